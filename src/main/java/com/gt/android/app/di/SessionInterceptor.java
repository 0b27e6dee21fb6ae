/*
 * Hands every ordering request to AppModule.attachSession, which rewrites the URL and records a
 * changed session id; instances are made only through create.
 */
package com.gt.android.app.di;

import okhttp3.Interceptor;
import okhttp3.Response;

import java.io.IOException;

final class SessionInterceptor implements Interceptor {

    private final AppModule module;

    private SessionInterceptor(AppModule module) {
        this.module = module;
    }

    public static Interceptor create(AppModule module) {
        return new SessionInterceptor(module);
    }

    @Override
    public Response intercept(final Chain chain) throws IOException {
        return module.attachSession(chain);
    }
}
