/*
 * Third step of refreshOrder: casts the loaded service types to a Pair and hands it to
 * showTimePicker, whose bottom-sheet promise yields the user's selection.
 */
package com.gt.android.app.presenter;

import android.util.Pair;

import com.gt.android.promise.PromiseStep;

final class TimePickerFunction implements PromiseStep {

    private final ChannelPresenter presenter;

    private TimePickerFunction(ChannelPresenter presenter) {
        this.presenter = presenter;
    }

    public static PromiseStep getInstance(ChannelPresenter presenter) {
        return new TimePickerFunction(presenter);
    }

    @Override
    public Object apply(Object x) {
        return presenter.showTimePicker((Pair) x);
    }
}
