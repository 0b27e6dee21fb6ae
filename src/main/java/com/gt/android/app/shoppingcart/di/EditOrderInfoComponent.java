/*
 * Assembles the object graph for an edit-order-info screen, linking an EditOrderInfoFragment and
 * its presenter to cart, menu, mapper and API objects taken from a parent ScreenSubcomponent.
 * EditOrderInfoComponentBuilder takes that parent and a module. build() refuses either one being
 * missing, and the private constructor runs initialize once, assigning every provider and members
 * injector in dependency order. Fourteen providers forward get() to the parent, including a
 * StateHolder from getFlowController, and the fourteen public getters hand those objects back out.
 * updateItem and injectFragment then fill the fields of presenter and fragment objects the caller
 * already holds.
 */
package com.gt.android.app.shoppingcart.di;

import com.gt.android.app.cart.AddressRepositoryMembersInjector;
import com.gt.android.app.cart.AddressRepositoryFactory;
import com.gt.android.app.cart.CartRepositoryProvider;
import com.gt.android.app.cart.HomeMembersInjector;

public final class EditOrderInfoComponent implements EditOrderInfoKey {
  /**
   * Provider and injector fields are assigned only in initialize and are not changed afterwards,
   * so the graph is fixed when the constructor returns.
   */
  private javax.inject.Provider<com.gt.android.app.api.AuthApi> authApiProvider;

  private javax.inject.Provider<com.gt.android.app.service.OrderingApi> orderingApiProvider;

  private javax.inject.Provider<android.content.Context> contextProvider;

  private javax.inject.Provider<com.gt.android.app.data.UserSessionManager> userSessionManagerProvider;

  private javax.inject.Provider<retrofit2.Retrofit> retrofitProvider;

  private javax.inject.Provider<android.os.Handler> handlerProvider;

  private javax.inject.Provider<com.gt.android.app.data.LanguageStrings> languageStringsProvider;

  private javax.inject.Provider<com.gt.android.app.data.ScopeState> scopeStateProvider;

  private javax.inject.Provider<com.gt.android.app.data.FlagSet> flagSetProvider;

  private javax.inject.Provider<com.gt.android.app.ui.manager.ToolbarUIManager> toolbarManagerProvider;

  private javax.inject.Provider<com.gt.android.app.ui.manager.ToolbarContainer> toolbarContainerProvider;

  private javax.inject.Provider<com.gt.android.app.api.ConnectionManager> connectionManagerProvider;

  private javax.inject.Provider<com.gt.android.app.location.MapInitializer> mapInitializerProvider;

  /**
   * Forwarded from the parent's getFlowController(). Besides backing this class's
   * getFlowController(), it is passed to the presenter injector.
   */
  private javax.inject.Provider<com.gt.android.app.data.StateHolder> stateHolderProvider;

  private javax.inject.Provider<com.gt.android.app.data.store.MenuRepository> menuRepositoryProvider;

  private javax.inject.Provider<com.gt.android.app.data.store.ItemRepository> itemRepositoryProvider;

  /**
   * Each MembersInjector except editOrderInfoPresenter is created before the provider of the same
   * type, and that provider takes it as its first argument.
   */
  private dagger.MembersInjector<com.gt.android.app.i.coupon.PromotionMapper> promotionMapperMembersInjector;

  private dagger.MembersInjector<com.gt.android.app.i.coupon.MenuItemMapper> menuItemMapperMembersInjector;

  private javax.inject.Provider<com.gt.android.app.i.coupon.MenuItemMapper> menuItemMapperProvider;

  private javax.inject.Provider<com.gt.android.app.i.coupon.PromotionMapper> promotionMapperProvider;

  private dagger.MembersInjector<com.gt.android.app.i.cart.MatchRuleConverter> matchRuleConverterMembersInjector;

  private javax.inject.Provider<com.gt.android.app.i.cart.MatchRuleConverter> matchRuleConverterProvider;

  private dagger.MembersInjector<com.gt.android.app.i.cart.MatchRuleBuilder> matchRuleBuilderMembersInjector;

  private javax.inject.Provider<com.gt.android.app.i.cart.MatchRuleBuilder> matchRuleBuilderProvider;

  private dagger.MembersInjector<com.gt.android.app.i.cart.MatchRuleCartMapper> matchRuleCartMembersInjector;

  /**
   * Provider of MatchRuleCartMapper from MatchRuleCartMapperProvider.create. Its only consumer is
   * the CartRepository injector, where it is the last argument.
   */
  private javax.inject.Provider<com.gt.android.app.i.cart.MatchRuleCartMapper> checkoutCoordinatorProvider;

  /**
   * CartRepository injector from HomeMembersInjector; orderEditorProvider combines it with
   * menuItemMapperProvider.
   */
  private dagger.MembersInjector<com.gt.android.app.cart.CartRepository> orderEditor;

  private javax.inject.Provider<com.gt.android.app.cart.CartRepository> orderEditorProvider;

  private dagger.MembersInjector<com.gt.android.app.i.coupon.FoodItemMapper> orderSummaryStore;

  private javax.inject.Provider<com.gt.android.app.i.coupon.FoodItemMapper> orderSummaryProvider;

  private dagger.MembersInjector<com.gt.android.app.cart.TncManager> cartItemStore;

  private javax.inject.Provider<com.gt.android.app.cart.TncManager> cartItemStoreProvider;

  private dagger.MembersInjector<com.gt.android.app.cart.AddressRepository> cartPriceStore;

  private javax.inject.Provider<com.gt.android.app.cart.AddressRepository> cartPriceStoreProvider;

  /**
   * Read only by updateItem; the presenter the fragment injector receives comes from
   * editOrderInfoPresenterProvider instead.
   */
  private dagger.MembersInjector<com.gt.android.app.cart2.EditOrderPresenter> editOrderInfoPresenter;

  /**
   * initialize wraps the module-backed provider in Dagger's DoubleCheck. The first get() creates
   * the presenter, and every later get() on this component returns that same instance. Locking
   * guards concurrent first calls.
   */
  private javax.inject.Provider<com.gt.android.app.cart2.EditOrderPresenter>
      editOrderInfoPresenterProvider;

  /**
   * A MembersInjector rather than a Provider: injectFragment uses it to fill the fields of a
   * fragment that already exists.
   */
  private dagger.MembersInjector<com.gt.android.app.ui.screen.shoppingcart.EditOrderInfoFragment>
      editOrderInfoFragmentProvider;

  /**
   * Private, so instances come only from EditOrderInfoComponentBuilder.build(), which passes
   * itself after checking both inputs. The assert runs only when Java assertions are enabled.
   */
  private EditOrderInfoComponent(EditOrderInfoComponentBuilder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Returns a new builder with nothing set; build() throws IllegalStateException until
   * screenSubcomponent and parentModule have both been supplied.
   */
  public static EditOrderInfoComponentBuilder builder() {
    return new EditOrderInfoComponentBuilder();
  }

  /**
   * Each create call receives the current value of the fields it names, so every argument field
   * must already be assigned, or the factory gets null. For example, cartItemStoreProvider,
   * stateHolderProvider and orderingApiProvider are all set before editOrderInfoPresenter, which
   * takes them.
   */
  @SuppressWarnings("unchecked")
  private void initialize(EditOrderInfoComponentBuilder builder) {

    // Providers that delegate to the parent component's provision methods.
    this.authApiProvider =
        new dagger.internal.Factory<com.gt.android.app.api.AuthApi>() {
          // Copies builder.screenSubcomponent when this anonymous factory is created, so a later
          // change on the builder does not affect it. Every forwarding factory below captures the
          // parent the same way.
          private final ScreenSubcomponent component = builder.screenSubcomponent;

          @Override
          public com.gt.android.app.api.AuthApi get() {
            // Calls the parent on each get(), with no caching in this class. A null from
            // getCartApi() throws NullPointerException with this message rather than reaching any
            // consumer.
            return dagger.internal.Preconditions.checkNotNull(
                component.getCartApi(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.orderingApiProvider =
        new dagger.internal.Factory<com.gt.android.app.service.OrderingApi>() {
          private final ScreenSubcomponent component = builder.screenSubcomponent;

          @Override
          public com.gt.android.app.service.OrderingApi get() {
            return dagger.internal.Preconditions.checkNotNull(
                component.getServiceApi(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.contextProvider =
        new dagger.internal.Factory<android.content.Context>() {
          private final ScreenSubcomponent component = builder.screenSubcomponent;

          @Override
          public android.content.Context get() {
            return dagger.internal.Preconditions.checkNotNull(
                component.getContext(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.userSessionManagerProvider =
        new dagger.internal.Factory<com.gt.android.app.data.UserSessionManager>() {
          private final ScreenSubcomponent component = builder.screenSubcomponent;

          @Override
          public com.gt.android.app.data.UserSessionManager get() {
            return dagger.internal.Preconditions.checkNotNull(
                component.getCartCache(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.retrofitProvider =
        new dagger.internal.Factory<retrofit2.Retrofit>() {
          private final ScreenSubcomponent component = builder.screenSubcomponent;

          @Override
          public retrofit2.Retrofit get() {
            return dagger.internal.Preconditions.checkNotNull(
                component.getRetrofit(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.handlerProvider =
        new dagger.internal.Factory<android.os.Handler>() {
          private final ScreenSubcomponent component = builder.screenSubcomponent;

          @Override
          public android.os.Handler get() {
            return dagger.internal.Preconditions.checkNotNull(
                component.getHandler(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.languageStringsProvider =
        new dagger.internal.Factory<com.gt.android.app.data.LanguageStrings>() {
          private final ScreenSubcomponent component = builder.screenSubcomponent;

          @Override
          public com.gt.android.app.data.LanguageStrings get() {
            return dagger.internal.Preconditions.checkNotNull(
                component.getPreferences(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.scopeStateProvider =
        new dagger.internal.Factory<com.gt.android.app.data.ScopeState>() {
          private final ScreenSubcomponent component = builder.screenSubcomponent;

          @Override
          public com.gt.android.app.data.ScopeState get() {
            return dagger.internal.Preconditions.checkNotNull(
                component.getStoreCache(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.flagSetProvider =
        new dagger.internal.Factory<com.gt.android.app.data.FlagSet>() {
          private final ScreenSubcomponent component = builder.screenSubcomponent;

          @Override
          public com.gt.android.app.data.FlagSet get() {
            return dagger.internal.Preconditions.checkNotNull(
                component.getResourceProvider(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.toolbarManagerProvider =
        new dagger.internal.Factory<com.gt.android.app.ui.manager.ToolbarUIManager>() {
          private final ScreenSubcomponent component = builder.screenSubcomponent;

          @Override
          public com.gt.android.app.ui.manager.ToolbarUIManager get() {
            return dagger.internal.Preconditions.checkNotNull(
                component.getToolbarManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.toolbarContainerProvider =
        new dagger.internal.Factory<com.gt.android.app.ui.manager.ToolbarContainer>() {
          private final ScreenSubcomponent component = builder.screenSubcomponent;

          @Override
          public com.gt.android.app.ui.manager.ToolbarContainer get() {
            return dagger.internal.Preconditions.checkNotNull(
                component.getUiManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.connectionManagerProvider =
        new dagger.internal.Factory<com.gt.android.app.api.ConnectionManager>() {
          private final ScreenSubcomponent component = builder.screenSubcomponent;

          @Override
          public com.gt.android.app.api.ConnectionManager get() {
            return dagger.internal.Preconditions.checkNotNull(
                component.getRepository(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.mapInitializerProvider =
        new dagger.internal.Factory<com.gt.android.app.location.MapInitializer>() {
          private final ScreenSubcomponent component = builder.screenSubcomponent;

          @Override
          public com.gt.android.app.location.MapInitializer get() {
            return dagger.internal.Preconditions.checkNotNull(
                component.getSettings(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Each get() calls getFlowController() on the parent. A null result throws
    // NullPointerException here before it can reach the presenter injector or the getter.
    this.stateHolderProvider =
        new dagger.internal.Factory<com.gt.android.app.data.StateHolder>() {
          private final ScreenSubcomponent component = builder.screenSubcomponent;

          @Override
          public com.gt.android.app.data.StateHolder get() {
            return dagger.internal.Preconditions.checkNotNull(
                component.getFlowController(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // MembersInjectors.noOp() is Dagger's do-nothing injector, so field injection applied with it
    // leaves MenuRepository unchanged. itemRepositoryProvider below is built the same way.
    this.menuRepositoryProvider =
        com.gt.android.app.data.store.MenuRepositoryProvider.of(
            dagger.internal.MembersInjectors.noOp());

    this.itemRepositoryProvider =
        com.gt.android.app.data.store.ItemRepositoryProvider.of(
            dagger.internal.MembersInjectors.noOp());

    // CouponMapperFactory.provider() is fetched from a static method instead of being stored in a
    // field, and it is fetched again at each later site that uses it.
    this.promotionMapperMembersInjector =
        com.gt.android.app.i.coupon.PromotionMapperMembersInjector.create(
            com.gt.android.app.i.coupon.CouponMapperFactory.provider());

    this.menuItemMapperMembersInjector =
        com.gt.android.app.i.coupon.MenuItemMapperMembersInjector.create(
            menuRepositoryProvider, itemRepositoryProvider, languageStringsProvider);

    // Shared by promotionMapperProvider, matchRuleConverterProvider, checkoutCoordinatorProvider
    // and orderEditorProvider, so its inputs affect all four.
    this.menuItemMapperProvider =
        com.gt.android.app.i.coupon.MenuItemMapperFactory.create(
            menuItemMapperMembersInjector,
            menuRepositoryProvider,
            itemRepositoryProvider,
            languageStringsProvider);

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

    // Needs orderingApiProvider, both store repositories and the three match-rule providers, so
    // the whole coupon and match-rule chain above has to be assigned first.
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

    // TncManager depends on orderSummaryProvider, and AddressRepository below depends on
    // cartItemStoreProvider, so these pairs must stay in this order. cartItemStoreProvider is also
    // reused by the presenter injector.
    this.cartItemStore =
        com.gt.android.app.cart.TncManagerMembersInjector.create(
            orderingApiProvider, languageStringsProvider, orderSummaryProvider);

    this.cartItemStoreProvider = com.gt.android.app.cart.TncManagerProvider.create(cartItemStore);

    this.cartPriceStore =
        AddressRepositoryMembersInjector.create(
            orderingApiProvider,
            connectionManagerProvider,
            cartItemStoreProvider,
            menuRepositoryProvider,
            contextProvider,
            com.gt.android.app.i.shop.OrderSettingMapperFactory.provider(),
            com.gt.android.app.i.shop.StoreInfoMapperFactory.provider());

    this.cartPriceStoreProvider = AddressRepositoryFactory.create(cartPriceStore);

    // Nine providers go in: handler, both store repositories, scope state, orderEditorProvider,
    // cartPriceStoreProvider, cartItemStoreProvider, stateHolderProvider and orderingApiProvider.
    // It is the only consumer of orderEditorProvider and cartPriceStoreProvider.
    this.editOrderInfoPresenter =
        com.gt.android.app.cart2.CartPresenterInjector.create(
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
        dagger.internal.DoubleCheck.provider(EditOrderInfoSubcomponentProvider.create(builder.parentModule));

    // Gets four providers: the memoized presenter, language strings, toolbar manager and handler.
    // No adapter provider is built or passed here.
    this.editOrderInfoFragmentProvider =
        com.gt.android.app.ui.screen.shoppingcart.EditOrderInfoFragmentMembersInjector.create(
            editOrderInfoPresenterProvider,
            languageStringsProvider,
            toolbarManagerProvider,
            handlerProvider);
  }

  @Override
  public com.gt.android.app.data.StateHolder getFlowController() {
    return stateHolderProvider.get();
  }

  /**
   * Fills the fields of a presenter the caller already created, using the editOrderInfoPresenter
   * injector; nothing is built or returned.
   */
  public void updateItem(com.gt.android.app.cart2.EditOrderPresenter presenter) {
    editOrderInfoPresenter.injectMembers(presenter);
  }

  /**
   * Fills the fields of an existing fragment; this class stores no reference to the fragment.
   */
  public void injectFragment(
      com.gt.android.app.ui.screen.shoppingcart.EditOrderInfoFragment screen) {
    editOrderInfoFragmentProvider.injectMembers(screen);
  }

  /**
   * Each provision getter forwards to its provider, which calls the parent method of the same name
   * afresh every time; nothing is cached here.
   */
  @Override
  public com.gt.android.app.api.AuthApi getCartApi() {
    return authApiProvider.get();
  }

  @Override
  public com.gt.android.app.service.OrderingApi getServiceApi() {
    return orderingApiProvider.get();
  }

  @Override
  public android.content.Context getContext() {
    return contextProvider.get();
  }

  @Override
  public com.gt.android.app.data.UserSessionManager getCartCache() {
    return userSessionManagerProvider.get();
  }

  @Override
  public retrofit2.Retrofit getRetrofit() {
    return retrofitProvider.get();
  }

  @Override
  public android.os.Handler getHandler() {
    return handlerProvider.get();
  }

  @Override
  public com.gt.android.app.data.LanguageStrings getPreferences() {
    return languageStringsProvider.get();
  }

  @Override
  public com.gt.android.app.data.ScopeState getStoreCache() {
    return scopeStateProvider.get();
  }

  @Override
  public com.gt.android.app.data.FlagSet getResourceProvider() {
    return flagSetProvider.get();
  }

  @Override
  public com.gt.android.app.ui.manager.ToolbarUIManager getToolbarManager() {
    return toolbarManagerProvider.get();
  }

  @Override
  public com.gt.android.app.ui.manager.ToolbarContainer getUiManager() {
    return toolbarContainerProvider.get();
  }

  @Override
  public com.gt.android.app.api.ConnectionManager getRepository() {
    return connectionManagerProvider.get();
  }

  @Override
  public com.gt.android.app.location.MapInitializer getSettings() {
    return mapInitializerProvider.get();
  }

  /**
   * Collects the two inputs for build(). Setters return this for chaining and may be called again
   * to replace a value before build().
   */
  public static final class EditOrderInfoComponentBuilder {
    private EditOrderInfoFragmentBinder.EditOrderInfoSubcomponent parentModule;

    private ScreenSubcomponent screenSubcomponent;

    private EditOrderInfoComponentBuilder() {}

    public EditOrderInfoComponentBuilder screenSubcomponent(ScreenSubcomponent screenSubcomponent) {
      // Preconditions.checkNotNull throws NullPointerException at once on a null argument, so
      // build() only ever finds a value unset, not explicitly null.
      this.screenSubcomponent = dagger.internal.Preconditions.checkNotNull(screenSubcomponent);
      return this;
    }

    public EditOrderInfoComponentBuilder parentModule(
        EditOrderInfoFragmentBinder.EditOrderInfoSubcomponent parentModule) {
      this.parentModule = dagger.internal.Preconditions.checkNotNull(parentModule);
      return this;
    }

    /**
     * parentModule is checked first, so with both missing only the module is reported. Nested
     * names appear with '.', as in "...EditOrderInfoFragmentBinder.EditOrderInfoSubcomponent must be
     * set".
     */
    public EditOrderInfoKey build() {
      if (parentModule == null) {
        throw new IllegalStateException(
            EditOrderInfoFragmentBinder.EditOrderInfoSubcomponent.class.getCanonicalName() + " must be set");
      }
      // Reached only once parentModule is present. The message is ScreenSubcomponent's canonical
      // name followed by " must be set".
      if (screenSubcomponent == null) {
        throw new IllegalStateException(
            ScreenSubcomponent.class.getCanonicalName() + " must be set");
      }
      // The whole builder is passed in. initialize copies screenSubcomponent into each forwarding
      // factory and hands parentModule to the presenter provider during construction, so later
      // builder changes leave this component unchanged.
      return new EditOrderInfoComponent(this);
    }
  }
}
