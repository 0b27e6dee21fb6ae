package com.gt.android.app.data.store;

import com.gt.android.app.data.ModelRepository;
import com.gt.android.app.data2.CheckoutOrder;

/**
 * Repository for CheckoutOrder, whose consumers are keyed by that class name.
 */
public class ItemRepository extends ModelRepository<CheckoutOrder> {

    public ItemRepository() {
        super(CheckoutOrder.class);
    }
}
