package com.gt.android.app.ui.screen.shoppingcart;

import com.gt.android.app.data.LanguageStrings;
import com.gt.android.app.data.CurrencyFormatter;

/**
 * Injects the services into a {@link ShoppingCartLandingRecyclerAdapter}
 */
public final class ShoppingCartAdapterMembersInjector
        implements a.a_2<ShoppingCartLandingRecyclerAdapter> {

    /**
     * cartProvider supplies the LanguageStrings for strings, and repositoryProvider supplies the
     * CurrencyFormatter for priceFormatter.
     */
    private final b.a.a_2<LanguageStrings> cartProvider;
    private final b.a.a_2<CurrencyFormatter> repositoryProvider;

    public ShoppingCartAdapterMembersInjector(
            b.a.a_2<LanguageStrings> cartProvider,
            b.a.a_2<CurrencyFormatter> repositoryProvider) {
        assert cartProvider != null;
        this.cartProvider = cartProvider;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
    }

    public static a.a_2<ShoppingCartLandingRecyclerAdapter> create(
            b.a.a_2<LanguageStrings> cartProvider,
            b.a.a_2<CurrencyFormatter> repositoryProvider) {
        return new ShoppingCartAdapterMembersInjector(
                cartProvider,
                repositoryProvider);
    }

    @Override
    public void a(ShoppingCartLandingRecyclerAdapter instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Fields are written directly, so strings and priceFormatter must stay visible within this
        // package. Each call reads both providers anew.
        instance.strings = cartProvider.b();
        instance.priceFormatter = repositoryProvider.b();
    }
}
