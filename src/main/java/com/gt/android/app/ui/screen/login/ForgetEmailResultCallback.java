/*
 * Adapts a ResultConsumer to ForgetEmailFragment.onRegionSelected. It passes the region ids
 * captured at creation along with the result.
 */
package com.gt.android.app.ui.screen.login;

import com.gt.android.app.util.promise.DialogPromise;
import com.gt.android.promise.ResultConsumer;


final class ForgetEmailResultCallback implements ResultConsumer {
  private final ForgetEmailFragment fragment;
  private final String[] regionIds;

  private ForgetEmailResultCallback(ForgetEmailFragment fragment, String[] regionIds) {
    this.fragment = fragment;
    this.regionIds = regionIds;
  }

  public static ResultConsumer create(ForgetEmailFragment fragment, String[] regionIds) {
    return new ForgetEmailResultCallback(fragment, regionIds);
  }

  @Override
  public void accept(Object arg) {
    // The argument is cast to DialogPromise.Result, and any other type throws ClassCastException
    // here.
    fragment.onRegionSelected(regionIds, (DialogPromise.Result) arg);
  }
}
