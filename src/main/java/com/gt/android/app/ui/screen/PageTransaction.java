/*
 * Builder that collects fragments with their container ids and commits them as one fragment
 * transaction. add starts an entry, and setContainerId or into then apply to the most recent
 * entry, so add must come first. commitMajor or commitSub marks the last entry as a replace and
 * calls startTransaction. That method queues back-stack pops on the caller's thread, then builds
 * and commits the transaction on a new thread, tracked in a static queue that waitForThreads
 * drains. Nothing is reset after a commit.
 */
package com.gt.android.app.ui.screen;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.ViewGroup;

import com.gt.android.app.BaseFragment;
import com.gt.android.util.Logger;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;

public class PageTransaction {
    private static final String TAG = PageTransaction.class.getSimpleName();
    /**
     * Commit threads. A thread may finish before it is added here; it then stays until
     * waitForThreads polls it, and joining it returns at once.
     */
    private static final ConcurrentLinkedQueue<Thread> threads = new ConcurrentLinkedQueue<>();
    private List<PresentationEntry> fragments = new ArrayList<>();
    private FragmentActivity activity;
    private FragmentManager fragmentManager;
    private PresentationType presentationType;
    /**
     * Set by commitMajor: pop the whole back stack and remove every fragment before adding the new
     * ones.
     */
    private boolean removeExisting = false;
    // -1: not set, 0: add to the back stack only when it already has entries, 1: add to the back stack
    private int backStackMode = -1;
    private int transit = -1;

    public PageTransaction(FragmentActivity activity) {
        this.activity = activity;
        this.fragmentManager = this.activity.getSupportFragmentManager();
    }

    public PageTransaction(FragmentManager fragmentManager) {
        this.activity = null;
        this.fragmentManager = fragmentManager;
    }

    /**
     * Requires a public no-argument constructor; any reflective failure is logged and rethrown
     * unchecked.
     */
    public static <F extends BaseFragment> F instantiate(Class<F> screenClass) {
        try {
            return screenClass.getConstructor().newInstance();
        } catch (InstantiationException | IllegalAccessException | NoSuchMethodException | InvocationTargetException e) {
            Logger.warnThrowable(TAG, e);
            throw new RuntimeException(e);
        }
    }

    /**
     * Joins queued commit threads one by one until the queue is empty. An interrupt is logged, and
     * the thread that was being joined is not waited for again.
     */
    public static void waitForThreads() {
        while (!threads.isEmpty()) {
            try {
                // A thread may take itself out of the queue between the check and the poll.
                Thread next = threads.poll();
                if (next != null) next.join();
            } catch (InterruptedException e) {
                Logger.warnWithThrowable(TAG, "interrupted", e);
            }
        }
    }

    private Thread startTransaction() {
        // An unset mode means always adding to the back stack. commitMajor and toBackStack set 0
        // first, so only a plain commitSub reaches this default.
        if (backStackMode == -1)
            backStackMode = 1;

        final String sessionHandle = currentEntry().screen.getClass().getName();

        if (removeExisting) {
            // Pops are only queued here, before the commit thread starts, so they execute ahead of
            // the transaction it commits.
            fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        } else {
            for (PresentationEntry entry : fragments) {
                String fragmentHandle = entry.screen.getClass().getName();
                // An entry flagged removeIfExists whose class-name tag is found pops back to, and
                // including, the back-stack entry named after that class.
                if (entry.removeIfExists && fragmentManager.findFragmentByTag(fragmentHandle) != null) {
                    fragmentManager.popBackStack(fragmentHandle, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                }
            }
        }

        Thread thread = new Thread() {
            @Override
            public void run() {

                FragmentTransaction ft = fragmentManager.beginTransaction();
                if (removeExisting) {
                    // Every fragment the manager knows is removed; null slots in the list are
                    // skipped.
                    List<Fragment> fragments = fragmentManager.getFragments();
                    if (fragments != null)
                        for (Fragment fragment : fragments)
                            if (fragment != null) {
                                ft.remove(fragment);
                            }
                }

                for (PresentationEntry entry : fragments) {
                    String handle = entry.screen.getClass().getName();
                    if (entry.arguments != null) entry.screen.setArguments(entry.arguments);

                    // A zero container id falls back to getContainerId, which is the activity's
                    // content view unless overridden, and the result is written back into the
                    // entry.
                    if (entry.containerId == 0) entry.containerId = getContainerId();

                    // An entry with isAdd stacks its screen over the container's fragments;
                    // otherwise the screen replaces them. Each screen is tagged with its class
                    // name, which the removeIfExists lookup relies on.
                    if (entry.isAdd) {
                        ft.add(entry.containerId, entry.screen, handle);
                    } else {
                        ft.replace(entry.containerId, entry.screen, handle);
                    }
                }

                // Mode 0 joins the back stack only if it already has entries. The callback expects
                // the current count + 1 and fires once the count drops below that. For example,
                // with 2 entries it expects 3 and fires when a pop brings the count back to 2.
                // removeExisting has queued a pop of the whole stack, which leaves no entries, even
                // where this thread still counts them: the screens it replaces end with it.
                if (backStackMode == 0 && !removeExisting && fragmentManager.getBackStackEntryCount() > 0) {
                    fragmentManager.addOnBackStackChangedListener(
                            new BackStackCallback(
                                    fragmentManager,
                                    fragmentManager.getBackStackEntryCount() + 1
                            )
                    );
                    backStackMode = 1;
                }

                // Mode 1 records the whole transaction under the last screen's class name, with
                // the open transition unless transit overrides it below.
                if (backStackMode == 1) {
                    ft.addToBackStack(sessionHandle);
                    if (transit <= 0) ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                }

                if (transit > 0) ft.setTransition(transit);

                try {
                    // A commit after the activity saved its state throws; the error is logged and
                    // the transaction is dropped.
                    ft.commit();
                } catch (IllegalStateException stateErr) {
                    Log.w(PageTransaction.class.getSimpleName(), "Transaction Failed: " + ft, stateErr);
                }

                threads.remove(this);
            }
        };

        thread.start();

        threads.add(thread);

        return thread;
    }

    /* ------------------------------------
                    Settings
     ---------------------------------------*/

    PresentationEntry currentEntry() {
        // The last entry added; if add was never called this throws IndexOutOfBoundsException.
        return fragments.get(fragments.size() - 1);
    }

    public PageTransaction setContainerId(int viewId) {
        currentEntry().containerId = viewId;
        return this;
    }

    public PageTransaction into(Fragment parent) {
        // Takes the id of the view that holds parent's view, so the screen goes into the same
        // container; parent must have a view whose parent is a ViewGroup.
        return setContainerId(((ViewGroup) parent.getView().getParent()).getId());
    }

    public PageTransaction add(BaseFragment screen) {
        PresentationEntry entry = new PresentationEntry();
        entry.screen = screen;
        fragments.add(entry);

        return this;
    }

    public PageTransaction toBackStack() {
        this.backStackMode = 0;
        return this;
    }

    /*------------------------------------
                 Transitions
    ---------------------------------------*/
    public void commitMajor() {
        currentEntry().isAdd = false;
        this.removeExisting = true;

        if (fragments.size() > 1) {
            Logger.warn(this.getClass().getSimpleName(), "Warning: A major content to be presented is not of the first presentation.");
        }

        if (this.backStackMode == -1)
            this.backStackMode = 0;

        this.presentationType = PresentationType.MajorContent;
        startTransaction();
    }

    public void commitSub() {
        currentEntry().isAdd = false;
        this.presentationType = PresentationType.SubContent;
        startTransaction();
    }

    /*------------------------------------
                Helpers
     ---------------------------------------*/
    protected int getContainerId() {
        return android.R.id.content;
    }

    protected enum PresentationType {
        MajorContent,
        SubContent,
        Overlay
    }

    /**
     * Registered by a mode-0 commit. It unregisters itself at the first change that drops the
     * back-stack count below expectedCount, then flushes pending transactions.
     */
    static class BackStackCallback implements FragmentManager.OnBackStackChangedListener {
        FragmentManager fragmentManager;
        int expectedCount;

        public BackStackCallback(FragmentManager fragmentManager, int expectedCount) {
            this.fragmentManager = fragmentManager;
            this.expectedCount = expectedCount;
        }

        @Override
        public void onBackStackChanged() {
            if (fragmentManager.getBackStackEntryCount() < expectedCount) {
                fragmentManager.removeOnBackStackChangedListener(this);
                // Posted: this runs inside the pop, while the manager is still executing it.
                new Handler(Looper.getMainLooper()).post(fragmentManager::executePendingTransactions);
            }
        }
    }

    /**
     * One screen to present. containerId 0 means the default container, and null arguments leave
     * the screen's arguments unchanged.
     */
    static class PresentationEntry {
        BaseFragment screen;
        boolean isAdd;
        boolean removeIfExists;

        int containerId = 0;
        Bundle arguments = null;
    }
}
