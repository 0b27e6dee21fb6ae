/*
 * Dagger component for the location selection screen that turns an ActivityComponent and a
 * LocationSelectionModule into injectors for LocationSelectionFragment and
 * LocationSelectionPresenter. Builder collects both inputs and build checks them, then the
 * constructor runs initialize once, wiring every provider field before any inject or getter call
 * can run. Activity-level objects are re-exposed through thin factories that call the activity
 * component on each get, while the mapper, repository and manager bindings form a chain in which
 * each stage consumes providers created earlier. Only the presenter binding is wrapped in
 * DoubleCheck, so one component instance hands out one presenter.
 */
package com.gt.android.app.di.addresssearch;

import android.content.Context;
import android.os.Handler;

import com.gt.android.app.ActivityComponent;
import com.gt.android.app.data.FlagSet;
import com.gt.android.app.data.LanguageStrings;
import com.gt.android.app.data.ScopeState;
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
import com.gt.android.app.addresssearch.LocationSelectionPresenter;
import com.gt.android.app.addresssearch.LocationSelectionPresenterMembersInjector;
import com.gt.android.app.di.addresssearch.LocationSelectionSubcomponentFactory.LocationSelectionModule;
import com.gt.android.app.service.OrderingApi;
import com.gt.android.app.ui.manager.ToolbarContainer;
import com.gt.android.app.ui.manager.ToolbarUIManager;
import com.gt.android.app.ui.screen.orderingchannel.LocationSelectionFragment;
import com.gt.android.app.ui.screen.orderingchannel.LocationSelectionFragment_MembersInjector;
import com.gt.android.app.location.MapInitializer;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class LocationSelectionComponent
implements FragmentComponent {
    /**
     * The fields down to appStateProvider each wrap one ActivityComponent method; several are read
     * only by the matching getter, while others also feed the injectors built in initialize.
     */
    private Provider<AuthApi> settingsProvider;
    private Provider<OrderingApi> serviceProvider;
    private Provider<Context> contextProvider;
    private Provider<UserSessionManager> networkHelperProvider;
    private Provider<Retrofit> retrofitProvider;
    private Provider<Handler> handlerProvider;
    private Provider<LanguageStrings> managerProvider;
    private Provider<ScopeState> uiHelperProvider;
    private Provider<FlagSet> stateProvider;
    private Provider<ToolbarUIManager> toolbarManagerProvider;
    private Provider<ToolbarContainer> uiManagerProvider;
    private Provider<ConnectionManager> preferencesProvider;
    private Provider<MapInitializer> appStateProvider;
    /**
     * Presenter binding cached by DoubleCheck; its only consumer is the fragment injector in
     * lazyProvider.
     */
    private Provider<LocationSelectionPresenter> presenterProvider;
    /**
     * Fragment members injector; inject(LocationSelectionFragment) delegates to it.
     */
    private MembersInjector<LocationSelectionFragment> lazyProvider;
    /**
     * The fields from here to enginecomponentProvider form the repository and mapper graph that
     * ends in fragmentInjectorProvider; each MembersInjector field is passed into the Provider of
     * the same type.
     */
    private Provider<MenuRepository> storeRepositoryProvider;
    private Provider<ItemRepository> storeProvider;
    private MembersInjector<PromotionMapper> coverProvider;
    private MembersInjector<MenuItemMapper> addressProvider;
    private Provider<MenuItemMapper> inProvider;
    private Provider<PromotionMapper> deliveryProvider;
    private MembersInjector<MatchRuleConverter> deliverProvider;
    private Provider<MatchRuleConverter> mapProvider;
    private MembersInjector<MatchRuleBuilder> zoneProvider;
    private Provider<MatchRuleBuilder> locationProvider;
    private MembersInjector<MatchRuleCartMapper> matchRuleCartMapperProvider;
    private Provider<MatchRuleCartMapper> locationSelectionProvider;
    private MembersInjector<CartRepository> addressInProvider;
    private Provider<CartRepository> addressRepositoryProvider;
    private MembersInjector<FoodItemMapper> engineProvider;
    private Provider<FoodItemMapper> menuItemRepositoryProvider;
    private MembersInjector<TncManager> versionProvider;
    private Provider<TncManager> offerProvider;
    private MembersInjector<AddressRepository> engineFactoryProvider;
    private Provider<AddressRepository> enginecomponentProvider;
    /**
     * Injector for the presenter's members, reached only through
     * inject(LocationSelectionPresenter).
     */
    private MembersInjector<LocationSelectionPresenter> fragmentInjectorProvider;

    /**
     * Private, so instances come only from Builder.build after both inputs have been checked; the
     * assert runs only with assertions enabled.
     */
    private LocationSelectionComponent(Builder builder) {
        assert (builder != null);
        this.initialize(builder);
    }

    /**
     * Each call returns a fresh Builder with neither the module nor the activity component set.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Runs once from the constructor. Order matters: each create call receives the current value
     * of the provider fields it names, so a field read before its own assignment would pass null
     * into that consumer. The activity-backed factories therefore come first, then the presenter
     * and fragment injector, then the mapper and repository chain from its leaves up to the
     * presenter injector.
     */
    @SuppressWarnings(value={"unchecked", "rawtypes"})
    private void initialize(final Builder builder) {
        // Each anonymous factory copies builder.activityComponent in its initializer, so later
        // setter calls on the same Builder do not reach this component. get() calls the activity
        // component again on every call, with no caching, and a null result throws
        // NullPointerException with the given message. This one backs getCartApi only.
        this.settingsProvider = new Factory<AuthApi>(){
            private final ActivityComponent activityComponent;
            {
                this.activityComponent = builder.activityComponent;
            }

            @Override
            public AuthApi get() {
                return Preconditions.checkNotNull(this.activityComponent.getCartApi(), "Cannot return null from a non-@Nullable component method");
            }
        };
        // OrderingApi, shared by the cart repository, terms manager, address repository and
        // presenter injectors as well as getServiceApi.
        this.serviceProvider = new Factory<OrderingApi>(){
            private final ActivityComponent activityComponent;
            {
                this.activityComponent = builder.activityComponent;
            }

            @Override
            public OrderingApi get() {
                return Preconditions.checkNotNull(this.activityComponent.getServiceApi(), "Cannot return null from a non-@Nullable component method");
            }
        };
        // Context, read by the address repository injector and getContext.
        this.contextProvider = new Factory<Context>(){
            private final ActivityComponent activityComponent;
            {
                this.activityComponent = builder.activityComponent;
            }

            @Override
            public Context get() {
                return Preconditions.checkNotNull(this.activityComponent.getContext(), "Cannot return null from a non-@Nullable component method");
            }
        };
        // Backs getCartCache only; nothing in initialize consumes it.
        this.networkHelperProvider = new Factory<UserSessionManager>(){
            private final ActivityComponent activityComponent;
            {
                this.activityComponent = builder.activityComponent;
            }

            @Override
            public UserSessionManager get() {
                return Preconditions.checkNotNull(this.activityComponent.getCartCache(), "Cannot return null from a non-@Nullable component method");
            }
        };
        // Backs getRetrofit only.
        this.retrofitProvider = new Factory<Retrofit>(){
            private final ActivityComponent activityComponent;
            {
                this.activityComponent = builder.activityComponent;
            }

            @Override
            public Retrofit get() {
                return Preconditions.checkNotNull(this.activityComponent.getRetrofit(), "Cannot return null from a non-@Nullable component method");
            }
        };
        // Handler, passed to both the fragment injector and the presenter injector.
        this.handlerProvider = new Factory<Handler>(){
            private final ActivityComponent activityComponent;
            {
                this.activityComponent = builder.activityComponent;
            }

            @Override
            public Handler get() {
                return Preconditions.checkNotNull(this.activityComponent.getHandler(), "Cannot return null from a non-@Nullable component method");
            }
        };
        // LanguageStrings from getPreferences, fed to the fragment injector, both MenuItemMapper
        // stages and the terms manager injector.
        this.managerProvider = new Factory<LanguageStrings>(){
            private final ActivityComponent activityComponent;
            {
                this.activityComponent = builder.activityComponent;
            }

            @Override
            public LanguageStrings get() {
                return Preconditions.checkNotNull(this.activityComponent.getPreferences(), "Cannot return null from a non-@Nullable component method");
            }
        };
        // ScopeState from getStoreCache, consumed by the presenter injector.
        this.uiHelperProvider = new Factory<ScopeState>(){
            private final ActivityComponent activityComponent;
            {
                this.activityComponent = builder.activityComponent;
            }

            @Override
            public ScopeState get() {
                return Preconditions.checkNotNull(this.activityComponent.getStoreCache(), "Cannot return null from a non-@Nullable component method");
            }
        };
        // Backs getResourceProvider only.
        this.stateProvider = new Factory<FlagSet>(){
            private final ActivityComponent activityComponent;
            {
                this.activityComponent = builder.activityComponent;
            }

            @Override
            public FlagSet get() {
                return Preconditions.checkNotNull(this.activityComponent.getResourceProvider(), "Cannot return null from a non-@Nullable component method");
            }
        };
        // ToolbarUIManager, consumed by the fragment injector.
        this.toolbarManagerProvider = new Factory<ToolbarUIManager>(){
            private final ActivityComponent activityComponent;
            {
                this.activityComponent = builder.activityComponent;
            }

            @Override
            public ToolbarUIManager get() {
                return Preconditions.checkNotNull(this.activityComponent.getToolbarManager(), "Cannot return null from a non-@Nullable component method");
            }
        };
        // Backs getUiManager only.
        this.uiManagerProvider = new Factory<ToolbarContainer>(){
            private final ActivityComponent activityComponent;
            {
                this.activityComponent = builder.activityComponent;
            }

            @Override
            public ToolbarContainer get() {
                return Preconditions.checkNotNull(this.activityComponent.getUiManager(), "Cannot return null from a non-@Nullable component method");
            }
        };
        // ConnectionManager from getRepository, consumed by the address repository injector.
        this.preferencesProvider = new Factory<ConnectionManager>(){
            private final ActivityComponent activityComponent;
            {
                this.activityComponent = builder.activityComponent;
            }

            @Override
            public ConnectionManager get() {
                return Preconditions.checkNotNull(this.activityComponent.getRepository(), "Cannot return null from a non-@Nullable component method");
            }
        };
        // MapInitializer from getSettings; backs that getter only.
        this.appStateProvider = new Factory<MapInitializer>(){
            private final ActivityComponent activityComponent;
            {
                this.activityComponent = builder.activityComponent;
            }

            @Override
            public MapInitializer get() {
                return Preconditions.checkNotNull(this.activityComponent.getSettings(), "Cannot return null from a non-@Nullable component method");
            }
        };
        // DoubleCheck keeps the first presenter the module returns, so every fragment injected
        // through this component receives the same one, while a second component builds its own.
        this.presenterProvider = DoubleCheck.provider(LocationSelectionFactory.create(builder.module));
        // Must follow the presenter and the handler, language and toolbar factories, because it
        // takes their field values as they stand at this point.
        this.lazyProvider = LocationSelectionFragment_MembersInjector.create(this.presenterProvider, this.managerProvider, this.toolbarManagerProvider, this.handlerProvider);
        // MenuRepository and ItemRepository are given Dagger's no-op members injector, so no
        // members are injected into them; both providers are reused by most stages below.
        this.storeRepositoryProvider = MenuRepositoryProvider.of(MembersInjectors.noOp());
        this.storeProvider = ItemRepositoryProvider.of(MembersInjectors.noOp());
        // PromotionMapper's injector is built ahead of its factory, which takes it as its first
        // argument.
        this.coverProvider = PromotionMapperMembersInjector.create(CouponMapperFactory.provider());
        // MenuItemMapper takes the repository and language providers twice, once for its members
        // injector and once for its factory.
        this.addressProvider = MenuItemMapperMembersInjector.create(this.storeRepositoryProvider, this.storeProvider, this.managerProvider);
        this.inProvider = MenuItemMapperFactory.create(this.addressProvider, this.storeRepositoryProvider, this.storeProvider, this.managerProvider);
        // PromotionMapper's factory needs MenuItemMapper, so inProvider must already be set.
        this.deliveryProvider = PromotionMapperFactory.create(this.coverProvider, this.inProvider);
        // Converter stage: its injector takes PromotionMapper, then its factory combines that with
        // MenuItemMapper and two static mapper providers.
        this.deliverProvider = MatchRuleConverterInjector.create(this.deliveryProvider, CouponMapperFactory.provider());
        this.mapProvider = MatchRuleConverterFactory.create(this.deliverProvider, this.inProvider, OrderSettingMapperFactory.provider(), StoreInfoMapperFactory.provider());
        // MatchRuleBuilder depends only on the cart item mapper provider, not on the mapper chain
        // above.
        this.zoneProvider = MatchRuleBuilderInjector.create(CartItemMapperFactory.provider());
        this.locationProvider = MatchRuleBuilderFactory.create(this.zoneProvider);
        // The cart mapper stage mirrors the converter stage, with the same PromotionMapper and
        // static providers.
        this.matchRuleCartMapperProvider = MatchRuleCartMembersInjector.create(this.deliveryProvider, CouponMapperFactory.provider());
        this.locationSelectionProvider = MatchRuleCartMapperProvider.create(this.matchRuleCartMapperProvider, this.inProvider, OrderSettingMapperFactory.provider(), StoreInfoMapperFactory.provider());
        // The CartRepository injector is the widest consumer, taking the ordering API, both
        // repositories and the converter, builder and cart mapper, so it must come after all three
        // stages.
        this.addressInProvider = HomeMembersInjector.create(this.serviceProvider, this.storeRepositoryProvider, this.storeProvider, this.mapProvider, CartItemMapperFactory.provider(), this.locationProvider, this.locationSelectionProvider);
        this.addressRepositoryProvider = CartRepositoryProvider.create(this.addressInProvider, this.inProvider);
        // FoodItemMapper depends only on the two repositories; it feeds the terms manager
        // injector.
        this.engineProvider = FoodItemMapperMembersInjector.create(this.storeRepositoryProvider, this.storeProvider);
        this.menuItemRepositoryProvider = FoodItemMapperProvider.create(this.engineProvider, this.storeRepositoryProvider, this.storeProvider);
        // The TncManager injector takes FoodItemMapper, so menuItemRepositoryProvider must already
        // be set.
        this.versionProvider = TncManagerMembersInjector.create(this.serviceProvider, this.managerProvider, this.menuItemRepositoryProvider);
        this.offerProvider = TncManagerProvider.create(this.versionProvider);
        // The AddressRepository injector needs TncManager, ConnectionManager and Context plus the
        // static order setting and store info providers.
        this.engineFactoryProvider = AddressRepositoryMembersInjector.create(this.serviceProvider, this.preferencesProvider, this.offerProvider, this.storeRepositoryProvider, this.contextProvider, OrderSettingMapperFactory.provider(), StoreInfoMapperFactory.provider());
        this.enginecomponentProvider = AddressRepositoryFactory.create(this.engineFactoryProvider);
        // Last step: the presenter injector takes the cart and address repositories, TncManager,
        // both data repositories, ScopeState, Handler and OrderingApi, so it can only be built
        // once all of them exist.
        this.fragmentInjectorProvider = LocationSelectionPresenterMembersInjector.create(this.handlerProvider, this.addressRepositoryProvider, this.enginecomponentProvider, this.storeRepositoryProvider, this.uiHelperProvider, this.storeProvider, this.offerProvider, this.serviceProvider);
    }

    /**
     * Injects into a presenter the caller already holds; this method does not create one.
     */
    public void inject(LocationSelectionPresenter locationSelection) {
        this.fragmentInjectorProvider.injectMembers(locationSelection);
    }

    /**
     * The fragment injector was given the cached presenter plus the language, toolbar and handler
     * providers.
     */
    public void inject(LocationSelectionFragment fragment) {
        this.lazyProvider.injectMembers(fragment);
    }

    /**
     * Getters from here down delegate to the activity-backed factories, so each call reaches the
     * ActivityComponent again and throws NullPointerException if it returns null.
     */
    @Override
    public AuthApi getCartApi() {
        return this.settingsProvider.get();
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
        return this.networkHelperProvider.get();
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
        return this.managerProvider.get();
    }

    @Override
    public ScopeState getStoreCache() {
        return this.uiHelperProvider.get();
    }

    @Override
    public FlagSet getResourceProvider() {
        return this.stateProvider.get();
    }

    @Override
    public ToolbarUIManager getToolbarManager() {
        return this.toolbarManagerProvider.get();
    }

    @Override
    public ToolbarContainer getUiManager() {
        return this.uiManagerProvider.get();
    }

    @Override
    public ConnectionManager getRepository() {
        return this.preferencesProvider.get();
    }

    @Override
    public MapInitializer getSettings() {
        return this.appStateProvider.get();
    }

    /**
     * Both setters reject null at once through checkNotNull, and a repeat call replaces the
     * earlier value.
     */
    public static final class Builder {
        private LocationSelectionModule module;
        private ActivityComponent activityComponent;

        private Builder() {
        }

        public Builder setModule(LocationSelectionModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder setAppComponent(ActivityComponent applicationComponent) {
            this.activityComponent = Preconditions.checkNotNull(applicationComponent);
            return this;
        }

        /**
         * The module is checked before the activity component, so with neither set the message
         * names the module. For example, with only setAppComponent called it throws
         * IllegalStateException reading
         * com.gt.android.app.di.addresssearch.LocationSelectionSubcomponentFactory.LocationSelectionModule
         * must be set.
         */
        public FragmentComponent build() {
            if (this.module == null) {
                throw new IllegalStateException(LocationSelectionModule.class.getCanonicalName() + " must be set");
            }
            if (this.activityComponent == null) {
                throw new IllegalStateException(ActivityComponent.class.getCanonicalName() + " must be set");
            }
            // Both inputs are non-null here, which the anonymous factories and
            // LocationSelectionFactory rely on.
            return new LocationSelectionComponent(this);
        }
    }

}
