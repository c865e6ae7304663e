/*
 * Receives a VK login result. For result 1 it casts the data to the SDK's result type and passes
 * one of its fields to the delegate's onLogin when a delegate was supplied. Any other result only
 * writes a log line.
 */
package com.app.live.utils;

import com.app.common.common.ResultCallback;
import com.app.live.StringDecryptor;
import com.ralviria.recordlib.service.util.LogHelper;

class VkLoginCallback implements ResultCallback {
    final ShareImpl shareImpl;

    final IShareDelegate$VKCallback vkCallback;

    public VkLoginCallback(ShareImpl shareImpl, IShareDelegate$VKCallback vkCallback) {
        super();
        this.shareImpl = shareImpl;
        this.vkCallback = vkCallback;
    }

    final public void onResult(int result, Object data) {
        if (result == 1) {
            com.vk.sdk.b loginResult = (com.vk.sdk.b) data;
            if (this.vkCallback != null) {
                this.vkCallback.onLogin(loginResult.c);
            }
        } else {
            LogHelper.logInfo(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        }
    }
}
