/*
 * Screen where the user first picks a region (Hong Kong or Macau) and then an order type; the pair
 * is sent to the presenter's selectChannel. onContentReady measures the two sections if needed,
 * registers a one-time layout listener that records the page height and calls layoutSections, and
 * attaches the four click handlers. layoutSections sets the location section's top margin and
 * builds the two animators. The first region tap shows the delivery section and starts both
 * animators. For that reason the layout pass has to complete before a region is tapped.
 */
package com.gt.android.app.ui.screen.orderingchannel;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import butterknife.Bind;

import com.gt.android.app.addresssearch.LocationSelectionPresenter;
import com.gt.android.app.model.ToolbarConfig;
import com.gt.android.app.data2.CheckoutOrder.OrderType;
import com.gt.android.app.data2.CheckoutOrder.Region2;
import com.gt.android.app.ui.ScreenLayout;
import com.gt.android.app.ui.component.TextButton;
import com.gt.android.app.ui.manager.ToolbarUIManager;
import com.gt.android.app.ui.screen.ScreenFragment;
import com.gt.android.util.DimenUtil;
import com.pizzahut.ordering.R;

@ScreenLayout(layout = R.layout.location_selection)
public class LocationSelectionFragment extends ScreenFragment<LocationSelectionPresenter> {
    /**
     * layoutSections reads the toolbar height from it, so it must be set before the first layout
     * pass.
     */
    ToolbarUIManager toolbarManager;

    @Bind(R.id.lFullPage)
    LinearLayout lFullPage;
    @Bind(R.id.lLocation)
    LinearLayout lLocation;
    @Bind(R.id.lblHongKong)
    TextButton lblHongKong;
    @Bind(R.id.lblMacau)
    TextButton lblMacau;
    @Bind(R.id.lDelivery)
    LinearLayout lDelivery;
    @Bind(R.id.lblDelivery)
    TextButton lblDelivery;
    @Bind(R.id.lblTakeAway)
    TextButton lblTakeAway;

    /**
     * Null until a region is tapped, and that null is what makes the first tap start the reveal
     * animation. It is passed as is to selectChannel.
     */
    Region2 selectedLocation;

    /**
     * Zero means the page has not been laid out yet. onContentReady adds the layout listener only
     * in that case.
     */
    private int fullPageHeight;
    private int locationMarginTop;
    /**
     * How far both sections slide up; layoutSections computes it and the translation animators use
     * it negated.
     */
    private int deliveryTranslationY;
    private AnimatorSet locationAnimator;
    private AnimatorSet deliveryAnimator;

    /**
     * Takes the free height (page minus location section minus toolbar) and puts the location
     * section two fifths of the way down. The integer division happens before the multiply.
     * Example: page 1000, location 200, toolbar 100 gives 700, then 700 / 5 = 140, times 2 = 280;
     * a free height of 703 also gives 280.
     */
    public void layoutSections() {

        int availableHeight = fullPageHeight - lLocation.getMeasuredHeight() - toolbarManager.getToolbarHeight();
        float weightSum = 5;
        locationMarginTop = availableHeight / (int) weightSum * 2;

        // Space left once both sections, a 60dp gap and the toolbar are removed. Half of it is
        // taken from the margin. Continuing the example with a delivery section of 300 and 60dp at
        // 180px: 1000 - 200 - 300 - 180 - 100 = 220, so deliveryTranslationY = 280 - 110 = 170 and
        // both sections slide up by 170px.
        int subTotalAvailableSpace = fullPageHeight - lLocation.getMeasuredHeight() - lDelivery.getMeasuredHeight() - DimenUtil.dpToPx(60, getActivityContext()) - toolbarManager.getToolbarHeight();
        deliveryTranslationY = locationMarginTop - subTotalAvailableSpace / 2;

        LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) lLocation.getLayoutParams();

        // The margin sets the section's resting position; the translation animator then moves it
        // from there, starting at 0.
        param.setMargins(0, locationMarginTop, 0, 0);
        lLocation.setLayoutParams(param);

        // Create all animation animatable..
        ObjectAnimator alpha = ObjectAnimator.ofFloat(null, View.ALPHA, 0f, 1f);
        alpha.setDuration(1000);

        // Both sections move by the same negative offset, so they keep their spacing while sliding
        // up.
        ObjectAnimator translationY = ObjectAnimator.ofFloat(null, View.TRANSLATION_Y, 0f, -deliveryTranslationY);
        translationY.setDuration(500);

        // Init animation sequence..
        // Animation for location section (bring to the top)
        locationAnimator = new AnimatorSet();
        // Each set gets its own clone because setTarget on the set retargets its child animators.
        // Sharing one instance would point both sections' slides at whichever target was set last.
        locationAnimator.play(translationY.clone());
        locationAnimator.setTarget(lLocation);

        // Animation for delivery option section (fade in + slide up)
        deliveryAnimator = new AnimatorSet();
        // The two play calls add independent animations with no order between them, so the 1000ms
        // fade and the 500ms slide start together.
        deliveryAnimator.play(alpha.clone());
        deliveryAnimator.play(translationY.clone());
        deliveryAnimator.setTarget(lDelivery);
    }

    @Override
    public ToolbarConfig getToolbarConfig(Bundle icicle) {
        return super.getToolbarConfig(icicle)
                .setVisible(true)
                .setTitle("")
                .setRightButton1(R.drawable.general_btn_top_close);
    }

    /**
     * MULTIPLY tints the button's drawing with the primary color when active and with the field
     * background color otherwise. The selected state is set separately by the callers.
     */
    public void setButtonActive(TextButton button, Boolean active) {
        if (active) {
            button.setColorFilter(new PorterDuffColorFilter(ContextCompat.getColor(getActivityContext(), R.color.appColorPrimary), PorterDuff.Mode.MULTIPLY));
        } else {
            button.setColorFilter(new PorterDuffColorFilter(ContextCompat.getColor(getActivityContext(), R.color.fieldBg), PorterDuff.Mode.MULTIPLY));
        }
    }

    @Override
    public void onContentReady(boolean firstCreate, View view, ViewGroup container, Bundle icicle) {
        super.onContentReady(firstCreate, view, container, icicle);
        container.getMeasuredHeight();

        // Before the first layout pass the measured height is 0. Measuring with UNSPECIFIED gives
        // the section's natural size, which layoutSections subtracts.
        if (lLocation.getMeasuredHeight() == 0) {
            int specWidth = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            int specHeight = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);

            lLocation.measure(specWidth, specHeight);
        }

        if (lDelivery.getMeasuredHeight() == 0) {
            int specWidth = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            int specHeight = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);

            lDelivery.measure(specWidth, specHeight);
        }

        // The listener is added only while the height is unknown, so a later onContentReady with a
        // recorded height neither adds it again nor reruns layoutSections.
        if (fullPageHeight == 0) {
            lFullPage.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // getHeight is valid here because the global layout callback fires after the
                    // page has been laid out.
                    fullPageHeight = lFullPage.getHeight();
                    layoutSections();

                    // removeOnGlobalLayoutListener exists from Jelly Bean on, and older versions
                    // use the older name. Removing the listener makes it run once; otherwise every
                    // layout pass would rebuild the animators.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        lFullPage.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    } else {
                        lFullPage.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    }
                }
            });
        }

        // Method references send each tap to the matching handler below.
        lblHongKong.setOnClickListener(this::onHongKongClick);
        lblMacau.setOnClickListener(this::onMacauClick);
        lblDelivery.setOnClickListener(this::onDeliveryClick);
        lblTakeAway.setOnClickListener(this::onTakeAwayClick);
    }

    void onHongKongClick(View v) {
        // Only the first region choice reveals and animates the delivery section. Switching
        // regions later only moves the highlight.
        if (selectedLocation == null) {
            lDelivery.setVisibility(View.VISIBLE);
            locationAnimator.start();
            deliveryAnimator.start();
        }

        // The selected flag and the color tint are updated in pairs so the two buttons never both
        // look active.
        lblHongKong.setSelected(true);
        lblMacau.setSelected(false);

        setButtonActive(lblHongKong, true);
        setButtonActive(lblMacau, false);

        // This is set after the null check so that the check sees the state from before this tap.
        selectedLocation = Region2.HongKong;
    }

    void onMacauClick(View v) {
        if (selectedLocation == null) {
            lDelivery.setVisibility(View.VISIBLE);
            locationAnimator.start();
            deliveryAnimator.start();
        }

        lblHongKong.setSelected(false);
        lblMacau.setSelected(true);

        setButtonActive(lblHongKong, false);
        setButtonActive(lblMacau, true);

        selectedLocation = Region2.Macau;
    }

    void onDeliveryClick(View v) {
        lblDelivery.setSelected(true);
        lblTakeAway.setSelected(false);

        setButtonActive(lblDelivery, true);
        setButtonActive(lblTakeAway, false);

        // Each tap sends the current region with Delivery, so tapping again sends it again.
        getPresenter().selectChannel(selectedLocation, OrderType.Delivery);
    }

    void onTakeAwayClick(View v) {
        lblDelivery.setSelected(false);
        lblTakeAway.setSelected(true);

        setButtonActive(lblDelivery, false);
        setButtonActive(lblTakeAway, true);

        // As with delivery, but sends Takeaway.
        getPresenter().selectChannel(selectedLocation, OrderType.Takeaway);
    }
}
