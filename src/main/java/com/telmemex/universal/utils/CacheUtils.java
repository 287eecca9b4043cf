/*
 * Measures and empties both the internal and the external cache folders of the app.
 */
package com.telmemex.universal.utils;

import android.content.Context;

import com.blankj.utilcode.util.FileUtils;

import java.text.DecimalFormat;

public class CacheUtils {
	/** Both caches' size: KB below 1 MB, then MB, then GB. */
	public static String getTotalCacheSize(Context context) throws Exception {
		double size = (FileUtils.getLength(context.getCacheDir()) + FileUtils.getLength(context.getExternalCacheDir())) / 1024.0;
		String unit = "KB";
		// Each step divides only while size is at least 1024. For example, 2,048 bytes stay "2KB",
		// while 1,574,912 bytes are 1,538 KB, then about 1.502 MB, printed "1.5MB".
		for (String next : new String[]{"MB", "GB"}) {
			if (size >= 1024) {
				size /= 1024;
				unit = next;
			}
		}
		return new DecimalFormat("0.##").format(size) + unit;
	}

	public static void clearAllCache(Context context) {
		FileUtils.deleteAllInDir(context.getCacheDir());
		FileUtils.deleteAllInDir(context.getExternalCacheDir());
	}
}
