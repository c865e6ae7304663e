package com.app.user.tag;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * A tag inside a result's title (TagSearchResultAdapter.bindVideoItem): a tap hands the tag to the
 * adapter's tag listener; drawn without underline, the adapter sets it bold.
 */
public class TagSearchResultAdapter$Clickable extends ClickableSpan {
    private final TagSearchResultAdapter$2 listener;
    private final String tag;

    public TagSearchResultAdapter$Clickable(TagSearchResultAdapter$2 listener, String tag) {
        this.listener = listener;
        this.tag = tag;
    }

    @Override
    public void onClick(View widget) {
        if (listener != null) {
            listener.onTagClick(tag);
        }
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setUnderlineText(false);
    }
}
