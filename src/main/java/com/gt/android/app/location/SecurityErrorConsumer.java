/*
 * Shows the captured SecurityException's message as an alert on the ScreenFragment it receives,
 * and calls join on the alert promise before returning.
 */
package com.gt.android.app.location;

import com.gt.android.app.ui.screen.ScreenFragment;
import com.gt.android.util.function.Consumer;

final class SecurityErrorConsumer implements Consumer {
    private final SecurityException error;

    private SecurityErrorConsumer(SecurityException error) {
        this.error = error;
    }

    public static Consumer of(SecurityException error) {
        return new SecurityErrorConsumer(error);
    }

    @Override
    public void accept(Object o) {
        ((ScreenFragment) o).showAlert(error.getMessage()).join();
    }
}
