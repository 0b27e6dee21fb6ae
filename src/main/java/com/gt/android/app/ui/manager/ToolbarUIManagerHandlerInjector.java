package com.gt.android.app.ui.manager;

import android.os.Handler;

public final class ToolbarUIManagerHandlerInjector implements a.a_2<ToolbarUIManager> {
  private final b.a.a_2<Handler> handlerProvider;

  public ToolbarUIManagerHandlerInjector(b.a.a_2<Handler> handlerProvider) {
    assert handlerProvider != null;
    this.handlerProvider = handlerProvider;
  }

  public static a.a_2<ToolbarUIManager> create(b.a.a_2<Handler> handlerProvider) {
    return new ToolbarUIManagerHandlerInjector(handlerProvider);
  }

  @Override
  public void a(ToolbarUIManager instance) {
    // Passing null fails with an explicit message instead of failing at the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The field is written directly, so handler must stay package-private. handlerProvider is
    // asked for a value on each injection.
    instance.handler = handlerProvider.b();
  }
}
