/*
 * Adapts OrderingChannelModule.provideChannel into a Dagger Factory for ChannelScreenProvider;
 * OrderingChannelSubcomponent caches it with DoubleCheck.
 */
package com.gt.android.app.di.addresssearch;

import com.gt.android.app.addresssearch.ChannelScreenProvider;
import com.gt.android.app.di.addresssearch.OrderingChannelSubcomponentFactory.OrderingChannelModule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderingChannelFactory
implements Factory<ChannelScreenProvider> {
    private final OrderingChannelModule moduleFactory;

    public OrderingChannelFactory(OrderingChannelModule moduleFactory) {
        // Active only with assertions enabled; the subcomponent passes the module its Builder
        // already checked.
        assert (moduleFactory != null);
        this.moduleFactory = moduleFactory;
    }

    public static Factory<ChannelScreenProvider> create(OrderingChannelModule moduleFactory) {
        return new OrderingChannelFactory(moduleFactory);
    }

    @Override
    public ChannelScreenProvider get() {
        // Each call builds a new ChannelScreenProvider from the module's enclosing fields; a null
        // result throws NullPointerException.
        return Preconditions.checkNotNull(this.moduleFactory.provideChannel(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
