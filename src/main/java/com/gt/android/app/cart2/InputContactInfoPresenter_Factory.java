/*
 * Fills an already-built InputContactInfoPresenter with its dependencies as a
 * dagger.MembersInjector. The constructor, reached through the static create, stores seven
 * providers. injectMembers first hands six of them to PresenterMembersInjector helpers for the
 * inherited members, then resolves two with get() and assigns the presenter's own fields.
 * contactRepositoryProvider is used twice: passed to injectNavigator and resolved for
 * contactInfoRepository. The order matters only in that both fields must be set before the
 * presenter's onFirstAttach reads session.
 */
package com.gt.android.app.cart2;

import android.os.Handler;

import com.gt.android.app.data.ScopeState;
import com.gt.android.app.data.StateHolder;
import com.gt.android.app.cart.AddressRepository;
import com.gt.android.app.cart.CartRepository;
import com.gt.android.app.data.store.ItemRepository;
import com.gt.android.app.data.store.MenuRepository;
import com.gt.android.app.presenter.PresenterMembersInjector;

public final class InputContactInfoPresenter_Factory implements dagger.MembersInjector<InputContactInfoPresenter> {
    private final javax.inject.Provider<Handler> handlerProvider;

    private final javax.inject.Provider<CartRepository> repositoryProvider;

    private final javax.inject.Provider<AddressRepository> contactRepositoryProvider;

    private final javax.inject.Provider<MenuRepository> userProvider;

    private final javax.inject.Provider<ScopeState> cartProvider;

    private final javax.inject.Provider<ItemRepository> configProvider;

    private final javax.inject.Provider<StateHolder> sessionProvider;

    public InputContactInfoPresenter_Factory(javax.inject.Provider<Handler> handlerProvider, javax.inject.Provider<CartRepository> repositoryProvider, javax.inject.Provider<AddressRepository> contactRepositoryProvider, javax.inject.Provider<MenuRepository> userProvider, javax.inject.Provider<ScopeState> cartProvider, javax.inject.Provider<ItemRepository> configProvider, javax.inject.Provider<StateHolder> sessionProvider) {
        // Java assert checks only run with assertions enabled; otherwise a null provider is stored
        // and fails later with a NullPointerException at get() or in a helper.
        assert handlerProvider != null;
        this.handlerProvider = handlerProvider;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
        assert contactRepositoryProvider != null;
        this.contactRepositoryProvider = contactRepositoryProvider;
        assert userProvider != null;
        this.userProvider = userProvider;
        assert cartProvider != null;
        this.cartProvider = cartProvider;
        assert configProvider != null;
        this.configProvider = configProvider;
        assert sessionProvider != null;
        this.sessionProvider = sessionProvider;
    }

    /**
     * Static entry point that returns a new injector on each call, taking the providers in the
     * same order as the constructor.
     */
    public static dagger.MembersInjector<InputContactInfoPresenter> create(javax.inject.Provider<Handler> handlerProvider, javax.inject.Provider<CartRepository> repositoryProvider, javax.inject.Provider<AddressRepository> contactRepositoryProvider, javax.inject.Provider<MenuRepository> userProvider, javax.inject.Provider<ScopeState> cartProvider, javax.inject.Provider<ItemRepository> configProvider, javax.inject.Provider<StateHolder> sessionProvider) {
        return new InputContactInfoPresenter_Factory(handlerProvider, repositoryProvider, contactRepositoryProvider, userProvider, cartProvider, configProvider, sessionProvider);
    }

    @Override
    public void injectMembers(InputContactInfoPresenter instance) {
        // A null instance is rejected up front with an explicit NullPointerException.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each helper receives its provider unresolved; which provider goes to which helper is
        // fixed by these six calls.
        PresenterMembersInjector.injectHandler(instance, handlerProvider);
        PresenterMembersInjector.injectSettings(instance, repositoryProvider);
        PresenterMembersInjector.injectNavigator(instance, contactRepositoryProvider);
        PresenterMembersInjector.injectRouter(instance, userProvider);
        PresenterMembersInjector.injectTracker(instance, cartProvider);
        PresenterMembersInjector.injectFactory(instance, configProvider);
        // get() runs once per injection, so the presenter keeps whatever instance the provider
        // returns at that moment.
        instance.contactInfoRepository = contactRepositoryProvider.get();
        // session must be set here before onFirstAttach runs, because that method reads
        // session.locked straight away.
        instance.session = sessionProvider.get();
    }
}
