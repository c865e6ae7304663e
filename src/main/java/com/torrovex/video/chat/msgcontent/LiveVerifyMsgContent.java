/*
 * Holds the result of a video review that arrives as one JSON line. The String constructor fills
 * every field from that line, and the getters and setters expose the fields. style is meant to
 * carry one of the STYLE_ constants, and doAudit becomes true only for a value of 1. toString
 * lists all seven fields for logging.
 */
package com.torrovex.video.chat.msgcontent;

import android.annotation.SuppressLint;

import com.app.livesdk.StringDecoder;
import codecs.DecoderProvider;

import com.live.immsgmodel.AbsBaseMsgContent;

import bt.MessageType;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 视频审核结果
 */
@MessageType(value = "calvatra:liveauditretmsg")
@SuppressLint("ParcelCreator")
public class LiveVerifyMsgContent extends AbsBaseMsgContent {

    public String getTitleText() {
        return titleText;
    }

    public void setTitleText(String titleText) {
        this.titleText = titleText;
    }

    public String getLinkText() {
        return linkText;
    }

    public void setLinkText(String linkText) {
        this.linkText = linkText;
    }

    /**
     * Leaves the String fields null, style 0 and doAudit false until the setters fill them.
     */
    public LiveVerifyMsgContent() {}

    private String vid;
    private String uid;
    private String msg;
    private int style;
    private boolean doAudit;
    private String titleText;
    private String linkText;

    /**
     * The named style values run from 1 to 8; neither the setter nor the JSON constructor checks
     * style against them.
     */
    public static final int STYLE_MESSAGE = 1;
    public static final int STYLE_DIALOG_SIMPLE = 2;
    public static final int STYLE_DIALOG_NEW = 3;
    public static final int STYLE_DIALOG_FACE = 4;
    public static final int STYLE_DIALOG_FACE_REMOVE = 5;
    public static final int STYLE_DIALOG_COVER = 6;
    public static final int STYLE_DIALOG_TITLE = 7;
    public static final int STYLE_DIALOG_KID = 8;

    public String getVid() {
        return vid;
    }

    public void setVid(String vid) {
        this.vid = vid;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getStyle() {
        return style;
    }

    public void setStyle(int style) {
        this.style = style;
    }

    public boolean isDoAudit() {
        return doAudit;
    }

    public void setDoAudit(boolean doAudit) {
        this.doAudit = doAudit;
    }

    /**
     * Builds a quoted field list in the builder, then passes it to d_2.o along with linkText and
     * the closing quote and brace characters.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        StringDecoder decoder = DecoderProvider.decoder;
        return androidx.constraintlayout.core.state.d_2.o(builder
                .append(decoder.decode(new byte[]{}, new byte[]{})).append(vid).append('\'')
                .append(decoder.decode(new byte[]{}, new byte[]{})).append(uid).append('\'')
                .append(decoder.decode(new byte[]{}, new byte[]{})).append(msg).append('\'')
                .append(decoder.decode(new byte[]{}, new byte[]{})).append(style)
                .append(decoder.decode(new byte[]{}, new byte[]{})).append(doAudit)
                .append(decoder.decode(new byte[]{}, new byte[]{})).append(titleText).append('\'')
                .append(decoder.decode(new byte[]{}, new byte[]{})), linkText, '\'', '}');
    }

    /**
     * Fills each field from one JSON line; a key that is absent yields "" for strings and 0 for
     * style.
     */
    public LiveVerifyMsgContent(String line) {
        try {
            // The opt calls below do not throw JSONException, so a malformed line fails here and
            // leaves every field at its default (null, 0 or false).
            JSONObject json = new JSONObject(line);
            StringDecoder decoder = DecoderProvider.decoder;
            vid = json.optString(decoder.decode(new byte[]{}, new byte[]{44, 87})) ;
            uid = json.optString(decoder.decode(new byte[]{}, new byte[]{})) ;
            msg = json.optString(decoder.decode(new byte[]{}, new byte[]{}));
            style = json.optInt(decoder.decode(new byte[]{}, new byte[]{}));
            // Only an exact 1 sets doAudit: for example 1 gives true, while 0, 2 or an absent key
            // give false.
            doAudit = json.optInt(decoder.decode(new byte[]{}, new byte[]{})) == 1;
            titleText = json.optString(decoder.decode(new byte[]{}, new byte[]{}));
            linkText = json.optString(decoder.decode(new byte[]{}, new byte[]{}));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public double probabilityOfSend(int messageView) {
        return 1;
    }

    @Override
    public double probabilityOfShow(int messageView) {
        return 1;
    }
}
