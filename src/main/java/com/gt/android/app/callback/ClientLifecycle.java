/*
 * Pair of start and stop callbacks for a shared source object.
 */
package com.gt.android.app.callback;

public interface ClientLifecycle<S> {
    void onStart(S source);

    void onStop(S source);
}
