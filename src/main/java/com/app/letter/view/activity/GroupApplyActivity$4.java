/*
 * Dialog OK listener that holds a GroupApplyActivity and runs its submitApply when OK is pressed.
 */
package com.app.letter.view.activity;

import com.app.letter.view.dialog.KindomUpdateDialog$OnOkBtnClickListener;

class GroupApplyActivity$4 implements KindomUpdateDialog$OnOkBtnClickListener {
    final GroupApplyActivity this$0;

    public GroupApplyActivity$4(GroupApplyActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public void onClickOkBtn() {
        this$0.submitApply();
    }
}
