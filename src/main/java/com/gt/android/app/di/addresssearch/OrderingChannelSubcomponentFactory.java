/*
 * Maps the ordering channel screen to ChannelSelectionScreen and builds its subcomponent from an
 * activity component. The CheckoutRequest and ChannelType given to the constructor stay in this
 * object and reach each ChannelScreenProvider through the inner module.
 */
package com.gt.android.app.di.addresssearch;

import com.gt.android.app.ActivityComponent;
import com.gt.android.app.model.CheckoutRequest;
import com.gt.android.app.addresssearch.ChannelScreenProvider;
import com.gt.android.app.addresssearch.ChannelType;
import com.gt.android.app.ui.screen.ScreenClassProvider;
import com.gt.android.app.ui.screen.orderingchannel.ChannelSelectionScreen;

public class OrderingChannelSubcomponentFactory
extends ScreenClassProvider<ActivityComponent> {

    private CheckoutRequest orderingDependency;
    private ChannelType channelDependency;

    public OrderingChannelSubcomponentFactory(CheckoutRequest orderingDependency, ChannelType channelDependency) {
        this.orderingDependency = orderingDependency;
        this.channelDependency = channelDependency;
    }

    @Override
    public Class getScreenClass() {
        return ChannelSelectionScreen.class;
    }

    @Override
    public Object createComponent(ActivityComponent component) {
        // Each call makes a fresh module bound to this factory, so the subcomponent's
        // ChannelScreenProvider is built from this factory's two fields.
        return OrderingChannelSubcomponent.builder().setAppComponent(component).setModule(new OrderingChannelModule()).build();
    }

    /**
     * Inner rather than static, so provideChannel reads the enclosing fields when it is called,
     * not when the module is made.
     */
    public class OrderingChannelModule {
        public ChannelScreenProvider provideChannel() {
            return new ChannelScreenProvider(orderingDependency, channelDependency);
        }
    }
}
