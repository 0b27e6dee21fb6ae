/*
 * Fetches content for the ordering screens and converts it: the pop-up promotion, the terms
 * content for a CheckoutOrder, and the frontend language table. getTncContent seeds a promise with
 * the order, chains the terms request through GroupRequestMapper, and fills a new TranslationStore
 * keyed by the order id through TncContentMapper. saveLanguageTable writes every fetched entry
 * under the first language held by languageStore. The fields are injected after construction and
 * must be set before these methods run.
 */
package com.gt.android.app.cart;

import android.util.Pair;

import com.gt.android.app.data.LanguageStrings;
import com.gt.android.app.data.store.TranslationStore;
import com.gt.android.app.i.coupon.FoodItemMapper;
import com.gt.android.app.model.PopUpPromotion;
import com.gt.android.app.data2.CheckoutOrder;
import com.gt.android.app.response.BaseResponse;
import com.gt.android.app.service.OrderingApi;
import com.gt.android.app.setting.channel.SettingPresenter;
import com.gt.android.util.Logger;
import com.gt.android.promise.Promise;
import com.gt.android.promise.Promises;
import com.gt.android.promise.ValuePromise;

import java.util.Map;

public class TncManager {

    OrderingApi service;
    LanguageStrings languageStore;
    FoodItemMapper shopConverter;

    PopUpPromotion convertShop(BaseResponse.FoodImageResponse shopResponse) {
        // Only the first entry is converted; an empty list yields null rather than an error.
        return shopResponse.data.isEmpty() ? null : shopConverter.mapFoodItem(shopResponse.data.get(0));
    }

    public Promise<PopUpPromotion> getShop() {
        return service.getPopUpPromotion().thenApply(ShopMapper.create(this));
    }


    public Promise<Pair<CheckoutOrder, TranslationStore>> getTncContent(CheckoutOrder group) {
        // A fresh store per call, so each request fills its own store rather than a shared one.
        final TranslationStore store = new TranslationStore(group.orderId);
        return Promises.wrap(new ValuePromise(group))
                .thenTransform(GroupRequestMapper.create(this))
                .thenApply(TncContentMapper.create(store, group));
    }


    Map<String, String> saveLanguageTable(BaseResponse.MapResponse data) {
        SettingPresenter.timeLog.lap("get langt");
        final Map<String, String> table = data.data;
        // All entries are written under this one language; an empty table writes nothing but the
        // map is still returned.
        final String language = languageStore.first();
        Logger.debug("LangChange", "updateLanguageTable() " + language);
        for (Map.Entry<String, String> entry : table.entrySet()) {
            languageStore.putTranslation(language, entry.getKey(), entry.getValue());
        }
        SettingPresenter.timeLog.lap("save langt");
        return table;
    }

    public Promise<Map<String, String>> getLanguageTable() {
        return service.getContentMessageList("frontend").thenApply(LanguageMapper.create(this));
    }

    /**
     * Returns the terms request; the order itself reaches TncContentMapper through that mapper's
     * constructor.
     */
    Promise getGroupSession(CheckoutOrder group) {
        return service.getTncList();
    }
}
