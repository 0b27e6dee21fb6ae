/*
 * Dagger members injector for TakeawayAddressRecyclerAdapter. It holds one LanguageStrings
 * provider, and each injectMembers call writes a value from that provider into the adapter's
 * stringProvider field. An instance comes from create or from the constructor, and it can inject
 * any number of adapters.
 */
package com.gt.android.app.ui.screen.orderingchannel;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.gt.android.app.data.LanguageStrings;

public final class TakeawayAddressAdapterInjector implements MembersInjector<TakeawayAddressRecyclerAdapter> {
    private final Provider<LanguageStrings> repositoryProvider;

    public TakeawayAddressAdapterInjector(Provider<LanguageStrings> repositoryProvider) {
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
    }

    public static MembersInjector<TakeawayAddressRecyclerAdapter> create(Provider<LanguageStrings> repositoryProvider) {
        return new TakeawayAddressAdapterInjector(repositoryProvider);
    }

    @Override
    public void injectMembers(TakeawayAddressRecyclerAdapter instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // get() runs on every injection, so the provider's binding decides whether adapters share
        // one LanguageStrings.
        instance.stringProvider = repositoryProvider.get();
    }
}
