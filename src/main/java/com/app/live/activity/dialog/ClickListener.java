package com.app.live.activity.dialog;

import com.app.common.common.ResultCallback;

/**
 * The answer to the room announcement submit: on the main thread, a success (unless the answer says false) tells the dialog's
 * listener the new announcement, any other result shows the sensitive word toast.
 */
class ClickListener implements ResultCallback {
    final LiveRoomAnnouncementDialog owner;
    final String content;
    final int type;

    ClickListener(LiveRoomAnnouncementDialog owner, String content, int type) {
        this.owner = owner;
        this.content = content;
        this.type = type;
    }

    @Override
    public void onResult(int code, Object object) {
        boolean passed = code == 1 && !Boolean.FALSE.equals(object);
        owner.handler.post(new AnnouncementSubmitRunnable(owner, passed, content));
    }
}
