package com.gt.android.app.foodmenu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.gt.android.app.MainActivity;
import com.gt.android.app.ui.screen.foodmenu.FavouriteFragment;
import com.gt.android.app.ui.screen.foodmenu.FoodDetailFragment;
import com.gt.android.app.ui.screen.foodmenu.FoodEnlargePhotoFragment;
import com.gt.android.app.ui.screen.foodmenu.FoodMenuListFragment;
import com.gt.android.app.ui.screen.foodmenu.PromotionFragment;
import com.gt.android.app.ui.screen.shoppingcart.ShoppingCartSummaryFragment2;
import com.pizzahut.ordering.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MenuJobsTest {

    @BeforeClass
    public static void server() {
        MenuScreens.SERVER.baseUrl();
    }

    @Test
    public void menuShowsCategoryTabsAndEachPageListsItsItems() {
        MainActivity activity = MenuScreens.guest();
        FoodMenuListFragment menu = MenuScreens.menu(activity);
        TabLayout tabs = menu.getView().findViewById(R.id.tabSection);
        MenuScreens.waitFor(() -> tabs.getTabCount() == 5);
        TextView temperature = activity.findViewById(R.id.lblToolbarWeatherTemperature);
        MenuScreens.waitFor(() -> temperature.getText().toString().contains("26"));

        assertEquals(1, MenuScreens.shownList(menu).getAdapter().getItemCount());
        tabs.getTabAt(2).select();
        MenuScreens.waitFor(() -> MenuScreens.shownList(menu).getAdapter().getItemCount() == 2);
        assertEquals(2, ((ViewPager) menu.getView().findViewById(R.id.lMenuList)).getCurrentItem());
    }

    @Test
    public void popUpPromotionOfTheStartOpensItsProduct() {
        MainActivity activity = MenuScreens.guest();
        PromotionFragment promotion = MenuScreens.waitForScreen(activity, PromotionFragment.class);
        MenuScreens.click(promotion.getView().findViewById(R.id.imgPopUp));
        MenuScreens.waitFor(() -> MenuScreens.screen(activity, FoodDetailFragment.class) != null);
        FoodDetailFragment detail = MenuScreens.screen(activity, FoodDetailFragment.class);
        RecyclerView rows = detail.getView().findViewById(R.id.rcvDetail);
        MenuScreens.waitFor(() -> rows.findViewHolderForAdapterPosition(0) != null);
        assertEquals("Family Combo", ((TextView) rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.lblTitle)).getText().toString());
    }

    @Test
    public void productDetailAndQuickAddPutItemsInTheCartAndTheBadge() {
        MainActivity activity = MenuScreens.guest();
        FoodMenuListFragment menu = MenuScreens.menu(activity);
        MenuScreens.clickRow(menu, 3, 0, R.id.lItem);
        FoodDetailFragment detail = MenuScreens.waitForScreen(activity, FoodDetailFragment.class);
        RecyclerView rows = detail.getView().findViewById(R.id.rcvDetail);
        MenuScreens.waitFor(() -> rows.findViewHolderForAdapterPosition(0) != null);
        assertEquals("Garlic Bread", ((TextView) rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.lblTitle)).getText().toString());

        MenuScreens.click(detail.getView().findViewById(R.id.btnAddToCart));
        TextView badge = activity.findViewById(R.id.lblCartItemCount);
        MenuScreens.waitFor(() -> "1".equals(badge.getText().toString()));
        TextView added = activity.findViewById(R.id.lblAddedToCart);
        MenuScreens.waitFor(() -> added.getText().length() > 0);
        assertEquals("$32 was added to your cart", added.getText().toString());

        menu = MenuScreens.menu(activity);
        MenuScreens.clickRow(menu, 4, 0, R.id.btnAdd);
        MenuScreens.waitFor(() -> "2".equals(badge.getText().toString()));
    }

    @Test
    public void enlargedPhotoDetailButtonOpensTheProductAndItsShareButtonSharesItsLink() {
        MainActivity activity = MenuScreens.guest();
        MenuScreens.clickRow(MenuScreens.menu(activity), 2, 1, R.id.imgProduct);
        FoodEnlargePhotoFragment photo = MenuScreens.waitForScreen(activity, FoodEnlargePhotoFragment.class);
        assertEquals("Pepperoni Pizza", ((TextView) photo.getView().findViewById(R.id.lblTitle)).getText().toString());

        MenuScreens.click(photo.getView().findViewById(R.id.btnDetail));
        FoodDetailFragment detail = MenuScreens.waitForScreen(activity, FoodDetailFragment.class);
        MenuScreens.click(activity.findViewById(R.id.imgToolBarRight2));
        Intent send = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("share?type=food&foodItemKey=pepperoni-pizza&lang=en"));
    }

    @Test
    public void memberBookmarksFromTheDetailAndFindsItInFavouritesGuestGetsTheLoginAlert() {
        MainActivity guest = MenuScreens.guest();
        MenuScreens.menu(guest);
        MenuScreens.click(guest.findViewById(R.id.imgToolBarRight2));
        MenuScreens.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());

        MainActivity activity = MenuScreens.member();
        MenuScreens.clickRow(MenuScreens.menu(activity), 2, 0, R.id.lItem);
        FoodDetailFragment detail = MenuScreens.waitForScreen(activity, FoodDetailFragment.class);
        RecyclerView rows = detail.getView().findViewById(R.id.rcvDetail);
        MenuScreens.waitFor(() -> rows.findViewHolderForAdapterPosition(0) != null);
        MenuScreens.click(rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btnBookmark));
        MenuScreens.waitFor(() -> rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btnBookmark).isSelected());

        activity.onBackPressed();
        MenuScreens.menu(activity);
        MenuScreens.click(activity.findViewById(R.id.imgToolBarRight2));
        FavouriteFragment favourites = MenuScreens.waitForScreen(activity, FavouriteFragment.class);
        RecyclerView list = favourites.getView().findViewById(R.id.rcvFavourite);
        MenuScreens.waitFor(() -> list.findViewHolderForAdapterPosition(0) != null);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Hawaiian Pizza", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.lblTitle)).getText().toString());
    }

    @Test
    public void toolbarCartButtonOpensTheCart() {
        MainActivity activity = MenuScreens.guest();
        MenuScreens.menu(activity);
        MenuScreens.click(activity.findViewById(R.id.imgToolBarRight1));
        assertNotNull(MenuScreens.waitForScreen(activity, ShoppingCartSummaryFragment2.class));
    }
}
