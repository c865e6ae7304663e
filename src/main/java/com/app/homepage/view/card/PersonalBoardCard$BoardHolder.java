/*
 * Caches the views of a personal board card: the root, a title, a background view and three user
 * avatar views, each found by id once, with the holder stored as the root's tag. Construction goes
 * through the public two-argument constructor, and static getters expose the private views.
 */
package com.app.homepage.view.card;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.app.live.uicommon.R$id;
import com.app.user.view.UserAvartView;
import com.component.view.textview.LMTextView;

class PersonalBoardCard$BoardHolder extends RecyclerView.ViewHolder {
   private View bg;
   private LMTextView mBoardTitle;
   private View rootView;
   /**
    * Always three slots, one per avatar id; the getter returns this array itself, so writes
    * through it change the holder.
    */
   private UserAvartView[] views = new UserAvartView[3];

   private PersonalBoardCard$BoardHolder(View rootView) {
      super(rootView);
      this.rootView = rootView;
      this.mBoardTitle = (LMTextView)rootView.findViewById(R$id.board_title);
      this.views[0] = (UserAvartView)rootView.findViewById(R$id.img_user_1);
      this.views[1] = (UserAvartView)rootView.findViewById(R$id.img_user_2);
      this.views[2] = (UserAvartView)rootView.findViewById(R$id.img_user_3);
      this.bg = rootView.findViewById(R$id.board_bg);
      rootView.setTag(this);
   }

   // The int parameter only exposes the private constructor; its value is ignored.
   public PersonalBoardCard$BoardHolder(View view, int ignored) {
      this(view);
   }

   public static View getBg(PersonalBoardCard$BoardHolder holder) {
      return holder.bg;
   }

   public static LMTextView getMBoardTitle(PersonalBoardCard$BoardHolder holder) {
      return holder.mBoardTitle;
   }

   public static UserAvartView[] getViews(PersonalBoardCard$BoardHolder holder) {
      return holder.views;
   }
}
