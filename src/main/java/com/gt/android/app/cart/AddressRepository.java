/*
 * Wraps the ordering service calls used by checkout and turns their raw responses into
 * CheckoutOrder, AddressFormatter and DetailedAddress values through promise chains. The
 * order-setting flows (loadDefault, loadOrder and loadCurrentOrder) all funnel into
 * fetchOrderSetting. That method maps the setting, fills in payment round-up data when the setting
 * lacks it, and stores the order through ItemRepository. Address lookups either query the service
 * directly or geocode free text on the device, then search shops by the resulting coordinates. The
 * package-visible fields hold the collaborators and must be assigned before these methods are
 * called.
 */
package com.gt.android.app.cart;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.text.TextUtils;
import android.util.Pair;

import com.gt.android.app.api.ConnectionManager;
import com.gt.android.app.data.store.ItemRepository;
import com.gt.android.app.data.store.MenuRepository;
import com.gt.android.app.data.store.TranslationStore;
import com.gt.android.app.i.shop.OrderSettingMapper;
import com.gt.android.app.i.shop.StoreInfoMapper;
import com.gt.android.app.model.AddressFormatter;
import com.gt.android.app.model.CheckoutRequest;
import com.gt.android.app.model.ContactInfo;
import com.gt.android.app.model.DetailedAddress;
import com.gt.android.app.data2.CheckoutOrder;
import com.gt.android.app.response.ApiResponse;
import com.gt.android.app.response.BaseResponse;
import com.gt.android.app.response.OrderRequestData;
import com.gt.android.app.response.ValueHolder;
import com.gt.android.app.response.WebServiceError;
import com.gt.android.app.service.OrderingApi;
import com.gt.android.util.TypedPair;
import com.gt.android.promise.Promise;
import com.gt.android.promise.Promises;
import com.gt.android.promise.RejectionException;
import com.gt.android.promise.ValuePromise;
import com.pizzahut.ordering.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class AddressRepository {

    /**
     * Used for the API language string resource and for the device Geocoder.
     */
    Context context;
    OrderingApi orderService;
    OrderSettingMapper orderMapper;
    StoreInfoMapper itemMapper;
    /**
     * Only its logged-in state is read here, in loadNearbyIfOnline.
     */
    MenuRepository orderBuilder;
    /**
     * Asked for terms content once an order setting is loaded; its result is a pair whose first
     * element is the order.
     */
    TncManager orderRepository;
    ConnectionManager localStore;

    /**
     * Selects the "default" group, maps the returned order setting, requests terms content, and
     * resolves with just the order taken from that pair.
     */
    public Promise<CheckoutOrder> loadDefault() {
        return orderService.selectGroup("default")
                .thenTransform(response -> unwrapOrderSetting(response))
                .thenTransform(response -> storeOrder((CheckoutOrder) response))
                .thenApply(value -> ((Pair<CheckoutOrder, TranslationStore>) value).first);
    }

    public Promise<?> loadByName(String name) {
        // The sentinel name "INSTANT_ORDER" switches to instant mode and is not sent; any other
        // name, including null, selects advance mode and passes the name through.
        boolean instant = "INSTANT_ORDER".equals(name);
        if (instant) name = null;
        return orderService.selectOrderMode(instant ? "instant" : "advance", name);
    }

    public Promise<?> loadGroup(String group) {
        return orderService.selectGroup(group);
    }

    public Promise<Pair<String, List<String>>> loadServiceTypes(String shopCode, String orderTypeId, CheckoutOrder.OrderType orderType) {
        // Delivery maps to "delivery"; every other order type, including null, is sent as
        // "takeaway".
        return orderService.getShopInfo(shopCode, orderTypeId, orderType == CheckoutOrder.OrderType.Delivery ? "delivery" : "takeaway")
                .thenApply(response -> {
                    BaseResponse.ShopInfoResponse.ShopInfo data =
                            response.data;
                    // Copies advanceTime into a fresh list, so the returned pair does not share
                    // the response's list; the pair's first element is quoTime.
                    List<String> items = new ArrayList<>();
                    items.addAll(data.advanceTime);
                    return new TypedPair<>(data.quoTime, items);
                });
    }

    /**
     * Converts one service address into an AddressFormatter that keeps both the English and
     * Chinese texts plus shop and street-number data on the nested addressItem. The top-level
     * display fields are taken from a single locale.
     */
    public AddressFormatter toAddress(ApiResponse.AddressResponse.AddressItem addressItem) {

        AddressFormatter address = new AddressFormatter();
        OrderRequestData.OrderRequestShopData addressItem2 = new OrderRequestData.OrderRequestShopData();
        OrderRequestData.AddressData.AddressLocaleItem addressItemLanguageEn = new OrderRequestData.AddressData.AddressLocaleItem();
        addressItemLanguageEn.area = addressItem.area_en;
        addressItemLanguageEn.district = addressItem.district_en;
        addressItemLanguageEn.street = addressItem.street_en;
        addressItemLanguageEn.estate = addressItem.estate_en;
        addressItemLanguageEn.building = addressItem.building_en;
        addressItemLanguageEn.address = addressItem.address_en;
        addressItem2.addressLocaleItems.put("en", addressItemLanguageEn);

        OrderRequestData.AddressData.AddressLocaleItem addressItemLanguageZh = new OrderRequestData.AddressData.AddressLocaleItem();
        addressItemLanguageZh.area = addressItem.area_zh;
        addressItemLanguageZh.district = addressItem.district_zh;
        addressItemLanguageZh.street = addressItem.street_zh;
        addressItemLanguageZh.estate = addressItem.estate_zh;
        addressItemLanguageZh.building = addressItem.building_zh;
        addressItemLanguageZh.address = addressItem.address_zh;
        addressItem2.addressLocaleItems.put("zh", addressItemLanguageZh);

        addressItem2.streetNo = addressItem.street_no;
        addressItem2.streetNoStart = addressItem.street_no_start;
        addressItem2.streetNoEnd = addressItem.street_no_end;
        addressItem2.shopCode = addressItem.shop_code;
        addressItem2.shopZone = addressItem.shop_zone;

        // Numeric and flag fields are stored as strings by concatenation, e.g. a latitude of 22.3
        // becomes "22.3".
        addressItem2.latitude = "" + addressItem.latitude;
        addressItem2.longitude = "" + addressItem.longitude;
        addressItem2.isblackzone = "" + addressItem.isblackzone;
        addressItem2.next = "" + addressItem.next;

        address.addressItem = addressItem2;
        // The display texts come from the locale the API is queried in.
        String languageSupported = context.getString(R.string.ph_api_param_language);
        address.latitude = addressItem.latitude;
        address.longitude = addressItem.longitude;
        // The resource value must be one of the two keys put above, "en" or "zh"; any other value
        // finds no locale item, and these three reads dereference null.
        address.contactNumber = addressItem2.addressLocaleItems.get(languageSupported).address;
        address.legacyAddress = addressItem2.addressLocaleItems.get(languageSupported).address;
        address.remark = addressItem2.addressLocaleItems.get(languageSupported).district;

        return address;
    }

    /**
     * Loads the current order setting and then its terms content, and resolves with the order and
     * translation pair unchanged.
     */
    public Promise<Pair<CheckoutOrder, TranslationStore>> loadOrderWithAddress() {
        return loadCurrentOrder()
                .thenTransform(currentOrder -> cacheOrder(currentOrder));
    }

    /**
     * The order of steps matters: the delivery address or pickup shop is set first, then the order
     * mode, and only then is the resulting order setting fetched, mapped and stored. The initial
     * null producer only starts the chain; loadByType ignores its value.
     */
    public Promise<CheckoutOrder> loadOrder(CheckoutRequest checkoutRequest) {
        return Promises.fromProducer(() -> null)
                .thenTransform(previousAddress -> loadByType(checkoutRequest, previousAddress))
                .thenTransform(address -> loadCachedOrder(checkoutRequest, address))
                .thenTransform(response -> unwrapTask((BaseResponse.OrderSettingResponse) response))
                .thenTransform(currentOrder -> saveOrder((CheckoutOrder) currentOrder))
                .thenApply(value -> ((Pair<CheckoutOrder, TranslationStore>) value).first);
    }

    /**
     * Reverse-geocodes through the service and parses the result with the same conversion used for
     * a text search.
     */
    public Promise<List<AddressFormatter>> nearbyShops(double lat, double lng) {
        return orderService.reverseGeocode(lat, lng).thenApply(response -> parseAddressListAgain(response));
    }

    public Promise<List<AddressFormatter>> loadByArea(String query) {
        return orderService.searchAddress(query)
                .thenApply(response -> parseAddressList(response));
    }

    /**
     * Guests get an already-resolved empty list without any service call; logged-in users get the
     * default-address response, converted with block, floor and flat included.
     */
    public Promise<List<AddressFormatter>> loadNearbyIfOnline() {
        boolean active = orderBuilder.getOrCreate().isLoggedIn();
        return (active ?
                orderService.getDefaultAddress().thenApply(response -> parseSearchResult(response)) :
                new ValuePromise<>(new ArrayList<>()));
    }

    public Promise<List<DetailedAddress>> searchAddresses(String query) {
        // Geocodes the text on the device, then searches shops near the first match; when nothing
        // matches, the promise resolves to an empty list.
        return Promises.fromProducer(() -> geocodeAddress(query))
                .thenTransform(firstAddress -> fromAddress(firstAddress));
    }

    public Promise<List<DetailedAddress>> searchByCoordinates(Double latitude, Double longitude) {
        // Both coordinates are needed; if either is missing, the service gets a null location. In
        // an English locale, 22.3 and 114.17 format as "22.300000, 114.170000".
        String params = latitude != null && longitude != null ?
                String.format("%f, %f", latitude, longitude) : null;
        return orderService.getShopList(params).thenApply(response -> toAddressList(response));
    }

    public Promise<CheckoutOrder> fetchOrderSetting(BaseResponse.DeliveryResponse.DeliveryOrder orderSetting) {
        return Promises.fromProducer(() -> {
            // The mapping runs in its own producer, and checkoutResult reads the mapped order from
            // it with getNow.
            Promise<CheckoutOrder> future = Promises.fromProducer(() -> loadSettingOrder(orderSetting));
            return checkoutResult(future, orderSetting);
        });
    }

    public Promise<Void> updateLocation(ContactInfo contactInfo) {
        return orderService.setOrderContactInfo(
                        contactInfo.name,
                        contactInfo.phone,
                        contactInfo.email)
                .thenApply(response -> null);
    }

    public Promise<CheckoutOrder> loadCurrentOrder() {
        return orderService.getOrderSetting()
                .thenTransform(response -> unwrapFirst(response));
    }

    /**
     * A null address means the geocoder found no match, which resolves to an empty list instead of
     * a shop search.
     */
    Promise fromAddress(Address address) {
        return address != null ?
                searchByCoordinates(address.getLatitude(), address.getLongitude()) :
                new ValuePromise<>(new ArrayList<>());
    }

    Promise cacheOrder(CheckoutOrder order) {
        return orderRepository.getTncContent(order);
    }

    /**
     * The address argument is the previous step's value and is not read. Delivery sends the
     * request's address item wrapped in a ValueHolder; takeaway casts the chosen address to
     * DetailedAddress and selects that shop by id and postal code.
     */
    Promise<?> loadByType(CheckoutRequest checkoutRequest, Object address) {
        switch (checkoutRequest.orderType) {
            case Delivery:
                return orderService.setOrderDeliveryAddress(new ValueHolder<>(checkoutRequest.address.addressItem));
            case Takeaway:
                return orderService.selectShop(((DetailedAddress) checkoutRequest.address).id, ((DetailedAddress) checkoutRequest.address).postalCode);
            default:
                return null;
        }
    }

    Promise<?> loadCachedOrder(CheckoutRequest checkoutRequest, Object address) {
        // The channel carries the advance date; the "INSTANT_ORDER" sentinel is replaced by null,
        // mirroring loadByName.
        String requestType = checkoutRequest.isInstantOrder() ? "instant" : "advance";
        String date = !"INSTANT_ORDER".equals(checkoutRequest.channel) ? checkoutRequest.channel : null;
        return orderService.selectOrderMode(requestType, date);
    }

    Promise<?> unwrapTask(BaseResponse.OrderSettingResponse response) {
        return fetchOrderSetting(response.data);
    }

    Promise unwrapFirst(BaseResponse.OrderSettingResponse response) {
        return fetchOrderSetting(response.data);
    }

    /**
     * Unlike the two OrderSettingResponse variants above, a DeliveryResponse nests the setting one
     * level deeper, under orderSetting.
     */
    Promise<?> unwrapOrderSetting(BaseResponse.DeliveryResponse response) {
        return fetchOrderSetting(response.data.orderSetting);
    }

    /**
     * Finishes a mapped order. When the setting has no payment section, payment settings are
     * fetched and their round-up data is filled into the same order object. The order is then
     * created or updated through a new ItemRepository, and that stored result is returned.
     */
    CheckoutOrder checkoutResult(Promise<CheckoutOrder> orderPromise, BaseResponse.DeliveryResponse.DeliveryOrder setting) {
        CheckoutOrder order = orderPromise.getNow();
        if (setting.paymentSetting == null) {
            orderService.getPaymentSetting()
                    .thenApply(response -> persistResult(order, response))
                    // Service errors that carry a service code are tolerated; anything else rejects.
                    .onError(error -> {
                        if (!(error instanceof WebServiceError))
                        {
                            throw new RejectionException(error);
                        }
                        // TextUtils.isEmpty treats null and "" alike, so a missing code also
                        // rejects. A tolerated error skips persistResult, leaving the order
                        // without round-up data.
                        if (TextUtils.isEmpty(((WebServiceError) error).getServiceCode()))
                        {
                            throw new RejectionException(error);
                        }
                    })
                    .getNow();
        }

        ItemRepository orderStore = new ItemRepository();
        return orderStore.createOrUpdate(order);
    }

    CheckoutOrder loadSettingOrder(BaseResponse.DeliveryResponse.DeliveryOrder setting) {
        return orderMapper.mapOrderSetting(setting);
    }

    /**
     * Mutates the order in place, which is why checkoutResult can ignore this return value and
     * still store the filled order.
     */
    CheckoutOrder persistResult(CheckoutOrder originalOrder, BaseResponse.PaymentSettingResponse response) {
        orderMapper.fillRoundUp(response.data, originalOrder);
        return originalOrder;
    }

    Promise<?> saveOrder(CheckoutOrder currentOrder) {
        return orderRepository.getTncContent(currentOrder);
    }

    Promise<?> storeOrder(CheckoutOrder currentOrder) {
        return orderRepository.getTncContent(currentOrder);
    }

    /**
     * Asks for at most one match in the device's default locale. An empty result becomes null, and
     * an IOException is rethrown unchecked.
     */
    Address geocodeAddress(String query) {
        Geocoder coder = new Geocoder(context, Locale.getDefault());
        List<Address> results;

        try {
            results = coder.getFromLocationName(query, 1);
            return results.isEmpty() ? null : results.get(0);
        } catch (IOException ex) {
            throw new RuntimeException(ex);
        }
    }

    List<AddressFormatter> parseAddressList(BaseResponse.AddressValueResponse response) {
        // The result is cast through a raw List to address items; parseAddressListAgain does the
        // same for reverse-geocode responses.
        return toAddresses((List) response.data.getValue().result);
    }

    List<AddressFormatter> parseAddressListAgain(BaseResponse.AddressValueResponse response) {
        return toAddresses((List) response.data.getValue().result);
    }

    List<AddressFormatter> parseSearchResult(BaseResponse.FloorAddressValueResponse response) {
        return toAddressItems((List) response.data.getValue().result);
    }

    public List<AddressFormatter> toAddresses(List<ApiResponse.AddressResponse.AddressItem> addresses) {
        List<AddressFormatter> addressFormatters = new ArrayList<>();
        for(ApiResponse.AddressResponse.AddressItem address : addresses) {
            addressFormatters.add(toAddress(address));
        }
        return addressFormatters;
    }

    /**
     * Each shop-list entry is mapped to a DetailedAddress by the store mapper, keeping the
     * response order.
     */
    List<DetailedAddress> toAddressList(BaseResponse.ShopListResponse response) {
        List<DetailedAddress> addresses = new ArrayList<>();
        for(BaseResponse.ShopListResponse.ShopListItem shopListItem : (List<BaseResponse.ShopListResponse.ShopListItem>) (List) response.data) {
            addresses.add(itemMapper.mapStore(shopListItem));
        }
        return addresses;
    }

    /**
     * Floor items go through toAddress for the shared fields, then block, floor and flat are added
     * onto the nested addressItem.
     */
    public List<AddressFormatter> toAddressItems(List<ApiResponse.AddressFloorResponse.FloorAddressItem> items) {
        List<AddressFormatter> addressFormatters = new ArrayList<>();
        for(ApiResponse.AddressFloorResponse.FloorAddressItem address : items) {
            AddressFormatter address2 = toAddress(address);
            address2.addressItem.block = address.block;
            address2.addressItem.floor = address.floor;
            address2.addressItem.flat = address.flat;
            addressFormatters.add(address2);
        }
        return addressFormatters;
    }
}
