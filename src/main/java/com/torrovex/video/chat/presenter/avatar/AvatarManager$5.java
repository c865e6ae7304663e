/*
 * Runnable that passes a gift state change to the manager's gift callback. It reads an integer
 * state and a string payload from the JSON object captured at construction.
 */
package com.torrovex.video.chat.presenter.avatar;

import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.beam.data.BeamDataUtils;
import com.app.live.StringDecryptor;

import org.json.JSONObject;

class AvatarManager$5 implements Runnable {
    final AvatarManager avatarManager;
    final JSONObject jsonObject;

    public AvatarManager$5(AvatarManager avatarManager, JSONObject jsonObject) {
        this.avatarManager = avatarManager;
        this.jsonObject = jsonObject;
    }

    @Override
    public void run() {
        // The callback is checked when the task runs, not when it is created, so a callback
        // removed meanwhile skips the reads entirely.
        if (this.avatarManager.giftStateChangeCallBack != null) {
            // Both values come from the captured object through helpers whose key names are
            // decrypted at run time.
            int state = BeamDataUtils.getResolvedInt("", "", StringDecryptor.decrypt("", ""), this.jsonObject);
            String data = AnchorSubJsonUtils.getJsonString("", "", StringDecryptor.decrypt("", ""), this.jsonObject);
            this.avatarManager.giftStateChangeCallBack.onGiftStateChange(data, state);
        }

    }
}
