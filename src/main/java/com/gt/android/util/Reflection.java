/*
 * Reads a field by name through reflection, private ones included. Lookup or access failures are
 * logged and rethrown wrapped in a RuntimeException.
 */
package com.gt.android.util;

import java.lang.reflect.Field;

public class Reflection{
  public static <T> T getDeclaredFieldValue(Object object, @SuppressWarnings("rawtypes") Class clazz, String name){
    try{
      // getDeclaredField searches only clazz itself, so fields inherited from superclasses are not
      // found here.
      Field field = clazz.getDeclaredField(name);
      field.setAccessible(true);
      //noinspection unchecked
      return (T)field.get(object);
    }catch(NoSuchFieldException e){
      Logger.warnThrowable("RU", e);
      throw new RuntimeException(e);
    }catch(IllegalAccessException e){
      Logger.warnThrowable("RU", e);
      throw new RuntimeException(e);
    }
  }

  public static <T> T getFieldValue(Object object, String name){
    // Instances of anonymous classes are refused with UnsupportedOperationException.
    if(object.getClass() == null || object.getClass().isAnonymousClass()){
      throw new UnsupportedOperationException();
    }
    return getDeclaredFieldValue(object, object.getClass(), name);
  }

}
