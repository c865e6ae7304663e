/*
 * Carries a level-and-experience update as message content: an int level plus three long counters
 * for current experience, the level's starting experience and the next threshold. An instance is
 * filled in one of three ways: empty and then set through the setters, rebuilt from a Parcel, or
 * parsed from UTF-style JSON bytes. encode writes the same four values and the shared common data
 * back into JSON bytes. JSON keys and charset names come from StringDecoder.decode applied to
 * StringDecryptor.decrypt results, so parsing and encoding only round-trip while the matching key
 * pairs stay identical. Both probability methods return 0 for every level.
 */
package com.app.immsg.msg;

import android.os.Parcel;

import com.app.livesdk.StringDecoder;

import com.app.KeyedValueHelpers;
import com.app.beam.data.BeamDataUtils;
import com.app.immsg.bean.BeanHelper;
import com.app.immsg.msg.base.BaseContent;
import com.app.live.StringDecryptor;

import io.rong.common.ParcelUtils;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

public class ExpUpdateMsgContent extends BaseContent {
    /**
     * Resolved once, when the class loads, and returned unchanged by getMessageTag.
     */
    public static final String MESSAGE_TAG = StringDecoder.decode(StringDecryptor.decrypt("",
            ""), StringDecryptor.decrypt("", ""));

    private int curLevel;
    private long curExp;
    private long levelStartExp;
    private long nextExp;

    public ExpUpdateMsgContent() {

    }

    // 定义一个构造方法用于从Parcel中读取并实例化一个MessageContent消息内容。
    public ExpUpdateMsgContent(Parcel in) {
        // Values are read positionally in the order level, current experience, level start, next
        // threshold; anything that writes this Parcel must use the same order and types or every
        // later value shifts.
        curLevel = ParcelUtils.readIntFromParcel(in);
        curExp = ParcelUtils.readLongFromParcel(in);
        levelStartExp = ParcelUtils.readLongFromParcel(in);
        nextExp = ParcelUtils.readLongFromParcel(in);
        // Common base-class data comes after the four own values, so it must also be written last.
        readCommonDataFromParcel(in);
    }

    public ExpUpdateMsgContent(byte[] data) {
        String jsonStr = null;
        try {
            // If the charset is not supported, the exception is swallowed and jsonStr stays null
            // before parsing.
            jsonStr = new String(data, StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
        } catch (UnsupportedEncodingException e1) {
        }
        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
            // optInt and optLong give 0 when a key is absent or not numeric, so a partial payload
            // yields zeros rather than an exception.
            curLevel = jsonObj.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            curExp = jsonObj.optLong(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            levelStartExp = jsonObj.optLong(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            nextExp = jsonObj.optLong(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            readCommonDataFromJson(jsonObj);
        } catch (JSONException e) {
            // A malformed payload is only logged; any fields not yet assigned keep their default
            // of 0.
            BeanHelper.logException("", "",
                    StringDecryptor.decrypt("", ""), e);
        }
    }

    @Override
    public byte[] encode() {
        // Each put can throw JSONException; if one does, the later puts are skipped but the partly
        // filled object is still converted to bytes.
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")),
                    curLevel);
            jsonObj.put(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")), curExp);
            jsonObj.put(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")), levelStartExp);
            jsonObj.put(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")), nextExp);
            writeCommonDataToJson(jsonObj);
        } catch (JSONException e) {
            BeanHelper.logException("", "",
                    StringDecryptor.decrypt("", ""), e);
        }
        byte[] data;
        try {
            data = jsonObj.toString().getBytes(
                    StringDecoder.decode(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            // A null result means the charset lookup failed; callers receive null instead of an
            // empty array.
            data = null;
        }
        return data;
    }

    @Override
    public String getMessageTag() {
        return MESSAGE_TAG;
    }

    public long getCurExp() {
        return curExp;
    }

    public int getCurLevel() {
        return curLevel;
    }

    public long getLevelStartExp() {
        return levelStartExp;
    }

    public long getNextExp() {
        return nextExp;
    }

    public void setCurExp(long curExp) {
        this.curExp = curExp;
    }

    public void setCurLevel(int curLevel) {
        this.curLevel = curLevel;
    }

    public void setLevelStartExp(long levelStartExp) {
        this.levelStartExp = levelStartExp;
    }

    public void setNextExp(long nextExp) {
        this.nextExp = nextExp;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Each label is appended before its value, and the closing brace is added together with
        // nextExp by appendLongAndChar.
        KeyedValueHelpers.appendKeyedText("", "",
                StringDecryptor.decrypt("", ""), sb);
        sb.append(curLevel);
        KeyedValueHelpers.appendKeyedText("", "",
                StringDecryptor.decrypt("", ""), sb);
        sb.append(curExp);
        KeyedValueHelpers.appendKeyedText("", "",
                StringDecryptor.decrypt("", ""), sb);
        sb.append(levelStartExp);
        KeyedValueHelpers.appendKeyedText("", "",
                StringDecryptor.decrypt("", ""), sb);
        return BeamDataUtils.appendLongAndChar(sb, nextExp, '}');
    }

    @Override
    public double probabilityOfSend(int userLevel) {
        // Returns 0 whatever userLevel is passed.
        return 0;
    }

    @Override
    public double probabilityOfShow(int userLevel) {
        return 0;
    }

}
