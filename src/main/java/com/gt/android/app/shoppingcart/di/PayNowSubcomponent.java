/*
 * Adds no members; its contract is exactly that of FlowComponent.
 */
package com.gt.android.app.shoppingcart.di;

import com.gt.android.app.di.FlowComponent;

public interface PayNowSubcomponent extends FlowComponent {

}
