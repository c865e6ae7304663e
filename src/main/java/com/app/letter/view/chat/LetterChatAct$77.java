/*
 * Follow-button listener for the letter chat. A click from a logged-out user starts login. A click
 * from a logged-in user disables the button, flips the other user's status code locally, and
 * reports the action when the new code fails isSpecialCode50001. It then calls doFavor with
 * LetterChatAct$78 to finish. Showing the button sends its own report, and clicks on the fans
 * button do nothing.
 */
package com.app.letter.view.chat;

import app.AppGlobals;

import com.app.common.runtime.ApplicationDelegate$ICommonInfo;
import com.app.letter.data.UserInfo;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.app.user.view.ChatFollowButton;

class LetterChatAct$77 implements ChatFollowButton.OnFollowButtonListener {
    final /* synthetic */ LetterChatAct activity;

    public LetterChatAct$77(LetterChatAct activity) {
        this.activity = activity;
    }

    @Override
    public void onFansButtonClicked() {
    }

    @Override
    public void onFollowButtonClicked() {
        AccountManager2 accountManager = AccountManager2.instance;
        if (accountManager.isLoggedIn()) {
            // The button is re-enabled only by the runnables under LetterChatAct$78. When userInfo
            // is null no request is sent, so nothing re-enables the button here.
            this.activity.followButton.setEnabled(false);
            ChatFollowButton followButton = this.activity.followButton;
            if (this.activity.userInfo != null) {
                this.activity.prepareFollowChange();
                // Flip the local follow status before the request is sent
                UserInfo userInfo = this.activity.userInfo;
                int statusCode = userInfo.statusCode;
                // Mapping: 50001 and any unknown code become 50009, 50003 and 50008 swap, and
                // 50009 becomes 50001. For example, 50003 becomes 50008.
                int newStatus = 50009;
                if (statusCode != 50001) {
                    if (statusCode == 50003) {
                        newStatus = 50008;
                    } else if (statusCode == 50008) {
                        newStatus = 50003;
                    } else if (statusCode == 50009) {
                        newStatus = 50001;
                    }
                }
                userInfo.statusCode = newStatus;
                if (!AccountInfo.isSpecialCode50001(newStatus)) {
                    AppGlobals.commonInfo.reportFollowAll(2, 11, this.activity.userInfo.userId, accountManager.getUserId());
                }
                ApplicationDelegate$ICommonInfo commonInfo = AppGlobals.commonInfo;
                UserInfo currentUserInfo = this.activity.userInfo;
                // doFavor receives the test on the already flipped code, so the request carries
                // the new state rather than the old one.
                commonInfo.doFavor(currentUserInfo.userId, AccountInfo.isSpecialCode50001(currentUserInfo.statusCode), new LetterChatAct$78(this.activity, followButton));
            }
            return;
        }
        AppGlobals.commonInfo.startLogin();
    }

    @Override
    public void onFollowButtonShow(ChatFollowButton.FollowStatus followStatus) {
        // A show report uses first argument 1 where a click reports 2, both with second argument
        // 11.
        AppGlobals.commonInfo.reportFollowAll(1, 11, this.activity.userInfo.userId, AccountManager2.instance.getUserId());
    }
}
