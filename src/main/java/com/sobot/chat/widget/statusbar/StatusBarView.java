package com.sobot.chat.widget.statusbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The project's own status bar backdrop that a shrinker put under this package name: a full-width
 * view as tall as the status bar ({@code c} pixels), coloured by its background.
 */
public class StatusBarView extends View {
    public int c;

    public StatusBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), c);
    }
}
