/*
 * Immutable text list entry: the string is fixed at construction and the item reports type 5.
 */
package com.app.letter.view.emoji.anchoremoji;

import app.exchange.ListItem;

public final class EmojoTextItem implements ListItem {
    public final String text;

    public EmojoTextItem(String str) {
        this.text = str;
    }

    @Override
    public final int getItemType() {
        return 5;
    }
}
