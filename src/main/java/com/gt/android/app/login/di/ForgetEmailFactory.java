/*
 * Adapts ForgetEmailModule to Dagger's Factory so each get() asks the module for a
 * ForgetEmailPresenter.
 */
package com.gt.android.app.login.di;

import com.gt.android.app.login.ForgetEmailPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ForgetEmailFactory implements Factory<ForgetEmailPresenter> {

    private final ForgetEmailBinder.ForgetEmailModule module;

    public ForgetEmailFactory(ForgetEmailBinder.ForgetEmailModule forgetEmailModule) {
        // Checked only when assertions are enabled; otherwise a null module fails at the first
        // get().
        assert forgetEmailModule != null;
        module = forgetEmailModule;
    }

    @Override
    public ForgetEmailPresenter get() {
        // The module makes a new presenter each time, so nothing is cached here; a null result
        // throws NullPointerException with this message.
        return Preconditions.checkNotNull(
                module.provideForgetEmailPresenter(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ForgetEmailPresenter> create(ForgetEmailBinder.ForgetEmailModule module) {
        return new ForgetEmailFactory(module);
    }
}
