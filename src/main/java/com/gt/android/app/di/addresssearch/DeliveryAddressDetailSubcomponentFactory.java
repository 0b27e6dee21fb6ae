/*
 * Links the delivery address detail screen to its fragment class and builds that screen's
 * component from the activity component. The constructor keeps a CheckoutRequest and an
 * AddressFormatter, which the inner module later hands to each DeliveryAddressPresenter it
 * provides.
 */
package com.gt.android.app.di.addresssearch;

import com.gt.android.app.ActivityComponent;
import com.gt.android.app.model.AddressFormatter;
import com.gt.android.app.model.CheckoutRequest;
import com.gt.android.app.addresssearch.DeliveryAddressPresenter;
import com.gt.android.app.ui.screen.ScreenClassProvider;
import com.gt.android.app.ui.screen.orderingchannel.DeliveryAddressDetailFragment;

public class DeliveryAddressDetailSubcomponentFactory
extends ScreenClassProvider<ActivityComponent> {

    private CheckoutRequest fragmentDependency;
    private AddressFormatter addressDependency;

    public DeliveryAddressDetailSubcomponentFactory(CheckoutRequest fragmentDependency, AddressFormatter addressDependency) {
        this.fragmentDependency = fragmentDependency;
        this.addressDependency = addressDependency;
    }

    @Override
    public Class getScreenClass() {
        return DeliveryAddressDetailFragment.class;
    }

    @Override
    public Object createComponent(ActivityComponent appComponent) {
        // Each call makes a new module, created as an inner instance of this object, so the
        // presenter it provides is built from this object's two fields.
        return DaggerDeliveryAddressDetailComponent.builder().appComponent(appComponent).deliveryAddressDetailModule(new DeliveryAddressDetailModule()).build();
    }

    /**
     * Inner, not static: provideDetail reads the enclosing fields when it is called, so a module
     * can only be created through an instance of this factory.
     */
    public class DeliveryAddressDetailModule {
        public DeliveryAddressPresenter provideDetail() {
            return new DeliveryAddressPresenter(fragmentDependency, addressDependency);
        }
    }
}
