/*
 * Payment failure screen with the toolbar hidden: it shows an error-code line and a contact line,
 * and its back button goes back through the event bus.
 */
package com.gt.android.app.ui.screen.shoppingcart;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.gt.android.app.model.ToolbarConfig;
import com.gt.android.app.cart2.PaymentFailPresenter;
import com.gt.android.app.ui.EventBus;
import com.gt.android.app.ui.ScreenLayout;
import com.gt.android.app.ui.screen.ScreenFragment;
import com.gt.android.ui.component.ActionButton;
import com.pizzahut.ordering.R;

@ScreenLayout(R.layout.payment_fail)
public class PaymentFailFragment extends ScreenFragment<PaymentFailPresenter> {

    @Bind(R.id.btnBack)
    ActionButton btnBack;

    @Bind(R.id.lblErrorCode)
    TextView lblErrorCode;

    @Bind(R.id.lblErrorDescription)
    TextView lblErrorDescription;

    @Override
    public void onContentReady(boolean firstCreated, View fragmentUi, ViewGroup container, Bundle savedInstanceState) {
        super.onContentReady(firstCreated, fragmentUi, container, savedInstanceState);
        // Runs on every content-ready call, not only the first; the localized email string fills
        // the contact template's placeholder.
        lblErrorDescription.setText(String.format(localize("shopping_cart_payment_failed_contact"),
                localize("shopping_cart_payment_failed_email")));
    }

    public void showErrorCode(String error) {
        // The error is put into the localized template; if the template has no placeholder,
        // String.format drops the extra argument and the code is not shown.
        lblErrorCode.setText(String.format(localize("shopping_cart_payment_fail"), error));
    }

    @Override
    public ToolbarConfig getToolbarConfig(Bundle extras) {
        return super.getToolbarConfig(extras)
                .setVisible(false);
    }

    @OnClick(R.id.btnBack)
    void onClickBack() {
        EventBus.from(this).goBack();
    }

}
