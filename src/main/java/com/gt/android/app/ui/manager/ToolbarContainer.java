/*
 * Holds the ViewGroup of a ScreenLifecycleHolder so its measured height can be read: the view is
 * stored on first attach and again on reattach, and cleared on detach.
 */
package com.gt.android.app.ui.manager;

import android.os.Bundle;
import android.view.ViewGroup;

import com.gt.android.app.presenter.ScreenLifecycleHolder;

public class ToolbarContainer extends ScreenLifecycleHolder<ViewGroup> {

    ToolbarUIManager toolbarManager;
    ViewGroup container;

    ToolbarContainer() {
    }

    public int getContainerHeight() {
        // Zero before the first measure pass; throws while detached.
        return container.getMeasuredHeight();
    }

    @Override
    protected void onFirstAttach(Bundle arguments) {
        super.onFirstAttach(arguments);

        this.container = getView();
    }

    @Override
    public void onDetach(ViewGroup target) {
        super.onDetach(target);
        container = null;
    }

    @Override
    protected void onReattach(Bundle arguments) {
        super.onReattach(arguments);
        onFirstAttach(arguments);
    }
}
