/*
 * Wraps a Joiner so that each accepted value, cast to String, reaches SummaryFormatter.writeTitle;
 * other types throw ClassCastException.
 */
package com.gt.android.app.model;

import com.gt.android.util.Joiner;
import com.gt.android.util.function.Consumer;

final class TitleStringConsumer implements Consumer {
    private final Joiner target;

    private TitleStringConsumer(Joiner target) {
        this.target = target;
    }

    public static Consumer create(Joiner target) {
        return new TitleStringConsumer(target);
    }

    @Override
    public void accept(Object value) {
        SummaryFormatter.writeTitle(target, (String) value);
    }
}
