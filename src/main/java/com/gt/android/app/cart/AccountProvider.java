/*
 * Dagger factory that builds an OrderGroupManager from the provided Context and then runs the
 * members injector on it. Both constructor and field dependencies are set before the object is
 * returned.
 */
package com.gt.android.app.cart;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class AccountProvider implements Factory {
  private final MembersInjector<OrderGroupManager> holder;

  private final Provider<Context> context;

  public AccountProvider(MembersInjector<OrderGroupManager> holder, Provider<Context> context) {
    assert holder != null;
    this.holder = holder;
    assert context != null;
    this.context = context;
  }

  public static Factory<OrderGroupManager> create(
      MembersInjector<OrderGroupManager> holder, Provider<Context> context) {
    return new AccountProvider(holder, context);
  }

  public OrderGroupManager provide() {
    // Each call creates a new instance; nothing is cached here.
    return MembersInjectors.injectMembers(holder, new OrderGroupManager(context.get()));
  }

  @Override
  public Object get() {
    return provide();
  }
}
