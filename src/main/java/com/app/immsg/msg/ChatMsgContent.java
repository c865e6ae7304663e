/*
 * Holds one text chat line (sender name, portrait URL, user id, text) and converts it to and from
 * an io.rong TextMessage. The message's extra field carries TextExtra JSON: the common data plus
 * an optional letter message. createChatMsgFromTextMessage parses a received message, and
 * createTxtMsgFromChatMsg refreshes mTextExtra from the current getters before it serializes.
 * Translation, host tag and color type are local state that neither conversion reads or writes.
 */
package com.app.immsg.msg;

import android.net.Uri;
import android.text.TextUtils;

import app.chat.style.PrivilegeDisplay;
import com.app.immsg.msg.base.BaseContent;
import com.app.live.StringDecryptor;
import com.live.immsgmodel.NameTailLightBean;

import io.rong.imlib.model.UserInfo;
import io.rong.message.TextMessage;

import org.json.JSONException;
import org.json.JSONObject;

public class ChatMsgContent extends BaseContent implements PrivilegeDisplay {
    public static final String MESSAGE_TAG = StringDecryptor.decrypt("", "");
    public static int IM_COLOR_YELLOW = 105;

    //聊天头像logo
    private String sLogo = "";
    //聊天昵称
    private String sMyName = "";
    //聊天内容
    private String message;
    //用户id
    private String sUid = "";
    private String translateContent;
    private boolean IsHostTag = false;
    private int colorType;
    private LetterTxtMsgContent letterMsg = null;

    /**
     * Never null, because fromJsonString always returns an object, so an instance built only by
     * the constructor can still be sent.
     */
    private TextExtra mTextExtra = TextExtra.fromJsonString("");

    /** 是否显示翻译内容 */
    private boolean isShowTranslate = false;

    public static ChatMsgContent createChatMsgFromTextMessage(TextMessage txtMsg) {

        // Returns null instead of a partial object when the message, its user info or its content
        // is missing. A null or empty extra is still accepted.
        if (txtMsg == null || txtMsg.getUserInfo() == null || txtMsg.getContent() == null) {
            return null;
        }
        String textContent = txtMsg.getContent();
        String extra = txtMsg.getExtra();

        UserInfo uInfo = txtMsg.getUserInfo();
        Uri uri = uInfo.getPortraitUri();
        String logo = "";
        if (uri != null) {
            logo = uri.toString();
        }

        ChatMsgContent ret = new ChatMsgContent(uInfo.getName(), logo, textContent, uInfo.getUserId(), null, null);
        ret.mTextExtra = TextExtra.fromJsonString(extra);
        // Set after the constructor has run, so the parsed common data is not overwritten by the
        // constructor's calls that store two null beans.
        ret.setCommonData(ret.mTextExtra.commonData);
        ret.setLetterMsg(ret.mTextExtra.letterMsg);


        return ret;
    }

    /**
     * Stores both beans, which may be null, on the inherited commonData, so that object must exist
     * before this body runs.
     */
    public ChatMsgContent(String name, String logo, String message, String uid,
                          NameTailLightBean nameTailLightBean,
                          NobilityResourceInfo nobilityResourceInfo) {
        sMyName = name;
        sLogo = logo;
        this.message = message;
        sUid = uid;

        commonData.setNameTailLightBean(nameTailLightBean);

        commonData.setNobilityResourceInfo(nobilityResourceInfo);
    }
    public TextMessage createTxtMsgFromChatMsg() {

        String content = this.message;
        UserInfo uInfo = new UserInfo(sUid, sMyName, Uri.parse(sLogo));
        TextMessage ret = TextMessage.obtain(content);
        ret.setUserInfo(uInfo);

        // Without copying the current common data and letter message first, the extra would carry
        // the values from creation instead of later setter changes.
        this.mTextExtra.commonData = this.getCommonData();
        this.mTextExtra.letterMsg = this.getLetterMsg();
        ret.setExtra(this.mTextExtra.toJsonString());

        return ret;
    }

    public LetterTxtMsgContent getLetterMsg() {
        return letterMsg;
    }

    public void setLetterMsg(LetterTxtMsgContent letterMsg) {
        this.letterMsg = letterMsg;
    }


    public String getLogo() {
        return sLogo;
    }

    public void setLogo(String sLogo) {
        this.sLogo = sLogo;
    }

    public String getName() {
        return sMyName;
    }

    public void setName(String sMyName) {
        this.sMyName = sMyName;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getsUid() {
        return sUid;
    }

    public void setsUid(String sUid) {
        this.sUid = sUid;
    }

    public String getTranslateContent() {
        return translateContent;
    }

    public void setTranslateContent(String translateContent) {
        this.translateContent = translateContent;
    }

    public boolean isHostTag() {
        return IsHostTag;
    }

    public void setHostTag(boolean hostTag) {
        IsHostTag = hostTag;
    }

    public int getTextColorType() {
        return colorType;
    }

    public void setTextColorType(int colorType) {
        this.colorType = colorType;
    }

    /** 是否显示翻译内容 */
    public boolean isShowTranslate() {
        return isShowTranslate;
    }

    public void setShowTranslate(boolean showTranslate) {
        isShowTranslate = showTranslate;
    }


    @Override
    public String getMessageContent() {
        return getMessage();
    }

    @Override
    public String getSenderUsername() {
        return getName();
    }

    @Override
    public String getMessageTag() {
        return MESSAGE_TAG;
    }

    @Override
    public double probabilityOfShow(int range) {
        return 1;
    }

    @Override
    public double probabilityOfSend(int range) {
        return 1;
    }

    @Override
    public boolean isShowPrivilege() {
        // No common data means no privilege, and the upgrade check below follows the same rule.
        if (this.getCommonData() != null) {
            return this.getCommonData().isSubscibeAnchor();
        } else {
            return false;
        }
    }

    @Override
    public boolean isShowPrivilegeUpgrade() {
        if (this.getCommonData() != null) {
            return this.getCommonData().isSubscribeAnchorUpgrade();
        } else {
            return false;
        }
    }

    /**
     * Shape of the extra JSON: the common data nested as a string under one key and, when present,
     * the encoded letter message as a string under another.
     */
    public static class TextExtra {
        public CommonData commonData = new CommonData();
        public LetterTxtMsgContent letterMsg = null;

        public static TextExtra fromJsonString(String extra) {
            TextExtra ret = new TextExtra();

            // Null or empty input is swapped for a default string. If no JSONObject can be built,
            // ret keeps a new CommonData and a null letterMsg.
            if (TextUtils.isEmpty(extra)) {
                extra = StringDecryptor.decrypt("", "");
            }

            try {
                JSONObject extraJson = new JSONObject(extra);
                ret.commonData = CommonData.fromJsonString(extraJson.optString(StringDecryptor.decrypt("", ""), ""));
                LetterTxtMsgContent letterMsg = null;
                String letterMsgStr = extraJson.optString(StringDecryptor.decrypt("", ""), "");
                if (!TextUtils.isEmpty(letterMsgStr)) {
                    try {
                        // Any failure decoding the letter message is swallowed, which leaves
                        // letterMsg null and keeps the common data already parsed.
                        letterMsg = new LetterTxtMsgContent(letterMsgStr.getBytes(StringDecryptor.decrypt("", "")));
                    } catch (Exception ignore) {
                    }
                }
                ret.letterMsg = letterMsg;
            } catch (JSONException ignore) {
            }
            return ret;
        }

        public String toJsonString() {
            String ret = StringDecryptor.decrypt("", "");
            try {
                JSONObject extraJson = new JSONObject();
                // Stored as a string value, not a nested object, so that it matches the optString
                // read in fromJsonString.
                extraJson.put(StringDecryptor.decrypt("", ""), this.commonData.toJsonString());

                String letterMsgStr = null;
                if (this.letterMsg != null) {
                    try {
                        letterMsgStr = new String(this.letterMsg.encode(), StringDecryptor.decrypt("", ""));
                    } catch (Exception ignore) {
                    }
                }
                // A null letter or a failed encode leaves this key out, so fromJsonString later
                // reads an empty string and yields a null letterMsg.
                if (!TextUtils.isEmpty(letterMsgStr)) {
                    extraJson.put(StringDecryptor.decrypt("", ""), letterMsgStr);
                }
                ret = extraJson.toString();
            } catch (JSONException ignore) {
            }
            return ret;
        }
    }
}
