package com.app.shortvideo.view.adapter;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

/** A tappable part of a track's author line that hands the tap to its listener, drawn without underline. */
public class SongAdapter$Clickable extends ClickableSpan {
    private final View.OnClickListener listener;

    public SongAdapter$Clickable(View.OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View widget) {
        if (listener != null) {
            listener.onClick(widget);
        }
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setUnderlineText(false);
    }
}
