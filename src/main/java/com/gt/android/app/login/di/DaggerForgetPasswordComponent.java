/*
 * Builds the object graph for the forget-password screen on top of an AppDependencies parent, and
 * uses it to inject a ForgetPasswordFragment or a ForgetPasswordPresenter. Builder collects a
 * module and the parent, build checks that both are present, and the constructor runs initialize
 * once to fill every provider and injector field in dependency order. Parent objects are reached
 * through small Factory wrappers that ask the parent on each get and reject null. The remaining
 * fields are chained create calls, where each later provider takes earlier ones as arguments. Only
 * the presenter provider is wrapped in DoubleCheck, so every get on it within one component
 * returns the same presenter.
 */
package com.gt.android.app.login.di;

import android.content.Context;
import android.os.Handler;

import com.gt.android.app.data.ScopeState2;
import com.gt.android.app.cart.AddressRepository;
import com.gt.android.app.cart.AddressRepositoryFactory;
import com.gt.android.app.cart.AddressRepositoryMembersInjector;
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
   * Each dagger.MembersInjector field below is passed into the create call that builds its javax.inject.Provider partner. So
   * within initialize the dagger.MembersInjector half of a pair is always assigned first.
   */
  private dagger.MembersInjector<com.gt.android.app.i.cart.MatchRuleBuilder> userLazy;

  private javax.inject.Provider<com.gt.android.app.i.cart.MatchRuleBuilder> userProvider;

  private dagger.MembersInjector<com.gt.android.app.i.cart.MatchRuleCartMapper> sessionLazy;

  private javax.inject.Provider<com.gt.android.app.i.cart.MatchRuleCartMapper> sessionProvider;

  private dagger.MembersInjector<CartRepository> loginStateLazy;

  private javax.inject.Provider<CartRepository> loginStateProvider;

  private dagger.MembersInjector<com.gt.android.app.i.coupon.FoodItemMapper> accountLazy;

  private javax.inject.Provider<com.gt.android.app.i.coupon.FoodItemMapper> accountProvider;

  private dagger.MembersInjector<TncManager> requestLazy;

  private javax.inject.Provider<TncManager> requestProvider;

  private dagger.MembersInjector<AddressRepository> actionLazy;

  private javax.inject.Provider<AddressRepository> actionProvider;

  /**
   * Holds the members injector used by inject(ForgetPasswordPresenter); it fills the fields of a
   * presenter the caller already has, separately from the cached presenter in
   * forgetPasswordModuleInstance.
   */
  private dagger.MembersInjector<com.gt.android.app.login.ForgetPasswordPresenter> forgetPasswordPresenter;

  private javax.inject.Provider<com.gt.android.app.api.AuthApi> repositoryProvider;

  private javax.inject.Provider<com.gt.android.app.service.OrderingApi> serviceProvider;

  private javax.inject.Provider<Context> contextProvider;

  private javax.inject.Provider<com.gt.android.app.data.UserSessionManager> configProvider;

  private javax.inject.Provider<Retrofit> retrofitProvider;

  private javax.inject.Provider<Handler> handlerProvider;

  private javax.inject.Provider<com.gt.android.app.data.LanguageStrings> networkProvider;

  private javax.inject.Provider<com.gt.android.app.data.ScopeState> cacheProvider;

  private javax.inject.Provider<com.gt.android.app.data.FlagSet> sessionManagerProvider;

  private javax.inject.Provider<ToolbarUIManager> toolbarProvider;

  private javax.inject.Provider<ToolbarContainer> uiManagerProvider;

  private javax.inject.Provider<com.gt.android.app.api.ConnectionManager> preferencesProvider;

  private javax.inject.Provider<MapInitializer> settingsProvider;

  private javax.inject.Provider<com.gt.android.app.cart.LoginManager> loginRepositoryProvider;

  private javax.inject.Provider<ScopeState2> dialogProvider;

  /**
   * Wrapped in DoubleCheck in initialize, so the presenter made from the module is created once
   * per component and then reused.
   */
  private javax.inject.Provider<ForgetPasswordPresenter> forgetPasswordModuleInstance;

  private dagger.MembersInjector<ForgetPasswordFragment> forgetPasswordFragmentInjector;

  private javax.inject.Provider<MenuRepository> apiProvider;

  private javax.inject.Provider<ItemRepository> apiServiceProvider;

  private dagger.MembersInjector<com.gt.android.app.i.coupon.PromotionMapper> emailLazy;

  private dagger.MembersInjector<com.gt.android.app.i.coupon.MenuItemMapper> emailValidatorLazy;

  private javax.inject.Provider<com.gt.android.app.i.coupon.MenuItemMapper> emailValidatorProvider;

  private javax.inject.Provider<com.gt.android.app.i.coupon.PromotionMapper> passwordValidatorProvider;

  private dagger.MembersInjector<com.gt.android.app.i.cart.MatchRuleConverter> resetUseCaseLazy;

  private javax.inject.Provider<com.gt.android.app.i.cart.MatchRuleConverter> resetUseCaseProvider;

  /**
   * Private, so instances come only from Builder.build, which has already checked that module and
   * component are set; every field starts null until initialize returns.
   */
  private DaggerForgetPasswordComponent(Builder builder) {
    // Runs only when Java assertions are enabled, and build never passes null here anyway.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Field order matters: each create call reads the provider fields passed to it at that moment,
   * so a field assigned further down would be passed as null. For example,
   * passwordValidatorProvider needs emailValidatorProvider, which needs emailValidatorLazy,
   * apiProvider and apiServiceProvider, so those are assigned first.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Each parent-backed provider below follows one pattern: an anonymous Factory that asks the
    // parent on every get, with no caching done in this class.
    this.repositoryProvider = new dagger.internal.Factory<com.gt.android.app.api.AuthApi>() {
      // Copied from the builder when the factory is created, so setting a different component on
      // the same Builder later does not affect this component.
      private final AppDependencies component = builder.component;

      @Override
      public com.gt.android.app.api.AuthApi get() {
        // A null from the parent fails here with a NullPointerException carrying this message,
        // instead of reaching an injected field.
        return dagger.internal.Preconditions.checkNotNull(
            component.getCartApi(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.serviceProvider = new dagger.internal.Factory<com.gt.android.app.service.OrderingApi>() {
      private final AppDependencies component = builder.component;

      @Override
      public com.gt.android.app.service.OrderingApi get() {
        return dagger.internal.Preconditions.checkNotNull(
            component.getServiceApi(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.contextProvider = new dagger.internal.Factory<Context>() {
      private final AppDependencies component = builder.component;

      @Override
      public Context get() {
        return dagger.internal.Preconditions.checkNotNull(
            component.getContext(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.configProvider = new dagger.internal.Factory<com.gt.android.app.data.UserSessionManager>() {
      private final AppDependencies component = builder.component;

      @Override
      public com.gt.android.app.data.UserSessionManager get() {
        return dagger.internal.Preconditions.checkNotNull(
            component.getCartCache(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.retrofitProvider = new dagger.internal.Factory<Retrofit>() {
      private final AppDependencies component = builder.component;

      @Override
      public Retrofit get() {
        return dagger.internal.Preconditions.checkNotNull(
            component.getRetrofit(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.handlerProvider = new dagger.internal.Factory<Handler>() {
      private final AppDependencies component = builder.component;

      @Override
      public Handler get() {
        return dagger.internal.Preconditions.checkNotNull(
            component.getHandler(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.networkProvider = new dagger.internal.Factory<com.gt.android.app.data.LanguageStrings>() {
      private final AppDependencies component = builder.component;

      @Override
      public com.gt.android.app.data.LanguageStrings get() {
        return dagger.internal.Preconditions.checkNotNull(
            component.getPreferences(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.cacheProvider = new dagger.internal.Factory<com.gt.android.app.data.ScopeState>() {
      private final AppDependencies component = builder.component;

      @Override
      public com.gt.android.app.data.ScopeState get() {
        return dagger.internal.Preconditions.checkNotNull(
            component.getStoreCache(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.sessionManagerProvider = new dagger.internal.Factory<com.gt.android.app.data.FlagSet>() {
      private final AppDependencies component = builder.component;

      @Override
      public com.gt.android.app.data.FlagSet get() {
        return dagger.internal.Preconditions.checkNotNull(
            component.getResourceProvider(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.toolbarProvider = new dagger.internal.Factory<ToolbarUIManager>() {
      private final AppDependencies component = builder.component;

      @Override
      public ToolbarUIManager get() {
        return dagger.internal.Preconditions.checkNotNull(
            component.getToolbarManager(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.uiManagerProvider = new dagger.internal.Factory<ToolbarContainer>() {
      private final AppDependencies component = builder.component;

      @Override
      public ToolbarContainer get() {
        return dagger.internal.Preconditions.checkNotNull(
            component.getUiManager(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.preferencesProvider = new dagger.internal.Factory<com.gt.android.app.api.ConnectionManager>() {
      private final AppDependencies component = builder.component;

      @Override
      public com.gt.android.app.api.ConnectionManager get() {
        return dagger.internal.Preconditions.checkNotNull(
            component.getRepository(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.settingsProvider = new dagger.internal.Factory<MapInitializer>() {
      private final AppDependencies component = builder.component;

      @Override
      public MapInitializer get() {
        return dagger.internal.Preconditions.checkNotNull(
            component.getSettings(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.loginRepositoryProvider = new dagger.internal.Factory<com.gt.android.app.cart.LoginManager>() {
      private final AppDependencies component = builder.component;

      @Override
      public com.gt.android.app.cart.LoginManager get() {
        return dagger.internal.Preconditions.checkNotNull(
            component.getDataLoader(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.dialogProvider = new dagger.internal.Factory<ScopeState2>() {
      private final AppDependencies component = builder.component;

      @Override
      public ScopeState2 get() {
        return dagger.internal.Preconditions.checkNotNull(
            component.getNavigator(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    // DoubleCheck creates the presenter from builder.module on the first get and returns that same
    // instance afterwards, with thread-safe initialization.
    this.forgetPasswordModuleInstance =
        dagger.internal.DoubleCheck.provider(ForgetPasswordFactory.create(builder.module));
    // The fragment receives the cached presenter plus the parent's LanguageStrings,
    // ToolbarUIManager and Handler; none of the cart or coupon providers below are needed for
    // fragment injection.
    this.forgetPasswordFragmentInjector =
        ForgetPasswordFragmentMembersInjector.create(
            forgetPasswordModuleInstance, networkProvider, toolbarProvider, handlerProvider);
    // With a no-op members injector, MenuRepository and ItemRepository instances get no field
    // injection from this component; both providers are passed into many of the mappers and
    // repositories below.
    this.apiProvider =
        MenuRepositoryProvider.of(dagger.internal.MembersInjectors.noOp());
    this.apiServiceProvider =
        ItemRepositoryProvider.of(dagger.internal.MembersInjectors.noOp());
    this.emailLazy =
        com.gt.android.app.i.coupon.PromotionMapperMembersInjector.create(
            CouponMapperFactory.provider());
    this.emailValidatorLazy =
        com.gt.android.app.i.coupon.MenuItemMapperMembersInjector.create(
            apiProvider, apiServiceProvider, networkProvider);
    // MenuItemMapper's factory takes its injector plus the same three providers that the injector
    // received.
    this.emailValidatorProvider =
        com.gt.android.app.i.coupon.MenuItemMapperFactory.create(
            emailValidatorLazy, apiProvider, apiServiceProvider, networkProvider);
    // PromotionMapper depends on MenuItemMapper, so this must follow emailValidatorProvider.
    this.passwordValidatorProvider =
        com.gt.android.app.i.coupon.PromotionMapperFactory.create(
            emailLazy, emailValidatorProvider);
    // MatchRuleConverter here and MatchRuleCartMapper below are wired from identical inputs:
    // PromotionMapper and the coupon mapper for the injector, then MenuItemMapper with the
    // order-setting and store-info mappers for the factory.
    this.resetUseCaseLazy =
        com.gt.android.app.i.cart.MatchRuleConverterInjector.create(
            passwordValidatorProvider, CouponMapperFactory.provider());
    this.resetUseCaseProvider =
        com.gt.android.app.i.cart.MatchRuleConverterFactory.create(
            resetUseCaseLazy,
            emailValidatorProvider,
            com.gt.android.app.i.shop.OrderSettingMapperFactory.provider(),
            com.gt.android.app.i.shop.StoreInfoMapperFactory.provider());
    // MatchRuleBuilder needs only the cart item mapper, so its only ordering constraint is that
    // its own injector comes first.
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
    // CartRepository's injector is the widest consumer in this graph, so every provider it takes,
    // including resetUseCaseProvider, userProvider and sessionProvider, must already be assigned.
    this.loginStateLazy =
        HomeMembersInjector.create(
            serviceProvider,
            apiProvider,
            apiServiceProvider,
            resetUseCaseProvider,
            CartItemMapperFactory.provider(),
            userProvider,
            sessionProvider);
    // The CartRepository factory takes its injector plus MenuItemMapper.
    this.loginStateProvider = CartRepositoryProvider.create(loginStateLazy, emailValidatorProvider);
    this.accountLazy =
        com.gt.android.app.i.coupon.FoodItemMapperMembersInjector.create(
            apiProvider, apiServiceProvider);
    this.accountProvider =
        com.gt.android.app.i.coupon.FoodItemMapperProvider.create(
            accountLazy, apiProvider, apiServiceProvider);
    // TncManager needs FoodItemMapper, and AddressRepository below needs TncManager, which fixes
    // the order accountProvider, requestProvider, actionProvider.
    this.requestLazy =
        TncManagerMembersInjector.create(serviceProvider, networkProvider, accountProvider);
    this.requestProvider = TncManagerProvider.create(requestLazy);
    // contextProvider is used here and in getContext, and nowhere else in the graph.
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
    // Assigned last because it depends on the cart and address repositories; this injector is used
    // only by inject(ForgetPasswordPresenter).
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
   * Forwards to the parent's getDataLoader through loginRepositoryProvider, so the same null check
   * applies.
   */
  @Override
  public com.gt.android.app.cart.LoginManager getDataLoader() {
    return loginRepositoryProvider.get();
  }

  /**
   * Fills the fields of a presenter the caller already holds, using the cart, address, menu, item,
   * store cache and API providers.
   */
  public void inject(ForgetPasswordPresenter presenter) {
    forgetPasswordPresenter.injectMembers(presenter);
  }

  /**
   * Injects the fragment's fields; the presenter it receives is the single cached one from
   * forgetPasswordModuleInstance.
   */
  public void inject(ForgetPasswordFragment fragment) {
    forgetPasswordFragmentInjector.injectMembers(fragment);
  }

  /**
   * Collects both required inputs; the setters return this for chaining and may be called in any
   * order before build.
   */
  public static final class Builder {
    private ForgetPasswordBinder.ForgetPasswordModule module;

    private AppDependencies component;

    private Builder() {}

    /**
     * Null is rejected at once with a NullPointerException, so build's own checks only catch a
     * setter that was never called.
     */
    public Builder setModule(ForgetPasswordBinder.ForgetPasswordModule module) {
      this.module = dagger.internal.Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setComponent(AppDependencies component) {
      this.component = dagger.internal.Preconditions.checkNotNull(component);
      return this;
    }

    /**
     * Checks module before component, so when both are missing the error names the module type;
     * each check throws IllegalStateException with the class's canonical name followed by must be
     * set.
     */
    public ForgetPasswordSubcomponent build() {
      if (module == null) {
        throw new IllegalStateException(
            ForgetPasswordBinder.ForgetPasswordModule.class.getCanonicalName() + " must be set");
      }
      if (component == null) {
        throw new IllegalStateException(AppDependencies.class.getCanonicalName() + " must be set");
      }
      // Each call creates a new component, with its own cached presenter.
      return new DaggerForgetPasswordComponent(this);
    }
  }

  /**
   * Each getter below returns the parent's object through the matching wrapper, so a null from the
   * parent throws here too; getCartApi, for example, calls the parent's getCartApi.
   */
  @Override
  public com.gt.android.app.api.AuthApi getCartApi() {
    return repositoryProvider.get();
  }

  @Override
  public com.gt.android.app.service.OrderingApi getServiceApi() {
    return serviceProvider.get();
  }

  @Override
  public Context getContext() {
    return contextProvider.get();
  }

  @Override
  public com.gt.android.app.data.UserSessionManager getCartCache() {
    return configProvider.get();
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
  public com.gt.android.app.data.LanguageStrings getPreferences() {
    return networkProvider.get();
  }

  @Override
  public com.gt.android.app.data.ScopeState getStoreCache() {
    return cacheProvider.get();
  }

  @Override
  public com.gt.android.app.data.FlagSet getResourceProvider() {
    return sessionManagerProvider.get();
  }

  @Override
  public ToolbarUIManager getToolbarManager() {
    return toolbarProvider.get();
  }

  @Override
  public ToolbarContainer getUiManager() {
    return uiManagerProvider.get();
  }

  @Override
  public com.gt.android.app.api.ConnectionManager getRepository() {
    return preferencesProvider.get();
  }

  @Override
  public MapInitializer getSettings() {
    return settingsProvider.get();
  }

  /**
   * Forwards to the parent's getNavigator; nothing here creates a ScopeState2 of its own.
   */
  @Override
  public ScopeState2 getNavigator() {
    return dialogProvider.get();
  }
}
