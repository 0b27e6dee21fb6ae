/*
 * Converts coupon and voucher response items into Order objects. mapCouponEntry builds on
 * mapCouponItem, then overrides the id, quantity and expiry with the entry's own values. It wraps
 * the result in an OrderSummary whose reference is the item id.
 */
package com.gt.android.app.i.coupon;

import com.gt.android.app.model.Order;
import com.gt.android.app.model.OrderSummary;
import com.gt.android.app.response.BaseResponse;
import com.gt.android.app.response.TimestampedResponse;
import com.gt.android.util.StringUtils;

public class CouponMapper {

	public OrderSummary mapCouponEntry(BaseResponse.CouponResponse.CouponItem entry) {
		OrderSummary order = new OrderSummary();
		Order coupon = mapCouponItem(entry).setId(entry.storelletCouponId).setQuantity(entry.qty);
		// A null value becomes empty, and each newline is followed by '<br />', so 'a\nb' becomes
		// 'a\n<br />b'.
		coupon.setImageUrl(StringUtils.nullToEmpty(coupon.getImageUrl()).replaceAll("\n", "\n<br />"));
		coupon.setExpiryFromMillis(entry.expire);
		order.order = coupon;
		order.reference = entry.itemId;

		return order;
	}

	public Order mapCouponItem(TimestampedResponse.VoucherListResponse.VoucherItem item) {
		// The QUEUE flag is added only when itemCodes is non-null and contains 'QUEUE'. A nonzero
		// isPackage selects the pack type.
		return new Order().setId((long) item.id).setCouponType(item.isPackage != 0 ? Order.CouponType.MyCouponPack : Order.CouponType.MyCoupon)
			.setCouponCode(item.name).setName(item.description).setDescription(item.img).setLabel(item.key)
			.setNote(item.how2UseHTML).setImageUrl(item.tncHTML).setExpiryFromMillis(item.expiry).setQuantity(1)
			.setEnabled(item.isTransferable).addFlagIf(item.itemCodes != null && item.itemCodes.contains("QUEUE"), Order.OrderFlag.QUEUE);
	}
}
