package com.raizlabs.android.dbflow.structure;

import com.raizlabs.android.dbflow.f.g;
import com.raizlabs.android.dbflow.f.h;

/**
 * Stand-in for DBFlow's BaseModel: a model that stores itself through its adapter
 * (getModelAdapter(), the one registered for its class unless overridden).
 */
@SuppressWarnings("unchecked")
public class BaseModel implements g {

    public h getModelAdapter() {
        return com.raizlabs.android.dbflow.config.g.f(getClass());
    }

    @Override
    public void save() {
        getModelAdapter().b(this);
    }

    @Override
    public void save(com.raizlabs.android.dbflow.f.a.g database) {
        getModelAdapter().save(this, database);
    }

    @Override
    public boolean exists() {
        return getModelAdapter().exists(this);
    }

    @Override
    public void insert() {
        h adapter = getModelAdapter();
        adapter.insert(this, adapter.database());
    }

    @Override
    public void update() {
        h adapter = getModelAdapter();
        adapter.update(this, adapter.database());
    }
}
