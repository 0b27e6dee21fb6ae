/*
 * Calls a declared method of the target that takes exactly one parameter of the argument's runtime
 * class, and returns whether such a method was found.
 */
package com.gt.android.app.location;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class MethodDispatcher {

	public static boolean invokeMatching(Object target, Object arg) {
		Class<?> targetClass = arg.getClass();
		boolean handled = false;
		for (final Method m : target.getClass().getDeclaredMethods()) {
			Class<?>[] argTypes = m.getParameterTypes();
			// Because equals needs an exact class match, methods taking a supertype or interface
			// are skipped, and inherited methods are never searched.
			if (argTypes.length == 1 && targetClass.equals(argTypes[0])) {
				try {
					m.invoke(target, arg);
					handled = true;
				} catch (IllegalAccessException | InvocationTargetException e) {
					throw new RuntimeException(e);
				}
				break;
			}
		}
		return handled;
	}

}
