/*
 * Single-method callback that receives a screen; several action classes in this package implement
 * it for ScreenFragment.
 */
package com.gt.android.app.presenter;

public interface ScreenAction<V> {

    void accept(V screen);

}
