/*
 * AppCompat edit field that passes its XML attributes to TextAttrsHelper after construction and
 * sends text through GiftEditor.decode in its setText override. TextView forwards
 * setText(CharSequence) to that override, so plain calls are covered too. The setApp methods
 * accept a resource id, where 0 clears, or a char sequence.
 */
package com.lorbenix.lmviewcomponent.edittext;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.AppCompatEditText;

import DecoderHolder.GiftEditor;
import viewattrs.TextAttrsHelper;

public class LMAppCompatEditText extends AppCompatEditText {

    public LMAppCompatEditText(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        TextAttrsHelper.initAttrs(this, context, attrs);
    }

    public LMAppCompatEditText(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TextAttrsHelper.initAttrs(this, context, attrs);
    }

    public void setAppHint(@StringRes int resId) {
        if (resId == 0) {
            // Resource id 0 is never valid, so it clears the hint instead of being resolved.
            super.setHint(null);
            return;
        }
        super.setHint(GiftEditor.resolveString(getContext(), resId));
    }

    public void setAppHint(CharSequence hint) {
        super.setHint(GiftEditor.decode(hint));
    }

    public void setAppText(@StringRes int resId) {
        if (resId == 0) {
            super.setText(null);
            return;
        }
        super.setText(GiftEditor.resolveString(getContext(), resId));
    }

    /**
     * Decoded here and again in the setText override, because super.setText(CharSequence)
     * dispatches back to it.
     */
    public void setAppText(CharSequence text) {
        super.setText(GiftEditor.decode(text));
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(GiftEditor.decode(text), type);
    }
}
