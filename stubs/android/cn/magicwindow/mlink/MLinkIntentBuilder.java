// Stand-in for MagicWindow's MLinkIntentBuilder (cn.magicwindow.mlink): starts the Activity with the
// link parameters as String extras.
package cn.magicwindow.mlink;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.Map;

public class MLinkIntentBuilder {

    public static void buildIntent(Map paramMap, Context context, Class<?> clazz) {
        Intent intent = new Intent(context, clazz);
        if (paramMap != null) {
            for (Object o : paramMap.entrySet()) {
                Map.Entry entry = (Map.Entry) o;
                if (entry.getKey() != null) {
                    intent.putExtra(String.valueOf(entry.getKey()),
                            entry.getValue() == null ? null : String.valueOf(entry.getValue()));
                }
            }
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
