/*
 * Dagger members injector for MenuItemMapper that, after a null check, sets the session and group
 * repositories and the language string source from its three providers.
 */
package com.gt.android.app.i.coupon;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.gt.android.app.data.LanguageStrings;
import com.gt.android.app.data.store.ItemRepository;
import com.gt.android.app.data.store.MenuRepository;

public final class MenuItemMapperMembersInjector implements MembersInjector<MenuItemMapper> {
    private final Provider<MenuRepository> sessionProvider;
    private final Provider<ItemRepository> groupProvider;
    private final Provider<LanguageStrings> stringResolverProvider;

    /**
     * The asserts only run when Java assertions are enabled.
     */
    public MenuItemMapperMembersInjector(Provider<MenuRepository> sessionProvider, Provider<ItemRepository> groupProvider, Provider<LanguageStrings> stringResolverProvider) {
        assert sessionProvider != null;
        this.sessionProvider = sessionProvider;
        assert groupProvider != null;
        this.groupProvider = groupProvider;
        assert stringResolverProvider != null;
        this.stringResolverProvider = stringResolverProvider;
    }

    public static MembersInjector<MenuItemMapper> create(Provider<MenuRepository> sessionProvider, Provider<ItemRepository> groupProvider, Provider<LanguageStrings> stringResolverProvider) {
        return new MenuItemMapperMembersInjector(sessionProvider, groupProvider, stringResolverProvider);
    }

    @Override
    public void injectMembers(MenuItemMapper instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // termsLookup and enabled are left alone, so the translation store keeps the order id read
        // in the constructor even though groupSource is replaced here.
        instance.sessionSource = sessionProvider.get();
        instance.groupSource = groupProvider.get();
        // Replaces the string source used for group titles and remark labels in later mappings.
        instance.stringResolver = stringResolverProvider.get();
    }
}
