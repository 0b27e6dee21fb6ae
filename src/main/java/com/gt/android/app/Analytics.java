package com.gt.android.app;

import android.content.Context;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.gt.android.app.config.ApiConfig;
import com.gt.android.util.Logger;

/**
 * Static holder. init must run before setScreen or setEvent, because googleAnalyticsTracker stays
 * null until then and either call would throw NullPointerException.
 */
public class Analytics {
    public static GoogleAnalytics tracker;
    public static Tracker googleAnalyticsTracker;

    public static String TAG = "GoogleAnalytics";

    public static void init(Context context) {
        tracker = GoogleAnalytics.getInstance(context);
        tracker.setLocalDispatchPeriod(20);
        googleAnalyticsTracker = tracker.newTracker(ApiConfig.ANALYTICS_ID);
        googleAnalyticsTracker.enableExceptionReporting(true);
        googleAnalyticsTracker.enableAutoActivityTracking(true);
    }

    /**
     * Logs before passing the screen on, so the debug line appears even if sending throws.
     */
    public static void setScreen(String screen) {
        Logger.debug(TAG, "setScreen: " + screen);
        googleAnalyticsTracker.setScreenName(screen);
        googleAnalyticsTracker.send(new HitBuilders.ScreenViewBuilder().build());
    }

    public static void setEvent(String category, String action, String label) {
        Logger.debug(TAG, "setEvent - category: " + category + "; action: " + action + "; label: " + label);
        googleAnalyticsTracker.send(new HitBuilders.EventBuilder().setCategory(category).setAction(action).setLabel(label).build());
    }
}
