/*
 * Runnable that reports the outcome of an announcement submission to the user. It holds a result
 * object and the entered text, shows a success or sensitive-word toast, and passes the text to the
 * dialog's listener only on success.
 */
package com.app.live.activity.dialog;

import android.widget.Toast;

import com.app.common.util.ToastUtils;
import com.app.livesdk.R;

class AnnouncementSubmitRunnable implements Runnable {
    final LiveRoomAnnouncementDialog owner;

    Object resultObject;
    String inputContent;

    public AnnouncementSubmitRunnable(LiveRoomAnnouncementDialog owner, Object resultObject, String inputContent) {
        this.owner = owner;
        this.resultObject = resultObject;
        this.inputContent = inputContent;
    }

    @Override
    public void run() {
        // The result must be a Boolean: null fails on unboxing and any other type fails the cast.
        // A true result with no listener shows no toast at all.
        if ((boolean)resultObject) {
            if (owner.listener != null) {
                ToastUtils.showToastResId(owner.context, R.string.announcement_edit_success, Toast.LENGTH_SHORT);
                owner.listener.onSubmitClick(inputContent);
            }
        } else {
            ToastUtils.showToastResId(owner.context, R.string.announcement_room_sensitive_word, Toast.LENGTH_SHORT);
        }
    }
}
