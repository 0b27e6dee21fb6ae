package com.gt.android.app.addresssearch;

import com.gt.android.util.function.ResultCallable;

/**
 * One shared instance. Each call just returns null, and nothing is cached.
 */
final class EmptyResultCall implements ResultCallable {
  private static final EmptyResultCall INSTANCE = new EmptyResultCall();

  private EmptyResultCall() {
  }

  public static ResultCallable getInstance() {
    return INSTANCE;
  }

  @Override
  public Object call() {
    return null;
  }
}
