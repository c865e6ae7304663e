/*
 * Wraps a single BulletinInfo as a chat message. encode turns it into JSON text with toJson and
 * then into bytes, and the byte constructor reverses this with BulletinInfo.fromJson. The Parcel
 * path hands the work entirely to BulletinInfo's own parcel methods. Unlike the other content
 * classes here, it writes and reads no base-class common data, so only the bulletin survives
 * either round trip.
 */
package com.torrovex.video.chat.msgcontent;

import android.os.Parcel;
import android.os.Parcelable;

import com.torrovex.video.chat.bulletin.BulletinInfo;
import com.live.immsgmodel.BaseContent;

import io.rong.imlib.MessageTag;

import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * 推送notice消息
 * 融云
 */
@MessageTag(value = "app:bulletinmsgcontent", flag = MessageTag.ISCOUNTED|MessageTag.ISPERSISTED)
public class BulletinMsgContent extends BaseContent {

    /**
     * Stays null until setBulletinInfo or a decoding constructor assigns it. encode and
     * writeToParcel both dereference it, so set it before calling them.
     */
    private BulletinInfo bulletinInfo;

    public BulletinMsgContent() {

    }

    @Override
    public byte[] encode() {
        try {
            // Only UnsupportedEncodingException is caught here, so an exception raised by toJson
            // or by a null bulletinInfo reaches the caller.
            String text = this.bulletinInfo.toJson();
            // Charset name is stored XOR-masked
            byte[] charsetBytes = {};
            byte[] charsetMask = {2, -69};
            int charsetLength = charsetBytes.length;
            int charsetMaskLength = charsetMask.length;
            int index = 0;
            int maskIndex = 0;
            // This loop is the same repeating-XOR unmasking used across these message classes,
            // wrapping the mask index back to 0 when it runs out.
            while (index < charsetLength) {
                if (maskIndex >= charsetMaskLength) {
                    maskIndex = 0;
                }
                charsetBytes[index] ^= charsetMask[maskIndex];
                index++;
                maskIndex++;
            }
            Charset charset = StandardCharsets.UTF_8;
            return text.getBytes(new String(charsetBytes, charset));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            // A null result means the message has no payload bytes.
            return null;
        }
    }

    public BulletinInfo getBulletinInfo() {
        return bulletinInfo;
    }

    public void setBulletinInfo(BulletinInfo bulletinInfo) {
        this.bulletinInfo = bulletinInfo;
    }

    public void writeToParcel(Parcel parcel, int i) {
        // Writes nothing but the bulletin's own data, so the Parcel constructor must rebuild it
        // with new BulletinInfo(parcel) and read nothing more.
        bulletinInfo.writeToParcel(parcel, i);
    }

    public BulletinMsgContent(byte[] data) {

        super();
        String res = null;
        try {
            byte[] charsetBytes = {};
            byte[] charsetMask = {32, 21};
            int charsetLength = charsetBytes.length;
            int charsetMaskLength = charsetMask.length;
            int index = 0;
            int maskIndex = 0;
            while (index < charsetLength) {
                if (maskIndex >= charsetMaskLength) {
                    maskIndex = 0;
                }
                charsetBytes[index] ^= charsetMask[maskIndex];
                index++;
                maskIndex++;
            }
            Charset charset = StandardCharsets.UTF_8;
            String charsetName = new String(charsetBytes, charset);
            res = new String(data, charsetName);
        }
        catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Runs whether or not the charset decoding succeeded. If it failed, res is still null when
        // passed to fromJson.
        bulletinInfo = BulletinInfo.fromJson(res);
    }

    public BulletinMsgContent(Parcel parcel) {
        // Mirrors writeToParcel: the whole Parcel content belongs to BulletinInfo.
        bulletinInfo = new BulletinInfo(parcel);
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Both probabilities are 1 for any count, so count has no effect here.
     */
    @Override
    public double probabilityOfSend(int count) {
        return 1;
    }

    @Override
    public double probabilityOfShow(int count) {
        return 1;
    }


    /**
     * Required by Parcelable: the creator rebuilds instances through the Parcel constructor and
     * allocates typed arrays.
     */
    public static final Parcelable.Creator<BulletinMsgContent> CREATOR = new Parcelable.Creator<BulletinMsgContent>() {
        @Override
        public BulletinMsgContent createFromParcel(Parcel in) {
            return new BulletinMsgContent(in);
        }

        @Override
        public BulletinMsgContent[] newArray(int size) {
            return new BulletinMsgContent[size];
        }
    };
}
