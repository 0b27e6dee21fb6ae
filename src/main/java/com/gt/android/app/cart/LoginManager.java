/*
 * Runs account operations against two remote APIs and two local stores. preferences handles login
 * and email verification, service handles logout, version checks and client info, sessionStore
 * keeps the push token and accountStore keeps account data. Both login paths follow the same
 * pattern: a login request, then conversion of the member response into a UserSession, then a
 * push-token update step, then extraction of element 0 of the combined results. On failure they
 * clear accountStore, signIn always and login conditionally. switchAccount writes the push token
 * locally before reporting it, so later calls read the new value.
 */
package com.gt.android.app.cart;

import android.content.Context;

import com.gt.android.app.Analytics;
import com.gt.android.app.api.AuthApi;
import com.gt.android.app.data.store.AccountRepository;
import com.gt.android.app.data.store.MenuRepository;
import com.gt.android.app.location.UserSessionHelper;
import com.gt.android.app.model.AppUpdate;
import com.gt.android.app.data2.AppSetting;
import com.gt.android.app.data2.UserSession;
import com.gt.android.app.response.BaseResponse;
import com.gt.android.app.response.TimestampedResponse;
import com.gt.android.app.response.WebServiceError;
import com.gt.android.app.service.OrderingApi;
import com.gt.android.util.DeviceInfo;
import com.gt.android.util.Optional;
import com.gt.android.util.ValueHolder;
import com.gt.android.promise.AbstractPromise;
import com.gt.android.promise.Promise;
import com.gt.android.promise.PromiseCallback;
import com.gt.android.promise.PromiseException;
import com.gt.android.promise.PromiseStep;
import com.gt.android.promise.Promises;
import com.gt.android.promise.ResultConsumer;
import com.gt.android.promise.ResultFunction;
import com.gt.android.promise.ValuePromise;

import java.util.List;

public class LoginManager {
    /**
     * The constructor never sets these four fields; they must be assigned before any method runs,
     * or the first API or store access throws NullPointerException.
     */
    AuthApi preferences;
    OrderingApi service;
    MenuRepository accountStore;
    AccountRepository sessionStore;

    Context context;

    public LoginManager(Context context) {
        // Keeps the application context, not the caller's, so a short-lived Context such as an
        // Activity is not held by this object.
        this.context = context.getApplicationContext();
    }

    UserSession fetchAccount(TimestampedResponse.MemberResponse response) {
        // The member id is turned into a string by concatenation for the event label; for example,
        // id 42 becomes "42".
        Analytics.setEvent("login", "email", response.data.id + "");
        return UserSessionHelper.createSession(context, accountStore, response);
    }

    public Promise<BaseResponse.VoidResponse> checkLogin() {
        // Sends the device serial together with the push token currently stored in the settings.
        return service.logout(DeviceInfo.getSerial(), sessionStore.getOrCreate().pushToken);
    }

    public Promise<AppUpdate> fetchProfile(String name) {
        // Maps the version-check response into an AppUpdate through UpdateInfoFunction.
        return service.checkVersion(name)
            .thenApply(UpdateInfoFunction.instance());
    }

    Promise refreshWith(String pushToken, UserSession session) {
        // Delegates to switchAccount, which saves pushToken locally and then reports it with the
        // client info.
        return switchAccount(pushToken, true);
    }

    public Promise<UserSession> signIn(String pushToken, String account) {
        String string;
        // The stored token is read once, before the request, so the login call and BoundMapper
        // both receive the same value.
        string = sessionStore.getOrCreate().pushToken;
        // Chain order: log in with the given token and account, build a session and log the
        // analytics event, run the wrap step and BoundMapper, keep element 0 of the combined list,
        // post the login event, and on any error clear accountStore.
        return Promises.wrap(preferences.login(null, null, pushToken, account, DeviceInfo.getSerial(), string, true)
                                                .thenApply(new ResultFunction() {
                                                    @Override
                                                    public Object apply(Object value) {
                                                        return fetchAccount((TimestampedResponse.MemberResponse) value);
                                                    }
                                                })
                                                .allTransformed(new PromiseStep() {
                                                    @Override
                                                    public Object apply(Object value) {
                                                        return new ValuePromise<>((UserSession) value);
                                                    }
                                                }, BoundMapper.create(LoginManager.this, string))
                                                .thenApply(new ResultFunction() {
                                                    @Override
                                                    public Object apply(Object value) {
                                                        return ((List<UserSession>) value).get(0);
                                                    }
                                                })
                                                .thenAccept(LoginSessionConsumer.instance())
                                                .onError(new ResultConsumer() {
                                                    @Override
                                                    public void accept(Object value) {
                                                        // Any failure anywhere in the chain deletes every
                                                        // entry in accountStore.
                                                        onLoggedOut(value);
                                                    }
                                                }));
    }

    public Promise<UserSession> login(String email, boolean reset) {
        // Captured in a local so the anonymous step below can pass it to refreshAccount.
        String pushToken = sessionStore.getOrCreate().pushToken;
        // Same shape as signIn, except that it logs in by email, logs no analytics event, uses
        // refreshAccount as the second step and clears data only through maybeClearCache.
        return preferences.login(email, null, null, null, DeviceInfo.getSerial(), pushToken, true)
                .thenApply(new ResultFunction() {
                    @Override
                    public Object apply(Object value) {
                        return queryAccount((TimestampedResponse.MemberResponse) value);
                    }
                })
                .allTransformed(AccountWrapFunction.instance(), new PromiseStep() {
                    @Override
                    public Object apply(Object value) {
                        return refreshAccount(pushToken, (UserSession) value);
                    }
                })
                .thenApply(FirstItemFunction.instance())
                .onError(new ResultConsumer() {
                    @Override
                    public void accept(Object value) {
                        maybeClearCache(reset, value);
                    }
                });
    }

    void onLoggedOut(Object error) {
        accountStore.deleteAll();
    }

    void maybeClearCache(boolean reset, Object error) {
        // For example: reset false with a WebServiceError deletes; reset false with any other
        // error keeps the data; reset true always deletes.
        if (reset || error instanceof WebServiceError) {
            accountStore.deleteAll();
        }
    }

    UserSession queryAccount(TimestampedResponse.MemberResponse response) {
        return UserSessionHelper.createSession(context, accountStore, response);
    }

    Promise refreshAccount(String pushToken, UserSession session) {
        return switchAccount(pushToken, true);
    }

    public Promise<Boolean> clearCredentials(String pushToken, boolean account) {
        // Adapts verifyEmail into a Boolean promise. Success resolves false, and selected service
        // error codes resolve true. Any other error is rethrown.
        return Promises.fromProducer(new AbstractPromise<Boolean>() {
            @Override
            public void execute(PromiseCallback<Boolean> consumer) {
                preferences.verifyEmail(pushToken, true)
                        .onSuccess(new ResultConsumer() {
                            @Override
                            public void accept(Object value) {
                                consumer.onResolve(false);
                            }
                        })
                        .onError(new ResultConsumer() {
                            @Override
                            public void accept(Object value) {
                                Throwable error = (Throwable) value;
                                // A holder is used because the nested callback cannot assign a
                                // captured local. It records whether some branch resolved the
                                // promise.
                                ValueHolder handled = new ValueHolder<>();
                                handled.setValue(false);
                                if (error instanceof WebServiceError) {
                                    // Code 111 counts as success, code 143 only when the flag is set
                                    Optional.of(((WebServiceError) error).getServiceCodeAsInt()).ifPresent(new ResultConsumer() {
                                        @Override
                                        public void accept(Object code) {
                                            // Example: code 143 with account false reaches only
                                            // the break, so handled stays false and the error is
                                            // rethrown below.
                                            switch ((Integer) code) {
                                                case 111:
                                                    consumer.onResolve(true);
                                                    handled.setValue(true);
                                                    break;
                                                case 143:
                                                    if (account) {
                                                        consumer.onResolve(true);
                                                        handled.setValue(true);
                                                    }
                                                    break;
                                                default:
                                                    break;
                                            }
                                        }
                                    });
                                }
                                // Errors left unhandled, including any error that is not a
                                // WebServiceError, are rethrown wrapped in PromiseException
                                // instead of resolving.
                                if (!(Boolean) handled.getValue()) {
                                    throw new PromiseException(error);
                                }
                            }
                        })
                        .getNow();
            }
        });
    }

    public Promise<?> switchAccount(String account, boolean error) {
        // The push token is saved locally before the request is made, so the stored value changes
        // even if submitClientInfo later fails.
        AppSetting setting = sessionStore.getOrCreate();
        setting.pushToken = account;
        sessionStore.update(setting);
        // The request pairs the new push token with the token held in accountStore.
        return service.submitClientInfo(DeviceInfo.getSerial(), account, accountStore.getOrCreate().token);
    }
}
