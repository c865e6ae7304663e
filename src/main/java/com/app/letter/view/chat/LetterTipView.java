/*
 * Text view subclass built with a null context through its protected constructor.
 */
package com.app.letter.view.chat;

import com.app.common.util.DisplayUtils;
import com.component.view.textview.LMTextView;

public class LetterTipView extends LMTextView {
    static {
        DisplayUtils.dipToPxRounded(32.0f);
    }

    protected LetterTipView() {
        super(null);
    }
}
