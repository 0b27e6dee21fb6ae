/*
 * Collects a customer's order in progress: contact details, chosen items, promotions, payment
 * choices and the catalog whose quantity tracker drives the selection list. rebuildSelections
 * reads catalog.quantities, so catalog must be set before it is called. The disabled-item list is
 * guarded by the instance lock and can be assigned only once.
 */
package com.gt.android.app.model;

import android.util.Pair;

import com.gt.android.util.TypedPair;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class Cart implements Model {
    public double amount;

    public String mobile;
    public String name;
    public String email;
    public int itemCount;
    public String remark;
    public Boolean delivery;
    public List<MenuProduct> items = new ArrayList<>();
    public List<Pair<Catalog.CatalogCategory, Catalog.CatalogItem>> selections = new ArrayList<>();
    public List<LabeledValue> promotions = new ArrayList<>();
    public List<MenuProduct> extras = new ArrayList<>();
    public PaymentMethod paymentMethod;
    public PaymentTiming paymentTiming;
    public Catalog catalog;
    public CheckoutRequest checkout;

    public String couponCode;
    public String promoCode;
    public boolean useDefaultAddress;

    private List<DisabledItem> disabledItems = null;

    public synchronized List<DisabledItem> getDisabledItems() {
        return disabledItems;
    }

    /**
     * Throws if a non-null list is already stored; storing null leaves the field null, so a later
     * call is still allowed.
     */
    public synchronized void setDisabledItems(List<DisabledItem> list) {
        if (this.disabledItems != null) throw new IllegalStateException("disabledItems can be only set once");
        disabledItems = list;
    }

    public void rebuildSelections() {
        // Locks the selections list itself, not the cart, so the clear and refill are atomic only
        // against other code that also synchronizes on selections.
        synchronized (selections) {
            selections.clear();
            for (Map.Entry<Catalog.CatalogCategory, Map<Catalog.CatalogItem, Integer>> entry : catalog.quantities.getEntries()) {
                Catalog.CatalogCategory category = entry.getKey();
                for (Map.Entry<Catalog.CatalogItem, Integer> item : entry.getValue().entrySet()) {
                    Catalog.CatalogItem productItem = item.getKey();
                    int quantity = item.getValue();
                    // Checked only when assertions are enabled. Each category and item pair is
                    // added once whatever its quantity, so a quantity of 3 still gives one entry.
                    assert quantity > 0;
                    selections.add(new TypedPair<>(category, productItem));
                }
            }
        }
    }

}
