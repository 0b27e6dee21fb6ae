/*
 * Adapts the presenter's onDismiss to a no-argument promise action, so it can run when a chain
 * completes.
 */
package com.gt.android.app.cart2;

import com.gt.android.promise.VoidAction;


final class PresenterCallAction implements VoidAction {

    private final ErrorHandlingPresenter presenter;

    private PresenterCallAction(ErrorHandlingPresenter presenter) {
        this.presenter = presenter;
    }

    public static VoidAction create(ErrorHandlingPresenter presenter) {
        return new PresenterCallAction(presenter);
    }

    @Override
    public void run() {
        // Uses no input, so it behaves the same whether the chain succeeded or failed.
        this.presenter.onDismiss();
    }
}
