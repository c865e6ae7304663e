/*
 * Carries one audio chat message made of a vid, an audio url and a voice duration. The byte[]
 * constructor decodes it from JSON bytes and encode writes those same three values back. The
 * Parcel constructor reads vid and url and then the base class's common data. Unlike
 * LevelUpMsgContent, neither JSON path here calls the common-data helpers. Show and send
 * probabilities are 1.0 only for conversation types at or below zero.
 */
package com.app.immsg.msg;

import android.annotation.SuppressLint;
import android.os.Parcel;

import com.app.immsg.msg.base.BaseContent;
import com.app.live.StringDecryptor;

import io.rong.common.ParcelUtils;

import org.json.JSONObject;

@SuppressLint("ParcelCreator")
public class LiveChatAudioContent extends BaseContent {
    private String vid;
    private String url;
    private long voiceDuration;
    public static final String MESSAGE_TAG = StringDecryptor.decrypt("", "");

    /**
     * Leaves every field null or 0 so the caller can fill it through the setters.
     */
    public LiveChatAudioContent() {
    }

    /**
     * Decoding and parsing share one try block; any exception is printed and stops the remaining
     * setters, and missing keys give "" or 0 through the opt getters rather than an exception.
     */
    public LiveChatAudioContent(byte[] data) {
        try {
            String jsonStr = new String(data, StringDecryptor.decrypt("", ""));
            JSONObject jsonObj = new JSONObject(jsonStr);
            setVid(jsonObj.optString(StringDecryptor.decrypt("", "")));
            setUrl(jsonObj.optString(StringDecryptor.decrypt("", "")));
            setVoiceDuration(jsonObj.optLong(StringDecryptor.decrypt("", "")));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Returns null on any exception, including an unsupported charset name, so callers must check
     * the result.
     */
    @Override
    public byte[] encode() {
        try {
            JSONObject jsonObj = new JSONObject();
            jsonObj.put(StringDecryptor.decrypt("", ""), this.getVid());
            jsonObj.put(StringDecryptor.decrypt("", ""), this.getUrl());
            jsonObj.put(StringDecryptor.decrypt("", ""), this.getVoiceDuration());
            return jsonObj.toString().getBytes(StringDecryptor.decrypt("", ""));
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public String getVid() {
        return vid;
    }

    public void setVid(String vid) {
        this.vid = vid;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public String getMessageTag() {
        return MESSAGE_TAG;
    }


    /**
     * Reads vid and then url before the common data; the writer must use the same order.
     */
    public LiveChatAudioContent(Parcel p) {
        this.setVid(ParcelUtils.readFromParcel(p));
        this.setUrl(ParcelUtils.readFromParcel(p));
        this.readCommonDataFromParcel(p);
    }

    @Override
    public double probabilityOfShow(int conVersationType) {
        // Positive types give 0.0 and all others give 1.0, e.g. type 2 gives 0.0 and type 0 gives
        // 1.0.
        return conVersationType > 0? 0.0D: 1.0D;
    }

    @Override
    public double probabilityOfSend(int conversationType) {
        return conversationType > 0? 0.0D: 1.0D;
    }

    public long getVoiceDuration() {
        return voiceDuration;
    }

    public void setVoiceDuration(long voiceDuration) {
        this.voiceDuration = voiceDuration;
    }
}
