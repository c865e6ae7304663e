/*
 * Fills a paid letter row's views on the adapter's handler after ChatRunnable has parsed the row's
 * extra JSON. It sets the time, avatar, cover, title, click handlers, reward count and icon, then
 * the message text, with a coin mark shown as an inline icon.
 */
package com.app.letter.view.chat;

import android.app.Activity;
import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ImageSpan;

import com.app.chatview.R$drawable;
import com.app.common.util.DisplayUtils;
import com.app.game.notice.NoticeClickListener;
import com.app.live.StringDecryptor;
import com.app.live.utils.CachedImageSpan;
import com.app.user.view.UserAvartView;
import com.component.view.textview.LMTextView;

import crypto.StringCipher;

import org.json.JSONObject;

public final class LetterChatBindRunnable implements Runnable {

    public final LetterChatAdapter adapter;

    public final LetterChatViewHolder holder;

    public final LetterChatInfo info;

    /**
     * Passed as the source of the pay cover image.
     */
    public final String badge;

    /**
     * True shows the exp reward icon and the count read from one key; false shows the diamond icon
     * and the count read from another.
     */
    public final boolean isExpType;

    /**
     * The parsed row extra, from which the reward count is read.
     */
    public final JSONObject extra;

    public final String content;

    public LetterChatBindRunnable(LetterChatAdapter adapter, LetterChatViewHolder holder, LetterChatInfo info, String badge, boolean isExpType, JSONObject extra, String content) {
        this.adapter = adapter;
        this.holder = holder;
        this.info = info;
        this.badge = badge;
        this.isExpType = isExpType;
        this.extra = extra;
        this.content = content;
    }

    @Override
    public final void run() {
        String content = this.content;
        LetterChatAdapter adapter = this.adapter;
        Context context = adapter.context;
        // Skip binding once the hosting activity is going away
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (activity.isDestroyed() || activity.isFinishing()) {
                return;
            }
        }
        LetterChatViewHolder holder = this.holder;
        LMTextView dateText = holder.dateText;
        LetterChatInfo info = this.info;
        // The listeners are set again on each bind, so a recycled holder never keeps the previous
        // row's handlers.
        LetterChatAdapter.setTimeText(dateText, info);
        UserAvartView.Scene scene = UserAvartView.Scene.DEFAULT;
        holder.avatar.loadAvatar(R$drawable.default_icon, info.avatarUrl);
        holder.payCoverImage.loadImage(-1, this.badge);
        holder.payTitleText.setAppText(info.payTitle);
        holder.paidMessageLayout.setOnClickListener(new NoticeClickListener(adapter, this.isExpType, info, holder));

        // The 4 is passed through to LetterContentLongClickListener.
        holder.paidMessageLayout.setOnLongClickListener(new LetterContentLongClickListener(adapter, holder, info, 4));

        if (this.isExpType) {
            String count = this.extra.optString(StringCipher.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            // optString gives an empty count when the key is missing, so only the prefix is shown.
            holder.userRewardCountText.setAppText(StringCipher.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + count);
            holder.userRewardImage.loadResource(R$drawable.icon_paid_letter_chat_item_exp);
        } else {
            String count = this.extra.optString(StringCipher.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            holder.userRewardCountText.setAppText(StringCipher.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + count);
            holder.userRewardImage.loadResource(R$drawable.icon_paid_letter_chat_diamond_img);
        }

        try {
            String coinMark = StringCipher.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            int index = content.indexOf(coinMark);
            // Only the first occurrence is replaced, and only when it starts after the first
            // character; for content "x" followed by the mark, index 1 gives a span from 1 to 1
            // plus the mark's length.
            if (index > 0) {
                // Replace the coin mark in the text with the coin icon
                SpannableStringBuilder builder = new SpannableStringBuilder(content);
                ImageSpan span = new CachedImageSpan(context, R$drawable.icon_default_small_coin);
                // 16dp square bounds are set before the span is attached, so the icon's size does
                // not depend on the drawable's own size.
                span.getDrawable().setBounds(0, 0, DisplayUtils.dipToPxRounded(16.0F), DisplayUtils.dipToPxRounded(16.0F));
                builder.setSpan(span, index, coinMark.length() + index, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.payMessageText.setAppText(builder);
            } else {
                holder.payMessageText.setAppText(content);
            }
        } catch (Exception e) {
            // A failure here leaves the message text unchanged, after the other views above are
            // already set.
            e.printStackTrace();
        }
    }
}
