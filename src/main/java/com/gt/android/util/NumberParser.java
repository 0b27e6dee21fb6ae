/*
 * Parses numbers with zero as the fallback for null or malformed text, and compares doubles within
 * a fixed tolerance of 0.00001.
 */
package com.gt.android.util;

public class NumberParser{
  public static double parseDoubleOrZero(String source){
    double result;
    try{
      result = Double.parseDouble(source);
    }catch(NullPointerException | NumberFormatException e){
      result = 0;
    }
    return result;
  }

  public static boolean isApproximatelyEqual(double a, double b){
    return Math.abs(a - b) < 0.000010;
  }

  public static int compareApproximately(double x, double y){
    double diff = x - y;
    // Example: comparing 1.0 with 1.000005 gives 0, while comparing 1.0 with 1.0001 gives -1.
    return diff < -0.000010 ? -1 : diff > 0.000010 ? 1 : 0;
  }

  public static int parseIntOrZero(String source){
    int result;
    try{
      result = Integer.parseInt(source);
    }catch(NullPointerException | NumberFormatException e){
      result = 0;
    }
    return result;
  }
}
