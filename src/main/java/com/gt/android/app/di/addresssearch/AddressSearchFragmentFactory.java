/*
 * Tells the screen system which fragment class to show and builds that fragment's injector.
 * createComponent hands the given ActivityComponent and a fresh ScreenComponentProvider to
 * DaggerAddressSearchComponent's builder. That provider later creates an AddressSearchPresenter
 * from the CheckoutRequest and Mode passed to this factory's constructor.
 */
package com.gt.android.app.di.addresssearch;

import com.gt.android.app.ActivityComponent;
import com.gt.android.app.model.CheckoutRequest;
import com.gt.android.app.addresssearch.AddressSearchPresenter;
import com.gt.android.app.ui.screen.ScreenClassProvider;
import com.gt.android.app.ui.screen.orderingchannel.AddressSearchFragment;
import com.gt.android.app.ui.screen.orderingchannel.AddressSearchFragment.Mode;

public class AddressSearchFragmentFactory extends ScreenClassProvider<ActivityComponent> {

    private CheckoutRequest component;
    private Mode provider;

    public AddressSearchFragmentFactory(CheckoutRequest component, Mode provider) {
        this.component = component;
        this.provider = provider;
    }

    @Override
    public Class getScreenClass() {
        return AddressSearchFragment.class;
    }

    @Override
    public Object createComponent(ActivityComponent appComponent) {
        return DaggerAddressSearchComponent.builder()
                .appComponent(appComponent)
                .screenComponentProvider(new ScreenComponentProvider())
                .build();
    }


    /**
     * An inner, non-static class, so each instance reads the enclosing factory's component and
     * provider fields; every buildComponent call creates a new presenter.
     */
    public class ScreenComponentProvider {

        public AddressSearchPresenter buildComponent() {
            return new AddressSearchPresenter(component, provider);
        }
    }
}
