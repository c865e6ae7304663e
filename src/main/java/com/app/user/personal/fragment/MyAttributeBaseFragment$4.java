/*
 * Handles the result of queryAvatarTips. It clears isLoadingAvatarTips on every result, and only
 * on code 1 with a non-null result and non-null mWords does it post message 205 carrying mWords to
 * the fragment's handler.
 */
package com.app.user.personal.fragment;

import com.app.common.common.ResultCallback;
import com.app.user.account.AccountActionUtil$QueryAvatarTipsHttp;

class MyAttributeBaseFragment$4 implements ResultCallback {
    final MyAttributeBaseFragment fragment;

    public MyAttributeBaseFragment$4(MyAttributeBaseFragment af) {
        this.fragment = af;
    }

    @Override
    public void onResult(int retCode, Object object) {
        this.fragment.isLoadingAvatarTips = false;
        if (retCode == 1) {
            AccountActionUtil$QueryAvatarTipsHttp.Result result = (AccountActionUtil$QueryAvatarTipsHttp.Result) object;
            if (result != null && result.mWords != null) {
                this.fragment.handler.sendMessage(this.fragment.handler.obtainMessage(205, result.mWords));
            }
        }
    }
}
