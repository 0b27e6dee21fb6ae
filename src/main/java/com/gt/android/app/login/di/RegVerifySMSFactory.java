/*
 * Wraps RegVerifySMSModule as a Dagger Factory so each get() returns a presenter from the module.
 */
package com.gt.android.app.login.di;

import com.gt.android.app.login.RegVerifySMSPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RegVerifySMSFactory implements Factory<RegVerifySMSPresenter> {

    private final RegVerifySMSBinder.RegVerifySMSModule module;

    public RegVerifySMSFactory(RegVerifySMSBinder.RegVerifySMSModule module) {
        // Enforced only with assertions enabled; a null module otherwise fails at the first get().
        assert module != null;
        this.module = module;
    }

    @Override
    public RegVerifySMSPresenter get() {
        // Nothing is cached, so every call gives a new presenter; null throws NullPointerException
        // with this message.
        return Preconditions.checkNotNull(
                module.provideRegVerifySMSPresenter(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<RegVerifySMSPresenter> create(RegVerifySMSBinder.RegVerifySMSModule module) {
        return new RegVerifySMSFactory(module);
    }
}
