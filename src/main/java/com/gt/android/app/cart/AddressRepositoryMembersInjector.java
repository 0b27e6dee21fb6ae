/*
 * Fills the package-private fields of an already constructed AddressRepository from seven
 * providers. AddressRepositoryFactory creates the object first and then calls injectMembers. Every
 * injection asks each provider for a value again, so whether instances are shared depends on the
 * providers themselves.
 */
package com.gt.android.app.cart;

import android.content.Context;

import com.gt.android.app.data.store.MenuRepository;
import com.gt.android.app.i.shop.OrderSettingMapper;
import com.gt.android.app.i.shop.StoreInfoMapper;
import com.gt.android.app.api.ConnectionManager;
import com.gt.android.app.service.OrderingApi;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class AddressRepositoryMembersInjector implements MembersInjector<AddressRepository> {
    private final Provider<Context> contextProvider;
    private final Provider<OrderingApi> cartServiceProvider;
    private final Provider<MenuRepository> storeProvider;
    private final Provider<TncManager> orderProvider;
    private final Provider<ConnectionManager> userStoreProvider;
    private final Provider<OrderSettingMapper> paymentProvider;
    private final Provider<StoreInfoMapper> paymentInfoProvider;

    /**
     * Parameters arrive in a different order from the field declarations, and create forwards them
     * in this same order, so a change to one signature must be mirrored in the other. Each assert
     * checks for null only when assertions are enabled.
     */
    public AddressRepositoryMembersInjector(Provider<OrderingApi> cartServiceProvider, Provider<ConnectionManager> userStoreProvider, Provider<TncManager> orderProvider, Provider<MenuRepository> storeProvider, Provider<Context> contextProvider, Provider<OrderSettingMapper> paymentProvider, Provider<StoreInfoMapper> paymentInfoProvider) {
        assert cartServiceProvider != null;
        this.cartServiceProvider = cartServiceProvider;
        assert userStoreProvider != null;
        this.userStoreProvider = userStoreProvider;
        assert orderProvider != null;
        this.orderProvider = orderProvider;
        assert storeProvider != null;
        this.storeProvider = storeProvider;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert paymentProvider != null;
        this.paymentProvider = paymentProvider;
        assert paymentInfoProvider != null;
        this.paymentInfoProvider = paymentInfoProvider;
    }

    public static MembersInjector<AddressRepository> create(Provider<OrderingApi> cartServiceProvider, Provider<ConnectionManager> userStoreProvider, Provider<TncManager> orderProvider, Provider<MenuRepository> storeProvider, Provider<Context> contextProvider, Provider<OrderSettingMapper> paymentProvider, Provider<StoreInfoMapper> paymentInfoProvider) {
        return new AddressRepositoryMembersInjector(cartServiceProvider, userStoreProvider, orderProvider, storeProvider, contextProvider, paymentProvider, paymentInfoProvider);
    }

    @Override
    public void injectMembers(AddressRepository addressRepository) {
        // The null check runs before any provider's get is called, so a null target throws without
        // touching any provider.
        if (addressRepository == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Field and provider names do not line up. The OrderingApi from cartServiceProvider goes
        // to orderService, the ConnectionManager from userStoreProvider goes to localStore, and
        // the TncManager from orderProvider goes to orderRepository. The MenuRepository from
        // storeProvider goes to orderBuilder, the OrderSettingMapper from paymentProvider goes to
        // orderMapper, and the StoreInfoMapper from paymentInfoProvider goes to itemMapper.
        addressRepository.orderService = this.cartServiceProvider.get();
        addressRepository.localStore = this.userStoreProvider.get();
        addressRepository.orderRepository = this.orderProvider.get();
        addressRepository.orderBuilder = this.storeProvider.get();
        addressRepository.context = this.contextProvider.get();
        addressRepository.orderMapper = this.paymentProvider.get();
        addressRepository.itemMapper = this.paymentInfoProvider.get();
    }
}
