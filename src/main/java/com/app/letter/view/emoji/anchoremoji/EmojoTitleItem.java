/*
 * Title list entry with mutable text, reporting item type 7.
 */
package com.app.letter.view.emoji.anchoremoji;

import app.exchange.ListItem;

public final class EmojoTitleItem implements ListItem {
    public String text;

    @Override
    public final int getItemType() {
        return 7;
    }
}
