/*
 * Loads menu categories, item lists, item details and the cart catalog from OrderingApi and maps
 * them into app models through small function objects that call back into package-private methods
 * here. getOrderWithDetails shares one ValueHolder across the steps it chains; refreshSession
 * writes the current cart session into such a holder, and checkSessionAndConvert throws
 * PromiseWarning when the holder no longer matches the stored session, so a response arriving
 * after a session change is not converted. The service, stores and converters are set after
 * construction and must be in place before the instance methods that use them run.
 */
package com.gt.android.app.cart;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;

import com.gt.android.app.config.ApiConfig;
import com.gt.android.app.data.LanguageStrings;
import com.gt.android.app.data.store.ItemRepository;
import com.gt.android.app.data.store.MenuRepository;
import com.gt.android.app.i.coupon.FoodMapper;
import com.gt.android.app.i.coupon.MenuItemMapper;
import com.gt.android.app.i.coupon.PromotionMapper;
import com.gt.android.app.model.Catalog;
import com.gt.android.app.model.FoodMenuCategory;
import com.gt.android.app.model.FoodMenuItem;
import com.gt.android.app.model.MenuProduct;
import com.gt.android.app.data2.CheckoutOrder;
import com.gt.android.app.data2.UserSession;
import com.gt.android.app.response.BaseResponse;
import com.gt.android.app.service.OrderingApi;
import com.gt.android.util.ValueHolder;
import com.gt.android.promise.Promise;
import com.gt.android.promise.PromiseWarning;
import com.gt.android.promise.Promises;

import java.util.ArrayList;
import java.util.List;

public class OrderGroupManager {

    OrderingApi service;
    MenuRepository sessionStore;
    ItemRepository groupStore;
    LanguageStrings languageStore;
    PromotionMapper imageConverter;
    MenuItemMapper orderConverter;
    FoodMapper listConverter;

    Context context;

    public OrderGroupManager(Context context) {
        this.context = context;
    }

    /**
     * Joins the API base, order id, cart session id and image name; for example image "a.png"
     * gives the base followed by getImage?group=<orderId>&sessionid=<cartSession>&image=a.png.
     */
    public static String buildImageUrl(String image, CheckoutOrder order, UserSession session) {
        return String.format("%sgetImage?group=%s&sessionid=%s&image=%s",
                ApiConfig.API_BASE_URL, order.orderId, session.cartSession, image);
    }

    Pair checkSessionAndConvert(ValueHolder<String> session,
            BaseResponse.CouponResponse couponResponse) {
        // TextUtils.equals treats two nulls as equal, so a holder that was never filled matches a
        // store with no session.
        if (!TextUtils.equals(session.getValue(), sessionStore.getOrCreate().cartSession)) {
            throw new PromiseWarning();
        }
        // Only a response for the still-current session reaches the promotion converter.
        return imageConverter.mapPromotion(couponResponse.data);
    }

    MenuProduct convertOrder(BaseResponse.FoodResponse foodResponse) {
        return orderConverter.mapMenuItem(foodResponse.data);
    }

    public Promise<List<FoodMenuCategory>> getOrderList() {
        return service.getMenuCategoryList().thenApply(LoadLocationFunction.create(this));
    }

    Promise getSession(Object i) {
        return service.getCartItemCountAndRule();
    }

    public Promise<MenuProduct> getGroup(String groupId, String shopId) {
        return service.getFoodItemDetails(shopId).thenApply(ApiCallFunction.create(this));
    }

    /**
     * The groupId goes both to the service call and, through CartUpdateFunction, on to the mapping
     * step that tags each item.
     */
    public Promise<List<FoodMenuItem>> getGroupItems(String groupId, String shopId, String lang) {
        return service.getMenuItemList(groupId, shopId, lang).thenApply(CartUpdateFunction.create(this, groupId));
    }

    /**
     * Same construction as AccountManager.convertPromotions, but each FoodMenuItem carries the
     * requested groupId; positions count up from 0 and all items share one order and session read
     * when the response is mapped.
     */
    List buildItems(String groupId, BaseResponse.FoodListResponse foodList) {
        List<FoodMenuItem> data = new ArrayList<>();
        Log.d(getClass().getSimpleName(), "real");
        CheckoutOrder order = groupStore.getOrCreate();
        UserSession s = sessionStore.getOrCreate();
        int c = 0;
        for (BaseResponse.FoodListResponse.ItemData i : foodList.data) {
            data.add(new FoodMenuItem(i, groupId, c++, order, s));
        }
        return data;
    }

    List convertList(BaseResponse.FoodCategoryResponse foodList) {
        return listConverter.mapFoodList(foodList);
    }

    /**
     * Writes the current cart session id into the holder and returns null; the holder is the only
     * output.
     */
    Object refreshSession(ValueHolder<String> id) {
        id.setValue(sessionStore.getOrCreate().cartSession);
        return null;
    }

    public Promise<Pair<Catalog, Integer>> getOrderWithDetails() {
        // The holder is created per call, so concurrent calls each compare against their own
        // captured session.
        final ValueHolder<String> id = new ValueHolder<>();
        return Promises.fromProducer(ServiceCallable.create(this, id))
                .thenTransform(SessionStep.create(this))
                .thenApply(SessionFunction.create(this, id));
    }
}
