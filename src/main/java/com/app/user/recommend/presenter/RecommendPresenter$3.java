/*
 * Forwards a recommendation response to the wrapped callback: 1 with the presenter's parsed result
 * on success, 2 with null for any other code.
 */
package com.app.user.recommend.presenter;

import com.app.KeyedValueHelpers;
import com.app.common.common.ResultCallback;
import com.app.live.StringDecryptor;
import com.app.live.uicommon.StringDecoder;

class RecommendPresenter$3 implements ResultCallback {

	final ResultCallback callback;
	final RecommendPresenter presenter;

	public RecommendPresenter$3(RecommendPresenter presenter, ResultCallback callback) {
		this.presenter = presenter;
		this.callback = callback;
	}

	@Override
	public void onResult(int code, Object result) {
		if(code == 1) {
			StringDecoder.decode(KeyedValueHelpers.resolvePairAfterUi("", "", KeyedValueHelpers.resolvePairAfterUi("", "", StringDecryptor.decrypt("", ""), "", ""), "", ""), StringDecryptor.decrypt("", ""));
			// The result must be a String; any other type throws ClassCastException before the
			// callback is invoked.
			this.callback.onResult(1, RecommendPresenter.parseResult(this.presenter, (String) result));
		} else {
			StringDecoder.decode(KeyedValueHelpers.resolvePairAfterUi("", "", KeyedValueHelpers.resolvePairAfterUi("", "", StringDecryptor.decrypt("", ""), "", ""), "", ""), StringDecryptor.decrypt("", ""));
			// No payload is passed on failure, so callers get null whenever the code is 2.
			this.callback.onResult(2, (Object)null);
		}
	}
}
