/*
 * Holds four strings (a name, logo, uid and zip URL) set by the four-argument constructor or the
 * setters, and supplies send and show probabilities; its message tag is null.
 */
package com.app.immsg.msg;

import android.os.Parcel;

import com.app.immsg.msg.base.BaseContent;

public class BirthdayAnimMsgContent extends BaseContent {

    private String sUid = "";

    private String sLogo = "";

    private String sMyName = "";

    private String zipUrl = "";

    /**
     * The argument order differs from the field order: toName is stored as the name returned by
     * getName.
     */
    public BirthdayAnimMsgContent(String toName, String logo, String uid, String zipUrl) {
        this.sMyName = toName;
        this.sLogo = logo;
        this.sUid = uid;
        this.zipUrl = zipUrl;
    }

    /**
     * Reads nothing from the Parcel, so every field keeps its empty-string default.
     */
    public BirthdayAnimMsgContent(Parcel in) {

    }

    public String getUid() {
        return this.sUid;
    }

    public void setUid(String uid) {
        this.sUid = uid;
    }

    public String getLogo() {
        return this.sLogo;
    }

    public void setLogo(String logo) {
        this.sLogo = logo;
    }

    public String getName() {
        return this.sMyName;
    }

    public void setName(String to_name) {
        this.sMyName = to_name;
    }

    public String getZipUrl() {
        return zipUrl;
    }

    public void setZipUrl(String zipUrl) {
        this.zipUrl = zipUrl;
    }


    @Override
    public String getMessageTag() {
        return null;
    }

    /**
     * Scales with total. For example, total 2000 gives 0.2 / 4 = 0.05, and total 20000 gives 2.0,
     * which is above 1. A total of 0 or below gives 1.
     */
    @Override
    public double probabilityOfSend(int total) {
        if (total > 0) {
            double d = total * 1.0E-4d;
            if (total < 10000) {
                return d / 4.0d;
            }
            return d;
        }
        return 1.0d;
    }

    @Override
    public double probabilityOfShow(int total) {
        return 1.0d;
    }
}
