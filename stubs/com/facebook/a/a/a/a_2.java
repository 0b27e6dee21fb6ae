package com.facebook.a.a.a;

/**
 * Stand-in for Conceal's SecureRandomFix (obfuscated name com.facebook.a.a.a.a_2): a() applies the
 * fixes old Android releases need before SecureRandom is trusted. The JVM's SecureRandom needs
 * none, so a() does nothing.
 */
public class a_2 {
    public void a() {
    }
}
