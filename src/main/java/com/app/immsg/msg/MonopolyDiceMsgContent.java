/*
 * Parses a dice-roll JSON body into a zip URL, a gift animation type, the sender's id, image and
 * name, the gift's image, id and name, and two ids, aid and qid. Parsing happens once, in the
 * constructor, and the getters only return the stored values. toString reports just the zip URL,
 * the animation type, aid and qid.
 */
package com.app.immsg.msg;

import android.annotation.SuppressLint;

import com.app.KeyedValueHelpers;
import com.app.game.pk.rendabex.PkStringUtils;
import com.app.immsg.msg.base.AbsBaseMsgContent;
import com.app.live.StringDecryptor;

import com.app.livesdk.StringDecoder;

import org.json.JSONObject;

/**
 * <p>
 *     大富翁 掷骰子
 */
@SuppressLint("ParcelCreator")
public class MonopolyDiceMsgContent extends AbsBaseMsgContent {

    /**
     * Tag returned by getCMMessageTag for this content type.
     */
    public final static String CM_MESSAGE_TAG = StringDecoder.decode(StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""));

    /**
     * Every string field starts as "", so a body that fails to parse still leaves each string
     * getter returning an empty string rather than null.
     */
    private String mZipUrl = "";

    /**
     * 礼物动画类型
     */
    private int giftAnimType;


    /**
     * 送礼用户的Id
     */
    private String mSendId = "";


    /**
     * 送礼用户的头像
     */
    private String mSendImg = "";


    /**
     * 送礼用户的昵称
     */
    private String mSendName = "";

    /**
     * 礼物image
     */
    private String giftImg = "";


    /**
     * 礼物Id
     */
    private String giftId = "";


    /**
     * 礼物名称
     */
    private String giftName = "";

    private String aid = "";

    private String qid = "";


    /**
     * Parsing happens only here; there is no setter or later re-parse.
     */
    public MonopolyDiceMsgContent(String messageBody) {
        parse(messageBody);
    }


    /**
     * Any exception, including a null or malformed body, is swallowed. If the JSONObject cannot be
     * built, no field is assigned and the initial values stay.
     */
    private void parse(String messageBody) {
        try {
            JSONObject jObj = new JSONObject(messageBody);
            mZipUrl = jObj.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")), "");
            // A missing key gives -1, while a body that fails to parse leaves the field at its
            // Java default of 0, so the two cases can be told apart: a valid body without the key
            // yields -1, a broken body yields 0.
            giftAnimType = jObj.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")), -1);
            mSendId = jObj.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")), "");
            mSendImg = jObj.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")), "");
            mSendName = jObj.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")), "");
            giftImg = jObj.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")), "");
            giftId = jObj.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")), "");
            giftName = jObj.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")), "");
            aid = jObj.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")), "");
            qid = jObj.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")), "");
        } catch (Exception e) {
        }
    }


    public String getZipUrl() {
        return mZipUrl;
    }

    public int getGiftAnimType() {
        return giftAnimType;
    }

    public String getmSendId() {
        return mSendId;
    }

    public String getmSendImg() {
        return mSendImg;
    }

    public String getmSendName() {
        return mSendName;
    }

    public String getGiftImg() {
        return giftImg;
    }

    public String getGiftId() {
        return giftId;
    }

    public String getGiftName() {
        return giftName;
    }

    public String getAid() {
        return aid;
    }

    public String getQid() {
        return qid;
    }

    @Override
    public String getCMMessageTag() {
        return CM_MESSAGE_TAG;
    }

    /**
     * Each label goes into a fresh builder. appendValueAndFlush takes the first builder, the value
     * and sb, and returns the builder that receives the next label; that builder, with
     * giftAnimType or qid added, is then appended to sb. Sender and gift fields are left out of
     * the output.
     */
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("");

        StringBuilder zipUrlBuilder = new StringBuilder();
        KeyedValueHelpers.appendParts("", "", StringDecryptor.decrypt("", ""), zipUrlBuilder);
        StringBuilder animTypeBuilder = PkStringUtils.appendValueAndFlush(zipUrlBuilder, mZipUrl, sb);
        KeyedValueHelpers.appendParts("", "", StringDecryptor.decrypt("", ""), animTypeBuilder);
        sb.append(animTypeBuilder.append(giftAnimType).toString());

        StringBuilder aidBuilder = new StringBuilder();
        KeyedValueHelpers.appendParts("", "", StringDecryptor.decrypt("", ""), aidBuilder);
        StringBuilder qidBuilder = PkStringUtils.appendValueAndFlush(aidBuilder, aid, sb);
        KeyedValueHelpers.appendParts("", "", StringDecryptor.decrypt("", ""), qidBuilder);

        return sb.append(qidBuilder.append(qid).toString()).toString();
    }

}
