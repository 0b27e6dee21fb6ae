/*
 * Wraps ForgetPasswordModule as a Dagger Factory so each get() returns what
 * provideForgetPasswordPresenter() creates.
 */
package com.gt.android.app.login.di;

import com.gt.android.app.login.ForgetPasswordPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ForgetPasswordFactory implements Factory<ForgetPasswordPresenter>{

    private final ForgetPasswordBinder.ForgetPasswordModule module;

    public ForgetPasswordFactory(ForgetPasswordBinder.ForgetPasswordModule forgetPasswordModule) {
        // Runs only with assertions enabled; without them a null module fails at the first get().
        assert forgetPasswordModule != null;
        module = forgetPasswordModule;
    }

    @Override
    public ForgetPasswordPresenter get() {
        // No caching, so each call yields a new presenter; a null from the module throws
        // NullPointerException with this message.
        return Preconditions.checkNotNull(
                module.provideForgetPasswordPresenter(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ForgetPasswordPresenter> create(ForgetPasswordBinder.ForgetPasswordModule module) {
        return new ForgetPasswordFactory(module);
    }
}
