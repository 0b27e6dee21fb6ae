/*
 * Adapts RegisterTnCModule to a Dagger Factory. Each get() calls the module's provide method,
 * which builds a new RegisterTnCPresenter every time, and a null result throws
 * NullPointerException with this message. create is the static entry point, and the constructor's
 * assert only runs with assertions enabled.
 */
package com.gt.android.app.login.di;

import com.gt.android.app.login.RegisterTnCPresenter;
import com.gt.android.app.login.di.RegisterTnCFactory.RegisterTnCModule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideRegisterTnCFactory implements Factory<RegisterTnCPresenter> {
    private final RegisterTnCModule module;

    public ProvideRegisterTnCFactory(RegisterTnCModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public RegisterTnCPresenter get() {
        return Preconditions.checkNotNull(
            module.provideRegisterTnCPresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<RegisterTnCPresenter> create(RegisterTnCModule module) {
        return new ProvideRegisterTnCFactory(module);
    }
}
