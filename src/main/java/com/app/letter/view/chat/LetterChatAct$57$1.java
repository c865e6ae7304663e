/*
 * Shows the toast for a group mute or unmute result on the activity held by LetterChatAct$57.
 * Codes 600, 601 and 602 map to fixed refusal texts whatever the operation type.
 */
package com.app.letter.view.chat;

import android.widget.Toast;

import com.app.chatview.R;
import com.app.common.util.ToastUtils;

class LetterChatAct$57$1 implements Runnable {
    final LetterChatAct$57 operateType;
    final int result;

    public LetterChatAct$57$1(LetterChatAct$57 operateType, int result) {
        this.operateType = operateType;
        this.result = result;
    }

    @Override
    public void run() {
        // The refusal codes are checked before success. Result 1 shows a toast only for
        // OPERATE_TYPE_MUTE or OPERATE_TYPE_UNMUTE, and any other code shows nothing.
        if (result == 600) {
            ToastUtils.showToastResId(this.operateType.activity, R.string.fam_user_has_muted, Toast.LENGTH_SHORT);
        } else if (this.result == 601) {
            ToastUtils.showToastResId(this.operateType.activity, R.string.fam_not_muted_owner, Toast.LENGTH_SHORT);
        } else if (this.result == 602) {
            ToastUtils.showToastResId(this.operateType.activity, R.string.fam_not_muted_admins, Toast.LENGTH_SHORT);
        } else if (this.result == 1 && this.operateType.operateType == LetterChatAct.OPERATE_TYPE_MUTE) {
            ToastUtils.showToastResId(this.operateType.activity, R.string.fam_be_muted_success, Toast.LENGTH_SHORT);
        } else {
            if (this.result == 1 && this.operateType.operateType == LetterChatAct.OPERATE_TYPE_UNMUTE) {
                ToastUtils.showToastResId(this.operateType.activity, R.string.fam_has_unmuted, Toast.LENGTH_SHORT);
            }

        }
    }
}
