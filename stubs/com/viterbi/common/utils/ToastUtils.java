package com.viterbi.common.utils;

import android.widget.Toast;

import com.blankj.utilcode.util.Utils;

/** Stand-in for the maker's base library. */
public class ToastUtils {
	public static void showShort(String text) {
		Toast.makeText(Utils.getApp(), text, Toast.LENGTH_SHORT).show();
	}
}
