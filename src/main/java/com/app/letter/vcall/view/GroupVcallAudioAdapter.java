/*
 * RecyclerView adapter for the full-size group audio seat list. Every view type gets the same
 * GroupVcallAudioHolder, inflated from the seat item layout, with its child views bound by id.
 */
package com.app.letter.vcall.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.chatview.R$id;
import com.app.chatview.R$layout;
import com.app.common.adapter.AdapterItemClickListener;
import com.app.common.adapter.BaseRecyclerAdapter;
import com.app.common.adapter.BaseRecyclerViewHolder;
import com.app.user.view.MyRippleView;
import com.app.view.LMCommonImageView;
import com.app.view.LowMemImageView;
import com.component.view.textview.LMTextView;

public class GroupVcallAudioAdapter extends BaseRecyclerAdapter {

    @Override
    public final BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent);
    }

    /**
     * Looks up all five child views into the holder's public fields. The holder's refreshView uses
     * them without null checks, so the item layout must contain every one of these ids.
     */
    public final GroupVcallAudioHolder createHolder(ViewGroup parent) {
        View view = mLayoutInflater.inflate(R$layout.item_group_vcall_audio, parent, false);
        GroupVcallAudioHolder holder = new GroupVcallAudioHolder(view, mContext);

        holder.headIcon = (LMCommonImageView) view.findViewById(R$id.vcall_small_mask_head_icon);
        holder.rippleView = (MyRippleView) view.findViewById(R$id.anim_view);
        holder.nameText = (LMTextView) view.findViewById(R$id.tv_name);
        holder.roleText = (TextView) view.findViewById(R$id.tv_role_name);
        holder.muteIcon = (LowMemImageView) view.findViewById(R$id.iv_mute_icon);

        return holder;
    }

    /**
     * Passes the context and item click listener straight to the base adapter.
     */
    public GroupVcallAudioAdapter(Context context, AdapterItemClickListener listener) {
        super(context, listener);
    }
}
