/*
 * Robolectric tests that drive the app from its launcher activity, built before each test, by
 * clicking views and following the intents each click starts. They cover the home entries under
 * location and permission answers, the my page's cache size, clearing and links, and the print
 * path from album pick to print job.
 */
package com.telmemex.universal;

import static android.Manifest.permission.*;
import static com.telmemex.universal.R.id.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.LocationManager;
import android.os.Environment;
import android.view.ViewGroup;
import android.widget.TextView;

import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.telmemex.universal.common.App;
import com.telmemex.universal.utils.CacheUtils;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

import java.io.*;
import java.util.*;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
	private final Application app = RuntimeEnvironment.getApplication();
	private Activity main;

	/** The app's start: the manifest's launcher. */
	@Before
	public void start() throws Exception {
		main = build(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
	}

	/**
	 * The intent must name a component; setup runs the activity through its start-up lifecycle to
	 * resumed and visible.
	 */
	private static Activity build(Intent intent) throws Exception {
		return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
	}

	/**
	 * Returns null when the click started nothing; each returned intent is taken off Robolectric's
	 * queue.
	 */
	private static Intent tap(Activity page, int id) {
		page.findViewById(id).performClick();
		return shadowOf(page).getNextStartedActivity();
	}

	/**
	 * Implicit intents give their action and explicit ones a short class name, which starts with a
	 * dot inside the app's package and is the full name elsewhere.
	 */
	private static String page(Activity from, int id) {
		Intent intent = tap(from, id);
		return intent.getComponent() == null ? intent.getAction() : intent.getComponent().getShortClassName();
	}

	@Test
	public void home() throws Exception {
		assertTrue(app instanceof App);
		File copied = new File(main.getExternalFilesDir(null), "bin/codes.txt");
		// Polls up to 100 times at 50 ms each, five seconds in all, for the copied asset.
		for (int i = 0; i < 100 && !copied.exists(); i++) {
			Thread.sleep(50);
		}
		assertTrue(copied.exists());
		ShadowLocationManager location = shadowOf(main.getSystemService(LocationManager.class));
		location.setProviderEnabled("gps", false);
		location.setProviderEnabled("network", false);
		// With both providers off, the phone entry opens location settings instead of asking for
		// permission.
		assertEquals("android.settings.LOCATION_SOURCE_SETTINGS", page(main, phone));
		location.setProviderEnabled("network", true);
		// -1 is a denial and 0 a grant; only after the grant does the transfer page start.
		for (int result : new int[]{-1, 0}) {
			assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", page(main, phone));
			// Idling runs the previous fragment's pending removal, so get(0) is the request just
			// made.
			ShadowLooper.idleMainLooper();
			main.getFragmentManager().getFragments().get(0).onRequestPermissionsResult(1, new String[]{CAMERA}, new int[]{result});
		}
		assertEquals(".ui.mime.transfer.TransferActivity", shadowOf(main).getNextStartedActivity().getComponent().getShortClassName());
		shadowOf(app).grantPermissions(WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE);
		assertEquals(".ui.mime.control.ControlActivity", page(main, control));
		assertEquals(".ui.mime.screen.ScreenActivity", page(main, screen));
		// A single back press only warns with a toast.
		main.onBackPressed();
		assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void myPage() throws Exception {
		// A 2,048-byte internal cache file makes the my page show 2KB.
		new FileOutputStream(new File(app.getCacheDir(), "a")).write(new byte[2048]);
		Activity my = build(tap(main, iv_wd));
		TextView size = my.findViewById(tv_cache);
		assertEquals("2KB", size.getText().toString());
		// 3 << 19 is 1,572,864 bytes; with the first file that is 1,538 KB, about 1.502 MB.
		new FileOutputStream(new File(app.getExternalCacheDir(), "b")).write(new byte[3 << 19]);
		assertEquals("1.5MB", CacheUtils.getTotalCacheSize(app));
		// button2 is the dialog's negative button and keeps the file; button1 is positive and
		// clears it.
		for (int button : new int[]{android.R.id.button2, android.R.id.button1}) {
			my.findViewById(ll_mine_clear).performClick();
			ShadowDialog.getLatestDialog().findViewById(button).performClick();
			ShadowLooper.idleMainLooper();
			assertEquals(button == android.R.id.button2, new File(app.getCacheDir(), "a").exists());
		}
		assertEquals("已清除缓存", ShadowToast.getTextOfLatestToast());
		assertEquals("0KB", size.getText().toString());
		my.findViewById(st_gxh).performClick();
		assertEquals("personalType true", ShadowLog.getLogsForTag("VTBEventMgr").get(1).msg);
		assertEquals("com.viterbi.common.baseUi.FeedbackActivity", page(my, ll_mine_message));
		assertEquals("com.viterbi.common.baseUi.AboutActivity", page(my, ll_mine_about_us));
		assertEquals("privacy", tap(my, ll_mine_yinsi).getStringExtra("type"));
		my.findViewById(iv_back).performClick();
		assertTrue(my.isFinishing());
		App.viterbi_app_channel = "huawei";
		assertFalse(build(tap(main, iv_wd)).findViewById(ll_gxh).isShown());
	}

	@Test
	public void print() throws Exception {
		shadowOf(app).grantPermissions(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE, CAMERA);
		// A 4 by 4 PNG in public Pictures gives the album a picture to show.
		File picture = new File(Environment.getExternalStoragePublicDirectory("Pictures"), "p.png");
		picture.getParentFile().mkdirs();
		Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, new FileOutputStream(picture));
		Activity print = build(tap(main, point));
		Activity album = build(tap(print, iv_pic));
		// The album launch is also recorded as a for-result start, whose request code
		// receiveResult needs.
		Intent pick = shadowOf(print).getNextStartedActivityForResult().intent;
		((ViewGroup) ((ViewGroup) album.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0).performClick();
		// Feeds the album's pick back to the print page, which should then open the detail page.
		shadowOf(print).receiveResult(pick, shadowOf(album).getResultCode(), shadowOf(album).getResultIntent());
		build(shadowOf(print).getNextStartedActivity()).findViewById(tv_print).performClick();
		assertFalse(ShadowLog.getLogsForTag("PrintManager").isEmpty());
		// Cancelled, or an empty path: nothing opens.
		shadowOf(print).receiveResult(pick, Activity.RESULT_CANCELED, null);
		shadowOf(print).receiveResult(pick, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("keyOfEasyPhotosResult",
				new ArrayList<>(Collections.singletonList(new Photo("")))));
		assertNull(shadowOf(print).getNextStartedActivity());
		assertEquals(".ui.mime.print.word.PdfSelectActivity", page(print, iv_word));
		print.findViewById(iv_back).performClick();
		assertTrue(print.isFinishing());
	}
}
