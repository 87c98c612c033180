// Stand-in for com.google.android.gms.analytics.HitBuilders (play-services-analytics-impl is not
// served).
package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

/**
 * Builders of analytics hits (parameter maps).
 */
public class HitBuilders {

    /**
     * Builds a screen-view hit: "&t" = "screenview".
     */
    public static class ScreenViewBuilder {
        public Map<String, String> build() {
            Map<String, String> hit = new HashMap<>();
            hit.put("&t", "screenview");
            return hit;
        }
    }
}
