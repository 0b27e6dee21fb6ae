/*
 * Shows the items that could not be kept in the cart after an edit, with one button that hands
 * control to the presenter. The binder fills the view fields first. onContentReady then sets up
 * the list, and the presenter pushes data in through setFoodItems. Back presses are claimed by the
 * screen.
 */
package com.gt.android.app.ui.screen.shoppingcart;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.OnClick;

import com.gt.android.app.model.DisabledItem;
import com.gt.android.app.cart2.EditFailPresenter;
import com.gt.android.app.ui.ScreenLayout;
import com.gt.android.app.ui.screen.ScreenFragment;
import com.pizzahut.ordering.R;

import java.util.List;

@ScreenLayout(R.layout.cart_edit_error)
public class EditFailFragment extends ScreenFragment<EditFailPresenter> implements EditFailRecyclerAdapter.ItemClickListener {

    @Bind(R.id.btnRemoveAll)
    View btnRemoveAll;

    @Bind(R.id.rcvFoodList)
    RecyclerView rcvFoodList;

    /**
     * Must be assigned before onContentReady runs, because that method registers this fragment as
     * its listener and attaches it to the list.
     */
    EditFailRecyclerAdapter adapter;

    @OnClick(R.id.btnRemoveAll)
    void onClickRemoveAll() {
        getPresenter().start();
    }


    public void setFoodItems(List<DisabledItem> items) {
        // A full refresh is requested because the whole list is replaced, not single rows.
        adapter.setItems(items);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onContentReady(boolean viewCreated, View container, ViewGroup root, Bundle bundle) {
        super.onContentReady(viewCreated, container, root, bundle);
        rcvFoodList.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        rcvFoodList.setItemAnimator(new android.support.v7.widget.DefaultItemAnimator());
        adapter.setListener(this);
        rcvFoodList.setAdapter(adapter);
        com.h6ah4i.android.widget.advrecyclerview.decoration.SimpleListDividerDecorator decoration =
                new com.h6ah4i.android.widget.advrecyclerview.decoration.SimpleListDividerDecorator(getContext().getDrawable(R.drawable.notification_divider), false);
        rcvFoodList.addItemDecoration(decoration);
        // Scrolling is left to an enclosing scroll parent rather than to the list itself.
        rcvFoodList.setNestedScrollingEnabled(false);
    }


    @Override
    public boolean shouldInterceptBack() {
        // Returning true keeps back presses with this screen instead of the default handling.
        return true;
    }

    @Override
    public void onItemClick(DisabledItem item, int position) {

    }
}
