/*
 * Parses a party decoration update. The only constructor calls parse, which reads a uid, an
 * optional background object converted with ThemeConfig.fromJson, an optional music object
 * converted with ShareInfo.fromJson, a renew type and a time string. isUpdateBg tells the
 * background case apart by comparing renewType with a fixed string. Any exception during parse is
 * printed and swallowed, so fields after the failing step keep their earlier values.
 */
package com.app.immsg.msg;

import android.annotation.SuppressLint;

import com.app.immsg.bean.ShareInfo;
import com.app.immsg.bean.ThemeConfig;
import com.app.immsg.msg.base.AbsBaseMsgContent;
import com.app.live.StringDecryptor;

import org.json.JSONObject;

@SuppressLint("ParcelCreator")
public class PartyDecorateUpdateMsgContent extends AbsBaseMsgContent {
    public final static String CM_MESSAGE_TAG = StringDecryptor.decrypt("", "");

    private String time;
    private String uid;
    /**
     * Stays null when the payload has no background object.
     */
    private ThemeConfig partyBgRes;
    private ShareInfo partyBgmRes;
    private String renewType;


    public PartyDecorateUpdateMsgContent(String content) {
        parse(content);
    }

    @Override
    public String getCMMessageTag() {
        return CM_MESSAGE_TAG;
    }


    public ThemeConfig getPartyBgRes() {
        return partyBgRes;
    }

    public ShareInfo getPartyBgmRes() {
        return partyBgmRes;
    }

    public String getRenewType() {
        return renewType;
    }

    public String getTime() {
        return time;
    }

    public String getUid() {
        return uid;
    }

    public boolean isUpdateBg() {
        // Calling equals on the constant returns false instead of throwing when renewType is still
        // null, for example after parse failed early.
        return StringDecryptor.decrypt("", "").equals(renewType);
    }

    /**
     * Public and callable again: uid, renewType and time are read on every call, but the two
     * resource fields change only when their objects are present, so a later call without them
     * keeps the earlier resources.
     */
    public void parse(String content) {
        try {
            JSONObject jsonObject = new JSONObject(content);
            uid = jsonObject.optString(StringDecryptor.decrypt("", ""));
            JSONObject bgResInfo = jsonObject.optJSONObject(StringDecryptor.decrypt("", ""));
            if (bgResInfo != null) {
                partyBgRes = ThemeConfig.fromJson(bgResInfo);
            }
            JSONObject bgmResInfo = jsonObject.optJSONObject(StringDecryptor.decrypt("", ""));
            if (bgmResInfo != null) {
                partyBgmRes = ShareInfo.fromJson(bgmResInfo);
            }
            renewType = jsonObject.optString(StringDecryptor.decrypt("", ""));
            time = jsonObject.optString(StringDecryptor.decrypt("", ""));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setPartyBgRes(ThemeConfig partyBgRes) {
        this.partyBgRes = partyBgRes;
    }

    public void setPartyBgmRes(ShareInfo partyBgmRes) {
        this.partyBgmRes = partyBgmRes;
    }

    public void setRenewType(String renewType) {
        this.renewType = renewType;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
