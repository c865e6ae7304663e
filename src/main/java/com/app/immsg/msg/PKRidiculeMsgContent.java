/*
 * Parses a ridicule event sent during a PK into flat fields, then decides from uids whether and
 * how the event appears to the viewer. The string constructor reads an int first-send flag, nine
 * strings and a long diamond count. If it fails partway, the fields already read keep their values
 * and the rest stay at defaults. needShowBtn and getChatText both compare myHostUid with a viewer
 * uid, then compare ridiculeHostUid with myHostUid or otherHostUid to choose a case.
 * createGiftInfo wraps the large icon in a GiftInfo, and toString renders every field through
 * RendaBexUtils and BeamDataUtils.
 */
package com.app.immsg.msg;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import app.AppGlobals;
import app.gift.GiftInfo;

import com.app.beam.data.BeamDataUtils;
import com.app.common.resource.ResourceManager;
import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.immsg.R$string;
import com.app.immsg.msg.base.AbsBaseMsgContent;
import com.app.live.StringDecryptor;
import com.app.user.account.AccountManager2;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("ParcelCreator")
public class PKRidiculeMsgContent extends AbsBaseMsgContent {


    /**
     * Tag reported by getCMMessageTag.
     */
    public final static String CM_MESSAGE_TAG = StringDecryptor.decrypt("", "");

    private String pkId;
    // 是否为首次发送
    private int isFirstSend;
    private String myHostUid;
    // 对方主播id
    private String otherHostUid;
    private String otherHostName;
    // 被嘲讽主播id
    private String ridiculeHostUid;
    // 嘲讽方main uid
    private String initiatorUid;
    // 嘲讽方name
    private String initiatorName;
    // 礼物图标
    private String ridiculeThumbnail;
    // 礼物图标   大图
    private String ridiculeIcon;
    /**
     * Read with optLong, so an absent key yields 0. Here it shows up only as decimal text in the
     * host "send" chat string and in toString.
     */
    private long diamond;

    public PKRidiculeMsgContent() {
    }

    public PKRidiculeMsgContent(String data) {
        // Fields are assigned in the order below, so a JSONException thrown by the JSONObject
        // constructor leaves them all at their defaults.
        try {
            JSONObject jsonObject = new JSONObject(data);
            this.isFirstSend = jsonObject.optInt(StringDecryptor.decrypt("", ""));
            this.pkId = jsonObject.optString(StringDecryptor.decrypt("", ""));
            this.myHostUid = jsonObject.optString(StringDecryptor.decrypt("", ""));
            this.otherHostUid = jsonObject.optString(StringDecryptor.decrypt("", ""));
            this.otherHostName = jsonObject.optString(StringDecryptor.decrypt("", ""));
            this.ridiculeHostUid = jsonObject.optString(StringDecryptor.decrypt("", ""));
            this.initiatorUid = jsonObject.optString(StringDecryptor.decrypt("", ""));
            this.initiatorName = jsonObject.optString(StringDecryptor.decrypt("", ""));
            this.ridiculeThumbnail = jsonObject.optString(StringDecryptor.decrypt("", ""));
            this.ridiculeIcon = jsonObject.optString(StringDecryptor.decrypt("", ""));
            this.diamond = jsonObject.optLong(StringDecryptor.decrypt("", ""));
        } catch (JSONException e) {
        }
    }

    @Override
    public String getCMMessageTag() {
        return CM_MESSAGE_TAG;
    }

    public String getMyHostUid() {
        return myHostUid;
    }

    public String getOtherHostUid() {
        return otherHostUid;
    }

    public int getIsFirstSend() {
        return isFirstSend;
    }

    public String getOtherHostName() {
        return otherHostName;
    }

    public String getRidiculeHostUid() {
        return ridiculeHostUid;
    }

    public long getDiamond() {
        return diamond;
    }

    public String getInitiatorName() {
        return initiatorName;
    }

    public String getInitiatorUid() {
        return initiatorUid;
    }

    public String getRidiculeThumbnail() {
        return ridiculeThumbnail;
    }

    public String getPkId() {
        return pkId;
    }

    public String getRidiculeIcon() {
        return ridiculeIcon;
    }

    public void setOtherHostName(String otherHostName) {
        this.otherHostName = otherHostName;
    }

    public void setOtherHostUid(String otherHostUid) {
        this.otherHostUid = otherHostUid;
    }

    public void setDiamond(long diamond) {
        this.diamond = diamond;
    }

    public void setIsFirstSend(int isFirstSend) {
        this.isFirstSend = isFirstSend;
    }

    public void setRidiculeHostUid(String ridiculeHostUid) {
        this.ridiculeHostUid = ridiculeHostUid;
    }

    public void setInitiatorName(String initiatorName) {
        this.initiatorName = initiatorName;
    }

    public void setInitiatorUid(String initiatorUid) {
        this.initiatorUid = initiatorUid;
    }

    public void setMyHostUid(String myHostUid) {
        this.myHostUid = myHostUid;
    }

    public void setPkId(String pkId) {
        this.pkId = pkId;
    }

    public void setRidiculeIcon(String ridiculeIcon) {
        this.ridiculeIcon = ridiculeIcon;
    }

    public void setRidiculeThumbnail(String ridiculeThumbnail) {
        this.ridiculeThumbnail = ridiculeThumbnail;
    }

    /**
     * 生成礼物info
     */
    public GiftInfo createGiftInfo() {
        // Only descImage2 is filled, with the large icon URL. Every other GiftInfo field keeps the
        // value a new GiftInfo starts with.
        GiftInfo giftInfo = new GiftInfo();
        giftInfo.descImage2 = getRidiculeIcon();
        return giftInfo;
    }

    /**
     * @return 是否需要展示按钮
     */
    public boolean needShowBtn(String audienceUid) {
        // Returns true only when all three checks pass: audienceUid equals myHostUid, the
        // ridiculed host is myHostUid, and isFirstSend is 1. For example, myHostUid "a",
        // ridiculeHostUid "a", isFirstSend 1 and audienceUid "a" give true, while the same with
        // isFirstSend 0 gives false. TextUtils.equals treats two nulls as equal.
        if (TextUtils.equals(this.myHostUid, audienceUid)) {
            if (TextUtils.equals(this.ridiculeHostUid, myHostUid) && isFirstSend == 1) {
                return true;
            }
        }
        return false;
    }

    public String getChatText(String audienceUid, String audienceName) {
        // Stays empty unless one of the four cases below matches, so callers get an empty string
        // and not null.
        String text = "";
        // The logged-in account id is checked before the audienceUid argument, so the host wording
        // wins when both would match.
        String audienceid = AccountManager2.INSTANCE.getUserId();

        AppGlobals.application.getApplicationContext();
        if (TextUtils.equals(myHostUid, audienceid)) { // 操作者的主播id为我
            // Within each branch, a ridiculed host equal to myHostUid chooses the "receive"
            // wording and one equal to otherHostUid chooses the "send" wording. A third uid
            // matches neither and leaves the text empty.
            if (TextUtils.equals(ridiculeHostUid, myHostUid)) { // 被嘲讽者主播id 为我
                text = ResourceManager.getInstance().formatString(R$string.pk_ridicule_receive_host, initiatorName);
            } else if (TextUtils.equals(ridiculeHostUid, otherHostUid)) { // 被嘲讽者主播id为pk对方
                // For example, with account id "h1", myHostUid "h1", and ridiculeHostUid and
                // otherHostUid both "h2", the text is pk_ridicule_send_host filled with
                // initiatorName, otherHostName and the diamond count as a decimal string.
                text = ResourceManager.getInstance().formatString(R$string.pk_ridicule_send_host, initiatorName, otherHostName, String.valueOf(diamond));
            }
        } else if (TextUtils.equals(myHostUid, audienceUid)) {// 操作者的主播id为普通观众我
            if (TextUtils.equals(ridiculeHostUid, myHostUid)) { // 被嘲讽者主播id 为我
                text = ResourceManager.getInstance().formatString(R$string.pk_ridicule_normal_receive_audience, initiatorName);
            } else if (TextUtils.equals(ridiculeHostUid, otherHostUid)) { // 被嘲讽者主播id为pk对方
                // The audience "send" wording takes only the initiator and the opponent's name,
                // with no diamond count.
                text = ResourceManager.getInstance().formatString(R$string.pk_ridicule_send_audience, initiatorName, otherHostName);
            }
        }

        return text;
    }

    @Override
    public String toString() {
        // Fields are written in a different order from their declarations: pkId first, then the
        // first-send flag, then the eight remaining strings.
        final StringBuilder sb = new StringBuilder(StringDecryptor.decrypt("", ""));
        RendaBexUtils.appendCharAndKey(sb, pkId, '\'', "", "");
        RendaBexUtils.appendInt("", "", sb, isFirstSend);
        RendaBexUtils.appendCharAndKey(sb, myHostUid, '\'', "", "");
        RendaBexUtils.appendCharAndKey(sb, otherHostUid, '\'', "", "");
        RendaBexUtils.appendCharAndKey(sb, otherHostName, '\'', "", "");
        RendaBexUtils.appendCharAndKey(sb, ridiculeHostUid, '\'', "", "");
        RendaBexUtils.appendCharAndKey(sb, initiatorUid, '\'', "", "");
        RendaBexUtils.appendCharAndKey(sb, initiatorName, '\'', "", "");
        RendaBexUtils.appendCharAndKey(sb, ridiculeThumbnail, '\'', "", "");
        RendaBexUtils.appendCharAndKey(sb, ridiculeIcon, '\'', "", "");
        // The diamond count and closing brace come last through BeamDataUtils, whose returned
        // string is the result.
        return BeamDataUtils.appendLongAndChar(sb, diamond, '}');
    }

}
