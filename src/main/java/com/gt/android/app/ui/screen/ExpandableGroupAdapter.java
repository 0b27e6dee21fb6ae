/*
 * Abstract base for a RecyclerView adapter that also fills the advrecyclerview expandable-item
 * adapter role, with one section header per group supplied through createSectionViewHolder,
 * bindSectionViewHolder and getSectionId for ExpandableWrapperAdapter. It keeps its own map of
 * which group positions are expanded. The expand and collapse methods only write that map and do
 * not notify the RecyclerView or the expandable manager. Group and child binding is left to
 * subclasses through the library's plain onBind methods, to which the payload variants forward.
 */
package com.gt.android.app.ui.screen;

import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gt.android.app.ui.BaseViewHolder;
import com.gt.android.util.SerializableSparseArray;
import com.h6ah4i.android.widget.advrecyclerview.expandable.ExpandableItemAdapter;

public abstract class ExpandableGroupAdapter<SVH extends RecyclerView.ViewHolder, GVH extends RecyclerView.ViewHolder,
        CVH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter implements ExpandableItemAdapter<GVH, CVH> {
    /**
     * Keyed by group position, so a group never written reads as collapsed, and an entry stays
     * with its position rather than its group when groups are inserted or removed.
     */
    private final SparseArray<Boolean> expandedGroups = new SerializableSparseArray<>();

    public ExpandableGroupAdapter() {
        // Stable ids let the RecyclerView match items across data changes by id instead of by
        // position.
        setHasStableIds(true);
    }

    @Override
    public int getItemCount() {
        return 0;
    }

    public abstract SVH createSectionViewHolder(ViewGroup parent);

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createChildViewHolder(parent, viewType);
    }

    protected View inflateView(int id, ViewGroup parent) {
        // Inflates with the parent so the layout params are resolved against it, but with
        // attachToRoot false, because the RecyclerView attaches item views itself.
        return LayoutInflater.from(parent.getContext()).inflate(
                        id,
                        parent,
                        false);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindChildViewHolder((BaseViewHolder) holder, position);
    }

    @Override
    public boolean onHookGroupExpand(int i, boolean b) {
        return true;
    }

    @Override
    public boolean onCheckCanExpandOrCollapseGroup(GVH holder, int groupPosition,
                                                   int x, int y, boolean expand) {
        return false;
    }

    @Override
    public boolean onHookGroupCollapse(int i, boolean b) {
        return true;
    }

    // The library's payload variants bind as the plain ones do.
    @Override
    public void onBindGroupViewHolder(GVH holder, int groupPosition, int viewType, java.util.List<Object> payloads) {
        onBindGroupViewHolder(holder, groupPosition, viewType);
    }

    @Override
    public void onBindChildViewHolder(CVH holder, int groupPosition, int childPosition, int viewType, java.util.List<Object> payloads) {
        onBindChildViewHolder(holder, groupPosition, childPosition, viewType);
    }

    public final BaseViewHolder createChildViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    public abstract void bindSectionViewHolder(SVH holder, int groupPosition);

    /**
     * Walks from the last group down to 0 and writes false for each one; with zero groups nothing
     * is written.
     */
    public void collapseAll() {
        for (int i = getGroupCount() - 1; i >= 0; i--) {
            expandedGroups.put(i, false);
        }
    }

    /**
     * Same walk as collapseAll, writing true for every current group; groups added later start out
     * unset and so read as collapsed.
     */
    public void expandAll() {
        for (int i = getGroupCount() - 1; i >= 0; i--) {
            expandedGroups.put(i, true);
        }
    }

    public void collapseGroup(int groupPosition) {
        expandedGroups.put(groupPosition, false);
    }

    public void expandGroup(int groupPosition) {
        expandedGroups.put(groupPosition, true);
    }

    public boolean isGroupExpanded(int groupPosition) {
        // Falls back to false for any position never written, e.g. group 3 reads collapsed until
        // expandGroup(3) or expandAll has run.
        return expandedGroups.get(groupPosition, false);
    }

    public final void bindChildViewHolder(BaseViewHolder holder, int position) {
    }

    public abstract long getSectionId(int groupPosition);

    public static class ExpandState {
        public boolean expanded = false;
    }
}
