/*
 * Wires up the object graph for the order-list screen. The builder takes an activity component and
 * a fragment module. initialize() turns the activity component's getters into providers and chains
 * them into factories and members injectors. The two inject methods then use those injectors to
 * fill the fields of a presenter or a fragment. Bindings taken from the activity component are
 * looked up again on every get(), while the presenter from the fragment module is cached once per
 * component instance. The getters at the end expose the activity component's bindings again
 * through this component.
 */
package com.gt.android.app.myorder.di;

import android.content.Context;
import android.os.Handler;

import com.gt.android.app.ActivityComponent;
import com.gt.android.app.data.FlagSet;
import com.gt.android.app.cart.AccountManager;
import com.gt.android.app.cart.AccountManagerProvider;
import com.gt.android.app.cart.AccountManagerMembersInjector;
import com.gt.android.app.cart.AddressRepository;
import com.gt.android.app.cart.AddressRepositoryFactory;
import com.gt.android.app.cart.AddressRepositoryMembersInjector;
import com.gt.android.app.cart.CartRepository;
import com.gt.android.app.cart.HomeMembersInjector;
import com.gt.android.app.cart.CartRepositoryProvider;
import com.gt.android.app.cart.TncManager;
import com.gt.android.app.cart.TncManagerProvider;
import com.gt.android.app.cart.TncManagerMembersInjector;
import com.gt.android.app.i.coupon.FoodItemMapper;
import com.gt.android.app.i.coupon.FoodItemMapperMembersInjector;
import com.gt.android.app.location.MapInitializer;
import com.gt.android.app.myorder.presenter.MyOrderPresenter;
import com.gt.android.app.myorder.presenter.MyOrderPresenterInjector;
import com.gt.android.app.ui.manager.ToolbarUIManager;
import com.gt.android.app.ui.screen.my_order.MyOrderFragment;
import com.gt.android.app.ui.screen.my_order.MyOrderRecyclerAdapter;

import retrofit2.Retrofit;

/**
 * Only the private constructor creates instances, and only build() calls it, so every instance has
 * both the module and the activity component set before initialize() runs.
 */
public final class DaggerMyOrderComponent implements OrderComponent {
    /**
     * Fields mostly come in pairs: a MembersInjector fills the injectable fields of an existing
     * object, while the Provider of the same type hands out instances and receives that injector
     * when it is created; every field is assigned only inside initialize().
     */
    private dagger.MembersInjector<com.gt.android.app.i.cart.MatchRuleBuilder> orderStatusUseCaseInjector;
    private javax.inject.Provider<com.gt.android.app.i.cart.MatchRuleBuilder> orderStatusUseCaseProvider;
    private dagger.MembersInjector<com.gt.android.app.i.cart.MatchRuleCartMapper> orderDetailUseCaseInjector;
    private javax.inject.Provider<com.gt.android.app.i.cart.MatchRuleCartMapper> orderDetailUseCaseProvider;
    private dagger.MembersInjector<CartRepository> cartRepositoryInjector;
    private javax.inject.Provider<CartRepository> cartRepositoryProvider;
    private dagger.MembersInjector<FoodItemMapper> couponValidatorInjector;
    private javax.inject.Provider<FoodItemMapper> couponValidatorProvider;
    private dagger.MembersInjector<TncManager> tncManagerInjector;
    private javax.inject.Provider<TncManager> tncManagerProvider;
    private dagger.MembersInjector<AddressRepository> addressRepositoryInjector;
    private javax.inject.Provider<AddressRepository> addressRepositoryProvider;
    private dagger.MembersInjector<AccountManager> accountManagerInjector;
    private javax.inject.Provider<AccountManager> accountManagerProvider;
    private dagger.MembersInjector<MyOrderPresenter> myOrderPresenterInjector;
    /**
     * The providers from here to mapInitializerProvider forward to the activity component and hold
     * no state beyond a reference to it.
     */
    private javax.inject.Provider<com.gt.android.app.api.AuthApi> cartApiProvider;
    private javax.inject.Provider<com.gt.android.app.service.OrderingApi> serviceApiProvider;
    private javax.inject.Provider<Context> contextProvider;
    private javax.inject.Provider<com.gt.android.app.data.UserSessionManager> cartCacheProvider;
    private javax.inject.Provider<Retrofit> retrofitProvider;
    private javax.inject.Provider<Handler> handlerProvider;
    private javax.inject.Provider<com.gt.android.app.data.LanguageStrings> preferencesProvider;
    private javax.inject.Provider<com.gt.android.app.data.ScopeState> storeCacheProvider;
    private javax.inject.Provider<FlagSet> flagSetProvider;
    private javax.inject.Provider<ToolbarUIManager> toolbarUIManagerProvider;
    private javax.inject.Provider<com.gt.android.app.ui.manager.ToolbarContainer> uiManagerProvider;
    private javax.inject.Provider<com.gt.android.app.api.ConnectionManager> remoteRepositoryProvider;
    private javax.inject.Provider<MapInitializer> mapInitializerProvider;
    /**
     * This is the only provider here wrapped in DoubleCheck, so it is the only one known to return
     * one shared object per component.
     */
    private javax.inject.Provider<MyOrderPresenter> myOrderPresenterProvider;
    private dagger.MembersInjector<MyOrderRecyclerAdapter> myOrderRecyclerAdapterInjector;
    private javax.inject.Provider<MyOrderRecyclerAdapter> myOrderRecyclerAdapterProvider;
    private dagger.MembersInjector<MyOrderFragment> myOrderFragmentInjector;
    private javax.inject.Provider<com.gt.android.app.data.store.MenuRepository> localStoreProvider;
    private javax.inject.Provider<com.gt.android.app.data.store.ItemRepository> localSettingsProvider;
    private dagger.MembersInjector<com.gt.android.app.i.coupon.PromotionMapper> couponRepositoryInjector;
    private dagger.MembersInjector<com.gt.android.app.i.coupon.MenuItemMapper> couponStoreInjector;
    private javax.inject.Provider<com.gt.android.app.i.coupon.MenuItemMapper> couponStoreProvider;
    private javax.inject.Provider<com.gt.android.app.i.coupon.PromotionMapper> couponRepositoryProvider;
    private dagger.MembersInjector<com.gt.android.app.i.cart.MatchRuleConverter> orderListUseCaseInjector;
    private javax.inject.Provider<com.gt.android.app.i.cart.MatchRuleConverter> orderListUseCaseProvider;

    private DaggerMyOrderComponent(Builder builder) {
        // Java assertions run only when enabled, so a null builder normally surfaces as a
        // NullPointerException inside initialize() instead.
        assert builder != null;
        initialize(builder);
    }

    /**
     * Entry point; callers must set both the module and the activity component before build() will
     * succeed.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Assignment order matters: each factory or injector reads the provider fields it is given at
     * the moment it is created, so every provider must already be assigned before it is passed on.
     * Moving the couponStoreProvider assignment below couponRepositoryProvider, for example, would
     * pass null into PromotionMapperFactory.create.
     */
    private void initialize(Builder builder) {
        // Providers that hand out the bindings of the activity component
        cartApiProvider = new dagger.internal.Factory() {
            private final ActivityComponent activityComponent = builder.appComponent;

            public com.gt.android.app.api.AuthApi get() {
                // checkNotNull throws a NullPointerException with this message if the activity
                // component returns null, so the failure shows at lookup rather than later inside
                // a consumer.
                return dagger.internal.Preconditions.checkNotNull(activityComponent.getCartApi(), "Cannot return null from a non-@Nullable component method");
            }

            // b() returns the same object as get(), and every factory below repeats this pattern.
            public Object b() {
                return get();
            }
        };
        serviceApiProvider = new dagger.internal.Factory() {
            private final ActivityComponent activityComponent = builder.appComponent;

            public com.gt.android.app.service.OrderingApi get() {
                return dagger.internal.Preconditions.checkNotNull(activityComponent.getServiceApi(), "Cannot return null from a non-@Nullable component method");
            }

            public Object b() {
                return get();
            }
        };
        contextProvider = new dagger.internal.Factory() {
            private final ActivityComponent activityComponent = builder.appComponent;

            public Context get() {
                return dagger.internal.Preconditions.checkNotNull(activityComponent.getContext(), "Cannot return null from a non-@Nullable component method");
            }

            public Object b() {
                return get();
            }
        };
        cartCacheProvider = new dagger.internal.Factory() {
            private final ActivityComponent activityComponent = builder.appComponent;

            public com.gt.android.app.data.UserSessionManager get() {
                return dagger.internal.Preconditions.checkNotNull(activityComponent.getCartCache(), "Cannot return null from a non-@Nullable component method");
            }

            public Object b() {
                return get();
            }
        };
        retrofitProvider = new dagger.internal.Factory() {
            private final ActivityComponent activityComponent = builder.appComponent;

            public Retrofit get() {
                return dagger.internal.Preconditions.checkNotNull(activityComponent.getRetrofit(), "Cannot return null from a non-@Nullable component method");
            }

            public Object b() {
                return get();
            }
        };
        handlerProvider = new dagger.internal.Factory() {
            private final ActivityComponent activityComponent = builder.appComponent;

            public Handler get() {
                return dagger.internal.Preconditions.checkNotNull(activityComponent.getHandler(), "Cannot return null from a non-@Nullable component method");
            }

            public Object b() {
                return get();
            }
        };
        preferencesProvider = new dagger.internal.Factory() {
            private final ActivityComponent activityComponent = builder.appComponent;

            public com.gt.android.app.data.LanguageStrings get() {
                return dagger.internal.Preconditions.checkNotNull(activityComponent.getPreferences(), "Cannot return null from a non-@Nullable component method");
            }

            public Object b() {
                return get();
            }
        };
        storeCacheProvider = new dagger.internal.Factory() {
            private final ActivityComponent activityComponent = builder.appComponent;

            public com.gt.android.app.data.ScopeState get() {
                return dagger.internal.Preconditions.checkNotNull(activityComponent.getStoreCache(), "Cannot return null from a non-@Nullable component method");
            }

            public Object b() {
                return get();
            }
        };
        // The FlagSet binding is read through the activity component's getResourceProvider(), and
        // the getter of that name at the end of this class returns it.
        flagSetProvider = new dagger.internal.Factory() {
            private final ActivityComponent activityComponent = builder.appComponent;

            public FlagSet get() {
                return dagger.internal.Preconditions.checkNotNull(activityComponent.getResourceProvider(), "Cannot return null from a non-@Nullable component method");
            }

            public Object b() {
                return get();
            }
        };
        toolbarUIManagerProvider = new dagger.internal.Factory() {
            private final ActivityComponent activityComponent = builder.appComponent;

            public ToolbarUIManager get() {
                return dagger.internal.Preconditions.checkNotNull(activityComponent.getToolbarManager(), "Cannot return null from a non-@Nullable component method");
            }

            public Object b() {
                return get();
            }
        };
        uiManagerProvider = new dagger.internal.Factory() {
            private final ActivityComponent activityComponent = builder.appComponent;

            public com.gt.android.app.ui.manager.ToolbarContainer get() {
                return dagger.internal.Preconditions.checkNotNull(activityComponent.getUiManager(), "Cannot return null from a non-@Nullable component method");
            }

            public Object b() {
                return get();
            }
        };
        // ConnectionManager is read through getRepository(), and MapInitializer below through
        // getSettings(); the matching getters of this class keep those names.
        remoteRepositoryProvider = new dagger.internal.Factory() {
            private final ActivityComponent activityComponent = builder.appComponent;

            public com.gt.android.app.api.ConnectionManager get() {
                return dagger.internal.Preconditions.checkNotNull(activityComponent.getRepository(), "Cannot return null from a non-@Nullable component method");
            }

            public Object b() {
                return get();
            }
        };
        mapInitializerProvider = new dagger.internal.Factory() {
            private final ActivityComponent activityComponent = builder.appComponent;

            public MapInitializer get() {
                return dagger.internal.Preconditions.checkNotNull(activityComponent.getSettings(), "Cannot return null from a non-@Nullable component method");
            }

            public Object b() {
                return get();
            }
        };
        // The presenter comes from FragmentModule.provideFragmentData(). DoubleCheck calls that
        // method at most once per component, so every fragment injected through this component
        // receives the same presenter.
        myOrderPresenterProvider = dagger.internal.DoubleCheck.provider(FragmentDataProviderFactory.create(builder.dataModule));
        myOrderRecyclerAdapterInjector = com.gt.android.app.ui.screen.my_order.MyOrderRecyclerAdapter_MembersInjector.create(preferencesProvider);
        myOrderRecyclerAdapterProvider = com.gt.android.app.ui.screen.my_order.MyOrderRecyclerAdapter_Factory.create(myOrderRecyclerAdapterInjector);
        // The fragment injector takes the cached presenter together with preferences, toolbar
        // manager, handler and the adapter provider, which must therefore all be assigned above
        // this line.
        myOrderFragmentInjector = com.gt.android.app.ui.screen.my_order.MyOrderFragmentMembersInjector.create(myOrderPresenterProvider, preferencesProvider, toolbarUIManagerProvider, handlerProvider, myOrderRecyclerAdapterProvider);
        // These two repository providers get a no-op members injector, so this component injects
        // no fields into them. They are then passed to most of the mappers and repositories built
        // below.
        localStoreProvider = com.gt.android.app.data.store.MenuRepositoryProvider.of(dagger.internal.MembersInjectors.noOp());
        localSettingsProvider = com.gt.android.app.data.store.ItemRepositoryProvider.of(dagger.internal.MembersInjectors.noOp());
        // CouponMapperFactory.provider() takes no arguments and needs nothing from this component.
        // The same holds for the CartItemMapper, OrderSettingMapper and StoreInfoMapper providers
        // used below.
        couponRepositoryInjector = com.gt.android.app.i.coupon.PromotionMapperMembersInjector.create(com.gt.android.app.i.coupon.CouponMapperFactory.provider());
        couponStoreInjector = com.gt.android.app.i.coupon.MenuItemMapperMembersInjector.create(localStoreProvider, localSettingsProvider, preferencesProvider);
        couponStoreProvider = com.gt.android.app.i.coupon.MenuItemMapperFactory.create(couponStoreInjector, localStoreProvider, localSettingsProvider, preferencesProvider);
        // couponStoreProvider feeds couponRepositoryProvider, which in turn feeds the
        // MatchRuleConverter and MatchRuleCartMapper injectors. Both must therefore stay above the
        // injectors that use them.
        couponRepositoryProvider = com.gt.android.app.i.coupon.PromotionMapperFactory.create(couponRepositoryInjector, couponStoreProvider);
        orderListUseCaseInjector = com.gt.android.app.i.cart.MatchRuleConverterInjector.create(couponRepositoryProvider, com.gt.android.app.i.coupon.CouponMapperFactory.provider());
        orderListUseCaseProvider = com.gt.android.app.i.cart.MatchRuleConverterFactory.create(orderListUseCaseInjector, couponStoreProvider, com.gt.android.app.i.shop.OrderSettingMapperFactory.provider(), com.gt.android.app.i.shop.StoreInfoMapperFactory.provider());
        orderStatusUseCaseInjector = com.gt.android.app.i.cart.MatchRuleBuilderInjector.create(com.gt.android.app.i.cart.CartItemMapperFactory.provider());
        orderStatusUseCaseProvider = com.gt.android.app.i.cart.MatchRuleBuilderFactory.create(orderStatusUseCaseInjector);
        orderDetailUseCaseInjector = com.gt.android.app.i.cart.MatchRuleCartMembersInjector.create(couponRepositoryProvider, com.gt.android.app.i.coupon.CouponMapperFactory.provider());
        orderDetailUseCaseProvider = com.gt.android.app.i.cart.MatchRuleCartMapperProvider.create(orderDetailUseCaseInjector, couponStoreProvider, com.gt.android.app.i.shop.OrderSettingMapperFactory.provider(), com.gt.android.app.i.shop.StoreInfoMapperFactory.provider());
        // The cart repository's injector needs the ordering API, both local repositories and the
        // three MatchRule providers created just above, so it has to come after them.
        cartRepositoryInjector = HomeMembersInjector.create(serviceApiProvider, localStoreProvider, localSettingsProvider, orderListUseCaseProvider, com.gt.android.app.i.cart.CartItemMapperFactory.provider(), orderStatusUseCaseProvider, orderDetailUseCaseProvider);
        cartRepositoryProvider = CartRepositoryProvider.create(cartRepositoryInjector, couponStoreProvider);
        couponValidatorInjector = FoodItemMapperMembersInjector.create(localStoreProvider, localSettingsProvider);
        couponValidatorProvider = com.gt.android.app.i.coupon.FoodItemMapperProvider.create(couponValidatorInjector, localStoreProvider, localSettingsProvider);
        // TncManager depends on the FoodItemMapper provider and AddressRepository depends on
        // TncManager, so these three groups must run in this order.
        tncManagerInjector = TncManagerMembersInjector.create(serviceApiProvider, preferencesProvider, couponValidatorProvider);
        tncManagerProvider = TncManagerProvider.create(tncManagerInjector);
        addressRepositoryInjector = AddressRepositoryMembersInjector.create(serviceApiProvider, remoteRepositoryProvider, tncManagerProvider, localStoreProvider, contextProvider, com.gt.android.app.i.shop.OrderSettingMapperFactory.provider(), com.gt.android.app.i.shop.StoreInfoMapperFactory.provider());
        addressRepositoryProvider = AddressRepositoryFactory.create(addressRepositoryInjector);
        accountManagerInjector = AccountManagerMembersInjector.create(serviceApiProvider, cartApiProvider, localStoreProvider, localSettingsProvider, orderListUseCaseProvider);
        accountManagerProvider = AccountManagerProvider.create(accountManagerInjector, contextProvider);
        // This is the last step because the presenter injector needs the cart, address and account
        // providers built above, plus the handler and ScopeState bindings from the activity
        // component.
        myOrderPresenterInjector = MyOrderPresenterInjector.create(handlerProvider, cartRepositoryProvider, addressRepositoryProvider, localStoreProvider, storeCacheProvider, localSettingsProvider, accountManagerProvider);
    }

    /**
     * Fills the fields of a presenter the caller already holds; it neither creates a presenter nor
     * reads the one cached by myOrderPresenterProvider.
     */
    public void inject(MyOrderPresenter presenter) {
        myOrderPresenterInjector.injectMembers(presenter);
    }

    /**
     * Fills the fragment's fields, taking the presenter from the DoubleCheck provider, so two
     * fragments injected through one component share one presenter.
     */
    public void inject(MyOrderFragment fragment) {
        myOrderFragmentInjector.injectMembers(fragment);
    }

    /**
     * Each getter below calls its provider on every invocation, which asks the activity component
     * again; nothing is cached at this level.
     */
    @Override
    public com.gt.android.app.api.AuthApi getCartApi() {
        return cartApiProvider.get();
    }

    @Override
    public com.gt.android.app.service.OrderingApi getServiceApi() {
        return serviceApiProvider.get();
    }

    @Override
    public Context getContext() {
        return contextProvider.get();
    }

    @Override
    public com.gt.android.app.data.UserSessionManager getCartCache() {
        return cartCacheProvider.get();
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
        return preferencesProvider.get();
    }

    @Override
    public com.gt.android.app.data.ScopeState getStoreCache() {
        return storeCacheProvider.get();
    }

    @Override
    public FlagSet getResourceProvider() {
        return flagSetProvider.get();
    }

    @Override
    public ToolbarUIManager getToolbarManager() {
        return toolbarUIManagerProvider.get();
    }

    @Override
    public com.gt.android.app.ui.manager.ToolbarContainer getUiManager() {
        return uiManagerProvider.get();
    }

    @Override
    public com.gt.android.app.api.ConnectionManager getRepository() {
        return remoteRepositoryProvider.get();
    }

    @Override
    public MapInitializer getSettings() {
        return mapInitializerProvider.get();
    }

    /**
     * Collects the two required inputs; both setters reject null at once and return the builder
     * for chaining.
     */
    public static final class Builder {
        /**
         * dataModule supplies the presenter, and appComponent supplies every other outside
         * binding.
         */
        private MyOrderFragmentScreenFactory.FragmentModule dataModule;
        private ActivityComponent appComponent;

        private Builder() {}

        public Builder setDataModule(MyOrderFragmentScreenFactory.FragmentModule dataModule) {
            this.dataModule = dagger.internal.Preconditions.checkNotNull(dataModule);
            return this;
        }

        public Builder setAppComponent(ActivityComponent appComponent) {
            this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Checks the module first and names the first missing input. Calling only setAppComponent
         * before build() throws IllegalStateException with
         * "com.gt.android.app.myorder.di.MyOrderFragmentScreenFactory.FragmentModule must be set".
         */
        public OrderComponent build() {
            if (dataModule == null) {
                throw new IllegalStateException(MyOrderFragmentScreenFactory.FragmentModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(ActivityComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerMyOrderComponent(this);
        }
    }
}
