/*
 * Single-method callback that receives two int values from its caller.
 */
package com.app.widget.banner;

public interface OnItemShowListener {
    public void ItemShowListener(int home_gift_tab, int public_chat);
}
