/*
 * Maps the location selection screen to LocationSelectionFragment and builds its component from an
 * activity component, using a new module each time.
 */
package com.gt.android.app.di.addresssearch;

import com.gt.android.app.ActivityComponent;
import com.gt.android.app.addresssearch.LocationSelectionPresenter;
import com.gt.android.app.ui.screen.ScreenClassProvider;
import com.gt.android.app.ui.screen.orderingchannel.LocationSelectionFragment;

public class LocationSelectionSubcomponentFactory
extends ScreenClassProvider<ActivityComponent> {

    @Override
    public Class getScreenClass() {
        return LocationSelectionFragment.class;
    }

    @Override
    public Object createComponent(ActivityComponent appComponent) {
        // Returns the FragmentComponent as Object; both setters run before build, so its checks
        // pass.
        return LocationSelectionComponent.builder().setAppComponent(appComponent).setModule(new LocationSelectionModule()).build();
    }

    /**
     * Holds no state, yet being inner it can only be created through an instance of this factory.
     */
    public class LocationSelectionModule {
        public LocationSelectionPresenter provideLocationSelection() {
            return new LocationSelectionPresenter();
        }
    }
}
