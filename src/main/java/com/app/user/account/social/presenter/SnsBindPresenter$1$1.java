/*
 * SnsBindPresenter$1 passes this to reportSnsAccount when it re-reports a bound account, so that
 * report needs no reply handling; it keeps a reference to its creator.
 */
package com.app.user.account.social.presenter;

import com.app.common.common.ResultCallback;

// Ignores the result of the report.
class SnsBindPresenter$1$1 implements ResultCallback {
    final SnsBindPresenter$1 this$1;

    public SnsBindPresenter$1$1(SnsBindPresenter$1 outer) {
        this.this$1 = outer;
    }

    @Override
    public void onResult(int code, Object data) {
    }
}
