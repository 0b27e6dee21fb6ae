/*
 * Turns a food category response into a list of FoodMenuCategory objects, one per catalog entry
 * and in the response's order. mapFoodList walks the entries and hands each one to mapFoodEntry,
 * which copies the text fields and turns the image path into a full URL through the inherited
 * buildImageUrl.
 */
package com.gt.android.app.i.coupon;

import com.gt.android.app.data.store.ItemRepository;
import com.gt.android.app.data.store.MenuRepository;
import com.gt.android.app.model.FoodMenuCategory;
import com.gt.android.app.response.BaseResponse;

import java.util.ArrayList;
import java.util.List;

public class FoodMapper extends ImageUrlBuilder {

    public FoodMapper(MenuRepository sessionSource, ItemRepository groupSource) {
        super(sessionSource, groupSource);
    }

    public FoodMenuCategory mapFoodEntry(BaseResponse.FoodCategoryResponse.FoodCatalogEntry entry) {
        FoodMenuCategory category = new FoodMenuCategory();

        category.name = entry.name;
        category.image = buildImageUrl(entry.image);
        category.category = entry.catKey;
        category.subtitle = entry.foodDataType;
        category.icon = entry.foodType;

        return category;
    }

    public List<FoodMenuCategory> mapFoodList(BaseResponse.FoodCategoryResponse foodListResponse) {
        List<FoodMenuCategory> categories = new ArrayList<>();
        // The data list is cast without a check, so an element of another type fails with
        // ClassCastException when it reaches the loop variable, and a null data list fails with
        // NullPointerException before any entry is mapped.
        for (BaseResponse.FoodCategoryResponse.FoodCatalogEntry entry
                : (List<BaseResponse.FoodCategoryResponse.FoodCatalogEntry>) (List) foodListResponse.data) {
            categories.add(mapFoodEntry(entry));
        }
        return categories;
    }
}
