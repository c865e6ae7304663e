/*
 * A FrameLayout subclass that only stores a listener of an empty interface. Its click handler
 * switches on the view id with no cases, and measuring is left to FrameLayout. The no-argument
 * constructor passes null as the context.
 */
package com.cmcm.game.guess.view;

import android.view.View;
import android.widget.FrameLayout;

/**
 * 那些飞出去的词
 */

public class SubWordFrameLayout extends FrameLayout implements View.OnClickListener {

    private SubWordListenner listener;

    protected SubWordFrameLayout() {
        super(null);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setSubWordListenner(SubWordListenner listener) {
        this.listener = listener;
    }

    public interface SubWordListenner {

    }
}
