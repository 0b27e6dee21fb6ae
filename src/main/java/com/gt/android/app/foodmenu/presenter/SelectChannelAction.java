/*
 * Stateless Consumer that posts to the given EventBus an OrderingChannelSubcomponentFactory built
 * with a null first argument and ChannelType.SelectChannel; tryStartLoading schedules it at most
 * once per presenter while the session has no order id.
 */
package com.gt.android.app.foodmenu.presenter;

import com.gt.android.app.addresssearch.ChannelType;
import com.gt.android.app.di.addresssearch.OrderingChannelSubcomponentFactory;
import com.gt.android.app.ui.EventBus;
import com.gt.android.util.function.Consumer;

final class SelectChannelAction implements Consumer {
    private static final SelectChannelAction INSTANCE = new SelectChannelAction();

    private SelectChannelAction() {

    }

    public static Consumer getInstance() {
        return INSTANCE;
    }

    @Override
    public void accept(Object arg) {
        ((EventBus) arg).post(new OrderingChannelSubcomponentFactory(null, ChannelType.SelectChannel));
    }
}
