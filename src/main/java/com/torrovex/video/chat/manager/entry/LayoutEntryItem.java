/*
 * LayoutItem whose view EntryBuilder inflates from the layout resource layoutRes.
 */
package com.torrovex.video.chat.manager.entry;

public final class LayoutEntryItem extends LayoutItem {
    /**
     * 按钮的布局
     */
    public int layoutRes;
}
