/*
 * A LinearLayout that stores a listener with down, move and up hooks. Nothing in this class calls
 * the listener; callers set it through setmOnScrollSearch.
 */
package com.app.letter.view.chat;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class LetterLinearLayout extends LinearLayout {

    public LetterLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public onScrollSearch mOnScrollSearch;

    public void setmOnScrollSearch(onScrollSearch listener) {
        this.mOnScrollSearch = listener;
    }

    /**
     * Three callbacks, one for each touch phase: down, move and up.
     */
    public interface onScrollSearch {

        void onActionDown();

        void onActionMove();

        void onActionUp();
    }
}
