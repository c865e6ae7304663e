/*
 * Appeal fragment callback that routes the fragment's actions back to VideoVerifyManager. Closing
 * without a result only hides the fragment. Finishing with an intent also shows a success toast
 * and hides the live detail board, and page requests open a full-screen web page or
 * BigPictureActivity.
 */
package com.torrovex.video.chat.manager;

import android.content.Intent;

import app.AppContext;

import com.app.common.util.ToastUtils;
import com.app.letter.view.chat.BigPictureActivity;
import com.app.livesdk.R$string;
import com.app.user.login.view.activity.UserAppealFragment;

final class VideoVerifyManager$2 implements UserAppealFragment.UserAppealCallBack {
    final VideoVerifyManager manager;

    public VideoVerifyManager$2(VideoVerifyManager owner) {
        manager = owner;
    }

    public void finishPage() {
        manager.hideAppealFragment();
    }

    public void finishPage(Intent intent) {
        // The intent is not read; any finish with one counts as success.
        ToastUtils.showToastResId(AppContext.context.getApplicationContext(), R$string.toast_review_success, 0);
        manager.hideAppealFragment();
        if (manager.callback != null) {
            manager.callback.hideLiveDetailBoard();
        }
    }

    public void openH5Page(String url) {
        if (manager.callback != null) {
            manager.callback.showFullScreenH5(url);
        }
    }

    public void openPicturePage(String url) {
        // Uses manager.context, so the picture page opens even when no callback is set.
        BigPictureActivity.launch(manager.context, url);
    }
}
