package com.facebook.crypto.a;

/**
 * Stand-in for Conceal's CryptoInitializationException (obfuscated name crypto.a.a_2): the cipher
 * cannot be set up.
 */
public class a_2 extends Exception {
    public a_2(Throwable cause) {
        super(cause);
    }
}
