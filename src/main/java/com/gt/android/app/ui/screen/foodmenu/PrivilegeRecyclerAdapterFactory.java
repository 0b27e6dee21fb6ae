package com.gt.android.app.ui.screen.foodmenu;

/**
 * Wraps one provider and builds a new PrivilegeRecyclerAdapter on each request.
 */
@SuppressWarnings("all")
public final class PrivilegeRecyclerAdapterFactory implements a.a.a_2 {

  private final a.a_2<PrivilegeRecyclerAdapter> provider;

  public PrivilegeRecyclerAdapterFactory(a.a_2<PrivilegeRecyclerAdapter> provider) {
    assert provider != null;
    this.provider = provider;
  }

  /**
   * Each call constructs a fresh adapter before passing it with the provider to a.a.c_2.a.
   */
  public PrivilegeRecyclerAdapter get() {
    return a.a.c_2.a(
        provider,
        new PrivilegeRecyclerAdapter());
  }

  // Untyped entry point of the provider interface.
  @Override
  public Object b() {
    return get();
  }

  public static a.a.a_2<PrivilegeRecyclerAdapter> create(a.a_2<PrivilegeRecyclerAdapter> provider) {
    return new PrivilegeRecyclerAdapterFactory(provider);
  }
}
