/*
 * Interface with two callbacks, each passed an ActivityResultListener; it defines no behavior of
 * its own.
 */
package com.gt.android.app.ui.screen;

import com.gt.android.listener.ActivityResultListener;

public interface ScreenListener {
    public abstract void onScreenShown(ActivityResultListener activity);
    public abstract void onScreenHidden(ActivityResultListener activity);
}
