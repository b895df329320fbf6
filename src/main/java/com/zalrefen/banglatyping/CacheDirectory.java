/*
 * Picks a cache directory: a hidden folder on external storage when it is mounted, otherwise the
 * app's private cache directory, and creates it if it is absent.
 */
package com.zalrefen.banglatyping;

import android.content.Context;

import java.io.File;

public class CacheDirectory {

	private File cacheDir;

	public CacheDirectory(Context context) {
		// Use external storage when mounted, else the app's cache dir
		String sdState = android.os.Environment.getExternalStorageState();
		if (sdState.equals(android.os.Environment.MEDIA_MOUNTED)) {
			File sdDir = android.os.Environment.getExternalStorageDirectory();
			cacheDir = new File(sdDir, ".Prothom-Alo-Cache");
		} else {
			cacheDir = context.getCacheDir();
		}
		if (!cacheDir.exists()) {
			cacheDir.mkdirs();

		}
	}

}
