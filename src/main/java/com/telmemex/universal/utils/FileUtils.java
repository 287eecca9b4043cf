/*
 * Copies a tree of bundled assets to a disk path, recursing depth first.
 */
package com.telmemex.universal.utils;

import android.content.Context;

import com.blankj.utilcode.util.FileIOUtils;

import java.io.IOException;

public class FileUtils {
	/** Copies the assets folder assetDir, sub-folders included, into destPath. */
	public static void doCopy(Context context, String assetDir, String destPath) throws IOException {
		for (String name : context.getAssets().list(assetDir)) {
			String asset = assetDir + "/" + name;
			// An entry with children recurses as a folder; otherwise it is streamed out as a file.
			if (context.getAssets().list(asset).length > 0) {
				doCopy(context, asset, destPath + "/" + name);
			} else if (!FileIOUtils.writeFileFromIS(destPath + "/" + name, context.getAssets().open(asset))) {
				// A failed write aborts the copy, naming the asset.
				throw new IOException(asset);
			}
		}
	}
}
