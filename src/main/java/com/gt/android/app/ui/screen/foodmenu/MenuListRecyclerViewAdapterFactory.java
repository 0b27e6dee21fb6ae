package com.gt.android.app.ui.screen.foodmenu;

/**
 * Each instance wraps a single provider that is passed on every call.
 */
@SuppressWarnings("all")
public final class MenuListRecyclerViewAdapterFactory implements a.a.a_2 {

  private final a.a_2<MenuListRecyclerViewAdapter> provider;

  public MenuListRecyclerViewAdapterFactory(a.a_2<MenuListRecyclerViewAdapter> provider) {
    assert provider != null;
    this.provider = provider;
  }

  /**
   * Each call builds a new adapter and passes it with the stored provider to a.a.c_2.a. The result
   * of that call is returned.
   */
  public MenuListRecyclerViewAdapter get() {
    return a.a.c_2.a(
        provider,
        new MenuListRecyclerViewAdapter());
  }

  // Untyped entry point of the provider interface.
  @Override
  public Object b() {
    return get();
  }

  public static a.a.a_2<MenuListRecyclerViewAdapter> create(a.a_2<MenuListRecyclerViewAdapter> provider) {
    return new MenuListRecyclerViewAdapterFactory(provider);
  }
}
