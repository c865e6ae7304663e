/*
 * Clears the presenter's dialog reference when the video list dialog is cancelled, the same as the
 * dismiss listener does, so the next show starts fresh.
 */
package com.torrovex.video.chat.youtube.uplive;

import android.content.DialogInterface;

class YouTubeUpPresenter$3 implements DialogInterface.OnCancelListener {
    final YouTubeUpPresenter this$0;

    public YouTubeUpPresenter$3(YouTubeUpPresenter presenter) {
        this$0 = presenter;
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        this$0.videoListDialog = null;
    }
}
