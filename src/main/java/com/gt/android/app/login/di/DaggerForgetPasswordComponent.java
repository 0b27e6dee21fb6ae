package com.gt.android.app.login.di;

import android.content.Context;
import android.os.Handler;

import com.gt.android.app.data.LoginScopeState;
import com.gt.android.app.cart.AddressRepository;
import com.gt.android.app.data.cart.AddressRepositoryFactory;
import com.gt.android.app.data.cart.AddressRepositoryMembersInjector;
import com.gt.android.app.cart.CartRepository;
import com.gt.android.app.cart.CartRepositoryProvider;
import com.gt.android.app.cart.HomeMembersInjector;
import com.gt.android.app.cart.TncManager;
import com.gt.android.app.cart.TncManagerMembersInjector;
import com.gt.android.app.cart.TncManagerProvider;
import com.gt.android.app.data.store.ItemRepository;
import com.gt.android.app.data.store.ItemRepositoryProvider;
import com.gt.android.app.data.store.MenuRepository;
import com.gt.android.app.data.store.MenuRepositoryProvider;
import com.gt.android.app.login.ForgetPasswordInjector;
import com.gt.android.app.login.ForgetPasswordPresenter;
import com.gt.android.app.location.MapInitializer;
import com.gt.android.app.i.cart.CartItemMapperFactory;
import com.gt.android.app.i.cart.MatchRuleCartMapperProvider;
import com.gt.android.app.i.coupon.CouponMapperFactory;
import com.gt.android.app.ui.manager.ToolbarContainer;
import com.gt.android.app.ui.manager.ToolbarUIManager;
import com.gt.android.app.ui.screen.login.ForgetPasswordFragment;
import com.gt.android.app.ui.screen.login.ForgetPasswordFragmentMembersInjector;

import retrofit2.Retrofit;

public final class DaggerForgetPasswordComponent implements ForgetPasswordSubcomponent {
  /**
   * Each a.a_2 field below is passed into the create call that builds its b.a.a_2 partner. So
   * within initialize the a.a_2 half of a pair is always assigned first.
   */
  private a.a_2<com.gt.android.app.i.cart.MatchRuleBuilder> userLazy;

  private b.a.a_2<com.gt.android.app.i.cart.MatchRuleBuilder> userProvider;

  private a.a_2<com.gt.android.app.i.cart.MatchRuleCartMapper> sessionLazy;

  private b.a.a_2<com.gt.android.app.i.cart.MatchRuleCartMapper> sessionProvider;

  private a.a_2<CartRepository> loginStateLazy;

  private b.a.a_2<CartRepository> loginStateProvider;

  private a.a_2<com.gt.android.app.i.coupon.FoodItemMapper> accountLazy;

  private b.a.a_2<com.gt.android.app.i.coupon.FoodItemMapper> accountProvider;

  private a.a_2<TncManager> requestLazy;

  private b.a.a_2<TncManager> requestProvider;

  private a.a_2<AddressRepository> actionLazy;

  private b.a.a_2<AddressRepository> actionProvider;

  private a.a_2<com.gt.android.app.login.ForgetPasswordPresenter> forgetPasswordPresenter;

  private b.a.a_2<com.gt.android.app.api.AuthApi> repositoryProvider;

  private b.a.a_2<com.gt.android.app.service.OrderingApi> serviceProvider;

  private b.a.a_2<Context> contextProvider;

  private b.a.a_2<com.gt.android.app.data.UserSessionManager> configProvider;

  private b.a.a_2<Retrofit> retrofitProvider;

  private b.a.a_2<Handler> handlerProvider;

  private b.a.a_2<com.gt.android.app.data.LanguageStrings> networkProvider;

  private b.a.a_2<com.gt.android.app.data.ScopeState> cacheProvider;

  private b.a.a_2<com.gt.android.app.data.FlagSet> sessionManagerProvider;

  private b.a.a_2<ToolbarUIManager> toolbarProvider;

  private b.a.a_2<ToolbarContainer> uiManagerProvider;

  private b.a.a_2<com.gt.android.app.api.ConnectionManager> preferencesProvider;

  private b.a.a_2<MapInitializer> settingsProvider;

  private b.a.a_2<com.gt.android.app.cart.LoginManager> loginRepositoryProvider;

  private b.a.a_2<LoginScopeState> dialogProvider;

  private b.a.a_2<ForgetPasswordPresenter> forgetPasswordModuleInstance;

  private a.a_2<ForgetPasswordFragment> forgetPasswordFragmentInjector;

  private b.a.a_2<MenuRepository> apiProvider;

  private b.a.a_2<ItemRepository> apiServiceProvider;

  private a.a_2<com.gt.android.app.i.coupon.PromotionMapper> emailLazy;

  private a.a_2<com.gt.android.app.i.coupon.MenuItemMapper> emailValidatorLazy;

  private b.a.a_2<com.gt.android.app.i.coupon.MenuItemMapper> emailValidatorProvider;

  private b.a.a_2<com.gt.android.app.i.coupon.PromotionMapper> passwordValidatorProvider;

  private a.a_2<com.gt.android.app.i.cart.MatchRuleConverter> resetUseCaseLazy;

  private b.a.a_2<com.gt.android.app.i.cart.MatchRuleConverter> resetUseCaseProvider;

  /**
   * Only Builder.build calls this, and only after module and component were both found non-null.
   * The assert runs only when assertions are enabled.
   */
  private DaggerForgetPasswordComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each create, of or injector call receives a field's value at that moment.
   * A field read before its own assignment is still null and would be handed over as null. Keep
   * every input assigned above the line that uses it.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Each call to b() asks the parent again, so whether instances are shared is decided by the
    // parent, not here.
    this.repositoryProvider = new a.a.a_2<com.gt.android.app.api.AuthApi>() {
      // Copies the builder's component reference when this wrapper is created. A later
      // setComponent on the same builder does not reach an already built component. The same holds
      // for every wrapper below.
      private final AppDependencies component = builder.component;

      @Override
      public com.gt.android.app.api.AuthApi b() {
        return a.a.d_2.a(
            component.getCartApi(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.serviceProvider = new a.a.a_2<com.gt.android.app.service.OrderingApi>() {
      private final AppDependencies component = builder.component;

      @Override
      public com.gt.android.app.service.OrderingApi b() {
        return a.a.d_2.a(
            component.getServiceApi(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.contextProvider = new a.a.a_2<Context>() {
      private final AppDependencies component = builder.component;

      @Override
      public Context b() {
        return a.a.d_2.a(
            component.getContext(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    // Holds the UserSessionManager that the parent returns from getCartCache.
    this.configProvider = new a.a.a_2<com.gt.android.app.data.UserSessionManager>() {
      private final AppDependencies component = builder.component;

      @Override
      public com.gt.android.app.data.UserSessionManager b() {
        return a.a.d_2.a(
            component.getCartCache(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.retrofitProvider = new a.a.a_2<Retrofit>() {
      private final AppDependencies component = builder.component;

      @Override
      public Retrofit b() {
        return a.a.d_2.a(
            component.getRetrofit(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.handlerProvider = new a.a.a_2<Handler>() {
      private final AppDependencies component = builder.component;

      @Override
      public Handler b() {
        return a.a.d_2.a(
            component.getHandler(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    // Holds the LanguageStrings that the parent returns from getPreferences. The fragment injector
    // and the menu item mapper chain use it.
    this.networkProvider = new a.a.a_2<com.gt.android.app.data.LanguageStrings>() {
      private final AppDependencies component = builder.component;

      @Override
      public com.gt.android.app.data.LanguageStrings b() {
        return a.a.d_2.a(
            component.getPreferences(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    // Holds the ScopeState that the parent returns from getStoreCache. The presenter injector uses
    // it.
    this.cacheProvider = new a.a.a_2<com.gt.android.app.data.ScopeState>() {
      private final AppDependencies component = builder.component;

      @Override
      public com.gt.android.app.data.ScopeState b() {
        return a.a.d_2.a(
            component.getStoreCache(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.sessionManagerProvider = new a.a.a_2<com.gt.android.app.data.FlagSet>() {
      private final AppDependencies component = builder.component;

      @Override
      public com.gt.android.app.data.FlagSet b() {
        return a.a.d_2.a(
            component.getResourceProvider(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.toolbarProvider = new a.a.a_2<ToolbarUIManager>() {
      private final AppDependencies component = builder.component;

      @Override
      public ToolbarUIManager b() {
        return a.a.d_2.a(
            component.getToolbarManager(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.uiManagerProvider = new a.a.a_2<ToolbarContainer>() {
      private final AppDependencies component = builder.component;

      @Override
      public ToolbarContainer b() {
        return a.a.d_2.a(
            component.getUiManager(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    // Holds the ConnectionManager that the parent returns from getRepository. Only the address
    // repository chain and getRepository use it.
    this.preferencesProvider = new a.a.a_2<com.gt.android.app.api.ConnectionManager>() {
      private final AppDependencies component = builder.component;

      @Override
      public com.gt.android.app.api.ConnectionManager b() {
        return a.a.d_2.a(
            component.getRepository(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.settingsProvider = new a.a.a_2<MapInitializer>() {
      private final AppDependencies component = builder.component;

      @Override
      public MapInitializer b() {
        return a.a.d_2.a(
            component.getSettings(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.loginRepositoryProvider = new a.a.a_2<com.gt.android.app.cart.LoginManager>() {
      private final AppDependencies component = builder.component;

      @Override
      public com.gt.android.app.cart.LoginManager b() {
        return a.a.d_2.a(
            component.getLoginManager(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    // Holds the LoginScopeState that the parent returns from getLoginScopeState.
    this.dialogProvider = new a.a.a_2<LoginScopeState>() {
      private final AppDependencies component = builder.component;

      @Override
      public LoginScopeState b() {
        return a.a.d_2.a(
            component.getLoginScopeState(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    // Built from builder.module. It must come before the fragment injector, which receives this
    // field.
    this.forgetPasswordModuleInstance =
        a.a.e_2.a(ForgetPasswordFactory.create(builder.module));
    // All four inputs are assigned above: the module instance plus three parent-backed wrappers.
    this.forgetPasswordFragmentInjector =
        ForgetPasswordFragmentMembersInjector.create(
            forgetPasswordModuleInstance, networkProvider, toolbarProvider, handlerProvider);
    // apiProvider and apiServiceProvider are inputs to the mapper, cart, address and presenter
    // wiring below, so they are set first.
    this.apiProvider =
        MenuRepositoryProvider.of(a.a.c_2.a());
    this.apiServiceProvider =
        ItemRepositoryProvider.of(a.a.c_2.a());
    // emailLazy is only an input to passwordValidatorProvider.
    this.emailLazy =
        com.gt.android.app.i.coupon.PromotionMapperMembersInjector.create(
            CouponMapperFactory.provider());
    this.emailValidatorLazy =
        com.gt.android.app.i.coupon.MenuItemMapperMembersInjector.create(
            apiProvider, apiServiceProvider, networkProvider);
    // emailValidatorProvider is reused by passwordValidatorProvider, resetUseCaseProvider,
    // sessionProvider and loginStateProvider. It has to precede all of them.
    this.emailValidatorProvider =
        com.gt.android.app.i.coupon.MenuItemMapperFactory.create(
            emailValidatorLazy, apiProvider, apiServiceProvider, networkProvider);
    this.passwordValidatorProvider =
        com.gt.android.app.i.coupon.PromotionMapperFactory.create(
            emailLazy, emailValidatorProvider);
    // The resetUseCase pair and the session pair take the same inputs but build different types.
    // These are MatchRuleConverter and MatchRuleCartMapper.
    this.resetUseCaseLazy =
        com.gt.android.app.i.cart.MatchRuleConverterInjector.create(
            passwordValidatorProvider, CouponMapperFactory.provider());
    this.resetUseCaseProvider =
        com.gt.android.app.i.cart.MatchRuleConverterFactory.create(
            resetUseCaseLazy,
            emailValidatorProvider,
            com.gt.android.app.i.shop.OrderSettingMapperFactory.provider(),
            com.gt.android.app.i.shop.StoreInfoMapperFactory.provider());
    // The user pair depends only on CartItemMapperFactory. It is assigned before loginStateLazy,
    // which takes userProvider.
    this.userLazy =
        com.gt.android.app.i.cart.MatchRuleBuilderInjector.create(CartItemMapperFactory.provider());
    this.userProvider = com.gt.android.app.i.cart.MatchRuleBuilderFactory.create(userLazy);
    this.sessionLazy =
        com.gt.android.app.i.cart.MatchRuleCartMembersInjector.create(
            passwordValidatorProvider, CouponMapperFactory.provider());
    this.sessionProvider =
        MatchRuleCartMapperProvider.create(
            sessionLazy,
            emailValidatorProvider,
            com.gt.android.app.i.shop.OrderSettingMapperFactory.provider(),
            com.gt.android.app.i.shop.StoreInfoMapperFactory.provider());
    // This is the end of the cart chain. It needs resetUseCaseProvider, userProvider and
    // sessionProvider, so it cannot move above any of them.
    this.loginStateLazy =
        HomeMembersInjector.create(
            serviceProvider,
            apiProvider,
            apiServiceProvider,
            resetUseCaseProvider,
            CartItemMapperFactory.provider(),
            userProvider,
            sessionProvider);
    // loginStateProvider is a presenter input, so it must exist before the presenter injector.
    this.loginStateProvider = CartRepositoryProvider.create(loginStateLazy, emailValidatorProvider);
    this.accountLazy =
        com.gt.android.app.i.coupon.FoodItemMapperMembersInjector.create(
            apiProvider, apiServiceProvider);
    this.accountProvider =
        com.gt.android.app.i.coupon.FoodItemMapperProvider.create(
            accountLazy, apiProvider, apiServiceProvider);
    // Needs accountProvider from the step just above. requestProvider then feeds the address
    // repository pair.
    this.requestLazy =
        TncManagerMembersInjector.create(serviceProvider, networkProvider, accountProvider);
    this.requestProvider = TncManagerProvider.create(requestLazy);
    // Mixes parent-backed wrappers (service, preferences, context) with wiring built here
    // (request, api) and the two shop mapper providers.
    this.actionLazy =
        AddressRepositoryMembersInjector.create(
            serviceProvider,
            preferencesProvider,
            requestProvider,
            apiProvider,
            contextProvider,
            com.gt.android.app.i.shop.OrderSettingMapperFactory.provider(),
            com.gt.android.app.i.shop.StoreInfoMapperFactory.provider());
    this.actionProvider = AddressRepositoryFactory.create(actionLazy);
    // Combines the results of both chains (loginStateProvider, actionProvider) with parent-backed
    // wrappers. It therefore stays last.
    this.forgetPasswordPresenter =
        ForgetPasswordInjector.create(
            handlerProvider,
            loginStateProvider,
            actionProvider,
            apiProvider,
            cacheProvider,
            apiServiceProvider,
            repositoryProvider);
  }

  /**
   * Not wired here: each call goes through to the parent's getLoginManager.
   */
  @Override
  public com.gt.android.app.cart.LoginManager getLoginManager() {
    return loginRepositoryProvider.b();
  }

  /**
   * Sets the presenter's fields through the injector built at the end of initialize.
   */
  public void inject(ForgetPasswordPresenter presenter) {
    forgetPasswordPresenter.a(presenter);
  }

  public void inject(ForgetPasswordFragment fragment) {
    forgetPasswordFragmentInjector.a(fragment);
  }

  /**
   * Both setModule and setComponent must be called before build. The order of the calls does not
   * matter.
   */
  public static final class Builder {
    private ForgetPasswordContract.ForgetPasswordModule module;

    private AppDependencies component;

    private Builder() {}

    /**
     * Calling a setter again replaces the earlier value. Only the last value reaches build.
     */
    public Builder setModule(ForgetPasswordContract.ForgetPasswordModule module) {
      this.module = a.a.d_2.a(module);
      return this;
    }

    public Builder setComponent(AppDependencies component) {
      this.component = a.a.d_2.a(component);
      return this;
    }

    /**
     * Throws IllegalStateException naming the missing type by its canonical name. The module is
     * checked first, so if both are missing the message names the module. Each successful call
     * returns a new component with its own provider fields.
     */
    public ForgetPasswordSubcomponent build() {
      if (module == null) {
        throw new IllegalStateException(
            ForgetPasswordContract.ForgetPasswordModule.class.getCanonicalName() + " must be set");
      }
      if (component == null) {
        throw new IllegalStateException(AppDependencies.class.getCanonicalName() + " must be set");
      }
      return new DaggerForgetPasswordComponent(this);
    }
  }

  @Override
  public com.gt.android.app.api.AuthApi getCartApi() {
    return repositoryProvider.b();
  }

  @Override
  public com.gt.android.app.service.OrderingApi getServiceApi() {
    return serviceProvider.b();
  }

  @Override
  public Context getContext() {
    return contextProvider.b();
  }

  @Override
  public com.gt.android.app.data.UserSessionManager getCartCache() {
    return configProvider.b();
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
  public com.gt.android.app.data.LanguageStrings getPreferences() {
    return networkProvider.b();
  }

  @Override
  public com.gt.android.app.data.ScopeState getStoreCache() {
    return cacheProvider.b();
  }

  @Override
  public com.gt.android.app.data.FlagSet getResourceProvider() {
    return sessionManagerProvider.b();
  }

  @Override
  public ToolbarUIManager getToolbarManager() {
    return toolbarProvider.b();
  }

  @Override
  public ToolbarContainer getUiManager() {
    return uiManagerProvider.b();
  }

  @Override
  public com.gt.android.app.api.ConnectionManager getRepository() {
    return preferencesProvider.b();
  }

  @Override
  public MapInitializer getSettings() {
    return settingsProvider.b();
  }

  @Override
  public LoginScopeState getLoginScopeState() {
    return dialogProvider.b();
  }
}
