/*
 * Hands an upload result code and payload to the presenter's listener, provided one is set.
 */
package com.app.user.login.presenter;

import com.app.common.common.ResultCallback;

class UploadAvatarPresenter$4 implements ResultCallback {
    final /* synthetic */ AvatarUploadPresenter this$0;

    public UploadAvatarPresenter$4(AvatarUploadPresenter avatarUploadPresenter) {
        this.this$0 = avatarUploadPresenter;
    }

    @Override // com.app.common.common.ResultCallback
    public void onResult(int i, Object obj) {
        // Nothing is forwarded or stored while the listener is null.
        if (this.this$0.listener != null) {
            this.this$0.listener.uploadAvatarAndCoverResult(i, obj);
        }
    }
}
