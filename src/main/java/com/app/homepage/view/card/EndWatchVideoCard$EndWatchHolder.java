/*
 * Holds the views of one EndWatchVideoCard item: cover shot, watch count, description, verify
 * badge and user name, each looked up once when the holder is built. The constructor also sets the
 * user-name text size to 16 and sizes the item through BaseCard.setViewHeight from
 * BaseCard.coverWidth. It then tags the item view with the holder, so code that has only the View
 * can get the holder back. Static getters let the card reach the private fields.
 */
package com.app.homepage.view.card;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.app.livesdk.R$id;
import com.app.view.ListAnimImageView;
import com.app.view.ServerFrescoImage;
import com.app.view.VideoWatchNumView;
import com.app.view.flash.FlashTextView2;
import com.component.view.textview.LMTextView;

class EndWatchVideoCard$EndWatchHolder extends RecyclerView.ViewHolder {
    private ListAnimImageView mEndWatchShot;
    private VideoWatchNumView mEndWatchNumView;
    private LMTextView mEndWatchVideoDesc;
    private ServerFrescoImage mEndWatchVerifyImg;
    private FlashTextView2 mEndWatchUserName;

    public EndWatchVideoCard$EndWatchHolder(View itemView) {
        super(itemView);
        this.mEndWatchShot = itemView.findViewById(R$id.end_watch_shot);
        this.mEndWatchNumView = (VideoWatchNumView) itemView.findViewById(R$id.end_watch_num_view);
        this.mEndWatchVideoDesc = itemView.findViewById(R$id.end_watch_video_desc);
        this.mEndWatchVerifyImg = itemView.findViewById(R$id.end_watch_verify_img);
        this.mEndWatchUserName = itemView.findViewById(R$id.end_watch_user_name);
        this.mEndWatchUserName.setTextSize(16);
        BaseCard.setViewHeight(BaseCard.coverWidth, itemView);
        itemView.setTag(this);
    }

    /**
     * The accessors are static and take the holder, so the card reads the views without the fields
     * being exposed.
     */
    public static VideoWatchNumView getEndWatchNumView(EndWatchVideoCard$EndWatchHolder holder) {
        return holder.mEndWatchNumView;
    }

    public static ListAnimImageView getEndWatchShot(EndWatchVideoCard$EndWatchHolder holder) {
        return holder.mEndWatchShot;
    }

    public static FlashTextView2 getEndWatchUserName(EndWatchVideoCard$EndWatchHolder holder) {
        return holder.mEndWatchUserName;
    }

    public static ServerFrescoImage getEndWatchVerifyImg(EndWatchVideoCard$EndWatchHolder holder) {
        return holder.mEndWatchVerifyImg;
    }

    public static LMTextView getEndWatchVideoDesc(EndWatchVideoCard$EndWatchHolder holder) {
        return holder.mEndWatchVideoDesc;
    }
}
