/*
 * A coupon-style order entry whose fields are package-private and are filled through chained
 * setters that each return this. Its defaults give a quantity of one, enabled, not refundable, not
 * shipped and with no flags. Only some fields have getters; label, note, name, couponType, flags
 * and the boolean states can be read only by code in this package.
 */
package com.gt.android.app.model;

import com.gt.android.util.DateUtils;

import java.util.Date;
import java.util.EnumSet;

public class Order implements Model {
    public enum CouponType {
        FreeCoupon, PaidCoupon, MyCoupon, MyCouponPack
    }

    public enum OrderFlag {QUEUE}

    long id;

    CouponType couponType;
    String couponCode;
    String name;
    String label, description, note, imageUrl;

    Date expiryDate;

    /**
     * Defaults to 1, so an order built without setQuantity counts as a single item; setQuantity
     * accepts any int without checks.
     */
    int quantity = 1;
    boolean enabled = true, refundable = false, shipped = false;

    /**
     * Starts empty; because it is a set, adding QUEUE twice still keeps a single entry.
     */
    EnumSet<OrderFlag> flags = EnumSet.noneOf(OrderFlag.class);

    public long getId() {
        return id;
    }

    public Order setQuantity(final int quantity) {
        this.quantity = quantity;
        return this;
    }

    public Order setId(long id) {
        this.id = id;
        return this;
    }

    public Order addFlag(final OrderFlag flag) {
        flags.add(flag);
        return this;
    }

    public Order setCouponType(CouponType couponType) {
        this.couponType = couponType;
        return this;
    }

    public Order setCouponCode(String couponCode) {
        this.couponCode = couponCode;
        return this;
    }

    public Order setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    /**
     * Lets a chain add a flag conditionally without breaking it: addFlagIf(false, QUEUE) leaves
     * flags unchanged and still returns this.
     */
    public Order addFlagIf(boolean flag, final OrderFlag orderFlag) {
        if (flag) {
            addFlag(orderFlag);
        }
        return this;
    }

    /**
     * Converts the millisecond value with DateUtils.fromMillis; the stored Date is what
     * getExpiryDate returns.
     */
    public Order setExpiryFromMillis(long expiryDateMillis) {
        this.expiryDate = DateUtils.fromMillis(expiryDateMillis);
        return this;
    }

    public Order setName(String name) {
        this.name = name;
        return this;
    }

    public String getCouponCode() {
        return couponCode;
    }


    public Order setDescription(final String desc) {
        description = desc;
        return this;
    }

    public String getDescription() {
        return description;
    }

    public Order setLabel(final String label) {
        this.label = label;
        return this;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getQuantity() {
        return quantity;
    }

    public Order setNote(final String note) {
        this.note = note;
        return this;
    }

    public Order setImageUrl(final String imageUrl) {
        this.imageUrl = imageUrl;
        return this;
    }

    /**
     * Returns the stored Date itself, so a caller that changes it also changes this order's
     * expiry.
     */
    public Date getExpiryDate() {
        return expiryDate;
    }
}
