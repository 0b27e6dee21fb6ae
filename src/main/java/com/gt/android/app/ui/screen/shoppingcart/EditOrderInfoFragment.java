/*
 * Screen for editing an order's delivery details and contact info before checkout. The presenter
 * fills it through showOrderInfo and showContactInfo and can ask it for alerts or a mode-change
 * confirmation. Taps on time, mode and address go straight to the presenter. Save first checks the
 * terms box when it is shown, then passes a new ContactInfo built from the three text fields.
 */
package com.gt.android.app.ui.screen.shoppingcart;

import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.gt.android.app.location.TermsLinkBuilder;
import com.gt.android.app.model.CheckoutRequest;
import com.gt.android.app.model.ContactInfo;
import com.gt.android.app.model.ToolbarConfig;
import com.gt.android.app.data2.CheckoutOrder;
import com.gt.android.app.cart2.EditOrderPresenter;
import com.gt.android.app.ui.ScreenLayout;
import com.gt.android.app.ui.component.AppEditText;
import com.gt.android.app.ui.screen.ScreenFragment;
import com.gt.android.app.util.promise.DialogPromise;
import com.gt.android.ui.component.RadioButton;
import com.gt.android.promise.Promise;
import com.gt.android.promise.Promises;
import com.pizzahut.ordering.R;

@ScreenLayout(R.layout.cart_edit_order_info)
public class EditOrderInfoFragment extends ScreenFragment<EditOrderPresenter> {

    @Bind(R.id.btnDeliveryTime)
    TextView btnDeliveryTime;
    @Bind(R.id.btnDeliveryMode)
    TextView btnDeliveryMode;
    @Bind(R.id.btnAddress)
    TextView btnAddress;
    @Bind(R.id.txtName)
    AppEditText txtName;
    @Bind(R.id.txtMobile)
    AppEditText txtMobile;
    @Bind(R.id.txtEmail)
    AppEditText txtEmail;
    @Bind(R.id.radAgreeTerms)
    RadioButton radAgreeTerms;
    @Bind(R.id.btnSave)
    View btnSave;


    public void showOrderInfo(CheckoutRequest request) {
        // Non-instant orders show the request's channel text; instant ones show its note.
        btnDeliveryTime.setText(!request.isInstantOrder() ? request.channel : request.note);
        // Any order type other than Delivery, null included, falls to the takeaway label.
        btnDeliveryMode.setText(localize(request.orderType == CheckoutOrder.OrderType.Delivery ? "shopping_cart_ordering_mode_delivery" : "shopping_cart_ordering_mode_takeaway"));
        // request.address must be non-null or this throws.
        btnAddress.setText(request.address.formatAddress(getActivityContext()));
    }

    public void showContactInfo(boolean hideTnC, ContactInfo contact) {
        // The email field is shown and hidden together with the terms box, but its text is still
        // read on save.
        if (!hideTnC) {
            radAgreeTerms.setText(TermsLinkBuilder.buildTermsText(this));
            txtEmail.setVisibility(View.VISIBLE);
            radAgreeTerms.setVisibility(View.VISIBLE);
        } else {
            txtEmail.setVisibility(View.GONE);
            radAgreeTerms.setVisibility(View.GONE);
        }

        // A null contact leaves whatever is already in the fields.
        if (contact != null) {
            txtName.setText(contact.name);
            txtMobile.setText(contact.phone);
            txtEmail.setText(contact.email);
        }
    }

    @Override
    public void onContentReady(boolean viewCreated, View container, ViewGroup root,
                                  Bundle bundle) {
        super.onContentReady(viewCreated, container, root,
                bundle);
        // The link movement and select handler are attached only when viewCreated is true.
        if (viewCreated) {
            // LinkMovementMethod makes the link spans from TermsLinkBuilder clickable inside the
            // radio button's text.
            radAgreeTerms.getTextView().setMovementMethod(new LinkMovementMethod());
            radAgreeTerms.setOnSelectListener(new RadioButton.OnSelectListener() {
                @Override
                public boolean onSelect(View view, boolean isSelected) {
                    // Unselecting shows the terms alert; both paths return true.
                    if (!isSelected) {
                        showAlert(localize("shopping_cart_alert_tnc_unselected")).join();
                        return true;
                    }

                    return true;
                }
            });
        }
    }

    /**
     * Takes a string key, not display text, and resolves it through localize before showing the
     * alert.
     */
    public Promise showLocalizedAlert(String payLoad) {
        return showAlert(localize(payLoad)).join();
    }


    @Override
    public ToolbarConfig getToolbarConfig(Bundle bundle) {
        // Keeps the toolbar visible with an empty title.
        return super.getToolbarConfig(bundle).setTitle("").setVisible(true);
    }

    /**
     * The title names the target mode: Takeaway asks about changing to takeaway, and any other
     * type asks about changing to delivery.
     */
    public Promise<DialogPromise.Result> buildModeChangeDialog(CheckoutOrder.OrderType orderType) {
        return Promises.wrap(new DialogPromise.DialogBuilder(getActivityContext())
                .setTitle(localize(orderType == CheckoutOrder.OrderType.Takeaway
                        ? "shopping_cart_edit_delivery_info_change_to_takeaway"
                        : "shopping_cart_edit_delivery_info_change_to_delivery"))
                .setPositiveText(localize("dialog_ok"))
                .setNegativeText(localize("dialog_cancel"))
                .setCancelable(false)
                .build());
    }


    @OnClick(R.id.btnDeliveryTime)
    void onClickDeliveryTime() {
        getPresenter().showTimePicker();
    }

    @OnClick(R.id.btnDeliveryMode)
    void onClickDeliveryMode() {
        getPresenter().toggleChannel();
    }

    @OnClick(R.id.btnAddress)
    void onClickAddress() {
        getPresenter().editAddress();
    }

    @OnClick(R.id.btnSave)
    void onClickSave() {
        // The terms check applies only while the box is visible, so a hidden box never blocks
        // saving.
        if (radAgreeTerms.getVisibility() == View.VISIBLE) {
            if (!radAgreeTerms.isSelected()) {
                showAlert(localize("shopping_cart_alert_tnc_unselected")).join();
                return;
            }
        }

        // No check is made on the fields here, so empty fields pass through as empty strings.
        ContactInfo info = new ContactInfo();
        info.name = txtName.getText().toString();
        info.phone = txtMobile.getText().toString();
        info.email = txtEmail.getText().toString();
        getPresenter().submitEdit(info);
    }
}
