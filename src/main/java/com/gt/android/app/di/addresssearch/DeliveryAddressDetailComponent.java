/*
 * Marker interface for the delivery address detail screen's component, adding no members to
 * UiComponent.
 */
package com.gt.android.app.di.addresssearch;

import com.gt.android.app.di.UiComponent;

public interface DeliveryAddressDetailComponent
extends UiComponent {

}
