package com.gt.android.app.ui.manager;

public final class ToolbarUIManagerProvider implements a.a.a_2 {
  private final a.a_2<ToolbarUIManager> provider;

  public ToolbarUIManagerProvider(a.a_2<ToolbarUIManager> provider) {
    // The assert is checked only when assertions are enabled.
    assert provider != null;
    this.provider = provider;
  }

  public static a.a.a_2<ToolbarUIManager> create(a.a_2<ToolbarUIManager> provider) {
    return new ToolbarUIManagerProvider(provider);
  }

  public ToolbarUIManager provide() {
    // Each call creates a new ToolbarUIManager and hands it, with provider, to a.a.c_2.a.
    return a.a.c_2.a(provider, new ToolbarUIManager());
  }

  @Override
  public Object b() {
    return provide();
  }
}
