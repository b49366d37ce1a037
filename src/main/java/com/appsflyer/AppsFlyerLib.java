/*
 * Turns a deep-link Uri into two string maps, one holding the whole link under "link" and one
 * holding each query parameter, and hands them with a weak reference to the context to an
 * AppsFlyerLib$3 instance. It calls that instance's map overload of ˎ when parameters exist and
 * its string overload otherwise. A single listener sits in a static field shared by every
 * instance, and access$22800 forwards a map to it. ˋ stores a string in the private "attribution"
 * preferences.
 */
package com.appsflyer;

import android.content.Context;
import android.net.Uri;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class AppsFlyerLib {
    /**
     * Static, so the latest registration from any instance replaces earlier ones; it stays null
     * until registerListener is called.
     */
    static AttributionListener ˏॱ;

    public void registerListener(AttributionListener listener) {
        ˏॱ = listener;
    }

    public void handleDeepLink(Context context, Uri link) {
        Map<String, String> map = new HashMap<>();
        map.put("link", link.toString());
        Map<String, String> data = new HashMap<>();
        // A repeated name yields one entry holding its first value, e.g. "?a=1&a=2" gives a=1.
        for (String name : link.getQueryParameterNames()) {
            data.put(name, link.getQueryParameter(name));
        }
        AppsFlyerLib$3 callback = new AppsFlyerLib$3(this, map, new WeakReference<>(context));
        if (data.isEmpty()) {
            callback.ˎ("no attribution data");
        } else {
            callback.ˎ(data);
        }
    }

    static void ˋ(Context context, String key, String value) {
        context.getSharedPreferences("attribution", Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    static void access$22800(Map<String, String> map) {
        // With no listener registered, the map is dropped without notice.
        if (ˏॱ != null) {
            ˏॱ.onAttribution(map);
        }
    }
}
