// Stand-in for the MagicWindow MLink factory (cn.magicwindow): hands out an MLink bound to the context.
package cn.magicwindow;

import android.content.Context;

public class MLinkAPIFactory {

    public static MLink createAPI(Context context) {
        return MLink.getInstance(context);
    }
}
