package com.gt.android.app.addresssearch;

import android.util.Pair;

import com.gt.android.app.ui.screen.ScreenFragment;
import com.gt.android.util.function.Mapper;

/**
 * Mapper that keeps one Pair, fixed when built, and applies it to every ScreenFragment it maps.
 */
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
        return OrderChannelPresenter.applyPair(pair, ((ScreenFragment) value));
    }
}
