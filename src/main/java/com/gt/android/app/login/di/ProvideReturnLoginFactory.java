/*
 * Adapts ReturnLoginModule to a Dagger Factory. Each get() calls the module's provide method,
 * which builds a new ReturnLoginPresenter from the outer factory's router, and a null result
 * throws NullPointerException. create is the static entry point, and the assert only runs with
 * assertions enabled.
 */
package com.gt.android.app.login.di;

import com.gt.android.app.login.ReturnLoginPresenter;
import com.gt.android.app.login.di.ReturnLoginFactory.ReturnLoginModule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideReturnLoginFactory implements Factory<ReturnLoginPresenter> {
    private final ReturnLoginModule module;

    public ProvideReturnLoginFactory(ReturnLoginModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public ReturnLoginPresenter get() {
        return Preconditions.checkNotNull(
            module.provideReturnLoginPresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ReturnLoginPresenter> create(ReturnLoginModule module) {
        return new ProvideReturnLoginFactory(module);
    }
}
