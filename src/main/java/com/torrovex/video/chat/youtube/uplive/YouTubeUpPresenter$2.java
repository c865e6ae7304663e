/*
 * Clears the presenter's dialog reference when the video list dialog is dismissed, so
 * showVideoListDialog builds a new dialog next time.
 */
package com.torrovex.video.chat.youtube.uplive;

import android.content.DialogInterface;

class YouTubeUpPresenter$2 implements DialogInterface.OnDismissListener {
    final YouTubeUpPresenter this$0;

    public YouTubeUpPresenter$2(YouTubeUpPresenter presenter) {
        this$0 = presenter;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        this$0.videoListDialog = null;
    }
}
