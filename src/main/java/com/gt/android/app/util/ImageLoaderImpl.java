/*
 * Adapts the Universal Image Loader singleton to the ImageLoader contract. init configures that
 * singleton, and load returns an ImageRequestImpl that collects a URL, an optional target view, a
 * loading stub and a bitmap transformer. build wraps the request in a promise. When the promise
 * executes, it builds per-request display options and passes them, with a listener, to the
 * library, which settles the promise on completion or failure. A request with a target is
 * displayed into that view on the UI thread, and a request without one only fetches the bitmap.
 */
package com.gt.android.app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.gt.android.promise.AbstractPromise;
import com.gt.android.promise.Promise;
import com.gt.android.promise.PromiseCallback;
import com.gt.android.promise.Promises;
import com.gt.android.promise.ResultConsumer;
import com.gt.android.util.Logger;
import com.gt.android.util.function.Mapper;

public class ImageLoaderImpl implements ImageLoader
{
	private static final String tag = ImageLoaderImpl.class.getSimpleName();

	/**
	 * Needs to run before any built request executes, because the library's load calls require a
	 * configured instance, and requests use the same getInstance singleton held in loader.
	 */
	public static void init (Context context)
	{
		ImageLoaderConfiguration.Builder config = new ImageLoaderConfiguration.Builder (context);
		// Connect and read timeouts are both 30000 ms, i.e. 30 seconds.
		config.imageDownloader (new com.nostra13.universalimageloader.core.download.BaseImageDownloader (context, 30000, 30000));

		// Three worker threads load and decode images concurrently.
		config.threadPoolSize (3);
		// Caching a new decoded size of a URI evicts the other sizes held in memory for that URI.
		config.denyCacheImageMultipleSizesInMemory ();

		// 50 * 1024 * 1024 = 52,428,800 bytes, i.e. 50 MB of disk cache.
		config.diskCacheSize (50 * 1024 * 1024);
		// The memory cache may take 13 percent of the app's maximum heap.
		config.memoryCacheSizePercentage (13);

		// These defaults only apply to calls that pass no options; build passes its own options,
		// which repeat the same caching flags.
		config.defaultDisplayImageOptions (new com.nostra13.universalimageloader.core.DisplayImageOptions.Builder ()
				.cacheInMemory (true)
				.cacheOnDisk (true)
				.build()
		);

		com.nostra13.universalimageloader.core.ImageLoader.getInstance ().init (config.build ());
	}

	/**
	 * This is assigned when the class is initialised, which happens before init's body runs, so it
	 * holds whatever getInstance() returns at that moment.
	 */
	static com.nostra13.universalimageloader.core.ImageLoader loader = com.nostra13.universalimageloader.core.ImageLoader.getInstance();

	/**
	 * Only records the URL; nothing is fetched until the promise from build executes.
	 */
	@Override
	public ImageRequest load (String url)
	{
		ImageRequestImpl image = new ImageRequestImpl ();
		image.url = url;

		return image;
	}

	/**
	 * Each setter stores one field and returns this for chaining; the fields are read inside
	 * execute when the promise runs.
	 */
	static class ImageRequestImpl implements ImageRequest
	{
		ImageView target;
		Integer stubRes;
		Mapper<Bitmap, Bitmap> transformer;
		/**
		 * Copied from the static field when the request is created, so every request uses the
		 * singleton that init configures.
		 */
		com.nostra13.universalimageloader.core.ImageLoader loader = ImageLoaderImpl.loader;
		String url;

		@Override
		public ImageLoader.ImageRequest setTarget (ImageView target)
		{
			return withTarget (target);
		}

		/**
		 * Returns the concrete type so holders of an ImageRequestImpl keep chaining without casts;
		 * setTarget delegates here.
		 */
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

		/**
		 * The anonymous promise reads target, stubRes, transformer and url when execute runs, not
		 * when build is called.
		 */
		@Override
		public Promise<Bitmap> build ()
		{
			return Promises.fromProducer (new AbstractPromise<Bitmap> () {
				@Override
				public void execute (final PromiseCallback<Bitmap> callback)
				{
					com.nostra13.universalimageloader.core.listener.ImageLoadingListener listener = new com.nostra13.universalimageloader.core.listener.ImageLoadingListener ()
					{
						@Override
						public void onLoadingStarted (String imageUri, View view) {
							return;
						}

						@Override
						public void onLoadingFailed (String imageUri, View view, com.nostra13.universalimageloader.core.assist.FailReason failReason) {
							// A FailReason cause may be an Error rather than an Exception, so it
							// is wrapped to give onReject an Exception; a null cause yields an
							// Exception with no cause.
							Throwable cause = failReason.getCause ();
							callback.onReject (cause instanceof Exception ? (Exception) cause : new Exception (cause));
							return;
						}

						@Override
						public void onLoadingComplete (final String imageUri, final View view, final Bitmap bitmap)
						{
							// When a transformer was set, this bitmap has already passed through
							// it.
							callback.onResolve (bitmap);
						}

						@Override
						public void onLoadingCancelled (String imageUri, View view)
						{
							return;
						}
					};

					// Per-request options replace the defaults from init as a whole, which is why
					// the caching flags are set again here.
					com.nostra13.universalimageloader.core.DisplayImageOptions.Builder builder = new com.nostra13.universalimageloader.core.DisplayImageOptions.Builder ()
							.cacheInMemory (true)
							.cacheOnDisk (true);

					// stubRes is a drawable resource id shown in the target while loading, so it
					// only has a visible effect when there is a target view.
					if (stubRes != null)
						builder.showImageOnLoading (stubRes);

					// The transformer runs on a library worker thread as a post-processor, before
					// the bitmap reaches the view or the listener.
					if (transformer != null)
						builder.postProcessor (new com.nostra13.universalimageloader.core.process.BitmapProcessor () {
							@Override
							public Bitmap process (Bitmap bitmap)
							{
								return transformer.apply(bitmap);
							}
						});

					final com.nostra13.universalimageloader.core.DisplayImageOptions options = builder.build();

					// displayImage touches the view straight away (for example to show the stub),
					// so it runs on the UI thread; without a view, loadImage is called from
					// whichever thread executes the promise.
					if (target != null)
					{
						Logger.verbose (tag, "pre-queue to load image " + url);

						ThreadUtil.runOnUiThread (new Runnable ()
						{
							@Override
							public void run ()
							{
								Logger.verbose (tag, "queue to load image " + url);

								loader.displayImage (url, target, options, listener);
							}
						});
					}
					else
						loader.loadImage (url, options, listener);
				}
			}).onError (new ResultConsumer<Throwable> ()
			{
				// Failures reaching onError have their stack trace printed; the promise returned
				// from onError is what build hands to callers.
				@Override
				public void accept(Throwable t)
				{
					t.printStackTrace ();
				}
			});
		}
	}
}
