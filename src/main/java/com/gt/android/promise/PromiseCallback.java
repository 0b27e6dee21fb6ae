/*
 * Settles a running promise; AbstractPromise passes itself to execute as this callback.
 */
package com.gt.android.promise;

public interface PromiseCallback<T>{
  void onReject(Exception e);

  void onResolve(T result);

  void setTag(String tag);
}
