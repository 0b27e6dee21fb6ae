/*
 * Dagger members injector that fills MatchRuleBuilder's converter field from a CartItemMapper
 * provider after construction. Builders obtained through MatchRuleBuilderFactory therefore have
 * the converter that buildItems needs.
 */
package com.gt.android.app.i.cart;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MatchRuleBuilderInjector implements MembersInjector<MatchRuleBuilder> {
  private final Provider<CartItemMapper> converterProvider;

  public MatchRuleBuilderInjector(Provider<CartItemMapper> converterProvider) {  
    assert converterProvider != null;
    this.converterProvider = converterProvider;
  }

  @Override
  public void injectMembers(MatchRuleBuilder instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked on every injection, so each builder gets whatever the provider returns
    // at that moment.
    instance.converter = converterProvider.get();
  }

  public static MembersInjector<MatchRuleBuilder> create(Provider<CartItemMapper> converterProvider) {  
    return new MatchRuleBuilderInjector(converterProvider);
  }
}
