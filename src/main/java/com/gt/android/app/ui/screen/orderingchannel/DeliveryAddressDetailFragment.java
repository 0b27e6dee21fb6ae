/*
 * Screen that shows one chosen delivery address and collects its block, floor and flat before
 * handing it to the presenter. showAddress must be called first: it keeps the address object and
 * fills the label. onClickOrder later writes the three inputs into that same object's addressItem.
 * It then either shows an alert when all three are empty or passes the address and the
 * save-as-default state to changeDeliverySetting.
 */
package com.gt.android.app.ui.screen.orderingchannel;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.gt.android.app.addresssearch.DeliveryAddressPresenter;
import com.gt.android.app.model.AddressFormatter;
import com.gt.android.app.model.ToolbarConfig;
import com.gt.android.app.ui.ScreenLayout;
import com.gt.android.app.ui.screen.ScreenFragment;
import com.gt.android.ui.component.RadioButton;
import com.pizzahut.ordering.R;

@ScreenLayout(layout = R.layout.delivery_address_detail)
public class DeliveryAddressDetailFragment extends ScreenFragment<DeliveryAddressPresenter> {
    @Bind(R.id.lblAddress)
    TextView lblAddress;
    @Bind(R.id.txtBlock)
    EditText txtBlock;
    @Bind(R.id.txtFloor)
    EditText txtFloor;
    @Bind(R.id.txtFlat)
    EditText txtFlat;
    @Bind(R.id.radSaveAsDefault)
    RadioButton radSaveAsDefault;

    /**
     * Shared between showAddress, which sets it, and onClickOrder, which fills it in. It is null
     * until showAddress has run.
     */
    AddressFormatter deliveryAddress;

    public void showAddress(boolean allowSavingAsDefault, AddressFormatter address) {
        deliveryAddress = address;

        lblAddress.setText(address.legacyAddress);
        // GONE also removes the button's space from the layout. onClickOrder still reads its
        // selected state when it is hidden.
        radSaveAsDefault.setVisibility(allowSavingAsDefault ? View.VISIBLE : View.GONE);
    }

    @Override
    public ToolbarConfig getToolbarConfig(Bundle icicle) {
        return super.getToolbarConfig(icicle)
                .setVisible(true)
                .setTitleKey("ordering_channel_mode_setting_delivery_header");
    }

    @OnClick(R.id.btnOrder)
    void onClickOrder() {
        // The inputs are written into the object passed to showAddress, so the caller's address
        // sees them even when the all-empty check below stops the order.
        deliveryAddress.addressItem.block = txtBlock.getText().toString();
        deliveryAddress.addressItem.floor = txtFloor.getText().toString();
        deliveryAddress.addressItem.flat = txtFlat.getText().toString();
        // The order is refused only when all three are empty. For example, floor "3" with empty
        // block and flat goes on to the presenter.
        if (TextUtils.isEmpty(deliveryAddress.addressItem.block)
                && TextUtils.isEmpty(deliveryAddress.addressItem.floor)
                && TextUtils.isEmpty(deliveryAddress.addressItem.flat))
            showAlert(localize("ordering_channel_mode_setting_delivery_field_all_empty")).join();
        else getPresenter().changeDeliverySetting(deliveryAddress, radSaveAsDefault.isSelected());
    }

}
