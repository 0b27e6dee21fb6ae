package com.gt.android.app.response;

import android.text.TextUtils;

import com.gt.android.app.model.Orderable;

import java.util.List;
import java.util.Map;

/**
 * base response
 *
 */

public class BaseResponse<D> implements Orderable {

	public String status;

	public String message;

	public String error;
	/**
	 * Actual data
	 */
	public D data;


	/**
	 * True only when status is "0", null or empty and error is null or empty. Status "0" with
	 * error null gives true, status "1" gives false, and status null with error "E1" gives false.
	 */
	@Override
	public boolean getValueClass() {
		// Status is read through getValue, so a subclass overriding getValue changes this check
		// too.
		String status = getValue();
		return    ("0".equals(status) || TextUtils.isEmpty(status))
				&& TextUtils.isEmpty(error);
	}

	@Override
	public String getValue() {
		return status;
	}

	/**
	 * The code comes from message, not from status.
	 */
	@Override
	public String getCode() {
		return message;
	}

	/**
	 * Fixing D in a named subclass keeps the payload type in the generic superclass, where
	 * reflection can read it.
	 */
	public static class StringResponse extends BaseResponse<String> {}

	public static class VoidResponse extends BaseResponse<Void> {}

	/**
	 * OrderFeed
	 */
	public static class OrderFeedResponse extends BaseResponse<OrderFeedResponse.OrderFeedItem> {

		public static class OrderFeedItem {

			public String version;

			/**
			 * Action type
			 */
			public String action;
			
			/**
			 * order url
			 */
			public String url;
			
			public String message;
			
			public String remark;

		}

	}

	/**
	 * shop status
	 *
	 */
	public static class ShopStatusResponse extends BaseResponse<ShopStatusResponse.ShopStatusItem> {
		public static class ShopStatusItem {
			public String status;
			
			public String data;
			
		}
	}

	/**
	 * orderStatus
	 *
	 */
	public static class PaymentResponse extends BaseResponse<PaymentResponse.PaymentResult> {

		public static class PaymentResult {

			/**
			 * payment Id
			 */
			public String paymentCode;

			/**
			 * Payment Status message
			 */
			public String paymentMessage;

			/**
			 * Pos Order Status code
			 */
			public String posStatus;

			/**
			 * Order Transaction Status
			 */
			public String status;
		}
	}


	/**
	 * Same shape as StringResponse but a separate type, so an instance of one is not an instance
	 * of the other.
	 */
	public static class StringResponse2 extends BaseResponse<String> {}

	/**
	 * payUrl
	 *
	 */
	public static class PaymentUrlResponse extends BaseResponse<PaymentUrlResponse.PaymentUrlData> {

		public static class PaymentUrlData {

			/**
			 * sn
			 */
			public String sn;

			/**
			 * payment Url
			 */
			public String payurl;

		}
	}

	/**
	 * couponListResponse
	 *
	 */
	public static class CouponListResponse extends BaseResponse<CouponListResponse.CouponListItem> {

		/**
		 * Inherits the order price fields of OrderPriceDetail and adds the customer, channel and
		 * address details.
		 */
		public static class CouponListItem extends OrderPriceResponse.OrderPriceDetail {

			public String sn;

			public String mobile;

			public String name;

			public String email;

			public String orderMode;

			public String advanceTime;

			public String orderChannel;

			/**
			 * shopQuoTime is a long here, while ShopInfo.quoTime is a String.
			 */
			public long shopQuoTime;
			
			/**
			 * Target matching rules
			 */
			public List<MatchRule> matchRules;

            public DeliveryResponse.DeliveryAddress deliveryAddress;

		}
		
		public static class MatchRule {

			public long id;

			/**
			 * Item Name
			 */
			public String name;
			
			/**
			 * This item is invalid
			 */
			public boolean disable;

			/**
			 * List of Target consequences
			 */
			public List<MatchConsequence> consequences;
		}
		
		/**
		 * Same fields as CouponResponse.Consequence, except that items are split into foodItems
		 * and couponItems instead of one itemList.
		 */
		public static class MatchConsequence {
			
			public String id;
			/**
			 * Item Name
			 */
			public String name;

			/**
			 * coupon type
			 */
			public String codeType;
			
			/**
			 * This item is invalid
			 */
			public boolean disable;

			/**
			 * This item must be used
			 */
			public boolean compulsory;
			
			/**
			 * This item can be added automatically
			 */
			public boolean autoAdd;
			
			/**
			 * Quantity
			 */
			public int qty;
			
			/**
			 * This consequences includes food items
			 */
			public List<FoodResponse.MenuItemData> foodItems;
			
			/**
			 * This consequences includes coupon items
			 */
			public List<CouponResponse.CouponItem> couponItems;
			
		}
	}

	/**
	 * orderListResponse
	 *
	 */
	public static class OrderListResponse extends BaseResponse<OrderListResponse.OrderPage> {

		/**
		 * OrderPage and TransactionPage have the same paging fields; only the element type of
		 * datas differs.
		 */
		public static class OrderPage {

			/**
			 * OrderDtos
			 */
			public List<OrderListItem> datas;

			public int pageSize;

			public int offSet;

			public int pageTotal;

			public int dataTotal;
		}

		public static class OrderListItem {

			public long id;
			/**
			 * released time
			 */
			public long createTime;
			/**
			 * published msg
			 */
			public String message;
			/**
			 * read readflag, true: read or false: unread
			 */
			public boolean read;
			/**
			 * extra info
			 */
			public OrderExtraInfo extraInfo;
		}

		/**
		 * order is kept as a string, and nothing here parses it.
		 */
		public static class OrderExtraInfo {
			/**
			 * order data
			 */
			public String order;
		}
	}

	/**
	 * transactionListResponse
	 *
	 */
	public static class TransactionListResponse extends BaseResponse<TransactionListResponse.TransactionPage> {
		
		public static class TransactionPage {

			/**
			 * OrderDtos
			 */
			public List<TransactionItem> datas;

			public int pageSize;

			public int offSet;

			public int pageTotal;

			public int dataTotal;
		}
		
		public static class TransactionItem {
			
			/**
			 * Order created Time
			 */
			public long createTime;
			
			/**
			 * Netamount
			 */
			public String netAmount;
			
			/**
			 * Sn
			 */
			public String sn;
			
			public String amount;
			
			public String currency;
			
			public String currencyChar;
			
			public String orderType;
		}
	}

	/**
	 * orderPriceResponse
	 *
	 */
	public static class OrderPriceResponse extends BaseResponse<OrderPriceResponse.OrderPriceData> {

		/**
		 * OrderPriceData and PromotionMatch both carry matchRules. PromotionMatch extends only
		 * OrderPriceBase, so it lacks detail fields such as discount, amount and foodItems.
		 */
		public static class OrderPriceData extends OrderPriceDetail {
			
			/**
			 * List of match rules
			 */
			public List<CouponResponse.Promotion> matchRules;
		}
		
		public static class PromotionMatch extends OrderPriceBase {
			
			/**
			 * List of match rules
			 */
			public List<CouponResponse.Promotion> matchRules;
		}
		
		/**
		 * Amounts are strings throughout these price classes, and only itemCount is numeric.
		 */
		public static class OrderPriceBase {
			public String netAmount;

			/**
			 * items Count
			 */
			public int itemCount;

			/**
			 * Invalid Code
			 */
			public String inValidCode;
			
			/**
			 * Invalid message
			 */
			public String inValidMessage;
		}
		
		public static class OrderPriceDetail extends OrderPriceBase {

			/**
			 * total Discount
			 */
			public String discount;

			/**
			 * amount
			 */
			public String amount;

			public String paymentMethod;

			/**
			 * This is a boxed Boolean, so an absent value stays null instead of becoming false.
			 * OrderSettingData.noUtensil is boxed the same way.
			 */
			public Boolean noUtensil;

			public String noteOption;

			public String orderType;

            /**
             * whether the mobile is the first buy
             */
            public boolean firstBuy;

			/**
			 * carry item list
			 */
			public List<FoodResponse.MenuItemData> foodItems;

			/**
			 * Points to add or redeem
			 */
			public String points;

			/**
			 * PointsValid
			 */
			public boolean pointsValid;

			public boolean valid;

			public List<CouponResponse.CouponItem> disableSelectMatchRuleCouponItems;
			
			public List<FoodResponse.MenuItemData> disableSelectRuleFoodItems;
			
			/**
			 * Selected seasonings
			 */
			public List<FoodResponse.MenuItemData> seasonings;
			
            /**
             * The order setting
             */
            public DeliveryResponse.DeliveryOrder orderSetting;

		}
	}

	/**
	 * CouponResponse carries the same PromotionMatch payload.
	 */
	public static class PromotionMatchResponse extends BaseResponse<OrderPriceResponse.PromotionMatch> {}

	/**
	 * The payload wraps an ApiResponse, so two status layers apply: status and error here, and
	 * flag and message inside the held value.
	 */
	public static class EmptyValueResponse extends BaseResponse<ValueHolder<ApiResponse.EmptyResponse>> {}

	/**
	 * Same payload type as EmptyValueResponse, but a distinct class.
	 */
	public static class EmptyValueResponse2 extends BaseResponse<ValueHolder<ApiResponse.EmptyResponse>> {}

	/**
	 * shopListResponse
	 *
	 */
	public static class ShopListResponse extends BaseResponse<List<ShopListResponse.ShopListItem>> {

		public static class ShopListItem {
			/**
			 * districtCode
			 */
			public String districtCode;
			/**
			 * Id
			 */
			public String itemId;

			public String nick;
			/**
			 * fax No
			 */
			public String fax;

			/**
			 * Address
			 */
			public String address;

			public String bussinessFm;

			public String bussinessTo;

			/**
			 * telPhoneNo
			 */
			public String contact;

			public String locationRange;

			public String location;

			/**
			 * Name
			 */
			public String name;

			/**
			 * Business Status
			 */
			public String shopBussinessStatus;

			/**
			 * Type
			 */
			public String storeType;

		}
	}

	/**
	 *addressValueResponse
	 *
	 */
	public static class AddressValueResponse extends BaseResponse<ValueHolder<ApiResponse.AddressResponse>> {}

	/**
	 *FloorAddressValueResponse
	 *
	 */
	public static class FloorAddressValueResponse extends BaseResponse<ValueHolder<ApiResponse.AddressFloorResponse>> {}

	/**
	 * shopInfoResponse
	 *
	 */
	public static class ShopInfoResponse extends BaseResponse<ShopInfoResponse.ShopInfo> {

		/**
		 * Inherits every ShopListItem field. advanceTime is a list here but a single String in
		 * DeliveryOrder.
		 */
		public static class ShopInfo extends ShopListResponse.ShopListItem {
			/**
			 * advanceTime List
			 */
			public List<String> advanceTime;
			/**
			 * quoTime
			 */
			public String quoTime;

		}
	}

	/**
	 * orderSettingResponse
	 *
	 */
	public static class OrderSettingResponse extends BaseResponse<DeliveryResponse.DeliveryOrder> {}

	/**
	 * paymentListResponse
	 *
	 */
	public static class PaymentSettingResponse extends BaseResponse<PaymentSettingResponse.PaymentSetting> {

		public static class PaymentSetting {

			public boolean allowGuestOrder;
			
			public boolean applyRoundUpForOrderAmount;

			/**
			 * whether online payment is enabled
			 */
			public boolean onlinePayment;

			public List<NoteOption> noteOptions;

		}
		
		public static class NoteOption {
			
				/**
				 * note id
				 */
				public String key;
				
				/**
				 * note message
				 */
				public String description;
		}
	}

	/**
	 * DeliveryResponse wraps DeliveryOrder in DeliveryData.orderSetting, while
	 * OrderSettingResponse carries it directly as data.
	 */
	public static class DeliveryResponse extends BaseResponse<DeliveryResponse.DeliveryData> {

		public static class DeliveryData {

			public DeliveryOrder orderSetting;
		}

		/**
		 * Inherits groupId, currency, currencyChar, groupTimeZone and defaultGroup from
		 * GroupSetting.
		 */
		public static class DeliveryOrder extends ShopSettingResponse.GroupSetting {

			/**
			 * Time zone
			 */
			public String shopZone;

			/**
			 * Customer phone number
			 */
			public String mobile;

			/**
			 * Customer Name
			 */
			public String name;

			/**
			 * Advance time
			 */
			public String advanceTime;

			/**
			 * Order mode
			 */
			public String orderMode;

			/**
			 * Order channel
			 */
			public String orderChannel;

			/**
			 * Customer Email
			 */
			public String email;

            /**
             * Address info
             */
            public DeliveryAddress deliveryAddress;

			public PaymentSettingResponse.PaymentSetting paymentSetting;

			public String shopId;

			public ShopInfoResponse.ShopInfo shopInfo;

		}

		/**
		 * All fields are strings, including longitude and latitude, unlike the double coordinates
		 * of ApiResponse.AddressResponse.AddressItem.
		 */
		public static class DeliveryAddress {
			/**
			 * Address
			 */
			public String address;
			/**
			 * district
			 */
			public String district;
			/**
			 * area
			 */
			public String area;
			/**
			 * street
			 */
			public String street;
			/**
			 * building
			 */
			public String building;
			/**
			 * estate
			 */
			public String estate;
			/**
			 * streetNo
			 */
			public String streetNo;
			/**
			 * streetNoStart
			 */
			public String streetNoStart;
			/**
			 * streetNoEnd
			 */
			public String streetNoEnd;
			/**
			 * floor
			 */
			public String floor;
			/**
			 *flat
			 */
			public String flat;

			/**
			 * block
			 */
			public String block;
			/**
			 * longitude
			 */
			public String longitude;

			/**
			 * latitude
			 */
			public String latitude;

		}
	}

	/**
	 *ShopSettingResponse
	 *
	 */
	public static class ShopSettingResponse extends BaseResponse<ShopSettingResponse.ShopSettingData> {

		public static class ShopSettingData {

            /**
             * orderSetting is typed as GroupSetting here, so it holds only the group fields;
             * DeliveryOrder extends it with the rest.
             */
            public GroupSetting orderSetting;
		}

        public static class GroupSetting {

            /**
             * Groupid
             */
            public String groupId;

            public String currency;

            public String currencyChar;

            public String groupTimeZone;

            public boolean defaultGroup;
        }
	}

	/**
	 *
	 *FoodItemListResponse
	 *
	 */
	public static class FoodItemListResponse extends BaseResponse<List<FoodResponse.MenuItemData>> {}

	/**
	 * couponResponse
	 *
	 */
	public static class CouponResponse extends BaseResponse<OrderPriceResponse.PromotionMatch> {



		/**
		 * discount for Coupon
		 */
		public static class CouponDiscount {
			/**
			 * Discount
			 */
			public String discount;

			/**
			 * pos code type
			 */
			public String posCodeType;

			public String description;

			/**
			 * coupon code
			 */
			public String code;

			public boolean billPaymentCode;

			public boolean memberShipDiscuntCode;
		}

		/**
		 * consequence Item
		 */
		public static class ConsequenceItem extends WrappedValue {
			
			/**
			 * Beyond these fields, a value can be attached through WrappedValue.setValue. The
			 * inherited getValueClass and getValueClassFrom return null.
			 */
			public boolean disable;
			
			public boolean selected;
			
			public CouponItem coupon;
			
			public FoodResponse.MenuItemData food;
			
			public CouponDiscount discount;

			public String posCodeType;
		}

		/**
		 * consequence
		 */
		public static class Consequence {
			
			/**
			 * consequence ID
			 */
			public String id;
			
			/**
			 * consequence name
			 */
			public String name;

			/**
			 * coupon type
			 */
			public String codeType;
			
			/**
			 * disable the consequence
			 */
			public boolean disable;

			/**
			 * The consequence is compulsory
			 */
			public boolean compulsory;
			
			/**
			 * the consequence could be automatically added
			 */
			public boolean autoAdd;

			/**
			 * consequence count
			 */
			public int qty;
			
			/**
			 * consequence detail items
			 */
			public List<ConsequenceItem> itemList;
		}

		/**
		 * Promotion matches CouponListResponse.MatchRule, except that its consequences hold
		 * Consequence items.
		 */
		public static class Promotion {
			
			/**
			 * rule id
			 */
			public long id;

			/**
			 * rule name
			 */
			public String name;
			
			/**
			 * disable the promotion rule
			 */
			public boolean disable;

			/**
			 * consequences 
			 */
			public List<Consequence> consequences;
		}

		/**
		 * Inherits the VoucherItem fields. It therefore has both the inherited expiry and its own
		 * expire, and the inherited id alongside itemId.
		 */
		public static class CouponItem extends TimestampedResponse.VoucherListResponse.VoucherItem {

			/**
			 * match storeletCouponId
			 */
			public long storelletCouponId;

			/**
			 * coupon ID
			 */
			public String itemId;
			
			/**
			 * coupon or food price
			 */
			public String price;
			
			/**
			 * coupon or food Bp
			 */
			public String bp;

			/**
			 * itemPoints Deduction or accumulation of points
			 */
			public String itemPoints;

			public boolean disable;

			/**
			 * selected
			 */
			public boolean selected;

			/**
			 * expire dateTime
			 */
			public long expire;

			/**
			 * item's code
			 */
			public String posCode;

			/**
			 * redeem coupon count
			 */
			public int selectQty;
			
			public String type;

			/**
			 * itemAmount
			 */
			public String itemAmount;

			/**
			 * coupon count
			 */
			public int qty;
		}
	}

	/**
	 * weatherResponse
	 *
	 */
	public static class WeatherResponse extends BaseResponse<WeatherResponse.WeatherData> {

		public static class WeatherData {
			/**
			 * temperature
			 */
			public String airTemperature;

			/**
			 * humidity
			 */
			public String relativeHumidity;

			/**
			 * icon
			 */
			public String weatherCartoon;

			/**
			 * weather warnings
			 */
			public List<String> warnings;
		}
	}


	/**
	 * FoodImgId
	 */
	public static class FoodImageResponse extends BaseResponse<List<FoodImageResponse.FoodImage>> {

		/**
		 * foodImage
		 */
		public static class FoodImage {

			/**
			 * food imageId
			 */
			public String foodItemkey;

			/**
			 * img url
			 */
			public String img;
		}
	}

	/**
	 * FoodResponse
	 */
	public static class FoodResponse extends BaseResponse<FoodResponse.MenuItemData> {

		/**
		 * menu modifier
		 */
		public static class MenuModifier {

			/**
			 * Modifier prices are strings, like the other price fields.
			 */
			public String itemId;

			public String price;

			public String name;

			public boolean selected;
		}

		/**
		 * menu Option
		 */
		public static class MenuOption {

			public long id;

			public String category;

			/**
			 * Options nest: a MenuItemData lists MenuOptions, whose items are MenuOptionItems with
			 * their own modifiers.
			 */
			public List<MenuOptionItem> items;

			public int qty;
		}

		/**
		 * menu Option Item
		 */
		public static class MenuOptionItem extends FoodListResponse.ItemData {
			/**
			 * itemDiscountAmount for item option
			 */
			public String itemDiscountAmount;

			/**
			 * modifiers
			 */
			public List<MenuModifier> modifiers;

			/**
			 * option item with modifier
			 */
			public boolean optionIsMore;

			/**
			 * modifierCount for more modifier
			 */
			public int optionMaxQty;

			/**
			 * option item category
			 */
			public String optiongrouptitle;

			public String basename;

			/**
			 * optionGroup
			 */
			public int optionGroup;

			public int qty;

			/**
			 * size title
			 */
			public String sizetitle;

			/**
			 * for making sure option qty
			 */
			public boolean selected;

			public boolean disable;

			/**
			 * for day-week show info
			 */
			public String availableDaysMsg;
		}

		/**
		 * menuItemData
		 */
		public static class MenuItemData extends MenuOptionItem {

			/**
			 * size
			 */
			public String size;

			/**
			 * options
			 */
			public List<MenuOption> options;
		}
	}

	/**
	 * FoodItemList
	 *
	 */
	public static class FoodListResponse extends BaseResponse<List<FoodListResponse.ItemData>> {

		/**
		 * Base of MenuOptionItem and MenuItemData, so every menu item and option item carries
		 * these fields.
		 */
		public static class ItemData {
			/**
			 * id
			 */
			public String itemId;

			/**
			 * basePrice
			 */
			public String price;

			/**
			 *file path
			 */
			public String foodImage;

			public String category;

			/**
			 * item category
			 */
			public String groupId;

			/**
			 *food name
			 */
			public String name;

			/**
			 * itemPoints
			 */
			public String itemPoints;

			public String img;

			/**
			 * soldOut
			 */
			public boolean soldOut;

			/**
			 * description
			 */
			public String description;

			public String itemAmount;

			public String discountType;

			/**
			 * startDateTime and endDateTime are numeric, while prices, points and amounts are
			 * strings.
			 */
			public long startDateTime;

			public long endDateTime;

			public boolean bookMark;

			/**
			 * if true is discount
			 */
			public boolean discount;

			public String bp;

			public String type;

			/**
			 * item's key for global replace imagekey
			 */
			public String foodItemkey;
		}
	}

	/**
	 * FoodCategoryResponse
	 */
	public static class FoodCategoryResponse extends BaseResponse<List<FoodCategoryResponse.FoodCatalogEntry>> {

		/**
		 * FoodCatalogEntry
		 */
		public static class FoodCatalogEntry {

			/**
			 * category name
			 */
			public String name;

			/**
			 * image info
			 */
			public String image;

			public String catKey;

			/**
			 * category type
			 */
			public String foodType;

			/**
			 * category dataType
			 */
			public String foodDataType;
		}
	}

	/**
	 * noteResponse
	 *
	 */
	public static class NoteResponse extends BaseResponse<List<NoteResponse.NoteItem>> {

		public static class NoteItem {

			public String key;

			public String content;

		}
	}

	/**
	 * data is a flat map of string keys to string values.
	 */
	public static class MapResponse extends BaseResponse<Map<String, String>> {

	}
}
