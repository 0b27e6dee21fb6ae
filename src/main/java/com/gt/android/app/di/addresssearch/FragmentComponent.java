/*
 * Marker interface for fragment-level components, adding no members to SubComponent.
 */
package com.gt.android.app.di.addresssearch;

import com.gt.android.app.di.SubComponent;

public interface FragmentComponent
extends SubComponent {

}
