/*
 * Gathers an in-memory ResultCache, a CacheDirectory on disk, a synchronized weak map, a thread
 * pool and a placeholder image id. The constructor creates the disk folder and the pool.
 */
package com.zalrefen.banglatyping;

import android.content.Context;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ImageLoader {

	ResultCache memoryCache = new ResultCache();
	CacheDirectory diskCache;
	/**
	 * Wrapped in synchronizedMap so that several pool threads access it one at a time.
	 */
	private Map weakRefs = Collections
			.synchronizedMap(new WeakHashMap());
	ExecutorService executor;
	final int placeholderResId = R.drawable.ic_action_picture;

	public ImageLoader(Context context) {
		diskCache = new CacheDirectory(context);
		// No more than five tasks run at once; any others wait in the pool's queue.
		executor = Executors.newFixedThreadPool(5);
	}
}
