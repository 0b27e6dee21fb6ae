/*
 * Opens the time-picker bottom sheet on the given screen for showTimePicker and returns its
 * promise. The sheet gets a localized title, then a localized "now" row, then the entries from
 * pair.second, which must be a List. The "now" row therefore sits at position 0, which
 * ChannelModeFunction maps to INSTANT_ORDER.
 */
package com.gt.android.app.presenter;

import android.util.Pair;

import com.gt.android.app.model.SelectableList;
import com.gt.android.app.ui.screen.ScreenFragment;
import com.gt.android.util.function.Mapper;

import java.util.List;

final class TimePickerMessageFunction implements Mapper {

    private final Pair pair;

    private TimePickerMessageFunction(Pair pair) {
        this.pair = pair;
    }

    public static Mapper create(Pair pair) {
        return new TimePickerMessageFunction(pair);
    }

    @Override
    public Object apply(Object t) {
        return ((ScreenFragment) t).showBottomSheet(new SelectableList()
                        .setLocalizedTitle("ordering_channel_mode_setting_takeaway_time_picker_title")
                        .addLocalizedText("ordering_channel_mode_setting_takeaway_time_picker_now")
                        .addEntries((List) pair.second)
        );
    }
}
