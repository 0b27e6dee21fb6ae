/*
 * Fills the dependency fields of an existing MainActivity from seven providers supplied by the
 * activity component. The providers are stored once, and each injectMembers call reads every
 * provider once and writes the result straight into a MainActivity field. Whether two injections
 * get the same object depends on the provider; the activity component passes cached ones for the
 * toolbar, container, connection and map objects.
 */
package com.gt.android.app;

import com.gt.android.app.api.ConnectionManager;
import com.gt.android.app.data.LanguageStrings;
import com.gt.android.app.data.ScopeState;
import com.gt.android.app.location.MapInitializer;
import com.gt.android.app.ui.manager.ToolbarContainer;
import com.gt.android.app.ui.manager.ToolbarUIManager;

public final class MainActivity_MembersInjector implements dagger.MembersInjector<MainActivity> {
  private final javax.inject.Provider<ToolbarUIManager> toolbarUIManagerProvider;

  private final javax.inject.Provider<LanguageStrings> drawerProvider;

  private final javax.inject.Provider<ToolbarContainer> userInfoProvider;

  private final javax.inject.Provider<ActivityComponent> activityComponentProvider;

  private final javax.inject.Provider<ScopeState> navigatorProvider;

  private final javax.inject.Provider<ConnectionManager> mainActivityDataProvider;

  private final javax.inject.Provider<MapInitializer> navigatorLazyProvider;

  /**
   * Field names do not follow the types they hold; the mapping is by type: ToolbarUIManager to
   * toolbarUIManager, LanguageStrings to stringManager, ToolbarContainer to rootManager,
   * ActivityComponent to eventSubscriber, ScopeState to navigator, ConnectionManager to
   * screenTracker and MapInitializer to analyticsTracker. The asserts run only with assertions
   * enabled.
   */
  public MainActivity_MembersInjector(
      javax.inject.Provider<ToolbarUIManager> toolbarUIManagerProvider,
      javax.inject.Provider<LanguageStrings> drawerProvider,
      javax.inject.Provider<ToolbarContainer> userInfoProvider,
      javax.inject.Provider<ActivityComponent> activityComponentProvider,
      javax.inject.Provider<ScopeState> navigatorProvider,
      javax.inject.Provider<ConnectionManager> mainActivityDataProvider,
      javax.inject.Provider<MapInitializer> navigatorLazyProvider) {
    assert toolbarUIManagerProvider != null;
    this.toolbarUIManagerProvider = toolbarUIManagerProvider;
    assert drawerProvider != null;
    this.drawerProvider = drawerProvider;
    assert userInfoProvider != null;
    this.userInfoProvider = userInfoProvider;
    assert activityComponentProvider != null;
    this.activityComponentProvider = activityComponentProvider;
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
    assert mainActivityDataProvider != null;
    this.mainActivityDataProvider = mainActivityDataProvider;
    assert navigatorLazyProvider != null;
    this.navigatorLazyProvider = navigatorLazyProvider;
  }

  /**
   * Takes the providers in the same order as the constructor and returns the injector behind the
   * MembersInjector interface.
   */
  public static dagger.MembersInjector<MainActivity> create(
      javax.inject.Provider<ToolbarUIManager> toolbarUIManagerProvider,
      javax.inject.Provider<LanguageStrings> drawerProvider,
      javax.inject.Provider<ToolbarContainer> userInfoProvider,
      javax.inject.Provider<ActivityComponent> activityComponentProvider,
      javax.inject.Provider<ScopeState> navigatorProvider,
      javax.inject.Provider<ConnectionManager> mainActivityDataProvider,
      javax.inject.Provider<MapInitializer> navigatorLazyProvider) {
    return new MainActivity_MembersInjector(
        toolbarUIManagerProvider,
        drawerProvider,
        userInfoProvider,
        activityComponentProvider,
        navigatorProvider,
        mainActivityDataProvider,
        navigatorLazyProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Checked before any field is written, so a null instance leaves nothing half-injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // These fields are written directly from outside MainActivity, so they must not be private;
    // each provider's get runs once per call.
    instance.toolbarUIManager = toolbarUIManagerProvider.get();
    instance.stringManager = drawerProvider.get();
    instance.rootManager = userInfoProvider.get();
    instance.eventSubscriber = activityComponentProvider.get();
    instance.navigator = navigatorProvider.get();
    instance.screenTracker = mainActivityDataProvider.get();
    instance.analyticsTracker = navigatorLazyProvider.get();
  }
}
