/*
 * Turns a request's answer into a Counter event on the default EventBus, so each result yields
 * exactly one posted Counter.
 */
package com.torrovex.video.chat.request;

import com.app.common.common.ResultCallback;

import app.chat.request.Counter;

import de.greenrobot.event.EventBus;

class ChatRequestManager$6 implements ResultCallback {
    final ChatRequestManager manager;

    public ChatRequestManager$6(ChatRequestManager chatRequestManager) {
        this.manager = chatRequestManager;
    }

    @Override
    public void onResult(int status, Object data) {
        // Status 1 casts the data straight to Counter and posts it; any other status posts a fresh
        // default Counter instead.
        if (status == 1) {
            Counter result = (Counter) data;
            EventBus.getDefault().post(result);
        } else {
            Counter errorResult = new Counter();
            EventBus.getDefault().post(errorResult);
        }
    }
}
