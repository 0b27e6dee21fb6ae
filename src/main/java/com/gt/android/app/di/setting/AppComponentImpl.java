/*
 * Builds the dependency graph for the settings screens and uses it to fill in a SettingPresenter
 * or SettingFragment. The constructor calls initialize once, which creates every provider and
 * members injector. Objects the parent ActivityComponent owns are fetched from it on each get()
 * through factories that reject null. The rest are put together from factory and injector classes,
 * with each link wired to links made before it. The getters hand the parent's objects back out
 * through those same factories, and Builder.build refuses to create a component until both the
 * module and the parent are set.
 */
package com.gt.android.app.di.setting;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.MembersInjectors;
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
import com.gt.android.app.cart.GroupMembersInjector;
import com.gt.android.app.cart.HomeMembersInjector;
import com.gt.android.app.cart.LoginManager;
import com.gt.android.app.cart.MenuProvider;
import com.gt.android.app.cart.TncManager;
import com.gt.android.app.cart.TncManagerMembersInjector;
import com.gt.android.app.cart.TncManagerProvider;
import com.gt.android.app.data.store.AccountRepository;
import com.gt.android.app.data.store.AccountRepositoryProvider;
import com.gt.android.app.data.store.ItemRepository;
import com.gt.android.app.data.store.ItemRepositoryProvider;
import com.gt.android.app.data.store.MenuRepository;
import com.gt.android.app.data.store.MenuRepositoryProvider;
import com.gt.android.app.data.store.OrderRepository;
import com.gt.android.app.data.store.OrderRepositoryProvider;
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
import com.gt.android.app.service.OrderingApi;
import com.gt.android.app.setting.channel.SettingHostMembersInjectorFactory;
import com.gt.android.app.setting.channel.SettingPresenter;
import com.gt.android.app.ui.manager.ToolbarContainer;
import com.gt.android.app.ui.manager.ToolbarUIManager;
import com.gt.android.app.ui.screen.setting.SettingFragment;

import retrofit2.Retrofit;

public final class AppComponentImpl implements SettingActivityComponent {
	/**
	 * Every field in this class is assigned exactly once, inside initialize. Provider fields
	 * supply an instance on get(), and MembersInjector fields fill the members of an instance
	 * created elsewhere. The field names do not match the types they hold, so read the generic
	 * type.
	 */
	private javax.inject.Provider<AccountRepository> loaderProvider;

	private javax.inject.Provider<AuthApi> dataProvider;

	private javax.inject.Provider<PromotionMapper> localRepositoryProvider;

	private dagger.MembersInjector<TncManager> viewModelProvider;

	private javax.inject.Provider<FoodItemMapper> settingsModelHolderProvider;

	private javax.inject.Provider<ItemRepository> presenterProvider;

	private javax.inject.Provider<Handler> handlerProvider;

	private javax.inject.Provider<FlagSet> preferencesProvider;

	private javax.inject.Provider<ConnectionManager> databaseProvider;

	private javax.inject.Provider<OrderRepository> controllerProvider;

	private dagger.MembersInjector<AddressRepository> adapterProvider;

	private dagger.MembersInjector<MatchRuleConverter> dataSourceProvider;

	private javax.inject.Provider<OrderingApi> serviceProvider;

	private dagger.MembersInjector<CartRepository> mainPresenterProvider;

	private javax.inject.Provider<CartRepository> detailPresenterProvider;

	private javax.inject.Provider<Retrofit> retrofitProvider;

	private javax.inject.Provider<TncManager> viewModelHolderProvider;

	private dagger.MembersInjector<MatchRuleCartMapper> listenerProvider;

	private javax.inject.Provider<UserSessionManager> repositoryProvider;

	private javax.inject.Provider<ToolbarContainer> navigationManagerProvider;

	private javax.inject.Provider<MapInitializer> networkServiceProvider;

	private javax.inject.Provider<AddressRepository> adapterHolderProvider;

	private javax.inject.Provider<MatchRuleConverter> dataSourceHolderProvider;

	private dagger.MembersInjector<MenuItemMapper> repositoryCacheProvider;

	private javax.inject.Provider<LoginManager> fragmentHolderProvider;

	private javax.inject.Provider<ScopeState> settingsServiceProvider;

	private javax.inject.Provider<Context> contextProvider;

	private javax.inject.Provider<MenuRepository> dependencyProvider;

	private javax.inject.Provider<MatchRuleBuilder> mapperHolderProvider;

	/**
	 * Injector behind inject(SettingPresenter); it is assigned near the end of initialize because
	 * it consumes ten other providers.
	 */
	private dagger.MembersInjector<SettingPresenter> screenInjectorProvider;

	private dagger.MembersInjector<FoodItemMapper> settingsModelProvider;

	private javax.inject.Provider<MenuItemMapper> syncProvider;

	private javax.inject.Provider<ToolbarUIManager> toolbarManagerProvider;

	/**
	 * Injector behind inject(SettingFragment).
	 */
	private dagger.MembersInjector<SettingFragment> settingFragmentInjectorProvider;

	private dagger.MembersInjector<PromotionMapper> cacheProvider;

	private dagger.MembersInjector<MatchRuleBuilder> mapperProvider;

	private javax.inject.Provider<MatchRuleCartMapper> listenerHolderProvider;

	/**
	 * The only provider in this component wrapped by DoubleCheck, so it yields one shared
	 * SettingPresenter per component instance.
	 */
	private javax.inject.Provider<SettingPresenter> settingFragmentProvider;

	private javax.inject.Provider<LanguageStrings> settingsRepositoryProvider;

	private dagger.MembersInjector<LoginManager> fragmentProvider;

	/**
	 * Only Builder.build calls this constructor, and build has already checked that both modules
	 * are non-null. Because initialize runs here, every field is set before any inject or getter
	 * can be called.
	 */
	private AppComponentImpl(Builder builder) {
		// The assert only runs when JVM assertions are enabled. Without assertions, a null builder
		// surfaces as a NullPointerException once initialize reads its fields.
		assert builder != null;
		initialize(builder);
	}

	public static Builder builder() {
		return new Builder();
	}

	/**
	 * Order is the main rule here. Each create call reads provider fields at the moment it runs,
	 * so a field must be assigned above every line that passes it. For example, moving
	 * syncProvider below the localRepositoryProvider line would hand PromotionMapperFactory.create
	 * a null.
	 */
	private void initialize(final Builder builder) {
		// Each anonymous factory copies builder.networkModule into its own final field when it is
		// created. Every get() then asks that parent again and does no caching here, so whether
		// the same instance comes back is up to the parent. A null result throws
		// NullPointerException with the message shown.
		this.dataProvider = new dagger.internal.Factory<AuthApi>() {
			private final ActivityComponent component = builder.networkModule;

			@Override
			public AuthApi get() {
				return Preconditions.checkNotNull(this.component.getCartApi(), "Cannot return null from a non-@Nullable component method");
			}
		};
		this.serviceProvider = new dagger.internal.Factory<OrderingApi>() {
			private final ActivityComponent component = builder.networkModule;

			@Override
			public OrderingApi get() {
				return Preconditions.checkNotNull(this.component.getServiceApi(), "Cannot return null from a non-@Nullable component method");
			}
		};
		this.contextProvider = new dagger.internal.Factory<Context>() {
			private final ActivityComponent component = builder.networkModule;

			@Override
			public Context get() {
				return Preconditions.checkNotNull(this.component.getContext(), "Cannot return null from a non-@Nullable component method");
			}
		};
		this.repositoryProvider = new dagger.internal.Factory<UserSessionManager>() {
			private final ActivityComponent component = builder.networkModule;

			@Override
			public UserSessionManager get() {
				return Preconditions.checkNotNull(this.component.getCartCache(), "Cannot return null from a non-@Nullable component method");
			}
		};
		this.retrofitProvider = new dagger.internal.Factory<Retrofit>() {
			private final ActivityComponent component = builder.networkModule;

			@Override
			public Retrofit get() {
				return Preconditions.checkNotNull(this.component.getRetrofit(), "Cannot return null from a non-@Nullable component method");
			}
		};
		this.handlerProvider = new dagger.internal.Factory<Handler>() {
			private final ActivityComponent component = builder.networkModule;

			@Override
			public Handler get() {
				return Preconditions.checkNotNull(this.component.getHandler(), "Cannot return null from a non-@Nullable component method");
			}
		};
		this.settingsRepositoryProvider = new dagger.internal.Factory<LanguageStrings>() {
			private final ActivityComponent component = builder.networkModule;

			@Override
			public LanguageStrings get() {
				return Preconditions.checkNotNull(this.component.getPreferences(), "Cannot return null from a non-@Nullable component method");
			}
		};
		this.settingsServiceProvider = new dagger.internal.Factory<ScopeState>() {
			private final ActivityComponent component = builder.networkModule;

			@Override
			public ScopeState get() {
				return Preconditions.checkNotNull(this.component.getStoreCache(), "Cannot return null from a non-@Nullable component method");
			}
		};
		this.preferencesProvider = new dagger.internal.Factory<FlagSet>() {
			private final ActivityComponent component = builder.networkModule;

			@Override
			public FlagSet get() {
				return Preconditions.checkNotNull(this.component.getResourceProvider(), "Cannot return null from a non-@Nullable component method");
			}
		};
		this.toolbarManagerProvider = new dagger.internal.Factory<ToolbarUIManager>() {
			private final ActivityComponent component = builder.networkModule;

			@Override
			public ToolbarUIManager get() {
				return Preconditions.checkNotNull(this.component.getToolbarManager(), "Cannot return null from a non-@Nullable component method");
			}
		};
		this.navigationManagerProvider = new dagger.internal.Factory<ToolbarContainer>() {
			private final ActivityComponent component = builder.networkModule;

			@Override
			public ToolbarContainer get() {
				return Preconditions.checkNotNull(this.component.getUiManager(), "Cannot return null from a non-@Nullable component method");
			}
		};
		this.databaseProvider = new dagger.internal.Factory<ConnectionManager>() {
			private final ActivityComponent component = builder.networkModule;

			@Override
			public ConnectionManager get() {
				return Preconditions.checkNotNull(this.component.getRepository(), "Cannot return null from a non-@Nullable component method");
			}
		};
		this.networkServiceProvider = new dagger.internal.Factory<MapInitializer>() {
			private final ActivityComponent component = builder.networkModule;

			@Override
			public MapInitializer get() {
				return Preconditions.checkNotNull(this.component.getSettings(), "Cannot return null from a non-@Nullable component method");
			}
		};
		// MenuRepository, ItemRepository, AccountRepository and OrderRepository each get
		// MembersInjectors.noOp(), an injector that does nothing, instead of a real members
		// injector.
		this.dependencyProvider = MenuRepositoryProvider.of(MembersInjectors.noOp());
		this.presenterProvider = ItemRepositoryProvider.of(MembersInjectors.noOp());
		// From here on, each type's members injector is assigned before the factory that receives
		// it, and the factory line must stay below it. The static provider() calls are passed
		// straight in and are not kept in fields.
		this.cacheProvider = PromotionMapperMembersInjector.create(CouponMapperFactory.provider());
		this.repositoryCacheProvider = MenuItemMapperMembersInjector.create(this.dependencyProvider, this.presenterProvider, this.settingsRepositoryProvider);
		// The MenuItemMapper provider reuses the same three providers as its injector.
		// PromotionMapper, MatchRuleConverter, MatchRuleCartMapper, CartRepository and others
		// depend on it, so it must come this early.
		this.syncProvider = MenuItemMapperFactory.create(this.repositoryCacheProvider, this.dependencyProvider, this.presenterProvider, this.settingsRepositoryProvider);
		this.localRepositoryProvider = PromotionMapperFactory.create(this.cacheProvider, this.syncProvider);
		this.dataSourceProvider = MatchRuleConverterInjector.create(this.localRepositoryProvider, CouponMapperFactory.provider());
		// The MatchRuleConverter, MatchRuleBuilder and MatchRuleCartMapper providers are all built
		// before the CartRepository injector below, which takes all three.
		this.dataSourceHolderProvider = MatchRuleConverterFactory.create(this.dataSourceProvider, this.syncProvider, OrderSettingMapperFactory.provider(), StoreInfoMapperFactory.provider());
		this.mapperProvider = MatchRuleBuilderInjector.create(CartItemMapperFactory.provider());
		this.mapperHolderProvider = MatchRuleBuilderFactory.create(this.mapperProvider);
		this.listenerProvider = MatchRuleCartMembersInjector.create(this.localRepositoryProvider, CouponMapperFactory.provider());
		this.listenerHolderProvider = MatchRuleCartMapperProvider.create(this.listenerProvider, this.syncProvider, OrderSettingMapperFactory.provider(), StoreInfoMapperFactory.provider());
		// The CartRepository injector draws on seven providers, including the three MatchRule
		// providers just assigned. The CartRepository provider on the next line then combines it
		// with syncProvider.
		this.mainPresenterProvider = HomeMembersInjector.create(this.serviceProvider, this.dependencyProvider, this.presenterProvider, this.dataSourceHolderProvider, CartItemMapperFactory.provider(), this.mapperHolderProvider, this.listenerHolderProvider);
		this.detailPresenterProvider = CartRepositoryProvider.create(this.mainPresenterProvider, this.syncProvider);
		this.settingsModelProvider = FoodItemMapperMembersInjector.create(this.dependencyProvider, this.presenterProvider);
		this.settingsModelHolderProvider = FoodItemMapperProvider.create(this.settingsModelProvider, this.dependencyProvider, this.presenterProvider);
		// The TncManager chain must exist before AddressRepository, because the AddressRepository
		// injector receives viewModelHolderProvider.
		this.viewModelProvider = TncManagerMembersInjector.create(this.serviceProvider, this.settingsRepositoryProvider, this.settingsModelHolderProvider);
		this.viewModelHolderProvider = TncManagerProvider.create(this.viewModelProvider);
		this.adapterProvider = AddressRepositoryMembersInjector.create(this.serviceProvider, this.databaseProvider, this.viewModelHolderProvider, this.dependencyProvider, this.contextProvider, OrderSettingMapperFactory.provider(), StoreInfoMapperFactory.provider());
		this.adapterHolderProvider = AddressRepositoryFactory.create(this.adapterProvider);
		this.loaderProvider = AccountRepositoryProvider.of(MembersInjectors.noOp());
		// The LoginManager injector needs the parent's AuthApi and OrderingApi together with the
		// no-op MenuRepository and AccountRepository providers. MenuProvider then pairs it with
		// the parent's Context.
		this.fragmentProvider = GroupMembersInjector.create(this.dataProvider, this.serviceProvider, this.dependencyProvider, this.loaderProvider);
		this.fragmentHolderProvider = MenuProvider.create(this.fragmentProvider, this.contextProvider);
		this.controllerProvider = OrderRepositoryProvider.of(MembersInjectors.noOp());
		// The SettingPresenter injector depends on the CartRepository, AddressRepository,
		// LoginManager and TncManager chains, so it must stay after all of them.
		this.screenInjectorProvider = SettingHostMembersInjectorFactory.create(this.handlerProvider, this.detailPresenterProvider, this.adapterHolderProvider, this.dependencyProvider, this.settingsServiceProvider, this.presenterProvider, this.fragmentHolderProvider, this.viewModelHolderProvider, this.settingsRepositoryProvider, this.controllerProvider);
		// DoubleCheck memoizes the provider. The first get() creates the SettingPresenter from
		// builder.appModule, and every later get() on this component returns that same instance,
		// guarded by double-checked locking.
		this.settingFragmentProvider = DoubleCheck.provider(SettingFragmentProvider.create(builder.appModule));
		// A SettingFragment receives the single memoized SettingPresenter plus the parent's
		// LanguageStrings, ToolbarUIManager and Handler.
		this.settingFragmentInjectorProvider = com.gt.android.app.ui.screen.setting.SettingFragmentInjector.create(this.settingFragmentProvider, this.settingsRepositoryProvider, this.toolbarManagerProvider, this.handlerProvider);
	}

	/**
	 * Fills the members of a SettingPresenter that the caller already created. The parent-backed
	 * values are fetched from the parent at injection time.
	 */
	public void inject(SettingPresenter host) {
		this.screenInjectorProvider.injectMembers(host);
	}

	public void inject(SettingFragment fragment) {
		this.settingFragmentInjectorProvider.injectMembers(fragment);
	}

	/**
	 * All the getters below delegate to the same parent-backed factories used in the graph. Each
	 * call therefore asks the ActivityComponent again and throws NullPointerException if it
	 * returns null.
	 */
	@Override
	public AuthApi getCartApi() {
		return this.dataProvider.get();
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
		return this.repositoryProvider.get();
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
		return this.settingsRepositoryProvider.get();
	}

	@Override
	public ScopeState getStoreCache() {
		return this.settingsServiceProvider.get();
	}

	@Override
	public FlagSet getResourceProvider() {
		return this.preferencesProvider.get();
	}

	@Override
	public ToolbarUIManager getToolbarManager() {
		return this.toolbarManagerProvider.get();
	}

	@Override
	public ToolbarContainer getUiManager() {
		return this.navigationManagerProvider.get();
	}

	@Override
	public ConnectionManager getRepository() {
		return this.databaseProvider.get();
	}

	@Override
	public MapInitializer getSettings() {
		return this.networkServiceProvider.get();
	}

	/**
	 * Both setters reject null at once, and calling a setter again replaces the earlier value.
	 * build fails if either value is missing.
	 */
	public static final class Builder {
		/**
		 * Supplies the SettingPresenter for the memoized provider, while networkModule supplies
		 * every dependency taken from the parent.
		 */
		private SettingFragmentInjector.SettingFragmentModule appModule;

		private ActivityComponent networkModule;

		private Builder() {
		}

		public Builder appModule(SettingFragmentInjector.SettingFragmentModule module) {
			this.appModule = Preconditions.checkNotNull(module);
			return this;
		}

		public Builder networkModule(ActivityComponent component) {
			this.networkModule = Preconditions.checkNotNull(component);
			return this;
		}

		/**
		 * appModule is checked first, so when both are missing the message names
		 * SettingFragmentModule. Each call creates a separate component with its own DoubleCheck,
		 * so two built components hand out different SettingPresenter instances.
		 */
		public SettingActivityComponent build() {
			if (this.appModule == null)
				throw new IllegalStateException(SettingFragmentInjector.SettingFragmentModule.class.getCanonicalName() + " must be set");
			if (this.networkModule == null)
				throw new IllegalStateException(ActivityComponent.class.getCanonicalName() + " must be set");
			return new AppComponentImpl(this);
		}
	}
}
