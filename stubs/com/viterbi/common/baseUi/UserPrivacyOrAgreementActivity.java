package com.viterbi.common.baseUi;

import android.app.Activity;

/** Stand-in for the maker's privacy page. */
public class UserPrivacyOrAgreementActivity extends Activity {
	public enum PRIVACY { privacy }
}
