/*
 * Replaces the system clipboard's primary clip with a plain-text clip labelled "text" that holds
 * the given string. Callers such as the customer-service dialog then show their own toast.
 */
package cn.pelvimex.ygkl.utils.common;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

public class CopyTextUtils {
    public static void copyToClipboard(Context context,String text) {
        //获取剪贴版
        ClipboardManager manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData mClipData = ClipData.newPlainText("text", text);
        //系统剪贴版写入数据
        manager.setPrimaryClip(mClipData);
    }


}
