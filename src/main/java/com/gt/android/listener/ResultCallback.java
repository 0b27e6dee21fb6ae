package com.gt.android.listener;

/**
 * Single callback reporting a success flag, a response value and an error.
 */
public interface ResultCallback<R, E> {
    void onResult(boolean success, R response, E error);
}
