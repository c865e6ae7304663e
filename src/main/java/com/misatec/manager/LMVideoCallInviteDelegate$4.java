/*
 * Reacts to the buttons of a CallRejectedDialog. Watch-live and cancel each send a chat-call
 * report built from three decoded strings and the captured JSON. Watch-live then opens the live
 * video player for the captured vid from the captured activity. Close does nothing.
 */
package com.misatec.manager;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.app.live.StringDecryptor;
import com.app.live.activity.classload.LiveVideoPlayerFragment;
import com.torrovex.video.chat.view.CallRejectedDialog;

import org.json.JSONObject;

import app.AppGlobals;
import app.crypto9.StringCrypto;

class LMVideoCallInviteDelegate$4 implements CallRejectedDialog.OnDialogActionListener {
    final FragmentActivity val$fragmentActivity;
    /**
     * Sent as the report's last argument, converted with toString on each watch or cancel click.
     */
    final JSONObject val$jsonObject;
    final String val$vid;

    public LMVideoCallInviteDelegate$4(JSONObject jSONObject, String str, FragmentActivity fragmentActivity) {
        this.val$jsonObject = jSONObject;
        this.val$vid = str;
        this.val$fragmentActivity = fragmentActivity;
    }

    @Override
    public void onWatchLiveClicked() {
        // The report is sent before the player starts, so it goes out even if the player fails to
        // open.
        AppGlobals.commonInfo.reportChatCall(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.val$jsonObject.toString());
        Intent intent = new Intent();
        // The extras hold the vid along with 28 and false; the player is then started from the
        // captured activity.
        LiveVideoPlayerFragment.putPlayerExtras(intent, this.val$vid, 28, false);
        LiveVideoPlayerFragment.startLiveVideoPlayer(this.val$fragmentActivity, intent);
    }

    @Override
    public void onCancelClicked() {
        // Cancel sends the same kind of report as watch-live but opens nothing.
        AppGlobals.commonInfo.reportChatCall(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.val$jsonObject.toString());
    }

    @Override
    public void onCloseClicked() {
    }
}
