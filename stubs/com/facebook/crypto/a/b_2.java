package com.facebook.crypto.a;

/**
 * Stand-in for Conceal's KeyChainException (obfuscated name crypto.a.b_2): a key chain cannot give
 * its key or IV.
 */
public class b_2 extends Exception {
}
