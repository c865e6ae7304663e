/*
 * Clears the fragment's recordShareFragment reference when that share dialog is dismissed, so
 * ShareRecordTask creates a new fragment on its next run instead of reusing the old one.
 */
package com.torrovex.video.chat.activity;

import android.content.DialogInterface;

import com.torrovex.video.chat.view.RecordShareFragment;

class ShareDismissListener implements RecordShareFragment.DismissListener {
    final ShareRecordTask owner;

    public ShareDismissListener(ShareRecordTask shareRecordTask) {
        owner = shareRecordTask;
    }

    @Override
    public void onDismisss(DialogInterface dialogInterface) {
        owner.chatFragment.recordShareFragment = null;
    }
}
