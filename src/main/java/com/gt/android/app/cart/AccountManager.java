/*
 * Wraps the ordering and auth services in promise chains that turn raw responses into app models:
 * each public method starts a service call and attaches a mapper whose apply either converts
 * directly or calls back into a package-private convert method here. The injected fields are
 * assigned after construction by AccountManagerMembersInjector, so every method fails until
 * injection has run; only the context comes through the constructor. convertPromotions reads the
 * current order and session from the repositories when the response is mapped, not when the
 * request starts.
 */
package com.gt.android.app.cart;

import android.content.Context;

import com.gt.android.app.api.AuthApi;
import com.gt.android.app.data.store.ItemRepository;
import com.gt.android.app.data.store.MenuRepository;
import com.gt.android.app.i.cart.MatchRuleConverter;
import com.gt.android.app.model.Cart;
import com.gt.android.app.model.FoodMenuItem;
import com.gt.android.app.model.OrderInfo;
import com.gt.android.app.model.OrderTracking;
import com.gt.android.app.model.TransactionRecord;
import com.gt.android.app.data2.CheckoutOrder;
import com.gt.android.app.data2.UserSession;
import com.gt.android.app.response.BaseResponse;
import com.gt.android.app.service.OrderingApi;
import com.gt.android.promise.Promise;
import com.gt.android.promise.Promises;

import java.util.ArrayList;
import java.util.List;

public class AccountManager {

    OrderingApi service;
    ItemRepository groupStore;
    MenuRepository sessionStore;
    AuthApi userStore;
    MatchRuleConverter accountConverter;
    Context context;

    public AccountManager(Context context) {
        this.context = context;
    }

    public Promise<List<FoodMenuItem>> getPromotions() {
        return service.getBookmarkItemList().thenApply(PromotionListMapper.create(this));
    }

    public Promise<OrderInfo> getAccount(final String merchantCode) {
        // The auth call's result is passed through Promises.wrap so that AccountMapper can be
        // chained on it with thenApply.
        return Promises.wrap(userStore.getDiscounts(merchantCode)).thenApply(AccountMapper.instance());
    }

    public Promise<List<TransactionRecord>> getPoints(int start, int count) {
        return service.getOrderList(start, count).thenApply(PointsMapper.instance());
    }

    public Promise<?> deleteNotification(long id) {
        return service.setInboxMessageRead(id);
    }

    /**
     * Builds one FoodMenuItem per response entry, tagged with the fixed group id "!promotion" and
     * its position; an empty data list yields an empty list. getOrCreate is called once per
     * response, so every item shares the same order and session objects.
     */
    List convertPromotions(BaseResponse.FoodListResponse foodList) {
        List<FoodMenuItem> data = new ArrayList<>();
        CheckoutOrder order = groupStore.getOrCreate();
        UserSession s = sessionStore.getOrCreate();
        // c++ hands 0 to the first item, 1 to the second, and so on.
        int c = 0;
        for (BaseResponse.FoodListResponse.ItemData i : foodList.data) {
            data.add(new FoodMenuItem(i, "!promotion", c++, order, s));
        }
        return data;
    }

    Cart convertTransaction(BaseResponse.OrderPriceResponse orderPrice) {
        return accountConverter.mapOrder(orderPrice.data);
    }

    /**
     * Reorders by serial number and turns the price response into a Cart through TransactionMapper
     * and convertTransaction.
     */
    public Promise<Cart> getTransaction(final String sn) {
        return service.reorder(sn).thenApply(TransactionMapper.create(this));
    }

    public Promise<List<OrderTracking>> getNotifications(int start, int count) {
        return service.getInboxMessages(start, count).thenApply(NotificationListMapper.instance());
    }
}
