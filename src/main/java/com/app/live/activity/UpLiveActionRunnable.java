/*
 * Runs one of two UpLiveActivity jobs chosen by the action code. Code 0 reacts to a room change
 * through the chat fragment, and any other code finishes the activity.
 */
package com.app.live.activity;

import android.text.TextUtils;

public final class UpLiveActionRunnable implements Runnable {
    public final int action;
    public final UpLiveActivity activity;

    public UpLiveActionRunnable(UpLiveActivity upLiveActivity, int i) {
        this.action = i;
        this.activity = upLiveActivity;
    }

    @Override
    public final void run() {
        UpLiveActivity upLiveActivity = this.activity;
        switch (this.action) {
            case 0:
                // For live type 16 with a non-empty extraStringTwo, the chat fragment is refreshed
                // on enter and the room-change path is skipped.
                if (upLiveActivity.liveType2 != 16 || TextUtils.isEmpty(upLiveActivity.extraStringTwo)) {
                    // The fragment is told the old and new ids only when both roomId and
                    // getRoomId() are non-empty. Clearing roomId afterwards makes a later run skip
                    // until a new old id is stored.
                    if (!TextUtils.isEmpty(upLiveActivity.roomId) && !TextUtils.isEmpty(upLiveActivity.getRoomId())) {
                        if (upLiveActivity.chatFragment != null) {
                            upLiveActivity.chatFragment.onRoomInfoChanged(upLiveActivity.roomId, upLiveActivity.getRoomId());
                        }
                        upLiveActivity.roomId = "";
                        return;
                    }
                    return;
                } else if (upLiveActivity.chatFragment != null) {
                    upLiveActivity.chatFragment.refreshOnEnter(true);
                    return;
                } else {
                    return;
                }
            default:
                String str = UpLiveActivity.logTag;
                upLiveActivity.finish();
                return;
        }
    }
}
