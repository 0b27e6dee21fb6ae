package com.gt.android.app.data;

/**
 * create() returns the single constant, and each get() call builds a new StateHolder.
 */
public enum StateHolderFactory implements dagger.internal.Factory {

    INSTANCE;

    public static dagger.internal.Factory<StateHolder> create() {
        return INSTANCE;
    }

    @Override
    public Object get() {
        return new StateHolder();
    }
}
