/*
 * Relays the outcome of a VK SDK call to the owning VkLoginHelper's listener. On success it passes
 * the received object with result type 1, and on error it passes type 2 with null data.
 */
package com.app.live.utils;

import com.app.common.common.ResultCallback;
import com.app.live.StringDecryptor;
import com.vk.sdk.VKCallback;
import com.vk.sdk.api.VKError;

class VKLogin$1 implements VKCallback<com.vk.sdk.b> {
    final VkLoginHelper owner;

    @Override
    public void onResult(com.vk.sdk.b vKAccessToken) {
        vKAccessToken.c();
        // The listener is read from the helper when the callback fires, and if it is null nothing
        // is reported.
        ResultCallback resultCallback = this.owner.listener;
        if (resultCallback != null) {
            resultCallback.onResult(1, vKAccessToken);
        }
        String[] scopes = VkLoginHelper.permissions;
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
    }

    public VKLogin$1(VkLoginHelper helper) {
        this.owner = helper;
    }

    @Override
    public void onError(VKError error) {
        // The VKError itself is not forwarded, so the listener learns only that the call failed.
        ResultCallback resultCallback = this.owner.listener;
        if (resultCallback != null) {
            resultCallback.onResult(2, null);
        }
        String[] scopes = VkLoginHelper.permissions;
        StringDecryptor.decrypt("", "");
        error.toString();
    }
}
