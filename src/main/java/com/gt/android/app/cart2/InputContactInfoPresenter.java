/*
 * Runs the contact-info step of the cart flow, where shared session flags in StateHolder decide
 * whether the screen is shown at all. On first attach or reattach it checks the lock flag and the
 * login state: a logged-in user is sent back at once, otherwise the view shows its login screen.
 * submit validates a ContactInfo, shows the first error if invalid, or else shows loading and
 * sends it to AddressRepository.updateLocation through a promise chain. Both injected fields must
 * be set by InputContactInfoPresenter_Factory before attach, since onFirstAttach reads session.
 */
package com.gt.android.app.cart2;

import android.os.Bundle;

import com.gt.android.app.data.StateHolder;
import com.gt.android.app.cart.AddressRepository;
import com.gt.android.app.data.store.MenuRepository;
import com.gt.android.app.model.ContactInfo;
import com.gt.android.app.presenter.ChannelPresenter;
import com.gt.android.app.login.LoginRouter;
import com.gt.android.app.login.di.LoginBinder;
import com.gt.android.app.ui.screen.shoppingcart.InputContactInfoFragment;
import com.gt.android.app.util.form.validation.DataValidator;
import com.gt.android.promise.Promise;

public class InputContactInfoPresenter extends ChannelPresenter<InputContactInfoFragment> {

    /**
     * Set by InputContactInfoPresenter_Factory.injectMembers from contactRepositoryProvider and
     * read only in submit.
     */
    AddressRepository contactInfoRepository;

    /**
     * Shared flags: locked gates the login check in onFirstAttach, and visible is set true before
     * each go-back.
     */
    StateHolder session;

    public void reload() {
        // Clearing the lock first means the next onFirstAttach or onReattach queries the login
        // state again.
        session.locked = false;
        scheduleAction(inputContactNavigator -> inputContactNavigator.post(new LoginBinder(LoginRouter.FromInApp)));
    }

    @Override
    protected void onFirstAttach(Bundle state) {
        super.onFirstAttach(state);

        // the login state is only queried while the session is not locked
        if (!session.locked && new MenuRepository().getOrCreate().isLoggedIn()) {
            // With a logged-in user the session is flagged visible and a goBack is posted instead
            // of showing the form.
            session.visible = true;

            postAction(inputContactNavigator -> {
                inputContactNavigator.goBack();
            });
        } else {
            // Reached when the session is locked or no user is logged in.
            runOnView(view -> view.showLoginScreen());
        }

    }


    public void submit(ContactInfo contactInfo) {
        // An invalid result shows only the first error and makes no repository call.
        DataValidator dataValidator = contactInfo.validateContact(true);
        if (!dataValidator.isValid())
            runOnView(view -> view.showLocalizedAlert(dataValidator.getFirstError()));
        else {
            runOnView(view -> view.showFullscreenLoading());
            final Promise promise;
            // showDefaultState runs whatever the outcome. Errors pass through mapError, and the
            // full-screen loading is hidden once the chain completes.
            promise = contactInfoRepository
                    .updateLocation(contactInfo)
                    .onFinally(() -> showDefaultState())
                    .recover(error -> handleSubmitError(error))
                    .whenComplete((result, error, status) -> onSubmitFinished(result, error, status));
            promise.join();
        }
    }


    /**
     * None of the three parameters is read; the method only hides the full-screen loading.
     */
    void onSubmitFinished(Void result, Throwable error, boolean success) {
        runOnView(view -> view.hideFullscreenLoading());
    }

    @Override
    protected void onReattach(Bundle state) {
        super.onReattach(state);
        // Reattaching repeats the whole first-attach check, so a login made while detached sends
        // the user back out on return.
        onFirstAttach(state);
    }

    /**
     * Delegates to the inherited mapError; recover in submit continues with the promise it
     * returns.
     */
    Promise handleSubmitError(Throwable error) {
        return mapError(error);
    }

    /**
     * Reached through onFinally in submit; it hides loading, flags the session visible and
     * schedules a goBack.
     */
    void showDefaultState() {
        runOnView(v -> v.hideFullscreenLoading());
        session.visible = true;
        scheduleAction(loginNavigator -> loginNavigator.goBack());
    }

}
