/*
 * Callback that receives a screen fragment and an untyped extras object.
 */
package com.gt.android.app.callback;

import com.gt.android.app.ui.screen.ScreenFragment;

public interface ScreenListener {
    void onEvent(ScreenFragment screen, Object extras);
}
