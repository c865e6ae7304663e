/*
 * Renders a chat call's message list, where each entry is either a VideoCallMsgContent text
 * message or a LiveChatGiftContent gift notice. getItemViewType picks the type from the entry's
 * class, and onCreateViewHolder builds a holder for that type. onBindViewHolder then builds a
 * styled line with the sender's name in a separate colour. Entries of any other class get the NONE
 * type and a bare EmptyViewHolder.
 */
package com.misatec.adapter;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.work.impl.workers.a_2;

import strings.TextConcat;

import com.app.common.resource.ResourceManager;
import com.app.immsg.msg.LiveChatGiftContent;
import com.app.immsg.msg.VideoCallMsgContent;
import com.app.live.StringDecryptor;
import com.app.user.guardin.CenteredImageSpan;
import com.component.view.textview.LMTextView;
import com.torrovex.video.chat.guild.MultiCaseClickListener;
import com.misatec.R;
import com.misatec.viewholder.msg.ChatCallGiftMsgViewHolder;
import com.misatec.viewholder.msg.ChatCallMsgNormalViewHolder;
import com.misatec.viewholder.msg.EmptyViewHolder;

import java.util.LinkedList;
import java.util.List;

public class ChatCallMsgListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface ViewType{
        int NONE = -1;
        int NORMAL_CONTENT = 1;
        int GIFT_MSG = 2;
    }

    /**
     * Callers fill this raw list directly; on a LinkedList, get(position) walks the list from the
     * nearer end on each bind.
     */
    public List messages = new LinkedList();
    public OnItemClickListener itemClickListener;
    public interface OnItemClickListener{
        void onItemClick(View view);
    }
    @Override
    public int getItemCount(){
        return messages.size();
    }

    @Override
    public int getItemViewType(int position) {
        // NONE stays for null entries and for any class other than the two message types, which
        // sends them to the empty holder.
        int type = ViewType.NONE;
        Object item = messages.get(position);
        if (item instanceof VideoCallMsgContent) {
            type = ViewType.NORMAL_CONTENT;
        } else if (item instanceof LiveChatGiftContent) {
            type = ViewType.GIFT_MSG;
        }
        return type;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ChatCallMsgNormalViewHolder) {
            ChatCallMsgNormalViewHolder realHolder = (ChatCallMsgNormalViewHolder) holder;
            VideoCallMsgContent msg = (VideoCallMsgContent) messages.get(position);
            SpannableStringBuilder builder = null;
            if (msg != null) {
                StringBuilder nameBuilder = new StringBuilder().append(msg.getsName());
                // namePrefix is the text that the colour span below covers, from index 0 to its
                // length.
                String namePrefix = a_2.h("", "", StringDecryptor.decrypt("", ""), nameBuilder);
                String content = msg.getContent();
                builder = new SpannableStringBuilder();
                builder.append(namePrefix).append(content);
                builder.setSpan(new ForegroundColorSpan(Color.parseColor(TextConcat.concat(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")))), 0, namePrefix.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // messages from others end with a flag icon
                if (!msg.getIsMine()) {
                    // The space is a placeholder that the image span then covers: if the text is
                    // 20 characters after the append, the span runs from 19 to 20.
                    builder.append(" ");
                    int start = builder.length() - 1;
                    int end = builder.length();
                    builder.setSpan(new CenteredImageSpan(realHolder.itemView.getContext(), R.drawable.ai_tran_flag, 1),
                            start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
            if (builder != null) {
                LMTextView contentTv = realHolder.contentView;
                if (contentTv != null) {
                    contentTv.setAppText(builder);
                }
            }
            // A new click listener tied to this adapter and case 11 is set on each bind; gift rows
            // get no listener in this method.
            holder.itemView.setOnClickListener(new MultiCaseClickListener(this, 11));
        } else if (holder instanceof ChatCallGiftMsgViewHolder) {
            ChatCallGiftMsgViewHolder realHolder = (ChatCallGiftMsgViewHolder) holder;
            LiveChatGiftContent giftMsg = (LiveChatGiftContent) messages.get(position);
            SpannableStringBuilder builder = null;
            if (giftMsg != null) {
                String name = giftMsg.getName();
                builder = new SpannableStringBuilder();
                // A lock type of 61 selects the chat-call gift text; any other value uses the
                // generic gift-sent text.
                builder.append(name).append(" ")
                        .append(giftMsg.getLockType() == 61 ? ResourceManager.getInstance().getString(R.string.me_plus_chat_call_gift_msg_content)
                                : ResourceManager.getInstance().getString(R.string.video_call_gift_msg_send));
                // Only the name is coloured: a 5-character name gets the span over 0 to 5, and the
                // space and gift text keep the default colour.
                builder.setSpan(new ForegroundColorSpan(Color.parseColor(TextConcat.concat(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")))), 0, name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (builder != null) {
                LMTextView contentTv = realHolder.contentView;
                if (contentTv != null) {
                    contentTv.setAppText(builder);
                }
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        if (viewType == ViewType.NORMAL_CONTENT){
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.chat_call_msg_normal_view,parent,false);
            viewHolder = new ChatCallMsgNormalViewHolder(view);
        } else if (viewType == ViewType.GIFT_MSG) {
            // Gift messages use the same layout as normal ones and differ only in their holder
            // class.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.chat_call_msg_normal_view,parent,false);
            viewHolder = new ChatCallGiftMsgViewHolder(view);
        }
        // Unknown types, including NONE, get a plain empty View, so the method never returns null.
        if (null == viewHolder) {
            viewHolder = new EmptyViewHolder(new View(parent.getContext()));
        }

        return viewHolder;
    }

}
