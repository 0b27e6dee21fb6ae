/*
 * Adapts MainActivity.onDialogResult to a ResultConsumer so a dialog's outcome can be sent back to
 * the activity. It holds a strong reference to the activity.
 */
package com.gt.android.app;


final class MainActivityResultCallback implements com.gt.android.promise.ResultConsumer {
  private final MainActivity activity;

  private MainActivityResultCallback(MainActivity activity) {
    this.activity = activity;
  }

  /**
   * Each call makes a new adapter bound to the given activity.
   */
  public static com.gt.android.promise.ResultConsumer create(MainActivity activity) {
    return new MainActivityResultCallback(activity);
  }

  @Override
  public void accept(Object result) {
    // result must be a DialogPromise.Result; any other type throws ClassCastException here.
    activity.onDialogResult((com.gt.android.app.util.promise.DialogPromise.Result) result);
  }
}
