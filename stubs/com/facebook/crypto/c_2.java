package com.facebook.crypto;

import java.io.UnsupportedEncodingException;

/**
 * Stand-in for Conceal's Entity (obfuscated name crypto.c_2): the name data is encrypted under;
 * its bytes (a()) are authenticated with the data, so data read under another entity fails.
 */
public class c_2 {
    private final String name;

    public c_2(String name) {
        this.name = name;
    }

    public byte[] a() throws UnsupportedEncodingException {
        return name.getBytes("UTF-8");
    }
}
