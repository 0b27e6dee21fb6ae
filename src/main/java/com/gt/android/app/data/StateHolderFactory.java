package com.gt.android.app.data;

/**
 * create() returns the single constant, and each get() or b() call builds a new StateHolder.
 */
public enum StateHolderFactory implements dagger.internal.Factory {

    INSTANCE;

    public static dagger.internal.Factory<StateHolder> create() {
        return INSTANCE;
    }

    public StateHolder get() {
        return new StateHolder();
    }

    public Object b() {
        return get();
    }
}
