package com.torrovex.video.chat.emoji.view;

import android.content.Context;
import android.text.Spannable;
import android.util.AttributeSet;

import com.component.view.textview.LMTextView;
import com.torrovex.cmvideo.chat.emoji.data.EmojiHelper;

/**
 * Text view that shows the emoji codes in its text as emoji images (EmojiHelper), sized by setImageWidth and
 * setImageHeight or, when unset, by the text size. It is an LMTextView: the layouts that hold one are also read
 * as LMTextView (audio_live_user_view's user_name by AudioGridViewAdapter, vcall_union_name). LMTextView's
 * setText is final, so the text is kept spannable and the images are put on it as it changes.
 */
public class EmojiTextView extends LMTextView {

    public int imageWidth;
    public int imageHeight;

    public EmojiTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setText(getText(), BufferType.SPANNABLE);
    }

    public EmojiTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setText(getText(), BufferType.SPANNABLE);
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        CharSequence shown = getText();
        if (shown instanceof Spannable && shown.length() > 0) {
            int size = (int) getTextSize();
            EmojiHelper.applyEmojiSpans(getContext(), (Spannable) shown, imageWidth > 0 ? imageWidth : size,
                    imageHeight > 0 ? imageHeight : size);
        }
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
