/*
 * Presents the screen shown when a cart edit fails, for one cart given at construction. On first
 * attach it fills the fragment with the cart's disabled items. start shows fullscreen loading,
 * then has the repository update the cart; on success bindCart copies the result into the shared
 * order configuration and closes the screen, and failures go to ErrorMapper.
 */
package com.gt.android.app.cart2;

import android.os.Bundle;

import com.gt.android.app.cart.CartRepository;
import com.gt.android.app.model.Cart;
import com.gt.android.app.ui.screen.shoppingcart.EditFailFragment;
import com.gt.android.promise.Promise;

public class EditFailPresenter extends ErrorHandlingPresenter<EditFailFragment> {

    /**
     * Must be set before start runs, or the updateAll call throws NullPointerException.
     */
    CartRepository editUseCase;

    Cart cart;

    public EditFailPresenter(Cart cart){
        this.cart = cart;
    }

    @Override
    protected void onFirstAttach(Bundle bundle) {
        super.onFirstAttach(bundle);
        // Runs once per presenter, so the disabled items are passed to the fragment only on the
        // first attach.
        runOnView(EditFailFragmentAction.create(this));
    }

    void bindCart(Cart cart) {
        // position takes the updated cart's itemCount, and all three fields are set before the
        // view and dismiss actions run.
        this.orderConfig.cart = cart;
        this.orderConfig.position = cart.itemCount;
        this.orderConfig.catalog = cart.catalog;
        this.runOnView(EditFailRetryAction.instance());
        // Dismissal is scheduled after the retry action has been queued on the view.
        this.scheduleAction(CartDismissAction.instance());
    }

    void attachFragment(EditFailFragment fragment) {
        fragment.setFoodItems(cart.getDisabledItems());
    }

    Promise handleError(Throwable throwable) {
        this.runOnView(EditFailDialogAction.instance());
        // The dialog action is queued before the error is mapped, so it runs whatever mapError
        // returns.
        return mapError(throwable);
    }

    public void start() {
        // Loading is shown before the update starts, so the fragment is busy while the repository
        // call runs.
        this.runOnView(EditFailAckAction.create());
        editUseCase.updateAll(cart)
                .onSuccess(EditFailBindConsumer.create(this))
                .recover(ErrorMapper.create(this))
                .join();
    }
}
