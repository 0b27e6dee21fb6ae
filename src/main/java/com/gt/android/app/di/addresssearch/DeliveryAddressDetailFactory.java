/*
 * Adapts DeliveryAddressDetailModule.provideDetail into a Dagger Factory, so each get() asks the
 * module for a DeliveryAddressPresenter and rejects a null result.
 */
package com.gt.android.app.di.addresssearch;

import com.gt.android.app.addresssearch.DeliveryAddressPresenter;
import com.gt.android.app.di.addresssearch.DeliveryAddressDetailSubcomponentFactory.DeliveryAddressDetailModule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeliveryAddressDetailFactory
implements Factory<DeliveryAddressPresenter> {
    private final DeliveryAddressDetailModule moduleFactory;

    public DeliveryAddressDetailFactory(DeliveryAddressDetailModule moduleFactory) {
        // The assert runs only when assertions are enabled, so callers must pass a non-null module
        // themselves.
        assert (moduleFactory != null);
        this.moduleFactory = moduleFactory;
    }

    public static Factory<DeliveryAddressPresenter> create(DeliveryAddressDetailModule moduleFactory) {
        return new DeliveryAddressDetailFactory(moduleFactory);
    }

    @Override
    public DeliveryAddressPresenter get() {
        // Nothing is cached here: every call goes back to provideDetail, which builds a new
        // presenter, and a null result throws NullPointerException with this message.
        return Preconditions.checkNotNull(this.moduleFactory.provideDetail(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
