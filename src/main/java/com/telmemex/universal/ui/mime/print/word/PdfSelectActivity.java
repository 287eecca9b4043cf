package com.telmemex.universal.ui.mime.print.word;

import android.app.Activity;

/** Only the page that its entry opens. */
public class PdfSelectActivity extends Activity {
}
