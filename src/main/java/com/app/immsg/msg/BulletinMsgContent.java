/*
 * Adapts a BulletinInfo object to the message base class. Reading from a parcel, parsing JSON and
 * writing JSON are all handed to BulletinInfo, so this class adds only the charset conversion, the
 * tag, and send and show weights of 1.0.
 */
package com.app.immsg.msg;

import android.os.Parcel;

import com.app.immsg.msg.base.BaseContent;
import com.app.live.StringDecryptor;
import com.torrovex.video.chat.bulletin.BulletinInfo;

import java.io.UnsupportedEncodingException;

public class BulletinMsgContent extends BaseContent {
    public static final String MESSAGE_TAG = StringDecryptor.decrypt("",
            "");
    private BulletinInfo bulletinInfo;

    public BulletinMsgContent() {
    }

    /**
     * No charset step is needed here; the parcel goes straight to BulletinInfo.
     */
    public BulletinMsgContent(Parcel parcel) {
        bulletinInfo = new BulletinInfo(parcel);
    }

    public BulletinMsgContent(byte[] data) {
        super();
        String builderInfoJSON = null;
        try {
            // If the charset is not supported, null is passed on to fromJson.
            builderInfoJSON = new String(data, StringDecryptor.decrypt("", ""));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        bulletinInfo = BulletinInfo.fromJson(builderInfoJSON);
    }

    @Override
    public byte[] encode() {
        try {
            // bulletinInfo must be set, by a constructor or by setBulletinInfo, before encode is
            // called. Null is returned only when the charset is unsupported.
            return bulletinInfo.toJson().getBytes(StringDecryptor.decrypt("", ""));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;
    }

    public BulletinInfo getBulletinInfo() {
        return bulletinInfo;
    }

    @Override
    public String getMessageTag() {
        return MESSAGE_TAG;
    }

    @Override
    public double probabilityOfSend(int count) {
        return 1.0D;
    }

    @Override
    public double probabilityOfShow(int count) {
        return 1.0D;
    }

    public void setBulletinInfo(BulletinInfo bulletinInfo) {
        this.bulletinInfo = bulletinInfo;
    }

}
