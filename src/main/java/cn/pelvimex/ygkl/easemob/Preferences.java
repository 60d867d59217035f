/*
 * Eager singleton that reads and writes customer-service account strings through SharePreHelper
 * under fixed keys. It keeps no state of its own, so every call goes to the stored preferences.
 * Each setter overwrites the previous value under the same key.
 */
package cn.pelvimex.ygkl.easemob;

import cn.pelvimex.ygkl.utils.common.SharePreHelper;

/**
 * 客服账号信息（保存在偏好设置）
 */
public class Preferences {
    private static final Preferences instance = new Preferences();

    public static Preferences getInstance() {
        return instance;
    }

    public String getCustomerAccount() {
        return SharePreHelper.getIns().getTextData("hx_customer_account");
    }

    public void setCustomerAccount(String account) {
        SharePreHelper.getIns().setTextData("hx_customer_account", account);
    }

    public void setHxLoginAccount(String account) {
        SharePreHelper.getIns().setTextData("hx_login_account", account);
    }

    public void setHxLoginPwd(String pwd) {
        SharePreHelper.getIns().setTextData("hx_login_pwd", pwd);
    }
}
