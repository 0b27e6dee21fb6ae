package com.gt.android.app.ui.screen;

import java.io.Serializable;

/**
 * Serializable, so that a provider can be stored in a Bundle.
 *
 * @param <C> the parent component that createComponent builds the screen's component from
 */
public abstract class ScreenClassProvider<C> implements Serializable {
    public abstract Class getScreenClass();

    public abstract Object createComponent(C parentComponent);
}
