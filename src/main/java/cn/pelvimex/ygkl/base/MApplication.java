package cn.pelvimex.ygkl.base;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import cn.pelvimex.ygkl.beans.User;
import cn.pelvimex.ygkl.utils.common.SharePreHelper;

import com.google.gson.Gson;

/**
 * 全局Application：保存登录用户（持久化到偏好设置）与全局上下文
 */
public class MApplication extends Application {
    private static MApplication instance;
    private User user;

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
        SharePreHelper.getIns().setTextData("user", user == null ? "" : new Gson().toJson(user));
    }

    public User getUser_2() {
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
        return u == null || u.token == null ? "" : u.token;
    }
}
