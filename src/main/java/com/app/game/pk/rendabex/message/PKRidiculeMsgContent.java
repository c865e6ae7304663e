/*
 * Holds one PK ridicule chat message. The string constructor fills every field from a JSON
 * payload, and the setters can change them later. getChatText and needShowBtn compare the stored
 * host and ridiculed-host uids with the caller's uid to choose the chat text and decide whether a
 * button is shown. createGiftInfo passes the ridicule icon on to the gift display model.
 */
package com.app.game.pk.rendabex.message;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.app.user.account.AccountManager2;
import com.cmcm.live.R;
import com.live.immsgmodel.AbsBaseMsgContent;

import ea.DecoderHolder;

import base.app.util.context.AppContextHolder;

import bt.MessageType;

import app.AppGlobals;

import app.gift.GiftInfo;

import org.json.JSONException;
import org.json.JSONObject;

@MessageType("live:pkRidiculeMessage")
@SuppressLint("ParcelCreator")
public class PKRidiculeMsgContent extends AbsBaseMsgContent {
    private String pkId;
    /**
     * Compared against exactly 1 in needShowBtn. A missing JSON key gives 0, so the button is not
     * shown.
     */
    private int isFirstSend;//是否是首次发送
    private String myHostUid;
    private String otherHostUid;
    private String otherHostName;
    private String ridiculeHostUid;
    private String initiatorUid;
    private String initiatorName;
    private String ridiculeThumbnail;
    private String ridiculeIcon;
    private long diamond;


    /**
     * Each value is read with an opt* call, so a missing key gives "" for strings and 0 for
     * numbers instead of throwing. A JSONException is swallowed, leaving any fields not yet
     * assigned at null or 0.
     */
    public PKRidiculeMsgContent(String result) {
        try {
            JSONObject jsonObject = new JSONObject(result);
            // Assigned first, so isFirstSend is already set if a later read fails.
            this.isFirstSend = jsonObject.optInt(DecoderHolder.decoder.decode(new byte[0], new byte[]{-53, 73}));
            this.pkId = jsonObject.optString(DecoderHolder.decoder.decode(new byte[0], new byte[0]));
            this.myHostUid = jsonObject.optString(DecoderHolder.decoder.decode(new byte[0], new byte[0]));
            this.otherHostUid = jsonObject.optString(DecoderHolder.decoder.decode(new byte[0], new byte[0]));
            this.otherHostName = jsonObject.optString(DecoderHolder.decoder.decode(new byte[0], new byte[0]));
            this.ridiculeHostUid = jsonObject.optString(DecoderHolder.decoder.decode(new byte[0], new byte[0]));
            this.initiatorUid = jsonObject.optString(DecoderHolder.decoder.decode(new byte[0], new byte[0]));
            this.initiatorName = jsonObject.optString(DecoderHolder.decoder.decode(new byte[0], new byte[0]));
            this.ridiculeThumbnail = jsonObject.optString(DecoderHolder.decoder.decode(new byte[0], new byte[0]));
            this.ridiculeIcon = jsonObject.optString(DecoderHolder.decoder.decode(new byte[0], new byte[0]));
            this.diamond = jsonObject.optLong(DecoderHolder.decoder.decode(new byte[0], new byte[0]));

        } catch (JSONException e) {
        }

    }


    /**
     * Leaves every string field null. Note that TextUtils.equals treats two nulls as equal in
     * getChatText and needShowBtn.
     */
    public PKRidiculeMsgContent() {
    }

    public String getPkId() {
        return pkId;
    }

    public void setPkId(String pkId) {
        this.pkId = pkId;
    }

    public String getMyHostUid() {
        return myHostUid;
    }

    public int getIsFirstSend() {
        return isFirstSend;
    }

    public void setIsFirstSend(int isFirstSend) {
        this.isFirstSend = isFirstSend;
    }

    public void setMyHostUid(String myHostUid) {
        this.myHostUid = myHostUid;
    }

    public String getOtherHostUid() {
        return otherHostUid;
    }

    public void setOtherHostUid(String otherHostUid) {
        this.otherHostUid = otherHostUid;
    }

    public String getOtherHostName() {
        return otherHostName;
    }

    public void setOtherHostName(String otherHostName) {
        this.otherHostName = otherHostName;
    }

    public String getRidiculeHostUid() {
        return ridiculeHostUid;
    }

    public void setRidiculeHostUid(String ridiculeHostUid) {
        this.ridiculeHostUid = ridiculeHostUid;
    }

    public String getInitiatorUid() {
        return initiatorUid;
    }

    public void setInitiatorUid(String initiatorUid) {
        this.initiatorUid = initiatorUid;
    }

    public String getInitiatorName() {
        return initiatorName;
    }

    public void setInitiatorName(String initiatorName) {
        this.initiatorName = initiatorName;
    }

    public String getRidiculeThumbnail() {
        return ridiculeThumbnail;
    }

    public void setRidiculeThumbnail(String ridiculeThumbnail) {
        this.ridiculeThumbnail = ridiculeThumbnail;
    }

    public String getRidiculeIcon() {
        return ridiculeIcon;
    }

    public void setRidiculeIcon(String ridiculeIcon) {
        this.ridiculeIcon = ridiculeIcon;
    }

    public long getDiamond() {
        return diamond;
    }

    public void setDiamond(long diamond) {
        this.diamond = diamond;
    }

    @Override
    public String toString() {
        // Each string field is followed by a closing quote, while the numeric fields isFirstSend
        // and diamond are not. The result ends with '}'.
        return DecoderHolder.decoder.decode(new byte[0], new byte[0]) + pkId + '\'' +
                DecoderHolder.decoder.decode(new byte[0], new byte[0]) + isFirstSend +
                DecoderHolder.decoder.decode(new byte[0], new byte[0]) + myHostUid + '\'' +
                DecoderHolder.decoder.decode(new byte[0], new byte[0]) + otherHostUid + '\'' +
                DecoderHolder.decoder.decode(new byte[0], new byte[0]) + otherHostName + '\'' +
                DecoderHolder.decoder.decode(new byte[0], new byte[0]) + ridiculeHostUid + '\'' +
                DecoderHolder.decoder.decode(new byte[0], new byte[0]) + initiatorUid + '\'' +
                DecoderHolder.decoder.decode(new byte[0], new byte[0]) + initiatorName + '\'' +
                DecoderHolder.decoder.decode(new byte[0], new byte[0]) + ridiculeThumbnail + '\'' +
                DecoderHolder.decoder.decode(new byte[0], new byte[0]) + ridiculeIcon + '\'' +
                DecoderHolder.decoder.decode(new byte[0], new byte[0]) + diamond +
                '}';
    }

    /**
     * Only descImage2 is filled. Every other GiftInfo field keeps its default.
     */
    public GiftInfo createGiftInfo() {
        GiftInfo msgGiftUtils = new GiftInfo();
        msgGiftUtils.descImage2 = getRidiculeIcon();
        return msgGiftUtils;
    }


    /**
     * 作用:根据当前用户是主播还是观众，返回在聊天中展示的文案
     */
    public String getChatText(String otherUid, String nickname) {
        // The logged-in account's uid decides which branch is tried first. The else-if branch runs
        // only when this uid is not myHostUid.
        String uid = AccountManager2.instance.getUid();
        AppGlobals.application.getApplicationContext();
        // This is the host's own view. For example, with uid "A" equal to myHostUid and
        // ridiculeHostUid also "A", the host is the one being ridiculed and sees the receive text
        // naming the initiator.
        if (TextUtils.equals(myHostUid, uid)) {
            if (TextUtils.equals(ridiculeHostUid, myHostUid)) {
                return AppContextHolder.getInstance().getString(R.string.pk_ridicule_receive_host, initiatorName);
            }
            // When the ridicule targets the opposing host, the text also names that host and the
            // diamond count, formatted as a string.
            if (TextUtils.equals(ridiculeHostUid, otherHostUid)) {
                return AppContextHolder.getInstance().getString(R.string.pk_ridicule_send_host, initiatorName, otherHostName, String.valueOf(diamond));
            }
        } else if (TextUtils.equals(myHostUid, otherUid)) {
            if (TextUtils.equals(ridiculeHostUid, myHostUid)) {
                return AppContextHolder.getInstance().getString(R.string.pk_ridicule_normal_receive_audience, initiatorName);
            }
            if (TextUtils.equals(ridiculeHostUid, otherHostUid)) {
                return AppContextHolder.getInstance().getString(R.string.pk_ridicule_send_audience, initiatorName, otherHostName);
            }
        }
        // Reached when neither uid matches myHostUid, or when ridiculeHostUid equals neither host
        // uid.
        return "";
    }

    /**
     * 是否展示按钮
     */
    public boolean needShowBtn(String uid) {
        // All three checks must pass. For example, with isFirstSend 2 and every uid matching, the
        // method returns false.
        if (TextUtils.equals(myHostUid, uid)) {
            //是我的嘲讽信息
            if (TextUtils.equals(ridiculeHostUid, myHostUid)) {//被嘲讽方是我
                if (isFirstSend == 1) {//首次发送
                    return true;
                }
            }
        }
        return false;
    }
}
