/*
 * Shows a short toast explaining why removing a user failed, chosen from the result code given at
 * construction. run first maps the code to a tip type, then picks the string resource for that
 * type and shows it with the application context. Codes that map to no type fall back to a generic
 * error tip.
 */
package com.app.user.dialog;

import android.widget.Toast;

import app.AppContext;
import com.app.beam.data.TextMatcher;
import com.app.common.util.ToastUtils;
import com.app.live.StringDecryptor;
import com.app.livesdk.R$string;

public final class RemoveUserTipRunnable implements Runnable {
    public final String resultCode;

    public RemoveUserTipRunnable(String resultCode) {
        this.resultCode = resultCode;
    }

    @Override
    public final void run() {
        String tag = UserHideStatusDialog.TAG;
        // resultCode must be non-null, since its hashCode is taken directly.
        String code = this.resultCode;
        // Maps the result code to a tip type; -1 when no known code matches
        int tipType = -1;
        // Switching on hashCode only narrows the candidates. Each case then confirms the match
        // through TextMatcher.matches, so a code that shares a hash with a known code but fails
        // the check stays at -1.
        switch (code.hashCode()) {
            case 1745752:
                if (TextMatcher.matches("", "", StringDecryptor.decrypt("", ""), code)) {
                    // Type numbers are internal only; they group codes onto toasts in the second
                    // switch.
                    tipType = 8;
                }
                break;
            case 1745756:
                if (TextMatcher.matches("", "", StringDecryptor.decrypt("", ""), code)) {
                    tipType = 9;
                }
                break;
            case 46759952:
                if (TextMatcher.matches("", "", StringDecryptor.decrypt("", ""), code)) {
                    tipType = 1;
                }
                break;
            case 46759953:
                if (TextMatcher.matches("", "", StringDecryptor.decrypt("", ""), code)) {
                    tipType = 0;
                }
                break;
            case 46759954:
                if (TextMatcher.matches("", "", StringDecryptor.decrypt("", ""), code)) {
                    tipType = 2;
                }
                break;
            case 46759955:
                if (TextMatcher.matches("", "", StringDecryptor.decrypt("", ""), code)) {
                    tipType = 3;
                }
                break;
            case 46760014:
                if (TextMatcher.matches("", "", StringDecryptor.decrypt("", ""), code)) {
                    tipType = 4;
                }
                break;
            case 46760015:
                if (TextMatcher.matches("", "", StringDecryptor.decrypt("", ""), code)) {
                    tipType = 5;
                }
                break;
            case 46760016:
                if (TextMatcher.matches("", "", StringDecryptor.decrypt("", ""), code)) {
                    tipType = 6;
                }
                break;
            case 46760017:
                if (TextMatcher.matches("", "", StringDecryptor.decrypt("", ""), code)) {
                    tipType = 7;
                }
                break;
            default:
                break;
        }
        // Several types share a message: 1 to 3 give the privileged-user tip and 4 to 6 give the
        // artifact message. Types 0, 7, 8 and 9 each have their own message.
        switch (tipType) {
            case 0:
                ToastUtils.showToastResId(AppContext.context.getApplicationContext(), R$string.remove_no_authority, Toast.LENGTH_SHORT);
                break;
            case 1:
            case 2:
            case 3:
                ToastUtils.showToastResId(AppContext.context.getApplicationContext(), R$string.cant_remove_privilege_user, Toast.LENGTH_SHORT);
                break;
            case 4:
            case 5:
            case 6:
                ToastUtils.showToastResId(AppContext.context.getApplicationContext(), R$string.admin_remove_artifact_message, Toast.LENGTH_SHORT);
                break;
            case 7:
                ToastUtils.showToastResId(AppContext.context.getApplicationContext(), R$string.artifact_not_have_remove_count, Toast.LENGTH_SHORT);
                break;
            case 8:
                ToastUtils.showToastResId(AppContext.context.getApplicationContext(), R$string.private_live_pay_kick_out_tips, Toast.LENGTH_SHORT);
                break;
            case 9:
                ToastUtils.showToastResId(AppContext.context.getApplicationContext(), R$string.user_has_privileges_cant_removed, Toast.LENGTH_SHORT);
                break;
            // This branch is reached for tipType -1, for example an unrecognised code, and shows
            // the generic block_room_btn_text_error_tip3 message.
            default:
                ToastUtils.showToastResId(AppContext.context.getApplicationContext(), R$string.block_room_btn_text_error_tip3, Toast.LENGTH_SHORT);
                break;
        }
    }
}
