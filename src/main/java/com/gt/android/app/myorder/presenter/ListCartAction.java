package com.gt.android.app.myorder.presenter;

import com.gt.android.app.model.MenuBanner;
import com.gt.android.app.myorder.di.MyOrderDetailScreenFactory;
import com.gt.android.app.ui.EventBus;
import com.gt.android.util.function.Consumer;

/**
 * Consumer scheduled by loadCartOrder that posts a MyOrderDetailScreenFactory, built from the
 * fetched banner, to the EventBus it receives. This requests the detail screen for that banner.
 */
final class ListCartAction implements Consumer {
    private final MenuBanner banner;

    private ListCartAction(MenuBanner banner) {
        this.banner = banner;
    }

    public static Consumer create(MenuBanner banner) {
        return new ListCartAction(banner);
    }

    @Override
    public void accept(Object router) {
        ((EventBus) router).post(new MyOrderDetailScreenFactory(banner));
    }
}
