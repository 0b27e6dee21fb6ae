/*
 * Wraps RegisterFormModule as a Dagger Factory returning a RegisterPresenter on each get().
 */
package com.gt.android.app.login.di;

import com.gt.android.app.login.RegisterPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RegisterFormFactory implements Factory<RegisterPresenter> {

    private final RegisterFormBinder.RegisterFormModule module;

    public RegisterFormFactory(RegisterFormBinder.RegisterFormModule module) {
        // Only runs when assertions are enabled.
        assert module != null;
        this.module = module;
    }

    @Override
    public RegisterPresenter get() {
        // Each call asks the module again, giving a new presenter; a null result throws
        // NullPointerException with this message.
        return Preconditions.checkNotNull(
                module.provideRegisterFormPresenter(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<RegisterPresenter> create(RegisterFormBinder.RegisterFormModule module) {
        return new RegisterFormFactory(module);
    }
}
