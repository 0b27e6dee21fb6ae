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

/**
 * Root component. It builds every provider once in initialize and hands out instances through the
 * getters and inject methods. It can only be created through Builder, which requires an AppModule.
 */
public final class AppComponentImpl implements AppComponent {
  private b.a.a_2<AuthApi> eventRepositoryProvider;

  private b.a.a_2<OrderingApi> analyticsServiceProvider;

  private b.a.a_2<Context> contextProvider;

  private b.a.a_2<UserSessionManager> remoteDataSourceProvider;

  private b.a.a_2<Retrofit> retrofitProvider;

  private b.a.a_2<Handler> handlerProvider;

  private b.a.a_2<LanguageStrings> sessionProvider;

  private b.a.a_2<ScopeState> authTokenProvider;

  private b.a.a_2<FlagSet> schedulerProvider;

  private a.a_2<CartSessionListener> userProvider;

  private b.a.a_2<CartSessionListener> userRepositoryProvider;

  private a.a_2<App> appProvider;

  private b.a.a_2<MenuRepository> tokenStoreProvider;

  private b.a.a_2<AccountRepository> interceptorProvider;

  private a.a_2<LoginManager> promiseProvider;

  private b.a.a_2<LoginManager> gcmProvider;

  private a.a_2<AppGcmRegIntentService> gcmServiceProvider;

  private AppComponentImpl(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each create call receives the field values as they are at that moment. A provider must
   * therefore be assigned above any line that passes it; moving it below its user would pass null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.eventRepositoryProvider =
        a.a.e_2.a(com.gt.android.app.di.CartApiProvider.create(builder.halComponent));

    this.analyticsServiceProvider =
        a.a.e_2.a(com.gt.android.app.di.ServiceApiProvider.create(builder.halComponent));

    this.contextProvider = ContextProvider.create(builder.halComponent);

    this.remoteDataSourceProvider =
        a.a.e_2.a(com.gt.android.app.di.CacheProvider.create(builder.halComponent));

    this.retrofitProvider =
        a.a.e_2.a(com.gt.android.app.di.RetrofitProvider.create(builder.halComponent));

    this.handlerProvider =
        a.a.e_2.a(com.gt.android.app.di.HandlerProvider.create(builder.halComponent));

    this.sessionProvider =
        a.a.e_2.a(LanguageStringsFactory.create(a.a.c_2.a(), contextProvider));

    this.authTokenProvider =
        a.a.e_2.a(com.gt.android.app.di.CartStoreProvider.create(builder.halComponent));

    this.schedulerProvider = a.a.e_2.a(FlagSetFactory.get());

    // injectUser reuses this injector, so listeners created outside this component get the same
    // members as those built by userRepositoryProvider.
    this.userProvider =
        SessionListenerMembersInjector.create(authTokenProvider, schedulerProvider);

    this.userRepositoryProvider =
        a.a.e_2.a(SessionListenerProvider.create(userProvider, contextProvider));

    // Depends on userRepositoryProvider, which depends on userProvider and contextProvider, so
    // this must stay after both.
    this.appProvider = AppMembersInjector.create(userRepositoryProvider);

    this.tokenStoreProvider = MenuRepositoryProvider.of(a.a.c_2.a());

    this.interceptorProvider = AccountRepositoryProvider.of(a.a.c_2.a());

    // Needs all four providers above. tokenStoreProvider and interceptorProvider come from
    // a.a.c_2.a(), not from the module.
    this.promiseProvider =
        GroupMembersInjector.create(
            eventRepositoryProvider,
            analyticsServiceProvider,
            tokenStoreProvider,
            interceptorProvider);

    this.gcmProvider = MenuProvider.create(promiseProvider, contextProvider);

    // Last link of the chain gcmServiceProvider, gcmProvider, promiseProvider; each must be
    // assigned before the next.
    this.gcmServiceProvider = AppGcmRegIntentServiceMembersInjector.create(gcmProvider);
  }

  @Override
  public void inject(App app) {
    appProvider.a(app);
  }

  public void injectUser(CartSessionListener user) {
    userProvider.a(user);
  }

  @Override
  public void inject(AppGcmRegIntentService gcmService) {
    gcmServiceProvider.a(gcmService);
  }

  @Override
  public AuthApi getCartApi() {
    return eventRepositoryProvider.b();
  }

  @Override
  public OrderingApi getServiceApi() {
    return analyticsServiceProvider.b();
  }

  @Override
  public Context getContext() {
    return contextProvider.b();
  }

  @Override
  public UserSessionManager getCartCache() {
    return remoteDataSourceProvider.b();
  }

  @Override
  public Retrofit getRetrofit() {
    return retrofitProvider.b();
  }

  @Override
  public Handler getHandler() {
    return handlerProvider.b();
  }

  @Override
  public LanguageStrings getPreferences() {
    return sessionProvider.b();
  }

  @Override
  public ScopeState getStoreCache() {
    return authTokenProvider.b();
  }

  @Override
  public FlagSet getResourceProvider() {
    return schedulerProvider.b();
  }

  public static final class Builder {
    private com.gt.android.app.di.AppModule halComponent;

    private Builder() {}

    public Builder halComponent(com.gt.android.app.di.AppModule halComponent) {
      this.halComponent = a.a.d_2.a(halComponent);
      return this;
    }

    /**
     * Throws IllegalStateException when halComponent was never set, naming AppModule by its
     * canonical name.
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
