/*
 * Declares the activity-level component that fills a MainActivity's injected fields.
 */
package com.gt.android.app;

import com.gt.android.app.di.UiComponent;

public interface ActivityComponent extends UiComponent {
  void inject(MainActivity activity);
}
