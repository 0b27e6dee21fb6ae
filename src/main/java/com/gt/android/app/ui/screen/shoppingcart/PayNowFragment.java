/*
 * Shows an external payment gateway page in a WebView, with a countdown that limits how long the
 * user has to pay. Callers set the return URL, start the timer and load the gateway through its
 * public methods. ExpiryTimer writes mm:ss to the toolbar each second. When it finishes, it marks
 * the screen expired and, unless expiry is disabled, shows a dialog that closes the screen. When a
 * loaded page's URL begins with the return URL, the presenter starts payment and the timer stops.
 * Web view state is saved with the fragment state, so loadGateway can restore it instead of
 * reloading.
 */
package com.gt.android.app.ui.screen.shoppingcart;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.Bind;

import com.gt.android.app.model.ToolbarConfig;
import com.gt.android.app.cart2.PayNowPresenter;
import com.gt.android.app.shoppingcart.di.PaymentFailScreenFactory;
import com.gt.android.app.ui.EventBus;
import com.gt.android.app.ui.ScreenLayout;
import com.gt.android.app.ui.screen.ScreenFragment;
import com.gt.android.app.util.promise.DialogPromise;
import com.gt.android.util.Optional;
import com.gt.android.promise.Promises;
import com.pizzahut.ordering.R;

@ScreenLayout(R.layout.cart_pay_now)
public class PayNowFragment extends ScreenFragment<PayNowPresenter> {
    @Bind(R.id.webGateway)
    WebView webGateway;
    /**
     * Null until startTimer runs; onStop and onPageFinished cancel it without a null check, so
     * startTimer must be called first.
     */
    ExpiryTimer expiryTimer;
    /**
     * When false, expiry still sets expired but shows no dialog.
     */
    boolean expireEnabled = true;
    boolean expired = false;

    /**
     * Last value seen in onTick; stays 0 before the first tick.
     */
    private long remainingMillis;
    private String returnUrl;

    public long getRemainingMillis(){
        return this.remainingMillis;
    }

    /**
     * Cancelling the previous timer keeps only one countdown ticking; ticks are every 1000 ms.
     */
    public void startTimer(long millisInFuture) {
        if (expiryTimer != null) {
            expiryTimer.cancel();
        }

        expiryTimer = new ExpiryTimer(millisInFuture, 1000);
        expiryTimer.start();
    }

    /**
     * A null bundle means a fresh load; otherwise the history saved by onSaveInstanceState is
     * restored and uri is ignored.
     */
    public void loadGateway(String uri, Bundle inState) {
        if (inState == null) {
            webGateway.loadUrl(uri);
        } else {
            webGateway.restoreState(inState);
        }
    }

    @Override
    public void onContentReady(boolean firstCreated, View fragmentUi, ViewGroup container, Bundle savedInstanceState) {
        super.onContentReady(firstCreated, fragmentUi, container, savedInstanceState);
        if (firstCreated) {
            WebSettings webSetting = webGateway.getSettings();
            // JavaScript is enabled, and overview mode with a wide viewport fits the page width to
            // the screen; pinch zoom stays but the zoom buttons are hidden.
            webSetting.setJavaScriptEnabled(true);
            webSetting.setLoadWithOverviewMode(true);
            webSetting.setUseWideViewPort(true);
            webSetting.setBuiltInZoomControls(true);
            webSetting.setDisplayZoomControls(false);

            webGateway.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    // The gateway has redirected back to the return URL
                    if (url.startsWith(returnUrl)) {
                        // Matching is by prefix, so the return URL followed by a query string
                        // still matches; returnUrl must be set before the first page finishes.
                        getPresenter().startPayment();
                        expiryTimer.cancel();
                    }
                }
            });
        }
    }

    public void onCustomizeRequested () {
        // Acts only after expiry; the dialog cannot be cancelled, so the screen closes only after
        // OK is pressed.
        if (expired) {
            DialogPromise.DialogBuilder builder = new DialogPromise.DialogBuilder(getActivityContext())
                    .setTitle(localize("shopping_cart_payment_gateway_expired_title"))
                    .setPositiveText(localize("dialog_ok"))
                    .setCancelable(false);

            Promises.wrap(builder.build()).thenRun(this::reportPaymentResult).join();
        }
    }

    void reportPaymentResult() {
        runOnUiThread(this::closeScreen);
    }

    void closeScreen() {
        EventBus.from(this).goBack();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Writes the web view history into the same bundle that loadGateway later restores from.
        webGateway.saveState(outState);
    }

    class ExpiryTimer extends CountDownTimer {

        public ExpiryTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // Sets expired before checking expireEnabled, so onCustomizeRequested can show the
            // dialog later even when expiry was disabled.
            expired = true;
            if (expireEnabled) {
                onCustomizeRequested();
            }
        }

        @Override
        public void onTick(long millisUntilFinished) {
            remainingMillis = millisUntilFinished;
            // Example: 3,725,000 ms is 3725 s, and 3725 % 60 gives 5 s; 3,725,000 / 60,000 is 62
            // min, and 62 % 60 gives 2, so the text shows "02:05" with hours dropped.
            int seconds = (int) (millisUntilFinished / 1000) % 60;
            int minutes = (int) ((millisUntilFinished / (1000 * 60)) % 60);
            Optional.of(getToolbar()).ifPresent(manager -> manager.setTimerText(String.format("%02d:%02d", minutes, seconds)));
        }
    }

    @Override
    public void onStop() {
        // Stops ticks and onFinish while the screen is not visible; nothing here restarts the
        // timer.
        expiryTimer.cancel();
        super.onStop();
    }

    public void setExpireEnabled(boolean expireEnabled) {
        this.expireEnabled = expireEnabled;
    }

    public void setReturnUrl(String returnUrl) {
        this.returnUrl = returnUrl;
    }

    public void sendResultEvent(String resultMessage) {
        EventBus.from(this).post(new PaymentFailScreenFactory(resultMessage));
    }


    @Override
    public ToolbarConfig getToolbarConfig(Bundle extras) {
        // Clears any old countdown text before the toolbar is configured for this screen.
        Optional.of(getToolbar()).ifPresent(manager -> manager.setTimerText(""));
        return super.getToolbarConfig(extras)
                .setVisible(true)
                .setRightButton1(R.drawable.general_btn_top_close);
    }
}
