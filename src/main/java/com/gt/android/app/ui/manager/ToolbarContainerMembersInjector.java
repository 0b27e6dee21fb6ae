/*
 * Fills ToolbarContainer's toolbarManager field from a Provider, for use through
 * ToolbarContainerProvider.
 */
package com.gt.android.app.ui.manager;

public final class ToolbarContainerMembersInjector implements dagger.MembersInjector<ToolbarContainer> {
  private final javax.inject.Provider<ToolbarUIManager> managerProvider;

  public ToolbarContainerMembersInjector(javax.inject.Provider<ToolbarUIManager> managerProvider) {
    // The assert runs only with JVM assertions enabled, so a null provider otherwise fails later,
    // in injectMembers.
    assert managerProvider != null;
    this.managerProvider = managerProvider;
  }

  public static dagger.MembersInjector<ToolbarContainer> create(javax.inject.Provider<ToolbarUIManager> managerProvider) {
    return new ToolbarContainerMembersInjector(managerProvider);
  }

  @Override
  public void injectMembers(ToolbarContainer instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get again, so whether instances are shared depends on the provider.
    instance.toolbarManager = managerProvider.get();
  }
}
