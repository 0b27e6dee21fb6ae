/*
 * Turns cart contents into the food request items of an order request. mapSimpleItem asks for one
 * unit of a menu item by its key. mapCartItem builds a parent item keyed by the product name and,
 * depending on the product type, attaches child items that carry the chosen item ids, the ids of
 * removed options as modifiers, and quantities.
 */
package com.gt.android.app.i.cart;

import com.gt.android.app.model.FoodMenuItem;
import com.gt.android.app.model.MenuProduct;
import com.gt.android.app.response.OrderRequestData;

import java.util.ArrayList;
import java.util.Map;

public class CartItemMapper {

	/**
	 * The quantity is fixed at 1, and no child items or modifiers are set.
	 */
	public OrderRequestData.FoodRequestItem mapSimpleItem(FoodMenuItem item) {
		OrderRequestData.FoodRequestItem foodItem = new OrderRequestData.FoodRequestItem();
		foodItem.foodItemkey = item.foodItemKey;
		foodItem.qty = 1;

		return foodItem;
	}

	public OrderRequestData.FoodRequestItem mapCartItem(MenuProduct product) {
		OrderRequestData.FoodRequestItem mainItem = new OrderRequestData.FoodRequestItem();
		mainItem.foodItemkey = product.name;
		// Customizable products get one child per selected choice, so a group with choices at
		// indexes 0 and 2 yields two children. Each child is keyed by its first addon's id when it
		// has addons, and otherwise by the group's item at that index.
		if (product.type.isCustomizable()) {
			mainItem.qty = 1;
			mainItem.optionItems = new ArrayList<>();
			for (Map.Entry<MenuProduct.Group, Map<Integer, MenuProduct.Choice>> selection : product.selections.entries()) {
				MenuProduct.Group field = selection.getKey();
				for (Map.Entry<Integer, MenuProduct.Choice> choice : selection.getValue().entrySet()) {
					int index = choice.getKey();
					MenuProduct.Choice addon = choice.getValue();
					OrderRequestData.FoodRequestItem childItem = new OrderRequestData.FoodRequestItem();
					mainItem.optionItems.add(childItem);
					if (!addon.addons.isEmpty()) {
						childItem.foodItemkey = (addon.addons.iterator().next()).id;
					} else {
						childItem.foodItemkey = field.items.get(index).id;
					}
					// Each removed option becomes one modifier id on the child. The child's
					// quantity comes from the choice, while the parent stays at 1.
					childItem.modifier = new ArrayList<>();
					for (MenuProduct.Option option : addon.removals) {
						childItem.modifier.add(option.id);
					}
					childItem.qty = addon.quantity;
				}
			}
		} else if (product.type == MenuProduct.ProductType.ALaCarte) {
			mainItem.qty = 1;
			OrderRequestData.FoodRequestItem childItem = new OrderRequestData.FoodRequestItem();
			mainItem.optionItems = new ArrayList<>();
			mainItem.optionItems.add(childItem);
			// A la carte looks up one combined item. If 'A' is picked in group 0 and 'B' in group
			// 1, the child is keyed by the last group's item whose leftKey is 'A' and whose
			// rightKey is 'B'. If no item matches, the child's key is left unset.
			String primary = product.selections.getFirstItem(0).name;
			String secondary = product.selections.getFirstItem(1).name;
			int lastGroup = product.groups.size() - 1;
			for (MenuProduct.Item item : product.groups.get(lastGroup).items) {
				if (primary.equals(item.leftKey) && secondary.equals(item.rightKey)) {
					childItem.foodItemkey = item.id;
					break;
				}
			}
			// Modifiers come from the first choice of the last group; when there is no such
			// choice, the modifier list stays empty.
			MenuProduct.Choice choice = product.selections.getChoice(lastGroup, 0);
			childItem.modifier = new ArrayList<>();
			if (choice != null) {
				for (MenuProduct.Option option : choice.removals) {
					childItem.modifier.add(option.id);
				}
			}
			childItem.qty = 1;
		} else {
			// Other types put the product's own quantity on the parent. If the first item of group
			// 0 has an id, that item becomes a single child of quantity 1 that holds the
			// modifiers. Otherwise the modifiers sit on the parent itself, and no child list is
			// created.
			mainItem.qty = product.quantity;
			MenuProduct.Item item = product.groups.get(0).items.get(0);
			OrderRequestData.FoodRequestItem childItem = mainItem;
			if (item.id != null) {
				mainItem.optionItems = new ArrayList<>();
				childItem = new OrderRequestData.FoodRequestItem();
				mainItem.optionItems.add(childItem);
				childItem.foodItemkey = item.id;
				childItem.qty = 1;
			}
			MenuProduct.Choice choice = product.selections.getChoice(0, 0);
			childItem.modifier = new ArrayList<>();
			if (choice != null) {
				for (MenuProduct.Option option : choice.removals) {
					childItem.modifier.add(option.id);
				}
			}
		}

		return mainItem;
	}
}
