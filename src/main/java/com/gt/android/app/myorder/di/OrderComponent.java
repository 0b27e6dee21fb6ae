/*
 * Order-list component type that adds no members beyond those UiComponent declares.
 */
package com.gt.android.app.myorder.di;

import com.gt.android.app.di.UiComponent;

public interface OrderComponent extends UiComponent {
}
