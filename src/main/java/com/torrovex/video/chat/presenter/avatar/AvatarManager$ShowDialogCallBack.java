/*
 * Host hook that shows a share dialog for a bitmap and its share text.
 */
package com.torrovex.video.chat.presenter.avatar;

import android.graphics.Bitmap;

public interface  AvatarManager$ShowDialogCallBack {
    void showShareDialog(Bitmap bitmap, String shareData);
}
