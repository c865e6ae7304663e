/*
 * Binds a list of HeadIcon fans into RecyclerView rows showing avatar, name and formatted
 * contribution, and sends a row tap to the audio chat fragment. Rows are inflated by
 * createFanViewHolder, filled in onBindViewHolder, and counted by getItemCount, which treats a
 * null list as empty. The fans list and chatListener are public fields set from outside. On a tap
 * the listener is cast to ChatFraAudioBase$FanClickListener, and its fragment supplies the dialog
 * to dismiss and the fan-info action.
 */
package com.app.live.activity.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import shared.app.live.chat.ChatListener;
import shared.app.live.chat.ui.AudioChatState;
import shared.app.stats.event.ChatStats;
import com.app.common.util.ToastUtils;

import com.app.livesdk.R$id;
import com.app.livesdk.R$layout;
import com.app.livesdk.R$string;
import com.app.user.dialog.AnchorBaseDialog;
import com.app.user.dialog.BaseDialogHolder;
import com.app.util.UserUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.torrovex.video.chat.activity.ChatFraAudioBase;
import com.torrovex.video.chat.activity.ChatFraAudioBase$FanClickListener;
import com.torrovex.video.chat.activity.ChatFraBase;
import com.torrovex.video.chat.recycler.HeadIcon;

import java.util.List;

public class AudioFansAdapter extends RecyclerView.Adapter<AudioFansAdapter.FanViewHolder> {

    /**
     * Data source; while null, getItemCount reports 0, so no row is ever bound.
     */
    public List<HeadIcon> fans;

    /**
     * When non-null this must be a ChatFraAudioBase$FanClickListener, because the row click
     * handler casts it; any other implementation throws ClassCastException on tap.
     */
    public ChatListener chatListener;

    public static class FanViewHolder extends RecyclerView.ViewHolder {

        public SimpleDraweeView avatarView;

        public TextView nameView;

        public TextView contributeView;

        public View itemView;

        public FanViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            avatarView = (SimpleDraweeView)itemView.findViewById(R$id.sdv_fan_avatar);
            nameView = (TextView)itemView.findViewById(R$id.tv_fan_name);
            contributeView = (TextView)itemView.findViewById(R$id.tv_fan_contribute);
        }
    }

    @NonNull
    public FanViewHolder createFanViewHolder(@NonNull ViewGroup parent) {
        Context ctxt = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(ctxt);
        // attachToRoot is false so RecyclerView attaches the row itself, while passing parent
        // still lets the row's layout params resolve.
        View view = inflater.inflate(R$layout.recycler_item_fan, parent, false);
        return new FanViewHolder(view);
    }

    @NonNull
    @Override
    public FanViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createFanViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull FanViewHolder holder, int position) {
        final HeadIcon fan = fans.get(position);
        holder.avatarView.setImageURI(fan.avatarUrl);
        holder.nameView.setText(fan.name);
        // Concatenating with an empty string turns the formatted count into a String for setText.
        holder.contributeView.setText("" + UserUtils.formatCount(fan.contribution));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is read at tap time, not bind time, so a listener set after binding
                // still takes effect.
                ChatListener chatListener1 = chatListener;
                if(chatListener1 != null) {
                    ChatFraAudioBase$FanClickListener clickListener = (ChatFraAudioBase$FanClickListener) chatListener1;
                    ChatFraAudioBase fragment = clickListener.fragment;
                    AudioChatState audioChatState = fragment.audioChatState;
                    BaseDialogHolder anchorDialog = fragment.anchorDialog;
                    // Any open anchor dialog is closed first, in both the guest and the profile
                    // branch.
                    if (anchorDialog != null) {
                        anchorDialog.dismiss();
                    }
                    // Guest accounts have no profile to open
                    if (!TextUtils.isEmpty(fan.uid) && fan.uid.startsWith("ab__")) {
                        ToastUtils.show(clickListener.fragment.act, R$string.chat_guest_user, 1000);
                    } else {
                        clickListener.fragment.showFanInfo(fan);
                        ChatFraBase chatFragment = clickListener.fragment;
                        if (chatFragment.videoData != null) {
                            // Stats are reported only when the fragment has video data; the second
                            // argument is 2 for the anchor and 1 otherwise.
                            ChatStats.report(fan.uid, chatFragment.isAnchor() ? 2 : 1, 1, 2);
                        }
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return (fans == null ? 0 : fans.size());
    }
}
