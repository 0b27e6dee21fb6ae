package com.gt.android.app.login.di;

import android.content.Context;
import android.os.Handler;

import com.gt.android.app.api.AuthApi;
import com.gt.android.app.api.ConnectionManager;
import com.gt.android.app.data.FlagSet;
import com.gt.android.app.data.LanguageStrings;
import com.gt.android.app.data.ScopeState;
import com.gt.android.app.data.ScopeState2;
import com.gt.android.app.data.UserSessionManager;
import com.gt.android.app.cart.AddressRepository;
import com.gt.android.app.data.cart.AddressRepositoryFactory;
import com.gt.android.app.data.cart.AddressRepositoryMembersInjector;
import com.gt.android.app.cart.CartRepository;
import com.gt.android.app.data.cart.CartRepositoryFactory;
import com.gt.android.app.data.cart.CartRepositoryMembersInjector;
import com.gt.android.app.cart.LoginManager;
import com.gt.android.app.cart.TncManager;
import com.gt.android.app.data.cart.TncManagerFactory;
import com.gt.android.app.cart.TncManagerMembersInjector;
import com.gt.android.app.data.mapper.EntityMapper;
import com.gt.android.app.data.mapper.EntityMapperFactory;
import com.gt.android.app.data.mapper.ResponseMapper;
import com.gt.android.app.data.mapper.ResponseMapperFactory;
import com.gt.android.app.domain.executor.PostExecutionThreadFactory;
import com.gt.android.app.domain.executor.ThreadExecutorFactory;
import com.gt.android.app.domain.interactor.AccountInteractor;
import com.gt.android.app.domain.interactor.AccountInteractorFactory;
import com.gt.android.app.domain.interactor.AccountInteractorMembersInjector;
import com.gt.android.app.domain.interactor.SessionCacheFactory;
import com.gt.android.app.domain.interactor.SessionInteractor;
import com.gt.android.app.domain.interactor.SessionInteractorFactory;
import com.gt.android.app.domain.interactor.SessionInteractorMembersInjector;
import com.gt.android.app.domain.interactor.UserInteractor;
import com.gt.android.app.domain.interactor.UserInteractorFactory;
import com.gt.android.app.domain.interactor.UserInteractorMembersInjector;
import com.gt.android.app.domain.repository.AccountRepository;
import com.gt.android.app.domain.repository.AccountRepositoryFactory;
import com.gt.android.app.domain.repository.AccountRepositoryMembersInjector;
import com.gt.android.app.domain.repository.EmailRepository;
import com.gt.android.app.domain.repository.EmailRepositoryFactory;
import com.gt.android.app.domain.repository.EmailRepositoryMembersInjector;
import com.gt.android.app.domain.repository.RemoteDataSourceFactory;
import com.gt.android.app.domain.repository.UserRepository;
import com.gt.android.app.domain.repository.UserRepositoryFactory;
import com.gt.android.app.domain.repository.UserRepositoryMembersInjector;
import com.gt.android.app.location.MapInitializer;
import com.gt.android.app.login.ForgetEmailPresenter;
import com.gt.android.app.presenter.login.ForgetEmailPresenterMembersInjector;
import com.gt.android.app.service.OrderingApi;
import com.gt.android.app.ui.manager.ToolbarContainer;
import com.gt.android.app.ui.manager.ToolbarUIManager;
import com.gt.android.app.ui.screen.login.ForgetEmailFragment;
import com.gt.android.app.ui.screen.login.ForgetEmailFragmentMembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Dagger component for the forget-email screen. It re-exposes bindings from AppDependencies and
 * builds the repositories, interactors and injectors that the presenter and fragment need.
 */
public final class DaggerAppComponent implements ForgetEmailSubcomponent {
  private Provider<AuthApi> authApiProvider;

  private Provider<OrderingApi> orderingApiProvider;

  private Provider<Context> contextProvider;

  private Provider<UserSessionManager> userSessionManagerProvider;

  private Provider<Retrofit> retrofitProvider;

  private Provider<Handler> handlerProvider;

  private Provider<LanguageStrings> languageStringsProvider;

  private Provider<ScopeState> scopeStateProvider;

  private Provider<FlagSet> flagSetProvider;

  private Provider<ToolbarUIManager> toolbarUIManagerProvider;

  private Provider<ToolbarContainer> toolbarContainerProvider;

  private Provider<ConnectionManager> connectionManagerProvider;

  private Provider<MapInitializer> mapInitializerProvider;

  private Provider<LoginManager> loginManagerProvider;

  private Provider<ScopeState2> scopeState2Provider;

  private Provider<EntityMapper> entityMapperProvider;

  private Provider<ResponseMapper> responseMapperProvider;

  private MembersInjector<AccountRepository> accountRepositoryMembersInjector;

  private MembersInjector<UserRepository> userRepositoryMembersInjector;

  private Provider<UserRepository> userRepositoryProvider;

  private Provider<AccountRepository> accountRepositoryProvider;

  private MembersInjector<UserInteractor> userInteractorMembersInjector;

  private Provider<UserInteractor> userInteractorProvider;

  private MembersInjector<SessionInteractor> sessionInteractorMembersInjector;

  private Provider<SessionInteractor> sessionInteractorProvider;

  private MembersInjector<AccountInteractor> accountInteractorMembersInjector;

  private Provider<AccountInteractor> accountInteractorProvider;

  private MembersInjector<CartRepository> cartRepositoryMembersInjector;

  private Provider<CartRepository> cartRepositoryProvider;

  private MembersInjector<EmailRepository> emailRepositoryMembersInjector;

  private Provider<EmailRepository> emailRepositoryProvider;

  private MembersInjector<AddressRepository> addressRepositoryMembersInjector;

  private Provider<AddressRepository> addressRepositoryProvider;

  private MembersInjector<TncManager> tncManagerMembersInjector;

  private Provider<TncManager> tncManagerProvider;

  private MembersInjector<ForgetEmailPresenter> forgetEmailPresenterMembersInjector;

  private Provider<ForgetEmailPresenter> forgetEmailPresenterProvider;

  private MembersInjector<ForgetEmailFragment> forgetEmailFragmentMembersInjector;

  /**
   * Reached only through Builder.build, which has already checked that appModule and coreComponent
   * are set.
   */
  private DaggerAppComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Each core binding reads builder.coreComponent once, when its factory is created. get() then
    // calls AppDependencies on every use, with no caching. A null return throws
    // NullPointerException with the message below.
    this.authApiProvider =
        new Factory<AuthApi>() {
          private final AppDependencies coreComponent = builder.coreComponent;

          @Override
          public AuthApi get() {
            return Preconditions.checkNotNull(
                coreComponent.getAuthApi(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.orderingApiProvider =
        new Factory<OrderingApi>() {
          private final AppDependencies coreComponent = builder.coreComponent;

          @Override
          public OrderingApi get() {
            return Preconditions.checkNotNull(
                coreComponent.getOrderingApi(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.contextProvider =
        new Factory<Context>() {
          private final AppDependencies coreComponent = builder.coreComponent;

          @Override
          public Context get() {
            return Preconditions.checkNotNull(
                coreComponent.getContext(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.userSessionManagerProvider =
        new Factory<UserSessionManager>() {
          private final AppDependencies coreComponent = builder.coreComponent;

          @Override
          public UserSessionManager get() {
            return Preconditions.checkNotNull(
                coreComponent.getUserSessionManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.retrofitProvider =
        new Factory<Retrofit>() {
          private final AppDependencies coreComponent = builder.coreComponent;

          @Override
          public Retrofit get() {
            return Preconditions.checkNotNull(
                coreComponent.getRetrofit(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.handlerProvider =
        new Factory<Handler>() {
          private final AppDependencies coreComponent = builder.coreComponent;

          @Override
          public Handler get() {
            return Preconditions.checkNotNull(
                coreComponent.getHandler(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.languageStringsProvider =
        new Factory<LanguageStrings>() {
          private final AppDependencies coreComponent = builder.coreComponent;

          @Override
          public LanguageStrings get() {
            return Preconditions.checkNotNull(
                coreComponent.getLanguageStrings(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.scopeStateProvider =
        new Factory<ScopeState>() {
          private final AppDependencies coreComponent = builder.coreComponent;

          @Override
          public ScopeState get() {
            return Preconditions.checkNotNull(
                coreComponent.getScopeState(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.flagSetProvider =
        new Factory<FlagSet>() {
          private final AppDependencies coreComponent = builder.coreComponent;

          @Override
          public FlagSet get() {
            return Preconditions.checkNotNull(
                coreComponent.getFlagSet(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.toolbarUIManagerProvider =
        new Factory<ToolbarUIManager>() {
          private final AppDependencies coreComponent = builder.coreComponent;

          @Override
          public ToolbarUIManager get() {
            return Preconditions.checkNotNull(
                coreComponent.getToolbarUIManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.toolbarContainerProvider =
        new Factory<ToolbarContainer>() {
          private final AppDependencies coreComponent = builder.coreComponent;

          @Override
          public ToolbarContainer get() {
            return Preconditions.checkNotNull(
                coreComponent.getToolbarContainer(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.connectionManagerProvider =
        new Factory<ConnectionManager>() {
          private final AppDependencies coreComponent = builder.coreComponent;

          @Override
          public ConnectionManager get() {
            return Preconditions.checkNotNull(
                coreComponent.getConnectionManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.mapInitializerProvider =
        new Factory<MapInitializer>() {
          private final AppDependencies coreComponent = builder.coreComponent;

          @Override
          public MapInitializer get() {
            return Preconditions.checkNotNull(
                coreComponent.getMapInitializer(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.loginManagerProvider =
        new Factory<LoginManager>() {
          private final AppDependencies coreComponent = builder.coreComponent;

          @Override
          public LoginManager get() {
            return Preconditions.checkNotNull(
                coreComponent.getLoginManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.scopeState2Provider =
        new Factory<ScopeState2>() {
          private final AppDependencies coreComponent = builder.coreComponent;

          @Override
          public ScopeState2 get() {
            return Preconditions.checkNotNull(
                coreComponent.getScopeState2(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // The mappers are built with a no-op members injector, so no fields are injected into them
    // after construction.
    this.entityMapperProvider =
        EntityMapperFactory.create(MembersInjectors.<EntityMapper>noOp());
    this.responseMapperProvider =
        ResponseMapperFactory.create(MembersInjectors.<ResponseMapper>noOp());
    // Order matters from here on. Each create call captures the current value of the provider
    // fields passed to it. Moving an assignment below one of its users would hand that user null.
    this.accountRepositoryMembersInjector =
        AccountRepositoryMembersInjector.create(RemoteDataSourceFactory.create());
    this.userRepositoryMembersInjector =
        UserRepositoryMembersInjector.create(
            entityMapperProvider, responseMapperProvider, languageStringsProvider);
    // Needs both mapper providers and languageStringsProvider, so it must follow them.
    this.userRepositoryProvider =
        UserRepositoryFactory.create(
            userRepositoryMembersInjector,
            entityMapperProvider,
            responseMapperProvider,
            languageStringsProvider);
    // Uses userRepositoryProvider, so it must come after it.
    this.accountRepositoryProvider =
        AccountRepositoryFactory.create(accountRepositoryMembersInjector, userRepositoryProvider);
    this.userInteractorMembersInjector =
        UserInteractorMembersInjector.create(
            accountRepositoryProvider, RemoteDataSourceFactory.create());
    this.userInteractorProvider =
        UserInteractorFactory.create(
            userInteractorMembersInjector,
            userRepositoryProvider,
            ThreadExecutorFactory.create(),
            PostExecutionThreadFactory.create());
    this.sessionInteractorMembersInjector =
        SessionInteractorMembersInjector.create(SessionCacheFactory.create());
    this.sessionInteractorProvider =
        SessionInteractorFactory.create(sessionInteractorMembersInjector);
    this.accountInteractorMembersInjector =
        AccountInteractorMembersInjector.create(
            accountRepositoryProvider, RemoteDataSourceFactory.create());
    this.accountInteractorProvider =
        AccountInteractorFactory.create(
            accountInteractorMembersInjector,
            userRepositoryProvider,
            ThreadExecutorFactory.create(),
            PostExecutionThreadFactory.create());
    // The cart repository depends on the user, session and account interactors. All three must be
    // assigned before this line.
    this.cartRepositoryMembersInjector =
        CartRepositoryMembersInjector.create(
            orderingApiProvider,
            entityMapperProvider,
            responseMapperProvider,
            userInteractorProvider,
            SessionCacheFactory.create(),
            sessionInteractorProvider,
            accountInteractorProvider);
    this.cartRepositoryProvider =
        CartRepositoryFactory.create(cartRepositoryMembersInjector, userRepositoryProvider);
    this.emailRepositoryMembersInjector =
        EmailRepositoryMembersInjector.create(entityMapperProvider, responseMapperProvider);
    this.emailRepositoryProvider =
        EmailRepositoryFactory.create(
            emailRepositoryMembersInjector, entityMapperProvider, responseMapperProvider);
    // Takes emailRepositoryProvider, so the email repository is built first.
    this.addressRepositoryMembersInjector =
        AddressRepositoryMembersInjector.create(
            orderingApiProvider, languageStringsProvider, emailRepositoryProvider);
    this.addressRepositoryProvider =
        AddressRepositoryFactory.create(addressRepositoryMembersInjector);
    // Needs addressRepositoryProvider, which in turn needs the email repository.
    this.tncManagerMembersInjector =
        TncManagerMembersInjector.create(
            orderingApiProvider,
            connectionManagerProvider,
            addressRepositoryProvider,
            entityMapperProvider,
            contextProvider,
            ThreadExecutorFactory.create(),
            PostExecutionThreadFactory.create());
    this.tncManagerProvider = TncManagerFactory.create(tncManagerMembersInjector);
    // Takes cartRepositoryProvider and tncManagerProvider, so it must follow both chains.
    this.forgetEmailPresenterMembersInjector =
        ForgetEmailPresenterMembersInjector.create(
            handlerProvider,
            cartRepositoryProvider,
            tncManagerProvider,
            entityMapperProvider,
            scopeStateProvider,
            responseMapperProvider,
            authApiProvider);
    // The presenter provider is built from the module held by builder.appModule.
    this.forgetEmailPresenterProvider =
        dagger.internal.DoubleCheck.provider(ForgetEmailProvider.create(builder.appModule));
    // Takes forgetEmailPresenterProvider, so it must stay below the line above.
    this.forgetEmailFragmentMembersInjector =
        ForgetEmailFragmentMembersInjector.create(
            forgetEmailPresenterProvider,
            languageStringsProvider,
            toolbarUIManagerProvider,
            handlerProvider);
  }

  /**
   * Each getter defers to its provider on every call. For core bindings, this means a fresh call
   * into AppDependencies each time.
   */
  @Override
  public LoginManager getLoginManager() {
    return loginManagerProvider.get();
  }

  /**
   * Fills the injected fields of an instance created elsewhere. It does not create a presenter.
   */
  public void inject(ForgetEmailPresenter forgetEmailPresenter) {
    forgetEmailPresenterMembersInjector.injectMembers(forgetEmailPresenter);
  }

  public void inject(ForgetEmailFragment forgetEmailFragment) {
    forgetEmailFragmentMembersInjector.injectMembers(forgetEmailFragment);
  }

  @Override
  public AuthApi getAuthApi() {
    return authApiProvider.get();
  }

  @Override
  public OrderingApi getOrderingApi() {
    return orderingApiProvider.get();
  }

  @Override
  public Context getContext() {
    return contextProvider.get();
  }

  @Override
  public UserSessionManager getUserSessionManager() {
    return userSessionManagerProvider.get();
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
  public LanguageStrings getLanguageStrings() {
    return languageStringsProvider.get();
  }

  @Override
  public ScopeState getScopeState() {
    return scopeStateProvider.get();
  }

  @Override
  public FlagSet getFlagSet() {
    return flagSetProvider.get();
  }

  @Override
  public ToolbarUIManager getToolbarUIManager() {
    return toolbarUIManagerProvider.get();
  }

  @Override
  public ToolbarContainer getToolbarContainer() {
    return toolbarContainerProvider.get();
  }

  @Override
  public ConnectionManager getConnectionManager() {
    return connectionManagerProvider.get();
  }

  @Override
  public MapInitializer getMapInitializer() {
    return mapInitializerProvider.get();
  }

  @Override
  public ScopeState2 getScopeState2() {
    return scopeState2Provider.get();
  }

  /**
   * Both setters reject null at once. build() rejects a setter that was never called.
   */
  public static final class Builder {
    private ForgetEmailBinder.ForgetEmailModule appModule;

    private AppDependencies coreComponent;

    private Builder() {
    }

    public Builder appModule(ForgetEmailBinder.ForgetEmailModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder coreComponent(AppDependencies coreComponent) {
      this.coreComponent = Preconditions.checkNotNull(coreComponent);
      return this;
    }

    public ForgetEmailSubcomponent build() {
      // The message names the missing module class, so the unset dependency can be found from the
      // exception alone.
      if (appModule == null) {
        throw new IllegalStateException(ForgetEmailBinder.ForgetEmailModule.class.getCanonicalName()
            + " must be set");
      }
      if (coreComponent == null) {
        throw new IllegalStateException(AppDependencies.class.getCanonicalName()
            + " must be set");
      }
      return new DaggerAppComponent(this);
    }
  }
}
