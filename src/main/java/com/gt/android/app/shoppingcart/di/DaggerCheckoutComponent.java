/*
 * Builds and holds the object graph for the pay-now checkout screen by wiring Dagger providers and
 * members injectors from two inputs given to the nested Builder: a
 * PayNowScreenFactory.PayNowModule and a parent ScreenSubcomponent. Builder.build checks that both
 * are set, and then the private constructor runs initialize once to fill the fields in dependency
 * order. Dependencies owned by the parent are wrapped in small Factory objects that call back into
 * the parent on each get. Those factories both feed the injectors and back the PayNowSubcomponent
 * getters at the end. injectPayNowFragment and injectCheckoutView fill a fragment's or a
 * presenter's injected fields.
 */
package com.gt.android.app.shoppingcart.di;

import android.content.Context;
import android.os.Handler;

import com.gt.android.app.data.FlagSet;
import com.gt.android.app.data.LanguageStrings;
import com.gt.android.app.data.ScopeState;
import com.gt.android.app.data.StateHolder;
import com.gt.android.app.data.UserSessionManager;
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
import com.gt.android.app.location.MapInitializer;
import com.gt.android.app.i.cart.CartItemMapperFactory;
import com.gt.android.app.i.cart.MatchRuleBuilder;
import com.gt.android.app.i.cart.MatchRuleBuilderFactory;
import com.gt.android.app.i.cart.MatchRuleBuilderInjector;
import com.gt.android.app.i.cart.MatchRuleCartMapper;
import com.gt.android.app.i.cart.MatchRuleCartMapperProvider;
import com.gt.android.app.i.cart.MatchRuleCartMembersInjector;
import com.gt.android.app.i.cart.MatchRuleConverter;
import com.gt.android.app.i.cart.MatchRuleConverterFactory;
import com.gt.android.app.i.cart.MatchRuleConverterInjector;
import com.gt.android.app.i.coupon.CouponMapperFactory;
import com.gt.android.app.i.coupon.FoodItemMapper;
import com.gt.android.app.i.coupon.FoodItemMapperMembersInjector;
import com.gt.android.app.i.coupon.FoodItemMapperProvider;
import com.gt.android.app.i.coupon.MenuItemMapper;
import com.gt.android.app.i.coupon.MenuItemMapperFactory;
import com.gt.android.app.i.coupon.MenuItemMapperMembersInjector;
import com.gt.android.app.i.coupon.PromotionMapper;
import com.gt.android.app.i.coupon.PromotionMapperFactory;
import com.gt.android.app.i.coupon.PromotionMapperMembersInjector;
import com.gt.android.app.i.shop.OrderSettingMapperFactory;
import com.gt.android.app.i.shop.StoreInfoMapperFactory;
import com.gt.android.app.api.AuthApi;
import com.gt.android.app.api.ConnectionManager;
import com.gt.android.app.cart2.PayNowPresenter;
import com.gt.android.app.cart2.PayNowPresenter_Factory;
import com.gt.android.app.service.OrderingApi;
import com.gt.android.app.ui.manager.ToolbarContainer;
import com.gt.android.app.ui.manager.ToolbarUIManager;
import com.gt.android.app.ui.screen.shoppingcart.PayNowFragment;
import com.gt.android.app.ui.screen.shoppingcart.PayNowFragmentMembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerCheckoutComponent implements PayNowSubcomponent {
  /**
   * Fills a PayNowFragment's injected members from the cached presenter provider and the parent's
   * LanguageStrings, ToolbarUIManager and Handler providers; it is used by injectPayNowFragment.
   */
  private MembersInjector<PayNowFragment> payNowInjector;

  private Provider<OrderingApi> serviceProvider;

  private Provider<Handler> handlerProvider;

  private Provider<ToolbarUIManager> toolbarManagerProvider;

  private Provider<LanguageStrings> userSessionProvider;

  private Provider<ScopeState> sessionProvider;

  private Provider<StateHolder> checkoutRepositoryProvider;

  /**
   * This provider is wrapped in DoubleCheck, so within one component instance every consumer gets
   * the PayNowPresenter created on the first get.
   */
  private Provider<PayNowPresenter> checkoutViewPresenterProvider;

  private Provider<MenuItemMapper> priceFactory;

  private Provider<PromotionMapper> priceProvider;

  private MembersInjector<PromotionMapper> productStoreProvider;

  private MembersInjector<MenuItemMapper> productFactory;

  /**
   * This provider is built over a no-op members injector, so a MenuRepository gets no field
   * injection after it is constructed; it is passed to several mapper, repository and presenter
   * bindings.
   */
  private Provider<MenuRepository> productRepositoryProvider;

  private Provider<ItemRepository> productApiProvider;

  private Provider<MatchRuleConverter> discountFactory;

  private MembersInjector<MatchRuleConverter> discountProvider;

  private Provider<MatchRuleBuilder> checkoutSummaryProvider;

  private MembersInjector<MatchRuleBuilder> taxCalculatorProvider;

  private Provider<MatchRuleCartMapper> paymentServiceFactory;

  private MembersInjector<MatchRuleCartMapper> paymentServiceProvider;

  private Provider<CartRepository> orderRepositoryProvider;

  private MembersInjector<CartRepository> paymentSessionProvider;

  private Provider<TncManager> cartItemMapperFactory;

  private MembersInjector<TncManager> cartItemMapperProvider;

  private Provider<Retrofit> retrofitProvider;

  private Provider<AddressRepository> checkoutRequestFactory;

  private MembersInjector<AddressRepository> checkoutRequestProvider;

  private Provider<Context> contextProvider;

  private Provider<UserSessionManager> apiClientProvider;

  private Provider<AuthApi> settingsManagerProvider;

  private Provider<ConnectionManager> accountProvider;

  private Provider<MapInitializer> cacheProvider;

  private Provider<FlagSet> profileProvider;

  private Provider<ToolbarContainer> navigationProvider;

  private Provider<FoodItemMapper> cartStoreFactory;

  private MembersInjector<FoodItemMapper> cartStoreProvider;

  /**
   * Used only by injectCheckoutView; it is assigned last in initialize because its inputs include
   * the cart and address repository providers built just before it.
   */
  private MembersInjector<PayNowPresenter> checkoutViewInjector;

  /**
   * Only Builder.build calls this, and build has already rejected a missing module or parent, so
   * the assert is a second guard that fires only when assertions are enabled.
   */
  private DaggerCheckoutComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Both checkoutModule and appDependency must be supplied before build, or build throws.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assigns each provider and injector field once. Order matters because each create call receives
   * the value a field holds at that moment, so a provider must be assigned before any line that
   * passes it. For example, moving the productRepositoryProvider assignment below the
   * MenuItemMapper lines would hand those calls null.
   */
  private void initialize(final Builder builder) {
    // Each parent-backed Factory captures builder.appDependency when it is created and calls into
    // it on every get, with no caching here, so repeated gets return whatever the parent returns
    // each time. A null from the parent becomes a NullPointerException carrying the given message.
    this.settingsManagerProvider = new Factory<AuthApi>() {
      private final ScreenSubcomponent component = builder.appDependency;

      @Override
      public AuthApi get() {
        return Preconditions.checkNotNull(
            component.getCartApi(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.serviceProvider = new Factory<OrderingApi>() {
      private final ScreenSubcomponent component = builder.appDependency;

      @Override
      public OrderingApi get() {
        return Preconditions.checkNotNull(
            component.getServiceApi(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.contextProvider = new Factory<Context>() {
      private final ScreenSubcomponent component = builder.appDependency;

      @Override
      public Context get() {
        return Preconditions.checkNotNull(
            component.getContext(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.apiClientProvider = new Factory<UserSessionManager>() {
      private final ScreenSubcomponent component = builder.appDependency;

      @Override
      public UserSessionManager get() {
        return Preconditions.checkNotNull(
            component.getCartCache(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.retrofitProvider = new Factory<Retrofit>() {
      private final ScreenSubcomponent component = builder.appDependency;

      @Override
      public Retrofit get() {
        return Preconditions.checkNotNull(
            component.getRetrofit(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.handlerProvider = new Factory<Handler>() {
      private final ScreenSubcomponent component = builder.appDependency;

      @Override
      public Handler get() {
        return Preconditions.checkNotNull(
            component.getHandler(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.userSessionProvider = new Factory<LanguageStrings>() {
      private final ScreenSubcomponent component = builder.appDependency;

      @Override
      public LanguageStrings get() {
        return Preconditions.checkNotNull(
            component.getPreferences(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.sessionProvider = new Factory<ScopeState>() {
      private final ScreenSubcomponent component = builder.appDependency;

      @Override
      public ScopeState get() {
        return Preconditions.checkNotNull(
            component.getStoreCache(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.profileProvider = new Factory<FlagSet>() {
      private final ScreenSubcomponent component = builder.appDependency;

      @Override
      public FlagSet get() {
        return Preconditions.checkNotNull(
            component.getResourceProvider(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.toolbarManagerProvider = new Factory<ToolbarUIManager>() {
      private final ScreenSubcomponent component = builder.appDependency;

      @Override
      public ToolbarUIManager get() {
        return Preconditions.checkNotNull(
            component.getToolbarManager(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.navigationProvider = new Factory<ToolbarContainer>() {
      private final ScreenSubcomponent component = builder.appDependency;

      @Override
      public ToolbarContainer get() {
        return Preconditions.checkNotNull(
            component.getUiManager(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.accountProvider = new Factory<ConnectionManager>() {
      private final ScreenSubcomponent component = builder.appDependency;

      @Override
      public ConnectionManager get() {
        return Preconditions.checkNotNull(
            component.getRepository(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.cacheProvider = new Factory<MapInitializer>() {
      private final ScreenSubcomponent component = builder.appDependency;

      @Override
      public MapInitializer get() {
        return Preconditions.checkNotNull(
            component.getSettings(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    // Wraps the parent's getFlowController result, which this component's own getFlowController
    // returns directly.
    this.checkoutRepositoryProvider = new Factory<StateHolder>() {
      private final ScreenSubcomponent component = builder.appDependency;

      @Override
      public StateHolder get() {
        return Preconditions.checkNotNull(
            component.getFlowController(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    // Only the presenter binding is wrapped in DoubleCheck; none of the other fields assigned in
    // this method adds caching of its own.
    this.checkoutViewPresenterProvider = DoubleCheck.provider(PayNowDataFactory.create(builder.checkoutModule));
    // Needs the presenter, LanguageStrings, toolbar and handler providers, all of which are
    // assigned above this line.
    this.payNowInjector =
        PayNowFragmentMembersInjector.create(
            checkoutViewPresenterProvider,
            userSessionProvider,
            toolbarManagerProvider,
            handlerProvider);
    // The menu and item repositories use no-op members injectors and are then passed into several
    // of the mapper and repository bindings that follow.
    this.productRepositoryProvider = MenuRepositoryProvider.of(MembersInjectors.noOp());
    this.productApiProvider = ItemRepositoryProvider.of(MembersInjectors.noOp());
    this.productStoreProvider = PromotionMapperMembersInjector.create(CouponMapperFactory.provider());
    this.productFactory =
        MenuItemMapperMembersInjector.create(
            productRepositoryProvider, productApiProvider, userSessionProvider);
    // The MenuItemMapper factory takes its members injector plus the same three providers, so
    // productFactory must exist before this line.
    this.priceFactory =
        MenuItemMapperFactory.create(
            productFactory,
            productRepositoryProvider,
            productApiProvider,
            userSessionProvider);
    // The PromotionMapper factory depends on the MenuItemMapper provider, which is why
    // priceFactory is built first; this provider then feeds both rule mapper injectors below.
    this.priceProvider =
        PromotionMapperFactory.create(productStoreProvider, priceFactory);
    this.discountProvider =
        MatchRuleConverterInjector.create(priceProvider, CouponMapperFactory.provider());
    this.discountFactory =
        MatchRuleConverterFactory.create(
            discountProvider,
            priceFactory,
            OrderSettingMapperFactory.provider(),
            StoreInfoMapperFactory.provider());
    // The MatchRuleBuilder injector must exist before checkoutSummaryProvider, which is created
    // from it on the next line.
    this.taxCalculatorProvider = MatchRuleBuilderInjector.create(CartItemMapperFactory.provider());
    this.checkoutSummaryProvider = MatchRuleBuilderFactory.create(taxCalculatorProvider);
    this.paymentServiceProvider =
        MatchRuleCartMembersInjector.create(priceProvider, CouponMapperFactory.provider());
    this.paymentServiceFactory =
        MatchRuleCartMapperProvider.create(
            paymentServiceProvider,
            priceFactory,
            OrderSettingMapperFactory.provider(),
            StoreInfoMapperFactory.provider());
    // CartRepository's members injector draws on the ordering service, both store repositories,
    // the CartItemMapperFactory provider and the three match-rule bindings built above, so all of
    // those lines must come first.
    this.paymentSessionProvider =
        HomeMembersInjector.create(
            serviceProvider,
            productRepositoryProvider,
            productApiProvider,
            discountFactory,
            CartItemMapperFactory.provider(),
            checkoutSummaryProvider,
            paymentServiceFactory);
    this.orderRepositoryProvider =
        CartRepositoryProvider.create(paymentSessionProvider, priceFactory);
    // In the TncManager chain, FoodItemMapper is built first because its provider is an input to
    // the TncManager members injector, and that injector's provider then feeds the
    // AddressRepository injector.
    this.cartStoreProvider =
        FoodItemMapperMembersInjector.create(productRepositoryProvider, productApiProvider);
    this.cartStoreFactory =
        FoodItemMapperProvider.create(
            cartStoreProvider, productRepositoryProvider, productApiProvider);
    this.cartItemMapperProvider =
        TncManagerMembersInjector.create(serviceProvider, userSessionProvider, cartStoreFactory);
    this.cartItemMapperFactory = TncManagerProvider.create(cartItemMapperProvider);
    // The AddressRepository injector combines the ordering service, the parent's ConnectionManager
    // and Context, the TncManager provider, the menu repository and the two shop mapper providers.
    this.checkoutRequestProvider =
        AddressRepositoryMembersInjector.create(
            serviceProvider,
            accountProvider,
            cartItemMapperFactory,
            productRepositoryProvider,
            contextProvider,
            OrderSettingMapperFactory.provider(),
            StoreInfoMapperFactory.provider());
    this.checkoutRequestFactory = AddressRepositoryFactory.create(checkoutRequestProvider);
    // The presenter's injector takes the handler, cart repository, address repository, both store
    // repositories and the parent's ScopeState.
    this.checkoutViewInjector =
        PayNowPresenter_Factory.create(
            handlerProvider,
            orderRepositoryProvider,
            checkoutRequestFactory,
            productRepositoryProvider,
            sessionProvider,
            productApiProvider);
  }

  /**
   * Fills the fragment's injected fields; a component reached through Builder.build has already
   * run initialize, so the injector is set.
   */
  public void injectPayNowFragment(PayNowFragment payNowFragment) {
    payNowInjector.injectMembers(payNowFragment);
  }

  /**
   * Fills the presenter's injected fields through the injector assigned at the end of initialize.
   */
  public void injectCheckoutView(PayNowPresenter checkoutView) {
    checkoutViewInjector.injectMembers(checkoutView);
  }

  /**
   * Collects the two required inputs. Each setter rejects null at once with a
   * NullPointerException, and build rejects any input that is still unset.
   */
  public static final class Builder {
    private PayNowScreenFactory.PayNowModule checkoutModule;

    private ScreenSubcomponent appDependency;

    private Builder() {}

    public Builder checkoutModule(PayNowScreenFactory.PayNowModule checkoutModule) {
      this.checkoutModule = Preconditions.checkNotNull(checkoutModule);
      return this;
    }

    public Builder appDependency(ScreenSubcomponent appDependency) {
      this.appDependency = Preconditions.checkNotNull(appDependency);
      return this;
    }

    /**
     * For example, builder().checkoutModule(m).build() without appDependency passes the first
     * check and throws an IllegalStateException naming ScreenSubcomponent. Each successful call
     * constructs a new component with its own provider fields.
     */
    public PayNowSubcomponent build() {
      if (checkoutModule == null) {
        throw new IllegalStateException(
            PayNowScreenFactory.PayNowModule.class.getCanonicalName() + " must be set");
      }
      if (appDependency == null) {
        throw new IllegalStateException(ScreenSubcomponent.class.getCanonicalName()
            + " must be set");
      }
      return new DaggerCheckoutComponent(this);
    }
  }

  /**
   * These getters implement PayNowSubcomponent by forwarding to the parent-backed factories, so
   * each call reaches the ScreenSubcomponent again and throws a NullPointerException if it returns
   * null.
   */
  @Override
  public StateHolder getFlowController() {
    return this.checkoutRepositoryProvider.get();
  }

  @Override
  public AuthApi getCartApi() {
    return this.settingsManagerProvider.get();
  }

  @Override
  public OrderingApi getServiceApi() {
    return this.serviceProvider.get();
  }

  @Override
  public Context getContext() {
    return this.contextProvider.get();
  }

  @Override
  public UserSessionManager getCartCache() {
    return this.apiClientProvider.get();
  }

  @Override
  public Retrofit getRetrofit() {
    return this.retrofitProvider.get();
  }

  @Override
  public Handler getHandler() {
    return this.handlerProvider.get();
  }

  @Override
  public LanguageStrings getPreferences() {
    return this.userSessionProvider.get();
  }

  @Override
  public ScopeState getStoreCache() {
    return this.sessionProvider.get();
  }

  @Override
  public FlagSet getResourceProvider() {
    return this.profileProvider.get();
  }

  @Override
  public ToolbarUIManager getToolbarManager() {
    return this.toolbarManagerProvider.get();
  }

  @Override
  public ToolbarContainer getUiManager() {
    return this.navigationProvider.get();
  }

  @Override
  public ConnectionManager getRepository() {
    return this.accountProvider.get();
  }

  @Override
  public MapInitializer getSettings() {
    return this.cacheProvider.get();
  }
}
