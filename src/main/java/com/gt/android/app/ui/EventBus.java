package com.gt.android.app.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.gt.android.app.ui.screen.PageTransaction;
import com.gt.android.app.ui.screen.ScreenClassProvider;
import com.gt.android.app.ui.screen.ScreenFragment;
import com.gt.android.app.ui.screen.nested.NestedScreen;
import com.pizzahut.ordering.R;

/**
 * The navigator of one screen: every screen change and close goes through it. A NestedScreen is
 * shown in the activity's R.id.lMainContent, any other screen in R.id.lContent of the nearest
 * NestedScreen (the screen itself or an ancestor).
 */
public class EventBus {

    /**
     * Asked when a screen goes back at the root; set by the started activity.
     */
    private static Condition callback;

    private final Fragment screen;

    EventBus(Fragment screen) {
        this.screen = screen;
    }

    public static EventBus from(Fragment screen) {
        return new EventBus(screen);
    }

    public static void setCallback(Condition condition) {
        callback = condition;
    }

    /**
     * A new screen of the provider's class, with the provider as its "ARGS_SCREEN" argument.
     */
    public static ScreenFragment newFragment(ScreenClassProvider provider) {
        ScreenFragment fragment = (ScreenFragment) PageTransaction.instantiate(provider.getScreenClass());
        Bundle args = new Bundle();
        args.putSerializable("ARGS_SCREEN", provider);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Shows the provider's screen on top of the current one, with a back-stack entry.
     */
    public void post(ScreenClassProvider provider) {
        show(provider).commitSub();
    }

    /**
     * Shows the provider's screen where post would, in place of everything there, back stack
     * included: a NestedScreen replaces the main container, any other screen the content of the
     * nearest NestedScreen (e.g. the splash hands over to the login screen for good).
     */
    public void finishAndShow(ScreenClassProvider provider) {
        show(provider).commitMajor();
    }

    /**
     * The transaction adding the provider's screen to the container the class comment names.
     */
    private PageTransaction show(ScreenClassProvider provider) {
        ScreenFragment next = newFragment(provider);
        NestedScreen host = findHost();
        if (next instanceof NestedScreen || host == null) {
            return new PageTransaction(screen.getActivity()).add(next).setContainerId(R.id.lMainContent);
        }
        return new PageTransaction(host.getChildFragmentManager()).add(next).setContainerId(R.id.lContent);
    }

    /**
     * Carries out a navigation posted through AppEventBus.
     */
    public void dispatch(Navigation navigation) {
        if (navigation.transition == Transition.ReplaceContainer) {
            finishAndShow(navigation.provider);
        } else {
            post(navigation.provider);
        }
    }

    /**
     * Pops one screen from the nearest back stack, this screen's own first; at the root the
     * activity's callback decides.
     */
    public void goBack() {
        for (Fragment f = screen; f != null; f = f.getParentFragment()) {
            FragmentManager fm = f.getFragmentManager();
            if (fm != null && fm.getBackStackEntryCount() > 0) {
                // At once, so the screen below is resumed before any event posted right after.
                fm.popBackStackImmediate();
                return;
            }
        }
        if (callback != null) {
            callback.isReady();
        }
    }

    /**
     * Pops every back stack from this screen's up to the activity's, back to the root screen.
     */
    public void clearStack() {
        for (Fragment f = screen; f != null; f = f.getParentFragment()) {
            FragmentManager fm = f.getFragmentManager();
            if (fm != null && fm.getBackStackEntryCount() > 0) {
                fm.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            }
        }
    }

    NestedScreen findHost() {
        Fragment f = screen;
        while (f != null && !(f instanceof NestedScreen)) {
            f = f.getParentFragment();
        }
        return (NestedScreen) f;
    }

    public interface Condition {
        boolean isReady();
    }

    public enum Transition {
        Add,
        ReplaceContainer
    }

    /**
     * A screen change handed on as an event payload.
     */
    public static class Navigation {
        final Transition transition;
        final ScreenClassProvider provider;

        public Navigation(Transition transition, ScreenClassProvider provider) {
            this.transition = transition;
            this.provider = provider;
        }
    }
}
