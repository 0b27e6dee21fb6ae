/*
 * Adapts ScreenComponentFactory.ScreenModule to a Dagger Factory so DaggerAppComponent can build
 * its presenter provider from it; get forwards to providePresenter and turns a null result into a
 * NullPointerException with a message.
 */
package com.gt.android.app.di.component;

import com.gt.android.app.presenter.SimpleScreenPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Creates a new presenter on every get(). Callers that need a single instance wrap it in
 * DoubleCheck.
 */
public final class ScreenModuleFactory implements Factory<SimpleScreenPresenter> {
    private final ScreenComponentFactory.ScreenModule module;

    public ScreenModuleFactory(ScreenComponentFactory.ScreenModule module) {
        // Checked only with assertions on; without them a null module fails at the first get().
        assert module != null;
        this.module = module;
    }

    @Override
    public SimpleScreenPresenter get() {
        return Preconditions.checkNotNull(
                module.providePresenter(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SimpleScreenPresenter> create(ScreenComponentFactory.ScreenModule module) {
        return new ScreenModuleFactory(module);
    }
}
