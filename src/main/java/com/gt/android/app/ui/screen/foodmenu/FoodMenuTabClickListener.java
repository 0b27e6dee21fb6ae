package com.gt.android.app.ui.screen.foodmenu;

import android.support.design.widget.TabLayout;
import android.view.View;


/**
 * Forwards a tab view click to FoodMenuListFragment, together with the tab this listener was
 * created for.
 */
final class FoodMenuTabClickListener implements View.OnClickListener {
  private final TabLayout.d_2 tab;

  private FoodMenuTabClickListener(TabLayout.d_2 tab) {
    this.tab = tab;
  }

  public static View.OnClickListener create(TabLayout.d_2 tab) {
    return new FoodMenuTabClickListener(tab);
  }

  @Override
  public void onClick(View view) {
    FoodMenuListFragment.access$2100(tab, view);
  }
}
