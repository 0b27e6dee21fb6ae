/*
 * Plain data holders for building an order request: addresses with per-locale text parts, food and
 * coupon line items, order settings, and shop-side address data. Every nested type implements
 * MarkerModel, directly or through AddressData; only the address types are Serializable.
 */
package com.gt.android.app.response;

import com.gt.android.app.model.MarkerModel;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class OrderRequestData {

    /**
     * addressLocaleItems starts as an empty LinkedHashMap, so it is not null on a new instance and
     * iterates in insertion order. Its AddressLocaleItem values are Serializable too, which Java
     * serialization of the whole object needs.
     */
    public static class AddressData implements MarkerModel, Serializable {

        /**
         *  addressLocaleItems
         */
        public Map<String, AddressLocaleItem> addressLocaleItems = new LinkedHashMap<>();

        public String streetNo;

        /**
         * 楼层
         */
        public String floor;

        /**
         * flat
         */
        public String flat;

        /**
         * mansion
         */
        public String block;

        /**
         * streetNoStart
         */
        public String streetNoStart;

        /**
         * streetNoEnd
         */
        public String streetNoEnd;

        public static class AddressLocaleItem implements MarkerModel, Serializable {
            public String address;

            public String district;

            public String area;

            public String street;

            public String building;

            public String estate;
        }
    }

    public static class FoodRequestItem implements MarkerModel {

        /**
         * foodItem Key
         */
        public String foodItemkey;

        /**
         * item match rule consequence key -> andriod unique
         */
        public String matchRuleConseqId;

        public int qty;

        /**
         * optionItems holds the same type, so an item and its options form a tree of any depth; it
         * is null unless set.
         */
        public List<FoodRequestItem> optionItems;

        /**
         * id for options
         */
        public List<String> modifier;
    }

    public static class CouponRequestItem implements MarkerModel {

        /**
         * item match rule consequence key -> andriod unique
         */
        public String matchRuleConseqId;

        public int qty;

        public String itemId;

        /**
         * Long rather than long, so the coupon id can be left null, unlike qty, which defaults to
         * 0.
         */
        public Long storelletCouponId;

        public String img;
    }

    public static class OrderSettingData implements MarkerModel {

        public String orderType;

        /**
         * selected payment method
         */
        public String paymentMethod;

        /**
         * selected agreements
         */
        public String noteOption;

        /**
         * Boolean rather than boolean, so besides true and false this can stay null when not set.
         */
        public Boolean noUtensil;

        /**
         * match food consequence items
         */
        public List<FoodRequestItem> matchRuleFoodItems;

        public List<CouponRequestItem> matchRuleCouponItems;

        /**
         * selected seasonings
         */
        public List<FoodRequestItem> seasoningItems;

        public List<FoodRequestItem> foodItems;

    }

    /**
     * Inherits the locale map and address fields of AddressData. Unlike the response AddressItem,
     * coordinates and isblackzone are held as Strings here.
     */
    public static class OrderRequestShopData extends AddressData {
        public String next;

        /**
         * shop zone
         */
        public String shopZone;

        /**
         * shop location
         */
        public String latitude;

        public String longitude;

        /**
         * shop code
         */
        public String shopCode;

        /**
         * black zone
         */
        public String isblackzone;
    }
}
