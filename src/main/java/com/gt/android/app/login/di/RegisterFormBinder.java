/*
 * Maps its screen to RegisterFormFragment and builds its component from an AppDependencies and a
 * new RegisterFormModule, whose method creates RegisterPresenter.
 */
package com.gt.android.app.login.di;

import com.gt.android.app.login.RegisterPresenter;
import com.gt.android.app.ui.screen.ScreenClassProvider;
import com.gt.android.app.ui.screen.login.RegisterFormFragment;

public class RegisterFormBinder extends ScreenClassProvider {

    /**
     * Inner, not static, so createComponent relies on the enclosing binder to create it.
     */
    public class RegisterFormModule {
        public RegisterFormModule() {

        }

        /**
         * A new presenter on each call.
         */
        public RegisterPresenter provideRegisterFormPresenter() {
            return new RegisterPresenter();
        }

    }

    @Override
    public Class getScreenClass() {
        return RegisterFormFragment.class;
    }

    public Object createComponent(AppDependencies dependencies) {
        return RegisterFormComponent.builder().setAppModule(dependencies).setNetworkModuleBuilder(new RegisterFormModule()).build();
    }

    /**
     * Casts first; a non-AppDependencies argument throws ClassCastException.
     */
    public Object createComponent(Object dependencies) {
        return createComponent((AppDependencies) dependencies);
    }

}
