/*
 * Platform autocomplete field that passes its attributes to TextAttrsHelper and decodes text
 * through GiftEditor in the setText override, which TextView's setText(CharSequence) also ends up
 * in. The helpers resolve resource ids, with 0 meaning clear.
 */
package com.lorbenix.lmviewcomponent.textview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AutoCompleteTextView;

import androidx.annotation.StringRes;

import DecoderHolder.GiftEditor;
import viewattrs.TextAttrsHelper;

public class LMAutoCompleteTextView extends AutoCompleteTextView {
    public LMAutoCompleteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TextAttrsHelper.initAttrs(this, context, attrs);
    }

    public LMAutoCompleteTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TextAttrsHelper.initAttrs(this, context, attrs);
    }

    public void setAppHint(@StringRes int resId) {
        // Resource id 0 is invalid, so the hint is cleared rather than resolved.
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
        if (resId == 0) {
            super.setText(null);
            return;
        }
        super.setText(GiftEditor.resolveString(getContext(), resId));
    }

    /**
     * The override decodes this result again after the call here.
     */
    public void setAppText(CharSequence text) {
        super.setText(GiftEditor.decode(text));
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(GiftEditor.decode(text), type);
    }
}
