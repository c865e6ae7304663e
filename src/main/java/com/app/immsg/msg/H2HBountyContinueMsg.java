/*
 * Holds a bounty-continue notice parsed from JSON in the constructor. parse fills a pop flag, an
 * icon, host and user titles and contents, and the host uid. Every field also has a setter, so
 * callers can override parsed values. It follows the award message's parsing pattern with fewer
 * fields.
 */
package com.app.immsg.msg;

import android.annotation.SuppressLint;

import com.app.immsg.msg.base.AbsBaseMsgContent;
import com.app.live.StringDecryptor;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("ParcelCreator")
public class H2HBountyContinueMsg extends AbsBaseMsgContent {

    /**
     * Decrypted once at class load and returned by getCMMessageTag for every instance.
     */
    public static final String CM_MESSAGE_TAG = StringDecryptor.decrypt("", "");

    private String contentHost;
    private String contentUser;
    private String hostUid;
    private String icon;
    private boolean needPop;
    private String title;
    private String titleUser;

    public H2HBountyContinueMsg(String contentString) {
        // parse runs during construction; if it hits a JSONException, needPop stays false and
        // every string stays null.
        parse(contentString);
    }

    @Override
    public String getCMMessageTag() {
        return CM_MESSAGE_TAG;
    }

    public String getContentHost() {
        return contentHost;
    }

    public String getContentUser() {
        return contentUser;
    }

    public String getHostUid() {
        return hostUid;
    }

    public String getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    public String getTitleUser() {
        return titleUser;
    }

    public boolean isNeedPop() {
        return needPop;
    }

    public void parse(String contentString) {
        String k = StringDecryptor.decrypt("", "");
        String s = StringDecryptor.decrypt("", "");

        try {
            // Only the JSONObject construction can throw, so the fields are either all written or
            // all left unchanged.
            JSONObject o = new JSONObject(contentString);
            // Any value other than 1, including a missing key, makes needPop false.
            needPop = o.optInt(StringDecryptor.decrypt("", "")) == 1;
            icon = o.optString(StringDecryptor.decrypt("", ""));
            title = o.optString(StringDecryptor.decrypt("", ""));
            contentHost = o.optString(StringDecryptor.decrypt("", ""));
            titleUser = o.optString(StringDecryptor.decrypt("", ""));
            contentUser = o.optString(StringDecryptor.decrypt("", ""));
            hostUid = o.optString(StringDecryptor.decrypt("", ""));
        } catch (JSONException e) {
            // The error is printed and swallowed; the constructor still returns normally.
            e.printStackTrace();
        }
    }

    public void setContentHost(String contentHost) {
        this.contentHost = contentHost;
    }

    public void setContentUser(String contentUser) {
        this.contentUser = contentUser;
    }

    public void setHostUid(String hostUid) {
        this.hostUid = hostUid;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    /**
     * Setting needPop directly bypasses the rule in parse that only the value 1 counts as true.
     */
    public void setNeedPop(boolean needPop) {
        this.needPop = needPop;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleUser(String titleUser) {
        this.titleUser = titleUser;
    }

}
