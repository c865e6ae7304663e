package com.live.lmaimode.aiiamge;

public final class AIShortcutMsgData {
    public String name;
    public String imageUrl;
    public int type;
    public boolean selected;
}
