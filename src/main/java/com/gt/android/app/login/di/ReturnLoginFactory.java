/*
 * Screen provider for the return-login screen. It reports ReturnLoginFragment as its class and
 * builds a login component from a parent AppDependencies and a new ReturnLoginModule. The Object
 * overload casts and delegates, so a wrong argument type throws ClassCastException.
 */
package com.gt.android.app.login.di;

import com.gt.android.app.login.LoginRouter;
import com.gt.android.app.login.ReturnLoginPresenter;
import com.gt.android.app.ui.screen.ScreenClassProvider;
import com.gt.android.app.ui.screen.login.ReturnLoginFragment;

public class ReturnLoginFactory extends ScreenClassProvider {
    /**
     * Read each time the module provides a presenter, so every presenter from this factory gets
     * this router, and a null router passes through unchecked.
     */
    private LoginRouter router;

    public ReturnLoginFactory(LoginRouter router) {
        this.router = router;
    }

    @Override
    public Class getScreenClass() {
        return ReturnLoginFragment.class;
    }

    public Object createComponent(AppDependencies component) {
        return DaggerLoginComponent2.builder()
                .setAppDependencies(component)
                .setLoginModule(new ReturnLoginModule())
                .build();
    }

    public Object createComponent(Object component) {
        return createComponent((AppDependencies) component);
    }

    /**
     * Being a non-static inner class lets the module read the outer factory's router field.
     */
    public class ReturnLoginModule {

        public ReturnLoginPresenter provideReturnLoginPresenter() {
            return new ReturnLoginPresenter(router);
        }
    }
}
