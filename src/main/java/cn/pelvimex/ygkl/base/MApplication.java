/*
 * Holds app-wide state in one instance set in onCreate. The logged-in user is cached in memory and
 * stored as JSON in preferences under "user". The last location and the pending payment parameters
 * live only in memory and are lost when the process restarts.
 */
package cn.pelvimex.ygkl.base;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import cn.pelvimex.ygkl.beans.LocationAddress;
import cn.pelvimex.ygkl.beans.MerchantPayParams;
import cn.pelvimex.ygkl.beans.User;
import cn.pelvimex.ygkl.utils.common.SharePreHelper;

import com.google.gson.Gson;

/**
 * 全局Application：保存登录用户（持久化到偏好设置）与全局上下文
 */
public class MApplication extends Application {
    /**
     * Null until Application.onCreate runs, so getContext and getInstance return null if called
     * earlier.
     */
    private static MApplication instance;
    private User user;
    private LocationAddress locationAddress;
    private MerchantPayParams merchantPayParams;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public static Context getContext() {
        return instance;
    }

    public static MApplication getInstance() {
        return instance;
    }

    /**
     * 保存登录用户，传null即退出登录
     */
    public void setUser(User user) {
        this.user = user;
        // Logging out stores an empty string, which getUser_2 treats as no user.
        SharePreHelper.getIns().setTextData("user", user == null ? "" : new Gson().toJson(user));
    }

    public User getUser_2() {
        // Reads preferences only while the memory copy is null, so after the first successful
        // parse later calls skip the disk read and the JSON work.
        if (user == null) {
            String json = SharePreHelper.getIns().getTextData("user");
            if (!TextUtils.isEmpty(json)) {
                user = new Gson().fromJson(json, User.class);
            }
        }
        return user;
    }

    public String getToken() {
        User u = getUser_2();
        // Returns an empty string, never null, when nobody is logged in or the user has no token.
        return u == null || u.token == null ? "" : u.token;
    }

    /**
     * 最近一次定位结果
     */
    public LocationAddress getLocationAddress() {
        return locationAddress;
    }

    public void setLocationAddress(LocationAddress locationAddress) {
        this.locationAddress = locationAddress;
    }

    /**
     * 进行中的支付参数（支付结果页读取）
     */
    public MerchantPayParams getMerchantPayParams() {
        return merchantPayParams;
    }

    public void setMerchantPayParams(MerchantPayParams merchantPayParams) {
        this.merchantPayParams = merchantPayParams;
    }
}
