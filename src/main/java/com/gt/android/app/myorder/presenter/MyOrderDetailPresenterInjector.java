/*
 * Fills a MyOrderDetailPresenter from nine providers. The constructor only asserts that each
 * provider is non-null, and those checks run only when assertions are enabled. injectMembers
 * rejects a null instance and hands six providers to PresenterMembersInjector for the base
 * presenter fields. It then reads one value each from five providers into the presenter's own
 * fields. The cart-repository and scope-state providers are each read twice, once by the base
 * injection and once for a presenter field. The two reads share an object only if the provider
 * returns a shared one.
 */
package com.gt.android.app.myorder.presenter;

import android.os.Handler;

import com.gt.android.app.data.CurrencyFormatter;
import com.gt.android.app.data.ScopeState;
import com.gt.android.app.cart.AccountManager;
import com.gt.android.app.cart.AddressRepository;
import com.gt.android.app.cart.CartRepository;
import com.gt.android.app.cart.TncManager;
import com.gt.android.app.data.store.ItemRepository;
import com.gt.android.app.data.store.MenuRepository;
import com.gt.android.app.presenter.PresenterMembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Under dagger's MembersInjector contract, injectMembers sets fields on an instance that already
 * exists rather than creating one, which fits a presenter constructed with its MenuBanner
 * argument.
 */
public final class MyOrderDetailPresenterInjector implements MembersInjector<MyOrderDetailPresenter> {
    private final Provider<Handler> handlerProvider;
    private final Provider<CartRepository> cartRepositoryProvider;
    private final Provider<AddressRepository> addressRepositoryProvider;
    private final Provider<MenuRepository> menuRepositoryProvider;
    private final Provider<ScopeState> scopeStateProvider;
    private final Provider<ItemRepository> itemRepositoryProvider;
    private final Provider<TncManager> tncManagerProvider;
    private final Provider<AccountManager> accountManagerProvider;
    private final Provider<CurrencyFormatter> currencyFormatterProvider;

    public MyOrderDetailPresenterInjector(
            Provider<Handler> handlerProvider,
            Provider<CartRepository> cartRepositoryProvider,
            Provider<AddressRepository> addressRepositoryProvider,
            Provider<MenuRepository> menuRepositoryProvider,
            Provider<ScopeState> scopeStateProvider,
            Provider<ItemRepository> itemRepositoryProvider,
            Provider<TncManager> tncManagerProvider,
            Provider<AccountManager> accountManagerProvider,
            Provider<CurrencyFormatter> currencyFormatterProvider) {
        // Without assertions enabled these checks do nothing, so a null provider is stored and
        // only fails later, when injectMembers calls it.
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
        assert tncManagerProvider != null;
        this.tncManagerProvider = tncManagerProvider;
        assert accountManagerProvider != null;
        this.accountManagerProvider = accountManagerProvider;
        assert currencyFormatterProvider != null;
        this.currencyFormatterProvider = currencyFormatterProvider;
    }

    /**
     * Static factory that forwards all nine providers, in the same order, to the constructor.
     */
    public static MembersInjector<MyOrderDetailPresenter> create(
            Provider<Handler> handlerProvider,
            Provider<CartRepository> cartRepositoryProvider,
            Provider<AddressRepository> addressRepositoryProvider,
            Provider<MenuRepository> menuRepositoryProvider,
            Provider<ScopeState> scopeStateProvider,
            Provider<ItemRepository> itemRepositoryProvider,
            Provider<TncManager> tncManagerProvider,
            Provider<AccountManager> accountManagerProvider,
            Provider<CurrencyFormatter> currencyFormatterProvider) {
        return new MyOrderDetailPresenterInjector(handlerProvider, cartRepositoryProvider, addressRepositoryProvider, menuRepositoryProvider, scopeStateProvider, itemRepositoryProvider, tncManagerProvider, accountManagerProvider, currencyFormatterProvider);
    }

    @Override
    public void injectMembers(MyOrderDetailPresenter instance) {
        // The explicit check gives a descriptive message before any provider is read or any base
        // injection runs.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Base presenter fields are set first, from six of the providers.
        PresenterMembersInjector.injectHandler(instance, handlerProvider);
        PresenterMembersInjector.injectSettings(instance, cartRepositoryProvider);
        PresenterMembersInjector.injectNavigator(instance, addressRepositoryProvider);
        PresenterMembersInjector.injectRouter(instance, menuRepositoryProvider);
        PresenterMembersInjector.injectTracker(instance, scopeStateProvider);
        PresenterMembersInjector.injectFactory(instance, itemRepositoryProvider);
        // Each get() below asks its provider again; cartRepositoryProvider and scopeStateProvider
        // were already handed to the base injection above.
        instance.orderService = cartRepositoryProvider.get();
        instance.orderItemsRepository = tncManagerProvider.get();
        instance.cartStore = scopeStateProvider.get();
        instance.orderRepository = accountManagerProvider.get();
        instance.orderDetailRepository = currencyFormatterProvider.get();
    }
}
