/*
 * Flattens a catalog's per-category item quantities into the two match-rule request lists of an
 * OrderSettingData. Food items go through the injected CartItemMapper, and coupon items are built
 * field by field from the item summary; both are tagged with their category title and quantity.
 * The converter field must be set, as MatchRuleBuilderInjector does, before buildItems meets a
 * food item, or that call dereferences null.
 */
package com.gt.android.app.i.cart;

import com.gt.android.app.model.Catalog;
import com.gt.android.app.model.Catalog.CatalogCategory;
import com.gt.android.app.model.Catalog.CatalogItem;
import com.gt.android.app.response.OrderRequestData.CouponRequestItem;
import com.gt.android.app.response.OrderRequestData.FoodRequestItem;
import com.gt.android.app.response.OrderRequestData.OrderSettingData;

import java.util.ArrayList;
import java.util.Map;

public class MatchRuleBuilder {
    /**
     * Filled by MatchRuleBuilderInjector; it stays null on a builder created with plain new.
     */
    CartItemMapper converter;
    public OrderSettingData buildItems(Catalog catalog) {
        return buildItems(catalog, new OrderSettingData());
    }

    public OrderSettingData buildItems(Catalog catalog, OrderSettingData data) {
        // Both lists are replaced, not appended to, so anything already in data's match-rule lists
        // is dropped.
        data.matchRuleFoodItems = new ArrayList<FoodRequestItem>();
        data.matchRuleCouponItems = new ArrayList<CouponRequestItem>();
        // The outer map is keyed by category and the inner map maps item to count. A category with
        // 2 of one food and 1 coupon yields one food request with qty 2 and one coupon request
        // with qty 1, both tagged with that category's title.
        for (Map.Entry<CatalogCategory, Map<CatalogItem, Integer>> entry : catalog.quantities.getEntries()) {
            CatalogCategory category = entry.getKey();
            for (Map.Entry<CatalogItem, Integer> e : entry.getValue().entrySet()) {
                CatalogItem item = e.getKey();
                // Unboxing here throws NullPointerException if the map holds a null count.
                int qty = e.getValue();
                // Item types other than Food and Coupon match no case and add nothing.
                switch (item.type) {
                    case Food:
                        item.group.selections.isValid();
                        FoodRequestItem foodItem = converter.mapCartItem(item.group);

                        foodItem.matchRuleConseqId = category.title;
                        foodItem.qty = qty;
                        data.matchRuleFoodItems.add(foodItem);
                        break;
                    case Coupon:
                        CouponRequestItem couponItem = new CouponRequestItem();
                        couponItem.matchRuleConseqId = category.title;
                        couponItem.storelletCouponId = item.summary.order.getId();
                        couponItem.itemId = item.summary.reference;
                        couponItem.img = item.summary.order.getDescription();
                        couponItem.qty = qty;
                        data.matchRuleCouponItems.add(couponItem);
                        break;
                }
            }
        }
        return data;
    }

}
