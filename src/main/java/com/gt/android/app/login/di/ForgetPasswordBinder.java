/*
 * Maps its screen to ForgetPasswordFragment and builds that screen's component from an
 * AppDependencies and a new ForgetPasswordModule, whose method creates ForgetPasswordPresenter.
 */
package com.gt.android.app.login.di;

import com.gt.android.app.login.ForgetPasswordPresenter;
import com.gt.android.app.ui.screen.ScreenClassProvider;
import com.gt.android.app.ui.screen.login.ForgetPasswordFragment;

public class ForgetPasswordBinder extends ScreenClassProvider {

    /**
     * Inner, not static, so instances exist only through an enclosing binder, as in
     * createComponent.
     */
    public class ForgetPasswordModule {
        public ForgetPasswordModule() {

        }

        /**
         * Returns a fresh presenter on each call; nothing is stored.
         */
        public ForgetPasswordPresenter provideForgetPasswordPresenter() {
            return new ForgetPasswordPresenter();
        }

    }

    @Override
    public Class getScreenClass() {
        return ForgetPasswordFragment.class;
    }

    public Object createComponent(AppDependencies dependencies) {
        return DaggerForgetPasswordComponent.builder().setComponent(dependencies).setModule(new ForgetPasswordModule()).build();
    }

    /**
     * Casts to AppDependencies first, throwing ClassCastException for any other type.
     */
    public Object createComponent(Object dependencies) {
        return createComponent((AppDependencies) dependencies);
    }

}
