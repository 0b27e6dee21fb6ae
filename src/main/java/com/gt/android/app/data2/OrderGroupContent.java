/*
 * Row holder for OrderGroupContent: a data string keyed by groupKey, entryKey and detailKey, plus
 * a nested ContentKey enum of twelve constants.
 */
package com.gt.android.app.data2;

import com.gt.android.app.model.CachedModel;

public class OrderGroupContent extends CachedModel {
    public enum ContentKey {
        TnCInHTML,
        TnCInPlainText,
        RegTermsHTML,
        PrivacyPolicyHTML,
        AboutUsHTML,
        CurrencyUnit,
        CurrencyFormat,
        PointsFormat,
        PriceDecimalFormat,
        PointExchangeRateText,
        CheckoutRemark,
        /**
         * The trailing comma after the last constant is legal Java and adds no constant.
         */
        FoodTnC,
    }

    public String groupKey;

    public String entryKey;

    public String detailKey;

    public String data;
}
