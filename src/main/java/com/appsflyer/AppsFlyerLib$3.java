/*
 * Callback that merges incoming string pairs into a shared attribution map, writes that map as
 * JSON under "deeplinkAttribution" through AppsFlyerLib.ˋ, and then passes it to
 * AppsFlyerLib.access$22800. On failure it writes the unmerged map and forwards the message to
 * AppsFlyerLib.ˏॱ.
 */
package com.appsflyer;

import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.Map;

import org.json.JSONObject;

final class AppsFlyerLib$3 implements u2c9.u2ca {
    private AppsFlyerLib appsFlyerLib;
    /**
     * Mutated in place, so the map the caller passed in receives every merged entry.
     */
    private Map attributionData;
    private WeakReference<Context> contextRef;

    AppsFlyerLib$3(AppsFlyerLib appsFlyerLib, Map map, WeakReference<Context> contextRef) {
        this.appsFlyerLib = appsFlyerLib;
        this.attributionData = map;
        this.contextRef = contextRef;
    }

    @Override
    public final void ˎ(Map<String, String> map) {
        // Incoming keys overwrite equal keys: {a=1} merged with {a=2, b=3} becomes {a=2, b=3}.
        for (String str : map.keySet()) {
            this.attributionData.put(str, map.get(str));
        }
        sendDeeplinkAttribution(this.attributionData);
        AppsFlyerLib.access$22800(this.attributionData);
    }

    @Override
    public final void ˎ(String str) {
        // When AppsFlyerLib.ˏॱ is null the failure is dropped entirely, and nothing is written
        // either.
        if (AppsFlyerLib.ˏॱ != null) {
            sendDeeplinkAttribution(this.attributionData);
            AppsFlyerLib.ˏॱ.onAttributionFailure(str);
        }
    }

    private void sendDeeplinkAttribution(Map<String, String> map) {
        // The context is weakly held, so once it is collected the JSON is silently not written.
        if (this.contextRef.get() != null) {
            String attributionJson = new JSONObject(map).toString();
            AppsFlyerLib.ˋ(this.contextRef.get(), "deeplinkAttribution", attributionJson);
        }
    }
}
