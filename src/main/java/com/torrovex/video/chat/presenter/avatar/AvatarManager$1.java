/*
 * Result callback that answers a Unity bridge request. If it gets a success code with a String
 * payload, it replies with a JSON object holding the current account's VIP state and status 200.
 * Otherwise it replies with an empty body and status 400. Every reply goes to the callback and
 * target carried by the stored bridge message.
 */
package com.torrovex.video.chat.presenter.avatar;

import com.app.KeyedValueHelpers;
import com.app.common.common.ResultCallback;
import com.app.live.StringDecryptor;
import com.app.user.account.AccountManager2;
import com.lorbenix.lmunity.bridge.BridgeMessage;

import com.app.livesdk.StringDecoder;
import app.unity.UnityPlayerManager;

import org.json.JSONException;
import org.json.JSONObject;

class AvatarManager$1 implements ResultCallback {
    /**
     * Outer manager reference; onResult does not read it.
     */
    final AvatarManager avatarManager;
    final BridgeMessage unityMessage;

    public AvatarManager$1(AvatarManager avatarManager, BridgeMessage unityMessage) {
        this.avatarManager = avatarManager;
        this.unityMessage = unityMessage;
    }

    @Override
    public void onResult(int code, Object data) {
        // Code 1 is the only success value; any other code takes the 400 reply below.
        if (code == 1) {
            if (data instanceof String) {
                StringDecoder.decode(KeyedValueHelpers.resolvePairAfterHelper("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
                data.toString();
                try {
                    JSONObject json = new JSONObject();
                    // The key name is decoded at run time, and the VIP state is read from
                    // whichever account is current when the reply is built.
                    json.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),AccountManager2.instance.getCurrentAccount().vipState);
                    UnityPlayerManager.getInstance().dispatchUnityMessage(this.unityMessage.callback, this.unityMessage.target, json.toString(),200);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                UnityPlayerManager.getInstance().dispatchUnityMessage(this.unityMessage.callback, this.unityMessage.target, "",400);
            }
        } else {
            UnityPlayerManager.getInstance().dispatchUnityMessage(this.unityMessage.callback, this.unityMessage.target, "",400);
        }

    }
}
