package com.huantansheng.easyphotos.engine;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

/** Stand-in for the album library. */
public interface ImageEngine {
	void loadPhoto(Context context, Uri uri, ImageView imageView);
}
