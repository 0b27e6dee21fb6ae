/*
 * Hosts the app's single main screen. It applies the shop locale, inflates and binds the layout,
 * takes its managers from the registered ActivityComponent, and on a fresh start adds the login
 * screen into lMainContent. It manages loading overlays, the added-to-cart label and the animated
 * cart-total tag. Key-event state is tied to the lFullscreenDialog overlay, so every method that
 * disables keys also shows it. onStart and onStop connect and disconnect trackers and the EventBus
 * back callback. Back presses go to the current nested screen and the fragment back stack before
 * an exit dialog is shown.
 */
package com.gt.android.app;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bartoszlipinski.viewpropertyobjectanimator.ViewPropertyObjectAnimator;
import com.gt.android.listener.ActivityResultListener;
import com.gt.android.app.callback.ItemFilter;
import com.gt.android.app.data.ComponentRegistry;
import com.gt.android.app.data.LanguageStrings;
import com.gt.android.app.data.ScopeState;
import com.gt.android.app.data.store.OrderRepository;
import com.gt.android.app.data2.ShopSettings;
import com.gt.android.app.api.ConnectionManager;
import com.gt.android.app.location.AppEventBus;
import com.gt.android.app.location.MapInitializer;
import com.gt.android.app.login.LoginRouter;
import com.gt.android.app.login.di.LoginBinder;
import com.gt.android.app.model.ToolbarSlot;
import com.gt.android.app.ui.EventBus;
import com.gt.android.app.ui.component.AppToolbar;
import com.gt.android.app.ui.component.LoadingView;
import com.gt.android.app.ui.layout.TouchHellFrameLayout;
import com.gt.android.app.ui.manager.ToolbarContainer;
import com.gt.android.app.ui.manager.ToolbarUIManager;
import com.gt.android.app.ui.screen.PageActivity;
import com.gt.android.app.ui.screen.PageTransaction;
import com.gt.android.app.ui.screen.nested.NestedScreen;
import com.gt.android.app.util.promise.DialogPromise;
import com.gt.android.promise.Promises;
import com.gt.android.util.Logger;
import com.pizzahut.ordering.R;

import java.util.concurrent.TimeUnit;

public class MainActivity extends PageActivity implements ItemFilter {
    /**
     * Created on first use by getCallbackManager; null until then.
     */
    private com.facebook.CallbackManager callbackManager;
    ToolbarContainer rootManager;
    LanguageStrings stringManager;
    ToolbarUIManager toolbarUIManager;
    ConnectionManager screenTracker;
    ActivityComponent eventSubscriber;
    ScopeState navigator;
    MapInitializer analyticsTracker;
    @Bind(R.id.toolbar)
    protected AppToolbar toolbar;
    @Bind(R.id.lMainContent)
    protected ViewGroup lMainContent;
    @Bind(R.id.lFullscreenDialog)
    protected ViewGroup lFullscreenDialog;
    @Bind(R.id.lRoot)
    protected ViewGroup lRoot;
    @Bind(R.id.vFullscreenLoading)
    protected View vFullscreenLoading;
    @Bind(R.id.lblAddedToCart)
    protected TextView lblAddedToCart;
    @Bind(R.id.lCartTotalTag)
    protected View lCartTotalTag;
    @Bind(R.id.lblCartTotalTag)
    protected TextView lblCartTotalTag;
    /**
     * Records whether key events were enabled before showFullscreenLoading or
     * showAddedToCartEffect disabled them.
     */
    boolean needsCartRefresh;
    /**
     * Set by onCartUpdated and cleared by the next onResume, which re-enables key events.
     */
    boolean needsRefresh;

    /**
     * FACEBOOK METHODS
     */

    public com.facebook.CallbackManager getCallbackManager() {

        // Lazy creation ensures the forwarding listener is registered only once, however many
        // times this getter is called.
        if (this.callbackManager == null) {

            this.callbackManager = com.facebook.CallbackManager.Factory.create();

            // Passes onScreenShown a listener that forwards every activity result to the callback
            // manager.
            this.onScreenShown(new ActivityResultListener() {
                @Override
                public void onActivityResult(int requestCode, int resultCode, Intent data) {
                    MainActivity.this.callbackManager.onActivityResult(requestCode, resultCode, data);
                }
            });
        }

        return this.callbackManager;
    }

    public int getRootViewId() {
        return R.id.lRoot;
    }

    private void refreshState() {

        // getOrCreate returns the stored ShopSettings. When label is null the current locale is
        // left unchanged.
        OrderRepository repo = new OrderRepository();
        ShopSettings shopInfo = repo.getOrCreate();

        // set country language
        if (shopInfo.label != null) {
            setLocale(this, shopInfo.label);
        }
    }

    /**
     * Looks the key up through the injected stringManager, so it only works after injection in
     * onCreate.
     */
    public String translate(String key) {
        return this.stringManager.getString(key);
    }

    public void setRootBackground(Drawable drawable) {
        lRoot.setBackground(drawable);
    }

    public void removeLoadingViews(FrameLayout container) {

        // Walks backwards so removing a child does not shift any index not yet visited. With
        // children [X, Loading, Layer], it removes index 2, then index 1, and leaves X.
        for (int k = container.getChildCount() - 1; k >= 0; k--) {

            View child = container.getChildAt(k);

            if (child instanceof LoadingView || child instanceof TouchHellFrameLayout) {
                container.removeView(child);
            }
        }
    }

    public void showLoading(FrameLayout container, LoadingView.SizeType loadingViewType, boolean disableInteraction) {

        boolean viewAlreadyExist = false;

        // Any existing LoadingView or TouchHellFrameLayout means nothing new is added, even if the
        // requested size type or interaction setting differs.
        for (int k = container.getChildCount() - 1; k >= 0; k--) {

            View child = container.getChildAt(k);

            if (child instanceof LoadingView || child instanceof TouchHellFrameLayout) {
                viewAlreadyExist = true;
                break;
            }
        }

        if (!viewAlreadyExist) {

            LoadingView loadingView = new LoadingView(this);
            loadingView.setLoadingType(loadingViewType);

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);

            params.gravity = Gravity.CENTER;

            if (disableInteraction) {

                // This full-size layer with an opaque black background is added before the loading
                // view, so the loading view sits above it in child order.
                TouchHellFrameLayout touchHell = new TouchHellFrameLayout(this);
                touchHell.setBackgroundColor(0xFF000000);

                FrameLayout.LayoutParams touchHellParams = new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);

                container.addView(touchHell, touchHellParams);
            }

            container.addView(loadingView, params);
        }
    }

    public void removeLoadingViews(RelativeLayout container) {

        for (int k = container.getChildCount() - 1; k >= 0; k--) {

            View child = container.getChildAt(k);

            if (child instanceof LoadingView || child instanceof TouchHellFrameLayout) {
                container.removeView(child);
            }
        }
    }

    /**
     * Defaults disableInteraction to true. The FrameLayout version has no such two-argument form.
     */
    public void showLoading(RelativeLayout container, LoadingView.SizeType loadingViewType) {
        showLoading(container, loadingViewType, true);
    }

    public void showLoading(RelativeLayout container, LoadingView.SizeType loadingViewType, boolean disableInteraction) {

        boolean viewAlreadyExist = false;

        for (int k = container.getChildCount() - 1; k >= 0; k--) {

            View child = container.getChildAt(k);

            // Returns from the whole method as soon as one overlay child is found, so nothing is
            // added.
            if (child instanceof LoadingView || child instanceof TouchHellFrameLayout) {
                viewAlreadyExist = true;
                return;
            }
        }

        if (!viewAlreadyExist) {

            LoadingView loadingView = new LoadingView(this);
            loadingView.setLoadingType(loadingViewType);

            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);

            params.addRule(RelativeLayout.CENTER_IN_PARENT);

            if (disableInteraction) {

                TouchHellFrameLayout touchHell = new TouchHellFrameLayout(this);
                touchHell.setBackgroundColor(0xFF000000);

                RelativeLayout.LayoutParams touchHellParams = new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);

                container.addView(touchHell, touchHellParams);
            }

            container.addView(loadingView, params);
        }
    }

    /**
     * Only the positive button leaves. Negative or cancel does nothing. runOnUiThread is needed
     * because the result may be delivered off the main thread.
     */
    void onDialogResult(DialogPromise.Result result) {

        if (result.getButtonType() == DialogPromise.ButtonType.Positive) {
            this.runOnUiThread(this::superBackPressed);
        }
    }

    @Override
    public boolean canDrag(ToolbarSlot slot) {

        NestedScreen scr = getMainContentScreen();
        return scr != null && scr.dispatchEvent(slot);
    }

    public void showCartTotalTag(final String text) {

        this.lblCartTotalTag.setText(text);
        // Puts the pivot at the tag's top-right corner, so it grows out of that corner. Example: a
        // measured width of 120 gives pivotX 119. Before the first measure the width is 0, giving
        // -1.
        lCartTotalTag.setPivotX(lCartTotalTag.getMeasuredWidth() - 1);
        lCartTotalTag.setPivotY(0);
        lCartTotalTag.setScaleX(0.001f);
        lCartTotalTag.setScaleY(0.001f);
        // Alpha is reset because a previous run ends fully faded, which would otherwise leave the
        // tag transparent.
        lCartTotalTag.setAlpha(1);

        lCartTotalTag.setVisibility(View.VISIBLE);

        ObjectAnimator anim1 = ViewPropertyObjectAnimator.animate(lCartTotalTag)
                .scaleX(1.0f)
                .scaleY(1.0f)
                .setDuration(250L)
                .get();

        ObjectAnimator anim2 = ViewPropertyObjectAnimator.animate(lCartTotalTag)
                .setStartDelay(3000L) // delay
                .setDuration(400L) // duration
                .alpha(0.0f)
                .withEndAction(this::hideCartTotalTag)
                .get();

        // Both animators start together. The fade waits 3000 ms, so the tag reaches full size
        // after 250 ms, stays fully visible until 3000 ms, then fades over 400 ms before
        // hideCartTotalTag runs.
        anim1.start();
        anim2.start();

    }

    public void setLoading(boolean value) {
        // value goes straight to setKeyEventsEnabled, so true hides lFullscreenDialog and false
        // shows it. Only false also hides the loading view and the label.
        setKeyEventsEnabled(value);

        if (!value) {
            vFullscreenLoading.setVisibility(View.GONE);
            lblAddedToCart.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean canSwipe(ToolbarSlot slot) {
        NestedScreen scr = getMainContentScreen();
        return scr != null && scr.dispatchSecondaryEvent(slot);
    }

    @Override
    public void setKeyEventsEnabled(boolean enabled) {
        super.setKeyEventsEnabled(enabled);
        // The overlay is visible exactly when key events are disabled. Callers rely on this
        // pairing instead of toggling the overlay themselves.
        lFullscreenDialog.setVisibility(enabled ? View.GONE : View.VISIBLE);
    }

    protected NestedScreen getMainContentScreen() {

        // Returns null when no fragment is in lMainContent. A fragment there that is not a
        // NestedScreen would make this cast throw ClassCastException.
        NestedScreen scr = (NestedScreen) getSupportFragmentManager().findFragmentById(R.id.lMainContent);
        return scr;
    }

    public void showFullscreenLoading() {

        hideSoftKeyboard();

        // Read before disabling, so it holds the state from just before this call.
        this.needsCartRefresh = isKeyEventsEnabled();
        setKeyEventsEnabled(false);

        vFullscreenLoading.setVisibility(View.VISIBLE);
        lblAddedToCart.setVisibility(View.GONE);
    }

    public void showAddedToCartEffect(String message) {

        hideSoftKeyboard();

        this.needsCartRefresh = isKeyEventsEnabled();
        setKeyEventsEnabled(false);

        vFullscreenLoading.setVisibility(View.GONE);
        lblAddedToCart.setText(message);
        lblAddedToCart.setVisibility(View.VISIBLE);
        // Restores full opacity because hideAddedToCartLabel fades the label to 0.
        lblAddedToCart.setAlpha(1);

        // After 3000 ms the label fades out. Key events stay disabled until hideFullscreenLoading,
        // setLoading(true) or onResume after onCartUpdated re-enables them.
        lblAddedToCart.postDelayed(this::hideAddedToCartLabel, 3000);
    }

    public void hideFullscreenLoading() {

        setKeyEventsEnabled(true);
        vFullscreenLoading.setVisibility(View.GONE);
        lblAddedToCart.setVisibility(View.GONE);
    }

    public ViewGroup getRootView() {
        return lRoot;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Runs before setContentView, so any locale change it makes is in place when the layout is
        // inflated.
        refreshState();

        setContentView(R.layout.main);
        // Binding must follow setContentView, because the views are looked up in the inflated
        // layout.
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);

        // Injection fills toolbarUIManager, rootManager and the other managers used in the next
        // lines, so it must come first.
        ComponentRegistry.getInstance().get(ActivityComponent.class).inject(this);

        Logger.debug(tag, "mToolbarUIManager = " + toolbarUIManager);

        this.toolbarUIManager.bind(toolbar);
        this.rootManager.bind(lRoot);
        this.toolbarUIManager.setToolbarListener(this);

        // super.onCreate is called only after views are bound and fields injected.
        super.onCreate(savedInstanceState);

        // On recreation the fragment manager restores the existing screens, so the login screen is
        // added only on a fresh start.
        if (savedInstanceState == null) {

            NestedScreen installer = (NestedScreen) EventBus.newFragment(new LoginBinder(LoginRouter.LaunchApp));
            PageTransaction xaction = new PageTransaction(this);
            xaction.add(installer).setContainerId(R.id.lMainContent).commitMajor();
        } else {

            Logger.debug(tag, "full restoration " + savedInstanceState);
        }
    }

    @Override
    public void onBackPressed() {

        NestedScreen scr = getMainContentScreen();

        // The exit dialog appears only when the current screen does not take the back press and
        // popBackStackImmediate() returns false. join waits for the dialog result.
        if ((scr == null || !scr.shouldInterceptBack()) && !getSupportFragmentManager().popBackStackImmediate()) {

            // Dialog texts come through translate, so they follow the strings loaded by
            // stringManager.
            DialogPromise.DialogBuilder builder = new DialogPromise.DialogBuilder(this);
            builder.setTitle(translate("leave_app_alert"))
                    .setPositiveText(translate("dialog_ok"))
                    .setNegativeText(translate("dialog_cancel"))
                    .setCancelable(true);

            DialogPromise<Void> promise = builder.build();
            // onDialogResult acts only on the positive button, which calls superBackPressed and so
            // skips this check.
            Promises.wrap(promise).thenAccept(this::onDialogResult).join();
        }
    }

    @Override
    protected void onDestroy() {

        super.onDestroy();

        // Stops the shared promise executor before tearing down the toolbar and root managers. It
        // then waits below for up to 2 seconds for running work.
        Promises.getExecutor().shutdown();
        AppEventBus.getInstance().postEvent(AppEventBus.Event.MainActivityDestroyed, null);
        this.toolbarUIManager.clearToolbarListener(this);
        this.toolbarUIManager.detach(this.toolbar);
        this.rootManager.detach(this.lRoot);

        try {

            // An interruption is caught and ignored, so the wait just ends early and teardown
            // continues.
            Promises.getExecutor().awaitShutdown(2, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
        }

        Promises.getExecutor().shutdown();
        // The reference is cleared after unregistering so this destroyed activity no longer holds
        // it.
        ComponentRegistry.getInstance().unregister(eventSubscriber);
        eventSubscriber = null;
    }

    @Override
    protected void onResume() {

        super.onResume();

        // Re-applied on every resume, so a change to ShopSettings.label takes effect on return to
        // this activity.
        refreshState();

        // Consumes the flag set by onCartUpdated only once per cart update.
        if (needsRefresh) {
            needsRefresh = false;
            this.setKeyEventsEnabled(true);
        }
    }

    @Override
    protected void onStart() {

        super.onStart();
        // Trackers are attached here and released in onStop, so they are connected only while the
        // activity is started.
        analyticsTracker.attach(this);
        screenTracker.connect(this);
        // Routes EventBus back requests to onBackPressed. onStop clears it so no request reaches a
        // stopped activity.
        EventBus.setCallback(this::handleBack);
        // Set to true here and never reset to false in this class.
        this.navigator.mainActivityStarted = true;
    }

    @Override
    protected void onStop() {

        // Undoes onStart's attachments before super.onStop runs.
        this.screenTracker.disconnect();
        this.analyticsTracker.clear();
        EventBus.setCallback(null);

        super.onStop();
    }

    /**
     * Blocks key events, which shows lFullscreenDialog, until the next onResume sees needsRefresh.
     */
    public void onCartUpdated() {
        this.needsRefresh = true;
        this.setKeyEventsEnabled(false); // means obstruct view
    }

    boolean handleBack() {
        this.onBackPressed();
        // Always reports the request as handled, whatever onBackPressed did.
        return true;
    }

    void hideCartTotalTag() {
        // INVISIBLE keeps the tag's layout space, unlike GONE.
        lCartTotalTag.setVisibility(View.INVISIBLE);
    }

    void hideAddedToCartLabel() {

        // A ViewPropertyAnimator starts on its own on the next frame without start(). After 500 ms
        // the end action removes the label.
        lblAddedToCart
                .animate()
                .alpha(0).setDuration(500)
                .withEndAction(this::hideAddedToCartLabelNow);
    }

    void hideAddedToCartLabelNow() {
        lblAddedToCart.setVisibility(View.GONE);
    }

    void superBackPressed() {
        // Calls the superclass back handling directly, so the exit-dialog logic in onBackPressed
        // is not entered again.
        super.onBackPressed();
    }
}
