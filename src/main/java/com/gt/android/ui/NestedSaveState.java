/*
 * Carries a view's own saved state together with a SparseArray of child states through a Parcel.
 * writeToParcel writes the base state and then the array, and the private parcel constructor reads
 * them back in that same order, so the two must stay matched.
 */
package com.gt.android.ui;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;
import android.view.View;

public class NestedSaveState extends View.BaseSavedState {
    /**
     * Both createFromParcel paths end in the private parcel constructor; the one-argument form
     * passes a null class loader on to readSparseArray.
     */
    public static final ClassLoaderCreator<NestedSaveState> CREATOR = new ClassLoaderCreator<NestedSaveState>() {
        @Override
        public NestedSaveState createFromParcel(Parcel in) {
            return createState(in);
        }

        @Override
        public NestedSaveState createFromParcel(Parcel in, ClassLoader loader) {
            return createStateWithLoader(in, loader);
        }

        @Override
        public NestedSaveState[] newArray(int size) {
            return createStateArray(size);
        }

        private NestedSaveState createState(Parcel in) {
            return createStateWithLoader(in, null);
        }

        private NestedSaveState createStateWithLoader(Parcel in, ClassLoader loader) {
            return new NestedSaveState(in, loader);
        }

        private NestedSaveState[] createStateArray(int count) {
            return new NestedSaveState[count];
        }
    };
    /**
     * Filled in by the caller after constructing from a superstate and written out as-is, so it is
     * null if never assigned.
     */
    public SparseArray childStates;

    private NestedSaveState(Parcel in, ClassLoader loader) {
        super(in);
        childStates = in.readSparseArray(loader);
    }

    public NestedSaveState(Parcelable parcelable) {
        super(parcelable);
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeSparseArray(childStates);
    }
}
