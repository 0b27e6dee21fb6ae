/*
 * Process-wide singleton map from a type to its component, used as the dependency source when
 * components are built. A lookup falls back to any stored subtype and then to building through
 * ComponentFactory, and every method synchronizes on the instance.
 */
package com.gt.android.app.data;

import com.gt.android.util.Optional;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps track of all different kinds of component.
 */
public class ComponentRegistry {
    private static ComponentRegistry instance = new ComponentRegistry();
    private final Map<Class, Object> components = new HashMap<>();

    private ComponentRegistry() {
    }


    public static ComponentRegistry getInstance() {
        return instance;
    }

    public synchronized <T> T get(Class<T> type) {
        Object obj = components.get(type);
        if (obj == null) {
            // search parent instance
            for (Class cls : components.keySet()) {
                if (type.isAssignableFrom(cls)) {
                    obj = components.get(cls);
                    break;
                }
            }
        }
        if (obj == null) {
            // still null, build manually!
            obj = ComponentFactory.buildComponent(Optional.of(ComponentClassCache.getImplementation(type)).orElse(type), components);
            if (obj != null) {
                components.put(type, obj);
            }
        }
        return (T) obj;
    }

    public synchronized void register(Object component) {
        // The component's class must implement at least one interface; the first one it declares
        // is the key here and in unregister.
        Class type = component.getClass().getInterfaces()[0];
        components.put(type, component);
        ComponentClassCache.register(type, component.getClass());
    }

    public synchronized void unregister(Object component) {
        Class type = component.getClass().getInterfaces()[0];
        Object obj = components.get(type);
        if (obj != null && obj.equals(component)) {
            components.remove(type);
        }
    }
}
