package com.gt.android.app.location;

import android.content.Context;
import android.graphics.Bitmap;

import com.gt.android.promise.ResultConsumer;

/* package */ final class BitmapConsumer implements ResultConsumer<Bitmap>
{
	private final Context context;

	private BitmapConsumer(Context context) {
		this.context = context;
	}

	/**
	 * The constructor is private, so this is the only way to build one. Each accepted bitmap is
	 * passed with the context to UserSessionHelper.onProfileImageLoaded.
	 */
	public static ResultConsumer<Bitmap> create(Context context) {
		return new BitmapConsumer(context);
	}

	@Override
	public void accept(Bitmap photo) {
		UserSessionHelper.onProfileImageLoaded(context, photo);
	}
}
