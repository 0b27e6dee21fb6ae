/*
 * Maps its screen to ForgetEmailFragment and builds that screen's component from an
 * AppDependencies plus a new ForgetEmailModule, whose single method creates ForgetEmailPresenter.
 */
package com.gt.android.app.login.di;

import com.gt.android.app.login.ForgetEmailPresenter;
import com.gt.android.app.ui.screen.ScreenClassProvider;
import com.gt.android.app.ui.screen.login.ForgetEmailFragment;

public class ForgetEmailBinder extends ScreenClassProvider {

    /**
     * Inner, not static, so an instance needs an enclosing binder, which createComponent supplies
     * through its implicit this.
     */
    public class ForgetEmailModule {
        public ForgetEmailModule() {

        }

        /**
         * Makes a new presenter on every call.
         */
        public ForgetEmailPresenter provideForgetEmailPresenter() {
            return new ForgetEmailPresenter();
        }

    }

    @Override
    public Class getScreenClass() {
        return ForgetEmailFragment.class;
    }

    public Object createComponent(AppDependencies dependencies) {
        return DaggerAppComponent.builder().coreComponent(dependencies).appModule(new ForgetEmailModule()).build();
    }

    /**
     * Casts first, so an argument that is not an AppDependencies throws ClassCastException before
     * any component is built.
     */
    public Object createComponent(Object dependencies) {
        return createComponent((AppDependencies) dependencies);
    }

}
