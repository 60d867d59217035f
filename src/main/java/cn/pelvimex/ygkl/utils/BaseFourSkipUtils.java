package cn.pelvimex.ygkl.utils;

import android.content.Context;

import cn.pelvimex.ygkl.utils.common.SharePreHelper;

/**
 * 首页广告弹框：记录本次启动已关闭的弹框id，启动时清空
 */
public class BaseFourSkipUtils {
    private static final String[] POPID_KEYS = {"first_popid_key"};

    public void clearBaseFourSPvalue(Context context) {
        for (String key : POPID_KEYS) {
            SharePreHelper.getIns().setTextData(key, "");
        }
    }
}
