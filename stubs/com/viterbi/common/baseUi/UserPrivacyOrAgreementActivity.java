package com.viterbi.common.baseUi;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/** Stand-in for the maker's privacy page. */
public class UserPrivacyOrAgreementActivity extends Activity {
	public enum PRIVACY { privacy }

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TextView text = new TextView(this);
		text.setText(getIntent().getStringExtra("replayAppName") + "\n" + getIntent().getStringExtra("replayCompanyName"));
		setContentView(text);
	}
}
