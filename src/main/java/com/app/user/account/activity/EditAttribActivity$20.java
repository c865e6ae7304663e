/*
 * Applies a gender choice to the form, but only while the activity is alive and accountInfo is
 * non-null. It stores the chosen value through setSignature and maps MALE, FAMALE and SECRET to
 * uploadCount 1, 2 and 3 with the matching label. It then marks the form changed.
 */
package com.app.user.account.activity;

import com.app.common.common.ResultCallback;
import com.app.live.uicommon.R$string;
import com.app.user.account.AccountManager$GENDER_DEFINE;

class EditAttribActivity$20 implements ResultCallback {
    final EditAttribActivity this$0;

    public EditAttribActivity$20(EditAttribActivity editAttribActivity) {
        this.this$0 = editAttribActivity;
    }

    @Override
    public void onResult(int i, Object obj) {
        if (this.this$0.isActivityAlive() && this.this$0.accountInfo != null) {
            this.this$0.accountInfo.setSignature(String.valueOf(obj));
            // A value matching none of the three constants leaves uploadCount and the gender label
            // unchanged, yet setSignature and markChanged still run.
            String valueOf = String.valueOf(obj);
            if (AccountManager$GENDER_DEFINE.MALE.equals(valueOf)) {
                this.this$0.uploadCount = 1;
                this.this$0.genderText.setAppText(R$string.male);
            } else if (AccountManager$GENDER_DEFINE.FAMALE.equals(valueOf)) {
                this.this$0.uploadCount = 2;
                this.this$0.genderText.setAppText(R$string.female);
            } else if (AccountManager$GENDER_DEFINE.SECRET.equals(valueOf)) {
                this.this$0.uploadCount = 3;
                this.this$0.genderText.setAppText(R$string.secret);
            }
            this.this$0.markChanged();
        }
    }
}
