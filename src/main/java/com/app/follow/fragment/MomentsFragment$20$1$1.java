/*
 * Click listener for the moment topic dialog. An Integer click argument is only reported with one
 * action code. Any other argument is reported with another code, clears the outer
 * isShowingNewUserDialog flag, and sends a user info request whose callback later shows a success
 * toast.
 */
package com.app.follow.fragment;

import com.app.common.http.HttpClient;
import com.app.user.dialog.DialogSdkUtil$DialogClickListner;
import com.app.util.ActionReporter;

import app.follow.comment.UserInfoRequest;

class MomentsFragment$20$1$1 implements DialogSdkUtil$DialogClickListner {
    final MomentsFragment$20$1 parent;

    public MomentsFragment$20$1$1(MomentsFragment$20$1 this$3) {
        this.parent = this$3;
    }

    @Override
    public void onClickListner(Object obj) {
        if (obj instanceof Integer) {
            ActionReporter.reportCode(11216);
        } else {
            ActionReporter.reportCode(11215);
            this.parent.parent.outer.isShowingNewUserDialog = false;
            HttpClient.getInstance().execute(new UserInfoRequest(1, null, new MomentsFragment$20$1$1$1(this)));
        }
    }
}
