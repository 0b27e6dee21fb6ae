/*
 * Delivers a suggestions list to the presenter together with the session holder captured at
 * creation: accept casts the value to List and calls target.onSuggestionsReceived(session, list),
 * keeping that session and that result paired.
 */
package com.gt.android.app.foodmenu.presenter;

import com.gt.android.util.ValueHolder;
import com.gt.android.promise.ResultConsumer;

import java.util.List;

final class ListConsumer implements ResultConsumer  {
  private final FoodMenuPresenter target;

  private final ValueHolder session;

  private ListConsumer(FoodMenuPresenter target, ValueHolder session) {
    this.target = target;
    this.session = session;
  }

  public static ResultConsumer create(FoodMenuPresenter target, ValueHolder session) {
    return new ListConsumer(target, session);
  }

  @Override
  public void accept(Object value) {
    target.onSuggestionsReceived(session, (List) value);
  }
}
