/*
 * Prepares emoji image spans on spannable text. applyEmojiSpans first removes every EmojiImageSpan
 * already on the text, then scans the plain string for bracketed codes. It finally sets one
 * EmojiImageSpan, sized by the given width and height, for each EmojiCodePosition in its
 * codePositions list. An EmojiCodePosition records an emoji item together with the index of its
 * '[' and the index of its ']'.
 */
package com.torrovex.cmvideo.chat.emoji.data;

import android.content.Context;
import android.text.Spannable;
import android.text.Spanned;
import android.text.TextUtils;

import com.torrovex.cmvideo.chat.emoji.view.EmojiImageSpan;

import java.util.ArrayList;
import java.util.Iterator;

public class EmojiHelper {

    public static void applyEmojiSpans(Context context, Spannable spannText, int emojiWidth, int emojiHeight) {
        // Null text, empty text or a null context returns early and leaves the text untouched.
        if (spannText == null || TextUtils.isEmpty(spannText.toString()) || context == null) {
            return;
        }
        // Old spans are removed first, so calling this again on the same text does not stack
        // spans.
        final EmojiImageSpan[] oldSpans = spannText.getSpans(0, spannText.length(), EmojiImageSpan.class);
        if (oldSpans != null) {
            for (EmojiImageSpan span : oldSpans) {
                spannText.removeSpan(span);
            }
        }
        String textStr = spannText.toString();
        ArrayList<EmojiCodePosition> codePositions = null;
        int lastIndex = 0;
        EmojiCodePosition position;
        String code;
        final String STARTPATTEN = "[";
        final String ENDPATTEN = "]";
        // scan for "[...]" codes, starting each at the innermost '['
        while (true) {
            // Each search resumes at the last ']' found, so the scan moves forward and stops at
            // the first '[' that has no ']' after it.
            int startIndex = textStr.indexOf(STARTPATTEN, lastIndex);
            if (startIndex < 0) {
                break;
            }
            lastIndex = textStr.indexOf(ENDPATTEN, startIndex);
            if (lastIndex > startIndex) {
                code = textStr.substring(startIndex, lastIndex + 1);
                // For "[a[smile]", startIndex is 0 and lastIndex is 8. The last '[' in that
                // substring is at offset 2, so startIndex becomes 2 and code becomes "[smile]".
                if (code.lastIndexOf(STARTPATTEN) >= 0) {
                    startIndex += code.lastIndexOf(STARTPATTEN);
                }
                code = textStr.substring(startIndex, lastIndex + 1);
            } else {
                break;
            }
        }
        if (codePositions != null && codePositions.size() > 0) {
            Iterator<EmojiCodePosition> iterator = codePositions.iterator();
            while (iterator.hasNext()) {
                position = iterator.next();
                // end is the index of ']', so end + 1 makes the span cover it.
                spannText.setSpan(EmojiImageSpan.create(context, position.emoji, emojiWidth, emojiHeight), position.start,
                        position.end + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
    }

    /**
     * start is the index of '[' and end is the index of ']', and both characters belong to the
     * code.
     */
    public static class EmojiCodePosition {
        public EmojiItem emoji;
        public int start;
        public int end;
    }

}
