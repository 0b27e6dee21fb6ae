/*
 * Builds the application-wide object graph from an AppModule and fills the App and the
 * registration service with their dependencies. The Builder takes the module, and initialize turns
 * each module method into a provider, wrapping most in DoubleCheck so the module builds them at
 * most once per component. Later providers take earlier ones as inputs, so assignment order in
 * initialize must follow those dependencies. The getters expose the shared providers to child
 * components such as the activity component.
 */
package com.gt.android.app;

import android.content.Context;
import android.os.Handler;

import com.gt.android.app.api.AuthApi;
import com.gt.android.app.data.FlagSet;
import com.gt.android.app.data.FlagSetFactory;
import com.gt.android.app.data.LanguageStrings;
import com.gt.android.app.data.LanguageStringsFactory;
import com.gt.android.app.data.ScopeState;
import com.gt.android.app.data.UserSessionManager;
import com.gt.android.app.data.store.AccountRepository;
import com.gt.android.app.data.store.AccountRepositoryProvider;
import com.gt.android.app.data.store.MenuRepository;
import com.gt.android.app.data.store.MenuRepositoryProvider;
import com.gt.android.app.cart.GroupMembersInjector;
import com.gt.android.app.cart.LoginManager;
import com.gt.android.app.cart.MenuProvider;
import com.gt.android.app.di.ContextProvider;
import com.gt.android.app.location.CartSessionListener;
import com.gt.android.app.location.SessionListenerMembersInjector;
import com.gt.android.app.location.SessionListenerProvider;
import com.gt.android.app.service.AppGcmRegIntentService;
import com.gt.android.app.service.AppGcmRegIntentServiceMembersInjector;
import com.gt.android.app.service.OrderingApi;

import retrofit2.Retrofit;

public final class AppComponentImpl implements AppComponent {
  private javax.inject.Provider<AuthApi> eventRepositoryProvider;

  private javax.inject.Provider<OrderingApi> analyticsServiceProvider;

  private javax.inject.Provider<Context> contextProvider;

  private javax.inject.Provider<UserSessionManager> remoteDataSourceProvider;

  private javax.inject.Provider<Retrofit> retrofitProvider;

  private javax.inject.Provider<Handler> handlerProvider;

  private javax.inject.Provider<LanguageStrings> sessionProvider;

  private javax.inject.Provider<ScopeState> authTokenProvider;

  private javax.inject.Provider<FlagSet> schedulerProvider;

  private dagger.MembersInjector<CartSessionListener> userProvider;

  private javax.inject.Provider<CartSessionListener> userRepositoryProvider;

  private dagger.MembersInjector<App> appProvider;

  private javax.inject.Provider<MenuRepository> tokenStoreProvider;

  private javax.inject.Provider<AccountRepository> interceptorProvider;

  private dagger.MembersInjector<LoginManager> promiseProvider;

  private javax.inject.Provider<LoginManager> gcmProvider;

  private dagger.MembersInjector<AppGcmRegIntentService> gcmServiceProvider;

  /**
   * Reached only through Builder.build, which has already checked that the module is set; the
   * assert runs only with assertions enabled.
   */
  private AppComponentImpl(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // DoubleCheck makes the module's factory run once, on the first get; every later get returns
    // that instance.
    this.eventRepositoryProvider =
        dagger.internal.DoubleCheck.provider(com.gt.android.app.di.CartApiProvider.create(builder.halComponent));

    this.analyticsServiceProvider =
        dagger.internal.DoubleCheck.provider(com.gt.android.app.di.ServiceApiProvider.create(builder.halComponent));

    // Context is not cached here, so each get goes back to the module's provider.
    this.contextProvider = ContextProvider.create(builder.halComponent);

    this.remoteDataSourceProvider =
        dagger.internal.DoubleCheck.provider(com.gt.android.app.di.CacheProvider.create(builder.halComponent));

    this.retrofitProvider =
        dagger.internal.DoubleCheck.provider(com.gt.android.app.di.RetrofitProvider.create(builder.halComponent));

    this.handlerProvider =
        dagger.internal.DoubleCheck.provider(com.gt.android.app.di.HandlerProvider.create(builder.halComponent));

    // LanguageStrings is built from the Context with no field injection and then kept;
    // contextProvider must already be assigned.
    this.sessionProvider =
        dagger.internal.DoubleCheck.provider(LanguageStringsFactory.create(dagger.internal.MembersInjectors.noOp(), contextProvider));

    this.authTokenProvider =
        dagger.internal.DoubleCheck.provider(com.gt.android.app.di.CartStoreProvider.create(builder.halComponent));

    // FlagSet needs no inputs and is created once.
    this.schedulerProvider = dagger.internal.DoubleCheck.provider(FlagSetFactory.create());

    // A CartSessionListener's fields are filled from the cached ScopeState and FlagSet.
    this.userProvider =
        SessionListenerMembersInjector.create(authTokenProvider, schedulerProvider);

    // The listener is created with the Context, injected, and cached, so App receives the same one
    // on every injection.
    this.userRepositoryProvider =
        dagger.internal.DoubleCheck.provider(SessionListenerProvider.create(userProvider, contextProvider));

    // App's only injected dependency is the cached CartSessionListener.
    this.appProvider = AppMembersInjector.create(userRepositoryProvider);

    this.tokenStoreProvider = MenuRepositoryProvider.of(dagger.internal.MembersInjectors.noOp());

    this.interceptorProvider = AccountRepositoryProvider.of(dagger.internal.MembersInjectors.noOp());

    // Needs all four providers above. tokenStoreProvider and interceptorProvider come from
    // dagger.internal.MembersInjectors.noOp(), not from the module.
    this.promiseProvider =
        GroupMembersInjector.create(
            eventRepositoryProvider,
            analyticsServiceProvider,
            tokenStoreProvider,
            interceptorProvider);

    // This provider is not wrapped in DoubleCheck, so whether get returns a new LoginManager each
    // time is left to MenuProvider.
    this.gcmProvider = MenuProvider.create(promiseProvider, contextProvider);

    // The registration service receives its LoginManager through gcmProvider on each inject call.
    this.gcmServiceProvider = AppGcmRegIntentServiceMembersInjector.create(gcmProvider);
  }

  @Override
  public void inject(App app) {
    // Fields are set at call time from the providers above.
    appProvider.injectMembers(app);
  }

  /**
   * Fills an existing CartSessionListener, which is separate from the cached one held by
   * userRepositoryProvider.
   */
  public void injectUser(CartSessionListener user) {
    userProvider.injectMembers(user);
  }

  @Override
  public void inject(AppGcmRegIntentService gcmService) {
    gcmServiceProvider.injectMembers(gcmService);
  }

  /**
   * Getters return the same providers used for injection, so a child component calling them shares
   * the cached instances.
   */
  @Override
  public AuthApi getCartApi() {
    return eventRepositoryProvider.get();
  }

  @Override
  public OrderingApi getServiceApi() {
    return analyticsServiceProvider.get();
  }

  @Override
  public Context getContext() {
    return contextProvider.get();
  }

  @Override
  public UserSessionManager getCartCache() {
    return remoteDataSourceProvider.get();
  }

  @Override
  public Retrofit getRetrofit() {
    return retrofitProvider.get();
  }

  @Override
  public Handler getHandler() {
    return handlerProvider.get();
  }

  @Override
  public LanguageStrings getPreferences() {
    return sessionProvider.get();
  }

  @Override
  public ScopeState getStoreCache() {
    return authTokenProvider.get();
  }

  @Override
  public FlagSet getResourceProvider() {
    return schedulerProvider.get();
  }

  public static final class Builder {
    /**
     * Holds the AppModule that every module-backed provider reads from.
     */
    private com.gt.android.app.di.AppModule halComponent;

    private Builder() {}

    public Builder halComponent(com.gt.android.app.di.AppModule halComponent) {
      this.halComponent = dagger.internal.Preconditions.checkNotNull(halComponent);
      return this;
    }

    /**
     * Fails fast if halComponent was never called; a null passed to halComponent has already been
     * rejected there.
     */
    public AppComponent build() {
      if (halComponent == null) {
        throw new IllegalStateException(
            com.gt.android.app.di.AppModule.class.getCanonicalName() + " must be set");
      }
      return new AppComponentImpl(this);
    }
  }
}
