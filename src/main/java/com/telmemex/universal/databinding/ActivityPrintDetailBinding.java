/*
 * Finds the preview image and print button once from the given root, for the print-detail page to
 * fill and wire.
 */
package com.telmemex.universal.databinding;

import android.view.View;
import android.widget.*;

import com.telmemex.universal.R;

/** Hand-written data binding for activity_print_detail. */
public class ActivityPrintDetailBinding {
	public final ImageView ivPhoto;
	public final Button tvPrint;

	public ActivityPrintDetailBinding(View root) {
		ivPhoto = root.findViewById(R.id.iv_photo);
		tvPrint = root.findViewById(R.id.tv_print);
	}
}
