package com.torrovex.video.chat.emoji.view;

import android.content.Context;
import android.text.SpannableString;
import android.util.AttributeSet;

import com.lorbenix.lmviewcomponent.textview.LMAppCompatTextView;
import com.torrovex.cmvideo.chat.emoji.data.EmojiHelper;

/**
 * Text view that shows the emoji codes in its text as emoji images (EmojiHelper), sized by setImageWidth and
 * setImageHeight or, when unset, by the text size.
 */
public class EmojiTextView extends LMAppCompatTextView {

    public int imageWidth;
    public int imageHeight;

    public EmojiTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EmojiTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        if (text == null || text.length() == 0) {
            super.setText(text, type);
            return;
        }
        SpannableString spannable = new SpannableString(text);
        int size = (int) getTextSize();
        EmojiHelper.applyEmojiSpans(getContext(), spannable, imageWidth > 0 ? imageWidth : size,
                imageHeight > 0 ? imageHeight : size);
        super.setText(spannable, BufferType.SPANNABLE);
    }

    public void setImageWidth(int imageWidth) {
        this.imageWidth = imageWidth;
        setText(getText());
    }

    public void setImageHeight(int imageHeight) {
        this.imageHeight = imageHeight;
        setText(getText());
    }

    public void setTextMaxWidth(int maxWidth) {
        setMaxWidth(maxWidth);
    }
}
