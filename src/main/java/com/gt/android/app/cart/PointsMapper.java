/*
 * Stateless shared converter from a transaction list response into TransactionRecord objects, one
 * per item and in the same order.
 */
package com.gt.android.app.cart;

import com.gt.android.app.model.TransactionRecord;
import com.gt.android.app.response.BaseResponse;
import com.gt.android.promise.ResultFunction;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

final class PointsMapper implements ResultFunction {

    private static final PointsMapper instance = new PointsMapper();

    private PointsMapper() {

    }

    public static ResultFunction instance() {
        return instance;
    }

    @Override
    public Object apply(Object obj) {
        BaseResponse.TransactionListResponse r = (BaseResponse.TransactionListResponse) obj;
        List<TransactionRecord> data = new ArrayList<>();
        for (BaseResponse.TransactionListResponse.TransactionItem i : r.data.datas) {
            // Each record takes serial, order type, creation time as a millisecond Date, gross and
            // net amount and the currency character; an empty datas list gives an empty result.
            data.add(new TransactionRecord(
                    i.sn, i.orderType, new Date(i.createTime), i.amount, i.netAmount, i.currencyChar));
        }
        return data;
    }
}
