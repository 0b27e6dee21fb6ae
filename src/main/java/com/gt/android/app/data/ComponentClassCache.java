/*
 * Maps a type's fully qualified name to the class that ComponentRegistry.get hands to
 * ComponentFactory.buildComponent when no component is stored for that type. A static block seeds
 * two fixed mappings, both to ActivityComponentImpl, and ComponentRegistry.register adds one entry
 * for each component it registers.
 */
package com.gt.android.app.data;

import com.gt.android.app.ActivityComponent;
import com.gt.android.app.ActivityComponentImpl;
import com.gt.android.app.di.UiComponent;
import com.gt.android.util.Logger;

import java.util.HashMap;
import java.util.Map;

public class ComponentClassCache {
    private static final String TAG = ComponentClassCache.class.getSimpleName();
    private static final Map<String, Class> implementations = new HashMap<>();

    static {
        /* 'hard-code' mapping */
        implementations.put(ActivityComponent.class.getName(), ActivityComponentImpl.class);
        implementations.put(UiComponent.class.getName(), ActivityComponentImpl.class);
    }

    public static Class getImplementation(Class cls) {
        String key = cls.getName();
        // A miss is logged and returns null. A later register call with the same name replaces the
        // entry.
        Class impl = implementations.get(key);
        if (impl == null) {
            Logger.debug(TAG, "cache miss for " + key);
        }
        return impl;
    }

    public static void register(Class cls, Class impl) {
        String key = cls.getName();
        Logger.verbose(TAG, "register " + key + " -> " + impl);
        implementations.put(key, impl);
    }
}
