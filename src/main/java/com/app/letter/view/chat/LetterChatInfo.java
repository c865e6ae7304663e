/*
 * Holds one chat message as a flat set of public fields and moves it between processes as a single
 * JSON string. toJson writes the plain fields, writeToParcel sends that text, and the Creator
 * parses it back into a fresh instance through readJson. The nested card objects and the skip list
 * are not part of that JSON; they come from the static parse helpers. Every parser here goes
 * through parseObject, so empty or malformed text turns into null, or into an empty result, rather
 * than an exception. Identity for equals and hashCode comes from the send token or, failing that,
 * the message id.
 */
package com.app.letter.view.chat;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.app.user.account.AccountInfo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One message of a private-letter (direct message) or group chat, as the chat list, the chat screen,
 * the message store and the notifications see it. The plain values travel as JSON (toJson, Parcel);
 * the parsed parts of system messages (skip links, image-text cards, level and verified notes) are
 * read again from their JSON when needed.
 */
public class LetterChatInfo implements Parcelable {
    public int msgType;
    public String content;
    public String extra;
    public String senderId;
    public String title;
    public String userId;
    /**
     * The text that getExtraJson parses on each call; the parsed object is not cached.
     */
    public String extraJson;
    public long sendTime;
    public long time;
    public int direction;
    public int sendState;
    public String targetId;
    public String avatarUrl;
    /**
     * Not written by toJson or read by readJson, so it is null on an instance rebuilt from a
     * Parcel; ImageTextMsg.parse builds one from JSON text.
     */
    public ImageTextMsg imageTextMsg;
    /**
     * Like imageTextMsg, kept out of the JSON form, so it does not survive a Parcel round trip.
     */
    public RectImageAndText rectImageAndText;
    /**
     * Second choice for identity: it is used by equals and hashCode only when token is empty.
     */
    public String msgId;
    public String peerId;
    public int sendStatus;
    public long timestamp;
    /**
     * First choice for identity in equals and hashCode; while it is non-empty, msgId is ignored
     * there.
     */
    public String token;
    public String nickname;
    public String senderName;
    public String extraText;
    public String sysExt;
    public String mediaDuration;
    public String mediaUrl;
    public String mediaSize;
    public String subContent;
    public RoundImageAndText roundImageAndText;
    public String groupId;
    public String payload;
    public String extendData;
    public String id;
    public long seq;
    public String roomId;
    public String videoId;
    public String defaultAvatar;
    public int msgCode;
    public String receiverId;
    public String sessionId;
    public int type;
    public int msgState;
    public String fromId;
    public String senderAvatar;
    public int status;
    public String key;
    public String jsonContent;
    public String displayContent;
    public String chatId;
    public String signature;
    public int gender;
    public String extraContent;
    public String peerAvatar;
    public int accountType;
    public String peerNickname;
    /**
     * Left out of toJson and readJson, so it is null after unparceling; LevelMsg.parse fills it
     * from JSON text.
     */
    public LevelMsg levelMsg;
    public VerifiedMsg verifiedMsg;
    public String extraInfo;
    public long createTime;
    public String defaultName;
    /**
     * Written as a JSON boolean and read back with optBoolean, as are statReported and
     * paidFreeReported.
     */
    public boolean hintReported;
    public int statusCode;
    public String fromKey;
    public String senderTitle;
    public String localId;
    public String selfFlag;
    public String msgLabel;
    public String popStyle;
    public String noteId;
    public int level;
    public String text;
    public String lastContent;
    public String senderNickname;
    public int expireFlag;
    public int sequence;
    public int state;
    public int category;
    public int kind;
    public int noteType;
    public String coverUrl;
    public String feedId;
    public int duration;
    public String author;
    public int playCount;
    public String emojiImage;
    public String emojiText;
    public String msgUid;
    public String peerBirthday;
    public int peerGender;
    public int diamondCount;
    public int vipLevel;
    public String msgSeq;
    public int accountLevel;
    public String encodedKey;
    public String toId;
    public String amount;
    public String uid;
    public String extraUrl;
    public String extraTitle;
    public String remark;
    public String linkPath;
    public String gid;
    public String subSequence;
    public String backupJson;
    public String avatar;
    public String verifyType;
    public int version;
    public String videoSrc;
    public int weight;
    public int height;
    public String jsonBody;
    public String imageUrl;
    public int senderType;
    public int senderLevel;
    public String senderBadge;
    public boolean statReported;
    public int userLevel;
    public int isVerified;
    public String groupExtra;
    public String localPath;
    public boolean paidFreeReported;
    public String noteTitle;
    public String paramsJson;
    public int price;
    public int isPaid;
    public int lastMsgType;
    public String lastSendTime;
    public String emojiId;
    public String sex;
    public String age;
    public int priority;
    public String bubbleJson;
    public String reportType;
    public String chatType;
    public int subTextMode;
    public String contentA;
    public String contentB;
    public int showTime;
    public long localTimeMillis;
    public int mode;
    public int msgCategory;
    /**
     * Raw list not carried through toJson or the Parcel; parseSkipList produces a List of
     * SysSkipInfo that fits here.
     */
    public List sysSkipInfos;
    public int unpaidFlag;
    public int newUserFlag;
    public String extend;
    public int chatFlag;
    public int msgLimit;
    public String senderDecoration;
    public String senderGender;
    public String senderBubble;
    /**
     * The only int read with a fallback value, so a stored value that is not a number keeps the
     * current one instead of becoming 0.
     */
    public int senderBubbleStyle;
    public int badgeState;
    public String timeTag;
    public String company;
    public String payTitle;
    public String limitPicId;
    public String conversationId;
    public String userName;
    public int showFlag;
    public String lastUpdateTime;
    public int offOn;
    public int miniVersion;
    /**
     * Like the other parsed card fields, not in the JSON form and null after unparceling.
     */
    public ImageFullTextInfo imageFullTextInfo;
    public String msgTime;
    public String deviceId;
    public String receiveTime;

    /**
     * Leaves every field at its Java default (null, 0 or false). createFromParcel relies on this,
     * because readJson only overwrites the keys present in the JSON.
     */
    public LetterChatInfo() {
    }

    /** The plain values of the message, under their field names. */
    public JSONObject toJson() {
        // A new object per call, so callers may change it without touching this message.
        JSONObject o = new JSONObject();
        // On Android, put with a null value removes the key instead of writing JSON null. Null
        // string fields are therefore absent from the output, and readJson then leaves them at
        // their default.
        try {
            o.put("msgType", msgType);
            o.put("content", content);
            o.put("extra", extra);
            o.put("senderId", senderId);
            o.put("title", title);
            o.put("userId", userId);
            o.put("extraJson", extraJson);
            o.put("sendTime", sendTime);
            o.put("time", time);
            o.put("direction", direction);
            o.put("sendState", sendState);
            o.put("targetId", targetId);
            o.put("avatarUrl", avatarUrl);
            o.put("msgId", msgId);
            o.put("peerId", peerId);
            o.put("sendStatus", sendStatus);
            o.put("timestamp", timestamp);
            o.put("token", token);
            o.put("nickname", nickname);
            o.put("senderName", senderName);
            o.put("extraText", extraText);
            o.put("sysExt", sysExt);
            o.put("mediaDuration", mediaDuration);
            o.put("mediaUrl", mediaUrl);
            o.put("mediaSize", mediaSize);
            o.put("subContent", subContent);
            o.put("groupId", groupId);
            o.put("payload", payload);
            o.put("extendData", extendData);
            o.put("id", id);
            o.put("seq", seq);
            o.put("roomId", roomId);
            o.put("videoId", videoId);
            o.put("defaultAvatar", defaultAvatar);
            o.put("msgCode", msgCode);
            o.put("receiverId", receiverId);
            o.put("sessionId", sessionId);
            o.put("type", type);
            o.put("msgState", msgState);
            o.put("fromId", fromId);
            o.put("senderAvatar", senderAvatar);
            o.put("status", status);
            o.put("key", key);
            o.put("jsonContent", jsonContent);
            o.put("displayContent", displayContent);
            o.put("chatId", chatId);
            o.put("signature", signature);
            o.put("gender", gender);
            o.put("extraContent", extraContent);
            o.put("peerAvatar", peerAvatar);
            o.put("accountType", accountType);
            o.put("peerNickname", peerNickname);
            o.put("extraInfo", extraInfo);
            o.put("createTime", createTime);
            o.put("defaultName", defaultName);
            o.put("hintReported", hintReported);
            o.put("statusCode", statusCode);
            o.put("fromKey", fromKey);
            o.put("senderTitle", senderTitle);
            o.put("localId", localId);
            o.put("selfFlag", selfFlag);
            o.put("msgLabel", msgLabel);
            o.put("popStyle", popStyle);
            o.put("noteId", noteId);
            o.put("level", level);
            o.put("text", text);
            o.put("lastContent", lastContent);
            o.put("senderNickname", senderNickname);
            o.put("expireFlag", expireFlag);
            o.put("sequence", sequence);
            o.put("state", state);
            o.put("category", category);
            o.put("kind", kind);
            o.put("noteType", noteType);
            o.put("coverUrl", coverUrl);
            o.put("feedId", feedId);
            o.put("duration", duration);
            o.put("author", author);
            o.put("playCount", playCount);
            o.put("emojiImage", emojiImage);
            o.put("emojiText", emojiText);
            o.put("msgUid", msgUid);
            o.put("peerBirthday", peerBirthday);
            o.put("peerGender", peerGender);
            o.put("diamondCount", diamondCount);
            o.put("vipLevel", vipLevel);
            o.put("msgSeq", msgSeq);
            o.put("accountLevel", accountLevel);
            o.put("encodedKey", encodedKey);
            o.put("toId", toId);
            o.put("amount", amount);
            o.put("uid", uid);
            o.put("extraUrl", extraUrl);
            o.put("extraTitle", extraTitle);
            o.put("remark", remark);
            o.put("linkPath", linkPath);
            o.put("gid", gid);
            o.put("subSequence", subSequence);
            o.put("backupJson", backupJson);
            o.put("avatar", avatar);
            o.put("verifyType", verifyType);
            o.put("version", version);
            o.put("videoSrc", videoSrc);
            o.put("weight", weight);
            o.put("height", height);
            o.put("jsonBody", jsonBody);
            o.put("imageUrl", imageUrl);
            o.put("senderType", senderType);
            o.put("senderLevel", senderLevel);
            o.put("senderBadge", senderBadge);
            o.put("statReported", statReported);
            o.put("userLevel", userLevel);
            o.put("isVerified", isVerified);
            o.put("groupExtra", groupExtra);
            o.put("localPath", localPath);
            o.put("paidFreeReported", paidFreeReported);
            o.put("noteTitle", noteTitle);
            o.put("paramsJson", paramsJson);
            o.put("price", price);
            o.put("isPaid", isPaid);
            o.put("lastMsgType", lastMsgType);
            o.put("lastSendTime", lastSendTime);
            o.put("emojiId", emojiId);
            o.put("sex", sex);
            o.put("age", age);
            o.put("priority", priority);
            o.put("bubbleJson", bubbleJson);
            o.put("reportType", reportType);
            o.put("chatType", chatType);
            o.put("subTextMode", subTextMode);
            o.put("contentA", contentA);
            o.put("contentB", contentB);
            o.put("showTime", showTime);
            o.put("localTimeMillis", localTimeMillis);
            o.put("mode", mode);
            o.put("msgCategory", msgCategory);
            o.put("unpaidFlag", unpaidFlag);
            o.put("newUserFlag", newUserFlag);
            o.put("extend", extend);
            o.put("chatFlag", chatFlag);
            o.put("msgLimit", msgLimit);
            o.put("senderDecoration", senderDecoration);
            o.put("senderGender", senderGender);
            o.put("senderBubble", senderBubble);
            o.put("senderBubbleStyle", senderBubbleStyle);
            o.put("badgeState", badgeState);
            o.put("timeTag", timeTag);
            o.put("company", company);
            o.put("payTitle", payTitle);
            o.put("limitPicId", limitPicId);
            o.put("conversationId", conversationId);
            o.put("userName", userName);
            o.put("showFlag", showFlag);
            o.put("lastUpdateTime", lastUpdateTime);
            o.put("offOn", offOn);
            o.put("miniVersion", miniVersion);
            o.put("msgTime", msgTime);
            o.put("deviceId", deviceId);
            // Fields that hold objects or lists (imageTextMsg, rectImageAndText,
            // roundImageAndText, levelMsg, verifiedMsg, imageFullTextInfo, sysSkipInfos) are not
            // put here or read in readJson.
            o.put("receiveTime", receiveTime);
        } catch (JSONException e) {
            // On a JSONException the keys written so far are kept, and that partial object is
            // still returned.
            e.printStackTrace();
        }
        return o;
    }

    /**
     * Fills this instance from an object written by toJson; a missing key leaves its field as it
     * was. The opt methods coerce types: a string "5" under an int key gives 5, a non-numeric
     * string gives 0, and a number under a string key comes back as its text, so msgSeq 12 becomes
     * "12".
     */
    private void readJson(JSONObject o) {
        msgType = o.has("msgType") ? o.optInt("msgType") : msgType;
        content = o.has("content") ? o.optString("content", null) : content;
        extra = o.has("extra") ? o.optString("extra", null) : extra;
        senderId = o.has("senderId") ? o.optString("senderId", null) : senderId;
        title = o.has("title") ? o.optString("title", null) : title;
        userId = o.has("userId") ? o.optString("userId", null) : userId;
        extraJson = o.has("extraJson") ? o.optString("extraJson", null) : extraJson;
        sendTime = o.has("sendTime") ? o.optLong("sendTime") : sendTime;
        time = o.has("time") ? o.optLong("time") : time;
        direction = o.has("direction") ? o.optInt("direction") : direction;
        sendState = o.has("sendState") ? o.optInt("sendState") : sendState;
        targetId = o.has("targetId") ? o.optString("targetId", null) : targetId;
        avatarUrl = o.has("avatarUrl") ? o.optString("avatarUrl", null) : avatarUrl;
        msgId = o.has("msgId") ? o.optString("msgId", null) : msgId;
        peerId = o.has("peerId") ? o.optString("peerId", null) : peerId;
        sendStatus = o.has("sendStatus") ? o.optInt("sendStatus") : sendStatus;
        timestamp = o.has("timestamp") ? o.optLong("timestamp") : timestamp;
        token = o.has("token") ? o.optString("token", null) : token;
        nickname = o.has("nickname") ? o.optString("nickname", null) : nickname;
        senderName = o.has("senderName") ? o.optString("senderName", null) : senderName;
        extraText = o.has("extraText") ? o.optString("extraText", null) : extraText;
        sysExt = o.has("sysExt") ? o.optString("sysExt", null) : sysExt;
        mediaDuration = o.has("mediaDuration") ? o.optString("mediaDuration", null) : mediaDuration;
        mediaUrl = o.has("mediaUrl") ? o.optString("mediaUrl", null) : mediaUrl;
        mediaSize = o.has("mediaSize") ? o.optString("mediaSize", null) : mediaSize;
        subContent = o.has("subContent") ? o.optString("subContent", null) : subContent;
        groupId = o.has("groupId") ? o.optString("groupId", null) : groupId;
        payload = o.has("payload") ? o.optString("payload", null) : payload;
        extendData = o.has("extendData") ? o.optString("extendData", null) : extendData;
        id = o.has("id") ? o.optString("id", null) : id;
        seq = o.has("seq") ? o.optLong("seq") : seq;
        roomId = o.has("roomId") ? o.optString("roomId", null) : roomId;
        videoId = o.has("videoId") ? o.optString("videoId", null) : videoId;
        defaultAvatar = o.has("defaultAvatar") ? o.optString("defaultAvatar", null) : defaultAvatar;
        msgCode = o.has("msgCode") ? o.optInt("msgCode") : msgCode;
        receiverId = o.has("receiverId") ? o.optString("receiverId", null) : receiverId;
        sessionId = o.has("sessionId") ? o.optString("sessionId", null) : sessionId;
        type = o.has("type") ? o.optInt("type") : type;
        msgState = o.has("msgState") ? o.optInt("msgState") : msgState;
        fromId = o.has("fromId") ? o.optString("fromId", null) : fromId;
        senderAvatar = o.has("senderAvatar") ? o.optString("senderAvatar", null) : senderAvatar;
        status = o.has("status") ? o.optInt("status") : status;
        key = o.has("key") ? o.optString("key", null) : key;
        jsonContent = o.has("jsonContent") ? o.optString("jsonContent", null) : jsonContent;
        displayContent = o.has("displayContent") ? o.optString("displayContent", null) : displayContent;
        chatId = o.has("chatId") ? o.optString("chatId", null) : chatId;
        signature = o.has("signature") ? o.optString("signature", null) : signature;
        gender = o.has("gender") ? o.optInt("gender") : gender;
        extraContent = o.has("extraContent") ? o.optString("extraContent", null) : extraContent;
        peerAvatar = o.has("peerAvatar") ? o.optString("peerAvatar", null) : peerAvatar;
        accountType = o.has("accountType") ? o.optInt("accountType") : accountType;
        peerNickname = o.has("peerNickname") ? o.optString("peerNickname", null) : peerNickname;
        extraInfo = o.has("extraInfo") ? o.optString("extraInfo", null) : extraInfo;
        createTime = o.has("createTime") ? o.optLong("createTime") : createTime;
        defaultName = o.has("defaultName") ? o.optString("defaultName", null) : defaultName;
        // optBoolean gives true only for a boolean true or the text "true" in any case; any other
        // present value gives false.
        hintReported = o.has("hintReported") ? o.optBoolean("hintReported") : hintReported;
        statusCode = o.has("statusCode") ? o.optInt("statusCode") : statusCode;
        fromKey = o.has("fromKey") ? o.optString("fromKey", null) : fromKey;
        senderTitle = o.has("senderTitle") ? o.optString("senderTitle", null) : senderTitle;
        localId = o.has("localId") ? o.optString("localId", null) : localId;
        selfFlag = o.has("selfFlag") ? o.optString("selfFlag", null) : selfFlag;
        msgLabel = o.has("msgLabel") ? o.optString("msgLabel", null) : msgLabel;
        popStyle = o.has("popStyle") ? o.optString("popStyle", null) : popStyle;
        noteId = o.has("noteId") ? o.optString("noteId", null) : noteId;
        level = o.has("level") ? o.optInt("level") : level;
        text = o.has("text") ? o.optString("text", null) : text;
        lastContent = o.has("lastContent") ? o.optString("lastContent", null) : lastContent;
        senderNickname = o.has("senderNickname") ? o.optString("senderNickname", null) : senderNickname;
        expireFlag = o.has("expireFlag") ? o.optInt("expireFlag") : expireFlag;
        sequence = o.has("sequence") ? o.optInt("sequence") : sequence;
        state = o.has("state") ? o.optInt("state") : state;
        category = o.has("category") ? o.optInt("category") : category;
        kind = o.has("kind") ? o.optInt("kind") : kind;
        noteType = o.has("noteType") ? o.optInt("noteType") : noteType;
        coverUrl = o.has("coverUrl") ? o.optString("coverUrl", null) : coverUrl;
        feedId = o.has("feedId") ? o.optString("feedId", null) : feedId;
        duration = o.has("duration") ? o.optInt("duration") : duration;
        author = o.has("author") ? o.optString("author", null) : author;
        playCount = o.has("playCount") ? o.optInt("playCount") : playCount;
        emojiImage = o.has("emojiImage") ? o.optString("emojiImage", null) : emojiImage;
        emojiText = o.has("emojiText") ? o.optString("emojiText", null) : emojiText;
        msgUid = o.has("msgUid") ? o.optString("msgUid", null) : msgUid;
        peerBirthday = o.has("peerBirthday") ? o.optString("peerBirthday", null) : peerBirthday;
        peerGender = o.has("peerGender") ? o.optInt("peerGender") : peerGender;
        diamondCount = o.has("diamondCount") ? o.optInt("diamondCount") : diamondCount;
        vipLevel = o.has("vipLevel") ? o.optInt("vipLevel") : vipLevel;
        msgSeq = o.has("msgSeq") ? o.optString("msgSeq", null) : msgSeq;
        accountLevel = o.has("accountLevel") ? o.optInt("accountLevel") : accountLevel;
        encodedKey = o.has("encodedKey") ? o.optString("encodedKey", null) : encodedKey;
        toId = o.has("toId") ? o.optString("toId", null) : toId;
        amount = o.has("amount") ? o.optString("amount", null) : amount;
        uid = o.has("uid") ? o.optString("uid", null) : uid;
        extraUrl = o.has("extraUrl") ? o.optString("extraUrl", null) : extraUrl;
        extraTitle = o.has("extraTitle") ? o.optString("extraTitle", null) : extraTitle;
        remark = o.has("remark") ? o.optString("remark", null) : remark;
        linkPath = o.has("linkPath") ? o.optString("linkPath", null) : linkPath;
        gid = o.has("gid") ? o.optString("gid", null) : gid;
        subSequence = o.has("subSequence") ? o.optString("subSequence", null) : subSequence;
        backupJson = o.has("backupJson") ? o.optString("backupJson", null) : backupJson;
        avatar = o.has("avatar") ? o.optString("avatar", null) : avatar;
        verifyType = o.has("verifyType") ? o.optString("verifyType", null) : verifyType;
        version = o.has("version") ? o.optInt("version") : version;
        videoSrc = o.has("videoSrc") ? o.optString("videoSrc", null) : videoSrc;
        weight = o.has("weight") ? o.optInt("weight") : weight;
        height = o.has("height") ? o.optInt("height") : height;
        jsonBody = o.has("jsonBody") ? o.optString("jsonBody", null) : jsonBody;
        imageUrl = o.has("imageUrl") ? o.optString("imageUrl", null) : imageUrl;
        senderType = o.has("senderType") ? o.optInt("senderType") : senderType;
        senderLevel = o.has("senderLevel") ? o.optInt("senderLevel") : senderLevel;
        senderBadge = o.has("senderBadge") ? o.optString("senderBadge", null) : senderBadge;
        statReported = o.has("statReported") ? o.optBoolean("statReported") : statReported;
        userLevel = o.has("userLevel") ? o.optInt("userLevel") : userLevel;
        isVerified = o.has("isVerified") ? o.optInt("isVerified") : isVerified;
        groupExtra = o.has("groupExtra") ? o.optString("groupExtra", null) : groupExtra;
        localPath = o.has("localPath") ? o.optString("localPath", null) : localPath;
        paidFreeReported = o.has("paidFreeReported") ? o.optBoolean("paidFreeReported") : paidFreeReported;
        noteTitle = o.has("noteTitle") ? o.optString("noteTitle", null) : noteTitle;
        paramsJson = o.has("paramsJson") ? o.optString("paramsJson", null) : paramsJson;
        price = o.has("price") ? o.optInt("price") : price;
        isPaid = o.has("isPaid") ? o.optInt("isPaid") : isPaid;
        lastMsgType = o.has("lastMsgType") ? o.optInt("lastMsgType") : lastMsgType;
        lastSendTime = o.has("lastSendTime") ? o.optString("lastSendTime", null) : lastSendTime;
        emojiId = o.has("emojiId") ? o.optString("emojiId", null) : emojiId;
        sex = o.has("sex") ? o.optString("sex", null) : sex;
        age = o.has("age") ? o.optString("age", null) : age;
        priority = o.has("priority") ? o.optInt("priority") : priority;
        bubbleJson = o.has("bubbleJson") ? o.optString("bubbleJson", null) : bubbleJson;
        reportType = o.has("reportType") ? o.optString("reportType", null) : reportType;
        chatType = o.has("chatType") ? o.optString("chatType", null) : chatType;
        subTextMode = o.has("subTextMode") ? o.optInt("subTextMode") : subTextMode;
        contentA = o.has("contentA") ? o.optString("contentA", null) : contentA;
        contentB = o.has("contentB") ? o.optString("contentB", null) : contentB;
        showTime = o.has("showTime") ? o.optInt("showTime") : showTime;
        localTimeMillis = o.has("localTimeMillis") ? o.optLong("localTimeMillis") : localTimeMillis;
        mode = o.has("mode") ? o.optInt("mode") : mode;
        msgCategory = o.has("msgCategory") ? o.optInt("msgCategory") : msgCategory;
        unpaidFlag = o.has("unpaidFlag") ? o.optInt("unpaidFlag") : unpaidFlag;
        newUserFlag = o.has("newUserFlag") ? o.optInt("newUserFlag") : newUserFlag;
        extend = o.has("extend") ? o.optString("extend", null) : extend;
        chatFlag = o.has("chatFlag") ? o.optInt("chatFlag") : chatFlag;
        msgLimit = o.has("msgLimit") ? o.optInt("msgLimit") : msgLimit;
        senderDecoration = o.has("senderDecoration") ? o.optString("senderDecoration", null) : senderDecoration;
        senderGender = o.has("senderGender") ? o.optString("senderGender", null) : senderGender;
        senderBubble = o.has("senderBubble") ? o.optString("senderBubble", null) : senderBubble;
        // optInt with a fallback keeps the current value both when the key is missing and when its
        // value is not a number. The other int keys use has() and optInt without a fallback, which
        // sets 0 for a present non-numeric value.
        senderBubbleStyle = o.optInt("senderBubbleStyle", senderBubbleStyle);
        badgeState = o.has("badgeState") ? o.optInt("badgeState") : badgeState;
        timeTag = o.has("timeTag") ? o.optString("timeTag", null) : timeTag;
        company = o.has("company") ? o.optString("company", null) : company;
        payTitle = o.has("payTitle") ? o.optString("payTitle", null) : payTitle;
        limitPicId = o.has("limitPicId") ? o.optString("limitPicId", null) : limitPicId;
        conversationId = o.has("conversationId") ? o.optString("conversationId", null) : conversationId;
        userName = o.has("userName") ? o.optString("userName", null) : userName;
        showFlag = o.has("showFlag") ? o.optInt("showFlag") : showFlag;
        lastUpdateTime = o.has("lastUpdateTime") ? o.optString("lastUpdateTime", null) : lastUpdateTime;
        offOn = o.has("offOn") ? o.optInt("offOn") : offOn;
        miniVersion = o.has("miniVersion") ? o.optInt("miniVersion") : miniVersion;
        msgTime = o.has("msgTime") ? o.optString("msgTime", null) : msgTime;
        deviceId = o.has("deviceId") ? o.optString("deviceId", null) : deviceId;
        receiveTime = o.has("receiveTime") ? o.optString("receiveTime", null) : receiveTime;
    }

    /** The message's extra JSON, or an empty object when it has none or it does not parse. */
    public JSONObject getExtraJson() {
        // parseObject yields null both for an empty value and for text that is not a JSON object,
        // such as "[1]" or "abc".
        JSONObject o = parseObject(extraJson);
        // A fresh empty object is returned each time, so changes made to it are not stored back
        // into extraJson.
        return o != null ? o : new JSONObject();
    }

    /**
     * Shared by every parser in this class: null or empty text gives null, and malformed text also
     * gives null. Callers only check for null and never catch.
     */
    static JSONObject parseObject(String s) {
        if (TextUtils.isEmpty(s)) {
            return null;
        }
        try {
            return new JSONObject(s);
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * Accepts either a JSON array or a single JSON object. The object form is wrapped into a
     * one-element array so callers can loop over both the same way.
     */
    static JSONArray parseArray(String s) {
        if (TextUtils.isEmpty(s)) {
            return null;
        }
        try {
            return new JSONArray(s);
        } catch (JSONException e) {
            // The JSONArray constructor throws on text that starts with '{', so the object case
            // lands here. For example {"type":2} becomes [{"type":2}], while text such as "x"
            // fails both parses and gives null.
            JSONObject o = parseObject(s);
            return o != null ? new JSONArray().put(o) : null;
        }
    }

    /** The skip links of a system message: a JSON array (or one object) of SysSkipInfo. */
    public static List<SysSkipInfo> parseSkipList(String s) {
        // The list is created before parsing, so the result is never null; empty, malformed or
        // all-invalid input gives an empty list.
        List<SysSkipInfo> list = new ArrayList<>();
        JSONArray array = parseArray(s);
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                // optJSONObject returns null for an entry that is not an object, and from returns
                // null for that, so such entries are dropped: [{"type":1},5,"a"] yields one
                // SysSkipInfo.
                SysSkipInfo info = SysSkipInfo.from(array.optJSONObject(i));
                if (info != null) {
                    list.add(info);
                }
            }
        }
        return list;
    }

    /**
     * Delegates unchanged to parseSkipList, so both names give identical, never-null lists for the
     * same text.
     */
    public static List<SysSkipInfo> parseSysSkipList(String s) {
        return parseSkipList(s);
    }

    /**
     * A third name for parseSkipList with the same never-null result.
     */
    public static List<SysSkipInfo> parseSkipInfoList(String s) {
        return parseSkipList(s);
    }

    /** The source type a system message's second extra names, 0 when it names none. */
    public static int getSourceType(String extra1) {
        // The parameter must be JSON object text. optInt gives 0 when sourceType is missing or not
        // numeric, and reads a numeric string such as "3" as 3.
        JSONObject o = parseObject(extra1);
        return o != null ? o.optInt("sourceType") : 0;
    }

    /**
     * Gives "" rather than null both when the text does not parse and when sourceName is missing,
     * because optString falls back to an empty string.
     */
    public static String getSourceName(String extra1) {
        JSONObject o = parseObject(extra1);
        return o != null ? o.optString("sourceName") : "";
    }

    /** The number a message's query carries, 0 when it is none. */
    public static int getIntExtra(String query) {
        // Narrows the long by a plain cast, which keeps only the low 32 bits: "42" gives 42, but
        // "4294967296" gives 0 and "2147483648" gives -2147483648.
        return (int) getLongExtra(query);
    }

    /**
     * Parses a whole decimal number, so " 42 " gives 42 and "-7" gives -7. Null, "", "4.5", "12a"
     * or a value beyond the long range all give 0.
     */
    public static long getLongExtra(String query) {
        if (TextUtils.isEmpty(query)) {
            return 0L;
        }
        try {
            // trim is needed because parseLong rejects any surrounding whitespace.
            return Long.parseLong(query.trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    /**
     * Two entries are one message when they carry the same send token (the chat adapter looks a message
     * up by its token when the send result or upload progress comes back) or, without a token, the same
     * message id; an entry with neither is only itself.
     */
    @Override
    public boolean equals(Object obj) {
        // Checked first so that an instance with neither token nor message id still equals itself;
        // the key comparison below would reject it.
        if (this == obj) {
            return true;
        }
        // Also rejects null, since instanceof is false for null.
        if (!(obj instanceof LetterChatInfo)) {
            return false;
        }
        // Keys only match in the same form: a token "abc" and a message id "abc" give "abc" and
        // "id:abc" and are not equal. An entry that has a token never equals one known only by its
        // message id, even when both describe the same message.
        String key = identityKey();
        return key != null && key.equals(((LetterChatInfo) obj).identityKey());
    }

    @Override
    public int hashCode() {
        // Uses the same key as equals, so equal entries hash alike; without a key it falls back to
        // the identity hash, matching equals, which then accepts only the same instance. The key
        // reads mutable fields, so token and msgId must not change while the instance sits in a
        // HashMap or HashSet.
        String key = identityKey();
        return key != null ? key.hashCode() : System.identityHashCode(this);
    }

    private String identityKey() {
        // A non-empty token wins over msgId, so once a token is set the message id plays no part
        // in identity.
        if (!TextUtils.isEmpty(token)) {
            return token;
        }
        // The "id:" prefix keeps message ids apart from tokens with the same text.
        return TextUtils.isEmpty(msgId) ? null : "id:" + msgId;
    }

    @Override
    public int describeContents() {
        // Only a string is written, with no file descriptors, so there are no special contents to
        // report.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The whole message travels as one JSON string, so only what toJson writes reaches the
        // other side.
        dest.writeString(toJson().toString());
    }

    /**
     * Rebuilds a message from the single string that writeToParcel wrote; the read here must
     * mirror that one writeString.
     */
    public static final Creator<LetterChatInfo> CREATOR = new Creator<LetterChatInfo>() {
        @Override
        public LetterChatInfo createFromParcel(Parcel in) {
            LetterChatInfo info = new LetterChatInfo();
            // A null, empty or unparseable string still gives an instance with every field at its
            // default, rather than null or an exception.
            JSONObject o = parseObject(in.readString());
            if (o != null) {
                // readJson sets only the keys that are present, which here are the fields toJson
                // wrote with a non-null value.
                info.readJson(o);
            }
            return info;
        }

        @Override
        public LetterChatInfo[] newArray(int size) {
            return new LetterChatInfo[size];
        }
    };

    /** A link of a system message: where a tap leads (type, url) and what it shows. */
    public static class SysSkipInfo {
        public int type;
        public int bagType;
        public String url;
        public String text;
        public String extend;
        public String extend1;
        public String vid;

        public SysSkipInfo() {
        }

        /**
         * Used by parseSkipList and the card parsers. A null object gives null; otherwise every
         * key is optional, with missing ints read as 0 and missing strings read as "" rather than
         * null, because optString falls back to an empty string.
         */
        static SysSkipInfo from(JSONObject o) {
            if (o == null) {
                return null;
            }
            SysSkipInfo info = new SysSkipInfo();
            info.type = o.optInt("type");
            info.bagType = o.optInt("bagType");
            info.url = o.optString("url");
            info.text = o.optString("text");
            info.extend = o.optString("extend");
            info.extend1 = o.optString("extend1");
            info.vid = o.optString("vid");
            return info;
        }
    }

    /** An image with a title and text, and the link a tap follows. */
    public static class ImageTextMsg {
        public int type;
        public int width;
        public int height;
        public String title;
        public String content;
        public String image;
        public String extend;
        public SysSkipInfo sysSkipInfo;

        /**
         * Null when the text is empty or not a JSON object; otherwise missing numbers read as 0
         * and missing strings as "". The tap link comes from the nested "skip" object and stays
         * null when that key is missing or not an object.
         */
        public static ImageTextMsg parse(String s) {
            JSONObject o = parseObject(s);
            if (o == null) {
                return null;
            }
            ImageTextMsg msg = new ImageTextMsg();
            msg.type = o.optInt("type");
            msg.width = o.optInt("width");
            msg.height = o.optInt("height");
            msg.title = o.optString("title");
            msg.content = o.optString("content");
            msg.image = o.optString("image");
            msg.extend = o.optString("extend");
            msg.sysSkipInfo = SysSkipInfo.from(o.optJSONObject("skip"));
            return msg;
        }
    }

    /** A full-width image with text under it. */
    public static class ImageFullTextInfo {
        public int type;
        public String cText;
        public String cUrl;

        /**
         * Null for empty or malformed text. The text and url are read from the keys cText and
         * cUrl, and a missing one reads as "".
         */
        public static ImageFullTextInfo parse(String s) {
            JSONObject o = parseObject(s);
            if (o == null) {
                return null;
            }
            ImageFullTextInfo info = new ImageFullTextInfo();
            info.type = o.optInt("type");
            info.cText = o.optString("cText");
            info.cUrl = o.optString("cUrl");
            return info;
        }
    }

    /** A square image beside text. */
    public static class RectImageAndText {
        public int type;
        public String image;
        // the short video card's title (row 770: LetterChatAdapter, type 3)
        public String title;
        public String extend;
        public SysSkipInfo sysSkipInfo;
        public String status;

        /**
         * Parsed like ImageTextMsg but without width, height or content. status is kept as text,
         * so a numeric status such as 1 reads as "1".
         */
        public static RectImageAndText parse(String s) {
            JSONObject o = parseObject(s);
            if (o == null) {
                return null;
            }
            RectImageAndText msg = new RectImageAndText();
            msg.type = o.optInt("type");
            msg.image = o.optString("image");
            msg.title = o.optString("title");
            msg.extend = o.optString("extend");
            msg.sysSkipInfo = SysSkipInfo.from(o.optJSONObject("skip"));
            msg.status = o.optString("status");
            return msg;
        }
    }

    /** Round avatars of several users beside text. */
    public static class RoundImageAndText {
        public int type;
        public String extend;
        /**
         * Initialised here so it is never null, even when the JSON has no users array.
         */
        public List<AccountInfo> accountInfos = new ArrayList<>();
        public SysSkipInfo sysSkipInfo;

        /**
         * Null only for empty or malformed text; a missing users key leaves an empty account list.
         */
        public static RoundImageAndText parse(String s) {
            JSONObject o = parseObject(s);
            if (o == null) {
                return null;
            }
            RoundImageAndText msg = new RoundImageAndText();
            msg.type = o.optInt("type");
            msg.extend = o.optString("extend");
            msg.sysSkipInfo = SysSkipInfo.from(o.optJSONObject("skip"));
            // optJSONArray gives null when users is missing or is not an array, and then the loop
            // is skipped.
            JSONArray users = o.optJSONArray("users");
            if (users != null) {
                for (int i = 0; i < users.length(); i++) {
                    JSONObject u = users.optJSONObject(i);
                    // Non-object entries are skipped, so [{"uid":"7"},"x"] yields one account. The
                    // user id comes from the key uid, and this code sets only the id, nickname and
                    // avatar of each AccountInfo.
                    if (u != null) {
                        AccountInfo user = new AccountInfo();
                        user.userId = u.optString("uid");
                        user.nickname = u.optString("nickname");
                        user.avatar = u.optString("avatar");
                        msg.accountInfos.add(user);
                    }
                }
            }
            return msg;
        }
    }

    /** The note that the user's verified state changed. */
    public static class VerifiedMsg {
        public int is_verified;

        /**
         * Null for empty or malformed text. A missing is_verified key reads as 0, the same as an
         * explicit 0, so callers cannot tell the two apart.
         */
        public static VerifiedMsg parse(String s) {
            JSONObject o = parseObject(s);
            if (o == null) {
                return null;
            }
            VerifiedMsg msg = new VerifiedMsg();
            msg.is_verified = o.optInt("is_verified");
            return msg;
        }
    }

    /** The note that the user reached a level. */
    public static class LevelMsg {
        public int level;

        /**
         * Null for empty or malformed text. level is 0 when the key is missing or not a number,
         * and a numeric string such as "12" gives 12.
         */
        public static LevelMsg parse(String s) {
            JSONObject o = parseObject(s);
            if (o == null) {
                return null;
            }
            LevelMsg msg = new LevelMsg();
            msg.level = o.optInt("level");
            return msg;
        }
    }
}
