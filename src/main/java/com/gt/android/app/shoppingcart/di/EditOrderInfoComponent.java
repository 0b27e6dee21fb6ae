package com.gt.android.app.shoppingcart.di;

import com.gt.android.app.data.cart.AddressRepositoryMembersInjector;
import com.gt.android.app.data.cart.AddressRepositoryProvider;
import com.gt.android.app.cart.CartRepositoryProvider;
import com.gt.android.app.cart.HomeMembersInjector;

/**
 * Same wiring as EditFailComponent with three differences. Parent bindings come from a
 * ScreenSubcomponent, a StateHolder binding is added, and the fragment gets no adapter.
 */
public final class EditOrderInfoComponent implements EditOrderInfoKey {
  private b.a.a_2<com.gt.android.app.api.AuthApi> authApiProvider;

  private b.a.a_2<com.gt.android.app.service.OrderingApi> orderingApiProvider;

  private b.a.a_2<android.content.Context> contextProvider;

  private b.a.a_2<com.gt.android.app.data.UserSessionManager> userSessionManagerProvider;

  private b.a.a_2<retrofit2.Retrofit> retrofitProvider;

  private b.a.a_2<android.os.Handler> handlerProvider;

  private b.a.a_2<com.gt.android.app.data.LanguageStrings> languageStringsProvider;

  private b.a.a_2<com.gt.android.app.data.ScopeState> scopeStateProvider;

  private b.a.a_2<com.gt.android.app.data.FlagSet> flagSetProvider;

  private b.a.a_2<com.gt.android.app.ui.manager.ToolbarUIManager> toolbarManagerProvider;

  private b.a.a_2<com.gt.android.app.ui.manager.ToolbarContainer> toolbarContainerProvider;

  private b.a.a_2<com.gt.android.app.api.ConnectionManager> connectionManagerProvider;

  private b.a.a_2<com.gt.android.app.location.MapInitializer> mapInitializerProvider;

  /**
   * Comes from the parent's getFlowController. It is passed into the presenter factory and
   * re-exposed by getFlowController below.
   */
  private b.a.a_2<com.gt.android.app.data.StateHolder> stateHolderProvider;

  private b.a.a_2<com.gt.android.app.data.store.MenuRepository> menuRepositoryProvider;

  private b.a.a_2<com.gt.android.app.data.store.ItemRepository> itemRepositoryProvider;

  private a.a_2<com.gt.android.app.i.coupon.PromotionMapper> promotionMapperMembersInjector;

  private a.a_2<com.gt.android.app.i.coupon.MenuItemMapper> menuItemMapperMembersInjector;

  private b.a.a_2<com.gt.android.app.i.coupon.MenuItemMapper> menuItemMapperProvider;

  private b.a.a_2<com.gt.android.app.i.coupon.PromotionMapper> promotionMapperProvider;

  private a.a_2<com.gt.android.app.i.cart.MatchRuleConverter> matchRuleConverterMembersInjector;

  private b.a.a_2<com.gt.android.app.i.cart.MatchRuleConverter> matchRuleConverterProvider;

  private a.a_2<com.gt.android.app.i.cart.MatchRuleBuilder> matchRuleBuilderMembersInjector;

  private b.a.a_2<com.gt.android.app.i.cart.MatchRuleBuilder> matchRuleBuilderProvider;

  private a.a_2<com.gt.android.app.i.cart.MatchRuleCartMapper> matchRuleCartMembersInjector;

  /**
   * Holds the MatchRuleCartMapper provider despite its name. It feeds orderEditor.
   */
  private b.a.a_2<com.gt.android.app.i.cart.MatchRuleCartMapper> checkoutCoordinatorProvider;

  private a.a_2<com.gt.android.app.cart.CartRepository> orderEditor;

  private b.a.a_2<com.gt.android.app.cart.CartRepository> orderEditorProvider;

  private a.a_2<com.gt.android.app.i.coupon.FoodItemMapper> orderSummaryStore;

  private b.a.a_2<com.gt.android.app.i.coupon.FoodItemMapper> orderSummaryProvider;

  private a.a_2<com.gt.android.app.cart.TncManager> cartItemStore;

  private b.a.a_2<com.gt.android.app.cart.TncManager> cartItemStoreProvider;

  private a.a_2<com.gt.android.app.cart.AddressRepository> cartPriceStore;

  private b.a.a_2<com.gt.android.app.cart.AddressRepository> cartPriceStoreProvider;

  /**
   * Used only by updateItem. The fragment takes editOrderInfoPresenterProvider instead, so this
   * chain never reaches the fragment.
   */
  private a.a_2<com.gt.android.app.cart2.EditOrderPresenter> editOrderInfoPresenter;

  private b.a.a_2<com.gt.android.app.cart2.EditOrderPresenter>
      editOrderInfoPresenterProvider;

  private a.a_2<com.gt.android.app.ui.screen.shoppingcart.EditOrderInfoFragment>
      editOrderInfoFragmentProvider;

  /**
   * Private, so instances come only through EditOrderInfoComponentBuilder.build(), which has
   * already rejected a missing parent module or screen subcomponent. The assert is active only
   * under -ea.
   */
  private EditOrderInfoComponent(EditOrderInfoComponentBuilder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * A fresh builder per call; nothing carries over between components.
   */
  public static EditOrderInfoComponentBuilder builder() {
    return new EditOrderInfoComponentBuilder();
  }

  /**
   * Order matters. Every factory reads its argument fields when called, so each provider must be
   * assigned before the first statement that passes it. Otherwise a null goes into the factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(EditOrderInfoComponentBuilder builder) {

    // Providers that delegate to the parent component's provision methods.
    this.authApiProvider =
        new a.a.a_2<com.gt.android.app.api.AuthApi>() {
          // Captured from the builder once, at creation. Every b() call asks the
          // ScreenSubcomponent again and keeps nothing.
          private final ScreenSubcomponent component = builder.screenSubcomponent;

          @Override
          public com.gt.android.app.api.AuthApi b() {
            // Matched to the parent by return type; getCartApi yields the AuthApi. The same name
            // is re-exposed below.
            return a.a.d_2.a(
                component.getCartApi(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.orderingApiProvider =
        new a.a.a_2<com.gt.android.app.service.OrderingApi>() {
          private final ScreenSubcomponent component = builder.screenSubcomponent;

          @Override
          public com.gt.android.app.service.OrderingApi b() {
            return a.a.d_2.a(
                component.getServiceApi(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.contextProvider =
        new a.a.a_2<android.content.Context>() {
          private final ScreenSubcomponent component = builder.screenSubcomponent;

          @Override
          public android.content.Context b() {
            return a.a.d_2.a(
                component.getContext(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.userSessionManagerProvider =
        new a.a.a_2<com.gt.android.app.data.UserSessionManager>() {
          private final ScreenSubcomponent component = builder.screenSubcomponent;

          @Override
          public com.gt.android.app.data.UserSessionManager b() {
            return a.a.d_2.a(
                component.getCartCache(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.retrofitProvider =
        new a.a.a_2<retrofit2.Retrofit>() {
          private final ScreenSubcomponent component = builder.screenSubcomponent;

          @Override
          public retrofit2.Retrofit b() {
            return a.a.d_2.a(
                component.getRetrofit(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.handlerProvider =
        new a.a.a_2<android.os.Handler>() {
          private final ScreenSubcomponent component = builder.screenSubcomponent;

          @Override
          public android.os.Handler b() {
            return a.a.d_2.a(
                component.getHandler(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.languageStringsProvider =
        new a.a.a_2<com.gt.android.app.data.LanguageStrings>() {
          private final ScreenSubcomponent component = builder.screenSubcomponent;

          @Override
          public com.gt.android.app.data.LanguageStrings b() {
            return a.a.d_2.a(
                component.getPreferences(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.scopeStateProvider =
        new a.a.a_2<com.gt.android.app.data.ScopeState>() {
          private final ScreenSubcomponent component = builder.screenSubcomponent;

          @Override
          public com.gt.android.app.data.ScopeState b() {
            return a.a.d_2.a(
                component.getStoreCache(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.flagSetProvider =
        new a.a.a_2<com.gt.android.app.data.FlagSet>() {
          private final ScreenSubcomponent component = builder.screenSubcomponent;

          @Override
          public com.gt.android.app.data.FlagSet b() {
            return a.a.d_2.a(
                component.getResourceProvider(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.toolbarManagerProvider =
        new a.a.a_2<com.gt.android.app.ui.manager.ToolbarUIManager>() {
          private final ScreenSubcomponent component = builder.screenSubcomponent;

          @Override
          public com.gt.android.app.ui.manager.ToolbarUIManager b() {
            return a.a.d_2.a(
                component.getToolbarManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.toolbarContainerProvider =
        new a.a.a_2<com.gt.android.app.ui.manager.ToolbarContainer>() {
          private final ScreenSubcomponent component = builder.screenSubcomponent;

          @Override
          public com.gt.android.app.ui.manager.ToolbarContainer b() {
            return a.a.d_2.a(
                component.getUiManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.connectionManagerProvider =
        new a.a.a_2<com.gt.android.app.api.ConnectionManager>() {
          private final ScreenSubcomponent component = builder.screenSubcomponent;

          @Override
          public com.gt.android.app.api.ConnectionManager b() {
            return a.a.d_2.a(
                component.getRepository(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.mapInitializerProvider =
        new a.a.a_2<com.gt.android.app.location.MapInitializer>() {
          private final ScreenSubcomponent component = builder.screenSubcomponent;

          @Override
          public com.gt.android.app.location.MapInitializer b() {
            return a.a.d_2.a(
                component.getSettings(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Assigned with the other parent-backed providers, well before the presenter factory that
    // needs it.
    this.stateHolderProvider =
        new a.a.a_2<com.gt.android.app.data.StateHolder>() {
          private final ScreenSubcomponent component = builder.screenSubcomponent;

          @Override
          public com.gt.android.app.data.StateHolder b() {
            return a.a.d_2.a(
                component.getFlowController(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // The repositories come first because the mappers, cart, TncManager, address and presenter
    // bindings below take them.
    this.menuRepositoryProvider =
        com.gt.android.app.data.store.MenuRepositoryProvider.of(
            a.a.c_2.a());

    this.itemRepositoryProvider =
        com.gt.android.app.data.store.ItemRepositoryProvider.of(
            a.a.c_2.a());

    this.promotionMapperMembersInjector =
        com.gt.android.app.i.coupon.PromotionMapperMembersInjector.create(
            com.gt.android.app.i.coupon.CouponMapperFactory.provider());

    this.menuItemMapperMembersInjector =
        com.gt.android.app.i.coupon.MenuItemMapperMembersInjector.create(
            menuRepositoryProvider, itemRepositoryProvider, languageStringsProvider);

    this.menuItemMapperProvider =
        com.gt.android.app.i.coupon.MenuItemMapperFactory.create(
            menuItemMapperMembersInjector,
            menuRepositoryProvider,
            itemRepositoryProvider,
            languageStringsProvider);

    // Needs menuItemMapperProvider. Both match-rule injectors need this provider, so the three
    // must stay in this order.
    this.promotionMapperProvider =
        com.gt.android.app.i.coupon.PromotionMapperFactory.create(
            promotionMapperMembersInjector, menuItemMapperProvider);

    this.matchRuleConverterMembersInjector =
        com.gt.android.app.i.cart.MatchRuleConverterInjector.create(
            promotionMapperProvider, com.gt.android.app.i.coupon.CouponMapperFactory.provider());

    this.matchRuleConverterProvider =
        com.gt.android.app.i.cart.MatchRuleConverterFactory.create(
            matchRuleConverterMembersInjector,
            menuItemMapperProvider,
            com.gt.android.app.i.shop.OrderSettingMapperFactory.provider(),
            com.gt.android.app.i.shop.StoreInfoMapperFactory.provider());

    this.matchRuleBuilderMembersInjector =
        com.gt.android.app.i.cart.MatchRuleBuilderInjector.create(
            com.gt.android.app.i.cart.CartItemMapperFactory.provider());

    this.matchRuleBuilderProvider =
        com.gt.android.app.i.cart.MatchRuleBuilderFactory.create(matchRuleBuilderMembersInjector);

    this.matchRuleCartMembersInjector =
        com.gt.android.app.i.cart.MatchRuleCartMembersInjector.create(
            promotionMapperProvider, com.gt.android.app.i.coupon.CouponMapperFactory.provider());

    this.checkoutCoordinatorProvider =
        com.gt.android.app.i.cart.MatchRuleCartMapperProvider.create(
            matchRuleCartMembersInjector,
            menuItemMapperProvider,
            com.gt.android.app.i.shop.OrderSettingMapperFactory.provider(),
            com.gt.android.app.i.shop.StoreInfoMapperFactory.provider());

    // The CartRepository injector needs orderingApiProvider plus all three match-rule providers,
    // including checkoutCoordinatorProvider.
    this.orderEditor =
        HomeMembersInjector.create(
            orderingApiProvider,
            menuRepositoryProvider,
            itemRepositoryProvider,
            matchRuleConverterProvider,
            com.gt.android.app.i.cart.CartItemMapperFactory.provider(),
            matchRuleBuilderProvider,
            checkoutCoordinatorProvider);

    this.orderEditorProvider =
        CartRepositoryProvider.create(orderEditor, menuItemMapperProvider);

    this.orderSummaryStore =
        com.gt.android.app.i.coupon.FoodItemMapperMembersInjector.create(
            menuRepositoryProvider, itemRepositoryProvider);

    this.orderSummaryProvider =
        com.gt.android.app.i.coupon.FoodItemMapperProvider.create(
            orderSummaryStore, menuRepositoryProvider, itemRepositoryProvider);

    // TncManager needs orderSummaryProvider. In turn, the AddressRepository injector and the
    // presenter both take cartItemStoreProvider.
    this.cartItemStore =
        com.gt.android.app.cart.TncManagerMembersInjector.create(
            orderingApiProvider, languageStringsProvider, orderSummaryProvider);

    this.cartItemStoreProvider = com.gt.android.app.cart.TncManagerProvider.create(cartItemStore);

    // Draws ConnectionManager and Context directly from the parent-backed providers.
    this.cartPriceStore =
        AddressRepositoryMembersInjector.create(
            orderingApiProvider,
            connectionManagerProvider,
            cartItemStoreProvider,
            menuRepositoryProvider,
            contextProvider,
            com.gt.android.app.i.shop.OrderSettingMapperFactory.provider(),
            com.gt.android.app.i.shop.StoreInfoMapperFactory.provider());

    this.cartPriceStoreProvider = AddressRepositoryProvider.create(cartPriceStore);

    // Nine providers, three more than the edit-fail presenter: cartItemStoreProvider,
    // stateHolderProvider and orderingApiProvider. All must be assigned above this line.
    this.editOrderInfoPresenter =
        com.gt.android.app.presentation.shoppingcart.EditOrderPresenterFactory.create(
            handlerProvider,
            orderEditorProvider,
            cartPriceStoreProvider,
            menuRepositoryProvider,
            scopeStateProvider,
            itemRepositoryProvider,
            cartItemStoreProvider,
            stateHolderProvider,
            orderingApiProvider);

    // Scoped presenter provider backed by the module.
    this.editOrderInfoPresenterProvider =
        a.a.e_2.a(EditOrderInfoSubcomponentProvider.create(builder.parentModule));

    // Last, because it needs the presenter provider. Unlike the edit-fail fragment it receives
    // four providers and no adapter.
    this.editOrderInfoFragmentProvider =
        com.gt.android.app.ui.screen.shoppingcart.EditOrderInfoFragmentMembersInjector.create(
            editOrderInfoPresenterProvider,
            languageStringsProvider,
            toolbarManagerProvider,
            handlerProvider);
  }

  /**
   * The only getter absent from EditFailComponent. It forwards to the parent's getFlowController
   * on each call.
   */
  @Override
  public com.gt.android.app.data.StateHolder getFlowController() {
    return stateHolderProvider.b();
  }

  /**
   * Fills members of a presenter created elsewhere. This is the only use of
   * editOrderInfoPresenter.
   */
  public void updateItem(com.gt.android.app.cart2.EditOrderPresenter presenter) {
    editOrderInfoPresenter.a(presenter);
  }

  /**
   * Fills the fragment from the presenter, language strings, toolbar and handler providers.
   */
  public void injectFragment(
      com.gt.android.app.ui.screen.shoppingcart.EditOrderInfoFragment screen) {
    editOrderInfoFragmentProvider.a(screen);
  }

  /**
   * Each getter goes through its provider to the ScreenSubcomponent on every call, so nothing is
   * held here between calls.
   */
  @Override
  public com.gt.android.app.api.AuthApi getCartApi() {
    return authApiProvider.b();
  }

  @Override
  public com.gt.android.app.service.OrderingApi getServiceApi() {
    return orderingApiProvider.b();
  }

  @Override
  public android.content.Context getContext() {
    return contextProvider.b();
  }

  @Override
  public com.gt.android.app.data.UserSessionManager getCartCache() {
    return userSessionManagerProvider.b();
  }

  @Override
  public retrofit2.Retrofit getRetrofit() {
    return retrofitProvider.b();
  }

  @Override
  public android.os.Handler getHandler() {
    return handlerProvider.b();
  }

  @Override
  public com.gt.android.app.data.LanguageStrings getPreferences() {
    return languageStringsProvider.b();
  }

  @Override
  public com.gt.android.app.data.ScopeState getStoreCache() {
    return scopeStateProvider.b();
  }

  @Override
  public com.gt.android.app.data.FlagSet getResourceProvider() {
    return flagSetProvider.b();
  }

  @Override
  public com.gt.android.app.ui.manager.ToolbarUIManager getToolbarManager() {
    return toolbarManagerProvider.b();
  }

  @Override
  public com.gt.android.app.ui.manager.ToolbarContainer getUiManager() {
    return toolbarContainerProvider.b();
  }

  @Override
  public com.gt.android.app.api.ConnectionManager getRepository() {
    return connectionManagerProvider.b();
  }

  @Override
  public com.gt.android.app.location.MapInitializer getSettings() {
    return mapInitializerProvider.b();
  }

  /**
   * Both values must be supplied before build(). Repeated setter calls overwrite.
   */
  public static final class EditOrderInfoComponentBuilder {
    private EditOrderInfoModules.EditOrderInfoParentModule parentModule;

    private ScreenSubcomponent screenSubcomponent;

    private EditOrderInfoComponentBuilder() {}

    public EditOrderInfoComponentBuilder screenSubcomponent(ScreenSubcomponent screenSubcomponent) {
      this.screenSubcomponent = a.a.d_2.a(screenSubcomponent);
      return this;
    }

    public EditOrderInfoComponentBuilder parentModule(
        EditOrderInfoModules.EditOrderInfoParentModule parentModule) {
      this.parentModule = a.a.d_2.a(parentModule);
      return this;
    }

    /**
     * parentModule is checked first, so with both missing only the module is reported. Nested
     * names appear with '.', as in "...EditOrderInfoModules.EditOrderInfoParentModule must be
     * set".
     */
    public EditOrderInfoKey build() {
      if (parentModule == null) {
        throw new IllegalStateException(
            EditOrderInfoModules.EditOrderInfoParentModule.class.getCanonicalName() + " must be set");
      }
      if (screenSubcomponent == null) {
        throw new IllegalStateException(
            ScreenSubcomponent.class.getCanonicalName() + " must be set");
      }
      return new EditOrderInfoComponent(this);
    }
  }
}
