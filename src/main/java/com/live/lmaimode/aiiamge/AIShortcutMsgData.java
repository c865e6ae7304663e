package com.live.lmaimode.aiiamge;

public final class AIShortcutMsgData {
    public String name;
    public String imageUrl;
    public int type;
    public boolean selected;
    public String id;
    /** Price of the shortcut in gold (0: free). */
    public int gold;
    /** Unlocked for this user: the item shows the authorised background and price colour. */
    public boolean isAuth;
}
