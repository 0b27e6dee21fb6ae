/*
 * Small null-tolerant string helpers. They turn null into an empty string, join values with a
 * delimiter, repeat a string, replace a string that fully matches a regex, and measure UTF-8 size.
 */
package com.gt.android.util;

import android.text.TextUtils;
import android.util.Log;

import com.gt.android.util.function.Consumer;
import com.gt.android.util.function.Mapper;

import java.io.UnsupportedEncodingException;
import java.util.Iterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringUtils{
  public static CharSequence nullToEmpty(CharSequence s){
    return s == null ? "" : s;
  }

  /**
   * The delimiter goes only between elements, so "a" and "b" joined with "-" give "a-b" and an
   * empty iterable gives an empty string. Elements go through StringBuilder.append, so a null
   * element prints as "null".
   */
  public static String join(Iterable iterable, String delimiter){
    StringBuilder builder = new StringBuilder();
    boolean appendDelimiter = false;
    Iterator i = iterable.iterator();
    while(i.hasNext()){
      if(appendDelimiter){
        builder.append(delimiter);
      }
      builder.append(i.next());
      appendDelimiter = true;
    }
    return builder.toString();
  }

  public static String nullToEmpty(String s){
    return s == null ? "" : s;
  }

  /**
   * A count of zero or less returns an empty string; repeat("ab", 3) gives "ababab".
   */
  public static String repeat(String s, int count){
    StringBuilder sb = new StringBuilder();
    for(int i = count - 1; i >= 0; i--){
      sb.append(s);
    }
    return sb.toString();
  }

  public static String replaceIfMatches(String s, Pattern pattern, Mapper<Matcher, String> replacement){
    if(s == null){
      return null;
    }
    Matcher matcher = pattern.matcher(s);
    // matches requires the whole string to match. The replacement is interned, while a string that
    // does not match is returned as given.
    if(matcher.matches()){
      return replacement.apply(matcher).intern();
    }
    return s;
  }

  public static String join(String[] values, String delimiter){
    StringBuilder builder = new StringBuilder();
    boolean appendDelimiter = false;
    for(String value : values){
      if(appendDelimiter){
        builder.append(delimiter);
      }
      builder.append(value);
      appendDelimiter = true;
    }
    return builder.toString();
  }

  /**
   * TextUtils.isEmpty treats both null and "" as empty, so the consumer only sees text with at
   * least one character.
   */
  public static void ifNotEmpty(String value, Consumer<String> consumer){
    if(!TextUtils.isEmpty(value)){
      consumer.accept(value);
    }
  }

  public static int utf8Length(String string){
    try{
      // Counts encoded bytes rather than chars, so "é" counts as 2; null counts as 0.
      return string == null ? 0 : string.getBytes("UTF-8").length;
    }catch(UnsupportedEncodingException e){
      Log.w(StringUtils.class.getSimpleName(), e);
      // If UTF-8 is not available, the char count is returned instead.
      return string.length();
    }
  }
}
