/*
 * Injects a ToolbarSetupScreen with a memoized SettingScreen and four values taken from a parent
 * UiComponent. initialize sets up the providers, combines them into one members injector, and
 * inject applies it. Builder.build requires both the SettingDetailModule and the parent.
 */
package com.gt.android.app.di.setting;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import android.os.Handler;


import com.gt.android.app.data.LanguageStrings;
import com.gt.android.app.data.ScopeState;
import com.gt.android.app.di.UiComponent;
import com.gt.android.app.setting.channel.SettingScreen;
import com.gt.android.app.ui.manager.ToolbarUIManager;
import com.gt.android.app.ui.screen.setting.ToolbarSetupScreen;
import com.gt.android.app.ui.screen.setting.ToolbarSetupScreenInjector;

public final class ScreenComponentImpl implements SettingFragmentComponent {
	private dagger.MembersInjector<ToolbarSetupScreen> screenInjectorProvider;

	private javax.inject.Provider<LanguageStrings> settingsRepositoryProvider;

	private javax.inject.Provider<SettingScreen> adapterProvider;

	private javax.inject.Provider<ToolbarUIManager> toolbarManagerProvider;

	private javax.inject.Provider<Handler> handlerProvider;

	private javax.inject.Provider<ScopeState> settingsServiceProvider;

	private ScreenComponentImpl(Builder builder) {
		assert builder != null;
		initialize(builder);
	}

	public static Builder builder() {
		return new Builder();
	}

	private void initialize(final Builder builder) {
		// DoubleCheck makes the SettingScreen from screenModule a single instance for the life of
		// this component. A new component built from the same module gets its own memoized
		// provider.
		this.adapterProvider = DoubleCheck.provider(SettingDetailProvider.create(builder.screenModule));
		// This factory and the three below call the parent UiComponent on every get() and do no
		// caching here. A null from the parent throws NullPointerException with the message.
		this.settingsRepositoryProvider = new dagger.internal.Factory<LanguageStrings>() {
			private final UiComponent component = builder.appModule;

			@Override
			public LanguageStrings get() {
				return Preconditions.checkNotNull(this.component.getPreferences(), "Cannot return null from a non-@Nullable component method");
			}
		};
		this.toolbarManagerProvider = new dagger.internal.Factory<ToolbarUIManager>() {
			private final UiComponent component = builder.appModule;

			@Override
			public ToolbarUIManager get() {
				return Preconditions.checkNotNull(this.component.getToolbarManager(), "Cannot return null from a non-@Nullable component method");
			}
		};
		this.handlerProvider = new dagger.internal.Factory<Handler>() {
			private final UiComponent component = builder.appModule;

			@Override
			public Handler get() {
				return Preconditions.checkNotNull(this.component.getHandler(), "Cannot return null from a non-@Nullable component method");
			}
		};
		this.settingsServiceProvider = new dagger.internal.Factory<ScopeState>() {
			private final UiComponent component = builder.appModule;

			@Override
			public ScopeState get() {
				return Preconditions.checkNotNull(this.component.getStoreCache(), "Cannot return null from a non-@Nullable component method");
			}
		};
		// Assigned last because it captures all five providers above, and any of them moved below
		// this line would be passed as null.
		this.screenInjectorProvider = ToolbarSetupScreenInjector.create(this.adapterProvider, this.settingsRepositoryProvider, this.toolbarManagerProvider, this.handlerProvider, this.settingsServiceProvider);
	}

	/**
	 * Fills the members of a screen the caller already created, fetching parent values at this
	 * moment.
	 */
	public void inject(ToolbarSetupScreen screen) {
		this.screenInjectorProvider.injectMembers(screen);
	}

	public static final class Builder {
		private SettingDetailInjector.SettingDetailModule screenModule;

		private UiComponent appModule;

		private Builder() {
		}

		public Builder appModule(UiComponent component) {
			this.appModule = Preconditions.checkNotNull(component);
			return this;
		}

		public Builder screenModule(SettingDetailInjector.SettingDetailModule settingDetailModule) {
			this.screenModule = Preconditions.checkNotNull(settingDetailModule);
			return this;
		}

		/**
		 * screenModule is checked before appModule, so when both are missing only the
		 * SettingDetailModule message appears. Both setters already reject null, so this check
		 * catches only a setter that was never called.
		 */
		public SettingFragmentComponent build() {
			if (this.screenModule == null)
				throw new IllegalStateException(SettingDetailInjector.SettingDetailModule.class.getCanonicalName() + " must be set");
			if (this.appModule == null)
				throw new IllegalStateException(UiComponent.class.getCanonicalName() + " must be set");
			return new ScreenComponentImpl(this);
		}
	}
}
