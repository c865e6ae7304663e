/*
 * Holds one layout entry's id, group, span type, visibility, removability and inflated view, and
 * orders entries only by sortOrder.
 */
package com.torrovex.video.chat.manager.entry;

import android.view.View;

import com.app.KeyedValueHelpers;
import com.app.live.StringDecryptor;

import androidx.core.content.e_2;

public class LayoutItem implements Comparable {
    public int itemId = 0;

    public int spanType;
    public boolean visible;
    public boolean removable = true;
    public View view;
    public int group = 0;
    public int sortOrder;

    @Override
    public final int compareTo(Object obj) {
        LayoutItem item = (LayoutItem) obj;
        // Only sortOrder is compared, so entries of different groups or ids with equal sortOrder
        // compare as 0, and a stable sort keeps them in the order they were added.
        return this.sortOrder > item.sortOrder ? 1 : this.sortOrder < item.sortOrder ? -1 : 0;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        KeyedValueHelpers.appendField("", "", StringDecryptor.decrypt("", ""), sb);
        sb.append(this.itemId);
        KeyedValueHelpers.appendField("", "", StringDecryptor.decrypt("", ""), sb);
        sb.append(this.sortOrder);
        KeyedValueHelpers.appendField("", "", StringDecryptor.decrypt("", ""), sb);
        return e_2.n(sb, this.group, '}');
    }
}
