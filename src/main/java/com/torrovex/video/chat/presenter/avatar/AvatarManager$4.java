/*
 * Turns download-progress events for the Unity resource pack into JSON status messages for the
 * stored bridge message's target. Each event maps to a state code, a local path and a progress
 * value. The message is sent with no callback and code 0.
 */
package com.torrovex.video.chat.presenter.avatar;

import com.app.common.download.DownloadUtil;
import com.app.live.StringDecryptor;
import com.lorbenix.lmunity.bridge.BridgeMessage;

import com.app.livesdk.StringDecoder;
import app.unity.UnityPlayerManager;

import org.json.JSONObject;

class AvatarManager$4 implements AvatarManager$OnUnityPackProgressCallBack {
    final AvatarManager avatarManager;
    final BridgeMessage unityMessage;

    public AvatarManager$4(AvatarManager avatarManager, BridgeMessage unityMessage) {
        this.avatarManager = avatarManager;
        this.unityMessage = unityMessage;
    }

    @Override
    public void onUnityPackProgress(boolean downloaded, boolean failed, float progress) {
        try {
            JSONObject json = new JSONObject();
            // State codes are 1 for downloaded, 3 for failed and 2 for in progress; downloaded
            // wins if both flags are set.
            int state;
            String path;
            if (downloaded) {
                // Only a finished download reports the cached pack path; the other states send an
                // empty path.
                path = DownloadUtil.getInstance().getOrCreatePath(DownloadUtil.cachedKey, DownloadUtil.pathKey, "");
                state = 1;
                progress = 1.0F;
            } else if (failed) {
                path = "";
                state = 3;
                progress = 0.0F;
            } else {
                path = "";
                state = 2;
            }

            json.put(StringDecoder.decode(StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", "")), state + "");
            json.put(StringDecoder.decode(StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", "")), path + "");
            // Progress is divided by 100 before sending. The forced values therefore become 0.01
            // for downloaded and 0.0 for failed, and an in-progress value of 50 is sent as 0.5.
            json.put(StringDecoder.decode(StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", "")), progress / 100.0F + "");
            // Two further entries are fixed key-value pairs decoded at run time.
            json.put(StringDecoder.decode(StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", "")));
            json.put(StringDecoder.decode(StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", "")));
            UnityPlayerManager.getInstance().dispatchUnityMessage(null, this.unityMessage.target, json.toString(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
