/*
 * Reacts to push-token refreshes by running AppActions.fetchUsername with the injected
 * LoginManager, and sends any error to ErrorPrinter.
 */
package com.gt.android.app.service;

import com.google.android.gms.iid.InstanceIDListenerService;
import com.gt.android.app.App;
import com.gt.android.app.cart.LoginManager;
import com.gt.android.app.location.AppActions;
import com.gt.android.util.Logger;

public class AppGcmRegIntentService extends InstanceIDListenerService {
    LoginManager registrationRepository;

    public AppGcmRegIntentService() {
        super();
        // Injection runs in the constructor, so registrationRepository is set before
        // onTokenRefresh can use it.
        App.getComponent().inject(this);
    }

    @Override
    public void onTokenRefresh() {
        super.onTokenRefresh();
        Logger.debug("AppGcmRegIntentService", "onTokenRefresh");

        AppActions.fetchUsername(this, registrationRepository)
                .onError(ErrorPrinter.getInstance())
                .join();
    }

}
