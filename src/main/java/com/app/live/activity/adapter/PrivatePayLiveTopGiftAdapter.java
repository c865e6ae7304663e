/*
 * Shows GuideInviteBean users with an avatar, a name, a diamond count and a selection icon. The
 * icon's state comes from two static id sets in ExclusiveListFragment. A user in fetchedIds is
 * shown as invited and the row is disabled; otherwise removedIds chooses the icon and the row
 * stays enabled. Each bound row gets a ClickDispatcher built from the adapter and its item.
 * context and items must be set before the list first lays out.
 */
package com.app.live.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.click.ClickDispatcher;

import com.app.common.util.DisplayUtils;
import com.app.live.activity.fragment.ExclusiveListFragment;
import com.app.livesdk.R$drawable;
import com.app.livesdk.R$id;
import com.app.livesdk.R$layout;
import com.app.livesdk.R$string;
import com.app.view.BaseImageView;
import com.app.view.LMCommonImageView;
import com.component.view.textview.LMTextView;
import com.torrovex.video.chat.privatepaylive.bean.GuideInviteBean;

import java.util.ArrayList;

public class PrivatePayLiveTopGiftAdapter extends RecyclerView.Adapter {

    public Context context;
    public ArrayList items;


    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PrivatePayLiveTopGiftViewHolder(LayoutInflater.from(context).inflate(R$layout.item_invite_top_gift_user, parent, false));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PrivatePayLiveTopGiftViewHolder viewHolder = (PrivatePayLiveTopGiftViewHolder) holder;
        // Skips binding if items has shrunk below the position, leaving the holder showing its
        // previous content.
        if (items.size() > position) {
            GuideInviteBean item = (GuideInviteBean) items.get(position);
            viewHolder.bindData(item);
            // A new ClickDispatcher is attached on every bind, carrying this adapter and the
            // current item.
            viewHolder.rootView.setOnClickListener(new ClickDispatcher(this, item));
        }
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    public static class PrivatePayLiveTopGiftViewHolder extends RecyclerView.ViewHolder {

        public View rootView;
        public LMCommonImageView headImg;
        public LMTextView nameTxt;
        public LMTextView inviteTxt;
        public BaseImageView selectImg;
        public BaseImageView friendImg;
        public BaseImageView level;
        public View contentView;
        public View anchorLevelLayout;
        public View txtView;
        private final LMTextView mDiamondCount;

        public PrivatePayLiveTopGiftViewHolder(@NonNull View itemView) {
            super(itemView);
            rootView = itemView;
            headImg = (LMCommonImageView) itemView.findViewById(R$id.img_user);
            nameTxt = (LMTextView) rootView.findViewById(R$id.txt_name);
            inviteTxt = (LMTextView) rootView.findViewById(R$id.txt_invite);
            selectImg = (BaseImageView) rootView.findViewById(R$id.img_select);
            contentView = rootView.findViewById(R$id.layout_content);
            txtView = rootView.findViewById(R$id.layout_txt);
            // Caps the name width at the screen width minus dipToPxRounded(200). For example, if
            // those return 1080 and 600, the cap is 480.
            nameTxt.setMaxWidth(DisplayUtils.computeScreenWidth() - DisplayUtils.dipToPxRounded(200.0F));
            mDiamondCount = (LMTextView) rootView.findViewById(R$id.tv_diamond_count);
        }


        /**
         * Both branches set enabled state, inviteTxt visibility and the select icon, because
         * recycled holders would otherwise keep the state of the user shown before.
         */
        public void bindData(GuideInviteBean data) {
            headImg.loadImage(R$drawable.default_icon, data.avatarUrl);
            nameTxt.setAppText(data.name);
            mDiamondCount.setAppText(data.diamondCount);
            String userId = data.userId;
            // Membership in fetchedIds wins, and removedIds is checked only when the user is
            // absent from it.
            boolean b = ExclusiveListFragment.fetchedIds.contains(userId);
            if (b) {
                rootView.setEnabled(false);
                inviteTxt.setAppText(R$string.invite_success);
                inviteTxt.setVisibility(View.VISIBLE);
                selectImg.setImageResource(R$drawable.icon_excuvise_selected);
            } else {
                inviteTxt.setVisibility(View.GONE);
                // An id in removedIds shows icon_excuvise_select; any other id shows
                // item_exclusive_unselect.
                boolean removed = ExclusiveListFragment.removedIds.contains(userId);
                if (!removed) {
                    selectImg.setImageResource(R$drawable.item_exclusive_unselect);
                } else {
                    selectImg.setImageResource(R$drawable.icon_excuvise_select);
                }
                rootView.setEnabled(true);
            }
        }
    }
}
