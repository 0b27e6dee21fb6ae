/*
 * Consumer bound to one Joiner; each value is cast to String and written through
 * SummaryFormatter.writeLabel, and other types throw ClassCastException.
 */
package com.gt.android.app.model;

import com.gt.android.util.Joiner;
import com.gt.android.util.function.Consumer;

final class LabelStringConsumer implements Consumer {
    private final Joiner target;

    private LabelStringConsumer(Joiner target) {
        this.target = target;
    }

    public static Consumer create(Joiner target) {
        return new LabelStringConsumer(target);
    }

    @Override
    public void accept(Object value) {
        SummaryFormatter.writeLabel(target, (String) value);
    }
}
