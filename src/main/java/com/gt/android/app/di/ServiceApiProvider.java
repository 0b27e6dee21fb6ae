/*
 * Supplies an OrderingApi from AppModule.createServiceApi, whose client adds session parameters to
 * each request. Each get() builds a new client, and the module's initSessionStore must have run
 * before the first request is sent. A null result throws a NullPointerException with the given
 * message.
 */
package com.gt.android.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.gt.android.app.service.OrderingApi;

public final class ServiceApiProvider implements Factory<OrderingApi> {
    private final AppModule module;

    public ServiceApiProvider(AppModule module) {
        assert module != null;
        this.module = module;
    }

    public OrderingApi provideServiceApi() {
        return Preconditions.checkNotNull(
                module.createServiceApi(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public OrderingApi get() {
        return provideServiceApi();
    }

    public static Factory<OrderingApi> create(AppModule module) {
        return new ServiceApiProvider(module);
    }
}
