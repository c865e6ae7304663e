/*
 * Text view for user names that resets its typeface to the normal default one when constructed.
 */
package com.app.letter.view.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import com.component.view.textview.LMAppCompatTextView;

public class LetterUserNameTextView extends LMAppCompatTextView {


    public LetterUserNameTextView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        // This runs after super, so any bold or italic style set by XML attributes is replaced.
        setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
    }
}
