/*
 * Holds a platform-wide notification message and turns it into display text. The JSON constructor
 * fills the sender, anchor, video, gift name, type, count and extension fields from a payload,
 * with optString and optInt giving empty strings or zero for absent keys.
 * GlobalMessageNotifyMsgHelper.getString renders text only for the golden egg type and returns an
 * empty string for every other type. The extension field is kept as the raw string from the
 * payload and is not parsed here.
 */
package com.app.immsg.msg;

import android.annotation.SuppressLint;

import com.app.common.resource.ResourceManager;
import com.app.immsg.R;
import com.app.immsg.msg.base.AbsBaseMsgContent;
import com.app.live.StringDecryptor;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 全平台播报消息
 */
@SuppressLint({"ParcelCreator"})
public class GlobalMessageNotifyMsg extends AbsBaseMsgContent {

    // Matched against the type field in the helper; only TYPE_SMASH_GOLDEN_EGG_MSG has a text, so
    // any other value renders as an empty string.
    public static final int TYPE_UNKNOWN = 0;
    /**
     * 砸金蛋类型
     */
    public static final int TYPE_SMASH_GOLDEN_EGG_MSG = 1;
    // Computed once at class loading and returned by getCMMessageTag for every instance.
    public static final String CM_MESSAGE_TAG = StringDecryptor.decrypt("", "");
    /**
     * sender id
     */
    private String senderId;
    /**
     * 发送者昵称
     */
    private String senderName;
    /**
     * 被送礼的主播ID
     */
    private String anchorId;
    /**
     * 被送礼的主播昵称
     */
    private String anchorName;
    /**
     * 视频 ID
     */
    private String videoId;

    /**
     * 播报类型
     */
    private int type;
    /**
     * 礼物名称
     */
    private String giftName;
    /**
     * 本次打赏礼物总数
     */
    int count;
    /**
     * 可扩展字段
     */
    String extra;

    // Leaves all fields null or zero.
    public GlobalMessageNotifyMsg() {
    }

    // A malformed payload throws at the first step, so nothing is filled; absent keys give empty
    // strings or zero.
    public GlobalMessageNotifyMsg(String json) {
        try {
            JSONObject object = new JSONObject(json);
            anchorId = object.optString(StringDecryptor.decrypt("", ""));
            anchorName = object.optString(StringDecryptor.decrypt("", ""));
            senderId = object.optString(StringDecryptor.decrypt("", ""));
            senderName = object.optString(StringDecryptor.decrypt("", ""));
            videoId = object.optString(StringDecryptor.decrypt("", ""));
            giftName = object.optString(StringDecryptor.decrypt("", ""));
            // A missing type key gives 0, which is TYPE_UNKNOWN and renders as an empty string.
            type = object.optInt(StringDecryptor.decrypt("", ""));
            count = object.optInt(StringDecryptor.decrypt("", ""));
            // Stored as the raw string value; it stays empty when the key is absent.
            extra = object.optString(StringDecryptor.decrypt("", ""));
        } catch (JSONException e) {
            // 解析失败时忽略
            StringDecryptor.decrypt("", "");
            e.getMessage();
        }
    }


    @Override
    public String getCMMessageTag() {
        return CM_MESSAGE_TAG;
    }

    public String getSenderId() {
        return senderId;
    }

    public void setSenderId(String senderId) {
        this.senderId = senderId;
    }

    public String getSenderName() {
        return senderName;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public String getAnchorId() {
        return anchorId;
    }

    public void setAnchorId(String anchorId) {
        this.anchorId = anchorId;
    }

    public String getAnchorName() {
        return anchorName;
    }

    public void setAnchorName(String anchorName) {
        this.anchorName = anchorName;
    }

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getGiftName() {
        return giftName;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }


    // Builds the display text without keeping state; the message must be non-null.
    public static class GlobalMessageNotifyMsgHelper {

        public static String getString(GlobalMessageNotifyMsg m) {
            switch (m.getType()) {
                // The arguments go in the order sender name, count as an int, gift name, and must
                // stay in step with the placeholders of the string resource.
                case TYPE_SMASH_GOLDEN_EGG_MSG:
                    return ResourceManager.getInstance().formatString(R.string.smash_golden_egg_msg,
                            senderNameOf(m),
                            m.count,
                            giftNameOf(m));
                case TYPE_UNKNOWN:
                default:
                    return "";
            }
        }
    }

    // Static accessors the helper uses to read private fields directly; the message must be
    // non-null.
    public static String senderNameOf(GlobalMessageNotifyMsg m) {
        return m.senderName;
    }

    public static String giftNameOf(GlobalMessageNotifyMsg m) {
        return m.giftName;
    }
}
