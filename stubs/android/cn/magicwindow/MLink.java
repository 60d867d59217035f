// Stand-in for MagicWindow's MLink deep-link router (cn.magicwindow): routes a URI to the callback
// registered for its key (query "mw_key", else last path segment, else host), or to the default one.
package cn.magicwindow;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import cn.magicwindow.mlink.MLinkCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MLink {

    // One registry for every MLink instance, whatever context it was made with.
    private static final Map<String, MLinkCallback> CALLBACKS = new HashMap<>();
    private static MLinkCallback defaultCallback;

    private final Context context;

    private MLink(Context context) {
        this.context = context;
    }

    public static MLink getInstance(Context context) {
        return new MLink(context);
    }

    public void register(String key, MLinkCallback callback) {
        synchronized (CALLBACKS) {
            CALLBACKS.put(key, callback);
        }
    }

    public void registerDefault(MLinkCallback callback) {
        synchronized (CALLBACKS) {
            defaultCallback = callback;
        }
    }

    public void router(Uri uri) {
        if (uri == null) {
            return;
        }
        String key = keyOf(uri);
        MLinkCallback callback;
        synchronized (CALLBACKS) {
            callback = key == null ? null : CALLBACKS.get(key);
            if (callback == null) {
                callback = defaultCallback;
            }
        }
        if (callback != null) {
            callback.execute(paramsOf(uri), uri, context);
        }
    }

    private static String keyOf(Uri uri) {
        if (uri.isHierarchical()) {
            String key = uri.getQueryParameter("mw_key");
            if (!TextUtils.isEmpty(key)) {
                return key;
            }
        }
        List<String> segments = uri.getPathSegments();
        if (segments != null && !segments.isEmpty()) {
            return segments.get(segments.size() - 1);
        }
        return uri.getHost();
    }

    private static Map<String, String> paramsOf(Uri uri) {
        Map<String, String> params = new HashMap<>();
        if (uri.isHierarchical()) {
            for (String name : uri.getQueryParameterNames()) {
                params.put(name, uri.getQueryParameter(name));
            }
        }
        return params;
    }
}
