/*
 * Substitutes an empty string for null text before handing it to the inherited setAppText.
 */
package com.app.view;

import android.content.Context;
import android.util.AttributeSet;

import com.component.view.textview.LMAppCompatTextView;

public class ProcessedTextView extends LMAppCompatTextView {
    public ProcessedTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public void setAppText(CharSequence charSequence) {
        if (charSequence == null) {
            charSequence = "";
        }
        super.setAppText(charSequence);
    }
}
