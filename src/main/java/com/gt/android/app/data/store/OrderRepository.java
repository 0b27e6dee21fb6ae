package com.gt.android.app.data.store;

import com.gt.android.app.data.ModelRepository;
import com.gt.android.app.data2.ShopSettings;

/**
 * Repository for ShopSettings, whose consumers are keyed by that class name.
 */
public class OrderRepository extends ModelRepository<ShopSettings> {

    public OrderRepository() {
        super(ShopSettings.class);
    }
}
