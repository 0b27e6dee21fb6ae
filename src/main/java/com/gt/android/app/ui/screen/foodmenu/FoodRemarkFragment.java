/*
 * Lets the user edit one remark choice for a menu product item in an expandable list with sticky
 * group headers, then save it through the presenter. On first view creation onContentReady builds
 * a chain: a FoodRemarkRecyclerAdapter wrapped by an ExpandableRecyclerManager, with a sticky
 * header decoration that is invalidated on every data change. fillSelection needs that setup
 * first, since it uses adapter and stickyManager; it copies the existing choice into
 * selectedRemark, fills the adapter and opens the first group. Checking a modifier replaces the
 * single addon, checking or unchecking an option adds or removes a removal, and the save button
 * hands selectedRemark to the presenter's addRemark.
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
import com.gt.android.app.data.CurrencyFormatter;
import com.gt.android.app.data.LanguageStrings;
import com.gt.android.app.foodmenu.presenter.FoodRemarkPresenter;
import com.gt.android.app.model.MenuProduct;
import com.gt.android.app.model.ToolbarConfig;
import com.gt.android.app.ui.ScreenLayout;
import com.gt.android.app.ui.manager.ExpandableRecyclerManager;
import com.gt.android.app.ui.screen.ExpandableWrapperAdapter;
import com.gt.android.app.ui.screen.ScreenFragment;
import com.gt.android.util.Logger;
import com.pizzahut.ordering.R;

@ScreenLayout(R.layout.food_remark)
public class FoodRemarkFragment extends ScreenFragment<FoodRemarkPresenter>
        implements FoodRemarkRecyclerAdapter.FoodRemarkListener {
    @Bind(R.id.rcvFoodRemark)
    RecyclerView rcvFoodRemark;
    @Bind(R.id.btnSave)
    View btnSave;

    ExpandableRecyclerManager stickyManager;
    /**
     * The adapter actually set on rcvFoodRemark: stickyManager's wrapper around adapter, so the
     * data observer below is registered on it and not on the inner adapter.
     */
    RecyclerView.Adapter wrappedAdapter;
    StickyRecyclerHeadersDecoration stickyDecoration;
    FoodRemarkRecyclerAdapter adapter;
    /**
     * The choice being edited, a new Choice built in fillSelection with copies of the original's
     * lists; it is null until fillSelection runs, so the check callbacks and save need
     * fillSelection first.
     */
    MenuProduct.Choice selectedRemark;

    LanguageStrings dataProvider;

    @Override
    public void onContentReady(boolean viewCreated, View container, ViewGroup root, Bundle savedInstanceState) {
        super.onContentReady(viewCreated, container, root, savedInstanceState);
        if (viewCreated) {
            //内层
            adapter = new FoodRemarkRecyclerAdapter();
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
            //包裹扩展的
            stickyManager = new ExpandableRecyclerManager(savedInstanceState);
            wrappedAdapter = stickyManager.createWrappedAdapter(adapter);
            //下面的是标识AND包扩展的
            ExpandableWrapperAdapter<?> wrapper = new ExpandableWrapperAdapter<>(stickyManager, adapter, wrappedAdapter);
            // The decoration reads its headers through this wrapper rather than through the inner
            // adapter directly.
            stickyDecoration = new StickyRecyclerHeadersDecoration(wrapper);

            // This fragment receives the check and toggle callbacks below.
            adapter.setListener(this);
            // Every observer callback calls the superclass first, then stickyDecoration.invalidateHeaders(), so
            // every kind of change reaches the decoration.
            wrappedAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                @Override
                public void onChanged() {
                    super.onChanged();
                    Logger.debug("Sticky", "invalidate1");
                    stickyDecoration.invalidateHeaders();
                }

                @Override
                public void onItemRangeChanged(int positionStart, int itemCount) {
                    super.onItemRangeChanged(positionStart, itemCount);
                    Logger.debug("Sticky", "invalidate2");
                    stickyDecoration.invalidateHeaders();
                }

                @Override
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
                public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                    super.onItemRangeMoved(fromPosition, toPosition, itemCount);
                    Logger.debug("Sticky", "invalidate6");
                    stickyDecoration.invalidateHeaders();
                }
            });


            rcvFoodRemark.setLayoutManager(layoutManager);
            rcvFoodRemark.setAdapter(wrappedAdapter);
            //禁用动画
            ((SimpleItemAnimator) rcvFoodRemark.getItemAnimator()).setSupportsChangeAnimations(false);
            rcvFoodRemark.addItemDecoration(stickyDecoration);
            // Uses the same decoration instance that draws the headers.
            rcvFoodRemark.addOnItemTouchListener(new com.gt.android.app.ui.screen.HeaderTouchListener(rcvFoodRemark, stickyDecoration));
            stickyManager.attachRecyclerView(rcvFoodRemark);
        }
    }

    @Override
    public ToolbarConfig getToolbarConfig(Bundle bundle) {
        // Shows the toolbar with the remark title key and a close icon on the right; 0 gives the
        // left button no drawable id.
        return super.getToolbarConfig(bundle)
                .setVisible(true)
                .setTitleKey("food_menu_detail_remark_header")
                .setRightButton1(R.drawable.general_btn_top_close)
                .setLeftButton1(0);
    }

    @OnClick(R.id.btnSave)
    void onClickSave() {
        // Passes the edited copy, not the choice stored in the selection.
        getPresenter().addRemark(selectedRemark);
    }

    @Override
    public boolean onModifierChecked(MenuProduct.Option modifier, int groupPosition, int productPosition) {
        // A modifier is single choice: the addon list is emptied and then holds only this one, so
        // addons [A] followed by checking B leaves [B].
        selectedRemark.addons.clear();
        selectedRemark.addons.add(modifier);
        stickyDecoration.invalidateHeaders();
        // Redraws the group and all its children so the previously checked modifier is shown
        // unchecked.
        stickyManager.notifyGroupAndChildrenItemsChanged(groupPosition);
        return true;
    }

    @Override
    public boolean onModifierUnchecked(MenuProduct.Option modifier, int groupPosition, int productPosition) {
        // Returns false and changes nothing, unlike the other callbacks, which return true after
        // editing selectedRemark.
        return false;
    }

    @Override
    public boolean onOptionChecked(MenuProduct.Option option, int groupPosition, int productPosition) {
        // Options are multi choice: each checked option is added to removals, and unchecking it
        // removes it again.
        selectedRemark.removals.add(option);
        return true;
    }

    @Override
    public boolean onOptionUnchecked(MenuProduct.Option option, int groupPosition, int productPosition) {
        selectedRemark.removals.remove(option);
        return true;
    }

    @Override
    public void onGroupToggled(int groupIndex) {
        //只展开一个
        if (stickyManager.isGroupExpanded(groupIndex)) {
            stickyManager.collapseGroup(groupIndex);
        } else {
            //先折叠所有，再展开自己
            stickyManager.collapseAll();
            stickyManager.expandGroup(groupIndex);
        }
    }

    public void fillSelection(MenuProduct menuProduct, MenuProduct.Selection selection, int groupPosition, int productOffset, CurrencyFormatter currency, boolean updateQty) {
        selectedRemark = new MenuProduct.Choice();
        // Starts from a new Choice; when no choice exists at this position, quantity stays at a
        // new Choice's value and both lists start empty.
        MenuProduct.Choice original = selection.getChoice(groupPosition, productOffset);
        if (original != null) {
            selectedRemark.quantity = original.quantity;
            selectedRemark.addons.addAll(original.addons);
            selectedRemark.removals.addAll(original.removals);
        }

        if (updateQty) {
            // updateQty adds one to the copied quantity, so 2 becomes 3.
            selectedRemark.quantity++;
        }
        // groupPosition and productOffset must be valid indexes into menuProduct.groups and that
        // group's items, or get fails.
        MenuProduct.Item item = menuProduct.groups.get(groupPosition).items.get(productOffset);
        //默认第一个是选中的
        if (!item.defaultOptions.isEmpty() && selectedRemark.addons.isEmpty()) {
            selectedRemark.addons.add(item.defaultOptions.get(0));
        }
        // Refills the inner adapter with this product, item and choice, then redraws it in full.
        adapter.setData(menuProduct, item, selectedRemark, currency, dataProvider);
        adapter.notifyDataSetChanged();
        //默认第一个是展开的
        stickyManager.collapseAll();
        stickyManager.expandGroup(0);
    }
}
