/*
 * An LMAppCompatTextView subclass with a single three-argument constructor that passes its
 * arguments straight to the parent.
 */
package com.app.user.view;

import android.content.Context;
import android.util.AttributeSet;

import com.component.view.textview.LMAppCompatTextView;

public class RadioTextView extends LMAppCompatTextView {
    public RadioTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
