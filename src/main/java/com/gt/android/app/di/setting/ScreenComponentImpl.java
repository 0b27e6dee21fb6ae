package com.gt.android.app.di.setting;

import android.os.Handler;

import a.a.d_2;
import a.a.e_2;

import com.gt.android.app.data.LanguageStrings;
import com.gt.android.app.data.ScopeState;
import com.gt.android.app.di.UiComponent;
import com.gt.android.app.setting.channel.SettingScreen;
import com.gt.android.app.ui.manager.ToolbarUIManager;
import com.gt.android.app.ui.screen.setting.ToolbarSetupScreen;
import com.gt.android.app.ui.screen.setting.ToolbarSetupScreenInjector;

/**
 * Wires the dependencies of ToolbarSetupScreen from a SettingDetailModule and a UiComponent.
 * Instances are obtained only through Builder.build().
 */
public final class ScreenComponentImpl implements SettingFragmentComponent {
	private a.a_2<ToolbarSetupScreen> screenInjectorProvider;

	private b.a.a_2<LanguageStrings> settingsRepositoryProvider;

	private b.a.a_2<SettingScreen> adapterProvider;

	private b.a.a_2<ToolbarUIManager> toolbarManagerProvider;

	private b.a.a_2<Handler> handlerProvider;

	private b.a.a_2<ScopeState> settingsServiceProvider;

	private ScreenComponentImpl(Builder builder) {
		// This check runs only when assertions are enabled. build() always passes its own builder.
		assert builder != null;
		initialize(builder);
	}

	public static Builder builder() {
		return new Builder();
	}

	private void initialize(final Builder builder) {
		this.adapterProvider = e_2.a(SettingDetailProvider.create(builder.screenModule));
		this.settingsRepositoryProvider = new a.a.a_2<LanguageStrings>() {
			// The UiComponent is captured from the builder at this point. Each b() call below asks
			// it again, with no stored result.
			private final UiComponent component = builder.appModule;

			@Override
			public LanguageStrings b() {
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
		// This step is last because it reads the five provider fields set above.
		this.screenInjectorProvider = ToolbarSetupScreenInjector.create(this.adapterProvider, this.settingsRepositoryProvider, this.toolbarManagerProvider, this.handlerProvider, this.settingsServiceProvider);
	}

	public void inject(ToolbarSetupScreen screen) {
		this.screenInjectorProvider.a(screen);
	}

	public static final class Builder {
		private SettingDetailInjector.SettingDetailModule screenModule;

		private UiComponent appModule;

		private Builder() {
		}

		public Builder appModule(UiComponent component) {
			// Calling this again replaces the earlier UiComponent.
			this.appModule = d_2.a(component);
			return this;
		}

		public Builder screenModule(SettingDetailInjector.SettingDetailModule settingDetailModule) {
			this.screenModule = d_2.a(settingDetailModule);
			return this;
		}

		public SettingFragmentComponent build() {
			// screenModule is checked first, so when neither is set the message names
			// SettingDetailModule.
			if (this.screenModule == null)
				throw new IllegalStateException(SettingDetailInjector.SettingDetailModule.class.getCanonicalName() + " must be set");
			if (this.appModule == null)
				throw new IllegalStateException(UiComponent.class.getCanonicalName() + " must be set");
			return new ScreenComponentImpl(this);
		}
	}
}
