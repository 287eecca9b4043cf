package com.telmemex.universal.ui.mime.screen;

import android.app.Activity;

/** Only the page that its entry opens. */
public class ScreenActivity extends Activity {
}
