/*
 * Runnable that hides the soft keyboard for the announcement dialog's input field, using that
 * dialog's context and edit view.
 */
package com.app.live.activity.dialog;

import com.app.util.KeyboardUtil;

class AnnouncementKeyboardRunnable implements Runnable {
    final LiveRoomAnnouncementDialog owner;

    public AnnouncementKeyboardRunnable(LiveRoomAnnouncementDialog owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        KeyboardUtil.hideKeyboard(owner.context, owner.inputEdit);
    }
}
