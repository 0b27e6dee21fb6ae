/*
 * Fills the injected fields of an EditFailPresenter: six providers are stored at construction, and
 * injectMembers passes each to its PresenterMembersInjector helper in a fixed order, then sets
 * editUseCase from a separate get() on the CartRepository provider. create returns a new instance
 * on each call.
 */
package com.gt.android.app.cart2;

import android.os.Handler;

import com.gt.android.app.data.ScopeState;
import com.gt.android.app.cart.AddressRepository;
import com.gt.android.app.cart.CartRepository;
import com.gt.android.app.data.store.ItemRepository;
import com.gt.android.app.data.store.MenuRepository;
import com.gt.android.app.presenter.PresenterMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditPresenterFactory implements MembersInjector<EditFailPresenter> {
    private final Provider<Handler> handlerProvider5;
    private final Provider<CartRepository> orderProvider;
    private final Provider<AddressRepository> timeSlotProvider;
    private final Provider<MenuRepository> channelProvider;
    private final Provider<ScopeState> sessionProvider;
    private final Provider<ItemRepository> settingProvider;

    /**
     * The null checks are Java assert statements, so they only run when assertions are enabled;
     * otherwise a null provider is stored without complaint.
     */
    public EditPresenterFactory(final Provider<Handler> handlerProvider5, final Provider<CartRepository> orderProvider, final Provider<AddressRepository> timeSlotProvider, final Provider<MenuRepository> channelProvider, final Provider<ScopeState> sessionProvider, final Provider<ItemRepository> settingProvider) {
        assert handlerProvider5 != null;
        this.handlerProvider5 = handlerProvider5;
        assert orderProvider != null;
        this.orderProvider = orderProvider;
        assert timeSlotProvider != null;
        this.timeSlotProvider = timeSlotProvider;
        assert channelProvider != null;
        this.channelProvider = channelProvider;
        assert sessionProvider != null;
        this.sessionProvider = sessionProvider;
        assert settingProvider != null;
        this.settingProvider = settingProvider;
    }

    /**
     * Static entry point that forwards to the constructor and returns the result typed as a
     * MembersInjector.
     */
    public static MembersInjector<EditFailPresenter> create(final Provider<Handler> handlerProvider5, final Provider<CartRepository> orderProvider, final Provider<AddressRepository> timeSlotProvider, final Provider<MenuRepository> channelProvider, final Provider<ScopeState> sessionProvider, final Provider<ItemRepository> settingProvider) {
        return new EditPresenterFactory(handlerProvider5, orderProvider, timeSlotProvider, channelProvider, sessionProvider, settingProvider);
    }

    @Override
    public void injectMembers(final EditFailPresenter instance) {
        // A null target is rejected before any provider is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Providers are passed unresolved to the helpers; whether and when get() is called is left
        // to PresenterMembersInjector.
        PresenterMembersInjector.injectHandler(instance, this.handlerProvider5);
        PresenterMembersInjector.injectSettings(instance, this.orderProvider);
        PresenterMembersInjector.injectNavigator(instance, this.timeSlotProvider);
        PresenterMembersInjector.injectRouter(instance, this.channelProvider);
        PresenterMembersInjector.injectTracker(instance, this.sessionProvider);
        PresenterMembersInjector.injectFactory(instance, this.settingProvider);
        // orderProvider is resolved again here; with an unscoped Dagger provider this can be a
        // different instance from any the helper obtained.
        instance.editUseCase = this.orderProvider.get();
    }
}
