/*
 * Wraps an ExpandableGroupAdapter through the advrecyclerview expandable manager and repeats each
 * expand or collapse on that adapter after the manager's own state changes. createWrappedAdapter
 * must run first, since it stores the adapter that every expand and collapse method then calls.
 */
package com.gt.android.app.ui.manager;

import android.os.Parcelable;
import android.support.v7.widget.RecyclerView;

import com.gt.android.app.ui.screen.ExpandableGroupAdapter;
import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager;

// keeps the wrapped adapter's group state in step with the manager's
public class ExpandableRecyclerManager extends RecyclerViewExpandableItemManager {

    /**
     * Null until createWrappedAdapter succeeds; expand and collapse calls made before that throw
     * NullPointerException.
     */
    ExpandableGroupAdapter adapter;

    public ExpandableRecyclerManager(Parcelable savedState) {
        super(savedState);
    }

    @Override
    public RecyclerView.Adapter createWrappedAdapter(RecyclerView.Adapter adapter) {
        // Any subclass or implementation of ExpandableGroupAdapter passes; a null adapter throws
        // at getClass.
        if (ExpandableGroupAdapter.class.isAssignableFrom(adapter.getClass())) {
            this.adapter = (ExpandableGroupAdapter) adapter;
            return super.createWrappedAdapter(adapter);
        } else {
            throw new IllegalArgumentException("adapter needs to extend BaseExpandableRecyclerAdapter");
        }
    }

    @Override
    public void collapseAll() {
        super.collapseAll();

        adapter.collapseAll();
    }

    @Override
    public boolean collapseGroup(int groupPosition) {
        boolean collapsed;
        // The adapter is told only when the superclass call returns true, so a call that changes
        // nothing in the manager leaves the adapter alone too.
        if ((collapsed = super.collapseGroup(groupPosition))) {
            adapter.collapseGroup(groupPosition);
        }
        return collapsed;
    }

    @Override
    public void expandAll() {
        super.expandAll();

        adapter.expandAll();
    }

    @Override
    public boolean expandGroup(int groupPosition) {
        boolean expanded = false;
        // A position not below super.getGroupCount() returns false without calling either the superclass or
        // the adapter.
        if (groupPosition < super.getGroupCount()) {
            if ((expanded = super.expandGroup(groupPosition))) {
                adapter.expandGroup(groupPosition);
            }
        }
        return expanded;
    }
}
