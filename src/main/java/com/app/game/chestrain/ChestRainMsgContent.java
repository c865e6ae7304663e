/*
 * Parses a chest-rain message from a JSON string into plain fields and exposes each one through a
 * getter and setter. Parsing runs once, from the constructor. Every JSON key is produced at call
 * time by the shared DecoderHolder.decoder. A failure at any step stops the parse: fields read
 * before it keep their values, and the rest stay null or 0. toString writes the same fields back
 * out, in declaration order, as one debug string.
 */
package com.app.game.chestrain;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.live.immsgmodel.AbsBaseMsgContent;

import ea.DecoderHolder;

import java.util.ArrayList;

import com.app.game.pk.rendabex.RendaBexUtils;

import org.json.JSONArray;
import org.json.JSONObject;

import com.app.livesdk.StringDecoder;

import bt.MessageType;

/**
 * 宝箱雨的消息
 */
@MessageType("calvatra:particlechest")
@SuppressLint("ParcelCreator")
public class ChestRainMsgContent extends AbsBaseMsgContent {
    //宝箱雨id
    private String id;
    //宝箱出现位置
    private ArrayList<String> areaList;

    /**
     * Per-platform URL strings, each read with an explicit "" fallback, so a missing key gives an
     * empty string rather than null.
     */
    private String urlAndorid;
    private String urlIOS;

    //生成的宝箱数量
    private int num;

    /**
     * maxV, minV and relationV are read with optInt and a fallback of 0, so an absent or
     * non-numeric value becomes 0.
     */
    private int maxV;

    private int minV;

    private int relationV;

    /**
     * 持续时间
     */
    private int duration;

    //结果url
    private String resultUrl;

    /**
     * sid, sName and sLogo each default to "" when their key is missing from the payload.
     */
    private String sid;
    private String sName;
    private String sLogo;


    /**
     * Never throws on malformed content because parse swallows every exception; check fields for
     * null or 0 instead.
     */
    public ChestRainMsgContent(String content) {
        parse(content);
    }

    /**
     * Fields are assigned strictly in this order. If the area array holds a non-string element,
     * parseAreaLis throws ClassCastException, which is caught here, so urlAndorid and every field
     * after it stay null or 0.
     */
    private void parse(String content) {
        try {
            JSONObject obj = new JSONObject(content);
            id = obj.optString(DecoderHolder.decoder.decode(new byte[]{91, -3}, new byte[]{50, -103}));
            // optJSONArray returns null when the key is absent or is not an array, and
            // parseAreaLis then returns null.
            areaList = parseAreaLis(obj.optJSONArray(DecoderHolder.decoder.decode(new byte[]{}, new byte[]{})));
            urlAndorid = obj.optString(DecoderHolder.decoder.decode(new byte[]{}, new byte[]{}), "");
            urlIOS = obj.optString(DecoderHolder.decoder.decode(new byte[]{}, new byte[]{}), "");
            num = obj.optInt(DecoderHolder.decoder.decode(new byte[]{}, new byte[]{}), 0);

            maxV = obj.optInt(DecoderHolder.decoder.decode(new byte[]{}, new byte[]{}), 0);
            minV = obj.optInt(DecoderHolder.decoder.decode(new byte[]{}, new byte[]{}), 0);
            relationV = obj.optInt(DecoderHolder.decoder.decode(new byte[]{}, new byte[]{}), 0);
            duration = obj.optInt(DecoderHolder.decoder.decode(new byte[]{}, new byte[]{}), 0);

            resultUrl = obj.optString(DecoderHolder.decoder.decode(new byte[]{}, new byte[]{}), "");
            sid = obj.optString(DecoderHolder.decoder.decode(new byte[]{}, new byte[]{}), "");
            sName = obj.optString(DecoderHolder.decoder.decode(new byte[]{}, new byte[]{}), "");
            sLogo = obj.optString(DecoderHolder.decoder.decode(new byte[]{}, new byte[]{}), "");
        } catch (Exception e) {
            // 解析失败时保留已解析的字段
        }
    }


    /**
     * Returns null for both a missing and an empty array, so callers must null-check. Blank
     * entries are dropped, so ["a","","b"] gives [a, b], [] gives null, and [""] gives an empty
     * list that is not null.
     */
    private ArrayList<String> parseAreaLis(JSONArray obj) {
        if (obj != null) {
            if (obj.length() > 0) {
                ArrayList<String> result = new ArrayList<>();
                for (int i = 0; i < obj.length(); i++) {
                    // The raw element is cast directly; a number or JSON null element throws here
                    // and aborts the whole parse.
                    String item = (String) obj.opt(i);
                    // TextUtils.isEmpty treats both null and "" as empty.
                    if (!TextUtils.isEmpty(item)) {
                        result.add(item);
                    }
                }
                return result;
            }
        }
        return null;
    }

    public ArrayList<String> getAreaList() {
        return areaList;
    }

    public int getDuration() {
        return duration;
    }

    public String getId() {
        return id;
    }

    public int getMaxV() {
        return maxV;
    }

    public int getMinV() {
        return minV;
    }

    public int getNum() {
        return num;
    }

    public int getRelationV() {
        return relationV;
    }

    public String getResultUrl() {
        return resultUrl;
    }

    public String getSid() {
        return sid;
    }

    public String getUrlAndorid() {
        return urlAndorid;
    }

    public String getUrlIOS() {
        return urlIOS;
    }

    public String getsLogo() {
        return sLogo;
    }

    public String getsName() {
        return sName;
    }

    public void setAreaList(ArrayList<String> areaList) {
        this.areaList = areaList;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMaxV(int maxV) {
        this.maxV = maxV;
    }

    public void setMinV(int minV) {
        this.minV = minV;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setRelationV(int relationV) {
        this.relationV = relationV;
    }

    public void setResultUrl(String resultUrl) {
        this.resultUrl = resultUrl;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public void setUrlAndorid(String urlAndorid) {
        this.urlAndorid = urlAndorid;
    }

    public void setUrlIOS(String urlIOS) {
        this.urlIOS = urlIOS;
    }

    public void setsLogo(String sLogo) {
        this.sLogo = sLogo;
    }

    public void setsName(String sName) {
        this.sName = sName;
    }

    @Override
    public String toString() {
        // Each segment is assembled in its own StringBuilder and then appended to builder, with
        // labels taken from the decoder.
        StringBuilder builder = new StringBuilder("");
        StringBuilder builder1 = new StringBuilder();
        StringDecoder decoder = DecoderHolder.decoder;
        builder.append(RendaBexUtils.appendValue(builder1.append(decoder.decode(new byte[]{}, new byte[]{})), id, builder)
                .append(decoder.decode(new byte[]{}, new byte[]{}))
                .append(areaList).toString());

        builder.append(RendaBexUtils.appendValue(RendaBexUtils.appendValue(new StringBuilder()
                .append(decoder.decode(new byte[]{}, new byte[]{})), urlAndorid, builder)
                .append(decoder.decode(new byte[]{}, new byte[]{})), urlIOS, builder)
                .append(decoder.decode(new byte[]{}, new byte[]{}))
                .append(num).toString());

        // The int fields are concatenated straight after their decoded labels, so a value of 0
        // prints as "0".
        builder.append(decoder.decode(new byte[]{}, new byte[]{}) + maxV);
        builder.append(decoder.decode(new byte[]{}, new byte[]{}) + minV);
        builder.append(decoder.decode(new byte[]{}, new byte[]{}) + relationV);
        builder.append(decoder.decode(new byte[]{}, new byte[]{}) + duration);

        return builder.append(RendaBexUtils.appendValue(RendaBexUtils.appendValue(RendaBexUtils.appendValue(new StringBuilder()
                .append(decoder.decode(new byte[]{}, new byte[]{})), resultUrl, builder)
                .append(decoder.decode(new byte[]{}, new byte[]{})), sid, builder)
                .append(decoder.decode(new byte[]{}, new byte[]{})), sName, builder)
                .append(decoder.decode(new byte[]{}, new byte[]{})).append(sLogo)
                .toString()).toString();
    }
}
