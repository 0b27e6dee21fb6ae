/*
 * Declares no members of its own; it only extends AppModule.
 */
package com.gt.android.app.login.di;

import com.gt.android.app.di.ExtendedComponent;

public interface AppDependencies extends AppModule {
}
