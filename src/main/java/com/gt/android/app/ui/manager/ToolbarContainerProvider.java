/*
 * A Dagger factory that builds each ToolbarContainer with its package-private constructor and then
 * runs the members injector on it.
 */
package com.gt.android.app.ui.manager;

/**
 * Implementing the raw Factory type is why get returns Object, while provide gives the typed
 * result.
 */
public final class ToolbarContainerProvider implements dagger.internal.Factory {
  private final dagger.MembersInjector<ToolbarContainer> provider;

  public ToolbarContainerProvider(dagger.MembersInjector<ToolbarContainer> provider) {
    assert provider != null;
    this.provider = provider;
  }

  public static dagger.internal.Factory<ToolbarContainer> create(dagger.MembersInjector<ToolbarContainer> provider) {
    return new ToolbarContainerProvider(provider);
  }

  public ToolbarContainer provide() {
    // Each call creates a new ToolbarContainer and hands it, with provider, to MembersInjectors.injectMembers.
    return dagger.internal.MembersInjectors.injectMembers(provider, new ToolbarContainer());
  }

  @Override
  public Object get() {
    return provide();
  }
}
