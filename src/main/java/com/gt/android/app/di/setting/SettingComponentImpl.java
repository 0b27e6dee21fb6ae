/*
 * Injects a SettingSideMenuScreen with a memoized SettingScreenFactory and four values from a
 * parent UiComponent. initialize builds the providers once, in the order the final members
 * injector needs them, and inject applies that injector. Builder.build refuses to create a
 * component until both the SettingActivityModule and the parent are set.
 */
package com.gt.android.app.di.setting;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import android.os.Handler;


import com.gt.android.app.data.LanguageStrings;
import com.gt.android.app.data.ScopeState;
import com.gt.android.app.di.UiComponent;
import com.gt.android.app.setting.channel.SettingScreenFactory;
import com.gt.android.app.ui.manager.ToolbarUIManager;
import com.gt.android.app.ui.screen.setting.SettingSideMenuScreen;
import com.gt.android.app.ui.screen.setting.SettingSideMenuScreenInjector;

public final class SettingComponentImpl implements SettingScope {
	private dagger.MembersInjector<SettingSideMenuScreen> settingFragmentInjectorProvider;

	private javax.inject.Provider<Handler> handlerProvider;

	private javax.inject.Provider<ScopeState> settingsServiceProvider;

	private javax.inject.Provider<ToolbarUIManager> toolbarManagerProvider;

	private javax.inject.Provider<SettingScreenFactory> appComponentProvider;

	private javax.inject.Provider<LanguageStrings> settingsRepositoryProvider;

	private SettingComponentImpl(Builder builder) {
		assert builder != null;
		initialize(builder);
	}

	public static Builder builder() {
		return new Builder();
	}

	private void initialize(final Builder builder) {
		// DoubleCheck keeps one SettingScreenFactory, created from settingModule on the first
		// get(), for as long as this component lives. Separate builds get separate instances.
		this.appComponentProvider = DoubleCheck.provider(SettingActivityProvider.create(builder.settingModule));
		// Each parent-backed factory keeps its own reference to builder.appModule and asks it anew
		// on every get(). If the parent returns null, checkNotNull throws NullPointerException.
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
		// This injector must be assigned after the five providers it captures; otherwise it would
		// receive null references.
		this.settingFragmentInjectorProvider = SettingSideMenuScreenInjector.create(this.appComponentProvider, this.settingsRepositoryProvider, this.toolbarManagerProvider, this.handlerProvider, this.settingsServiceProvider);
	}

	/**
	 * Fills the members of a SettingSideMenuScreen that the caller already created.
	 * Parent-supplied values are read at injection time.
	 */
	public void inject(SettingSideMenuScreen screen) {
		this.settingFragmentInjectorProvider.injectMembers(screen);
	}

	public static final class Builder {
		private SettingActivityInjector.SettingActivityModule settingModule;

		private UiComponent appModule;

		private Builder() {
		}

		public Builder appModule(UiComponent component) {
			this.appModule = Preconditions.checkNotNull(component);
			return this;
		}

		public Builder settingModule(SettingActivityInjector.SettingActivityModule settingActivityModule) {
			this.settingModule = Preconditions.checkNotNull(settingActivityModule);
			return this;
		}

		/**
		 * settingModule is checked first, so when both are missing the error names
		 * SettingActivityModule. A successful call creates a new independent component each time.
		 */
		public SettingScope build() {
			if (this.settingModule == null)
				throw new IllegalStateException(SettingActivityInjector.SettingActivityModule.class.getCanonicalName() + " must be set");
			if (this.appModule == null)
				throw new IllegalStateException(UiComponent.class.getCanonicalName() + " must be set");
			return new SettingComponentImpl(this);
		}
	}
}
