/*
 * Describes a catalog of categories and their items, and tracks how many of each item the user
 * picked. QuantityTracker is an inner class: its index-based methods resolve positions through the
 * owning Catalog's categories list, while the other methods take the category and item objects
 * directly. Quantities live in insertion-ordered nested maps keyed by category and then item;
 * neither class overrides equals, so keys match by instance and lookups must use the same objects
 * held in categories. The tracker's setters never store a quantity of zero or less; they remove
 * the entry instead.
 */
package com.gt.android.app.model;

import com.gt.android.util.Optional;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class Catalog implements Model {
    public boolean available;
    public List<CatalogCategory> categories;
    public List<String> categoryNames;
    public QuantityTracker quantities;

    public Catalog() {
        quantities = new QuantityTracker();
    }

    public static enum ItemType {Food, Coupon, Discount, Others}

    public static class CatalogCategory implements Model {
        public ItemType type;

        public String code;
        public String title;

        public List<CatalogItem> items;

        public int minimum;
        public int maximum;

        public boolean required;
    }

    public static class CatalogItem implements Model {
        public ItemType type;
        public int price;
        public int maxQuantity;
        public String code;
        public String name;
        public MenuProduct group;
        public OrderSummary summary;
    }

    /**
     * Tracks quantity of items in a keyed map
     */
    public class QuantityTracker implements Model {
        /**
         * Maps category to (item to quantity); LinkedHashMap keeps first-insertion order, which is
         * the order Cart.rebuildSelections lists the pairs in.
         */
        private Map<CatalogCategory, Map<CatalogItem, Integer>> quantityMap = new LinkedHashMap<>();

        public QuantityTracker() {
        }

        /**
         * Copies both map levels, so changing the copy's quantities leaves this tracker untouched;
         * the category and item objects are shared, not duplicated, and the copy belongs to the
         * same outer Catalog.
         */
        public QuantityTracker copy() {
            QuantityTracker tracker = new QuantityTracker();
            for (Map.Entry<CatalogCategory, Map<CatalogItem, Integer>> entry : quantityMap.entrySet()) {
                CatalogCategory category = entry.getKey();
                Map<CatalogItem, Integer> items = entry.getValue();

                Map<CatalogItem, Integer> cloneItems = new LinkedHashMap<>();
                tracker.quantityMap.put(category, cloneItems);

                for (Map.Entry<CatalogItem, Integer> itemEntry : items.entrySet()) {
                    CatalogItem catalogItem = itemEntry.getKey();
                    Integer item = itemEntry.getValue();
                    cloneItems.put(catalogItem, item);
                }
            }
            return tracker;
        }


        /**
         * Empties the category's inner map but keeps the category registered, so getEntries still
         * yields it with no items. An index outside categories throws IndexOutOfBoundsException.
         */
        public void clearCategory(int categoryIndex) {
            CatalogCategory category = categories.get(categoryIndex);
            Map<CatalogItem, Integer> items = quantityMap.get(category);
            if (items != null) {
                items.clear();
            }
        }


        /**
         * Sums every item quantity in the category: 2 of one item and 3 of another give 5, and a
         * category never touched gives 0.
         */
        public int getCategoryTotal(int categoryIndex) {
            int total = 0;
            CatalogCategory category = categories.get(categoryIndex);
            Map<CatalogItem, Integer> items = quantityMap.get(category);
            if (items != null) {
                for (Map.Entry<CatalogItem, Integer> entry : items.entrySet()) {
                    total += entry.getValue();
                }
            }
            return total;
        }

        public int getQuantity(int categoryIndex, int itemIndex) {
            CatalogCategory category = categories.get(categoryIndex);

            Map<CatalogItem, Integer> map = quantityMap.get(category);
            if (map == null) return 0;

            // The item is taken from the category's own items list, so itemIndex is a position
            // within that category.
            Integer quantity = map.get(category.items.get(itemIndex));
            return quantity == null ? 0 : quantity;
        }

        public int getQuantity(CatalogCategory category, CatalogItem item) {
            Map<CatalogItem, Integer> map = quantityMap.get(category);
            if (map == null) return 0;

            Integer quantity = map.get(item);
            return quantity == null ? 0 : quantity;
        }

        /**
         * The returned set cannot be changed, but each entry's value is the tracker's live inner
         * map.
         */
        public Set<Map.Entry<CatalogCategory, Map<CatalogItem, Integer>>> getEntries() {
            return Collections.unmodifiableSet(quantityMap.entrySet());
        }

        /**
         * Creates the category's map on first use even when quantity is zero, so setting zero
         * still registers an empty category in getEntries.
         */
        public void setQuantity(int categoryIndex, int itemIndex, int quantity) {
            CatalogCategory category = categories.get(categoryIndex);

            Map<CatalogItem, Integer> map = quantityMap.get(category);
            if (map == null) {
                map = new LinkedHashMap<>();
                quantityMap.put(category, map);
            }

            CatalogItem item = category.items.get(itemIndex);
            // A quantity of zero or less removes the item instead of storing it, which keeps every
            // stored quantity positive.
            if (quantity > 0) {
                map.put(item, quantity);
            } else {
                map.remove(item);
            }

        }

        /**
         * Adds delta to the stored quantity: with 2 stored, a delta of -3 gives -1, so the item is
         * removed.
         */
        public void addQuantity(CatalogCategory category, CatalogItem item, int delta) {
            Map<CatalogItem, Integer> map = quantityMap.get(category);
            if (map == null) {
                map = new LinkedHashMap<>();
                quantityMap.put(category, map);
            }
            int quantity = Optional.of(map.get(item)).orElse(0);
            quantity += delta;
            if (quantity > 0) {
                map.put(item, quantity);
            } else {
                map.remove(item);
            }
        }

        /**
         * Object-based form of setQuantity; unlike the index version, the item does not have to
         * come from the category's items list.
         */
        public void setQuantity(CatalogCategory category, CatalogItem item, int quantity) {
            Map<CatalogItem, Integer> map = quantityMap.get(category);
            if (map == null) {
                map = new LinkedHashMap<>();
                quantityMap.put(category, map);
            }
            if (quantity > 0) {
                map.put(item, quantity);
            } else {
                map.remove(item);
            }
        }
    }
}
