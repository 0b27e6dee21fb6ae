/*
 * Base activity that turns activity launches and runtime permission requests into promises and
 * adds hooks around saving state. Launches and permission requests are posted to a Handler created
 * in onCreate and cleared in onDestroy. Results arriving in onActivityResult and
 * onRequestPermissionsResult are forwarded, again through that handler, to every registered
 * listener, and each promise's listener drops itself once it sees its own request code.
 * onSaveInstanceState runs the registered save interceptors in order before the framework save. It
 * also applies the Calligraphy context wrapper and offers locale switching, key-event blocking and
 * soft-keyboard control.
 */
package com.gt.android.app.ui.screen;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import com.gt.android.app.BaseAppActivity;
import com.gt.android.app.exception.SetResultException;
import com.gt.android.app.location.ChainedTransformer;
import com.gt.android.app.location.Transformer;
import com.gt.android.app.model.ActivityResult;
import com.gt.android.listener.ActivityResultListener;
import com.gt.android.listener.PermissionResultListener;
import com.gt.android.util.Logger;
import com.gt.android.util.function.Consumer;
import com.gt.android.promise.AbstractPromise;
import com.gt.android.promise.Promise;
import com.gt.android.promise.PromiseCallback;
import com.gt.android.promise.PromiseError;
import com.gt.android.promise.Promises;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class PageActivity extends BaseAppActivity implements ScreenListener {
    /**
     * Simple name of the concrete subclass, used as the log tag.
     */
    protected final String tag = getClass().getSimpleName();
    private Handler handler;
    /**
     * Listeners added by onScreenShown; every result goes to each of them, and matching the
     * request code is left to the listener.
     */
    private List<ActivityResultListener> activityResultListeners = new ArrayList<>();
    /**
     * Permission listeners that each receive every permission result and filter by request code
     * themselves.
     */
    private List<PermissionResultListener> permissionListeners = new ArrayList<>();
    /**
     * Applied in list order by onSaveInstanceState; each one decides whether the save continues.
     */
    private List<ChainedTransformer<Bundle, Void>> saveInterceptors = new ArrayList<>();
    /**
     * Source of permission request codes; incrementAndGet adds before returning, so the first
     * request gets 501, the next 502 and so on.
     */
    private final AtomicInteger requestCodeCounter = new AtomicInteger(500);
    /**
     * When false, dispatchKeyEvent reports every key event as handled without passing it to views.
     */
    private boolean keyEventsEnabled = true;

    /**
     * Sets the JVM default locale and writes it into both the application's and the base context's
     * resource configuration, so later resource lookups through either use it; lang goes straight
     * into the Locale constructor as a language code.
     */
    public static void setLocale(Activity activity, String lang) {
        Logger.debug("PageActivity", "set locale " + lang);
        Locale locale = new Locale(lang);
        Locale.setDefault(locale);
        List<Resources> resources = Arrays.asList(
                activity.getApplicationContext().getResources(),
                activity.getBaseContext().getResources());
        for (Resources r : resources) {
            Configuration rconfig = r.getConfiguration();
            rconfig.locale = locale;
            r.updateConfiguration(rconfig, r.getDisplayMetrics());
        }
    }

    /**
     * Builds a two-step promise: the first step posts the launch and yields requestCode, the
     * second turns that code into a promise for the matching result.
     */
    public Promise<ActivityResult> startActivityPromise(Intent next, final int requestCode) {
        return Promises.fromProducer(ActivityResultCallable.create(this, next, requestCode))
                .thenTransform(ActivityResultMapper.create(this));
    }

    /**
     * Returns a promise that settles on the next result whose request code matches, or on any
     * result when requestCode is null. Any result code other than RESULT_CANCELED resolves it, and
     * RESULT_CANCELED rejects it with a PromiseError carrying the result. The listener is
     * registered in execute and removes itself on a match, so later results no longer reach it.
     */
    public Promise<ActivityResult> listenForActivityResult(final Integer requestCode) {
        return Promises.fromProducer(
                new AbstractPromise<ActivityResult>() {
                    PromiseCallback<ActivityResult> callback;
                    final ActivityResultListener listener = new ActivityResultListener() {
                        @Override
                        public void onActivityResult(int code, int resultCode, Intent data) {
                            Logger.debug(PageActivity.this.tag, String.format("onActivityResult listen=%d code=%d",
                                    requestCode, code));
                            // The null check must come first, because comparing the Integer with
                            // an int unboxes it.
                            if (requestCode == null || requestCode == code) {
                                onScreenHidden(this);
                                ActivityResult result = new ActivityResult(code, resultCode, data);
                                if (resultCode != RESULT_CANCELED) {
                                    callback.onResolve(result);
                                } else {
                                    callback.onReject(new PromiseError(result));
                                }
                            }
                        }

                    };

                    {
                        setTag("promiseActivityResult");
                    }

                    @Override
                    public void execute(PromiseCallback<ActivityResult> callback) {
                        callback.setTag("promiseActivityResult-deferred");
                        // Kept so the listener, which runs later on the handler, can settle this
                        // promise.
                        this.callback = callback;
                        onScreenShown(listener);
                    }
                }
        );
    }

    /**
     * required_all becomes rejectOnDenied: when true, any permission not yet held rejects at once
     * without asking the user.
     */
    public <D> Promise<D> requestPermissionsPromise(String[] permissions, D on_success,
                                                     boolean required_all) {
        // Each call gets its own code so that concurrent requests' listeners can tell their
        // results apart.
        final int requestCode = requestCodeCounter.incrementAndGet();
        return Promises.fromProducer(new PermissionPromise<D>(permissions, on_success, required_all,
                requestCode));
    }

    @Override
    public void onScreenShown(ActivityResultListener listener) {
        Logger.debug(getClass().getSimpleName(), "registerActivityResultListener " + listener);
        activityResultListeners.add(listener);
    }

    public void registerRequestPermissionsResultListener(PermissionResultListener listener) {
        Logger.debug(getClass().getSimpleName(), "registerRequestPermissionsResultListener " +
                listener);
        permissionListeners.add(listener);
    }

    public void addSaveInterceptor(ChainedTransformer<Bundle,Void> t) {
        saveInterceptors.add(t);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        Logger.debug(tag, "attachBaseContext");
        // Every context this activity uses is wrapped by Calligraphy.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    /**
     * Posts the launch instead of starting it inline and returns the code so the promise chain
     * continues with it; handler exists only between onCreate and onDestroy, so it must be called
     * in that window.
     */
    Integer postLaunchActivity(Intent intent, int requestCode) {
        handler.post(StartActivityRunnable.create(this, intent, requestCode));
        return requestCode;
    }

    @Override
    public void onScreenHidden(ActivityResultListener listener) {
        Logger.debug(getClass().getSimpleName(), "unregisterActivityResultListener " + listener);
        activityResultListeners.remove(listener);
    }

    public void unregisterRequestPermissionsResultListener(PermissionResultListener listener) {
        Logger.debug(getClass().getSimpleName(), "unregisterRequestPermissionsResultListener " +
                listener);
        permissionListeners.remove(listener);
    }

    public void removeSaveInterceptor(ChainedTransformer<Bundle,Void> t) {
        saveInterceptors.remove(t);
    }

    /**
     * Runs from StartActivityRunnable on the handler; the request code given here is the one
     * listeners later compare against.
     */
    void launchActivity(Intent intent, int requestCode) {
        startActivityForResult(intent, requestCode);
    }

    public void setKeyEventsEnabled(boolean keyEventsEnabled) {
        this.keyEventsEnabled = keyEventsEnabled;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // When disabled, returns true so the event counts as consumed and never reaches the views.
        return !keyEventsEnabled || super.dispatchKeyEvent(event);
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Logger.debug(getClass().getSimpleName(),
                "onActivityResult " + requestCode + " " + resultCode + " " + data + (
                        data != null ? " " + data.getExtras() : ""));
        // Each listener is called from a posted runnable, so a listener that unregisters itself
        // changes the list only after this loop has finished.
        for (final ActivityResultListener listener : activityResultListeners) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (listener != null)
                        // only the lower 16 bits are passed on as the request code
                        listener.onActivityResult(requestCode & 0xFFFF, resultCode, data);
                }
            });
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Logger.debug(tag, "onCreate " + savedInstanceState);

        super.onCreate(savedInstanceState);

        // Created during onCreate on the main thread, so posted launches, permission requests and
        // result deliveries all run on that thread's looper.
        handler = new Handler();
    }

    @Override
    protected void onDestroy() {
        Logger.debug(tag, "onDestroy");
        super.onDestroy();

        // Cleared after destruction, so nothing more can be posted through it.
        handler = null;
    }

    @Override
    protected void onPause() {
        Logger.debug(tag, "onPause");
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, final String[] permissions, final int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Logger.debug(getClass().getSimpleName(),
                "onRequestPermissionsResult " + requestCode + " " + Arrays.toString(permissions) +
                        " " + Arrays.toString(grantResults));
        // As with activity results, every permission listener sees every result; delivery is
        // posted so listeners can unregister without touching the list during this loop.
        for (final PermissionResultListener listener : permissionListeners) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (listener != null)
                        listener
                                .onRequestPermissionsResult(requestCode, permissions, grantResults);
                }
            });
        }
    }

    @Override
    protected void onResume() {
        Logger.debug(tag, "onResume");
        super.onResume();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Runs outState through each save interceptor in list order. The framework save runs only
        // if each interceptor calls the next step it is given, so one that does not call it skips
        // the save; with no interceptors the save runs at once.
        new InterceptorChain<>(saveInterceptors, new Consumer<Bundle>() {
            @Override
            public void accept(Bundle bundle) {
                PageActivity.super.onSaveInstanceState(bundle);
            }
        }).start(outState);
    }

    @Override
    protected void onStart() {
        Logger.debug(tag, "onStart");
        super.onStart();
    }

    @Override
    protected void onStop() {
        Logger.debug(tag, "onStop");

        super.onStop();
    }



    public boolean isKeyEventsEnabled() {
        return keyEventsEnabled;
    }

    /**
     * SHOW_FORCED makes the toggle open the keyboard even when no view requested input; a second
     * call hides it again.
     */
    public void toggleSoftKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }

    public void hideSoftKeyboard() {
        // With no focused view there is no window token to hide the keyboard from, so nothing
        // happens.
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm =
                    (InputMethodManager) getSystemService(
                            Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Passes the data through each interceptor in order; the last step hands it to the callback.
     */
    private static class InterceptorChain<T> {
        /**
         * One position in the chain. Proceeding at index i calls interceptor i with the step for
         * i+1, and at an index equal to the size it calls finish. With two interceptors, step 0
         * calls interceptor 0, which may call step 1; step 1 calls interceptor 1, whose call to
         * step 2 reaches finish.
         */
        class ChainStep implements Transformer {
            private int index;

            public ChainStep(int index) {
                this.index = index;
            }

            /**
             * Lets an interceptor continue the chain through the Transformer interface it
             * receives.
             */
            @Override
            public Object apply(Object arg) {
                return proceed((T) arg);
            }

            public Void proceed(T param) {
                if (index < interceptors.size()) {
                    return interceptors.get(index).apply(
                            new ChainStep(index + 1),
                            param);
                } else {
                    finish(param);
                    return null;
                }
            }
        }

        private List<ChainedTransformer<T, Void>> interceptors;
        private Consumer<T> callback;

        public InterceptorChain(List<ChainedTransformer<T, Void>> interceptors, Consumer<T> callback) {
            // A read-only view of the caller's list, so the chain cannot change it, but changes
            // the caller makes still show through.
            this.interceptors = Collections.unmodifiableList(interceptors);
            this.callback = callback;
        }

        public void start(T data) {
            new ChainStep(0).proceed(data);
        }

        protected void finish(T data) {
            // With no callback the chain simply ends after the last interceptor.
            if (callback != null) {
                callback.accept(data);
            }
        }
    }

    /**
     * Promise for a set of runtime permissions that resolves with value. Below Android M, or when
     * all permissions are already held, it resolves at once. When some are missing and
     * rejectOnDenied is set, it rejects without asking. Otherwise it registers its listener, posts
     * the request and resolves only if every requested permission comes back granted.
     */
    class PermissionPromise<D> extends AbstractPromise<D> {
        final String[] permissions;
        final D value;
        final boolean rejectOnDenied;
        final int requestCode;
        private PromiseCallback<D> callback;
        /**
         * Filled by the listener with each permission the result reports as not granted.
         */
        private final Set<String> denied = new HashSet<>();
        private final PermissionListener listener = new PermissionListener();

        PermissionPromise(String[] permissions, D value, boolean rejectOnDenied, int requestCode) {
            this.permissions = permissions;
            this.value = value;
            this.rejectOnDenied = rejectOnDenied;
            this.requestCode = requestCode;
        }

        @Override
        public void execute(PromiseCallback<D> callback) {
            this.callback = callback;
            // Runtime permission checks apply only from API 23 (M), so below that the promise
            // resolves without checking.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                callback.onResolve(value);
            } else {
                List<String> requests = new ArrayList<>();
                for (String permission : permissions) {
                    if (ActivityCompat.checkSelfPermission(PageActivity.this, permission) !=
                            PackageManager.PERMISSION_GRANTED) {
                        requests.add(permission);
                    }
                }
                if (requests.isEmpty()) {
                    callback.onResolve(value);
                } else if (rejectOnDenied) {
                    callback.onReject(new SetResultException("Not all permission granted", denied));
                } else {
                    // The listener is registered before the request is posted, so it is in place
                    // when the result is delivered.
                    PageActivity.this.registerRequestPermissionsResultListener(listener);
                    handler.post(RequestPermissionRunnable.create(this, requests, requestCode));
                }
            }
        }

        /**
         * Called from RequestPermissionRunnable on the handler; converts the raw list into the
         * String array that requestPermissions takes.
         */
        void requestPermissionsNow(List requests, int requestCode) {
            PageActivity.this.requestPermissions(
                    (String[]) requests.toArray(new String[0]),
                    requestCode);
        }

        class PermissionListener implements PermissionResultListener {
            @Override
            public void onRequestPermissionsResult(int requestCode,
                                                   String[] permissions,
                                                   int[] grantResults) {
                // Results for other request codes are ignored; on a match this listener
                // unregisters itself, which is allowed because delivery runs in a posted runnable.
                if (requestCode == PermissionPromise.this.requestCode) {
                    PageActivity.this.unregisterRequestPermissionsResultListener(this);
                    // Pairs each permission with its grant result by index, e.g. [A, B] with
                    // [granted, denied] adds only B to denied.
                    for (int i = 0; i < permissions.length; i++) {
                        if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                            denied.add(permissions[i]);
                        }
                    }
                    if (denied.isEmpty()) {
                        // Success is delivered through DeliverValueRunnable on the handler, while
                        // rejection is reported inline.
                        handler.post(DeliverValueRunnable.create(this, value));
                    } else {
                        callback.onReject(new SetResultException("Not all permission granted", denied));
                    }
                }
            }

            void deliver(Object value) {
                callback.onResolve((D) value);
            }
        }
    }
}
