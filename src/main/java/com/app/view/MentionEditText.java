package com.app.view;

import android.content.Context;
import android.text.Editable;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.core.content.ContextCompat;

import com.lorbenix.lmviewcomponent.edittext.LMAppCompatEditText;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Edit text for comments that mention users: typing the mention character tells the listener (which opens the
 * contact list), each "@name" in the text is coloured, and getMentionList gives the names mentioned.
 */
public class MentionEditText extends LMAppCompatEditText {

    public interface OnMentionInputListener {
        void onMentionCharacterInput();
    }

    public static final char MENTION_CHAR = '@';
    public static final Pattern MENTION_PATTERN = Pattern.compile("@([^@\\s]+)");

    public OnMentionInputListener mentionInputListener;
    public int mentionTextColor;
    public boolean needDisallow;

    public MentionEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        mentionTextColor = getCurrentTextColor();
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (count == 1 && start < s.length() && s.charAt(start) == MENTION_CHAR && mentionInputListener != null) {
                    mentionInputListener.onMentionCharacterInput();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                colorMentions(s);
            }
        });
    }

    public void setOnMentionInputListener(OnMentionInputListener listener) {
        mentionInputListener = listener;
    }

    /**
     * Colour the mentions are shown in: a colour resource of the app (the comment boxes pass R.color ids) or a colour
     * itself (the moment publish page passes a parsed colour).
     */
    public void setMentionTextColor(int color) {
        mentionTextColor = (color >>> 24) == 0x7f ? ContextCompat.getColor(getContext(), color) : color;
        colorMentions(getText());
    }

    /** Whether a touch on this view keeps the parents from taking the gesture (so the text scrolls). */
    public void setNeedDisAllow(boolean needDisallow) {
        this.needDisallow = needDisallow;
    }

    /** The names mentioned in the text, in order. */
    public ArrayList<String> getMentionList() {
        ArrayList<String> names = new ArrayList<>();
        CharSequence text = getText();
        if (text == null) {
            return names;
        }
        Matcher matcher = MENTION_PATTERN.matcher(text);
        while (matcher.find()) {
            names.add(matcher.group(1));
        }
        return names;
    }

    public final void colorMentions(Editable text) {
        if (text == null) {
            return;
        }
        for (MentionSpan span : text.getSpans(0, text.length(), MentionSpan.class)) {
            text.removeSpan(span);
        }
        Matcher matcher = MENTION_PATTERN.matcher(text);
        while (matcher.find()) {
            text.setSpan(new MentionSpan(mentionTextColor), matcher.start(), matcher.end(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (needDisallow && getParent() != null) {
            boolean release = event.getActionMasked() == MotionEvent.ACTION_UP
                    || event.getActionMasked() == MotionEvent.ACTION_CANCEL;
            getParent().requestDisallowInterceptTouchEvent(!release);
        }
        return super.onTouchEvent(event);
    }

    public static final class MentionSpan extends ForegroundColorSpan {
        public MentionSpan(int color) {
            super(color);
        }
    }
}
