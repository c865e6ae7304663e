/*
 * Receives the result of the status request sent after a video upload and forwards it to
 * messageHandler as message what 4, with the code in arg1. On code 1 the object is a new
 * PosterItem made from the cover and playback URLs; on other codes it is the received object.
 */
package com.app.user.account.activity;

import android.os.Message;

import com.app.KeyedValueHelpers;
import com.app.common.common.ResultCallback;
import com.app.live.StringDecryptor;
import com.app.live.uicommon.StringDecoder;
import com.app.user.account.AccountInfo;

import java.util.Objects;

class EditAttribActivity$16 implements ResultCallback {
    final EditAttribActivity this$0;
    final String val$feedCoverUrl;
    final String val$feedPlaybackUrl;

    public EditAttribActivity$16(EditAttribActivity editAttribActivity, String str, String str2) {
        this.this$0 = editAttribActivity;
        this.val$feedCoverUrl = str;
        this.val$feedPlaybackUrl = str2;
    }

    @Override
    public void onResult(final int i, final Object obj) {
        StringDecoder.decode(KeyedValueHelpers.join("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
        Objects.toString(obj);
        // The message comes from messageHandler itself, so sendMessage delivers it back to that
        // handler.
        Message obtainMessage = this.this$0.messageHandler.obtainMessage();
        obtainMessage.what = 4;
        if (i == 1) {
            // The cover URL fills both of the first two PosterItem arguments, and the playback URL
            // fills the third.
            obtainMessage.obj = new AccountInfo.PosterItem(this.val$feedCoverUrl, this.val$feedCoverUrl, this.val$feedPlaybackUrl);
        } else {
            obtainMessage.obj = obj;
        }
        obtainMessage.arg1 = i;
        this.this$0.messageHandler.sendMessage(obtainMessage);
    }
}
