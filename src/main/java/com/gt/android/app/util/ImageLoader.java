/*
 * Defines the image-loading contract: load starts a request for a URL, chained setters configure
 * it, and build returns a promise of the bitmap.
 */
package com.gt.android.app.util;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.gt.android.promise.Promise;
import com.gt.android.util.function.Mapper;

public interface ImageLoader
{
	public static ImageLoader DEFAULT = new ImageLoaderImpl ();

	ImageRequest load (String imageUrl);

	interface ImageRequest
	{
		ImageRequest setTarget (ImageView target);
		ImageRequest setStubRes (Integer stubRes);
		ImageRequest transform (Mapper<Bitmap, Bitmap> transformer);
		Promise<Bitmap> build ();
	}
}
