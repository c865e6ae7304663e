package com.app.anchor.subscription.bean;

/** A privilege that a host subscription gives, as the subscription pages list it: its icon, its text and whether it is new. */
public class PrivilegeItem {
    public final int iconResId;
    public final String text;
    public final boolean isNew;

    public PrivilegeItem(int iconResId, String text, boolean isNew) {
        this.iconResId = iconResId;
        this.text = text;
        this.isNew = isNew;
    }
}
