/*
 * Generic base presenter that adds WebServiceError handling on top of ChannelPresenter and hosts
 * static bodies for small action classes, which either post screen factories on an EventBus or
 * show and hide the fullscreen loading. mapError routes by service code: some codes reload the
 * cart or clear the stored cart session and notify AppEventBus listeners, others show an alert on
 * the attached view, and the rest fall back to the parent. The instance helpers pair a view action
 * with a scheduled action or with mapError, and the alert helpers chain a follow-up action after
 * the alert.
 */
package com.gt.android.app.cart2;

import com.gt.android.app.location.AppEventBus;
import com.gt.android.app.model.Cart;
import com.gt.android.app.data2.UserSession;
import com.gt.android.app.response.WebServiceError;
import com.gt.android.app.presenter.ChannelPresenter;
import com.gt.android.app.presenter.ScreenAction;
import com.gt.android.app.addresssearch.ChannelType;
import com.gt.android.app.di.addresssearch.OrderingChannelSubcomponentFactory;
import com.gt.android.app.shoppingcart.di.CartItemsScreenFactory;
import com.gt.android.app.shoppingcart.di.SummaryScreenFactory;
import com.gt.android.app.ui.EventBus;
import com.gt.android.app.ui.screen.ScreenFragment;
import com.gt.android.util.Optional;
import com.gt.android.promise.Promise;

public class ErrorHandlingPresenter<V extends ScreenFragment> extends ChannelPresenter<V> {

    // Bodies of the lambdas used by the action classes of this presenter.
    static void showCartSummary(Cart cart, EventBus bus) {
        bus.post(new SummaryScreenFactory(cart));
    }

    static void showCartItems(Cart cart, EventBus bus) {
        bus.post(new CartItemsScreenFactory(cart, null));
    }

    static void openChannelSelection(EventBus bus) {
        bus.post(new OrderingChannelSubcomponentFactory(null, ChannelType.SelectChannel));
    }

    static void returnToPreviousScreen(EventBus bus) {
        bus.goBack();
    }

    static void hideLoadingAfterReload(ScreenFragment view) {
        view.hideFullscreenLoading();
    }

    static void hideLoadingAfterReset(ScreenFragment view) {
        view.hideFullscreenLoading();
    }

    static void showLoadingBeforeReload(ScreenFragment view) {
        view.showFullscreenLoading();
    }

    static void hideLoadingAfterReloadError(ScreenFragment view) {
        view.hideFullscreenLoading();
    }

    static void hideLoadingAfterResetError(ScreenFragment view) {
        view.hideFullscreenLoading();
    }

    static void showLoadingBeforeReset(ScreenFragment view) {
        view.showFullscreenLoading();
    }

    /**
     * Like scheduleAction(Consumer): the view action runs when the view is there, without waiting.
     */
    void scheduleAction(ScreenAction<V> action) {
        runWhenReady(action, false);
    }

    void showInitialState() {
        // CartDismissAction is a Consumer, so this resolves to the inherited
        // scheduleAction(Consumer) overload, not the ScreenAction one above.
        scheduleAction(CartDismissAction.instance());
    }

    void handleStart(Cart cart) {
        // The view action runs first, then CartViewUpdateAction is scheduled with the cart.
        runOnView(BaseScreenAction.instance());
        scheduleAction(CartViewUpdateAction.create(cart));
    }

    @Override
    public Promise mapError(final Throwable throwable) {
        // Anything that is not a WebServiceError goes straight to the parent.
        if (throwable instanceof WebServiceError) {
            String serviceCode = ((WebServiceError) throwable).getServiceCode();
            // A String switch throws NullPointerException for a null service code, so
            // getServiceCode must return a value here.
            switch (serviceCode) {
                // e011 and any unlisted code are left to the parent's handling.
                case "e011":
                    return super.mapError(throwable);
                case "e020":
                    // Reloads the cart and binds it, with reload failures recovered by
                    // ErrorMapper2; the method then returns null instead of a promise.
                    runOnView(ScreenRefreshAction.create());
                    orderData.loadCart()
                            .thenAccept(CartBindConsumer.create(this))
                            .recover(ErrorMapper2.create(this))
                            .join();
                    return null;
                case "e013":
                    UserSession userSession = cartRepository.getOrCreate();
                    userSession.cartSession = null;
                    // The session returned by createOrUpdate, not the edited one, is what
                    // CartSessionUpdated listeners receive.
                    userSession = cartRepository.createOrUpdate(userSession);
                    AppEventBus.getInstance().postEvent(AppEventBus.Event.OrderChannelUpdated);
                    AppEventBus.getInstance().notifyListeners(AppEventBus.Event.CartSessionUpdated, userSession);

                    // With no view attached this returns null; e101 and e102 below follow the same
                    // rule.
                    return (Promise) Optional.of(getView())
                            .map(ErrorRecoveryFunction.create(this, throwable))
                            .orElse(null);
                case "e025":
                    // Unlike the e101 and e102 case, the view handler here is a consumer, so the
                    // method returns null whatever happens.
                    runOnView(ScreenErrorAction.create());
                    Optional.of(getView())
                            .ifPresent(ErrorScreenConsumer.create(this, throwable));
                    return null;
                case "e101":
                case "e102":
                    return (Promise) Optional.of(getView())
                            .map(ErrorScreenFunction.create(this, throwable))
                            .orElse(null);
                default:
                    return super.mapError(throwable);
            }
        }
        return super.mapError(throwable);
    }

    void refreshOrder(Cart cart) {
        runOnView(ScreenShowAction.create());
        scheduleAction(CartViewRefreshAction.create(cart));
    }

    Promise recoverFromError(Throwable throwable) {
        return mapError(throwable);
    }

    Promise showErrorView(Throwable throwable, ScreenFragment view) {
        // Returns the joined chain: the alert, then PresenterInitAction, with failures recovered
        // by ErrorHandlerFunction.
        return view.showDismissibleAlert(throwable.getLocalizedMessage())
                .thenRun(PresenterInitAction.create(this))
                .recover(ErrorHandlerFunction.create(this))
                .join();
    }

    Promise resetAndRecover(Throwable throwable) {
        runOnView(ScreenConsumerA.getInstance());
        return mapError(throwable);
    }

    void showResetError(Throwable throwable, ScreenFragment view) {
        // orderData.loadCart() is called as this chain is built; thenCompose receives the promise
        // it already returned.
        view.showDismissibleAlert(throwable.getLocalizedMessage())
                .thenCompose(orderData.loadCart())
                .thenAccept(CartItemConsumer.create(this))
                .recover(ThrowableFunctionE.of(this))
                .join();
    }

    Promise retryAfterError(Throwable throwable) {
        runOnView(ScreenHideAction.create());
        return mapError(throwable);
    }

    Promise showRetryError(Throwable throwable, ScreenFragment view) {
        // Unlike showErrorView, the chain is returned without recover or join.
        return view.showDismissibleAlert(throwable.getLocalizedMessage())
                .thenRun(PresenterCallAction.create(this));
    }

    void onDismiss() {
        scheduleAction(CartViewDismissAction.create());
    }
}
