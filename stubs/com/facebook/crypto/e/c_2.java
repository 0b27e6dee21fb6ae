package com.facebook.crypto.e;

/**
 * Stand-in for Conceal's SystemNativeCryptoLibrary (obfuscated name crypto.e.c_2). Conceal's cipher
 * is native; this stand-in's Crypto uses javax.crypto instead, so there is nothing to load.
 */
public class c_2 {
}
