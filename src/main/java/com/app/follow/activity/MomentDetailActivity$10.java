/*
 * Swaps the emoji toggle's icon to the keyboard drawable as soon as the emoji popup reports that
 * it is shown.
 */
package com.app.follow.activity;

import com.app.homepage.R;
import com.app.letter.view.emoji.listener.OnEmojiPopupShownListener;

class MomentDetailActivity$10 implements OnEmojiPopupShownListener {
   final MomentDetailActivity this$0;

   public MomentDetailActivity$10(MomentDetailActivity activity) {
      this.this$0 = activity;
   }

   @Override
   public void onEmjPopupShown() {
      this.this$0.emojiToggle.setImageResource(R.drawable.chat_letter_keybord);
   }
}
