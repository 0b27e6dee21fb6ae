/*
 * Wraps LoginBinder.LoginModule as a Dagger Factory, asking it for a SessionController on each
 * get().
 */
package com.gt.android.app.login.di;

import com.gt.android.app.login.SessionController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginFactory implements Factory<SessionController> {

    private final LoginBinder.LoginModule module;

    public LoginFactory(LoginBinder.LoginModule loginModule) {
        // Enforced only when assertions are enabled.
        assert loginModule != null;
        module = loginModule;
    }

    @Override
    public SessionController get() {
        // Returns a new controller each call; a null result throws NullPointerException with this
        // message.
        return Preconditions.checkNotNull(
                module.provideLoginPresenter(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SessionController> create(LoginBinder.LoginModule module) {
        return new LoginFactory(module);
    }
}
