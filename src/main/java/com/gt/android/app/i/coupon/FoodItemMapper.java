/*
 * Maps a food image response to a pop-up promotion, building the image URL with the inherited
 * buildImageUrl and keeping the food item key. The two repositories are only passed on to the base
 * class.
 */
package com.gt.android.app.i.coupon;

import com.gt.android.app.data.store.ItemRepository;
import com.gt.android.app.data.store.MenuRepository;
import com.gt.android.app.model.PopUpPromotion;
import com.gt.android.app.response.BaseResponse;

public class FoodItemMapper extends ImageUrlBuilder {

	public FoodItemMapper(MenuRepository menuSource, ItemRepository groupSource) {
		super(menuSource, groupSource);
	}

	public PopUpPromotion mapFoodItem(BaseResponse.FoodImageResponse.FoodImage item){
		PopUpPromotion promotion = new PopUpPromotion();
		promotion.url = buildImageUrl(item.img);
		promotion.foodItemKey = item.foodItemkey;

		return promotion;
	}
}
