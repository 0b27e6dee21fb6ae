/*
 * Ties CloseToolbarScreen to a new DaggerAppComponent on each call: getScreenClass names the
 * screen, and createComponent builds the component from the given ActivityComponent plus a fresh
 * ScreenModule. ScreenModule is an inner class, so its presenter is built with the screen passed
 * to this factory's constructor.
 */
package com.gt.android.app.di.component;

import com.gt.android.app.ActivityComponent;
import com.gt.android.app.presenter.SimpleScreenPresenter;
import com.gt.android.app.ui.screen.CloseToolbarScreen;
import com.gt.android.app.ui.screen.ScreenClassProvider;

public class ScreenComponentFactory extends ScreenClassProvider<ActivityComponent> {

    private ScreenClassProvider screen;

    public ScreenComponentFactory(ScreenClassProvider screen) {
        this.screen = screen;
    }

    @Override
    public Class getScreenClass() {
        return CloseToolbarScreen.class;
    }

    @Override
    public Object createComponent(ActivityComponent activityComponent) {
        return DaggerAppComponent.builder()
                .appModule(activityComponent)
                .screenModule(new ScreenModule())
                .build();
    }

    // Supplies the presenter bound to the wrapped screen.
    public class ScreenModule {
        /**
         * Returns a new presenter on each call; DoubleCheck in DaggerAppComponent limits it to one
         * per component.
         */
        public SimpleScreenPresenter providePresenter() {
            return new SimpleScreenPresenter(screen);
        }
    }
}
