/*
 * Fills ToolbarUIManager's handler field from a Provider<Handler>, asking the provider again at
 * each injection.
 */
package com.gt.android.app.ui.manager;

import android.os.Handler;

public final class ToolbarUIManagerHandlerInjector implements dagger.MembersInjector<ToolbarUIManager> {
  private final javax.inject.Provider<Handler> handlerProvider;

  public ToolbarUIManagerHandlerInjector(javax.inject.Provider<Handler> handlerProvider) {
    // The assert runs only with JVM assertions enabled; otherwise a null provider fails later, in
    // injectMembers.
    assert handlerProvider != null;
    this.handlerProvider = handlerProvider;
  }

  public static dagger.MembersInjector<ToolbarUIManager> create(javax.inject.Provider<Handler> handlerProvider) {
    return new ToolbarUIManagerHandlerInjector(handlerProvider);
  }

  @Override
  public void injectMembers(ToolbarUIManager instance) {
    // A null instance fails with NullPointerException before the provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.handler = handlerProvider.get();
  }
}
