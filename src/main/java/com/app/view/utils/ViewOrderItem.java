/*
 * Bundles a view with a tag, priority, order and flags. Items sort by order and are matched by
 * tag.
 */
package com.app.view.utils;

import android.view.View;

public final class ViewOrderItem implements Comparable{
    public String tag;
    public View view;
    public int priority;
    public int order;
    public int flags;

    public ViewOrderItem() {
    }

    public ViewOrderItem(View view,
            int priority, int order, int flags, String tag) {
        this.view = view;
        this.priority = priority;
        this.order = order;
        this.flags = flags;
        this.tag = tag;
        // A priority of 0 is replaced by 5, so this constructor never stores 0. For example,
        // priority 0 becomes 5 and priority 3 stays 3.
        if (priority == 0) this.priority = 5;
    }

    @Override
    public final Object clone() {
        // The copy shares the same view reference; only the fields are copied into a new item.
        ViewOrderItem viewOrderItem = new ViewOrderItem();
        viewOrderItem.view = view;
        viewOrderItem.priority = priority;
        viewOrderItem.order = order;
        viewOrderItem.flags = flags;
        viewOrderItem.tag = tag;
        return viewOrderItem;
    }

    @Override
    public final int compareTo(Object viewOrderItem2) {
        ViewOrderItem other = (ViewOrderItem) viewOrderItem2;
        if (other == null) {
            return -1;
        } else {
            // Items with equal tags compare as 0 even when their order differs. Otherwise they
            // sort by ascending order, so order 2 comes before order 7.
            return this.equals(other) ? 0 : Integer.compare(this.order, other.order);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ViewOrderItem)) {
            return false;
        } else {
            // Equality depends on the tag alone; view, priority, order and flags are ignored.
            return ((ViewOrderItem) obj).tag.equals(this.tag);
        }
    }
}
