/*
 * Text view that highlights mentions of the current user. When a manager is set, each whole-word
 * occurrence of the user key gets a coloured foreground span before the text is passed to the
 * emoji view's own setter. Without a manager the text passes through unchanged.
 */
package com.torrovex.video.chat.view;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import com.app.KeyedValueHelpers;
import com.app.live.StringDecryptor;
import com.torrovex.video.chat.emoji.view.EmojiTextView;
import com.torrovex.video.chat.manager.ChatMsg2MeManager;

public class Msg2MeContentView extends EmojiTextView {

    public ChatMsg2MeManager manager;

    public Msg2MeContentView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setAppText(CharSequence s) {
        if (manager != null) {
            String userStr = ChatMsg2MeManager.buildUserKey();
            // The key length marks where a match ends, both for the whole-word check and for the
            // span range.
            int mentionLength = userStr.length();
            SpannableStringBuilder ssb = new SpannableStringBuilder(s);
            // 查找匹配项
            int index = s.toString().indexOf(userStr);
            int length = s.length();
            // Say the key is "@Ann" and the text is "@Ann hi @Anna": the match at 0 is followed by
            // a space and is coloured, while the match at 8 is followed by 'a' and is skipped.
            while (index != -1) {
                if (index + mentionLength == length ||
                        (index + mentionLength < length && s.charAt(index + mentionLength) == ' ')) { // 完整匹配, 后面要么为空，要么为 空格
                    // 上色
                    ssb.setSpan(new ForegroundColorSpan(KeyedValueHelpers.parseKeyedColor("", "", StringDecryptor.decrypt("", ""))),
                            index, index + mentionLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                // Searching resumes just past the current match, so overlapping occurrences are
                // not found, and the loop ends once indexOf returns -1.
                index = s.toString().indexOf(userStr, index + mentionLength);
            }
            // The spans are kept only because the builder, not the original text, is handed on.
            s = ssb;
        }
        super.setAppText(s);
    }

    public void setManager(ChatMsg2MeManager manager) {
        this.manager = manager;
    }
}
