package com.gt.android.app.login;

import android.os.Handler;

import com.gt.android.app.api.AuthApi;
import com.gt.android.app.data.ScopeState;
import com.gt.android.app.cart.AddressRepository;
import com.gt.android.app.cart.CartRepository;
import com.gt.android.app.data.store.ItemRepository;
import com.gt.android.app.data.store.MenuRepository;
import com.gt.android.app.presenter.PresenterMembersInjector;

public final class ForgetPasswordInjector implements a.MembersInjector<ForgetPasswordPresenter>
{
    private final b.a.Provider<Handler> handlerProvider;
    private final b.a.Provider<CartRepository> cartRepositoryProvider;
    private final b.a.Provider<AddressRepository> addressRepositoryProvider;
    private final b.a.Provider<MenuRepository> menuRepositoryProvider;
    private final b.a.Provider<ScopeState> scopeStateProvider;
    private final b.a.Provider<ItemRepository> itemRepositoryProvider;
    private final b.a.Provider<AuthApi> authApiProvider;

    public ForgetPasswordInjector (b.a.Provider<Handler> handlerProvider, b.a.Provider<CartRepository> cartRepositoryProvider, b.a.Provider<AddressRepository> addressRepositoryProvider, b.a.Provider<MenuRepository> menuRepositoryProvider, b.a.Provider<ScopeState> scopeStateProvider, b.a.Provider<ItemRepository> itemRepositoryProvider, b.a.Provider<AuthApi> authApiProvider)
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

    public static a.MembersInjector<ForgetPasswordPresenter> create (b.a.Provider<Handler> handlerProvider, b.a.Provider<CartRepository> cartRepositoryProvider, b.a.Provider<AddressRepository> addressRepositoryProvider, b.a.Provider<MenuRepository> menuRepositoryProvider, b.a.Provider<ScopeState> scopeStateProvider, b.a.Provider<ItemRepository> itemRepositoryProvider, b.a.Provider<AuthApi> authApiProvider)
    {
        return new ForgetPasswordInjector(handlerProvider, cartRepositoryProvider, addressRepositoryProvider, menuRepositoryProvider, scopeStateProvider, itemRepositoryProvider, authApiProvider);
    }

    @Override
    public void injectMembers (ForgetPasswordPresenter instance)
    {
        if (instance == null)
        {
            throw new NullPointerException("Cannot inject members into a null reference");
        }

PresenterMembersInjector.injectHandler(instance, this.handlerProvider);
PresenterMembersInjector.injectSettings(instance, this.cartRepositoryProvider);
PresenterMembersInjector.injectNavigator(instance, this.addressRepositoryProvider);
PresenterMembersInjector.injectRouter(instance, this.menuRepositoryProvider);
PresenterMembersInjector.injectTracker(instance, this.scopeStateProvider);
PresenterMembersInjector.injectFactory(instance, this.itemRepositoryProvider);
instance.accountRepository = authApiProvider.get();
    }
}
