/*
 * Stateless converter, shared as one instance, that copies a voucher response field by field into
 * a new OrderInfo.
 */
package com.gt.android.app.cart;

import com.gt.android.app.model.OrderInfo;
import com.gt.android.app.response.TimestampedResponse;
import com.gt.android.util.DateUtils;
import com.gt.android.promise.ResultFunction;

final class AccountMapper implements ResultFunction {

    private static final AccountMapper instance = new AccountMapper();

    private AccountMapper() {

    }

    public static ResultFunction instance() {
        return instance;
    }

    @Override
    public Object apply(Object input) {
        // The cast throws ClassCastException if the chained result is of another type, and r.data
        // must be non-null.
        TimestampedResponse.VoucherResponse r = (TimestampedResponse.VoucherResponse) input;
        OrderInfo orderInfo = new OrderInfo();
        orderInfo.orderNumber = r.data.name;
        orderInfo.status = r.data.serial;
        orderInfo.code = r.data.key;
        orderInfo.total = r.data.level;
        orderInfo.itemCount = r.data.discount;
        orderInfo.customerName = r.data.tncHTML;
        // The expiry value is handed to DateUtils.fromMillis, so it is read as milliseconds.
        orderInfo.orderDate = DateUtils.fromMillis(r.data.expiry);
        return orderInfo;
    }
}
