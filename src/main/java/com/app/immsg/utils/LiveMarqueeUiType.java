package com.app.immsg.utils;

/**
 * The look of a live marquee, by the style number its message carries (mUiType): UI1 a simple line with
 * the default icon, UI2 a simple line with the message's badge, UI3 to UI5 a line with badge and heads.
 */
public enum LiveMarqueeUiType {
    UI1(1),
    UI2(2),
    UI3(3),
    UI4(4),
    UI5(5);

    private final int uiType;

    LiveMarqueeUiType(int uiType) {
        this.uiType = uiType;
    }

    public int getUiType() {
        return uiType;
    }
}
