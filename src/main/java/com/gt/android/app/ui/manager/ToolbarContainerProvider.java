package com.gt.android.app.ui.manager;

public final class ToolbarContainerProvider implements a.a.a_2 {
  private final a.a_2<ToolbarContainer> provider;

  public ToolbarContainerProvider(a.a_2<ToolbarContainer> provider) {
    // The assert is checked only when assertions are enabled.
    assert provider != null;
    this.provider = provider;
  }

  public static a.a.a_2<ToolbarContainer> create(a.a_2<ToolbarContainer> provider) {
    return new ToolbarContainerProvider(provider);
  }

  public ToolbarContainer provide() {
    // Each call creates a new ToolbarContainer and hands it, with provider, to a.a.c_2.a.
    return a.a.c_2.a(provider, new ToolbarContainer());
  }

  @Override
  public Object b() {
    return provide();
  }
}
