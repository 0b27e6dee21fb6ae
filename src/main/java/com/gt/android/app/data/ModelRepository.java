package com.gt.android.app.data;

import android.content.Context;

import com.gt.android.app.model.CachedModel;
import com.gt.android.listener.ModelConsumer;
import com.raizlabs.android.dbflow.e.a.a.b_2;
import com.raizlabs.android.dbflow.e.a.k;
import com.raizlabs.android.dbflow.e.a.n;
import com.raizlabs.android.dbflow.f.a.a.c_2;
import com.raizlabs.android.dbflow.f.a.g;

import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * ModelRepository is a DAO provider for the model M that keeps at most one row of it.
 * Updates run in a database transaction, and every change notifies the consumers
 * registered for the model class.
 */
public class ModelRepository<M extends CachedModel> {

    /**
     * Shared by every repository instance and keyed by model class name, so consumers registered
     * for a class are notified by any repository of that class.
     */
    private static final Map<String, Set<ModelConsumer>> listeners = new HashMap<>();

    Class<M> modelClass;
    ModelAccessor<M> accessor;

    protected ModelRepository(Class<M> modelClass) {
        this.modelClass = modelClass;
        accessor = new ModelAccessor<>(modelClass);
    }

    /**
     * Registering the same consumer twice leaves one entry, because consumers are held in a
     * HashSet.
     */
    public static <M extends CachedModel> void register(
            Context context, Class<M> klazz, ModelConsumer<M> consumer
    ) {
        String name=klazz.getName();
        Set<ModelConsumer> consumers=listeners.get(name);
        if (consumers==null) {
            consumers=new HashSet<>();
            listeners.put(name, consumers);
        }
        consumers.add(consumer);
    }

    final void applyUpdate(CachedModel m, g callback) {
        // Same condition as in createOrUpdate: more than one row, or one row that m is not.
        long c=count();
        if (c > 1 || c == 1 && !m.exists())
            n.a().a(modelClass).c(callback);
        m.save(callback);
        // Counted again after save. A result above one throws before notifyListeners runs, so
        // consumers never see that state.
        long cc=n.a(k.a(new b_2[0])).a(modelClass).a(callback);
        if (cc>1)
            throw new IllegalStateException(
                    "There exists more than 1 data after calling update, rolling back."
            );

        notifyListeners();
    }

    public M first() {
        return accessor.first();
    }

    /**
     * Keeps the table at no more than one row. Extra rows, or a single row that m is not, go
     * through deleteAll() before m is written.
     */
    public M createOrUpdate(M m) {
        long c=count();
        // Checked only when assertions are enabled; the c>1 branch below covers the case
        // otherwise.
        assert c<=1;
        if (c>1|| c==1&&!m.exists())
            accessor.deleteAll();
        c=count();
        // exists() is asked again after the cleanup, so the check below sees the current state.
        boolean e=m.exists();
        // Allowed states are no rows, or exactly one row that m is; anything else throws
        // UnknownError naming the model, e and c.
        if (c!=0
                && !(c==1&&e))
            throw new UnknownError(String.format(
                    "The state in createOrUpdate() is not expected! [m=%s e=%b c=%d]",
                    getModelName(), e, c));
        m = accessor.createOrUpdate(m);
        notifyListeners();
        return m;
    }

    void addUpdateCallback(c_2 callback) {
        accessor.addUpdateCallback(callback);
    }

    public void deleteAll() {
        accessor.deleteAll();
        notifyListeners();
    }

    public void update(M m) {
        // applyUpdate is not called here. It runs when the registered callback is invoked, and
        // receives that callback's g.
        addUpdateCallback((g callback) -> applyUpdate(m, callback));
    }

    protected void notifyListeners() {
        String name=modelClass.getName();
        Set<ModelConsumer> consumers=listeners.get(name);
        if (consumers!=null) {
            // Queried only when at least one consumer is registered; every consumer receives the
            // same instance.
            M m=ModelAccessor.querySingle(modelClass, null);
            for (ModelConsumer consumer: consumers)
                consumer.accept(m);
        }
    }

    /**
     * Returns the first row, or a new instance from the public no-arg constructor that is not
     * saved here. Reflection failures become RuntimeException.
     */
    public M getOrCreate() {
        M m=first();
        if (m==null) {
            try {
                m=modelClass.getConstructor().newInstance();
            } catch (InstantiationException|IllegalAccessException
                    |NoSuchMethodException|InvocationTargetException e) {
                throw new RuntimeException(e);
            }
        }
        return m;
    }

    public String getModelName() { return modelClass.getSimpleName(); }

    // num of elements
    public long count() {
        return accessor.count();
    }
}
