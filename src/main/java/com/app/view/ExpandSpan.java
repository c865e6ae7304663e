package com.app.view;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * The "more" link that MentionTextView.setExpandableText appends to a shortened text: drawn in its color without
 * an underline; a tap goes to the click listener the text view was given.
 */
public class ExpandSpan extends ClickableSpan {
    /** The kind of link the text view asks for (0: the "more" link). */
    public final int kind;
    public Context context;
    public ShowAllSpan$OnAllSpanClickListener clickListener;
    public int color;

    public ExpandSpan(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(View widget) {
        if (clickListener != null) {
            clickListener.onClick(widget);
        }
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(color);
        ds.setUnderlineText(false);
    }
}
