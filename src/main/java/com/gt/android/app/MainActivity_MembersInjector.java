package com.gt.android.app;

import com.gt.android.app.api.ConnectionManager;
import com.gt.android.app.data.LanguageStrings;
import com.gt.android.app.data.ScopeState;
import com.gt.android.app.location.MapInitializer;
import com.gt.android.app.ui.manager.ToolbarContainer;
import com.gt.android.app.ui.manager.ToolbarUIManager;

/**
 * Fills seven MainActivity fields from providers. The provider field names here do not match the
 * types they carry, so follow the types when wiring.
 */
public final class MainActivity_MembersInjector implements a.a_2<MainActivity> {
  private final b.a.a_2<ToolbarUIManager> toolbarUIManagerProvider;

  private final b.a.a_2<LanguageStrings> drawerProvider;

  private final b.a.a_2<ToolbarContainer> userInfoProvider;

  private final b.a.a_2<ActivityComponent> activityComponentProvider;

  private final b.a.a_2<ScopeState> navigatorProvider;

  private final b.a.a_2<ConnectionManager> mainActivityDataProvider;

  private final b.a.a_2<MapInitializer> navigatorLazyProvider;

  public MainActivity_MembersInjector(
      b.a.a_2<ToolbarUIManager> toolbarUIManagerProvider,
      b.a.a_2<LanguageStrings> drawerProvider,
      b.a.a_2<ToolbarContainer> userInfoProvider,
      b.a.a_2<ActivityComponent> activityComponentProvider,
      b.a.a_2<ScopeState> navigatorProvider,
      b.a.a_2<ConnectionManager> mainActivityDataProvider,
      b.a.a_2<MapInitializer> navigatorLazyProvider) {
    // Checked only when assertions are enabled. Otherwise a null provider is accepted and fails
    // later inside a.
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

  public static a.a_2<MainActivity> create(
      b.a.a_2<ToolbarUIManager> toolbarUIManagerProvider,
      b.a.a_2<LanguageStrings> drawerProvider,
      b.a.a_2<ToolbarContainer> userInfoProvider,
      b.a.a_2<ActivityComponent> activityComponentProvider,
      b.a.a_2<ScopeState> navigatorProvider,
      b.a.a_2<ConnectionManager> mainActivityDataProvider,
      b.a.a_2<MapInitializer> navigatorLazyProvider) {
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
  public void a(MainActivity instance) {
    // A null instance fails here, before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set in this order, with one b() call each per injection. If a provider throws
    // midway, earlier fields stay assigned and later ones keep their previous values.
    instance.toolbarUIManager = toolbarUIManagerProvider.b();
    // drawerProvider carries LanguageStrings, which lands in stringManager.
    instance.stringManager = drawerProvider.b();
    instance.rootManager = userInfoProvider.b();
    instance.eventSubscriber = activityComponentProvider.b();
    instance.navigator = navigatorProvider.b();
    // mainActivityDataProvider carries the ConnectionManager, which is stored as screenTracker.
    instance.screenTracker = mainActivityDataProvider.b();
    instance.analyticsTracker = navigatorLazyProvider.b();
  }
}
