package com.app.follow.activity;

import com.app.livesdk.LiveSdkManager;
import com.app.util.ActivityNavigator;
import com.app.view.MentionEditText;

class MomentDetailActivity$4 implements MentionEditText.OnMentionInputListener {
   final MomentDetailActivity this$0;

   public MomentDetailActivity$4(MomentDetailActivity activity) {
      this.this$0 = activity;
   }

   /**
    * Typing the mention character opens the contact list to pick whom to mention, as the @ button does.
    */
   @Override
   public void onMentionCharacterInput() {
      ((ActivityNavigator) LiveSdkManager.getInstance().listener).openMessageContacts(this.this$0);
   }
}
