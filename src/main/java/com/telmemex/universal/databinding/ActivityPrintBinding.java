/*
 * Keeps the print page's root and container frame, and routes clicks on its back, picture and word
 * entries to one listener.
 */
package com.telmemex.universal.databinding;

import android.view.View;
import android.widget.FrameLayout;

import com.telmemex.universal.R;

/** Hand-written data binding for activity_print. */
public class ActivityPrintBinding {
	private final View root;
	public final FrameLayout container;

	public ActivityPrintBinding(View root) {
		this.root = root;
		container = root.findViewById(R.id.container);
	}

	public void setOnClickListener(View.OnClickListener onClickListener) {
		// The ids are looked up again on each call rather than stored.
		for (int id : new int[]{R.id.iv_back, R.id.iv_pic, R.id.iv_word}) {
			root.findViewById(id).setOnClickListener(onClickListener);
		}
	}
}
