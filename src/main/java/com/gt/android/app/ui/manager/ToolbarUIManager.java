/*
 * Drives a toolbar view: on attach it binds the toolbar's buttons and labels and finds the main
 * content and status bar containers among its ancestors, then exposes setters that show, hide and
 * fill those parts. Button clicks go to one ItemFilter listener, the left slots as canDrag and the
 * right slots as canSwipe. The weather block and the title share the middle: showWeather fades
 * weather in over the title, a tap on it runs hideWeather, and that animation ends in
 * restoreTitle. The view setters need the attach step first and fail after detach.
 */
package com.gt.android.app.ui.manager;

import android.animation.LayoutTransition;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gt.android.app.callback.ItemFilter;
import com.gt.android.app.model.ToolbarSlot;
import com.gt.android.app.presenter.ScreenLifecycleHolder;
import com.gt.android.app.ui.component.TextButton;
import com.gt.android.ui.component.ImageMaskButton;
import com.gt.android.util.Logger;
import com.pizzahut.ordering.R;

public class ToolbarUIManager extends ScreenLifecycleHolder<Toolbar> {

    /**
     * Injected by ToolbarUIManagerHandlerInjector.
     */
    Handler handler;
    /**
     * Set during the ancestor walk in onFirstAttach; stays null when no ancestor has that ID.
     */
    ViewGroup mainContainer;
    ViewGroup statusBarContainer;
    Toolbar toolbar;
    /**
     * These fields are filled by ButterKnife.bind in onFirstAttach and nulled again by unbind in
     * onDetach.
     */
    @Bind(R.id.imgToolBarLeft1) ImageMaskButton imgToolBarLeft1;
    @Bind(R.id.imgToolBarLeft2) ImageMaskButton imgToolBarLeft2;
    @Bind(R.id.imgToolBarRight1) ImageMaskButton imgToolBarRight1;
    @Bind(R.id.imgToolBarRight2) ImageMaskButton imgToolBarRight2;
    @Bind(R.id.lblTimer) TextView lblTimer;
    @Bind(R.id.lblToolBarTitle) TextButton lblToolBarTitle;
    @Bind(R.id.lblToolbarBrandTitle) TextView lblToolbarBrandTitle;
    @Bind(R.id.lblCartItemCount) TextView lblCartItemCount;
    @Bind(R.id.lToolBarWeather) LinearLayout lToolBarWeather;
    @Bind(R.id.imgToolBarWeather) ImageMaskButton imgToolBarWeather;
    @Bind(R.id.lblToolbarWeatherTemperature) TextView lblToolbarWeatherTemperature;
    @Bind(R.id.lblToolbarWeatherHumidity) TextView lblToolbarWeatherHumidity;
    private Context context;
    /**
     * One listener at a time; clicks are dropped while it is null.
     */
    private ItemFilter listener = null;
    private int cartItemCount;
    private final LayoutTransition layoutTransition = new LayoutTransition();
    /**
     * The last value passed to setRightButton1Image; the cart badge shows only while it equals the
     * cart drawable.
     */
    private int rightButton1Resource;

    ToolbarUIManager() {
    }

    public int getToolbarHeight() {
        return toolbar.getMeasuredHeight();
    }

    /**
     * Zero hides the button, any other value shows it with that image; both cases then hide the
     * timer, since setTimerText shows the timer and this button one at a time.
     */
    public void setLeftButton1Image(int rImage) {
        if (rImage != 0) {
            imgToolBarLeft1.setVisibility(View.VISIBLE);
            imgToolBarLeft1.setImageResource(rImage);
        } else {
            imgToolBarLeft1.setVisibility(View.GONE);
        }
        setTimerText(null);
    }

    public void showWeather(int weatherIcon, String weatherTemperature, String weatherHumidity) {
        // The fade runs only when the weather block is hidden or not yet nearly opaque, for
        // example mid fade-out at alpha 0.5; if it is already shown, only its contents change.
        if (lToolBarWeather.getVisibility() != View.VISIBLE || lToolBarWeather.getAlpha() < 0.9) {
            lToolBarWeather.setAlpha(0);
            lToolBarWeather.setVisibility(View.VISIBLE);
            lToolBarWeather.animate().alpha(1).setDuration(300);

            lblToolBarTitle.setAlpha(1);
            lblToolBarTitle.setVisibility(View.VISIBLE);
            // The title fades to alpha 0 but stays VISIBLE; restoreTitle fades it back.
            lblToolBarTitle.animate().alpha(0).setDuration(300);
        }


        imgToolBarWeather.setImageResource(weatherIcon);
        lblToolbarWeatherTemperature.setText(weatherTemperature);
        lblToolbarWeatherHumidity.setText(weatherHumidity);

        lToolBarWeather.setOnClickListener(ToolbarWeatherClickListener.create(this));
    }

    @Override
    protected void onFirstAttach(Bundle arguments) {
        super.onFirstAttach(arguments);
        toolbar = getView();
        // Binding needs the toolbar from getView first, since every bound field is looked up under
        // it.
        ButterKnife.bind(this, toolbar);
        context = toolbar.getContext();

        Logger.debug(tag, "start tracking toolbar "+toolbar);

        View part = toolbar;
        // The walk starts at the toolbar itself and checks each view's ID before stepping up. The
        // top view, whose parent is not a View, is never checked. When two ancestors carry the
        // same ID, the outer one wins because it is assigned last.
        while (part.getParent() instanceof View) {
            Logger.debug(tag, "> parent "+part.getParent());

            if (part.getId() == R.id.lMainContentContainer) {
                mainContainer = (ViewGroup) part;
            } else if (part.getId() == R.id.lStatusBarContainer) {
                statusBarContainer = (ViewGroup) part;
            }

            part = (View) part.getParent();
        }
    }

    @Override
    public void onDetach(Toolbar target) {
        super.onDetach(target);

        // After these are cleared, the view setters throw until the next attach.
        context = null;
        toolbar = null;
        mainContainer = null;
        statusBarContainer = null;

        ButterKnife.unbind(this);
    }

    @OnClick(R.id.imgToolBarLeft1)
    void onLeftBtn1Click() {

        if (listener != null) {
            // Left buttons report canDrag and right buttons canSwipe, each with its ToolbarSlot.
            listener.canDrag(ToolbarSlot.Left1);
        }
    }

    @OnClick(R.id.imgToolBarLeft2)
    void onLeftBtn2Click() {

        if (listener != null) {
            listener.canDrag(ToolbarSlot.Left2);
        }

    }

    @OnClick(R.id.imgToolBarRight1)
    void onRightBtn1Click() {

        if (listener != null) {
            listener.canSwipe(ToolbarSlot.Right1);
        }
    }

    @OnClick(R.id.imgToolBarRight2)
    void onRightBtn2Click() {

        if (listener != null) {
            listener.canSwipe(ToolbarSlot.Right2);
        }

    }

    void hideWeather(View view) {
        // A view animation, so lToolBarWeather's alpha property stays as it is; restoreTitle
        // resets it after 700 ms.
        Animation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
        alphaAnimation.setDuration(700);

        alphaAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // Removing the listener at the start keeps further taps from restarting the fade.
                lToolBarWeather.setOnClickListener(null);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                restoreTitle();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        lToolBarWeather.startAnimation(alphaAnimation);

    }

    public void setToolbarListener(ItemFilter callback) {
        this.listener = callback;
    }

    public void setTimerText(String timer) {
        if (timer == null) {
            lblTimer.setVisibility(View.GONE);
        } else {
            lblTimer.setVisibility(View.VISIBLE);
            lblTimer.setText(timer);
            imgToolBarLeft1.setVisibility(View.GONE);
        }
    }

    public void setLeftButton1Enabled(boolean enabled) {
        imgToolBarLeft1.setEnabled(enabled);
    }

    /**
     * The argument is not compared; whatever listener is set is cleared.
     */
    public void clearToolbarListener(ItemFilter callback) {
        this.listener = null;
    }

    public void restoreTitle() {
        // clearAnimation stops a running hideWeather fade; weather is then left at alpha 0 and
        // GONE, so the next showWeather fades it in again.
        lToolBarWeather.clearAnimation();

        lblToolBarTitle.setVisibility(View.VISIBLE);
        lblToolBarTitle.animate().alpha(1).setDuration(300);

        lToolBarWeather.setAlpha(0);
        lToolBarWeather.setVisibility(View.GONE);
    }

    public void setTitle(String title) {
        lblToolBarTitle.setText(title);
        // Hiding the brand title also makes the text title visible; setDrawable(0) drops an icon
        // left by setTitleIcon.
        setBrandTitleVisible(false);
        lblToolBarTitle.setDrawable(0);
    }

    public void setLeftButton2Image(int rImage) {
        if (rImage != 0) {
            imgToolBarLeft2.setVisibility(View.VISIBLE);
            imgToolBarLeft2.setImageResource(rImage);
        } else {
            imgToolBarLeft2.setVisibility(View.GONE);
        }
    }

    public void setLeftButton2Enabled(boolean enabled) {
        imgToolBarLeft2.setEnabled(enabled);
    }

    @Override
    protected void onReattach(Bundle arguments) {
        super.onReattach(arguments);
        // Reattach redoes the whole first-attach setup, binding the views again after onDetach
        // released them.
        onFirstAttach(arguments);
    }

    public void setRightButton1Image(int rImage) {
        // Stored first, so later setCartItemCount calls know whether the cart icon is showing.
        rightButton1Resource = rImage;

        if (rImage != 0) {
            if (imgToolBarRight1 == null) {
                Logger.error(tag, "imgToolBarRight1 is null at "+this, new Exception());
            }
            imgToolBarRight1.setVisibility(View.VISIBLE);
            imgToolBarRight1.setImageResource(rImage);
        } else {
            imgToolBarRight1.setVisibility(View.GONE);
        }

        // Any other image hides the badge; the cart image redraws it from the stored count, so a
        // stored count of 3 shows "3".
        if (rImage != R.drawable.general_btn_top_cart) {
            lblCartItemCount.setVisibility(View.GONE);
        } else {
            setCartItemCount(cartItemCount);
        }
    }

    public void setContainersVisibleNoAnim(boolean visible) {
        // Removing the transition makes the status bar change instant;
        // setContainersVisibleAnimated sets the shared one instead, so layout changes in
        // mainContainer animate.
        mainContainer.setLayoutTransition(null);
        statusBarContainer.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setRightButton2Image(int rImage) {
        if (rImage != 0) {
            imgToolBarRight2.setVisibility(View.VISIBLE);
            imgToolBarRight2.setImageResource(rImage);
        } else {
            imgToolBarRight2.setVisibility(View.GONE);
        }
    }

    public void setContainersVisibleAnimated(boolean visible) {
        mainContainer.setLayoutTransition(layoutTransition);
        statusBarContainer.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setCartItemCount(int cartItemCount) {
        this.cartItemCount = cartItemCount;
        // Zero or negative counts hide the badge. Above 99 a plus is added, so 150 reads "150+"
        // while 99 reads "99". A positive count becomes visible only while the right-1 button
        // shows the cart image; otherwise just the text changes.
        if (cartItemCount <= 0) {
            lblCartItemCount.setVisibility(View.GONE);
        } else {
            lblCartItemCount.setText(cartItemCount + (cartItemCount > 99 ? "+" : ""));
            if (rightButton1Resource == R.drawable.general_btn_top_cart) {
                lblCartItemCount.setVisibility(View.VISIBLE);
            }
        }
    }

    public void setBrandTitleVisible(boolean visible) {
        // Showing the brand hides the weather block and the text title; hiding it brings the text
        // title back but leaves the weather block as it is.
        if (visible) {
            lblToolbarBrandTitle.setVisibility(View.VISIBLE);
            lToolBarWeather.setVisibility(View.GONE);
            lblToolBarTitle.setVisibility(View.GONE);

        } else {
            lblToolbarBrandTitle.setVisibility(View.GONE);
            lblToolBarTitle.setVisibility(View.VISIBLE);
        }
    }

    public void setTitleIcon(int resId) {
        lblToolBarTitle.setText("");
        setBrandTitleVisible(false);
        lblToolBarTitle.setDrawable(resId);
    }
}
