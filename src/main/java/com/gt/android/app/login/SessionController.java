/*
 * Chooses navigation and screen for a login launch from the LoginRouter given at construction;
 * launch and createScreen each branch on it independently.
 */
package com.gt.android.app.login;

import com.gt.android.app.presenter.ScreenPresenter;
import com.gt.android.app.login.di.LoginFragmentBinder;
import com.gt.android.app.login.di.ReturnLoginFactory;
import com.gt.android.app.ui.screen.ScreenClassProvider;
import com.gt.android.app.ui.screen.login.TopCloseFragment;

public class SessionController extends ScreenPresenter<TopCloseFragment>
{
    LoginRouter        event;

    public SessionController (LoginRouter e)
    {
        event = e;
    }

    public void launch ()
    {
        // LaunchApp and Logout finish and open the order screen; ResumeFromBackground, FromInApp
        // and null just go back.
        if (event == LoginRouter.LaunchApp ||
            event == LoginRouter.Logout)
        {
            scheduleAction(SessionStartAction.getInstance());
        }
        else
        {
            scheduleAction(SessionResumeAction.getInstance());
        }
    }

    @Override
    public ScreenClassProvider createScreen ()
    {
        // Example: Logout gets LoginFragmentBinder, LaunchApp gets ReturnLoginFactory.
        if (event == LoginRouter.FromInApp ||
            event == LoginRouter.Logout)
        {
            return new LoginFragmentBinder(event);
        }
        else
        {
            return new ReturnLoginFactory(event);
        }
    }
}
