/*
 * An AppCompatEditText that passes its text and hints through p_2.c with n.e before the superclass
 * stores them, and that hands its XML attributes to b.b after construction. The resource-ID
 * setters use the result of p_2.d for the context and ID.
 */
package com.component.view.edittext;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.AppCompatEditText;

import com.sobot.chat.utils.n;
import com.sobot.chat.widget.kpswitch.util.b;

import kotlin.reflect.p_2;

public class LMAppCompatEditText extends AppCompatEditText {
    public LMAppCompatEditText(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        b.b(this, context, attrs);
    }

    /**
     * TextView.setText(CharSequence) forwards to this overload, so setAppText also reaches p_2.c
     * through here.
     */
    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        super.setText(p_2.c(text, n.e), type);
    }

    /**
     * Routing through the CharSequence overload makes the p_2.d result pass through p_2.c as well.
     */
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
