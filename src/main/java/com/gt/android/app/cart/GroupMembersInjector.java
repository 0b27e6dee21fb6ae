package com.gt.android.app.cart;

import com.gt.android.app.api.AuthApi;
import com.gt.android.app.data.store.AccountRepository;
import com.gt.android.app.data.store.MenuRepository;
import com.gt.android.app.service.OrderingApi;

/**
 * Field names on the instance do not follow the holder names. accountStore gets the MenuRepository
 * holder, and sessionStore gets the AccountRepository holder.
 */
public final class GroupMembersInjector implements a.a_2<LoginManager> {
    private final b.a.a_2<AuthApi> userStore;
    private final b.a.a_2<OrderingApi> serviceStore;
    private final b.a.a_2<MenuRepository> sessionStore;
    private final b.a.a_2<AccountRepository> groupStore;

    public GroupMembersInjector(b.a.a_2<AuthApi> userProvider, b.a.a_2<OrderingApi> serviceProvider,
            b.a.a_2<MenuRepository> sessionProvider,
            b.a.a_2<AccountRepository> groupProvider) {
        // These null checks are asserts, so they only run when assertions are enabled. Otherwise a
        // null holder is stored and fails later, at injection.
        assert userProvider != null;
        userStore = userProvider;
        assert serviceProvider != null;
        serviceStore = serviceProvider;
        assert sessionProvider != null;
        sessionStore = sessionProvider;
        assert groupProvider != null;
        groupStore = groupProvider;
    }

    public static a.a_2<LoginManager> create(b.a.a_2<AuthApi> userProvider, b.a.a_2<OrderingApi> serviceProvider, b.a.a_2<MenuRepository> sessionProvider, b.a.a_2<AccountRepository> groupProvider) {
        return new GroupMembersInjector(userProvider, serviceProvider, sessionProvider, groupProvider);
    }

    @Override
    public void a(LoginManager instance) {
        // Refuses a null target before touching any holder.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.preferences = userStore.b();
        instance.service = serviceStore.b();
        instance.accountStore = sessionStore.b();
        instance.sessionStore = groupStore.b();
    }
}
