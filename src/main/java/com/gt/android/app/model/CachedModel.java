/*
 * A serializable database model base that looks up its model adapter once per instance and then
 * reuses the stored one on later calls.
 */
package com.gt.android.app.model;

import com.gt.android.bundle.TargetClass;
import com.raizlabs.android.dbflow.config.g;
import com.raizlabs.android.dbflow.f.h;
import com.raizlabs.android.dbflow.structure.BaseModel;

import java.io.Serializable;

public class CachedModel extends BaseModel implements Serializable {
    /**
     * Transient, so Java serialization skips it; after deserialization it is null and
     * getModelAdapter looks it up again.
     */
    protected transient h adapter;

    // Uses the adapter of the class named by @TargetClass, if present
    @Override
    public h getModelAdapter() {
        if (adapter == null) {
            Class<?> klass = getClass();
            TargetClass annotation = klass.getAnnotation(TargetClass.class);
            adapter = g.f(annotation != null ? annotation.value() : klass);
        }
        return adapter;
    }
}
