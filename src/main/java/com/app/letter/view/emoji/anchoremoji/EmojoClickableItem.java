/*
 * Clickable list entry holding label text and its click listener; it reports item type 6.
 */
package com.app.letter.view.emoji.anchoremoji;

import android.view.View;

import app.exchange.ListItem;

public final class EmojoClickableItem implements ListItem {
    public View.OnClickListener clickListener;
    public String text;

    @Override
    public final int getItemType() {
        return 6;
    }
}
