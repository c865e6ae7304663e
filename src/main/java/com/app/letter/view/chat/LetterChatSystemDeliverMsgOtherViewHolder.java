/*
 * Binds the other side's auto-greeting message. It sets the avatar and body text, and shows the
 * video-call button only when a flag in the message's extra JSON is not 1.
 */
package com.app.letter.view.chat;

import android.view.View;

import com.app.live.StringDecryptor;

import com.app.chatview.R;
import com.app.live.EncodedStrings;

/**
 * 自动打招呼 - 对方
 */

public class LetterChatSystemDeliverMsgOtherViewHolder extends LetterChatViewHolder {


    public LetterChatSystemDeliverMsgOtherViewHolder(View itemView, int viewType) {
        super(itemView, viewType);
    }


    public final void bind(LetterChatInfo info) {
        // optInt falls back to 1 when the key is missing or not numeric, which hides the
        // video-call button.
        int mutual_contact = info.getExtraJson().optInt(StringDecryptor.decrypt(EncodedStrings.of("", ""), EncodedStrings.of("", "")), 1);

        avatar.displayAvatar(R.drawable.default_icon, info.avatarUrl);
        bodyText.setText(info.content);

        if (videoCallButtonContainer != null) {
            // Set on every bind, so a reused holder never keeps the previous message's visibility.
            videoCallButtonContainer.setVisibility(mutual_contact == 1 ? View.GONE : View.VISIBLE);
        }
    }


}
