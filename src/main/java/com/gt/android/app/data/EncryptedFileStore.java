/*
 * Stores strings and byte arrays as files under the appgroup directory of the app's files
 * directory. Every stream passes through the crypto wrapper when crypto.a() reports true, and
 * plain buffered streams are used otherwise. Plain loads and saves use the default keychain, while
 * the secure loads read through a FileProvider content URI with the secure keychain. A missing
 * file or URI gives null on read, and other I/O failures surface as RuntimeException.
 */
package com.gt.android.app.data;

import android.content.Context;
import android.net.Uri;
import android.support.v4.content.FileProvider;

import com.gt.android.crypto.RandomKeyProvider;
import com.gt.android.crypto.StringKeyProvider;
import com.gt.android.util.Logger;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;

/**
 * Reads and writes files below "appgroup/" in {@link Context#getFilesDir()}, encrypting them when the crypto
 * library is available.
 */
public class EncryptedFileStore {
    private Context context;

    public EncryptedFileStore(Context context) {
        this.context = context;
    }

    public static Uri getFileUri(Context context, String authority, String fileName) {
        // The file is resolved below getFilesDir()/appgroup; FileProvider accepts it only if the
        // given authority's provider exposes that path.
        return FileProvider.getUriForFile(context, authority, new File(context.getFilesDir(), "appgroup/" + fileName));
    }

    private InputStream decryptStream(InputStream is, boolean containsSensitiveData) {
        // When crypto.a() is false or wrapping throws, the original stream is returned and the
        // bytes are read as stored.
        com.facebook.crypto.b_2 crypto = new com.facebook.crypto.b_2(
                new RandomKeyProvider(containsSensitiveData ? "_KEYCHAIN_SECURE" : "_KEYCHAIN_DEFAULT"),
                new com.facebook.crypto.e.c_2());
        if (crypto.a()) {
            try {
                is = crypto.a(
                        is,
                        new StringKeyProvider("_ENTITY_PLACEHOLDER"));
            } catch (com.facebook.crypto.a.a_2 | com.facebook.crypto.a.b_2 | IOException e) {
                Logger.warnThrowable("AGCM", e);
            }
        }
        return is;
    }

    private OutputStream encryptStream(OutputStream os, boolean containsSensitiveData) {
        // Buffering sits under the crypto wrapper and is also the fallback return, so the caller
        // must close the result for the buffered bytes to reach the file.
        BufferedOutputStream bos = new BufferedOutputStream(os);
        com.facebook.crypto.b_2 crypto = new com.facebook.crypto.b_2(
                new RandomKeyProvider(containsSensitiveData ? "_KEYCHAIN_SECURE" : "_KEYCHAIN_DEFAULT"),
                new com.facebook.crypto.e.c_2());
        if (crypto.a()) {
            try {
                return crypto.a(bos, new StringKeyProvider("_ENTITY_PLACEHOLDER"));
            } catch (com.facebook.crypto.a.a_2 | com.facebook.crypto.a.b_2 | IOException e) {
                Logger.warnThrowable("AGCM", e);
            }
        }
        return bos;
    }

    private String readStringFromUri(Uri fileUri, boolean containsSensitiveData) {
        try {
            return readStringFromStream(context.getContentResolver().openInputStream(fileUri), containsSensitiveData);
        } catch (FileNotFoundException e) {
            Logger.warnThrowable("AGCM", e);
        }
        return null;
    }

    private String readString(File file, boolean containsSensitiveData) {
        // A missing file gives null, while a file that exists but cannot be opened throws
        // RuntimeException.
        if (!file.exists()) {
            return null;
        } else {
            try {
                return readStringFromStream(new FileInputStream(file), containsSensitiveData);
            } catch (IOException e) {
                Logger.warnThrowable("AGCM", e);
                throw new RuntimeException(e);
            }
        }
    }

    private void writeString(File file, String s, boolean containsSensitiveData) {
        try {
            // A null string is passed on as null bytes, so the file is still created or truncated
            // but no content is written.
            writeBytes(file, s == null ? null : s.getBytes("UTF-8"), containsSensitiveData);
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }
    }


    private void writeBytes(File file, byte[] bytes, boolean containsSensitiveData) {
        // Creates the appgroup directory, and any nested directory in fileName, before the file is
        // opened.
        file.getParentFile().mkdirs();
        try {
            OutputStream fos = encryptStream(new FileOutputStream(file), containsSensitiveData);
            try {
                if (bytes != null) {
                    fos.write(bytes);
                }
                // Closing on success flushes the buffer and finishes the wrapping stream. On
                // failure the stream is closed quietly and the original exception is rethrown,
                // then wrapped in RuntimeException.
                fos.close();
            } catch (IOException e) {
                closeQuietly(fos);
                throw e;
            }
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }


    private byte[] readBytesFromUri(Uri fileUri, boolean containsSensitiveData) {
        try {
            return readBytes(context.getContentResolver().openInputStream(fileUri), containsSensitiveData);
        } catch (FileNotFoundException e) {
            Logger.warnThrowable("AGCM", e);
        }
        return null;
    }

    private byte[] readBytes(InputStream is, boolean containsSensitiveData) {
        InputStream streamToBeClosed = decryptStream(is, containsSensitiveData);

        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // Reads in 1024-byte chunks until -1; a 2500-byte stream takes reads of 1024, 1024 and
            // 452.
            byte[] buf = new byte[1024];
            int n;
            while ((n = streamToBeClosed.read(buf)) != -1) {
                baos.write(buf, 0, n);
            }
            streamToBeClosed.close();
            return baos.toByteArray();
        } catch (IOException e) {
            Logger.warnThrowable("AGCM", e);
            closeQuietly(streamToBeClosed);
            throw new RuntimeException(e);
        }
    }

    private static void closeQuietly(Closeable c) {
        try {
            // Close errors are swallowed so they never mask the exception already being handled.
            c.close();
        } catch (IOException ignored) {
        }
    }

    private String readStringFromStream(InputStream is, boolean isSensitiveData) {
        try {
            return new String(readBytes(is, isSensitiveData), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }
    }

    public String loadString(String fileName) {
        return readString(new File(context.getFilesDir(), "appgroup/" + fileName), false);
    }

    public void saveString(String fileName, String contents) {
        writeString(new File(context.getFilesDir(), "appgroup/" + fileName), contents, false);
    }

    public void saveBytes(String fileName, byte[] contents) {
        writeBytes(new File(context.getFilesDir(), "appgroup/" + fileName), contents, false);
    }

    public String loadSecureString(String fileName) {
        // Reads through the FileProvider content URI with the secure keychain; all the save
        // methods shown write with the default one.
        return readStringFromUri(getFileUri(context, "com.example.rewards.provider.appgroup", fileName), true);
    }

    public byte[] loadSecureBytes(String fileName) {
        return readBytesFromUri(getFileUri(context, "com.example.rewards.provider.appgroup", fileName), true);
    }

    public byte[] loadBytes(String fileName) {
        // Goes through the content resolver with a file URI, so a missing file is logged and gives
        // null instead of being checked with exists().
        return readBytesFromUri(Uri.fromFile(new File(context.getFilesDir(), "appgroup/" + fileName)), false);
    }
}
