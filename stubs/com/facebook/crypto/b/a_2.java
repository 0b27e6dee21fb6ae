package com.facebook.crypto.b;

import com.facebook.crypto.a.b_2;

/**
 * Stand-in for Conceal's KeyChain (obfuscated name crypto.b.a_2): a() gives the cipher key, b() a
 * new IV for each encryption.
 */
public interface a_2 {
    byte[] a() throws b_2;

    byte[] b() throws b_2;
}
