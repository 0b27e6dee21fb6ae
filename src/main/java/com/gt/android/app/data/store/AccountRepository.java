package com.gt.android.app.data.store;

import com.gt.android.app.data.ModelRepository;
import com.gt.android.app.data2.AppSetting;

/**
 * Repository for AppSetting, whose consumers are keyed by that class name.
 */
public class AccountRepository extends ModelRepository<AppSetting> {

    public AccountRepository() {
        super(AppSetting.class);
    }
}
