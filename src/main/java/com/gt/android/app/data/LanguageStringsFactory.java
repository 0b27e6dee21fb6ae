package com.gt.android.app.data;

import android.content.Context;

public final class LanguageStringsFactory implements a.a.a_2 {
    private final a.a_2<LanguageStrings> languageStringsMembersInjector;
    private final b.a.a_2<Context> contextProvider;

    /**
     * Asserts only check when assertions are enabled.
     */
    public LanguageStringsFactory(a.a_2<LanguageStrings> languageStringsMembersInjector, b.a.a_2<Context> contextProvider) {
        assert languageStringsMembersInjector != null;
        this.languageStringsMembersInjector = languageStringsMembersInjector;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    public static a.a.a_2<LanguageStrings> create(a.a_2<LanguageStrings> languageStringsMembersInjector, b.a.a_2<Context> contextProvider) {
        return new LanguageStringsFactory(languageStringsMembersInjector, contextProvider);
    }

    public LanguageStrings newInstance() {
        // Every call creates a new LanguageStrings with its own empty cache, built from the
        // supplied context.
        return a.a.c_2.a(languageStringsMembersInjector, new LanguageStrings(contextProvider.b()));
    }

    @Override
    public Object b() {
        return newInstance();
    }
}
