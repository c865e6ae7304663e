/*
 * Holds one named group of rights entries. The constructor starts with an empty list and empty
 * strings, and the list's element type lets VipRightsInfo and VipCoinRightsInfo entries sit
 * together.
 */
package com.app.live.activity.vip.data;

import java.util.ArrayList;

public final class VipRightGroup {
    public static final String TAG;
    public String icon;
    public String name;
    public String remark;
    public ArrayList<VipBaseInfo> rights;

    static {
        TAG = com.app.live.uicommon.StringDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", ""));
    }

    public VipRightGroup() {
        this.rights = new ArrayList<>();
        this.name = "";
        this.icon = "";
        this.remark = "";
    }
}
