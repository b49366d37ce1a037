/*
 * Registers itself as the listener, passes two links to handleDeepLink and records what arrives. A
 * map is copied into a TreeMap so that its text form lists keys in sorted order, while a failure
 * message is kept as is.
 */
package com.appsflyer;

import static org.junit.Assert.assertEquals;

import android.net.Uri;

import java.util.Map;
import java.util.TreeMap;

import org.junit.Test;

public class AppsFlyerLibTest implements AttributionListener {
    private String got;

    public void onAttribution(Map<String, String> attributionData) {
        got = new TreeMap<>(attributionData).toString();
    }

    public void onAttributionFailure(String error) {
        got = error;
    }

    @Test
    public void handleDeepLink() {
        AppsFlyerLib lib = new AppsFlyerLib();
        lib.registerListener(this);
        // A null context is passed here.
        lib.handleDeepLink(null, Uri.parse("app://open?pid=ad&link=x"));
        // The query's own link=x is expected rather than the full link text.
        assertEquals("{link=x, pid=ad}", got);
        lib.handleDeepLink(null, Uri.parse("app://open"));
        assertEquals("no attribution data", got);
    }
}
