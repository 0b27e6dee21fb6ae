/*
 * Fills the injectable members of a ForgetEmailPresenter for dagger. The seven providers are
 * captured once at construction. Each injectMembers call first rejects a null target, then hands
 * six providers to PresenterMembersInjector's static helpers for the presenter's base members, and
 * finally resolves the AuthApi provider and stores its result in authService. create and the
 * constructor are interchangeable, and the injector keeps no per-presenter state, so it can be
 * built once and reused for many presenters.
 */
package com.gt.android.app.login;

import android.os.Handler;

import com.gt.android.app.api.AuthApi;
import com.gt.android.app.data.ScopeState;
import com.gt.android.app.cart.AddressRepository;
import com.gt.android.app.cart.CartRepository;
import com.gt.android.app.data.store.ItemRepository;
import com.gt.android.app.data.store.MenuRepository;
import com.gt.android.app.presenter.PresenterMembersInjector;

public final class ForgetEmailInjector implements dagger.MembersInjector<ForgetEmailPresenter>
{
    private final javax.inject.Provider<Handler> handlerProvider;
    private final javax.inject.Provider<CartRepository> cartRepositoryProvider;
    private final javax.inject.Provider<AddressRepository> addressRepositoryProvider;
    private final javax.inject.Provider<MenuRepository> menuRepositoryProvider;
    private final javax.inject.Provider<ScopeState> scopeStateProvider;
    private final javax.inject.Provider<ItemRepository> itemRepositoryProvider;
    private final javax.inject.Provider<AuthApi> authApiProvider;

    /**
     * Arguments are positional and create passes them in the same order. The asserts run only when
     * assertions are enabled; without them a null provider is stored and surfaces later, when it
     * is first used.
     */
    public ForgetEmailInjector (javax.inject.Provider<Handler> handlerProvider, javax.inject.Provider<CartRepository> cartRepositoryProvider, javax.inject.Provider<AddressRepository> addressRepositoryProvider, javax.inject.Provider<MenuRepository> menuRepositoryProvider, javax.inject.Provider<ScopeState> scopeStateProvider, javax.inject.Provider<ItemRepository> itemRepositoryProvider, javax.inject.Provider<AuthApi> authApiProvider)
    {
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
        assert authApiProvider != null;
        this.authApiProvider = authApiProvider;
    }

    public static dagger.MembersInjector<ForgetEmailPresenter> create (javax.inject.Provider<Handler> handlerProvider, javax.inject.Provider<CartRepository> cartRepositoryProvider, javax.inject.Provider<AddressRepository> addressRepositoryProvider, javax.inject.Provider<MenuRepository> menuRepositoryProvider, javax.inject.Provider<ScopeState> scopeStateProvider, javax.inject.Provider<ItemRepository> itemRepositoryProvider, javax.inject.Provider<AuthApi> authApiProvider)
    {
        return new ForgetEmailInjector(handlerProvider, cartRepositoryProvider, addressRepositoryProvider, menuRepositoryProvider, scopeStateProvider, itemRepositoryProvider, authApiProvider);
    }

    @Override
    public void injectMembers (ForgetEmailPresenter instance)
    {
        // Fails fast with a NullPointerException before any provider is touched, so a null target
        // never triggers a provider call.
        if (instance == null)
        {
            throw new NullPointerException("Cannot inject members into a null reference");
        }

// Base-class members are handed the provider objects rather than resolved values; when get() runs
// on them is decided inside PresenterMembersInjector.
PresenterMembersInjector.injectHandler(instance, this.handlerProvider);
PresenterMembersInjector.injectSettings(instance, this.cartRepositoryProvider);
PresenterMembersInjector.injectNavigator(instance, this.addressRepositoryProvider);
PresenterMembersInjector.injectRouter(instance, this.menuRepositoryProvider);
PresenterMembersInjector.injectTracker(instance, this.scopeStateProvider);
PresenterMembersInjector.injectFactory(instance, this.itemRepositoryProvider);
// Unlike the lines above, this resolves the provider now, so authService holds whatever AuthApi
// the provider returns at injection time; a failing get() here leaves the base members already
// injected.
instance.authService = authApiProvider.get();
    }
}
