/*
 * Result callback for the recharge flow. Whatever code or data it gets, it sends Unity a JSON
 * message with one fixed decoded pair and the current account's VIP level, using no callback, an
 * empty target and code 0.
 */
package com.torrovex.video.chat.presenter.avatar;

import com.app.common.common.ResultCallback;
import com.app.live.StringDecryptor;
import com.app.user.account.AccountManager2;

import com.app.livesdk.StringDecoder;
import app.unity.UnityPlayerManager;

import org.json.JSONException;
import org.json.JSONObject;

class AvatarManager$6$1 implements ResultCallback {
    /**
     * Enclosing runnable; it is stored but not read here.
     */
    final AvatarManager$6 owner;

    public AvatarManager$6$1(AvatarManager$6 owner) {
        this.owner = owner;
    }

    @Override
    public void onResult(int code, Object data) {
        try {
            JSONObject json = new JSONObject();
            json.put(StringDecoder.decode(StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", "")));
            // The VIP level is read when the result arrives, not when the recharge flow starts.
            json.put(StringDecoder.decode(StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", "")), AccountManager2.instance.getCurrentAccount().vipLevel);
            UnityPlayerManager.getInstance().dispatchUnityMessage(null, "", json.toString(), 0);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
}
