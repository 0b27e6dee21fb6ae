/*
 * Turns the promotion rules of a price response into a Catalog of selectable categories.
 * mapPromotion pairs that catalog with the match's item count. mapConsequences walks every enabled
 * consequence of every enabled promotion and, by code type, builds a food category with items
 * mapped by MenuItemMapper, a coupon category with items mapped by CouponMapper, or, for other
 * types, only records names in categoryNames; discount consequences get a type but no category.
 * The constructor switches the menu item mapper's enabled flag on, and couponMapper arrives
 * through member injection afterwards.
 */
package com.gt.android.app.i.coupon;

import android.util.Pair;

import com.gt.android.app.model.Catalog;
import com.gt.android.app.response.BaseResponse;
import com.gt.android.util.TypedPair;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PromotionMapper {

    /**
     * Set by member injection after construction; a coupon consequence mapped before that fails
     * with NullPointerException.
     */
    @Inject
    CouponMapper couponMapper;
    MenuItemMapper foodMapper;

    public PromotionMapper(MenuItemMapper foodMapper) {
        this.foodMapper = foodMapper;
        // This changes the passed mapper itself, so every other user of that same instance also
        // gets the enabled behavior.
        this.foodMapper.setEnabled(true);
    }

    public Pair<Catalog, Integer> mapPromotion(BaseResponse.OrderPriceResponse.PromotionMatch promotionMatch) {
        return TypedPair.of(mapConsequences(promotionMatch.matchRules), promotionMatch.itemCount);
    }

    public Catalog mapConsequences(List<BaseResponse.CouponResponse.Promotion> promotionList) {
        Catalog.CatalogCategory group;
        Catalog.CatalogItem item;

        Catalog catalog = new Catalog();
        catalog.categories = new ArrayList<>();
        // Holds the names of other-type consequences, once per matching consequence item, so a
        // consequence with two priceitem entries adds its name twice.
        catalog.categoryNames = new ArrayList<>();

        for (BaseResponse.CouponResponse.Promotion promotion : promotionList) {
            if (!promotion.disable) {
                for (BaseResponse.CouponResponse.Consequence consequence : promotion.consequences) {
                    // A new category is made for every consequence, but only enabled ones are
                    // filled, and only food and coupon ones are added to the catalog.
                    group = new Catalog.CatalogCategory();
                    if (!consequence.disable) {
                        group.title = consequence.id;
                        group.code = consequence.name;
                        // A null codeType throws NullPointerException; unknown strings map to
                        // Others.
                        switch (consequence.codeType) {
                            case "food":
                                group.type = Catalog.ItemType.Food;
                                break;
                            case "coupon":
                                group.type = Catalog.ItemType.Coupon;
                                break;
                            case "discount":
                                group.type = Catalog.ItemType.Discount;
                                break;
                            case "other":
                            default:
                                group.type = Catalog.ItemType.Others;
                                break;
                        }
                        group.required = consequence.compulsory;
                        group.minimum = consequence.qty;
                        // Min and max are both qty, so exactly qty picks are expected in this
                        // category.
                        group.maximum = consequence.qty;

                        switch (group.type) {
                            case Food:
                                group.items = new ArrayList<>();
                                for (BaseResponse.CouponResponse.ConsequenceItem ci : consequence.itemList) {
                                    if (!ci.disable) {
                                        item = new Catalog.CatalogItem();
                                        // Each enabled food entry becomes a full MenuProduct; its
                                        // code becomes the catalog item's code and its price text
                                        // the item's name.
                                        item.group = foodMapper.mapMenuItem(ci.food);
                                        item.type = group.type;
                                        item.price = 0;
                                        item.maxQuantity = group.maximum;
                                        item.code = item.group.code;
                                        item.name = item.group.price;

                                        group.items.add(item);
                                        if (ci.selected) {
                                            // Selected entries preset their quantity from the
                                            // food's qty.
                                            catalog.quantities.setQuantity(group, item, ci.food.qty);
                                        }
                                    }
                                }
                                catalog.categories.add(group);
                                break;
                            case Coupon:
                                group.items = new ArrayList<>();
                                for (BaseResponse.CouponResponse.ConsequenceItem ci : consequence.itemList) {
                                    if (!ci.disable) {
                                        item = new Catalog.CatalogItem();
                                        item.summary = couponMapper.mapCouponEntry(ci.coupon);
                                        item.type = group.type;
                                        item.price = 0;
                                        // Coupon items are capped by the mapped coupon's order
                                        // quantity rather than by the category maximum.
                                        item.maxQuantity = item.summary.order.getQuantity();
                                        item.code = ci.coupon.itemAmount;
                                        item.name = ci.coupon.price;

                                        group.items.add(item);
                                        if (ci.selected) {
                                            // Selected coupons preset their quantity from
                                            // selectQty.
                                            catalog.quantities.setQuantity(group, item, ci.coupon.selectQty);
                                        }
                                    }
                                }
                                catalog.categories.add(group);
                                break;
                            case Others:
                                for (BaseResponse.CouponResponse.ConsequenceItem ci : consequence.itemList) {
                                    if (!ci.disable) {
                                        // Only priceitem and discountitem entries record a name;
                                        // other pos code types are ignored, and a null posCodeType
                                        // throws.
                                        switch (ci.posCodeType) {
                                            case "priceitem":
                                                catalog.categoryNames.add(consequence.name);
                                                break;
                                            case "discountitem":
                                                catalog.categoryNames.add(consequence.name);
                                                break;
                                        }
                                    }
                                }
                                break;
                        }
                    }
                }
            }
        }

        // Only food and coupon categories count, so a catalog holding nothing but names in
        // categoryNames is marked unavailable.
        catalog.available = !catalog.categories.isEmpty();
        return catalog;
    }
}
