/*
 * Base fragment that keeps its root view for its whole lifetime and reuses it, with a fixed setup
 * sequence on view state restoration. onCreateView builds the view once and on later calls
 * detaches the kept view from its old parent. onViewStateRestored then restores state, binds
 * views, runs initView or restoreView depending on whether the view is new, calls onContentReady,
 * marks the fragment active and drains queued actions. onPause clears the active flag, so
 * runWhenActive queues work again.
 */
package com.gt.android.app.ui.screen;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import butterknife.ButterKnife;

import com.gt.android.app.BaseFragment;
import com.gt.android.app.MainActivity;
import com.gt.android.app.util.ThreadUtil;
import com.gt.android.util.Logger;
import com.gt.android.util.Optional;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

public abstract class PageFragment extends BaseFragment {
    protected final String tag = this.getClass().getSimpleName();
    protected final Object lock = new Object();
    /**
     * Kept for the fragment's lifetime and handed back by every onCreateView after the first.
     */
    View rootView = null;
    /**
     * True only when the latest onCreateView inflated a new view; this picks initView over
     * restoreView.
     */
    boolean viewCreated = false;
    /**
     * Guarded by lock; true from the end of view state restoration until onPause.
     */
    boolean active = false;

    protected void removeInjections() {
        if (rootView != null) Logger.verbose("PageFragment", "removeInjections " + tag);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                                   Bundle savedInstanceState) {
        Logger.verbose("PageFragment", "base onCreateView " + tag);
        if (rootView == null) {
            rootView = createView(inflater, container, savedInstanceState);
            viewCreated = true;
        } else {
            // The kept view may still sit in its parent from the previous creation; it is taken
            // out so that returning it does not give it a second parent, which the framework
            // rejects when adding it.
            Optional.of((ViewGroup) rootView.getParent()).ifPresent(RemoveViewAction.create(this));
                    viewCreated = false;
        }

        return rootView;
    }

    /**
     * A screen whose host screen is leaving lets go of its kept view at once: its own exit
     * animation could outlast the host's view, whose detaching would leave the kept view naming a
     * parent that no longer holds it, so it could not be shown again.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (getParentFragment() != null && getParentFragment().isRemoving() && rootView != null) {
            Optional.of((ViewGroup) rootView.getParent()).ifPresent(RemoveViewAction.create(this));
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Logger.verbose("PageFragment", "base onViewCreated " + tag);
    }

    public abstract View createView(LayoutInflater inflater, ViewGroup container,
                                    Bundle savedInstanceState);

    public void initView(View view, ViewGroup container,
                         Bundle savedInstanceState) {
    }

    void removeView(ViewGroup p) {
        p.removeView(rootView);
    }

    /**
     * Sets clipChildren on p. When turning clipping off it also walks up through ViewGroup
     * ancestors, stopping at the view whose id is the activity's root view id without changing it.
     * Turning clipping on changes p only. The host must be a MainActivity.
     */
    protected void setClipChildrenUpTo(ViewGroup p, boolean flag) {
        if (p != null) {
            int rootViewId = ((MainActivity) this.getActivity()).getRootViewId();
            ViewParent parent = p;
            do {
                ((ViewGroup) parent).setClipChildren(flag);
                parent = parent.getParent();
            } while (!flag && parent instanceof ViewGroup && ((ViewGroup) parent).getId() != rootViewId);
        }
    }

    public void runOnUiThread(Runnable runnable) {
        ThreadUtil.runOnUiThread(runnable);
    }


    /**
     * Called after the view has been initialized or restored.
     *
     * @param viewCreated true if the view was newly created.
     */
    public void onContentReady(boolean viewCreated, View rootView, ViewGroup container,
                               Bundle savedInstanceState) {
    }

    protected boolean isViewCreated() {
        return viewCreated;
    }

    public boolean isActive() {
        synchronized (lock) {
            return active;
        }
    }

    public void restoreView(View rootView, ViewGroup container, Bundle savedInstanceState) {
        Logger.debug(tag, "onRestoreView " + this);
    }

    /**
     * Runs r on the UI thread at once when active; otherwise queues it until the next
     * onViewStateRestored, which calls run directly.
     */
    public void runWhenActive(Runnable r) {
        if (isActive()) {
            runOnUiThread(r);
        } else {
            pendingActions.add(r);
        }
    }


    /**
     * Called at the start of onViewStateRestored, before the dependencies are injected.
     *
     * @param savedInstanceState The state to be restored
     */
    protected void restoreState(Bundle savedInstanceState) {
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Logger.debug("PageFragment", "onActivityCreated " + tag);
    }

    @Override
    public void onPause() {
        super.onPause();

        synchronized (lock) {
            active = false;
        }

        removeInjections();
    }

    @Override
    public void onViewStateRestored(final Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        Logger.verbose("PageFragment", "base onViewStateRestored " + tag);

        // restoreState runs before views are bound, so it cannot rely on bound views.
        restoreState(savedInstanceState);

        // The kept rootView field is passed as the view and getView() as the container; the casts
        // require getView() to be a ViewGroup.
        final View rootView = this.getView();

        injectDependencies(savedInstanceState);

        if (viewCreated) {
            initView(this.rootView, (ViewGroup) rootView, savedInstanceState);
        } else {
            restoreView(this.rootView, (ViewGroup) rootView, savedInstanceState);
        }

        onContentReady(viewCreated, this.rootView, (ViewGroup) rootView, savedInstanceState);

        // onActive runs inside the lock after active is set, so isActive on another thread waits
        // until onActive returns.
        synchronized (lock) {
            active = true;
            onActive(savedInstanceState);
        }

        Logger.verbose(tag, "isActive");

        // Actions queued before activation run in insertion order on this thread.
        while (!pendingActions.isEmpty()) {
            pendingActions.poll().run();
        }
    }

    protected void injectDependencies(Bundle savedInstanceState) {
        if (rootView != null) {
            Logger.verbose("PageFragment", "injectDependencies " + tag);
            ButterKnife.bind(this, rootView);
        }
    }

    public void onActive(Bundle savedInstanceState) {

    }
    /**
     * ConcurrentLinkedQueue lets runWhenActive add from other threads while the UI thread drains.
     */
    private Queue<Runnable> pendingActions = new ConcurrentLinkedQueue<>();
}
