/*
 * An AppCompatAutoCompleteTextView that applies p_2.c with n.e to all text and hints and uses
 * p_2.d for resource IDs. It has no AttributeSet constructor and never calls b.b.
 */
package com.component.view.textview;

import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import com.sobot.chat.utils.n;

import kotlin.reflect.p_2;

public class LMAppCompatAutoCompleteTextView extends AppCompatAutoCompleteTextView {
    protected LMAppCompatAutoCompleteTextView() {
        super(null);
    }

    /**
     * Declared final, so text set by subclasses or by setAppText still passes through p_2.c.
     */
    @Override
    public final void setText(CharSequence text, TextView.BufferType type) {
        super.setText(p_2.c(text, n.e), type);
    }

    public void setAppHint(@StringRes int resId) {
        setAppHint(p_2.d(getContext(), resId));
    }

    public void setAppHint(CharSequence hint) {
        super.setHint(p_2.c(hint, n.e));
    }

    public void setAppText(@StringRes int resId) {
        super.setText(p_2.d(getContext(), resId));
    }

    public void setAppText(CharSequence text) {
        super.setText(text);
    }
}
