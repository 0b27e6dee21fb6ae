/*
 * Copies an order setting response onto a CheckoutOrder, either a new one or one the caller
 * supplies. It applies the round-up flag only when a payment setting exists.
 */
package com.gt.android.app.i.shop;

import com.gt.android.app.data2.CheckoutOrder;
import com.gt.android.app.response.BaseResponse;

public class OrderSettingMapper {

	public CheckoutOrder mapOrderSetting(BaseResponse.DeliveryResponse.DeliveryOrder setting) {
		return fillOrderSetting(setting, new CheckoutOrder());
	}

	public CheckoutOrder fillOrderSetting(BaseResponse.DeliveryResponse.DeliveryOrder setting, CheckoutOrder order) {
		// The order id is null for the default group. The type is Takeaway only when orderChannel
		// is exactly 'takeaway', and Delivery for any other value. The channel is 'INSTANT_ORDER'
		// for orderMode 'instant', and otherwise the advance time.
		CheckoutOrder result = order.setOrderId(setting.defaultGroup ? null : setting.groupId).setRemark(setting.groupTimeZone)
				.setContactName(setting.currencyChar).setCouponCode(setting.shopId).setPaymentMethod(setting.shopZone)
				.setOrderType("takeaway".equals(setting.orderChannel) ? CheckoutOrder.OrderType.Takeaway : CheckoutOrder.OrderType.Delivery)
				.setChannel("instant".equals(setting.orderMode) ? "INSTANT_ORDER" : setting.advanceTime);
		if (setting.paymentSetting != null) {
		  fillRoundUp(setting.paymentSetting, result);
    }

		return result;
	}

	public CheckoutOrder fillRoundUp(BaseResponse.PaymentSettingResponse.PaymentSetting setting, CheckoutOrder order) {
		// count is 1 when round-up applies to the order amount, and 2 otherwise.
		order.count = setting.applyRoundUpForOrderAmount ? 1 : 2;
		return order;
	}
}
