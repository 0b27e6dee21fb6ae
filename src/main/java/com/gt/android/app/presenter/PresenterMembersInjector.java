/*
 * Dagger members injector that copies six dependencies into a ChannelPresenter's fields, either
 * all at once through injectMembers or one at a time through the static inject helpers. Each
 * provider's get() is called once per injection. The field a value lands in does not follow its
 * type or the helper's name. handler gets Handler, orderData gets CartRepository, cartData gets
 * AddressRepository, cartRepository gets MenuRepository, orderConfig gets ScopeState and
 * sessionManager gets ItemRepository.
 */
package com.gt.android.app.presenter;

import android.os.Handler;

import com.gt.android.app.cart.CartRepository;
import com.gt.android.app.cart.AddressRepository;
import com.gt.android.app.data.ScopeState;
import com.gt.android.app.data.store.ItemRepository;
import com.gt.android.app.data.store.MenuRepository;
import com.gt.android.app.ui.screen.ScreenFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PresenterMembersInjector<V extends ScreenFragment> implements MembersInjector<ChannelPresenter<V>> {

    private Provider<Handler> handlerProvider;

    private Provider<CartRepository> cartRepositoryProvider;

    private Provider<AddressRepository> addressRepositoryProvider;

    private Provider<MenuRepository> menuRepositoryProvider;

    private Provider<ScopeState> scopeStateProvider;

    private Provider<ItemRepository> itemRepositoryProvider;

    /**
     * Unlike the other injectors here, this constructor does not null-check the providers; a null
     * one fails only when injectMembers calls get() on it.
     */
    public PresenterMembersInjector(Provider<Handler> handlerProvider, Provider<CartRepository> cartRepositoryProvider,
            Provider<AddressRepository> addressRepositoryProvider, Provider<MenuRepository> menuRepositoryProvider,
            Provider<ScopeState> scopeStateProvider, Provider<ItemRepository> itemRepositoryProvider) {
        this.handlerProvider = handlerProvider;
        this.cartRepositoryProvider = cartRepositoryProvider;
        this.addressRepositoryProvider = addressRepositoryProvider;
        this.menuRepositoryProvider = menuRepositoryProvider;
        this.scopeStateProvider = scopeStateProvider;
        this.itemRepositoryProvider = itemRepositoryProvider;
    }

    /**
     * Each static helper makes the same assignment that injectMembers makes inline. A change to
     * which field receives which provider has to be made in both places, or the two injection
     * paths will fill different fields.
     */
    public static <V extends ScreenFragment> void injectHandler(ChannelPresenter<V> instance, Provider<Handler> handlerProvider) {
        instance.handler = handlerProvider.get();
    }

    public static <V extends ScreenFragment> void injectSettings(ChannelPresenter<V> instance, Provider<CartRepository> orderDataProvider) {
        instance.orderData = orderDataProvider.get();
    }

    public static <V extends ScreenFragment> void injectNavigator(ChannelPresenter<V> instance, Provider<AddressRepository> cartDataProvider) {
        instance.cartData = cartDataProvider.get();
    }

    public static <V extends ScreenFragment> void injectRouter(ChannelPresenter<V> instance, Provider<MenuRepository> cartRepositoryProvider) {
        instance.cartRepository = cartRepositoryProvider.get();
    }

    public static <V extends ScreenFragment> void injectTracker(ChannelPresenter<V> instance, Provider<ScopeState> orderConfigProvider) {
        instance.orderConfig = orderConfigProvider.get();
    }

    public static <V extends ScreenFragment> void injectFactory(ChannelPresenter<V> instance, Provider<ItemRepository> sessionManagerProvider) {
        instance.sessionManager = sessionManagerProvider.get();
    }

    /**
     * Rejects a null presenter before any provider is asked, then assigns in a fixed order, from
     * handler first to sessionManager last.
     */
    @Override
    public void injectMembers(ChannelPresenter<V> instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.handler = handlerProvider.get();
        instance.orderData = cartRepositoryProvider.get();
        instance.cartData = addressRepositoryProvider.get();
        instance.cartRepository = menuRepositoryProvider.get();
        instance.orderConfig = scopeStateProvider.get();
        instance.sessionManager = itemRepositoryProvider.get();
    }
}
