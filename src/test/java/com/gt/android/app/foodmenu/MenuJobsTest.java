/*
 * Walks the food menu as a guest or a member started from MenuScreens: category tabs and pages,
 * the start-up promotion, product detail and quick add, remarks and combo groups, the enlarged
 * photo and sharing, bookmarks into favourites, and the privilege snack bar. Tests find screens by
 * class and wait for list rows to be bound before touching them, since lists fill asynchronously.
 * Results are read from the cart badge, toasts, dialogs, started intents and row titles.
 * swapAWingForGarlicBread is also passed to detailOnceTheChannelIsChosen as its first change, and
 * visible collects buttons in a list once enough are shown.
 */
package com.gt.android.app.foodmenu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.gt.android.app.AppTest;
import com.gt.android.app.MainActivity;
import com.gt.android.app.cart.CartScreens;
import com.gt.android.app.ui.screen.foodmenu.FavouriteFragment;
import com.gt.android.app.ui.screen.foodmenu.FoodDetailFragment;
import com.gt.android.app.ui.screen.foodmenu.FoodEnlargePhotoFragment;
import com.gt.android.app.ui.screen.foodmenu.FoodMenuListFragment;
import com.gt.android.app.ui.screen.foodmenu.FoodRemarkFragment;
import com.gt.android.app.ui.screen.foodmenu.PrivilegeFragment;
import com.gt.android.app.ui.screen.foodmenu.PromotionFragment;
import com.gt.android.app.ui.screen.orderingchannel.LocationSelectionFragment;
import com.gt.android.app.ui.screen.shoppingcart.ShoppingCartLandingFragment;
import com.pizzahut.ordering.R;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MenuJobsTest extends AppTest {

    @Test
    public void menuShowsCategoryTabsAndEachPageListsItsItems() {
        MainActivity activity = MenuScreens.guest();
        FoodMenuListFragment menu = MenuScreens.menu(activity);
        TabLayout tabs = menu.getView().findViewById(R.id.tabSection);
        // The tab count reaches 5 only once the categories have loaded.
        MenuScreens.waitFor(() -> tabs.getTabCount() == 5);
        TextView temperature = activity.findViewById(R.id.lblToolbarWeatherTemperature);
        MenuScreens.waitFor(() -> temperature.getText().toString().contains("26"));

        // Page 0 already lists its single item.
        assertEquals(1, MenuScreens.shownList(menu, 0).getAdapter().getItemCount());
        // Page 2 lists two items once loaded.
        MenuScreens.waitFor(() -> MenuScreens.shownList(menu, 2).getAdapter().getItemCount() == 2);
        // Reading page 2 through shownList leaves the pager on that page.
        assertEquals(2, ((ViewPager) menu.getView().findViewById(R.id.lMenuList)).getCurrentItem());
    }

    @Test
    public void popUpPromotionOfTheStartOpensItsProduct() {
        MainActivity activity = MenuScreens.guest();
        PromotionFragment promotion = MenuScreens.waitForScreen(activity, PromotionFragment.class);
        CartScreens.click(promotion.getView().findViewById(R.id.imgPopUp));
        MenuScreens.waitFor(() -> CartScreens.screen(activity, FoodDetailFragment.class) != null);
        // screen returns null until the detail is shown, hence the wait before fetching it.
        FoodDetailFragment detail = CartScreens.screen(activity, FoodDetailFragment.class);
        RecyclerView rows = detail.getView().findViewById(R.id.rcvDetail);
        MenuScreens.waitFor(() -> rows.findViewHolderForAdapterPosition(0) != null);
        assertEquals("Family Combo", ((TextView) rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.lblTitle)).getText().toString());
    }

    @Test
    public void productDetailAndQuickAddPutItemsInTheCartAndTheBadge() {
        MainActivity activity = MenuScreens.guest();
        FoodMenuListFragment menu = MenuScreens.menu(activity);
        // Page 3, row 0: tapping the row's item layout opens its detail.
        MenuScreens.clickRow(menu, 3, 0, R.id.lItem);
        FoodDetailFragment detail = MenuScreens.waitForScreen(activity, FoodDetailFragment.class);
        RecyclerView rows = detail.getView().findViewById(R.id.rcvDetail);
        MenuScreens.waitFor(() -> rows.findViewHolderForAdapterPosition(0) != null);
        assertEquals("Garlic Bread", ((TextView) rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.lblTitle)).getText().toString());

        CartScreens.click(detail.getView().findViewById(R.id.btnAddToCart));
        TextView badge = activity.findViewById(R.id.lblCartItemCount);
        MenuScreens.waitFor(() -> "1".equals(badge.getText().toString()));
        // The toast names the price added, $32.
        MenuScreens.waitFor(() -> "$32 was added to your cart".equals(ShadowToast.getTextOfLatestToast()));

        menu = MenuScreens.menu(activity);
        // The quick-add button on page 4, row 0 adds to the cart without opening a detail, taking
        // the badge to 2.
        MenuScreens.clickRow(menu, 4, 0, R.id.btnAdd);
        MenuScreens.waitFor(() -> "2".equals(badge.getText().toString()));
    }

    @Test
    @Config(qualifiers = "h2000dp")
    public void panOptionChosenOnTheRemarkScreenBecomesTheItemsChoice() {
        MainActivity activity = MenuScreens.guest();
        MenuScreens.clickRow(MenuScreens.menu(activity), 1, 0, R.id.lItem);
        FoodDetailFragment detail = MenuScreens.waitForScreen(activity, FoodDetailFragment.class);
        RecyclerView rows = detail.getView().findViewById(R.id.rcvDetail);
        MenuScreens.waitFor(() -> rows.findViewHolderForAdapterPosition(0) != null);
        // The detail's onGroupCollapsed is called directly with group 1 before its customize
        // buttons are looked up.
        detail.onGroupCollapsed(1);
        CartScreens.click(visible(rows, R.id.btnCustomize, 1).get(0));
        FoodRemarkFragment remark = MenuScreens.waitForScreen(activity, FoodRemarkFragment.class);
        CartScreens.click(remark.getView().findViewById(R.id.btnSave));
        // The first change made without an ordering channel asks for one; once shown, the user backs out.
        View channel = MenuScreens.waitForScreen(activity, LocationSelectionFragment.class).getView();
        // Waits until the channel screen is laid out before pressing back, so back leaves a shown
        // screen.
        MenuScreens.waitFor(() -> channel.getHeight() > 0);
        activity.onBackPressed();
        View remarkView = MenuScreens.waitForScreen(activity, FoodRemarkFragment.class).getView();
        // Second of at least two shown option radios on the remark list, the option expected in
        // the title below.
        CartScreens.click(visible(remarkView.findViewById(R.id.rcvFoodRemark), R.id.radSelect, 2).get(1));
        CartScreens.click(remarkView.findViewById(R.id.btnSave));

        detail = MenuScreens.waitForScreen(activity, FoodDetailFragment.class);
        detail.onGroupCollapsed(1);
        RecyclerView shown = detail.getView().findViewById(R.id.rcvDetail);
        // Scans the bound rows for the first title starting with "Hawaiian Pizza"; any other text
        // there, or no such row yet, returns false so waitFor tries again.
        MenuScreens.waitFor(() -> {
            for (int i = 0; i < shown.getChildCount(); i++) {
                TextView title = shown.getChildAt(i).findViewById(R.id.lblTitle);
                if (title != null && title.getText().toString().startsWith("Hawaiian Pizza")) {
                    return title.getText().toString().equals("Hawaiian Pizza - Thin");
                }
            }
            return false;
        });
    }

    @Test
    @Config(qualifiers = "h2000dp")
    public void familyComboOpensWithItsPreselectionsAndAGuestCompletesItOnceTheChannelIsChosen() {
        MainActivity activity = MenuScreens.guest();
        // Page 1, row 0; the swap is the first change, made before the channel is chosen.
        FoodDetailFragment detail = MenuScreens.detailOnceTheChannelIsChosen(activity, 1, 0, MenuJobsTest::swapAWingForGarlicBread);
        RecyclerView rows = detail.getView().findViewById(R.id.rcvDetail);
        // The combo opens with its preselections already listed.
        assertTrue(CartScreens.texts(rows).toString().contains("Chicken Wings (4 pcs), x 2, Cola, x 2"));
        // The swap is repeated now that a channel is chosen.
        swapAWingForGarlicBread(detail);
        // Runs the main looper's pending work so the swap's UI updates are done before the button
        // state is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse("the full snack group takes no more wings",
                CartScreens.row(rows, "Chicken Wings (4 pcs)").findViewById(R.id.btnPlus).isEnabled());
        CartScreens.click(detail.getView().findViewById(R.id.btnAddToCart));
        // The toast shows the combo price after the swap, $198.
        MenuScreens.waitFor(() -> "$198 was added to your cart".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    @Config(qualifiers = "h2000dp")
    public void pizzaLineOfAnotherSizeAndASpecialRequestIsCustomisedWithThemFromTheCart() {
        MainActivity activity = MenuScreens.guest();
        // Page 2, row 1; choosing "Large" is the first change.
        FoodDetailFragment detail = MenuScreens.detailOnceTheChannelIsChosen(activity, 2, 1,
                d -> MenuScreens.tapRow(d, R.id.rcvDetail, "Large", R.id.radSelect));
        MenuScreens.tapRow(detail, R.id.rcvDetail, "Large", R.id.radSelect);
        MenuScreens.tapRow(detail, R.id.rcvDetail, "Special requests", R.id.btnCustomize);
        FoodRemarkFragment remark = MenuScreens.waitForScreen(activity, FoodRemarkFragment.class);
        // Extra cheese is picked on the remark screen; with Large the line is added at $150.
        MenuScreens.tapRow(remark, R.id.rcvFoodRemark, "Extra cheese (+$12)", R.id.radSelect);
        CartScreens.click(remark.getView().findViewById(R.id.btnSave));
        CartScreens.click(MenuScreens.waitForScreen(activity, FoodDetailFragment.class).getView().findViewById(R.id.btnAddToCart));
        MenuScreens.waitFor(() -> "$150 was added to your cart".equals(ShadowToast.getTextOfLatestToast()));

        // The toolbar's first right icon opens the cart.
        CartScreens.click(activity.findViewById(R.id.imgToolBarRight1));
        RecyclerView cart = MenuScreens.waitForScreen(activity, ShoppingCartLandingFragment.class).getView().findViewById(R.id.rcvShoppingCart);
        // The cart line lists its options: Pan, Large and Extra cheese.
        MenuScreens.waitFor(() -> CartScreens.texts(cart).contains("- Pan\n- Large\n- Extra cheese"));
        // The header's action button is tapped so the row shows its edit button.
        CartScreens.clickHeader(cart, CartScreens.row(cart, "Pepperoni Pizza"), R.id.btnAction);
        CartScreens.click(CartScreens.row(cart, "Pepperoni Pizza").findViewById(R.id.btnEdit));
        FoodDetailFragment edit = MenuScreens.waitForScreen(activity, FoodDetailFragment.class);
        // The edit opens with the line's $150 price, its Large size and a Save label.
        MenuScreens.waitFor(() -> CartScreens.texts(edit.getView()).containsAll(Arrays.asList("$150", "Large", "Save")));
        // The detail's onGroupCollapsed is called directly with group 3 before Regular is picked.
        edit.onGroupCollapsed(3);
        MenuScreens.tapRow(edit, R.id.rcvDetail, "Regular", R.id.radSelect);
        CartScreens.click(edit.getView().findViewById(R.id.btnAddToCart));
        // After the edit, the header's action is tapped again before the row's texts are read.
        CartScreens.clickHeader(cart, CartScreens.row(cart, "Pepperoni Pizza"), R.id.btnAction);
        // Switching to Regular keeps Pan and Extra cheese and brings the total to $110.
        MenuScreens.waitFor(() -> CartScreens.texts(cart).containsAll(Arrays.asList("- Pan\n- Regular\n- Extra cheese", "Total $110")));
    }

    /** The combo's snack group starts full: one wing less, then a garlic bread more. */
    static void swapAWingForGarlicBread(FoodDetailFragment detail) {
        MenuScreens.tapRow(detail, R.id.rcvDetail, "Chicken Wings (4 pcs)", R.id.btnMinus);
        MenuScreens.tapRow(detail, R.id.rcvDetail, "Garlic Bread", R.id.btnPlus);
    }

    /** The shown views of the given id in the list's rows, once there are at least that many. */
    static List<View> visible(RecyclerView list, int id, int atLeast) {
        // The list is cleared on each try so retries don't collect duplicates; only VISIBLE views
        // count, and what is returned is the last try's list.
        List<View> views = new ArrayList<>();
        MenuScreens.waitFor(() -> {
            views.clear();
            for (int i = 0; i < list.getChildCount(); i++) {
                View view = list.getChildAt(i).findViewById(id);
                if (view != null && view.getVisibility() == View.VISIBLE) {
                    views.add(view);
                }
            }
            return views.size() >= atLeast;
        });
        return views;
    }

    @Test
    public void enlargedPhotoDetailButtonOpensTheProductAndItsShareButtonSharesItsLink() {
        MainActivity activity = MenuScreens.guest();
        // Page 2, row 1: tapping the product image opens the enlarged photo.
        MenuScreens.clickRow(MenuScreens.menu(activity), 2, 1, R.id.imgProduct);
        FoodEnlargePhotoFragment photo = MenuScreens.waitForScreen(activity, FoodEnlargePhotoFragment.class);
        assertEquals("Pepperoni Pizza", ((TextView) photo.getView().findViewById(R.id.lblTitle)).getText().toString());

        CartScreens.click(photo.getView().findViewById(R.id.btnDetail));
        FoodDetailFragment detail = MenuScreens.waitForScreen(activity, FoodDetailFragment.class);
        // On the detail, the second right toolbar icon shares the product.
        CartScreens.click(activity.findViewById(R.id.imgToolBarRight2));
        Intent send = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The shared text ends with the product's link, carrying type food, the item key and lang
        // en.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("share?type=food&foodItemKey=pepperoni-pizza&lang=en"));
    }

    @Test
    public void memberBookmarksFromTheDetailAndFindsItInFavouritesGuestGetsTheLoginAlert() {
        MainActivity guest = MenuScreens.guest();
        MenuScreens.menu(guest);
        // On the menu, the same toolbar icon shows a dialog to a guest, while it opens favourites
        // for a member below.
        CartScreens.click(guest.findViewById(R.id.imgToolBarRight2));
        MenuScreens.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());

        // A new activity signed in as a member.
        MainActivity activity = MenuScreens.member();
        MenuScreens.clickRow(MenuScreens.menu(activity), 2, 0, R.id.lItem);
        FoodDetailFragment detail = MenuScreens.waitForScreen(activity, FoodDetailFragment.class);
        RecyclerView rows = detail.getView().findViewById(R.id.rcvDetail);
        MenuScreens.waitFor(() -> rows.findViewHolderForAdapterPosition(0) != null);
        CartScreens.click(rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btnBookmark));
        // The bookmark button becomes selected once the bookmark is saved.
        MenuScreens.waitFor(() -> rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btnBookmark).isSelected());

        activity.onBackPressed();
        MenuScreens.menu(activity);
        CartScreens.click(activity.findViewById(R.id.imgToolBarRight2));
        FavouriteFragment favourites = MenuScreens.waitForScreen(activity, FavouriteFragment.class);
        RecyclerView list = favourites.getView().findViewById(R.id.rcvFavourite);
        MenuScreens.waitFor(() -> list.findViewHolderForAdapterPosition(0) != null);
        // Favourites then hold exactly the bookmarked pizza.
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Hawaiian Pizza", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.lblTitle)).getText().toString());
    }

    @Test
    public void privilegeOfTheCartIsChosenAndSavedFromTheMenuSnackBar() {
        MainActivity activity = MenuScreens.guest();
        TextView badge = activity.findViewById(R.id.lblCartItemCount);
        // Five quick adds from page 3, row 0, each waiting for the badge to show its count before
        // the next tap.
        for (int i = 1; i <= 5; i++) {
            MenuScreens.clickRow(MenuScreens.menu(activity), 3, 0, R.id.btnAdd);
            String count = String.valueOf(i);
            MenuScreens.waitFor(() -> count.equals(badge.getText().toString()));
        }
        View snack = MenuScreens.menu(activity).getView().findViewById(R.id.snackBar);
        // The snack bar is shown after the fifth add.
        MenuScreens.waitFor(() -> snack.getVisibility() == View.VISIBLE);
        CartScreens.click(snack.findViewById(R.id.lblSnackBar));
        PrivilegeFragment privilege = MenuScreens.waitForScreen(activity, PrivilegeFragment.class);
        // The privilege list must show at least two option radios.
        List<View> radios = visible(privilege.getView().findViewById(R.id.rcvDetail), R.id.radSelect, 2);
        assertTrue(CartScreens.texts(privilege.getView()).containsAll(Arrays.asList("Cola", "Iced Lemon Tea")));
        CartScreens.click(radios.get(1));
        CartScreens.click(privilege.getView().findViewById(R.id.btnSave));
        // Saving removes the privilege screen.
        MenuScreens.waitFor(() -> CartScreens.screen(activity, PrivilegeFragment.class) == null);
    }
}
