/*
 * Applies the server's answer to one animation toggle sent from the settings dialog, doing all the
 * work on the dialog's handler. On success (result 1) it tells the dialog's listener, redraws the
 * switch to the requested state, builds a one-field JSON source string and reports an action code
 * chosen by the toggled key and by anchor mode. Any other result shows a failure toast. In both
 * cases the switch image is enabled again, undoing the disable the dialog applies before it sends
 * the request.
 */
package com.torrovex.video.chat.gamecenter.livesetting;

import com.app.gift.AniShowCLoseState$AniCloseDef;

import android.text.TextUtils;
import android.widget.Toast;

import com.app.common.common.ResultCallback;
import com.app.common.util.ToastUtils;
import com.app.live.StringDecryptor;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.util.ActionReporter;
import com.app.view.LMCommonImageView;

import org.json.JSONException;
import org.json.JSONObject;

public final class DialogToggleCallback implements ResultCallback {
    public final LiveSettingsDialog dialog;
    public final String siteKey;
    /**
     * This is the state the user asked for, not a state read back from the server; both the
     * listener and the redrawn image use it.
     */
    public final boolean isOpen;
    /**
     * This may be null; each use checks it first.
     */
    public final LMCommonImageView imageView;


    public DialogToggleCallback(LiveSettingsDialog dialog, String siteKey, boolean isOpen, LMCommonImageView imageView) {
        this.dialog = dialog;
        this.siteKey = siteKey;
        this.isOpen = isOpen;
        this.imageView = imageView;

    }
    @Override
    public final void onResult(final int result, final Object real_object) {
        // Posting keeps the listener call, the image changes and the toasts off whatever thread
        // delivered the result, and the final fields carry the request's values into the Runnable.
        dialog.handler.post(new Runnable() {
            @Override
            public void run() {

                // Only 1 counts as success, and every other value goes to the failure toast.
                if (result == 1) {
                    if(dialog.listener != null) {
                        dialog.listener.toSettingChecked(siteKey, isOpen);
                    }

                    if(imageView != null) {
                        imageView.showResource(isOpen ? R.drawable.check_on : R.drawable.check_off);
                    }
                    JSONObject jsonObject = new JSONObject();
                    String source_json = "";
                    // If put throws JSONException, source_json stays as initialised and is still
                    // sent with the report below.
                    try {
                        String key = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                        String value = StringDecoder.decode(isOpen ? StringDecryptor.decrypt("", "") : StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                        jsonObject.put(key, value);
                        source_json = jsonObject.toString();
                    } catch (JSONException e) {
                    }
                    // Each animation matches its viewer and anchor key. For example, the gift key
                    // with anchorMode true reports 179101 and with false reports 178401. A key in
                    // neither pair reports nothing.
                    if (TextUtils.equals(AniShowCLoseState$AniCloseDef.SITE_KEY_GIFT_ANIMATION, siteKey)
                            || TextUtils.equals(AniShowCLoseState$AniCloseDef.ANCHOR_SITE_KEY_GIFT_ANIMATION, siteKey)) {
                        // 礼物动画，打点
                        ActionReporter.reportCodeWithSource(dialog.anchorMode ? 179101 : 178401, source_json);
                    } else if (TextUtils.equals(AniShowCLoseState$AniCloseDef.SITE_KEY_JOIN_ANIMATION, siteKey)
                            || TextUtils.equals(AniShowCLoseState$AniCloseDef.ANCHOR_SITE_KEY_JOIN_ANIMATION, siteKey)) {
                        // 入场动画，打点
                        ActionReporter.reportCodeWithSource(dialog.anchorMode ? 179102 : 178402, source_json);
                    }


                    ToastUtils.showToastResId(dialog.context, isOpen ? R.string.live_setting_open_success : R.string.live_setting_close_success, Toast.LENGTH_SHORT);
                } else {
                    ToastUtils.showToastResId(dialog.context, R.string.youtube_operation_failed, Toast.LENGTH_SHORT);
                }
                // This runs after both success and failure, so the switch the dialog disabled on
                // click can be tapped again.
                if(imageView != null) {
                    imageView.setEnabled(true);
                }

            }
        });
    }
}
