package com.viterbi.common.utils;

import android.content.Context;

import java.io.File;

/** Stand-in for the maker's base library. */
public class VtbFileUtil {
	public static String getBaseFilePath(Context context, String name) {
		return new File(context.getExternalFilesDir(null), name).getPath();
	}
}
