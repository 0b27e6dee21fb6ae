/*
 * Mapper that builds a bottom-sheet picker on a ScreenFragment: a localized title, a fixed
 * localized first option, then the entries from the second element of the Pair held since
 * creation.
 */
package com.gt.android.app.addresssearch;

import android.util.Pair;

import com.gt.android.app.model.SelectableList;
import com.gt.android.app.ui.screen.ScreenFragment;
import com.gt.android.util.function.Mapper;

import java.util.List;

final class PairArgFunction implements Mapper {
    private final Pair pair;

    private PairArgFunction(Pair pair) {
        this.pair = pair;
    }

    public static Mapper of(Pair pair) {
        return new PairArgFunction(pair);
    }

    @Override
    public Object apply(Object value) {
        // The fixed option takes position 0 and the pair.second entries follow it;
        // PromiseResultFunction maps position 0 to "INSTANT_ORDER".
        return ((ScreenFragment) value).showBottomSheet(new SelectableList()
                .setLocalizedTitle("ordering_channel_mode_setting_takeaway_time_picker_title")
                .addLocalizedText("ordering_channel_mode_setting_takeaway_time_picker_now")
                .addEntries((List) pair.second));
    }
}
