/*
 * Builds the dependency graph for NotificationSideMenu from a UiComponent and a
 * NotificationScreenFactory.PresenterModule. initialize creates a memoized
 * NotificationPresenterFactory provider from the module and four bridge factories that forward to
 * the UiComponent. It then combines all five into the side-menu members injector that inject
 * applies. Builder must receive both modules before build, otherwise build throws
 * IllegalStateException.
 */
package com.gt.android.app.notification.di;

import android.os.Handler;

import com.gt.android.app.data.LanguageStrings;
import com.gt.android.app.data.ScopeState;
import com.gt.android.app.di.UiComponent;
import com.gt.android.app.notification.NotificationPresenterFactory;
import com.gt.android.app.ui.manager.ToolbarUIManager;
import com.gt.android.app.ui.screen.notification.NotificationSideMenu;
import com.gt.android.app.ui.screen.notification.NotificationSideMenuMembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NotificationComponentImpl implements NotificationSubcomponent {
  private Provider<NotificationPresenterFactory> presenterProvider;

  private Provider<LanguageStrings> resourceProvider;

  private Provider<ToolbarUIManager> toolbarManagerProvider;

  private Provider<Handler> handlerProvider;

  private Provider<ScopeState> repositoryProvider;

  private MembersInjector<NotificationSideMenu> fragmentInjector;

  private NotificationComponentImpl(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // DoubleCheck keeps the first instance it produces, so all get calls on one component share a
    // single NotificationPresenterFactory.
    this.presenterProvider =
        dagger.internal.DoubleCheck.provider(
            SettingsProviderFactory.create(builder.notificationModule));

    // Each bridge factory copies builder.appModule when created, then asks the UiComponent again
    // on every get, with no caching. A null answer becomes a NullPointerException carrying the
    // message given here.
    this.resourceProvider =
        new Factory<LanguageStrings>() {
          private final UiComponent uiComponent = builder.appModule;

          @Override
          public LanguageStrings get() {
            return Preconditions.checkNotNull(
                uiComponent.getPreferences(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.toolbarManagerProvider =
        new Factory<ToolbarUIManager>() {
          private final UiComponent uiComponent = builder.appModule;

          @Override
          public ToolbarUIManager get() {
            return Preconditions.checkNotNull(
                uiComponent.getToolbarManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.handlerProvider =
        new Factory<Handler>() {
          private final UiComponent uiComponent = builder.appModule;

          @Override
          public Handler get() {
            return Preconditions.checkNotNull(
                uiComponent.getHandler(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.repositoryProvider =
        new Factory<ScopeState>() {
          private final UiComponent uiComponent = builder.appModule;

          @Override
          public ScopeState get() {
            return Preconditions.checkNotNull(
                uiComponent.getStoreCache(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // All five providers are assigned above and are captured by value here, so this assignment
    // must stay last in initialize.
    this.fragmentInjector =
        NotificationSideMenuMembersInjector.create(
            presenterProvider,
            resourceProvider,
            toolbarManagerProvider,
            handlerProvider,
            repositoryProvider);
  }

  public void inject(NotificationSideMenu notificationSideMenu) {
    fragmentInjector.injectMembers(notificationSideMenu);
  }

  public static final class Builder {
    private NotificationScreenFactory.PresenterModule notificationModule;

    private UiComponent appModule;

    private Builder() {}

    /**
     * Both setters reject null immediately, so build's checks only catch modules that were never
     * set.
     */
    public Builder setAppModule(UiComponent appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder setNotificationModule(
        NotificationScreenFactory.PresenterModule notificationModule) {
      this.notificationModule = Preconditions.checkNotNull(notificationModule);
      return this;
    }

    /**
     * The notification module is checked first, so when both are missing the exception names
     * PresenterModule.
     */
    public NotificationSubcomponent build() {
      if (notificationModule == null) {
        throw new IllegalStateException(
            NotificationScreenFactory.PresenterModule.class.getCanonicalName()
                + " must be set");
      }
      if (appModule == null) {
        throw new IllegalStateException(UiComponent.class.getCanonicalName() + " must be set");
      }
      return new NotificationComponentImpl(this);
    }
  }
}
