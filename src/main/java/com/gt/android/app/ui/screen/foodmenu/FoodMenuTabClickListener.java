/*
 * Selects one TabLayout tab when the view it is attached to is clicked, so a custom tab view can
 * forward its taps; instances come only from create.
 */
package com.gt.android.app.ui.screen.foodmenu;

import android.support.design.widget.TabLayout;
import android.view.View;


final class FoodMenuTabClickListener implements View.OnClickListener {
  private final TabLayout.Tab tab;

  private FoodMenuTabClickListener(TabLayout.Tab tab) {
    this.tab = tab;
  }

  public static View.OnClickListener create(TabLayout.Tab tab) {
    return new FoodMenuTabClickListener(tab);
  }

  @Override
  public void onClick(View view) {
    tab.select();
  }
}
