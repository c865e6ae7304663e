/*
 * Holds one head-to-head PK prop-use message: which prop was used, the room and sender fields, and
 * a set of timing values. The String constructor parses the JSON, reads every field from a nested
 * object under one key and then reads the common base data from that same nested object. encode()
 * writes the fields into a new nested object and the common data into the outer object, then
 * returns the outer JSON as bytes. removeTime and isOnlyNeedCountDownUi are read and written only
 * through their accessors; the constructor and encode() never touch them, so they hold state set
 * locally by callers.
 */
package com.app.immsg.msg;

import android.annotation.SuppressLint;

import androidx.work.impl.workers.a_2;

import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.immsg.bean.BeanHelper;
import com.app.immsg.msg.base.AbsBaseMsgContent;
import com.app.live.StringDecryptor;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("ParcelCreator")
public class H2hUsingPropsMsgContent extends AbsBaseMsgContent {

    /**
     * The same tag is returned by getMessageTag and getCMMessageTag, so this content is identified
     * by one value under both lookups.
     */
    public static final String CM_MESSAGE_TAG = StringDecryptor.decrypt("", "");

    /**
     * Strings start as "" so getters on an object built with the no-arg constructor return empty
     * text rather than null.
     */
    private int itemId;
    private String rid = "";
    private String sId = "";
    private String sface = "";
    private String snickname = "";

    private long pkStartTime2Now;
    private long itemTimeLeft; //某道具剩余时间
    private long itemDuration;
    private long pkTime;   // pk局所需要的时间
    private long itemUseTime;  //使用道具的时间
    private long pkStartTime;  //pk开始的时间
    /**
     * Local UI flag only; the constructor and encode() leave it alone, so it stays false unless
     * setOnlyNeedCountDownUi is called.
     */
    private boolean isOnlyNeedCountDownUi = false; //是否只需要更新道具倒计时 UI
    /**
     * Stays 0 until setRemoveTime is called; it is not read from or written to JSON.
     */
    private long removeTime = 0;

    /**
     * Known itemId values; the constructor copies itemId as received and does not check it against
     * these.
     */
    public static final int H2H_PROP_DOUBLE_POINTS = 2003559; // 双倍积分道具
    public static final int H2H_PROP_FIRST_GIFT_EXTRA_POINTS = 2003561; // 赠送第一个礼额外积分道具
    public static final int H2H_PROP_HIDE_POINTS = 2003563; // 屏蔽双方积分道具
    public static final int H2H_PROP_HIT_ANIMATION = 2003565; // 击打动画道具
    public static final int H2H_PROP_ADD_TIME = 2003567; //加时道具

    /**
     * Leaves numbers at 0 and strings at "", for building a message through setters before
     * encode().
     */
    public H2hUsingPropsMsgContent() {

    }

    public H2hUsingPropsMsgContent(String jsonStr) {
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            // optJSONObject returns null instead of throwing when the key is absent or not an
            // object; then every field keeps its default and the common data is not read.
            JSONObject data = jsonObject.optJSONObject(StringDecryptor.decrypt("", ""));
            if (null == data) {
                return;
            }
            // The opt getters give 0 or "" for a missing or mistyped key instead of throwing, so
            // one absent field does not stop the others being read.
            this.itemId = data.optInt(StringDecryptor.decrypt("", ""));
            this.rid = data.optString(StringDecryptor.decrypt("", ""));
            this.sId = data.optString(StringDecryptor.decrypt("", ""));
            this.sface = data.optString(StringDecryptor.decrypt("", ""));
            this.snickname = data.optString(StringDecryptor.decrypt("", ""));
            this.pkStartTime2Now = data.optLong(StringDecryptor.decrypt("", ""));
            this.itemTimeLeft = data.optLong(StringDecryptor.decrypt("", ""));
            this.itemDuration = data.optLong(StringDecryptor.decrypt("", ""));
            this.pkTime = data.optLong(StringDecryptor.decrypt("", ""));
            this.itemUseTime = data.optLong(StringDecryptor.decrypt("", ""));
            this.pkStartTime = data.optLong(StringDecryptor.decrypt("", ""));
            // Common data comes from the nested object here, not from the outer one.
            this.readCommonDataFromJson(data);
        } catch (JSONException e) {
            StringDecryptor.decrypt("", "");
            e.getMessage();
        }
    }

    @Override
    public byte[] encode() {
        JSONObject jsonObject = new JSONObject();
        try {
            JSONObject data = new JSONObject();
            data.put(StringDecryptor.decrypt("", ""), this.itemId);
            data.put(StringDecryptor.decrypt("", ""), this.rid);
            data.put(StringDecryptor.decrypt("", ""), this.sId);
            data.put(StringDecryptor.decrypt("", ""), this.sface);
            data.put(StringDecryptor.decrypt("", ""), this.snickname);
            data.put(StringDecryptor.decrypt("", ""), this.pkStartTime2Now);
            data.put(StringDecryptor.decrypt("", ""), this.itemTimeLeft);
            data.put(StringDecryptor.decrypt("", ""), this.itemDuration);
            data.put(StringDecryptor.decrypt("", ""), this.pkTime);
            data.put(StringDecryptor.decrypt("", ""), this.itemUseTime);
            data.put(StringDecryptor.decrypt("", ""), this.pkStartTime);
            // Common data is written to the outer object, next to the nested one.
            this.writeCommonDataToJson(jsonObject);
        } catch (JSONException e) {
            StringDecryptor.decrypt("", "");
            e.getMessage();
        }
        try {
            // If the charset name is not supported, the catch below runs and encode() returns
            // null.
            return jsonObject.toString().getBytes(StringDecryptor.decrypt("", ""));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public double probabilityOfShow(int i) {
        // The argument is ignored; this message is always shown.
        return 1;
    }

    @Override
    public double probabilityOfSend(int i) {
        // The argument is ignored; sending is always allowed.
        return 1;
    }

    @Override
    public String getMessageTag() {
        return CM_MESSAGE_TAG;
    }

    @Override
    public String getCMMessageTag() {
        return CM_MESSAGE_TAG;
    }

    public int getItemId() {
        return itemId;
    }

    public long getRemoveTime() {
        return removeTime;
    }

    public void setRemoveTime(long removeTime) {
        this.removeTime = removeTime;
    }

    public boolean isOnlyNeedCountDownUi() {
        return isOnlyNeedCountDownUi;
    }

    public void setOnlyNeedCountDownUi(boolean onlyNeedCountDownUi) {
        isOnlyNeedCountDownUi = onlyNeedCountDownUi;
    }

    /**
     * The long field is boxed into a Long on return.
     */
    public Long getItemTimeLeft() {
        return itemTimeLeft;
    }

    public Long getPkTime() {
        return pkTime;
    }

    public Long getItemDuration() {
        return itemDuration;
    }

    public Long getItemUseTime() {
        return itemUseTime;
    }

    public Long getPkStartTime() {
        return pkStartTime;
    }

    public Long getPkStartTime2Now() {
        return pkStartTime2Now;
    }

    /**
     * Stores into itemTimeLeft whatever the parameter name says. The Long is unboxed, so passing
     * null throws NullPointerException; this holds for every Long setter here.
     */
    public void setItemTimeLeft(Long pkDuration) {
        this.itemTimeLeft = pkDuration;
    }

    public void setItemDuration(Long duration) {
        this.itemDuration = duration;
    }

    public void setPkStartTime(Long pkStartTime) {
        this.pkStartTime = pkStartTime;
    }

    public void setPkTime(Long pkTime) {
        this.pkTime = pkTime;
    }

    public void setItemId(int itemId) {
        this.itemId = itemId;
    }

    public void setItemUseTime(Long itemUseTime) {
        this.itemUseTime = itemUseTime;
    }

    public void setPkStartTime2Now(Long pkStartTime2Now) {
        this.pkStartTime2Now = pkStartTime2Now;
    }

    public String getRid() {
        return rid;
    }

    public String getsId() {
        return sId;
    }

    public String getSface() {
        return sface;
    }

    public String getSnickname() {
        return snickname;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public void setsId(String sId) {
        this.sId = sId;
    }

    public void setSface(String sface) {
        this.sface = sface;
    }

    public void setSnickname(String snickname) {
        this.snickname = snickname;
    }

    @Override
    public String toString() {
        // Lists itemId, the four strings and five of the timing values, and closes with
        // pkStartTime.
        StringBuilder builder = new StringBuilder();
        builder.append(StringDecryptor.decrypt("", ""));
        RendaBexUtils.appendInt("", "", builder, itemId);
        a_2.A(builder, rid, "", "");
        a_2.A(builder, sId, "", "");
        a_2.A(builder, sface, "", "");
        a_2.A(builder, snickname, "", "");
        RendaBexUtils.appendLong(this.pkStartTime2Now, "", "", builder);
        RendaBexUtils.appendLong(this.itemDuration, "", "", builder);
        RendaBexUtils.appendLong(this.pkTime, "", "", builder);
        RendaBexUtils.appendLong(this.itemUseTime, "", "", builder);
        return BeanHelper.appendLongAndClose(this.pkStartTime, "", "", builder);
    }
}
