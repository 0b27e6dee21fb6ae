/*
 * Promise step that passes its input, uncast, to OrderChannelPresenter.fetchChannelSelection and
 * returns that result as the chain's next value.
 */
package com.gt.android.app.addresssearch;

import com.gt.android.promise.PromiseStep;

final class ForwardFunction implements PromiseStep {
    private final OrderChannelPresenter presenter;

    private ForwardFunction(OrderChannelPresenter presenter) {
        this.presenter = presenter;
    }

    public static PromiseStep of(OrderChannelPresenter presenter) {
        return new ForwardFunction(presenter);
    }

    @Override
    public Object apply(Object input) {
        return presenter.fetchChannelSelection(input);
    }
}
