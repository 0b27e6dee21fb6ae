package com.gt.android.app.ui.screen;

import java.io.Serializable;

/**
 * Serializable, so that a provider can be stored in a Bundle.
 */
public abstract class ScreenClassProvider implements Serializable {
    public abstract Class getScreenClass();
}
