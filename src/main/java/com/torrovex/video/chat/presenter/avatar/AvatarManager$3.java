/*
 * Callback that asks the manager's dialog hook to show a share dialog for the captured bitmap,
 * using the result text as share data.
 */
package com.torrovex.video.chat.presenter.avatar;

import android.graphics.Bitmap;

import com.app.common.common.ResultCallback;

class AvatarManager$3 implements ResultCallback {
    final AvatarManager avatarManager;
    final Bitmap shareBitmap;

    public AvatarManager$3(AvatarManager avatarManager, Bitmap shareBitmap) {
        this.avatarManager = avatarManager;
        this.shareBitmap = shareBitmap;
    }

    @Override
    public void onResult(int code, Object data) {
        // The hook is read when the result arrives, so a hook cleared meanwhile means no dialog;
        // the result code is ignored.
        if (this.avatarManager.showDialogCallBack != null) {
            // data must be non-null because toString is called on it.
            this.avatarManager.showDialogCallBack.showShareDialog(this.shareBitmap, data.toString());
        }

    }
}
