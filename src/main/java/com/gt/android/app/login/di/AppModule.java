/*
 * Gives a component built on this interface every short name the login and SMS components ask for,
 * by forwarding each one to a getter of ExtendedComponent. An implementer supplies the
 * ExtendedComponent getters and gets all fifteen short names from the defaults, with no state kept
 * here.
 */
package com.gt.android.app.login.di;

import android.content.Context;
import android.os.Handler;

import com.gt.android.app.api.AuthApi;
import com.gt.android.app.api.ConnectionManager;
import com.gt.android.app.cart.LoginManager;
import com.gt.android.app.data.FlagSet;
import com.gt.android.app.data.LanguageStrings;
import com.gt.android.app.data.ScopeState;
import com.gt.android.app.data.ScopeState2;
import com.gt.android.app.data.UserSessionManager;
import com.gt.android.app.di.ExtendedComponent;
import com.gt.android.app.location.MapInitializer;
import com.gt.android.app.service.OrderingApi;
import com.gt.android.app.ui.manager.ToolbarContainer;
import com.gt.android.app.ui.manager.ToolbarUIManager;

import retrofit2.Retrofit;

/**
 * The parent the login screens' components are built from (AppDependencies is one). Besides the
 * getters of ExtendedComponent it answers to the short names the login and SMS components call.
 */
public interface AppModule extends ExtendedComponent {

    /**
     * Each default calls its getter afresh on every call, so callers get whatever that getter
     * returns at that moment.
     */
    default AuthApi authApi() { return getCartApi(); }

    default OrderingApi orderingApi() { return getServiceApi(); }

    default Context context() { return getContext(); }

    default UserSessionManager userSessionManager() { return getCartCache(); }

    default Retrofit retrofit() { return getRetrofit(); }

    default Handler handler() { return getHandler(); }

    default LanguageStrings languageStrings() { return getPreferences(); }

    /**
     * The getter's return type must be assignable to the short name's type (here getStoreCache to
     * ScopeState), so changing a getter's type in ExtendedComponent breaks the matching default
     * here.
     */
    default ScopeState scopeState() { return getStoreCache(); }

    default FlagSet flagSet() { return getResourceProvider(); }

    default ToolbarUIManager toolbarUIManager() { return getToolbarManager(); }

    default ToolbarContainer toolbarContainer() { return getUiManager(); }

    default ConnectionManager connectionManager() { return getRepository(); }

    default MapInitializer mapInitializer() { return getSettings(); }

    default LoginManager loginManager() { return getDataLoader(); }

    default ScopeState2 scopeState2() { return getNavigator(); }
}
