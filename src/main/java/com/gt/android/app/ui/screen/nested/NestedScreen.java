/*
 * Hosts one child screen inside the container with id lContent, and routes back presses and
 * toolbar events to that child before handling them itself. On a fresh start, onActivityCreated
 * asks the presenter for the child screen and adds it with the child fragment manager; after a
 * restore, no child is added here. getChildScreen reads the current child from that manager, so
 * lookups follow back-stack changes. A back press goes to the child first, then pops the child
 * back stack, and only then falls to the base class.
 */
package com.gt.android.app.ui.screen.nested;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.gt.android.app.model.ToolbarSlot;
import com.gt.android.app.presenter.ScreenPresenter;
import com.gt.android.app.ui.EventBus;
import com.gt.android.app.ui.screen.PageTransaction;
import com.gt.android.app.ui.screen.ScreenFragment;
import com.gt.android.util.Logger;
import com.pizzahut.ordering.R;

public abstract class NestedScreen<P extends ScreenPresenter> extends ScreenFragment<P> implements FragmentManager.OnBackStackChangedListener {
    /**
     * Set only when this screen adds its first child; the methods here read the child through
     * getChildScreen rather than this field.
     */
    ScreenFragment childScreen = null;

    @Override
	public boolean shouldInterceptBack() {
		ScreenFragment screen = getChildScreen();
		// A child that handles the back press itself wins, and only otherwise is the child back
		// stack popped.
		if (screen != null && screen.shouldInterceptBack()) {
			return true;
		}
        boolean ret;
        if (getChildFragmentManager().getBackStackEntryCount() > 0) {
			Logger.debug("ScreenNav", "onBackPressed - pop child from " + getClass().getSimpleName());
            getChildFragmentManager().popBackStackImmediate();
            ret = true;
		} else {
			ret = super.shouldInterceptBack();
		}

		return ret;
    }

    public ScreenFragment getChildScreen() {
        return (ScreenFragment) getChildFragmentManager().findFragmentById(R.id.lContent);
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view;
        int layoutId = this.getLayoutResId();
        // A subclass layout has to contain a view with id lContent for the child to be added.
        // Without a layout, a full-size FrameLayout with that id is the whole view.
        if (layoutId > 0) {
            view = inflater.inflate(layoutId, container, false);
        } else {
            FrameLayout fl = new FrameLayout(getContext());
            fl.setId(R.id.lContent);
            fl.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            view = fl;
        }
        return view;
    }

	public boolean dispatchEvent(ToolbarSlot slot) {
		// try current fragment
		ScreenFragment fragment = getChildScreen();
		// The child gets the event first; this screen's canDrag runs only when there is no child
		// or the child declines.
		if (fragment != null && fragment.canDrag(slot)) {
			return true;
		}

        boolean ret = this.canDrag(slot);
		return ret;
    }

	public boolean dispatchSecondaryEvent(ToolbarSlot slot) {
		// try current fragment
		ScreenFragment fragment = getChildScreen();
		if (fragment != null && fragment.canSwipe(slot)) {
			return true;
		}

        boolean ret = this.canSwipe(slot);
		return ret;
	}

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Skipped when no view exists, since the child needs the lContent container.
        if (isViewCreated()) {
            getChildFragmentManager().addOnBackStackChangedListener((FragmentManager.OnBackStackChangedListener) this);
			// Runs only on a fresh start: after a restore the fragment manager brings the child
			// back itself, and adding one here would duplicate it.
			if (savedInstanceState == null) {
				// init fragment
				childScreen = EventBus.newFragment(presenter.createScreen());
				Logger.debug("ScreenNav", "present from:" + getClass().getSimpleName() + " " + getChildFragmentManager() + " to:" + childScreen.getClass().getSimpleName());
				new PageTransaction(getChildFragmentManager()).add(childScreen).setContainerId(R.id.lContent).commitMajor();
			}
        }
    }

	@Override
	public void onBackStackChanged() {
	}

    @Override
    public void onDestroy() {
        super.onDestroy();
		childScreen = null;

    }
}
