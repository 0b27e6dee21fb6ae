/*
 * Maps its screen to TopCloseFragment and builds its component from a UiComponent and a
 * LoginModule. The binder keeps a LoginRouter that the inner module hands to each
 * SessionController it creates.
 */
package com.gt.android.app.login.di;

import com.gt.android.app.di.UiComponent;
import com.gt.android.app.login.LoginRouter;
import com.gt.android.app.login.SessionController;
import com.gt.android.app.ui.screen.ScreenClassProvider;
import com.gt.android.app.ui.screen.login.TopCloseFragment;

public class LoginBinder extends ScreenClassProvider {

    /**
     * Read by LoginModule through the enclosing instance; the constructor stores it without a null
     * check.
     */
    private LoginRouter loginRouter;

    public LoginBinder(LoginRouter loginRouter) {
        super();
        this.loginRouter = loginRouter;
    }

    /**
     * Inner, not static, so every module shares its binder's router.
     */
    public class LoginModule {
        public LoginModule() {

        }

        /**
         * Each call creates a new SessionController sharing the same router.
         */
        public SessionController provideLoginPresenter() {
            return new SessionController(loginRouter);
        }

    }

    @Override
    public Class getScreenClass() {
        return TopCloseFragment.class;
    }

    public Object createComponent(UiComponent uiComponent) {
        return DaggerLoginComponent.builder().setAppComponent(uiComponent).setModule(new LoginModule()).build();
    }

    /**
     * Casts to UiComponent, not AppDependencies; another type throws ClassCastException.
     */
    public Object createComponent(Object uiComponent) {
        return createComponent((UiComponent) uiComponent);
    }

}
