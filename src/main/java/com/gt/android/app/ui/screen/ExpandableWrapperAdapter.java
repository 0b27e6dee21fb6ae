/*
 * Supplies sticky section headers for a list shown through the expandable item manager. Each flat
 * adapter position is converted to its group, and the group's header id, header view holder
 * creation and binding are handed to an ExpandableGroupAdapter. The item count comes from the
 * wrapped adapter, so header positions line up with the positions the manager converts.
 */
package com.gt.android.app.ui.screen;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager;

public class ExpandableWrapperAdapter<SVH extends RecyclerView.ViewHolder> implements com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter<SVH> {
    ExpandableGroupAdapter<SVH, ?, ?> delegate;
    RecyclerViewExpandableItemManager expandableManager;
    RecyclerView.Adapter wrappedAdapter;

    public ExpandableWrapperAdapter(RecyclerViewExpandableItemManager manager, ExpandableGroupAdapter<SVH, ?, ?> delegate,
                                     RecyclerView.Adapter wrappedAdapter) {
        this.expandableManager = manager;
        this.delegate = delegate;
        this.wrappedAdapter = wrappedAdapter;
    }

    @Override
    public int getItemCount() {
        return wrappedAdapter.getItemCount();
    }

    @Override
    public long getHeaderId(int next) {
        // The position is passed through the manager's getExpandablePosition and then getPackedPositionGroup, and the result is used as the
        // delegate's group position.
        int group = RecyclerViewExpandableItemManager.getPackedPositionGroup(expandableManager.getExpandablePosition(next));
        return delegate.getSectionId(group);
    }

    @Override
    public SVH onCreateHeaderViewHolder(ViewGroup parent) {
        return delegate.createSectionViewHolder(parent);
    }

    @Override
    public void onBindHeaderViewHolder(SVH holder, int next) {
        // Uses the same flat-to-group conversion as getHeaderId, so a header is bound with the
        // group whose section id produced it.
        int group = RecyclerViewExpandableItemManager.getPackedPositionGroup(expandableManager.getExpandablePosition(next));
        delegate.bindSectionViewHolder(holder, group);

    }
}
