/*
 * Abstract base for egg-activity messages. It reads a uid, a gift id, a gift tab id and two
 * optional nested objects, one of texts and one of styles, from JSON into beans. The data
 * constructor parses everything in one pass, and each nested bean is created only when its key
 * holds an object, so getTextBean and getStyleBean may return null. The no-arg constructor sets
 * nothing and leaves every field to the setters.
 */
package com.app.immsg.msg;

import android.annotation.SuppressLint;

import com.app.immsg.bean.NormalEggActivityStyleBean;
import com.app.immsg.bean.NormalEggActivityTextBean;
import com.app.immsg.msg.base.AbsBaseMsgContent;
import com.app.live.StringDecryptor;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("ParcelCreator")
public abstract class NormalEggActivityMessage extends AbsBaseMsgContent  {
    private String uid;
    private String giftId;
    private int giftTabId;
    private NormalEggActivityStyleBean styleBean;
    private NormalEggActivityTextBean textBean;


    public String getGiftId() {
        return giftId;
    }

    public int getGiftTabId() {
        return giftTabId;
    }

    public NormalEggActivityStyleBean getStyleBean() {
        return styleBean;
    }

    public NormalEggActivityTextBean getTextBean() {
        return textBean;
    }

    public String getUid() {
        return uid;
    }

    public void setGiftId(String giftId) {
        this.giftId = giftId;
    }

    public void setGiftTabId(int giftTabId) {
        this.giftTabId = giftTabId;
    }

    public void setStyleBean(NormalEggActivityStyleBean styleBean) {
        this.styleBean = styleBean;
    }

    public void setTextBean(NormalEggActivityTextBean textBean) {
        this.textBean = textBean;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }


    public NormalEggActivityMessage() {
        super();
    }

    /**
     * If the text is not valid JSON, the catch leaves every field null or 0. Once the outer object
     * parses, optString, optInt and optJSONObject do not throw on missing keys, so every later
     * field is still filled.
     */
    public NormalEggActivityMessage(String data) {
        super();

        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(data);
            setUid(jsonObject.optString(StringDecryptor.decrypt("", "")));
            setGiftId(jsonObject.optString(StringDecryptor.decrypt("", "")));
            // giftTabId becomes 0 when the key is missing or not a number.
            setGiftTabId(jsonObject.optInt(StringDecryptor.decrypt("", "")));

            // A missing key inside the text object gives an empty string or 0 for that field; it
            // does not skip the whole bean.
            JSONObject textObj = jsonObject.optJSONObject(StringDecryptor.decrypt("", ""));
            if(textObj != null){
                NormalEggActivityTextBean textBean = new NormalEggActivityTextBean();
                textBean.titleText = textObj.optString(StringDecryptor.decrypt("", ""));
                textBean.subtitleText = textObj.optString(StringDecryptor.decrypt("", ""));
                textBean.buttonText = textObj.optString(StringDecryptor.decrypt("", ""));
                textBean.linkUrl = textObj.optString(StringDecryptor.decrypt("", ""));
                textBean.displayType = textObj.optInt(StringDecryptor.decrypt("", ""));
                setTextBean(textBean);
            }

            // Read independently of the text object, so either bean can be present without the
            // other. The style bean repeats the three text fields and adds image, background and
            // color strings.
            JSONObject styleObj = jsonObject.optJSONObject(StringDecryptor.decrypt("", ""));
            if(styleObj != null){
                NormalEggActivityStyleBean styleBean = new NormalEggActivityStyleBean();
                styleBean.titleText = styleObj.optString(StringDecryptor.decrypt("", ""));
                styleBean.subtitleText = styleObj.optString(StringDecryptor.decrypt("", ""));
                styleBean.buttonText = styleObj.optString(StringDecryptor.decrypt("", ""));
                styleBean.imageUrl = styleObj.optString(StringDecryptor.decrypt("", ""));
                styleBean.backgroundUrl = styleObj.optString(StringDecryptor.decrypt("", ""));
                styleBean.colorValue = styleObj.optString(StringDecryptor.decrypt("", ""));
                setStyleBean(styleBean);
            }
        } catch (JSONException e) {
            StringDecryptor.decrypt("", "");
            e.getMessage();
        }
    }
}
