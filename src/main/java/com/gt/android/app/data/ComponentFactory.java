package com.gt.android.app.data;

import com.gt.android.app.ui.screen.ScreenClassProvider;
import com.gt.android.util.Logger;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Map;

public class ComponentFactory {

    private static final String TAG = ComponentFactory.class.getSimpleName();

    /**
     * Creates component by invoking the createComponent method of the {@link ScreenClassProvider} implementation
     * (a typed one before createComponent(Object)), passing the registered component of its parameter type.
     *
     * @param classProvider provider that declares the component creating method
     * @param <T>           Any kind of component that corresponds to the given classProvider
     * @return a built component
     */
    public static <T> T createComponent(ScreenClassProvider classProvider) {
        // Class.getMethods returns methods in no fixed order, hence the typed-first rule. Its
        // argument comes from ComponentRegistry.get, which may build it.
        try {
            Method create = null;
            for (Method m : classProvider.getClass().getMethods()) {
                // The compiler's bridge createComponent(Object) of a typed provider, or an untyped
                // overload beside a typed one, would look up ComponentRegistry.get(Object.class).
                if (!Modifier.isStatic(m.getModifiers()) && !m.isBridge() && m.getReturnType().equals(Object.class)
                        && m.getName().equals("createComponent") && m.getParameterTypes().length == 1
                        && (create == null || create.getParameterTypes()[0] == Object.class)) {
                    create = m;
                }
            }

            if (create != null) {
                Class input = create.getParameterTypes()[0];
                return (T) create.invoke(classProvider, ComponentRegistry.getInstance().get(input));
            } else {
                throw new NoSuchMethodException("Object createComponent(**)");
            }
        } catch (IllegalAccessException | InvocationTargetException | NoSuchMethodException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Creates component through the static no-argument methods of componentClass: one returns a builder,
     * another, if any, returns the component directly.
     * The registry will be passed to the component builder here to get the specified dependencies.
     *
     * @param componentClass generated class that contains the component builder
     * @param registry       provides all the required dependencies. Dependencies can also be hierarchical, i.e. the
     *                       corresponding class can be specified in subclass keyset. This class shall manage the subclass
     *                       connecting process.
     * @param <T>            Component type
     * @return a built component
     */
    public static <T> T buildComponent(Class<T> componentClass, Map<Class, Object> registry) {
        try {
            // Interfaces are rejected because their static factory methods are not searched here.
            if (componentClass.isInterface()) {
                throw new IllegalArgumentException("componentClass must be an implementation class instead of an interface! (" + componentClass.getSimpleName() + ")");
            }

            // search builder method
            Object builder = null;
            Object comp = null;
            // Every public static no-argument method is invoked. A method whose return type accepts
            // componentClass gives the component, any other gives the builder. With assertions off,
            // a third such method overwrites one of them.
            for (Method m : componentClass.getMethods()) {
                // static && inputLength == 0
                if (Modifier.isStatic(m.getModifiers()) && m.getParameterTypes().length == 0) {
                    // builder, or component by return type
                    assert builder == null || comp == null;

                    if (!m.getReturnType().isAssignableFrom(componentClass)) {
                        builder = m.invoke(null);
                    } else {
                        comp = m.invoke(null);
                    }
                }
            }

            // When a second static method already returned the component, the builder is not used.
            if (comp == null) {
                if (builder == null) {
                    throw new NullPointerException("Cannot find builder method from " + componentClass.getSimpleName());
                }
                // builds component
                Method[] mthds = builder.getClass().getDeclaredMethods();
                // Each one-parameter builder method gets a registry entry: the exact key first,
                // otherwise the first assignable key. A missing dependency is only logged, and
                // build() decides whether that fails.
                for (Method m : mthds) {
                    Class<?>[] paramCls = m.getParameterTypes();
                    if (paramCls.length == 1) {
                        Class cls = paramCls[0];
                        if (!registry.containsKey(cls)) {
                            for (Class k : registry.keySet()) {
                                if (cls.isAssignableFrom(k)) {
                                    cls = k;
                                    break;
                                }
                            }
                        }
                        if (registry.containsKey(cls)) {
                            m.invoke(builder, registry.get(cls));
                        } else {
                            Logger.warn(TAG, "dependency " + cls + " cannot be found");
                        }
                    }
                }

                // Requires a public no-argument build() on the builder class. Its absence becomes
                // a RuntimeException.
                comp = builder.getClass().getMethod("build").invoke(builder);
            }

            return (T) comp;

        } catch (IllegalAccessException | InvocationTargetException | NoSuchMethodException e) {
            throw new RuntimeException(e);
        }
    }
}
