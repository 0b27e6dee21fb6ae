/*
 * Order-detail component type that declares nothing beyond what UiComponent declares.
 */
package com.gt.android.app.myorder.di;

import com.gt.android.app.di.UiComponent;

public interface OrderDetailComponent extends UiComponent {
}
