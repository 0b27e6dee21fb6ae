/*
 * Marks the address-search injector type, adding nothing to UiComponent's contract.
 */
package com.gt.android.app.di.addresssearch;

import com.gt.android.app.di.UiComponent;

public interface AddressSearchComponent extends UiComponent {
}
