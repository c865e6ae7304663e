/*
 * Builds ImageSpans for emoji: create loads the item's drawable, sizes it to the given width and
 * height, and keeps the item with the span.
 */
package com.torrovex.cmvideo.chat.emoji.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import com.torrovex.cmvideo.chat.emoji.data.EmojiItem;

public class EmojiImageSpan extends ImageSpan {
    private EmojiItem emojiItem;

    /**
     * Private, so spans come only from create, which sets the drawable bounds before wrapping it.
     */
    private EmojiImageSpan(Drawable drawable) {
        super(drawable);
    }

    public static EmojiImageSpan create(Context context, EmojiItem emojiItem,
                                        int imageWidth, int imageHeight) {
        Drawable drawable = context.getResources().getDrawable(emojiItem.drawableId);
        drawable.setBounds(0, 0, imageWidth, imageHeight);
        EmojiImageSpan span = new EmojiImageSpan(drawable);
        span.emojiItem = emojiItem;
        return span;
    }
}
