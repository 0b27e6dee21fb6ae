/*
 * A FrameLayout that keeps its children's view state inside its own saved state, not in the
 * container shared by the whole hierarchy and keyed by view ID. The dispatch overrides save and
 * restore only this layout in that container. onSaveInstanceState then gathers each child's
 * hierarchy into a private SparseArray carried by NestedSaveState, and onRestoreInstanceState
 * hands that array back to the children, so two such layouts whose children have equal IDs keep
 * separate states.
 */
package com.gt.android.app.ui.layout;

import android.content.Context;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.widget.FrameLayout;

import com.gt.android.ui.NestedSaveState;

public class SaveStateFrameLayout extends FrameLayout {
    public SaveStateFrameLayout(Context context) {
        super(context);
    }

    public SaveStateFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SaveStateFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public SaveStateFrameLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    // children are saved and restored through NestedSaveState instead of the shared container
    @Override
    protected void dispatchRestoreInstanceState(SparseArray<Parcelable> container) {
        dispatchThawSelfOnly(container);
    }

    @Override
    protected void dispatchSaveInstanceState(SparseArray<Parcelable> container) {
        dispatchFreezeSelfOnly(container);
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // The cast expects the state made by onSaveInstanceState; any other Parcelable throws
        // ClassCastException.
        NestedSaveState savedState = (NestedSaveState)state;
        super.onRestoreInstanceState(savedState.getSuperState());

        for(int i=0;i<getChildCount();i++) {
            getChildAt(i).restoreHierarchyState(savedState.childStates);
        }
    }

    @Override
    public Parcelable onSaveInstanceState() {

        Parcelable superState = super.onSaveInstanceState();
        NestedSaveState ss = new NestedSaveState(superState);

        // Each save gets a fresh array; children find their entries in it by view ID, not by
        // index.
        ss.childStates  = new SparseArray<>();

        for(int i=0;i<getChildCount();i++) {
            getChildAt(i).saveHierarchyState(ss.childStates);
        }

        return ss;

    }

}
