/*
 * Adapts MainActivity.handleBack to the EventBus Condition interface; each isReady call runs
 * handleBack again and returns its boolean unchanged.
 */
package com.gt.android.app;


final class MainActivityBooleanCallback implements com.gt.android.app.ui.EventBus.Condition {
  private final MainActivity activity;

  private MainActivityBooleanCallback(MainActivity activity) {
    this.activity = activity;
  }

  public static com.gt.android.app.ui.EventBus.Condition create(MainActivity activity) {
    return new MainActivityBooleanCallback(activity);
  }

  @Override
  public boolean isReady() {
    return activity.handleBack();
  }
}
