package com.viterbi.basecore;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.ViewGroup;

/** Stand-in for the maker's ad and statistics service: it only logs. */
public class VTBEventMgr {
	public interface EventCallback {
		void eventFinish();
	}

	public static VTBEventMgr getInstance() {
		return new VTBEventMgr();
	}

	public void statEventActivity(Activity activity) {
		Log.i("VTBEventMgr", "activity " + activity.getLocalClassName());
	}

	public void statEventCommon(Activity activity, EventCallback callback) {
		Log.i("VTBEventMgr", "common " + activity.getLocalClassName());
		callback.eventFinish();
	}

	public void statEventBanner(Activity activity, ViewGroup container) {
		Log.i("VTBEventMgr", "banner " + activity.getLocalClassName());
	}

	public void statEventPersonalType(Context context, boolean isOpen) {
		Log.i("VTBEventMgr", "personalType " + isOpen);
	}
}
