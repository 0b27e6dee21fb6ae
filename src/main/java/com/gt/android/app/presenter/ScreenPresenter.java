/*
 * Abstract ChannelPresenter whose subclasses must supply a ScreenClassProvider through
 * createScreen.
 */
package com.gt.android.app.presenter;

import com.gt.android.app.ui.screen.ScreenClassProvider;
import com.gt.android.app.ui.screen.ScreenFragment;

public abstract class ScreenPresenter<V extends ScreenFragment> extends ChannelPresenter<V> {

    public abstract ScreenClassProvider createScreen();

}
