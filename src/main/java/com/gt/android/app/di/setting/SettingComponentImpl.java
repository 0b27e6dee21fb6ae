package com.gt.android.app.di.setting;

import android.os.Handler;

import a.a.d_2;
import a.a.e_2;

import com.gt.android.app.data.LanguageStrings;
import com.gt.android.app.data.ScopeState;
import com.gt.android.app.di.UiComponent;
import com.gt.android.app.setting.channel.SettingScreenFactory;
import com.gt.android.app.ui.manager.ToolbarUIManager;
import com.gt.android.app.ui.screen.setting.SettingSideMenuScreen;
import com.gt.android.app.ui.screen.setting.SettingSideMenuScreenInjector;

/**
 * Wires the dependencies of SettingSideMenuScreen from a SettingActivityModule and a UiComponent.
 * Instances come only from Builder.build(), which refuses to proceed unless both are set.
 */
public final class SettingComponentImpl implements SettingScope {
	private a.a_2<SettingSideMenuScreen> settingFragmentInjectorProvider;

	private b.a.a_2<Handler> handlerProvider;

	private b.a.a_2<ScopeState> settingsServiceProvider;

	private b.a.a_2<ToolbarUIManager> toolbarManagerProvider;

	private b.a.a_2<SettingScreenFactory> appComponentProvider;

	private b.a.a_2<LanguageStrings> settingsRepositoryProvider;

	private SettingComponentImpl(Builder builder) {
		// This check runs only when assertions are enabled. build() is the only caller, and it
		// always passes itself.
		assert builder != null;
		initialize(builder);
	}

	public static Builder builder() {
		return new Builder();
	}

	private void initialize(final Builder builder) {
		this.appComponentProvider = e_2.a(SettingActivityProvider.create(builder.settingModule));
		this.settingsRepositoryProvider = new a.a.a_2<LanguageStrings>() {
			// The UiComponent is read from the builder when this provider is created. Setting
			// another one on the builder afterwards does not reach this component.
			private final UiComponent component = builder.appModule;

			@Override
			public LanguageStrings b() {
				// Nothing is kept here, so each call asks the UiComponent again.
				return d_2.a(this.component.getPreferences(), "Cannot return null from a non-@Nullable component method");
			}
		};
		this.toolbarManagerProvider = new a.a.a_2<ToolbarUIManager>() {
			private final UiComponent component = builder.appModule;

			@Override
			public ToolbarUIManager b() {
				return d_2.a(this.component.getToolbarManager(), "Cannot return null from a non-@Nullable component method");
			}
		};
		this.handlerProvider = new a.a.a_2<Handler>() {
			private final UiComponent component = builder.appModule;

			@Override
			public Handler b() {
				return d_2.a(this.component.getHandler(), "Cannot return null from a non-@Nullable component method");
			}
		};
		this.settingsServiceProvider = new a.a.a_2<ScopeState>() {
			private final UiComponent component = builder.appModule;

			@Override
			public ScopeState b() {
				return d_2.a(this.component.getStoreCache(), "Cannot return null from a non-@Nullable component method");
			}
		};
		// This comes last because it takes all five providers assigned above.
		this.settingFragmentInjectorProvider = SettingSideMenuScreenInjector.create(this.appComponentProvider, this.settingsRepositoryProvider, this.toolbarManagerProvider, this.handlerProvider, this.settingsServiceProvider);
	}

	public void inject(SettingSideMenuScreen screen) {
		this.settingFragmentInjectorProvider.a(screen);
	}

	public static final class Builder {
		private SettingActivityInjector.SettingActivityModule settingModule;

		private UiComponent appModule;

		private Builder() {
		}

		/**
		 * A second call replaces the earlier value.
		 */
		public Builder appModule(UiComponent component) {
			this.appModule = d_2.a(component);
			return this;
		}

		public Builder settingModule(SettingActivityInjector.SettingActivityModule settingActivityModule) {
			this.settingModule = d_2.a(settingActivityModule);
			return this;
		}

		public SettingScope build() {
			// settingModule is checked first, so when both are missing the message names
			// SettingActivityModule.
			if (this.settingModule == null)
				throw new IllegalStateException(SettingActivityInjector.SettingActivityModule.class.getCanonicalName() + " must be set");
			if (this.appModule == null)
				throw new IllegalStateException(UiComponent.class.getCanonicalName() + " must be set");
			return new SettingComponentImpl(this);
		}
	}
}
