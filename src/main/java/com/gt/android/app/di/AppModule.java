/*
 * Builds the app's networking and shared objects for the providers in this package. Every HTTP
 * client starts from createClientBuilder, gets its own interceptor, and is wrapped by
 * buildRetrofit with one Gson setup. Ordering requests pass through attachSession, which adds app
 * and session query parameters and stores any new session id the server returns. AuthApi requests
 * pass through attachStoreParams. sessionStore stays null until initSessionStore runs, so that
 * call must come before the first ordering request.
 */
package com.gt.android.app.di;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.gt.android.app.App;
import com.gt.android.app.config.ApiConfig;
import com.gt.android.app.api.AuthApi;
import com.gt.android.app.data.ScopeState;
import com.gt.android.app.data.UserSessionManager;
import com.gt.android.app.data.store.MenuRepository;
import com.gt.android.app.data2.UserSession;
import com.gt.android.app.location.AppEventBus;
import com.gt.android.app.service.OrderingApi;
import com.gt.android.app.ui.helper.DynamicTypeAdapterFactory;
import com.gt.android.app.ui.helper.GsonStringConverterFactory;
import com.gt.android.app.ui.helper.PlainTextConverterFactory;
import com.gt.android.app.ui.helper.WrappedValueAdapterFactory;
import com.gt.android.app.util.promise.RetrofitCallAdapterFactory;
import com.pizzahut.ordering.R;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class AppModule {

    private App app;
    /**
     * Read on every ordering request by attachSession, not when the client is built.
     */
    private MenuRepository sessionStore;

    public AppModule(App app) {
        this.app = app;
    }

    /**
     * Converter factories are consulted in the order added, and the first one that handles a type
     * wins. GsonConverterFactory accepts any type, so it has to come last or the two earlier
     * factories would never be reached.
     */
    private Retrofit buildRetrofit(String endpoint, OkHttpClient client) {
        Gson gson = new GsonBuilder()
                .registerTypeAdapterFactory(new WrappedValueAdapterFactory())

                .registerTypeAdapterFactory(new DynamicTypeAdapterFactory())
                .create();
        return new Retrofit.Builder()
                .baseUrl(endpoint)
                .addCallAdapterFactory(new RetrofitCallAdapterFactory())
                .addConverterFactory(new PlainTextConverterFactory())
                .addConverterFactory(new GsonStringConverterFactory(gson))
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(client)
                .build();
    }

    /**
     * Timeouts only and no interceptor, so these requests carry no session or app parameters.
     */
    Retrofit createGoogleRetrofit() {
        return buildRetrofit("https://www.google.com/", createClientBuilder().build());
    }

    OrderingApi createServiceApi() {
        OkHttpClient.Builder builder = createClientBuilder();
        // The interceptor keeps a reference to this module, so the session is looked up per
        // request rather than here.
        builder.addInterceptor(SessionInterceptor.create(this));
        return buildRetrofit(ApiConfig.PHOO_API_URL, builder.build()).create(OrderingApi.class);
    }

    Response attachSession(Interceptor.Chain chain) throws IOException {

        final UserSession session = sessionStore.getOrCreate();

        Request req = chain.request();
        HttpUrl.Builder builder = req.url().newBuilder();

        // Matched against the whole URL string: a URL ending in submitClientInfo gets appID, lang,
        // ver, platform and possibly sessionid, but never stoken.
        boolean isClientInfoRequest = req.url().toString().endsWith("submitClientInfo");

        builder.addQueryParameter("appID", app.getPackageName());
        builder.addQueryParameter("lang", app.getString(R.string.gt_api_param_language));
        builder.addQueryParameter("ver", app.getVersionName());
        builder.addQueryParameter("platform", "a");

        // An empty or null cart session adds no sessionid parameter at all.
        if (!TextUtils.isEmpty(session.cartSession)) {
            builder.addQueryParameter("sessionid", session.cartSession);
        }

        if (!isClientInfoRequest && session.hasToken()) {
            builder.addQueryParameter("stoken", session.token);
        }

        HttpUrl newUrl = builder.build();

        Request newReq = req.newBuilder().url(newUrl).build();
        okhttp3.Response response = chain.proceed(newReq);

        // Save SessionId if it has been updated
        String newSessionId = response.header("sessionid");
        // A missing header leaves the session untouched; saving and posting CartSessionUpdated
        // happen only when the id changes, so a repeated id fires no event.
        if (newSessionId != null && !newSessionId.equals(session.cartSession)) {
            session.cartSession = newSessionId;
            session.save();
            AppEventBus.getInstance().postEvent(AppEventBus.Event.CartSessionUpdated);
        }
        return response;
    }

    UserSessionManager getCacheInstance() {
        return UserSessionManager.getInstance();
    }

    /**
     * Required before the first request through the createServiceApi client, because attachSession
     * dereferences sessionStore.
     */
    public void initSessionStore() {
        this.sessionStore = new MenuRepository();
    }


    // Auth API

    AuthApi createCartApi() {
        OkHttpClient.Builder builder = createClientBuilder();

        builder.addInterceptor(StoreParamsInterceptor.create(this));

        OkHttpClient client = builder.build();
        return buildRetrofit(ApiConfig.API_BASE_URL, client).create(AuthApi.class);
    }


    /**
     * Adds app parameters and fills placeholder path segments, then passes the request on; it
     * neither reads nor writes any session.
     */
    Response attachStoreParams(Interceptor.Chain chain) throws IOException {

        Request req = chain.request();
        HttpUrl.Builder builder = req.url().newBuilder();

        builder.addQueryParameter("appID", app.getPackageName());

        builder.addQueryParameter("lang", app.getString(R.string.storellet_api_param_language));
        builder.addQueryParameter("ver", app.getVersionName());
        builder.addQueryParameter("clientType", "1");

        // Path placeholders replaced with fixed ids
        final Map<String, String> mappings = new HashMap<String, String>() {{
            // Example: segments [v1, {mhtId}, groups, {grpId}] become [v1, 99, groups, 8]; a
            // segment is replaced only when it equals a key exactly.
            put("{mhtId}", "99");
            put("{grpId}", "8");
        }};
        List<String> paths = req.url().pathSegments();
        // setPathSegment never changes the segment count, so indices taken from the original URL
        // stay valid for the builder.
        for (int i = 0; i < paths.size(); ++i) {
            if (mappings.containsKey(paths.get(i))) {
                builder.setPathSegment(i, mappings.get(paths.get(i)));
            }
        }

        return chain.proceed(req.newBuilder().url(builder.build()).build());
    }


    /**
     * A new instance on each call; any sharing is up to the caller.
     */
    ScopeState createStoreManager() {
        return new ScopeState();
    }


    /**
     * Each call returns a fresh builder with 30-second connect, read and write timeouts, so an
     * interceptor added for one API never reaches another API's client.
     */
    OkHttpClient.Builder createClientBuilder() {
        return new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS);
    }

    Context getContext() {
        return app.getBaseContext();
    }

    /**
     * Runnables posted to this Handler run on the main thread.
     */
    Handler createMainHandler() {
        return new Handler(Looper.getMainLooper());
    }

}
