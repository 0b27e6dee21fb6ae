package com.gt.android.app.myorder.di;

import android.content.Context;
import android.os.Handler;

import com.gt.android.app.ActivityComponent;
import com.gt.android.app.data.FlagSet;
import com.gt.android.app.cart.AccountManager;
import com.gt.android.app.data.cart.AccountManagerFactory;
import com.gt.android.app.data.cart.AccountManagerInjector;
import com.gt.android.app.cart.AddressRepository;
import com.gt.android.app.data.cart.AddressRepositoryFactory;
import com.gt.android.app.data.cart.AddressRepositoryInjector;
import com.gt.android.app.cart.CartRepository;
import com.gt.android.app.data.cart.CartRepositoryInjector;
import com.gt.android.app.cart.CartRepositoryProvider;
import com.gt.android.app.cart.TncManager;
import com.gt.android.app.data.cart.TncManagerFactory;
import com.gt.android.app.data.cart.TncManagerInjector;
import com.gt.android.app.domain.coupon.CouponValidator;
import com.gt.android.app.domain.coupon.CouponValidatorInjector;
import com.gt.android.app.location.MapInitializer;
import com.gt.android.app.myorder.presenter.MyOrderPresenter;
import com.gt.android.app.myorder.presenter.MyOrderPresenterInjector;
import com.gt.android.app.ui.manager.ToolbarUIManager;
import com.gt.android.app.ui.screen.my_order.MyOrderFragment;
import com.gt.android.app.ui.screen.my_order.MyOrderRecyclerAdapter;

import retrofit2.Retrofit;

/**
 * Component for the my-order screen. Only build() creates it, so both the data module and the
 * activity component are always set first. Every binding is a provider field filled once in
 * initialize().
 */
public final class DaggerMyOrderComponent implements OrderComponent {
    private dagger.MembersInjector<com.gt.android.app.domain.order.OrderStatusUseCase> orderStatusUseCaseInjector;
    private javax.inject.Provider<com.gt.android.app.domain.order.OrderStatusUseCase> orderStatusUseCaseProvider;
    private dagger.MembersInjector<com.gt.android.app.domain.order.OrderDetailUseCase> orderDetailUseCaseInjector;
    private javax.inject.Provider<com.gt.android.app.domain.order.OrderDetailUseCase> orderDetailUseCaseProvider;
    private dagger.MembersInjector<CartRepository> cartRepositoryInjector;
    private javax.inject.Provider<CartRepository> cartRepositoryProvider;
    private dagger.MembersInjector<CouponValidator> couponValidatorInjector;
    private javax.inject.Provider<CouponValidator> couponValidatorProvider;
    private dagger.MembersInjector<TncManager> tncManagerInjector;
    private javax.inject.Provider<TncManager> tncManagerProvider;
    private dagger.MembersInjector<AddressRepository> addressRepositoryInjector;
    private javax.inject.Provider<AddressRepository> addressRepositoryProvider;
    private dagger.MembersInjector<AccountManager> accountManagerInjector;
    private javax.inject.Provider<AccountManager> accountManagerProvider;
    private dagger.MembersInjector<MyOrderPresenter> myOrderPresenterInjector;
    private javax.inject.Provider<com.gt.android.app.api.CartApi> cartApiProvider;
    private javax.inject.Provider<com.gt.android.app.service.ServiceApi> serviceApiProvider;
    private javax.inject.Provider<Context> contextProvider;
    private javax.inject.Provider<com.gt.android.app.data.CartCache> cartCacheProvider;
    private javax.inject.Provider<Retrofit> retrofitProvider;
    private javax.inject.Provider<Handler> handlerProvider;
    private javax.inject.Provider<com.gt.android.app.data.Preferences> preferencesProvider;
    private javax.inject.Provider<com.gt.android.app.data.StoreCache> storeCacheProvider;
    private javax.inject.Provider<FlagSet> flagSetProvider;
    private javax.inject.Provider<ToolbarUIManager> toolbarUIManagerProvider;
    private javax.inject.Provider<com.gt.android.app.ui.manager.UiManager> uiManagerProvider;
    private javax.inject.Provider<com.gt.android.app.api.RemoteRepository> remoteRepositoryProvider;
    private javax.inject.Provider<MapInitializer> mapInitializerProvider;
    private javax.inject.Provider<MyOrderPresenter> myOrderPresenterProvider;
    private dagger.MembersInjector<MyOrderRecyclerAdapter> myOrderRecyclerAdapterInjector;
    private javax.inject.Provider<MyOrderRecyclerAdapter> myOrderRecyclerAdapterProvider;
    private dagger.MembersInjector<MyOrderFragment> myOrderFragmentInjector;
    private javax.inject.Provider<com.gt.android.app.data.local.LocalStore> localStoreProvider;
    private javax.inject.Provider<com.gt.android.app.data.local.LocalSettings> localSettingsProvider;
    private dagger.MembersInjector<com.gt.android.app.domain.coupon.CouponRepository> couponRepositoryInjector;
    private dagger.MembersInjector<com.gt.android.app.domain.coupon.CouponStore> couponStoreInjector;
    private javax.inject.Provider<com.gt.android.app.domain.coupon.CouponStore> couponStoreProvider;
    private javax.inject.Provider<com.gt.android.app.domain.coupon.CouponRepository> couponRepositoryProvider;
    private dagger.MembersInjector<com.gt.android.app.domain.order.OrderListUseCase> orderListUseCaseInjector;
    private javax.inject.Provider<com.gt.android.app.domain.order.OrderListUseCase> orderListUseCaseProvider;

    private DaggerMyOrderComponent(Builder builder) {
        // Only checked when assertions are enabled; build() already rejects a missing module or
        // component.
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(Builder builder) {
        // Providers that hand out the bindings of the activity component
        cartApiProvider = new dagger.internal.Factory() {
            private final ActivityComponent activityComponent = builder.appComponent;

            public com.gt.android.app.api.CartApi get() {
                return dagger.internal.Preconditions.checkNotNull(activityComponent.getCartApi(), "Cannot return null from a non-@Nullable component method");
            }

            @Override
            public Object b() {
                return get();
            }
        };
        serviceApiProvider = new dagger.internal.Factory() {
            private final ActivityComponent activityComponent = builder.appComponent;

            public com.gt.android.app.service.ServiceApi get() {
                return dagger.internal.Preconditions.checkNotNull(activityComponent.getServiceApi(), "Cannot return null from a non-@Nullable component method");
            }

            @Override
            public Object b() {
                return get();
            }
        };
        contextProvider = new dagger.internal.Factory() {
            private final ActivityComponent activityComponent = builder.appComponent;

            public Context get() {
                return dagger.internal.Preconditions.checkNotNull(activityComponent.getContext(), "Cannot return null from a non-@Nullable component method");
            }

            @Override
            public Object b() {
                return get();
            }
        };
        cartCacheProvider = new dagger.internal.Factory() {
            private final ActivityComponent activityComponent = builder.appComponent;

            public com.gt.android.app.data.CartCache get() {
                return dagger.internal.Preconditions.checkNotNull(activityComponent.getCartCache(), "Cannot return null from a non-@Nullable component method");
            }

            @Override
            public Object b() {
                return get();
            }
        };
        retrofitProvider = new dagger.internal.Factory() {
            private final ActivityComponent activityComponent = builder.appComponent;

            public Retrofit get() {
                return dagger.internal.Preconditions.checkNotNull(activityComponent.getRetrofit(), "Cannot return null from a non-@Nullable component method");
            }

            @Override
            public Object b() {
                return get();
            }
        };
        handlerProvider = new dagger.internal.Factory() {
            private final ActivityComponent activityComponent = builder.appComponent;

            public Handler get() {
                return dagger.internal.Preconditions.checkNotNull(activityComponent.getHandler(), "Cannot return null from a non-@Nullable component method");
            }

            @Override
            public Object b() {
                return get();
            }
        };
        preferencesProvider = new dagger.internal.Factory() {
            private final ActivityComponent activityComponent = builder.appComponent;

            public com.gt.android.app.data.Preferences get() {
                return dagger.internal.Preconditions.checkNotNull(activityComponent.getPreferences(), "Cannot return null from a non-@Nullable component method");
            }

            @Override
            public Object b() {
                return get();
            }
        };
        storeCacheProvider = new dagger.internal.Factory() {
            private final ActivityComponent activityComponent = builder.appComponent;

            public com.gt.android.app.data.StoreCache get() {
                return dagger.internal.Preconditions.checkNotNull(activityComponent.getStoreCache(), "Cannot return null from a non-@Nullable component method");
            }

            @Override
            public Object b() {
                return get();
            }
        };
        flagSetProvider = new dagger.internal.Factory() {
            private final ActivityComponent activityComponent = builder.appComponent;

            public FlagSet get() {
                return dagger.internal.Preconditions.checkNotNull(activityComponent.getFlagSet(), "Cannot return null from a non-@Nullable component method");
            }

            @Override
            public Object b() {
                return get();
            }
        };
        toolbarUIManagerProvider = new dagger.internal.Factory() {
            private final ActivityComponent activityComponent = builder.appComponent;

            public ToolbarUIManager get() {
                return dagger.internal.Preconditions.checkNotNull(activityComponent.getToolbarManager(), "Cannot return null from a non-@Nullable component method");
            }

            @Override
            public Object b() {
                return get();
            }
        };
        uiManagerProvider = new dagger.internal.Factory() {
            private final ActivityComponent activityComponent = builder.appComponent;

            public com.gt.android.app.ui.manager.UiManager get() {
                return dagger.internal.Preconditions.checkNotNull(activityComponent.getUiManager(), "Cannot return null from a non-@Nullable component method");
            }

            @Override
            public Object b() {
                return get();
            }
        };
        remoteRepositoryProvider = new dagger.internal.Factory() {
            private final ActivityComponent activityComponent = builder.appComponent;

            public com.gt.android.app.api.RemoteRepository get() {
                return dagger.internal.Preconditions.checkNotNull(activityComponent.getRepository(), "Cannot return null from a non-@Nullable component method");
            }

            @Override
            public Object b() {
                return get();
            }
        };
        mapInitializerProvider = new dagger.internal.Factory() {
            private final ActivityComponent activityComponent = builder.appComponent;

            public MapInitializer get() {
                return dagger.internal.Preconditions.checkNotNull(activityComponent.getMapInitializer(), "Cannot return null from a non-@Nullable component method");
            }

            @Override
            public Object b() {
                return get();
            }
        };
        // The order in this method matters. Each create() call reads the provider fields as they
        // stand at that moment, so a provider must be assigned before any line that passes it on.
        // Moving a line above its inputs would pass null. For example, couponStoreProvider must
        // come before couponRepositoryProvider, and orderListUseCaseProvider before
        // cartRepositoryInjector and accountManagerInjector.
        myOrderPresenterProvider = dagger.internal.DoubleCheck.provider(FragmentDataProviderFactory.create(builder.dataModule));
        myOrderRecyclerAdapterInjector = com.gt.android.app.ui.screen.my_order.MyOrderRecyclerAdapterInjector.create(preferencesProvider);
        myOrderRecyclerAdapterProvider = com.gt.android.app.ui.screen.my_order.MyOrderRecyclerAdapterFactory.create(myOrderRecyclerAdapterInjector);
        // Needs the presenter, adapter, preference, toolbar and handler providers assigned above.
        // The adapter provider must therefore be created before this line.
        myOrderFragmentInjector = com.gt.android.app.ui.screen.my_order.MyOrderFragmentInjector.create(myOrderPresenterProvider, preferencesProvider, toolbarUIManagerProvider, handlerProvider, myOrderRecyclerAdapterProvider);
        localStoreProvider = com.gt.android.app.data.local.LocalStoreFactory.create(dagger.internal.MembersInjectors.noOp());
        localSettingsProvider = com.gt.android.app.data.local.LocalSettingsFactory.create(dagger.internal.MembersInjectors.noOp());
        couponRepositoryInjector = com.gt.android.app.domain.coupon.CouponRepositoryInjector.create(com.gt.android.app.i.coupon.CouponMapperFactory.create());
        // Built from the two local providers created just above. They must stay ahead of every
        // coupon, cart, address and account binding that uses them.
        couponStoreInjector = com.gt.android.app.domain.coupon.CouponStoreInjector.create(localStoreProvider, localSettingsProvider, preferencesProvider);
        couponStoreProvider = com.gt.android.app.domain.coupon.CouponStoreFactory.create(couponStoreInjector, localStoreProvider, localSettingsProvider, preferencesProvider);
        couponRepositoryProvider = com.gt.android.app.domain.coupon.CouponRepositoryFactory.create(couponRepositoryInjector, couponStoreProvider);
        orderListUseCaseInjector = com.gt.android.app.domain.order.OrderListUseCaseInjector.create(couponRepositoryProvider, com.gt.android.app.i.coupon.CouponMapperFactory.create());
        orderListUseCaseProvider = com.gt.android.app.domain.order.OrderListUseCaseFactory.create(orderListUseCaseInjector, couponStoreProvider, com.gt.android.app.domain.format.PriceFormatterFactory.create(), com.gt.android.app.domain.format.DateFormatterFactory.create());
        orderStatusUseCaseInjector = com.gt.android.app.domain.order.OrderStatusUseCaseInjector.create(com.gt.android.app.domain.order.OrderStatusMapperFactory.create());
        orderStatusUseCaseProvider = com.gt.android.app.domain.order.OrderStatusUseCaseFactory.create(orderStatusUseCaseInjector);
        orderDetailUseCaseInjector = com.gt.android.app.domain.order.OrderDetailUseCaseInjector.create(couponRepositoryProvider, com.gt.android.app.i.coupon.CouponMapperFactory.create());
        orderDetailUseCaseProvider = com.gt.android.app.domain.order.OrderDetailUseCaseFactory.create(orderDetailUseCaseInjector, couponStoreProvider, com.gt.android.app.domain.format.PriceFormatterFactory.create(), com.gt.android.app.domain.format.DateFormatterFactory.create());
        // Combines the three order use cases, so those must be created first. Each use case in
        // turn depends on couponRepositoryProvider and couponStoreProvider.
        cartRepositoryInjector = CartRepositoryInjector.create(serviceApiProvider, localStoreProvider, localSettingsProvider, orderListUseCaseProvider, com.gt.android.app.domain.order.OrderStatusMapperFactory.create(), orderStatusUseCaseProvider, orderDetailUseCaseProvider);
        cartRepositoryProvider = CartRepositoryProvider.create(cartRepositoryInjector, couponStoreProvider);
        couponValidatorInjector = CouponValidatorInjector.create(localStoreProvider, localSettingsProvider);
        couponValidatorProvider = com.gt.android.app.domain.coupon.CouponValidatorFactory.create(couponValidatorInjector, localStoreProvider, localSettingsProvider);
        // Depends on couponValidatorProvider, and address bindings depend on tncManagerProvider.
        // These three groups must keep this order.
        tncManagerInjector = TncManagerInjector.create(serviceApiProvider, preferencesProvider, couponValidatorProvider);
        tncManagerProvider = TncManagerFactory.create(tncManagerInjector);
        addressRepositoryInjector = AddressRepositoryInjector.create(serviceApiProvider, remoteRepositoryProvider, tncManagerProvider, localStoreProvider, contextProvider, com.gt.android.app.domain.format.PriceFormatterFactory.create(), com.gt.android.app.domain.format.DateFormatterFactory.create());
        addressRepositoryProvider = AddressRepositoryFactory.create(addressRepositoryInjector);
        accountManagerInjector = AccountManagerInjector.create(serviceApiProvider, cartApiProvider, localStoreProvider, localSettingsProvider, orderListUseCaseProvider);
        accountManagerProvider = AccountManagerFactory.create(accountManagerInjector, contextProvider);
        // Last step, because it uses cart, address and account providers that are all assigned
        // above.
        myOrderPresenterInjector = MyOrderPresenterInjector.create(handlerProvider, cartRepositoryProvider, addressRepositoryProvider, localStoreProvider, storeCacheProvider, localSettingsProvider, accountManagerProvider);
    }

    /**
     * Sets the members of a presenter the caller already holds. That presenter need not be the one
     * the fragment gets from myOrderPresenterProvider.
     */
    public void inject(MyOrderPresenter presenter) {
        myOrderPresenterInjector.injectMembers(presenter);
    }

    public void inject(MyOrderFragment fragment) {
        myOrderFragmentInjector.injectMembers(fragment);
    }

    /**
     * This and the getters below go through the providers on every call, so each result comes
     * straight from the activity component of the moment.
     */
    @Override
    public com.gt.android.app.api.CartApi getCartApi() {
        return cartApiProvider.b();
    }

    @Override
    public com.gt.android.app.service.ServiceApi getServiceApi() {
        return serviceApiProvider.b();
    }

    @Override
    public Context getContext() {
        return contextProvider.get();
    }

    @Override
    public com.gt.android.app.data.CartCache getCartCache() {
        return cartCacheProvider.b();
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
    public com.gt.android.app.data.Preferences getPreferences() {
        return preferencesProvider.b();
    }

    @Override
    public com.gt.android.app.data.StoreCache getStoreCache() {
        return storeCacheProvider.b();
    }

    @Override
    public FlagSet getFlagSet() {
        return flagSetProvider.get();
    }

    @Override
    public ToolbarUIManager getToolbarManager() {
        return toolbarUIManagerProvider.get();
    }

    @Override
    public com.gt.android.app.ui.manager.UiManager getUiManager() {
        return uiManagerProvider.b();
    }

    @Override
    public com.gt.android.app.api.RemoteRepository getRepository() {
        return remoteRepositoryProvider.b();
    }

    @Override
    public MapInitializer getMapInitializer() {
        return mapInitializerProvider.get();
    }

    /**
     * Collects the two required inputs. Calling a setter twice keeps only the last value.
     */
    public static final class Builder {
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
         * A missing input fails here, not later inside a provider. For example, with no component
         * set the message reads "com.gt.android.app.ActivityComponent must be set".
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
