/*
 * Models a configurable menu product and a customer's choices for it. A product holds groups of
 * items, and each item offers options. The inner Selection records, per group, which item indexes
 * are chosen, with a quantity, addons and removals. Its pricing, validation, summary and default
 * logic reads the enclosing product's groups, type and price, and branches on the ProductType.
 */
package com.gt.android.app.model;

import com.gt.android.util.Joiner;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class MenuProduct implements Model {
    /**
     * Must be set before isComplete, countRequiredGroups or any type-dependent Selection method
     * runs, because switching on a null enum throws NullPointerException.
     */
    public ProductType type;

    public String name;
    public String code;
    /**
     * totalPrice parses this with Double.parseDouble for every type but ALaCarte, so it must then
     * hold a decimal number.
     */
    public String price;
    public String image;
    public String category;
    public String tag;
    public String label;
    public String variant;
    public String sku;
    public boolean customizable;

    public boolean available;
    public String note;
    public int quantity = 0;

    public final List<Group> groups = new ArrayList<>();
    /**
     * Inner Selection bound to this product; copy fills only its choices map, so a copy's
     * Selection stays tied to the copy.
     */
    public Selection selections = new Selection();


    /**
     * Combo, ALaCarte and CreateYourOwnPizza count as complete as they are. FoodItem and
     * UpgradeItem need a first group whose first item offers at least one option, so an empty
     * groups list gives false.
     */
    public boolean isComplete() {
        boolean res = false;
        switch (type) {
            case Combo:
            case ALaCarte:
            case CreateYourOwnPizza:
                res = true;
                break;
            case FoodItem:
            case UpgradeItem:
                res = !groups.isEmpty() && !groups.get(0).items.isEmpty() && !groups.get(0).items.get(0).availableOptions.isEmpty();
                break;
        }

        return res;
    }


    /**
     * ALaCarte leaves out its last group, whose index-0 choice totalPrice and buildSummary read
     * separately; three groups give 2. FoodItem and UpgradeItem count none, and the other types
     * count all groups.
     */
    public int countRequiredGroups() {
        switch (type) {
            case ALaCarte:
                return groups.size() - 1;
            case FoodItem:
            case UpgradeItem:
                return 0;
        }

        return groups.size();
    }


    /**
     * A new groups list is filled with the same Group objects, so the copied choices still find
     * their keys. selections.copy() builds a Selection bound to this product, which is why only
     * its choices map is moved into the copy's own Selection.
     */
    public MenuProduct copy() {
        MenuProduct copy = new MenuProduct();

        copy.type = type;
        copy.name = name;
        copy.code = code;
        copy.price = price;
        copy.image = image;
        copy.category = category;
        copy.tag = tag;
        copy.label = label;
        copy.variant = variant;
        copy.sku = sku;
        copy.customizable = customizable;
        copy.groups.addAll(groups);
        copy.available = available;
        copy.quantity = quantity;
        copy.note = note;
        copy.selections.choices = selections.copy().choices;

        return copy;
    }


    @Override
    public Object clone() throws CloneNotSupportedException {
        return copy();
    }


    /**
     * One chosen item. quantity multiplies its prices in totalPrice, and the sets keep addons and
     * removals in insertion order, with duplicates judged by Option id.
     */
    public static class Choice implements Model {

        public int quantity;

        public final Set<Option> addons = new LinkedHashSet<>();
        public final Set<Option> removals = new LinkedHashSet<>();
    }


    public static class Option implements Model {
        public String id;
        public String name;
        public String price;
        public String description;
        public boolean defaultSelected;


        /**
         * Only id decides equality and hash, so two options with null ids are equal, and an option
         * that differs only in price is not added twice.
         */
        @Override
        public boolean equals(Object o) {
            return o instanceof Option
                    && ((id != null && id.equals(((Option) o).id)) || (id == null && ((Option) o).id == null));
        }


        @Override
        public int hashCode() {
            return id != null ? id.hashCode() : 0;
        }
    }


    /**
     * leftKey and rightKey pair two chosen names in the ALaCarte price lookup; the first default
     * option seeds resetDefaults, and availableOptions drives isComplete.
     */
    public static class Item implements Model {
        public String id;
        public String label;
        public String code;
        public String price;
        public int minCount;
        public int maxCount;
        public boolean required;

        public String name;
        public String detail;

        public String size;
        public String leftKey;
        public String rightKey;
        public Set<String> tags;

        public final List<Option> defaultOptions = new ArrayList<>();
        public final List<Option> availableOptions = new ArrayList<>();
    }


    /**
     * Without an equals or hashCode override, a Group is matched by identity as a choices key, so
     * an equal-looking new Group finds no choices.
     */
    public static class Group implements Model {

        public enum GroupType {
            NormalInclusion,
            PanOptions,
            Sizes,
            RawData,
        }

        public String id;
        public GroupType type = GroupType.NormalInclusion;
        public int minSelect;
        public int maxSelect;
        public final List<Item> items = new ArrayList<>();
    }


    /**
     * Non-static inner class; it reads the enclosing product's groups, type and price, so it
     * belongs to the product that created it.
     */
    public class Selection implements Serializable {

        /**
         * Group to item index to Choice; LinkedHashMap order decides what counts as first and the
         * order buildSummary writes.
         */
        private Map<Group, Map<Integer, Choice>> choices = new LinkedHashMap<>();


        public Set<Map.Entry<Group, Map<Integer, Choice>>> entries() {
            // The set is read-only, but each entry's value is the live choice map, so changes made
            // through it still take effect.
            return Collections.unmodifiableSet(choices.entrySet());
        }


        /**
         * Adds an empty map only where a group lacks one. Existing choices are kept, and entries
         * for groups no longer in the product stay.
         */
        public void initGroups() {
            for (Group group : groups) {
                if (!choices.containsKey(group))
                    choices.put(group, new LinkedHashMap<Integer, Choice>());
            }
        }


        public void clearGroup(int groupIndex) {
            Group group = groups.get(groupIndex);
            // Needs the group's map to exist already, through initGroups, resetDefaults or an
            // earlier getGroupChoices; otherwise get returns null.
            choices.get(group).clear();
        }


        public double totalPrice() {
            // ALaCarte starts from zero and is priced by its chosen pair; every other type starts
            // from the product's own price.
            double price = type == ProductType.ALaCarte ? 0 : Double.parseDouble(MenuProduct.this.price);

            if (type == ProductType.ALaCarte) {
                Item product1 = getFirstItem(0);
                Item product2 = getFirstItem(1);

                // Both halves must be chosen. The last group is searched for the item whose
                // leftKey and rightKey equal the two names in that order, and its price is added
                // once.
                if (product1 != null && product2 != null) {
                    String id1 = product1.name;
                    String id2 = product2.name;
                    int size = groups.size() - 1;
                    Group group = groups.get(size);

                    for (MenuProduct.Item item : group.items) {
                        if (id1.equals(item.leftKey) && id2.equals(item.rightKey)) {
                            final int defaultQty = 1;
                            price += (Double.parseDouble(item.price) * defaultQty);
                            break;
                        }
                    }

                    // Each removal on the last group's index-0 choice adds its price once,
                    // whatever the quantity.
                    Choice choice = getChoice(size, 0);

                    if (choice != null) {
                        for (MenuProduct.Option removal : choice.removals)
                            price += (Double.parseDouble(removal.price) * 1);
                    }
                }
            } else {
                // Only required groups are summed, with the item, addon and removal prices each
                // multiplied by the choice's quantity. For example, a base of 5.00 plus a
                // quantity-2 choice of a 1.50 item with a 0.50 addon gives 5 + 3 + 1 = 9.0.
                for (int i = countRequiredGroups() - 1; i >= 0; i--) {
                    Group group = groups.get(i);

                    for (Map.Entry<Integer, Choice> entry : getGroupChoices(group).entrySet()) {
                        int itemIndex = entry.getKey();
                        Choice choice = entry.getValue();
                        Item item = group.items.get(itemIndex);
                        price += (Double.parseDouble(item.price) * choice.quantity);

                        for (Option addon : choice.addons) {
                            price += (Double.parseDouble(addon.price) * choice.quantity);
                        }

                        for (Option removal : choice.removals) {
                            price += (Double.parseDouble(removal.price) * choice.quantity);
                        }
                    }
                }
            }

            return price;
        }


        public void removeChoice(int groupIndex, int itemIndex) {
            Group group = groups.get(groupIndex);
            choices.get(group).remove(itemIndex);
        }


        public int choiceCount(int groupIndex) {
            Group group = groups.get(groupIndex);

            // Counts distinct chosen items, not quantities: two choices of quantity 3 give 2 here,
            // but 6 from totalQuantity.
            return getGroupChoices(group).size();
        }


        /**
         * Returns the item of the earliest inserted choice, not the lowest index, so choices put
         * at index 3 and then 1 yield items.get(3). It returns null when nothing is chosen.
         */
        public Item getFirstItem(int groupIndex) {
            Group group = groups.get(groupIndex);

            Map<Integer, Choice> choiceMap = getGroupChoices(group);

            Item item;

            if (choiceMap.isEmpty()) {
                item = null;
            } else {
                int itemIndex = choiceMap.keySet().iterator().next();
                item = group.items.get(itemIndex);
            }

            return item;
        }


        public Choice getChoice(int groupIndex, int itemIndex) {
            Group group = groups.get(groupIndex);

            return getGroupChoices(group).get(itemIndex);
        }


        // Item index of the choice at the given position within the group's choices.
        public int getItemIndex(int groupIndex, int position) throws IndexOutOfBoundsException {
            Group group = groups.get(groupIndex);

            // Copies the keys to an array on each call; a position at or past the number of
            // choices throws ArrayIndexOutOfBoundsException.
            return getGroupChoices(group).keySet().toArray(new Integer[0])[position];
        }


        public Map<Integer, Choice> getGroupChoices(Group group) {
            Map<Integer, Choice> choiceMap = choices.get(group);

            // Creates the missing maps for all groups at once through initGroups. A Group that is
            // not in the product's list still has no map, so null is returned for it.
            if (choiceMap == null) {
                initGroups();
                choiceMap = choices.get(group);
            }

            return choiceMap;
        }


        public void putChoice(int groupIndex, int itemIndex, Choice choice) {
            Group group = groups.get(groupIndex);
            Map<Integer, Choice> choiceMap = getGroupChoices(group);
            // Replacing an existing index keeps its place in the order, while a new index goes
            // last.
            choiceMap.put(itemIndex, choice);
        }


        public Choice takeFirstChoice(int groupIndex) {
            Group group = groups.get(groupIndex);
            Map<Integer, Choice> choiceMap = getGroupChoices(group);

            Choice choice;

            if (choiceMap.isEmpty()) {
                choice = null;
            } else {
                // Moves the first choice to key 0, overwriting any other entry at key 0, so {2: A,
                // 0: B} becomes {0: A}. When key 0 was absent, or was already first, the choice
                // ends up last.
                Map.Entry<Integer, Choice> entry = choiceMap.entrySet().iterator().next();
                choice = entry.getValue();
                choiceMap.remove(entry.getKey());
                choiceMap.put(0, choice);
            }

            return choice;
        }


        public String buildSummary(String prefix, String delimiter) {
            Joiner joiner = (new Joiner(delimiter, prefix, null));

            // Each chosen item name and its addons, joined by " - ", form one part, and each
            // removal is a part of its own; item A with addon B and removal C gives "A - B" and
            // "C".
            switch (type) {
                case Combo:
                case CreateYourOwnPizza:
                    for (Map.Entry<MenuProduct.Group, Map<Integer, Choice>> entry : entries()) {
                        MenuProduct.Group group = entry.getKey();
                        for (Map.Entry<Integer, Choice> entry1 : entry.getValue().entrySet()) {
                            Item choice = group.items.get(entry1.getKey());
                            Choice choice1 = entry1.getValue();

                            StringBuilder s = new StringBuilder();
                            s.append(choice.name);

                            for (MenuProduct.Option item : choice1.addons) {
                                s.append(" - ").append(item.name);
                            }
                            joiner.append(s);

                            for (MenuProduct.Option item : choice1.removals) {
                                joiner.append(item.name);
                            }
                        }
                    }
                    break;
                case ALaCarte:
                    // Both halves need a choice, since the names are read from getFirstItem
                    // without a null check; the last group's index-0 removals follow them.
                    int index = groups.size() - 1;
                    String pizza1 = getFirstItem(0).name;
                    String pizza2 = getFirstItem(1).name;
                    joiner.append(pizza1);
                    joiner.append(pizza2);

                    Choice modifiers = getChoice(index, 0);
                    if (modifiers != null) {
                        for (MenuProduct.Option item : modifiers.removals) {
                            joiner.append(item.name);
                        }
                    }
                    break;
                case FoodItem:
                case UpgradeItem:
                    // FoodItem and UpgradeItem list only the removals of group 0's choice at item
                    // index 0.
                    Choice choice = getChoice(0, 0);

                    if (choice != null) {
                        for (MenuProduct.Option item : choice.removals) {
                            joiner.append(item.name);
                        }
                    }
                    break;
            }

            return joiner.toString();
        }


        /**
         * Makes new maps and Choice objects but shares the Group and Option objects; the new
         * Selection still belongs to the same enclosing product.
         */
        public Selection copy() {
            Selection s = new Selection();
            Map<Group, Map<Integer, Choice>> groupMapMap = new LinkedHashMap<>();

            for (Map.Entry<Group, Map<Integer, Choice>> entry : entries()) {
                Group oldGroup = entry.getKey();
                Map<Integer, Choice> oldChoiceMap = entry.getValue();

                Map<Integer, Choice> choiceMap = new LinkedHashMap<>();
                groupMapMap.put(oldGroup, choiceMap);

                for (Map.Entry<Integer, Choice> entry1 : oldChoiceMap.entrySet()) {
                    int oldItemIndex = entry1.getKey();
                    Choice oldChoice = entry1.getValue();

                    Choice newChoice = new Choice();
                    choiceMap.put(oldItemIndex, newChoice);
                    newChoice.quantity = oldChoice.quantity;
                    newChoice.addons.addAll(oldChoice.addons);
                    newChoice.removals.addAll(oldChoice.removals);
                }
            }

            s.choices = groupMapMap;

            return s;
        }


        public boolean isValid() {
            boolean valid = true;

            // The summed quantities of each required group must lie within minSelect and maxSelect
            // inclusive; with 1 and 2 as bounds, quantities of 1 and 2 total 3 and give false.
            for (int i = countRequiredGroups() - 1; i >= 0; i--) {
                Group group = groups.get(i);
                int count = 0;

                for (Map.Entry<Integer, Choice> entry : getGroupChoices(group).entrySet()) {
                    int itemIndex = entry.getKey();
                    Choice choice = entry.getValue();
                    Item item = group.items.get(itemIndex);
                    count += choice.quantity;
                }

                if (count < group.minSelect || count > group.maxSelect) {
                    valid = false;
                }
            }

            return valid;
        }


        public void resetDefaults() {
            // Rebuilds choices from scratch. Each handled group gets a quantity-1 choice at item
            // index 0, with item 0's first default option as its addon when there is one, even if
            // the group has no items. FoodItem and UpgradeItem match no case and keep their
            // choices.
            switch (type) {
                case Combo:
                case CreateYourOwnPizza:
                    choices.clear();

                    for (Group group : groups) {
                        Item item;

                        if (group.items.isEmpty()) {
                            item = null;
                        } else {
                            item = group.items.get(0);
                        }

                        Map<Integer, Choice> choiceMap = new LinkedHashMap<>();
                        choices.put(group, choiceMap);

                        Choice building = new Choice();
                        building.quantity = 1;
                        choiceMap.put(0, building);

                        if (item != null && !item.defaultOptions.isEmpty()) {
                            building.addons.add(item.defaultOptions.get(0));
                        }
                    }
                    break;
                case ALaCarte:
                    // The last ALaCarte group gets no map here, so it has no modifier choice until
                    // initGroups adds an empty one.
                    int lastIndex = groups.size() - 1;
                    Group modifier = groups.get(lastIndex);
                    choices.clear();

                    for (int i = 0; i < lastIndex; i++) {
                        Group group = groups.get(i);
                        Item item;

                        if (group.items.isEmpty()) {
                            item = null;
                        } else {
                            item = group.items.get(0);
                        }

                        Map<Integer, Choice> choiceMap = new LinkedHashMap<>();
                        choices.put(group, choiceMap);

                        Choice building = new Choice();
                        building.quantity = 1;
                        choiceMap.put(0, building);

                        if (item != null && !item.defaultOptions.isEmpty()) {
                            building.addons.add(item.defaultOptions.get(0));
                        }
                    }
                    break;
            }
        }


        /**
         * Keeps the choices made so far as the product's defaults, so a server's preselections
         * stay; every group gets its choice map, an empty one where nothing is chosen.
         */
        public void saveDefaults() {
            initGroups();
        }


        public int totalQuantity(int groupIndex) {
            Group group = groups.get(groupIndex);
            int quantity = 0;

            // An untouched group gives 0, and its empty map is created along the way.
            for (Map.Entry<Integer, Choice> entry : getGroupChoices(group).entrySet()) {
                quantity += entry.getValue().quantity;
            }

            return quantity;
        }
    }


    /**
     * isCustomizable is true only for Combo and CreateYourOwnPizza, the two types that
     * resetDefaults and buildSummary handle alike; the customizable field is not derived from it.
     */
    public enum ProductType {
        Combo,
        CreateYourOwnPizza,
        ALaCarte,
        FoodItem,
        UpgradeItem;

        public boolean isCustomizable() {
            return this == Combo || this == CreateYourOwnPizza;
        }
    }
}
