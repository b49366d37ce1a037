/*
 * Callback contract for attribution results: a key/value map on success, an error message on
 * failure.
 */
package com.appsflyer;

import java.util.Map;

public interface AttributionListener {
    void onAttribution(Map<String, String> attributionData);

    void onAttributionFailure(String error);
}
