/*
 * Declares the app-wide objects a component hands out: context, Retrofit, the two HTTP API
 * interfaces, caches, preferences and a main-thread Handler. The UI-level component interfaces in
 * this package inherit every getter from it.
 */
package com.gt.android.app.di;

import android.content.Context;
import android.os.Handler;

import com.gt.android.app.api.AuthApi;
import com.gt.android.app.data.FlagSet;
import com.gt.android.app.data.LanguageStrings;
import com.gt.android.app.data.ScopeState;
import com.gt.android.app.data.UserSessionManager;
import com.gt.android.app.service.OrderingApi;

import retrofit2.Retrofit;

public interface AppComponent {

    Context getContext();

    FlagSet getResourceProvider();

    /**
     * WebServiceError reads this Retrofit to build converters for error bodies.
     */
    Retrofit getRetrofit();

    AuthApi getCartApi();

    UserSessionManager getCartCache();

    ScopeState getStoreCache();

    LanguageStrings getPreferences();

    OrderingApi getServiceApi();

    Handler getHandler();
}
