/*
 * Holds the request's result code, the answer object and the context captured when it was posted,
 * and acts on them once run. The success toast needs both code 1 and a HashMap answer. Otherwise
 * an Integer answer is taken as a refusal code, logged, and mapped to one toast or to the settings
 * page. Any other answer type shows nothing, including a code of 1 with no HashMap.
 */
package com.misatec.view;

import android.content.Context;
import android.widget.Toast;

import com.app.common.resource.ResourceManager;
import com.app.common.util.ToastUtils;
import com.app.live.StringDecryptor;
import com.app.live.activity.ChatCallSettingActivity;
import com.misatec.R;

import java.util.HashMap;

import app.crypto9.StringCrypto;

/**
 * Tells the sender how the chat-call invite went (the answer of BatchQueryRequest): a success toast, the
 * call settings page when the setting is off (40803), else a toast for the refusal's reason. The single
 * invite (LMChatCallInviteCardDialog) and the friends' invite (LMChatCallInviteFriendsDialog$2) post it.
 */
final class LMChatCallInviteCardDialog$6 implements Runnable {
    final int code;
    final Object result;
    final Context context;

    LMChatCallInviteCardDialog$6(int code, Object result, Context context) {
        this.code = code;
        this.result = result;
        this.context = context;
    }

    @Override
    public void run() {
        // Success is judged by the outer code and the answer's type together, so a code of 1 with
        // an Integer answer still falls to the refusal branch below.
        if (code == 1 && result instanceof HashMap) {
            ToastUtils.showToast(context, Toast.LENGTH_SHORT, ResourceManager.getInstance().getString(R.string.live_room_send_invite_success));
        } else if (result instanceof Integer) {
            // This local shadows the field code, so from here on code is the refusal number
            // carried in the answer, not the request's result code.
            int code = (Integer) result;
            switch (code) {
                // This case neither logs nor toasts; it only opens the call settings screen with
                // the held context.
                case 40803:
                    ChatCallSettingActivity.launch(context);
                    break;
                case 40863:
                    // Each refusal is logged with its code appended before the toast, so the log
                    // records which case was hit.
                    com.ralviria.recordlib.service.util.RecordLog.logTagged(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + code);
                    ToastUtils.showToast(context, Toast.LENGTH_SHORT, ResourceManager.getInstance().getString(R.string.live_room_send_invite_error_words));
                    break;
                case 40866:
                    com.ralviria.recordlib.service.util.RecordLog.logTagged(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + code);
                    ToastUtils.showToast(context, Toast.LENGTH_SHORT, ResourceManager.getInstance().getString(R.string.live_room_send_invite_error_paid));
                    break;
                // Six codes share the live_room_send_invite_error_limit text, and the two codes
                // after them share the no-info text.
                case 40851:
                case 40852:
                case 40853:
                case 40854:
                case 40855:
                case 40856:
                    com.ralviria.recordlib.service.util.RecordLog.logTagged(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + code);
                    ToastUtils.showToast(context, Toast.LENGTH_SHORT, ResourceManager.getInstance().getString(R.string.live_room_send_invite_error_limit));
                    break;
                case 40858:
                case 40859:
                    com.ralviria.recordlib.service.util.RecordLog.logTagged(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + code);
                    ToastUtils.showToast(context, Toast.LENGTH_SHORT, ResourceManager.getInstance().getString(R.string.live_room_video_call_invite_list_dialog_no_info));
                    break;
                // Every code not listed, including any new one, is logged and gets the general
                // invite error text.
                default:
                    com.ralviria.recordlib.service.util.RecordLog.logTagged(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + code);
                    ToastUtils.showToast(context, Toast.LENGTH_SHORT, ResourceManager.getInstance().getString(R.string.live_room_send_invite_error));
            }
        }
    }
}
