package com.gt.android.app.login;

import com.gt.android.app.ui.screen.login.ForgetEmailFragment;
import com.gt.android.util.function.Mapper;

/**
 * Stateless shared mapper returning showSentAlert for a ForgetEmailFragment; other types fail the
 * cast.
 */
final class EmailFragmentQuery implements Mapper
{
    private static final EmailFragmentQuery INSTANCE = new EmailFragmentQuery();

    private EmailFragmentQuery ()
    {
    }

    public static Mapper getInstance ()
    {
        return INSTANCE;
    }

    @Override
    public java.lang.Object apply (java.lang.Object arg)
    {
        return ForgetEmailPresenter.showSentAlert((ForgetEmailFragment) arg);
    }
}
