/*
 * Ties FullMapFragment to a DaggerCartMapComponent built from an ActivityComponent, with a
 * FullMapSubcomponent module that turns the latitude and longitude given to this binder into a
 * FullMapPresenter.
 */
package com.gt.android.app.shoppingcart.di;

import com.gt.android.app.ActivityComponent;
import com.gt.android.app.cart2.FullMapPresenter;
import com.gt.android.app.ui.screen.ScreenClassProvider;
import com.gt.android.app.ui.screen.shoppingcart.FullMapFragment;

public class FullMapFragmentBinder extends ScreenClassProvider<ActivityComponent> {
    private double latitude;
    private double longitude;

    public FullMapFragmentBinder(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public Class getScreenClass() {
        return FullMapFragment.class;
    }

    public Object createComponent(ActivityComponent activityComponent){
        return DaggerCartMapComponent.builder().appComponent(activityComponent)
                .networkModule(new FullMapSubcomponent())
                .build();
    }

    public class FullMapSubcomponent{
        public FullMapPresenter createScreen(){
            // Reads the coordinates from the enclosing binder at each call and builds a new
            // presenter every time.
            return new FullMapPresenter(latitude, longitude);
        }
    }
}
