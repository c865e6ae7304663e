/*
 * Ignores the result code and object; every call shows the forbid-work dialog through the
 * activity's static helper.
 */
package com.app.user.account.activity;

import com.app.common.common.ResultCallback;

class EditAttribActivity$18 implements ResultCallback {
    final EditAttribActivity this$0;

    public EditAttribActivity$18(EditAttribActivity editAttribActivity) {
        this.this$0 = editAttribActivity;
    }

    @Override
    public void onResult(int i, Object obj) {
        EditAttribActivity.showForbidWorkDialog(this.this$0);
    }
}
