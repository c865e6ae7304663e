/*
 * Binds a chat row for a limited picture. The constructor fills the inherited avatar and paid-info
 * fields and, depending on the view type, looks up either the icon used by type 581 or the failure
 * view. bindLimitPic reads a flag from the message's extraJson. For direction 0 it picks the read
 * or delivered icon and text, and it shows the failure view unless the status code is 262 or 263.
 * For other directions it shows the read icon with no click action when the flag is 1, and
 * otherwise the unread icon with a click dispatcher.
 */
package com.app.letter.view.chat;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.app.chatview.R$drawable;
import com.app.chatview.R$id;
import com.app.chatview.R$string;
import com.app.live.StringDecryptor;
import com.app.user.view.UserAvartView;
import com.app.view.LMCommonImageView;
import com.app.view.LowMemImageView;
import com.component.view.textview.LMAppCompatTextView;
import com.component.view.textview.LMTextView;

import com.app.apollo.KeyDecoder;

import org.json.JSONObject;

public class LetterChatLimitPicViewHolder extends LetterChatViewHolder {
    public static final int DEFAULT_FLAG = 0;
    public ImageView limitPicIcon;
    public View failView;

    public LetterChatLimitPicViewHolder(View view, int i) {
        super(view, i);
        this.avatar = (UserAvartView) view.findViewById(R$id.chat_item_avatar);
        this.paidInfoLayout = (LinearLayoutCompat) view.findViewById(R$id.ll_paid_info_layout);
        this.paidIcon = (LMCommonImageView) view.findViewById(R$id.iv_paid_icon);
        this.paidCountText = (LMAppCompatTextView) view.findViewById(R$id.tv_paid_count);
        // Only one of limitPicIcon and failView is looked up per holder; the other stays null, and
        // bindLimitPic skips the part it would drive.
        if (i == 581) {
            this.limitPicIcon = (ImageView) view.findViewById(R$id.chat_item_limit_pic_icon);
        } else {
            this.failView = view.findViewById(R$id.chat_item_fail);
        }
    }

    public final void bindLimitPic(LetterChatInfo letterChatInfo) {
        // A null message leaves the row as it was last bound.
        if (letterChatInfo == null) {
            return;
        }
        if (letterChatInfo.direction == 0) {
            boolean isRead = false;
            // A flag of 1 marks the picture read; empty or unparseable JSON, a missing key or any
            // other value leaves it unread.
            if (!TextUtils.isEmpty(letterChatInfo.extraJson)) {
                try {
                    if (new JSONObject(letterChatInfo.extraJson).optInt(KeyDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0) == 1) {
                        isRead = true;
                    }
                } catch (Exception ignored) {
                }
            }
            LowMemImageView iconView = (LMCommonImageView) this.itemView.findViewById(R$id.iv_limit_pic_icon);
            if (iconView != null) {
                iconView.showResource(isRead ? R$drawable.limit_pic_read : R$drawable.limit_pic_send);
            }
            LMTextView descText = (LMTextView) this.itemView.findViewById(R$id.tv_limit_pic_dec);
            if (descText != null) {
                descText.setAppText(isRead ? R$string.limit_pic_viewed : R$string.limit_pic_delivered);
            }
            View view = this.failView;
            if (view != null) {
                int i = letterChatInfo.statusCode;
                // Status codes 262 and 263 hide the failure view; every other code shows it with a
                // LetterChatClickListener built with 2 and this message.
                boolean showFail = (i == 262 || i == 263) ? false : true;
                view.setVisibility(showFail ? View.VISIBLE : View.GONE);
                if (showFail) {
                    this.failView.setOnClickListener(new LetterChatClickListener(2, this, letterChatInfo));
                }
            }
        } else if (this.limitPicIcon != null) {
            String str = letterChatInfo.extraJson;
            // Starts true, but only a parsed flag of 1 keeps it true and returns early; empty JSON
            // or a parse error falls through to the unread icon below.
            boolean viewed = true;
            if (!TextUtils.isEmpty(str)) {
                try {
                    JSONObject json = new JSONObject(str);
                    if (json.optInt(KeyDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0) != 1) {
                        viewed = false;
                    }
                    if (viewed) {
                        // Cleared because the same holder may have been bound earlier as unread
                        // and would otherwise keep that click listener.
                        this.limitPicIcon.setOnClickListener(null);
                        this.limitPicIcon.setImageResource(R$drawable.letter_chat_limit_pic_left_read_icon);
                        return;
                    }
                } catch (Exception ignored) {
                }
            }
            this.limitPicIcon.setImageResource(R$drawable.letter_chat_limit_pic_left_icon);
            this.limitPicIcon.setOnClickListener(new LetterChatClickDispatcher(letterChatInfo, 2));
        }
    }
}
