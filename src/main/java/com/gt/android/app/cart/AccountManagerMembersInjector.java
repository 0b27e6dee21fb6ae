package com.gt.android.app.cart;

import com.gt.android.app.api.AuthApi;
import com.gt.android.app.data.store.ItemRepository;
import com.gt.android.app.data.store.MenuRepository;
import com.gt.android.app.i.cart.MatchRuleConverter;
import com.gt.android.app.service.OrderingApi;

/**
 * Sets every AccountManager field except context, which arrives through the constructor.
 */
public final class AccountManagerMembersInjector implements a.a_2<AccountManager> {
    private final b.a.a_2<OrderingApi> serviceStore;
    private final b.a.a_2<AuthApi> userStore;
    private final b.a.a_2<MenuRepository> sessionStore;
    private final b.a.a_2<ItemRepository> groupStore;
    private final b.a.a_2<MatchRuleConverter> accountConverter;

    public AccountManagerMembersInjector(b.a.a_2<OrderingApi> serviceProvider,
            b.a.a_2<AuthApi> userProvider, b.a.a_2<MenuRepository> sessionProvider,
            b.a.a_2<ItemRepository> groupProvider,
            b.a.a_2<MatchRuleConverter> converterProvider) {
        // These null checks are asserts, so a null holder is only rejected when assertions are
        // enabled. Otherwise it fails at injection.
        assert serviceProvider != null;
        serviceStore = serviceProvider;
        assert userProvider != null;
        userStore = userProvider;
        assert sessionProvider != null;
        sessionStore = sessionProvider;
        assert groupProvider != null;
        groupStore = groupProvider;
        assert converterProvider != null;
        accountConverter = converterProvider;
    }

    public static a.a_2<AccountManager> create(b.a.a_2<OrderingApi> serviceProvider,
            b.a.a_2<AuthApi> userProvider,
            b.a.a_2<MenuRepository> sessionProvider,
            b.a.a_2<ItemRepository> groupProvider,
            b.a.a_2<MatchRuleConverter> converterProvider) {
        return new AccountManagerMembersInjector(serviceProvider, userProvider, sessionProvider, groupProvider, converterProvider);
    }

    @Override
    public void a(AccountManager instance) {
        // Refuses a null target before any holder is read. All five fields are then set in the
        // order listed, one from each holder.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.service = serviceStore.b();
        instance.userStore = userStore.b();
        instance.sessionStore = sessionStore.b();
        instance.groupStore = groupStore.b();
        instance.accountConverter = accountConverter.b();
    }
}
