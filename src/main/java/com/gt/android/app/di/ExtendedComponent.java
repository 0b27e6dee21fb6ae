/*
 * Adds ScopeState2 and LoginManager getters to everything a UiComponent exposes.
 */
package com.gt.android.app.di;

import com.gt.android.app.cart.LoginManager;
import com.gt.android.app.data.ScopeState2;

public interface ExtendedComponent extends UiComponent {

    ScopeState2 getNavigator();

    LoginManager getDataLoader();
}
