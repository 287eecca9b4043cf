package com.telmemex.universal.ui.mime.control;

import android.app.Activity;

/** Only the page that its entry opens. */
public class ControlActivity extends Activity {
}
