package com.viterbi.common.utils;

import android.app.Activity;

import com.hjq.permissions.*;

import java.util.List;

/** Stand-in for the maker's base library: asks through XXPermissions. */
public class PermissionManager {
	public interface PermissionListener {
		void requestResult(boolean isOpen);
	}

	public static void requestPermissions(Activity activity, PermissionListener listener, String... permissions) {
		XXPermissions.with(activity).permission(permissions).request(new OnPermissionCallback() {
			@Override
			public void onGranted(List<String> granted, boolean all) {
				if (all) {
					listener.requestResult(true);
				}
			}

			@Override
			public void onDenied(List<String> denied, boolean never) {
				listener.requestResult(false);
			}
		});
	}
}
