/*
 * Singleton Mapper used by buildRequest: apply casts the view to ForgetPasswordFragment and
 * returns its createSuccessAlert result, which the forgetPassword chain then treats as a Promise.
 */
package com.gt.android.app.login;

import com.gt.android.app.ui.screen.login.ForgetPasswordFragment;
import com.gt.android.util.function.Mapper;

final class PasswordFragmentQuery implements Mapper
{
    private static final PasswordFragmentQuery INSTANCE = new PasswordFragmentQuery();

    private PasswordFragmentQuery ()
    {
    }

    public static Mapper getInstance ()
    {
        return INSTANCE;
    }

    @Override
    public java.lang.Object apply (java.lang.Object arg)
    {
        return ((ForgetPasswordFragment) arg).createSuccessAlert();
    }
}
