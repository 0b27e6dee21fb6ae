/*
 * A toolbar screen driven by an OrderStatusPresenter. It adds a close button as the first right
 * button and returns no left icon resource. On a customize request it hides the brand title
 * through ShoppingCartToolbarAcceptor before deferring to the superclass.
 */
package com.gt.android.app.ui.screen.shoppingcart;

import android.os.Bundle;

import com.gt.android.app.cart2.OrderStatusPresenter;
import com.gt.android.app.model.ToolbarConfig;
import com.gt.android.app.ui.manager.ToolbarUIManager;
import com.gt.android.app.ui.screen.ToolbarScreen;
import com.gt.android.util.Optional;
import com.pizzahut.ordering.R;

public class ShoppingCartFragment extends ToolbarScreen<OrderStatusPresenter> {

    /**
     * Static, so the stateless ShoppingCartToolbarAcceptor can call it with only the
     * ToolbarUIManager in hand.
     */
    static void configureToolbar(ToolbarUIManager manager) {
        manager.setBrandTitleVisible(false);
    }

    @Override
    public ToolbarConfig getToolbarConfig(Bundle state) {
        return super.getToolbarConfig(state)
                .setRightButton1(R.drawable.general_btn_top_close);
    }

    @Override
    protected int getLeftIconRes() {
        // 0 is not a valid Android resource id, so this returns no left icon resource.
        return 0;
    }

    @Override
    public void onCustomizeRequested() {
        // The brand title is hidden before super.onCustomizeRequested runs, so the superclass
        // handles the request after this change.
        Optional.of(getToolbar()).ifPresent(ShoppingCartToolbarAcceptor.getInstance());
        super.onCustomizeRequested();
    }
}
