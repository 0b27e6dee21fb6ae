/*
 * A Dagger factory that builds each ToolbarUIManager with its package-private constructor, then
 * runs the given members injector on it.
 */
package com.gt.android.app.ui.manager;

/**
 * Implementing the raw Factory type means get returns Object, while provide gives the typed
 * ToolbarUIManager.
 */
public final class ToolbarUIManagerProvider implements dagger.internal.Factory {
  private final dagger.MembersInjector<ToolbarUIManager> provider;

  public ToolbarUIManagerProvider(dagger.MembersInjector<ToolbarUIManager> provider) {
    assert provider != null;
    this.provider = provider;
  }

  public static dagger.internal.Factory<ToolbarUIManager> create(dagger.MembersInjector<ToolbarUIManager> provider) {
    return new ToolbarUIManagerProvider(provider);
  }

  public ToolbarUIManager provide() {
    // Each call creates a new ToolbarUIManager and hands it, with provider, to MembersInjectors.injectMembers.
    return dagger.internal.MembersInjectors.injectMembers(provider, new ToolbarUIManager());
  }

  @Override
  public Object get() {
    return provide();
  }
}
