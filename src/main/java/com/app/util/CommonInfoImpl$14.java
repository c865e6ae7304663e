package com.app.util;

import com.app.common.common.ResultCallback;

import java.util.List;

/**
 * The mute-duration sheet's answer: the chosen line of the three (10 minutes, 1 hour, 24 hours) goes to the
 * caller's callback as 1, 2 or 3, the choice GroupMemeberListActivity and LetterChatAct$56 turn into 600, 3600
 * or 86400 seconds.
 */
class CommonInfoImpl$14 implements ResultCallback {

    final List<String> durations;

    final ResultCallback callback;

    public CommonInfoImpl$14(List<String> durations, ResultCallback callback) {
        this.durations = durations;
        this.callback = callback;
    }

    @Override
    public void onResult(int resultCode, Object obj) {
        int index = this.durations.indexOf(obj);
        if (resultCode == 1 && index >= 0 && this.callback != null) {
            this.callback.onResult(1, Integer.valueOf(index + 1));
        }
    }
}
