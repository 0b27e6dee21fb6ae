/*
 * Draws a BitmapDrawable's bitmap through a matrix that scales it to the bounds and shifts it by a
 * gravity chosen from the flag bits. onBoundsChange rebuilds the matrix only when the bounds size
 * changes. draw ignores the bounds and uses the cached matrix.
 */
package com.gt.android.util;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

/** A bitmap drawable that scales and aligns its bitmap to its bounds
 * according to a set of layout flags.
 */
public class ScaledDrawable extends DrawableWrapper {
  private Matrix matrix = new Matrix();
  private Matrix scratchMatrix = new Matrix();
  private Matrix scratchMatrix2 = new Matrix();

  /**
   * Both start at 0, so a first bounds change to an empty 0x0 rect keeps the identity matrix.
   */
  private int lastWidth, lastHeight;

  private int flags;
  public ScaledDrawable(BitmapDrawable content) {
    super(content);
    initFlags();
  }

  protected void initFlags() {
    flags = 0;
    flags |= 0xbfae;
  }

  @Override public void draw(Canvas canvas) {
    canvas.drawBitmap(((BitmapDrawable) wrapped).getBitmap(), matrix, null);
  }

  public Matrix computeMatrix(Drawable content, Rect bounds) {
    Matrix matrix;
    // Null content or zero flags give a null matrix.
    if (content != null && flags != 0) {
      matrix = new Matrix();
      // whether the content is shifted along the x axis (else along the y axis)
      boolean shiftHorizontally = (flags & 0xc) == 12;

      float dx = content.getIntrinsicWidth(),
            dy = content.getIntrinsicHeight();
      float sx = bounds.width(), sy = bounds.height();
      float scale = 1;

      // 12: fit the width, 14: fit the height
      switch (flags & 0xe) {
        case 12:
          scale = sx / dx;
          break;
        case 14:
          scale = sy / dy;
          break;
        default:
          break;
      }

      int gravity;
      // Example: content 100x50 in bounds 200x200. Fitting the width gives scale 2 and 200x100,
      // leaving a gap in height. With bits set in 0xf00, the code fits the height instead: scale
      // 4, 400x200, and the shift axis flips.
      if (!(dx * scale < sx) && !(dy * scale < sy) || (flags & 0xf00) <= 0) {
        gravity = (flags & 0xf000) >> 12;
      } else {
        // the scaled content does not cover the bounds: fit the other axis instead
        switch (flags & 0xe) {
          case 12:
            scale = sy / dy;
            break;
          case 14:
            scale = sx / dx;
            break;
          default:
            break;
        }
        shiftHorizontally = !shiftHorizontally;
        gravity = (flags & 0xf00) >> 8;
      }

      matrix.setScale(scale, scale);
      // justify wrt gravity
      switch (gravity) {
        case 9:
          if (shiftHorizontally) {
            matrix.postTranslate(-(dx * scale - sx) / 2, 0);
            break;
          }
          matrix.postTranslate(0, -(dy * scale - sy) / 2);
          break;
        case 12:
          if (shiftHorizontally) {
            matrix.postTranslate((dx * scale - sx) / 2, 0);
            break;
          }
          matrix.postTranslate(0, (dy * scale - sy) / 2);
          break;
        default:
          break;
      }
    } else {
      matrix = null;
    }
    return matrix;
  }

  @Override
  protected void onBoundsChange(Rect bounds) {
    Logger.debug("CCDrawable", "onBoundsChange " + bounds);
    if (bounds.width() != lastWidth || bounds.height() != lastHeight) {
      lastWidth = bounds.width();
      lastHeight = bounds.height();
      matrix = computeMatrix(wrapped, bounds);
    }
  }
}
