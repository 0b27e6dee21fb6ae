package com.gt.android.app;

import android.content.Context;

import com.google.android.gms.analytics.g;
import com.google.android.gms.analytics.h;
import com.gt.android.app.config.ApiConfig;
import com.gt.android.util.Logger;

/**
 * Static holder. init must run before setScreen or setEvent, because googleAnalyticsTracker stays
 * null until then and either call would throw NullPointerException.
 */
public class Analytics {
    public static g tracker;
    public static com.google.android.gms.analytics.k googleAnalyticsTracker;

    public static String TAG = "GoogleAnalytics";

    public static void init(Context context) {
        tracker = g.a(context);
        tracker.a(20);
        googleAnalyticsTracker = tracker.a(ApiConfig.ANALYTICS_ID);
        googleAnalyticsTracker.a(true);
        googleAnalyticsTracker.b(true);
    }

    /**
     * Logs before passing the screen on, so the debug line appears even if sending throws.
     */
    public static void setScreen(String screen) {
        Logger.debug(TAG, "setScreen: " + screen);
        googleAnalyticsTracker.a(screen);
        googleAnalyticsTracker.a(new h.d_2().a());
    }

    public static void setEvent(String category, String action, String label) {
        Logger.debug(TAG, "setEvent - category: " + category + "; action: " + action + "; label: " + label);
        googleAnalyticsTracker.a(new h.a_2().a(category).b(action).c(label).a());
    }
}
