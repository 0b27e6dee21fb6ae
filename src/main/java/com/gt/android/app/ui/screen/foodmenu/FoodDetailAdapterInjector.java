/*
 * Dagger members injector for FoodDetailRecyclerAdapter. It holds providers for a
 * CurrencyFormatter and a LanguageStrings, and on each injectMembers call it sets the adapter's
 * priceFormatter and stringResolver fields from a get on each provider.
 */
package com.gt.android.app.ui.screen.foodmenu;

import com.gt.android.app.data.CurrencyFormatter;
import com.gt.android.app.data.LanguageStrings;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class FoodDetailAdapterInjector implements MembersInjector<FoodDetailRecyclerAdapter> {

    private final Provider<CurrencyFormatter> serviceProvider;
    private final Provider<LanguageStrings> repositoryProvider;

    public FoodDetailAdapterInjector(Provider<CurrencyFormatter> serviceProvider, Provider<LanguageStrings> repositoryProvider) {
        // These asserts run only when Java assertions are enabled; otherwise a null provider is
        // stored without a check.
        assert serviceProvider != null;
        this.serviceProvider = serviceProvider;

        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
    }

    public static MembersInjector<FoodDetailRecyclerAdapter> create(Provider<CurrencyFormatter> serviceProvider, Provider<LanguageStrings> repositoryProvider) {
        return new FoodDetailAdapterInjector(serviceProvider, repositoryProvider);
    }

    @Override
    public void injectMembers(FoodDetailRecyclerAdapter adapter) {
        // A null target is rejected before either provider is queried.
        if (adapter == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        adapter.priceFormatter = serviceProvider.get();
        adapter.stringResolver = repositoryProvider.get();
    }
}
