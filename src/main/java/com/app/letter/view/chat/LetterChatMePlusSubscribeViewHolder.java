/*
 * Binds a subscription chat item: the message content as body text, an image URL read from the
 * extra JSON, a fixed VIP badge on the avatar, and a fixed title inside the container. Tapping the
 * container hands type 3, this holder and the parsed JSON to LetterChatClickListener. Each view is
 * null-checked, so a layout without one of them simply skips that step.
 */
package com.app.letter.view.chat;

import android.view.View;
import android.view.ViewGroup;

import com.app.live.StringDecryptor;

import com.app.chatview.R;
import com.app.live.EncodedStrings;
import com.app.safe.SafeJsonObject;
import com.component.view.textview.LMTextView;

import org.json.JSONObject;

public class LetterChatMePlusSubscribeViewHolder extends LetterChatViewHolder {
    public static final int TYPE_DEFAULT = 0;
    public ViewGroup container;

    public LetterChatMePlusSubscribeViewHolder(View itemView, int viewType) {
        super(itemView, viewType);
    }

    public final void bindSubscribe(LetterChatInfo info) {
        // Parsed once and shared by the image load and the click listener below.
        JSONObject jsonObject = new SafeJsonObject(info.extra);
        if (bodyText != null) {
            bodyText.setAppText(info.content);
        }

        if (userAct1Image != null) {
            // optString returns an empty string when the key is absent, and that value is passed
            // to loadImage along with -1.
            userAct1Image.loadImage(-1, jsonObject.optString(StringDecryptor.decrypt(EncodedStrings.of("", ""), EncodedStrings.of("", ""))));
        }

        if (avatar != null) {
            avatar.setBadgeResource(com.app.livesdk.R.drawable.live_inbox_live_vip);
        }

        if (container != null) {
            LMTextView tvTitle = container.findViewById(R.id.letter_sys_details_text);
            if (tvTitle != null) {
                tvTitle.setAppText(R.string.check_in_newuser_check);
            }

            // The listener is replaced on each bind, so it always carries the JSON of the current
            // message.
            container.setOnClickListener(new LetterChatClickListener(3, this, jsonObject));
        }
    }
}
