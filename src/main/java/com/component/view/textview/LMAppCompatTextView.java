/*
 * An AppCompatTextView whose text and hints pass through p_2.c with n.e, and whose XML attributes
 * go to b.b in both constructors. setAppText and setAppHint accept either a string resource, taken
 * through p_2.d, or plain text.
 */
package com.component.view.textview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.AppCompatTextView;

import com.sobot.chat.utils.n;
import com.sobot.chat.widget.kpswitch.util.b;

import kotlin.reflect.p_2;

public class LMAppCompatTextView extends AppCompatTextView {
    public LMAppCompatTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        b.b(this, context, attrs);
    }

    public LMAppCompatTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        b.b(this, context, attrs);
    }

    /**
     * Unlike in LMTextView, this override is not final, so a subclass overriding it can leave out
     * p_2.c.
     */
    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        super.setText(p_2.c(text, n.e), type);
    }

    public void setAppHint(@StringRes int resId) {
        setAppHint(p_2.d(getContext(), resId));
    }

    public void setAppHint(CharSequence hint) {
        super.setHint(p_2.c(hint, com.sobot.chat.utils.n.e));
    }

    /**
     * super.setText still dispatches to the override above, so the p_2.d result gets p_2.c too.
     */
    public void setAppText(@StringRes int resId) {
        super.setText(p_2.d(getContext(), resId));
    }

    public void setAppText(CharSequence text) {
        super.setText(text);
    }
}
