/*
 * Runs on behalf of LetterChatAct$78 and flips userInfo.statusCode again with the same mapping as
 * the click handler, then refreshes the follow state. It derives FOLLOWING or NOT_FOLLOW from the
 * new code and applies it to the button together with the letter-chat page type and margin. It
 * then posts a LetterTextFlag event carrying the user id and the followed flag.
 */
package com.app.letter.view.chat;

import com.app.user.account.AccountInfo;
import com.app.user.view.ChatFollowButton;

import de.greenrobot.event.EventBus;

class LetterChatAct$78$2 implements Runnable {
    final /* synthetic */ LetterChatAct$78 this$1;
    final /* synthetic */ boolean val$followed;

    public LetterChatAct$78$2(LetterChatAct$78 this$1, boolean z) {
        this.this$1 = this$1;
        this.val$followed = z;
    }

    @Override
    public void run() {
        LetterChatAct activity = this.this$1.this$0;
        int statusCode = activity.userInfo.statusCode;
        String str = AccountInfo.logPrefix;
        // Flip the local follow status
        if (statusCode != 50001) {
            if (statusCode == 50003) {
                statusCode = 50008;
            } else if (statusCode == 50008) {
                statusCode = 50003;
            } else if (statusCode == 50009) {
                statusCode = 50001;
            } else {
                statusCode = 50009;
            }
        } else {
            statusCode = 50009;
        }
        // After the click's flip, this second flip restores the earlier value for the known codes.
        // For example, 50003 becomes 50008 on click and 50003 again here, and 50009 becomes 50001
        // and then 50009.
        activity.userInfo.statusCode = statusCode;
        this.this$1.this$0.refreshFollowState();
        ChatFollowButton.FollowStatus followStatus = AccountInfo.isSpecialCode50001(this.this$1.this$0.userInfo.statusCode) ? ChatFollowButton.FollowStatus.FOLLOWING : ChatFollowButton.FollowStatus.NOT_FOLLOW;
        // The button updates, the margin change and the event post happen only when the button
        // reference is non-null.
        if (this.this$1.val$follow != null) {
            this.this$1.val$follow.setEnabled(true);
            this.this$1.val$follow.setTag(followStatus);
            this.this$1.val$follow.setPageType(ChatFollowButton.PageType.LETTER_CHAT);
            this.this$1.val$follow.setFollowStatus(followStatus);
            this.this$1.this$0.updateFollowMargin(followStatus);
            if (this.this$1.this$0.userInfo != null) {
                EventBus.getDefault().post(new LetterTextFlag(this.this$1.this$0.userInfo.userId, this.val$followed));
            }
        }
    }
}
