/*
 * Hands every AuthApi request to AppModule.attachStoreParams, which adds app parameters and fills
 * placeholder path segments; instances are made only through create.
 */
package com.gt.android.app.di;

import okhttp3.Interceptor;
import okhttp3.Response;

import java.io.IOException;

final class StoreParamsInterceptor implements Interceptor {

    private final AppModule module;

    private StoreParamsInterceptor(AppModule module) {
        this.module = module;
    }

    public static Interceptor create(AppModule module) {
        return new StoreParamsInterceptor(module);
    }

    @Override
    public Response intercept(final Chain chain) throws IOException {
        return module.attachStoreParams(chain);
    }
}
