package com.telmemex.universal.ui.mime.transfer;

import android.app.Activity;

/** Only the page that its entry opens. */
public class TransferActivity extends Activity {
}
