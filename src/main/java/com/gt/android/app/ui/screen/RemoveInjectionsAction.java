package com.gt.android.app.ui.screen;

import android.support.v4.app.FragmentActivity;

import com.gt.android.util.function.Consumer;

/**
 * Holds no state, so one shared instance serves every caller. The argument must be the
 * MainActivity, whose loading flag it sets as enableMainNavigation does.
 */
final class RemoveInjectionsAction implements Consumer {
  private static final RemoveInjectionsAction INSTANCE = new RemoveInjectionsAction();

  private RemoveInjectionsAction() { }

  public static Consumer getInstance() {
    return INSTANCE;
  }

  @Override
  public void accept(Object o) {
    ((com.gt.android.app.MainActivity) o).setLoading(true);
  }
}
