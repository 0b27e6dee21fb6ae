/*
 * Checks, without any screens, the mapping rules the cart jobs rely on. It covers how a
 * priced-cart answer becomes a Cart, how privilege rules become a Catalog and a pick request, how
 * a Cart becomes the options update request, and how a payment status answer decides success. The
 * test builds the mappers directly and fills their injected members by hand, through the generated
 * injectors or plain field writes. The JSON is written with single quotes, which are turned into
 * double quotes before Gson parses it.
 */
package com.gt.android.app.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.gt.android.app.AppTest;
import com.gt.android.app.data.store.ItemRepository;
import com.gt.android.app.data.store.MenuRepository;
import com.gt.android.app.i.cart.CartItemMapper;
import com.gt.android.app.i.cart.MatchRuleBuilder;
import com.gt.android.app.i.cart.MatchRuleBuilderInjector;
import com.gt.android.app.i.cart.MatchRuleConverter;
import com.gt.android.app.i.cart.MatchRuleConverterInjector;
import com.gt.android.app.i.coupon.CouponMapper;
import com.gt.android.app.i.coupon.MenuItemMapper;
import com.gt.android.app.i.coupon.PromotionMapper;
import com.gt.android.app.i.shop.OrderSettingMapper;
import com.gt.android.app.i.shop.StoreInfoMapper;
import com.gt.android.app.model.Cart;
import com.gt.android.app.model.Catalog;
import com.gt.android.app.model.MenuProduct;
import com.gt.android.app.model.PaymentMethod;
import com.gt.android.app.model.PaymentTiming;
import com.gt.android.app.model.TransactionResult;
import com.gt.android.app.response.BaseResponse;
import com.gt.android.app.response.OrderRequestData.OrderSettingData;

import dagger.internal.InstanceFactory;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The rules the cart jobs rest on: the cart's totals and options read from the server's priced
 * cart, the privilege rules and the request that picks them, the checkout options request, and
 * the payment status answer.
 */
@RunWith(RobolectricTestRunner.class)
public class CartRulesTest extends AppTest {
    /**
     * A plain Gson instance parses every fixture into the app's response classes.
     */
    static final Gson GSON = new Gson();
    /**
     * A food-item template with single quotes. Its placeholders are the key, the item id, the
     * name, the amount, the discount amount, the quantity, the disabled flag and the selected
     * flag.
     */
    static final String FOOD = "{'foodItemkey':'%s','itemId':'%s','type':'food','category':'snack','name':'%s',"
            + "'itemAmount':'%s','itemDiscountAmount':'%s','qty':%d,'disable':%s,'selected':%s}";

    MenuItemMapper items;
    CartRepository repository;

    @Before
    public void setUp() {
        items = new MenuItemMapper(new MenuRepository(), new ItemRepository(), null);
        repository = new CartRepository(items);
        // The repository is built here without injection, so its cart item mapper is set by hand.
        repository.itemMapper = new CartItemMapper();
    }

    static String food(String key, int qty, boolean disabled, boolean selected) {
        // Uses the key as the key, the id and the name, so tests can identify an item by its key.
        // The amount and the discount are both fixed at 20.
        return String.format(FOOD, key, key, key, "20", "20", qty, disabled, selected);
    }

    @Test
    public void pricedCartGivesTotalsOptionsAndDisabledItems() {
        MatchRuleConverter converter = new MatchRuleConverter(items, new OrderSettingMapper(), new StoreInfoMapper());
        // Fills the converter's promotion and coupon mappers, which are normally injected, with
        // fixed instances.
        MatchRuleConverterInjector.create(InstanceFactory.create(new PromotionMapper(items)),
                InstanceFactory.create(new CouponMapper())).injectMembers(converter);
        BaseResponse.OrderPriceResponse response = GSON.fromJson(("{'status':'0','data':{'netAmount':'35.00','itemCount':2,"
                + "'amount':'40.00','discount':'5.00','points':'35','noUtensil':true,'orderType':'paylater',"
                + "'paymentMethod':'visa','noteOption':'N1','valid':false,'seasonings':[],'matchRules':[],'foodItems':["
                + food("wings", 2, false, false) + "," + food("bread", 1, true, false) + "]}}").replace('\'', '"'),
                BaseResponse.OrderPriceResponse.class);

        Cart cart = converter.mapOrder(response.data);

        // The converter puts the net amount into name and the gross amount into mobile. The
        // discount goes into amount with its sign flipped: 5.00 becomes -5.0.
        assertEquals("35.00", cart.name);
        assertEquals(2, cart.itemCount);
        assertEquals("40.00", cart.mobile);
        assertEquals(-5.0, cart.amount, 0.001);
        // The disabled bread is kept out of the items list but is still reachable through
        // getDisabledItems.
        assertEquals(1, cart.items.size());
        assertEquals("wings", cart.items.get(0).name);
        assertEquals(1, cart.getDisabledItems().size());
        // The server's noUtensil true becomes delivery false; the options request below maps it
        // back the other way.
        assertFalse(cart.delivery);
        assertEquals(PaymentTiming.PayLater, cart.paymentTiming);
        assertEquals(PaymentMethod.VISA, cart.paymentMethod);
        assertEquals("N1", cart.remark);
    }

    @Test
    public void privilegeRulesGiveCategoriesWhosePicksNameTheirConsequence() throws Exception {
        BaseResponse.CouponResponse.Promotion rule = GSON.fromJson(("{'id':1,'name':'Over 100','consequences':["
                + "{'id':'C1','name':'Free snack','codeType':'food','qty':2,'itemList':[{'selected':true,'food':"
                + food("wings", 1, false, true) + "},{'disable':true,'food':" + food("bread", 1, false, false) + "}]},"
                + "{'id':'C2','name':'10% off','codeType':'other','qty':1,'itemList':[{'posCodeType':'discountitem'}]}]}")
                .replace('\'', '"'), BaseResponse.CouponResponse.Promotion.class);

        // The rule has one food consequence (C1, quantity 2) and one other consequence (C2, a
        // discount line).
        Catalog catalog = new PromotionMapper(items).mapConsequences(java.util.Collections.singletonList(rule));

        assertTrue(catalog.available);
        assertEquals(1, catalog.categories.size());
        Catalog.CatalogCategory category = catalog.categories.get(0);
        // A food consequence becomes a category whose code is the consequence's name, and whose
        // minimum is the consequence's quantity.
        assertEquals("Free snack", category.code);
        assertEquals(2, category.minimum);
        // Of the two listed items, the disabled bread entry is dropped, which leaves only wings.
        assertEquals(1, category.items.size());
        // A non-food consequence adds no category, only its name to categoryNames.
        assertEquals(java.util.Collections.singletonList("10% off"), catalog.categoryNames);

        MatchRuleBuilder builder = new MatchRuleBuilder();
        MatchRuleBuilderInjector.create(InstanceFactory.create(new CartItemMapper())).injectMembers(builder);
        // Only the selected pick (wings, quantity 1) goes into the request, tagged with its
        // consequence id C1.
        OrderSettingData request = builder.buildItems(catalog);
        assertEquals(1, request.matchRuleFoodItems.size());
        assertEquals("C1", request.matchRuleFoodItems.get(0).matchRuleConseqId);
        assertEquals("wings", request.matchRuleFoodItems.get(0).foodItemkey);
        assertEquals(1, request.matchRuleFoodItems.get(0).qty);

        // A cart travels in screen arguments, so its picks must come back from serialization.
        Cart cart = new Cart();
        cart.catalog = catalog;
        // Rebuilds the cart's selections from the catalog's picks. Each selection pairs a category
        // (first) with a picked item (second).
        cart.rebuildSelections();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        new ObjectOutputStream(bytes).writeObject(cart);
        Cart copy = (Cart) new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
        // The copy read back must still pair the category with its picked item.
        assertEquals("Free snack", copy.selections.get(0).first.code);
        assertEquals("wings", copy.selections.get(0).second.group.name);
    }

    @Test
    public void checkoutOptionsCarryPaymentUtensilsRemarkAndChosenExtras() {
        Cart cart = new Cart();
        cart.paymentTiming = PaymentTiming.PayLater;
        cart.paymentMethod = PaymentMethod.VISA;
        cart.delivery = true;
        cart.remark = "N1";
        cart.extras.add(extra("ketchup", 0));
        cart.extras.add(extra("chilli", 2));

        // The Options update carries no food items, only payment, utensils, the note and the
        // seasonings.
        OrderSettingData request = repository.buildUpdateRequest(CartRepository.CartUpdateType.Options, cart);

        assertEquals("paylater", request.orderType);
        assertEquals("visa", request.paymentMethod);
        // Delivery true is sent as noUtensil false, the inverse of the priced-cart mapping above.
        assertEquals(Boolean.FALSE, request.noUtensil);
        assertEquals("N1", request.noteOption);
        // Ketchup, with quantity 0 and not selected, is left out; only chilli (quantity 2) is
        // sent.
        assertEquals(1, request.seasoningItems.size());
        assertEquals("chilli", request.seasoningItems.get(0).foodItemkey);
        assertNull(request.foodItems);

        cart.paymentTiming = PaymentTiming.PayNow;
        cart.paymentMethod = PaymentMethod.MasterPass;
        cart.delivery = null;
        request = repository.buildUpdateRequest(CartRepository.CartUpdateType.Options, cart);
        // Pay-now with MasterPass sends the method name as the order type and "online" as the
        // payment method.
        assertEquals("masterpass", request.orderType);
        assertEquals("online", request.paymentMethod);
        // A null delivery sends no utensil choice at all.
        assertNull(request.noUtensil);
    }

    MenuProduct extra(String key, int quantity) {
        // An extra is selected only when its quantity is above zero, and is mapped through the
        // same menu-item mapper as the menu uses.
        return items.mapMenuItem(GSON.fromJson(food(key, quantity, false, quantity > 0).replace('\'', '"'),
                BaseResponse.FoodResponse.MenuItemData.class));
    }

    @Test
    public void paymentIsDoneOnlyWhenPaymentAndOrderAreBothSettled() {
        TransactionResult paid = status("{'status':'S','posStatus':'S','paymentCode':'R1','paymentMessage':'Paid'}");
        TransactionResult unpaid = status("{'status':'F','posStatus':'N','paymentCode':'P02','paymentMessage':'No'}");
        TransactionResult unposted = status("{'status':'S','posStatus':'N','paymentCode':'P03','paymentMessage':'No'}");

        assertTrue(paid.isSuccessful());
        assertFalse(unpaid.isSuccessful());
        // On failure, the result's message holds the payment code, not the payment message.
        assertEquals("P02", unpaid.message);
        // A settled payment whose order is not posted (posStatus N) still does not count as
        // successful.
        assertFalse(unposted.isSuccessful());
    }

    static TransactionResult status(String data) {
        // Wraps the data in a status-0 envelope, so the mapper sees a successful call and only the
        // payment fields decide the result.
        return (TransactionResult) PaymentStatusMapper.instance().apply(GSON.fromJson(
                ("{'status':'0','data':" + data + "}").replace('\'', '"'), BaseResponse.PaymentResponse.class));
    }
}
