/*
 * Result callback that keeps a reference to its SetChatCallSettingRequest and does nothing with
 * any result it receives.
 */
package com.app.live.utils;

import com.app.common.common.ResultCallback;

class SetChatCallSettingMessage$1 implements ResultCallback {
    final SetChatCallSettingRequest owner;

    @Override
    public void onResult(int nResultType, Object data) {
    }

    public SetChatCallSettingMessage$1(SetChatCallSettingRequest request) {
        owner = request;
    }
}
