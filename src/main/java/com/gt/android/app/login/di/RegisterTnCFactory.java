/*
 * Screen provider for the RegisterTnC screen. It reports RegisterTnCFragment as its screen class
 * and builds that screen's component from a parent AppDependencies plus a fresh RegisterTnCModule.
 * The Object overload casts and delegates, so any argument that is not an AppDependencies throws
 * ClassCastException.
 */
package com.gt.android.app.login.di;

import com.gt.android.app.login.RegisterTnCPresenter;
import com.gt.android.app.ui.screen.ScreenClassProvider;
import com.gt.android.app.ui.screen.login.RegisterTnCFragment;

public class RegisterTnCFactory extends ScreenClassProvider {
    @Override
    public Class getScreenClass() {
        return RegisterTnCFragment.class;
    }

    public Object createComponent(AppDependencies component) {
        return RegisterTnCComponent.builder()
                .setAppModule(component)
                .setTnCModuleBuilder(new RegisterTnCModule())
                .build();
    }

    public Object createComponent(Object component) {
        return createComponent((AppDependencies) component);
    }

    /**
     * As a non-static inner class, each module holds a reference to the factory instance that
     * created it.
     */
    public class RegisterTnCModule {

        public RegisterTnCPresenter provideRegisterTnCPresenter() {
            return new RegisterTnCPresenter();
        }
    }
}
