/*
 * Shared result function of fetchPaymentInfo. It builds a LinkInfo whose title is the response's
 * sn and whose url is its payurl; nothing else from the response is copied.
 */
package com.gt.android.app.cart;

import com.gt.android.app.model.LinkInfo;
import com.gt.android.app.response.BaseResponse.PaymentUrlResponse;
import com.gt.android.promise.ResultFunction;

final class PaymentUrlMapper implements ResultFunction {
    private static final PaymentUrlMapper instance = new PaymentUrlMapper();

    private PaymentUrlMapper() {
    }

    public static ResultFunction instance() {
        return instance;
    }

    @Override
    public Object apply(Object obj) {
        LinkInfo linkInfo = new LinkInfo();
        linkInfo.title = ((PaymentUrlResponse) obj).data.sn;
        linkInfo.url = ((PaymentUrlResponse) obj).data.payurl;
        return linkInfo;
    }
}
