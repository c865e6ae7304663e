/*
 * Inflates a simple title bar with a back image and a right text button. Clicks on both buttons go
 * through two small handler classes to one optional TitleClickListener. The back button starts
 * hidden, and callers reveal it with setBackVisibility.
 */
package com.app.user.login.view.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.view.BaseImageView;
import com.cmcm.live.R;
import com.component.view.textview.LMTextView;

public class TitleLayout extends FrameLayout {
    public final BaseImageView backButton;
    public final LMTextView rightButton;
    /**
     * The handlers read this on every click, so it can be set or replaced at any time; when it is
     * null, clicks are only tracked.
     */
    public TitleClickListener titleClickListener;

    public TitleLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_simple_title, this);

        backButton = (BaseImageView) findViewById(R.id.img_back);
        // This call has to come after backButton is assigned because setBackVisibility
        // dereferences it, and it leaves the back button GONE at start.
        setBackVisibility(GONE);
        backButton.setOnClickListener(new TitleLayout$1(this));

        rightButton = (LMTextView) findViewById(R.id.txt_right);
        rightButton.setOnClickListener(new TitleLayout$2(this));
    }

    public final void setBackVisibility(int visibility) {
        backButton.setVisibility(visibility);
    }

    public final void setRightVisibility(int visibility) {
        rightButton.setVisibility(visibility);
    }

    /**
     * This changes only the button's label; the button's visibility stays as set by
     * setRightVisibility.
     */
    public void setRightBtnText(String text) {
        this.rightButton.setAppText(text);
    }

    public void setTitleClickListener(TitleClickListener listener) {
        this.titleClickListener = listener;
    }

    public interface TitleClickListener {
        void onBackClicked();

        void onRightBtnClicked();
    }
}
