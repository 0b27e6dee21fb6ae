/*
 * Assembles the object graph for an edit-failure screen, linking an EditFailFragment and its
 * presenter to cart, menu, coupon-mapping and API objects. EditFailComponentBuilder collects a
 * parent ActivityComponent and a module. build() rejects either one being missing, and the private
 * constructor runs initialize once to create every provider and members injector in dependency
 * order. Thirteen providers forward get() to the ActivityComponent, and the cart, mapper and
 * repository providers are built on top of those. The thirteen overridden getters hand the
 * forwarded objects back out. Callers pass an existing fragment or presenter to injectFragment or
 * updateItem to have its fields filled.
 */
package com.gt.android.app.shoppingcart.di;

import com.gt.android.app.ActivityComponent;
import com.gt.android.app.cart.AddressRepositoryMembersInjector;
import com.gt.android.app.cart.AddressRepositoryFactory;
import com.gt.android.app.cart.CartRepositoryProvider;
import com.gt.android.app.cart.HomeMembersInjector;

public final class EditFailComponent implements ShoppingCartKey {
  /**
   * Every provider and injector field is assigned only inside initialize and is not changed
   * afterwards, so the graph is fixed once the constructor returns.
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

  private javax.inject.Provider<com.gt.android.app.data.store.MenuRepository> menuRepositoryProvider;

  private javax.inject.Provider<com.gt.android.app.data.store.ItemRepository> itemRepositoryProvider;

  /**
   * Apart from editFailPresenter, each MembersInjector is created in initialize before the
   * provider of the same type, and that provider takes it as its first argument.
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

  private javax.inject.Provider<com.gt.android.app.i.cart.MatchRuleCartMapper> matchRuleCartMapperProvider;

  /**
   * Injector for CartRepository built from seven providers, including the three match-rule
   * providers; orderEditorProvider combines it with menuItemMapperProvider.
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
   * Read only by updateItem; the presenter the fragment injector works with comes from
   * editFailPresenterProvider, not from this injector.
   */
  private dagger.MembersInjector<com.gt.android.app.cart2.EditFailPresenter> editFailPresenter;

  /**
   * initialize wraps the module-backed provider in Dagger's DoubleCheck. The first get() builds
   * the presenter, and every later get() on this component returns that same instance.
   * Double-checked locking guards concurrent first calls.
   */
  private javax.inject.Provider<com.gt.android.app.cart2.EditFailPresenter>
      editFailPresenterProvider;

  private javax.inject.Provider<com.gt.android.app.ui.screen.shoppingcart.EditFailRecyclerAdapter>
      editFailAdapterProvider;

  /**
   * A MembersInjector rather than a Provider: injectFragment uses it to fill the fields of a
   * fragment the caller has already created.
   */
  private dagger.MembersInjector<com.gt.android.app.ui.screen.shoppingcart.EditFailFragment>
      editFailFragmentProvider;

  /**
   * Private, so the only way to get an instance is EditFailComponentBuilder.build(), which passes
   * itself after confirming both inputs are set. The assert is evaluated only when Java assertions
   * are enabled.
   */
  private EditFailComponent(EditFailComponentBuilder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Returns a new builder with both inputs unset on each call; build() throws
   * IllegalStateException until parentModule and activityComponent have been supplied.
   */
  public static EditFailComponentBuilder builder() {
    return new EditFailComponentBuilder();
  }

  /**
   * Order matters throughout. Each create call receives the current value of the fields it names,
   * so a field passed as an argument must already be assigned, or the factory gets null. For
   * instance, menuItemMapperProvider comes before promotionMapperProvider, which comes before both
   * match-rule injectors that take it.
   */
  @SuppressWarnings("unchecked")
  private void initialize(EditFailComponentBuilder builder) {

    // Providers that delegate to the parent component's provision methods.
    this.authApiProvider =
        new dagger.internal.Factory<com.gt.android.app.api.AuthApi>() {
          // Reads builder.activityComponent when this anonymous factory is created, so a later
          // change on the builder cannot redirect it. The other forwarding factories below capture
          // the parent the same way.
          private final ActivityComponent component = builder.activityComponent;

          @Override
          public com.gt.android.app.api.AuthApi get() {
            // Queries the parent on every get(), with no caching in this class. A null from
            // getCartApi() throws NullPointerException with this message instead of entering the
            // graph.
            return dagger.internal.Preconditions.checkNotNull(
                component.getCartApi(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.orderingApiProvider =
        new dagger.internal.Factory<com.gt.android.app.service.OrderingApi>() {
          private final ActivityComponent component = builder.activityComponent;

          @Override
          public com.gt.android.app.service.OrderingApi get() {
            return dagger.internal.Preconditions.checkNotNull(
                component.getServiceApi(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.contextProvider =
        new dagger.internal.Factory<android.content.Context>() {
          private final ActivityComponent component = builder.activityComponent;

          @Override
          public android.content.Context get() {
            return dagger.internal.Preconditions.checkNotNull(
                component.getContext(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.userSessionManagerProvider =
        new dagger.internal.Factory<com.gt.android.app.data.UserSessionManager>() {
          private final ActivityComponent component = builder.activityComponent;

          @Override
          public com.gt.android.app.data.UserSessionManager get() {
            // The parent method name does not match the type. The value is whatever
            // ActivityComponent.getCartCache() returns, and this class's getCartCache() reads it
            // back through this provider.
            return dagger.internal.Preconditions.checkNotNull(
                component.getCartCache(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.retrofitProvider =
        new dagger.internal.Factory<retrofit2.Retrofit>() {
          private final ActivityComponent component = builder.activityComponent;

          @Override
          public retrofit2.Retrofit get() {
            return dagger.internal.Preconditions.checkNotNull(
                component.getRetrofit(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.handlerProvider =
        new dagger.internal.Factory<android.os.Handler>() {
          private final ActivityComponent component = builder.activityComponent;

          @Override
          public android.os.Handler get() {
            return dagger.internal.Preconditions.checkNotNull(
                component.getHandler(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.languageStringsProvider =
        new dagger.internal.Factory<com.gt.android.app.data.LanguageStrings>() {
          private final ActivityComponent component = builder.activityComponent;

          @Override
          public com.gt.android.app.data.LanguageStrings get() {
            return dagger.internal.Preconditions.checkNotNull(
                component.getPreferences(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.scopeStateProvider =
        new dagger.internal.Factory<com.gt.android.app.data.ScopeState>() {
          private final ActivityComponent component = builder.activityComponent;

          @Override
          public com.gt.android.app.data.ScopeState get() {
            return dagger.internal.Preconditions.checkNotNull(
                component.getStoreCache(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.flagSetProvider =
        new dagger.internal.Factory<com.gt.android.app.data.FlagSet>() {
          private final ActivityComponent component = builder.activityComponent;

          @Override
          public com.gt.android.app.data.FlagSet get() {
            return dagger.internal.Preconditions.checkNotNull(
                component.getResourceProvider(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.toolbarManagerProvider =
        new dagger.internal.Factory<com.gt.android.app.ui.manager.ToolbarUIManager>() {
          private final ActivityComponent component = builder.activityComponent;

          @Override
          public com.gt.android.app.ui.manager.ToolbarUIManager get() {
            return dagger.internal.Preconditions.checkNotNull(
                component.getToolbarManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.toolbarContainerProvider =
        new dagger.internal.Factory<com.gt.android.app.ui.manager.ToolbarContainer>() {
          private final ActivityComponent component = builder.activityComponent;

          @Override
          public com.gt.android.app.ui.manager.ToolbarContainer get() {
            return dagger.internal.Preconditions.checkNotNull(
                component.getUiManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.connectionManagerProvider =
        new dagger.internal.Factory<com.gt.android.app.api.ConnectionManager>() {
          private final ActivityComponent component = builder.activityComponent;

          @Override
          public com.gt.android.app.api.ConnectionManager get() {
            return dagger.internal.Preconditions.checkNotNull(
                component.getRepository(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.mapInitializerProvider =
        new dagger.internal.Factory<com.gt.android.app.location.MapInitializer>() {
          private final ActivityComponent component = builder.activityComponent;

          @Override
          public com.gt.android.app.location.MapInitializer get() {
            return dagger.internal.Preconditions.checkNotNull(
                component.getSettings(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // MembersInjectors.noOp() is Dagger's do-nothing injector, so any field-injection step
    // MenuRepositoryProvider applies with it leaves the repository untouched.
    // itemRepositoryProvider below is set up the same way.
    this.menuRepositoryProvider =
        com.gt.android.app.data.store.MenuRepositoryProvider.of(
            dagger.internal.MembersInjectors.noOp());

    this.itemRepositoryProvider =
        com.gt.android.app.data.store.ItemRepositoryProvider.of(
            dagger.internal.MembersInjectors.noOp());

    // CouponMapperFactory.provider() comes from a static method rather than a field, and it is
    // called again at each later site that needs it.
    this.promotionMapperMembersInjector =
        com.gt.android.app.i.coupon.PromotionMapperMembersInjector.create(
            com.gt.android.app.i.coupon.CouponMapperFactory.provider());

    this.menuItemMapperMembersInjector =
        com.gt.android.app.i.coupon.MenuItemMapperMembersInjector.create(
            menuRepositoryProvider, itemRepositoryProvider, languageStringsProvider);

    // Shared by promotionMapperProvider, matchRuleConverterProvider, matchRuleCartMapperProvider
    // and orderEditorProvider, so changing its inputs affects all four.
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

    this.matchRuleCartMapperProvider =
        com.gt.android.app.i.cart.MatchRuleCartMapperProvider.create(
            matchRuleCartMembersInjector,
            menuItemMapperProvider,
            com.gt.android.app.i.shop.OrderSettingMapperFactory.provider(),
            com.gt.android.app.i.shop.StoreInfoMapperFactory.provider());

    // Takes orderingApiProvider, both store repositories and the match-rule providers, which is
    // why the coupon and match-rule chain above must be assigned first.
    this.orderEditor =
        HomeMembersInjector.create(
            orderingApiProvider,
            menuRepositoryProvider,
            itemRepositoryProvider,
            matchRuleConverterProvider,
            com.gt.android.app.i.cart.CartItemMapperFactory.provider(),
            matchRuleBuilderProvider,
            matchRuleCartMapperProvider);

    this.orderEditorProvider =
        CartRepositoryProvider.create(orderEditor, menuItemMapperProvider);

    this.orderSummaryStore =
        com.gt.android.app.i.coupon.FoodItemMapperMembersInjector.create(
            menuRepositoryProvider, itemRepositoryProvider);

    this.orderSummaryProvider =
        com.gt.android.app.i.coupon.FoodItemMapperProvider.create(
            orderSummaryStore, menuRepositoryProvider, itemRepositoryProvider);

    // TncManager needs orderSummaryProvider, and AddressRepository below needs
    // cartItemStoreProvider. The FoodItemMapper, TncManager and AddressRepository pairs must
    // therefore keep this order.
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

    // Injector for EditFailPresenter fed by six providers. It is the only consumer of
    // orderEditorProvider and cartPriceStoreProvider.
    this.editFailPresenter =
        com.gt.android.app.cart2.EditPresenterFactory.create(
            handlerProvider,
            orderEditorProvider,
            cartPriceStoreProvider,
            menuRepositoryProvider,
            scopeStateProvider,
            itemRepositoryProvider);

    // Scoped presenter provider backed by the module.
    this.editFailPresenterProvider =
        dagger.internal.DoubleCheck.provider(EditFailSubcomponentProvider.create(builder.parentModule));

    // Also given the no-op injector, so the adapter gets no field injection through this step. Its
    // provider is passed only to the fragment injector.
    this.editFailAdapterProvider =
        com.gt.android.app.ui.screen.shoppingcart.EditFailAdapterProvider.create(
            dagger.internal.MembersInjectors.noOp());

    // Receives the DoubleCheck-wrapped presenter provider, so any presenter obtained from it is
    // the single instance memoized for this component.
    this.editFailFragmentProvider =
        com.gt.android.app.ui.screen.shoppingcart.EditFailFragmentMembersInjector.create(
            editFailPresenterProvider,
            languageStringsProvider,
            toolbarManagerProvider,
            handlerProvider,
            editFailAdapterProvider);
  }

  /**
   * Fills the fields of a presenter the caller already created, using the editFailPresenter
   * injector; nothing is constructed or returned.
   */
  public void updateItem(com.gt.android.app.cart2.EditFailPresenter presenter) {
    editFailPresenter.injectMembers(presenter);
  }

  /**
   * Fills the fields of an existing fragment; this class keeps no reference to the fragment
   * itself.
   */
  public void injectFragment(
      com.gt.android.app.ui.screen.shoppingcart.EditFailFragment screen) {
    editFailFragmentProvider.injectMembers(screen);
  }

  /**
   * Every provision getter forwards to its provider, so each call re-queries the ActivityComponent
   * method of the same name and repeats the null check. Nothing is cached here.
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
   * to replace a value before build() runs.
   */
  public static final class EditFailComponentBuilder {
    private EditFailFragmentBinder.EditFailSubcomponent parentModule;

    private ActivityComponent activityComponent;

    private EditFailComponentBuilder() {}

    public EditFailComponentBuilder parentModule(
        EditFailFragmentBinder.EditFailSubcomponent parentModule) {
      // Preconditions.checkNotNull throws NullPointerException right here on a null argument, so
      // build() can only find a value unset, never explicitly null.
      this.parentModule = dagger.internal.Preconditions.checkNotNull(parentModule);
      return this;
    }

    public EditFailComponentBuilder activityComponent(ActivityComponent activityComponent) {
      this.activityComponent = dagger.internal.Preconditions.checkNotNull(activityComponent);
      return this;
    }

    /**
     * parentModule is checked first, so when both values are missing the message names only the
     * module. Canonical names join nested classes with '.', giving
     * "...EditFailFragmentBinder.EditFailSubcomponent must be set". The second check reads
     * "com.gt.android.app.ActivityComponent must be set".
     */
    public ShoppingCartKey build() {
      if (parentModule == null) {
        throw new IllegalStateException(
            EditFailFragmentBinder.EditFailSubcomponent.class.getCanonicalName() + " must be set");
      }
      if (activityComponent == null) {
        throw new IllegalStateException(ActivityComponent.class.getCanonicalName()
            + " must be set");
      }
      // The whole builder is passed in. During construction, initialize copies activityComponent
      // into each forwarding factory and hands parentModule to the presenter provider, so changing
      // the builder afterwards does not alter this component.
      return new EditFailComponent(this);
    }
  }
}
