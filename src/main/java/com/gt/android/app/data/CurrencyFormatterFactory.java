/*
 * Dagger factory that builds a new CurrencyFormatter from the current item repository and language
 * strings on every get.
 */
package com.gt.android.app.data;

import com.gt.android.app.data.store.ItemRepository;

@SuppressWarnings("all")
public final class CurrencyFormatterFactory implements dagger.internal.Factory {
    private final javax.inject.Provider<ItemRepository> itemRepositoryProvider;
    private final javax.inject.Provider<LanguageStrings> languageStringsProvider;

    public CurrencyFormatterFactory(javax.inject.Provider<ItemRepository> itemRepositoryProvider, javax.inject.Provider<LanguageStrings> languageStringsProvider) {
        // These checks run only when assertions are enabled.
        assert itemRepositoryProvider != null;
        this.itemRepositoryProvider = itemRepositoryProvider;
        assert languageStringsProvider != null;
        this.languageStringsProvider = languageStringsProvider;
    }

    public static dagger.internal.Factory<CurrencyFormatter> create(javax.inject.Provider<ItemRepository> itemRepositoryProvider, javax.inject.Provider<LanguageStrings> languageStringsProvider) {
        return new CurrencyFormatterFactory(itemRepositoryProvider, languageStringsProvider);
    }

    public CurrencyFormatter newInstance() {
        // Each instance reads the stored order and registers its own AppEventBus listeners, which
        // stay until it is unregistered or MainActivityDestroyed fires.
        return new CurrencyFormatter(itemRepositoryProvider.get(), languageStringsProvider.get());
    }

    @Override
    public Object get() {
        return newInstance();
    }
}
