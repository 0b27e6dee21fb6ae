/*
 * Checks two presenter rules: how FoodMenuListPresenter routes list-load errors by their service
 * code, and how FoodMenuPresenter.autoSelectItems preselects choices and prices them. The static
 * builders at the end assemble MenuProduct trees in memory, so each test states its menu in a few
 * lines and then reads the selections back. Those trees are products holding groups, groups
 * holding items or priced left/right rows, and items holding options. presenter() is shared by
 * both selection tests.
 */
package com.gt.android.app.foodmenu.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.gt.android.app.AppTest;
import com.gt.android.app.data.FlagSet;
import com.gt.android.app.model.MenuProduct;
import com.gt.android.app.response.WebServiceError;
import com.gt.android.app.ui.screen.foodmenu.FoodMenuListPagerFragment;
import com.gt.android.promise.Promise;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

/** The rules the menu jobs rest on: list error routing, preselected choices and their price. */
@RunWith(RobolectricTestRunner.class)
public class MenuRulesTest extends AppTest {

    @Test
    public void listErrorsOfTheMenuCodesGetTheAlertAndDefaultMenuOthersTheCommonMapping() {
        // Both overrides append to this list, so its order is the order in which mapLoadError
        // routed each error.
        List<String> routed = new ArrayList<>();
        // The anonymous subclass replaces both outlets with recorders that return null: showError
        // records the error's service code and handleServiceError records the word common, so the
        // assertion can tell which path each code took.
        FoodMenuListPresenter presenter = new FoodMenuListPresenter(null) {
            @Override
            Promise showError(Throwable error, FoodMenuListPagerFragment fragment) {
                routed.add(((WebServiceError) error).getServiceCode());
                return null;
            }

            @Override
            protected Promise handleServiceError(Throwable error) {
                routed.add("common");
                return null;
            }
        };
        presenter.attach(new FoodMenuListPagerFragment(), null);
        List<String> menuCodes = Arrays.asList("e004", "e005", "e006", "e007", "e008", "e009", "e010", "e011", "e101", "e102");
        // Each of these ten codes is expected to reach showError, in the order sent.
        for (String code : menuCodes) {
            presenter.mapLoadError(new WebServiceError(200, "", code, "", false));
        }
        // These two codes are not in that list and are expected to fall to handleServiceError.
        presenter.mapLoadError(new WebServiceError(200, "", "e003", "", false));
        presenter.mapLoadError(new WebServiceError(200, "", "e014", "", false));
        presenter.onDestroy();

        // Worked: the expected list is the ten menu codes followed by two entries of common,
        // twelve in all.
        List<String> expected = new ArrayList<>(menuCodes);
        expected.addAll(Arrays.asList("common", "common"));
        assertEquals(expected, routed);
    }

    @Test
    public void aLaCartePairsTheFirstFreeBaseWithThePartnerItsTagsAllowAndPricesTheirRow() {
        // Group 0 holds bases (Pan flagged required, Thin tagged Large), group 1 holds sizes, and
        // group 2 holds one priced row per left/right pair.
        MenuProduct pizza = product(MenuProduct.ProductType.ALaCarte, "0",
                group(1, item("Pan", true, null), item("Thin", false, "Large")),
                group(1, item("Large", false, null), item("Regular", false, null)),
                group(1, row("Pan", "Large", "128"), row("Thin", "Regular", "88"), row("Thin", "Large", "120")));

        presenter().autoSelectItems(pizza);

        // Expected picks are index 1 in both groups, Thin and Regular. Pan is passed over, and
        // Thin is not paired with Large, the name in its tag.
        assertEquals(Collections.singleton(1), pizza.selections.getGroupChoices(pizza.groups.get(0)).keySet());
        assertEquals(Collections.singleton(1), pizza.selections.getGroupChoices(pizza.groups.get(1)).keySet());
        // 88 is the price of the Thin/Regular row; neither the product price 0 nor the items'
        // price 1 is added.
        assertEquals(88, pizza.selections.totalPrice(), 0.001);
    }

    @Test
    public void otherProductsPreselectOnlyOneItemGroupsWithTheirFirstDefaultNotSoldOut() {
        MenuProduct.Item drink = item("Cola", false, null);
        // option sets defaultSelected from its third argument, so Small has it true and Large
        // false; the expected addon is Large.
        drink.defaultOptions.addAll(Arrays.asList(option("Small", "0", true), option("Large", "4", false)));
        MenuProduct combo = product(MenuProduct.ProductType.Combo, "50",
                group(2, drink), group(1, item("Wings", false, null), item("Bread", false, null)));

        presenter().autoSelectItems(combo);

        // Group 0 has a single item, so it is preselected; its quantity 2 matches both the group's
        // maxSelect and the item's maxCount.
        MenuProduct.Choice choice = combo.selections.getChoice(0, 0);
        assertEquals(2, choice.quantity);
        assertEquals("Large", choice.addons.iterator().next().name);
        // Group 1 offers two items, so nothing in it is preselected.
        assertNull(combo.selections.getFirstItem(1));
        // Worked: product price 50, plus quantity 2 times (item price 1 plus Large's price 4),
        // gives 60.
        assertEquals(50 + 2 * (1 + 4), combo.selections.totalPrice(), 0.001);
    }

    /**
     * Each call builds a new presenter with its own new FlagSet as cartStore, so no cart state is
     * shared between the two tests.
     */
    static FoodMenuPresenter presenter() {
        FoodMenuPresenter presenter = new FoodMenuPresenter();
        presenter.cartStore = new FlagSet();
        return presenter;
    }

    static MenuProduct product(MenuProduct.ProductType type, String price, MenuProduct.Group... groups) {
        MenuProduct product = new MenuProduct();
        product.type = type;
        product.name = "key";
        product.price = price;
        product.groups.addAll(Arrays.asList(groups));
        return product;
    }

    /**
     * minSelect is fixed at 1 for every group; only maxSelect varies.
     */
    static MenuProduct.Group group(int max, MenuProduct.Item... items) {
        MenuProduct.Group group = new MenuProduct.Group();
        group.minSelect = 1;
        group.maxSelect = max;
        group.items.addAll(Arrays.asList(items));
        return group;
    }

    /**
     * Every item costs 1 and allows at most 2; the third argument, when not null, becomes its only
     * tag, otherwise the tag set is empty.
     */
    static MenuProduct.Item item(String name, boolean required, String excludedPartner) {
        MenuProduct.Item item = new MenuProduct.Item();
        item.name = name;
        item.price = "1";
        item.maxCount = 2;
        item.required = required;
        item.tags = new HashSet<>(excludedPartner == null ? Collections.<String>emptyList() : Collections.singletonList(excludedPartner));
        return item;
    }

    /**
     * The row's name is left and right joined by a space, it is keyed by both, and its own price
     * replaces the default 1.
     */
    static MenuProduct.Item row(String left, String right, String price) {
        MenuProduct.Item row = item(left + " " + right, false, null);
        row.leftKey = left;
        row.rightKey = right;
        row.price = price;
        return row;
    }

    /**
     * The option's id and name are both the given name.
     */
    static MenuProduct.Option option(String name, String price, boolean soldOut) {
        MenuProduct.Option option = new MenuProduct.Option();
        option.id = name;
        option.name = name;
        option.price = price;
        option.defaultSelected = soldOut;
        return option;
    }
}
