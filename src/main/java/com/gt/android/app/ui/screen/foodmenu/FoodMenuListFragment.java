/*
 * Displays the food menu as tabs over a ViewPager and switches to a retry panel when the network
 * fails. On the first content pass, onContentReady creates the section pager adapter and a
 * SnackBarController, and it attaches the controller on every pass. setSections later fills the
 * adapter and builds one custom tab per section; selecting a tab moves the pager and updates the
 * presenter's search text and the analytics screen name. canSwipe handles the toolbar slot
 * actions, and onDestroy clears the controller and restores the toolbar title. setSections,
 * showMenu and onDestroy depend on onContentReady having run first.
 */
package com.gt.android.app.ui.screen.foodmenu;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.OnClick;

import com.gt.android.app.Analytics;
import com.gt.android.app.data.LanguageStrings;
import com.gt.android.app.data.store.MenuRepository;
import com.gt.android.app.foodmenu.presenter.FoodMenuListPresenter2;
import com.gt.android.app.foodmenu.presenter.FoodMenuPresenter;
import com.gt.android.app.di.foodmenu.EnlargePhotoScreenModule;
import com.gt.android.app.di.foodmenu.FoodDetailScreenModule;
import com.gt.android.app.di.foodmenu.ItemDetailBinder;
import com.gt.android.app.di.foodmenu.MenuScreenModule;
import com.gt.android.app.location.SnackBarController;
import com.gt.android.app.model.Catalog;
import com.gt.android.app.model.FoodMenuCategory;
import com.gt.android.app.model.PopUpPromotion;
import com.gt.android.app.model.SelectionGroup;
import com.gt.android.app.model.ToolbarConfig;
import com.gt.android.app.model.ToolbarSlot;
import com.gt.android.app.data2.UserSession;
import com.gt.android.app.ui.EventBus;
import com.gt.android.app.ui.ScreenLayout;
import com.gt.android.app.ui.component.AppTextView;
import com.gt.android.app.ui.component.SnackBar;
import com.gt.android.app.ui.screen.ScreenFragment;
import com.gt.android.util.Optional;
import com.pizzahut.ordering.R;

import java.util.ArrayList;
import java.util.List;

@ScreenLayout(R.layout.food_menu_listing)
public class FoodMenuListFragment
        extends ScreenFragment<FoodMenuListPresenter2> implements FoodMenuView {
    @Bind(R.id.tabSection)
    TabLayout tabSection;
    @Bind(R.id.lMenuList)
    ViewPager lMenuList;
    @Bind(R.id.snackBar)
    SnackBar snackBar;

    /**
     * Created in onContentReady on the first pass; setSections needs it to exist.
     */
    FoodMenuSectionPagerAdapter menuAdapter;
    @Bind(R.id.lFoodMenuListing)
    ViewGroup lFoodMenuListing;
    @Bind(R.id.lNoNetwork)
    ViewGroup lNoNetwork;
    @Bind(R.id.btnTryAgain)
    View btnTryAgain;

    LanguageStrings foodMenuStore;
    UserSession cartSummary;
    MenuRepository cartManager;

    @Override
    public void onContentReady() {
    }

    private void showMenuContent() {
        lNoNetwork.setVisibility(View.GONE);
        lFoodMenuListing.setVisibility(View.VISIBLE);
    }

    /**
     * Created once, attached to snackBar again on every content pass, and cleared in onDestroy.
     */
    SnackBarController networkStatusHelper;

    @Override
    public void onDestroy() {
        super.onDestroy();

        networkStatusHelper.clear();

        Optional.of(getToolbar()).ifPresent(toolbar -> toolbar.restoreTitle());
    }

    @Override
    public FoodMenuPresenter getMenuPresenter() {
        // Casts the screen's presenter, so that presenter must also be a FoodMenuPresenter.
        return (FoodMenuPresenter) super.getPresenter();
    }

    public void showMenu(Catalog catalog) {
        // Only a non-null catalog hides the no-network panel, but the controller receives the
        // catalog in both cases.
        if (catalog != null) {
            showMenuContent();
        }
        networkStatusHelper.bindMenu(catalog);
    }

    /**
     * Enables the retry button again after onClickTryAgain disabled it, allowing one retry per
     * reported failure.
     */
    public void showNoNetwork() {
        lNoNetwork.setVisibility(View.VISIBLE);
        btnTryAgain.setEnabled(true);
        lFoodMenuListing.setVisibility(View.INVISIBLE);
        snackBar.setVisibility(View.INVISIBLE);
    }

    public void setSections(final List<FoodMenuCategory> sections) {
        showMenuContent();

        // The adapter is refilled before setupWithViewPager, so the tab strip builds its tabs from
        // the new sections.
        menuAdapter.setSections(sections);
        menuAdapter.notifyDataSetChanged();

        tabSection.setupWithViewPager(lMenuList);
        // The listener captures sections, so tab positions must follow the same section order as
        // the adapter.
        tabSection.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

            // Sets the text back to white and hides the divider; it reads the tab's custom view
            // without a null check.
            @Override
            public void onTabUnselected(final TabLayout.Tab tab) {
                ((AppTextView) tab.getCustomView()
                        .findViewById(R.id.txtSection)).setTextColor(ContextCompat
                        .getColor(getActivity(), android.R.color.white));
                tab.getCustomView().findViewById(R.id.vDivider).setVisibility(View.GONE);
            }

            @Override
            public void onTabReselected(final TabLayout.Tab tab) {
                // Reselecting a tab repeats the selected styling and the pager move.
                onTabSelected(tab);
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tabs that have no custom view yet are skipped.
                if (tab.getCustomView() != null) {
                    ((AppTextView) tab.getCustomView()
                            .findViewById(R.id.txtSection)).setTextColor(ContextCompat
                            .getColor(getActivity(),
                                    R.color.appColorPrimary));

                    tab.getCustomView().findViewById(R.id.vDivider).setVisibility(View.VISIBLE);
                    int toPosition = tab.getPosition();
                    lMenuList.setCurrentItem(toPosition);


                    // The presenter's search text follows the tab only while the screen is active.
                    // The analytics screen is set in every case; for example, a section named
                    // Drinks reports food_menu_listing_Drinks.
                    if (isActive()) {
                        getPresenter().setSearchText(sections.get(toPosition).name);
                    }

                    Analytics.setScreen("food_menu_listing_" + sections.get(toPosition).name);
                }
            }
        });
        for (int i = 0; i < tabSection.getTabCount(); i++) {
            TabLayout.Tab tab = tabSection.getTabAt(i);
            if (tab != null) {

                // Each tab gets its section view from the adapter, and a click on that view
                // selects the tab, which runs onTabSelected.
                tab.setCustomView(menuAdapter.createSectionView(i));
                tab.getCustomView().setOnClickListener(view -> tab.select());
            }
        }

    }

    public void postSelectionEvent(PopUpPromotion promotion) {
        ItemDetailBinder itemDetailBinder = new ItemDetailBinder(promotion);
        EventBus.from(this).post(itemDetailBinder);
    }

    public void selectTab(int index) {
        tabSection.getTabAt(index).select();
        lMenuList.setCurrentItem(index);
    }

    @Override
    public void onPopUpError(String message) {

    }

    public void selectSection(SelectionGroup sec) {

        // Uses the first selected id, or maxSelect when nothing is selected. For example,
        // selectedIds [7, 2] gives 7, and an empty list with maxSelect 3 gives 3.
        int section = sec.selectedIds.isEmpty() ? sec.maxSelect : sec.selectedIds.get(0);

        getToolbar().showWeather(section, sec.name, sec.code);
    }

    @Override
    public void onContentReady(boolean first, View contentView, ViewGroup contentWrapper,
                               Bundle savedInstanceState) {
        super.onContentReady(first, contentView, contentWrapper, savedInstanceState);

        // The adapter and controller are created only on the first pass. Later passes reuse them
        // and still attach the controller to the current snackBar.
        if (first) {
            FoodMenuSectionPagerAdapter menuAdapter = new FoodMenuSectionPagerAdapter(getChildFragmentManager(),
                    getContext(),
                    new ArrayList<FoodMenuCategory>());
            lMenuList.setAdapter(menuAdapter);
            this.menuAdapter = menuAdapter;

            this.networkStatusHelper = new SnackBarController();
        }
        this.networkStatusHelper.attach(this, snackBar);

    }

    @OnClick(R.id.btnTryAgain)
    void onClickTryAgain() {
        // The button stays disabled until showNoNetwork reports another failure, so repeated taps
        // cannot start more reloads.
        btnTryAgain.setEnabled(false);
        getPresenter().reload();
    }

    @Override
    public ToolbarConfig getToolbarConfig(Bundle toolbarData) {
        // Puts the logo in the back slot, the cart in Right1 and favourites in Right2; canSwipe
        // handles both right slots.
        return super.getToolbarConfig(toolbarData).setVisible(true)
                .setBackButton(R.drawable.general_navbar_img_logo)
                .setRightButton1(R.drawable.general_btn_top_cart)
                .setRightButton2(R.drawable.general_btn_top_favourite);
    }

    @Override
    public void openProduct(EnlargePhotoScreenModule screen) {

    }

    @Override
    public void openCategory(FoodDetailScreenModule module, String storeId) {
        EventBus.from(this).post(module);
    }

    @Override
    public void onCustomizeRequested() {
    }

    /**
     * Right1 opens the cart. Right2 opens the menu screen module for a logged-in session and shows
     * the login alert otherwise. Every slot returns true, and the result of the super call is not
     * used.
     */
    @Override
    public boolean canSwipe(ToolbarSlot slot) {
        super.canSwipe(slot);

        switch (slot) {
            case Right1:
                getPresenter().openCart();
                break;
            case Right2:
                cartSummary = cartManager.getOrCreate();
                if (cartSummary.isLoggedIn()) {
                    EventBus.from(this).post(new MenuScreenModule());
                }
                else {
                    showLoginAlert(false);
                }
            default:
                break;
        }

        return true;
    }
}
