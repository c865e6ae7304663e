/*
 * Binds one GroupAudioVcallInfo to a full-size seat tile. An empty userId shows an "apply"
 * placeholder numbered by its position. Otherwise the tile shows the avatar, nickname, an optional
 * role label, a speaking ripple and mute dimming. recycle() stops the ripple when the holder is
 * released.
 */
package com.app.letter.vcall.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.app.chatview.R$drawable;
import com.app.chatview.R$string;
import com.app.common.adapter.BaseRecyclerViewHolder;
import com.app.letter.vcall.GroupAudioVcallInfo;
import com.app.user.view.MyRippleView;
import com.app.view.LMCommonImageView;
import com.app.view.LowMemImageView;
import com.component.view.textview.LMTextView;

public class GroupVcallAudioHolder extends BaseRecyclerViewHolder<GroupAudioVcallInfo> {
    public LMCommonImageView headIcon;
    public MyRippleView rippleView;
    public LMTextView nameText;
    public TextView roleText;
    public LowMemImageView muteIcon;

    /**
     * Stops the ripple animation so a recycled tile does not keep animating. rippleView is
     * null-checked here in case the holder's views were never bound.
     */
    @Override
    public final void recycle() {
        if (rippleView != null) {
            rippleView.stop();
        }
    }

    @Override
    public final void refreshView(int position) {
        // Holders are reused, so both views are made visible again on every bind.
        headIcon.setVisibility(View.VISIBLE);
        rippleView.setVisibility(View.VISIBLE);
        // A null or empty userId marks an empty seat. Its label is the 1-based position, so
        // position 0 shows "1".
        if (TextUtils.isEmpty(mData.userId)) {
            nameText.setAppText("" + (position + 1));
            headIcon.showResource(R$drawable.group_audio_apply);
            roleText.setVisibility(View.GONE);
            muteIcon.setVisibility(View.GONE);
            // Alphas are reset because a reused holder may still carry the 0.6 dimming from a
            // muted occupant.
            headIcon.setAlpha(1.0f);
            roleText.setAlpha(1.0f);
            rippleView.stop();
        } else {
            // States below 2 are host (0) and manager (1); others show no role label
            if (mData.mediaState < 2) {
                roleText.setText(mData.mediaState == 0 ? R$string.group_beam_role_host : R$string.group_beam_role_manager);
                roleText.setVisibility(View.VISIBLE);
            } else {
                roleText.setVisibility(View.GONE);
            }
            String avater = mData.avatarUrl;
            headIcon.loadImage(R$drawable.default_icon, avater);
            nameText.setAppText(mData.nickname);
            // The ripple runs only when mData.muted is true and micMuted is false; every other
            // combination stops it.
            if (mData.muted && !mData.micMuted) {
                rippleView.start();
            } else {
                rippleView.stop();
            }
            // A muted mic shows the mute icon and dims the avatar and role label to 0.6. Otherwise
            // both go back to full opacity.
            if (mData.micMuted) {
                muteIcon.setVisibility(View.VISIBLE);
                headIcon.setAlpha(0.6f);
                roleText.setAlpha(0.6f);
            } else {
                muteIcon.setVisibility(View.GONE);
                headIcon.setAlpha(1.0f);
                roleText.setAlpha(1.0f);
            }
        }
    }

    public GroupVcallAudioHolder(View itemView, Context context) {
        super(itemView, context);
    }
}
