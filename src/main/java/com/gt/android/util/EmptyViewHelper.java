/*
 * Shows a placeholder view in place of a RecyclerView while its adapter has no items. An
 * EmptyStateObserver registered on the adapter reacts to each full data change by toggling the
 * visibility of the two views. attachEmptyView reads the adapter from the RecyclerView, so it has
 * to be called after the adapter is set.
 */
package com.gt.android.util;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.Objects;

public class EmptyViewHelper{
  public static void registerObserver(RecyclerView.Adapter adapter, RecyclerView recyclerView, View emptyView){
    adapter.registerAdapterDataObserver(new EmptyStateObserver(adapter, recyclerView, emptyView));
  }

  public static void attachEmptyView(RecyclerView recyclerView, View emptyView){
    registerObserver(recyclerView.getAdapter(), recyclerView, emptyView);
  }

  public interface EmptyCheck{
    boolean isEmpty(RecyclerView.Adapter adapter);
  }

  public static class EmptyStateObserver extends RecyclerView.AdapterDataObserver{
    RecyclerView.Adapter adapter;
    View emptyView;
    RecyclerView recyclerView;

    EmptyCheck emptyCheck = new EmptyCheck(){
      @Override
      public boolean isEmpty(RecyclerView.Adapter newAdapter){
        // Checks the observer's own adapter rather than the one passed in; an item count of zero
        // means empty.
        return EmptyStateObserver.this.adapter.getItemCount() == 0;
      }
    };

    public EmptyStateObserver(RecyclerView.Adapter adapter, RecyclerView recyclerView, View emptyView){
      this.emptyView = emptyView;
      this.recyclerView = recyclerView;
      this.adapter = adapter;
    }

    @Override
    public void onChanged(){
      super.onChanged();
      // Only onChanged is overridden, so range notifications such as notifyItemInserted leave the
      // views as they are. The list becomes INVISIBLE rather than GONE, so it keeps its layout
      // space while the empty view shows.
      emptyView.setVisibility(emptyCheck.isEmpty(adapter) ? View.VISIBLE : View.GONE);
      recyclerView.setVisibility(emptyCheck.isEmpty(adapter) ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public boolean equals(Object obj){
      boolean result = false;
      if(obj instanceof EmptyStateObserver){
        result = Objects.equals(this.adapter, ((EmptyStateObserver)obj).adapter)
          && Objects.equals(this.emptyView, ((EmptyStateObserver)obj).emptyView);
      }
      return result;
    }
  }
}
