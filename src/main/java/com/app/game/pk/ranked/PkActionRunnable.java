/*
 * Carries out one small task chosen by action, always on this.value. Action 0 reports the value as
 * a one-key JSON object, 1 shows a toast matching a result code, 2 passes the value to
 * AnalyticsUserIDStore.b, and any other action passes it to CodelessManager.a.
 */
package com.app.game.pk.ranked;

import app.AppGlobals;
import com.app.common.util.ToastUtils;
import com.app.immsg.bean.BeanHelper;
import com.app.live.StringDecryptor;
import com.app.live.uicommon.R;
import com.app.livesdk.StringDecoder;
import com.app.util.ActionReporter;
import com.facebook.appevents.AnalyticsUserIDStore;
import com.facebook.appevents.codeless.CodelessManager;

import org.json.JSONException;
import org.json.JSONObject;

public final class PkActionRunnable implements Runnable {
    /**
     * What this holds depends on action: a reported value, a result code, or an argument for the
     * last two calls.
     */
    public final String value;
    public final int action;

    public PkActionRunnable(String value, int action) {
        this.action = action;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0:
                // If building the JSON throws, the exception is swallowed and nothing is posted.
                try {
                    JSONObject object = new JSONObject();
                    object.put(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")), this.value);
                    ActionReporter.postData(3021, object.toString());
                } catch (JSONException e) {
                    // ignored
                }
                break;
            case 1: {
                // maps the result code to the toast message to show
                int messageType = -1;
                // value must be non-null here. The hash only narrows the candidates, and
                // BeanHelper.matches confirms each one. A value whose hash is not listed keeps
                // messageType at -1.
                switch (this.value.hashCode()) {
                    case 1745752:
                        // When the hash matches but the check fails, messageType stays -1 and the
                        // default toast is shown.
                        if (BeanHelper.matches("", "", StringDecryptor.decrypt("", ""), this.value)) {
                            messageType = 8;
                        }
                        break;
                    case 1745756:
                        if (BeanHelper.matches("", "", StringDecryptor.decrypt("", ""), this.value)) {
                            messageType = 9;
                        }
                        break;
                    case 46759952:
                        if (BeanHelper.matches("", "", StringDecryptor.decrypt("", ""), this.value)) {
                            messageType = 1;
                        }
                        break;
                    case 46759953:
                        if (BeanHelper.matches("", "", StringDecryptor.decrypt("", ""), this.value)) {
                            messageType = 0;
                        }
                        break;
                    case 46759954:
                        if (BeanHelper.matches("", "", StringDecryptor.decrypt("", ""), this.value)) {
                            messageType = 2;
                        }
                        break;
                    case 46759955:
                        if (BeanHelper.matches("", "", StringDecryptor.decrypt("", ""), this.value)) {
                            messageType = 3;
                        }
                        break;
                    case 46760014:
                        if (BeanHelper.matches("", "", StringDecryptor.decrypt("", ""), this.value)) {
                            messageType = 4;
                        }
                        break;
                    case 46760015:
                        if (BeanHelper.matches("", "", StringDecryptor.decrypt("", ""), this.value)) {
                            messageType = 5;
                        }
                        break;
                    case 46760016:
                        if (BeanHelper.matches("", "", StringDecryptor.decrypt("", ""), this.value)) {
                            messageType = 6;
                        }
                        break;
                    case 46760017:
                        if (BeanHelper.matches("", "", StringDecryptor.decrypt("", ""), this.value)) {
                            messageType = 7;
                        }
                        break;
                    default:
                        break;
                }
                // Types 1-3 share one message, as do 4-6. The value -1 falls to the default
                // generic tip, so every input shows exactly one toast.
                switch (messageType) {
                    case 0:
                        ToastUtils.showToastResId(AppGlobals.application.getApplicationContext(), R.string.remove_no_authority, 0);
                        break;
                    case 1:
                    case 2:
                    case 3:
                        ToastUtils.showToastResId(AppGlobals.application.getApplicationContext(), R.string.cant_remove_privilege_user, 0);
                        break;
                    case 4:
                    case 5:
                    case 6:
                        ToastUtils.showToastResId(AppGlobals.application.getApplicationContext(), R.string.admin_remove_artifact_message, 0);
                        break;
                    case 7:
                        ToastUtils.showToastResId(AppGlobals.application.getApplicationContext(), R.string.artifact_not_have_remove_count, 0);
                        break;
                    case 8:
                        ToastUtils.showToastResId(AppGlobals.application.getApplicationContext(), R.string.private_live_pay_kick_out_tips, 0);
                        break;
                    case 9:
                        ToastUtils.showToastResId(AppGlobals.application.getApplicationContext(), R.string.user_has_privileges_cant_removed, 0);
                        break;
                    default:
                        ToastUtils.showToastResId(AppGlobals.application.getApplicationContext(), R.string.block_room_btn_text_error_tip3, 0);
                        break;
                }
                break;
            }
            // Actions 2 and above never read JSON or show a toast.
            case 2:
                AnalyticsUserIDStore.b(this.value);
                break;
            default:
                CodelessManager.a(this.value);
                break;
        }
    }
}
