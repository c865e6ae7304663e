/*
 * Describes one share target with a type, icon and title resource ids, one or two package names,
 * an app name, and two selection flags.
 */
package com.app.live.utils;

public class ShareResUtil$ShareResData {
    public int shareIconID;
    public int shareTitleID;
    public String shareAppName;
    public boolean isSelect;
    public boolean isSelectable;
    public String sharePackageName;
    public String sharePackageName2;
    public int shareType;

    /**
     * Delegates to the full constructor with an empty second package name.
     */
    public ShareResUtil$ShareResData(int nTypeID, int nIconID, int nTitleID, String sPackageName, String sAppName) {
        this(nTypeID, nIconID, nTitleID, sPackageName, "", sAppName);
    }

    /**
     * Neither constructor sets isSelect or isSelectable, so both start false.
     */
    public ShareResUtil$ShareResData(int nTypeID, int nIconID, int nTitleID, String sPackageName, String sPackageName2, String sAppName) {
        this.shareType = nTypeID;
        this.shareIconID = nIconID;
        this.shareTitleID = nTitleID;
        this.sharePackageName = sPackageName;
        this.sharePackageName2 = sPackageName2;
        this.shareAppName = sAppName;
    }

    /**
     * Leaves every field at its default, which means null strings, zero ids and false flags.
     */
    public ShareResUtil$ShareResData() {
    }
}
