/*
 * Passes a successful reply's string on to SnsBindPresenter.parseAccountList with the wrapped
 * callback, and turns any other code into 2 with null data.
 */
package com.app.user.account.social.presenter;

import com.app.common.common.ResultCallback;

class SnsBindPresenter$4 implements ResultCallback {
    final SnsBindPresenter this$0;
    final ResultCallback val$callback;

    public SnsBindPresenter$4(SnsBindPresenter presenter, ResultCallback callback) {
        this.this$0 = presenter;
        this.val$callback = callback;
    }

    @Override
    public void onResult(int code, Object data) {
        if (code == 1) {
            // The cast requires String data on success; anything else throws ClassCastException
            // here.
            SnsBindPresenter.parseAccountList(this.this$0, (String) data, this.val$callback);
        } else {
            this.val$callback.onResult(2, (Object) null);
        }

    }
}
