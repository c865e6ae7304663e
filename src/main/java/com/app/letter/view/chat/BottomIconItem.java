package com.app.letter.view.chat;

/**
 * One entry of the letter keyboard's bottom panel: the icon and title it shows and its type, which
 * picks what a tap opens (AdapterKeys.TYPE_PHOTO, TYPE_VIDEO, ...) and whether a "new" mark shows.
 */
public class BottomIconItem {
    public int iconRes;
    public String title;
    public int type;

    public BottomIconItem(int type, int iconRes, String title) {
        this.type = type;
        this.iconRes = iconRes;
        this.title = title;
    }
}
