/*
 * Attaches one shared click listener to the home page's five entry views, each looked up under the
 * root view given at construction.
 */
package com.telmemex.universal.databinding;

import android.view.View;

import com.telmemex.universal.R;

/** Hand-written data binding for activity_main. */
public class ActivityMainBinding {
	private final View root;

	public ActivityMainBinding(View root) {
		this.root = root;
	}

	public void setOnClickListener(View.OnClickListener onClickListener) {
		for (int id : new int[]{R.id.iv_wd, R.id.control, R.id.phone, R.id.point, R.id.screen}) {
			root.findViewById(id).setOnClickListener(onClickListener);
		}
	}
}
