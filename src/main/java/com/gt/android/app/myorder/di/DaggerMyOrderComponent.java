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
    private a.a_2<com.gt.android.app.domain.order.OrderStatusUseCase> orderStatusUseCaseInjector;
    private b.a.a_2<com.gt.android.app.domain.order.OrderStatusUseCase> orderStatusUseCaseProvider;
    private a.a_2<com.gt.android.app.domain.order.OrderDetailUseCase> orderDetailUseCaseInjector;
    private b.a.a_2<com.gt.android.app.domain.order.OrderDetailUseCase> orderDetailUseCaseProvider;
    private a.a_2<CartRepository> cartRepositoryInjector;
    private b.a.a_2<CartRepository> cartRepositoryProvider;
    private a.a_2<CouponValidator> couponValidatorInjector;
    private b.a.a_2<CouponValidator> couponValidatorProvider;
    private a.a_2<TncManager> tncManagerInjector;
    private b.a.a_2<TncManager> tncManagerProvider;
    private a.a_2<AddressRepository> addressRepositoryInjector;
    private b.a.a_2<AddressRepository> addressRepositoryProvider;
    private a.a_2<AccountManager> accountManagerInjector;
    private b.a.a_2<AccountManager> accountManagerProvider;
    private a.a_2<MyOrderPresenter> myOrderPresenterInjector;
    private b.a.a_2<com.gt.android.app.api.CartApi> cartApiProvider;
    private b.a.a_2<com.gt.android.app.service.ServiceApi> serviceApiProvider;
    private b.a.a_2<Context> contextProvider;
    private b.a.a_2<com.gt.android.app.data.CartCache> cartCacheProvider;
    private b.a.a_2<Retrofit> retrofitProvider;
    private b.a.a_2<Handler> handlerProvider;
    private b.a.a_2<com.gt.android.app.data.Preferences> preferencesProvider;
    private b.a.a_2<com.gt.android.app.data.StoreCache> storeCacheProvider;
    private b.a.a_2<FlagSet> flagSetProvider;
    private b.a.a_2<ToolbarUIManager> toolbarUIManagerProvider;
    private b.a.a_2<com.gt.android.app.ui.manager.UiManager> uiManagerProvider;
    private b.a.a_2<com.gt.android.app.api.RemoteRepository> remoteRepositoryProvider;
    private b.a.a_2<MapInitializer> mapInitializerProvider;
    private b.a.a_2<MyOrderPresenter> myOrderPresenterProvider;
    private a.a_2<MyOrderRecyclerAdapter> myOrderRecyclerAdapterInjector;
    private b.a.a_2<MyOrderRecyclerAdapter> myOrderRecyclerAdapterProvider;
    private a.a_2<MyOrderFragment> myOrderFragmentInjector;
    private b.a.a_2<com.gt.android.app.data.local.LocalStore> localStoreProvider;
    private b.a.a_2<com.gt.android.app.data.local.LocalSettings> localSettingsProvider;
    private a.a_2<com.gt.android.app.domain.coupon.CouponRepository> couponRepositoryInjector;
    private a.a_2<com.gt.android.app.domain.coupon.CouponStore> couponStoreInjector;
    private b.a.a_2<com.gt.android.app.domain.coupon.CouponStore> couponStoreProvider;
    private b.a.a_2<com.gt.android.app.domain.coupon.CouponRepository> couponRepositoryProvider;
    private a.a_2<com.gt.android.app.domain.order.OrderListUseCase> orderListUseCaseInjector;
    private b.a.a_2<com.gt.android.app.domain.order.OrderListUseCase> orderListUseCaseProvider;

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
        cartApiProvider = new a.a.a_2() {
            private final ActivityComponent activityComponent = builder.appComponent;

            public com.gt.android.app.api.CartApi get() {
                return a.a.d_2.a(activityComponent.getCartApi(), "Cannot return null from a non-@Nullable component method");
            }

            @Override
            public Object b() {
                return get();
            }
        };
        serviceApiProvider = new a.a.a_2() {
            private final ActivityComponent activityComponent = builder.appComponent;

            public com.gt.android.app.service.ServiceApi get() {
                return a.a.d_2.a(activityComponent.getServiceApi(), "Cannot return null from a non-@Nullable component method");
            }

            @Override
            public Object b() {
                return get();
            }
        };
        contextProvider = new a.a.a_2() {
            private final ActivityComponent activityComponent = builder.appComponent;

            public Context get() {
                return a.a.d_2.a(activityComponent.getContext(), "Cannot return null from a non-@Nullable component method");
            }

            @Override
            public Object b() {
                return get();
            }
        };
        cartCacheProvider = new a.a.a_2() {
            private final ActivityComponent activityComponent = builder.appComponent;

            public com.gt.android.app.data.CartCache get() {
                return a.a.d_2.a(activityComponent.getCartCache(), "Cannot return null from a non-@Nullable component method");
            }

            @Override
            public Object b() {
                return get();
            }
        };
        retrofitProvider = new a.a.a_2() {
            private final ActivityComponent activityComponent = builder.appComponent;

            public Retrofit get() {
                return a.a.d_2.a(activityComponent.getRetrofit(), "Cannot return null from a non-@Nullable component method");
            }

            @Override
            public Object b() {
                return get();
            }
        };
        handlerProvider = new a.a.a_2() {
            private final ActivityComponent activityComponent = builder.appComponent;

            public Handler get() {
                return a.a.d_2.a(activityComponent.getHandler(), "Cannot return null from a non-@Nullable component method");
            }

            @Override
            public Object b() {
                return get();
            }
        };
        preferencesProvider = new a.a.a_2() {
            private final ActivityComponent activityComponent = builder.appComponent;

            public com.gt.android.app.data.Preferences get() {
                return a.a.d_2.a(activityComponent.getPreferences(), "Cannot return null from a non-@Nullable component method");
            }

            @Override
            public Object b() {
                return get();
            }
        };
        storeCacheProvider = new a.a.a_2() {
            private final ActivityComponent activityComponent = builder.appComponent;

            public com.gt.android.app.data.StoreCache get() {
                return a.a.d_2.a(activityComponent.getStoreCache(), "Cannot return null from a non-@Nullable component method");
            }

            @Override
            public Object b() {
                return get();
            }
        };
        flagSetProvider = new a.a.a_2() {
            private final ActivityComponent activityComponent = builder.appComponent;

            public FlagSet get() {
                return a.a.d_2.a(activityComponent.getFlagSet(), "Cannot return null from a non-@Nullable component method");
            }

            @Override
            public Object b() {
                return get();
            }
        };
        toolbarUIManagerProvider = new a.a.a_2() {
            private final ActivityComponent activityComponent = builder.appComponent;

            public ToolbarUIManager get() {
                return a.a.d_2.a(activityComponent.getToolbarManager(), "Cannot return null from a non-@Nullable component method");
            }

            @Override
            public Object b() {
                return get();
            }
        };
        uiManagerProvider = new a.a.a_2() {
            private final ActivityComponent activityComponent = builder.appComponent;

            public com.gt.android.app.ui.manager.UiManager get() {
                return a.a.d_2.a(activityComponent.getUiManager(), "Cannot return null from a non-@Nullable component method");
            }

            @Override
            public Object b() {
                return get();
            }
        };
        remoteRepositoryProvider = new a.a.a_2() {
            private final ActivityComponent activityComponent = builder.appComponent;

            public com.gt.android.app.api.RemoteRepository get() {
                return a.a.d_2.a(activityComponent.getRepository(), "Cannot return null from a non-@Nullable component method");
            }

            @Override
            public Object b() {
                return get();
            }
        };
        mapInitializerProvider = new a.a.a_2() {
            private final ActivityComponent activityComponent = builder.appComponent;

            public MapInitializer get() {
                return a.a.d_2.a(activityComponent.getMapInitializer(), "Cannot return null from a non-@Nullable component method");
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
        myOrderPresenterProvider = a.a.e_2.a(FragmentDataProviderFactory.create(builder.dataModule));
        myOrderRecyclerAdapterInjector = com.gt.android.app.ui.screen.my_order.MyOrderRecyclerAdapterInjector.create(preferencesProvider);
        myOrderRecyclerAdapterProvider = com.gt.android.app.ui.screen.my_order.MyOrderRecyclerAdapterFactory.create(myOrderRecyclerAdapterInjector);
        // Needs the presenter, adapter, preference, toolbar and handler providers assigned above.
        // The adapter provider must therefore be created before this line.
        myOrderFragmentInjector = com.gt.android.app.ui.screen.my_order.MyOrderFragmentInjector.create(myOrderPresenterProvider, preferencesProvider, toolbarUIManagerProvider, handlerProvider, myOrderRecyclerAdapterProvider);
        localStoreProvider = com.gt.android.app.data.local.LocalStoreFactory.create(a.a.c_2.a());
        localSettingsProvider = com.gt.android.app.data.local.LocalSettingsFactory.create(a.a.c_2.a());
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
        myOrderPresenterInjector.a(presenter);
    }

    public void inject(MyOrderFragment fragment) {
        myOrderFragmentInjector.a(fragment);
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
        return contextProvider.b();
    }

    @Override
    public com.gt.android.app.data.CartCache getCartCache() {
        return cartCacheProvider.b();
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
    public com.gt.android.app.data.Preferences getPreferences() {
        return preferencesProvider.b();
    }

    @Override
    public com.gt.android.app.data.StoreCache getStoreCache() {
        return storeCacheProvider.b();
    }

    @Override
    public FlagSet getFlagSet() {
        return flagSetProvider.b();
    }

    @Override
    public ToolbarUIManager getToolbarManager() {
        return toolbarUIManagerProvider.b();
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
        return mapInitializerProvider.b();
    }

    /**
     * Collects the two required inputs. Calling a setter twice keeps only the last value.
     */
    public static final class Builder {
        private MyOrderFragmentScreenFactory.FragmentModule dataModule;
        private ActivityComponent appComponent;

        private Builder() {}

        public Builder setDataModule(MyOrderFragmentScreenFactory.FragmentModule dataModule) {
            this.dataModule = a.a.d_2.a(dataModule);
            return this;
        }

        public Builder setAppComponent(ActivityComponent appComponent) {
            this.appComponent = a.a.d_2.a(appComponent);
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
