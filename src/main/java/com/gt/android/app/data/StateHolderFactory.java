package com.gt.android.app.data;

/**
 * get() returns the single constant, and each create() or b() call builds a new StateHolder.
 */
public enum StateHolderFactory implements dagger.internal.Factory {

    INSTANCE;

    public static dagger.internal.Factory<StateHolder> get() {
        return INSTANCE;
    }

    public StateHolder create() {
        return new StateHolder();
    }

    @Override
    public Object b() {
        return create();
    }
}
