/*
 * Side menu screen that shows the member's profile, points, membership level and discount, and
 * turns menu taps into navigation. The show and set methods write to the bound views, so they must
 * run only while those views are bound. showMemberInfo also records the session that the My Order
 * and Notification handlers check later. Each navigating handler first goes back to close the
 * menu. It then posts a NavigateAfterBackFromSideMenu event on the app event bus, carrying the
 * next screen and its transition, so the next screen is opened through that event rather than from
 * here.
 */
package com.gt.android.app.ui.screen.sidemenu;

import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.gt.android.app.data.LoyaltyHelper;
import com.gt.android.app.di.foodmenu.OrderScreenModule;
import com.gt.android.app.login.LoginRouter;
import com.gt.android.app.login.di.LoginBinder;
import com.gt.android.app.myorder.di.MyOrderScreenFactory;
import com.gt.android.app.notification.di.NotificationScreenFactory;
import com.gt.android.app.di.setting.SettingActivityInjector;
import com.gt.android.app.sidemenu.SidemenuPresenter;
import com.gt.android.app.location.AppEventBus;
import com.gt.android.app.model.OrderInfo;
import com.gt.android.app.model.SyncRecord;
import com.gt.android.app.data2.UserSession;
import com.gt.android.app.ui.EventBus;
import com.gt.android.app.ui.ScreenLayout;
import com.gt.android.app.ui.component.ProfilePic;
import com.gt.android.app.ui.screen.ScreenFragment;
import com.gt.android.app.util.ImageLoader;
import com.gt.android.util.DateUtils;
import com.pizzahut.ordering.R;

@ScreenLayout(R.layout.sidemenu)
public class SidemenuFragment extends ScreenFragment<SidemenuPresenter> {
    @Bind(R.id.lBlurBg)
    View lBlurBg;

    @Bind(R.id.llSidemenu)
    LinearLayout llSidemenu;

    @Bind(R.id.lUserInfo)
    ViewGroup lUserInfo;

    @Bind(R.id.lDiscount)
    ViewGroup lDiscount;

    @Bind(R.id.btnLogin)
    View btnLogin;

    @Bind(R.id.btnMyOrder)
    View btnMyOrder;

    @Bind(R.id.btnNotification)
    View btnNotification;

    @Bind(R.id.btnSetting)
    View btnSetting;

    @Bind(R.id.lblName)
    TextView lblName;

    @Bind(R.id.lblPoints)
    TextView lblPoints;

    @Bind(R.id.lblPointExpiry)
    TextView lblPointExpiry;

    @Bind(R.id.lblPointExchangeRate)
    TextView lblPointExchangeRate;

    @Bind(R.id.lblDiscount)
    TextView lblDiscount;

    @Bind(R.id.lblDiscountExpiry)
    TextView lblDiscountExpiry;

    @Bind(R.id.lblMemberNum)
    TextView lblMemberNum;

    @Bind(R.id.lblMemberLevel)
    TextView lblMemberLevel;

    @Bind(R.id.profilePic)
    ProfilePic profilePic;

    /**
     * Last session passed to showMemberInfo, and null until that call; the My Order and
     * Notification handlers dereference it, so showMemberInfo must run before those buttons are
     * tapped.
     */
    UserSession memberInfo;

    /**
     * Wraps the bitmap with this fragment's resources so the drawable takes the display density,
     * then sets it as the blur layer's background.
     */
    public void setBlurBackground(Bitmap bitmap) {
        lBlurBg.setBackground(new BitmapDrawable(getResources(), bitmap));
    }

    /**
     * Switches between the logged-in layout (user info shown, login button hidden, content centred
     * horizontally) and the logged-out layout (only the login button, fully centred); memberInfo
     * must not be null.
     */
    public void showMemberInfo(UserSession memberInfo) {
        this.memberInfo = memberInfo;
        if (this.memberInfo.isLoggedIn()) {
            llSidemenu.setGravity(Gravity.CENTER_HORIZONTAL);
            lUserInfo.setVisibility(View.VISIBLE);
            btnLogin.setVisibility(View.GONE);

            lblName.setText(memberInfo.name);
            // The localized pattern takes the member id as its single argument.
            lblMemberNum.setText(String.format(localize("sidemenu_logged_in_memebership_no"), memberInfo.memberId));
            // Loads the profile picture URL into the image view inside the ProfilePic component.
            ImageLoader.DEFAULT.load(memberInfo.profilePicUrl)
                    .setTarget(profilePic.getProfileImageView())
                    .build()
                    .join();
        } else {
            llSidemenu.setGravity(Gravity.CENTER);
            lUserInfo.setVisibility(View.GONE);
            btnLogin.setVisibility(View.VISIBLE);
        }
    }

    public void showPoints(SyncRecord points) {
        // A null record is shown as no data: both labels get "--" in their usual patterns.
        if (null != points) {
            // version is concatenated with an empty string so the pattern receives text, e.g. a
            // version of 120 becomes "120".
            lblPoints.setText(String.format(localize("sidemenu_logged_in_point"), points.version+""));
            // The expiry label shows lastSync formatted as day/month/year.
            lblPointExpiry.setText(String.format(localize("sidemenu_logged_in_point_expiry_date"), DateUtils.formatDate(points.lastSync, "dd/MM/yyyy")));
        } else {
            lblPoints.setText(String.format(localize("sidemenu_logged_in_point"), "--"));
            lblPointExpiry.setText(String.format(localize("sidemenu_logged_in_point_expiry_date"), "--"));
        }
    }

    /**
     * Sets the membership level badge and the discount row from the order info. Text colour starts
     * as divider1 and status starts empty. Every path that reaches getColor assigns bgColorRes
     * first, so its initial 0 is never looked up.
     */
    public void showMembership(OrderInfo points, boolean isHomeDelivery) {
        int textColorRes = R.color.divider1;
        int bgColorRes = 0;
        String status = "";

        if (null != points) {
            // With home delivery the badge reads "--" in basic colours, whatever value total
            // holds.
            if (isHomeDelivery) {
                status = "--";
                bgColorRes = R.color.profileFlagBasic;
            } else {
                // total selects the level: 1 is basic, 2 is gold, 3 is VIP and 4 is staff, and VIP
                // and staff also switch to accentText; any other value keeps an empty status with
                // basic colours.
                switch (points.total) {
                    case 1: {
                        status = localize("membership_status_basic");
                        bgColorRes = R.color.profileFlagBasic;
                        break;
                    }

                    case 2: {
                        bgColorRes = R.color.profileFlagGold;
                        status = localize("membership_status_gold");
                        break;
                    }

                    case 3: {
                        status = localize("membership_status_vip");
                        bgColorRes = R.color.profileFlagVIP;
                        textColorRes = R.color.accentText;
                        break;
                    }

                    case 4: {
                        status = localize("membership_status_staff");
                        bgColorRes = R.color.profileFlagStaff;
                        textColorRes = R.color.accentText;
                        break;
                    }

                    default: {
                        textColorRes = R.color.divider1;
                        bgColorRes = R.color.profileFlagBasic;
                        break;
                    }
                }
            }

            lblMemberLevel.setVisibility(View.VISIBLE);
            lblMemberLevel.setText(status);
            lblMemberLevel.setTextColor(getResources().getColor(textColorRes));
            // SRC_ATOP tints only the opaque parts of the badge's existing background drawable, so
            // the badge keeps its shape and takes the level colour.
            lblMemberLevel.getBackground().setColorFilter(getResources().getColor(bgColorRes), PorterDuff.Mode.SRC_ATOP);

            // The discount row is hidden for home delivery and for an itemCount of zero or less;
            // otherwise itemCount supplies the discount text.
            if (isHomeDelivery || points.itemCount <= 0) {
                lDiscount.setVisibility(View.GONE);
            } else {
                String discount = "";
                // Chinese locales show the share of the price that is paid, e.g. 10% off becomes 9
                if (getResources().getConfiguration().locale.getLanguage().startsWith("zh")) {
                    // For an itemCount of 10 this gives 100 - 10 = 90, which is a multiple of 10,
                    // so "9"; for 15 it gives 85, which is not, so "85".
                    discount += (100 - points.itemCount) % 10 == 0 ? (100 - points.itemCount) / 10 : (100 - points.itemCount);
                } else {
                    discount += points.itemCount+"";
                }
                lblDiscount.setText(String.format(localize("sidemenu_logged_in_discount"), discount));
                // The membership expiry comes from orderDate, formatted as day/month/year.
                lblDiscountExpiry.setText(String.format(localize("sidemenu_logged_in_membership_expiry_date"), DateUtils.formatDate(points.orderDate, "dd/MM/yyyy")));
                lDiscount.setVisibility(View.VISIBLE);
            }
        } else {
            // Null info shows the badge as "--" in basic colours and puts "--" in the discount
            // text, but leaves the discount row's visibility and its expiry label as they were.
            lblMemberLevel.setVisibility(View.VISIBLE);
            lblMemberLevel.setText("--");
            lblMemberLevel.setTextColor(getResources().getColor(R.color.divider1));
            lblMemberLevel.getBackground().setColorFilter(getResources().getColor(R.color.profileFlagBasic), PorterDuff.Mode.SRC_ATOP);

            lblDiscount.setText(String.format(localize("sidemenu_logged_in_discount"), "--"));
        }
    }

    @Override
    public void onDestroyView() {
        // super runs first, and then the blur layer's background is cleared so the view no longer
        // holds the drawable that wraps the blurred bitmap.
        super.onDestroyView();
        lBlurBg.setBackground(null);
    }

    public void setPointExchangeRate(String rateText) {
        lblPointExchangeRate.setText(rateText);
    }

    @OnClick(R.id.btnGotoCRMApp)
    void onClickGotoPizzahutCRMApp() {
        // If launchIntentLauncher returns false, openStore is called instead; both calls use the
        // activity context.
        if (!LoyaltyHelper.launchIntentLauncher(getActivityContext())) {
            LoyaltyHelper.openStore(getActivityContext());
        }
    }

    @OnClick(R.id.btnLogin)
    void onClickLogin() {
        // Going back first closes the side menu; the login screen is then requested through the
        // app event bus with the in-app login origin, added on top (Transition.Add) rather than
        // replacing the container.
        EventBus.from(this).goBack();
        AppEventBus.getInstance().postEvent(AppEventBus.Event.NavigateAfterBackFromSideMenu,
                new EventBus.Navigation(EventBus.Transition.Add, new LoginBinder(LoginRouter.FromInApp)));
    }

    @OnClick(R.id.btnOrdering)
    void onClickOrdering() {
        // Follows the same close-then-post order as login, but the order screen replaces the
        // container's content.
        EventBus.from(this).goBack();
        AppEventBus.getInstance().postEvent(AppEventBus.Event.NavigateAfterBackFromSideMenu,
                new EventBus.Navigation(EventBus.Transition.ReplaceContainer, new OrderScreenModule()));
    }

    @OnClick(R.id.btnMyOrder)
    void onClickMyOrder() {
        // Only a logged-in session reaches My Order; otherwise the login alert is shown, and
        // because goBack is skipped the menu stays open.
        if (memberInfo.isLoggedIn()) {
            EventBus.from(this).goBack();
            AppEventBus.getInstance().postEvent(AppEventBus.Event.NavigateAfterBackFromSideMenu,
                    new EventBus.Navigation(EventBus.Transition.ReplaceContainer, new MyOrderScreenFactory(null)));
        } else {
            showLoginAlert(true);
        }
    }

    @OnClick(R.id.btnNotification)
    void onClickNotification() {
        // Gated on login exactly like My Order, with the notification screen replacing the
        // container.
        if (memberInfo.isLoggedIn()) {
            EventBus.from(this).goBack();
            AppEventBus.getInstance().postEvent(AppEventBus.Event.NavigateAfterBackFromSideMenu,
                    new EventBus.Navigation(EventBus.Transition.ReplaceContainer, new NotificationScreenFactory()));
        } else {
            showLoginAlert(true);
        }
    }

    @OnClick(R.id.btnSetting)
    void onClickSetting() {
        // Settings needs no login check and replaces the container like ordering does.
        EventBus.from(this).goBack();
        AppEventBus.getInstance().postEvent(AppEventBus.Event.NavigateAfterBackFromSideMenu,
                new EventBus.Navigation(EventBus.Transition.ReplaceContainer, new SettingActivityInjector()));
    }
}
