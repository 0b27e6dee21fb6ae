/*
 * Adapts a FullMapFragment's configureToolbar to the untyped Consumer interface, so code that
 * holds only a Consumer can configure the fragment's toolbar.
 */
package com.gt.android.app.ui.screen.shoppingcart;

import com.gt.android.app.ui.manager.ToolbarUIManager;
import com.gt.android.util.function.Consumer;

final class FullMapToolbarConsumer implements Consumer {

    private final FullMapFragment fragment;

    private FullMapToolbarConsumer(FullMapFragment fragment) {
        this.fragment = fragment;
    }

    public static Consumer create(FullMapFragment fragment) {

        return new FullMapToolbarConsumer(fragment);
    }

    @Override
    public void accept(Object toolbar) {
        // The cast throws ClassCastException if anything other than a ToolbarUIManager is passed
        // in.
        fragment.configureToolbar((ToolbarUIManager) toolbar);
    }
}
