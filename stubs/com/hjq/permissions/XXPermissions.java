package com.hjq.permissions;

import android.app.*;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the permission library: a fragment that gets the system's answer. */
public class XXPermissions extends Fragment {
	private Activity activity;
	private String[] permissions;
	private OnPermissionCallback callback;

	public static XXPermissions with(Activity activity) {
		XXPermissions request = new XXPermissions();
		request.activity = activity;
		return request;
	}

	public XXPermissions permission(String... permissions) {
		this.permissions = permissions;
		return this;
	}

	public void request(OnPermissionCallback callback) {
		this.callback = callback;
		activity.getFragmentManager().beginTransaction().add(this, null).commitNow();
		for (String permission : permissions) {
			if (activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
				// Special permissions, such as overlay or all-files access, also go to the system
				// dialog in this stub, unlike XXPermissions, which opens their settings pages.
				requestPermissions(permissions, 1);
				return;
			}
		}
		// All granted (0) already: answer at once.
		onRequestPermissionsResult(1, permissions, new int[permissions.length]);
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		List<String> granted = new ArrayList<>();
		List<String> denied = new ArrayList<>();
		for (int i = 0; i < permissions.length; i++) {
			(grantResults[i] == PackageManager.PERMISSION_GRANTED ? granted : denied).add(permissions[i]);
		}
		activity.getFragmentManager().beginTransaction().remove(this).commit();
		if (!granted.isEmpty()) {
			callback.onGranted(granted, denied.isEmpty());
		}
		if (granted.isEmpty() || !denied.isEmpty()) {
			callback.onDenied(denied, !denied.isEmpty() && !shouldShowRequestPermissionRationale(denied.get(0)));
		}
	}
}
