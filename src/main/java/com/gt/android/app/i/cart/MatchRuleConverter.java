/*
 * Extends CartMapper so that mapping an order price response also rebuilds the cart's catalog from
 * the response's match rules. It uses the optionMapper that MatchRuleConverterInjector sets after
 * construction.
 */
package com.gt.android.app.i.cart;

import com.gt.android.app.i.coupon.MenuItemMapper;
import com.gt.android.app.i.shop.OrderSettingMapper;
import com.gt.android.app.i.shop.StoreInfoMapper;
import com.gt.android.app.model.Cart;
import com.gt.android.app.response.BaseResponse.OrderPriceResponse;

public class MatchRuleConverter extends CartMapper {

    public MatchRuleConverter(MenuItemMapper itemMapper, OrderSettingMapper orderSettingMapper, StoreInfoMapper storeInfoMapper) {
        super(itemMapper, orderSettingMapper, storeInfoMapper);
    }
    public Cart applyOrderTotals(OrderPriceResponse.PromotionMatch data, Cart cart) {
        // Base totals are applied first; the catalog is then overwritten from the match rules, and
        // selections are rebuilt against it.
        super.applyOrderTotals(data, cart);
        cart.catalog = optionMapper.mapConsequences(data.matchRules);
        cart.rebuildSelections();
        return cart;
    }

    public Cart mapOrder(OrderPriceResponse.OrderPriceData data) {
        return mapOrder(data, new Cart());
    }

    public Cart mapOrder(OrderPriceResponse.OrderPriceData data, Cart cart) {
        // Here the catalog is built before super.mapOrder runs, so the base mapping already sees
        // the new catalog and selections.
        cart.catalog = optionMapper.mapConsequences(data.matchRules);
        cart.rebuildSelections();
        return super.mapOrder(data, cart);
    }
}
