package com.gt.android.app.addresssearch;

import com.gt.android.app.presenter.ScreenAction;
import com.gt.android.app.ui.screen.orderingchannel.AddressSearchFragment;

import java.util.List;

/**
 * Stores the list reference, so changes made to that list before accept runs are seen by
 * showTakeawayNearbyAddresses.
 */
final class Access2100Action implements ScreenAction {
  private final List list;

  private Access2100Action(List list) {
    this.list = list;
  }

  public static ScreenAction create(List list) {
    return new Access2100Action(list);
  }

  @Override
  public void accept(Object obj) {
    ((AddressSearchFragment) obj).showTakeawayNearbyAddresses(list);
  }
}
