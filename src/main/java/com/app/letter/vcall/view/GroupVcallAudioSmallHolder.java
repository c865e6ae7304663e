/*
 * Binds one GroupAudioVcallInfo to a compact seat tile, following the same rules as the full-size
 * holder but without name or role text. An empty userId shows the "apply" placeholder. An occupied
 * seat shows the avatar, the speaking ripple and mute dimming.
 */
package com.app.letter.vcall.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.app.chatview.R$drawable;
import com.app.common.adapter.BaseRecyclerViewHolder;
import com.app.letter.vcall.GroupAudioVcallInfo;
import com.app.user.view.MyRippleView;
import com.app.view.LMCommonImageView;
import com.app.view.LowMemImageView;

public class GroupVcallAudioSmallHolder extends BaseRecyclerViewHolder<GroupAudioVcallInfo> {
    public LMCommonImageView headIcon;
    public MyRippleView rippleView;
    public LowMemImageView muteIcon;

    /**
     * Stops the ripple when the holder is recycled. rippleView is null-checked in case the
     * holder's views were never bound.
     */
    @Override
    public final void recycle() {
        if (rippleView != null) {
            rippleView.stop();
        }
    }

    @Override
    public final void refreshView(int position) {
        headIcon.setVisibility(View.VISIBLE);
        rippleView.setVisibility(View.VISIBLE);
        // A null or empty userId marks an empty seat. Alpha and ripple are reset because the
        // holder may be reused from an occupied, muted seat.
        if (TextUtils.isEmpty(mData.userId)) {
            headIcon.showResource(R$drawable.group_audio_apply);
            muteIcon.setVisibility(View.GONE);
            headIcon.setAlpha(1.0f);
            rippleView.stop();
        } else {
            String avater = mData.avatarUrl;
            headIcon.loadImage(R$drawable.default_icon, avater);
            // The ripple runs only when muted is true and micMuted is false. A muted mic also dims
            // the avatar to 0.6 and shows the mute icon.
            if (mData.muted && !mData.micMuted) {
                rippleView.start();
            } else {
                rippleView.stop();
            }
            if (mData.micMuted) {
                muteIcon.setVisibility(View.VISIBLE);
                headIcon.setAlpha(0.6f);
            } else {
                muteIcon.setVisibility(View.GONE);
                headIcon.setAlpha(1.0f);
            }
        }
    }

    public GroupVcallAudioSmallHolder(View itemView, Context context) {
        super(itemView, context);
    }
}
