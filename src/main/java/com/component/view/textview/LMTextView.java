/*
 * An AppCompatTextView with the same text handling as LMAppCompatTextView. Text and hints pass
 * through p_2.c with n.e, string resources go through p_2.d, and constructors that get an
 * AttributeSet hand it to b.b.
 */
package com.component.view.textview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.AppCompatTextView;

import com.sobot.chat.utils.n;
import com.sobot.chat.widget.kpswitch.util.b;

import kotlin.reflect.p_2;

public class LMTextView extends AppCompatTextView {

    /**
     * The context-only constructor has no attributes, so b.b is skipped.
     */
    public LMTextView(Context context) {
        super(context);
    }

    public LMTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        b.b(this, context, attrs);
    }

    public LMTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, 0);
        b.b(this, context, attrs);
    }

    /**
     * Declared final, so every text set on this view, including through setAppText, goes through
     * p_2.c.
     */
    @Override
    public final void setText(CharSequence text, TextView.BufferType type) {
        super.setText(p_2.c(text, n.e), type);
    }

    public void setAppHint(@StringRes int resId) {
        setAppHint(p_2.d(getContext(), resId));
    }

    /**
     * setAppHint(int) takes its string from p_2.d and then ends up here.
     */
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
