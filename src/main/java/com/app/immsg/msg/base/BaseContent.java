/*
 * Abstract base for chat message payloads built on the messaging library's MessageContent. Each
 * subclass supplies its tag and its send and show probabilities, while the sender attributes
 * shared by every message type live in one CommonData instance. CommonData travels as a JSON
 * string: writeCommonDataToJson puts it under a single key of the message's JSON, and
 * writeCommonDataToParcel writes it as one Parcel string, with fromJsonString and toJsonString
 * converting it both ways. Nested beans for tags, VIP levels, nobility badges and resources, and
 * screen honors are built from JSON objects, and most are Parcelable with a fixed field order. The
 * outer getters and setters act on whichever CommonData is current, so replacing it wholesale
 * discards values set earlier.
 */
package com.app.immsg.msg.base;

import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.app.KeyedValueHelpers;
import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.beam.data.BeamDataUtils;
import com.app.live.StringDecryptor;
import com.app.safe.SafeJsonObject;
import com.app.user.account.AccountManager2;
import com.app.user.account.MeVipInfo;
import com.app.user.vip.CardVipLevelInnerBean;
import com.live.immsgmodel.MessageFlowHideBean;
import com.live.immsgmodel.NameTailLightBean;

import com.app.livesdk.StringDecoder;
import app.log2.DebugLog;

import io.rong.common.ParcelUtils;
import io.rong.imlib.model.MessageContent;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseContent extends MessageContent implements MessageProbability {
    /**
     * Local-send flag, false until setIsMine(true) is called. Only that setter changes it, and
     * turning it on also copies the current account level into commonData.
     */
    private boolean isMine = false;

    public int userNameColor = 0;

    /**
     * Stays null until getCUUIDFromJson receives a non-null object. A null object leaves any
     * earlier value in place.
     */
    public String _cuuid_ = null;

    /**
     * Leaves commonData at the field initialiser's fresh CommonData, whose user level starts at 1
     * and whose other numbers start at 0.
     */
    public BaseContent() {
    }

    /**
     * The bytes are not read here, so the instance starts with the same defaults as the no-arg
     * constructor. Any decoding of the payload has to happen after this constructor returns.
     */
    public BaseContent(byte[] data) {
    }

    /**
     * provide a method to get sender username..*
     */
    public String getSenderUsername() {
        // The base value is the empty string, never null. A message type that carries a sender
        // name has to override this.
        return "";
    }

    /**
     * provide a method to get message content.*
     */
    public String getMessageContent() {
        // Same contract as getSenderUsername: empty and non-null unless a subclass overrides it.
        return "";
    }

    /**
     * provide a method to get message tag.*
     */
    public abstract String getMessageTag();

    /**
     * Never null through the code shown, because fromJsonString always returns an object and
     * setCommonData ignores null. It is replaced wholesale by readCommonDataFromJson,
     * readCommonDataFromParcel and setCommonData, so values set earlier through the outer setters
     * are lost at that point.
     */
    protected CommonData commonData = new CommonData();

    @Override
    public byte[] encode() {
        // Returns an empty array here. A subclass that must send a body has to override it and
        // produce its own bytes.
        return new byte[0];
    }

    public void getCUUIDFromJson(JSONObject jsonObject) {
        if (jsonObject != null) {
            // The key text comes from StringDecryptor and the lookup goes through
            // AnchorSubJsonUtils. The result overwrites any earlier _cuuid_.
            _cuuid_ = AnchorSubJsonUtils.getJsonString("", "", StringDecryptor.decrypt("", ""), jsonObject);
        }
    }

    public boolean getIsMine() {
        return isMine;
    }

    public void setIsMine(boolean mine) {
        isMine = mine;
        // 表示本地发送消息，用于标记自己的消息的userlevel
        if (isMine) {
            // Requires AccountManager2.instance and its current account to be non-null. Calling
            // setIsMine(false) leaves mUserLevel as it was. A readCommonData call made after this
            // one replaces commonData, so the level stamped here is lost.
            commonData.mUserLevel = AccountManager2.instance.getCurrentAccount().level;
        }
    }

    /**
     * Each subclass answers for a given follower count. Nothing in this class bounds or checks the
     * value it returns.
     */
    @Override
    public abstract double probabilityOfSend(int followerNumber);

    @Override
    public abstract double probabilityOfShow(int followrNumber);

    public void readCommonDataFromJson(JSONObject jsonObject) {
        // jsonObject must be non-null. A missing key yields "", which fromJsonString swaps for its
        // default text. commonData is therefore always replaced by a new instance rather than left
        // as it was.
        String commonDataJSON = jsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "");
        commonData = CommonData.fromJsonString(commonDataJSON);
    }

    public void writeCommonDataToJson(JSONObject jsonObject) {
        try {
            // CommonData is stored as a JSON string value, not as a nested object, so readers must
            // take it back with optString. A JSONException here is swallowed and the key is simply
            // not added.
            jsonObject.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), commonData.toJsonString());
        } catch (JSONException e) {
        }
    }

    public void readCommonDataFromParcel(Parcel in) {
        // Reads exactly one string, matching the single string writeCommonDataToParcel writes. A
        // subclass that adds Parcel fields must read them in the same order it writes them.
        String commonDataJSON = ParcelUtils.readFromParcel(in);
        commonData = CommonData.fromJsonString(commonDataJSON);
    }

    public void writeCommonDataToParcel(Parcel out) {
        // Writes the whole CommonData as one JSON string. Any CommonData field that toJsonString
        // does not write is therefore lost across a Parcel.
        ParcelUtils.writeToParcel(out, commonData.toJsonString());
    }

    /** A content in a parcel: its common data, which {@link #readCommonDataFromParcel} reads back. */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        writeCommonDataToParcel(out);
    }

    /**
     * Mutable holder of sender display attributes shared by all message types. Public fields are
     * set directly. Private fields are set through either the static helpers ending in 2 or the
     * instance accessors, and both touch the same fields. fromJsonString and toJsonString turn it
     * into and out of the JSON text that BaseContent embeds.
     */
    public static class CommonData {
        /**
         * The default of 1 matches the fallback fromJsonString passes to optLong, so a missing
         * level reads back as 1, not 0.
         */
        public long mUserLevel = 1;
        public int mWatchSource = 0;
        public int mWatchSource2 = 0;
        public int fanLevel = 0;
        public int guardType = 0;
        public String familyBadgeUrl = "";
        public int is_new_user = 0;                     // 是否是新用户
        public String mUserId;
        private int legionLevel;//军团等级
        private boolean artifactStatus;
        private String sType = "";

        /**
         * 聊天框
         */
        private String chatFrame;

        /**
         * 聊天气泡
         */
        private String chatBubbleUrl;

        /**
         * These three start null in a new CommonData but become "" after fromJsonString, which
         * reads an absent key as the empty string.
         */
        public String mIdScore;
        public String mPrerogative;
        public String rewardRight;
        public int adminType = 0;

        /**
         * Null unless set directly, by setTagBean, or by fromJsonString when the nested tag object
         * is present.
         */
        public TagBean mTagBean;

        /**
         * vip用户类型
         */
        private VipLevelInfo mVipLevelInfo;

        //NVIP
        private NobilityBadgeInfo mNobilityBadgeInfo;

        /**
         * Can be set from the VIP object or from the badge object in fromJsonString. The badge
         * source is read second and wins.
         */
        private NobilityResourceInfo mNobilityResourceInfo;

        /**
         * 聊天气泡文字颜色
         */
        private String chatBubbleFontColor;

        private int accompanyDays;//陪伴天数
        private boolean isSubscibeAnchor; // 是否订阅主播
        private boolean isSubscribeAnchorUpgrade;
        private int accompanyStatus;//陪伴状态
        /**
         * Null until parsed or set. isHaveAccompanyGiftBg treats null the same as an empty list.
         */
        private JSONArray mAccompanyList;
        private MessageFlowHideBean messageFlowHideBean;
        private NameTailLightBean nameTailLightBean;

        private String giftMessageTag;
        private String exclusiveTitle;
        /**
         * Filled only by setMePlusInfo or by fromJsonString from a non-empty text value.
         * toJsonString writes it only when it is non-null.
         */
        private MeVipInfo mMePlusInfo;
        private ScreenInfo screenInfo;

        /**
         * Static accessors that take the instance as an argument. Each reads or writes exactly the
         * same field as its instance counterpart and does not check for a null argument.
         */
        public static int getAccompanyDays2(CommonData commonData) {
            return commonData.accompanyDays;
        }

        public static int getAccompanyStatus2(CommonData commonData) {
            return commonData.accompanyStatus;
        }

        public static boolean getArtifactStatus2(CommonData commonData) {
            return commonData.artifactStatus;
        }

        public static String getChatBubbleFontColor2(CommonData commonData) {
            return commonData.chatBubbleFontColor;
        }

        public static String getChatBubbleUrl2(CommonData commonData) {
            return commonData.chatBubbleUrl;
        }

        public static String getChatFrame2(CommonData commonData) {
            return commonData.chatFrame;
        }

        public static String getExclusiveTitle2(CommonData commonData) {
            return commonData.exclusiveTitle;
        }

        public static String getGiftMessageTag2(CommonData commonData) {
            return commonData.giftMessageTag;
        }

        public static int getLegionLevel2(CommonData commonData) {
            return commonData.legionLevel;
        }

        public static JSONArray getmAccompanyList2(CommonData commonData) {
            return commonData.mAccompanyList;
        }

        public static void setAccompanyDays2(CommonData commonData, int i) {
            commonData.accompanyDays = i;
        }

        public static void setAccompanyStatus2(CommonData commonData, int i) {
            commonData.accompanyStatus = i;
        }

        public static void setArtifactStatus2(CommonData commonData, boolean z) {
            commonData.artifactStatus = z;
        }

        public static void setChatBubbleFontColor2(CommonData commonData, String str) {
            commonData.chatBubbleFontColor = str;
        }

        public static void setChatBubbleUrl2(CommonData commonData, String str) {
            commonData.chatBubbleUrl = str;
        }

        public static void setChatFrame2(CommonData commonData, String str) {
            commonData.chatFrame = str;
        }

        public static void setExclusiveTitle2(CommonData commonData, String str) {
            commonData.exclusiveTitle = str;
        }

        public static void setGiftMessageTag2(CommonData commonData, String str) {
            commonData.giftMessageTag = str;
        }

        public static void setSubscibeAnchor2(CommonData commonData, boolean z) {
            commonData.isSubscibeAnchor = z;
        }

        public static void setSubscribeAnchorUpgrade(CommonData commonData, boolean z) {
            commonData.isSubscribeAnchorUpgrade = z;
        }

        public static void setLegionLevel2(CommonData commonData, int i) {
            commonData.legionLevel = i;
        }

        public static void setmAccompanyList2(CommonData commonData, JSONArray jSONArray) {
            commonData.mAccompanyList = jSONArray;
        }

        public static void setNobilityBadgeInfo2(CommonData commonData, NobilityBadgeInfo nobilityBadgeInfo) {
            commonData.mNobilityBadgeInfo = nobilityBadgeInfo;
        }

        public static void setNobilityResourceInfo2(CommonData commonData, NobilityResourceInfo nobilityResourceInfo) {
            commonData.mNobilityResourceInfo = nobilityResourceInfo;
        }

        public static void setVipLevelInfo2(CommonData commonData, VipLevelInfo vipLevelInfo) {
            commonData.mVipLevelInfo = vipLevelInfo;
        }

        public static void setMessageFlowHideBean2(CommonData commonData, MessageFlowHideBean messageFlowHideBean) {
            commonData.messageFlowHideBean = messageFlowHideBean;
        }

        /**
         * Never returns null. Null or empty input is replaced by a default text before parsing. A
         * JSONException at any step ends parsing, and the object comes back with the fields read
         * so far and defaults for the rest. For example, text that is not JSON gives level 1,
         * every int 0 and every bean null.
         */
        public static CommonData fromJsonString(String commonDataJson) {
            CommonData commonData = new CommonData();
            String StringJson = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            if (!TextUtils.isEmpty(commonDataJson)) {
                StringJson = commonDataJson;
            }

            try {
                // Throws JSONException on text that is not a JSON object. The catch below turns
                // that into an all-default result.
                JSONObject object = new JSONObject(StringJson);
                // optLong falls back to 1 and the optInt calls below fall back to 0, so absent
                // keys leave the same numbers the field initialisers give.
                commonData.mUserLevel = object.optLong(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 1);
                commonData.mWatchSource = object.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0);
                commonData.mWatchSource2 = object.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0);
                commonData.mIdScore = object.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "");
                commonData.mPrerogative = object.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "");
                commonData.rewardRight = object.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "");
                commonData.fanLevel = object.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0);
                commonData.guardType = object.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0);
                commonData.is_new_user = object.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0);
                commonData.adminType = object.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0);
                // The one-argument optString returns "" for an absent key, so familyBadgeUrl and
                // mUserId come back as empty strings, never null. The one-argument optInt and
                // optBoolean below likewise give 0 and false.
                commonData.familyBadgeUrl = object.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                commonData.mUserId = object.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                commonData.legionLevel = object.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                commonData.artifactStatus = object.optBoolean(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                commonData.chatFrame = object.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                commonData.chatBubbleUrl = object.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                commonData.chatBubbleFontColor = object.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                // sType falls back to a decoded default when its key is absent. isAiUser later
                // compares sType against a decoded constant.
                commonData.sType = object.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));

                //tag bean
                JSONObject tagBean = object.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                // A TagBean is created only when the nested object is present. Otherwise mTagBean
                // stays null and toJsonString writes no tag object.
                if (tagBean != null) {
                    TagBean bean = new TagBean();
                    bean.setTagUid(tagBean.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                    bean.setTagUrl(tagBean.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                    bean.setTagColorStart(tagBean.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                    bean.setTagColorEnd(tagBean.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                    bean.setTagBoderColor(tagBean.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                    bean.setTagTxt(tagBean.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                    bean.setTagLevel(tagBean.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                    commonData.mTagBean = bean;
                }

                //vip bean
                JSONObject vipLevelInfo = object.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                if (vipLevelInfo != null) {
                    // VipLevelInfo is built from the whole nested object. A resource object found
                    // inside it sets mNobilityResourceInfo.
                    commonData.setVipLevelInfo(new VipLevelInfo(vipLevelInfo));
                    JSONObject nobresourceJson = vipLevelInfo.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    if (nobresourceJson != null) {
                        commonData.setNobilityResourceInfo(new NobilityResourceInfo(nobresourceJson));
                    }
                }

                // This block runs after the VIP block, so a resource object inside the badge
                // object overwrites one taken from the VIP object. When neither object exists,
                // mNobilityResourceInfo stays null.
                JSONObject nobBadgeJson = object.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                if (nobBadgeJson != null) {
                    commonData.setNobilityBadgeInfo(new NobilityBadgeInfo(nobBadgeJson));
                    JSONObject resourceJson = nobBadgeJson.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    if (resourceJson != null) {
                        commonData.setNobilityResourceInfo(new NobilityResourceInfo(resourceJson));
                    }
                }

                JSONObject screenJson = object.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                if (screenJson != null) {
                    // A ScreenInfo is created whenever the nested object exists, even if that
                    // object lacks the honor object; in that case its HonerInfo is null.
                    commonData.setScreenInfo(new ScreenInfo(screenJson));
                }

                JSONObject nameTailLightJson = object.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                if (nameTailLightJson != null) {
                    // Parsing of these two beans is delegated to their own fromJson methods.
                    // Absent objects leave the fields null.
                    NameTailLightBean nameTailLightBean = NameTailLightBean.fromJson(nameTailLightJson);
                    commonData.setNameTailLightBean(nameTailLightBean);
                }

                JSONObject messageFlowJson = object.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                if (messageFlowJson != null) {
                    MessageFlowHideBean messageFlowHideBean = MessageFlowHideBean.fromJson(messageFlowJson);
                    commonData.setMessageFlowHideBean(messageFlowHideBean);
                }
                // 是否订阅
                commonData.isSubscibeAnchor = object.optBoolean(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                // 新的订阅升级
                commonData.isSubscribeAnchorUpgrade = object.optBoolean(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                //礼物Tag
                commonData.giftMessageTag = object.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                // Accompany days, status and list all come from one nested object. Without that
                // object they stay 0, 0 and null.
                JSONObject familyGiftJson = object.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                if (familyGiftJson != null) {
                    commonData.setAccompanyDays(familyGiftJson.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                    commonData.setAccompanyStatus(familyGiftJson.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                    commonData.setmAccompanyList(familyGiftJson.optJSONArray(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                }
                // Read as text. When toJsonString stored the title as a JSON object, optString
                // returns that object's JSON text, which toJsonString can parse again on the next
                // write.
                String exclusiveTitle = object.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                commonData.exclusiveTitle = exclusiveTitle;

                //plus bean
                String mePlusPacket = object.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                // Only non-empty text is parsed, through SafeJsonObject and MeVipInfo.fromJson. An
                // empty or absent value leaves mMePlusInfo null.
                if (!TextUtils.isEmpty(mePlusPacket)) {
                    SafeJsonObject multiObj = new SafeJsonObject(mePlusPacket);
                    MeVipInfo plusBean = MeVipInfo.fromJson(multiObj);
                    commonData.setMePlusInfo(plusBean);
                }

            } catch (JSONException e) {
            }

            // Returned even after a failure, holding whatever was assigned before the exception.
            return commonData;
        }

        /**
         * Builds the JSON text that fromJsonString reads. s starts as a decoded default and is
         * replaced only after the whole object is built. Any JSONException, including one from a
         * malformed exclusiveTitle, makes the method return that default instead of a partial
         * object.
         */
        public String toJsonString() {
            String s = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            try {
                JSONObject object = new JSONObject();
                object.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), mUserLevel);
                object.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), mWatchSource);
                object.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), mWatchSource2);
                // mIdScore is written only when non-empty. Since fromJsonString reads an absent
                // key as "", both null and "" round-trip to "".
                if (!TextUtils.isEmpty(mIdScore)) {
                    object.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), mIdScore);
                }
                // With org.json, put with a null value removes the key rather than storing null. A
                // null mPrerogative, rewardRight, familyBadgeUrl or mUserId is therefore absent
                // from the output and reads back as "".
                object.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), mPrerogative);
                object.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), rewardRight);
                object.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), fanLevel);
                object.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), guardType);
                object.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), is_new_user);
                object.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), adminType);
                object.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), familyBadgeUrl);
                object.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), mUserId);
                object.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), legionLevel);
                object.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), artifactStatus);
                object.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), chatFrame);
                object.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), chatBubbleUrl);
                object.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), chatBubbleFontColor);
                object.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), sType);

                // The tag object is added only when mTagBean is set. All seven tag values are
                // copied, matching the seven that fromJsonString reads back.
                if (mTagBean != null) {
                    JSONObject tagObj = new JSONObject();
                    tagObj.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), mTagBean.getTagUid());
                    tagObj.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), mTagBean.getTagUrl());
                    tagObj.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), mTagBean.getTagColorStart());
                    tagObj.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), mTagBean.getTagColorEnd());
                    tagObj.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), mTagBean.getTagBoderColor());
                    tagObj.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), mTagBean.getTagTxt());
                    tagObj.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), mTagBean.getTagLevel());
                    object.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), tagObj);
                }

                // Only six VIP values are written here, fewer than getVipLevelInfoJson produces.
                // The other VipLevelInfo fields are not carried through this JSON.
                if (mVipLevelInfo != null) {
                    JSONObject vipObj = new JSONObject();
                    vipObj.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), mVipLevelInfo.getVipUrl());
                    vipObj.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), mVipLevelInfo.getVipColorStart());
                    vipObj.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), mVipLevelInfo.getVipColorEnd());
                    vipObj.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), mVipLevelInfo.getVipBoderColor());
                    vipObj.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), mVipLevelInfo.getVipLevel());
                    vipObj.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), mVipLevelInfo.getType());
                    object.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), vipObj);
                }

                // The badge object is added even when it is empty. Only the resource's webp url is
                // nested inside it, so the badge strings and the other resource url are not
                // carried.
                JSONObject nobBadgeObj = new JSONObject();
                object.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), nobBadgeObj);
                if (mNobilityResourceInfo != null) {
                    JSONObject nobvipObj = new JSONObject();
                    nobvipObj.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), mNobilityResourceInfo.getNVipWebpUrl());
                    nobBadgeObj.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), nobvipObj);
                }

                if (screenInfo != null) {
                    // getScreenInfoJson returns null when there is no HonerInfo, and put with null
                    // then leaves the key out.
                    object.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), screenInfo.getScreenInfoJson());
                }

                // Both beans are written only when set, each through its own toJson method.
                if (getNameTailLightBean() != null) {
                    object.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), NameTailLightBean.toJson(getNameTailLightBean()));
                }

                if (getMessageFlowHideBean() != null) {
                    object.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), MessageFlowHideBean.toJson(getMessageFlowHideBean()));
                }

                // The two subscribe flags and the gift tag are written unconditionally. A null
                // giftMessageTag drops its key.
                object.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), isSubscibeAnchor);
                object.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), isSubscribeAnchorUpgrade);
                object.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), giftMessageTag);
                // The accompany object is always added. A null list leaves only days and status
                // inside it.
                JSONObject jsonFamilyGift = new JSONObject();
                jsonFamilyGift.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), accompanyDays);
                jsonFamilyGift.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), accompanyStatus);
                jsonFamilyGift.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), mAccompanyList);
                object.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), jsonFamilyGift);
                // exclusiveTitle must hold JSON object text. Anything else makes the JSONObject
                // constructor throw, and the whole method then returns its default text.
                if (!TextUtils.isEmpty(exclusiveTitle)) {
                    JSONObject jsonObject = new JSONObject(exclusiveTitle);
                    object.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), jsonObject);
                    // Only when there is no chat bubble url of its own are two values from the
                    // title object added as top-level entries.
                    if (TextUtils.isEmpty(chatBubbleUrl)) {
                        object.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), jsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                        object.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), jsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                    }
                }

                if (mMePlusInfo != null) {
                    // The plus info is stored under the key held in mePlus, as whatever
                    // toSimpleJson returns.
                    String mePlus = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    object.put(mePlus, mMePlusInfo.toSimpleJson());
                }

                // Reached only when every put above succeeded.
                s = object.toString();
            } catch (JSONException e) {
            }

            return s;
        }

        /**
         * Compares sType with a decoded constant through TextUtils.equals, which accepts a null
         * sType without throwing.
         */
        public boolean isAiUser(){
            return TextUtils.equals(sType, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        }

        public VipLevelInfo getVipLevelInfo() {
            return mVipLevelInfo;
        }

        public void setVipLevelInfo(VipLevelInfo vipLevelInfo) {
            this.mVipLevelInfo = vipLevelInfo;
        }

        public void setNobilityBadgeInfo(NobilityBadgeInfo nobilityBadgeInfo) {
            this.mNobilityBadgeInfo = nobilityBadgeInfo;
        }

        public NobilityBadgeInfo getNobilityBadgeInfo() {
            return mNobilityBadgeInfo;
        }

        public void setNobilityResourceInfo(NobilityResourceInfo nobilityResourceInfo) {
            this.mNobilityResourceInfo = nobilityResourceInfo;
        }

        public NobilityResourceInfo getNobilityResourceInfo() {
            return mNobilityResourceInfo;
        }

        /**
         * Returns false for a null or empty list. Otherwise it scans the entries
         * case-insensitively against one decoded constant and stops at the first match.
         * optString(i) never returns null, so equalsIgnoreCase cannot throw on odd entries.
         */
        public boolean isHaveAccompanyGiftBg() {
            if (mAccompanyList == null || mAccompanyList.length() == 0) {
                return false;
            }
            for (int i = 0; i < mAccompanyList.length(); i++) {
                if (mAccompanyList.optString(i).equalsIgnoreCase(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))) {
                    return true;
                }
            }
            return false;
        }

        public int getAccompanyDays() {
            return accompanyDays;
        }

        public void setAccompanyDays(int accompanyDays) {
            this.accompanyDays = accompanyDays;
        }

        public JSONArray getmAccompanyList() {
            return mAccompanyList;
        }

        public void setmAccompanyList(JSONArray mAccompanyList) {
            this.mAccompanyList = mAccompanyList;
        }

        public boolean isSubscibeAnchor() {
            return isSubscibeAnchor;
        }

        public boolean isSubscribeAnchorUpgrade() {
            return isSubscribeAnchorUpgrade;
        }

        public void setSubscibeAnchor(boolean subscibeAnchor) {
            isSubscibeAnchor = subscibeAnchor;
        }

        public int getAccompanyStatus() {
            return accompanyStatus;
        }

        public void setAccompanyStatus(int accompanyStatus) {
            this.accompanyStatus = accompanyStatus;
        }

        public ScreenInfo getScreenInfo() {
            return screenInfo;
        }

        public void setScreenInfo(ScreenInfo screenInfo) {
            this.screenInfo = screenInfo;
        }

        public String getGiftMessageTag() {
            return giftMessageTag;
        }

        public void setGiftMessageTag(String giftMessageTag) {
            this.giftMessageTag = giftMessageTag;
        }

        public void setNameTailLightBean(NameTailLightBean nameTailLightBean) {
            this.nameTailLightBean = nameTailLightBean;
        }

        public NameTailLightBean getNameTailLightBean() {
            return nameTailLightBean;
        }

        public void setMessageFlowHideBean(MessageFlowHideBean messageFlowHideBean) {
            this.messageFlowHideBean = messageFlowHideBean;
        }

        public MessageFlowHideBean getMessageFlowHideBean() {
            return messageFlowHideBean;
        }

        /**
         * nextInt(11) yields 0 to 10 inclusive for each watch source. The three strings are set to
         * "" and every other field keeps its default, including level 1.
         */
        public static CommonData randomDataForTest() {
            CommonData commonData = new CommonData();
            commonData.mWatchSource = (new Random().nextInt(11));
            commonData.mWatchSource2 = (new Random().nextInt(11));
            commonData.mIdScore = ("");
            commonData.mPrerogative = ("");
            commonData.rewardRight = ("");
            return commonData;
        }

        public MeVipInfo getMePlusInfo() {
            return mMePlusInfo;
        }

        public void setMePlusInfo(MeVipInfo mePlusInfo) {
            this.mMePlusInfo = mePlusInfo;
        }
    }

    /**
     * Plain tag holder with no validation of its color strings. fromJsonString fills all seven
     * values and toJsonString writes them back.
     */
    public static class TagBean {
        private String tagUid;
        private String tagUrl;
        private String tagColorStart;
        private String tagColorEnd;
        private String tagBoderColor;
        private String tagTxt;
        private int tagLevel;

        /**
         * Same static-accessor pattern as CommonData: each helper maps to one field and assumes a
         * non-null bean.
         */
        public static String getTagBoderColor2(TagBean tagBean) {
            return tagBean.tagBoderColor;
        }

        public static String getTagColorEnd2(TagBean tagBean) {
            return tagBean.tagColorEnd;
        }

        public static String getTagColorStart2(TagBean tagBean) {
            return tagBean.tagColorStart;
        }

        public static int getTagLevel2(TagBean tagBean) {
            return tagBean.tagLevel;
        }

        public static String getTagTxt2(TagBean tagBean) {
            return tagBean.tagTxt;
        }

        public static String getTagUid2(TagBean tagBean) {
            return tagBean.tagUid;
        }

        public static String getTagUrl2(TagBean tagBean) {
            return tagBean.tagUrl;
        }

        public static void setTagBoderColor2(TagBean tagBean, String str) {
            tagBean.tagBoderColor = str;
        }

        public static void setTagColorEnd2(TagBean tagBean, String str) {
            tagBean.tagColorEnd = str;
        }

        public static void setTagColorStart2(TagBean tagBean, String str) {
            tagBean.tagColorStart = str;
        }

        public static void setTagLevel2(TagBean tagBean, int i) {
            tagBean.tagLevel = i;
        }

        public static void setTagTxt2(TagBean tagBean, String str) {
            tagBean.tagTxt = str;
        }

        public static void setTagUid2(TagBean tagBean, String str) {
            tagBean.tagUid = str;
        }

        public static void setTagUrl2(TagBean tagBean, String str) {
            tagBean.tagUrl = str;
        }

        public String getTagBoderColor() {
            return tagBoderColor;
        }

        public String getTagColorEnd() {
            return tagColorEnd;
        }

        public String getTagColorStart() {
            return tagColorStart;
        }

        public int getTagLevel() {
            return tagLevel;
        }

        public String getTagTxt() {
            return tagTxt;
        }

        public String getTagUid() {
            return tagUid;
        }

        public String getTagUrl() {
            return tagUrl;
        }

        public void setTagBoderColor(String tagBoderColor) {
            this.tagBoderColor = tagBoderColor;
        }

        public void setTagColorEnd(String tagColorEnd) {
            this.tagColorEnd = tagColorEnd;
        }

        public void setTagColorStart(String tagColorStart) {
            this.tagColorStart = tagColorStart;
        }

        public void setTagLevel(int tagLevel) {
            this.tagLevel = tagLevel;
        }

        public void setTagTxt(String tagTxt) {
            this.tagTxt = tagTxt;
        }

        public void setTagUid(String tagUid) {
            this.tagUid = tagUid;
        }

        public void setTagUrl(String tagUrl) {
            this.tagUrl = tagUrl;
        }
    }

    /**
     * VIP level and card details built from JSON or from a Parcel. writeToParcel and the Parcel
     * constructor must list the fields in the same order and with the same types.
     * getVipLevelInfoJson writes every field.
     */
    public static class VipLevelInfo implements Parcelable {

        private String vipUrl = "";
        private String vipColorStart = "";
        private String vipColorEnd = "";
        private String vipBoderColor = "";
        private int vipLevel;
        private int vipType;
        private String vipPageUrl = "";
        private int type;
        private long currentExp = 0L;//当前经验值
        private long totalExp = 0L;//总经验值
        private int minLevel;//最小等级
        private int maxLevel;//最大等级
        private int vCardMaxLevelIsSvip;// vipcard 是否是 svipcard 最高阶会员
        private String cardColorStart = "";
        private String cardColorEnd = "";
        private String msgBorderColor = "";// 消息气泡描边色
        private String vipBorder = "";// vip边框色
        private String rechargeBGColor = "";// 充值背景色
        private String rechargeBGLeftIcon = "";// 充值背景图左边
        private String rechargeBGRightIcon = "";// 充值背景图右边
        private String deltaExp = "";//还差多少成长值升级
        private String privilegeTips = "";

        private double vipExpTimes;

        private int isVIPDowngrade;
        private int isVIPNewPrivileges;// 是否有新增特权

        private List<CardVipLevelInnerBean> nextPrivileges;


        public VipLevelInfo() {
        }

        /**
         * A null object leaves every field at its initialiser: strings "", numbers 0 and
         * nextPrivileges null.
         */
        public VipLevelInfo(JSONObject jsonObject) {
            if (jsonObject == null) {
                return;
            }
            // String and int values are read through AnchorSubJsonUtils and BeamDataUtils with
            // keys from StringDecryptor. The WithDefault and Alt variants take an explicit 0 or ""
            // as their last argument.
            vipUrl = AnchorSubJsonUtils.getJsonString("", "", StringDecryptor.decrypt("", ""), jsonObject);
            vipColorStart = AnchorSubJsonUtils.getJsonString("", "", StringDecryptor.decrypt("", ""), jsonObject);
            vipColorEnd = AnchorSubJsonUtils.getJsonString("", "", StringDecryptor.decrypt("", ""), jsonObject);
            vipBoderColor = AnchorSubJsonUtils.getJsonString("", "", StringDecryptor.decrypt("", ""), jsonObject);
            vipLevel = BeamDataUtils.getResolvedInt("", "", StringDecryptor.decrypt("", ""), jsonObject);
            vipType = BeamDataUtils.getResolvedInt("", "", StringDecryptor.decrypt("", ""), jsonObject);
            vipPageUrl = AnchorSubJsonUtils.getJsonString("", "", StringDecryptor.decrypt("", ""), jsonObject);
            type = BeamDataUtils.getResolvedInt("", "", StringDecryptor.decrypt("", ""), jsonObject);
            // optLong with a 0 fallback, so an absent or non-numeric value gives 0.
            currentExp = jsonObject.optLong(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0);
            totalExp = jsonObject.optLong(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0);
            minLevel = BeamDataUtils.getResolvedIntWithDefault("", "", StringDecryptor.decrypt("", ""), jsonObject, 0);
            maxLevel = BeamDataUtils.getResolvedIntWithDefault("", "", StringDecryptor.decrypt("", ""), jsonObject, 0);
            vCardMaxLevelIsSvip = BeamDataUtils.getResolvedIntWithDefault("", "", StringDecryptor.decrypt("", ""), jsonObject, 0);
            cardColorStart = BeamDataUtils.getResolvedStringAlt("", "", StringDecryptor.decrypt("", ""), jsonObject, "");
            cardColorEnd = BeamDataUtils.getResolvedStringAlt("", "", StringDecryptor.decrypt("", ""), jsonObject, "");
            msgBorderColor = BeamDataUtils.getResolvedStringAlt("", "", StringDecryptor.decrypt("", ""), jsonObject, "");
            vipBorder = BeamDataUtils.getResolvedStringAlt("", "", StringDecryptor.decrypt("", ""), jsonObject, "");
            rechargeBGColor = BeamDataUtils.getResolvedStringAlt("", "", StringDecryptor.decrypt("", ""), jsonObject, "");
            rechargeBGLeftIcon = BeamDataUtils.getResolvedStringAlt("", "", StringDecryptor.decrypt("", ""), jsonObject, "");
            rechargeBGRightIcon = BeamDataUtils.getResolvedStringAlt("", "", StringDecryptor.decrypt("", ""), jsonObject, "");
            deltaExp = BeamDataUtils.getResolvedStringAlt("", "", StringDecryptor.decrypt("", ""), jsonObject, "");
            privilegeTips = BeamDataUtils.getResolvedStringAlt("", "", StringDecryptor.decrypt("", ""), jsonObject, "");

            // optDouble without a fallback returns NaN when the key is absent or not numeric.
            // Callers of getVipExpTimes must therefore allow for NaN.
            vipExpTimes = jsonObject.optDouble(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));

            // Both flags come from one nested object. Without that object they stay 0.
            JSONObject downGradeItem = jsonObject.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            if (downGradeItem != null) {
                isVIPDowngrade = BeamDataUtils.getResolvedIntWithDefault("", "", StringDecryptor.decrypt("", ""), downGradeItem, 0);
                isVIPNewPrivileges = BeamDataUtils.getResolvedIntWithDefault("", "", StringDecryptor.decrypt("", ""), downGradeItem, 0);
            }
            JSONArray nextPrivilegesArr = jsonObject.optJSONArray(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            // The list is created only for a non-empty array. An absent or empty array leaves
            // nextPrivileges null, not an empty list.
            if (nextPrivilegesArr != null && nextPrivilegesArr.length() > 0) {
                nextPrivileges = new ArrayList<>();
                for (int i = 0; i < nextPrivilegesArr.length(); i++) {
                    try {
                        // getJSONObject throws for an element that is not an object, and the catch
                        // skips that element. For example, an array of object, 5, object yields
                        // two beans.
                        JSONObject item = nextPrivilegesArr.getJSONObject(i);
                        if (item != null) {
                            CardVipLevelInnerBean cardBean = new CardVipLevelInnerBean(item);
                            nextPrivileges.add(cardBean);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

            }

        }

        /**
         * Reads in exactly the order writeToParcel writes. Changing one side without the other
         * shifts every later field.
         */
        public VipLevelInfo(Parcel in) {
            vipUrl = in.readString();
            vipColorStart = in.readString();
            vipColorEnd = in.readString();
            vipBoderColor = in.readString();
            vipLevel = in.readInt();
            vipType = in.readInt();
            vipPageUrl = in.readString();
            type = in.readInt();
            currentExp = in.readLong();
            totalExp = in.readLong();
            minLevel = in.readInt();
            maxLevel = in.readInt();
            vCardMaxLevelIsSvip = in.readInt();
            cardColorStart = in.readString();
            cardColorEnd = in.readString();
            msgBorderColor = in.readString();
            vipBorder = in.readString();
            rechargeBGColor = in.readString();
            rechargeBGLeftIcon = in.readString();
            rechargeBGRightIcon = in.readString();
            deltaExp = in.readString();
            privilegeTips = in.readString();
            vipExpTimes = in.readDouble();
            isVIPDowngrade = in.readInt();
            isVIPNewPrivileges = in.readInt();
            // createTypedArrayList returns null when writeTypedList was given null, so a missing
            // list survives the round trip as null rather than as an empty list.
            nextPrivileges = in.createTypedArrayList(CardVipLevelInnerBean.CREATOR);
        }

        public static final Creator<VipLevelInfo> CREATOR = new Creator<VipLevelInfo>() {
            @Override
            public VipLevelInfo createFromParcel(Parcel in) {
                return new VipLevelInfo(in);
            }

            @Override
            public VipLevelInfo[] newArray(int size) {
                return new VipLevelInfo[size];
            }
        };

        public String getCardColorEnd() {
            return cardColorEnd;
        }

        public String getCardColorStart() {
            return cardColorStart;
        }

        public long getCurrentExp() {
            return currentExp;
        }

        public String getDeltaExp() {
            return deltaExp;
        }

        public int getIsVIPDowngrade() {
            return isVIPDowngrade;
        }

        public int getIsVIPNewPrivileges() {
            return isVIPNewPrivileges;
        }

        public int getMaxLevel() {
            // A stored -1 is reported as 9999 and any other value is returned unchanged; for
            // example, -1 gives 9999 and 5 gives 5. The JSON and Parcel forms still carry the raw
            // -1.
            return maxLevel == -1 ? 9999 : maxLevel;
        }

        public int getMinLevel() {
            return minLevel;
        }

        public String getMsgBorderColor() {
            return msgBorderColor;
        }

        public ArrayList<CardVipLevelInnerBean> getNextPrivileges() {
            // The cast holds for every list this class stores, because both constructors build an
            // ArrayList and the setter accepts only an ArrayList. Returns null when no privileges
            // were read.
            return (ArrayList<CardVipLevelInnerBean>) nextPrivileges;
        }

        public String getPrivilegeTips() {
            return privilegeTips;
        }

        public String getRechargeBGColor() {
            return rechargeBGColor;
        }

        public String getRechargeBGLeftIcon() {
            return rechargeBGLeftIcon;
        }

        public String getRechargeBGRightIcon() {
            return rechargeBGRightIcon;
        }

        /**
         * 显示的等级
         *
         * @return 等级字符串
         */
        public String getShowDesc() {
            // vipType 1 and 2 each append a prefix through KeyedValueHelpers followed by the
            // level, so vipType 2 with level 3 ends in "3". Any other vipType gives "".
            if (vipType == 1) {// 普通vipcard
                StringBuilder descBuilder = new StringBuilder();
                KeyedValueHelpers.appendKeyedText("", "", StringDecryptor.decrypt("", ""), descBuilder);
                descBuilder.append(vipLevel);
                return descBuilder.toString();
            } else if (vipType == 2) {// svip card
                StringBuilder descBuilder = new StringBuilder();
                KeyedValueHelpers.appendKeyedText("", "", StringDecryptor.decrypt("", ""), descBuilder);
                descBuilder.append(vipLevel);
                return descBuilder.toString();
            } else {
                return "";
            }
        }

        public long getTotalExp() {
            return totalExp;
        }

        public int getType() {
            return type;
        }

        public String getVipBoderColor() {
            return vipBoderColor;
        }

        public String getVipBorder() {
            return vipBorder;
        }

        public String getVipColorEnd() {
            return vipColorEnd;
        }

        public String getVipColorStart() {
            return vipColorStart;
        }

        public double getVipExpTimes() {
            return vipExpTimes;
        }

        public int getVipLevel() {
            return vipLevel;
        }

        /**
         * Writes every field, with the two downgrade flags in a nested object and the privileges
         * as an array only when there is at least one. A JSONException is printed and the partly
         * filled object is still returned.
         */
        public JSONObject getVipLevelInfoJson() {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), vipUrl);
                jsonObject.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), vipColorStart);
                jsonObject.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), vipColorEnd);
                jsonObject.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), vipBoderColor);
                jsonObject.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), vipLevel);
                jsonObject.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), vipType);
                jsonObject.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), vipPageUrl);
                jsonObject.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), type);
                jsonObject.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), currentExp);
                jsonObject.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), totalExp);
                jsonObject.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), minLevel);
                jsonObject.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), maxLevel);
                jsonObject.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), vCardMaxLevelIsSvip);
                jsonObject.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), cardColorStart);
                jsonObject.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), cardColorEnd);
                jsonObject.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), msgBorderColor);
                jsonObject.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), vipBorder);
                jsonObject.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), rechargeBGColor);
                jsonObject.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), rechargeBGLeftIcon);
                jsonObject.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), rechargeBGRightIcon);
                jsonObject.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), deltaExp);
                jsonObject.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), privilegeTips);

                jsonObject.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), vipExpTimes);

                JSONObject downgradeJSON = new JSONObject();
                downgradeJSON.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), isVIPDowngrade);
                downgradeJSON.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), isVIPNewPrivileges);
                jsonObject.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), downgradeJSON);

                if (nextPrivileges != null && !nextPrivileges.isEmpty()) {
                    JSONArray nextPrivilegesJSONArr = new JSONArray();
                    for (CardVipLevelInnerBean item : nextPrivileges) {
                        // Each bean serialises itself through its own toJson.
                        nextPrivilegesJSONArr.put(item.toJson());
                    }
                    jsonObject.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), nextPrivilegesJSONArr);
                }


            } catch (JSONException e) {
                e.printStackTrace();
            }
            return jsonObject;
        }

        public String getVipPageUrl() {
            return vipPageUrl;
        }

        public int getVipType() {
            return vipType;
        }

        public String getVipUrl() {
            return vipUrl;
        }

        public int getvCardMaxLevelIsSvip() {
            return vCardMaxLevelIsSvip;
        }

        /**
         * Tests type, while isSuperVIP tests vipType. The two fields are independent, so both
         * methods can return true, or both false, for the same instance.
         */
        public boolean isNormalVip() {
            return type == 1;
        }

        public boolean isSuperVIP() {
            return vipType == 2;
        }

        public void setCardColorEnd(String cardColorEnd) {
            this.cardColorEnd = cardColorEnd;
        }

        public void setCardColorStart(String cardColorStart) {
            this.cardColorStart = cardColorStart;
        }

        public void setCurrentExp(long currentExp) {
            this.currentExp = currentExp;
        }

        public void setDeltaExp(String deltaExp) {
            this.deltaExp = deltaExp;
        }

        public void setIsVIPDowngrade(int isVIPDowngrade) {
            this.isVIPDowngrade = isVIPDowngrade;
        }

        public void setIsVIPNewPrivileges(int isVIPNewPrivileges) {
            this.isVIPNewPrivileges = isVIPNewPrivileges;
        }

        public void setMaxLevel(int maxLevel) {
            this.maxLevel = maxLevel;
        }

        public void setMinLevel(int minLevel) {
            this.minLevel = minLevel;
        }

        public void setMsgBorderColor(String msgBorderColor) {
            this.msgBorderColor = msgBorderColor;
        }

        public void setNextPrivileges(ArrayList<CardVipLevelInnerBean> nextPrivileges) {
            this.nextPrivileges = nextPrivileges;
        }

        public void setPrivilegeTips(String privilegeTips) {
            this.privilegeTips = privilegeTips;
        }

        public void setRechargeBGColor(String rechargeBGColor) {
            this.rechargeBGColor = rechargeBGColor;
        }

        public void setRechargeBGLeftIcon(String rechargeBGLeftIcon) {
            this.rechargeBGLeftIcon = rechargeBGLeftIcon;
        }

        public void setRechargeBGRightIcon(String rechargeBGRightIcon) {
            this.rechargeBGRightIcon = rechargeBGRightIcon;
        }

        public void setTotalExp(long totalExp) {
            this.totalExp = totalExp;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setVipBoderColor(String vipBoderColor) {
            this.vipBoderColor = vipBoderColor;
        }

        public void setVipBorder(String vipBorder) {
            this.vipBorder = vipBorder;
        }

        public void setVipColorEnd(String vipColorEnd) {
            this.vipColorEnd = vipColorEnd;
        }

        public void setVipColorStart(String vipColorStart) {
            this.vipColorStart = vipColorStart;
        }

        public void setVipExpTimes(double vipExpTimes) {
            this.vipExpTimes = vipExpTimes;
        }

        public void setVipLevel(int vipLevel) {
            this.vipLevel = vipLevel;
        }

        public void setVipPageUrl(String vipPageUrl) {
            this.vipPageUrl = vipPageUrl;
        }

        public void setVipType(int vipType) {
            this.vipType = vipType;
        }

        public void setVipUrl(String vipUrl) {
            this.vipUrl = vipUrl;
        }

        public void setvCardMaxLevelIsSvip(int vCardMaxLevelIsSvip) {
            this.vCardMaxLevelIsSvip = vCardMaxLevelIsSvip;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Order and types mirror the Parcel constructor exactly, ending with the typed privileges
         * list.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(vipUrl);
            dest.writeString(vipColorStart);
            dest.writeString(vipColorEnd);
            dest.writeString(vipBoderColor);
            dest.writeInt(vipLevel);
            dest.writeInt(vipType);
            dest.writeString(vipPageUrl);
            dest.writeInt(type);
            dest.writeLong(currentExp);
            dest.writeLong(totalExp);
            dest.writeInt(minLevel);
            dest.writeInt(maxLevel);
            dest.writeInt(vCardMaxLevelIsSvip);
            dest.writeString(cardColorStart);
            dest.writeString(cardColorEnd);
            dest.writeString(msgBorderColor);
            dest.writeString(vipBorder);
            dest.writeString(rechargeBGColor);
            dest.writeString(rechargeBGLeftIcon);
            dest.writeString(rechargeBGRightIcon);
            dest.writeString(deltaExp);
            dest.writeString(privilegeTips);
            dest.writeDouble(vipExpTimes);
            dest.writeInt(isVIPDowngrade);
            dest.writeInt(isVIPNewPrivileges);
            dest.writeTypedList(nextPrivileges);
        }

        /**
         * Debug text built field by field through KeyedValueHelpers, with each string value passed
         * alongside a single-quote character. The last call receives the privileges list and a
         * closing brace.
         */
        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            KeyedValueHelpers.appendKeyedText("", "", StringDecryptor.decrypt("", ""), builder);
            KeyedValueHelpers.appendKeyedText("", "", KeyedValueHelpers.appendStringCharAndResolve(builder, this.vipUrl, '\'', "", ""), builder);
            KeyedValueHelpers.appendKeyedText("", "", KeyedValueHelpers.appendStringCharAndResolve(builder, this.vipColorStart, '\'', "", ""), builder);
            KeyedValueHelpers.appendKeyedText("", "", KeyedValueHelpers.appendStringCharAndResolve(builder, this.vipColorEnd, '\'', "", ""), builder);
            KeyedValueHelpers.appendKeyedText("", "", KeyedValueHelpers.appendStringCharAndResolve(builder, this.vipBoderColor, '\'', "", ""), builder);
            builder.append(this.vipLevel);
            KeyedValueHelpers.appendKeyedText("", "", StringDecryptor.decrypt("", ""), builder);
            builder.append(this.vipType);
            KeyedValueHelpers.appendKeyedText("", "", StringDecryptor.decrypt("", ""), builder);
            builder.append(this.type);
            KeyedValueHelpers.appendKeyedText("", "", StringDecryptor.decrypt("", ""), builder);
            KeyedValueHelpers.appendKeyedText("", "", KeyedValueHelpers.appendStringCharAndResolve(builder, this.vipPageUrl, '\'', "", ""), builder);
            builder.append(this.currentExp);
            KeyedValueHelpers.appendKeyedText("", "", StringDecryptor.decrypt("", ""), builder);
            builder.append(this.totalExp);
            KeyedValueHelpers.appendKeyedText("", "", StringDecryptor.decrypt("", ""), builder);
            builder.append(this.minLevel);
            KeyedValueHelpers.appendKeyedText("", "", StringDecryptor.decrypt("", ""), builder);
            builder.append(this.maxLevel);
            KeyedValueHelpers.appendKeyedText("", "", StringDecryptor.decrypt("", ""), builder);
            builder.append(this.vCardMaxLevelIsSvip);
            KeyedValueHelpers.appendKeyedText("", "", StringDecryptor.decrypt("", ""), builder);
            KeyedValueHelpers.appendKeyedText("", "", KeyedValueHelpers.appendStringCharAndResolve(builder, this.cardColorStart, '\'', "", ""), builder);
            KeyedValueHelpers.appendKeyedText("", "", KeyedValueHelpers.appendStringCharAndResolve(builder, this.cardColorEnd, '\'', "", ""), builder);
            KeyedValueHelpers.appendKeyedText("", "", KeyedValueHelpers.appendStringCharAndResolve(builder, this.msgBorderColor, '\'', "", ""), builder);
            KeyedValueHelpers.appendKeyedText("", "", KeyedValueHelpers.appendStringCharAndResolve(builder, this.vipBorder, '\'', "", ""), builder);
            KeyedValueHelpers.appendKeyedText("", "", KeyedValueHelpers.appendStringCharAndResolve(builder, this.rechargeBGColor, '\'', "", ""), builder);
            KeyedValueHelpers.appendKeyedText("", "", KeyedValueHelpers.appendStringCharAndResolve(builder, this.rechargeBGLeftIcon, '\'', "", ""), builder);
            KeyedValueHelpers.appendKeyedText("", "", KeyedValueHelpers.appendStringCharAndResolve(builder, this.rechargeBGRightIcon, '\'', "", ""), builder);
            KeyedValueHelpers.appendKeyedText("", "", KeyedValueHelpers.appendStringCharAndResolve(builder, this.deltaExp, '\'', "", ""), builder);
            KeyedValueHelpers.appendKeyedText("", "", KeyedValueHelpers.appendStringCharAndResolve(builder, this.privilegeTips, '\'', "", ""), builder);
            builder.append(this.vipExpTimes);
            builder.append('\'');
            KeyedValueHelpers.appendKeyedText("", "", StringDecryptor.decrypt("", ""), builder);
            KeyedValueHelpers.appendKeyedText("", "", KeyedValueHelpers.appendIntCharAndResolve(builder, this.isVIPDowngrade, '\'', "", ""), builder);
            KeyedValueHelpers.appendKeyedText("", "", KeyedValueHelpers.appendIntCharAndResolve(builder, this.isVIPNewPrivileges, '\'', "", ""), builder);
            return androidx.core.content.e_2.q(builder, this.nextPrivileges, '}');
        }
    }

    /**
     * Nobility badge strings read from JSON. A null object leaves all six null. writeToParcel, the
     * Parcel constructor and readFromParcel share one field order.
     */
    public static class NobilityBadgeInfo implements Parcelable {
        private String NVipColorStart;
        private String NVipColorEnd;
        private String NVipFrameColor;
        private String NVipLevel;
        private String NVipBadgeUrl;
        private String NVipBadgeIconUrl;


        public NobilityBadgeInfo(JSONObject jsonObject) {
            if (jsonObject == null) {
                return;
            }
            NVipColorStart = AnchorSubJsonUtils.getJsonString("", "", StringDecryptor.decrypt("", ""), jsonObject);
            NVipColorEnd = AnchorSubJsonUtils.getJsonString("", "", StringDecryptor.decrypt("", ""), jsonObject);
            NVipFrameColor = AnchorSubJsonUtils.getJsonString("", "", StringDecryptor.decrypt("", ""), jsonObject);
            NVipLevel = AnchorSubJsonUtils.getJsonString("", "", StringDecryptor.decrypt("", ""), jsonObject);
            NVipBadgeUrl = AnchorSubJsonUtils.getJsonString("", "", StringDecryptor.decrypt("", ""), jsonObject);
            NVipBadgeIconUrl = AnchorSubJsonUtils.getJsonString("", "", StringDecryptor.decrypt("", ""), jsonObject);
        }

        public NobilityBadgeInfo(Parcel in) {
            NVipColorStart = in.readString();
            NVipColorEnd = in.readString();
            NVipFrameColor = in.readString();
            NVipLevel = in.readString();
            NVipBadgeUrl = in.readString();
            NVipBadgeIconUrl = in.readString();
        }

        public static final Parcelable.Creator<NobilityBadgeInfo> CREATOR = new Parcelable.Creator<NobilityBadgeInfo>() {
            @Override
            public NobilityBadgeInfo createFromParcel(Parcel in) {
                return new NobilityBadgeInfo(in);
            }

            @Override
            public NobilityBadgeInfo[] newArray(int size) {
                return new NobilityBadgeInfo[size];
            }
        };

        public String getNVipBadgeIconUrl() {
            return NVipBadgeIconUrl;
        }

        public String getNVipBadgeUrl() {
            return NVipBadgeUrl;
        }

        public String getNVipColorEnd() {
            return NVipColorEnd;
        }

        public String getNVipColorStart() {
            return NVipColorStart;
        }

        public String getNVipFrameColor() {
            return NVipFrameColor;
        }

        public String getNVipLevel() {
            return NVipLevel;
        }

        /**
         * Writes all six strings. A null one drops its key, because put with null removes it.
         */
        public JSONObject getNobilityBadgeInfoJson() {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), NVipColorStart);
                jsonObject.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), NVipColorEnd);
                jsonObject.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), NVipFrameColor);
                jsonObject.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), NVipLevel);
                jsonObject.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), NVipBadgeUrl);
                jsonObject.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), NVipBadgeIconUrl);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return jsonObject;
        }

        /**
         * Refills an existing instance in the same order as the Parcel constructor.
         */
        public void readFromParcel(Parcel source) {
            NVipColorStart = source.readString();
            NVipColorEnd = source.readString();
            NVipFrameColor = source.readString();
            NVipLevel = source.readString();
            NVipBadgeUrl = source.readString();
            NVipBadgeIconUrl = source.readString();
        }

        public void setNVipBadgeIconUrl(String NVipBadgeIconUrl) {
            this.NVipBadgeIconUrl = NVipBadgeIconUrl;
        }

        public void setNVipBadgeUrl(String NVipBadgeUrl) {
            this.NVipBadgeUrl = NVipBadgeUrl;
        }

        public void setNVipColorEnd(String NVipColorEnd) {
            this.NVipColorEnd = NVipColorEnd;
        }

        public void setNVipColorStart(String NVipColorStart) {
            this.NVipColorStart = NVipColorStart;
        }

        public void setNVipFrameColor(String NVipFrameColor) {
            this.NVipFrameColor = NVipFrameColor;
        }

        public void setNVipLevel(String NVipLevel) {
            this.NVipLevel = NVipLevel;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(NVipColorStart);
            dest.writeString(NVipColorEnd);
            dest.writeString(NVipFrameColor);
            dest.writeString(NVipLevel);
            dest.writeString(NVipBadgeUrl);
            dest.writeString(NVipBadgeIconUrl);
        }
    }

    /**
     * Wraps an optional HonerInfo. A null object, or an absent nested honor object, leaves
     * honerInfo null.
     */
    public static class ScreenInfo implements Parcelable {
        public static final Creator<ScreenInfo> CREATOR = new Creator<ScreenInfo>() {
            @Override
            public ScreenInfo createFromParcel(Parcel in) {
                return new ScreenInfo(in);
            }

            @Override
            public ScreenInfo[] newArray(int size) {
                return new ScreenInfo[size];
            }
        };

        private HonerInfo honerInfo;

        public ScreenInfo(JSONObject object) {
            if (object == null) {
                return;
            }

            JSONObject jsonObject = object.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            if (jsonObject != null) {
                honerInfo = new HonerInfo();
                honerInfo.setImageUrl(jsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                honerInfo.setH5Url((jsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))));
                // The two setCountry overloads set different fields. This call sets the boolean
                // isCountry, true only when the int read is exactly 1; the next call sets the
                // country text.
                honerInfo.setCountry(BeamDataUtils.getResolvedInt("", "", StringDecryptor.decrypt("", ""), jsonObject) == 1);
                honerInfo.setCountry(jsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
            }
        }

        public ScreenInfo(Parcel in) {
            // readParcelable returns null when writeParcelable was given null, so a missing
            // HonerInfo survives the round trip.
            honerInfo = in.readParcelable(HonerInfo.class.getClassLoader());
        }


        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(@NonNull Parcel dest, int flags) {
            dest.writeParcelable(honerInfo, flags);
        }

        public HonerInfo getHonerInfo() {
            return honerInfo;
        }

        /**
         * Returns null rather than an empty object when honerInfo is unset.
         * CommonData.toJsonString relies on put with null to omit the key.
         */
        public JSONObject getScreenInfoJson() {
            JSONObject jsonObject = new JSONObject();
            try {
                if (honerInfo == null) {
                    return null;
                }
                jsonObject.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), honerInfo.getJson());
            } catch (JSONException e) {
                e.printStackTrace();
            }

            return jsonObject;
        }

        public void setHonerInfo(HonerInfo honerInfo) {
            this.honerInfo = honerInfo;
        }
    }

    /**
     * 荣誉信息
     */
    public static class HonerInfo implements Parcelable {
        private String imageUrl;
        private String h5Url;
        /**
         * Stored as the int 1 or 0 in both the Parcel and getJson. The Parcel constructor reads it
         * back as true only for 1.
         */
        private boolean isCountry;
        private String country;

        public void setCountry(boolean country) {
            isCountry = country;
        }

        public void setCountry(String country) {
            this.country = country;
        }

        public String getCountry() {
            return country;
        }

        public HonerInfo() {
        }

        public HonerInfo(Parcel in) {
            imageUrl = in.readString();
            h5Url = in.readString();
            isCountry = in.readInt() == 1;
            country = in.readString();
        }

        public static final Creator<HonerInfo> CREATOR = new Creator<HonerInfo>() {
            @Override
            public HonerInfo createFromParcel(Parcel in) {
                return new HonerInfo(in);
            }

            @Override
            public HonerInfo[] newArray(int size) {
                return new HonerInfo[size];
            }
        };

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public String getH5Url() {
            return h5Url;
        }

        public void setH5Url(String h5Url) {
            this.h5Url = h5Url;
        }

        public boolean isCountry() {
            return isCountry;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(@NonNull Parcel dest, int flags) {
            dest.writeString(imageUrl);
            dest.writeString(h5Url);
            dest.writeInt(isCountry ? 1 : 0);
            dest.writeString(country);
        }

        /**
         * JSON form used by ScreenInfo.getScreenInfoJson. A JSONException is logged through
         * DebugLog and the partly filled object is returned.
         */
        public JSONObject getJson() {
            JSONObject object = new JSONObject();
            try {
                object.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), imageUrl);
                object.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), h5Url);
                object.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), isCountry ? 1 : 0);
                object.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), country);
            } catch (JSONException e) {
                DebugLog.logException(e, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            }
            return object;
        }
    }

    /**
     * Holds two resource urls. A null JSON object leaves both null, and the Parcel stores them in
     * declaration order.
     */
    public static class NobilityResourceInfo implements Parcelable {
        private String NVipWebpUrl;
        private String NVipSvgaUrl;

        public NobilityResourceInfo() {
        }

        public NobilityResourceInfo(JSONObject jsonObject) {
            if (jsonObject == null) {
                return;
            }
            NVipWebpUrl = AnchorSubJsonUtils.getJsonString("", "", StringDecryptor.decrypt("", ""), jsonObject);
            NVipSvgaUrl = AnchorSubJsonUtils.getJsonString("", "", StringDecryptor.decrypt("", ""), jsonObject);
        }

        public NobilityResourceInfo(Parcel in) {
            NVipWebpUrl = in.readString();
            NVipSvgaUrl = in.readString();
        }

        public static final Parcelable.Creator<NobilityResourceInfo> CREATOR = new Parcelable.Creator<NobilityResourceInfo>() {
            @Override
            public NobilityResourceInfo createFromParcel(Parcel in) {
                return new NobilityResourceInfo(in);
            }

            @Override
            public NobilityResourceInfo[] newArray(int size) {
                return new NobilityResourceInfo[size];
            }
        };

        public String getNVipSvgaUrl() {
            return NVipSvgaUrl;
        }

        public String getNVipWebpUrl() {
            return NVipWebpUrl;
        }

        public JSONObject getNobilityResourceInfoJson() {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), NVipWebpUrl);
                jsonObject.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), NVipSvgaUrl);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return jsonObject;
        }

        public void setNVipSvgaUrl(String NVipSvgaUrl) {
            this.NVipSvgaUrl = NVipSvgaUrl;
        }

        public void setNVipWebpUrl(String NVipWebpUrl) {
            this.NVipWebpUrl = NVipWebpUrl;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(NVipWebpUrl);
            dest.writeString(NVipSvgaUrl);
        }
    }

    /**
     * Entry details read from JSON or a Parcel. The four TYPE constants define the values 0 to 3.
     */
    public static class NobilityEntranceInfo implements Parcelable {
        public static final int TYPE_NOT_SHOW = 0;
        public static final int TYPE_NEED_MONEY = 1;
        public static final int TYPE_NEED_TIME = 2;
        public static final int TYPE_ENTER = 3;
        private String NVipLevel;
        private int NVipType;
        private int effectiveLevel;
        private int remainingAmount;
        private long effectiveDate;
        private String jumpUrl;
        private String nVipIncreaseExpDes;
        private String nvipExpAdditionDes;

        public NobilityEntranceInfo() {
        }

        public NobilityEntranceInfo(JSONObject jsonObject) {
            if (jsonObject == null) {
                return;
            }
            NVipLevel = AnchorSubJsonUtils.getJsonString("", "", StringDecryptor.decrypt("", ""), jsonObject);
            NVipType = BeamDataUtils.getResolvedInt("", "", StringDecryptor.decrypt("", ""), jsonObject);
            effectiveLevel = BeamDataUtils.getResolvedInt("", "", StringDecryptor.decrypt("", ""), jsonObject);
            remainingAmount = BeamDataUtils.getResolvedInt("", "", StringDecryptor.decrypt("", ""), jsonObject);
            // Read as an int and widened to long. The Parcel form carries it as a long.
            effectiveDate = BeamDataUtils.getResolvedInt("", "", StringDecryptor.decrypt("", ""), jsonObject);
            jumpUrl = AnchorSubJsonUtils.getJsonString("", "", StringDecryptor.decrypt("", ""), jsonObject);
            nVipIncreaseExpDes = AnchorSubJsonUtils.getJsonString("", "", StringDecryptor.decrypt("", ""), jsonObject);
            nvipExpAdditionDes = AnchorSubJsonUtils.getJsonString("", "", StringDecryptor.decrypt("", ""), jsonObject);
        }

        /**
         * Reads in the order writeToParcel writes. readFromParcel repeats the same sequence on an
         * existing instance.
         */
        public NobilityEntranceInfo(Parcel in) {
            NVipLevel = in.readString();
            NVipType = in.readInt();
            effectiveLevel = in.readInt();
            remainingAmount = in.readInt();
            effectiveDate = in.readLong();
            jumpUrl = in.readString();
            nVipIncreaseExpDes = in.readString();
        }

        public static final Parcelable.Creator<NobilityEntranceInfo> CREATOR = new Parcelable.Creator<NobilityEntranceInfo>() {
            @Override
            public NobilityEntranceInfo createFromParcel(Parcel in) {
                return new NobilityEntranceInfo(in);
            }

            @Override
            public NobilityEntranceInfo[] newArray(int size) {
                return new NobilityEntranceInfo[size];
            }
        };

        public long getEffectiveDate() {
            return effectiveDate;
        }

        public int getEffectiveLevel() {
            return effectiveLevel;
        }

        public String getJumpUrl() {
            return jumpUrl;
        }

        public String getNVipLevel() {
            return NVipLevel;
        }

        public int getNVipType() {
            return NVipType;
        }

        /**
         * Writes the entrance values into a new object. A JSONException is printed and the partly
         * filled object is returned.
         */
        public JSONObject getNobilityEntranceInfoJson() {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), NVipLevel);
                jsonObject.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), NVipType);
                jsonObject.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), effectiveLevel);
                jsonObject.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), remainingAmount);
                jsonObject.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), effectiveDate);
                jsonObject.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), jumpUrl);
                jsonObject.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), nVipIncreaseExpDes);
                jsonObject.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), nVipIncreaseExpDes);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return jsonObject;
        }

        public String getNvipExpAdditionDes() {
            return nvipExpAdditionDes;
        }

        public int getRemainingAmount() {
            return remainingAmount;
        }

        public String getnVipIncreaseExpDes() {
            return nVipIncreaseExpDes;
        }

        public void readFromParcel(Parcel source) {
            NVipLevel = source.readString();
            NVipType = source.readInt();
            effectiveLevel = source.readInt();
            remainingAmount = source.readInt();
            effectiveDate = source.readLong();
            jumpUrl = source.readString();
            nVipIncreaseExpDes = source.readString();
        }

        public void setEffectiveDate(long effectiveDate) {
            this.effectiveDate = effectiveDate;
        }

        public void setEffectiveLevel(int effectiveLevel) {
            this.effectiveLevel = effectiveLevel;
        }

        public void setJumpUrl(String jumpUrl) {
            this.jumpUrl = jumpUrl;
        }

        public void setNVipLevel(String NVipLevel) {
            this.NVipLevel = NVipLevel;
        }

        public void setNVipType(int NVipType) {
            this.NVipType = NVipType;
        }

        public void setNvipExpAdditionDes(String nvipExpAdditionDes) {
            this.nvipExpAdditionDes = nvipExpAdditionDes;
        }

        public void setRemainingAmount(int remainingAmount) {
            this.remainingAmount = remainingAmount;
        }

        public void setnVipIncreaseExpDes(String nVipIncreaseExpDes) {
            this.nVipIncreaseExpDes = nVipIncreaseExpDes;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(NVipLevel);
            dest.writeInt(NVipType);
            dest.writeInt(effectiveLevel);
            dest.writeInt(remainingAmount);
            dest.writeLong(effectiveDate);
            dest.writeString(jumpUrl);
            dest.writeString(nVipIncreaseExpDes);
        }
    }

    /**
     * Groups optional badge, resource and entrance parts, each created only when its nested JSON
     * object exists.
     */
    public static class NobilityVipInfo implements Parcelable {

        private NobilityEntranceInfo nobilityEntranceInfo;
        private NobilityBadgeInfo nobilityBadgeInfo;

        private NobilityResourceInfo nobilityResourceInfo;


        public NobilityVipInfo() {
        }

        public NobilityVipInfo(JSONObject jsonObject) {
            if (jsonObject == null) {
                return;
            }
            JSONObject $NvipBadge = jsonObject.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            if ($NvipBadge != null) {
                nobilityBadgeInfo = new NobilityBadgeInfo($NvipBadge);
            }

            JSONObject $resource = jsonObject.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            if ($resource != null) {
                nobilityResourceInfo = new NobilityResourceInfo($resource);
            }

            JSONObject $entrance = jsonObject.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            if ($entrance != null) {
                nobilityEntranceInfo = new NobilityEntranceInfo($entrance);
            }
        }


        public NobilityVipInfo(Parcel in) {
            nobilityEntranceInfo = in.readParcelable(NobilityEntranceInfo.class.getClassLoader());
            nobilityBadgeInfo = in.readParcelable(NobilityBadgeInfo.class.getClassLoader());
        }

        public static final Parcelable.Creator<NobilityVipInfo> CREATOR = new Parcelable.Creator<NobilityVipInfo>() {
            @Override
            public NobilityVipInfo createFromParcel(Parcel in) {
                return new NobilityVipInfo(in);
            }

            @Override
            public NobilityVipInfo[] newArray(int size) {
                return new NobilityVipInfo[size];
            }
        };

        public NobilityBadgeInfo getNobilityBadgeInfo() {
            return nobilityBadgeInfo;
        }

        public NobilityEntranceInfo getNobilityEntranceInfo() {
            return nobilityEntranceInfo;
        }

        public NobilityResourceInfo getNobilityResourceInfo() {
            return nobilityResourceInfo;
        }

        /**
         * Returns null when the badge or entrance part is missing. Otherwise it returns an object
         * holding each part's own JSON.
         */
        public JSONObject getNobilityVipInfoJson() {
            JSONObject jsonObject = new JSONObject();
            try {
                if (nobilityBadgeInfo == null) {
                    return null;
                }
                if (nobilityEntranceInfo == null ) {
                    return null;
                }
                jsonObject.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), nobilityBadgeInfo.getNobilityBadgeInfoJson());
                jsonObject.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), nobilityEntranceInfo.getNobilityEntranceInfoJson());
                jsonObject.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), nobilityResourceInfo.getNobilityResourceInfoJson());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return jsonObject;
        }

        public void readFromParcel(Parcel source) {
            nobilityEntranceInfo = source.readParcelable(NobilityEntranceInfo.class.getClassLoader());
            nobilityBadgeInfo = source.readParcelable(NobilityBadgeInfo.class.getClassLoader());
        }

        public void setNobilityBadgeInfo(NobilityBadgeInfo nobilityBadgeInfo) {
            this.nobilityBadgeInfo = nobilityBadgeInfo;
        }

        public void setNobilityEntranceInfo(NobilityEntranceInfo nobilityEntranceInfo) {
            this.nobilityEntranceInfo = nobilityEntranceInfo;
        }

        public void setNobilityResourceInfo(NobilityResourceInfo nobilityResourceInfo) {
            this.nobilityResourceInfo = nobilityResourceInfo;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(nobilityEntranceInfo, flags);
            dest.writeParcelable(nobilityBadgeInfo, flags);
        }
    }

    // SVIP
    public static class SNVipInfo implements Parcelable {
        /**
         * Built from JSON or from a Parcel. The nine strings share one order in the Parcel
         * constructor and in writeToParcel.
         */
        private String icon;
        private String name;
        private String status;
        private String hide;
        private String h5Url;
        private String snvipColorStart;
        private String snvipColorEnd;
        private String snvipBoderColor;
        private String snvipTextColor;

        public SNVipInfo(Parcel in) {
            icon = in.readString();
            name = in.readString();
            status = in.readString();
            hide = in.readString();
            h5Url = in.readString();
            snvipColorStart = in.readString();
            snvipColorEnd = in.readString();
            snvipBoderColor = in.readString();
            snvipTextColor = in.readString();
        }

        public static final Creator<SNVipInfo> CREATOR = new Creator<SNVipInfo>() {
            @Override
            public SNVipInfo createFromParcel(Parcel in) {
                return new SNVipInfo(in);
            }

            @Override
            public SNVipInfo[] newArray(int size) {
                return new SNVipInfo[size];
            }
        };

        public String getH5Url() {
            return h5Url;
        }

        public String getIcon() {
            return icon;
        }

        public String getName() {
            return name;
        }

        /**
         * Returns the start, end, border and text colors in that order. Color.parseColor throws
         * IllegalArgumentException for text it cannot parse, so each of the four strings must be a
         * valid color.
         */
        public int[] getSNVIPColors() {
            int[] colors = {
                    Color.parseColor(snvipColorStart),
                    Color.parseColor(snvipColorEnd),
                    Color.parseColor(snvipBoderColor),
                    Color.parseColor(snvipTextColor)
            };
            return colors;
        }

        public String getStatus() {
            return status;
        }

        /**
         * Active unless status equals a decoded marker, so a null status counts as active.
         */
        public boolean isActive() {
            String unActive = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            return !unActive.equals(status);
        }

        /**
         * Hidden only when hide equals a decoded marker exactly, so a null value counts as not
         * hidden.
         */
        public boolean isHide() {
            String isHide = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            return isHide.equals(hide);
        }

        public SNVipInfo(JSONObject jsonObject) {
            if (jsonObject == null) {
                return;
            }
            icon = AnchorSubJsonUtils.getJsonString("", "", StringDecryptor.decrypt("", ""), jsonObject);
            name = AnchorSubJsonUtils.getJsonString("", "", StringDecryptor.decrypt("", ""), jsonObject);
            // status and hide fall back to decoded defaults when their keys are absent, and
            // isActive and isHide then see those defaults.
            status = jsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            hide = jsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            h5Url = AnchorSubJsonUtils.getJsonString("", "", StringDecryptor.decrypt("", ""), jsonObject);
            JSONObject colorJson = jsonObject.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            // A missing color object is replaced by an empty one so that the four optString calls
            // below take their fallback values instead of failing.
            if (colorJson == null) {
                colorJson = new JSONObject();
            }
            snvipColorStart = colorJson.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            snvipColorEnd = colorJson.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            snvipBoderColor = colorJson.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            snvipTextColor = colorJson.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(@NonNull Parcel dest, int flags) {
            dest.writeString(icon);
            dest.writeString(name);
            dest.writeString(status);
            dest.writeString(hide);
            dest.writeString(h5Url);
            dest.writeString(snvipColorStart);
            dest.writeString(snvipColorEnd);
            dest.writeString(snvipBoderColor);
            dest.writeString(snvipTextColor);
        }
    }

    /**
     * Replaces commonData wholesale with random test data, discarding values set earlier through
     * the outer setters.
     */
    public void setRandomCommonDataForTest() {
        CommonData commonData = CommonData.randomDataForTest();
        this.setCommonData(commonData);
    }

    public void setCommonData(CommonData commonData) {
        // null is ignored and the current instance is kept, which keeps commonData non-null.
        if (commonData != null) this.commonData = commonData;
    }

    public CommonData getCommonData() {
        return commonData;
    }

    /**
     * These pass-throughs act on the current commonData. Values set here vanish if a
     * readCommonData call or setCommonData replaces it afterwards.
     */
    public boolean getArtifactStatus() {
        return CommonData.getArtifactStatus2(commonData);
    }

    public void setArtifactStatus(boolean isArtifactStatus) {
        CommonData.setArtifactStatus2(commonData, isArtifactStatus);
    }


    public String getChatFrame() {
        return CommonData.getChatFrame2(commonData);
    }

    public void setChatFrame(String chatFrame) {
        CommonData.setChatFrame2(commonData, chatFrame);
    }

    public String getChatBubbleFontColor() {
        return CommonData.getChatBubbleFontColor2(commonData);
    }

    public void setChatBubbleFontColor(String chatBubbleFontColor) {
        CommonData.setChatBubbleFontColor2(commonData, chatBubbleFontColor);
    }

    public int getLegionLevel() {
        return CommonData.getLegionLevel2(commonData);
    }

    public void setLegionLevel(int legionLevel) {
        CommonData.setLegionLevel2(commonData, legionLevel);
    }

    public String getChatBubbleUrl() {
        return CommonData.getChatBubbleUrl2(commonData);
    }

    public void setChatBubbleUrl(String chatBubbleUrl) {
        CommonData.setChatBubbleUrl2(commonData, chatBubbleUrl);
    }

    public void setIsSubscibeAnchor(boolean subscibeAnchor) {
        CommonData.setSubscibeAnchor2(commonData, subscibeAnchor);
    }

    public void setIsSubscribeAnchorUpgrade(boolean subscribeAnchorUpgrade) {
        CommonData.setSubscribeAnchorUpgrade(commonData, subscribeAnchorUpgrade);
    }

    /**
     * A null list leaves the accompany object with only days and status in toJsonString, and makes
     * isHaveAccompanyGiftBg return false.
     */
    public void setAccompanyList(JSONArray jsonArray) {
        CommonData.setmAccompanyList2(commonData, jsonArray);
    }

    public int getAdmin() {
        // Reads adminType directly; it is 0 when never set or when absent from parsed JSON.
        return commonData.adminType;
    }

    public void setAdmin(int i) {
        commonData.adminType = i;
    }

    /**
     * 是否是新用户
     *
     * @return true 新用户 false 非新用户
     */
    public boolean isNewUser() {
        // Only the exact value 1 counts. 0, 2 and any other value give false.
        return commonData.is_new_user == 1;
    }

    public int getAccompanyDays() {
        return CommonData.getAccompanyDays2(commonData);
    }

    public void setAccompanyDays(int accompanyDays) {
        CommonData.setAccompanyDays2(commonData, accompanyDays);
    }

    public int getAccompanyStatus() {
        return CommonData.getAccompanyStatus2(commonData);
    }

    public void setAccompanyStatus(int accompanyStatus) {
        CommonData.setAccompanyStatus2(commonData, accompanyStatus);
    }

    public JSONArray getAccompanyList() {
        return CommonData.getmAccompanyList2(commonData);
    }

    public String getExclusiveTitle() {
        return CommonData.getExclusiveTitle2(commonData);
    }

    public void setExclusiveTitle(String str) {
        CommonData.setExclusiveTitle2(commonData, str);
    }

    public void setWatchSource(int watchSource) {
        commonData.mWatchSource = watchSource;
    }

    public void setWatchSource2(int watchSource) {
        commonData.mWatchSource2 = watchSource;
    }

    /**
     * Setting "" or null makes toJsonString omit the id score key.
     */
    public void setIdScore(String idScore) {
        commonData.mIdScore = idScore;
    }

    public void setPrerogative(String prerogative) {
        commonData.mPrerogative = prerogative;
    }

    public void setRewardRight(String rewardRight) {
        commonData.rewardRight = rewardRight;
    }

    /**
     * 设置 rewardRight 中 index 位置的标记，长度不足时用 '0' 补齐
     */
    public void setRewardRightByIndex(int index, boolean enabled) {
        // An empty or null rewardRight is built from scratch with index + 1 positions: the marker
        // chosen by enabled at index, and a helper-appended piece at each earlier position. A
        // negative index runs no iteration and leaves rewardRight empty.
        if (TextUtils.isEmpty(commonData.rewardRight)) {
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < index + 1; i++) {
                if (index == i) {
                    if (enabled) {
                        builder.append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    } else {
                        builder.append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    }
                } else {
                    KeyedValueHelpers.appendKeyedText("", "", StringDecryptor.decrypt("", ""), builder);
                }
            }
            commonData.rewardRight = builder.toString();
        } else {
            // With existing text, an index inside it changes only that one char; for example,
            // "101" with index 1 and enabled true becomes "111".
            char[] chars = commonData.rewardRight.toCharArray();
            if (index < chars.length) {
                chars[index] = enabled ? '1' : '0';
                commonData.rewardRight = new String(chars);
            } else {
                // An index past the end grows the text to index + 1 chars, keeping the old chars
                // and filling the gap with '0'; for example, "11" with index 4 and enabled true
                // becomes "11001". A negative index with non-empty text makes chars[index] throw
                // ArrayIndexOutOfBoundsException.
                char[] expanded = new char[index + 1];
                for (int i = 0; i < index + 1; i++) {
                    if (index == i) {
                        expanded[i] = enabled ? '1' : '0';
                    } else if (i < chars.length) {
                        expanded[i] = chars[i];
                    } else {
                        expanded[i] = '0';
                    }
                }
                commonData.rewardRight = new String(expanded);
            }
        }
    }

    public void setIsNewUser(int isNewUser) {
        commonData.is_new_user = (isNewUser);
    }

    public void setFanLevel(int levelFans) {
        commonData.fanLevel = levelFans;
    }

    public void setGuardType(int guardType) {
        commonData.guardType = guardType;
    }

    public void setFamilyBadgeUrl(String familyBadgeUrl) {
        commonData.familyBadgeUrl = familyBadgeUrl;
    }

    public void setUserId(String userId) {
        commonData.mUserId = userId;
    }

    /**
     * Accepts null, which removes the tag object from the toJsonString output.
     */
    public void setTagBean(TagBean tagBean) {
        commonData.mTagBean = tagBean;
    }

    /**
     * Accepts null and clears the VIP info, unlike the badge and resource setters below, which
     * ignore null.
     */
    public void setVipLevelInfo(VipLevelInfo vipLevelInfo) {
        CommonData.setVipLevelInfo2(commonData, vipLevelInfo);
    }

    public void setNobilityBadgeInfo(NobilityBadgeInfo nobilityBadgeInfo) {
        // A null argument is ignored, so this setter cannot clear an existing badge.
        if (nobilityBadgeInfo == null) {
            return;
        }
        CommonData.setNobilityBadgeInfo2(commonData, nobilityBadgeInfo);
    }

    public void setNobilityResourceInfo(NobilityResourceInfo nobilityResourceInfo) {
        if (nobilityResourceInfo == null) {
            return;
        }
        CommonData.setNobilityResourceInfo2(commonData, nobilityResourceInfo);
    }

    /**
     * Returns the same value as getCommonData().getNobilityResourceInfo(), which is null when none
     * was set or parsed.
     */
    public NobilityResourceInfo getNobilityResourceInfo() {
        if (getCommonData().getNobilityResourceInfo() != null) {
            return getCommonData().getNobilityResourceInfo();
        }
        return null;
    }

    public String getGiftMessageTag() {
        return CommonData.getGiftMessageTag2(commonData);
    }

    public void setGiftMessageTag(String giftMessageTag) {
        CommonData.setGiftMessageTag2(commonData, giftMessageTag);
    }

    public NameTailLightBean getNameTailLightBean() {
        // Returns the bean parsed by fromJsonString or set directly, or null when there is none.
        if (getCommonData().getNameTailLightBean() != null) {
            return getCommonData().getNameTailLightBean();
        }
        return null;
    }

    public void setMessageFlowHide(MessageFlowHideBean messageFlowHideBean) {
        // Accepts null, which clears the bean so that toJsonString omits it.
        CommonData.setMessageFlowHideBean2(commonData, messageFlowHideBean);
    }

    public MessageFlowHideBean getMessageFlowHideBean() {
        if (getCommonData().getMessageFlowHideBean() != null) {
            return getCommonData().getMessageFlowHideBean();
        }
        return null;
    }

}
