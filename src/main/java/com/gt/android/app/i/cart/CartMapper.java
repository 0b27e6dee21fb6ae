/*
 * Fills a Cart from an order pricing response. mapOrder first copies the totals through
 * applyOrderTotals, then splits food items into cart items and disabled entries. When an order
 * setting is present, it builds the checkout request with store, address and contact data, and it
 * ends by setting extras, the payment choice and the discount. Lists on the cart are appended to
 * rather than reset, so each call expects a fresh cart. mapOrder returns the object it was given,
 * which lets a subclass pass in its own Cart subtype and cast the result back.
 */
package com.gt.android.app.i.cart;

import com.gt.android.app.i.coupon.CouponMapper;
import com.gt.android.app.i.coupon.MenuItemMapper;
import com.gt.android.app.i.coupon.PromotionMapper;
import com.gt.android.app.i.shop.OrderSettingMapper;
import com.gt.android.app.i.shop.StoreInfoMapper;
import com.gt.android.app.model.AddressFormatter;
import com.gt.android.app.model.Cart;
import com.gt.android.app.model.CheckoutRequest;
import com.gt.android.app.model.ContactInfo;
import com.gt.android.app.model.DetailedAddress;
import com.gt.android.app.model.DisabledItem;
import com.gt.android.app.model.LabeledValue;
import com.gt.android.app.model.MenuProduct;
import com.gt.android.app.model.OrderSummary;
import com.gt.android.app.model.PaymentMethod;
import com.gt.android.app.model.PaymentTiming;
import com.gt.android.app.data2.CheckoutOrder;
import com.gt.android.app.response.BaseResponse;
import com.gt.android.app.response.OrderRequestData;
import com.gt.android.util.NumberParser;
import com.gt.android.util.Optional;

import java.util.ArrayList;
import java.util.List;

public class CartMapper {

	protected MenuItemMapper itemMapper;
	protected OrderSettingMapper orderSettingMapper;
	protected StoreInfoMapper storeInfoMapper;
	/**
	 * The constructor does not set couponMapper or optionMapper; MatchRuleCartMembersInjector
	 * assigns them after construction. mapOrder needs couponMapper only when rule-rejected coupon
	 * items are present.
	 */
	protected CouponMapper couponMapper;
	protected PromotionMapper optionMapper;

	public CartMapper(MenuItemMapper itemMapper, OrderSettingMapper orderSettingMapper, StoreInfoMapper storeInfoMapper) {
		this.itemMapper = itemMapper;
		this.orderSettingMapper = orderSettingMapper;
		this.storeInfoMapper = storeInfoMapper;
		this.itemMapper.setEnabled(true);
	}

	/**
	 * Copies four summary fields and returns the same cart, so calls can be chained.
	 */
	public Cart applyOrderTotals(BaseResponse.OrderPriceResponse.OrderPriceBase data, Cart cart) {
		cart.name = data.netAmount;
		cart.itemCount = data.itemCount;
		cart.promoCode = data.inValidCode;
		cart.couponCode = data.inValidMessage;

		return cart;
	}

	public Cart mapOrder(BaseResponse.OrderPriceResponse.OrderPriceDetail order, Cart cart) {
		applyOrderTotals(order, cart);
		List<DisabledItem> invalidItems = new ArrayList<>();
		for (BaseResponse.FoodResponse.MenuItemData source : order.foodItems) {
			MenuProduct item = itemMapper.mapMenuItem(source);
			// Disabled food items do not enter the cart; they are kept only as label and tag pairs
			// in the disabled list.
			if (source.disable) {
				invalidItems.add(new DisabledItem(item.label, item.tag));
			} else {
				cart.items.add(item);
			}
		}
    // Food and coupons rejected by select rules always go to the disabled list. Either of these
    // two lists may be null, and is then skipped.
    if (order.disableSelectRuleFoodItems != null) {
      for (BaseResponse.FoodResponse.MenuItemData source : order.disableSelectRuleFoodItems) {
        MenuProduct item = itemMapper.mapMenuItem(source);
        invalidItems.add(new DisabledItem(item.label, item.tag));
      }
    }
    if (order.disableSelectMatchRuleCouponItems != null) {
      for (BaseResponse.CouponResponse.CouponItem item : order.disableSelectMatchRuleCouponItems) {
        OrderSummary summary = couponMapper.mapCouponEntry(item);
        invalidItems.add(new DisabledItem(summary.order.getCouponCode(), summary.order.getDescription()));
      }
    }
    // The finished list holds disabled food first, then rule-rejected food, then rule-rejected
    // coupons.
    cart.setDisabledItems(invalidItems);
		if (order.orderSetting != null) {
      // The cast relies on fillOrderSetting returning the CheckoutRequest it was given.
      // addressDetail must be set before the else branch below, because that branch copies the
      // pickup location from it.
      cart.checkout = (CheckoutRequest) orderSettingMapper.fillOrderSetting(order.orderSetting, new CheckoutRequest());
      cart.checkout.addressDetail = storeInfoMapper.mapStore(order.orderSetting.shopInfo);
      cart.checkout.note = order.orderSetting.shopInfo.quoTime;
      // Delivery orders take their address from the response's delivery address. The latitude and
      // longitude strings go through Double.parseDouble, which throws on null or non-numeric text.
      if (cart.checkout.orderType == CheckoutOrder.OrderType.Delivery) {
        cart.checkout.address = new AddressFormatter();
        cart.checkout.address.legacyAddress = order.orderSetting.deliveryAddress.address;
        OrderRequestData.OrderRequestShopData addressItem = new OrderRequestData.OrderRequestShopData();
        BaseResponse.DeliveryResponse.DeliveryAddress source = order.orderSetting.deliveryAddress;
        OrderRequestData.AddressData.AddressLocaleItem tokens = new OrderRequestData.AddressData.AddressLocaleItem();
        tokens.area = source.area;
        tokens.district = source.district;
        tokens.street = source.street;
        tokens.estate = source.estate;
        tokens.building = source.building;
        tokens.address = source.address;
        // One tokens object is stored under both 'en' and 'zh', so the two locales share the same
        // instance.
        addressItem.addressLocaleItems.put("en", tokens);
        addressItem.addressLocaleItems.put("zh", tokens);

        addressItem.streetNo = source.streetNo;
        addressItem.streetNoStart = source.streetNoStart;
        addressItem.streetNoEnd = source.streetNoEnd;
        addressItem.block = source.block;
        addressItem.floor = source.floor;
        addressItem.flat = source.flat;
        cart.checkout.address.addressItem = addressItem;
        cart.checkout.address.latitude = Double.parseDouble(order.orderSetting.deliveryAddress.latitude);
        cart.checkout.address.longitude = Double.parseDouble(order.orderSetting.deliveryAddress.longitude);
      } else {
        // Other order types use the store's own address and coordinates as the order address.
        cart.checkout.address = new DetailedAddress();
        cart.checkout.address.legacyAddress = cart.checkout.addressDetail.address;
        cart.checkout.address.latitude = cart.checkout.addressDetail.latitude;
        cart.checkout.address.longitude = cart.checkout.addressDetail.longitude;
      }
      // Contact details are kept only when an email is present. Otherwise contact is set to null,
      // even if a name or mobile was given.
      if (order.orderSetting.email != null) {
        cart.checkout.contact = new ContactInfo();
        cart.checkout.contact.name = order.orderSetting.name;
        cart.checkout.contact.phone =order.orderSetting.mobile;
        cart.checkout.contact.email = order.orderSetting.email;
      } else {
        cart.checkout.contact = null;
      }
      BaseResponse.PaymentSettingResponse.PaymentSetting paymentSetting = order.orderSetting.paymentSetting;
      if (paymentSetting != null) {
        // Each note option becomes a promotion, with its key as the label and its description as
        // the value.
        for (BaseResponse.PaymentSettingResponse.NoteOption option : paymentSetting.noteOptions) {
          LabeledValue promotion = new LabeledValue();
          promotion.label = option.key;
          promotion.value = option.description;
          cart.promotions.add(promotion);
        }
      }
    }
		for (BaseResponse.FoodResponse.MenuItemData source : order.seasonings) {
			cart.extras.add(itemMapper.mapMenuItem(source));
		}
		cart.remark = order.noteOption;
		// delivery holds the negation of noUtensil, so a noUtensil of true gives false.
		cart.delivery = Optional.of(order.noUtensil).map(NegateBooleanFunction.getInstance()).orElse(null);
		// Both strings must be non-null, or the payment fields stay untouched. The second switch
		// can overwrite the method set by the first: 'online' with 'visa' ends as PayNow and VISA.
		// 'paylater' sets only the timing, and unknown strings change nothing.
		if (order.orderType != null && order.paymentMethod != null) {
	    switch (order.orderType) {
	      case "online":
	        cart.paymentTiming = PaymentTiming.PayNow;
	        cart.paymentMethod = PaymentMethod.OnlinePayment;
	        break;
	      case "masterpass":
	        cart.paymentTiming = PaymentTiming.PayNow;
	        cart.paymentMethod = PaymentMethod.MasterPass;
	        break;
	      case "paylater":
	        cart.paymentTiming = PaymentTiming.PayLater;
	        break;
	    }
	    switch (order.paymentMethod) {
	      case "visa":
	        cart.paymentMethod = PaymentMethod.VISA;
	        break;
	      case "master":
	        cart.paymentMethod = PaymentMethod.MasterCard;
	        break;
	      case "cash":
	        cart.paymentMethod = PaymentMethod.Cash;
	        break;
	      case "ae":
	        cart.paymentMethod = PaymentMethod.AmericanExpress;
	        break;
	    }
		}
		cart.mobile = order.amount;
		cart.email = order.points;
		double discount = NumberParser.parseDoubleOrZero(order.discount);
		// A discount parsed as 5.0 is stored as -5.0, while one parsed as -3.0 is kept as it is.
		cart.amount = NumberParser.compareApproximately(discount, 0D) >= 0 ? -discount : discount;
		cart.useDefaultAddress = !order.valid;

		return cart;
	}
}
