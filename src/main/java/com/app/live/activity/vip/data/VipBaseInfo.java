/*
 * Plain holder for one rights entry's display text, coin strings, type code and extra text; text
 * and extra start empty and type starts at 0.
 */
package com.app.live.activity.vip.data;

public class VipBaseInfo {
    public static final String TAG;
    public String coinCount;
    public String coinIcon;
    public String coinPrice;
    public String extra;
    public String text;
    public int type;

    static {
        TAG = com.app.live.uicommon.StringDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", ""));
    }

    public VipBaseInfo() {
        this.text = "";
        this.type = 0;
        this.extra = "";
    }
}
