/*
 * runWhenReady posts this to the presenter's handler when it is called off the main thread, and
 * run() forwards everything to runOnMainThread. lock and holder are shared with the posting
 * thread. When waitForResult is true, runOnMainThread sets holder to true and notifies lock,
 * releasing the caller blocked in runWhenReady. When it is false, neither is signalled.
 */
package com.gt.android.app.presenter;

import com.gt.android.util.ValueHolder;

final class PostRunnable implements Runnable {
    private final ChannelPresenter presenter;
    private final ScreenAction action;
    private final boolean waitForResult;
    private final Object lock;
    private final ValueHolder holder;

    private PostRunnable(ChannelPresenter presenter,
                         ScreenAction action,
                         boolean waitForResult,
                         Object lock,
                         ValueHolder holder) {
        this.presenter = presenter;
        this.action = action;
        this.waitForResult = waitForResult;
        this.lock = lock;
        this.holder = holder;
    }

    public static Runnable getInstance(
            ChannelPresenter presenter,
            ScreenAction action,
            boolean waitForResult,
            Object lock,
            ValueHolder holder) {
        return new PostRunnable(presenter, action, waitForResult, lock, holder);
    }

    @Override
    public void run() {
        presenter.runOnMainThread(action, waitForResult, lock, holder);
    }
}
