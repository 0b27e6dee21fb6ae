/*
 * Builds one string from appended elements, wrapping each element in the prefix and suffix and
 * putting the separator between elements. For example, separator ", ", prefix "[" and suffix "]"
 * with a then b appended give "[a], [b]".
 */
package com.gt.android.util;

public class Joiner{
  private final StringBuilder builder = new StringBuilder();
  private CharSequence separator;
  private CharSequence prefix;
  private CharSequence suffix;

  public Joiner(CharSequence delimiter, CharSequence prefix, CharSequence suffix){
    this.separator = delimiter;
    this.prefix = prefix;
    this.suffix = suffix;
  }

  public Joiner append(CharSequence newElement){
    // The separator is chosen by the builder's current length, so after a first element that added
    // nothing, the next element gets no separator.
    if(builder.length() > 0){
      builder.append(separator);
    }
    if(prefix != null){
      builder.append(prefix);
    }
    builder.append(newElement);
    if(suffix != null){
      builder.append(suffix);
    }
    return this;
  }

  public Joiner append(String newElement){
    if(builder.length() > 0){
      builder.append(separator);
    }
    if(prefix != null){
      builder.append(prefix);
    }
    builder.append(newElement);
    if(suffix != null){
      builder.append(suffix);
    }
    return this;
  }

  @Override
  public String toString(){
    return builder.toString();
  }
}
