/*
 * Promise step that casts its input to android.util.Pair and returns
 * OrderChannelPresenter.confirmDelivery for that pair and the ValueHolder fixed at creation.
 */
package com.gt.android.app.addresssearch;

import android.util.Pair;

import com.gt.android.util.ValueHolder;
import com.gt.android.promise.PromiseStep;

final class PairHandlerFunction implements PromiseStep{
    private final OrderChannelPresenter presenter;
    private final ValueHolder settings;

    private PairHandlerFunction(OrderChannelPresenter presenter, ValueHolder settings) {
        this.presenter = presenter;
        this.settings = settings;
    }

    public static PromiseStep of(OrderChannelPresenter presenter, ValueHolder settings) {
        return new PairHandlerFunction(presenter, settings);
    }

    @Override
    public Object apply(Object pair) {
        // Input that is not a Pair throws ClassCastException here.
        return presenter.confirmDelivery(settings, ((Pair) pair));
    }
}
