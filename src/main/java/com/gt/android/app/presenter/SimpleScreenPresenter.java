/*
 * ScreenPresenter for CloseToolbarScreen views. Its createScreen returns the ScreenClassProvider
 * passed to its constructor, the same object on every call, or null if null was given.
 */
package com.gt.android.app.presenter;

import com.gt.android.app.ui.screen.CloseToolbarScreen;
import com.gt.android.app.ui.screen.ScreenClassProvider;

public class SimpleScreenPresenter extends ScreenPresenter<CloseToolbarScreen> {

    private ScreenClassProvider screen;

    public SimpleScreenPresenter(ScreenClassProvider screen) {
        this.screen = screen;
    }

    @Override
    public ScreenClassProvider createScreen() {
        return screen;
    }
}
