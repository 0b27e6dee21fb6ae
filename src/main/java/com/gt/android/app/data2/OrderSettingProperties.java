/*
 * Static column descriptors for the `OrderSetting` table, each built from CheckoutOrder.class and
 * a column name. OrderSettingAdapter takes its ContentValues keys from them and builds its id
 * condition from idProperty. The name strings must stay identical to those in the adapter's cursor
 * lookups and SQL.
 */
package com.gt.android.app.data2;

import com.raizlabs.android.dbflow.d.a_2.a_3;
import com.raizlabs.android.dbflow.e.a.a.c_2;
import com.raizlabs.android.dbflow.e.a.a.d_2;

public final class OrderSettingProperties {

    /**
     * Anonymous a_3 subclass with an empty body.
     */
    public static final a_3 baseConverter =
    new a_3() {
    };

    public static final c_2 idProperty =
    new c_2(CheckoutOrder.class, "id");

    public static final d_2<String> groupIdProperty =
    new d_2<String>(CheckoutOrder.class, "groupId");

    public static final d_2<String> groupTimeZoneProperty =
    new d_2<String>(CheckoutOrder.class, "groupTimeZone");

    public static final d_2<String> currencyDisplayUnitProperty =
    new d_2<String>(CheckoutOrder.class, "currencyDisplayUnit");

    /**
     * Declared with c_2 like id; it holds CheckoutOrder.count.
     */
    public static final c_2 priceDecimalPointPrecisionProperty =
    new c_2(CheckoutOrder.class, "priceDecimalPointPrecision");

    public static final d_2<String> shopIdProperty =
    new d_2<String>(CheckoutOrder.class, "shopId");

    public static final d_2<String> shopZoneProperty =
    new d_2<String>(CheckoutOrder.class, "shopZone");

    /**
     * Typed OrderType, though the adapter writes the enum's name text into this column.
     */
    public static final d_2<CheckoutOrder.OrderType> orderChannelProperty =
    new d_2<CheckoutOrder.OrderType>(CheckoutOrder.class, "orderChannel");

    public static final d_2<String> advanceTimeProperty =
    new d_2<String>(CheckoutOrder.class, "advanceTime");

}
