/*
 * Marker interface that declares nothing beyond ExtendedComponent.
 */
package com.gt.android.app.login.di;

import com.gt.android.app.di.ExtendedComponent;

public interface LoginBinding extends ExtendedComponent {
}
