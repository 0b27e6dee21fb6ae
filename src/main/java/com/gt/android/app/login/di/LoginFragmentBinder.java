/*
 * Maps its screen to LoginFragment and builds its component from an AppDependencies and a
 * LoginFragmentModule. The binder stores a LoginRouter that the inner module passes into every
 * LoginPresenter it creates.
 */
package com.gt.android.app.login.di;

import com.gt.android.app.login.LoginPresenter;
import com.gt.android.app.login.LoginRouter;
import com.gt.android.app.ui.screen.ScreenClassProvider;
import com.gt.android.app.ui.screen.login.LoginFragment;

public class LoginFragmentBinder extends ScreenClassProvider {

    /**
     * Not checked for null; it is passed as is to each presenter.
     */
    private LoginRouter loginRouter;

    public LoginFragmentBinder(LoginRouter loginRouter) {
        super();
        this.loginRouter = loginRouter;
    }

    /**
     * Inner, not static, so it reads loginRouter from the binder that created it.
     */
    public class LoginFragmentModule {
        public LoginFragmentModule() {

        }

        public LoginPresenter provideLoginFragmentPresenter() {
            // A new presenter per call, all sharing one router.
            return new LoginPresenter(loginRouter);
        }

    }

    @Override
    public Class getScreenClass() {
        return LoginFragment.class;
    }

    public Object createComponent(AppDependencies dependencies) {
        // Both inputs go through module(...) overloads, chosen by argument type.
        return LoginComponent.builder().module(dependencies).module(new LoginFragmentModule()).build();
    }

    /**
     * Casts first; a non-AppDependencies argument throws ClassCastException.
     */
    public Object createComponent(Object dependencies) {
        return createComponent((AppDependencies) dependencies);
    }

}
