/*
 * Shows chat-call users as guide cards with avatar, name and a gender icon. The call button is
 * hidden on the signed-in user's own card. The caller sets inflater, items and guideListener
 * directly, and inflater and items must be set before the list is laid out. Taps on the call
 * button or the avatar look up the user at the holder's adapter position. They forward that user
 * to guideListener as onChatCallClick or onUserCallClick, then report the tap to the analytics
 * helper.
 */
package com.misatec.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.user.account.AccountManager2;
import com.app.view.LMCommonImageView;
import com.app.view.RoundConstraintLayout;
import com.component.view.textview.LMAppCompatTextView;
import com.misatec.R$drawable;
import com.misatec.R$id;
import com.misatec.R$layout;
import com.misatec.data.ChatCallUser;
import com.misatec.view.ChatCallGuideDialog;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;

public class ChatCallGuideListAdapter extends RecyclerView.Adapter {
    public LayoutInflater inflater;
    public ArrayList<ChatCallUser> items;
    public ChatCallGuideDialog.GuideDialogInterface guideListener;
    @Override
    public final int getItemCount() {
        return items.size();
    }
    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Every holder comes from onCreateViewHolder, so it is always a Holder.
        final Holder holder2 = (Holder) holder;
        int size = this.items.size();
        ArrayList<ChatCallUser> list = this.items;
        // With more than one item, the last two cards get a right margin of 0 while their other
        // margins are kept. With 4 items, positions 3 and 2 change.
        if (list != null && size > 1) {
            int i = size - 1;
            if (position == i) {
                // The cast assumes the item layout's root has margin layout params.
                ViewGroup.LayoutParams layoutParams = holder2.itemView.getLayoutParams();
                ((ViewGroup.MarginLayoutParams) layoutParams).setMargins(((ViewGroup.MarginLayoutParams) layoutParams).leftMargin, ((ViewGroup.MarginLayoutParams) layoutParams).topMargin, 0, ((ViewGroup.MarginLayoutParams) layoutParams).bottomMargin);
                holder2.itemView.setLayoutParams(layoutParams);
            } else {
                if (position == i - 1) {
                    ViewGroup.LayoutParams layoutParams2 = holder2.itemView.getLayoutParams();
                    ((ViewGroup.MarginLayoutParams) layoutParams2).setMargins(((ViewGroup.MarginLayoutParams) layoutParams2).leftMargin, ((ViewGroup.MarginLayoutParams) layoutParams2).topMargin, 0, ((ViewGroup.MarginLayoutParams) layoutParams2).bottomMargin);
                    holder2.itemView.setLayoutParams(layoutParams2);
                }
            }
        }
        ChatCallUser chatCallUser = list.get(position);
        holder2.mHeadImg.loadImage(R$drawable.default_icon_rect, chatCallUser.avatarUrl);
        holder2.mNameTV.setAppText(chatCallUser.nickname);
        int sex = chatCallUser.gender;
        // -1 means no icon. Gender 0 picks the women icon, 1 picks the man icon, and any other
        // value hides the icon.
        int sexImg = -1;
        if (sex == 0) {
            sexImg = R$drawable.icon_chat_call_women;
        } else {
            if (sex == 1) {
                sexImg = R$drawable.icon_chat_call_man;
            }
        }
        if (sexImg == -1) {
            holder2.mSexImg.setVisibility(View.GONE);
        } else {
            holder2.mSexImg.setVisibility(View.VISIBLE);
            holder2.mSexImg.loadImageRes(sexImg);
        }
        // No call button on the current user's own card
        if (AccountManager2.instance.getUserId().equalsIgnoreCase(chatCallUser.uid)) {
            holder2.mChatCallImg.setVisibility(View.GONE);
        } else {
            holder2.mChatCallImg.setVisibility(View.VISIBLE);
        }
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // One layout serves every position; the view type is ignored.
        return new Holder(this.inflater.inflate(R$layout.item_chat_call_guide_adapter_item, parent, false));
    }

    /**
     * Looks up the card's views once and attaches the click listeners once per holder, not on each
     * bind.
     */
    public class Holder extends RecyclerView.ViewHolder {
        public RoundConstraintLayout rootView;
        public LMCommonImageView mHeadImg;
        public LMCommonImageView mChatCallImg;
        public LMCommonImageView mSexImg;
        public LMAppCompatTextView mNameTV;
        public Holder(@NonNull View itemView) {
            super(itemView);
            this.rootView = (RoundConstraintLayout) itemView.findViewById(R$id.root_view);
            this.mHeadImg = (LMCommonImageView) itemView.findViewById(R$id.iv_user_avatar);
            this.mChatCallImg = (LMCommonImageView) itemView.findViewById(R$id.iv_video_call);
            this.mSexImg = (LMCommonImageView) itemView.findViewById(R$id.iv_sex);
            this.mNameTV = (LMAppCompatTextView) itemView.findViewById(R$id.tv_user_name);
            this.mChatCallImg.setOnClickListener(new View.OnClickListener() {
                @SensorsDataInstrumented
                public final void onClick(View v) {
                    // The position is read at tap time, so it matches the item currently bound to
                    // this holder.
                    int absoluteAdapterPosition = Holder.this.getAbsoluteAdapterPosition();
                    ChatCallGuideDialog.GuideDialogInterface guideDialogInterface = ChatCallGuideListAdapter.this.guideListener;
                    if (guideDialogInterface != null) {
                        guideDialogInterface.onChatCallClick(ChatCallGuideListAdapter.this.items.get(absoluteAdapterPosition));
                    }
                    // The tap is tracked even when no listener is set.
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            this.mHeadImg.setOnClickListener(new View.OnClickListener() {
                @SensorsDataInstrumented
                public final void onClick(View v) {
                    int absoluteAdapterPosition = Holder.this.getAbsoluteAdapterPosition();
                    ChatCallGuideDialog.GuideDialogInterface guideDialogInterface = ChatCallGuideListAdapter.this.guideListener;
                    if (guideDialogInterface != null) {
                        // Avatar taps go to onUserCallClick, unlike the call button's
                        // onChatCallClick.
                        guideDialogInterface.onUserCallClick(ChatCallGuideListAdapter.this.items.get(absoluteAdapterPosition));
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }
}
