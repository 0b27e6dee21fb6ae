/*
 * Side-menu-aware screen that keeps an order id. Each createScreen call returns a new
 * MyOrderFragmentScreenFactory built from that same id.
 */
package com.gt.android.app.myorder.presenter;

import com.gt.android.app.myorder.di.MyOrderFragmentScreenFactory;
import com.gt.android.app.ui.screen.ScreenClassProvider;
import com.gt.android.app.ui.screen.SideMenuAwareScreen;
import com.gt.android.app.ui.screen.my_order.MyOrderHeaderScreen;

public class MyOrderEntryScreen extends SideMenuAwareScreen<MyOrderHeaderScreen> {
    private String orderId;

    public MyOrderEntryScreen(String orderId) {
        this.orderId = orderId;
    }

    @Override
    public ScreenClassProvider createScreen() {
        return new MyOrderFragmentScreenFactory(orderId);
    }
}
