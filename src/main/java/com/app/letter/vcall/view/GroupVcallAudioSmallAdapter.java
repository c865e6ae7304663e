/*
 * RecyclerView adapter for the compact group audio seat row. Every view type gets the same
 * GroupVcallAudioSmallHolder, and only the avatar, ripple and mute icon are bound, with no name or
 * role views.
 */
package com.app.letter.vcall.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.chatview.R$id;
import com.app.chatview.R$layout;
import com.app.common.adapter.AdapterItemClickListener;
import com.app.common.adapter.BaseRecyclerAdapter;
import com.app.common.adapter.BaseRecyclerViewHolder;
import com.app.user.view.MyRippleView;
import com.app.view.LMCommonImageView;
import com.app.view.LowMemImageView;

public class GroupVcallAudioSmallAdapter extends BaseRecyclerAdapter {

    @Override
    public final BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent);
    }

    /**
     * Binds the three child views that GroupVcallAudioSmallHolder.refreshView uses without null
     * checks, so the small item layout must contain all three ids.
     */
    public final GroupVcallAudioSmallHolder createHolder(ViewGroup parent) {
        View view = mLayoutInflater.inflate(R$layout.item_group_vcall_audio_small, parent, false);
        GroupVcallAudioSmallHolder holder = new GroupVcallAudioSmallHolder(view, mContext);

        holder.headIcon = (LMCommonImageView) view.findViewById(R$id.vcall_small_mask_head_icon);
        holder.rippleView = (MyRippleView) view.findViewById(R$id.anim_view);
        holder.muteIcon = (LowMemImageView) view.findViewById(R$id.iv_mute_icon);

        return holder;
    }

    public GroupVcallAudioSmallAdapter(Context context, AdapterItemClickListener listener) {
        super(context, listener);
    }
}
