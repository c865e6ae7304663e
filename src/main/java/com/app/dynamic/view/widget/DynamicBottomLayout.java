/*
 * Abstract LinearLayout that is its own click listener and TextWatcher, reporting input, share,
 * praise, send and keyboard-hide events through the ClickCallback interface.
 */
package com.app.dynamic.view.widget;

import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;

import com.app.dynamic.presenter.bo.CommentBO;

public abstract class DynamicBottomLayout extends LinearLayout implements View.OnClickListener, TextWatcher {

    public interface ClickCallback {
        void inputTextOnClick();
        void shareOnClick();
        void praiseOnClick();
        void sendOnClick(String s, CommentBO replay);
        void OnHideKeyboard();
    }

    /**
     * Shared constant 0, read by the $3 and $5$1 callbacks.
     */
    public static final int DEFAULT_VALUE = 0;

    protected DynamicBottomLayout() {
        super(null);
    }

}
