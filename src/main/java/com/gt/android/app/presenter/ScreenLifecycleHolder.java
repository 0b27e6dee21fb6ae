/*
 * Base class that tracks which view a presenter is bound to and calls lifecycle hooks as views
 * come and go. attach chooses between onFirstAttach and onReattach, and detach runs onDetach
 * before clearing the view. Subclasses override the empty hooks they need.
 */
package com.gt.android.app.presenter;

import android.os.Bundle;

import com.gt.android.promise.Promise;

import java.util.ArrayList;
import java.util.List;

public class ScreenLifecycleHolder<V> {

    private V view;

    protected final String tag = this.getClass().getSimpleName();

    private final List<Promise> observers = new ArrayList<Promise>();
    /**
     * Set on the first attach and never cleared, so after detach isAttached stays true while
     * isBound turns false.
     */
    private boolean attached = false;

    protected Promise decorate(Promise promise) {
        return promise;
    }

    protected void onFirstAttach(Bundle savedState) {}

    protected void onResult(Object requestData, Bundle args, Bundle savedState) {}

    public void onDetach(V view) {
        onReset();
    }

    protected void onReset() {
    }

    protected void onReattach(Bundle savedState) {}

    public final V getView() {
        return view;
    }

    public final boolean isBound() {
        return view != null;
    }

    public boolean isAttached() {
        return this.attached;
    }


    public final void dispatchResult(Object requestData, Bundle args, Bundle savedState) {
        onResult(requestData, args, savedState);
    }

    public final void bind(V view) {
        attach(view, null);
    }

    public void onDestroy() {
    }

    /**
     * onDetach runs while getView still returns the old view; the field is cleared only
     * afterwards.
     */
    public final void detach(V view) {
        onDetach(view);
        this.view = null;
    }

    public final void attach(V view, Bundle savedState) {
        // Example: attach(A) runs onFirstAttach; detach(A) then attach(A) runs onReattach, because
        // attached is still true and the view is null; attach(A) twice in a row runs neither hook.
        final boolean firstAttach = !attached && this.view != view;
        final boolean reattach = attached && this.view != view;
        this.view = view;
        attached = true;
        if (firstAttach) {
            onFirstAttach(savedState);
        } else if (reattach) {
            onReattach(savedState);
        }
    }

    public String getName() {
        return getClass().getSimpleName();
    }
}
