/*
 * Keeps the signed-in loyalty session and profile bitmap in a process-wide singleton.
 * checkLoginState either launches a grant activity and handles its result through a listener
 * registered on the screen, or reads the session directly. Both paths end in applyUser, which
 * merges the current and last saved sessions, persists an accepted one, and caches the session and
 * bitmap. Once set up through register, the manager rechecks each time the app comes to the
 * foreground on a PageActivity, drops its cache when the app goes to the background, and saves an
 * empty session when a logged-out UserSession arrives.
 */
package com.gt.android.app.data;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

import com.gt.android.app.App;
import com.gt.android.app.data.store.MenuRepository;
import com.gt.android.app.data2.AgcSession;
import com.gt.android.app.data2.UserSession;
import com.gt.android.app.ui.screen.PageActivity;
import com.gt.android.app.ui.screen.ScreenListener;
import com.gt.android.listener.ActivityResultListener;
import com.gt.android.listener.AppVisibilityListener;
import com.gt.android.listener.ModelConsumer;
import com.gt.android.listener.ResultCallback;
import com.gt.android.util.Logger;
import com.gt.android.util.ValueHolder;

/**
 * Manages user session.
 */
public class UserSessionManager implements AppVisibilityListener, ModelConsumer<UserSession> {

    private static final UserSessionManager instance = new UserSessionManager();
    private final Object lock = new Object();
    /**
     * Set while the grant activity is outstanding, so repeated checks launch it only once; the
     * matching result clears it under the lock.
     */
    private boolean loginPending = false;
    private Bitmap bitmap;
    private AgcSession session;

    public static UserSessionManager getInstance() {
        return instance;
    }

    /**
     * @param activity must implement {@link ScreenListener}
     * @param callback may be null, can be executed immediately inside the function
     */
    public void checkLoginState(final Activity activity, final ResultCallback<Boolean, Exception> callback) {
        if (!(activity instanceof ScreenListener)) {
            throw new IllegalArgumentException("activity should implement ActivityUI!");
        }

        final ScreenListener screen = (ScreenListener) activity;
        // Lets the listener pass a result to applyUser at most once.
        final ValueHolder<Boolean> hasReturned = new ValueHolder<>(false);

        if (LoyaltyHelper.isLoyaltyAppInstalled(activity)) {
            // The listener is added before the launch, and every call adds one, even when a launch
            // is already pending.
            screen.onScreenShown(new ActivityResultListener() {
                @Override
                public void onActivityResult(int requestCode, int resultCode, Intent data) {
                    // 1541 is the request code used to launch the grant activity below
                    if (requestCode == 1541) {
                        synchronized (lock) {
                            // The listener removes itself on the matching result.
                            screen.onScreenHidden(this);
                            loginPending = false;
                        }

                        if (!hasReturned.getValue()) {
                            hasReturned.setValue(true);
                            AgcSession agSession = null;
                            AgcSession lastSession;
                            Exception error = null; // cache sync-error if any

                            // the last session is only read when the current one could be read
                            try {
                                agSession = LoyaltyHelper.readSession(activity);
                                lastSession = LoyaltyHelper.loadSession(activity);
                            } catch (SecurityException | NullPointerException e) {
                                Logger.warnThrowable("AGLM", e);
                                lastSession = null;
                                error = e;
                            }

                            applyUser(activity, agSession, lastSession, error, callback);
                        }
                    }
                }
            });

            synchronized (lock) {
                if (!loginPending) {
                    loginPending = true;
                    LoyaltyHelper.launchGrantActivity(activity, 1541);
                }
            }
        } else {
            // Without the loyalty app, the callback runs synchronously here with no last session
            // and no error.
            applyUser(activity, LoyaltyHelper.readSession(activity), null, null, callback);
        }
    }

    @Override
    public void onAppBackgrounded(Application app, Activity lastActivity) {
        this.bitmap = null;
        this.session = null;
    }

    void applyUser(Context context, AgcSession agcSession, AgcSession lastSession, Exception error, ResultCallback<Boolean, Exception> callback) {
        AgcSession sess = agcSession;
        // A missing session becomes an empty AgcSession, so the checks below never see null.
        if (sess == null) {
            sess = new AgcSession();
        }
        boolean lastSessionAccepted = false;
        // Example: the current and last sessions share an id, and the current one was updated
        // earlier, so token, name and lastUpdate come from the last one and it counts as accepted.
        // A current session without credentials is replaced outright, and different ids leave the
        // current one unaccepted.
        if (lastSession != null && !lastSession.isCredentialMissing()) {
            if (sess.isCredentialMissing()) {
                sess = lastSession;
                lastSessionAccepted = true;
            } else if (sess.id.equals(lastSession.id)) {
                if (sess.lastUpdate.before(lastSession.lastUpdate)) {
                    sess.token = lastSession.token;
                    sess.name = lastSession.name;
                    sess.lastUpdate = lastSession.lastUpdate;
                    lastSessionAccepted = true;
                }
            }
        }

        Bitmap bitmap;
        if (lastSessionAccepted) {
            // Acceptance implies a non-null last session with credentials, so this takes the
            // stored profile image, which is saved back along with the merged session.
            bitmap = lastSession == null || lastSession.isCredentialMissing() ? null : LoyaltyHelper.getProfileImage(context);
            // clean up previous photo if any
            LoyaltyHelper.saveProfileImage(context, bitmap);
            // save session
            LoyaltyHelper.saveSession(context, sess);
        } else {
            // Nothing is saved when the last session is not accepted.
            bitmap = LoyaltyHelper.getProfileIcon(context);
        }

        this.bitmap = bitmap;
        this.session = sess;

        if (callback != null) {
            // The arguments are whether the credential is valid, whether it is valid and came from
            // an accepted last session, and any read error.
            callback.onResult(
                    sess.isCredentialValid(),
                    sess.isCredentialValid() && lastSessionAccepted,
                    error);
        }
    }

    public void register(App app) {
        app.addForegroundListener(this);

        MenuRepository.register(app, UserSession.class, this);
    }

    @Override
    public void accept(UserSession userSession) {
        if (userSession == null || !userSession.isLoggedIn()) {
            // Only the stored session and image are reset; the cached session and bitmap stay
            // until the next applyUser or until the app goes to the background.
            LoyaltyHelper.saveSession(App.getInstance(), new AgcSession());
            LoyaltyHelper.saveProfileImage((Context) App.getInstance(), (Bitmap) null);
        }
    }

    public Bitmap getBitmap() { // get cached value
        return this.bitmap;
    }

    @Override
    public void onAppForegrounded(Application app, Activity lastActivity) {
        // PageActivity must implement ScreenListener, or checkLoginState throws
        // IllegalArgumentException.
        if (lastActivity instanceof PageActivity) {
            checkLoginState((PageActivity) lastActivity, new ResultCallback<Boolean, Exception>() {
                @Override
                public void onResult(boolean succ, Boolean result, Exception e) {
                    if (result) {
                    }
                }
            });
        }
    }

    public AgcSession getUser() { // get cached value
        return this.session;
    }
}
