/*
 * Holds one seat in the call strip, shown as a round head icon, a ripple animation, a numbered
 * badge and a mask. refreshView draws an occupied seat with the user's face and its 1-based
 * number. The ripple animates only when status is 3 and the user is not muted. An empty seat gets
 * a numbered placeholder image instead. The adapter sets status before each bind, and onRecycled
 * stops the ripple.
 */
package com.torrovex.video.chat.vcall.sevencontrol.ui;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import core.live.video.chat.vcall.seven.NineBeamGiftItem;

import com.app.common.adapter.BaseRecyclerViewHolder;
import com.app.livesdk.R;
import com.app.user.view.MyRippleView;
import com.app.user.view.RoundImageView;
import com.torrovex.video.chat.vcall.host.VCallUser;

public class VcallPushTalkHolder extends BaseRecyclerViewHolder<NineBeamGiftItem> {
    public RoundImageView headIcon;
    public MyRippleView rippleView;
    public TextView redDot;
    public View maskView;
    public int status;

    public VcallPushTalkHolder(View itemView, Context context) {
        super(itemView, context);
        headIcon = (RoundImageView) itemView.findViewById(R.id.vcall_small_mask_head_icon);
        rippleView = (MyRippleView) itemView.findViewById(R.id.anim_view);
        redDot = (TextView) itemView.findViewById(R.id.tv_red_dot);
        maskView = itemView.findViewById(R.id.iv_mask);
    }

    @Override
    public void refreshView(int position) {
        // Badge and placeholder are 1-based: adapter position 2 shows "3" or the third
        // placeholder.
        int realPosition = getAdapterPosition() + 1;
        VCallUser vcallUser = getData().user;
        // A seat counts as taken only when it has a user and isOccupied is set; a user with
        // isOccupied false is drawn as empty.
        if (vcallUser != null && getData().isOccupied) {
            // Mask hidden and ripple running only for status 3 with an unmuted user; any other
            // case is masked and still.
            if(status == 3 && vcallUser.muted != true){
                rippleView.start();
                maskView.setVisibility(View.GONE);
            } else{
                maskView.setVisibility(View.VISIBLE);
                rippleView.stop();
            }
            headIcon.displayImage(vcallUser.face, R.drawable.default_icon);
            redDot.setVisibility(View.VISIBLE);
            redDot.setText(String.valueOf(realPosition));

        } else {
            // Stopped so a seat that just emptied does not keep the animation from its previous
            // bind.
            rippleView.stop();
            redDot.setVisibility(View.GONE);

            // Only positions 1 to 8 have a placeholder image.
            if (realPosition == 1) {
                headIcon.setImageResource(R.drawable.bg_layer_sevenvcall_one);
            } else if (realPosition == 2) {
                headIcon.setImageResource(R.drawable.bg_layer_sevenvcall_two);
            } else if (realPosition == 3) {
                headIcon.setImageResource(R.drawable.bg_layer_sevenvcall_three);
            } else if (realPosition == 4) {
                headIcon.setImageResource(R.drawable.bg_layer_sevenvcall_four);
            } else if (realPosition == 5) {
                headIcon.setImageResource(R.drawable.bg_layer_sevenvcall_five);
            } else if (realPosition == 6) {
                headIcon.setImageResource(R.drawable.bg_layer_sevenvcall_six);
            } else if (realPosition == 7) {
                headIcon.setImageResource(R.drawable.bg_layer_sevenvcall_seven);
            } else if (realPosition == 8) {
                headIcon.setImageResource(R.drawable.bg_layer_sevenvcall_eight);
            }
        }
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * 清空动画
     */
    @Override
    public void onRecycled() {
        // Stopped on recycle so a reused view does not carry a running ripple into another seat.
        if (rippleView != null) {
            rippleView.stop();
        }
    }
}
