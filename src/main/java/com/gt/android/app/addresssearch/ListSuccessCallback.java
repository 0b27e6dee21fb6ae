/*
 * Passes a finished result to the presenter's showAddressList, together with a boolean that was
 * fixed when the callback was created.
 */
package com.gt.android.app.addresssearch;

import com.gt.android.promise.ResultConsumer;

import java.util.List;

final class ListSuccessCallback implements ResultConsumer {
  private final AddressSearchPresenter owner;

  private final boolean flag;

  private ListSuccessCallback(AddressSearchPresenter owner, boolean flag) {
    this.owner = owner;
    this.flag = flag;
  }

  public static ResultConsumer create(AddressSearchPresenter owner, boolean flag) {
    return new ListSuccessCallback(owner, flag);
  }

  @Override
  public void accept(Object obj) {
    // The stored flag goes first; the result is cast to a raw List, so a non-List throws
    // ClassCastException.
    owner.showAddressList(
        flag, (List) obj);
  }
}
