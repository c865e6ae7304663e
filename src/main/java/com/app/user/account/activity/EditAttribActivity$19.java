/*
 * Handles the result of editing the work or school entry. Code 2 shows the forbid-work dialog and
 * stops. Any other code treats the object as a String and stores it in cityName when type is 1,
 * otherwise in districtName. An empty or null value shows the none label.
 */
package com.app.user.account.activity;

import android.text.TextUtils;

import com.app.common.common.ResultCallback;
import com.app.live.uicommon.R$string;

class EditAttribActivity$19 implements ResultCallback {
    final EditAttribActivity this$0;
    final int val$type;

    public EditAttribActivity$19(EditAttribActivity editAttribActivity, int i) {
        this.this$0 = editAttribActivity;
        this.val$type = i;
    }

    @Override
    public void onResult(int i, Object obj) {
        if (i == 2) {
            EditAttribActivity.showForbidWorkDialog(this.this$0);
            return;
        }
        int i2 = this.val$type;
        // Only type 1 targets work; any other type value updates the school fields.
        if (i2 == 1) {
            this.this$0.accountInfo.cityName = (String) obj;
            if (TextUtils.isEmpty((String) obj)) {
                this.this$0.workContent.setAppText(R$string.none);
            } else {
                this.this$0.workContent.setAppText((String) obj);
            }
        } else {
            this.this$0.accountInfo.districtName = (String) obj;
            if (TextUtils.isEmpty((String) obj)) {
                this.this$0.schoolContent.setAppText(R$string.none);
            } else {
                this.this$0.schoolContent.setAppText((String) obj);
            }
        }
    }
}
