package com.facebook.crypto;

import com.facebook.crypto.a.a_2;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.CipherOutputStream;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stand-in for Conceal's Crypto (obfuscated name crypto.b_2), encrypting with javax.crypto's
 * AES-GCM under the key of the given KeyChain. a(out, entity) writes a version byte, the IV (a new
 * one from the KeyChain each time) and then the ciphertext with its 128-bit tag; the entity's
 * bytes are the associated data. a(in, entity) reads that format back; a wrong key or entity
 * fails with an IOException while reading.
 */
public class b_2 {
    private static final byte VERSION = 1;
    private static final int TAG_BITS = 128;

    private final com.facebook.crypto.b.a_2 keyChain;

    public b_2(com.facebook.crypto.b.a_2 keyChain, com.facebook.crypto.e.c_2 nativeLibrary) {
        this.keyChain = keyChain;
    }

    /** isAvailable: javax.crypto is always there. */
    public boolean a() {
        return true;
    }

    /** getCipherOutputStream */
    public OutputStream a(OutputStream out, c_2 entity) throws a_2, com.facebook.crypto.a.b_2, IOException {
        byte[] iv = keyChain.b();
        Cipher cipher = cipher(Cipher.ENCRYPT_MODE, iv, entity);
        out.write(VERSION);
        out.write(iv.length);
        out.write(iv);
        return new CipherOutputStream(out, cipher);
    }

    /** getCipherInputStream */
    public InputStream a(InputStream in, c_2 entity) throws a_2, com.facebook.crypto.a.b_2, IOException {
        DataInputStream data = new DataInputStream(in);
        int version = data.read();
        if (version != VERSION)
            throw new IOException("Unknown data version " + version);
        byte[] iv = new byte[data.readUnsignedByte()];
        data.readFully(iv);
        return new CipherInputStream(in, cipher(Cipher.DECRYPT_MODE, iv, entity));
    }

    private Cipher cipher(int mode, byte[] iv, c_2 entity) throws a_2, com.facebook.crypto.a.b_2, IOException {
        try {
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(mode, new SecretKeySpec(keyChain.a(), "AES"), new GCMParameterSpec(TAG_BITS, iv));
            cipher.updateAAD(entity.a());
            return cipher;
        } catch (GeneralSecurityException e) {
            throw new a_2(e);
        }
    }
}
