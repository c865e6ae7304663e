/*
 * Handles a tap on the follow action of an ActressAskFollowerMsgContent chat row. It reports a
 * follow event with a page name. It then disables the row and shows the followed icon before the
 * request returns. Next it sends a second stat report with room and anchor ids. Finally it calls
 * MomentConfig.requestFollow with a FollowCallback, which later re-enables the row through
 * FollowRunnable.
 */
package com.torrovex.video.chat.msgcontent;

import android.content.ContentValues;
import android.view.View;

import com.app.live.activity.VideoDataInfo;
import com.cmcm.live.R;
import com.torrovex.video.chat.activity.ChatFraBase$ChatActionImpl;

import tracking.FollowTracker;
import ea.DecoderHolder;
import stats.StatReporter2;
import follow.MomentConfig;
import com.app.livesdk.StringDecoder;

import java.nio.charset.StandardCharsets;

public class FollowClickListener implements View.OnClickListener {
    public final ChatMessageListController.ChatMessageHolder holder;
    public final ActressAskFollowerMsgContent content;

    public FollowClickListener(ChatMessageListController.ChatMessageHolder holder, ActressAskFollowerMsgContent msg) {
        this.holder = holder;
        this.content = msg;
    }

    @Override
    public void onClick(View v) {
        byte[] encoded = {};
        StringDecoder decoder = DecoderHolder.decoder;
        decoder.decode(encoded, new byte[]{});
        new ContentValues();
        androidx.constraintlayout.core.state.d_2.c(decoder,
                new byte[]{},
                new byte[]{})
                .put(decoder.decode(new byte[]{}, new byte[]{}), Integer.valueOf(1));
        // pageName keeps this decoder default unless the controller has a chatActionListener. In
        // that case it becomes the owner's source id when sourceInfo is set, and otherwise a fixed
        // one-byte string.
        String pageName = decoder.decode(new byte[]{}, new byte[]{});
        if (this.holder.controller.chatActionListener != null) {
            // The listener must be a ChatFraBase$ChatActionImpl. Any other type throws
            // ClassCastException here.
            ChatFraBase$ChatActionImpl actionImpl = (ChatFraBase$ChatActionImpl) this.holder.controller.chatActionListener;
            if (actionImpl.owner.sourceInfo != null) {
                StringBuilder builder = new StringBuilder();
                builder.append(actionImpl.owner.sourceInfo.sourceId);
                // Appending "" turns sourceId into its string form through the StringBuilder.
                builder.append("");
                pageName = builder.toString();
            } else {
                byte[] b2 = new byte[]{61};
                byte[] key = {13, -102};
                int i = 0;
                int k = 0;
                while (i < b2.length) {
                    if (k >= key.length) {
                        k = 0;
                    }
                    b2[i] ^= key[k];
                    i++;
                    k++;
                }
                pageName = new String(b2, StandardCharsets.UTF_8);
            }
        }
        FollowTracker.report(true, 2, content.getHostId(), pageName);
        // Disabling both the content flag and the row view blocks a second request until
        // FollowRunnable re-enables them.
        this.content.clickable = false;
        this.holder.itemRoot.setClickable(false);
        this.holder.actionIcon.setImageResource(R.drawable.followed);
        StatReporter2 reporter2 = new StatReporter2();
        ChatMessageListController chatMessageListController = this.holder.controller;

        String roomId = "";
        String anchorId = "";
        // A null videoInfo sends empty room and anchor ids, while anchorName is still taken from
        // the controller.
        VideoDataInfo videoInfo = chatMessageListController.videoInfo;
        if(videoInfo != null){
            roomId = videoInfo.roomId;
            anchorId = videoInfo.anchorId;
        }
        reporter2.report(roomId, anchorId, chatMessageListController.anchorName);
        // The FollowCallback keeps a reference to this listener, so the result can reach the same
        // holder and content.
        MomentConfig.requestFollow(this.content.getHostId(), true, 0, 2, this.holder.controller.chatId, new FollowCallback(this));
    }
}
