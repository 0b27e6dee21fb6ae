/*
 * Drives the order-channel flow for a screen: refreshOrder chains loading, a time-picker bottom
 * sheet and the channel load as one promise, and mapError with handleServiceError turns failures
 * into alerts or session changes. View work goes through runWhenReady, which runs it at once on
 * the main thread, posts it to handler from other threads, or queues it in pendingActions while no
 * view is attached. onReattach replays that queue, and navigator follows attach and detach.
 */
package com.gt.android.app.presenter;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Pair;

import com.gt.android.app.data.ScopeState;
import com.gt.android.app.cart.AddressRepository;
import com.gt.android.app.cart.CartRepository;
import com.gt.android.app.data.store.ItemRepository;
import com.gt.android.app.data.store.MenuRepository;
import com.gt.android.app.location.AppEventBus;
import com.gt.android.app.data2.CheckoutOrder;
import com.gt.android.app.data2.UserSession;
import com.gt.android.app.response.WebServiceError;
import com.gt.android.app.exception.SetResultException;
import com.gt.android.app.addresssearch.ChannelType;
import com.gt.android.app.di.addresssearch.OrderingChannelSubcomponentFactory;
import com.gt.android.app.ui.EventBus;
import com.gt.android.app.ui.screen.ScreenFragment;
import com.gt.android.util.Logger;
import com.gt.android.util.Optional;
import com.gt.android.util.StringUtils;
import com.gt.android.util.ValueHolder;
import com.gt.android.util.function.Consumer;
import com.gt.android.promise.Promise;
import com.gt.android.promise.PromiseException;
import com.gt.android.promise.Promises;
import com.gt.android.promise.RejectionException;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.SocketTimeoutException;
import java.util.concurrent.ConcurrentLinkedQueue;

public class ChannelPresenter<V extends ScreenFragment> extends ScreenLifecycleHolder<V> {

    protected ScopeState orderConfig;
    protected CartRepository orderData;
    protected ItemRepository sessionManager;
    protected MenuRepository cartRepository;
    protected AddressRepository cartData;

    /**
     * Target of PostRunnable when runWhenReady is called off the main thread; it must be set
     * before such a call.
     */
    Handler handler;
    /**
     * Built from the view on attach and reattach and set to null by onDetach; invokeIfAttached and
     * runIfAttached skip their action while it is null.
     */
    EventBus navigator;
    /**
     * Actions that found no view, in arrival order; the queue is concurrent because runWhenReady
     * may add from any thread, and onReattach drains it.
     */
    ConcurrentLinkedQueue<ScreenAction<? super V>> pendingActions;

    public ChannelPresenter() {
        this.pendingActions = new ConcurrentLinkedQueue<>();
    }

    static void showChannelSelection(EventBus navigator) {
        navigator.post(new OrderingChannelSubcomponentFactory(null, ChannelType.SelectChannel));
    }

    static void forwardToScreen(Consumer action, ScreenFragment screen) {
        screen.runOnMainThread(action);
    }

    static Promise showText(String text, ScreenFragment screen) {
        return screen.showAlert(text);
    }

    static Object emptyResult() {
        return null;
    }

    static void hideLoadingOnSessionEnd(ScreenFragment screen) {
        screen.hideFullscreenLoading();
    }

    static void stopBusy(ScreenFragment screen) {
        screen.enableMainNavigation();
    }

    @Override
    protected void onFirstAttach(Bundle arguments) {
        super.onFirstAttach(arguments);
        Logger.verbose(tag, "onLoad");
        Optional.of(getView()).ifPresent(InitViewConsumer.getInstance(this));
    }

    public void onRestore(Bundle state, V view) {
    }

    /**
     * Steps: show the full-screen loading, load service types for the order, show the time picker,
     * map the pick to a channel name, then load that channel. join() starts the chain on the promise
     * executor and returns.
     */
    public void refreshOrder(CheckoutOrder order) {
        // ThrowableFunction sends a rejection from any earlier step to mapError, and ResultHandler
        // hides the loading in both outcomes. Example: picking the first sheet row passes
        // "INSTANT_ORDER" to showChannel; any other row passes its entry's value.
        Promises.fromProducer(SessionCallable.getInstance(this))
                .thenTransform(OrderLoadFunction.getInstance(this, order))
                .thenTransform(TimePickerFunction.getInstance(this))
                .thenApply(ChannelModeFunction.getInstance())
                .thenTransform(ChannelNameFunction.create(this))
                .recover(ThrowableFunction.getInstance(this))
                .whenComplete(ResultHandler.getInstance(this))
                .join();
    }

    public void runOnView(ScreenAction<? super V> consumer) {
        runWhenReady(consumer, true);
    }

    /**
     * The view check happens on the calling thread; off the main thread a PostRunnable carries the
     * action, and runOnMainThread checks the view again.
     */
    public void runWhenReady(ScreenAction<? super V> action, boolean synced) {
        ScreenFragment view = (ScreenFragment) getView();
        if (view != null) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                // already in the main thread
                ((ScreenAction) action).accept(view);
            } else {
                // lock and holder form a one-shot signal: runOnMainThread sets holder under the
                // lock and notifies, and the flag ends the loop even if the notify came before
                // wait() or the wakeup was spurious.
                Object lock = new Object();
                ValueHolder<Boolean> holder = new ValueHolder<>(false);
                handler.post(PostRunnable.getInstance(this, action, synced, lock, holder));
                if (synced) {
                    synchronized (lock) {
                        try {
                            while (!holder.getValue()) {
                                lock.wait();
                            }
                        } catch (InterruptedException ex) {
                            // An interrupt ends the wait early and is only logged; the posted
                            // action still runs later.
                            Logger.warnWithThrowable(tag, "interrupted", ex);
                        }
                    }
                }
            }
        } else {
            // With no view the action is queued whatever synced says, so the caller never blocks.
            pendingActions.add(action);
        }
    }

    /**
     * The view may have detached between posting and running, so it is read again and the action
     * is queued if the view is gone.
     */
    void runOnMainThread(ScreenAction action, boolean waitForResult, Object lock, ValueHolder holder) {
        ScreenFragment view = (ScreenFragment) getView();
        if (view != null) {
            action.accept(view);
        } else {
            pendingActions.add(action);
        }
        // Releases a synced caller whether the action ran or was queued.
        if (waitForResult) {
            synchronized (lock) {
                holder.setValue(true);
                lock.notify();
            }
        }
    }

    @Override
    public void onDetach(V v) {
        super.onDetach(v);
        Logger.verbose(tag, "onViewDetach");
        // From here on, invokeIfAttached and runIfAttached drop their actions until a view is
        // attached again.
        navigator = null;
    }

    public void scheduleAction(Consumer<EventBus> action) {
        runWhenReady(PresenterCallAction.create(this, action), false);
    }

    @Override
    protected void onResult(Object value, Bundle completedTasks, Bundle failedTasks) {
        super.onResult(value, completedTasks, failedTasks);
    }

    /**
     * Runs after refreshOrder settles, on success or failure, and hides the full-screen loading.
     */
    void onResultError(Object value, Throwable x, boolean waitForResult) {
        // The value and throwable are ignored: the recover step has already passed any failure to
        // mapError, so this only releases the loading.
        runOnView(ReleaseConsumer.getInstance());
    }

    /**
     * Maps {@code x} to the promise of the message shown for it.
     *
     * @param x {@link Throwable} to check.
     */
    public Promise mapError(Throwable x) {
        Promise result;
        if (x instanceof RejectionException) {
            // Example: a RejectionException whose cause is a SocketTimeoutException ends in the
            // IOException branch below and shows the no-network alert.
            result = mapError(x.getCause());
        } else if (x instanceof PromiseException) {
            // Do nothing
            result = null;
        } else if (x instanceof InterruptedIOException && !(x instanceof SocketTimeoutException)) {
            // Do nothing
            result = null;
        } else if (x instanceof WebServiceError) {
            result = handleServiceError(x);
        } else if (x instanceof IOException) {
            // Reached by SocketTimeoutException, which the interrupted-IO branch excludes, and by
            // other IOExceptions not matched above.
            result = (Promise) Optional.of(getView()).map(SessionFunction.getInstance()).orElse(null);
        } else if (x instanceof SetResultException) {
            // Example: items "a" and "b" give "Following permissions are not granted! a,b".
            String msg = "Following permissions are not granted! " +
                    StringUtils.join(((SetResultException) x).getItems(), ",");
            result = (Promise) Optional.of(getView()).map(TextFunction.create(msg)).orElse(null);
        } else {
            // The throwable is logged, then shown with its localized message, or with toString()
            // when that message is null or empty.
            Logger.warnWithThrowable(tag, "unexpected error caught", x);
            String message = x.getLocalizedMessage();
            if (TextUtils.isEmpty(message)) {
                message = x.toString();
            }
            result = (Promise) Optional.of(getView()).map(ChannelTextFunction.create(message)).orElse(null);
        }
        return result;
    }

    protected Promise handleServiceError(Throwable error) {
        String key;
        if (error instanceof WebServiceError) {
            WebServiceError e = (WebServiceError) error;
            // Codes without a case of their own end in the final alert, which shows this key.
            key = e.getErrorKey();
            switch (e.getServiceCode()) {
                // Session-ending codes clear the session and hide the screen's loading.
                case "102":
                case "e003":
                    // Clears cartRepository and lets the screen react through ScreenCloseAction;
                    // returning null means no alert is shown.
                    cartRepository.deleteAll();
                    runOnView(ScreenCloseAction.getInstance());
                    return null;
                case "e004":
                case "e005":
                case "e006":
                case "e007":
                case "e008":
                case "e009":
                case "e010":
                case "e101":
                case "e102":
                    // After ScreenOpenAction runs, the chain shows the error key only for a user
                    // who is not logged in, then requests a reload through ErrorConsumer and
                    // onReloadRequested; null is returned, so no further alert follows.
                    runOnView(ScreenOpenAction.getInstance());
                    Promise promise = Promises.fromProducer(PresenterValueCall.getInstance());
                    //noinspection unchecked
                    promise = !cartRepository.getOrCreate().isLoggedIn() ? promise.thenTransform(ShowKeyFunction.create(this, key)) : promise;
                    promise.thenAccept(ErrorConsumer.create(this)).join();
                    return null;
                case "e013":
                    UserSession session = cartRepository.getOrCreate();
                    // The stored copy returned by createOrUpdate, now without its cart session, is
                    // what goes out with CartSessionUpdated.
                    session.cartSession = null;
                    session = cartRepository.createOrUpdate(session);
                    // send session update
                    AppEventBus.getInstance().postEvent(AppEventBus.Event.OrderChannelUpdated);
                    AppEventBus.getInstance().postEvent(AppEventBus.Event.CartSessionUpdated, session);
                    return (Promise) Optional.of(getView()).map(ThrowableMessageFunction.create(error)).orElse(null);
                case "e011":
                    return (Promise) Optional.of(getView()).map(ErrorFunction.create(this, error)).orElse(null);
                case "e014":
                case "e016":
                case "e017":
                case "e018":
                case "e019":
                case "e021":
                case "e022":
                case "e023":
                case "e024":
                case "e026":
                case "e027":
                case "e028":
                case "e029":
                case "e030":
                    // These codes show the error's localized message rather than its key.
                    return (Promise) Optional.of(getView()).map(LocalizedMessageFunction.create(error)).orElse(null);
                default:
                    break;
            }
        } else {
            key = error.getLocalizedMessage();
        }
        // Example: a WebServiceError with code "e020" matches no case, so the alert shows its
        // getErrorKey() value.
        return (Promise) Optional.of(getView()).map(StringMessageFunction.create(key)).orElse(null);
    }

    Promise showErrorMessage(Throwable e, ScreenFragment screen) {
        return screen.showAlert(e.getLocalizedMessage())
                .thenRun(PresenterTask.create(this));
    }

    void onReloadRequested(Object ignored) {
        // Reached through ErrorConsumer at the end of the session-error chain; the argument is
        // ignored.
        postAction(PresenterConsumer.getInstance());
    }

    Promise mapThrowable(Throwable t) {
        return mapError(t);
    }

    Promise showMessage(String key, Object value) {
        return (Promise) Optional.of(getView()).map(StringScreenFunction.create(key)).orElse(null);
    }

    Promise showTimePicker(Pair selection) {
        // Synced, so the full-screen loading is hidden before the sheet is requested.
        runWhenReady(PauseConsumer.getInstance(), true);
        // With no view, newDeferred gives an EmptyPromise, which the chain's step rejects at once
        // with PromiseWarning, so the chain ends in its recover step.
        return (Promise) Optional.of(getView())
                .map(TimePickerMessageFunction.create(selection))
                .orElse(Promises.newDeferred());
    }

    Promise loadOrderSettings(CheckoutOrder order, Object ignored) {
        // The previous value is ignored; the result must be a Pair, since TimePickerFunction casts
        // it and TimePickerMessageFunction reads its second element as the sheet's entries.
        return cartData.loadServiceTypes(order.couponCode, order.paymentMethod, order.orderType);
    }

    Promise showChannel(String channel) {
        // Shows the loading again before the channel is loaded by name, since showTimePicker hid
        // it for the sheet.
        runOnView(ResumeConsumer.getInstance());
        return cartData.loadByName(channel);
    }

    Object clearBusy() {
        // HideConsumer shows the full-screen loading; the null returned is the chain's first
        // value, which OrderLoadFunction ignores.
        runOnView(HideConsumer.getInstance());
        return null;
    }

    @Override
    protected void onReattach(Bundle arguments) {
        super.onReattach(arguments);
        Logger.verbose(tag, "onViewReattach");
        Optional.of(getView()).ifPresent(AttachViewConsumer.getInstance(this));
        // Replays queued actions in arrival order through runOnView, so each runs at once on the
        // main thread or is posted and awaited.
        while (!pendingActions.isEmpty()) {
            runOnView(pendingActions.poll());
        }
    }

    void refreshSession() {
        refreshOrder(sessionManager.getOrCreate());
    }

    void invokeIfAttached(Consumer<EventBus> action, ScreenFragment screen) {
        if (navigator != null) {
            action.accept(navigator);
        }
    }

    public void showAction(Consumer<EventBus> action) {
        runWhenReady(PresenterBindAction.create(this, action), true);
    }

    public void postAction(Consumer<EventBus> action) {
        runOnView(ScreenConsumerAction.create(action));
    }

    void runIfAttached(Consumer<EventBus> action, ScreenFragment screen) {
        if (navigator != null) {
            action.accept(navigator);
        }
    }

    void reattachView(ScreenFragment screen) {
        navigator = EventBus.from(screen);
    }

    void attachView(ScreenFragment screen) {
        navigator = EventBus.from(screen);
    }
}
