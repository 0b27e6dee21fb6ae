/*
 * Application base whose onCreate only calls the framework implementation.
 */
package com.gt.android.app;

import android.app.Application;

public class BaseApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
    }
}
