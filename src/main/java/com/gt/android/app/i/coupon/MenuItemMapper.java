/*
 * Converts a menu item from the food response into a MenuProduct with option groups and
 * preselected choices. mapMenuItem picks a product type from the item's type string, copies the
 * shared fields and builds a terms text. It then branches by type: combo and create-your-own items
 * get one group per response option through addOptions, a-la-carte items are rebuilt into pan and
 * size groups by addPanAndSizeOptions, and food and upgrade items go through mapSimpleItem.
 * Choices are stored in item.selections by group and item index, and saveDefaults runs only after
 * every choice is in place.
 */
package com.gt.android.app.i.coupon;

import android.text.TextUtils;

import com.gt.android.app.data.LanguageStrings;
import com.gt.android.app.data.store.ItemRepository;
import com.gt.android.app.data.store.MenuRepository;
import com.gt.android.app.data.store.TranslationStore;
import com.gt.android.app.model.MenuProduct;
import com.gt.android.app.response.BaseResponse;
import com.gt.android.app.data2.CheckoutOrder;
import com.gt.android.app.data2.OrderGroupContent;
import com.gt.android.util.Optional;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

public class MenuItemMapper extends ImageUrlBuilder {

    /**
     * Resolves the option group titles and remark labels by key.
     */
    LanguageStrings stringResolver;
    /**
     * Built once in the constructor from the order id current at that time; neither later order
     * changes nor member injection rebuild it.
     */
    TranslationStore termsLookup;
    /**
     * When true, mapSimpleItem replaces the code and note copied from the option item with the
     * item's own amount and discount amount.
     */
    boolean enabled = false;

    public MenuItemMapper(MenuRepository sessionSource, ItemRepository groupSource, LanguageStrings stringResolver) {
        super(sessionSource, groupSource);
        this.stringResolver = stringResolver;
        this.termsLookup = new TranslationStore((groupSource.getOrCreate()).orderId);
    }

    public MenuProduct mapMenuItem(BaseResponse.FoodResponse.MenuItemData itemData) {
        MenuProduct item = new MenuProduct();

        // The type switch only runs when category is non-null; otherwise item.type keeps the value
        // MenuProduct starts with, and the branch below dispatches on that.
        if (itemData.category != null) {
            // A null type string throws NullPointerException here. Unknown strings fall to
            // default, which shares the food branch and so map to FoodItem; pizza maps to
            // ALaCarte, not to CreateYourOwnPizza.
            switch (itemData.type) {
                case "combo":
                    item.type = MenuProduct.ProductType.Combo;
                    break;
                case "pizza":
                    item.type = MenuProduct.ProductType.ALaCarte;
                    break;
                case "upgrade":
                case "redeem":
                case "freeoffer":
                case "freeoffer1":
                case "product":
                    item.type = MenuProduct.ProductType.UpgradeItem;
                    break;
                default:
                case "food":
                    item.type = MenuProduct.ProductType.FoodItem;
                    break;
            }
        }

        item.name = itemData.foodItemkey;
        item.image = itemData.itemPoints;
        item.category = itemData.bp;

        // The item data is passed where a MenuOptionItem is expected, so the label, prices, image
        // URL and customizable flag come from the same fields as for option items.
        copyItemFields(itemData, item);

        // The terms text is looked up for this item id first, and for a null id as a fallback when
        // no item-specific text exists.
        item.sku = termsLookup.getTranslation(OrderGroupContent.ContentKey.FoodTnC, itemData.itemId);
        if (item.sku == null) {
            item.sku = termsLookup.getTranslation(OrderGroupContent.ContentKey.FoodTnC, null);
        }
        // The available-days message goes in front, on its own line. Example: the message "Mon
        // only" with terms "T" gives "Mon only\nT"; with no terms it is just "Mon only".
        if (itemData.availableDaysMsg != null) {
            item.sku = itemData.availableDaysMsg + (item.sku != null ? ("\n" + item.sku) : "");
        }

        // The type decides how groups are built; a type without a case here adds no groups and no
        // choices.
        switch (item.type) {
            case Combo:
            case CreateYourOwnPizza:
                addOptions(itemData, item);
                break;
            case ALaCarte:
                addPanAndSizeOptions(itemData, item);
                break;
            case FoodItem:
            case UpgradeItem:
                mapSimpleItem(itemData, item);
                break;
        }

        item.available = itemData.bookMark;
        item.quantity = itemData.qty;
        // Called last, after the type branch has put every choice into selections.
        item.selections.saveDefaults();
        return item;
    }

    /**
     * Copies the display and price fields shared by items and option items, with tag turned into a
     * full image URL. Used for the item itself and, for upgrade items, again with the first option
     * item, whose values then replace these.
     */
    void copyItemFields(BaseResponse.FoodResponse.MenuOptionItem optionItem, MenuProduct item) {
        item.label = optionItem.name;
        item.variant = optionItem.description;
        item.code = optionItem.itemAmount;
        item.price = optionItem.price;
        item.note = optionItem.itemDiscountAmount;
        item.tag = buildImageUrl(optionItem.foodImage);
        item.customizable = optionItem.soldOut;
    }

    /**
     * Adds one group per response option, in order; a null options list adds nothing. Within a
     * group, option items with the same optionGroup number are merged into one MenuProduct.Item:
     * the first one creates the Item and its modifiers, and later ones only add a default option
     * or replace the price. A choice is stored only when its quantity is positive, and quantity is
     * copied only from selected option items.
     */
    void addOptions(BaseResponse.FoodResponse.MenuItemData itemData, MenuProduct item) {
        if (itemData.options != null) {
            int gi = 0;

            for (BaseResponse.FoodResponse.MenuOption option : itemData.options) {
                MenuProduct.Group group = new MenuProduct.Group();
                item.groups.add(group);

                // Min and max are both the option's qty, so a group must be filled exactly qty
                // times.
                group.minSelect = option.qty;
                group.maxSelect = option.qty;

                switch (item.type) {
                    case Combo: {
                        // every category uses its own key; a missing category throws here
                        switch (option.category) {
                            case "rice":
                                break;
                            case "drink":
                                break;
                            case "pizza":
                                break;
                            case "snack":
                                break;
                            default:
                                break;
                        }
                        // Example: category drink with qty 2 gives the key menu_option_combo_drink
                        // and, if that resolves to "Drink", the title "Drink X 2".
                        String key = "menu_option_combo_" + option.category;
                        group.id = String.format("%s X %d", stringResolver.getString(key), group.minSelect);
                        break;
                    }
                    case CreateYourOwnPizza: {
                        switch (option.category) {
                            case "pizza":
                                break;
                            default:
                                break;
                        }
                        String ckey = "menu_option_cyop_" + option.category;
                        // Unlike combo groups, the title carries no count.
                        group.id = stringResolver.getString(ckey);
                        break;
                    }
                    case ALaCarte:
                        // Untitled, because addPanAndSizeOptions takes the first group apart into
                        // pan and size groups and moves it to the end as raw data.
                        group.id = null;
                        break;
                }

                // Names already taken in this option. An item flagged optionIsMore is skipped when
                // its name was seen before, while unflagged repeats are kept. A null foodItemkey
                // throws, since a naturally ordered TreeSet rejects null.
                Set<String> lastItem = new TreeSet<>();
                // Maps an optionGroup number to the Item that option items with that number merge
                // into.
                Map<Integer, MenuProduct.Item> parentLink = new LinkedHashMap<>();

                for (BaseResponse.FoodResponse.MenuOptionItem optionItem : option.items) {
                    String optionName = optionItem.foodItemkey;
                    if (optionItem.optionIsMore) {
                        if (lastItem.contains(optionName)) {
                            continue;
                        }
                    }
                    lastItem.add(optionName);
                    MenuProduct.Choice choice = new MenuProduct.Choice();
                    if (optionItem.selected) {
                        choice.quantity = optionItem.qty;
                    }

                    MenuProduct.Item iip = null;
                    // An optionGroup of -1 skips the lookup, so such an option item always gets a
                    // new Item, though that Item is still put in the map under -1.
                    if (optionItem.optionGroup != -1) {
                        iip = parentLink.get(optionItem.optionGroup);
                    }

                    if (iip == null) {
                        iip = new MenuProduct.Item();
                        parentLink.put(optionItem.optionGroup, iip);
                        group.items.add(iip);

                        iip.id = optionName;

                        iip.maxCount = optionItem.optionMaxQty;
                        iip.minCount = 0;
                        iip.price = "0";
                        // required starts as the soldOut flag and is recomputed after the loop for
                        // Items that got default options.
                        iip.required = optionItem.soldOut;

                        switch (item.type) {
                            case Combo:
                            case CreateYourOwnPizza:
                                iip.name = Optional.of(optionItem.optiongrouptitle).orElse(optionItem.name);
                                iip.size = stringResolver.getString("menu_option_remark_pan_selection");
                                break;
                            case ALaCarte:
                                // For a-la-carte items the base name and size title become left
                                // and right keys, which addPanAndSizeOptions later groups into pan
                                // and size lists.
                                iip.leftKey = optionItem.basename;
                                iip.rightKey = optionItem.sizetitle;
                                break;
                        }

                        iip.label = stringResolver.getString("menu_option_remark_modifier");
                        iip.detail = buildImageUrl(optionItem.foodImage);
                        iip.code = optionItem.description;

                        // Modifiers are read only from the option item that creates the Item;
                        // selected ones go into this choice's removals.
                        if (optionItem.modifiers != null) {
                            for (BaseResponse.FoodResponse.MenuModifier modifier : optionItem.modifiers) {
                                MenuProduct.Option mm = new MenuProduct.Option();
                                mm.id = modifier.itemId;
                                mm.name = modifier.name;
                                mm.price = modifier.price;
                                iip.availableOptions.add(mm);
                                if (modifier.selected) {
                                    choice.removals.add(mm);
                                }
                            }
                        }
                    }

                    // For combo and create-your-own items with a base name, each option item
                    // becomes a default option on the merged Item and joins the choice's addons
                    // when selected. Otherwise, and for every a-la-carte item, the Item's price is
                    // set from this option item, so among merged option items the last one wins.
                    if (optionItem.basename != null && item.type != MenuProduct.ProductType.ALaCarte) {
                        MenuProduct.Option o = new MenuProduct.Option();
                        o.id = optionItem.foodItemkey;
                        o.name = optionItem.basename;
                        o.price = optionItem.itemAmount;
                        o.defaultSelected = optionItem.soldOut;
                        o.description = buildImageUrl(optionItem.foodImage);

                        iip.defaultOptions.add(o);
                        if (optionItem.selected) {
                            choice.addons.add(o);
                        }
                    } else {
                        iip.price = optionItem.itemAmount;
                    }
                    if (choice.quantity > 0) {
                        // Indices are found with lastIndexOf, so option items merged into one Item
                        // share that Item's index in the key.
                        item.selections.putChoice(item.groups.lastIndexOf(group), group.items.lastIndexOf(iip), choice);
                    }
                }

                // An Item with default options is required only when every default option is
                // marked defaultSelected; a single unmarked option makes it optional. Items
                // without default options keep the soldOut value set above.
                for (MenuProduct.Item optionItem : group.items) {
                    if (!optionItem.defaultOptions.isEmpty()) {
                        boolean required = true;
                        for (MenuProduct.Option mm : optionItem.defaultOptions) {
                            if (!mm.defaultSelected) {
                                required = false;
                                break;
                            }
                        }
                        optionItem.required = required;
                    }
                }

                gi++;
            }
        }
    }

    /**
     * Affects every later call to mapSimpleItem on this instance.
     */
    public void setEnabled(boolean b) {
        this.enabled = b;
    }

    /**
     * Builds the groups as addOptions does, then splits the first group into a pan group and a
     * size group and puts the first group back at the end as raw data. Pans are one per distinct
     * leftKey and sizes one per distinct rightKey, each copying detail and price from the first
     * source Item with that key. The Item from selections.getFirstItem(0) preselects the pan and
     * size matching its keys. Nothing changes when no group was built.
     */
    void addPanAndSizeOptions(BaseResponse.FoodResponse.MenuItemData itemData, MenuProduct item) {
        addOptions(itemData, item);

        if (!item.groups.isEmpty()) {
            MenuProduct.Group sourceGroup = item.groups.get(0);
            // Read before group 0 is removed, while the selections still refer to the first group.
            MenuProduct.Item sourceSelection = item.selections.getFirstItem(0);
            item.groups.remove(0);

            MenuProduct.Group panOption = new MenuProduct.Group();
            item.groups.add(panOption);

            panOption.type = MenuProduct.Group.GroupType.PanOptions;
            panOption.id = stringResolver.getString("menu_option_product_pan_selection");
            panOption.minSelect = sourceGroup.minSelect;
            panOption.maxSelect = sourceGroup.maxSelect;

            Set<String> lastPanId = new TreeSet<>();
            // Cleared as soon as any source Item is not required; it then makes every size item
            // optional.
            boolean panGroupRequired = true;
            for (MenuProduct.Item sourceItem : sourceGroup.items) {
                String panId = sourceItem.leftKey;
                // A null leftKey throws here, since a naturally ordered TreeSet rejects null.
                if (!lastPanId.contains(panId)) {
                    lastPanId.add(panId);

                    MenuProduct.Item panItem = new MenuProduct.Item();
                    panOption.items.add(panItem);

                    panItem.name = panId;
                    panItem.detail = sourceItem.detail;
                    panItem.price = sourceItem.price;
                    // Each pan can be picked at most once.
                    panItem.maxCount = 1;
                    panItem.minCount = 0;

                    panItem.tags = new HashSet<>();
                    // A pan is required only if every source Item with its leftKey is required,
                    // and the sizes of the required ones become its tags. Example: (thin, S,
                    // required) and (thin, L, not required) give pan thin with tags {S}, not
                    // required, and the group flag turns false.
                    boolean panItemRequired = true;
                    for (MenuProduct.Item ii : sourceGroup.items) {
                        if (TextUtils.equals(panId, ii.leftKey)) {
                            if (ii.required) {
                                String size = ii.rightKey;
                                panItem.tags.add(size);
                            } else {
                                panItemRequired = false;
                                panGroupRequired = false;
                            }
                        }
                    }
                    panItem.required = panItemRequired;

                    if (sourceSelection != null) {
                        if (panId.equals(sourceSelection.leftKey)) {
                            MenuProduct.Choice sourceChoice = new MenuProduct.Choice();
                            sourceChoice.quantity = 1;
                            item.selections.putChoice(item.groups.lastIndexOf(panOption), panOption.items.lastIndexOf(panItem), sourceChoice);
                        }
                    }
                }
            }

            MenuProduct.Group sizeOption = new MenuProduct.Group();
            item.groups.add(sizeOption);

            sizeOption.type = MenuProduct.Group.GroupType.Sizes;
            sizeOption.id = stringResolver.getString("menu_option_product_size_selection");
            sizeOption.minSelect = sourceGroup.minSelect;
            sizeOption.maxSelect = sourceGroup.maxSelect;

            Set<String> lastSizeId = new TreeSet<>();
            for (MenuProduct.Item sourceItem : sourceGroup.items) {
                String size = sourceItem.rightKey;
                if (!lastSizeId.contains(size)) {
                    lastSizeId.add(size);

                    MenuProduct.Item sizeItem = new MenuProduct.Item();
                    sizeOption.items.add(sizeItem);

                    sizeItem.name = size;
                    sizeItem.detail = sourceItem.detail;
                    sizeItem.price = sourceItem.price;
                    // Every size shares one required flag, true only if every source Item in the
                    // group was required.
                    sizeItem.required = panGroupRequired;
                    // Unlike pans, the count limits are copied from the first source Item with
                    // this size.
                    sizeItem.maxCount = sourceItem.maxCount;
                    sizeItem.minCount = sourceItem.minCount;

                    if (sourceSelection != null) {
                        if (size.equals(sourceSelection.rightKey)) {
                            MenuProduct.Choice sourceChoice = new MenuProduct.Choice();
                            sourceChoice.quantity = 1;
                            item.selections.putChoice(item.groups.lastIndexOf(sizeOption), sizeOption.items.lastIndexOf(sizeItem), sourceChoice);
                        }
                    }
                }
            }

            sourceGroup.type = MenuProduct.Group.GroupType.RawData;
            item.groups.add(sourceGroup);
            // The source group is excluded by its new index at the end of the list. Its chosen
            // item's choice, with the special requests, moves to index 0, where they are read.
            item.selections.takeFirstChoice(item.groups.lastIndexOf(sourceGroup));
        }
    }

    /**
     * Food and upgrade items without options get one group holding one Item whose available
     * options are the item's modifiers; items with options go through addOptions instead. The
     * item's own quantity becomes a choice at group 0, Item 0.
     */
    void mapSimpleItem(BaseResponse.FoodResponse.MenuItemData itemData, MenuProduct item) {
        MenuProduct.Choice itemChoice = new MenuProduct.Choice();
        // Quantity is taken without a selected check, so any positive qty is stored as a choice.
        itemChoice.quantity = itemData.qty;

        if (itemData.options == null || itemData.options.isEmpty()) {
            MenuProduct.Group group = new MenuProduct.Group();
            item.groups.add(group);

            MenuProduct.Item modifierGroup = new MenuProduct.Item();
            group.items.add(modifierGroup);

            if (itemData.modifiers != null) {
                for (BaseResponse.FoodResponse.MenuModifier modifier : itemData.modifiers) {
                    MenuProduct.Option mm = new MenuProduct.Option();
                    mm.id = modifier.itemId;
                    mm.name = modifier.name;
                    mm.price = modifier.price;
                    modifierGroup.availableOptions.add(mm);
                    if (modifier.selected) {
                        itemChoice.removals.add(mm);
                    }
                }
            }
        } else {
            addOptions(itemData, item);
        }

        if (item.type == MenuProduct.ProductType.UpgradeItem) {
            BaseResponse.FoodResponse.MenuOptionItem i = null;
            //get upgrade item meta data
            try {
                i = itemData.options.get(0).items.get(0);
            } catch (NullPointerException | IndexOutOfBoundsException e) {
                // no option item to copy from
            }

            // Set from the description first; when an option item exists, copyItemFields then
            // overwrites the label with that item's name.
            item.label = itemData.description;

            // The lookup above leaves i null for a null options list, an empty one, or an empty
            // first items list.
            if (i != null) {
                copyItemFields(i, item);
            }
        }
        if (itemChoice.quantity > 0) {
            // For items with options, group 0, Item 0 is the first merged Item of the first
            // option.
            item.selections.putChoice(0, 0, itemChoice);
        }
        // Runs after copyItemFields, so with enabled set the item's own amounts win over those of
        // the option item.
        if (enabled) {
            item.code = itemData.itemAmount;
            item.note = itemData.itemDiscountAmount;
        }
    }
}
