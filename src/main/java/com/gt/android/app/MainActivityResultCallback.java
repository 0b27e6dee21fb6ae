package com.gt.android.app;


/**
 * Keeps the activity strongly reachable for as long as this consumer is held.
 */
final class MainActivityResultCallback implements com.gt.android.promise.ResultConsumer {
  private final MainActivity activity;

  private MainActivityResultCallback(MainActivity activity) {
    this.activity = activity;
  }

  public static com.gt.android.promise.ResultConsumer create(MainActivity activity) {
    return new MainActivityResultCallback(activity);
  }

  @Override
  public void onResult(Object result) {
    // result must be a Promise.Result; any other type throws ClassCastException here.
    activity.onDialogResult((com.gt.android.promise.Promise.Result) result);
  }
}
