/*
 * Runs against the view and hands the attached EditFailFragment to the presenter's attachFragment.
 */
package com.gt.android.app.cart2;

import com.gt.android.app.presenter.ScreenAction;
import com.gt.android.app.ui.screen.shoppingcart.EditFailFragment;


final class EditFailFragmentAction implements ScreenAction {

    private final EditFailPresenter presenter;

    private EditFailFragmentAction(EditFailPresenter presenter) {
        this.presenter = presenter;
    }

    public static ScreenAction create(EditFailPresenter presenter) {
        return new EditFailFragmentAction(presenter);
    }

    @Override
    public void accept(Object value) {
        // The value is cast to EditFailFragment, so this action only suits views of that type.
        this.presenter.attachFragment((EditFailFragment) value);
    }
}
