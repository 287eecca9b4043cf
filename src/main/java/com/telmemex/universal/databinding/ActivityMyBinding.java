/*
 * Looks up the my page's views once from its root and keeps them in final fields for the page to
 * fill and wire.
 */
package com.telmemex.universal.databinding;

import android.view.View;
import android.widget.*;

import com.telmemex.universal.R;

/** Hand-written data binding for activity_my. */
public class ActivityMyBinding {
	public final TextView ivBack, tvCache, llMineMessage, llMineAboutUs, llMineYinsi;
	public final LinearLayout llGxh, llMineClear;
	public final Switch stGxh;

	/**
	 * A missing id leaves its field null, and a view of another type throws ClassCastException on
	 * assignment.
	 */
	public ActivityMyBinding(View root) {
		ivBack = root.findViewById(R.id.iv_back);
		tvCache = root.findViewById(R.id.tv_cache);
		llMineMessage = root.findViewById(R.id.ll_mine_message);
		llMineAboutUs = root.findViewById(R.id.ll_mine_about_us);
		llMineYinsi = root.findViewById(R.id.ll_mine_yinsi);
		llGxh = root.findViewById(R.id.ll_gxh);
		llMineClear = root.findViewById(R.id.ll_mine_clear);
		stGxh = root.findViewById(R.id.st_gxh);
	}
}
