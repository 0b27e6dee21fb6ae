/*
 * Dagger factory that hands out a new MatchRuleBuilder on every get() call, run through the
 * members injector so its converter field is set before the caller receives it.
 */
package com.gt.android.app.i.cart;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MatchRuleBuilderFactory implements Factory<MatchRuleBuilder> {
  private final MembersInjector<MatchRuleBuilder> builderProvider;

  public MatchRuleBuilderFactory(MembersInjector<MatchRuleBuilder> builderProvider) {  
    // Checked only when JVM assertions are enabled; otherwise a null injector is stored as is.
    assert builderProvider != null;
    this.builderProvider = builderProvider;
  }

  @Override
  public MatchRuleBuilder get() {  
    return MembersInjectors.injectMembers(
        builderProvider, new MatchRuleBuilder());
  }

  public static Factory<MatchRuleBuilder> create(MembersInjector<MatchRuleBuilder> builderProvider) {  
    return new MatchRuleBuilderFactory(builderProvider);
  }
}
