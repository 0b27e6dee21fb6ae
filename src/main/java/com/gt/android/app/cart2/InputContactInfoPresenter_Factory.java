package com.gt.android.app.cart2;

import android.os.Handler;

import com.gt.android.app.data.ScopeState;
import com.gt.android.app.data.StateHolder;
import com.gt.android.app.cart.AddressRepository;
import com.gt.android.app.cart.CartRepository;
import com.gt.android.app.data.store.ItemRepository;
import com.gt.android.app.data.store.MenuRepository;
import com.gt.android.app.presenter.PresenterMembersInjector;

/**
 * Member injector for InputContactInfoPresenter. It fills the base presenter fields through
 * PresenterMembersInjector, then the presenter's own two fields.
 */
public final class InputContactInfoPresenter_Factory implements a.a_2<InputContactInfoPresenter> {
    private final b.a.a_2<Handler> handlerProvider;

    private final b.a.a_2<CartRepository> repositoryProvider;

    private final b.a.a_2<AddressRepository> contactRepositoryProvider;

    private final b.a.a_2<MenuRepository> userProvider;

    private final b.a.a_2<ScopeState> cartProvider;

    private final b.a.a_2<ItemRepository> configProvider;

    private final b.a.a_2<StateHolder> sessionProvider;

    public InputContactInfoPresenter_Factory(b.a.a_2<Handler> handlerProvider, b.a.a_2<CartRepository> repositoryProvider, b.a.a_2<AddressRepository> contactRepositoryProvider, b.a.a_2<MenuRepository> userProvider, b.a.a_2<ScopeState> cartProvider, b.a.a_2<ItemRepository> configProvider, b.a.a_2<StateHolder> sessionProvider) {
        // These asserts only run with assertions enabled. Otherwise a null provider is stored and
        // fails later, during injection.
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
     * Each call builds a new injector around the given providers; nothing is cached.
     */
    public static a.a_2<InputContactInfoPresenter> create(b.a.a_2<Handler> handlerProvider, b.a.a_2<CartRepository> repositoryProvider, b.a.a_2<AddressRepository> contactRepositoryProvider, b.a.a_2<MenuRepository> userProvider, b.a.a_2<ScopeState> cartProvider, b.a.a_2<ItemRepository> configProvider, b.a.a_2<StateHolder> sessionProvider) {
        return new InputContactInfoPresenter_Factory(handlerProvider, repositoryProvider, contactRepositoryProvider, userProvider, cartProvider, configProvider, sessionProvider);
    }

    @Override
    public void a(InputContactInfoPresenter instance) {
        // A null target fails at once, before any field is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Base-class fields are injected in the same order as the constructor parameters.
        PresenterMembersInjector.injectHandler(instance, handlerProvider);
        PresenterMembersInjector.injectSettings(instance, repositoryProvider);
        PresenterMembersInjector.injectNavigator(instance, contactRepositoryProvider);
        PresenterMembersInjector.injectRouter(instance, userProvider);
        PresenterMembersInjector.injectTracker(instance, cartProvider);
        PresenterMembersInjector.injectFactory(instance, configProvider);
        // Providers are read at injection time, not at construction. The contact repository
        // provider is read here a second time, for the presenter's own field.
        instance.contactInfoRepository = contactRepositoryProvider.b();
        instance.session = sessionProvider.b();
    }
}
