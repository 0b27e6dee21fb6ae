/*
 * Forwards each accepted value, cast to String, together with the held Joiner to
 * SummaryFormatter.writeHint; non-String values fail with ClassCastException.
 */
package com.gt.android.app.model;

import com.gt.android.util.Joiner;
import com.gt.android.util.function.Consumer;

final class HintStringConsumer implements Consumer {
    private final Joiner target;

    private HintStringConsumer(Joiner target) {
        this.target = target;
    }

    public static Consumer create(Joiner target) {
        return new HintStringConsumer(target);
    }

    @Override
    public void accept(Object value) {
        SummaryFormatter.writeHint(target, (String) value);
    }
}
