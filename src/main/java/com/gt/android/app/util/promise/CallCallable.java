/*
 * Wraps a Retrofit Call as a ResultCallable; nothing is sent until call(), which hands the Call to
 * ResultCallAdapter.executeCall and returns its result.
 */
package com.gt.android.app.util.promise;

import com.gt.android.util.function.ResultCallable;

import retrofit2.Call;

final class CallCallable implements ResultCallable {
  private final Call call;

  private CallCallable(Call call) {
    this.call = call;
  }

  public static ResultCallable create(Call call) {
    return new CallCallable(call);
  }
  @Override
  public Object call() {
    return ResultCallAdapter.executeCall(call);
  }
}
