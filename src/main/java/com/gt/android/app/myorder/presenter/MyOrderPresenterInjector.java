/*
 * Fills a MyOrderPresenter from seven providers. The constructor asserts that each provider is
 * non-null, which checks anything only when assertions are enabled. injectMembers rejects a null
 * instance and passes six providers to PresenterMembersInjector for the base presenter fields. It
 * then sets the presenter's own repository from the AccountManager provider and its cart service
 * from a second get() on the cart-repository provider.
 */
package com.gt.android.app.myorder.presenter;

import android.os.Handler;

import com.gt.android.app.data.ScopeState;
import com.gt.android.app.cart.AccountManager;
import com.gt.android.app.cart.AddressRepository;
import com.gt.android.app.cart.CartRepository;
import com.gt.android.app.data.store.ItemRepository;
import com.gt.android.app.data.store.MenuRepository;
import com.gt.android.app.presenter.PresenterMembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Dagger MembersInjector: it fills fields on an already-built presenter, which fits one
 * constructed with its order id.
 */
public final class MyOrderPresenterInjector implements MembersInjector<MyOrderPresenter> {
    private final Provider<Handler> handlerProvider;
    private final Provider<CartRepository> cartRepositoryProvider;
    private final Provider<AddressRepository> addressRepositoryProvider;
    private final Provider<MenuRepository> menuRepositoryProvider;
    private final Provider<ScopeState> scopeStateProvider;
    private final Provider<ItemRepository> itemRepositoryProvider;
    private final Provider<AccountManager> accountManagerProvider;

    public MyOrderPresenterInjector(
            Provider<Handler> handlerProvider,
            Provider<CartRepository> cartRepositoryProvider,
            Provider<AddressRepository> addressRepositoryProvider,
            Provider<MenuRepository> menuRepositoryProvider,
            Provider<ScopeState> scopeStateProvider,
            Provider<ItemRepository> itemRepositoryProvider,
            Provider<AccountManager> accountManagerProvider) {
        // These asserts do nothing without -ea, so a null provider would only surface as an
        // exception inside injectMembers.
        assert handlerProvider != null;
        this.handlerProvider = handlerProvider;
        assert cartRepositoryProvider != null;
        this.cartRepositoryProvider = cartRepositoryProvider;
        assert addressRepositoryProvider != null;
        this.addressRepositoryProvider = addressRepositoryProvider;
        assert menuRepositoryProvider != null;
        this.menuRepositoryProvider = menuRepositoryProvider;
        assert scopeStateProvider != null;
        this.scopeStateProvider = scopeStateProvider;
        assert itemRepositoryProvider != null;
        this.itemRepositoryProvider = itemRepositoryProvider;
        assert accountManagerProvider != null;
        this.accountManagerProvider = accountManagerProvider;
    }

    /**
     * Factory that forwards its seven providers unchanged, in the same order, to the constructor.
     */
    public static MembersInjector<MyOrderPresenter> create(
            Provider<Handler> handlerProvider,
            Provider<CartRepository> cartRepositoryProvider,
            Provider<AddressRepository> addressRepositoryProvider,
            Provider<MenuRepository> menuRepositoryProvider,
            Provider<ScopeState> scopeStateProvider,
            Provider<ItemRepository> itemRepositoryProvider,
            Provider<AccountManager> accountManagerProvider) {
        return new MyOrderPresenterInjector(handlerProvider, cartRepositoryProvider, addressRepositoryProvider, menuRepositoryProvider, scopeStateProvider, itemRepositoryProvider, accountManagerProvider);
    }

    @Override
    public void injectMembers(MyOrderPresenter instance) {
        // A null instance fails fast with a descriptive message before any provider is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        PresenterMembersInjector.injectHandler(instance, handlerProvider);
        PresenterMembersInjector.injectSettings(instance, cartRepositoryProvider);
        PresenterMembersInjector.injectNavigator(instance, addressRepositoryProvider);
        PresenterMembersInjector.injectRouter(instance, menuRepositoryProvider);
        PresenterMembersInjector.injectTracker(instance, scopeStateProvider);
        PresenterMembersInjector.injectFactory(instance, itemRepositoryProvider);
        // cartRepositoryProvider is read again after the base injection, so orderService is the
        // same object the base received only if the provider returns a shared instance.
        instance.orderRepository = accountManagerProvider.get();
        instance.orderService = cartRepositoryProvider.get();
    }
}
