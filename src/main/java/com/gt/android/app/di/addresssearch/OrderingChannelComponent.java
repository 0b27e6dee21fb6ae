/*
 * Marker interface for the ordering channel screen's component, adding no members to UiComponent.
 */
package com.gt.android.app.di.addresssearch;

import com.gt.android.app.di.UiComponent;

public interface OrderingChannelComponent
extends UiComponent {

}
