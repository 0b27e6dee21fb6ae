/*
 * Row holder for the AppSetting table, mapped column by column by AppSettingAdapter.
 */
package com.gt.android.app.data2;

import com.gt.android.app.model.CachedModel;

public class AppSetting extends CachedModel {
    int rowId;

    public Integer lastDbVersion;

    public String pushToken;
}
