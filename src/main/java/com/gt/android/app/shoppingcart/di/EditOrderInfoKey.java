/*
 * Declares no members; it only adds the FlowComponent supertype.
 */
package com.gt.android.app.shoppingcart.di;

import com.gt.android.app.di.FlowComponent;

public interface EditOrderInfoKey extends FlowComponent {

}
