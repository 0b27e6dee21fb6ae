/*
 * Adapts LocationSelectionModule into a Dagger Factory for LocationSelectionPresenter;
 * LocationSelectionComponent wraps it in DoubleCheck so the presenter is created once per
 * component.
 */
package com.gt.android.app.di.addresssearch;

import com.gt.android.app.addresssearch.LocationSelectionPresenter;
import com.gt.android.app.di.addresssearch.LocationSelectionSubcomponentFactory.LocationSelectionModule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LocationSelectionFactory
implements Factory<LocationSelectionPresenter> {
    private final LocationSelectionModule moduleFactory;

    public LocationSelectionFactory(LocationSelectionModule moduleFactory) {
        // The assert runs only with assertions enabled; the component passes the module its
        // Builder already checked.
        assert (moduleFactory != null);
        this.moduleFactory = moduleFactory;
    }

    public static Factory<LocationSelectionPresenter> create(LocationSelectionModule moduleFactory) {
        return new LocationSelectionFactory(moduleFactory);
    }

    @Override
    public LocationSelectionPresenter get() {
        // Each call asks the module again, which builds a new LocationSelectionPresenter; a null
        // result throws NullPointerException.
        return Preconditions.checkNotNull(this.moduleFactory.provideLocationSelection(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
