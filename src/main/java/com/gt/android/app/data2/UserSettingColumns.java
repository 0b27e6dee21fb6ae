/*
 * Column properties for the `UserSetting` table, both bound to ShopSettings: ID for `id` and
 * APP_LOCALE for the String `appLocale` column. The adapter builds its id condition from ID.
 */
package com.gt.android.app.data2;

import com.raizlabs.android.dbflow.e.a.a.c_2;
import com.raizlabs.android.dbflow.e.a.a.d_2;

public final class UserSettingColumns {
	/**the id column*/
	public final static c_2 ID = new c_2(ShopSettings.class, "id");
	/**the current locale for app*/
	public final static d_2<String> APP_LOCALE = new d_2<String>(ShopSettings.class, "appLocale");
	
	public static final com.raizlabs.android.dbflow.d.a_2.a_3 ALL_COLUMN_PROPERTIES;
	
	static {
		ALL_COLUMN_PROPERTIES = new com.raizlabs.android.dbflow.d.a_2.a_3() {};
	}
}
