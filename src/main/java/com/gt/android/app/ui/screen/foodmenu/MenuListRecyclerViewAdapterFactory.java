package com.gt.android.app.ui.screen.foodmenu;

/**
 * Each instance wraps a single provider that is passed on every call.
 */
@SuppressWarnings("all")
public final class MenuListRecyclerViewAdapterFactory implements dagger.internal.Factory {

  private final dagger.MembersInjector<MenuListRecyclerViewAdapter> provider;

  public MenuListRecyclerViewAdapterFactory(dagger.MembersInjector<MenuListRecyclerViewAdapter> provider) {
    assert provider != null;
    this.provider = provider;
  }

  /**
   * Each call builds a new adapter and passes it with the stored provider to MembersInjectors.injectMembers. The result
   * of that call is returned.
   */
  public MenuListRecyclerViewAdapter get() {
    return dagger.internal.MembersInjectors.injectMembers(
        provider,
        new MenuListRecyclerViewAdapter());
  }

  // Untyped entry point of the provider interface.
  public Object b() {
    return get();
  }

  public static dagger.internal.Factory<MenuListRecyclerViewAdapter> create(dagger.MembersInjector<MenuListRecyclerViewAdapter> provider) {
    return new MenuListRecyclerViewAdapterFactory(provider);
  }
}
