package com.torrovex.video.chat.msgcontent;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.notification.ActivityAct;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * A guide line of the room's chat list: the guide's text, its button, and the page the guide leads to (its title and
 * link). The line and its button carry the holder as their tag, so that their clicks (AlbumClickListener kinds 7 and
 * 8) reach it; the text arrives on the UI thread (UiUpdateTask) and the guide's page opens from a posted task
 * (androidx.media3.common.util.f_2 kind 28).
 */
public class ChatMessageListController$GuideMessageViewHolder extends RecyclerView.ViewHolder {
    public final TextView textView;
    public final View buttonView;
    /** The title and link of the page the guide leads to; no link, no page. */
    public String actionTitle;
    public String actionUrl;

    public ChatMessageListController$GuideMessageViewHolder(View itemView, TextView textView, View buttonView) {
        super(itemView);
        this.textView = textView;
        this.buttonView = buttonView;
        itemView.setTag(this);
        if (buttonView != null) {
            buttonView.setTag(this);
        }
    }

    /** Shows the guide's text. */
    public static void showText(ChatMessageListController$GuideMessageViewHolder holder, String text) {
        if (holder.textView != null) {
            holder.textView.setText(text);
        }
    }

    /** Opens the page the guide leads to, under its title. */
    public static void handleGuideAction(ChatMessageListController$GuideMessageViewHolder holder, String title, String url) {
        if (!TextUtils.isEmpty(url)) {
            ActivityAct.startWithTitle(holder.itemView.getContext(), url, title);
        }
    }

    /** The guide line was tapped: its page opens. */
    public static void onGuideClick(View view) {
        openFromTag(view);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /** The guide's button was tapped: its page opens. */
    public static void onGuideButtonClick(View view) {
        openFromTag(view);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private static void openFromTag(View view) {
        Object tag = view.getTag();
        if (tag instanceof ChatMessageListController$GuideMessageViewHolder) {
            ChatMessageListController$GuideMessageViewHolder holder = (ChatMessageListController$GuideMessageViewHolder) tag;
            handleGuideAction(holder, holder.actionTitle, holder.actionUrl);
        }
    }
}
