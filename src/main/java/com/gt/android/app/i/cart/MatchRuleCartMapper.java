/*
 * Builds a MenuBanner for a coupon entry whose match rules offer choices. It reuses mapOrder to
 * fill the cart part. Each enabled consequence of each enabled rule then becomes either a catalog
 * category of food or coupon items with preset quantities, or just a category name for other
 * types.
 */
package com.gt.android.app.i.cart;

import com.gt.android.app.i.coupon.MenuItemMapper;
import com.gt.android.app.i.shop.OrderSettingMapper;
import com.gt.android.app.i.shop.StoreInfoMapper;
import com.gt.android.app.model.Catalog;
import com.gt.android.app.model.LabeledValue;
import com.gt.android.app.model.MenuBanner;
import com.gt.android.app.response.BaseResponse;

import java.util.ArrayList;

public class MatchRuleCartMapper extends CartMapper {

	public MatchRuleCartMapper(MenuItemMapper itemMapper, OrderSettingMapper orderSettingMapper, StoreInfoMapper storeInfoMapper) {
		super(itemMapper, orderSettingMapper, storeInfoMapper);
	}

	public MenuBanner mapMatchRuleCart(BaseResponse.CouponListResponse.CouponListItem source) {
		// The cast holds because mapOrder returns the MenuBanner it was given. remark, read below,
		// was set by mapOrder from the note option.
		MenuBanner match = (MenuBanner) mapOrder(source, new MenuBanner());
		match.title = source.sn;
		match.url = source.orderSetting.currencyChar;
		if (match.remark != null) {
			LabeledValue promotion = new LabeledValue();
			promotion.label = match.remark;
			promotion.value = match.remark;
			match.promotions.add(promotion);
		}

		match.catalog = new Catalog();
		Catalog catalog = match.catalog;
		catalog.categories = new ArrayList<>();
		catalog.categoryNames = new ArrayList<>();
		// Disabled rules and disabled consequences are skipped, so they add neither categories nor
		// names.
		for (BaseResponse.CouponListResponse.MatchRule clause : source.matchRules) {
			if (clause.disable) {
				continue;
			}
			for (BaseResponse.CouponListResponse.MatchConsequence constraint : clause.consequences) {
				Catalog.CatalogCategory category = new Catalog.CatalogCategory();
				if (constraint.disable) {
					continue;
				}
				category.title = constraint.id;
				category.code = constraint.name;
				// Any code type other than food, coupon and discount falls to Others.
				switch (constraint.codeType) {
					case "food":
						category.type = Catalog.ItemType.Food;
						break;
					case "coupon":
						category.type = Catalog.ItemType.Coupon;
						break;
					case "discount":
						category.type = Catalog.ItemType.Discount;
						break;
					case "other":
					default:
						category.type = Catalog.ItemType.Others;
						break;
				}
				category.required = constraint.compulsory;
				category.maximum = constraint.qty;
				// Minimum equals maximum, so a consequence with qty 2 gets both set to 2.
				category.minimum = category.maximum;

				switch (category.type) {
					case Food: {
						category.items = new ArrayList<>();
						for (BaseResponse.FoodResponse.MenuItemData item : constraint.foodItems) {
							if (item.disable) {
								continue;
							}
							Catalog.CatalogItem food = new Catalog.CatalogItem();
							food.group = itemMapper.mapMenuItem(item);
							food.type = category.type;
							// Food entries are priced at 0 and capped by the category maximum. A
							// selected entry has its response quantity preset in the catalog.
							food.price = 0;
							food.maxQuantity = category.maximum;
							food.code = food.group.code;
							food.name = food.group.price;
							category.items.add(food);
							if (item.selected) {
								catalog.quantities.setQuantity(category, food, item.qty);
							}
						}
						catalog.categories.add(category);
					}
					break;
					case Coupon: {
						category.items = new ArrayList<>();
						for (BaseResponse.CouponResponse.CouponItem item : constraint.couponItems) {
							if (item.disable) {
								continue;
							}
							Catalog.CatalogItem coupon = new Catalog.CatalogItem();
							coupon.summary = couponMapper.mapCouponEntry(item);
							coupon.type = category.type;
							coupon.price = 0;
							// Coupon entries are capped by the coupon's own quantity, which
							// mapCouponEntry takes from the entry's qty. When selected, they are
							// preset with selectQty.
							coupon.maxQuantity = coupon.summary.order.getQuantity();
							coupon.code = item.itemAmount;
							coupon.name = item.price;
							category.items.add(coupon);
							if (item.selected) {
								catalog.quantities.setQuantity(category, coupon, item.selectQty);
							}
						}
						catalog.categories.add(category);
					}
					break;
					case Others:
						// Other types contribute only their name and are not added as selectable
						// categories.
						catalog.categoryNames.add(constraint.name);
						break;
				}
			}
		}
		// The catalog is available only when at least one food or coupon category was added.
		// Selections are rebuilt only after every quantity has been preset.
		catalog.available = !catalog.categories.isEmpty();
		match.rebuildSelections();

		return match;
	}
}
