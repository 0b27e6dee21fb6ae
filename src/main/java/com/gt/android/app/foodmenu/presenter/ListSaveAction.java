/*
 * Passes a received list, together with the session holder captured at creation, to the static
 * FoodMenuPresenter.saveList; no presenter instance is held, only the holder, and the value must
 * be a List.
 */
package com.gt.android.app.foodmenu.presenter;

import com.gt.android.util.ValueHolder;
import com.gt.android.promise.ResultConsumer;

import java.util.List;

final class ListSaveAction implements ResultConsumer  {
  private final ValueHolder session;

  private ListSaveAction(ValueHolder session) {
    this.session = session;
  }

  public static ResultConsumer create(ValueHolder session) {
    return new ListSaveAction(session);
  }

  @Override
  public void accept(Object value) {
    FoodMenuPresenter.saveList(session, (List) value);
  }
}
