package com.telmemex.universal.common;

import android.app.Application;

import com.blankj.utilcode.util.Utils;

public class App extends Application {
	/** This build's channel; "huawei" hides the personal switch. */
	public static String viterbi_app_channel = "official";

	@Override
	public void onCreate() {
		super.onCreate();
		Utils.init(this);
	}
}
