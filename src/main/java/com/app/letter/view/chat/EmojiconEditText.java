package com.app.letter.view.chat;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorbenix.lmviewcomponent.edittext.LMAppCompatEditText;

/**
 * The message input of the chat keyboards: an app edit text (hint and text set through setAppHint and
 * setAppText) into which the emoji panels insert their emoji as text at the cursor.
 */
public class EmojiconEditText extends LMAppCompatEditText {

    public EmojiconEditText(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public EmojiconEditText(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
