/*
 * Dagger factory that builds a LanguageStrings from the provided context and runs its members
 * injector on it before returning it.
 */
package com.gt.android.app.data;

import android.content.Context;

public final class LanguageStringsFactory implements dagger.internal.Factory {
    private final dagger.MembersInjector<LanguageStrings> languageStringsMembersInjector;
    private final javax.inject.Provider<Context> contextProvider;

    public LanguageStringsFactory(dagger.MembersInjector<LanguageStrings> languageStringsMembersInjector, javax.inject.Provider<Context> contextProvider) {
        // Both checks run only when assertions are enabled.
        assert languageStringsMembersInjector != null;
        this.languageStringsMembersInjector = languageStringsMembersInjector;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    public static dagger.internal.Factory<LanguageStrings> create(dagger.MembersInjector<LanguageStrings> languageStringsMembersInjector, javax.inject.Provider<Context> contextProvider) {
        return new LanguageStringsFactory(languageStringsMembersInjector, contextProvider);
    }

    public LanguageStrings newInstance() {
        // Each get returns a new instance with an empty cache, so strings are looked up again for
        // each instance.
        return dagger.internal.MembersInjectors.injectMembers(languageStringsMembersInjector, new LanguageStrings(contextProvider.get()));
    }

    @Override
    public Object get() {
        return newInstance();
    }
}
