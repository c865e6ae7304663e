/*
 * Relays a result to the Unity side of a bridge request. Code 1 passes the data through as the
 * reply body with status 200, and any other code sends an empty body with status 400.
 */
package com.torrovex.video.chat.presenter.avatar;

import com.app.common.common.ResultCallback;
import com.lorbenix.lmunity.bridge.BridgeMessage;

import app.unity.UnityPlayerManager;

class AvatarManager$2 implements ResultCallback {
    final AvatarManager avatarManager;
    final BridgeMessage unityMessage;

    public AvatarManager$2(AvatarManager avatarManager, BridgeMessage unityMessage) {
        this.avatarManager = avatarManager;
        this.unityMessage = unityMessage;
    }

    @Override
    public void onResult(int code, Object data) {
        if (code == 1) {
            // The cast needs success data to be a String or null; any other type throws
            // ClassCastException.
            UnityPlayerManager.getInstance().dispatchUnityMessage(this.unityMessage.callback, this.unityMessage.target, (String)data, 200);
        } else {
            UnityPlayerManager.getInstance().dispatchUnityMessage(this.unityMessage.callback, this.unityMessage.target, "",400);
        }
    }
}
