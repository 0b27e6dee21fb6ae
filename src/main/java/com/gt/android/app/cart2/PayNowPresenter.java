/*
 * Drives the pay-now screen. On attach, restoreState starts a countdown, sets the callback URL and
 * loads the gateway with the payment token. onRestore saves the remaining time under "timer_state"
 * for the next attach. startPayment asks CartRepository for the order's result, and onPayResult
 * either schedules a goBack and posts MadePayment on AppEventBus, or sends the failure message to
 * the view. paymentRepository comes from PayNowPresenter_Factory.
 */
package com.gt.android.app.cart2;

import android.os.Bundle;

import com.gt.android.app.config.ApiConfig;
import com.gt.android.app.cart.CartRepository;
import com.gt.android.app.location.AppEventBus;
import com.gt.android.app.model.TransactionResult;
import com.gt.android.app.ui.EventBus;
import com.gt.android.app.ui.screen.shoppingcart.PayNowFragment;
import com.gt.android.util.Logger;
import com.gt.android.util.Optional;
import com.gt.android.util.function.Consumer;
import com.gt.android.promise.Promise;

import java.io.PrintWriter;

public class PayNowPresenter extends ErrorHandlingPresenter<PayNowFragment> {

    String orderId;

    CartRepository paymentRepository;
    /**
     * Default countdown, 15 × 60 × 1000 = 900000 ms (15 minutes), used when there is no saved
     * bundle.
     */
    long timeoutMillis = 15 * 60 * 1000;
    /**
     * Built once per instance from ApiConfig.API_BASE_URL plus a fixed path and handed to the view
     * as its return URL.
     */
    String callbackUrl = ApiConfig.API_BASE_URL + "order/pay/callbackhandle";
    String paymentToken;

    public PayNowPresenter(String orderId, String paymentToken) {
        this.orderId = orderId;
        this.paymentToken = paymentToken;
    }

    @Override
    protected void onFirstAttach(Bundle state) {
        super.onFirstAttach(state);
        // A recreated screen resumes the saved timer instead of restarting the full 15 minutes.
        runOnView(view -> restoreState(state, view));
        runOnView(view -> view.onCustomizeRequested());
        if (Logger.isEnabled()) {
            Optional.of(getView()).ifPresent(fragment -> dumpState(fragment));
        }
    }

    @Override
    public void onRestore(Bundle out, PayNowFragment view) {
        super.onRestore(out, view);
        // The key must match the one restoreState reads back.
        out.putLong("timer_state", view.getRemainingMillis());
    }

    void onPayResult(TransactionResult res) {
        runOnView(v -> v.hideFullscreenLoading());
        if (res.isSuccessful()) {
            // The explicit cast fixes the lambda's target type as Consumer<EventBus>; the event
            // then carries the whole result object.
            scheduleAction((Consumer<EventBus>) orderDetailsNavigator -> orderDetailsNavigator.goBack());
            AppEventBus.getInstance().postEvent(AppEventBus.Event.MadePayment, res);
        } else {
            runOnView(v -> v.sendResultEvent(res.message));
        }
    }

    @Override
    public void onDetach(PayNowFragment holder) {
        super.onDetach(holder);
        runOnView(f -> f.setExpireEnabled(false));
    }

    @Override
    protected void onReattach(Bundle state) {
        super.onReattach(state);
        onFirstAttach(state);
    }

    void restoreState(Bundle savedState, PayNowFragment view) {
        // Bundle.getLong returns 0 for a missing key, so a saved bundle without "timer_state"
        // starts the timer at 0, not 900000.
        long remainingTime = savedState != null
                ? savedState.getLong("timer_state")
                : timeoutMillis;
        view.startTimer(remainingTime);
        view.setReturnUrl(callbackUrl);
        // The saved bundle, or null on first attach, also goes to loadGateway.
        view.loadGateway(paymentToken, savedState);
    }

    // prints the fragment manager state to standard output for debugging
    void dumpState(PayNowFragment view) {
        Logger.debug(tag, "current fragment state: --");
        view.getParentFragment().getFragmentManager()
                .dump("", null, new PrintWriter(System.out, true), null);
    }

    /**
     * Delegates to the inherited mapError; recover continues with the promise it returns.
     */
    Promise handlePaymentError(Throwable error) {
        return mapError(error);
    }

    public void startPayment() {
        Promise promise;
        // Loading is shown before the request; onPayResult hides it when a result arrives, and
        // errors go to handlePaymentError.
        runOnView(view -> view.showFullscreenLoading());
        promise = paymentRepository.fetchPaymentResult(orderId)
                .onSuccess((res) -> onPayResult(res))
                .recover((e) -> handlePaymentError(e));
        promise.join();
    }

}
