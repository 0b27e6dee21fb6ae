/*
 * Wraps the ordering service calls for the cart in promise chains that convert between app models
 * and request or response objects. The write operations share one shape. Promises.fromProducer
 * runs a callable that builds a request from a model, and thenTransform hands that request to a
 * step that posts it and returns the service promise. Then thenApply maps the returned
 * OrderPriceResponse into a Cart. Read operations call the service directly and map the reply with
 * one function object. The small helper classes in this package each forward to one
 * package-private method here, so the conversions all live in this class.
 */
package com.gt.android.app.cart;

import com.gt.android.app.data.store.ItemRepository;
import com.gt.android.app.data.store.MenuRepository;
import com.gt.android.app.i.cart.CartItemMapper;
import com.gt.android.app.i.cart.MatchRuleBuilder;
import com.gt.android.app.i.cart.MatchRuleCartMapper;
import com.gt.android.app.i.cart.MatchRuleConverter;
import com.gt.android.app.i.coupon.MenuItemMapper;
import com.gt.android.app.model.Cart;
import com.gt.android.app.model.Catalog;
import com.gt.android.app.model.FoodMenuItem;
import com.gt.android.app.model.LinkInfo;
import com.gt.android.app.model.MenuBanner;
import com.gt.android.app.model.MenuProduct;
import com.gt.android.app.model.TransactionResult;
import com.gt.android.app.response.ValueHolder;
import com.gt.android.app.response.OrderRequestData.FoodRequestItem;
import com.gt.android.app.response.OrderRequestData.OrderSettingData;
import com.gt.android.app.response.BaseResponse.OrderPriceResponse;
import com.gt.android.app.response.BaseResponse.CouponListResponse;
import com.gt.android.app.response.BaseResponse.FoodItemListResponse;
import com.gt.android.app.response.BaseResponse.FoodResponse;
import com.gt.android.app.response.BaseResponse.OrderPriceResponse;
import com.gt.android.app.service.OrderingApi;
import com.gt.android.util.Optional;
import com.gt.android.promise.Promise;
import com.gt.android.promise.Promises;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Only paymentMapper is set by the constructor. The other fields are assigned after construction,
 * as CartRepositoryProvider does through member injection, so no method may run before that.
 */
public class CartRepository {
    OrderingApi cartService;
    CartItemMapper itemMapper;
    MatchRuleCartMapper responseMapper;
    MenuItemMapper paymentMapper;
    MatchRuleConverter cartMapper;
    ItemRepository cartSessionStore;
    MatchRuleBuilder seasoningMapper;
    MenuRepository cartStore;

    /**
     * Chooses which sections buildUpdateRequest fills and which key updateCart posts under; All
     * covers foods, options and privileges together.
     */
    public enum CartUpdateType {
        All,
        Foods,
        Options,
        Privileges
    }

    /**
     * The mapper is switched on before convertList can use it; a null argument fails at setEnabled
     * with NullPointerException.
     */
    public CartRepository(MenuItemMapper paymentMapper) {
        this.paymentMapper = paymentMapper;
        this.paymentMapper.setEnabled(true);
    }

    /**
     * This is the only response conversion that calls the one-argument mapOrder, passing no new
     * Cart as target.
     */
    public Promise<Cart> loadCart() {
        return this.cartService.getCartDetails().thenApply(CartDataMapper.create(this));
    }

    public Promise<TransactionResult> fetchPaymentResult(String paymentCode) {
        return this.cartService.checkOrderStatus(paymentCode, true).thenApply(PaymentStatusMapper.instance());
    }

    // Sends the request under the section key that matches the update type.
    Promise updateCart(CartUpdateType updateCartType, OrderSettingData paymentRequest) {
        String requestKey;
        switch (updateCartType) {
            case All:
                requestKey = "";
                break;
            case Foods:
                requestKey = "food";
                break;
            case Options:
                requestKey = "option";
                break;
            case Privileges:
                requestKey = "allrule";
                break;
            // Runs only for a constant not listed above; a null type throws NullPointerException
            // at the switch itself.
            default:
                throw new IllegalArgumentException("unknown updateCartType " + updateCartType);
        }
        return this.cartService.updateCart(new ValueHolder<OrderSettingData>(paymentRequest), requestKey);
    }

    List convertList(FoodItemListResponse foodResponse) {
        List list = new ArrayList<>();
        // Each element of data must be a MenuItemData or the loop throws ClassCastException. Order
        // is kept, and an empty data list gives an empty list.
        for (FoodResponse.MenuItemData data : (List<FoodResponse.MenuItemData>) (List) foodResponse.data) {
            list.add(this.paymentMapper.mapMenuItem(data));
        }
        return list;
    }

    /**
     * Runs three steps in order: map the item to a request, post it under the food section, then
     * build a new Cart from the returned OrderPriceResponse.
     */
    public Promise<Cart> addItem(FoodMenuItem item) {
        return Promises.fromProducer(OrderItemCallable.create(this, item)).thenTransform(FoodUpdateMapper.create(this)).thenApply(OrderMapper.create(this));
    }

    Promise updateFoodItem(FoodRequestItem foodRequestItem) {
        return this.cartService.addToCart("food", new ValueHolder<FoodRequestItem>(foodRequestItem));
    }

    /**
     * Same three-step shape as addItem, but it starts from a MenuProduct converted with
     * mapCartItem and ends in parseCart.
     */
    public Promise<Cart> addFood(MenuProduct item) {
        return Promises.fromProducer(FoodItemCallable.create(this, item)).thenTransform(FoodItemMapper.create(this)).thenApply(RefreshMapper.create(this));
    }

    public Promise<Cart> updateOptions(Cart cart) {
        return updateCartWithType(cart, CartUpdateType.Options);
    }

    /**
     * Posts under allrule, the key updateCart also picks for Privileges; submitPayment reaches
     * this through CartUpdateMapper.
     */
    Promise updatePrivileges(OrderSettingData request) {
        return this.cartService.updateCart(new ValueHolder<OrderSettingData>(request), "allrule");
    }

    // Suggestions are only fetched for a logged-in account; otherwise an empty list is returned.
    public Promise<List<MenuProduct>> loadOptions() {
        return this.cartStore.getOrCreate().isLoggedIn() ? Promises.wrap(this.cartService.getSuggestions()).thenApply(CartListMapper.create(this)) : Promises.fromProducer(EmptyListCallable.instance());
    }

    /**
     * The request comes from the Catalog alone through seasoningMapper.buildItems, with no cart
     * sections filled first.
     */
    public Promise<Cart> submitPayment(Catalog request) {
        return Promises.fromProducer(RequestCallable.create(this, request)).thenTransform(CartUpdateMapper.create(this)).thenApply(CartModelMapper.create(this));
    }

    public Promise<MenuBanner> fetchReceipt(String orderId) {
        return this.cartService.getOrderDetails(orderId).thenApply(ResponseMapper.create(this));
    }

    public Promise<LinkInfo> fetchPaymentInfo() {
        // Calls checkout with false and keeps only the response's sn and payurl.
        return this.cartService.checkout(false).thenApply(PaymentUrlMapper.instance());
    }

    public Promise<String> fetchPayUrl() {
        return this.cartService.checkoutPaylater(true).thenApply(StringDataMapper.instance());
    }

    public Promise<Cart> updateAll(Cart cart) {
        return updateCartWithType(cart, CartUpdateType.All);
    }

    /**
     * Returns the service's verifyCart promise as is, with no mapping of its result.
     */
    public Promise<?> clearCart() {
        return this.cartService.verifyCart();
    }

    public Promise<Cart> updateCartWithType(Cart cart, CartUpdateType updateCartType) {
        // The same update type goes to both the callable and the step. This keeps the sections
        // filled in and the key posted under in step.
        return Promises.fromProducer(CartUpdateCallable.create(this, updateCartType, cart)).thenTransform(CartTypeMapper.create(this, updateCartType)).thenApply(CartRefreshMapper.create(this));
    }

    MenuBanner parseResult(CouponListResponse response) {
        return this.responseMapper.mapMatchRuleCart(response.data);
    }

    OrderSettingData toPaymentRequest(Catalog payload) {
        return this.seasoningMapper.buildItems(payload);
    }

    Cart toCartState(OrderPriceResponse foodResponse) {
        // toCartState, toCartModel, parseCart and refreshCart each pass a new Cart as the mapping
        // target, so a Cart already held by a caller is never the target.
        return this.cartMapper.mapOrder(foodResponse.data, new Cart());
    }

    FoodRequestItem toOrderItem(FoodMenuItem item) {
        return this.itemMapper.mapSimpleItem(item);
    }

    FoodRequestItem toFoodItem(MenuProduct orderItem) {
        return this.itemMapper.mapCartItem(orderItem);
    }

    Promise saveFoodItem(FoodRequestItem foodRequestItem) {
        return this.cartService.addToCart("food", new ValueHolder<FoodRequestItem>(foodRequestItem));
    }

    Cart toCartModel(OrderPriceResponse response) {
        return this.cartMapper.mapOrder(response.data, new Cart());
    }

    Cart parseCartDetails(OrderPriceResponse response) {
        return this.cartMapper.mapOrder(response.data);
    }

    Cart parseCart(OrderPriceResponse foodResponse) {
        return this.cartMapper.mapOrder(foodResponse.data, new Cart());
    }

    Cart refreshCart(OrderPriceResponse response) {
        return this.cartMapper.mapOrder(response.data, new Cart());
    }

    /**
     * Starts from an empty OrderSettingData and fills sections by type. Foods are filled for All
     * and Foods, and options for All and Options. Privileges are added for All and Privileges by
     * handing the partly filled request, with the cart's catalog, to seasoningMapper. For
     * Privileges the still empty request goes straight to buildItems.
     */
    OrderSettingData buildUpdateRequest(CartUpdateType updateCartType, Cart cart) {
        OrderSettingData orderSettingData = new OrderSettingData();
        if (Arrays.asList(new CartUpdateType[]{CartUpdateType.All, CartUpdateType.Foods}).contains(updateCartType)) {
            List<FoodRequestItem> cartItems = new ArrayList<>();
            for (MenuProduct item : cart.items) {
                cartItems.add(this.itemMapper.mapCartItem(item));
            }
            orderSettingData.foodItems = cartItems;
        }
        if (Arrays.asList(new CartUpdateType[]{CartUpdateType.All, CartUpdateType.Options}).contains(updateCartType)) {
            String orderPayment;
            String orderType;
            // Type and payment stay null unless both timing and method are set. The timing switch
            // sets a provisional type that the method switch may overwrite. For example, PayLater
            // with Cash sends type paylater and payment cash, while PayLater with MasterPass sends
            // type masterpass and payment online.
            if (cart.paymentTiming != null && cart.paymentMethod != null) {
                switch (cart.paymentTiming) {
                    case PayLater:
                        orderType = "paylater";
                        break;
                    default:
                        orderType = null;
                        break;
                }
                switch (cart.paymentMethod) {
                    case MasterPass:
                        orderType = "masterpass";
                        orderPayment = "online";
                        break;
                    case OnlinePayment:
                        orderType = "online";
                        orderPayment = "online";
                        break;
                    case Cash:
                        orderPayment = "cash";
                        break;
                    case AmericanExpress:
                        orderPayment = "ae";
                        break;
                    case MasterCard:
                        orderPayment = "master";
                        break;
                    case VISA:
                        orderPayment = "visa";
                        break;
                    default:
                        orderPayment = null;
                        break;
                }
            } else {
                orderPayment = null;
                orderType = null;
            }
            // noUtensil is the opposite of cart.delivery: delivery true sends false.
            orderSettingData.noUtensil = (Boolean) Optional.of(cart.delivery).map(BooleanNegator.instance()).orElse(null);
            orderSettingData.orderType = orderType;
            orderSettingData.paymentMethod = orderPayment;
            orderSettingData.noteOption = cart.remark;
            orderSettingData.seasoningItems = new ArrayList<>();
            for (MenuProduct item2 : cart.extras) {
                // Extras with quantity zero or below are left out of the rebuilt seasoning list.
                if (item2.quantity > 0) {
                    orderSettingData.seasoningItems.add(this.itemMapper.mapCartItem(item2));
                }
            }
        }
        return Arrays.asList(new CartUpdateType[]{CartUpdateType.All, CartUpdateType.Privileges}).contains(updateCartType) ? this.seasoningMapper.buildItems(cart.catalog, orderSettingData) : orderSettingData;
    }
}
