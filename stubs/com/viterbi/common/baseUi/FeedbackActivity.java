package com.viterbi.common.baseUi;

import android.app.Activity;

/** Stand-in for the maker's feedback page; it sends nothing. */
public class FeedbackActivity extends Activity {
}
