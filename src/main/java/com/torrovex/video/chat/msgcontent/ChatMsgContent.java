/*
 * Represents a chat text message (name, avatar logo, uid, text, host tag, color type) and converts
 * it to and from Rong's TextMessage. createChatMsgFromTextMessage copies the content and user info
 * of an incoming TextMessage, then parses its extra into a TextExtra. The common data and optional
 * letter message of that TextExtra are copied onto the new object. createTxtMsgFromChatMsg goes
 * the other way: it refreshes mTextExtra from the current common data and letter message, then
 * serializes it as the outgoing extra. TextExtra is the state both directions share, and its JSON
 * keys come from the DecoderHolder decoder.
 */
package com.torrovex.video.chat.msgcontent;

import android.net.Uri;
import android.text.TextUtils;

import com.app.letter.message.rong.LetterTxtMsgContent;
import com.live.immsgmodel.BaseContent;
import com.live.immsgmodel.NameTailLightBean;

import ea.DecoderHolder;
import com.app.livesdk.StringDecoder;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.UserInfo;
import io.rong.message.TextMessage;

import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(flag = (MessageTag.ISCOUNTED | MessageTag.ISPERSISTED), value = "chatmsgcontent")
public class ChatMsgContent extends BaseContent {
    private String sLogo = "";
    private String sMyName = "";
    private String message;

    private String sUid = "";

    /**
     * Neither conversion method reads or writes IsHostTag or colorType, so both are lost when
     * converting to or from a TextMessage.
     */
    private boolean IsHostTag = false;
    private int colorType;

    private LetterTxtMsgContent letterMsg = null;

    public static int IM_COLOR_YELLOW = 105;


    /**
     * Sets nameTailLightBean and nobilityResourceInfo directly on commonData, so commonData must
     * already be non-null when this runs.
     */
    public ChatMsgContent(String nickname, String logo, String msg, String uid, NameTailLightBean nameTailLight, NobilityResourceInfo nobilityResource) {
        this.sMyName = nickname;
        this.sLogo = logo;
        this.message = msg;
        this.sUid = uid;
        this.commonData.nameTailLightBean = nameTailLight;
        this.commonData.nobilityResourceInfo = nobilityResource;
    }

    public boolean isHostTag() {
        return IsHostTag;
    }

    public void setHostTag(boolean isHostTag) {
        IsHostTag = isHostTag;
    }

    @Override
    public double probabilityOfShow(int showingSize) {
        return 1.0;
    }

    @Override
    public double probabilityOfSend(int sendingSize) {
        return 1.0;
    }

    public String getLogo() {
        return sLogo;
    }

    public String getName() {
        return sMyName;
    }

    public String getMessage() {
        return message;
    }

    public void setLogo(String strMyLogo) {
        sLogo = strMyLogo;
    }

    public void setName(String strMyName) {
        sMyName = strMyName;
    }

    public void setMessage(String msg) {
        message = msg;
    }

    public LetterTxtMsgContent getLetterMsg() {
        return letterMsg;
    }


    public void setLetterMsg(LetterTxtMsgContent txtContent) {
        this.letterMsg = txtContent;
    }

    public String getsUid() {
        return sUid;
    }

    public void setsUid(String uid) {
        this.sUid = uid;
    }


    public int getTextColorType() {
        return colorType;
    }

    public void setTextColorType(int colorType) {
        this.colorType = colorType;
    }

    /**
     * Parsing an empty string makes TextExtra.parse use its built-in default JSON. Objects created
     * through the constructor therefore start with that default extra.
     */
    private TextExtra mTextExtra = TextExtra.parse("");


    /**
     * Returns null if the message, its user info or its content is null. A null portrait gives an
     * empty logo. The null name-tail-light and nobility passed to the constructor are then
     * replaced by setCommonData with the parsed extra's common data.
     */
    public static ChatMsgContent createChatMsgFromTextMessage(TextMessage textMessage) {
        if (textMessage == null || textMessage.getUserInfo() == null || textMessage.getContent() == null) {
            return null;
        }

        String content = textMessage.getContent();
        String extraContent = textMessage.getExtra();
        UserInfo userInfo = textMessage.getUserInfo();
        Uri avatarUri = userInfo.getPortraitUri();
        String logo = "";
        if (avatarUri != null) {
            logo = avatarUri.toString();
        }
        ChatMsgContent chatMsgContent = new ChatMsgContent(userInfo.getName(), logo, content, userInfo.getUserId(), null, null);
        chatMsgContent.mTextExtra = TextExtra.parse(extraContent);
        chatMsgContent.setCommonData(chatMsgContent.mTextExtra.commonData);
        chatMsgContent.setLetterMsg(chatMsgContent.mTextExtra.letterMsg);
        return chatMsgContent;
    }

    public TextMessage createTxtMsgFromChatMsg() {
        String sendMsg = message;
        UserInfo userInfo = new UserInfo(sUid, sMyName, Uri.parse(sLogo));
        TextMessage textMessage = TextMessage.obtain(sendMsg);
        textMessage.setUserInfo(userInfo);
        // Copies the current common data and letter message into mTextExtra just before
        // serializing, so changes made after construction are sent.
        mTextExtra.commonData = getCommonData();
        mTextExtra.letterMsg = getLetterMsg();
        String extraContent = mTextExtra.toString();
        textMessage.setExtra(extraContent);
        return textMessage;
    }

    public static class TextExtra {
        public CommonData commonData = new CommonData();
        public LetterTxtMsgContent letterMsg = null;

        /**
         * Null or empty json is replaced by a fixed default before parsing. If the JSONObject
         * cannot be built, commonData keeps its fresh new CommonData() and letterMsg stays null.
         */
        public static TextExtra parse(String json) {
            TextExtra textExtra = new TextExtra();
            if (TextUtils.isEmpty(json)) {
                byte[] encoded = {-85, -17};
                byte[] key = {-48, -110};
                int i = 0;
                int k = 0;
                while (i < encoded.length) {
                    if (k >= key.length) {
                        k = 0;
                    }
                    encoded[i] ^= key[k];
                    i++;
                    k++;
                }
                json = new String(encoded, StandardCharsets.UTF_8);
            }
            try {
                JSONObject jsonObject = new JSONObject(json);
                StringDecoder decoder = DecoderHolder.decoder;
                // A missing common-data key passes "" to CommonData.fromJson.
                textExtra.commonData = CommonData.fromJson(jsonObject.optString(decoder.decode(new byte[]{}, new byte[]{-128, 71}), ""));
                String letterTxtMsgStr = jsonObject.optString(decoder.decode(new byte[]{}, new byte[]{}), "");
                // A letter is built only from a non-empty string. Otherwise letterMsg keeps its
                // null default.
                if (!TextUtils.isEmpty(letterTxtMsgStr)) {
                    LetterTxtMsgContent letterTxtMsgContent = null;
                    try {
                        letterTxtMsgContent = new LetterTxtMsgContent(letterTxtMsgStr.getBytes(decoder.decode(new byte[]{}, new byte[]{})));
                    } catch (Exception e) {
                        // an undecodable letter leaves letterMsg empty
                    }
                    textExtra.letterMsg = letterTxtMsgContent;
                }
            } catch (JSONException e2) {
                // malformed extra keeps the values parsed so far
            }
            return textExtra;
        }

        /**
         * Puts commonData.toJson under one key. If letterMsg is set and encodes to a non-empty
         * string, that string goes under a second key.
         */
        @Override
        public String toString() {
            StringDecoder decoder = DecoderHolder.decoder;
            // extra starts as a decoder-supplied default. It is overwritten only after every put
            // succeeds, so a failure never returns partial JSON.
            String extra = decoder.decode(new byte[]{114, -126}, new byte[]{});
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put(decoder.decode(new byte[]{}, new byte[]{}), commonData.toJson());
                if (letterMsg != null) {
                    String str = "";
                    try {
                        // Any exception while turning letterMsg's bytes into text leaves str
                        // empty, and the letter key is then left out.
                        str = new String(letterMsg.encode(), decoder.decode(new byte[]{}, new byte[]{}));
                    } catch (Exception e) {
                    }
                    if (!TextUtils.isEmpty(str)) {
                        byte[] keyName = {};
                        byte[] key = {64, 1};
                        int i = 0;
                        int k = 0;
                        while (i < 9) {
                            if (k >= key.length) {
                                k = 0;
                            }
                            keyName[i] ^= key[k];
                            i++;
                            k++;
                        }
                        jsonObject.put(new String(keyName, StandardCharsets.UTF_8), str);
                    }
                }
                extra = jsonObject.toString();
            } catch (JSONException e2) {
                // falls back to the default extra
            }
            return extra;
        }
    }

}
