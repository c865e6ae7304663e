/*
 * Builds and parses one HTTP request message whose kind is chosen by requestType, with branches
 * for the values 0 through 21 and a fallback path for any other value. The constructors store two
 * string parameters and an int mode. Depending on the type, they also add a signature, attach a
 * callback and call build(). getBaseUrl, getGetTextParam and getPostTextParam switch on the same
 * requestType to pick the endpoint and to turn firstValue, secondValue and mode into a query map
 * or an encoded POST body. onRawResultContent switches again to parse the response text, stores
 * what it parsed through setResultObject, and returns 1 on the success path and 2 on failure (8
 * for a 405 status in type 1). Because these switches share the three fields, each type's
 * constructor must leave them holding what that type's branches read.
 */
package com.app.legion.message;

import android.text.TextUtils;

import aistrings.AiStringDecoder;
import app.crypto9.StringCrypto;
import app.chat.model.ItemInfo;
import effectstrings.EffectStringDecoder;
import flavor.CommonFlavorHolder;
import imstrings.ImStringDecoder;
import app.request4.RequestParamEncoder;
import requeststrings.RequestStringDecoder;
import app.live.chat.RoomMessage;
import app.live.userlist.UserList;

import com.app.AppDecodeUtils;
import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.chat.CipherHelper;
import com.app.common.common.ResultCallback;
import com.app.game.pk.rendabex_team.TeamPKBaseControl;
import com.app.homepage.presenter.bo.CardDataBO;
import com.app.immsg.bean.BeanHelper;
import com.app.immsg.bean.SectionInfo;
import com.app.letter.message.RequestBlockSearchMessage$Result;
import com.app.letter.vcall.GroupAudioVcallInfo;
import com.app.letter.vcall.msg.GroupAudioBeamListMessage$Result;
import com.app.letter.view.BO.LetterSummary;
import com.app.live.StringDecryptor;
import com.app.live.activity.VideoDataInfo;
import com.app.live.audio.AudioConstants;
import com.app.live.uicommon.UiStringDecoder;
import com.app.live.utils.ApiConfig;
import com.app.live.utils.AppHelper;
import com.app.livesdk.StringDecoder;
import com.app.user.account.AccountManager2;
import com.app.user.account.AnchorFriend;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.app.user.bag.message.EffectListMessage$Result;
import com.app.user.recommend.presenter.BO.RecommendGroupBO;
import com.im.imlogic.utils.Base64Utils;
import com.torrovex.money.util.SpendDanmakuMessage$Result;
import com.torrovex.money.util.TokenState;
import com.torrovex.video.chat.UrlQueryBuilder;
import com.torrovex.video.chat.presenter.anniversarycake.bean.AnniversaryCakeHistoryBean;
import com.torrovex.video.chat.presenter.anniversarycake.bean.AnniversaryCakeItemBean;
import com.torrovex.video.chat.presenter.obsrank.bean.ObsRankConfigInfo;
import com.torrovex.video.chat.presenter.obsrank.bean.ObsRankEntrance;
import com.torrovex.video.chat.presenter.obsrank.bean.ObsRankPairInfo;
import com.torrovex.video.chat.presenter.obsrank.message.ObsGetRankConfigMessage$Result;
import com.live.imutil.IMBridgeHelper;
import com.live.lmaimode.aiiamge.AICustomContentMessage$Result;
import com.live.lmaimode.view.AICustomReplyFragment;
import com.live.lmaimode.view.FragmentResultCallback;
import com.misatec.net.PornActionReportMessage$ResultEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One class serves many endpoints. Adding a new request type means adding a case to each of the
 * four overridden switches (URL, GET params, POST body, response parsing); otherwise the new value
 * falls through to each method's trailing default code instead.
 */
public final class LegionRequestMessage2
        extends SessionManager$BaseSessionHttpMsg2 {
    // Selects which request this message builds and how its response is parsed.
    public final int requestType;
    /**
     * The meaning of mode depends on requestType. Type 5 compares it with
     * AudioConstants.MODE_GROUP_AUDIO, type 12 compares it with AICustomReplyFragment.MODE_PREVIEW
     * and copies it into the result's page, type 17 sends it as a decimal string, types 6 and 14
     * treat 1 (and 2 for type 6) as switches for extra fields, and type 16 uses 1 to choose one of
     * two values.
     */
    public int mode;
    /**
     * Primary request parameter, sent under a type-specific key. For type 12 it instead holds one
     * of the two URLs built by the FragmentResultCallback constructor, returned by getBaseUrl in
     * preview mode.
     */
    public String firstValue;
    /**
     * Secondary request parameter. Type 4 also copies it into the parsed search result's keyword,
     * type 3 sends it Base64-encoded, and type 12 uses it as the non-preview URL.
     */
    public String secondValue;

    /**
     * Sets only the type and the private flag. mode stays 0 and both strings stay null, and there
     * is no signature, callback or build. Callers must assign the fields themselves, and a type
     * whose POST branch dereferences secondValue, such as type 3, needs it non-null first.
     */
    public LegionRequestMessage2(boolean needPrivate, int requestType) {
        super(needPrivate);
        this.requestType = requestType;
    }

    /**
     * Always requests the private session variant and signs every type except 13. It neither sets
     * a callback nor builds, so the caller has to do both after construction.
     */
    public LegionRequestMessage2(String firstValue, String secondValue, int mode, int requestType) {
        super(true);
        this.requestType = requestType;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.mode = mode;
        if (requestType != 13) {
            this.addSignature();
        }
    }

    /**
     * Only type 21 gets the private flag, and only type 21 is logged, signed and built here. For
     * any other type the callback and fields are stored but the message is left unsigned and
     * unbuilt for the caller to finish.
     */
    public LegionRequestMessage2(String firstValue, int mode, String secondValue, ResultCallback callback, int requestType) {
        super(requestType == 21);
        this.requestType = requestType;
        if (requestType == 21) {
            this.mode = 0;
            StringBuilder builder = new StringBuilder();
            // The log line is assembled from the raw constructor arguments before any field is
            // assigned: firstValue goes in first, then mode, and secondValue is appended last.
            androidx.work.impl.workers.a_2.v("", "",
                    StringDecryptor.decrypt("", ""), builder,
                    firstValue);
            androidx.work.impl.workers.a_2.q(mode, "", "",
                    StringDecryptor.decrypt("", ""), builder);
            TeamPKBaseControl.log(builder.append(StringDecoder.decode(
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")))
                    .append(secondValue).toString());
            this.firstValue = firstValue;
            this.mode = mode;
            this.secondValue = secondValue;
            // Signing, attaching the callback and building happen in this order and only after all
            // three fields are assigned, so build() runs on a fully populated message.
            this.addSignature();
            this.setCallback(callback);
            this.build();
        } else {
            this.setCallback(callback);
            this.firstValue = firstValue;
            this.mode = mode;
            this.secondValue = secondValue;
        }
    }

    /**
     * The private flag and signing are tied to type 11 only. The callback is attached for every
     * type.
     */
    public LegionRequestMessage2(String firstValue, String secondValue, int mode, ResultCallback callback, int requestType) {
        super(requestType == 11);
        this.requestType = requestType;
        this.firstValue = firstValue;
        this.secondValue = requestType == 11 ? secondValue.concat("") : secondValue;
        this.mode = mode;
        if (requestType == 11) {
            this.addSignature();
        }
        this.setCallback(callback);
        // build() is triggered here only for types 7, 11 and 14. For any other type passed to this
        // constructor the caller must trigger it; otherwise the message is configured but never
        // built.
        boolean autoBuild = requestType == 7 || requestType == 11 || requestType == 14;
        if (autoBuild) {
            this.build();
        }
    }

    /**
     * Fixed to type 17 (the rank-config request parsed by parseObsRankConfig). Both strings stay
     * null, and because the type 17 POST branch skips empty values, only mode is sent. For
     * example, mode 3 yields a body with the single mode pair.
     */
    public LegionRequestMessage2(int mode) {
        super(true);
        this.requestType = 17;
        this.mode = mode;
        this.addSignature();
    }

    /**
     * Fixed to type 12. Both URLs are produced here from fresh builders, and getBaseUrl later
     * returns one of them depending on mode. The callback is a FragmentResultCallback. This
     * constructor neither signs nor builds.
     */
    public LegionRequestMessage2(int mode, FragmentResultCallback callback) {
        super(true);
        this.requestType = 12;
        StringBuilder builder = new StringBuilder();
        this.firstValue = com.google.android.datatransport.runtime.a_2.o("", "",
                androidx.work.impl.workers.a_2.m(builder, "", ""),
                builder);
        StringBuilder builder2 = new StringBuilder();
        this.secondValue = com.google.android.datatransport.runtime.a_2.o("", "",
                androidx.work.impl.workers.a_2.m(builder2, "", ""),
                builder2);
        this.mode = mode;
        this.setCallback(callback);
    }

    /**
     * Parses type 20 responses. An empty body, a JSON error, a status other than 200 or a null
     * SectionInfo all yield 2. Success stores the SectionInfo as the result object.
     */
    private int parseUserInfo(String body) {
        if (TextUtils.isEmpty(body)) {
            return 2;
        }
        try {
            JSONObject jsonObject = new JSONObject(body);
            if (jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""))) == 200) {
                SectionInfo sectionInfo = SectionInfo.parseJson(jsonObject.optJSONObject(StringDecoder.decode(
                        StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                // The account-type value is read from a nested object with optInt, so a missing
                // key gives 0.
                int accountTypeValue = jsonObject.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")))
                        .optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", "")));
                // Only positive values update the global account. 0 (the optInt default for an
                // absent key) or a negative value leaves the stored account type as it was.
                if (accountTypeValue > 0) {
                    AccountManager2.instance.setAccountType(accountTypeValue);
                }
                // The account-type update above happens even when SectionInfo parsing fails and
                // the method returns 2, so that side effect does not depend on the returned code.
                if (sectionInfo != null) {
                    this.setResultObject(sectionInfo);
                    return 1;
                }
            }
            return 2;
        } catch (JSONException jSONException) {
            jSONException.printStackTrace();
            return 2;
        }
    }

    /**
     * Turns the data object of a type 5 response into a seat list plus room settings. A null input
     * returns null, which the type 5 branch reports as failure. Seats are read from an array, and
     * each non-null element becomes one GroupAudioVcallInfo.
     */
    public static GroupAudioBeamListMessage$Result parseAudioBeamList(JSONObject object) {
        GroupAudioVcallInfo user = null;
        if (object == null) {
            return null;
        }
        GroupAudioBeamListMessage$Result result = new GroupAudioBeamListMessage$Result();
        // tcLine falls back to 4 when the key is absent, unlike the plain readInt fields below.
        int tcLine = AppDecodeUtils.readIntOrDefault("", "",
                StringDecryptor.decrypt("", ""), object, 4);
        String roomId = AppDecodeUtils.readString("", "",
                StringDecryptor.decrypt("", ""), object);
        int heartInterval = AppDecodeUtils.readInt("", "",
                StringDecryptor.decrypt("", ""), object);
        String chatRoomId = AppDecodeUtils.readString("", "",
                StringDecryptor.decrypt("", ""), object);
        int imType = AppDecodeUtils.readInt("", "",
                StringDecryptor.decrypt("", ""), object);
        String musicTitle = AppDecodeUtils.readString("", "",
                StringDecryptor.decrypt("", ""), object);
        String musicUrl = AppDecodeUtils.readString("", "",
                StringDecryptor.decrypt("", ""), object);
        JSONArray array = AnchorSubJsonUtils.readJSONArray("", "",
                StringDecryptor.decrypt("", ""), object);
        // A missing or empty seat array skips the loop entirely, leaving userList as the result
        // object created it.
        if (array != null && array.length() > 0) {
            int length = array.length();
            int i = 0;
            while (i < length) {
                JSONObject userObject = array.optJSONObject(i);
                if (userObject != null) {
                    user = new GroupAudioVcallInfo();
                    String uid = AppDecodeUtils.readString("", "",
                            StringDecryptor.decrypt("", ""), userObject);
                    String nickname = AppDecodeUtils.readString("", "",
                            StringDecryptor.decrypt("", ""), userObject);
                    String avatar = AppDecodeUtils.readString("", "",
                            StringDecryptor.decrypt("", ""), userObject);
                    int openFlag = AppDecodeUtils.readInt("", "",
                            StringDecryptor.decrypt("", ""), userObject);
                    int position = AppDecodeUtils.readInt("", "",
                            StringDecryptor.decrypt("", ""), userObject);
                    int level = AppDecodeUtils.readInt("", "",
                            StringDecryptor.decrypt("", ""), userObject);
                    int gender = AppDecodeUtils.readInt("", "",
                            StringDecryptor.decrypt("", ""), userObject);
                    int role = AppDecodeUtils.readInt("", "",
                            StringDecryptor.decrypt("", ""), userObject);
                    // The microphone status falls back to 2 when a seat omits it. That value is
                    // what mediaState receives.
                    int micStatus = AppDecodeUtils.readIntOrDefault("", "",
                            StringDecryptor.decrypt("", ""), userObject, 2);
                    int seatType = AppDecodeUtils.readInt("", "",
                            StringDecryptor.decrypt("", ""), userObject);
                    RequestParamEncoder.readString("", "",
                            StringDecryptor.decrypt("", ""), userObject);
                    // a seat of the beam list, filled as GroupAudioOperMsgContent fills one (the list holds GroupAudioVcallInfo)
                    user.userId = uid;
                    user.nickname = nickname;
                    user.avatarUrl = avatar;
                    // Any non-zero flag marks the seat as muted. For example, 1 or 2 gives true
                    // and 0 gives false.
                    user.muted = openFlag != 0;
                    user.mediaState = micStatus;
                    user.position = position;
                    user.level = level;
                    user.gender = androidx.core.content.e_2.g(gender, "");
                    user.role = role;
                    // online is forced to true for every seat parsed from the list rather than
                    // read from the response.
                    user.online = true;
                }
                // The null check and the reset below work together. user is declared outside the
                // loop, and clearing it after each pass means a null array element adds nothing
                // instead of re-adding the previous seat.
                if (user != null) {
                    result.userList.add(user);
                }
                i++;
                user = null;
            }
        }
        result.tcLine = tcLine;
        result.roomId = roomId;
        result.heart_interval = heartInterval;
        result.chatRoomId = chatRoomId;
        result.imType = imType;
        result.musicTitle = musicTitle;
        result.musicUrl = musicUrl;
        // gameType defaults to -1 and audioMode defaults to 1 when the response omits them. These
        // are read after the seat loop straight from the top-level object.
        result.gameType = AppDecodeUtils.readIntOrDefault("", "",
                StringDecryptor.decrypt("", ""), object, -1);
        result.audioMode = AppDecodeUtils.readIntOrDefault("", "",
                StringDecryptor.decrypt("", ""), object, 1);
        return result;
    }

    /**
     * Returns null, not an empty map, for a null or empty array. Otherwise it keys each parsed
     * RoomMessage by its type as a string and skips any message whose type is -100. Duplicate
     * types keep the last one: for types 3, 5 and 3, key "3" holds the third element.
     */
    public static HashMap parseRecordMap(JSONArray array) {
        HashMap<String, RoomMessage> map;
        if (array != null && array.length() > 0) {
            map = new HashMap<String, RoomMessage>();
            for (int i = 0; i < array.length(); i++) {
                JSONObject jSONObject = array.optJSONObject(i);
                if (jSONObject != null) {
                    RoomMessage roomMessage = RoomMessage.parse(jSONObject);
                    if (roomMessage != null && roomMessage.type != -100) {
                        map.put("" + roomMessage.type, roomMessage);
                    }
                }
            }
        } else {
            map = null;
        }
        return map;
    }

    /**
     * Parses type 13 responses. The body goes straight to the JSON parser, so an empty or
     * malformed body ends in the JSONException branch and yields 2.
     */
    private int parseReportResult(String body) {
        try {
            JSONObject jSONObject = new JSONObject(body);
            // If the top-level string field (read with "" as its default) does not match the
            // expected decoded value, the method returns 2 without setting any result object.
            if (!StringCrypto.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""))
                    .equals(jSONObject.optString(StringCrypto.decrypt(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")), ""))) {
                return 2;
            }
            JSONObject data = jSONObject.optJSONObject(StringCrypto.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            // Success needs the inner code to be exactly 0. A missing code reads as -1, so it
            // fails. The message falls back to a decoded default string when absent.
            if (data != null && data.optInt(StringCrypto.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")), -1) == 0) {
                String message = data.optString(StringCrypto.decrypt(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")),
                        StringCrypto.decrypt(StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", "")));
                this.setResultObject(new PornActionReportMessage$ResultEntity(0, message));
                return 1;
            }
            // Every other case records the server's code and message through fillReportResult
            // before returning 2. A null data object is stored as code -1 with an empty message.
            this.fillReportResult(data);
            return 2;
        } catch (JSONException jSONException) {
            jSONException.printStackTrace();
            return 2;
        }
    }

    /**
     * Parses type 14 responses into a TokenState. start and end are read with getInt, so a missing
     * one throws and leaves the result null. The optional fields default to 0, except level, which
     * defaults to 1.
     */
    private int parseVideoCardList(String body) {
        boolean empty = TextUtils.isEmpty(body);
        int success = 1;
        TokenState videoCardData = null;
        if (!empty) {
            try {
                TokenState parsed = new TokenState();
                JSONObject jSONObject = new JSONObject(body)
                        .getJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", "")));
                parsed.start = jSONObject.getInt(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")));
                parsed.end = jSONObject.getInt(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")));
                parsed.scale = jSONObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")));
                String modeKey = StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", ""));
                int index = 0;
                parsed.mode = jSONObject.optInt(modeKey, 0);
                jSONObject.optLong(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")), 0L);
                jSONObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")));
                parsed.flags = jSONObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")));
                parsed.level = jSONObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")), 1);
                jSONObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")), 1);
                // The same rid from the data object is stamped onto every video parsed from the
                // rooms array.
                String rid = jSONObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")));
                JSONArray roomsArray = jSONObject.optJSONArray(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")));
                ArrayList<VideoDataInfo> videos = new ArrayList<VideoDataInfo>();
                ArrayList<CardDataBO> list = new ArrayList<CardDataBO>();
                // Each room becomes its own card of type 1 holding exactly one video, so items and
                // children stay parallel. For example, three rooms give three videos and three
                // one-video cards.
                if (roomsArray != null && roomsArray.length() > 0) {
                    for (; index < roomsArray.length(); index++) {
                        CardDataBO cardData = new CardDataBO();
                        cardData.mType = 1;
                        VideoDataInfo videoData = VideoDataInfo.fromJSon(roomsArray.optJSONObject(index));
                        videoData.setRid(rid);
                        videos.add(videoData);
                        cardData.videos.add(videoData);
                        list.add(cardData);
                    }
                }
                parsed.items = videos;
                parsed.children = list;
                videoCardData = parsed;
            } catch (JSONException jSONException) {
                jSONException.printStackTrace();
            }
        }
        // The result object is set even when parsing failed, so a failed response clears it to
        // null instead of keeping an earlier value. The return is 1 exactly when a TokenState was
        // built.
        this.setResultObject(videoCardData);
        return videoCardData == null ? 2 : success;
    }

    /**
     * Parses type 16 responses. Only the status code matters: 200 gives 1 and anything else 2. No
     * result object is ever set, so callers get only the return code.
     */
    private int parseSimpleStatus(String body) {
        if (TextUtils.isEmpty(body)) {
            return 2;
        }
        try {
            JSONObject jsonObject = new JSONObject(body);
            if (jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""))) != 200) {
                return 2;
            }
            jsonObject.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")))
                    .optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")));
            return 1;
        } catch (JSONException jSONException) {
            jSONException.printStackTrace();
            return 2;
        }
    }

    /**
     * Parses type 17 responses. On status 200 a result object is always stored, even if data is
     * missing. Each of its three parts is built only when its sub-object is present and otherwise
     * stays as the result class leaves it. A non-200 status or a JSON error yields 2.
     */
    private int parseObsRankConfig(String body) {
        if (TextUtils.isEmpty(body)) {
            return 2;
        }
        try {
            JSONObject jSONObject = new JSONObject(body);
            if (jSONObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""))) == 200) {
                JSONObject data = jSONObject.optJSONObject(ApiConfig.DATA_KEY);
                ObsGetRankConfigMessage$Result rankResult = new ObsGetRankConfigMessage$Result();
                if (data != null) {
                    JSONObject configObject = data.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("",
                            ""), StringDecryptor.decrypt("", "")));
                    if (configObject != null) {
                        rankResult.obsRankConfigInfo = new ObsRankConfigInfo(configObject);
                    }
                    JSONObject guideObject = data.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("",
                            ""), StringDecryptor.decrypt("", "")));
                    if (guideObject != null) {
                        rankResult.clubLiveGuideInfo = new ObsRankPairInfo(guideObject);
                    }
                    JSONObject entranceObject = data.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("",
                            ""), StringDecryptor.decrypt("", "")));
                    if (entranceObject != null) {
                        rankResult.rankingEntrance = new ObsRankEntrance(entranceObject);
                    }
                }
                this.setResultObject(rankResult);
                return 1;
            }
        } catch (JSONException jSONException) {
            StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""));
            jSONException.toString();
        }
        return 2;
    }

    /**
     * Parses type 18 responses without any status check. It returns 1 whenever the body is valid
     * JSON, even if the group array is empty, in which case the map is null (see parseRecordMap).
     */
    private int parseEffectList(String body) {
        if (TextUtils.isEmpty(body)) {
            return 2;
        }
        try {
            JSONObject bodyObject = new JSONObject(body)
                    .optJSONObject(EffectStringDecoder.decode(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")));
            JSONArray groupArray = bodyObject.optJSONArray(EffectStringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            EffectListMessage$Result effectResult = new EffectListMessage$Result();
            effectResult.map = parseRecordMap(groupArray);
            // initResult falls back to 0 when the field is absent.
            effectResult.initResult = bodyObject.optInt(EffectStringDecoder.decode(StringDecryptor.decrypt("",
                    ""), StringDecryptor.decrypt("", "")), 0);
            this.setResultObject(effectResult);
            return 1;
        } catch (JSONException jSONException) {
            jSONException.printStackTrace();
            return 2;
        }
    }

    /**
     * Parses type 19 responses. On status 200 the nested int (0 when absent) is stored as the
     * result object, boxed to an Integer. Any other status, an empty body or a JSON error yields
     * 2.
     */
    private int parseIntResult(String body) {
        if (TextUtils.isEmpty(body)) {
            return 2;
        }
        try {
            JSONObject objectJString = new JSONObject(body);
            JSONObject jsonObject = objectJString.optJSONObject(UiStringDecoder.decode(StringDecryptor.decrypt("",
                    ""), StringDecryptor.decrypt("", "")));
            if (objectJString.optInt(UiStringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""))) == 200) {
                int value = jsonObject.optInt(UiStringDecoder.decode(StringDecryptor.decrypt("",
                        ""), StringDecryptor.decrypt("", "")));
                jsonObject.optInt(UiStringDecoder.decode(StringDecryptor.decrypt("",
                        ""), StringDecryptor.decrypt("", "")));
                this.setResultObject(value);
                return 1;
            }
            return 2;
        } catch (JSONException jSONException) {
            jSONException.printStackTrace();
            return 2;
        }
    }

    /**
     * Chooses the endpoint per request type. Most branches hand a fresh StringBuilder to helper
     * calls and return the built string. Type 1 seeds its builder with ApiConfig.getBaseUrl(), and
     * type 12 returns a URL stored in a field.
     */
    @Override
    public final String getBaseUrl() {
        switch (this.requestType) {
            case 0: {
                StringBuilder builder = new StringBuilder();
                return RequestParamEncoder.buildUrl("", "",
                        androidx.work.impl.workers.a_2.m(builder, "", ""), builder);
            }
            case 1: {
                boolean debug = ApiConfig.DEBUG;
                StringBuilder builder = new StringBuilder().append(ApiConfig.getBaseUrl());
                return AppDecodeUtils.appendAndBuild("", "",
                        StringDecryptor.decrypt("", ""), builder);
            }
            case 2: {
                StringBuilder builder = new StringBuilder();
                return AppDecodeUtils.appendPathAndBuild("", "",
                        androidx.work.impl.workers.a_2.m(builder, "", ""), builder);
            }
            case 3: {
                StringBuilder builder = new StringBuilder();
                return AppDecodeUtils.appendSuffixAndBuild("", "",
                        androidx.work.impl.workers.a_2.m(builder, "", ""), builder);
            }
            case 4: {
                StringBuilder builder = new StringBuilder();
                return androidx.work.impl.workers.a_2.C("", "",
                        androidx.work.impl.workers.a_2.m(builder, "", ""), builder);
            }
            case 5: {
                // Group-audio mode takes the first branch. Any other mode value falls through to
                // the second.
                if (this.mode == AudioConstants.MODE_GROUP_AUDIO) {
                    StringBuilder builder = new StringBuilder();
                    return androidx.work.impl.workers.a_2.C("", "",
                            androidx.work.impl.workers.a_2.m(builder, "", ""), builder);
                }
                StringBuilder builder = new StringBuilder();
                return androidx.work.impl.workers.a_2.C("", "",
                        androidx.work.impl.workers.a_2.m(builder, "", ""), builder);
            }
            case 6: {
                StringBuilder builder = new StringBuilder();
                return BeanHelper.buildUrl("", "",
                        androidx.work.impl.workers.a_2.m(builder, "", ""), builder);
            }
            case 7: {
                StringBuilder builder = new StringBuilder();
                return androidx.work.impl.workers.a_2.C("", "",
                        androidx.work.impl.workers.a_2.m(builder, "", ""), builder);
            }
            case 8: {
                StringBuilder builder = new StringBuilder();
                return androidx.work.impl.workers.a_2.C("", "",
                        androidx.work.impl.workers.a_2.m(builder, "", ""), builder);
            }
            case 9: {
                StringBuilder builder = new StringBuilder();
                return androidx.work.impl.workers.a_2.C("", "",
                        androidx.work.impl.workers.a_2.m(builder, "", ""), builder);
            }
            case 10: {
                StringBuilder builder = new StringBuilder();
                return androidx.work.impl.workers.a_2.C("", "",
                        androidx.work.impl.workers.a_2.m(builder, "", ""), builder);
            }
            case 11: {
                StringBuilder builder = new StringBuilder();
                return androidx.work.impl.workers.a_2.C("", "",
                        androidx.work.impl.workers.a_2.m(builder, "", ""), builder);
            }
            case 12: {
                // Returns one of the two URLs stored by the FragmentResultCallback constructor:
                // firstValue in preview mode, secondValue for every other mode.
                if (this.mode == AICustomReplyFragment.MODE_PREVIEW) {
                    return this.firstValue;
                }
                return this.secondValue;
            }
            case 13: {
                StringBuilder builder = new StringBuilder();
                return androidx.work.impl.workers.a_2.h("", "",
                        androidx.work.impl.workers.a_2.m(builder, "", ""), builder);
            }
            case 14: {
                StringBuilder builder = new StringBuilder();
                return androidx.work.impl.workers.a_2.C("", "",
                        androidx.work.impl.workers.a_2.m(builder, "", ""), builder);
            }
            case 15: {
                StringBuilder builder = new StringBuilder();
                return RequestParamEncoder.buildUrl("", "",
                        androidx.work.impl.workers.a_2.m(builder, "", ""), builder);
            }
            case 16: {
                StringBuilder builder = new StringBuilder();
                return androidx.work.impl.workers.a_2.C("", "",
                        androidx.work.impl.workers.a_2.m(builder, "", ""), builder);
            }
            case 17: {
                StringBuilder builder = new StringBuilder();
                return androidx.work.impl.workers.a_2.C("", "",
                        androidx.work.impl.workers.a_2.m(builder, "", ""), builder);
            }
            case 18: {
                StringBuilder builder = new StringBuilder();
                return AppDecodeUtils.appendAndBuild("", "",
                        androidx.work.impl.workers.a_2.m(builder, "", ""), builder);
            }
            case 19: {
                StringBuilder builder = new StringBuilder();
                return RequestParamEncoder.buildUrl("", "",
                        androidx.work.impl.workers.a_2.m(builder, "", ""), builder);
            }
            case 20: {
                StringBuilder builder = new StringBuilder();
                return androidx.work.impl.workers.a_2.C("", "",
                        androidx.work.impl.workers.a_2.m(builder, "", ""), builder);
            }
            case 21: {
                StringBuilder builder = new StringBuilder();
                return androidx.work.impl.workers.a_2.C("", "",
                        androidx.work.impl.workers.a_2.m(builder, "", ""), builder);
            }
        }
        // Any requestType outside 0 through 21 gets this fallback URL.
        StringBuilder builder = new StringBuilder();
        return androidx.work.impl.workers.a_2.C("", "",
                androidx.work.impl.workers.a_2.m(builder, "", ""), builder);
    }

    /**
     * Returns GET parameters. Only types 7, 16 and 18 build a populated map, and those same three
     * types return null from getPostTextParam, so they send their parameters in the query only.
     * Type 13 returns an empty map, and every other type returns null.
     */
    @Override
    public final Map getGetTextParam() {
        switch (this.requestType) {
            case 0: {
                return null;
            }
            case 1: {
                return null;
            }
            case 2: {
                return null;
            }
            case 3: {
                return null;
            }
            case 4: {
                return null;
            }
            case 5: {
                return null;
            }
            case 6: {
                return null;
            }
            case 7: {
                // Both values go under their own keys, and the helper call receives the mode and
                // the same map before it is returned.
                HashMap<String, String> map = new HashMap<String, String>();
                map.put(StringCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.firstValue);
                map.put(StringCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.secondValue);
                String string = StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", ""));
                androidx.work.impl.workers.a_2.z(new StringBuilder(), this.mode, "", map, string);
                return map;
            }
            case 8: {
                return null;
            }
            case 9: {
                return null;
            }
            case 10: {
                return null;
            }
            case 11: {
                return null;
            }
            case 12: {
                return null;
            }
            case 13: {
                // Collections.emptyMap() is immutable, so any code that adds entries to the
                // returned map for type 13 would throw UnsupportedOperationException.
                return Collections.emptyMap();
            }
            case 14: {
                return null;
            }
            case 15: {
                return null;
            }
            case 16: {
                HashMap<String, String> map = new HashMap<String, String>();
                String key = StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", ""));
                String first;
                String second;
                String third;
                // Mode 1 and all other modes each choose their own encoded pair. The decoded
                // result becomes the value of the first key, and both strings follow under their
                // own keys.
                if (this.mode == 1) {
                    first = StringDecryptor.decrypt("", "");
                    second = "";
                    third = "";
                } else {
                    first = StringDecryptor.decrypt("", "");
                    second = "";
                    third = "";
                }
                map.put(key, StringDecoder.decode(first, StringDecryptor.decrypt(second, third)));
                map.put(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")), this.firstValue);
                map.put(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")), this.secondValue);
                return map;
            }
            case 17: {
                return null;
            }
            case 18: {
                HashMap<String, String> map = new HashMap<String, String>();
                map.put(EffectStringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")), this.firstValue);
                map.put(EffectStringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")), this.secondValue);
                String string = EffectStringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", ""));
                androidx.work.impl.workers.a_2.z(new StringBuilder(), this.mode, "", map, string);
                return map;
            }
            case 19: {
                return null;
            }
            case 20: {
                return null;
            }
            case 21: {
                return null;
            }
        }
        return null;
    }

    @Override
    public final String getPostTextParam() {
        switch (this.requestType) {
            case 0: {
                HashMap<String, String> map = new HashMap<String, String>();
                map.put(UiStringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")), this.firstValue);
                map.put(UiStringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")), this.secondValue);
                String string = UiStringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", ""));
                androidx.work.impl.workers.a_2.z(new StringBuilder(), this.mode, "", map, string);
                return UrlQueryBuilder.buildQuery(map);
            }
            case 1: {
                HashMap<String, String> map = new HashMap<String, String>();
                String string = CipherHelper.decrypt(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", ""));
                // The nested call receives the account manager and the map, and its return value
                // is decoded into the key for secondValue, so the account-related entries go into
                // the map before secondValue.
                map.put(CipherHelper.decrypt(AnchorSubJsonUtils.putAccountAndLookup(AccountManager2.instance, map, string,
                        "", ""),
                        StringDecryptor.decrypt("", "")), this.secondValue);
                String string2 = CipherHelper.decrypt(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", ""));
                androidx.work.impl.workers.a_2.z(new StringBuilder(), this.mode, "", map, string2);
                map.put(CipherHelper.decrypt(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")), this.firstValue);
                // The IMBridgeHelper instance is fetched, and device fields are then added through
                // the static call, into the same map right before encoding.
                IMBridgeHelper.getInstance();
                IMBridgeHelper.putDeviceInfo(map);
                return UrlQueryBuilder.buildQuery(map);
            }
            case 2: {
                HashMap<String, String> map = new HashMap<String, String>();
                map.put(RequestStringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")), this.firstValue);
                map.put(RequestStringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")), this.secondValue);
                String string = RequestStringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", ""));
                return com.vk.sdk.api.model.b.e(this.mode, map, string, map);
            }
            case 3: {
                HashMap<String, String> map = new HashMap<String, String>();
                map.put(CipherHelper.decrypt(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")), this.firstValue);
                // The bytes come from the platform default charset, and secondValue must be
                // non-null here or getBytes throws. The Base64 string becomes the map value put
                // below.
                String encoded = Base64Utils.encode(this.secondValue.getBytes());
                encoded.replaceAll(CipherHelper.decrypt(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")),
                        CipherHelper.decrypt(StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", "")))
                        .replaceAll(CipherHelper.decrypt(StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", "")),
                                CipherHelper.decrypt(StringDecryptor.decrypt("", ""),
                                        StringDecryptor.decrypt("", "")))
                        .replaceAll(CipherHelper.decrypt(StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", "")),
                                CipherHelper.decrypt(StringDecryptor.decrypt("", ""),
                                        StringDecryptor.decrypt("", "")));
                map.put(CipherHelper.decrypt(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")), encoded);
                String string3 = CipherHelper.decrypt(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", ""));
                androidx.work.impl.workers.a_2.z(new StringBuilder(), this.mode, "", map, string3);
                // The current user id is sent as a decimal string built by concatenation, after
                // the helper call has already seen the map.
                map.put(CipherHelper.decrypt(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")),
                        "" + AccountManager2.instance.getUserId());
                return UrlQueryBuilder.buildQuery(map);
            }
            case 4: {
                HashMap<String, String> map = new HashMap<String, String>();
                map.put(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")), this.firstValue);
                map.put(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")), this.secondValue);
                String string = StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", ""));
                androidx.work.impl.workers.a_2.z(new StringBuilder(), this.mode, "", map, string);
                return UrlQueryBuilder.buildQuery(map);
            }
            case 5: {
                HashMap<String, String> map = new HashMap<String, String>();
                map.put(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")), this.firstValue);
                String string = StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", ""));
                androidx.work.impl.workers.a_2.z(new StringBuilder(), this.mode, "", map, string);
                map.put(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")), this.secondValue);
                return UrlQueryBuilder.buildQuery(map);
            }
            case 6: {
                HashMap<String, String> map = new HashMap<String, String>();
                map.put(ImStringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")), this.firstValue);
                String string = ImStringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", ""));
                map.put(ImStringDecoder.decode(AnchorSubJsonUtils.putAccountAndLookup(AccountManager2.instance, map, string,
                        "", ""),
                        StringDecryptor.decrypt("", "")), this.secondValue);
                // Modes 1 and 2 each add one extra fixed key/value pair. Any other mode adds
                // nothing, leaving just the two field values and the account-derived entries.
                int mode = this.mode;
                if (mode == 1) {
                    map.put(ImStringDecoder.decode(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")),
                            ImStringDecoder.decode(StringDecryptor.decrypt("", ""),
                                    StringDecryptor.decrypt("", "")));
                } else if (mode == 2) {
                    map.put(ImStringDecoder.decode(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")),
                            ImStringDecoder.decode(StringDecryptor.decrypt("", ""),
                                    StringDecryptor.decrypt("", "")));
                }
                return UrlQueryBuilder.buildQuery(map);
            }
            case 7: {
                return null;
            }
            case 8: {
                HashMap<String, String> map = new HashMap<String, String>();
                String key = StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", ""));
                String first = this.firstValue;
                map.put(key, first);
                String second = this.secondValue;
                // secondValue is added only when it is non-empty and differs from firstValue. For
                // example, first "a" with second "a" sends only the first, and an empty second is
                // skipped.
                if (!TextUtils.isEmpty(second) && !TextUtils.equals(first, second)) {
                    AnchorSubJsonUtils.putLookupMap("", "",
                            StringDecryptor.decrypt("", ""), map, second);
                }
                String string2 = StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", ""));
                androidx.work.impl.workers.a_2.z(new StringBuilder(), this.mode, "", map, string2);
                String string3 = StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", ""));
                // A value derived from CommonFlavorHolder.commonFlavor and the map is decoded and
                // stored through putLookupValue last, after every other entry is already in the
                // map.
                String string4 = StringDecoder.decode(com.vk.sdk.api.model.b.f(CommonFlavorHolder.commonFlavor, map, string3, "", ""),
                        StringDecryptor.decrypt("", ""));
                AnchorSubJsonUtils.putLookupValue("", "",
                        StringDecryptor.decrypt("", ""), map, string4);
                return UrlQueryBuilder.buildQuery(map);
            }
            case 9: {
                HashMap<String, String> map = new HashMap<String, String>();
                String string = StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", ""));
                androidx.work.impl.workers.a_2.z(new StringBuilder(), this.mode, "", map, string);
                map.put(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")), this.firstValue);
                map.put(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")), this.secondValue);
                return UrlQueryBuilder.buildQuery(map);
            }
            case 10: {
                HashMap<String, String> map = new HashMap<String, String>();
                map.put(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")), this.firstValue);
                String string = StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", ""));
                androidx.work.impl.workers.a_2.z(new StringBuilder(), this.mode, "", map, string);
                map.put(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")), this.secondValue);
                return UrlQueryBuilder.buildQuery(map);
            }
            case 11: {
                HashMap<String, String> map = new HashMap<String, String>();
                map.put(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")), this.firstValue);
                map.put(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")), this.secondValue);
                String string = StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", ""));
                androidx.work.impl.workers.a_2.z(new StringBuilder(), this.mode, "", map, string);
                return UrlQueryBuilder.buildQuery(map);
            }
            case 12: {
                return RequestParamEncoder.emptyEncodedParams();
            }
            case 13: {
                // The capacity of 3 sizes the map for the two fields plus the entry the final call
                // may add.
                HashMap<String, String> map = new HashMap<String, String>(3);
                map.put(StringCrypto.decrypt(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")), this.firstValue);
                map.put(StringCrypto.decrypt(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")), this.secondValue);
                String string = StringCrypto.decrypt(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", ""));
                return com.vk.sdk.api.model.b.e(this.mode, map, string, map);
            }
            case 14: {
                HashMap<String, String> map = new HashMap<String, String>();
                map.put(StringCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.firstValue);
                map.put(StringCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.secondValue);
                int mode = this.mode;
                // Only mode 1 adds the flavor-derived value. Device parameters are merged for
                // every mode, and putAll overwrites any key already in the map that they share.
                if (mode == 1) {
                    String string = StringDecoder.decode(RequestParamEncoder.encodeIntParam(mode, map,
                            StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                    StringDecryptor.decrypt("", "")), "",
                            ""), StringDecryptor.decrypt("", ""));
                    String string2 = StringDecoder.decode(com.vk.sdk.api.model.b.f(CommonFlavorHolder.commonFlavor, map, string, "", ""),
                            StringDecryptor.decrypt("", ""));
                    AnchorSubJsonUtils.putLookupValue("", "",
                            StringDecryptor.decrypt("", ""), map, string2);
                }
                map.putAll(AppHelper.buildDeviceParams());
                return UrlQueryBuilder.buildQuery(map);
            }
            case 15: {
                HashMap<String, String> map = new HashMap<String, String>();
                String string = UiStringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", ""));
                map.put(UiStringDecoder.decode(AnchorSubJsonUtils.putAccountAndLookup(AccountManager2.instance,
                        map, string, "", ""),
                        StringDecryptor.decrypt("", "")), this.firstValue);
                map.put(UiStringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")), this.secondValue);
                String string2 = UiStringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", ""));
                return com.vk.sdk.api.model.b.e(this.mode, map, string2, map);
            }
            case 16: {
                return null;
            }
            case 17: {
                // mode is always sent. The strings are sent only when non-empty, and
                // TextUtils.isEmpty also treats null as empty, which covers the mode-only
                // constructor that leaves them null.
                HashMap<String, String> map = new HashMap<String, String>();
                map.put(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")), String.valueOf(this.mode));
                String first = this.firstValue;
                if (!TextUtils.isEmpty(first)) {
                    map.put(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")), first);
                }
                String second = this.secondValue;
                if (!TextUtils.isEmpty(second)) {
                    map.put(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")), second);
                }
                return UrlQueryBuilder.buildQuery(map);
            }
            case 18: {
                return null;
            }
            case 19: {
                // The account-derived entries are added first, and the result of that call is
                // decoded into the key for firstValue. secondValue follows, and the helper call
                // runs last.
                HashMap<String, String> map = new HashMap<String, String>();
                String string = UiStringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", ""));
                map.put(UiStringDecoder.decode(AnchorSubJsonUtils.putAccountAndLookup(AccountManager2.instance,
                        map, string, "", ""),
                        StringDecryptor.decrypt("", "")), this.firstValue);
                map.put(UiStringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")), this.secondValue);
                String string2 = UiStringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", ""));
                androidx.work.impl.workers.a_2.z(new StringBuilder(), this.mode, "", map, string2);
                return UrlQueryBuilder.buildQuery(map);
            }
            case 20: {
                HashMap<String, String> map = new HashMap<String, String>();
                map.put(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")), this.firstValue);
                map.put(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")), this.secondValue);
                String string = StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", ""));
                androidx.work.impl.workers.a_2.z(new StringBuilder(), this.mode, "", map, string);
                return UrlQueryBuilder.buildQuery(map);
            }
            case 21: {
                HashMap<String, String> map = new HashMap<String, String>();
                map.put(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")), this.firstValue);
                map.put(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")), this.secondValue);
                String string = StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", ""));
                androidx.work.impl.workers.a_2.z(new StringBuilder(), this.mode, "", map, string);
                // Like type 11, this type also appends the current user id, after the helper call,
                // as a decimal string.
                map.put(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")),
                        "" + AccountManager2.instance.getUserId());
                return UrlQueryBuilder.buildQuery(map);
            }
        }
        // Fallback for types outside 0 through 21. It fills both values, then passes the literal
        // 20 and the decoded result of encodeIntParam with the real mode to the final call,
        // instead of passing this.mode directly as the other branches do.
        HashMap<String, String> map = new HashMap<String, String>();
        map.put(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")), this.firstValue);
        map.put(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")), this.secondValue);
        String string = StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
        return com.vk.sdk.api.model.b.e(20, map,
                StringDecoder.decode(RequestParamEncoder.encodeIntParam(this.mode, map, string, "", ""),
                        StringDecryptor.decrypt("", "")), map);
    }

    /**
     * Parses the response text per type. It stores any parsed object through setResultObject and
     * returns 1 on the success path, 2 on failure, and 8 only for a 405 status in type 1. Types
     * 13, 14 and 16 through 20 delegate to the private parsers above, and any other value is
     * parsed as an anniversary-cake history.
     */
    @Override
    public final int onRawResultContent(String result) {
        switch (this.requestType) {
            case 0: {
                // There is no empty-body check here, so an empty or malformed body throws, is
                // caught, and leaves the preset 2. A 200 status also needs a data object before
                // the chosen-item result is built.
                int resultType = 2;
                try {
                    JSONObject jSONObject = new JSONObject(result);
                    if (jSONObject.optInt(UiStringDecoder.decode(StringDecryptor.decrypt("",
                            ""), StringDecryptor.decrypt("", ""))) == 200) {
                        JSONObject data = jSONObject.optJSONObject(UiStringDecoder.decode(StringDecryptor.decrypt("",
                                ""), StringDecryptor.decrypt("", "")));
                        if (data != null) {
                            LegionWarehouseChosenMessage$DataResult dataResult = new LegionWarehouseChosenMessage$DataResult();
                            dataResult.setId(data.optString(UiStringDecoder.decode(StringDecryptor.decrypt("",
                                    ""), StringDecryptor.decrypt("", ""))));
                            dataResult.setChosen(data.optInt(UiStringDecoder.decode(StringDecryptor.decrypt("",
                                    ""), StringDecryptor.decrypt("", ""))));
                            this.setResultObject(dataResult);
                            resultType = 1;
                        }
                    }
                } catch (JSONException jSONException) {
                    jSONException.printStackTrace();
                }
                return resultType;
            }
            case 1: {
                if (TextUtils.isEmpty(result)) {
                    return 2;
                }
                try {
                    int n = new JSONObject(result).optInt(CipherHelper.decrypt(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")));
                    // 405 is reported as 8 so callers can tell it apart from generic failure. Only
                    // 200 gives 1, and no result object is set in any case.
                    if (n == 405) {
                        return 8;
                    }
                    if (n == 200) {
                        return 1;
                    }
                    return 2;
                } catch (JSONException jSONException) {
                    jSONException.printStackTrace();
                    return 2;
                }
            }
            case 2: {
                if (TextUtils.isEmpty(result)) {
                    return 2;
                }
                try {
                    if (new JSONObject(result).optInt(ApiConfig.STATUS_KEY) == 200) {
                        return 1;
                    }
                    // Only failures keep the raw body as the result object. On success nothing is
                    // stored, so callers get just the code.
                    this.setResultObject(result);
                    return 2;
                } catch (JSONException jSONException) {
                    jSONException.printStackTrace();
                    return 2;
                }
            }
            case 3: {
                if (TextUtils.isEmpty(result)) {
                    return 2;
                }
                try {
                    JSONObject jSONObject = new JSONObject(result);
                    if (jSONObject.optInt(CipherHelper.decrypt(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", ""))) == 200) {
                        // Once the body parses, this branch always returns 1. The outcome is
                        // carried by the result object: 1 for status 200, or another int field of
                        // the response (0 if absent) otherwise. Callers must inspect that value
                        // rather than the return code.
                        this.setResultObject(1);
                    } else {
                        this.setResultObject(jSONObject.optInt(CipherHelper.decrypt(StringDecryptor.decrypt("",
                                ""), StringDecryptor.decrypt("", ""))));
                    }
                    return 1;
                } catch (JSONException jSONException) {
                    jSONException.printStackTrace();
                    return 2;
                }
            }
            case 4: {
                if (TextUtils.isEmpty(result)) {
                    return 2;
                }
                try {
                    JSONObject jSONObject = new JSONObject(result);
                    if (jSONObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", ""))) == 200) {
                        RequestBlockSearchMessage$Result searchResult = new RequestBlockSearchMessage$Result();
                        // The search keyword comes from the request's secondValue, not from the
                        // response. Array entries that LetterSummary.fromJson cannot turn into an
                        // object are skipped, and a missing array gives an empty list.
                        searchResult.keyword = this.secondValue;
                        ArrayList<LetterSummary> arrayList = new ArrayList<LetterSummary>();
                        JSONArray jSONArray = jSONObject.optJSONArray(StringDecoder.decode(StringDecryptor.decrypt("",
                                ""), StringDecryptor.decrypt("", "")));
                        if (jSONArray != null) {
                            for (int i = 0; i < jSONArray.length(); i++) {
                                LetterSummary letterSummary = LetterSummary.fromJson(jSONArray.optJSONObject(i));
                                if (letterSummary != null) {
                                    arrayList.add(letterSummary);
                                }
                            }
                        }
                        searchResult.searchUserList = arrayList;
                        this.setResultObject(searchResult);
                        return 1;
                    }
                } catch (JSONException jSONException) {
                    jSONException.printStackTrace();
                }
                return 2;
            }
            case 5: {
                if (TextUtils.isEmpty(result)) {
                    return 2;
                }
                try {
                    JSONObject jSONObject = new JSONObject(result);
                    if (jSONObject.optInt(ApiConfig.STATUS_KEY) == 200) {
                        // The data object goes to parseAudioBeamList. A missing one makes it
                        // return null, which falls through to 2.
                        GroupAudioBeamListMessage$Result audioBeamListResult = parseAudioBeamList(
                                jSONObject.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("",
                                        ""), StringDecryptor.decrypt("", ""))));
                        if (audioBeamListResult != null) {
                            this.setResultObject(audioBeamListResult);
                            return 1;
                        }
                    }
                } catch (JSONException jSONException) {
                    jSONException.printStackTrace();
                }
                return 2;
            }
            case 6: {
                if (TextUtils.isEmpty(result)) {
                    return 2;
                }
                try {
                    // This branch checks only the status. A JSON error is swallowed without a
                    // trace and gives 2.
                    if (new JSONObject(result)
                            .optInt(ImStringDecoder.decode(StringDecryptor.decrypt("", ""),
                                    StringDecryptor.decrypt("", ""))) == 200) {
                        return 1;
                    }
                } catch (JSONException jSONException) {
                }
                return 2;
            }
            case 7: {
                JSONObject jSONObject;
                int resultType;
                // Any parseable JSON counts as success, with no status check, and the whole object
                // becomes the result. An empty or malformed body stores null and returns 2.
                if (!TextUtils.isEmpty(result)) {
                    try {
                        jSONObject = new JSONObject(result);
                        resultType = 1;
                    } catch (JSONException jSONException) {
                        resultType = 2;
                        jSONObject = null;
                    }
                } else {
                    resultType = 2;
                    jSONObject = null;
                }
                this.setResultObject(jSONObject);
                return resultType;
            }
            case 8: {
                if (TextUtils.isEmpty(result)) {
                    return 2;
                }
                try {
                    JSONObject jSONObject = new JSONObject(result);
                    if (jSONObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", ""))) == 200) {
                        JSONObject data = jSONObject.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("",
                                ""), StringDecryptor.decrypt("", "")));
                        if (data != null) {
                            RecommendGroupBO recommendGroupBO = new RecommendGroupBO();
                            ArrayList<AnchorFriend> arrayList = new ArrayList<AnchorFriend>();
                            JSONArray jsArray = data.optJSONArray(StringDecoder.decode(StringDecryptor.decrypt("",
                                    ""), StringDecryptor.decrypt("", "")));
                            String title = data.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                    StringDecryptor.decrypt("", "")));
                            // Each parsed friend takes the group title as its alias, and the same
                            // title is stored on the group object. A missing or empty array leaves
                            // an empty list.
                            if (jsArray != null && jsArray.length() > 0) {
                                for (int i = 0; i < jsArray.length(); i++) {
                                    JSONObject friend = jsArray.optJSONObject(i);
                                    if (friend != null) {
                                        AnchorFriend parsedFriend = AnchorFriend.parse(friend);
                                        if (parsedFriend != null) {
                                            parsedFriend.alias = title;
                                        }
                                        arrayList.add(parsedFriend);
                                    }
                                }
                            }
                            recommendGroupBO.title = title;
                            recommendGroupBO.items = arrayList;
                            this.setResultObject(recommendGroupBO);
                            return 1;
                        }
                    }
                } catch (JSONException jSONException) {
                    jSONException.printStackTrace();
                }
                return 2;
            }
            case 9: {
                if (TextUtils.isEmpty(result)) {
                    return 2;
                }
                try {
                    // getJSONObject and getInt make the data object and its status field
                    // mandatory. A missing one throws and yields 2. Once both exist, the branch
                    // returns 1 whatever status value the server sent.
                    JSONObject jSONObject = new JSONObject(result)
                            .getJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                    StringDecryptor.decrypt("", "")));
                    SpendDanmakuMessage$Result spendDanmakuResult = new SpendDanmakuMessage$Result();
                    spendDanmakuResult.status = jSONObject.getInt(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")));
                    // These three values are fixed rather than read from the response. Only
                    // freeCnt is parsed, with 0 when absent.
                    spendDanmakuResult.danmukuStyle = 0;
                    spendDanmakuResult.pre_gold = -1;
                    spendDanmakuResult.remain_gold = -1;
                    spendDanmakuResult.freeCnt = jSONObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",
                            ""), StringDecryptor.decrypt("", "")),
                            0);
                    this.setResultObject(spendDanmakuResult);
                    return 1;
                } catch (JSONException jSONException) {
                    jSONException.printStackTrace();
                }
                return 2;
            }
            case 10: {
                // There is no empty-body check, so an empty or malformed body reaches the JSON
                // parser, its exception is caught, and the branch returns 2.
                try {
                    if (new JSONObject(result)
                            .optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                    StringDecryptor.decrypt("", ""))) == 200) {
                        return 1;
                    }
                } catch (JSONException jSONException) {
                    jSONException.printStackTrace();
                }
                return 2;
            }
            case 11: {
                if (TextUtils.isEmpty(result)) {
                    return 2;
                }
                try {
                    int n = new JSONObject(result)
                            .optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                    StringDecryptor.decrypt("", "")));
                    // The raw body is kept as the result object whether or not the status is 200,
                    // so callers can read the response on both outcomes.
                    this.setResultObject(result);
                    if (n == 200) {
                        return 1;
                    }
                    return 2;
                } catch (JSONException jSONException) {
                    jSONException.printStackTrace();
                    return 2;
                }
            }
            case 12: {
                if (TextUtils.isEmpty(result)) {
                    return 2;
                }
                try {
                    JSONObject jSONObject = new JSONObject(result);
                    if (jSONObject.optInt(AiStringDecoder.decode(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", ""))) == 200) {
                        JSONObject data = jSONObject.optJSONObject(AiStringDecoder.decode(StringDecryptor.decrypt("",
                                ""), StringDecryptor.decrypt("", "")));
                        AICustomContentMessage$Result contentResult = new AICustomContentMessage$Result();
                        if (data != null) {
                            JSONArray jSONArray = data.optJSONArray(AiStringDecoder.decode(StringDecryptor.decrypt("",
                                    ""), StringDecryptor.decrypt("", "")));
                            // Every array element is passed to ItemInfo.fromJson and added in
                            // order. price falls back to 0 when absent.
                            if (jSONArray != null && jSONArray.length() > 0) {
                                for (int i = 0; i < jSONArray.length(); i++) {
                                    ItemInfo itemInfo = ItemInfo.fromJson(jSONArray.optJSONObject(i));
                                    contentResult.customList.add(itemInfo);
                                }
                            }
                            contentResult.price = data.optInt(AiStringDecoder.decode(StringDecryptor.decrypt("",
                                    ""), StringDecryptor.decrypt("", "")));
                            // page echoes the request's mode, so the result records which page was
                            // asked for. When data is missing, an empty result is still stored and
                            // 1 is returned.
                            contentResult.page = this.mode;
                        }
                        this.setResultObject(contentResult);
                        return 1;
                    }
                } catch (JSONException jSONException) {
                }
                return 2;
            }
            case 13: {
                return this.parseReportResult(result);
            }
            case 14: {
                return this.parseVideoCardList(result);
            }
            case 15: {
                if (TextUtils.isEmpty(result)) {
                    return 2;
                }
                try {
                    JSONObject jSONObject = new JSONObject(result);
                    if (jSONObject.optInt(UiStringDecoder.decode(StringDecryptor.decrypt("",
                            ""), StringDecryptor.decrypt("", ""))) == 200) {
                        JSONObject data = jSONObject.optJSONObject(UiStringDecoder.decode(StringDecryptor.decrypt("",
                                ""), StringDecryptor.decrypt("", "")));
                        if (data != null) {
                            // UserList.parseList receives the data object. A 200 status without
                            // data falls through to 2.
                            this.setResultObject(UserList.parseList(data));
                            return 1;
                        }
                    }
                } catch (JSONException jSONException) {
                    jSONException.printStackTrace();
                }
                return 2;
            }
            case 16: {
                return this.parseSimpleStatus(result);
            }
            case 17: {
                return this.parseObsRankConfig(result);
            }
            case 18: {
                return this.parseEffectList(result);
            }
            case 19: {
                return this.parseIntResult(result);
            }
            case 20: {
                return this.parseUserInfo(result);
            }
            case 21: {
                // The raw body is logged before the empty check, so empty responses for type 21
                // are logged too.
                TeamPKBaseControl.log(StringDecoder.decode(StringDecryptor.decrypt("",
                        ""), StringDecryptor.decrypt("", "")) + result);
                if (TextUtils.isEmpty(result)) {
                    return 2;
                }
                try {
                    if (new JSONObject(result)
                            .optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                    StringDecryptor.decrypt("", ""))) == 200) {
                        return 1;
                    }
                } catch (JSONException jSONException) {
                    jSONException.printStackTrace();
                }
                return 2;
            }
        }
        // Fallback parser for types outside 0 through 21. It needs a non-empty body, status 200
        // and a data object. The cake list is assigned only when the array is non-empty, and the
        // paging fields (nextCursor, endDate, startDate) are read only when the page object
        // exists.
        if (!TextUtils.isEmpty(result)) {
            try {
                JSONObject jSONObject = new JSONObject(result);
                if (jSONObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", ""))) == 200) {
                    JSONObject data = jSONObject.optJSONObject(ApiConfig.DATA_KEY);
                    if (data != null) {
                        AnniversaryCakeHistoryBean historyBean = new AnniversaryCakeHistoryBean();
                        JSONArray jSONArray = data.optJSONArray(StringDecoder.decode(StringDecryptor.decrypt("",
                                ""), StringDecryptor.decrypt("", "")));
                        if (jSONArray != null && jSONArray.length() > 0) {
                            int length = jSONArray.length();
                            ArrayList<AnniversaryCakeItemBean> arrayList = new ArrayList<AnniversaryCakeItemBean>();
                            for (int i = 0; i < length; i++) {
                                JSONObject cake = jSONArray.optJSONObject(i);
                                AnniversaryCakeItemBean cakeItemBean = new AnniversaryCakeItemBean();
                                cakeItemBean.userName = cake.optString(StringDecoder.decode(StringDecryptor.decrypt("",
                                        ""), StringDecryptor.decrypt("", "")));
                                // The timestamp is read with optLong, so a missing value becomes
                                // 0. The string fields default to empty via optString.
                                cakeItemBean.time = cake.optLong(StringDecoder.decode(StringDecryptor.decrypt("",
                                        ""), StringDecryptor.decrypt("", "")));
                                cakeItemBean.giftName = cake.optString(StringDecoder.decode(StringDecryptor.decrypt("",
                                        ""), StringDecryptor.decrypt("", "")));
                                cakeItemBean.avatarUrl = cake.optString(StringDecoder.decode(StringDecryptor.decrypt("",
                                        ""), StringDecryptor.decrypt("", "")));
                                arrayList.add(cakeItemBean);
                            }
                            historyBean.items = arrayList;
                        }
                        JSONObject pageObject = data.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("",
                                ""), StringDecryptor.decrypt("", "")));
                        if (pageObject != null) {
                            historyBean.nextCursor = pageObject.optString(StringDecoder.decode(StringDecryptor.decrypt("",
                                    ""), StringDecryptor.decrypt("", "")));
                            historyBean.endDate = pageObject.optString(StringDecoder.decode(StringDecryptor.decrypt("",
                                    ""), StringDecryptor.decrypt("", "")));
                            historyBean.startDate = pageObject.optString(StringDecoder.decode(StringDecryptor.decrypt("",
                                    ""), StringDecryptor.decrypt("", "")));
                        }
                        this.setResultObject(historyBean);
                        return 1;
                    }
                }
            } catch (JSONException jSONException) {
                jSONException.printStackTrace();
            }
        }
        return 2;
    }

    /**
     * Always stores a report result entity. A null object, or a missing field, gives code -1 and
     * an empty message, so the result is never left unset by this call.
     */
    public void fillReportResult(JSONObject jsonObject) {
        int code = jsonObject != null
                ? jsonObject.optInt(StringCrypto.decrypt(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")), -1) : -1;
        String message = jsonObject != null
                ? jsonObject.optString(StringCrypto.decrypt(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")), "") : "";
        this.setResultObject(new PornActionReportMessage$ResultEntity(code, message));
    }
}
