/*
 * Converts between the JSON text that letter and group chat messages carry and the app's message
 * beans, and reads or sets single keys inside that text. Every key name comes from
 * StringCipher.decrypt over StringDecryptor output. The shared keys are decoded once into the
 * static constants when the class is initialized; the others are decoded again on each call. A
 * round trip works only while a parse method and the build method it pairs with use the same key
 * names, such as parseBaseMsg with buildBaseMsgJson or parseGuildMsg with buildGuildMsgJson. All
 * methods are static and keep no state of their own, though the bubble and note code read the
 * signed-in uid from AccountManager2 and the worn bubbles from BagManager. JSONExceptions are
 * caught in the method that meets them, and which value comes back instead (null, empty string, 0,
 * -1, false or a partly filled bean) differs per method.
 */
package com.app.letter.message.rong;

import android.text.TextUtils;

import com.app.KeyedValueHelpers;
import com.app.chatcommon.R;
import com.app.common.resource.ResourceManager;
import com.app.immsg.bean.BeanHelper;
import com.app.legionmodel.LegionShareModel;
import com.app.letter.data.LegionRewardBoxGiftInfo;
import com.app.letter.data.NoteChatInfo;
import com.app.letter.view.chat.LetterChatInfo;
import com.app.live.StringDecryptor;
import com.app.shortvideo.presenter.NormalVidInfo;
import com.app.user.account.AccountManager2;
import com.app.user.account.BasicUserInfo;
import com.app.user.bag.BagManager;
import com.app.user.tag.TagSaveInfo;

import app.AppGlobals;
import crypto.StringCipher;
import com.app.livesdk.StringDecoder;

import io.rong.message.ImageMessage;
import io.rong.message.VoiceMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import com.app.user.bag.message.UserWearChatBubbleMessage$WearChatBubble;

public final class MessageJsonCodec {
    /** The log tag of the letter message codes (the group and gold card handlers name it). */
    public static final String TAG = MessageJsonCodec.class.getSimpleName();
    /**
     * Shared key names are decoded once, when the class is initialized, and kept in these public
     * constants, so every method here and every outside caller that uses one reads the same
     * string; the many inline decode calls in the methods below run again on every call instead.
     */
    public static final String keyId = StringCipher.decrypt(StringDecryptor.decrypt("",
            ""), StringDecryptor.decrypt("", ""));
    /** The first hidden key of the message extras: the paid scene of a media message, the extend of a guild skip link. */
    public static final String firstKey = StringCipher.decrypt(StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""));
    /**
     * Key of the message type: parseBaseMsg, getMsgType, parseNoteMsg and buildBaseMsgJson read or
     * write msgType with it, the thanks, guild and short video code use it too, and
     * buildGuildMsgJson reuses it inside each button's invoke object, so changing it changes all
     * of these formats at once.
     */
    public static final String keyType = StringCipher.decrypt(StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""));
    /** The video id of a call's content. */
    public static final String textKey = StringCipher.decrypt(StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""));
    /**
     * Key of the feed id, shared by parseThanksMsg, parseNormalVidInfo and buildNormalVidJson.
     */
    public static final String keyFeedId = StringCipher.decrypt(StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""));
    /**
     * Key of a duration, used both for short videos (parseNormalVidInfo, buildNormalVidJson) and
     * for voice messages (parseVoiceMsg, buildVoiceJson).
     */
    public static final String keyDuration = StringCipher.decrypt(StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""));
    /**
     * Key of the uploaded video address; buildNormalVidJson writes the local path only while the
     * value under this key is empty.
     */
    public static final String keyVideoUrl = StringCipher.decrypt(StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""));
    /**
     * Title key of the short video JSON, read by parseNormalVidInfo and written by
     * buildNormalVidJson.
     */
    public static final String keyTitle = StringCipher.decrypt(StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""));
    /**
     * Author key of the short video JSON, read by parseNormalVidInfo and written by
     * buildNormalVidJson.
     */
    public static final String keyAuthor = StringCipher.decrypt(StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""));
    /**
     * Cover key shared by the thanks message and the short video JSON.
     */
    public static final String keyCoverUrl = StringCipher.decrypt(StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""));
    /**
     * Price key, read as an int with a 0 default by parseImgMsg and parseNormalVidInfo, and by
     * parseChatCallMsgInfo for the call price.
     */
    public static final String keyPrice = StringCipher.decrypt(StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""));
    /**
     * Paid key; every reader of it in this class treats only the value 1 as paid, so 0, 2 or a
     * missing key all mean not paid.
     */
    public static final String keyPaid = StringCipher.decrypt(StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""));
    /**
     * Count key: the play count of a short video, and the count that putCount keeps in an extra.
     */
    public static final String keyCount = StringCipher.decrypt(StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""));
    /**
     * Path key: the local file of a short video that has no video URL yet, and the file location
     * of a voice message.
     */
    public static final String keyPath = StringCipher.decrypt(StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""));
    public static final String keyExtra = StringCipher.decrypt(StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""));
    /**
     * Status key, built from a KeyedValueHelpers.concat of five arguments before it is decoded;
     * the legion reward box, guild message and voice message formats all keep their status under
     * it, and buildVoiceJson resets it to 0.
     */
    public static final String keyStatus = StringCipher.decrypt(KeyedValueHelpers.concat("", "",
            StringDecryptor.decrypt("", ""), "", ""),
            StringDecryptor.decrypt("", ""));
    /**
     * Key that getShowContent reads, built by the same concat-then-decode path as keyStatus.
     */
    public static final String keyShowContent = StringCipher.decrypt(KeyedValueHelpers.concat("", "",
            StringDecryptor.decrypt("", ""), "", ""),
            StringDecryptor.decrypt("", ""));

    static {
        StringCipher.decrypt(KeyedValueHelpers.concat("", "", StringDecryptor.decrypt("", ""),
                "", ""), StringDecryptor.decrypt("", ""));
    }

    /**
     * Returns the tip text stored under one key of a JSON string; empty input, malformed JSON and
     * a missing key all give an empty string, and a JSONException is printed rather than thrown.
     */
    public static String getTipText(String s) {
        boolean empty = TextUtils.isEmpty(s);
        String s1 = "";
        if (empty) {
            return "";
        }
        try {
            // optString converts a value that is not a string to text, so a number 5 stored under
            // this key comes back as "5".
            s1 = new JSONObject(s)
                    .optString(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return s1;
    }

    /**
     * Builds an image message bean from its JSON: three URI strings, the pixel size, and the paid
     * state and price. Returns null for an empty string or malformed JSON; missing keys leave
     * empty strings and zeros, which is what happens for any URI that buildImageJson did not write
     * because the ImageMessage had none.
     */
    public static MessageTools$ImgMsg parseImgMsg(String s) {
        if (TextUtils.isEmpty(s)) {
            return null;
        }
        try {
            JSONObject object = new JSONObject(s);
            MessageTools$ImgMsg msg = new MessageTools$ImgMsg();
            msg.thumbUriPath = object.optString(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            msg.localUriPath = object.optString(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            msg.remoteUriPath = object.optString(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            // Width and height come back as 0 when missing; optInt also truncates a fractional
            // value, so 320.9 reads as 320.
            msg.width = object.optInt(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            msg.height = object.optInt(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            // A stored 1, or the text "1" that optInt converts, makes isPaid true; 0, 2 or no key
            // leave it false. A missing price reads as 0.
            msg.isPaid = object.optInt(keyPaid, 0) == 1;
            msg.price = object.optInt(keyPrice);
            return msg;
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Reads a legion reward box: expiry time, status, box and activity ids, and an optional nested
     * reward gift. The info is created before the JSON is parsed, so malformed input returns an
     * info with default values instead of null, and only an empty string returns null.
     */
    public static MessageTools.LegionRewardBoxInfo parseLegionRewardBoxInfo(String s) {
        boolean empty = TextUtils.isEmpty(s);
        MessageTools.LegionRewardBoxInfo info = null;
        if (empty) {
            return null;
        }
        try {
            info = new MessageTools.LegionRewardBoxInfo();
            JSONObject object = new JSONObject(s);
            info.setExpiredAt(object.optLong(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""))));
            info.setStatus(object.optInt(keyStatus));
            info.setBoxId(object.optString(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""))));
            info.setActId(object.optString(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""))));
            // The reward gift is a nested object, the shape buildLegionRewardBoxJson writes; when
            // it is absent the gift info on the box stays unset.
            JSONObject giftObject = object.optJSONObject(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            if (giftObject != null) {
                LegionRewardBoxGiftInfo giftInfo = new LegionRewardBoxGiftInfo();
                giftInfo.rewardName = giftObject.optString(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")));
                giftInfo.rewardIcon = giftObject.optString(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")));
                giftInfo.rewardCount = giftObject.optInt(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")));
                info.setRewardBoxGiftInfo(giftInfo);
            }
        } catch (JSONException e) {
            // Logged through BeanHelper rather than printed; the info created above is still
            // returned, filled up to the point of failure.
            BeanHelper.logParseError("", "", StringDecryptor.decrypt("", ""),
                    e);
        }
        return info;
    }

    /**
     * Returns null for an empty string or malformed JSON; otherwise all five fields are set, with
     * empty strings for missing keys.
     */
    public static LegionShareModel parseLegionShareModel(String s) {
        if (TextUtils.isEmpty(s)) {
            return null;
        }
        try {
            JSONObject object = new JSONObject(s);
            LegionShareModel model = new LegionShareModel();
            // as the legion share letter shows it: title the legion id, desc its icon, url its name,
            // image its description, link the share address
            model.url = object.optString(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            model.title = object.optString(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            model.image = object.optString(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            model.desc = object.optString(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            model.link = object.optString(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            return model;
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Reads one int key; 0 for empty input, malformed JSON or a missing key, so a caller cannot
     * tell those cases apart from a real count of 0.
     */
    public static int getRewardCount(String s) {
        if (TextUtils.isEmpty(s)) {
            return 0;
        }
        try {
            return new JSONObject(s)
                    .optInt(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
        } catch (JSONException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Builds a live broadcast message bean from its JSON; null for an empty string or malformed
     * JSON, empty strings for missing keys.
     */
    public static MessageTools.LiveMsg parseLiveMsg(String s) {
        if (TextUtils.isEmpty(s)) {
            return null;
        }
        try {
            JSONObject object = new JSONObject(s);
            MessageTools.LiveMsg msg = new MessageTools.LiveMsg();
            msg.videoId = object.optString(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            msg.videoSrc = object.optString(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            msg.hostImage = object.optString(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            String cover = object.optString(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            // When the cover key is missing or empty, the host image is used as the cover, so the
            // card has a picture when either value is present. Example: cover "" and host image
            // "a.jpg" give cover "a.jpg"; cover "b.jpg" keeps "b.jpg".
            if (!TextUtils.isEmpty(cover)) {
                msg.cover = cover;
            } else {
                msg.cover = msg.hostImage;
            }
            msg.title = object.optString(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            // Viewer count and start time are kept as strings; a number stored under either key is
            // turned into its text form by optString.
            msg.watchLivePerson = object.optString(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            msg.startTime = object.optString(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            msg.hostId = object.optString(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            msg.hostName = object.optString(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            return msg;
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Turns a stored message JSON back into a BaseMsg, the reverse of buildBaseMsgJson. One key
     * decides the subclass: a non-empty value gives a GroupMsg with group id, name, icon and type,
     * an empty or missing one a LetterMsg. Returns null for an empty string or malformed JSON;
     * missing keys take the defaults noted below.
     */
    public static BaseMsg parseBaseMsg(String s) {
        if (TextUtils.isEmpty(s)) {
            return null;
        }
        try {
            JSONObject object = new JSONObject(s);
            BaseMsg msg;
            // a non-empty group field marks a group message
            if (TextUtils.isEmpty(object.optString(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""))))) {
                msg = new LetterMsg();
            } else {
                GroupMsg groupMsg = new GroupMsg();
                groupMsg.groupId = object.optString(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")));
                groupMsg.groupName = object.optString(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")));
                groupMsg.iconUrl = object.optString(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")));
                groupMsg.groupType = object.optInt(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")));
                msg = groupMsg;
            }
            // The common fields below are filled in the same way for both subclasses, after the
            // subclass has been chosen, so they work on the msg reference whichever type it holds.
            msg.senderId = object.optString(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            msg.receiverId = object.optString(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            msg.senderName = object.optString(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            msg.senderLevel = object.optInt(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            msg.gender = object.optInt(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            msg.senderAvatar = object.optString(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            msg.senderBadge = object.optString(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            msg.vipLevel = object.optInt(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            msg.anchorLevel = object.optInt(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            msg.nobleLevel = object.optInt(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            msg.wealthLevel = object.optInt(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            msg.charmLevel = object.optInt(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            // msgType is read with the shared type constant, the same key getMsgType and
            // buildBaseMsgJson use, which lets getMsgType read the type without building the whole
            // bean.
            msg.msgType = object.optInt(keyType);
            msg.content = object.optString(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            msg.sendState = object.optInt(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            // A missing send time falls back to a second decoded string rather than to the empty
            // string a one-argument optString would give.
            msg.sendTime = object.optString(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")),
                    StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            // extra and paramsJson are kept as raw JSON text; buildImageJson and buildVoiceJson
            // start from paramsJson and buildChatGiftJson from extra, so keys written there
            // survive a later rebuild.
            msg.extra = object.optString(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            msg.paramsJson = object.optString(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            // Missing show and receive states default to 1, a missing direction to 2 and a missing
            // unread flag to 0, so a record without these keys still gets set values; a plain
            // optInt would give 0 for each of them.
            msg.showState = object.optInt(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")), 1);
            msg.receiveState = object.optInt(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")), 1);
            msg.direction = object.optInt(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")), 2);
            msg.msgId = object.optString(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            msg.unreadFlag = object.optInt(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")), 0);
            msg.tag = object.optString(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            msg.source = object.optString(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            msg.region = object.optString(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            msg.label = object.optString(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            msg.remark = object.optString(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            msg.sessionId = object.optString(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            msg.flag = object.optInt(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            return msg;
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Returns -1 when the string is empty or not JSON, but 0 when it parses and has no type key,
     * so -1 only means that nothing could be read.
     */
    public static int getMsgType(String s) {
        if (TextUtils.isEmpty(s)) {
            return -1;
        }
        try {
            return new JSONObject(s).optInt(keyType);
        } catch (JSONException e) {
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * Builds a note letter from a stored message JSON. The caller supplies the note type, which
     * becomes both the chat info's noteType and the message's msgType in place of any stored type.
     * The same sender, level and state keys and defaults as parseBaseMsg are read, and extra and
     * paramsJson are kept on both the chat info and the message. Returns null for an empty string
     * or malformed JSON.
     */
    public static NoteLetterMsg parseNoteLetterMsg(int type, String s) {
        if (TextUtils.isEmpty(s)) {
            return null;
        }
        try {
            JSONObject object = new JSONObject(s);
            NoteLetterMsg msg = new NoteLetterMsg();
            NoteChatInfo info = new NoteChatInfo();
            info.sessionId = object.optString(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            info.title = object.optString(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            info.createTime = object.optLong(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            info.noteType = type;
            info.nickname = object.optString(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            info.avatar = object.optString(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            info.signature = object.optString(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            info.chatType = object.optInt(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            info.sessionLevel = object.optInt(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            String extraJson = object.optString(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            String paramsJson = object.optString(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            JSONObject noteObject;
            // The note details may live in the extra or in the params JSON; each one is parsed
            // only when its raw text contains a marker key, so text without the marker is never
            // parsed here.
            if (!TextUtils.isEmpty(extraJson) && extraJson.contains(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")))) {
                noteObject = new JSONObject(extraJson);
            } else {
                noteObject = null;
            }
            // Checked after the extra, so when both strings contain the marker the params JSON
            // wins and the extra's object is dropped.
            if (!TextUtils.isEmpty(paramsJson) && paramsJson.contains(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")))) {
                noteObject = new JSONObject(paramsJson);
            }
            if (noteObject != null) {
                // Cover and summary come from an object nested one level inside whichever JSON was
                // chosen; with no chosen JSON both stay unset on the chat info.
                JSONObject innerObject = noteObject.optJSONObject(StringCipher.decrypt(StringDecryptor.decrypt("",
                        ""), StringDecryptor.decrypt("", "")));
                info.coverUrl = innerObject.optString(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")));
                info.summary = innerObject.optString(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")));
            }
            info.extra = extraJson;
            info.paramsJson = paramsJson;
            msg.chatInfo = info;
            msg.senderId = object.optString(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            msg.receiverId = object.optString(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            msg.senderName = object.optString(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            msg.senderLevel = object.optInt(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            msg.gender = object.optInt(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            msg.senderAvatar = object.optString(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            msg.senderBadge = object.optString(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            msg.vipLevel = object.optInt(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            msg.anchorLevel = object.optInt(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            msg.nobleLevel = object.optInt(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            msg.wealthLevel = object.optInt(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            msg.charmLevel = object.optInt(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            msg.msgType = type;
            msg.content = object.optString(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            msg.sendState = object.optInt(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            msg.sendTime = object.optString(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")),
                    StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            msg.extra = extraJson;
            msg.paramsJson = paramsJson;
            msg.showState = object.optInt(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")), 1);
            msg.receiveState = object.optInt(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")), 1);
            msg.direction = object.optInt(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")), 2);
            msg.msgId = object.optString(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            msg.unreadFlag = object.optInt(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")), 0);
            msg.tag = object.optString(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            msg.source = object.optString(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            msg.region = object.optString(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            msg.label = object.optString(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            msg.remark = object.optString(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            msg.sessionId = object.optString(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            msg.flag = object.optInt(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            return msg;
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Parses a JSON array of picture objects into a raw ArrayList of MessageTools.PicInfo. It
     * never returns null: an empty string or malformed text fails in the JSONArray constructor,
     * the exception is printed and the empty list is returned. Each element gives one entry in
     * array order, with 0 for a missing width or height.
     */
    public static ArrayList parsePicList(String s) {
        ArrayList list = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(s);
            // An empty array returns the new list at once, before the length is read for the loop.
            if (array.length() == 0) {
                return list;
            }
            int length = array.length();
            for (int index = 0; index < length; index++) {
                JSONObject object = array.optJSONObject(index);
                MessageTools.PicInfo info = new MessageTools.PicInfo();
                info.picUrl = object.optString(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")));
                info.thumbnailUrl = object.optString(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")));
                info.imageType = object.optString(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")));
                info.width = object.optInt(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")), 0);
                info.height = object.optInt(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")), 0);
                list.add(info);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * Same shape as getRewardCount but reads a level key: 0 for an empty string, malformed JSON or
     * a missing key.
     */
    public static int getLevel(String s) {
        if (TextUtils.isEmpty(s)) {
            return 0;
        }
        try {
            return new JSONObject(s)
                    .optInt(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
        } catch (JSONException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Reads the type, feed id and cover of a thanks message through the shared key constants; null
     * for an empty string or malformed JSON, and type 0 when that key is missing.
     */
    public static MessageTools.ThanksMsg parseThanksMsg(String s) {
        if (TextUtils.isEmpty(s)) {
            return null;
        }
        try {
            JSONObject object = new JSONObject(s);
            MessageTools.ThanksMsg msg = new MessageTools.ThanksMsg();
            msg.type = object.optInt(keyType);
            msg.feedId = object.optString(keyFeedId);
            msg.coverUrl = object.optString(keyCoverUrl);
            return msg;
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Writes an anchor task invite's trace id, expiry and state into a new JSON string; a null
     * info gives an empty string. The object exists before the puts, so a JSONException part way
     * is printed and the keys added so far are still returned.
     */
    public static String buildAnchorTaskInviteJson(MessageTools$AnchorTaskInviteInfo info) {
        if (info == null) {
            return "";
        }
        JSONObject object = new JSONObject();
        try {
            object.put(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")), info.getTraceId());
            object.put(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")), info.getExpireTime());
            object.put(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")), info.getState());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object.toString();
    }

    /**
     * Builds a guild message bean with up to four buttons. msg is created only after the JSON
     * parses, so an empty string or malformed JSON gives null. Each button is either parsed whole
     * from its own nested object by MessageTools$GuildMsgInnerButton.parse or, when that object is
     * absent, is a new button holding only a text read from the settings object.
     */
    public static MessageTools$GuildMsg parseGuildMsg(String s) {
        boolean empty = TextUtils.isEmpty(s);
        MessageTools$GuildMsg msg = null;
        if (empty) {
            return null;
        }
        try {
            JSONObject object = new JSONObject(s);
            msg = new MessageTools$GuildMsg();
            msg.unionId = object.optString(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            msg.content = object.optString(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            msg.message_id = object.optString(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            msg.action = object.optInt(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            msg.status = object.optInt(keyStatus);
            // A missing type gives -1 here, while the action and status ints default to 0.
            msg.type = object.optInt(keyType, -1);
            JSONObject settings = object.optJSONObject(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            // Without the settings object none of the four button fields on msg is assigned.
            if (settings != null) {
                MessageTools$GuildMsgInnerButton leftButton = new MessageTools$GuildMsgInnerButton();
                JSONObject leftObject = object.optJSONObject(StringCipher.decrypt(StringDecryptor.decrypt("",
                        ""), StringDecryptor.decrypt("", "")));
                if (leftObject != null) {
                    // The parsed button replaces the new one made just above, so that new object
                    // is only kept in the text-only branch.
                    leftButton = MessageTools$GuildMsgInnerButton.parse(leftObject);
                } else {
                    leftButton.text = settings.optString(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")));
                }
                msg.status_0_left_setting = leftButton;
                MessageTools$GuildMsgInnerButton rightButton = new MessageTools$GuildMsgInnerButton();
                JSONObject rightObject = settings.optJSONObject(StringCipher.decrypt(StringDecryptor.decrypt("",
                        ""), StringDecryptor.decrypt("", "")));
                if (rightObject != null) {
                    rightButton = MessageTools$GuildMsgInnerButton.parse(rightObject);
                } else {
                    rightButton.text = settings.optString(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")));
                }
                msg.status_0_right_setting = rightButton;
                // The status 1 and status 2 buttons follow the same rule as the two status 0
                // buttons: a nested object is parsed whole, otherwise only a text is taken from
                // the settings object.
                JSONObject status1Object = settings.optJSONObject(StringCipher.decrypt(StringDecryptor.decrypt("",
                        ""), StringDecryptor.decrypt("", "")));
                MessageTools$GuildMsgInnerButton status1Button = new MessageTools$GuildMsgInnerButton();
                if (status1Object != null) {
                    status1Button = MessageTools$GuildMsgInnerButton.parse(status1Object);
                } else {
                    status1Button.text = settings.optString(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")));
                }
                msg.status_1_setting = status1Button;
                JSONObject status2Object = settings.optJSONObject(StringCipher.decrypt(StringDecryptor.decrypt("",
                        ""), StringDecryptor.decrypt("", "")));
                MessageTools$GuildMsgInnerButton status2Button = new MessageTools$GuildMsgInnerButton();
                if (status2Object != null) {
                    status2Button = MessageTools$GuildMsgInnerButton.parse(status2Object);
                } else {
                    status2Button.text = settings.optString(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")));
                }
                msg.status_2_setting = status2Button;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return msg;
    }

    /**
     * Reads an int action code; 0 for an empty string, malformed JSON or a missing key.
     */
    public static int getActionCode(String s) {
        boolean empty = TextUtils.isEmpty(s);
        int code = 0;
        if (empty) {
            return 0;
        }
        try {
            code = new JSONObject(s)
                    .optInt(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return code;
    }

    /**
     * Reads a title string; empty for an empty input, malformed JSON or a missing key.
     */
    public static String getTitle(String s) {
        boolean empty = TextUtils.isEmpty(s);
        String s1 = "";
        if (empty) {
            return "";
        }
        try {
            s1 = new JSONObject(s)
                    .optString(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return s1;
    }

    /**
     * Same as getTitle but reads the subtitle key.
     */
    public static String getSubTitle(String s) {
        boolean empty = TextUtils.isEmpty(s);
        String s1 = "";
        if (empty) {
            return "";
        }
        try {
            s1 = new JSONObject(s)
                    .optString(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return s1;
    }

    /**
     * Reads a nickname string. There is no empty check: an empty string fails in the JSONObject
     * constructor and comes back as an empty name through the catch.
     */
    public static String getGroupNickName(String s) {
        String s1;
        try {
            s1 = new JSONObject(s)
                    .optString(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
        } catch (JSONException e) {
            e.printStackTrace();
            s1 = "";
        }
        return s1;
    }

    /**
     * Returns null for an empty string or malformed JSON but an empty string when the JSON parses
     * without the key, so a caller testing only against null will treat a missing key as content.
     */
    public static String getShowContent(String s) {
        if (TextUtils.isEmpty(s)) {
            return null;
        }
        try {
            return new JSONObject(s).optString(keyShowContent);
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Reads a short video letter, the reverse of buildNormalVidJson, using only the shared key
     * constants. Null for an empty string or malformed JSON. Price, paid state and play count
     * default to 0 and false when missing, and videoPath is empty unless the JSON carries a path,
     * which buildNormalVidJson writes only while the video URL is empty.
     */
    public static NormalVidInfo parseNormalVidInfo(String s) {
        if (TextUtils.isEmpty(s)) {
            return null;
        }
        try {
            JSONObject object = new JSONObject(s);
            NormalVidInfo info = new NormalVidInfo();
            info.type = object.optInt(keyType);
            info.feedId = object.optString(keyFeedId);
            info.duration = object.optInt(keyDuration);
            info.videoUrl = object.optString(keyVideoUrl);
            info.title = object.optString(keyTitle);
            info.author = object.optString(keyAuthor);
            info.coverUrl = object.optString(keyCoverUrl);
            info.price = object.optInt(keyPrice, 0);
            info.isPaid = object.optInt(keyPaid, 0) == 1;
            info.playCount = object.optInt(keyCount, 0);
            info.videoPath = object.optString(keyPath);
            return info;
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Reads a voice message's path, duration and status from the JSON that buildVoiceJson writes;
     * null for an empty string or malformed JSON.
     */
    public static MessageTools.VoiceMsg parseVoiceMsg(String s) {
        if (TextUtils.isEmpty(s)) {
            return null;
        }
        try {
            JSONObject object = new JSONObject(s);
            MessageTools.VoiceMsg msg = new MessageTools.VoiceMsg();
            msg.path = object.optString(keyPath);
            msg.duration = object.optInt(keyDuration);
            msg.status = object.optInt(keyStatus);
            return msg;
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Replaces the content of a media message with a text label chosen by msgType. Note letters
     * return at once and keep their content. Each label is a decoded prefix put in a StringBuilder
     * and combined with one string resource (image, audio, video, gift_received or gif_pic)
     * through BeanHelper's helpers; any type outside the lists below keeps its content. msg must
     * not be null.
     */
    public static void fillMediaContent(BaseMsg msg) {
        boolean initialized = AppGlobals.initialized;
        if (msg instanceof NoteLetterMsg) {
            return;
        }
        int type = msg.msgType;
        // The checks nest from the outside in: 5, 1048581, 68 and 83 take the image label; 20 and
        // 1048596 the audio label; 14, 1048590 and 69 the video label; 24 the gift label; 61 and
        // 1048637 the GIF label. Each larger code equals its small partner plus 1048576, for
        // example 1048581 = 5 + 1048576.
        if (type != 5 && type != 1048581 && type != 68 && type != 83) {
            if (type != 20 && type != 1048596) {
                if (type != 14 && type != 1048590 && type != 69) {
                    // Example: a message of type 24 ends with content built from the gift_received
                    // resource, while type 25 matches no branch and keeps its content unchanged.
                    if (type == 24) {
                        StringBuilder builder = new StringBuilder();
                        builder.append(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", "")));
                        msg.content = BeanHelper.appendToBuilder("", "",
                                BeanHelper.appendResString(ResourceManager.getInstance(), R.string.gift_received, builder, "", ""), builder);
                    } else if (61 == type || 1048637 == type) {
                        StringBuilder builder = new StringBuilder();
                        builder.append(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", "")));
                        msg.content = BeanHelper.appendToBuilder("", "",
                                BeanHelper.appendResString(ResourceManager.getInstance(), R.string.gif_pic, builder, "", ""), builder);
                    }
                } else {
                    StringBuilder builder = new StringBuilder();
                    builder.append(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")));
                    msg.content = BeanHelper.appendToBuilder("", "",
                            BeanHelper.appendResString(ResourceManager.getInstance(), R.string.video, builder, "", ""), builder);
                }
            } else {
                StringBuilder builder = new StringBuilder();
                builder.append(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")));
                msg.content = BeanHelper.appendToBuilder("", "",
                        BeanHelper.appendResString(ResourceManager.getInstance(), R.string.audio, builder, "", ""), builder);
            }
        } else {
            StringBuilder builder = new StringBuilder();
            builder.append(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            msg.content = BeanHelper.appendToBuilder("", "",
                    BeanHelper.appendResString(ResourceManager.getInstance(), R.string.image, builder, "", ""), builder);
        }
    }

    /**
     * True only when the key holds exactly 1, or the text "1" that optInt converts; 0, 2, a
     * missing key, an empty string and malformed JSON are all false.
     */
    public static boolean isFlagSet(String s) {
        boolean empty = TextUtils.isEmpty(s);
        boolean result = false;
        if (empty) {
            return false;
        }
        try {
            return new JSONObject(s)
                    .optInt(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""))) == 1 ? true : result;
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Same rule as isFlagSet for the shared paid key, but the catch takes any Exception, not only
     * JSONException.
     */
    public static boolean isPaid(String s) {
        boolean empty = TextUtils.isEmpty(s);
        boolean result = false;
        if (empty) {
            return false;
        }
        try {
            return new JSONObject(s).optInt(keyPaid) == 1 ? true : result;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * True only when two keys hold 7 and 1 respectively; any other pair, such as 7 and 0, is
     * false. Errors are swallowed without printing, and result stays false.
     */
    public static boolean isSystemNotice(String s) {
        boolean empty = TextUtils.isEmpty(s);
        boolean result = false;
        if (empty) {
            return false;
        }
        try {
            JSONObject object = new JSONObject(s);
            if (object.optInt(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""))) == 7
                    && object.optInt(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""))) == 1) {
                result = true;
            }
        } catch (Exception ignored) {
        }
        return result;
    }

    /**
     * Chooses the summary line for a GIF message: type 61 gets the gif_receive_pic resource text,
     * type 1048637 gets the sender name followed by a decoded suffix joined by BeanHelper, and
     * every other type returns s unchanged. msg must not be null.
     */
    public static String getGifSummary(BaseMsg msg, String s) {
        int type = msg.msgType;
        if (61 == type) {
            return ResourceManager.getInstance().getString(R.string.gif_receive_pic);
        }
        if (1048637 == type) {
            StringBuilder builder = new StringBuilder().append(msg.senderName);
            return BeanHelper.appendToBuilder("", "", StringDecryptor.decrypt("", ""), builder);
        }
        return s;
    }

    /**
     * Sets one key to 1 in an extra JSON and returns the new text, starting from an empty object
     * when s is empty; other keys are kept. Malformed s is returned as it was, so the result alone
     * does not show whether the flag was added. Example: an empty extra gives a one-key object.
     */
    public static String setReadFlag(String s) {
        try {
            JSONObject object;
            if (TextUtils.isEmpty(s)) {
                object = new JSONObject();
            } else {
                object = new JSONObject(s);
            }
            object.put(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")), 1);
            return object.toString();
        } catch (JSONException e) {
            e.printStackTrace();
            return s;
        }
    }

    /**
     * Builds reply data from a quoted message's JSON: two string values are copied from s and the
     * reply text s1 is added under a third key. Null or missing values become empty strings, so
     * each of the three keys is written. An empty or malformed s gives an empty string.
     */
    public static String buildReplyJson(String s, String s1) {
        if (TextUtils.isEmpty(s)) {
            return "";
        }
        try {
            JSONObject object = new JSONObject(s);
            String s2 = object.optString(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            String s3 = object.optString(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            JSONObject result = new JSONObject();
            result.put(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")), TextUtils.isEmpty(s2) ? "" : s2);
            result.put(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")), TextUtils.isEmpty(s3) ? "" : s3);
            result.put(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")), TextUtils.isEmpty(s1) ? "" : s1);
            return result.toString();
        } catch (JSONException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Same pattern as setReadFlag, setting a different key to 1: an empty extra starts a new
     * object and malformed text comes back unchanged.
     */
    public static String setReceivedFlag(String s) {
        try {
            JSONObject object;
            if (TextUtils.isEmpty(s)) {
                object = new JSONObject();
            } else {
                object = new JSONObject(s);
            }
            object.put(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")), 1);
            return object.toString();
        } catch (JSONException e) {
            e.printStackTrace();
            return s;
        }
    }

    /**
     * Keeps a count in an extra JSON. s1 is first parsed as a decimal int, and a non-number
     * returns s before anything else happens. With an empty extra the result is a new object
     * holding that count and a second key set to 1: s1 "3" gives count 3. With an existing extra
     * s1 is not used: only a stored count above 0 is written back with the second key set to 1,
     * and otherwise s comes back unchanged.
     */
    public static String putCount(String s, String s1) {
        int count;
        boolean empty;
        try {
            // An empty or null s1 counts as 0 rather than failing, while text such as "3a" makes
            // Integer.parseInt throw and the method return s.
            count = !TextUtils.isEmpty(s1) ? Integer.parseInt(s1) : 0;
            empty = TextUtils.isEmpty(s);
        } catch (Exception e) {
            e.printStackTrace();
            return s;
        }
        String countKey = keyCount;
        try {
            if (empty) {
                JSONObject object = new JSONObject();
                object.put(countKey, count);
                object.put(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")), 1);
                return object.toString();
            }
            JSONObject object = new JSONObject(s);
            int optInt = object.optInt(countKey, 0);
            // Example: an extra holding count 2 with s1 "5" returns an extra still holding 2, now
            // with the second key set to 1; an extra holding count 0 returns s as it was.
            if (optInt > 0) {
                object.put(countKey, optInt);
                object.put(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")), 1);
                s = object.toString();
            }
            return s;
        } catch (Exception e) {
            e.printStackTrace();
            return s;
        }
    }

    /**
     * Builds the JSON of the chat bubble the signed-in user is wearing, taken from BagManager's
     * map keyed by user id. Returns an empty string when there is no uid, the map is null or
     * empty, or the user has no entry. The Android URLs, iOS URLs and font color are first
     * gathered into a HashMap with empty strings for missing values, then copied into three keys
     * of a new JSON object; a JSONException is logged and gives an empty string.
     */
    public static String buildWearBubbleJson() {
        String uid = AccountManager2.instance.getUid();
        if (TextUtils.isEmpty(uid)) {
            return "";
        }
        BagManager bagManager = BagManager.getInstance();
        // the worn chat bubbles by user id, as the bag answer (BagResultCallback2) keeps them
        Map bubbleMap = bagManager.stringMap;
        HashMap<String, String> map = null;
        if (bubbleMap != null && bubbleMap.size() > 0) {
            UserWearChatBubbleMessage$WearChatBubble bubble = (UserWearChatBubbleMessage$WearChatBubble) bagManager.stringMap.get(uid);
            if (bubble != null) {
                map = new HashMap<>();
                String androidUrls = bubble.androidUrls;
                String iosUrls = bubble.iosUrls;
                String bubbleFontColor = bubble.bubbleFontColor;
                map.put(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")),
                        TextUtils.isEmpty(androidUrls) ? "" : androidUrls);
                map.put(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")), TextUtils.isEmpty(iosUrls) ? "" : iosUrls);
                map.put(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")),
                        TextUtils.isEmpty(bubbleFontColor) ? "" : bubbleFontColor);
            }
        }
        if (map == null) {
            return "";
        }
        if (map.size() <= 0) {
            return "";
        }
        try {
            JSONObject object = new JSONObject();
            // Each JSON value is fetched from the map by a key decoded separately here; map.get
            // returns null for a key the map lacks, and put with a null value leaves that JSON key
            // out of the result.
            object.put(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")),
                    map.get(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""))));
            object.put(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")),
                    map.get(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""))));
            object.put(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")),
                    map.get(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""))));
            return object.toString();
        } catch (JSONException e) {
            BeanHelper.logParseError("", "", StringDecryptor.decrypt("", ""),
                    e);
            return "";
        }
    }

    /**
     * Writes a chat gift's coin, expiry, experience, diamond balance and gift details into the
     * letter's extra, keeping any keys the extra already has; an empty extra starts a new object.
     * letterMsg and msg must not be null. Malformed extra or a failed put gives an empty string.
     */
    public static String buildChatGiftJson(MessageTools$ChatGiftMsg msg, LetterMsg letterMsg) {
        JSONObject object;
        try {
            if (!TextUtils.isEmpty(letterMsg.extra)) {
                object = new JSONObject(letterMsg.extra);
            } else {
                object = new JSONObject();
            }
            object.put(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")), msg.restCoin);
            object.put(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")), msg.expire);
            object.put(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")), msg.addExg);
            // put rejects NaN, and parseChatGiftMsg's optDouble gives NaN when the balance key is
            // missing, so a gift read without a balance and written back here makes this put throw
            // and the method return an empty string.
            object.put(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")), msg.receiver_diamond_bal);
            // The gift is written as a nested object; parseChatGiftMsg reads it back with
            // optString, which returns the nested object's JSON text, and parses that text again.
            // Without giftInfo no gift key is written.
            if (msg.giftInfo != null) {
                JSONObject giftObject = new JSONObject();
                giftObject.put(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")), msg.giftInfo.id);
                giftObject.put(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")), msg.giftInfo.name);
                giftObject.put(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")), msg.giftInfo.disc);
                giftObject.put(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")), msg.giftInfo.gold);
                giftObject.put(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")), msg.giftInfo.animationType);
                giftObject.put(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")), msg.giftInfo.img);
                giftObject.put(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")), msg.giftInfo.giftImage);
                giftObject.put(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")), msg.giftInfo.giftType);
                giftObject.put(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")), msg.giftInfo.sourceType);
                giftObject.put(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")), msg.giftInfo.createId);
                object.put(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")), giftObject);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return "";
        }
        return object.toString();
    }

    /**
     * Writes a guild message in the layout parseGuildMsg reads: ids, content, action and status at
     * the top level, plus a settings object with one entry for each non-null button. msg must not
     * be null.
     */
    public static String buildGuildMsgJson(MessageTools$GuildMsg msg) {
        JSONObject object = null;
        try {
            object = new JSONObject();
            object.put(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")), msg.unionId);
            object.put(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")), msg.content);
            object.put(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")), msg.action);
            object.put(keyStatus, msg.status);
            object.put(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")), msg.message_id);
            // The settings object is always added at the end, even when no button is set, in which
            // case it is written empty.
            JSONObject settings = new JSONObject();
            if (msg.status_0_left_setting != null) {
                JSONObject button = new JSONObject();
                // Empty text and colors are left out of the button object rather than written as
                // empty strings.
                if (!TextUtils.isEmpty(msg.status_0_left_setting.text)) {
                    button.put(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")), msg.status_0_left_setting.text);
                }
                if (!TextUtils.isEmpty(msg.status_0_left_setting.textcolor)) {
                    button.put(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")),
                            msg.status_0_left_setting.textcolor);
                }
                if (!TextUtils.isEmpty(msg.status_0_left_setting.boardcolor)) {
                    button.put(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")),
                            msg.status_0_left_setting.boardcolor);
                }
                if (!TextUtils.isEmpty(msg.status_0_left_setting.bgcolor)) {
                    button.put(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")),
                            msg.status_0_left_setting.bgcolor);
                }
                // Font size and border width are written for every button, even when they are 0.
                button.put(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")), msg.status_0_left_setting.fontsize);
                button.put(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")),
                        msg.status_0_left_setting.borderwidth);
                // The invoke object holds the action type under the shared type key and a URL, and
                // is written only when the button has an invoke.
                if (msg.status_0_left_setting.invoke != null) {
                    JSONObject invoke = new JSONObject();
                    invoke.put(keyType, msg.status_0_left_setting.invoke.type);
                    invoke.put(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")),
                            msg.status_0_left_setting.invoke.url);
                    button.put(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")), invoke);
                }
                settings.put(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")), button);
            }
            if (msg.status_0_right_setting != null) {
                JSONObject button = new JSONObject();
                if (!TextUtils.isEmpty(msg.status_0_right_setting.text)) {
                    button.put(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")), msg.status_0_right_setting.text);
                }
                if (!TextUtils.isEmpty(msg.status_0_right_setting.textcolor)) {
                    button.put(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")),
                            msg.status_0_right_setting.textcolor);
                }
                if (!TextUtils.isEmpty(msg.status_0_right_setting.boardcolor)) {
                    button.put(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")),
                            msg.status_0_right_setting.boardcolor);
                }
                if (!TextUtils.isEmpty(msg.status_0_right_setting.bgcolor)) {
                    button.put(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")),
                            msg.status_0_right_setting.bgcolor);
                }
                button.put(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")), msg.status_0_right_setting.fontsize);
                button.put(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")),
                        msg.status_0_right_setting.borderwidth);
                if (msg.status_0_right_setting.invoke != null) {
                    JSONObject invoke = new JSONObject();
                    invoke.put(keyType, msg.status_0_right_setting.invoke.type);
                    invoke.put(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")),
                            msg.status_0_right_setting.invoke.url);
                    button.put(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")), invoke);
                }
                settings.put(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")), button);
            }
            if (msg.status_1_setting != null) {
                JSONObject button = new JSONObject();
                if (!TextUtils.isEmpty(msg.status_1_setting.text)) {
                    button.put(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")), msg.status_1_setting.text);
                }
                if (!TextUtils.isEmpty(msg.status_1_setting.textcolor)) {
                    button.put(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")), msg.status_1_setting.textcolor);
                }
                if (!TextUtils.isEmpty(msg.status_1_setting.boardcolor)) {
                    button.put(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")), msg.status_1_setting.boardcolor);
                }
                if (!TextUtils.isEmpty(msg.status_1_setting.bgcolor)) {
                    button.put(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")), msg.status_1_setting.bgcolor);
                }
                button.put(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")), msg.status_1_setting.fontsize);
                button.put(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")), msg.status_1_setting.borderwidth);
                if (msg.status_1_setting.invoke != null) {
                    JSONObject invoke = new JSONObject();
                    invoke.put(keyType, msg.status_1_setting.invoke.type);
                    invoke.put(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")), msg.status_1_setting.invoke.url);
                    button.put(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")), invoke);
                }
                settings.put(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")), button);
            }
            if (msg.status_2_setting != null) {
                JSONObject button = new JSONObject();
                if (!TextUtils.isEmpty(msg.status_2_setting.text)) {
                    button.put(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")), msg.status_2_setting.text);
                }
                if (!TextUtils.isEmpty(msg.status_2_setting.textcolor)) {
                    button.put(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")), msg.status_2_setting.textcolor);
                }
                if (!TextUtils.isEmpty(msg.status_2_setting.boardcolor)) {
                    button.put(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")), msg.status_2_setting.boardcolor);
                }
                if (!TextUtils.isEmpty(msg.status_2_setting.bgcolor)) {
                    button.put(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")), msg.status_2_setting.bgcolor);
                }
                button.put(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")), msg.status_2_setting.fontsize);
                button.put(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")), msg.status_2_setting.borderwidth);
                if (msg.status_2_setting.invoke != null) {
                    JSONObject invoke = new JSONObject();
                    invoke.put(keyType, msg.status_2_setting.invoke.type);
                    invoke.put(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")), msg.status_2_setting.invoke.url);
                    button.put(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")), invoke);
                }
                settings.put(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")), button);
            }
            object.put(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")), settings);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // object is assigned before the first put, so after a JSONException the keys already
        // written are still returned as text.
        return object != null ? object.toString() : "";
    }

    /**
     * Builds the content JSON of an image letter from an ImageMessage. With a params JSON on msg
     * its keys are kept and width and height are not written; otherwise a new object starts with
     * the given width and height. Each non-null URI of the message then overwrites its key as
     * text. A null message or malformed params gives an empty string.
     */
    public static String buildImageJson(ImageMessage message, BaseMsg msg, int width, int height) {
        if (message == null) {
            return "";
        }
        JSONObject object;
        try {
            if (msg != null && !TextUtils.isEmpty(msg.paramsJson)) {
                object = new JSONObject(msg.paramsJson);
            } else {
                object = new JSONObject();
                object.put(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")), width);
                object.put(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")), height);
            }
            // A null URI leaves its key alone, so a value already in the params JSON stays in
            // place.
            if (message.getThumUri() != null) {
                object.put(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")), message.getThumUri().toString());
            }
            if (message.getLocalUri() != null) {
                object.put(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")), message.getLocalUri().toString());
            }
            if (message.getRemoteUri() != null) {
                object.put(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")), message.getRemoteUri().toString());
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return "";
        }
        return object.toString();
    }

    /**
     * Writes a game invite's state, expiry, timestamp, picture, title, game id and game URL as
     * flat keys, the layout parseGameInviteMsg reads; a null msg or a JSONException gives an empty
     * string. Null strings are left out, since put with null removes the key.
     */
    public static String buildGameInviteJson(MessageTools$GameInviteMsg msg) {
        if (msg == null) {
            return "";
        }
        try {
            JSONObject object = new JSONObject();
            object.put(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")), msg.state);
            object.put(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")), msg.expire);
            object.put(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")), msg.timestamp);
            object.put(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")), msg.pic);
            object.put(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")), msg.title);
            object.put(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")), msg.gameid);
            object.put(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")), msg.game_url);
            return object.toString();
        } catch (JSONException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Writes a legion reward box in the layout parseLegionRewardBoxInfo reads: expiry, activity
     * id, box id, status, and the reward gift as a nested object only when one is set. info must
     * not be null; a JSONException gives an empty string.
     */
    public static String buildLegionRewardBoxJson(MessageTools.LegionRewardBoxInfo info) {
        try {
            JSONObject object = new JSONObject();
            object.put(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")), info.getExpiredAt());
            object.put(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")), info.getActId());
            object.put(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")), info.getBoxId());
            object.put(keyStatus, info.getStatus());
            JSONObject giftObject = new JSONObject();
            LegionRewardBoxGiftInfo rewardBoxGiftInfo = info.getRewardBoxGiftInfo();
            if (rewardBoxGiftInfo != null) {
                giftObject.put(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")), rewardBoxGiftInfo.rewardIcon);
                giftObject.put(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")), rewardBoxGiftInfo.rewardName);
                giftObject.put(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")), rewardBoxGiftInfo.rewardCount);
                object.put(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")), giftObject);
            }
            return object.toString();
        } catch (JSONException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Serializes a BaseMsg for storage, adding group id, name, icon and type first when it is a
     * GroupMsg. A null msg or a JSONException gives null, not an empty string, and the exception
     * goes to BeanHelper.logParseError.
     */
    public static String buildBaseMsgJson(BaseMsg msg) {
        if (msg != null) {
            try {
                JSONObject object = new JSONObject();
                if (msg instanceof GroupMsg) {
                    object.put(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")), ((GroupMsg) msg).groupId);
                    object.put(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")), ((GroupMsg) msg).groupName);
                    object.put(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")), ((GroupMsg) msg).iconUrl);
                    object.put(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")), ((GroupMsg) msg).groupType);
                }
                // Null string fields are dropped from the output, because put with a null value
                // removes the key; parseBaseMsg then reads them back as empty strings.
                object.put(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")), msg.senderId);
                object.put(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")), msg.receiverId);
                object.put(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")), msg.senderName);
                object.put(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")), msg.senderLevel);
                object.put(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")), msg.gender);
                object.put(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")), msg.senderAvatar);
                object.put(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")), msg.senderBadge);
                object.put(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")), msg.vipLevel);
                object.put(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")), msg.anchorLevel);
                object.put(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")), msg.content);
                object.put(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")), msg.sendState);
                object.put(keyType, msg.msgType);
                object.put(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")), msg.sendTime);
                object.put(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")), msg.extra);
                object.put(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")), msg.paramsJson);
                object.put(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")), msg.showState);
                object.put(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")), msg.receiveState);
                object.put(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")), msg.direction);
                object.put(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")), msg.msgId);
                object.put(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")), msg.unreadFlag);
                object.put(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")), msg.tag);
                object.put(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")), msg.source);
                object.put(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")), msg.region);
                object.put(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")), msg.label);
                object.put(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")), msg.remark);
                object.put(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")), msg.sessionId);
                object.put(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")), msg.flag);
                // priority is written here although parseBaseMsg sets no priority, and the noble,
                // wealth and charm levels that parseBaseMsg reads are not written, so they read
                // back as 0.
                object.put(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")), msg.priority);
                return object.toString();
            } catch (JSONException e) {
                BeanHelper.logParseError("", "",
                        StringDecryptor.decrypt("", ""), e);
                return null;
            }
        }
        return null;
    }

    /**
     * Stores s1 under one key of an extra JSON, starting from a new object when s is empty; other
     * keys are kept. Unlike setReadFlag, malformed s gives null rather than s, and the exception
     * is not printed. A null s1 removes the key instead of storing a value.
     */
    public static String putExtraText(String s, String s1) {
        try {
            JSONObject object;
            if (TextUtils.isEmpty(s)) {
                object = new JSONObject();
            } else {
                object = new JSONObject(s);
            }
            object.put(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")), s1);
            return object.toString();
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * Writes a short video letter with the shared key constants, the reverse of
     * parseNormalVidInfo; a null info or a JSONException gives an empty string.
     */
    public static String buildNormalVidJson(NormalVidInfo info) {
        if (info == null) {
            return "";
        }
        JSONObject object = new JSONObject();
        try {
            object.put(keyType, info.type);
            object.put(keyFeedId, info.feedId);
            object.put(keyDuration, info.duration);
            object.put(keyVideoUrl, info.videoUrl);
            object.put(keyTitle, info.title);
            object.put(keyAuthor, info.author);
            object.put(keyCoverUrl, info.coverUrl);
            object.put(keyCount, info.playCount);
            if (TextUtils.isEmpty(info.videoUrl) && !TextUtils.isEmpty(info.videoPath)) {
                // a video letter not uploaded yet: its file, which the send code uploads (LetterDispatcher)
                object.put(keyPath, info.videoPath);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return "";
        }
        return object.toString();
    }

    /**
     * Writes a voice letter's file URI, duration and a status of 0, on top of msg's params JSON
     * when it has one. msg must not be null, although message is checked. The Uri is stored as an
     * object and turned into text with toString when the JSON is written out.
     */
    public static String buildVoiceJson(VoiceMessage message, BaseMsg msg) {
        if (message == null) {
            return "";
        }
        JSONObject object;
        try {
            // Starting from paramsJson keeps any other keys the message already carries.
            if (!TextUtils.isEmpty(msg.paramsJson)) {
                object = new JSONObject(msg.paramsJson);
            } else {
                object = new JSONObject();
            }
            object.put(keyPath, message.getUri());
            object.put(keyDuration, message.getDuration());
            // Status is set to 0 on every build, replacing any status the params JSON held.
            object.put(keyStatus, 0);
        } catch (JSONException e) {
            e.printStackTrace();
            return "";
        }
        return object.toString();
    }

    /**
     * Builds a note letter from a JSON whose sender sits in a nested user object. A type of 1
     * makes both the note type and msgType 4; any other value, a missing type included, gives 5.
     * The receiver is always the signed-in account, and the content is the user object's JSON
     * text, or empty without one. Any Exception, not only JSONException, returns null without
     * printing.
     */
    public static NoteLetterMsg parseNoteMsg(String s) {
        if (TextUtils.isEmpty(s)) {
            return null;
        }
        try {
            JSONObject object = new JSONObject(s);
            NoteLetterMsg msg = new NoteLetterMsg();
            int optInt = object.optInt(keyType);
            NoteChatInfo info = new NoteChatInfo();
            info.sessionId = object.optString(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            info.createTime = object.optLong(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            int defaultType = 5;
            // Example: a type of 1 gives 4, a type of 2 or no type gives 5; the same rule is
            // applied again to msgType below.
            info.noteType = optInt == 1 ? 4 : 5;
            JSONObject userObject = object.optJSONObject(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            String emptyContent = "";
            String senderUid;
            // Without a user object the sender uid is empty and the chat info's nickname, avatar,
            // signature, chat type and session level stay unset.
            if (userObject != null) {
                senderUid = userObject.optString(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")));
                info.nickname = userObject.optString(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")));
                info.avatar = userObject.optString(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")));
                info.signature = userObject.optString(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")));
                info.chatType = userObject.optInt(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")));
                info.sessionLevel = userObject.optInt(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")));
            } else {
                senderUid = "";
            }
            JSONObject noteObject = object.optJSONObject(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            if (noteObject != null) {
                info.coverUrl = noteObject.optString(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")));
                info.summary = noteObject.optString(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")));
            }
            msg.chatInfo = info;
            // The summary is the session id followed by a decoded suffix; an empty session id
            // leaves only the suffix.
            msg.summary = info.sessionId + StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""));
            msg.senderId = senderUid;
            msg.receiverId = AccountManager2.instance.getUid();
            msg.senderName = object.optString(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            msg.senderLevel = object.optInt(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            msg.gender = object.optInt(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            msg.senderAvatar = object.optString(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            msg.senderBadge = object.optString(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            msg.vipLevel = object.optInt(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            msg.anchorLevel = object.optInt(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            msg.nobleLevel = object.optInt(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            msg.wealthLevel = object.optInt(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            msg.charmLevel = object.optInt(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            msg.msgType = optInt == 1 ? 4 : defaultType;
            msg.content = userObject != null ? userObject.toString() : emptyContent;
            // From here on the same keys and defaults as parseBaseMsg are read, including show and
            // receive state 1, direction 2 and unread flag 0.
            msg.sendState = object.optInt(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            msg.sendTime = object.optString(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")),
                    StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            msg.extra = object.optString(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            msg.paramsJson = object.optString(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            msg.showState = object.optInt(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")), 1);
            msg.receiveState = object.optInt(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")), 1);
            msg.direction = object.optInt(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")), 2);
            msg.msgId = object.optString(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            msg.unreadFlag = object.optInt(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")), 0);
            msg.tag = object.optString(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            msg.source = object.optString(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            msg.region = object.optString(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            msg.label = object.optString(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            msg.remark = object.optString(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            msg.sessionId = object.optString(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            msg.flag = object.optInt(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            return msg;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Reads a target id: null for an empty string or malformed JSON, an empty string when the key
     * is missing.
     */
    public static String getTargetId(String s) {
        if (TextUtils.isEmpty(s)) {
            return null;
        }
        try {
            return new JSONObject(s)
                    .optString(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Returns a bubble URL. With useOwnBubble the input is ignored and the signed-in user's worn
     * bubble is read; otherwise s is parsed, and an empty s gives an empty string. No bubble, a
     * missing key or malformed JSON also give an empty string.
     */
    public static String getBubbleUrl(String s, boolean useOwnBubble) {
        String s1 = "";
        try {
            JSONObject object;
            if (useOwnBubble) {
                // The bubble JSON is rebuilt from BagManager's current map on each call, so a
                // change of worn bubble shows up on the next call.
                String bubbleJson = buildWearBubbleJson();
                if (!TextUtils.isEmpty(bubbleJson)) {
                    object = new JSONObject(bubbleJson);
                } else {
                    object = null;
                }
            } else {
                if (TextUtils.isEmpty(s)) {
                    return "";
                }
                object = new JSONObject(s);
            }
            if (object == null) {
                return "";
            }
            s1 = object.optString(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return s1;
    }

    /**
     * Same source choice as getBubbleUrl, reading the font color key instead of the URL key.
     */
    public static String getBubbleFontColor(String s, boolean useOwnBubble) {
        String s1 = "";
        try {
            JSONObject object;
            if (useOwnBubble) {
                String bubbleJson = buildWearBubbleJson();
                if (!TextUtils.isEmpty(bubbleJson)) {
                    object = new JSONObject(bubbleJson);
                } else {
                    object = null;
                }
            } else {
                if (TextUtils.isEmpty(s)) {
                    return "";
                }
                object = new JSONObject(s);
            }
            if (object == null) {
                return "";
            }
            s1 = object.optString(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return s1;
    }

    /**
     * Builds a profile card: follower, following and anchor counts, tags, pictures and a location.
     * Null for an empty string or malformed JSON. The tag and picture lists are read with
     * optString, which turns a nested array into its JSON text, and that text is parsed again; a
     * missing key gives an empty string, which parsePicList turns into an empty list.
     */
    public static MessageTools$CardMsg parseCardMsg(String s) {
        if (TextUtils.isEmpty(s)) {
            return null;
        }
        try {
            JSONObject object = new JSONObject(s);
            MessageTools$CardMsg msg = new MessageTools$CardMsg();
            msg.followerCount = object.optInt(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            msg.followingCount = object.optInt(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            msg.anchorLevel = object.optInt(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            JSONObject locationObject = object.optJSONObject(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            msg.tagInfoList = TagSaveInfo.parseList(object.optString(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""))));
            msg.picList = parsePicList(object.optString(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""))));
            if (locationObject != null) {
                msg.address = locationObject.optString(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")));
                JSONObject coordObject = locationObject.optJSONObject(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")));
                if (coordObject != null) {
                    // optDouble gives NaN, not 0, for a missing coordinate; latitude and longitude
                    // are set only when the coordinate object exists.
                    msg.latitude = coordObject.optDouble(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")));
                    msg.longitude = coordObject.optDouble(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")));
                }
            }
            return msg;
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Reads a call invite card from a chat item: extraContent, when not empty, replaces content as
     * the source. Null only when both are empty. The card is created before parsing, so malformed
     * JSON is logged through BeanHelper and an unfilled card is returned. info must not be null.
     */
    public static MessageTools$ChatCallInviteCardInfo parseChatCallInviteCardInfo(LetterChatInfo info) {
        String json;
        if (!TextUtils.isEmpty(info.content)) {
            json = info.content;
        } else {
            json = "";
        }
        if (!TextUtils.isEmpty(info.extraContent)) {
            json = info.extraContent;
        }
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        MessageTools$ChatCallInviteCardInfo cardInfo = new MessageTools$ChatCallInviteCardInfo();
        try {
            JSONObject object = new JSONObject(json);
            cardInfo.setGreetString(object.optString(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""))));
            cardInfo.setInfoString(object.optString(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""))));
            JSONArray array = object.optJSONArray(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            // Images are copied in order into a new array; a missing or empty array leaves the
            // card's image list unset. optString gives an empty string for a null element, so the
            // lengths match.
            if (array != null && array.length() > 0) {
                String[] images = new String[array.length()];
                for (int index = 0; index < array.length(); index++) {
                    images[index] = array.optString(index);
                }
                cardInfo.setImgsStrings(images);
            }
            // A missing blur flag defaults to 1.
            cardInfo.setIsBlur(object.optInt(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")), 1));
        } catch (JSONException e) {
            BeanHelper.logParseError("", "", StringDecryptor.decrypt("", ""),
                    e);
        }
        return cardInfo;
    }

    /**
     * Reads the summary of a call: the two users, who pays, free type, duration, incomes and
     * expenses, end and reject reasons, flag, message type and price. Source choice and the empty
     * case match parseChatCallInviteCardInfo; malformed JSON is logged and still returns a new,
     * unfilled info, because callInfo is created before the parse.
     */
    public static MessageTools$ChatCallMsgInfo parseChatCallMsgInfo(LetterChatInfo info) {
        String json;
        if (!TextUtils.isEmpty(info.content)) {
            json = info.content;
        } else {
            json = "";
        }
        if (!TextUtils.isEmpty(info.extraContent)) {
            json = info.extraContent;
        }
        boolean empty = TextUtils.isEmpty(json);
        MessageTools$ChatCallMsgInfo callInfo = null;
        if (empty) {
            return null;
        }
        try {
            callInfo = new MessageTools$ChatCallMsgInfo();
            JSONObject object = new JSONObject(json);
            BasicUserInfo acceptUser = new BasicUserInfo();
            // Each user is filled only when its key is present; otherwise an empty BasicUserInfo
            // is still set on the result, so both users are set rather than left unset.
            if (object.has(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")))) {
                JSONObject userObject = object.optJSONObject(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")));
                acceptUser.avatar = userObject.optString(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")));
                acceptUser.nickname = userObject.optString(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")));
                acceptUser.uid = userObject.optString(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")));
                acceptUser.gender = userObject.optInt(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")));
            }
            BasicUserInfo initiateUser = new BasicUserInfo();
            if (object.has(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")))) {
                JSONObject userObject = object.optJSONObject(StringCipher.decrypt(StringDecryptor.decrypt("",
                        ""), StringDecryptor.decrypt("", "")));
                initiateUser.avatar = userObject.optString(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")));
                initiateUser.nickname = userObject.optString(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")));
                initiateUser.uid = userObject.optString(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")));
                initiateUser.gender = userObject.optInt(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")));
            }
            // A missing payer defaults to 1; the other ints below default to 0 and the free type
            // to an empty string.
            callInfo.setPayer(object.optInt(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")), 1));
            callInfo.setFree_Type(object.optString(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""))));
            callInfo.setAcceptUser(acceptUser);
            callInfo.setInitiateUser(initiateUser);
            callInfo.setCallDuration(object.optInt(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""))));
            callInfo.setCountIncome(object.optInt(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""))));
            callInfo.setBilling_party_total_income(object.optInt(StringCipher.decrypt(StringDecryptor.decrypt("",
                    ""), StringDecryptor.decrypt("", ""))));
            callInfo.setBilling_party_gift_income(object.optInt(StringCipher.decrypt(StringDecryptor.decrypt("",
                    ""), StringDecryptor.decrypt("", ""))));
            callInfo.setBilling_party_call_income(object.optInt(StringCipher.decrypt(StringDecryptor.decrypt("",
                    ""), StringDecryptor.decrypt("", ""))));
            callInfo.setCountExpenses(object.optInt(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""))));
            callInfo.setCalling_party_total_consume(object.optInt(StringCipher.decrypt(StringDecryptor.decrypt("",
                    ""), StringDecryptor.decrypt("", ""))));
            callInfo.setEndReason(object.optInt(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""))));
            callInfo.setFlag(object.optInt(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""))));
            callInfo.setMsgType(object.optInt(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""))));
            callInfo.setPrice(object.optInt(keyPrice));
            callInfo.setRejectReason(object.optInt(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""))));
        } catch (JSONException e) {
            BeanHelper.logParseError("", "", StringDecryptor.decrypt("", ""),
                    e);
        }
        return callInfo;
    }

    /**
     * Reads a chat gift, the reverse of buildChatGiftJson. A missing balance becomes NaN. Null for
     * an empty string or malformed JSON.
     */
    public static MessageTools$ChatGiftMsg parseChatGiftMsg(String s) {
        if (TextUtils.isEmpty(s)) {
            return null;
        }
        try {
            JSONObject object = new JSONObject(s);
            MessageTools$ChatGiftMsg msg = new MessageTools$ChatGiftMsg();
            msg.restCoin = object.optInt(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            msg.expire = object.optString(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            msg.addExg = object.optString(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            msg.receiver_diamond_bal = object.optDouble(StringCipher.decrypt(StringDecryptor.decrypt("",
                    ""), StringDecryptor.decrypt("", "")));
            String giftJson = object.optString(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            // An empty gift value leaves giftInfo unset and still returns the message.
            if (!TextUtils.isEmpty(giftJson)) {
                // The gift text may be a nested object, whose JSON text optString returned, or a
                // JSON string; text that is not JSON throws here and the catch returns null for
                // the whole message, not just the gift.
                JSONObject giftObject = new JSONObject(giftJson);
                MessageTools$ChatGiftMsg.GiftInfo info = new MessageTools$ChatGiftMsg.GiftInfo();
                info.id = giftObject.optString(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")));
                info.name = giftObject.optString(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")));
                info.disc = giftObject.optString(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")));
                info.gold = giftObject.optString(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")));
                info.animationType = giftObject.optInt(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")));
                info.img = giftObject.optString(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")));
                info.giftImage = giftObject.optString(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")));
                info.giftType = giftObject.optInt(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")));
                info.sourceType = giftObject.optInt(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")));
                msg.giftInfo = info;
            }
            return msg;
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * optBoolean accepts true, or the text "true" in any letter case; a number 1 reads as false.
     * An empty string or malformed JSON is false too.
     */
    public static boolean isVerified(String s) {
        if (TextUtils.isEmpty(s)) {
            return false;
        }
        try {
            return new JSONObject(s)
                    .optBoolean(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")), false);
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Reads a game invite from the flat layout buildGameInviteJson writes; state defaults to 0 and
     * the expiry is taken as stored, unlike parseGameInviteFromMsg. Null for an empty string or
     * malformed JSON.
     */
    public static MessageTools$GameInviteMsg parseGameInviteMsg(String s) {
        if (TextUtils.isEmpty(s)) {
            return null;
        }
        try {
            JSONObject object = new JSONObject(s);
            MessageTools$GameInviteMsg msg = new MessageTools$GameInviteMsg();
            msg.timestamp = object.optString(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            msg.state = object.optInt(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")), 0);
            msg.gameid = object.optString(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            msg.expire = object.optLong(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            msg.title = object.optString(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            msg.game_url = object.optString(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            msg.pic = object.optString(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            return msg;
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Reads a game invite from a received message's params JSON, with the game details nested in
     * their own object rather than flat. A missing state defaults to 1. Empty or malformed
     * paramsJson is printed and gives null.
     */
    public static MessageTools$GameInviteMsg parseGameInviteFromMsg(BaseMsg msg) {
        try {
            JSONObject object = new JSONObject(msg.paramsJson);
            MessageTools$GameInviteMsg inviteMsg = new MessageTools$GameInviteMsg();
            inviteMsg.state = object.optInt(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")), 1);
            // sendTime must hold a decimal long; Long.valueOf throws NumberFormatException
            // otherwise, which this catch does not take. Example: sendTime "1000000" with a stored
            // 30 gives 30 * 1000 + 1000000 = 1030000; with no stored value the 60 default gives
            // 1060000.
            long sendTime = Long.valueOf(msg.sendTime);
            // expiry is given in seconds relative to the send time
            inviteMsg.expire = object.optLong(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")), 60L) * 1000L + sendTime;
            inviteMsg.timestamp = object.optString(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            JSONObject gameObject = object.optJSONObject(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            if (gameObject != null) {
                inviteMsg.gameid = gameObject.optString(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")));
                inviteMsg.title = gameObject.optString(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")));
                inviteMsg.game_url = gameObject.optString(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")));
                inviteMsg.pic = gameObject.optString(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")));
            }
            return inviteMsg;
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Reads a GIF from an object nested two levels deep: size, URL, preview and a two-value dims
     * array. Null when either level or the dims array is missing, and for an empty string or
     * malformed JSON.
     */
    public static MessageTools$GifMsg parseGifMsg(String s) {
        if (TextUtils.isEmpty(s)) {
            return null;
        }
        try {
            JSONObject object = new JSONObject(s)
                    .optJSONObject(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            if (object == null) {
                return null;
            }
            JSONObject gifObject = object.optJSONObject(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            if (gifObject == null) {
                return null;
            }
            MessageTools$GifMsg msg = new MessageTools$GifMsg();
            msg.size = gifObject.optInt(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            msg.url = gifObject.optString(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            msg.preview = gifObject.optString(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            JSONArray array = gifObject.optJSONArray(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            // dims is allocated, set to zeros and attached before the array check; when the array
            // is missing the message is returned as null anyway.
            float[] dims = new float[2];
            msg.dims = dims;
            dims[1] = 0.0F;
            int index = 0;
            dims[0] = 0.0F;
            if (array == null) {
                return null;
            }
            // At most two values are copied: [320, 240] gives {320, 240}, [320] leaves the second
            // at 0, and [1, 2, 3] drops the 3. optInt truncates fractions before the float store.
            int length = Math.min(array.length(), msg.dims.length);
            for (; index < length; index++) {
                msg.dims[index] = array.optInt(index);
            }
            return msg;
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Never returns null: an empty string or malformed JSON returns the new avatar bean without
     * setting its avatar.
     */
    public static MessageTools.NftAvatar parseNftAvatar(String s) {
        MessageTools.NftAvatar avatar = new MessageTools.NftAvatar();
        if (TextUtils.isEmpty(s)) {
            return avatar;
        }
        try {
            avatar.setAvatar(new JSONObject(s)
                    .optString(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""))));
            return avatar;
        } catch (JSONException e) {
            e.printStackTrace();
            return avatar;
        }
    }

    /** The video or invite id the message JSON carries; null when there is none. */
    public static String parseNullableString(String s) {
        if (TextUtils.isEmpty(s)) {
            return null;
        }
        try {
            // With a null fallback, null covers an empty string, malformed JSON and a missing key
            // alike; a present number comes back as its text.
            return new JSONObject(s).optString(StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), null);
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    /** The avatar or head picture the message JSON carries; empty when there is none. */
    public static String parseOptString(String s) {
        if (TextUtils.isEmpty(s)) {
            return "";
        }
        try {
            // A JSON null value under the key is not the fallback case: optString turns it into
            // the text "null".
            return new JSONObject(s).optString(StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "");
        } catch (JSONException e) {
            e.printStackTrace();
            return "";
        }
    }

    /** The record id a system message extra carries; empty when there is none. */
    public static String parseStringField(String s) {
        if (TextUtils.isEmpty(s)) {
            return "";
        }
        try {
            return new JSONObject(s).optString(StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "");
        } catch (JSONException e) {
            e.printStackTrace();
            return "";
        }
    }

    /** The translated text that putExtraText stored in the extra; empty when there is none. */
    public static String parseStringFieldAlt(String s) {
        if (TextUtils.isEmpty(s)) {
            return "";
        }
        try {
            return new JSONObject(s).optString(StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "");
        } catch (JSONException e) {
            e.printStackTrace();
            return "";
        }
    }

    /** The upgrade price a kingdom letter's content carries, which the group upgrade page takes; empty when there is none. */
    public static String parseGroupExtra(String s) {
        if (TextUtils.isEmpty(s)) {
            return "";
        }
        try {
            return new JSONObject(s).optString(StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "");
        } catch (JSONException e) {
            e.printStackTrace();
            return "";
        }
    }

    /** The media or source type the message JSON carries; 0 when there is none. */
    public static int parseIntOrZero(String s) {
        if (TextUtils.isEmpty(s)) {
            return 0;
        }
        try {
            // optInt without a fallback gives 0 for a missing key, so 0 covers an empty string,
            // malformed JSON, a missing key and a real 0.
            return new JSONObject(s).optInt(StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        } catch (JSONException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /** The enter type or sub type the message JSON carries; 0 when there is none. */
    public static int parseIntSafe(String s) {
        if (TextUtils.isEmpty(s)) {
            return 0;
        }
        try {
            return new JSONObject(s).optInt(StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        } catch (JSONException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /** The count a system message extra carries; 0 when there is none. */
    public static int parseIntField(String s) {
        if (TextUtils.isEmpty(s)) {
            return 0;
        }
        try {
            return new JSONObject(s).optInt(StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        } catch (JSONException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /** Marks the call extra as one the user may call in (enough minutes left); an empty extra stays empty. */
    public static String withFlagSet(String s) {
        // Unlike withFlagSetOrNew, the flag is only added to an extra that already exists.
        if (TextUtils.isEmpty(s)) {
            return s;
        }
        try {
            // Malformed text fails here and is returned unchanged through the catch.
            JSONObject object = new JSONObject(s);
            object.put(StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 1);
            return object.toString();
        } catch (JSONException e) {
            e.printStackTrace();
            return s;
        }
    }

    /** Marks the call extra as a first free call, starting a new extra when there is none. */
    public static String withFlagSetOrNew(String s) {
        try {
            // An empty extra gives a new object holding only this key set to 1; malformed text is
            // returned unchanged.
            JSONObject object = TextUtils.isEmpty(s) ? new JSONObject() : new JSONObject(s);
            object.put(StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 1);
            return object.toString();
        } catch (JSONException e) {
            e.printStackTrace();
            return s;
        }
    }
}
