/*
 * Wraps LoginFragmentBinder.LoginFragmentModule as a Dagger Factory that returns a LoginPresenter
 * on each get().
 */
package com.gt.android.app.login.di;

import com.gt.android.app.login.LoginPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginFragmentFactory implements Factory<LoginPresenter> {

    private final LoginFragmentBinder.LoginFragmentModule module;

    public LoginFragmentFactory(LoginFragmentBinder.LoginFragmentModule loginFragmentModule) {
        // Only checked when assertions are enabled; otherwise a null module fails at the first
        // get().
        assert loginFragmentModule != null;
        module = loginFragmentModule;
    }

    @Override
    public LoginPresenter get() {
        // Creates a new presenter every call; a null from the module throws NullPointerException
        // with this message.
        return Preconditions.checkNotNull(
                module.provideLoginFragmentPresenter(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<LoginPresenter> create(LoginFragmentBinder.LoginFragmentModule module) {
        return new LoginFragmentFactory(module);
    }
}
