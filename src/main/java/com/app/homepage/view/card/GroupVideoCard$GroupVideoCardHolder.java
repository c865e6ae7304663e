/*
 * Holds the views of one group video card row, looked up once by id when the holder is built, so
 * binding code reuses them instead of searching the layout again. Static getters expose each
 * private view to code given a holder, such as the click listener that reads the capture bitmap
 * from the video image.
 */
package com.app.homepage.view.card;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.app.live.uicommon.R$id;
import com.app.view.LMCommonImageView;
import com.app.view.ListAnimImageView;
import com.component.view.textview.LMTextView;

class GroupVideoCard$GroupVideoCardHolder extends RecyclerView.ViewHolder {
   private LMTextView mName;
   private ListAnimImageView videoCapture;
   private LMTextView mTitle;
   private LMCommonImageView h2hLogo;
   private View itemView;

   public GroupVideoCard$GroupVideoCardHolder(View itemView) {
      super(itemView);
      this.itemView = itemView;
      this.videoCapture = (ListAnimImageView)itemView.findViewById(R$id.img_video_shot);
      this.h2hLogo = (LMCommonImageView)itemView.findViewById(R$id.iv_h2h_logo);
      this.mName = (LMTextView)itemView.findViewById(R$id.tv_video_name);
      this.mTitle = (LMTextView)itemView.findViewById(R$id.tv_video_title);
      // Storing the holder as the view's tag lets code that holds only the row view get these
      // cached views back through getTag.
      itemView.setTag(this);
   }

   public static LMCommonImageView getH2hLogo(GroupVideoCard$GroupVideoCardHolder holder) {
      return holder.h2hLogo;
   }

   public static View getItemView(GroupVideoCard$GroupVideoCardHolder holder) {
      return holder.itemView;
   }

   public static LMTextView getMName(GroupVideoCard$GroupVideoCardHolder holder) {
      return holder.mName;
   }

   public static LMTextView getMTitle(GroupVideoCard$GroupVideoCardHolder holder) {
      return holder.mTitle;
   }

   public static ListAnimImageView getVideoCapture(GroupVideoCard$GroupVideoCardHolder holder) {
      return holder.videoCapture;
   }
}
