/*
 * Platform TextView that passes its XML attributes to TextAttrsHelper and runs text through
 * GiftEditor.decode in its setText override, which TextView's single-argument setText also
 * reaches. The setApp helpers take a resource id, where 0 clears, or a char sequence.
 */
package com.lorbenix.lmviewcomponent.textview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import DecoderHolder.GiftEditor;
import viewattrs.TextAttrsHelper;

public class LMTextView extends TextView {

    /**
     * Without an AttributeSet there is nothing to pass on, so TextAttrsHelper is not called.
     */
    public LMTextView(Context context) {
        super(context);
    }

    public LMTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        TextAttrsHelper.initAttrs(this, context, attrs);
    }

    public LMTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TextAttrsHelper.initAttrs(this, context, attrs);
    }

    public void setAppHint(@StringRes int resId) {
        if (resId == 0) {
            super.setHint(null);
            return;
        }
        super.setHint(GiftEditor.resolveString(getContext(), resId));
    }

    /**
     * setHint is not overridden, so hints are decoded only on this path.
     */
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
     * Decoded here and again when super.setText dispatches to the override.
     */
    public void setAppText(CharSequence text) {
        super.setText(GiftEditor.decode(text));
    }

    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        super.setText(GiftEditor.decode(text), type);
    }
}
