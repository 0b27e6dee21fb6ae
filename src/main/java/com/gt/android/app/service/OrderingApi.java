/*
 * Declares the ordering backend's endpoints for Retrofit, all of them sent as POST. Each method
 * returns a typed Promise, so the Retrofit instance must have a call adapter that produces
 * Promise. Methods marked @FormUrlEncoded send their arguments as form fields. The others send no
 * fields. ValueHolder arguments are turned into a single field value by Retrofit's string
 * conversion.
 */
package com.gt.android.app.service;

import com.gt.android.app.response.OrderRequestData.AddressData;
import com.gt.android.app.response.OrderRequestData.FoodRequestItem;
import com.gt.android.app.response.OrderRequestData.OrderRequestShopData;
import com.gt.android.app.response.OrderRequestData.OrderSettingData;
import com.gt.android.app.response.BaseResponse.EmptyValueResponse;
import com.gt.android.app.response.BaseResponse.OrderPriceResponse;
import com.gt.android.app.response.BaseResponse.AddressValueResponse;
import com.gt.android.app.response.BaseResponse.CouponListResponse;
import com.gt.android.app.response.BaseResponse.CouponResponse;
import com.gt.android.app.response.BaseResponse.FloorAddressValueResponse;
import com.gt.android.app.response.BaseResponse.DeliveryResponse;
import com.gt.android.app.response.BaseResponse.FoodCategoryResponse;
import com.gt.android.app.response.BaseResponse.FoodImageResponse;
import com.gt.android.app.response.BaseResponse.FoodListResponse;
import com.gt.android.app.response.BaseResponse.FoodResponse;
import com.gt.android.app.response.BaseResponse.MapResponse;
import com.gt.android.app.response.BaseResponse.NoteResponse;
import com.gt.android.app.response.BaseResponse.OrderFeedResponse;
import com.gt.android.app.response.BaseResponse.OrderListResponse;
import com.gt.android.app.response.BaseResponse.OrderSettingResponse;
import com.gt.android.app.response.BaseResponse.PaymentResponse;
import com.gt.android.app.response.BaseResponse.PaymentSettingResponse;
import com.gt.android.app.response.BaseResponse.PaymentUrlResponse;
import com.gt.android.app.response.BaseResponse.EmptyValueResponse2;
import com.gt.android.app.response.BaseResponse.ShopInfoResponse;
import com.gt.android.app.response.BaseResponse.ShopListResponse;
import com.gt.android.app.response.BaseResponse.ShopStatusResponse;
import com.gt.android.app.response.BaseResponse.StringResponse2;
import com.gt.android.app.response.BaseResponse.FoodItemListResponse;
import com.gt.android.app.response.BaseResponse.TransactionListResponse;
import com.gt.android.app.response.BaseResponse.VoidResponse;
import com.gt.android.app.response.BaseResponse.WeatherResponse;
import com.gt.android.app.response.ValueHolder;
import com.gt.android.promise.Promise;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface OrderingApi {

    /**
     * Looks up an order by its sn; the reply is parsed as a CouponListResponse.
     */
    @FormUrlEncoded
    @POST("order/details")
    Promise<CouponListResponse> getOrderDetails(@Field("sn") String code);

    @FormUrlEncoded
    @POST("order/getShopInfo")
    Promise<ShopInfoResponse> getShopInfo(@Field("shopId") String code, @Field("zoneCode") String zoneCode, @Field("orderChannel") String orderChannel);

    @POST("member/bookmarkItemList")
    Promise<FoodListResponse> getBookmarkItemList();

    @FormUrlEncoded
    @POST("order/foodItemDetails")
    Promise<FoodResponse> getFoodItemDetails(@Field("foodItemKey") String foodItemKey);

    /**
     * Paged with offSet and pageSize, spelled exactly as the server expects; ints are sent in
     * decimal form.
     */
    @FormUrlEncoded
    @POST("member/order/paggerlist")
    Promise<TransactionListResponse> getOrderList(@Field("offSet") int offSet, @Field("pageSize") int pageSize);

    /**
     * The whole FoodRequestItem travels in one itemInfo field through its ValueHolder wrapper.
     */
    @FormUrlEncoded
    @POST("order/addToCart")
    Promise<OrderPriceResponse> addToCart(@Field("itemType") String itemType, @Field("itemInfo") ValueHolder<FoodRequestItem> itemInfo);

    @FormUrlEncoded
    @POST("checkversion")
    Promise<OrderFeedResponse> checkVersion(@Field("version") String version);

    /**
     * Shares its path and field with checkoutPaylater; only the declared response type differs.
     */
    @FormUrlEncoded
    @POST("order/checkout")
    Promise<PaymentUrlResponse> checkout(@Field("isPaylater") boolean isPaylater);

    /**
     * Same request as checkout, but the reply is parsed as StringResponse2.
     */
    @FormUrlEncoded
    @POST("order/checkout")
    Promise<StringResponse2> checkoutPaylater(@Field("isPaylater") boolean isPaylater);

    /**
     * Booleans are sent as the text "true" or "false".
     */
    @FormUrlEncoded
    @POST("order/checkorderstatus")
    Promise<PaymentResponse> checkOrderStatus(@Field("sn") String sn, @Field("queryPayment") boolean queryPayment);

    @POST("order/getCartDetails")
    Promise<OrderPriceResponse> getCartDetails();

    @POST("order/getCartItemCountAndRuleRes")
    Promise<CouponResponse> getCartItemCountAndRule();

    @POST("member/suggestions")
    Promise<FoodItemListResponse> getSuggestions();

    @POST("order/menuCatList")
    Promise<FoodCategoryResponse> getMenuCategoryList();

    @FormUrlEncoded
    @POST("order/menuItemList")
    Promise<FoodListResponse> getMenuItemList(@Field("catKey") String catKey, @Field("foodDataType") String foodDataType, @Field("foodType") String foodType);

    @FormUrlEncoded
    @POST("member/order/reorder")
    Promise<OrderPriceResponse> reorder(@Field("sn") String sn);

    @FormUrlEncoded
    @POST("member/bookmarkItem")
    Promise<VoidResponse> bookmarkItem(@Field("foodItemKey") String foodItemKey, @Field("isBookmark") boolean isBookmark);

    @FormUrlEncoded
    @POST("order/shoplist")
    Promise<ShopListResponse> getShopList(@Field("location") String location);

    /**
     * The cart settings travel in one cartInfo field, and updateType is sent beside it.
     */
    @FormUrlEncoded
    @POST("order/updateCart")
    Promise<OrderPriceResponse> updateCart(@Field("cartInfo") ValueHolder<OrderSettingData> cartInfo, @Field("updateType") String updateType);

    /**
     * The chosen shop and the location string are sent together; the reply is parsed as a
     * DeliveryResponse.
     */
    @FormUrlEncoded
    @POST("order/selectShop")
    Promise<DeliveryResponse> selectShop(@Field("shopId") String shopId, @Field("location") String location);

    @FormUrlEncoded
    @POST("order/selectGroup")
    Promise<DeliveryResponse> selectGroup(@Field("groupId") String groupId);

    @FormUrlEncoded
    @POST("order/selectOrderMode")
    Promise<OrderSettingResponse> selectOrderMode(@Field("orderMode") String orderMode, @Field("advanceTime") String advanceTime);

    @FormUrlEncoded
    @POST("proxy/address/search")
    Promise<AddressValueResponse> searchAddress(@Field("q") String q);

    /**
     * Doubles are sent in Java's default text form, so 22.3 is sent as "22.3".
     */
    @FormUrlEncoded
    @POST("proxy/address/reverse")
    Promise<AddressValueResponse> reverseGeocode(@Field("latitude") double latitude, @Field("longitude") double longitude);

    /**
     * The address is wrapped in a ValueHolder and sent as one jsonAddressInfo field.
     */
    @FormUrlEncoded
    @POST("member/proxy/address/add")
    Promise<EmptyValueResponse> addAddress(@Field("jsonAddressInfo") ValueHolder<AddressData> jsonAddressInfo);

    /**
     * Removes an address by its int position, not by an id.
     */
    @FormUrlEncoded
    @POST("member/proxy/address/remove")
    Promise<EmptyValueResponse2> removeAddress(@Field("addressIndex") int addressIndex);

    /**
     * The delivery address goes through a ValueHolder and comes back as updated order settings.
     */
    @FormUrlEncoded
    @POST("order/setOrderDeliveryAddress")
    Promise<OrderSettingResponse> setOrderDeliveryAddress(@Field("orderDeliveryAddress") ValueHolder<OrderRequestShopData> orderDeliveryAddress);

    @POST("order/getPopUpPromotion")
    Promise<FoodImageResponse> getPopUpPromotion();

    @FormUrlEncoded
    @POST("content/getContentMessageGList")
    Promise<MapResponse> getContentMessageList(@Field("gid") String gid);

    @POST("member/proxy/address/queryDefault")
    Promise<FloorAddressValueResponse> getDefaultAddress();

    @POST("content/getTncList")
    Promise<NoteResponse> getTncList();

    @FormUrlEncoded
    @POST("member/inbox/messages")
    Promise<OrderListResponse> getInboxMessages(@Field("offSet") int offSet, @Field("pageSize") int pageSize);

    /**
     * The message id is a long and is sent in decimal form.
     */
    @FormUrlEncoded
    @POST("member/inbox/setToRead")
    Promise<VoidResponse> setInboxMessageRead(@Field("id") long id);

    @POST("order/getOrderSetting")
    Promise<OrderSettingResponse> getOrderSetting();

    @FormUrlEncoded
    @POST("order/setOrderContactInfo")
    Promise<VoidResponse> setOrderContactInfo(@Field("name") String name, @Field("mobile") String mobile, @Field("email") String email);

    @POST("proxy/queryWeather")
    Promise<WeatherResponse> queryWeather();

    @POST("order/paymentSetting")
    Promise<PaymentSettingResponse> getPaymentSetting();

    @POST("order/verifyCart")
    Promise<ShopStatusResponse> verifyCart();

    /**
     * The session value is sent under the field name "stoken", next to the device id and push
     * token.
     */
    @FormUrlEncoded
    @POST("submitClientInfo")
    Promise<VoidResponse> submitClientInfo(@Field("deviceId") String deviceId, @Field("pushToken") String pushToken, @Field("stoken") String session);

    /**
     * Sends the device id and push token, with no session field.
     */
    @FormUrlEncoded
    @POST("member/logout")
    Promise<VoidResponse> logout(@Field("deviceId") String deviceId, @Field("pushToken") String pushToken);
}
