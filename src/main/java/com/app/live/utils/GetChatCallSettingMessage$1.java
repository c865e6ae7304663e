/*
 * Callback bound to a GetChatCallSettingRequest whose onResult ignores both the result code and
 * the payload.
 */
package com.app.live.utils;

import com.app.common.common.ResultCallback;

class GetChatCallSettingMessage$1 implements ResultCallback {
    final GetChatCallSettingRequest this$0;

    public GetChatCallSettingMessage$1(GetChatCallSettingRequest getChatCallSettingRequest) {
        this.this$0 = getChatCallSettingRequest;
    }

    @Override
    public void onResult(int i, Object obj) {
    }
}
