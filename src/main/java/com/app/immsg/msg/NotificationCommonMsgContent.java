/*
 * Carries a styled notification message: a description, background type and two background colors,
 * font color, an optional button with its own text and colors, a jump link with a type, and an
 * extra string. Two constructors fill the fields through their setters, one from raw bytes and one
 * from a JSON string. encode writes the same eleven fields back into a JSON object and then into
 * bytes, so the keys used for parsing and for encoding must stay paired field by field. The send
 * and show probabilities both return 1 while the count is zero or below and 0 after that.
 */
package com.app.immsg.msg;

import android.annotation.SuppressLint;

import com.app.immsg.msg.base.BaseContent;
import com.app.live.StringDecryptor;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("ParcelCreator")
public class NotificationCommonMsgContent extends BaseContent {


    /**
     * Returned by getMessageTag; computed once when the class loads.
     */
    public static final String MESSAGE_TAG = StringDecryptor.decrypt("", "");

    /**
     * Values meant for the type field; this class stores whatever integer the JSON gives and never
     * compares it with these.
     */
    public static final int TYPE_DEFAULT = 0;
    public static final int TYPE_JUMP_LIVE_ROOM = 1;

    //对应key:描述
    private String describe;
    //对应key:底色类型
    private int backgroundType;
    //对应key:底色1
    private String backgroundColor;
    //对应key:底色2
    private String backgroundColor2;
    //对应key:字体颜色
    private String fontColor;
    //对应key:按钮中文字
    private String buttonText;
    //对应key:按钮底色
    private String buttonBackgroudColor;
    //对应key:按钮字体颜色
    private String buttonFontColor;
    //对应key:跳链串
    private String jumpLink;
    //对应key:跳转类型
    private int type;
    //对应key:扩展字段
    private String extra;

    @Override
    public double probabilityOfSend(int currentCount)
    {
        // Example: currentCount 0 gives 1.0, and currentCount 1 or more gives 0.0.
        if (currentCount > 0) {
            return 0;
        }
        return 1;
    }

    /**
     * Same rule as probabilityOfSend, applied to showing instead of sending.
     */
    @Override
    public double probabilityOfShow(int currentCount)
    {
        if (currentCount > 0) {
            return 0;
        }
        return 1;
    }

    /**
     * Leaves every String field null and every int 0 until setters run; encode then omits the null
     * fields, because JSONObject.put with a null value removes the name.
     */
    public NotificationCommonMsgContent()
    {
    }

    /**
     * Decodes the bytes with the charset name from StringDecryptor, parses them as JSON, then
     * reads each field with optString or optInt, which give an empty string or 0 for a missing key
     * instead of throwing.
     */
    public NotificationCommonMsgContent(byte[] jsonContent)
    {
        try
        {
            // An unknown charset name throws UnsupportedEncodingException here, and malformed text
            // throws JSONException on the next line; both reach the catch below.
            String strJSONContent = new String(jsonContent, StringDecryptor.decrypt("", ""));
            JSONObject jsonObject = new JSONObject(strJSONContent);

            StringDecryptor.decrypt("", "");
            StringDecryptor.decrypt("", "");

            String strDescribe = jsonObject.optString(StringDecryptor.decrypt("", ""));
            setDescribe(strDescribe);

            int iBackgroundType = jsonObject.optInt(StringDecryptor.decrypt("", ""));
            setBackgroundType(iBackgroundType);

            String strBackgoundColor = jsonObject.optString(StringDecryptor.decrypt("", ""));
            setBackgroundColor(strBackgoundColor);

            String strBackgroudColor2 = jsonObject.optString(StringDecryptor.decrypt("", ""));
            setBackgroundColor2(strBackgroudColor2);

            String strFontColor = jsonObject.optString(StringDecryptor.decrypt("", ""));
            setFontColor(strFontColor);

            String strButtonText = jsonObject.optString(StringDecryptor.decrypt("", ""));
            setButtonText(strButtonText);

            String strButtonBackgroudColor = jsonObject.optString(StringDecryptor.decrypt("", ""));
            setButtonBackgroudColor(strButtonBackgroudColor);

            String strButtonFontColor = jsonObject.optString(StringDecryptor.decrypt("", ""));
            setButtonFontColor(strButtonFontColor);

            String strJumpLink = jsonObject.optString(StringDecryptor.decrypt("", ""));
            setJumpLink(strJumpLink);

            int iType = jsonObject.optInt(StringDecryptor.decrypt("", ""));
            setType(iType);

            String strExtra = jsonObject.optString(StringDecryptor.decrypt("", ""));
            setExtra(strExtra);
        }
        catch (UnsupportedEncodingException | JSONException e)
        {
            // optString and optInt do not throw, so a failure can only come from decoding or
            // parsing; a caught error therefore leaves all fields null or 0 and the object is
            // still built.
            e.printStackTrace();
        }
    }

    /**
     * Uses the same field-to-key mapping as the byte constructor but starts from a String, so only
     * JSONException can occur; keep its keys in step with the byte constructor and with encode.
     */
    public NotificationCommonMsgContent(String json)
    {
        try
        {
            JSONObject jsonObject = new JSONObject(json);

            String strDescribe = jsonObject.optString(StringDecryptor.decrypt("", ""));
            setDescribe(strDescribe);

            int iBackgroundType = jsonObject.optInt(StringDecryptor.decrypt("", ""));
            setBackgroundType(iBackgroundType);

            String strBackgoundColor = jsonObject.optString(StringDecryptor.decrypt("", ""));
            setBackgroundColor(strBackgoundColor);

            String strBackgroudColor2 = jsonObject.optString(StringDecryptor.decrypt("", ""));
            setBackgroundColor2(strBackgroudColor2);

            String strFontColor = jsonObject.optString(StringDecryptor.decrypt("", ""));
            setFontColor(strFontColor);

            String strButtonText = jsonObject.optString(StringDecryptor.decrypt("", ""));
            setButtonText(strButtonText);

            String strButtonBackgroudColor = jsonObject.optString(StringDecryptor.decrypt("", ""));
            setButtonBackgroudColor(strButtonBackgroudColor);

            String strButtonFontColor = jsonObject.optString(StringDecryptor.decrypt("", ""));
            setButtonFontColor(strButtonFontColor);

            String strJumpLink = jsonObject.optString(StringDecryptor.decrypt("", ""));
            setJumpLink(strJumpLink);

            int iType = jsonObject.optInt(StringDecryptor.decrypt("", ""));
            setType(iType);

            String strExtra = jsonObject.optString(StringDecryptor.decrypt("", ""));
            setExtra(strExtra);
        }
        catch (JSONException e)
        {
            StringDecryptor.decrypt("", "");
            e.getMessage();
        }
    }

    /**
     * Builds a new JSONObject from the fields, turns it into a string, then into bytes with the
     * charset name from StringDecryptor; returns null if either step throws, so callers must
     * handle a null result.
     */
    @Override
    public byte[] encode()
    {
        try
        {
            JSONObject jsonObject = new JSONObject();

            jsonObject.put(StringDecryptor.decrypt("","") , this.describe);
            jsonObject.put(StringDecryptor.decrypt("","") , this.backgroundType);
            jsonObject.put(StringDecryptor.decrypt("","") , this.backgroundColor);
            jsonObject.put(StringDecryptor.decrypt("","") , this.backgroundColor2);
            jsonObject.put(StringDecryptor.decrypt("","") , this.fontColor);
            jsonObject.put(StringDecryptor.decrypt("","") , this.buttonText);
            jsonObject.put(StringDecryptor.decrypt("","") , this.buttonBackgroudColor);
            jsonObject.put(StringDecryptor.decrypt("","") , this.buttonFontColor);
            jsonObject.put(StringDecryptor.decrypt("","") , this.jumpLink);
            jsonObject.put(StringDecryptor.decrypt("","") , this.type);
            jsonObject.put(StringDecryptor.decrypt("","") , this.extra);


            String jsonStr = jsonObject.toString();
            return jsonStr.getBytes(StringDecryptor.decrypt("", ""));
        }
        catch (UnsupportedEncodingException | JSONException e)
        {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public String getMessageTag()
    {
        return MESSAGE_TAG;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public String getBackgroundColor2() {
        return backgroundColor2;
    }

    public int getBackgroundType() {
        return backgroundType;
    }

    public String getButtonBackgroudColor() {
        return buttonBackgroudColor;
    }

    public String getButtonFontColor() {
        return buttonFontColor;
    }

    public String getButtonText() {
        return buttonText;
    }

    public String getDescribe() {
        return describe;
    }

    public String getExtra() {
        return extra;
    }

    public String getFontColor() {
        return fontColor;
    }

    public String getJumpLink() {
        return jumpLink;
    }

    public int getType() {
        return type;
    }

    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public void setBackgroundColor2(String backgroundColor2) {
        this.backgroundColor2 = backgroundColor2;
    }

    public void setBackgroundType(int backgroundType) {
        this.backgroundType = backgroundType;
    }

    public void setButtonBackgroudColor(String buttonBackgroudColor) {
        this.buttonBackgroudColor = buttonBackgroudColor;
    }

    public void setButtonFontColor(String buttonFontColor) {
        this.buttonFontColor = buttonFontColor;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setFontColor(String fontColor) {
        this.fontColor = fontColor;
    }

    public void setJumpLink(String jumpLink) {
        this.jumpLink = jumpLink;
    }

    public void setType(int type) {
        this.type = type;
    }

}
