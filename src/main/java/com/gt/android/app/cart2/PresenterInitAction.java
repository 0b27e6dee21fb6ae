/*
 * Adapts the presenter's showInitialState to a no-argument promise action to be run from a promise
 * chain.
 */
package com.gt.android.app.cart2;

import com.gt.android.promise.VoidAction;


final class PresenterInitAction implements VoidAction {

    private final ErrorHandlingPresenter presenter;

    private PresenterInitAction(ErrorHandlingPresenter presenter) {
        this.presenter = presenter;
    }

    public static VoidAction create(ErrorHandlingPresenter presenter) {
        return new PresenterInitAction(presenter);
    }

    @Override
    public void run() {
        // Takes no value from the chain, so only the presenter's current state affects what is
        // shown.
        this.presenter.showInitialState();
    }
}
