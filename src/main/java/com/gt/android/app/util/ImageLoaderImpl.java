package com.gt.android.app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.d.a.b.e_2;
import com.gt.android.promise.AbstractPromise;
import com.gt.android.promise.Promise;
import com.gt.android.promise.PromiseCallback;
import com.gt.android.promise.Promises;
import com.gt.android.promise.ResultConsumer;
import com.gt.android.util.Logger;
import com.gt.android.util.function.Mapper;

/**
 * Builds image requests on one shared loader. init must run before any request is built.
 */
public class ImageLoaderImpl implements ImageLoader
{
	private static final String tag = ImageLoaderImpl.class.getSimpleName();

	/**
	 * The timeout, thread, cache and default-option values here apply to every later request.
	 */
	public static void init (Context context)
	{
		e_2.a_2 config = new e_2.a_2 (context);
		config.a (new com.d.a.b.d.a_2 (context, 30000, 30000));

		config.a (3);
		config.a ();

		// 50 * 1024 * 1024 = 52,428,800.
		config.c (50 * 1024 * 1024);
		config.b (13);

		config.a (new com.d.a.b.c_2.a_2 ()
				.b (true)
				.a (true)
				.a()
		);

		com.d.a.b.d_2.a ().a (config.b ());
	}

	/**
	 * This is assigned when the class is initialised, which happens before init's body runs, so it
	 * holds whatever d_2.a() returns at that moment.
	 */
	static com.d.a.b.d_2 loader = com.d.a.b.d_2.a();

	@Override
	public ImageRequest load (String url)
	{
		ImageRequestImpl image = new ImageRequestImpl ();
		image.url = url;

		return image;
	}

	static class ImageRequestImpl implements ImageRequest
	{
		ImageView target;
		Integer stubRes;
		Mapper<Bitmap, Bitmap> transformer;
		com.d.a.b.d_2 loader = ImageLoaderImpl.loader;
		String url;

		@Override
		public ImageLoader.ImageRequest setTarget (ImageView target)
		{
			return withTarget (target);
		}

		public ImageRequestImpl withTarget (ImageView target)
		{
			this.target = target;
			return this;
		}

		@Override
		public ImageLoader.ImageRequest setStubRes(Integer stubRes) {
			return withStubRes (stubRes);
		}

		public ImageRequestImpl withStubRes(Integer stubRes) {
			this.stubRes = stubRes;
			return this;
		}

		@Override
		public ImageLoader.ImageRequest transform (Mapper<Bitmap, Bitmap> transformer)
		{
			this.transformer = transformer;
			return this;
		}

		@Override
		public Promise<Bitmap> build ()
		{
			// The promise resolves with the bitmap on the success callback and rejects on the
			// failure callback. The other two callbacks do nothing.
			return Promises.fromProducer (new AbstractPromise<Bitmap> () {
				@Override
				public void execute (final PromiseCallback<Bitmap> callback)
				{
					com.d.a.b.f.a_2 listener = new com.d.a.b.f.a_2 ()
					{
						@Override
						public void a (String imageUri, View view) {
							return;
						}

						@Override
						public void a (String imageUri, View view, com.d.a.b.a.b_2 failReason) {
							callback.onReject ((Exception) failReason.a ());
							return;
						}

						@Override
						public void a (final String imageUri, final View view, final Bitmap bitmap)
						{
							callback.onResolve (bitmap);
						}

						@Override
						public void b (String imageUri, View view)
						{
							return;
						}
					};

					// Options are rebuilt for every request from the same base flags as in init,
					// plus this request's stub and transform.
					com.d.a.b.c_2.a_2 builder = new com.d.a.b.c_2.a_2 ()
							.b (true)
							.a (true);

					if (stubRes != null)
						builder.a (stubRes);

					if (transformer != null)
						builder.a (new com.d.a.b.g.a_2 () {
							@Override
							public Bitmap a (Bitmap bitmap)
							{
								return transformer.apply(bitmap);
							}
						});

					final com.d.a.b.c_2 options = builder.a();

					// Binding to an ImageView goes through the UI thread. runOnUiThread runs it
					// inline when already there. Without a target, the load starts on whichever
					// thread execute runs on.
					if (target != null)
					{
						Logger.verbose (tag, "pre-queue to load image " + url);

						ThreadUtil.runOnUiThread (new Runnable ()
						{
							@Override
							public void run ()
							{
								Logger.verbose (tag, "queue to load image " + url);

								loader.a (url, target, options, listener);
							}
						});
					}
					else
						loader.a (url, options, listener);
				}
			}).onError (new ResultConsumer<Throwable> ()
			{
				@Override
				public void accept(Throwable t)
				{
					t.printStackTrace ();
				}
			});
		}
	}
}
