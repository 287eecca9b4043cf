package com.huantansheng.easyphotos;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.*;
import android.widget.*;

import com.huantansheng.easyphotos.engine.ImageEngine;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.io.File;
import java.util.*;

/** Stand-in for the album library; it has no camera. */
public class EasyPhotos {
	private static ImageEngine imageEngine;
	private Activity activity;

	public static EasyPhotos createAlbum(Activity activity, boolean isShowCamera, boolean useWidth, ImageEngine engine) {
		imageEngine = engine;
		EasyPhotos album = new EasyPhotos();
		album.activity = activity;
		return album;
	}

	/**
	 * The authority is ignored here; the library uses it for camera file uris.
	 */
	public EasyPhotos setFileProviderAuthority(String authority) {
		return this;
	}

	public void start(int requestCode) {
		activity.startActivityForResult(new Intent(activity, AlbumActivity.class), requestCode);
	}

	/** The Pictures folder's pictures; a tap returns that one. */
	public static class AlbumActivity extends Activity {
		@Override
		protected void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			LinearLayout list = new LinearLayout(this);
			list.setOrientation(LinearLayout.VERTICAL);
			// Lists files straight from public Pictures, unlike the library, which queries the
			// media store.
			File[] files = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).listFiles();
			for (File file : files == null ? new File[0] : files) {
				ImageView view = new ImageView(this);
				imageEngine.loadPhoto(this, Uri.fromFile(file), view);
				view.setOnClickListener(v -> {
					setResult(RESULT_OK, new Intent().putParcelableArrayListExtra("keyOfEasyPhotosResult",
							new ArrayList<>(Collections.singletonList(new Photo(file.getPath())))));
					finish();
				});
				list.addView(view, -1, 200);
			}
			setContentView(list);
		}
	}
}
