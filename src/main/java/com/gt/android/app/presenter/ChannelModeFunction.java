package com.gt.android.app.presenter;

import com.gt.android.app.util.promise.BottomSheetPromise;
import com.gt.android.promise.ResultFunction;

/**
 * Position 0 is the "now" row added before the entries, so it maps to INSTANT_ORDER; other rows
 * give their item's value (the time text).
 */
final class ChannelModeFunction implements ResultFunction {

    private static final ChannelModeFunction INSTANCE = new ChannelModeFunction();

    private ChannelModeFunction() {
    }

    public static ResultFunction getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object selection) {
        BottomSheetPromise.Selection result = (BottomSheetPromise.Selection) selection;
        return (result.getPosition() == 0 ? "INSTANT_ORDER" : result.getItem().value);
    }
}
