/*
 * Dependency component that adds injection targets for App and AppGcmRegIntentService.
 */
package com.gt.android.app;

import com.gt.android.app.service.AppGcmRegIntentService;

public interface AppComponent extends com.gt.android.app.di.AppComponent {

	void inject(App app);

	void inject(AppGcmRegIntentService appGcmRegIntentService);
}
