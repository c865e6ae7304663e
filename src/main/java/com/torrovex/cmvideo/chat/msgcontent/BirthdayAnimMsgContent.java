/*
 * Carries a name, logo, uid and zip URL for a birthday animation, each an empty string until the
 * constructor or a setter fills it. It overrides neither encode nor writeToParcel, so it uses the
 * empty base defaults.
 */
package com.torrovex.cmvideo.chat.msgcontent;

import android.os.Parcel;
import android.os.Parcelable;

import com.app.immsg.msg.LeaveChatroomMsgContent;

public class BirthdayAnimMsgContent extends BaseContent
{
    private String sLogo = "";
    private String sMyName = "";
    private String sUid = "";
    private String zipUrl = "";

    public BirthdayAnimMsgContent(String name, String logo, String uid, String url) {
        sMyName = name;
        sLogo = logo;
        sUid = uid;
        zipUrl = url;
    }

    public String getName()
    {
        return sMyName;
    }
    public void setName(String name) {
        sMyName = name;
    }

    public String getLogo()
    {
        return sLogo;
    }
    public void setLogo(String logo) {
        sLogo = logo;
    }

    public void setUid(String uid) {
        sUid = uid;
    }
    public String getUid() {
        return sUid;
    }

    public String getZipUrl() {
        return zipUrl;
    }
    public void setZipUrl(String url) {
        zipUrl = url;
    }

    @Override
    public double probabilityOfShow(int enterRoomCount)
    {
        return 1.0D;
    }

    /**
     * Scales with enterRoomCount and is quartered below 10000, with no cap at 1. For example, 400
     * gives 0.04 / 4 = 0.01 and 20000 gives 2.0. A count of zero or below gives 1.0.
     */
    @Override
    public double probabilityOfSend(int enterRoomCount) {
        if (enterRoomCount > 0)
        {
            double d = enterRoomCount * 0.0001D;
            if (enterRoomCount < 10000) {
                d /= 4.0D;
            }
            return d;
        }
        return 1.0D;
    }

    public static final Parcelable.Creator<LeaveChatroomMsgContent> CREATOR = new Parcelable.Creator()
    {
        @Override
        public final LeaveChatroomMsgContent createFromParcel(Parcel parcel)
        {
            return new LeaveChatroomMsgContent(parcel);
        }

        @Override
        public final LeaveChatroomMsgContent[] newArray(int size)
        {
            return new LeaveChatroomMsgContent[size];
        }
    };
}
