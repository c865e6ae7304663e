package com.torrovex.video.chat.msgcontent;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.app.immsg.msg.ChatMsgContent;
import com.app.immsg.msg.base.BaseContent;
import com.app.view.BaseTextView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import io.rong.imlib.model.MessageContent;

import java.util.ArrayList;
import java.util.List;

/**
 * The lines of the room chat: each message is one line, its sender's name and text with the badges and
 * icons the controller adds. New lines follow the list while it is at its end; otherwise the new-message
 * tip counts them.
 */
public class ChatMessageListController$ContentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final ChatMessageListController controller;
    public final List<MessageContent> dataList = new ArrayList<>();

    public ChatMessageListController$ContentAdapter(ChatMessageListController controller) {
        this.controller = controller;
    }

    public static List getDataList(ChatMessageListController$ContentAdapter adapter) {
        return adapter == null ? null : adapter.dataList;
    }

    public final void add(ArrayList msgs) {
        if (msgs == null || msgs.isEmpty()) {
            return;
        }
        int start = dataList.size();
        for (Object msg : msgs) {
            if (msg instanceof MessageContent) {
                dataList.add((MessageContent) msg);
            }
        }
        notifyItemRangeInserted(start, dataList.size() - start);
        if (controller.isAtBottom || controller.newMsgTipLayout == null) {
            if (controller.recyclerView != null) {
                controller.recyclerView.scrollToPosition(dataList.size() - 1);
            }
        } else {
            if (controller.unreadBaseIndex < 0) {
                controller.unreadBaseIndex = start - 1;
            }
            ChatMessageListController.setNewTipVisible(controller, true);
        }
    }

    public final void clean() {
        dataList.clear();
        controller.unreadBaseIndex = -1;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseTextView textView = new BaseTextView(parent.getContext(), null);
        textView.setTextColor(Color.WHITE);
        int dp = Math.round(parent.getResources().getDisplayMetrics().density);
        textView.setPadding(8 * dp, 2 * dp, 8 * dp, 2 * dp);
        textView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new RecyclerView.ViewHolder(textView) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BaseTextView textView = (BaseTextView) holder.itemView;
        textView.setText("");
        MessageContent content = dataList.get(position);
        // a tap on a viewer's line goes to the room (OnChatMsgClickListener.onChatMsgClick)
        textView.setOnClickListener(content instanceof ChatMsgContent && controller.chatMsgClickListener != null ? v -> {
            controller.chatMsgClickListener.onChatMsgClick((ChatMsgContent) content);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        } : null);
        if (!(content instanceof BaseContent)) {
            return;
        }
        BaseContent baseContent = (BaseContent) content;
        String name = baseContent.getSenderUsername();
        String message = baseContent.getMessageContent();
        if (content instanceof ChatMsgContent) {
            ChatMsgContent chat = (ChatMsgContent) content;
            if (TextUtils.isEmpty(name)) {
                name = chat.getName();
            }
            if (TextUtils.isEmpty(message)) {
                message = chat.getMessage();
            }
        }
        ChatMessageListController.addMessageWithDefaults(controller, textView, baseContent, name, message, Color.WHITE);
    }
}
