/*
 * Platform EditText variant that sends its attributes to TextAttrsHelper and runs all text through
 * GiftEditor.decode in a final setText override. The setApp helpers resolve resource ids through
 * GiftEditor, and id 0 clears.
 */
package com.lorbenix.lmviewcomponent.edittext;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

import androidx.annotation.StringRes;

import DecoderHolder.GiftEditor;
import viewattrs.TextAttrsHelper;

public class LMEditText extends EditText {

    public LMEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        TextAttrsHelper.initAttrs(this, context, attrs);
    }

    public LMEditText(Context context, AttributeSet attrs, int defStyleAttr) {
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

    public void setAppHint(CharSequence hint) {
        super.setHint(GiftEditor.decode(hint));
    }

    public void setAppText(@StringRes int resId) {
        // With id 0, null goes on to the override and so reaches GiftEditor.decode.
        if (resId == 0) {
            super.setText(null);
            return;
        }
        super.setText(GiftEditor.resolveString(getContext(), resId));
    }

    public void setAppText(CharSequence text) {
        super.setText(GiftEditor.decode(text));
    }

    /**
     * Final, so no subclass can skip the decode; EditText's own version, reached through super,
     * keeps its buffer handling.
     */
    @Override
    public final void setText(CharSequence text, BufferType type) {
        super.setText(GiftEditor.decode(text), type);
    }

}
