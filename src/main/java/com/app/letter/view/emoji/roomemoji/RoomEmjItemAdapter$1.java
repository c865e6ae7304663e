/*
 * Supplies span sizes for the adapter's grid: a row whose item type is 1 takes one span, any other
 * row takes five, and every row takes one span while the adapter's list is null.
 */
package com.app.letter.view.emoji.roomemoji;

import androidx.recyclerview.widget.GridLayoutManager;

import app.exchange.ListItem;

import java.util.List;

class RoomEmjItemAdapter$1 extends GridLayoutManager.SpanSizeLookup {
    final RoomEmjItemAdapter adapter;

    public RoomEmjItemAdapter$1(RoomEmjItemAdapter receiver) {
        super();
        this.adapter = receiver;
    }

    @Override // androidx.recyclerview.widget.GridLayoutManager.SpanSizeLookup
    public int getSpanSize(int position) {
        List list = this.adapter.items;
        if (list == null) {
            return 1;
        }
        return ((ListItem) list.get(position)).getItemType() == 1 ? 1 : 5;
    }
}
