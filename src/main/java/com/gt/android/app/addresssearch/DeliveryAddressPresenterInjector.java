/*
 * Dagger members injector for DeliveryAddressPresenter. It holds eight providers, and
 * injectMembers first fills the base presenter fields through PresenterMembersInjector, then sets
 * the presenter's own fields from provider.get(). Some providers feed both a base helper and a
 * direct field.
 */
package com.gt.android.app.addresssearch;

import android.os.Handler;

import com.gt.android.app.data.ScopeState;
import com.gt.android.app.cart.AddressRepository;
import com.gt.android.app.cart.CartRepository;
import com.gt.android.app.cart.TncManager;
import com.gt.android.app.data.store.ItemRepository;
import com.gt.android.app.data.store.MenuRepository;
import com.gt.android.app.presenter.PresenterMembersInjector;
import com.gt.android.app.service.OrderingApi;

public final class DeliveryAddressPresenterInjector implements dagger.MembersInjector<DeliveryAddressPresenter> {
    private final javax.inject.Provider<Handler> handler;
    private final javax.inject.Provider<CartRepository> cartRepository;
    private final javax.inject.Provider<AddressRepository> settings;
    private final javax.inject.Provider<MenuRepository> orderService;
    private final javax.inject.Provider<ScopeState> session;
    private final javax.inject.Provider<ItemRepository> locationService;
    private final javax.inject.Provider<TncManager> userService;
    private final javax.inject.Provider<OrderingApi> backgroundService;

    /**
     * Java assertions are off by default, so without them a null provider is stored as is and only
     * fails later in injectMembers.
     */
    public DeliveryAddressPresenterInjector(javax.inject.Provider<Handler> handler, javax.inject.Provider<CartRepository> cartRepository, javax.inject.Provider<AddressRepository> settings, javax.inject.Provider<MenuRepository> orderService, javax.inject.Provider<ScopeState> session, javax.inject.Provider<ItemRepository> locationService, javax.inject.Provider<TncManager> userService, javax.inject.Provider<OrderingApi> backgroundService) {
        assert handler != null;
        this.handler = handler;
        assert cartRepository != null;
        this.cartRepository = cartRepository;
        assert settings != null;
        this.settings = settings;
        assert orderService != null;
        this.orderService = orderService;
        assert session != null;
        this.session = session;
        assert locationService != null;
        this.locationService = locationService;
        assert userService != null;
        this.userService = userService;
        assert backgroundService != null;
        this.backgroundService = backgroundService;
    }

    /**
     * Takes the same arguments in the same order as the constructor and creates a new injector on
     * each call.
     */
    public static dagger.MembersInjector<DeliveryAddressPresenter> create(javax.inject.Provider<Handler> handler, javax.inject.Provider<CartRepository> cartRepository, javax.inject.Provider<AddressRepository> settings, javax.inject.Provider<MenuRepository> orderService, javax.inject.Provider<ScopeState> session, javax.inject.Provider<ItemRepository> locationService, javax.inject.Provider<TncManager> userService, javax.inject.Provider<OrderingApi> backgroundService) {
        return new DeliveryAddressPresenterInjector(handler, cartRepository, settings, orderService, session, locationService, userService, backgroundService);
    }

    @Override
    public void injectMembers(DeliveryAddressPresenter instance) {
        // A null presenter is rejected up front, so no partial injection happens.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // The six helpers get providers, not values, and the mapping is positional: for
            // example the CartRepository provider goes to injectSettings and the AddressRepository
            // provider to injectNavigator.
            PresenterMembersInjector.injectHandler(instance, handler);
            PresenterMembersInjector.injectSettings(instance, cartRepository);
            PresenterMembersInjector.injectNavigator(instance, settings);
            PresenterMembersInjector.injectRouter(instance, orderService);
            PresenterMembersInjector.injectTracker(instance, session);
            PresenterMembersInjector.injectFactory(instance, locationService);
            // settings, session and orderService are used a second time here, having already fed
            // injectNavigator, injectTracker and injectRouter above.
            instance.repository = settings.get();
            instance.sessionManager2 = userService.get();
            instance.apiService = backgroundService.get();
            instance.state = session.get();
            // bindFragment reads channelService to show the logged-in state.
            instance.channelService = orderService.get();
        }
    }
}
