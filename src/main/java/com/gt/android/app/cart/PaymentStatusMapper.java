/*
 * Shared result function of fetchPaymentResult that copies four fields of a PaymentResponse's data
 * into a new TransactionResult.
 */
package com.gt.android.app.cart;

import com.gt.android.app.model.TransactionResult;
import com.gt.android.app.response.BaseResponse.PaymentResponse;
import com.gt.android.promise.ResultFunction;

final class PaymentStatusMapper implements ResultFunction {
    private static final PaymentStatusMapper instance = new PaymentStatusMapper();

    private PaymentStatusMapper() {
    }

    public static ResultFunction instance() {
        return instance;
    }

    @Override
    public Object apply(Object obj) {
        TransactionResult transactionResult = new TransactionResult();
        // Only status keeps its name: paymentCode goes to message, paymentMessage to reference,
        // and posStatus to paymentStatus.
        transactionResult.status = ((PaymentResponse) obj).data.status;
        transactionResult.message = ((PaymentResponse) obj).data.paymentCode;
        transactionResult.reference = ((PaymentResponse) obj).data.paymentMessage;
        transactionResult.paymentStatus = ((PaymentResponse) obj).data.posStatus;
        return transactionResult;
    }
}
