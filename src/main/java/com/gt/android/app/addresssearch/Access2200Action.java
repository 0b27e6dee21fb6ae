package com.gt.android.app.addresssearch;

import com.gt.android.app.model.AddressFormatter;
import com.gt.android.app.presenter.ScreenAction;
import com.gt.android.app.ui.screen.orderingchannel.AddressSearchFragment;

import java.util.List;

/**
 * The list reference and the flag are fixed at creation. Changes made to that list before accept
 * runs are still seen by showDeliveryNearbyAddresses.
 */
final class Access2200Action implements ScreenAction {
  private final List list;

  private final boolean flag;

  private Access2200Action(List list, boolean flag) {
    this.list = list;
    this.flag = flag;
  }

  public static ScreenAction create(List list, boolean flag) {
    return new Access2200Action(list, flag);
  }

  @Override
  public void accept(Object obj) {
    AddressSearchFragment view = (AddressSearchFragment) obj;
    view.showDeliveryNearbyAddresses(list);
    view.hideLoading();
    // The map moves only for a keyword search with at least one result, and it centres on the
    // first one.
    if (flag && !list.isEmpty()) {
      AddressFormatter first = (AddressFormatter) list.get(0);
      view.moveCamera(first.latitude, first.longitude);
    }
  }
}
