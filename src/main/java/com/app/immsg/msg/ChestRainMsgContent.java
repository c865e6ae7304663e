/*
 * Parses a JSON command string into a chest drop event: an area list, per-platform URLs, numeric
 * values, a result URL, and the sender's id, name and logo. The constructor runs parse once, and
 * values come from optString and optInt with empty-string or 0 defaults, so missing keys do not
 * cause a failure. Any exception during parsing is swallowed, and fields not yet set stay null or
 * 0. toString appends each field after a string from StringDecryptor, and getCMMessageTag returns
 * the class tag.
 */
package com.app.immsg.msg;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.app.immsg.msg.base.AbsBaseMsgContent;
import com.app.live.StringDecryptor;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

@SuppressLint("ParcelCreator")
public class ChestRainMsgContent extends AbsBaseMsgContent {
    public static final String CM_MESSAGE_TAG = StringDecryptor.decrypt("", "");
    /**
     * Null when the array is absent or empty, or when parsing stopped before reaching it.
     * Otherwise it holds only non-empty strings.
     */
    private ArrayList<String> areaList;
    private String id;
    private String urlIOS;
    private String urlAndorid;
    private int num;
    private int maxV;
    private int minV;
    private int relationV;
    private int duration;
    //消息带过来的
    private String sid;
    private String sName;
    private String sLogo;
    //宝箱结果
    private String resultUrl;


    public ArrayList<String> getAreaList() {
        return areaList;
    }

    public void setAreaList(ArrayList<String> areaList) {
        this.areaList = areaList;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUrlIOS() {
        return urlIOS;
    }

    public void setUrlIOS(String urlIOS) {
        this.urlIOS = urlIOS;
    }

    public String getUrlAndorid() {
        return urlAndorid;
    }

    public void setUrlAndorid(String urlAndorid) {
        this.urlAndorid = urlAndorid;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public int getMaxV() {
        return maxV;
    }

    public void setMaxV(int maxV) {
        this.maxV = maxV;
    }

    public int getMinV() {
        return minV;
    }

    public void setMinV(int minV) {
        this.minV = minV;
    }

    public int getRelationV() {
        return relationV;
    }

    public void setRelationV(int relationV) {
        this.relationV = relationV;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public String getResultUrl() {
        return resultUrl;
    }

    public void setResultUrl(String resultUrl) {
        this.resultUrl = resultUrl;
    }

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public String getsName() {
        return sName;
    }

    public void setsName(String sName) {
        this.sName = sName;
    }

    public String getsLogo() {
        return sLogo;
    }

    public void setsLogo(String sLogo) {
        this.sLogo = sLogo;
    }

    /**
     * A failed parse is not reported. A cmd that is not valid JSON leaves id null, while valid
     * JSON without the id key gives an empty string.
     */
    public ChestRainMsgContent(String cmd) {
        parse(cmd);
    }

    @Override
    public String toString() {
        // String concatenation prints unset object fields as the text null, so a null areaList
        // appends null after its prefix. A list that is set prints through ArrayList.toString, as
        // in [a, b].
        StringBuilder builder = new StringBuilder("");
        builder.append(StringDecryptor.decrypt("", "") + id);
        builder.append(StringDecryptor.decrypt("", "") + areaList);

        builder.append(StringDecryptor.decrypt("", "") + urlAndorid);
        builder.append(StringDecryptor.decrypt("", "") + urlIOS);
        builder.append(StringDecryptor.decrypt("", "") + num);
        builder.append(StringDecryptor.decrypt("", "") + maxV);
        builder.append(StringDecryptor.decrypt("", "") + minV);
        builder.append(StringDecryptor.decrypt("", "") + relationV);
        builder.append(StringDecryptor.decrypt("", "") + duration);
        builder.append(StringDecryptor.decrypt("", "") + resultUrl);
        builder.append(StringDecryptor.decrypt("", "") + sid);
        builder.append(StringDecryptor.decrypt("", "") + sName);
        builder.append(StringDecryptor.decrypt("", "") + sLogo);

        return builder.toString();
    }

    private void parse(String cmd) {
        try {
            JSONObject jsonObject = new JSONObject(cmd);

            setId(jsonObject.optString(StringDecryptor.decrypt("", "")));
            // The area list is parsed second, so an exception inside parseAreaLis skips every
            // setter after it and leaves those fields at null or 0.
            setAreaList(parseAreaLis(jsonObject.optJSONArray(StringDecryptor.decrypt("", ""))));

            // From here on, each read gives an explicit fallback: an empty string or 0 for a
            // missing key.
            setUrlAndorid(jsonObject.optString(StringDecryptor.decrypt("", ""), ""));
            setUrlIOS(jsonObject.optString(StringDecryptor.decrypt("", ""), ""));
            setNum(jsonObject.optInt(StringDecryptor.decrypt("", ""), 0));
            setMaxV(jsonObject.optInt(StringDecryptor.decrypt("", ""), 0));
            setMinV(jsonObject.optInt(StringDecryptor.decrypt("", ""), 0));
            setRelationV(jsonObject.optInt(StringDecryptor.decrypt("", ""), 0));
            setDuration(jsonObject.optInt(StringDecryptor.decrypt("", ""), 0));
            setResultUrl(jsonObject.optString(StringDecryptor.decrypt("", ""), ""));

            setSid(jsonObject.optString(StringDecryptor.decrypt("", ""), ""));
            setsName(jsonObject.optString(StringDecryptor.decrypt("", ""), ""));
            setsLogo(jsonObject.optString(StringDecryptor.decrypt("", ""), ""));
        } catch (Exception e) {
        }
    }


    /**
     * Returns null, not an empty list, for a null or empty array. Otherwise it copies only the
     * non-empty strings, so ["a", ""] gives [a], and [""] gives an empty list that is not null.
     */
    private ArrayList<String> parseAreaLis(JSONArray barragePckLocLis) {
        ArrayList<String> returnList = null;

        if (null != barragePckLocLis && barragePckLocLis.length() > 0) {
            returnList = new ArrayList<>();
            for (int j = 0; j < barragePckLocLis.length(); j++) {
                // The cast expects every element to be a string. A JSON null comes back as
                // JSONObject.NULL and a number as a Number, and both throw ClassCastException,
                // which the catch in parse absorbs.
                String loc = (String) barragePckLocLis.opt(j);
                if (!TextUtils.isEmpty(loc)) {
                    returnList.add(loc);
                }
            }
        }

        return returnList;
    }

    @Override
    public String getCMMessageTag() {
        return CM_MESSAGE_TAG;
    }
}
