/*
 * Routes a promise's result to LoginFragment.onLoginSuccess and treats it as a RegistrationForm.
 */
package com.gt.android.app.ui.screen.login;

import com.gt.android.app.model.RegistrationForm;
import com.gt.android.promise.ResultConsumer;


final class LoginResultConsumer implements ResultConsumer {
  private final LoginFragment fragment;

  private LoginResultConsumer(LoginFragment fragment) {
    this.fragment = fragment;
  }

  public static ResultConsumer create(LoginFragment fragment) {
    return new LoginResultConsumer(fragment);
  }

  @Override
  public void accept(Object arg) {
    // An argument of any other type fails the cast with ClassCastException before the fragment is
    // reached.
    fragment.onLoginSuccess((RegistrationForm) arg);
  }
}
