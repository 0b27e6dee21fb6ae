package com.gt.android.app.login;

import android.os.Handler;

import com.gt.android.app.manager.PreferenceStore;
import com.gt.android.app.manager.RegistrationState;
import com.gt.android.app.manager.local.AuthStore;
import com.gt.android.app.manager.local.SessionStore;
import com.gt.android.app.manager.remote.AccountRepository;
import com.gt.android.app.manager.remote.LoginRepository;
import com.gt.android.app.manager.remote.MerchantRepository;
import com.gt.android.app.presenter.BasePresenterMembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Dagger members injector for LoginPresenter. It holds one provider per injected field and
 * resolves them on each injectMembers call.
 */
public final class LoginPresenterMembersInjector implements MembersInjector<LoginPresenter> {
    private final Provider<Handler> handlerProvider;
    private final Provider<AccountRepository> accountProvider;
    private final Provider<LoginRepository> loginStoreProvider;
    private final Provider<AuthStore> authProvider;
    private final Provider<PreferenceStore> prefsProvider;
    private final Provider<SessionStore> sessionProvider;
    private final Provider<MerchantRepository> usersProvider;
    private final Provider<RegistrationState> settingsProvider;

    public LoginPresenterMembersInjector(final Provider<Handler> handlerProvider,
            final Provider<AccountRepository> accountProvider, final Provider<LoginRepository> loginStoreProvider,
            final Provider<AuthStore> authProvider, final Provider<PreferenceStore> prefsProvider,
            final Provider<SessionStore> sessionProvider, final Provider<MerchantRepository> usersProvider,
            final Provider<RegistrationState> settingsProvider) {
        // These asserts only run with assertions enabled. Otherwise a null provider is stored as
        // is and fails later, when it is used.
        assert handlerProvider != null;
        this.handlerProvider = handlerProvider;
        assert accountProvider != null;
        this.accountProvider = accountProvider;
        assert loginStoreProvider != null;
        this.loginStoreProvider = loginStoreProvider;
        assert authProvider != null;
        this.authProvider = authProvider;
        assert prefsProvider != null;
        this.prefsProvider = prefsProvider;
        assert sessionProvider != null;
        this.sessionProvider = sessionProvider;
        assert usersProvider != null;
        this.usersProvider = usersProvider;
        assert settingsProvider != null;
        this.settingsProvider = settingsProvider;
    }

    public static MembersInjector<LoginPresenter> create(final Provider<Handler> handlerProvider,
            final Provider<AccountRepository> accountProvider, final Provider<LoginRepository> loginStoreProvider,
            final Provider<AuthStore> authProvider, final Provider<PreferenceStore> prefsProvider,
            final Provider<SessionStore> sessionProvider, final Provider<MerchantRepository> usersProvider,
            final Provider<RegistrationState> settingsProvider) {
        return new LoginPresenterMembersInjector(handlerProvider, accountProvider, loginStoreProvider,
                authProvider, prefsProvider, sessionProvider, usersProvider, settingsProvider);
    }

    @Override
    public void injectMembers(final LoginPresenter instance) {
        // Dagger's contract: injecting into null throws instead of returning quietly.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Base presenter members are injected first, then LoginPresenter's own fields.
        // Provider.get() runs on every injection, so sharing depends on each binding's scope.
        BasePresenterMembersInjector.scheduleAction(instance, this.handlerProvider);
        BasePresenterMembersInjector.injectSettings(instance, this.accountProvider);
        BasePresenterMembersInjector.injectNavigator(instance, this.loginStoreProvider);
        BasePresenterMembersInjector.injectRouter(instance, this.authProvider);
        BasePresenterMembersInjector.injectTracker(instance, this.prefsProvider);
        BasePresenterMembersInjector.injectFactory(instance, this.sessionProvider);
        // The MerchantRepository provider fills authService and the RegistrationState provider
        // fills sessionStore. Keep this pairing if the constructor order changes.
        instance.authService = this.usersProvider.get();
        instance.sessionStore = this.settingsProvider.get();
    }
}
