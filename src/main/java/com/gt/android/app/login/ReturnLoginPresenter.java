/*
 * Runs the launch and auto-login sequence for a returning user. On first attach it resets the
 * shared ScopeState, records the database version, waits for a username fetch, and then starts a
 * set of parallel promises. These load the local session and log in with it, load the account,
 * avatar, shop promotion, map, order catalog, language table and order address, wait a fixed
 * delay, and check the app version. The tasks write their results into appState fields. When all
 * of them settle, or the failure has been mapped, onAutoLoginResult picks the next screen through
 * the event bus. WebServiceError codes "102" and "e003" clear the stored account and show an
 * invalid-token alert.
 */
package com.gt.android.app.login;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;

import com.gt.android.app.Analytics;
import com.gt.android.app.App;
import com.gt.android.app.api.AuthApi;
import com.gt.android.app.data.LanguageStrings;
import com.gt.android.app.data.LoyaltyHelper;
import com.gt.android.app.data.ScopeState;
import com.gt.android.app.data.UserSessionManager;
import com.gt.android.app.cart.AccountManager;
import com.gt.android.app.cart.AddressRepository;
import com.gt.android.app.cart.LoginManager;
import com.gt.android.app.cart.OrderGroupManager;
import com.gt.android.app.cart.TncManager;
import com.gt.android.app.data.store.AccountRepository;
import com.gt.android.app.data.store.MenuRepository;
import com.gt.android.app.data.store.TranslationStore;
import com.gt.android.app.location.AppActions;
import com.gt.android.app.location.MapInitializer;
import com.gt.android.app.model.AppUpdate;
import com.gt.android.app.model.Catalog;
import com.gt.android.app.model.OrderInfo;
import com.gt.android.app.model.PopUpPromotion;
import com.gt.android.app.data2.AgcSession;
import com.gt.android.app.data2.AppSetting;
import com.gt.android.app.data2.CheckoutOrder;
import com.gt.android.app.data2.UserSession;
import com.gt.android.app.response.WebServiceError;
import com.gt.android.app.presenter.ChannelPresenter;
import com.gt.android.app.di.foodmenu.OrderScreenModule;
import com.gt.android.app.login.di.LoginFragmentBinder;
import com.gt.android.app.ui.EventBus;
import com.gt.android.app.ui.screen.login.ReturnLoginFragment;
import com.gt.android.app.util.ImageLoader;
import com.gt.android.app.util.ThreadChecks;
import com.gt.android.util.Logger;
import com.gt.android.util.Optional;
import com.gt.android.promise.Promise;
import com.gt.android.promise.Promises;
import com.gt.android.promise.ValuePromise;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Handle launching of app and login of user. Logs into existing account if session checks out OK.
 */
public class ReturnLoginPresenter extends ChannelPresenter<ReturnLoginFragment> {

	/**
	 * Written to AppSetting.lastDbVersion on each first attach.
	 */
	private static final int CURRENT_DATABASE_VERSION = 7;

    @Inject
	LanguageStrings stringResolver;
    @Inject
	TncManager configRepository;
	@Inject
	OrderGroupManager localSessionStore;
	@Inject
	ScopeState appState;
	/**
	 * Not injected; it comes from the constructor and is passed on to LoginFragmentBinder in
	 * showMainScreen.
	 */
	LoginRouter navigator2;

	@Inject
	AccountRepository sessionStateStore;
	@Inject
	MenuRepository accountStore;
	@Inject
	LoginManager sessionRepository;
	@Inject
	MapInitializer accountService;
	@Inject
	AuthApi gmapInitializer;
	@Inject
	AccountManager accountRepository;
	@Inject
	AddressRepository profileRepository;



    Promise<AgcSession> observeLocalSession(){
        return Promises.fromProducer(()-> loadLocalSession());
	}

    UserSession getLocalAccount() {
        return accountStore.getOrCreate();
    }

    Promise fetchAccount(UserSession s) {
        // With no session, this returns an already-resolved promise of null, so the profile chain
        // still completes and setAppConfig stores null.
        return s != null ? accountRepository.getAccount(s.memberId) : new ValuePromise<>(null);
    }

    Promise handleSession(AgcSession session) {
        Logger.debug(getName(),"Task 1 Start sessionAGC=" + session);
		// Runs as a transform of observeLocalSession's producer promise, and must stay off the
		// main thread.
		ThreadChecks.assertNotMainThread();
		runOnView(v->v.onLoginStatus(session));
        // If the credential is not valid, this returns null instead of a login promise, and the
        // next step in the chain gets that null.
        Promise promise = session.isCredentialValid() ? sessionRepository.login(session.token, true) : null
        ;
        return promise;
	}

	public ReturnLoginPresenter(LoginRouter navigator2) {
		this.navigator2 = navigator2;
	}

    Promise verifyToken(AppUpdate fetchProfile) {
        // With no attached view, there is no version check and the result is null.
        return Optional.of(getView()).map(i -> i.checkVersion(fetchProfile)).orElse(null);
	}

	@Override
    protected void onFirstAttach(Bundle savedState) {
		super.onFirstAttach(savedState);
		Logger.debug(tag, "onLoad");
		// Cleared first, because the tasks below refill orderInfo, promotion, catalog and
		// position.
		appState.reset();
		runOnView(v->v.hideProfile());
		AppSetting appSetting = sessionStateStore.getOrCreate();
		appSetting.lastDbVersion = CURRENT_DATABASE_VERSION;
		sessionStateStore.createOrUpdate(appSetting);

		// join makes the username fetch finish before any of the later promises are created; its
		// errors are only printed.
		AppActions.fetchUsername(getView().getActivityContext(), sessionRepository)
				.onError(e -> e.printStackTrace()).join();

		Promise sessionPromise = observeLocalSession()
				.thenTransform(i-> handleSession(i));

        // Loads the stored account's profile picture and shows it
        final Promise profilePicPromise = Promises.fromProducer(() -> getLocalAccount())
                .thenTransform(account -> !TextUtils.isEmpty(account.profilePicUrl)
                        ? ImageLoader.DEFAULT.load(account.profilePicUrl).build() : null)
                .thenAccept(i-> showAvatar(i));

		Promise mapPromise = Promises.fromProducer(() -> runPrefetchTask());

		Promise taskOnePromise = Promises.fromProducer(() -> runTaskOne());

        final Promise<Map<String, String>> promise =
				this.configRepository.getLanguageTable();

        final Promise<Pair<CheckoutOrder, TranslationStore>> promise1 =
				this.profileRepository.loadOrderWithAddress();

		Promise taskTwoPromise = Promises.fromProducer(() -> runDelayedTask());

		// The login result is cast to UserSession and the account result to OrderInfo; other types
		// would cause a ClassCastException.
		Promise profileTask = sessionPromise.thenTransform(i -> fetchAccount((UserSession)i))
					.thenAccept(i ->setAppConfig((OrderInfo)i));
        // Promises.all gathers nine promises. A failure goes through retryAfterError, which is
        // mapError, and whenComplete calls onAutoLoginResult after either path.
        final Promise<List> promise2 = Promises.all(profileTask,
                profilePicPromise,
                configRepository.getShop()
						.onSuccess(i -> setUserState(i)),
                mapPromise,
                taskOnePromise, //orderGroup
                promise1,
                taskTwoPromise,
                promise,
                sessionRepository.fetchProfile(App.getInstance().getVersionName())
                        .thenTransform(i -> verifyToken(i))
                        .recover(e -> fallbackError((Throwable) e)))
                .onSuccess(i->onAllTasksDone(i)).recover(e-> retryAfterError(e))
				.whenComplete((r, a, s) -> onAutoLoginResult((List<?>) r, a, s));
		// onTasksFinished starts promise2; its onSuccess calls onAllTasksDone.
		UserSessionManager.getInstance().checkLoginState(getView().getActivity(),
                (v, i, e) -> this.onTasksFinished(promise2, v, i, e));
	}

    Promise invalidTokenResult(ReturnLoginFragment view) {
        return view.showDismissibleAlert(stringResolver.getString("storellet_login_invalid_token"));
	}

	void setAppConfig(OrderInfo accountInfo) {
		this.appState.orderInfo = accountInfo;
	}

    void setUserState(PopUpPromotion userState2) {
		this.appState.promotion = userState2;
	}

    void onTasksFinished(Promise promise2, boolean result, Boolean success, Exception e) {
		// Blocks the caller until the combined launch promise has settled; the login-state
		// arguments are not used.
		promise2.join();
    }

    void onAllTasksDone(List list) {
        Logger.debug(getName(), "All Tasks Done");
	}

    void onAutoLoginResult(List list, Throwable e, boolean result) {

        // Each call to new MenuRepository().getOrCreate() reads the stored account again, so the
        // branch depends on state that the login tasks may have just written.
        if (!new MenuRepository().getOrCreate().isLoggedIn()) {
			Analytics.setScreen("login");
			UserSession account = new MenuRepository().getOrCreate();
			Analytics.setEvent("login", "auto_login", account.memberId);
            scheduleAction(bus -> showMainScreen(bus));
		}
		else {
			Analytics.setScreen("auto_login");
            scheduleAction(bus -> bus.finishAndShow(new OrderScreenModule()));
		}
	}

    /**
     * Expects a Pair of a Catalog and an Integer position; both go into appState, and the catalog
     * is passed on.
     */
    Catalog unpackPair(Pair value) {
		Catalog currentMenu = (Catalog)value.first;
		Integer index = (Integer)value.second;
		this.appState.catalog = currentMenu;
		this.appState.position = index;
		return currentMenu;
	}

	@Override
	public Promise mapError(Throwable throwable) {
		if(throwable instanceof WebServiceError){
			String serviceCode = ((WebServiceError) throwable).getServiceCode();
			// Both codes clear every stored account and return the alert promise; the alert is
			// null if no view is attached. All other codes and other errors go to the base
			// mapping.
			switch (serviceCode){
				case "102":
				case "e003":
					accountStore.deleteAll();
					return Optional.of(getView()).map(v -> invalidTokenResult(v)).orElse(null);
			}
		}

		return super.mapError(throwable);
	}

	void showAvatar(Bitmap value) {
		// Null means there was no profile URL or no image was loaded, so the view keeps its
		// current avatar.
		if (value != null) {
			Optional.of(this.getView()).ifPresent(i->saveAvatar(value, i));
		}

	}

    void saveAvatar(Bitmap value, ReturnLoginFragment view) {
		runOnView(v->v.setProfilePicture(value));
		// The bitmap is shown on the view and also saved through LoyaltyHelper using the view's
		// context.
		LoyaltyHelper.saveProfileImage(view.getActivityContext(), value);
	}

	void showMainScreen(EventBus bus) {
        bus.finishAndShow(new LoginFragmentBinder(this.navigator2));
    }
    Promise retryAfterError(Throwable error) {
		return mapError(error);
    }

    Promise fallbackError(Throwable error) {
		return mapError(error);
	}


    void logGmapError(Throwable error) {
		Logger.debugWithThrowable(tag, "init gmap error", error);
	}

    AgcSession loadLocalSession() {
        Logger.debug(getName(), "load local session Start");
		AgcSession session = UserSessionManager.getInstance().getUser();
        Logger.debug(getName(), "load local session Result: " + session);
		return session;
	}

	Void runPrefetchTask() {
		// Map setup errors are only logged; getNow gives the producer its value right away, so
		// this task does not add its own failure to the combined promise.
		return accountService.initMap().onError(e -> logGmapError(e)).getNow();
	}

    Object runDelayedTask() {
        Logger.debug(getName(), "Task 2 Start");
		ThreadChecks.assertNotMainThread();

		try {
			// A fixed 2000 ms pause, so the combined launch promise takes at least two seconds. An
			// interruption is logged and the task still returns null.
			Thread.sleep(2000L);
		} catch (InterruptedException e) {
			Logger.debugWithThrowable(tag, "interrupted", e);
		}

		return null;
	}

	Catalog runTaskOne() {
		// Errors are swallowed by the empty handler; on success, unpackPair has already stored the
		// catalog and position in appState.
		return this.localSessionStore.getOrderWithDetails().thenApply(this::unpackPair).onError(e -> {})
				.getNow();
	}
}
