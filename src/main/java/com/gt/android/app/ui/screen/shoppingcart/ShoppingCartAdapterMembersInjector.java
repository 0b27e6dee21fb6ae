/*
 * Sets a ShoppingCartLandingRecyclerAdapter's strings and priceFormatter fields from two
 * providers. A MembersInjector of this type is what ShoppingCartAdapterProvider applies to each
 * adapter it constructs.
 */
package com.gt.android.app.ui.screen.shoppingcart;

import com.gt.android.app.data.LanguageStrings;
import com.gt.android.app.data.CurrencyFormatter;

/**
 * Injects the services into a {@link ShoppingCartLandingRecyclerAdapter}
 */
public final class ShoppingCartAdapterMembersInjector
        implements dagger.MembersInjector<ShoppingCartLandingRecyclerAdapter> {

    /**
     * Supplies the LanguageStrings written to the adapter's strings field.
     */
    private final javax.inject.Provider<LanguageStrings> cartProvider;
    /**
     * Supplies the CurrencyFormatter written to priceFormatter, whatever the field name suggests.
     */
    private final javax.inject.Provider<CurrencyFormatter> repositoryProvider;

    public ShoppingCartAdapterMembersInjector(
            javax.inject.Provider<LanguageStrings> cartProvider,
            javax.inject.Provider<CurrencyFormatter> repositoryProvider) {
        assert cartProvider != null;
        this.cartProvider = cartProvider;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
    }

    public static dagger.MembersInjector<ShoppingCartLandingRecyclerAdapter> create(
            javax.inject.Provider<LanguageStrings> cartProvider,
            javax.inject.Provider<CurrencyFormatter> repositoryProvider) {
        return new ShoppingCartAdapterMembersInjector(
                cartProvider,
                repositoryProvider);
    }

    @Override
    public void injectMembers(ShoppingCartLandingRecyclerAdapter instance) {
        // A null adapter throws before either provider is asked for a value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each injection asks both providers again, so the adapter gets whatever instances they
        // return at that moment.
        instance.strings = cartProvider.get();
        instance.priceFormatter = repositoryProvider.get();
    }
}
