package com.app.follow.activity;

import com.app.homepage.R;
import com.app.letter.view.emoji.listener.OnKeyboardOpenListener;

class MomentDetailActivity$8 implements OnKeyboardOpenListener {
   final MomentDetailActivity this$0;

   public MomentDetailActivity$8(MomentDetailActivity activity) {
      this.this$0 = activity;
   }

   /**
    * The toggle shows the keyboard icon while the emoji popup covers the keyboard, the emoji icon
    * otherwise.
    */
   @Override
   public void onKeyboardOpen(int keyBoardHeight) {
      boolean popupShown = this.this$0.emojiPopup != null && this.this$0.emojiPopup.isShowing();
      this.this$0.emojiToggle.setImageResource(popupShown ? R.drawable.chat_letter_keybord : R.drawable.chat_letter_emoji);
   }
}
