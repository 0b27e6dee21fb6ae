package com.gt.android.crypto;

import com.facebook.crypto.a.b_2;

import java.io.UnsupportedEncodingException;
import java.security.SecureRandom;

public class RandomKeyProvider implements com.facebook.crypto.b.a_2 {
  private static final com.facebook.a.a.a.a_2 nativeLoader = new com.facebook.a.a.a.a_2();
  private final SecureRandom random = new SecureRandom();
  private byte[] keyBytes;

  public RandomKeyProvider(String key) throws NullPointerException, IllegalArgumentException, RuntimeException {
    this(key, true);
  }
  /**
   * A null key throws NullPointerException at length(), and an empty key is rejected. Without
   * strict, a missing UTF-8 charset falls back to the platform charset.
   */
  public RandomKeyProvider(String key, boolean strict) throws NullPointerException, IllegalArgumentException, RuntimeException {
    if (key.length() < 1)
      throw new IllegalArgumentException("key cannot be empty!");
    try {
      keyBytes = key.getBytes("UTF-8");
    } catch (UnsupportedEncodingException e) {
      if (strict)
        throw new RuntimeException("UTF-8 is not supported", e);
      else
        keyBytes = key.getBytes();
    }
  }

  private byte[] randomBytes(int length) throws b_2 {
    nativeLoader.a();
    byte[] iv = new byte[length];
    random.nextBytes(iv);
    return iv;
  }

  /**
   * Returns the key to be used in encryption, built from the given key bytes.
   * @return The key to be used.
   * @throws b_2
   */
  @Override
  public synchronized byte[] a() throws b_2 {
    // The result is always 16 bytes, however long the key is.
    return repeatKey(16);
  }

  /**
   * Fills an array of the given length by repeating the key bytes.
   */
  public byte[] repeatKey(int keyLength) {
    byte[] key = this.keyBytes;
    byte[] result = new byte[keyLength];
    // The key bytes are tiled and the last copy is cut short: a 5-byte key fills 16 bytes with
    // copies at 0, 5, 10 and 15, the last one byte long.
    for (int i = 0; i < keyLength; i += key.length)
      System.arraycopy(key, 0, result, i, Math.min(key.length, keyLength - i));
    return result;
  }

  /**
   * Generates an nonce (number used once)
   * to be used in encryption.
   * @return The nonce to be used.
   * @throws b_2
   */
  @Override
  public byte[] b() throws b_2 {
    // Returns 12 fresh random bytes on every call.
    return nonce(12);
  }

  /**
   * Generates random bytes to ensure the encrypted data is unique.
   * @param length number of bytes
   * @return the random bytes
   * @throws b_2
   */
  public byte[] nonce(int length) throws b_2 {
    return randomBytes(length);
  }
}
