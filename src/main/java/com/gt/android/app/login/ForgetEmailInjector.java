package com.gt.android.app.login;

import android.os.Handler;

import com.gt.android.app.api.AuthApi;
import com.gt.android.app.data.ScopeState;
import com.gt.android.app.cart.AddressRepository;
import com.gt.android.app.cart.CartRepository;
import com.gt.android.app.data.store.ItemRepository;
import com.gt.android.app.data.store.MenuRepository;
import com.gt.android.app.presenter.PresenterMembersInjector;

/**
 * Fills a ForgetEmailPresenter: the six shared presenter members, then authService from the
 * AuthApi provider.
 */
public final class ForgetEmailInjector implements a.MembersInjector<ForgetEmailPresenter>
{
    private final b.a.Provider<Handler> handlerProvider;
    private final b.a.Provider<CartRepository> cartRepositoryProvider;
    private final b.a.Provider<AddressRepository> addressRepositoryProvider;
    private final b.a.Provider<MenuRepository> menuRepositoryProvider;
    private final b.a.Provider<ScopeState> scopeStateProvider;
    private final b.a.Provider<ItemRepository> itemRepositoryProvider;
    private final b.a.Provider<AuthApi> authApiProvider;

    /**
     * Only stores the providers; the asserts run only when assertions are enabled, so a null may
     * otherwise be kept.
     */
    public ForgetEmailInjector (b.a.Provider<Handler> handlerProvider, b.a.Provider<CartRepository> cartRepositoryProvider, b.a.Provider<AddressRepository> addressRepositoryProvider, b.a.Provider<MenuRepository> menuRepositoryProvider, b.a.Provider<ScopeState> scopeStateProvider, b.a.Provider<ItemRepository> itemRepositoryProvider, b.a.Provider<AuthApi> authApiProvider)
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

    /**
     * Static factory taking the providers in the constructor's order.
     */
    public static a.MembersInjector<ForgetEmailPresenter> create (b.a.Provider<Handler> handlerProvider, b.a.Provider<CartRepository> cartRepositoryProvider, b.a.Provider<AddressRepository> addressRepositoryProvider, b.a.Provider<MenuRepository> menuRepositoryProvider, b.a.Provider<ScopeState> scopeStateProvider, b.a.Provider<ItemRepository> itemRepositoryProvider, b.a.Provider<AuthApi> authApiProvider)
    {
        return new ForgetEmailInjector(handlerProvider, cartRepositoryProvider, addressRepositoryProvider, menuRepositoryProvider, scopeStateProvider, itemRepositoryProvider, authApiProvider);
    }

    @Override
    public void injectMembers (ForgetEmailPresenter instance)
    {
        // Rejects a null target before any member is touched.
        if (instance == null)
        {
            throw new NullPointerException("Cannot inject members into a null reference");
        }

// Shared members first, in the same order as the other login injectors.
PresenterMembersInjector.injectHandler(instance, this.handlerProvider);
PresenterMembersInjector.injectSettings(instance, this.cartRepositoryProvider);
PresenterMembersInjector.injectNavigator(instance, this.addressRepositoryProvider);
PresenterMembersInjector.injectRouter(instance, this.menuRepositoryProvider);
PresenterMembersInjector.injectTracker(instance, this.scopeStateProvider);
PresenterMembersInjector.injectFactory(instance, this.itemRepositoryProvider);
// The only presenter-specific field; get() is called on every injection.
instance.authService = authApiProvider.get();
    }
}
