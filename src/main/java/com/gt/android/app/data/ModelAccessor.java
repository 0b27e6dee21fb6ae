package com.gt.android.app.data;

import com.gt.android.app.model.CachedModel;
import com.gt.android.util.function.Mapper;
import com.raizlabs.android.dbflow.e.a.a.b_2;
import com.raizlabs.android.dbflow.e.a.n;
import com.raizlabs.android.dbflow.e.a.r;
import com.raizlabs.android.dbflow.f.a.a.c_2;
import com.raizlabs.android.dbflow.f.h;

/**
 * ModelAccessor is a DAO provider for the model M. This class is only responsible for making
 * data access in an abstracted interface. Data operations are kept in atomic fashion.
 */
public class ModelAccessor<M extends CachedModel> {

    Class<M> modelClass2;
    h<M> table;

    protected ModelAccessor(Class<M> modelClass2) {
        this.modelClass2 = modelClass2;
        table = com.raizlabs.android.dbflow.config.g.f(modelClass2);
    }

    /**
     * modifyHook may be null. Otherwise it receives the base query, and the query it returns is
     * the one that runs.
     */
    public static <M extends com.raizlabs.android.dbflow.f.g> M querySingle(
            Class<M> m,
            Mapper<r<M>, r<M>> modifyHook
    ) {
        r<M> query = n.a(new b_2[]{}).a(m).g();
        if (modifyHook!=null)
            query = modifyHook.apply(query);
        return query.a(1).b();
    }

    /**
     * Returns the same instance it was given.
     */
    public M createOrUpdate(M m) {
        table.b(m);
        return m;
    }

    public M select(Mapper<r<M>, r<M>> modifyHook) {
        return querySingle(modelClass2, modifyHook);
    }

    void addUpdateCallback(c_2 callback) {
        com.raizlabs.android.dbflow.config.g.b(modelClass2).b(callback);
    }

    // get the first instance
    public M first() {
        // Same as querySingle with no hook for this model class.
        return select(null);
    }

    public void deleteAll() {
        n.a().a(modelClass2).f();
    }

    // num of elements
    public long count() {
        return n.b().a(modelClass2).d();
    }
}
