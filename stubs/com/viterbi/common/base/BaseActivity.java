package com.viterbi.common.base;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import java.lang.reflect.ParameterizedType;

/** Stand-in for the maker's base library: a page with a bound layout. */
public abstract class BaseActivity<B, P extends BasePresenter> extends Activity implements View.OnClickListener {
	protected Activity mContext = this;
	protected B binding;

	protected void setDataBindingLayout(int layoutId) {
		setContentView(layoutId);
		try {
			binding = (B) ((Class<?>) ((ParameterizedType) getClass().getGenericSuperclass())
					.getActualTypeArguments()[0]).getConstructor(View.class).newInstance(getWindow().getDecorView());
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
		initView();
		bindEvent();
	}

	public abstract void initView();

	public abstract void bindEvent();

	public abstract void onClickCallback(View v);

	@Override
	public void onClick(View v) {
		onClickCallback(v);
	}

	protected void skipAct(Class<?> page) {
		startActivity(new Intent(this, page));
	}

	protected void showToast(String text) {
		Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
	}

	protected void hideLoadingDialog() {
	}
}
