/*
 * Turns the terms-and-content note list into entries in a TranslationStore for one CheckoutOrder,
 * then adds currency, points and price format entries derived from that order. Known keys map to
 * fixed content keys; any other key starting with t_n_c_ becomes a FoodTnC entry named by the rest
 * of the key, and other keys are skipped. The result is a pair of the same order and the filled
 * store, which TncManager.getTncContent returns. Timing laps are recorded before and after the
 * work.
 */
package com.gt.android.app.cart;

import com.gt.android.app.data.store.TranslationStore;
import com.gt.android.app.data2.CheckoutOrder;
import com.gt.android.app.data2.OrderGroupContent;
import com.gt.android.app.response.BaseResponse;
import com.gt.android.app.setting.channel.SettingPresenter;
import com.gt.android.util.Logger;
import com.gt.android.util.StringUtils;
import com.gt.android.util.TypedPair;
import com.gt.android.promise.ResultFunction;

final class TncContentMapper implements ResultFunction {

    private final TranslationStore store;

    private final CheckoutOrder group;

    private TncContentMapper(TranslationStore store, CheckoutOrder group) {
        this.store = store;
        this.group = group;
    }

    public static ResultFunction create(TranslationStore store, CheckoutOrder group) {
        return new TncContentMapper(store, group);
    }

    @Override
    public Object apply(Object result) {
        BaseResponse.NoteResponse r = (BaseResponse.NoteResponse) result;
        SettingPresenter.timeLog.lap("get tnc");
        for (BaseResponse.NoteResponse.NoteItem i : r.data) {
            // name stays null for the fixed keys, so those entries are stored without a name.
            String name = null;
            OrderGroupContent.ContentKey key = null;
            // A null key throws NullPointerException here, since a string switch calls hashCode on
            // it.
            switch (i.key) {
                case "t_n_c":
                    key = OrderGroupContent.ContentKey.TnCInHTML;
                    break;
                case "registration_terms":
                    key = OrderGroupContent.ContentKey.RegTermsHTML;
                    break;
                case "privacy_policy":
                    key = OrderGroupContent.ContentKey.PrivacyPolicyHTML;
                    break;
                case "about_us":
                    key = OrderGroupContent.ContentKey.AboutUsHTML;
                    break;
                case "sidemenu_logged_in_point_exchange_rate":
                    key = OrderGroupContent.ContentKey.PointExchangeRateText;
                    break;
                case "checkout_visa_remark":
                    key = OrderGroupContent.ContentKey.CheckoutRemark;
                    break;
                case "t_n_c_foodmenu":
                    key = OrderGroupContent.ContentKey.FoodTnC;
                    break;
                default:
                    // Example: key "t_n_c_pizza" becomes name "pizza" under FoodTnC, while the
                    // exact key "t_n_c_foodmenu" is caught above with a null name.
                    if (i.key.startsWith("t_n_c_")) {
                        name = i.key.replaceFirst("t_n_c_", "");
                        key = OrderGroupContent.ContentKey.FoodTnC;
                    }
            }

            if (key != null) {
                store.putTranslation(key, name, i.content);
            }
        }

        // The order's contactName is stored as the currency unit, after all note entries.
        store.putTranslation(OrderGroupContent.ContentKey.CurrencyUnit, null, group.contactName);

        // Both formats depend only on whether the order has an id; with one, the currency format
        // puts argument 1 before argument 2 and the points format puts argument 2 first.
        final String currencyFormat = group.hasNoOrderId() ?
                "" : "%1$s%2$s";
        final String pointsFormat = group.hasNoOrderId() ?
                "" : "%2$s%1$s";

        Logger.debug("OrderGroupAPIManager", "updating group content data " +
                group.orderId + " currency format " + currencyFormat);

        store.putTranslation(OrderGroupContent.ContentKey.CurrencyFormat, null, currencyFormat);
        store.putTranslation(OrderGroupContent.ContentKey.PointsFormat, null, pointsFormat);
        // Decimal places come from group.count: 2 gives "#.##", while 0 or a negative count gives
        // "#" with no fraction part.
        final String priceFormat = group.count > 0 ?
                "#." + StringUtils.repeat("#", group.count) : "#";
        store.putTranslation(OrderGroupContent.ContentKey.PriceDecimalFormat, null, priceFormat);
        SettingPresenter.timeLog.lap("save tnc");
        return new TypedPair<>(group, store);
    }
}
