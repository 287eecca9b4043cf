/*
 * Previews a picture file and prints it on a tap. startActivity packs the path and title as
 * extras, and initView sets the title and decodes the file once into the bitmap field. The print
 * click then sends that bitmap, so initView must run before any click.
 */
package com.telmemex.universal.ui.mime.print;

import android.content.*;
import android.graphics.*;
import android.os.Bundle;
import android.view.View;

import androidx.print.PrintHelper;

import com.viterbi.common.base.*;
import com.telmemex.universal.R;
import com.telmemex.universal.databinding.ActivityPrintDetailBinding;

/** 打印预览: the picture, printed under the page's title. */
public class PrintDetailActivity extends BaseActivity<ActivityPrintDetailBinding, BasePresenter> {
	private Bitmap bitmap;

	public static void startActivity(Context context, String path, String title) {
		context.startActivity(new Intent(context, PrintDetailActivity.class).putExtra("path", path).putExtra("title", title));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setDataBindingLayout(R.layout.activity_print_detail);
	}

	@Override
	public void initView() {
		setTitle(getIntent().getStringExtra("title"));
		bitmap = BitmapFactory.decodeFile(getIntent().getStringExtra("path"));
		binding.ivPhoto.setImageBitmap(bitmap);
	}

	@Override
	public void bindEvent() {
		binding.tvPrint.setOnClickListener(this);
	}

	@Override
	public void onClickCallback(View v) {
		// The job name is the title that initView set from the "title" extra.
		new PrintHelper(mContext).printBitmap(getTitle().toString(), bitmap);
	}
}
