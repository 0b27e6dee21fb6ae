/*
 * Base URLs are read from system properties, with defaults; the derived URLs are concatenated once
 * at class load, so reassigning a base field later leaves them unchanged.
 */
package com.gt.android.app.config;

public class ApiConfig {
    public static String WEB_BASE_URL = System.getProperty("app.web.base.url", "https://stores.example/");

    public static String API_BASE_URL = WEB_BASE_URL + "shop/api/";

    public static String ORDER_BASE_URL = System.getProperty("app.order.base.url", "https://ordering.example/");

    public static String PHOO_API_URL = ORDER_BASE_URL + "phoo-api/";

    public static String GCM_SENDER_ID = "YOUR_GCM_SENDER_ID";

    public static String ANALYTICS_ID = "YOUR_ANALYTICS_TRACKING_ID";
}
