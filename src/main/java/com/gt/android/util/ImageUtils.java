package com.gt.android.util;

import android.app.Activity;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageUtils {
  /**
   * Computes the power-of-two sample size for decoding an image
   * close to the requested dimensions.
   * @param opt options holding the decoded bounds
   * @param reqWidth
   * @param reqHeight
   * @return the sample size
   */
  public static int calculateInSampleSize(BitmapFactory.Options opt, int reqWidth, int reqHeight) {
    final int height = opt.outHeight;
    final int width = opt.outWidth;
    int inSampleSize = 1;

    // Images within the requested size decode at full size, with a sample size of 1.
    if (height > reqHeight || width > reqWidth) {

      final int halfHeight = height / 2;
      final int halfWidth = width / 2;

      // Calculate the largest inSampleSize value that is a power of 2 and keeps both
      // height and width larger than the requested height and width.
      while ((halfHeight / inSampleSize) > reqHeight
          && (halfWidth / inSampleSize) > reqWidth) {
        // For example, 4000x3000 requested at 1000x750 halves to 2000x1500. Since 2000>1000 and
        // 1500>750, the sample becomes 2. Then 1000>1000 fails, so the result stays 2.
        inSampleSize *= 2;
      }
    }

    return inSampleSize;
  }
  /**
   * Load a Bitmap from a file, applying any required rotations, etc.
   */
  public static Bitmap decodeFile(String pathName) {
    return decodeFileSampled(pathName, -1, -1);
  }

  /**
   * Load a sampled Bitmap from a file, applying any required rotations, etc.
   */
  public static Bitmap decodeFileSampled(String pathName, int desiredWidth, int desiredHeight) {
    Bitmap b = null;
    try {
      // Non-positive sizes decode at full resolution.
      if (desiredWidth > 0 && desiredHeight > 0) {
        final BitmapFactory.Options opt = new BitmapFactory.Options();
        // The first pass reads only the dimensions and allocates no pixels.
        opt.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(pathName, opt);
        opt.inSampleSize = calculateInSampleSize(opt, desiredWidth, desiredHeight);
        opt.inJustDecodeBounds = false;

        // Turning off density scaling means the size depends on inSampleSize alone.
        opt.inScaled = false;
        b = BitmapFactory.decodeFile(pathName, opt);
      }
      else
        b = BitmapFactory.decodeFile(pathName);
      // An unreadable EXIF throws into the catch block, which returns the unrotated bitmap.
      ExifInterface exif = new ExifInterface(pathName);
      int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
      Logger.debug("EXIF", "Exif: " + orientation);
      Matrix m = new Matrix();
      // Only 90, 180 and 270 degree rotations are applied. Other orientations, flips included,
      // return the bitmap as decoded.
      if (ExifInterface.ORIENTATION_ROTATE_90 == orientation)
        m.postRotate(90);
      else if (ExifInterface.ORIENTATION_ROTATE_180 == orientation)
        m.postRotate(180);
      else if (ExifInterface.ORIENTATION_ROTATE_270 == orientation)
        m.postRotate(270);
      else
        return b;
      // A failed decode leaves b null; the resulting exception is caught and null is returned.
      b = Bitmap.createBitmap(b, 0, 0, b.getWidth(), b.getHeight(), m, true);
    } catch (Exception e) { // bad image
      Logger.warnThrowable("IU", e);
    }
    return b;
  }
  /**
   * from a byte array
   * @param bytes
   * @return
   */
  public static Bitmap decodeByteArray(byte[] bytes) {
    Bitmap decodedByte = null;
    // Null input returns null.
    if (bytes != null)
      decodedByte = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    return decodedByte;
  }
  public static String getPathFromUri(Uri uri, Activity activity) {
    String[] projection =  {MediaStore.Images.ImageColumns.DATA};
    Cursor cursor = activity.managedQuery(uri, projection, null, null, null);
    String path = null;
    // With no cursor, the path of the URI itself is returned.
    if (cursor == null) {
      path = uri.getPath();
    }
    else {
      int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
      if (cursor.moveToFirst())
        path = cursor.getString(column_index);
    }
    return path;
  }

  public static boolean saveBitmap(String path, Bitmap bitmap) {
    return saveBitmapWithFormat(path, bitmap, Bitmap.CompressFormat.PNG, 100);
  }
  public static boolean saveBitmapWithFormat(String path, Bitmap bitmap, Bitmap.CompressFormat format, int quality) {

    FileOutputStream out = null;
    try {
      out = new FileOutputStream(path);
      bitmap.compress(format, quality, out);
      // True means the file opened and compress did not throw. Close errors are only logged.
      return true;
    } catch (Exception ex) {
      Logger.warnThrowable("IU", ex);
    } finally {
      if (out != null)
        try {
          out.close();
        } catch (IOException ex) {
          Logger.warnThrowable("IU", ex);
        }
    }
    return false;
  }

  public static byte[] toPngBytes(Bitmap bitmap) {
    byte[] bitmapData = null;
    if (bitmap != null) {
      ByteArrayOutputStream stream = new ByteArrayOutputStream();
      bitmap.compress(Bitmap.CompressFormat.PNG, 0 /*ignored for PNG*/, stream);
      bitmapData = stream.toByteArray();
    }
    return bitmapData;
  }
}
