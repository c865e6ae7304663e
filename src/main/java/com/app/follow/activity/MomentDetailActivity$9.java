package com.app.follow.activity;

import com.app.homepage.R;
import com.app.letter.view.emoji.listener.OnEmojiPopupDismissListener;

class MomentDetailActivity$9 implements OnEmojiPopupDismissListener {
   final MomentDetailActivity this$0;

   public MomentDetailActivity$9(MomentDetailActivity activity) {
      this.this$0 = activity;
   }

   /**
    * Once the emoji popup closes, the toggle shows the emoji icon again.
    */
   @Override
   public void onEmjPopupDismiss() {
      this.this$0.emojiToggle.setImageResource(R.drawable.chat_letter_emoji);
   }
}
