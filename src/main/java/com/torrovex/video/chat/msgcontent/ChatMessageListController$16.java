/*
 * Icon loader that sets the image on a builder it was given, at a fixed range, instead of
 * searching the view's text for a placeholder.
 */
package com.torrovex.video.chat.msgcontent;

import android.text.SpannableStringBuilder;
import android.widget.TextView;

/** An image in place of a placeholder found at [start, end) of the line's text. */
class ChatMessageListController$16 extends ChatIconSpanLoader {
    final ChatMessageListController this$0;
    final SpannableStringBuilder builder;
    final int start;
    final int end;

    ChatMessageListController$16(ChatMessageListController controller, SpannableStringBuilder builder, int start, int end, TextView textView) {
        // The null placeholder is never read, because range is overridden below.
        super(textView, null);
        this.this$0 = controller;
        this.builder = builder;
        this.start = start;
        this.end = end;
    }

    @Override
    SpannableStringBuilder text() {
        return builder;
    }

    @Override
    int[] range(SpannableStringBuilder text) {
        // Returned as given; onBitmapLoaded drops it if it runs past the builder or is empty, e.g.
        // start 5, end 5.
        return new int[]{start, end};
    }
}
