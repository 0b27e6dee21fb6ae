/*
 * Populates a ForgetPasswordPresenter's injectable members for dagger. Construction stores seven
 * providers. injectMembers throws on a null presenter, gives six of the providers to
 * PresenterMembersInjector's static helpers for the inherited members, then calls get() on the
 * AuthApi provider and stores the result in accountRepository, which forgetPassword later uses to
 * send the request. Nothing per-presenter is kept, so one injector can serve any number of
 * presenters.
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

public final class ForgetPasswordInjector implements dagger.MembersInjector<ForgetPasswordPresenter>
{
    private final javax.inject.Provider<Handler> handlerProvider;
    private final javax.inject.Provider<CartRepository> cartRepositoryProvider;
    private final javax.inject.Provider<AddressRepository> addressRepositoryProvider;
    private final javax.inject.Provider<MenuRepository> menuRepositoryProvider;
    private final javax.inject.Provider<ScopeState> scopeStateProvider;
    private final javax.inject.Provider<ItemRepository> itemRepositoryProvider;
    private final javax.inject.Provider<AuthApi> authApiProvider;

    /**
     * Providers must be passed in this exact order, which create repeats. The asserts check for
     * null only with assertions enabled; otherwise a null is stored and shows up later, when that
     * provider is used.
     */
    public ForgetPasswordInjector (javax.inject.Provider<Handler> handlerProvider, javax.inject.Provider<CartRepository> cartRepositoryProvider, javax.inject.Provider<AddressRepository> addressRepositoryProvider, javax.inject.Provider<MenuRepository> menuRepositoryProvider, javax.inject.Provider<ScopeState> scopeStateProvider, javax.inject.Provider<ItemRepository> itemRepositoryProvider, javax.inject.Provider<AuthApi> authApiProvider)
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

    public static dagger.MembersInjector<ForgetPasswordPresenter> create (javax.inject.Provider<Handler> handlerProvider, javax.inject.Provider<CartRepository> cartRepositoryProvider, javax.inject.Provider<AddressRepository> addressRepositoryProvider, javax.inject.Provider<MenuRepository> menuRepositoryProvider, javax.inject.Provider<ScopeState> scopeStateProvider, javax.inject.Provider<ItemRepository> itemRepositoryProvider, javax.inject.Provider<AuthApi> authApiProvider)
    {
        return new ForgetPasswordInjector(handlerProvider, cartRepositoryProvider, addressRepositoryProvider, menuRepositoryProvider, scopeStateProvider, itemRepositoryProvider, authApiProvider);
    }

    @Override
    public void injectMembers (ForgetPasswordPresenter instance)
    {
        // The guard runs before any provider is used, so a null presenter causes no provider
        // calls.
        if (instance == null)
        {
            throw new NullPointerException("Cannot inject members into a null reference");
        }

// Providers, not resolved values, go to the helpers for the inherited members.
PresenterMembersInjector.injectHandler(instance, this.handlerProvider);
PresenterMembersInjector.injectSettings(instance, this.cartRepositoryProvider);
PresenterMembersInjector.injectNavigator(instance, this.addressRepositoryProvider);
PresenterMembersInjector.injectRouter(instance, this.menuRepositoryProvider);
PresenterMembersInjector.injectTracker(instance, this.scopeStateProvider);
PresenterMembersInjector.injectFactory(instance, this.itemRepositoryProvider);
// Resolved eagerly: accountRepository gets the AuthApi the provider returns now, and a failing
// get() leaves the base members already injected.
instance.accountRepository = authApiProvider.get();
    }
}
