/*
 * A cached model holding a label and a package-private version number.
 */
package com.gt.android.app.data2;

import com.gt.android.app.model.CachedModel;

public class ShopSettings extends CachedModel {

	int version;

	public String label;
}
