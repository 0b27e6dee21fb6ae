package com.gt.android.app.ui.manager;

public final class ToolbarContainerMembersInjector implements a.a_2<ToolbarContainer> {
  private final b.a.a_2<ToolbarUIManager> managerProvider;

  public ToolbarContainerMembersInjector(b.a.a_2<ToolbarUIManager> managerProvider) {
    assert managerProvider != null;
    this.managerProvider = managerProvider;
  }

  public static a.a_2<ToolbarContainer> create(b.a.a_2<ToolbarUIManager> managerProvider) {
    return new ToolbarContainerMembersInjector(managerProvider);
  }

  @Override
  public void a(ToolbarContainer instance) {
    // Passing null fails with an explicit message instead of failing at the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The field is written directly, so toolbarManager must stay package-private. managerProvider
    // is asked for a value on each injection.
    instance.toolbarManager = managerProvider.b();
  }
}
