package com.viterbi.common.widget.dialog;

import android.app.AlertDialog;
import android.content.Context;

/** Stand-in for the maker's base library. */
public class DialogUtil {
	public static void showConfirmRreceiptDialog(Context context, String title, String message,
												 ConfirmDialog.OnDialogClickListener listener) {
		new AlertDialog.Builder(context).setTitle(title).setMessage(message)
				.setPositiveButton(android.R.string.ok, (dialog, which) -> listener.confirm())
				.setNegativeButton(android.R.string.cancel, (dialog, which) -> listener.cancel()).show();
	}
}
