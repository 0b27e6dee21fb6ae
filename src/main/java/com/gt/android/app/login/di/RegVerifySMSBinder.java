/*
 * Maps its screen to RegVerifySMSFragment and builds its component from an AppDependencies and a
 * new RegVerifySMSModule, whose method creates RegVerifySMSPresenter.
 */
package com.gt.android.app.login.di;

import com.gt.android.app.login.RegVerifySMSPresenter;
import com.gt.android.app.ui.screen.ScreenClassProvider;
import com.gt.android.app.ui.screen.login.RegVerifySMSFragment;

public class RegVerifySMSBinder extends ScreenClassProvider {

    /**
     * Inner, not static, so it can only be made through an enclosing binder.
     */
    public class RegVerifySMSModule {
        public RegVerifySMSModule() {

        }

        /**
         * Returns a new presenter each call.
         */
        public RegVerifySMSPresenter provideRegVerifySMSPresenter() {
            return new RegVerifySMSPresenter();
        }

    }

    @Override
    public Class getScreenClass() {
        return RegVerifySMSFragment.class;
    }

    public Object createComponent(AppDependencies dependencies) {
        return RegVerifySMSComponent.builder().module(dependencies).module(new RegVerifySMSModule()).build();
    }

    /**
     * Casts to AppDependencies first, throwing ClassCastException for any other type.
     */
    public Object createComponent(Object dependencies) {
        return createComponent((AppDependencies) dependencies);
    }

}
