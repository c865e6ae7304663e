/*
 * Defines an abstract base for chat message contents that carries the sender's display data, such
 * as VIP, tag, nobility, chat bubble and reward flags, in one shared CommonData object. Almost
 * every getter and setter reads or writes a field of that CommonData. The read methods replace the
 * whole object, so values set before a read are lost. CommonData travels as a single JSON string,
 * both inside a JSON payload and inside a Parcel through ParcelUtils. The nested info classes each
 * offer a JSON constructor, a toJson method and a Parcelable form whose write and read orders must
 * match. JSON keys come either from ByteStringKeys decode calls or from in-place XOR loops over
 * key bytes with a short repeating mask.
 */
package com.live.immsgmodel;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import bt.ContentExtras;
import com.app.user.account.AccountManager2;
import com.app.user.vip.CardVipLevelInnerBean;
import da.ByteStringKeys;

import io.rong.common.ParcelUtils;
import io.rong.imlib.model.MessageContent;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.app.livesdk.StringDecoder;

/**
 * Concrete subclasses must implement probabilityOfSend and probabilityOfShow. All sender display
 * state sits in commonData, so copying or replacing that one object moves every per-sender field
 * at once.
 */
public abstract class BaseContent extends com.app.immsg.msg.base.BaseContent implements ContentExtras {
    /**
     * Changed only through setIsMine, which also writes the current account id into commonData
     * when the flag becomes true.
     */
    private boolean isMine = false;
    public int userNameColor = 0;
    /**
     * Stays null until getCUUIDFromJson runs with a non-null object. After that call it is the
     * string value found under the key, or "" when the key is absent, because optString returns ""
     * for a missing name.
     */
    public String _cuuid_ = null;
    /**
     * Starts as a fresh CommonData and is never set to null by setCommonData.
     * readCommonDataFromJson and readCommonDataFromParcel replace it with a new instance, so any
     * reference held elsewhere stops reflecting later changes.
     */
    public CommonData commonData = new CommonData();

    public BaseContent() {
    }

    public int getAdmin() {
        return commonData.admin;
    }

    public boolean getArtifactStatus() {
        return commonData.artifactStatus;
    }

    /**
     * Assigns _cuuid_ and returns nothing. A null argument leaves the current value untouched. The
     * key string is built from keyBytes by the XOR loop below, and then looked up with optString.
     */
    public void getCUUIDFromJson(JSONObject json) {
        if (json != null) {
            byte[] keyBytes = {};
            byte[] mask = {8, 86};
            // XOR the key bytes with the repeating mask
            for (int i = 0, j = 0; i < keyBytes.length; i++, j++) {
                if (j >= mask.length) {
                    j = 0;
                }
                keyBytes[i] ^= mask[j];
            }
            this._cuuid_ = json.optString(new String(keyBytes, StandardCharsets.UTF_8));
        }
    }

    public String getChatBubbleFontColor() {
        return commonData.chatBubbleFontColor;
    }

    public String getChatBubbleUrl() {
        return commonData.chatBubbleUrl;
    }

    public String getChatFrame() {
        return commonData.chatFrame;
    }

    /**
     * The tag of the content class's MessageTag annotation ("" without one): MsgConverter read it
     * from the annotation for contents outside the base family.
     */
    @Override
    public String getMessageTag() {
        io.rong.imlib.MessageTag tag = getClass().getAnnotation(io.rong.imlib.MessageTag.class);
        return tag != null ? tag.value() : "";
    }

    public CommonData getCommonData() {
        return commonData;
    }

    public boolean getIsMine() {
        return this.isMine;
    }

    public int getLegionLevel() {
        return commonData.legionLevel;
    }

    /**
     * Returns the same value as reading the field directly: the bean parsed from JSON or null when
     * none was present.
     */
    public NameTailLightBean getNameTailLightBean() {
        if (getCommonData().nameTailLightBean != null) {
            return getCommonData().nameTailLightBean;
        }
        return null;
    }

    /**
     * Returns null when neither the VIP section nor the badge section of the parsed JSON held a
     * resource object, and setNobilityResourceInfo has not supplied one.
     */
    public NobilityResourceInfo getNobilityResourceInfo() {
        if (getCommonData().nobilityResourceInfo != null) {
            return getCommonData().nobilityResourceInfo;
        }
        return null;
    }

    /**
     * Only the exact value 1 counts as new. Zero, 2 or any other number reads as false.
     */
    public boolean isNewUser() {
        return commonData.isNewUser == 1;
    }

    /**
     * The argument must be non-null, because optString is called on it directly. The whole
     * commonData is rebuilt, so a call to setIsMine(true) or to any setter made earlier is
     * overwritten by whatever the JSON holds.
     */
    public void readCommonDataFromJson(JSONObject jsonObject) {
        byte[] keyBytes = {};
        byte[] mask = {-57, -7};
        for (int i = 0, j = 0; i < keyBytes.length; i++, j++) {
            if (j >= mask.length) {
                j = 0;
            }
            keyBytes[i] ^= mask[j];
        }
        // A missing key gives "" here, and CommonData.fromJson then parses its own fallback string
        // in place of the empty input.
        commonData = CommonData.fromJson(jsonObject.optString(new String(keyBytes, StandardCharsets.UTF_8), ""));
    }

    /**
     * The parcel must be positioned at the string written by writeCommonDataToParcel. The same
     * JSON round trip applies, so only the fields handled by toJson and fromJson survive.
     */
    public void readCommonDataFromParcel(Parcel parcel) {
        commonData = CommonData.fromJson(ParcelUtils.readFromParcel(parcel));
    }

    public void setAdmin(int admin) {
        commonData.admin = admin;
    }

    public void setArtifactStatus(boolean artifactStatus) {
        commonData.artifactStatus = artifactStatus;
    }

    public void setChatBubbleFontColor(String chatBubbleFontColor) {
        commonData.chatBubbleFontColor = chatBubbleFontColor;
    }

    public void setChatBubbleUrl(String chatBubbleUrl) {
        commonData.chatBubbleUrl = chatBubbleUrl;
    }

    public void setChatFrame(String chatFrame) {
        commonData.chatFrame = chatFrame;
    }

    /**
     * A null argument is ignored and the current instance is kept, which preserves the rule that
     * commonData is never null.
     */
    public void setCommonData(CommonData commonData) {
        if (commonData != null) {
            this.commonData = commonData;
        }
    }

    public void setFamilyBadgeUrl(String familyBadgeUrl) {
        commonData.familyBadgeUrl = familyBadgeUrl;
    }

    public void setFanLevel(int fanLevel) {
        commonData.fanLevel = fanLevel;
    }

    public void setGuardType(int guardType) {
        commonData.guardType = guardType;
    }

    public void setIdScore(String idScore) {
        commonData.idScore = idScore;
    }

    /**
     * Setting true copies the logged-in account id from AccountManager2 into commonData.accountId.
     * Setting false clears only the flag and keeps whatever accountId was there before.
     */
    public void setIsMine(boolean isMine) {
        this.isMine = isMine;
        if (isMine) {
            // The account id string is converted with UIUtil.Digital.parseLong; the stored number
            // is whatever that helper returns for the current id.
            commonData.accountId = com.app.util.UIUtil.Digital.parseLong(AccountManager2.Companion.getInstance().getAccountId());
        }
    }

    public void setIsNewUser(int isNewUser) {
        commonData.isNewUser = isNewUser;
    }

    public void setLegionLevel(int legionLevel) {
        commonData.legionLevel = legionLevel;
    }

    public void setNobilityBadgeInfo(NobilityBadgeInfo nobilityBadgeInfo) {
        if (nobilityBadgeInfo == null) {
            return;
        }
        Objects.requireNonNull(commonData);
    }

    /**
     * A null argument returns early, so an existing resource info cannot be cleared through this
     * setter.
     */
    public void setNobilityResourceInfo(NobilityResourceInfo nobilityResourceInfo) {
        if (nobilityResourceInfo == null) {
            return;
        }
        commonData.nobilityResourceInfo = nobilityResourceInfo;
    }

    public void setPrerogative(String prerogative) {
        commonData.prerogative = prerogative;
    }

    /**
     * Builds a fresh CommonData rather than editing the current one. Every field it does not set
     * returns to its declared default, for example accountId becomes 1 and tagBean becomes null.
     */
    public void setRandomCommonDataForTest() {
        CommonData commonData = new CommonData();
        // nextInt(11) yields 0 through 10 inclusive; each of the two sources gets its own
        // independent draw.
        commonData.watchSource = new Random().nextInt(11);
        commonData.watchSource2 = new Random().nextInt(11);
        commonData.idScore = "";
        commonData.prerogative = "";
        commonData.rewardRight = "";
        setCommonData(commonData);
    }

    public void setRewardRight(String rewardRight) {
        commonData.rewardRight = rewardRight;
    }

    /**
     * Sets the flag at position index in the positional rewardRight string, one character per
     * index. The index must be zero or more. With a negative index on a non-empty string, the
     * array store throws ArrayIndexOutOfBoundsException. With a negative index on an empty string,
     * the loop never runs and rewardRight becomes empty.
     */
    public void setRewardRightByIndex(int index, boolean granted) {
        // For a null or empty string, a new string is built from scratch. No earlier flags exist
        // to copy, so every position before index gets the filler segment.
        if (TextUtils.isEmpty(commonData.rewardRight)) {
            StringBuilder sb = new StringBuilder();
            // Runs index+1 times and appends one decoded segment per position. With index 2, the
            // result is filler, filler, then the granted or not-granted segment for position 2.
            for (int pos = 0; pos < index + 1; pos++) {
                byte[] flag;
                byte[] mask;
                if (index == pos) {
                    if (granted) {
                        flag = new byte[]{120};
                        mask = new byte[]{73, -97};
                    } else {
                        flag = new byte[]{-79};
                        mask = new byte[]{-127, 114};
                    }
                } else {
                    flag = new byte[]{-56};
                    mask = new byte[]{-8, 59};
                }
                for (int i = 0, j = 0; i < flag.length; i++, j++) {
                    if (j >= mask.length) {
                        j = 0;
                    }
                    flag[i] ^= mask[j];
                }
                sb.append(new String(flag, StandardCharsets.UTF_8));
            }
            commonData.rewardRight = sb.toString();
            return;
        }
        // For a non-empty string, the stored characters are edited directly as the characters '1'
        // and '0'.
        char[] rights = commonData.rewardRight.toCharArray();
        // When the index lies past the end, the string grows to exactly index+1 characters.
        // Existing characters are copied, the gap is padded with '0', and the target gets the new
        // flag. For example, "10" with index 4 and granted true becomes "10001".
        if (rights == null || index >= rights.length) {
            char[] grown = new char[index + 1];
            for (int pos = 0; pos < index + 1; pos++) {
                if (index == pos) {
                    grown[pos] = granted ? '1' : '0';
                } else if (pos < rights.length) {
                    grown[pos] = rights[pos];
                } else {
                    grown[pos] = '0';
                }
            }
            commonData.rewardRight = new String(grown);
            return;
        }
        // An index inside the string is overwritten in place and the length does not change. For
        // example, "101" with index 1 and granted false becomes "100".
        rights[index] = granted ? '1' : '0';
        commonData.rewardRight = new String(rights);
    }

    public void setTagBean(TagBean tagBean) {
        commonData.tagBean = tagBean;
    }

    public void setUserId(String userId) {
        commonData.userId = userId;
    }

    public void setVipLevelInfo(VipLevelInfo vipLevelInfo) {
        commonData.vipLevelInfo = vipLevelInfo;
    }

    public void setWatchSource(int watchSource) {
        commonData.watchSource = watchSource;
    }

    public void setWatchSource2(int watchSource2) {
        commonData.watchSource2 = watchSource2;
    }

    /**
     * Stores the result of commonData.toJson() as a JSON string value, not as a nested object. A
     * JSONException is swallowed, leaving jsonObject without the entry.
     */
    public void writeCommonDataToJson(JSONObject jsonObject) {
        try {
            byte[] keyBytes = {};
            byte[] mask = {-107, -29};
            for (int i = 0, j = 0; i < keyBytes.length; i++, j++) {
                if (j >= mask.length) {
                    j = 0;
                }
                keyBytes[i] ^= mask[j];
            }
            jsonObject.put(new String(keyBytes, StandardCharsets.UTF_8), commonData.toJson());
        } catch (JSONException e) {
        }
    }

    /**
     * Writes the same JSON string form used for JSON payloads, so a Parcel carries CommonData
     * exactly as far as toJson covers it.
     */
    public void writeCommonDataToParcel(Parcel parcel) {
        ParcelUtils.writeToParcel(parcel, commonData.toJson());
    }

    public BaseContent(byte[] data) {
    }

    /**
     * Flat holder of the sender display fields shared by every message content. fromJson and
     * toJson are its only conversion paths, and both the JSON and the Parcel forms of BaseContent
     * go through them.
     */
    public static class CommonData extends com.app.immsg.msg.base.BaseContent.CommonData {
        /**
         * Defaults to 1, and fromJson uses 1 again when the key is missing, so a freshly built
         * object and a parse of JSON without an account entry agree.
         */
        public long accountId = 1L;
        public int watchSource = 0;
        public int watchSource2 = 0;
        public int fanLevel = 0;
        public int guardType = 0;
        /**
         * Null until set. fromJson stores "" when the key is absent, and toJson writes it only
         * when it is non-empty.
         */
        public String idScore;
        public int isNewUser = 0;
        public int admin = 0;
        public String familyBadgeUrl = "";
        public String prerogative;
        /**
         * A positional string with one character per index, edited by setRewardRightByIndex.
         */
        public String rewardRight;
        public TagBean tagBean;
        public String userId;
        public int legionLevel;
        public boolean artifactStatus;
        public VipLevelInfo vipLevelInfo;
        /**
         * Filled by fromJson from either the VIP section or the badge section, with the badge
         * section taking precedence when both have a resource object.
         */
        public NobilityResourceInfo nobilityResourceInfo;
        public String chatFrame;
        public String chatBubbleUrl;
        public String chatBubbleFontColor;
        public NameTailLightBean nameTailLightBean;

        /**
         * Always returns a non-null instance. Fields are read one by one in a fixed order, so a
         * JSONException stops at the failing read and returns an object where the fields before it
         * are parsed and the rest keep their declared defaults.
         */
        public static CommonData fromJson(String str) {
            CommonData commonData = new CommonData();
            String source;
            // A null or empty input is replaced by a fallback string decoded with the XOR loop, so
            // the parse below still has a source to work on.
            if (TextUtils.isEmpty(str)) {
                byte[] fallback = {75, -41};
                byte[] mask = {48, -86};
                for (int i = 0, j = 0; i < fallback.length; i++, j++) {
                    if (j >= mask.length) {
                        j = 0;
                    }
                    fallback[i] ^= mask[j];
                }
                source = new String(fallback, StandardCharsets.UTF_8);
            } else {
                source = str;
            }
            // A source that is not a JSON object makes the JSONObject constructor throw, and the
            // catch below then returns an object holding only its declared defaults.
            try {
                JSONObject json = new JSONObject(source);
                StringDecoder decoder = ByteStringKeys.decoder;
                // Missing or non-numeric values fall back to 1, matching the field's declared
                // default.
                commonData.accountId = json.optLong(decoder.decode(new byte[]{}, new byte[]{-77, -75}), 1L);
                commonData.watchSource = json.optInt(decoder.decode(new byte[]{}, new byte[]{}), 0);
                commonData.watchSource2 = json.optInt(decoder.decode(new byte[]{}, new byte[]{}), 0);
                commonData.idScore = json.optString(decoder.decode(new byte[]{}, new byte[]{}), "");
                commonData.prerogative = json.optString(decoder.decode(new byte[]{}, new byte[]{}), "");
                commonData.rewardRight = json.optString(decoder.decode(new byte[]{}, new byte[]{}), "");
                commonData.fanLevel = json.optInt(decoder.decode(new byte[]{}, new byte[]{}), 0);
                commonData.guardType = json.optInt(decoder.decode(new byte[]{}, new byte[]{}), 0);
                commonData.isNewUser = json.optInt(decoder.decode(new byte[]{}, new byte[]{}), 0);
                commonData.admin = json.optInt(decoder.decode(new byte[]{}, new byte[]{}), 0);
                // Without an explicit fallback, optString gives "" for a missing key, so the
                // declared "" default and a parse of JSON without the key agree.
                commonData.familyBadgeUrl = json.optString(decoder.decode(new byte[]{}, new byte[]{}));
                commonData.userId = json.optString(decoder.decode(new byte[]{}, new byte[]{}));
                // optInt and optBoolean without a fallback give 0 and false for a missing or
                // unconvertible value.
                commonData.legionLevel = json.optInt(decoder.decode(new byte[]{}, new byte[]{}));
                commonData.artifactStatus = json.optBoolean(decoder.decode(new byte[]{}, new byte[]{}));
                commonData.chatFrame = json.optString(decoder.decode(new byte[]{}, new byte[]{}));
                commonData.chatBubbleUrl = json.optString(decoder.decode(new byte[]{}, new byte[]{}));
                commonData.chatBubbleFontColor = json.optString(decoder.decode(new byte[]{}, new byte[]{}));
                // The tag object is optional. When it is absent, tagBean stays null rather than
                // becoming an empty bean, and toJson then skips the whole tag section.
                JSONObject tagJson = json.optJSONObject(decoder.decode(new byte[]{}, new byte[]{}));
                if (tagJson != null) {
                    TagBean tagBean = new TagBean();
                    tagBean.tagId = tagJson.optString(decoder.decode(new byte[]{}, new byte[]{}));
                    tagBean.tagName = tagJson.optString(decoder.decode(new byte[]{}, new byte[]{}));
                    tagBean.tagIconUrl = tagJson.optString(decoder.decode(new byte[]{}, new byte[]{}));
                    tagBean.tagColor = tagJson.optString(decoder.decode(new byte[]{}, new byte[]{}));
                    tagBean.tagBgUrl = tagJson.optString(decoder.decode(new byte[]{}, new byte[]{}));
                    tagBean.tagDesc = tagJson.optString(decoder.decode(new byte[]{}, new byte[]{}));
                    // The level goes through setTagLevel, while the string fields are assigned
                    // directly; both end up as plain field writes on the bean.
                    TagBean.setTagLevel(tagBean, tagJson.optInt(decoder.decode(new byte[]{}, new byte[]{})));
                    commonData.tagBean = tagBean;
                }
                // VipLevelInfo is built from the whole VIP object, and a resource object nested
                // inside it also fills nobilityResourceInfo.
                JSONObject vipJson = json.optJSONObject(decoder.decode(new byte[]{}, new byte[]{}));
                if (vipJson != null) {
                    commonData.vipLevelInfo = new VipLevelInfo(vipJson);
                    JSONObject vipResourceJson = vipJson.optJSONObject(decoder.decode(new byte[]{}, new byte[]{}));
                    if (vipResourceJson != null) {
                        commonData.nobilityResourceInfo = new NobilityResourceInfo(vipResourceJson);
                    }
                }
                // Parsed after the VIP section, so a resource object found here replaces any
                // resource info taken from the VIP section. The badge info object built here is
                // not stored on CommonData.
                JSONObject badgeJson = json.optJSONObject(decoder.decode(new byte[]{}, new byte[]{}));
                if (badgeJson != null) {
                    new NobilityBadgeInfo(badgeJson);
                    JSONObject badgeResourceJson = badgeJson.optJSONObject(decoder.decode(new byte[]{}, new byte[]{}));
                    if (badgeResourceJson != null) {
                        commonData.nobilityResourceInfo = new NobilityResourceInfo(badgeResourceJson);
                    }
                }
                // The tail light bean is parsed by NameTailLightBean.fromJson and stays null when
                // the object is absent.
                JSONObject tailLightJson = json.optJSONObject(decoder.decode(new byte[]{}, new byte[]{}));
                if (tailLightJson != null) {
                    commonData.nameTailLightBean = NameTailLightBean.fromJson(tailLightJson);
                }
            } catch (JSONException e) {
            }
            // Reached both after a full parse and after a swallowed JSONException. Callers cannot
            // tell a partial parse from a complete one.
            return commonData;
        }

        public NameTailLightBean getNameTailLightBean2() {
            return nameTailLightBean;
        }

        /**
         * Serializes the fields into one JSON string that fromJson can read back. If any put
         * throws, the fallback string decoded at the start is returned instead of a partial
         * document.
         */
        public String toJson() {
            String result = ByteStringKeys.decode(new byte[]{}, new byte[]{});
            try {
                JSONObject json = new JSONObject();
                json.put(ByteStringKeys.decode(new byte[]{}, new byte[]{}), accountId);
                json.put(ByteStringKeys.decode(new byte[]{}, new byte[]{}), watchSource);
                json.put(ByteStringKeys.decode(new byte[]{}, new byte[]{}), watchSource2);
                // idScore is written only when it is non-empty, so an empty value and a null value
                // both leave the key out.
                if (!TextUtils.isEmpty(idScore)) {
                    json.put(ByteStringKeys.decode(new byte[]{}, new byte[]{}), idScore);
                }
                // On Android, JSONObject.put with a null value removes the mapping, so a null
                // prerogative, rewardRight, userId or similar string field is simply absent from
                // the output.
                json.put(ByteStringKeys.decode(new byte[]{}, new byte[]{}), prerogative);
                json.put(ByteStringKeys.decode(new byte[]{}, new byte[]{}), rewardRight);
                json.put(ByteStringKeys.decode(new byte[]{}, new byte[]{}), fanLevel);
                json.put(ByteStringKeys.decode(new byte[]{}, new byte[]{}), guardType);
                json.put(ByteStringKeys.decode(new byte[]{}, new byte[]{}), isNewUser);
                json.put(ByteStringKeys.decode(new byte[]{}, new byte[]{}), admin);
                json.put(ByteStringKeys.decode(new byte[]{}, new byte[]{}), familyBadgeUrl);
                json.put(ByteStringKeys.decode(new byte[]{}, new byte[]{}), userId);
                json.put(ByteStringKeys.decode(new byte[]{}, new byte[]{}), legionLevel);
                json.put(ByteStringKeys.decode(new byte[]{}, new byte[]{}), artifactStatus);
                json.put(ByteStringKeys.decode(new byte[]{}, new byte[]{}), chatFrame);
                json.put(ByteStringKeys.decode(new byte[]{}, new byte[]{}), chatBubbleUrl);
                json.put(ByteStringKeys.decode(new byte[]{}, new byte[]{}), chatBubbleFontColor);
                // The tag section is written only when a bean is present, mirroring fromJson,
                // which leaves tagBean null when the object is missing.
                if (tagBean != null) {
                    JSONObject tagJson = new JSONObject();
                    tagJson.put(ByteStringKeys.decode(new byte[]{}, new byte[]{}), TagBean.getTagId(tagBean));
                    tagJson.put(ByteStringKeys.decode(new byte[]{}, new byte[]{}), TagBean.getTagName(tagBean));
                    tagJson.put(ByteStringKeys.decode(new byte[]{}, new byte[]{}), TagBean.getTagIconUrl(tagBean));
                    tagJson.put(ByteStringKeys.decode(new byte[]{}, new byte[]{}), TagBean.getTagColor(tagBean));
                    tagJson.put(ByteStringKeys.decode(new byte[]{}, new byte[]{}), TagBean.getTagBgUrl(tagBean));
                    tagJson.put(ByteStringKeys.decode(new byte[]{}, new byte[]{}), TagBean.getTagDesc(tagBean));
                    tagJson.put(ByteStringKeys.decode(new byte[]{}, new byte[]{}), TagBean.getTagLevel(tagBean));
                    json.put(ByteStringKeys.decode(new byte[]{}, new byte[]{}), tagJson);
                }
                // Only name, desc, color, badgeUrl, level and tier are written here. A toJson and
                // fromJson round trip keeps those values and leaves the other VipLevelInfo fields
                // at their defaults.
                if (vipLevelInfo != null) {
                    JSONObject vipJson = new JSONObject();
                    vipJson.put(ByteStringKeys.decode(new byte[]{}, new byte[]{}), vipLevelInfo.getName());
                    vipJson.put(ByteStringKeys.decode(new byte[]{}, new byte[]{}), vipLevelInfo.getDesc());
                    vipJson.put(ByteStringKeys.decode(new byte[]{}, new byte[]{}), vipLevelInfo.getColor());
                    vipJson.put(ByteStringKeys.decode(new byte[]{}, new byte[]{}), vipLevelInfo.getBadgeUrl());
                    vipJson.put(ByteStringKeys.decode(new byte[]{}, new byte[]{}), vipLevelInfo.getLevel());
                    vipJson.put(ByteStringKeys.decode(new byte[]{}, new byte[]{}), vipLevelInfo.getTier());
                    json.put(ByteStringKeys.decode(new byte[]{}, new byte[]{}), vipJson);
                }
                // The nobility object is always added, even when no resource info exists, so the
                // output contains an empty object in that case.
                JSONObject nobilityJson = new JSONObject();
                json.put(ByteStringKeys.decode(new byte[]{}, new byte[]{}), nobilityJson);
                // Only the image URL of the resource info is written, so the animation URL does
                // not survive a round trip through this JSON.
                if (nobilityResourceInfo != null) {
                    JSONObject resourceJson = new JSONObject();
                    resourceJson.put(ByteStringKeys.decode(new byte[]{}, new byte[]{}), nobilityResourceInfo.getImageUrl());
                    nobilityJson.put(ByteStringKeys.decode(new byte[]{}, new byte[]{}), resourceJson);
                }
                // The tail light is read through getNameTailLightBean2 and serialized by
                // NameTailLightBean.toJson only when it is present.
                if (getNameTailLightBean2() != null) {
                    json.put(ByteStringKeys.decode(new byte[]{}, new byte[]{}), NameTailLightBean.toJson(getNameTailLightBean2()));
                }
                // The result is replaced only after every put has succeeded.
                result = json.toString();
            } catch (JSONException e) {
            }
            return result;
        }
    }

    /**
     * Returns 0, the Parcelable value that declares no file descriptors among the contents.
     */
    @Override // io.rong.imlib.model.MessageContent
    public int describeContents() {
        return 0;
    }

    @Override // io.rong.imlib.model.MessageContent
    public byte[] encode() {
        return new byte[0];
    }

    /**
     * Both probability methods are left to each concrete subclass, and nothing in this class calls
     * them.
     */
    @Override
    public abstract double probabilityOfSend(int i);

    @Override
    public abstract double probabilityOfShow(int i);

    @Override // io.rong.imlib.model.MessageContent, android.os.Parcelable
    public void writeToParcel(Parcel parcel, int i) {
    }

    /**
     * Resource holder for nobility display, holding an image URL and an animation URL. It can be
     * built from a JSON object or from a Parcel.
     */
    public static class NobilityResourceInfo extends com.app.immsg.msg.base.BaseContent.NobilityResourceInfo {
        /**
         * Standard Parcelable factory; createFromParcel delegates to the Parcel constructor, which
         * reads the fields in the order writeToParcel writes them.
         */
        public static final Creator<NobilityResourceInfo> CREATOR = new Creator<NobilityResourceInfo>() {
            @Override
            public NobilityResourceInfo createFromParcel(Parcel parcel) {
                return new NobilityResourceInfo(parcel);
            }

            @Override
            public NobilityResourceInfo[] newArray(int i) {
                return new NobilityResourceInfo[i];
            }
        };
        public String imageUrl;
        public String animationUrl;

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Each URL is looked up with optString under a key produced by its own XOR loop and
         * two-byte mask, so a missing key leaves the field as "".
         */
        public NobilityResourceInfo(JSONObject json) {
            byte[] imageKey = {};
            byte[] imageMask = {-68, 50};
            for (int i = 0, j = 0; i < 8; i++, j++) {
                if (j >= 2) {
                    j = 0;
                }
                imageKey[i] ^= imageMask[j];
            }
            this.imageUrl = json.optString(new String(imageKey, StandardCharsets.UTF_8));
            byte[] animationKey = {};
            byte[] animationMask = {-121, 12};
            for (int i = 0, j = 0; i < 7; i++, j++) {
                if (j >= 2) {
                    j = 0;
                }
                animationKey[i] ^= animationMask[j];
            }
            this.animationUrl = json.optString(new String(animationKey, StandardCharsets.UTF_8));
        }

        public String getImageUrl() {
            return this.imageUrl;
        }

        /**
         * Writes imageUrl and then animationUrl. The Parcel constructor reads them in the same
         * order, so changing one side requires the same change on the other.
         */
        @Override // android.os.Parcelable
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(this.imageUrl);
            parcel.writeString(this.animationUrl);
        }

        /**
         * Reads imageUrl and then animationUrl, matching the write order above.
         */
        public NobilityResourceInfo(Parcel parcel) {
            this.imageUrl = parcel.readString();
            this.animationUrl = parcel.readString();
        }
    }

    /**
     * Groups the entrance, badge and resource info of a nobility VIP. Each part may be null when
     * its JSON object was absent.
     */
    public static class NobilityVipInfo implements Parcelable {
        public static final Creator<NobilityVipInfo> CREATOR = new Creator<NobilityVipInfo>() {
            @Override
            public NobilityVipInfo createFromParcel(Parcel parcel) {
                return new NobilityVipInfo(parcel);
            }

            @Override
            public NobilityVipInfo[] newArray(int i) {
                return new NobilityVipInfo[i];
            }
        };
        public NobilityEntranceInfo entranceInfo;
        public NobilityBadgeInfo badgeInfo;
        public NobilityResourceInfo resourceInfo;

        @Override
        public int describeContents() {
            return 0;
        }

        public NobilityVipInfo() {
        }

        /**
         * Looks up three optional nested objects. A missing object leaves its field null instead
         * of building an empty bean.
         */
        public NobilityVipInfo(JSONObject json) {
            StringDecoder decoder = ByteStringKeys.decoder;
            JSONObject badgeJson = json.optJSONObject(decoder.decode(new byte[]{}, new byte[]{}));
            if (badgeJson != null) {
                this.badgeInfo = new NobilityBadgeInfo(badgeJson);
            }
            JSONObject resourceJson = json.optJSONObject(decoder.decode(new byte[]{}, new byte[]{}));
            if (resourceJson != null) {
                this.resourceInfo = new NobilityResourceInfo(resourceJson);
            }
            JSONObject entranceJson = json.optJSONObject(decoder.decode(new byte[]{}, new byte[]{}));
            if (entranceJson != null) {
                this.entranceInfo = new NobilityEntranceInfo(entranceJson);
            }
        }

        /**
         * Returns null when either the badge part or the entrance part is missing, so callers must
         * check for null. The resource part is never written.
         */
        public JSONObject toJson() {
            JSONObject json = new JSONObject();
            try {
                if (this.badgeInfo == null || this.entranceInfo == null) {
                    return null;
                }
                byte[] badgeKey = {};
                byte[] badgeMask = {43, -125};
                for (int i = 0, j = 0; i < badgeKey.length; i++, j++) {
                    if (j >= badgeMask.length) {
                        j = 0;
                    }
                    badgeKey[i] ^= badgeMask[j];
                }
                // The badge part is serialized by NobilityBadgeInfo.toJson under a key built by
                // the XOR loop above.
                json.put(new String(badgeKey, StandardCharsets.UTF_8), this.badgeInfo.toJson());
                byte[] entranceKey = {};
                byte[] entranceMask = {104, 85};
                for (int i = 0, j = 0; i < entranceKey.length; i++, j++) {
                    if (j >= entranceMask.length) {
                        j = 0;
                    }
                    entranceKey[i] ^= entranceMask[j];
                }
                json.put(new String(entranceKey, StandardCharsets.UTF_8), this.entranceInfo.toJson());
                return json;
            } catch (JSONException e) {
                e.printStackTrace();
                // After a JSONException, the partially filled object is returned rather than null,
                // unlike the missing-part case above.
                return json;
            }
        }

        /**
         * Writes the entrance part and then the badge part. The resource part is not parcelled, so
         * it is null after createFromParcel.
         */
        @Override // android.os.Parcelable
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeParcelable(this.entranceInfo, i);
            parcel.writeParcelable(this.badgeInfo, i);
        }

        /**
         * Reads the entrance part and then the badge part with each class's own class loader,
         * matching the write order above.
         */
        public NobilityVipInfo(Parcel parcel) {
            this.entranceInfo = (NobilityEntranceInfo) parcel.readParcelable(NobilityEntranceInfo.class.getClassLoader());
            this.badgeInfo = (NobilityBadgeInfo) parcel.readParcelable(NobilityBadgeInfo.class.getClassLoader());
        }
    }

    /**
     * Entrance effect details of a nobility VIP, with the same JSON constructor, toJson and
     * Parcelable forms as the other info beans.
     */
    public static class NobilityEntranceInfo implements Parcelable {
        public static final Creator<NobilityEntranceInfo> CREATOR = new Creator<NobilityEntranceInfo>() {
            @Override
            public NobilityEntranceInfo createFromParcel(Parcel parcel) {
                return new NobilityEntranceInfo(parcel);
            }

            @Override
            public NobilityEntranceInfo[] newArray(int i) {
                return new NobilityEntranceInfo[i];
            }
        };
        public int entranceType;
        public int level;
        public int duration;
        public String entranceName;
        public long expireTime;
        public String effectUrl;

        @Override
        public int describeContents() {
            return 0;
        }

        public NobilityEntranceInfo() {
        }

        /**
         * Missing keys leave string fields as "" and numeric fields as 0, because optString and
         * optInt are called without fallbacks.
         */
        public NobilityEntranceInfo(JSONObject json) {
            StringDecoder decoder = ByteStringKeys.decoder;
            this.entranceName = json.optString(decoder.decode(new byte[]{}, new byte[]{}));
            this.entranceType = json.optInt(decoder.decode(new byte[]{}, new byte[]{}));
            this.level = json.optInt(decoder.decode(new byte[]{}, new byte[]{}));
            this.duration = json.optInt(decoder.decode(new byte[]{}, new byte[]{}));
            // Read with optInt and widened to long, while toJson and the Parcel carry expireTime
            // as a long.
            this.expireTime = json.optInt(decoder.decode(new byte[]{}, new byte[]{}));
            this.effectUrl = json.optString(decoder.decode(new byte[]{}, new byte[]{}));
        }

        /**
         * Writes all six fields. A JSONException is printed and the object built so far is
         * returned.
         */
        public JSONObject toJson() {
            JSONObject json = new JSONObject();
            try {
                StringDecoder decoder = ByteStringKeys.decoder;
                json.put(decoder.decode(new byte[]{}, new byte[]{105, -41}), this.entranceName);
                json.put(decoder.decode(new byte[]{}, new byte[]{}), this.entranceType);
                json.put(decoder.decode(new byte[]{}, new byte[]{}), this.level);
                json.put(decoder.decode(new byte[]{}, new byte[]{}), this.duration);
                json.put(decoder.decode(new byte[]{}, new byte[]{}), this.expireTime);
                json.put(decoder.decode(new byte[]{}, new byte[]{}), this.effectUrl);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return json;
        }

        @Override // android.os.Parcelable
        public void writeToParcel(Parcel parcel, int i) {
            // Write order: name, type, level, duration, expireTime, effect URL. The Parcel
            // constructor must read in the same order.
            parcel.writeString(this.entranceName);
            parcel.writeInt(this.entranceType);
            parcel.writeInt(this.level);
            parcel.writeInt(this.duration);
            parcel.writeLong(this.expireTime);
            parcel.writeString(this.effectUrl);
        }

        /**
         * Reads the fields in the exact order writeToParcel writes them; expireTime is read as a
         * long to match writeLong.
         */
        public NobilityEntranceInfo(Parcel parcel) {
            this.entranceName = parcel.readString();
            this.entranceType = parcel.readInt();
            this.level = parcel.readInt();
            this.duration = parcel.readInt();
            this.expireTime = parcel.readLong();
            this.effectUrl = parcel.readString();
        }
    }

    /**
     * Badge details of a nobility VIP: an id, a name, two icon URLs, a background URL and a
     * description, all kept as strings.
     */
    public static class NobilityBadgeInfo implements Parcelable {
        public static final Creator<NobilityBadgeInfo> CREATOR = new Creator<NobilityBadgeInfo>() {
            @Override
            public NobilityBadgeInfo createFromParcel(Parcel parcel) {
                return new NobilityBadgeInfo(parcel);
            }

            @Override
            public NobilityBadgeInfo[] newArray(int i) {
                return new NobilityBadgeInfo[i];
            }
        };
        public String badgeId;
        public String badgeName;
        public String iconUrl;
        public String smallIconUrl;
        public String bgUrl;
        public String desc;

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Each field comes from optString without a fallback, so a missing key yields "".
         */
        public NobilityBadgeInfo(JSONObject json) {
            StringDecoder decoder = ByteStringKeys.decoder;
            this.badgeId = json.optString(decoder.decode(new byte[]{}, new byte[]{}));
            this.badgeName = json.optString(decoder.decode(new byte[]{}, new byte[]{}));
            this.iconUrl = json.optString(decoder.decode(new byte[]{}, new byte[]{}));
            this.smallIconUrl = json.optString(decoder.decode(new byte[]{}, new byte[]{}));
            this.bgUrl = json.optString(decoder.decode(new byte[]{}, new byte[]{}));
            this.desc = json.optString(decoder.decode(new byte[]{}, new byte[]{}));
        }

        /**
         * Writes the six string fields. Null fields are dropped from the object, because put with
         * a null value removes the mapping.
         */
        public JSONObject toJson() {
            JSONObject json = new JSONObject();
            try {
                StringDecoder decoder = ByteStringKeys.decoder;
                json.put(decoder.decode(new byte[]{}, new byte[]{66, -57}), this.badgeId);
                json.put(decoder.decode(new byte[]{}, new byte[]{}), this.badgeName);
                json.put(decoder.decode(new byte[]{}, new byte[]{}), this.iconUrl);
                json.put(decoder.decode(new byte[]{}, new byte[]{}), this.smallIconUrl);
                json.put(decoder.decode(new byte[]{}, new byte[]{}), this.bgUrl);
                json.put(decoder.decode(new byte[]{}, new byte[]{}), this.desc);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return json;
        }

        @Override // android.os.Parcelable
        public void writeToParcel(Parcel parcel, int i) {
            // Write order: id, name, icon, small icon, background, description. The Parcel
            // constructor reads in the same order.
            parcel.writeString(this.badgeId);
            parcel.writeString(this.badgeName);
            parcel.writeString(this.iconUrl);
            parcel.writeString(this.smallIconUrl);
            parcel.writeString(this.bgUrl);
            parcel.writeString(this.desc);
        }

        /**
         * Reads the six strings in the order writeToParcel writes them.
         */
        public NobilityBadgeInfo(Parcel parcel) {
            this.badgeId = parcel.readString();
            this.badgeName = parcel.readString();
            this.iconUrl = parcel.readString();
            this.smallIconUrl = parcel.readString();
            this.bgUrl = parcel.readString();
            this.desc = parcel.readString();
        }
    }

    /**
     * Full VIP level record with display strings, level numbers, time range, experience counters,
     * resource URLs, card state and a list of card levels. It has a JSON form and a Parcelable
     * form.
     */
    public static class VipLevelInfo implements Parcelable {
        public static final Creator<VipLevelInfo> CREATOR = new Creator<VipLevelInfo>() {
            @Override
            public VipLevelInfo createFromParcel(Parcel parcel) {
                return new VipLevelInfo(parcel);
            }

            @Override
            public VipLevelInfo[] newArray(int i) {
                return new VipLevelInfo[i];
            }
        };
        /**
         * String fields start as "" so that a bean built with the empty constructor never holds
         * null text.
         */
        public String name = "";
        public String desc = "";
        public String color = "";
        public String badgeUrl = "";
        public int level;
        public int grade;
        public String levelIcon = "";
        public int tier;
        public long startTime = 0L;
        public long expireTime = 0L;
        public int currentExp;
        public int nextExp;
        public int maxLevel;
        public String iconUrl = "";
        public String frameUrl = "";
        public String bubbleUrl = "";
        public String bgUrl = "";
        public String medalUrl = "";
        public String cardUrl = "";
        public String entranceUrl = "";
        public String effectUrl = "";
        public String extraInfo = "";
        public int cardLevel;
        public int cardStatus;
        /**
         * Stays null unless the JSON array or the Parcel supplies at least one entry.
         */
        public List<CardVipLevelInnerBean> cardLevels;

        @Override
        public int describeContents() {
            return 0;
        }

        public VipLevelInfo() {
        }

        /**
         * The first four string fields and levelIcon use optString without a fallback, and the
         * later ones pass "" explicitly. Either way, a missing key gives "".
         */
        public VipLevelInfo(JSONObject json) {
            StringDecoder decoder = ByteStringKeys.decoder;
            this.name = json.optString(decoder.decode(new byte[]{}, new byte[]{}));
            this.desc = json.optString(decoder.decode(new byte[]{}, new byte[]{}));
            this.color = json.optString(decoder.decode(new byte[]{}, new byte[]{}));
            this.badgeUrl = json.optString(decoder.decode(new byte[]{}, new byte[]{}));
            this.level = json.optInt(decoder.decode(new byte[]{}, new byte[]{}));
            this.grade = json.optInt(decoder.decode(new byte[]{}, new byte[]{}));
            this.levelIcon = json.optString(decoder.decode(new byte[]{}, new byte[]{}));
            this.tier = json.optInt(decoder.decode(new byte[]{}, new byte[]{}));
            this.startTime = json.optLong(decoder.decode(new byte[]{}, new byte[]{}), 0L);
            this.expireTime = json.optLong(decoder.decode(new byte[]{}, new byte[]{}), 0L);
            this.currentExp = json.optInt(decoder.decode(new byte[]{}, new byte[]{}), 0);
            this.nextExp = json.optInt(decoder.decode(new byte[]{}, new byte[]{}), 0);
            this.maxLevel = json.optInt(decoder.decode(new byte[]{}, new byte[]{}), 0);
            this.iconUrl = json.optString(decoder.decode(new byte[]{}, new byte[]{}), "");
            this.frameUrl = json.optString(decoder.decode(new byte[]{}, new byte[]{}), "");
            this.bubbleUrl = json.optString(decoder.decode(new byte[]{}, new byte[]{}), "");
            this.bgUrl = json.optString(decoder.decode(new byte[]{}, new byte[]{}), "");
            this.medalUrl = json.optString(decoder.decode(new byte[]{}, new byte[]{}), "");
            this.cardUrl = json.optString(decoder.decode(new byte[]{}, new byte[]{}), "");
            this.entranceUrl = json.optString(decoder.decode(new byte[]{}, new byte[]{}), "");
            this.effectUrl = json.optString(decoder.decode(new byte[]{}, new byte[]{}), "");
            this.extraInfo = json.optString(decoder.decode(new byte[]{}, new byte[]{}), "");
            // Card level and status come from a nested object. When that object is absent, both
            // stay 0.
            JSONObject cardJson = json.optJSONObject(decoder.decode(new byte[]{}, new byte[]{}));
            if (cardJson != null) {
                this.cardLevel = cardJson.optInt(decoder.decode(new byte[]{}, new byte[]{}), 0);
                this.cardStatus = cardJson.optInt(decoder.decode(new byte[]{}, new byte[]{}), 0);
            }
            // The list is created only for a non-empty array, so an empty or missing array leaves
            // cardLevels null rather than empty.
            JSONArray cardArray = json.optJSONArray(decoder.decode(new byte[]{}, new byte[]{}));
            if (cardArray != null && cardArray.length() > 0) {
                this.cardLevels = new ArrayList<>();
                for (int i = 0; i < cardArray.length(); i++) {
                    // A failure on one entry, such as a non-object element, is printed and skipped
                    // while the remaining entries are still parsed.
                    try {
                        JSONObject itemJson = cardArray.getJSONObject(i);
                        if (itemJson != null) {
                            this.cardLevels.add(new CardVipLevelInnerBean(itemJson));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        public String getName() {
            return this.name;
        }

        public String getDesc() {
            return this.desc;
        }

        public String getColor() {
            return this.color;
        }

        public String getBadgeUrl() {
            return this.badgeUrl;
        }

        public int getLevel() {
            return this.level;
        }

        public int getGrade() {
            return this.grade;
        }

        public int getTier() {
            return this.tier;
        }

        /**
         * Writes every scalar field and the nested card object. Any JSONException is printed and
         * the object built so far is returned.
         */
        public JSONObject toJson() {
            JSONObject json = new JSONObject();
            try {
                json.put(ByteStringKeys.decode(new byte[]{}, new byte[]{}), this.name);
                json.put(ByteStringKeys.decode(new byte[]{}, new byte[]{}), this.desc);
                json.put(ByteStringKeys.decode(new byte[]{}, new byte[]{}), this.color);
                json.put(ByteStringKeys.decode(new byte[]{}, new byte[]{}), this.badgeUrl);
                json.put(ByteStringKeys.decode(new byte[]{}, new byte[]{}), this.level);
                json.put(ByteStringKeys.decode(new byte[]{}, new byte[]{}), this.grade);
                json.put(ByteStringKeys.decode(new byte[]{}, new byte[]{}), this.levelIcon);
                json.put(ByteStringKeys.decode(new byte[]{}, new byte[]{}), this.tier);
                json.put(ByteStringKeys.decode(new byte[]{}, new byte[]{}), this.startTime);
                json.put(ByteStringKeys.decode(new byte[]{}, new byte[]{}), this.expireTime);
                json.put(ByteStringKeys.decode(new byte[]{}, new byte[]{}), this.currentExp);
                json.put(ByteStringKeys.decode(new byte[]{}, new byte[]{}), this.nextExp);
                json.put(ByteStringKeys.decode(new byte[]{}, new byte[]{}), this.maxLevel);
                json.put(ByteStringKeys.decode(new byte[]{}, new byte[]{}), this.iconUrl);
                json.put(ByteStringKeys.decode(new byte[]{}, new byte[]{}), this.frameUrl);
                json.put(ByteStringKeys.decode(new byte[]{}, new byte[]{}), this.bubbleUrl);
                json.put(ByteStringKeys.decode(new byte[]{}, new byte[]{}), this.bgUrl);
                json.put(ByteStringKeys.decode(new byte[]{}, new byte[]{}), this.medalUrl);
                json.put(ByteStringKeys.decode(new byte[]{}, new byte[]{}), this.cardUrl);
                json.put(ByteStringKeys.decode(new byte[]{}, new byte[]{}), this.entranceUrl);
                json.put(ByteStringKeys.decode(new byte[]{}, new byte[]{}), this.effectUrl);
                json.put(ByteStringKeys.decode(new byte[]{}, new byte[]{}), this.extraInfo);
                // The card object is always written, even when cardLevel and cardStatus are both
                // 0.
                JSONObject cardJson = new JSONObject();
                cardJson.put(ByteStringKeys.decode(new byte[]{}, new byte[]{}), this.cardLevel);
                cardJson.put(ByteStringKeys.decode(new byte[]{}, new byte[]{}), this.cardStatus);
                json.put(ByteStringKeys.decode(new byte[]{}, new byte[]{}), cardJson);
                List<CardVipLevelInnerBean> list = this.cardLevels;
                // The card level array is written only for a non-empty list, matching the JSON
                // constructor, which leaves the list null for an empty array.
                if (list != null && !list.isEmpty()) {
                    JSONArray cardArray = new JSONArray();
                    for (CardVipLevelInnerBean cardVipLevelInnerBean : this.cardLevels) {
                        cardArray.put(cardVipLevelInnerBean.toJson());
                    }
                    json.put(ByteStringKeys.decode(new byte[]{}, new byte[]{}), cardArray);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return json;
        }

        /**
         * Appends each field after a decoded label, and closes string fields with a quote. The
         * builder, cardLevels and a closing brace are then handed to d_2.r, whose result is
         * returned.
         */
        @Override
        public String toString() {
            return androidx.constraintlayout.core.state.d_2.r(new StringBuilder()
                    .append(ByteStringKeys.decode(new byte[]{}, new byte[]{})).append(this.name).append('\'')
                    .append(ByteStringKeys.decode(new byte[]{}, new byte[]{})).append(this.desc).append('\'')
                    .append(ByteStringKeys.decode(new byte[]{}, new byte[]{})).append(this.color).append('\'')
                    .append(ByteStringKeys.decode(new byte[]{}, new byte[]{})).append(this.badgeUrl).append('\'')
                    .append(ByteStringKeys.decode(new byte[]{}, new byte[]{})).append(this.level)
                    .append(ByteStringKeys.decode(new byte[]{}, new byte[]{})).append(this.grade)
                    .append(ByteStringKeys.decode(new byte[]{}, new byte[]{})).append(this.tier)
                    .append(ByteStringKeys.decode(new byte[]{}, new byte[]{})).append(this.levelIcon).append('\'')
                    .append(ByteStringKeys.decode(new byte[]{}, new byte[]{})).append(this.startTime)
                    .append(ByteStringKeys.decode(new byte[]{}, new byte[]{})).append(this.expireTime)
                    .append(ByteStringKeys.decode(new byte[]{}, new byte[]{})).append(this.currentExp)
                    .append(ByteStringKeys.decode(new byte[]{}, new byte[]{})).append(this.nextExp)
                    .append(ByteStringKeys.decode(new byte[]{}, new byte[]{})).append(this.maxLevel)
                    .append(ByteStringKeys.decode(new byte[]{}, new byte[]{})).append(this.iconUrl).append('\'')
                    .append(ByteStringKeys.decode(new byte[]{}, new byte[]{})).append(this.frameUrl).append('\'')
                    .append(ByteStringKeys.decode(new byte[]{}, new byte[]{})).append(this.bubbleUrl).append('\'')
                    .append(ByteStringKeys.decode(new byte[]{}, new byte[]{})).append(this.bgUrl).append('\'')
                    .append(ByteStringKeys.decode(new byte[]{}, new byte[]{})).append(this.medalUrl).append('\'')
                    .append(ByteStringKeys.decode(new byte[]{}, new byte[]{})).append(this.cardUrl).append('\'')
                    .append(ByteStringKeys.decode(new byte[]{}, new byte[]{})).append(this.entranceUrl).append('\'')
                    .append(ByteStringKeys.decode(new byte[]{}, new byte[]{})).append(this.effectUrl).append('\'')
                    .append(ByteStringKeys.decode(new byte[]{}, new byte[]{})).append(this.extraInfo).append('\'')
                    .append(ByteStringKeys.decode(new byte[]{}, new byte[]{})).append(this.cardLevel).append('\'')
                    .append(ByteStringKeys.decode(new byte[]{}, new byte[]{})).append(this.cardStatus).append('\'')
                    .append(ByteStringKeys.decode(new byte[]{}, new byte[]{})), this.cardLevels, '}');
        }

        /**
         * The write order must match the Parcel constructor exactly: four strings, two ints,
         * levelIcon, tier, two longs, three ints, nine URL and extra strings, two card ints, then
         * the typed list.
         */
        @Override // android.os.Parcelable
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(this.name);
            parcel.writeString(this.desc);
            parcel.writeString(this.color);
            parcel.writeString(this.badgeUrl);
            parcel.writeInt(this.level);
            parcel.writeInt(this.grade);
            parcel.writeString(this.levelIcon);
            parcel.writeInt(this.tier);
            parcel.writeLong(this.startTime);
            parcel.writeLong(this.expireTime);
            parcel.writeInt(this.currentExp);
            parcel.writeInt(this.nextExp);
            parcel.writeInt(this.maxLevel);
            parcel.writeString(this.iconUrl);
            parcel.writeString(this.frameUrl);
            parcel.writeString(this.bubbleUrl);
            parcel.writeString(this.bgUrl);
            parcel.writeString(this.medalUrl);
            parcel.writeString(this.cardUrl);
            parcel.writeString(this.entranceUrl);
            parcel.writeString(this.effectUrl);
            parcel.writeString(this.extraInfo);
            parcel.writeInt(this.cardLevel);
            parcel.writeInt(this.cardStatus);
            // writeTypedList accepts a null list, and createTypedArrayList on the reading side
            // then returns null, so a null cardLevels stays null through the Parcel.
            parcel.writeTypedList(this.cardLevels);
        }

        /**
         * Reads in the same order as writeToParcel. Reordering either side shifts every later
         * value into the wrong field.
         */
        public VipLevelInfo(Parcel parcel) {
            this.name = parcel.readString();
            this.desc = parcel.readString();
            this.color = parcel.readString();
            this.badgeUrl = parcel.readString();
            this.level = parcel.readInt();
            this.grade = parcel.readInt();
            this.levelIcon = parcel.readString();
            this.tier = parcel.readInt();
            this.startTime = parcel.readLong();
            this.expireTime = parcel.readLong();
            this.currentExp = parcel.readInt();
            this.nextExp = parcel.readInt();
            this.maxLevel = parcel.readInt();
            this.iconUrl = parcel.readString();
            this.frameUrl = parcel.readString();
            this.bubbleUrl = parcel.readString();
            this.bgUrl = parcel.readString();
            this.medalUrl = parcel.readString();
            this.cardUrl = parcel.readString();
            this.entranceUrl = parcel.readString();
            this.effectUrl = parcel.readString();
            this.extraInfo = parcel.readString();
            this.cardLevel = parcel.readInt();
            this.cardStatus = parcel.readInt();
            // Entries are rebuilt through the CardVipLevelInnerBean CREATOR.
            this.cardLevels = parcel.createTypedArrayList(CardVipLevelInnerBean.CREATOR);
        }
    }

    /**
     * Plain tag data without serialization of its own. CommonData.fromJson and toJson read and
     * write its fields through the static helpers below.
     */
    public static class TagBean {
        public String tagId;
        public String tagName;
        public String tagIconUrl;
        public String tagColor;
        public String tagBgUrl;
        public String tagDesc;
        public int tagLevel;

        /**
         * The static accessors take the bean as an argument. Each one dereferences it, so passing
         * null throws NullPointerException.
         */
        public static String getTagId(TagBean tagBean) {
            return tagBean.tagId;
        }

        public static String getTagName(TagBean tagBean) {
            return tagBean.tagName;
        }

        public static String getTagIconUrl(TagBean tagBean) {
            return tagBean.tagIconUrl;
        }

        public static String getTagColor(TagBean tagBean) {
            return tagBean.tagColor;
        }

        public static String getTagBgUrl(TagBean tagBean) {
            return tagBean.tagBgUrl;
        }

        public static String getTagDesc(TagBean tagBean) {
            return tagBean.tagDesc;
        }

        public static int getTagLevel(TagBean tagBean) {
            return tagBean.tagLevel;
        }

        /**
         * Stores the level and returns the same value, for example setTagLevel(bean, 3) sets
         * tagLevel to 3 and returns 3.
         */
        public static int setTagLevel(TagBean tagBean, int tagLevel) {
            tagBean.tagLevel = tagLevel;
            return tagLevel;
        }
    }
}
