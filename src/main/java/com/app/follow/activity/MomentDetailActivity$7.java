package com.app.follow.activity;

import com.app.homepage.R;
import com.app.letter.view.emoji.listener.OnKeyboardCloseListener;

class MomentDetailActivity$7 implements OnKeyboardCloseListener {
   final MomentDetailActivity this$0;

   public MomentDetailActivity$7(MomentDetailActivity activity) {
      this.this$0 = activity;
   }

   /**
    * With the keyboard closed, the toggle shows the emoji icon again.
    */
   @Override
   public void onKeyboardClose() {
      this.this$0.emojiToggle.setImageResource(R.drawable.chat_letter_emoji);
   }
}
