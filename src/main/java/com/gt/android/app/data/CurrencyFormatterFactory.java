package com.gt.android.app.data;

import com.gt.android.app.data.store.ItemRepository;

@SuppressWarnings("all")
public final class CurrencyFormatterFactory implements a.a.a_2 {
    /**
     * Asserts only check when assertions are enabled.
     */
    private final b.a.a_2<ItemRepository> itemRepositoryProvider;
    private final b.a.a_2<LanguageStrings> languageStringsProvider;

    public CurrencyFormatterFactory(b.a.a_2<ItemRepository> itemRepositoryProvider, b.a.a_2<LanguageStrings> languageStringsProvider) {
        assert itemRepositoryProvider != null;
        this.itemRepositoryProvider = itemRepositoryProvider;
        assert languageStringsProvider != null;
        this.languageStringsProvider = languageStringsProvider;
    }

    public static a.a.a_2<CurrencyFormatter> create(b.a.a_2<ItemRepository> itemRepositoryProvider, b.a.a_2<LanguageStrings> languageStringsProvider) {
        return new CurrencyFormatterFactory(itemRepositoryProvider, languageStringsProvider);
    }

    public CurrencyFormatter newInstance() {
        // Every call builds a new CurrencyFormatter. Each one subscribes to the event bus in its
        // constructor and stays registered until unregister() or MainActivityDestroyed.
        return new CurrencyFormatter(itemRepositoryProvider.b(), languageStringsProvider.b());
    }

    @Override
    public Object b() {
        return newInstance();
    }
}
