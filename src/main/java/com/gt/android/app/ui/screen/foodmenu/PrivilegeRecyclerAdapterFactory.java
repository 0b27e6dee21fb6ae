package com.gt.android.app.ui.screen.foodmenu;

/**
 * Wraps one provider and builds a new PrivilegeRecyclerAdapter on each request.
 */
@SuppressWarnings("all")
public final class PrivilegeRecyclerAdapterFactory implements dagger.internal.Factory {

  private final dagger.MembersInjector<PrivilegeRecyclerAdapter> provider;

  public PrivilegeRecyclerAdapterFactory(dagger.MembersInjector<PrivilegeRecyclerAdapter> provider) {
    assert provider != null;
    this.provider = provider;
  }

  /**
   * Each call constructs a fresh adapter before passing it with the provider to MembersInjectors.injectMembers.
   */
  public PrivilegeRecyclerAdapter get() {
    return dagger.internal.MembersInjectors.injectMembers(
        provider,
        new PrivilegeRecyclerAdapter());
  }

  // Untyped entry point of the provider interface.
  public Object b() {
    return get();
  }

  public static dagger.internal.Factory<PrivilegeRecyclerAdapter> create(dagger.MembersInjector<PrivilegeRecyclerAdapter> provider) {
    return new PrivilegeRecyclerAdapterFactory(provider);
  }
}
