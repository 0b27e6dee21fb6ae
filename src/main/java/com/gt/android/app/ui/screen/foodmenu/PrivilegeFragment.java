/*
 * Shows a food item's privilege options as an expandable, sticky-header list and edits the item's
 * per-category quantities when the user picks options. onContentReady builds the chain: the list
 * adapter is wrapped by the section manager, and that wrapped adapter feeds both the RecyclerView
 * and the sticky header decoration. setFoodItem supplies the data afterwards, and the adapter's
 * callbacks (increase, decrease, select, toggle) change the shared QuantityTracker, refresh the
 * affected group and enable the save button. Saving asks the presenter to load. Both
 * onContentReady and setFoodItem call into sectionManager, so the view setup must run before any
 * data arrives.
 */
package com.gt.android.app.ui.screen.foodmenu;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.OnClick;

import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersTouchListener;
import com.gt.android.app.model.Catalog;
import com.gt.android.app.model.ToolbarConfig;
import com.gt.android.app.foodmenu.presenter.PrivilegePresenter;
import com.gt.android.app.setting.channel.SettingPage;
import com.gt.android.app.di.setting.SettingDetailInjector;
import com.gt.android.app.ui.EventBus;
import com.gt.android.app.ui.ScreenLayout;
import com.gt.android.app.ui.manager.ExpandableRecyclerManager;
import com.gt.android.app.ui.screen.ExpandableWrapperAdapter;
import com.gt.android.app.ui.screen.ScreenFragment;
import com.gt.android.util.Logger;
import com.pizzahut.ordering.R;

@ScreenLayout(R.layout.privilege)
public class PrivilegeFragment extends ScreenFragment<PrivilegePresenter> implements PrivilegeRecyclerAdapter.OfferActionListener {
    @Bind(R.id.rcvDetail)
    RecyclerView rcvDetail;
    @Bind(R.id.btnSave)
    View btnSave;
    PrivilegeRecyclerAdapter adapter;
    RecyclerView.Adapter wrappedAdapter;
    /**
     * Created in onContentReady from the saved state bundle; it owns the expand and collapse state
     * and the wrapped adapter built from it.
     */
    ExpandableRecyclerManager sectionManager;
    StickyRecyclerHeadersDecoration stickyDecoration;

    Catalog foodItem;
    /**
     * Shared with the adapter through setData; the callbacks below change it in place, and the
     * list redraws from it.
     */
    Catalog.QuantityTracker quantities;

    private void selectFirstItem() {
        updateSections(0, true);
    }

    /**
     * Any edit to the selections enables save; nothing in this class disables it again.
     */
    private void onCustomizeRequested() {
        btnSave.setEnabled(true);
    }

    @OnClick(R.id.btnSave)
    void onClickSave() {
        getPresenter().load();
    }

    // Sections come in groups of three; the selected one is expanded and its follower collapsed, the others the other way round.
    public void updateSections(int packId, boolean expand) {
        sectionManager.collapseAll();
        int count = sectionManager.getGroupCount();

        for (int i = 0; i < count; i += 3) {
            boolean isExpand = false;
            if (expand && (i == packId)) isExpand = true;

            if (isExpand) {
                sectionManager.expandGroup(i);
                sectionManager.collapseGroup(i + 1);
            } else {
                sectionManager.collapseGroup(i);
                sectionManager.expandGroup(i + 1);
            }
        }
    }

    /**
     * Needs onContentReady to have run first, because selectFirstItem works through
     * sectionManager.
     */
    public void setFoodItem(Catalog item, Catalog.QuantityTracker quantities) {
        this.foodItem = item;
        this.quantities = quantities;
        adapter.setData(item, quantities);
        adapter.notifyDataSetChanged();

        // Expands group 0 and collapses group 1, and in each later triple collapses the first
        // group and expands the second.
        selectFirstItem();
        onCustomizeRequested();
    }

    @Override
    public void onContentReady(boolean isViewCreated, View view, ViewGroup container, Bundle savedInstanceState) {
        super.onContentReady(isViewCreated, view, container, savedInstanceState);

        if (isViewCreated) {

            final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
            sectionManager = new ExpandableRecyclerManager(savedInstanceState);
            // The RecyclerView gets this wrapped adapter, not the plain one, so that positions
            // take collapsed groups into account.
            wrappedAdapter = sectionManager.createWrappedAdapter(adapter);

            // Gives the sticky decoration header data that matches the wrapped positions.
            ExpandableWrapperAdapter stickyAdapter = new ExpandableWrapperAdapter<>(sectionManager, adapter, wrappedAdapter);
            stickyDecoration = new StickyRecyclerHeadersDecoration(stickyAdapter);
            adapter.setListener(this);
            // Every kind of change notification on the wrapped adapter calls stickyDecoration.invalidateHeaders(),
            // including those from expanding or collapsing groups.
            wrappedAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                @Override
                public void onChanged() {
                    super.onChanged();
                    Logger.debug("Sticky", "invalidate1");
                    stickyDecoration.invalidateHeaders();
                }

                public void onItemRangeChanged(int positionStart, int itemCount) {
                    super.onItemRangeChanged(positionStart, itemCount);
                    Logger.debug("Sticky", "invalidate2");
                    stickyDecoration.invalidateHeaders();
                }

                public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
                    super.onItemRangeChanged(positionStart, itemCount, payload);
                    Logger.debug("Sticky", "invalidate3");
                    stickyDecoration.invalidateHeaders();
                }

                @Override
                public void onItemRangeInserted(int positionStart, int itemCount) {
                    super.onItemRangeInserted(positionStart, itemCount);
                    Logger.debug("Sticky", "invalidate4");
                    stickyDecoration.invalidateHeaders();
                }

                @Override
                public void onItemRangeRemoved(int positionStart, int itemCount) {
                    super.onItemRangeRemoved(positionStart, itemCount);
                    Logger.debug("Sticky", "invalidate5");
                    stickyDecoration.invalidateHeaders();
                }

                @Override
                public void onItemRangeMoved(int positionStart, int itemCount, int itemCount2) {
                    super.onItemRangeMoved(positionStart, itemCount, itemCount2);
                    Logger.debug("Sticky", "invalidate6");
                    stickyDecoration.invalidateHeaders();
                }
            });

            rcvDetail.setLayoutManager(layoutManager);
            rcvDetail.setAdapter(wrappedAdapter);
            ((SimpleItemAnimator) rcvDetail.getItemAnimator()).setSupportsChangeAnimations(false);
            rcvDetail.addItemDecoration(stickyDecoration);
            rcvDetail.addOnItemTouchListener(new com.gt.android.app.ui.screen.HeaderTouchListener(rcvDetail, stickyDecoration));
            // Attached after the adapter is set, so the manager works with the wrapped adapter
            // already on the list.
            sectionManager.attachRecyclerView(rcvDetail);

            selectFirstItem();
        }
    }

    @Override
    public boolean increaseQuantity(int packId, int groupPosition, int catalogId, int selectedItemId, Catalog.CatalogCategory catalogCategory, Catalog.CatalogItem selectedItem) {
        if (catalogCategory.maximum > 1) {
            int quantity = quantities.getQuantity(catalogId, selectedItemId);
            quantities.setQuantity(catalogId, selectedItemId, quantity + 1);
        } else {
            quantities.clearCategory(catalogId);
            quantities.setQuantity(catalogId, selectedItemId, 1);
        }

        sectionManager.notifyGroupAndChildrenItemsChanged(packId);
        onCustomizeRequested();
        return true;
    }

    @Override
    public boolean setSelected(int packId, int groupPosition, int catalogId, Catalog.CatalogCategory catalogCategory, boolean selected) {
        // Only a true selection clears the category's quantities and refreshes the group; false
        // changes nothing and returns false.
        if (selected) {
            quantities.clearCategory(catalogId);
            sectionManager.notifyGroupAndChildrenItemsChanged(packId);
            onCustomizeRequested();
            return true;
        }

        return false;
    }

    @Override
    public boolean decreaseQuantity(int packId, int groupPosition, int catalogId, int selectedItemId, Catalog.CatalogCategory catalogCategory, Catalog.CatalogItem selectedItem) {
        // Only categories that allow more than one item are decremented, for example 3 to 2;
        // single-choice categories return false and keep their state.
        if (catalogCategory.maximum > 1) {
            int quantity = quantities.getQuantity(catalogId, selectedItemId);
            quantities.setQuantity(catalogId, selectedItemId, quantity - 1);
            sectionManager.notifyGroupAndChildrenItemsChanged(packId);
            onCustomizeRequested();
            return true;
        }

        return false;
    }

    @Override
    public void toggleGroup(int groupPosition) {
        if (sectionManager.isGroupExpanded(groupPosition)) updateSections(groupPosition, false);
        else updateSections(groupPosition, true);
    }

    @Override
    public void notifyChanged(int packId, final int groupPosition, final int catalogId, final int selectedItemId, Catalog.CatalogCategory catalogCategory, Catalog.CatalogItem selectedItem) {
        String url = selectedItem.summary.order.getImageUrl();
        EventBus.from(this).post(new SettingDetailInjector(SettingPage.ExternalHTML, url));
    }

    @Override
    public ToolbarConfig getToolbarConfig(Bundle args) {
        return super.getToolbarConfig(args)
            .setTitleKey("food_menu_my_privilege")
            .setVisible(true);
    }
}
