// Stand-in for MagicWindow's MLink callback (cn.magicwindow.mlink): what runs for a routed link.
package cn.magicwindow.mlink;

import android.content.Context;
import android.net.Uri;

import java.util.Map;

public interface MLinkCallback {

    void execute(Map<String, String> paramMap, Uri uri, Context context);
}
