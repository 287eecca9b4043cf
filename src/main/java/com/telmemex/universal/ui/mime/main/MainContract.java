/*
 * Pairs the home view's two callbacks, hiding loading and reacting to network changes, with an
 * empty presenter type.
 */
package com.telmemex.universal.ui.mime.main;

import com.viterbi.common.base.BasePresenter;

public interface MainContract {
	interface View {
		void hideLoading();

		void networkstateChange(boolean isNetConnect);
	}

	interface Presenter extends BasePresenter {
	}
}
