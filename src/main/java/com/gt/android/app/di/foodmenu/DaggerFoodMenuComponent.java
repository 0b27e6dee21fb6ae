/*
 * Builds a dependency container for the food menu screen. It exposes services taken from a parent
 * ActivityComponent and injects FoodMenuToolbarConfig instances. builder() returns a
 * FoodMenuComponentBuilder, which must receive both a module holder and the parent before build()
 * constructs the component. The private constructor then runs initialize once to wire every
 * provider. Thirteen providers forward each get() to the matching parent getter, so values are
 * fetched from the parent on every call rather than stored here. The menu presenter is the
 * exception: it is created through the module holder and kept for the life of this component.
 */
package com.gt.android.app.di.foodmenu;

import android.content.Context;
import android.os.Handler;

import com.gt.android.app.ActivityComponent;
import com.gt.android.app.data.FlagSet;
import com.gt.android.app.data.LanguageStrings;
import com.gt.android.app.data.ScopeState;
import com.gt.android.app.data.UserSessionManager;
import com.gt.android.app.foodmenu.presenter.MenuScreenPresenter;
import com.gt.android.app.location.MapInitializer;
import com.gt.android.app.api.AuthApi;
import com.gt.android.app.api.ConnectionManager;
import com.gt.android.app.service.OrderingApi;
import com.gt.android.app.ui.manager.ToolbarContainer;
import com.gt.android.app.ui.manager.ToolbarUIManager;
import com.gt.android.app.ui.screen.foodmenu.FoodMenuToolbarConfig;
import com.gt.android.app.ui.screen.foodmenu.ListFragmentMembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class DaggerFoodMenuComponent implements FoodMenuDependencies {
	/**
	 * Every provider field is assigned once, in initialize, and each public getter below reads
	 * from exactly one of them.
	 */
	private Provider<AuthApi> dataManager;
	private Provider<OrderingApi> serviceManager;
	private Provider<Context> context;
	private Provider<UserSessionManager> storage;
	private Provider<Retrofit> retrofit;
	private Provider<Handler> handler;
	private Provider<LanguageStrings> dataLoader;
	private Provider<ScopeState> configProvider;
	private Provider<FlagSet> preferences;
	private Provider<ToolbarUIManager> toolbarManager;
	private Provider<ToolbarContainer> uiManager;
	private Provider<ConnectionManager> userSession;
	private Provider<MapInitializer> navigator;
	/**
	 * Wrapped in DoubleCheck, so the first get() creates the presenter and later calls on the same
	 * component return that same instance.
	 */
	private Provider<MenuScreenPresenter> foodMenuService;
	/**
	 * A MembersInjector built from five of the providers; inject hands each target to it.
	 */
	private MembersInjector<FoodMenuToolbarConfig> foodMenuPresenter;
	
	private DaggerFoodMenuComponent(FoodMenuComponentBuilder builder) {
		// The assert runs only when assertions are enabled. build() has already checked that both
		// inputs are set before calling this constructor.
		assert builder != null;
		initialize(builder);
	}
	
	public static FoodMenuComponentBuilder builder() {
		return new FoodMenuComponentBuilder();
	}
	
	private void initialize(final FoodMenuComponentBuilder builder) {
		// Each anonymous Factory copies builder.appComponent into its own final field at wiring
		// time, so later builder changes cannot affect it. Every get() calls the parent again
		// without caching; for example, getCartApi() here calls getCartApi() on the parent each
		// time. A null from the parent throws NullPointerException with the message instead of
		// passing null on.
		this.dataManager = new Factory<AuthApi>() {
			private final ActivityComponent appComponent = builder.appComponent;
			
			@Override
			public AuthApi get() {
				return Preconditions.checkNotNull(appComponent.getCartApi(),
						"Cannot return null from a non-@Nullable component method");
			}
		};
		this.serviceManager = new Factory<OrderingApi>() {
			private final ActivityComponent appComponent = builder.appComponent;
			
			@Override
			public OrderingApi get() {
				return Preconditions.checkNotNull(appComponent.getServiceApi(),
						"Cannot return null from a non-@Nullable component method");
			}
		};
		this.context = new Factory<Context>() {
			private final ActivityComponent appComponent = builder.appComponent;
			
			@Override
			public Context get() {
				return Preconditions.checkNotNull(appComponent.getContext(),
						"Cannot return null from a non-@Nullable component method");
			}
		};
		this.storage = new Factory<UserSessionManager>() {
			private final ActivityComponent appComponent = builder.appComponent;
			
			@Override
			public UserSessionManager get() {
				return Preconditions.checkNotNull(appComponent.getCartCache(),
						"Cannot return null from a non-@Nullable component method");
			}
		};
		this.retrofit = new Factory<Retrofit>() {
			private final ActivityComponent appComponent = builder.appComponent;
			
			@Override
			public Retrofit get() {
				return Preconditions.checkNotNull(appComponent.getRetrofit(),
						"Cannot return null from a non-@Nullable component method");
			}
		};
		this.handler = new Factory<Handler>() {
			private final ActivityComponent appComponent = builder.appComponent;
			
			@Override
			public Handler get() {
				return Preconditions.checkNotNull(appComponent.getHandler(),
						"Cannot return null from a non-@Nullable component method");
			}
		};
		this.dataLoader = new Factory<LanguageStrings>() {
			private final ActivityComponent appComponent = builder.appComponent;
			
			@Override
			public LanguageStrings get() {
				return Preconditions.checkNotNull(appComponent.getPreferences(),
						"Cannot return null from a non-@Nullable component method");
			}
		};
		this.configProvider = new Factory<ScopeState>() {
			private final ActivityComponent appComponent = builder.appComponent;
			
			@Override
			public ScopeState get() {
				return Preconditions.checkNotNull(appComponent.getStoreCache(),
						"Cannot return null from a non-@Nullable component method");
			}
		};
		// Field names here do not track the types or parent getters; this one holds FlagSet from
		// getResourceProvider. When changing a binding, match fields by their generic type.
		this.preferences = new Factory<FlagSet>() {
			private final ActivityComponent appComponent = builder.appComponent;
			
			@Override
			public FlagSet get() {
				return Preconditions
						.checkNotNull(appComponent.getResourceProvider(),
								"Cannot return null from a non-@Nullable component method");
			}
		};
		this.toolbarManager = new Factory<ToolbarUIManager>() {
			private final ActivityComponent appComponent = builder.appComponent;
			
			@Override
			public ToolbarUIManager get() {
				return Preconditions.checkNotNull(appComponent.getToolbarManager(),
						"Cannot return null from a non-@Nullable component method");
			}
		};
		this.uiManager = new Factory<ToolbarContainer>() {
			private final ActivityComponent appComponent = builder.appComponent;
			
			@Override
			public ToolbarContainer get() {
				return Preconditions.checkNotNull(appComponent.getUiManager(),
						"Cannot return null from a non-@Nullable component method");
			}
		};
		this.userSession = new Factory<ConnectionManager>() {
			private final ActivityComponent appComponent = builder.appComponent;
			
			@Override
			public ConnectionManager get() {
				return Preconditions
						.checkNotNull(appComponent.getRepository(), "Cannot return null from a non-@Nullable component method");
			}
		};
		this.navigator = new Factory<MapInitializer>() {
			private final ActivityComponent appComponent = builder.appComponent;
			
			@Override
			public MapInitializer get() {
				return Preconditions
						.checkNotNull(appComponent.getSettings(), "Cannot return null from a non-@Nullable component method");
			}
		};
		// MenuProvidesFactory receives the module holder that build() required. DoubleCheck makes
		// the result lazy and creates it at most once per component.
		this.foodMenuService = DoubleCheck.provider(MenuProvidesFactory.create(builder.netModule));
		// This line must run after foodMenuService, dataLoader, toolbarManager, handler and
		// configProvider are assigned, because create receives the field values as they are now.
		// Moving it earlier would hand it null references.
		this.foodMenuPresenter = ListFragmentMembersInjector
				.create(foodMenuService, dataLoader, toolbarManager, handler, configProvider);
	}
	
	/**
	 * On each call, the strings, toolbar manager, handler and scope state are looked up from the
	 * parent again, while the presenter is the same instance for every target injected by this
	 * component.
	 */
	public void inject(FoodMenuToolbarConfig target) {
		foodMenuPresenter.injectMembers(target);
	}
	
	/**
	 * Each getter forwards to its provider, so the result comes from the parent component at call
	 * time. A null from the parent throws NullPointerException.
	 */
	@Override
	public AuthApi getCartApi() {
		return dataManager.get();
	}
	
	@Override
	public OrderingApi getServiceApi() {
		return serviceManager.get();
	}
	
	@Override
	public Context getContext() {
		return context.get();
	}
	
	@Override
	public UserSessionManager getCartCache() {
		return storage.get();
	}
	
	@Override
	public Retrofit getRetrofit() {
		return retrofit.get();
	}
	
	@Override
	public Handler getHandler() {
		return handler.get();
	}
	
	@Override
	public LanguageStrings getPreferences() {
		return dataLoader.get();
	}
	
	@Override
	public ScopeState getStoreCache() {
		return configProvider.get();
	}
	
	@Override
	public FlagSet getResourceProvider() {
		return preferences.get();
	}
	
	@Override
	public ToolbarUIManager getToolbarManager() {
		return toolbarManager.get();
	}
	
	@Override
	public ToolbarContainer getUiManager() {
		return uiManager.get();
	}
	
	@Override
	public ConnectionManager getRepository() {
		return userSession.get();
	}
	
	@Override
	public MapInitializer getSettings() {
		return navigator.get();
	}
	
	
	/**
	 * Collects the two required inputs. Both setters reject null immediately with
	 * NullPointerException and return this for chaining.
	 */
	public static final class FoodMenuComponentBuilder {
		private MenuScreenModule.ProviderHolder netModule;
		private ActivityComponent appComponent;
		
		/**
		 * Private, so builder() is the only way to obtain an instance.
		 */
		private FoodMenuComponentBuilder() {
		}
		
		public FoodMenuComponentBuilder setNetModule(MenuScreenModule.ProviderHolder netModule) {
			this.netModule = Preconditions.checkNotNull(netModule);
			return this;
		}
		
		public FoodMenuComponentBuilder setAppComponent(ActivityComponent appComponent) {
			this.appComponent = Preconditions.checkNotNull(appComponent);
			return this;
		}
		
		/**
		 * The module holder is checked first, so if both inputs are missing the
		 * IllegalStateException names MenuScreenModule.ProviderHolder. Callers see only the
		 * FoodMenuDependencies interface.
		 */
		public FoodMenuDependencies build() {
			if (netModule == null) {
				throw new IllegalStateException(MenuScreenModule.ProviderHolder.class.getCanonicalName()
						+ " must be set");
			}
			if (appComponent == null) {
				throw new IllegalStateException(ActivityComponent.class.getCanonicalName() + " must be set");
			}
			return new DaggerFoodMenuComponent(this);
		}
	}
}
