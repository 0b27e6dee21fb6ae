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

/**
 * Copies the eight providers onto a DeliveryAddressPresenter. Six go through
 * PresenterMembersInjector, and five are assigned straight to presenter fields.
 */
public final class DeliveryAddressPresenterInjector implements a.a_2<DeliveryAddressPresenter> {
    private final b.a.a_2<Handler> handler;
    private final b.a.a_2<CartRepository> cartRepository;
    private final b.a.a_2<AddressRepository> settings;
    private final b.a.a_2<MenuRepository> orderService;
    private final b.a.a_2<ScopeState> session;
    private final b.a.a_2<ItemRepository> locationService;
    private final b.a.a_2<TncManager> userService;
    private final b.a.a_2<OrderingApi> backgroundService;

    public DeliveryAddressPresenterInjector(b.a.a_2<Handler> handler, b.a.a_2<CartRepository> cartRepository, b.a.a_2<AddressRepository> settings, b.a.a_2<MenuRepository> orderService, b.a.a_2<ScopeState> session, b.a.a_2<ItemRepository> locationService, b.a.a_2<TncManager> userService, b.a.a_2<OrderingApi> backgroundService) {
        // These asserts run only when the JVM enables assertions. Otherwise a null provider is
        // stored and fails only when it is used.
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

    public static a.a_2<DeliveryAddressPresenter> create(b.a.a_2<Handler> handler, b.a.a_2<CartRepository> cartRepository, b.a.a_2<AddressRepository> settings, b.a.a_2<MenuRepository> orderService, b.a.a_2<ScopeState> session, b.a.a_2<ItemRepository> locationService, b.a.a_2<TncManager> userService, b.a.a_2<OrderingApi> backgroundService) {
        return new DeliveryAddressPresenterInjector(handler, cartRepository, settings, orderService, session, locationService, userService, backgroundService);
    }

    @Override
    public void a(DeliveryAddressPresenter instance) {
        // A null instance is rejected up front, before any field is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // handler, cartRepository and locationService reach the presenter only through these
            // shared calls.
            PresenterMembersInjector.injectHandler(instance, handler);
            PresenterMembersInjector.injectSettings(instance, cartRepository);
            PresenterMembersInjector.injectNavigator(instance, settings);
            PresenterMembersInjector.injectRouter(instance, orderService);
            PresenterMembersInjector.injectTracker(instance, session);
            PresenterMembersInjector.injectFactory(instance, locationService);
            // settings, session and orderService feed both a PresenterMembersInjector call above
            // and a field here. userService and backgroundService are used only here.
            instance.repository = settings.b();
            instance.sessionManager2 = userService.b();
            instance.apiService = backgroundService.b();
            instance.state = session.b();
            instance.channelService = orderService.b();
        }
    }
}
