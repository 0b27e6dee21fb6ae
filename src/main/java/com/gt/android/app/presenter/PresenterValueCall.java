/*
 * Stateless singleton ResultCallable whose call() returns whatever ChannelPresenter.emptyResult()
 * gives, asking anew on each call; getInstance returns the single shared instance.
 */
package com.gt.android.app.presenter;

import com.gt.android.util.function.ResultCallable;

final class PresenterValueCall implements ResultCallable<Object> {

    private static final PresenterValueCall INSTANCE = new PresenterValueCall();

    private PresenterValueCall() {
    }

    @Override
    public Object call() {
        return ChannelPresenter.emptyResult();
    }

    public static ResultCallable<Object> getInstance() {
        return INSTANCE;
    }
}
