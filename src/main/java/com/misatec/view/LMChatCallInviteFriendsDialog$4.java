/*
 * Selection callback for the invite list: add and remove pass the user to the dialog's static
 * helpers, while count refreshes the send-button text.
 */
package com.misatec.view;

import com.app.common.resource.ResourceManager;
import com.misatec.R;
import com.misatec.adapter.ChatCallInviteListAdapter;

class LMChatCallInviteFriendsDialog$4 implements LMChatCallInviteFriendsDialog.OnSelectCallBack {
   final LMChatCallInviteFriendsDialog this$0;

   public LMChatCallInviteFriendsDialog$4(LMChatCallInviteFriendsDialog dialog) {
      this.this$0 = dialog;
   }

   @Override
   public void add(ChatCallInviteListAdapter.User user) {
      LMChatCallInviteFriendsDialog.addUser(this.this$0, user);
   }

   @Override
   public void count(int count) {
      // maxCount never shrinks, e.g. a stored 4 with count 6 becomes 6, and the label shows
      // selectedIds.size() against that maximum.
      this.this$0.maxCount = Math.max(this.this$0.maxCount, count);
      this.this$0.sendButton.setAppText(ResourceManager.getInstance().formatString(R.string.live_room_video_call_invite_list_dialog_send_bt, "" + this.this$0.selectedIds.size(), this.this$0.maxCount + ""));
   }

   @Override
   public void remove(ChatCallInviteListAdapter.User user) {
      LMChatCallInviteFriendsDialog.removeUser(this.this$0, user);
   }
}
