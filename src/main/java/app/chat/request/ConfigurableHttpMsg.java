/*
 * One HTTP message class serves many server calls, and the integer type fixed at construction
 * chooses between them. getBaseUrl picks the address, getGetTextParam and getPostTextParam supply
 * the parameters, and onRawResultContent parses the reply. The string field word is the only
 * per-request input, and each type places it under its own parameter key, sometimes beside account
 * or session values. Most parsers read the response JSON, require a top-level integer of 200,
 * store a typed object through setResultObject, and return 1 when they accept the reply and 2 when
 * they reject it. Several constructors assign word, add the signature, set the callback and call
 * build() in one step, so those messages are ready once constructed.
 */
package app.chat.request;

import com.app.gpsubscribe.bean.SubGearInfo$Extension;

import android.text.TextUtils;

import app.payload.ChatInfo;
import com.app.KeyedValueHelpers;
import com.app.LocaleUtil;
import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.beam.data.BeamDataUtils;
import com.app.chat.CipherHelper;
import com.app.common.common.ResultCallback;
import com.app.game.GameInfo;
import com.app.homepage.FondStringCipher;
import com.app.immsg.bean.ThemeContestBean;
import com.app.immsg.msg.BeamActivityNotifyMessage;
import com.app.live.StringDecryptor;
import com.app.live.activity.vip.subscribe.OrderQueryCallback;
import com.app.live.uicommon.UiStringDecoder;
import com.app.live.utils.ObfuscatedStrings;
import com.app.livesdk.StringDecoder;
import com.app.pay.requs.PayRequestUtils;
import com.app.safe.SafeJsonObject;
import com.app.user.AccountTokenHelper;
import com.app.user.account.AccountManager2;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.app.widget.banner.feature.LabRankInfo;
import com.app.widget.banner.feature.LabSubRankInfo;
import com.torrovex.video.chat.UrlQueryBuilder;
import com.torrovex.video.chat.activity.ChatResultCallback2;
import com.torrovex.video.chat.gamecontainer.bean.GameContainerConfigBean;
import com.torrovex.video.chat.presenter.nineroomtype.RoomDefaultInfoBean;
import com.torrovex.video.chat.presenter.nineroomtype.RoomIconInfo;
import com.torrovex.video.chat.request.result.VideoTopicInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import com.app.apollo.KeyDecoder;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import params.ParamHelper;
import com.app.pay.OrderInfo;
import com.app.pay.OrderItem;
import gear.ExtraInfo;
import com.app.follow.message.LikesListMessage$Result;
import com.app.game.eat.message.EatGameCheckMessage$Result;
import com.app.gpsubscribe.GpCreateSubscribeOrderMessage$Result;
import com.app.stranger.message.StrangerBubblesChatCallMessage$Result;
import com.app.user.fansTag.message.ModifyMyTagWithCardMessage$Result;
import com.app.user.welvilio.model.ExitWelviLioMessage$Result;
import com.torrovex.video.chat.model.AIDefaultConfigMessage$Result;
import com.torrovex.video.chat.model.AIRewriteMessage$Result;

/**
 * Extends the session HTTP message base and overrides its URL, parameter and result hooks, and
 * every override switches on type. Adding a request therefore means adding a case to all four of
 * getBaseUrl, getGetTextParam, getPostTextParam and onRawResultContent. A type with no case of its
 * own falls into each switch's default branch, and those defaults together form one more request
 * whose reply is read as an AI rewrite result.
 */
public final class ConfigurableHttpMsg extends SessionManager$BaseSessionHttpMsg2 {
    // Selects which request (URL, parameters and response parser) this message represents.
    public final int type;
    /**
     * The request's single input value, which each type sends under its own key. It stays null
     * when only the (boolean, int) constructor is used, because that constructor never assigns it.
     */
    public String word;

    /**
     * Base constructor: it passes the flag straight to the session base class and fixes type. It
     * does not set word, add a signature, set a callback or call build(), and leaves all of those
     * steps to the caller.
     */
    public ConfigurableHttpMsg(boolean z, int i) {
        super(z);
        this.type = i;
    }

    /**
     * Builds a type-14 request with the flag false. Unlike the type-2 and type-26 constructors, it
     * does not call build() at the end.
     */
    public ConfigurableHttpMsg(String str, ChatResultCallback2 chatResultCallback2) {
        this(false, 14);
        this.word = str;
        addSignature();
        setCallback(chatResultCallback2);
    }

    public ConfigurableHttpMsg(String str, ResultCallback resultCallback, int i) {
        // The flag is false only for type 25 and true for every other type. For example, type 15
        // gives true and type 25 gives false.
        this(i != 25, i);
        // All three branches assign word, sign and set the callback. They differ only in the order
        // of those steps and in whether build() follows.
        switch (i) {
            case 15:
            case 25:
                this.word = str;
                addSignature();
                setCallback(resultCallback);
                build();
                return;
            // Types 11 and 17 stop without build(), while every other type passed to this
            // constructor ends with build().
            case 11:
            case 17:
                this.word = str;
                setCallback(resultCallback);
                addSignature();
                return;
            // Any type other than 11, 15, 17 and 25 sets the callback before word. Word is still
            // assigned before build() runs, as in every branch.
            default:
                setCallback(resultCallback);
                this.word = str;
                addSignature();
                build();
                return;
        }
    }

    /**
     * Type-18 request with the flag true. It sets only word and the callback, with no
     * addSignature() and no build() call here.
     */
    public ConfigurableHttpMsg(String str, ResultCallback dialogResultCallback) {
        this(true, 18);
        this.word = str;
        setCallback(dialogResultCallback);
    }

    /**
     * Type-2 request whose reply is parsed into an OrderInfo in onRawResultContent case 2 and
     * handed to the given OrderQueryCallback. The callback is set before word, and build() is the
     * last step.
     */
    public ConfigurableHttpMsg(String str, OrderQueryCallback orderQueryCallback) {
        this(true, 2);
        setCallback(orderQueryCallback);
        this.word = str;
        addSignature();
        build();
    }

    /**
     * Type-26 request with a flag chosen by the caller; its reply is judged by
     * parseFlagAtLeastOne.
     */
    public ConfigurableHttpMsg(String str, ResultCallback resultCallback, boolean z) {
        this(z, 26);
        this.word = str;
        addSignature();
        setCallback(resultCallback);
        build();
    }

    /**
     * Type-18 parser. A status of 200 stores Boolean.TRUE and 400 stores Boolean.FALSE, and both
     * count as handled with 1. Any other status, an empty body or unparsable JSON returns 2
     * without setting a result.
     */
    private final int parseStatusPair(String str) {
        if (TextUtils.isEmpty(str)) {
            return 2;
        }
        // The catch takes any Exception, not only JSONException, so a failure while resolving the
        // key also ends in 2.
        try {
            int optInt = new JSONObject(str).optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            if (optInt == 200) {
                setResultObject(Boolean.TRUE);
                return 1;
            }
            if (optInt == 400) {
                setResultObject(Boolean.FALSE);
                return 1;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 2;
    }

    /**
     * Type-19 parser: it accepts only when the status is 200 and the body also holds a nested
     * object under a second key. It sets no result object, so the caller learns only 1 or 2.
     */
    private final int parseHasDataStatus(String str) {
        if (TextUtils.isEmpty(str)) {
            return 2;
        }
        try {
            JSONObject jSONObject = new JSONObject(str);
            int optInt = jSONObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            // Example: a 200 status with the nested key missing, or holding a non-object value,
            // yields 2, because optJSONObject returns null in both cases.
            return jSONObject.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) != null && optInt == 200 ? 1 : 2;
        } catch (Exception e) {
            e.printStackTrace();
            return 2;
        }
    }

    /**
     * Type-20 parser with no empty-body check. An empty string makes the JSONObject constructor
     * throw JSONException, which is caught and turned into 2.
     */
    private final int parseStatusCode(String str) {
        try {
            if (new JSONObject(str).optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) == 200) {
                return 1;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return 2;
    }

    /**
     * Type-22 parser: a 200 status stores true, autoboxed to Boolean, as the result. A rejected
     * reply stores nothing, and a JSONException is dropped without logging.
     */
    private final int parseBooleanResult(String str) {
        if (TextUtils.isEmpty(str)) {
            return 2;
        }
        try {
            if (new JSONObject(str).optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) == 200) {
                setResultObject(true);
                return 1;
            }
            return 2;
        } catch (JSONException e) {
            return 2;
        }
    }

    /**
     * Type-23 parser: on a 200 status the result is the string under a second key. That string is
     * read with optString, so a missing key gives an empty string rather than a failure.
     */
    private final int parseStringResult(String str) {
        if (TextUtils.isEmpty(str)) {
            return 2;
        }
        try {
            JSONObject jSONObject = new JSONObject(str);
            // This parser resolves its status and value keys through KeyDecoder, unlike the
            // StringDecoder keys of most other parsers.
            if (jSONObject.optInt(KeyDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) == 200) {
                setResultObject(jSONObject.optString(KeyDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                return 1;
            }
            return 2;
        } catch (JSONException e) {
            e.printStackTrace();
            return 2;
        }
    }

    /**
     * Type-24 parser: it needs a 200 status and a nested object, then fills a LabRankInfo from two
     * optional sub-objects. One sub-object goes to setDayInfo and the other to setWeekInfo, each
     * through LabSubRankInfo.parse.
     */
    private final int parseLabRankInfo(String str) {
        if (TextUtils.isEmpty(str)) {
            return 2;
        }
        try {
            JSONObject jSONObject = new JSONObject(str);
            if (jSONObject.optInt(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) == 200) {
                JSONObject optJSONObject = jSONObject.optJSONObject(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                LabRankInfo labRankInfo = new LabRankInfo();
                // When the nested object exists, the result is stored and 1 returned even if both
                // sub-objects are absent. In that case LabRankInfo has neither day nor week info
                // set.
                if (optJSONObject != null) {
                    JSONObject optJSONObject2 = optJSONObject.optJSONObject(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    if (optJSONObject2 != null) {
                        labRankInfo.setDayInfo(LabSubRankInfo.parse(optJSONObject2));
                    }
                    JSONObject optJSONObject3 = optJSONObject.optJSONObject(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    if (optJSONObject3 != null) {
                        labRankInfo.setWeekInfo(LabSubRankInfo.parse(optJSONObject3));
                    }
                    setResultObject(labRankInfo);
                    return 1;
                }
                return 2;
            }
            return 2;
        } catch (JSONException e) {
            return 2;
        }
    }

    private final int parseFlagSuccess(String str) {
        CipherHelper.decrypt(ParamHelper.buildKey("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
        if (TextUtils.isEmpty(str)) {
            return 2;
        }
        try {
            JSONObject jSONObject = new JSONObject(str);
            // Example: status 200 with result 2 gives 2 here, while the same body passes
            // parseFlagAtLeastOne.
            return jSONObject.optInt(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) == 200 && jSONObject.optInt(ObfuscatedStrings.KEY_RESULT, 0) == 1 ? 1 : 2;
        } catch (JSONException e) {
            e.printStackTrace();
            return 2;
        }
    }

    /**
     * Type-26 parser: the KEY_RESULT value only has to be 1 or more, so status 200 with result 3
     * returns 1. A missing or zero value returns 2, as does any status other than 200.
     */
    private final int parseFlagAtLeastOne(String str) {
        UiStringDecoder.decode(KeyedValueHelpers.joinKey("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
        if (TextUtils.isEmpty(str)) {
            return 2;
        }
        try {
            JSONObject jSONObject = new JSONObject(str);
            return jSONObject.optInt(UiStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) == 200 && jSONObject.optInt(ObfuscatedStrings.KEY_RESULT, 0) >= 1 ? 1 : 2;
        } catch (JSONException e) {
            e.printStackTrace();
            return 2;
        }
    }

    /**
     * Type-27 parser: it requires status 200 and KEY_RESULT exactly 1. This is the same test as
     * parseFlagSuccess, but the keys are resolved through UiStringDecoder instead of CipherHelper.
     */
    private final int parseFlagExact(String str) {
        UiStringDecoder.decode(KeyedValueHelpers.joinKey("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
        if (TextUtils.isEmpty(str)) {
            return 2;
        }
        try {
            JSONObject jSONObject = new JSONObject(str);
            return jSONObject.optInt(UiStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) == 200 && jSONObject.optInt(ObfuscatedStrings.KEY_RESULT, 0) == 1 ? 1 : 2;
        } catch (JSONException e) {
            e.printStackTrace();
            return 2;
        }
    }

    /**
     * Type-28 parser: on status 200 with a nested object, it copies three strings into an
     * AIDefaultConfigMessage$Result. optString turns each missing field into an empty string, so
     * partial data still succeeds.
     */
    private final int parseAIDefaultConfig(String str) {
        if (TextUtils.isEmpty(str)) {
            return 2;
        }
        try {
            JSONObject jSONObject = new JSONObject(str);
            int optInt = jSONObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            // The result object is created before the status test, so a rejected reply simply
            // discards it and nothing is stored.
            AIDefaultConfigMessage$Result result = new AIDefaultConfigMessage$Result();
            if (optInt != 200) {
                return 2;
            }
            JSONObject optJSONObject = jSONObject.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            if (optJSONObject == null) {
                return 2;
            }
            result.gift_thank_message = optJSONObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            result.high_gift_thank_message = optJSONObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            result.scheduled_broadcasts = optJSONObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            setResultObject(result);
            return 1;
        } catch (JSONException e) {
            e.printStackTrace();
            return 2;
        }
    }

    /**
     * Public static helper used by type 8. It reads status and remainGold as ints from a nested
     * object, each defaulting to 0 through optInt, and returns the filled result without looking
     * at any top-level status code. On a JSONException it prints the trace and returns null
     * instead of throwing.
     */
    public static ModifyMyTagWithCardMessage$Result parseModifyTagResult(String str) {
        try {
            JSONObject optJSONObject = new JSONObject(str).optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            ModifyMyTagWithCardMessage$Result result = new ModifyMyTagWithCardMessage$Result();
            result.status = optJSONObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            result.remainGold = optJSONObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            return result;
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Type-9 parser: on status 200 it walks an array inside the nested object and turns each
     * element into a RoomIconInfo that carries only its url.
     */
    private final int parseSubscriptionList(String str) {
        if (TextUtils.isEmpty(str)) {
            return 2;
        }
        try {
            JSONObject jSONObject = new JSONObject(str);
            if (jSONObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) != 200) {
                return 2;
            }
            JSONObject optJSONObject = jSONObject.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            if (optJSONObject == null) {
                return 2;
            }
            JSONArray optJSONArray = optJSONObject.optJSONArray(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            // An absent or empty array counts as failure, so a 200 reply with no icons returns 2
            // rather than an empty list.
            if (optJSONArray != null && optJSONArray.length() > 0) {
                ArrayList arrayList = new ArrayList();
                int length = optJSONArray.length();
                // The list keeps the array order: element i of the response becomes element i of
                // the result.
                for (int i = 0; i < length; i++) {
                    RoomIconInfo roomIconInfo = new RoomIconInfo();
                    JSONObject optJSONObject2 = optJSONArray.optJSONObject(i);
                    roomIconInfo.url = optJSONObject2.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    optJSONObject2.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    optJSONObject2.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    optJSONObject2.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    optJSONObject2.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    arrayList.add(roomIconInfo);
                }
                setResultObject(arrayList);
                return 1;
            }
            return 2;
        } catch (JSONException e) {
            e.printStackTrace();
            return 2;
        }
    }

    /**
     * Type-10 parser: it reads a RoomDefaultInfoBean with title, notice and an optional list of
     * VideoTopicInfo topics.
     */
    private final int parseRoomDefaultInfo(String str) {
        if (TextUtils.isEmpty(str)) {
            return 2;
        }
        try {
            JSONObject jSONObject = new JSONObject(str);
            if (jSONObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) != 200) {
                return 2;
            }
            JSONObject optJSONObject = jSONObject.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            // A 200 reply without the nested object still returns 1 but stores no result, so
            // success here does not guarantee a result object.
            if (optJSONObject != null) {
                RoomDefaultInfoBean roomDefaultInfoBean = new RoomDefaultInfoBean();
                roomDefaultInfoBean.title = optJSONObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                roomDefaultInfoBean.notice = optJSONObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                JSONArray optJSONArray = optJSONObject.optJSONArray(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                // topics is assigned only for a non-empty array; otherwise the bean keeps whatever
                // default its class gives that field.
                if (optJSONArray != null && optJSONArray.length() > 0) {
                    ArrayList arrayList = new ArrayList();
                    int length = optJSONArray.length();
                    for (int i = 0; i < length; i++) {
                        JSONObject optJSONObject2 = optJSONArray.optJSONObject(i);
                        VideoTopicInfo videoTopicInfo = new VideoTopicInfo();
                        videoTopicInfo.topicStatus = optJSONObject2.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        videoTopicInfo.roomId = optJSONObject2.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        // isHot is true only for the value 1; 0, 2 or a missing field all give
                        // false.
                        videoTopicInfo.isHot = optJSONObject2.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) == 1;
                        arrayList.add(videoTopicInfo);
                    }
                    roomDefaultInfoBean.topics = arrayList;
                }
                setResultObject(roomDefaultInfoBean);
            }
            return 1;
        } catch (JSONException e) {
            e.printStackTrace();
            return 2;
        }
    }

    /**
     * Type-12 parser: it reads a single state int from the nested object into an
     * ExitWelviLioMessage$Result. It returns 1 without checking any top-level status code.
     */
    private final int parseExitWelviLio(String str) {
        if (TextUtils.isEmpty(str)) {
            return 2;
        }
        try {
            JSONObject optJSONObject = new JSONObject(str).optJSONObject(UiStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            ExitWelviLioMessage$Result result = new ExitWelviLioMessage$Result();
            result.state = optJSONObject.optInt(UiStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            setResultObject(result);
            return 1;
        } catch (JSONException e) {
            e.printStackTrace();
            return 2;
        }
    }

    private final int parseSimpleSuccess(String str) {
        if (TextUtils.isEmpty(str)) {
            return 2;
        }
        try {
            JSONObject jSONObject = new JSONObject(str);
            if (jSONObject.optInt(ObfuscatedStrings.KEY_CODE) == 200) {
                JSONObject optJSONObject = jSONObject.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                // Example: status 200 with a nested flag of 0, or with no nested object at all,
                // returns 2.
                if (optJSONObject != null && optJSONObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) == 1) {
                    return 1;
                }
                return 2;
            }
            return 2;
        } catch (JSONException e) {
            e.printStackTrace();
            return 2;
        }
    }

    /**
     * Type-14 parser: it fills a GameContainerConfigBean with url, title, icon and orientation
     * strings, plus a localised extra string when that object is present.
     */
    private final int parseGameContainerConfig(String str) {
        if (TextUtils.isEmpty(str)) {
            return 2;
        }
        try {
            JSONObject jSONObject = new JSONObject(str);
            if (jSONObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) != 200) {
                return 2;
            }
            JSONObject optJSONObject = jSONObject.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            if (optJSONObject != null) {
                GameContainerConfigBean gameContainerConfigBean = new GameContainerConfigBean();
                gameContainerConfigBean.url = optJSONObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                gameContainerConfigBean.title = optJSONObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                gameContainerConfigBean.icon = optJSONObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                gameContainerConfigBean.orientation = optJSONObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                JSONObject optJSONObject2 = optJSONObject.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                if (optJSONObject2 != null) {
                    // extra takes the entry keyed by the language code of
                    // LocaleUtil.getDefaultLocale(). It falls back to a fixed second key when that
                    // entry is missing or empty; for example, with language fr and no fr entry,
                    // the fallback key's string is used.
                    gameContainerConfigBean.extra = optJSONObject2.optString(TextUtils.isEmpty(optJSONObject2.optString(LocaleUtil.getDefaultLocale().getLanguage())) ? StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) : LocaleUtil.getDefaultLocale().getLanguage());
                }
                // The bean is stored even when the extra object is absent, in which case extra
                // keeps its default.
                setResultObject(gameContainerConfigBean);
                return 1;
            }
            return 2;
        } catch (JSONException e) {
            e.printStackTrace();
            return 2;
        }
    }

    /**
     * Type-15 parser: the only test is status 200, and nothing is stored as a result.
     */
    private final int parseCodeOnly(String str) {
        if (TextUtils.isEmpty(str)) {
            return 2;
        }
        try {
            if (new JSONObject(str).optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) == 200) {
                return 1;
            }
            return 2;
        } catch (JSONException e) {
            e.printStackTrace();
            return 2;
        }
    }

    /**
     * Type-16 parser: on status 200 it reads a top-level array into GameInfo entries and stores
     * them, wrapped in an EatGameCheckMessage$Result, as mGameList.
     */
    private final int parseGameList(String str) {
        if (TextUtils.isEmpty(str)) {
            return 2;
        }
        try {
            JSONObject jSONObject = new JSONObject(str);
            if (jSONObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) == 200) {
                JSONArray optJSONArray = jSONObject.optJSONArray(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                // Only a missing array fails. An empty array yields 1 with an empty list, unlike
                // parseSubscriptionList, which rejects empty arrays.
                if (optJSONArray != null) {
                    ArrayList<GameInfo> arrayList = new ArrayList<>();
                    EatGameCheckMessage$Result result = new EatGameCheckMessage$Result();
                    // Entries keep the response order, and each is read with optInt or optString,
                    // so absent fields become 0 or empty strings.
                    for (int i = 0; i < optJSONArray.length(); i++) {
                        JSONObject optJSONObject = optJSONArray.optJSONObject(i);
                        GameInfo gameInfo = new GameInfo();
                        gameInfo.name = optJSONObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        gameInfo.state = optJSONObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        gameInfo.index = optJSONObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        gameInfo.count = optJSONObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        gameInfo.level = optJSONObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        // enabled is true only for the value 1.
                        gameInfo.enabled = optJSONObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) == 1;
                        arrayList.add(gameInfo);
                    }
                    result.mGameList = arrayList;
                    setResultObject(result);
                    return 1;
                }
                return 2;
            }
            return 2;
        } catch (JSONException e) {
            e.printStackTrace();
            return 2;
        }
    }

    /**
     * Type-17 parser: it applies the same status-200 test as parseCodeOnly but catches any
     * Exception rather than only JSONException.
     */
    private final int parseCodeOkOnly(String str) {
        if (TextUtils.isEmpty(str)) {
            return 2;
        }
        try {
            return new JSONObject(str).optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) == 200 ? 1 : 2;
        } catch (Exception e) {
            e.printStackTrace();
            return 2;
        }
    }

    @Override
    public final String getBaseUrl() {
        switch (this.type) {
            case 0:
                StringBuilder sb = new StringBuilder();
                return androidx.work.impl.workers.a_2.C("", "", androidx.work.impl.workers.a_2.m(sb, "", ""), sb);
            case 1:
                // the subscription order is created at the pay server's sign address, as PaymentCreateSubsOrderMsg's is
                return PayRequestUtils.buildSignString();
            // Type 2 starts its builder with PayRequestUtils.getConfigValue(), so its address is
            // based on that pay configuration value rather than on an empty builder.
            case 2:
                int mode = PayRequestUtils.flag;
                StringBuilder sbPay = new StringBuilder().append(PayRequestUtils.getConfigValue());
                return androidx.work.impl.workers.a_2.C("", "", StringDecryptor.decrypt("", ""), sbPay);
            case 3:
                StringBuilder sb2 = new StringBuilder();
                return androidx.work.impl.workers.a_2.C("", "", androidx.work.impl.workers.a_2.m(sb2, "", ""), sb2);
            case 4:
                StringBuilder sb3 = new StringBuilder();
                // Types 4, 5, 7 and 24 share this BeamDataUtils form, and their reply parsers all
                // resolve JSON keys through FondStringCipher.
                return BeamDataUtils.appendResolvedLookup("", "", androidx.work.impl.workers.a_2.m(sb3, "", ""), sb3);
            case 5:
                StringBuilder sb4 = new StringBuilder();
                return BeamDataUtils.appendResolvedLookup("", "", androidx.work.impl.workers.a_2.m(sb4, "", ""), sb4);
            case 6:
                boolean isTest = ObfuscatedStrings.IS_TEST;
                StringBuilder sb5 = new StringBuilder();
                // Types 6 and 23 build through KeyedValueHelpers.appendKeyedReturn, while type 25
                // uses the separate appendChatKeyedReturn.
                return KeyedValueHelpers.appendKeyedReturn("", "", androidx.work.impl.workers.a_2.m(sb5, "", ""), sb5);
            case 7:
                StringBuilder sb6 = new StringBuilder();
                return BeamDataUtils.appendResolvedLookup("", "", androidx.work.impl.workers.a_2.m(sb6, "", ""), sb6);
            case 8:
                StringBuilder sb7 = new StringBuilder();
                return androidx.work.impl.workers.a_2.C("", "", androidx.work.impl.workers.a_2.m(sb7, "", ""), sb7);
            case 9:
                StringBuilder sb8 = new StringBuilder();
                return androidx.work.impl.workers.a_2.C("", "", androidx.work.impl.workers.a_2.m(sb8, "", ""), sb8);
            case 10:
                StringBuilder sb9 = new StringBuilder();
                return androidx.work.impl.workers.a_2.C("", "", androidx.work.impl.workers.a_2.m(sb9, "", ""), sb9);
            case 11:
                StringBuilder sb10 = new StringBuilder();
                return androidx.work.impl.workers.a_2.C("", "", androidx.work.impl.workers.a_2.m(sb10, "", ""), sb10);
            case 12:
                StringBuilder sb11 = new StringBuilder();
                // Types 12, 26 and 27 share ParamHelper.buildStringParam.
                return ParamHelper.buildStringParam("", "", androidx.work.impl.workers.a_2.m(sb11, "", ""), sb11);
            case 13:
                StringBuilder sb12 = new StringBuilder();
                return androidx.work.impl.workers.a_2.C("", "", androidx.work.impl.workers.a_2.m(sb12, "", ""), sb12);
            case 14:
                StringBuilder sb13 = new StringBuilder();
                return androidx.work.impl.workers.a_2.C("", "", androidx.work.impl.workers.a_2.m(sb13, "", ""), sb13);
            case 15:
                StringBuilder sb14 = new StringBuilder();
                return androidx.work.impl.workers.a_2.C("", "", androidx.work.impl.workers.a_2.m(sb14, "", ""), sb14);
            case 16:
                StringBuilder sb15 = new StringBuilder();
                return androidx.work.impl.workers.a_2.C("", "", androidx.work.impl.workers.a_2.m(sb15, "", ""), sb15);
            case 17:
                StringBuilder sb16 = new StringBuilder();
                return androidx.work.impl.workers.a_2.C("", "", androidx.work.impl.workers.a_2.m(sb16, "", ""), sb16);
            case 18:
                StringBuilder sb17 = new StringBuilder();
                return androidx.work.impl.workers.a_2.C("", "", androidx.work.impl.workers.a_2.m(sb17, "", ""), sb17);
            case 19:
                StringBuilder sb18 = new StringBuilder();
                return androidx.work.impl.workers.a_2.C("", "", androidx.work.impl.workers.a_2.m(sb18, "", ""), sb18);
            case 20:
                StringBuilder sb19 = new StringBuilder();
                return androidx.work.impl.workers.a_2.C("", "", androidx.work.impl.workers.a_2.m(sb19, "", ""), sb19);
            case 21:
                StringBuilder sb20 = new StringBuilder();
                return androidx.work.impl.workers.a_2.C("", "", androidx.work.impl.workers.a_2.m(sb20, "", ""), sb20);
            case 22:
                // Type 22 is the only address built by plain string concatenation, with no
                // StringBuilder.
                return (ObfuscatedStrings.getBaseHost() + ObfuscatedStrings.BASE_URL_PATH);
            case 23:
                StringBuilder sb21 = new StringBuilder();
                return KeyedValueHelpers.appendKeyedReturn("", "", androidx.work.impl.workers.a_2.m(sb21, "", ""), sb21);
            case 24:
                StringBuilder sb22 = new StringBuilder();
                return BeamDataUtils.appendResolvedLookup("", "", androidx.work.impl.workers.a_2.m(sb22, "", ""), sb22);
            case 25:
                StringBuilder sb23 = new StringBuilder();
                return KeyedValueHelpers.appendChatKeyedReturn("", "", androidx.work.impl.workers.a_2.m(sb23, "", ""), sb23);
            case 26:
                StringBuilder sb24 = new StringBuilder();
                return ParamHelper.buildStringParam("", "", androidx.work.impl.workers.a_2.m(sb24, "", ""), sb24);
            case 27:
                StringBuilder sb25 = new StringBuilder();
                return ParamHelper.buildStringParam("", "", androidx.work.impl.workers.a_2.m(sb25, "", ""), sb25);
            case 28:
                StringBuilder sb26 = new StringBuilder();
                return androidx.work.impl.workers.a_2.C("", "", androidx.work.impl.workers.a_2.m(sb26, "", ""), sb26);
            default:
                StringBuilder sb27 = new StringBuilder();
                return androidx.work.impl.workers.a_2.C("", "", androidx.work.impl.workers.a_2.m(sb27, "", ""), sb27);
        }
    }

    /**
     * Only types 12 and 15 return a map holding word, each under its own key. Type 23 returns
     * Collections.emptyMap(), which is immutable, and every other type returns null.
     */
    @Override
    public final Map getGetTextParam() {
        int i = this.type;
        switch (i) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 13:
            case 14:
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
            case 24:
            case 25:
            case 26:
            case 27:
            case 28:
                return null;
            // getPostTextParam returns null for types 12 and 15, so this map is the only place
            // their word is sent.
            case 12:
                HashMap hashMap = new HashMap();
                hashMap.put(UiStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.word);
                return hashMap;
            case 15:
                HashMap hashMap2 = new HashMap();
                hashMap2.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.word);
                return hashMap2;
            // Type 23 gets an empty map rather than null, while its word travels through
            // getPostTextParam.
            case 23:
                return Collections.emptyMap();
            default:
                return null;
        }
    }

    /**
     * Serialises a parameter map for the body through UrlQueryBuilder.buildQuery; most types send
     * just word under one key, and a few add extra entries. Each call builds a fresh HashMap, so
     * no parameters carry over between calls. A HashMap keeps no insertion order, so the pair
     * order follows whatever order buildQuery iterates.
     */
    @Override
    public final String getPostTextParam() {
        int i = this.type;
        switch (i) {
            case 0:
                HashMap hashMap = new HashMap();
                hashMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.word);
                return UrlQueryBuilder.buildQuery(hashMap);
            // Types 1 and 28, and the default branch, add one entry through
            // AnchorSubJsonUtils.putDecoded before word, while type 2 adds it after word.
            case 1:
                HashMap hashMap2 = new HashMap();
                String decode1 = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                AnchorSubJsonUtils.putDecoded("", "", StringDecryptor.decrypt("", ""), hashMap2, decode1);
                hashMap2.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.word);
                return UrlQueryBuilder.buildQuery(hashMap2);
            case 2:
                HashMap hashMap3 = new HashMap();
                hashMap3.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.word);
                String decode2 = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                AnchorSubJsonUtils.putDecoded("", "", StringDecryptor.decrypt("", ""), hashMap3, decode2);
                return UrlQueryBuilder.buildQuery(hashMap3);
            case 3:
                HashMap hashMap4 = new HashMap();
                hashMap4.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.word);
                return UrlQueryBuilder.buildQuery(hashMap4);
            case 4:
                HashMap hashMap5 = new HashMap();
                hashMap5.put(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.word);
                return UrlQueryBuilder.buildQuery(hashMap5);
            case 5:
                HashMap hashMap6 = new HashMap();
                hashMap6.put(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.word);
                return UrlQueryBuilder.buildQuery(hashMap6);
            case 6:
                HashMap hashMap7 = new HashMap();
                hashMap7.put(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.word);
                return UrlQueryBuilder.buildQuery(hashMap7);
            case 7:
                HashMap hashMap8 = new HashMap();
                hashMap8.put(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.word);
                return UrlQueryBuilder.buildQuery(hashMap8);
            case 8:
                HashMap hashMap9 = new HashMap();
                hashMap9.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.word);
                return UrlQueryBuilder.buildQuery(hashMap9);
            // Type 9 first adds a putDecoded entry. It then puts word under a key decoded from the
            // value that AnchorSubJsonUtils.addAccountKey returns for the current
            // AccountManager2.instance, and finally adds a second putDecoded entry.
            case 9:
                HashMap hashMap10 = new HashMap();
                String decode3 = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                AnchorSubJsonUtils.putDecoded("", "", StringDecryptor.decrypt("", ""), hashMap10, decode3);
                String decode4 = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                hashMap10.put(StringDecoder.decode(AnchorSubJsonUtils.addAccountKey(AccountManager2.instance, hashMap10, decode4, "", ""), StringDecryptor.decrypt("", "")), this.word);
                String decode5 = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                AnchorSubJsonUtils.putDecoded("", "", StringDecryptor.decrypt("", ""), hashMap10, decode5);
                return UrlQueryBuilder.buildQuery(hashMap10);
            case 10:
                HashMap hashMap11 = new HashMap();
                hashMap11.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.word);
                return UrlQueryBuilder.buildQuery(hashMap11);
            case 11:
                HashMap hashMap12 = new HashMap();
                hashMap12.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.word);
                return UrlQueryBuilder.buildQuery(hashMap12);
            // Types 12 and 15 send no body text; their word goes through getGetTextParam instead.
            case 12:
                return null;
            case 13:
                HashMap hashMap13 = new HashMap();
                hashMap13.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.word);
                return UrlQueryBuilder.buildQuery(hashMap13);
            // Type 14 hands the map, with word already in it, to
            // AnchorSubJsonUtils.buildAccountQuery together with AccountManager2.instance. It
            // returns that call's string directly instead of calling UrlQueryBuilder.
            case 14:
                HashMap hashMap14 = new HashMap();
                hashMap14.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.word);
                String decode6 = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                return AnchorSubJsonUtils.buildAccountQuery(AccountManager2.instance, hashMap14, decode6, hashMap14);
            case 15:
                return null;
            case 16:
                HashMap hashMap15 = new HashMap();
                hashMap15.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.word);
                return UrlQueryBuilder.buildQuery(hashMap15);
            case 17:
                HashMap hashMap16 = new HashMap();
                hashMap16.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.word);
                return UrlQueryBuilder.buildQuery(hashMap16);
            case 18:
                HashMap hashMap17 = new HashMap();
                hashMap17.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.word);
                return UrlQueryBuilder.buildQuery(hashMap17);
            case 19:
                HashMap hashMap18 = new HashMap();
                hashMap18.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.word);
                return UrlQueryBuilder.buildQuery(hashMap18);
            case 20:
                HashMap hashMap19 = new HashMap();
                hashMap19.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.word);
                return UrlQueryBuilder.buildQuery(hashMap19);
            case 21:
                HashMap hashMap20 = new HashMap();
                hashMap20.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.word);
                return UrlQueryBuilder.buildQuery(hashMap20);
            case 22:
                HashMap hashMap21 = new HashMap();
                hashMap21.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.word);
                return UrlQueryBuilder.buildQuery(hashMap21);
            case 23:
                HashMap hashMap22 = new HashMap();
                hashMap22.put(KeyDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.word);
                return UrlQueryBuilder.buildQuery(hashMap22);
            // Type 24 adds the value of AccountTokenHelper.getSessionToken() beside word, read at
            // the moment this method runs.
            case 24:
                HashMap hashMap23 = new HashMap();
                hashMap23.put(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.word);
                hashMap23.put(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), AccountTokenHelper.getSessionToken());
                return UrlQueryBuilder.buildQuery(hashMap23);
            case 25:
                HashMap hashMap24 = new HashMap();
                hashMap24.put(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.word);
                return UrlQueryBuilder.buildQuery(hashMap24);
            case 26:
                HashMap hashMap25 = new HashMap();
                hashMap25.put(UiStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.word);
                return UrlQueryBuilder.buildQuery(hashMap25);
            // Type 27 wraps word in String.valueOf, so a null word is sent as the four-letter text
            // null rather than as a null value.
            case 27:
                HashMap hashMap28 = new HashMap();
                hashMap28.put(UiStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), String.valueOf(this.word));
                return UrlQueryBuilder.buildQuery(hashMap28);
            case 28:
                HashMap hashMap26 = new HashMap();
                String decode7 = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                AnchorSubJsonUtils.putDecoded("", "", StringDecryptor.decrypt("", ""), hashMap26, decode7);
                hashMap26.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.word);
                return UrlQueryBuilder.buildQuery(hashMap26);
            // Unlisted types send the same shape as type 28: one putDecoded entry followed by
            // word.
            default:
                HashMap hashMap27 = new HashMap();
                String decode8 = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                AnchorSubJsonUtils.putDecoded("", "", StringDecryptor.decrypt("", ""), hashMap27, decode8);
                hashMap27.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.word);
                return UrlQueryBuilder.buildQuery(hashMap27);
        }
    }

    /**
     * Parses the raw reply text for the current type, stores any parsed object with
     * setResultObject, and returns 1 when accepted and 2 when rejected. Type 21 returns 0 without
     * reading the body. Types 9, 10 and 12 to 28 delegate to the private parsers above, while
     * types 0 to 8, 11 and unlisted types are parsed inline.
     */
    @Override
    public final int onRawResultContent(String str) {
        switch (this.type) {
            case 0:
                int i = 2;
                if (!TextUtils.isEmpty(str)) {
                    try {
                        JSONObject jSONObject = new JSONObject(str);
                        if (jSONObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) == 200) {
                            // This branch reads the status key through StringDecoder but takes the
                            // data object from the fixed KEY_RESULT constant.
                            JSONObject optJSONObject = jSONObject.optJSONObject(ObfuscatedStrings.KEY_RESULT);
                            if (optJSONObject != null) {
                                setResultObject(ThemeContestBean.fromJson(optJSONObject));
                                i = 1;
                            }
                        }
                    } catch (JSONException e) {
                    }
                }
                return i;
            // Type 1: it reads orderId and productId strings into a
            // GpCreateSubscribeOrderMessage$Result. optString makes a missing field an empty
            // string, so a 200 reply with the nested object always succeeds.
            case 1:
                int i2 = 2;
                if (!TextUtils.isEmpty(str)) {
                    try {
                        JSONObject jSONObject2 = new JSONObject(str);
                        if (jSONObject2.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) == 200) {
                            JSONObject optJSONObject2 = jSONObject2.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            if (optJSONObject2 != null) {
                                GpCreateSubscribeOrderMessage$Result result = new GpCreateSubscribeOrderMessage$Result();
                                result.orderId = optJSONObject2.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                result.productId = optJSONObject2.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                setResultObject(result);
                                i2 = 1;
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                return i2;
            // Type 2: it reads the order details for OrderQueryCallback from a keyed object inside
            // the nested data. The top level is parsed with SafeJsonObject instead of JSONObject,
            // and no try block surrounds this branch.
            case 2:
                int i3 = 2;
                if (!TextUtils.isEmpty(str)) {
                    JSONObject jSONObject3 = new SafeJsonObject(str);
                    if (jSONObject3.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) == 200) {
                        JSONObject optJSONObject3 = jSONObject3.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        if (optJSONObject3 != null) {
                            JSONObject optKeyedJsonObject = KeyedValueHelpers.optKeyedJsonObject("", "", StringDecryptor.decrypt("", ""), optJSONObject3);
                            // Without the keyed object, nothing is stored and 2 is returned even
                            // though the status was 200.
                            if (optKeyedJsonObject != null) {
                                // the subscription products, as the OrderInfo with OrderItems that OrderQueryCallback hands on
                                OrderInfo subscribeDetail = new OrderInfo();
                                com.vk.sdk.api.model.b.t("", "", StringDecryptor.decrypt("", ""), optKeyedJsonObject);
                                String name = KeyedValueHelpers.optKeyedString("", "", StringDecryptor.decrypt("", ""), optKeyedJsonObject);
                                com.vk.sdk.api.model.b.t("", "", StringDecryptor.decrypt("", ""), optKeyedJsonObject);
                                subscribeDetail.tag = name;
                                JSONArray jsonArray = AnchorSubJsonUtils.getJsonArray("", "", StringDecryptor.decrypt("", ""), optKeyedJsonObject);
                                // i4 is declared here, outside both loops, and only the second
                                // loop advances it from 0.
                                int i4 = 0;
                                // items is set only when the first array has entries. Each
                                // OrderItem gets itemId and price, plus an extension when its
                                // keyed sub-object exists.
                                if (jsonArray != null && jsonArray.length() > 0) {
                                    ArrayList arrayList = new ArrayList();
                                    for (int i5 = 0; i5 < jsonArray.length(); i5++) {
                                        JSONObject optJSONObject4 = jsonArray.optJSONObject(i5);
                                        OrderItem subscribeItem = new OrderItem();
                                        com.vk.sdk.api.model.b.t("", "", StringDecryptor.decrypt("", ""), optJSONObject4);
                                        com.vk.sdk.api.model.b.t("", "", StringDecryptor.decrypt("", ""), optJSONObject4);
                                        com.vk.sdk.api.model.b.t("", "", StringDecryptor.decrypt("", ""), optJSONObject4);
                                        ParamHelper.readOptIntParam("", "", StringDecryptor.decrypt("", ""), optJSONObject4);
                                        com.vk.sdk.api.model.b.t("", "", StringDecryptor.decrypt("", ""), optJSONObject4);
                                        ParamHelper.readOptIntParam("", "", StringDecryptor.decrypt("", ""), optJSONObject4);
                                        com.vk.sdk.api.model.b.t("", "", StringDecryptor.decrypt("", ""), optJSONObject4);
                                        ParamHelper.readOptIntParam("", "", StringDecryptor.decrypt("", ""), optJSONObject4);
                                        subscribeItem.itemId = KeyedValueHelpers.optKeyedString("", "", StringDecryptor.decrypt("", ""), optJSONObject4);
                                        JSONObject optKeyedJsonObject2 = KeyedValueHelpers.optKeyedJsonObject("", "", StringDecryptor.decrypt("", ""), optJSONObject4);
                                        // An item without the keyed sub-object keeps extension
                                        // unset. When the sub-object exists, all four setter
                                        // values come from optString and are empty strings when
                                        // absent.
                                        if (optKeyedJsonObject2 != null) {
                                            SubGearInfo$Extension extension = new SubGearInfo$Extension();
                                            extension.setAmountMonthlyDesc(optKeyedJsonObject2.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                                            extension.setProductName(optKeyedJsonObject2.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                                            extension.setTab(optKeyedJsonObject2.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                                            extension.setBaseProductId(optKeyedJsonObject2.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                                            subscribeItem.extension = extension;
                                        }
                                        subscribeItem.price = KeyedValueHelpers.optKeyedString("", "", StringDecryptor.decrypt("", ""), optJSONObject4);
                                        arrayList.add(subscribeItem);
                                    }
                                    subscribeDetail.items = arrayList;
                                }
                                // The second array becomes extraList, with one ExtraInfo key and
                                // value pair per element, again only when the array is non-empty.
                                JSONArray jsonArray2 = AnchorSubJsonUtils.getJsonArray("", "", StringDecryptor.decrypt("", ""), optKeyedJsonObject);
                                if (jsonArray2 != null && jsonArray2.length() > 0) {
                                    ArrayList<ExtraInfo> extras = new ArrayList<>();
                                    for (; i4 < jsonArray2.length(); i4++) {
                                        JSONObject optJSONObject5 = jsonArray2.optJSONObject(i4);
                                        String optString = KeyedValueHelpers.optKeyedString("", "", StringDecryptor.decrypt("", ""), optJSONObject5);
                                        String optString2 = KeyedValueHelpers.optKeyedString("", "", StringDecryptor.decrypt("", ""), optJSONObject5);
                                        com.vk.sdk.api.model.b.t("", "", StringDecryptor.decrypt("", ""), optJSONObject5);
                                        optJSONObject5.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                        ExtraInfo subscribeExtra = new ExtraInfo();
                                        subscribeExtra.key = optString;
                                        subscribeExtra.value = optString2;
                                        extras.add(subscribeExtra);
                                    }
                                    subscribeDetail.extraList = extras;
                                }
                                // The OrderInfo is stored even if both arrays were empty or
                                // absent, leaving only tag filled.
                                setResultObject(subscribeDetail);
                                i3 = 1;
                            }
                        }
                    }
                }
                return i3;
            // Type 3: it does not check a status code. It needs two levels of nested objects and a
            // non-empty id string, then fills a BeamActivityNotifyMessage with name, image, start
            // and end times read as longs, and an interested count.
            case 3:
                int i6 = 2;
                if (!TextUtils.isEmpty(str)) {
                    try {
                        JSONObject optJSONObject6 = new JSONObject(str).optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        if (optJSONObject6 != null) {
                            JSONObject optJSONObject7 = optJSONObject6.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            if (optJSONObject7 != null) {
                                String optString3 = optJSONObject7.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                // An empty or missing id rejects the reply with 2, even when the
                                // other fields are present.
                                if (!TextUtils.isEmpty(optString3)) {
                                    BeamActivityNotifyMessage beamActivityNotifyMessage = new BeamActivityNotifyMessage();
                                    beamActivityNotifyMessage.setActId(optString3);
                                    beamActivityNotifyMessage.setActivityName(optJSONObject7.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                                    beamActivityNotifyMessage.setActivityImage(optJSONObject7.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                                    beamActivityNotifyMessage.setStartTime(optJSONObject7.optLong(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                                    beamActivityNotifyMessage.setEndTime(optJSONObject7.optLong(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                                    beamActivityNotifyMessage.setInterestedCount(optJSONObject7.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                                    // Every message parsed here gets the fixed act message type
                                    // 100.
                                    beamActivityNotifyMessage.setActMsgType(100);
                                    setResultObject(beamActivityNotifyMessage);
                                    i6 = 1;
                                }
                            }
                        }
                    } catch (JSONException e2) {
                        e2.printStackTrace();
                    }
                }
                return i6;
            // Types 4 and 5 share one shape: no empty-body check and success only on status 200. A
            // parse failure logs the exception together with the raw body through ModuleLog.debug
            // before returning 2.
            case 4:
                try {
                    if (new JSONObject(str).optInt(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) == 200) {
                        return 1;
                    }
                    return 2;
                } catch (JSONException e3) {
                    com.ralviria.recordlib.service.util.ModuleLog.debug(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + e3 + FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + str);
                    return 2;
                }
            case 5:
                try {
                    if (new JSONObject(str).optInt(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) == 200) {
                        return 1;
                    }
                    return 2;
                } catch (JSONException e4) {
                    com.ralviria.recordlib.service.util.ModuleLog.debug(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + e4 + FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + str);
                    return 2;
                }
            // Type 6: the raw body is stored as the result first, so every rejected path leaves
            // the caller holding the original text. On status 200 with the nested object, it is
            // replaced by an Integer read from that object.
            case 6:
                try {
                    JSONObject jSONObject4 = new JSONObject(str);
                    int optInt = jSONObject4.optInt(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    setResultObject(str);
                    if (optInt == 200) {
                        new LikesListMessage$Result();
                        JSONObject optJSONObject8 = jSONObject4.optJSONObject(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        // Example: status 200 but no nested object returns 2, with the raw body
                        // still stored from the earlier setResultObject call.
                        if (optJSONObject8 == null) {
                            return 2;
                        }
                        setResultObject(Integer.valueOf(optJSONObject8.optInt(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))));
                        return 1;
                    }
                } catch (JSONException e5) {
                    com.ralviria.recordlib.service.util.ModuleLog.debug(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + e5 + FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + str);
                }
                // Reached for a non-200 status or after a logged JSONException; the raw body is
                // stored again before returning 2.
                setResultObject(str);
                return 2;
            // Type 7: on status 200 with a nested object it builds a ChatInfo of title, subtitle,
            // code, url, and start and end times. The times are read with optLong and so are 0
            // when absent.
            case 7:
                int i7 = 2;
                if (!TextUtils.isEmpty(str)) {
                    try {
                        JSONObject jSONObject5 = new JSONObject(str);
                        if (jSONObject5.optInt(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) == 200) {
                            JSONObject optJSONObject9 = jSONObject5.optJSONObject(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            if (optJSONObject9 != null) {
                                ChatInfo chatInfo = new ChatInfo();
                                chatInfo.title = optJSONObject9.optString(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                chatInfo.subtitle = optJSONObject9.optString(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                chatInfo.code = optJSONObject9.optString(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                chatInfo.url = optJSONObject9.optString(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                chatInfo.startTime = optJSONObject9.optLong(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                chatInfo.endTime = optJSONObject9.optLong(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                setResultObject(chatInfo);
                                i7 = 1;
                            }
                        }
                    } catch (JSONException e6) {
                        e6.printStackTrace();
                    }
                }
                return i7;
            // Type 8: an empty body returns 2; otherwise the outcome comes from
            // parseModifyTagResult. Any Exception that helper lets through, not only
            // JSONException, is caught here and leads to 2.
            case 8:
                if (!TextUtils.isEmpty(str)) {
                    try {
                        setResultObject(parseModifyTagResult(str));
                        return 1;
                    } catch (Exception e7) {
                        e7.printStackTrace();
                    }
                }
                return 2;
            case 9:
                // Types 9 and 10 go to parsers that reject an empty body before touching the JSON.
                return parseSubscriptionList(str);
            case 10:
                return parseRoomDefaultInfo(str);
            // Type 11: the result type depends on the reply's shape. Without the inner object the
            // result is an Integer read from the nested object; with it, the result is a
            // StrangerBubblesChatCallMessage$Result holding price and status.
            case 11:
                int i8 = 2;
                if (!TextUtils.isEmpty(str)) {
                    try {
                        JSONObject jSONObject6 = new JSONObject(str);
                        if (jSONObject6.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) == 200) {
                            JSONObject optJSONObject10 = jSONObject6.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            if (optJSONObject10 != null) {
                                JSONObject optJSONObject11 = optJSONObject10.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                // The stored result can therefore be either an Integer or a
                                // StrangerBubblesChatCallMessage$Result for the same request type.
                                if (optJSONObject11 == null) {
                                    setResultObject(Integer.valueOf(optJSONObject10.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))));
                                } else {
                                    StrangerBubblesChatCallMessage$Result result2 = new StrangerBubblesChatCallMessage$Result();
                                    result2.price = optJSONObject11.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                    result2.status = optJSONObject11.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                    setResultObject(result2);
                                }
                                // Both shapes count as success once the nested object is found
                                // under a 200 status.
                                i8 = 1;
                            }
                        }
                    } catch (JSONException e8) {
                        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                        e8.getMessage();
                    }
                }
                return i8;
            case 12:
                return parseExitWelviLio(str);
            case 13:
                return parseSimpleSuccess(str);
            case 14:
                return parseGameContainerConfig(str);
            case 15:
                return parseCodeOnly(str);
            case 16:
                return parseGameList(str);
            case 17:
                return parseCodeOkOnly(str);
            case 18:
                return parseStatusPair(str);
            case 19:
                return parseHasDataStatus(str);
            case 20:
                return parseStatusCode(str);
            case 21:
                // Type 21 skips parsing and returns 0, a value no other branch returns.
                return 0;
            case 22:
                return parseBooleanResult(str);
            case 23:
                return parseStringResult(str);
            case 24:
                return parseLabRankInfo(str);
            case 25:
                return parseFlagSuccess(str);
            case 26:
                return parseFlagAtLeastOne(str);
            case 27:
                return parseFlagExact(str);
            case 28:
                return parseAIDefaultConfig(str);
            // Any unlisted type reads a string from the nested object into an
            // AIRewriteMessage$Result. It succeeds only on status 200 with that object present.
            default:
                int i9 = 2;
                if (!TextUtils.isEmpty(str)) {
                    try {
                        JSONObject jSONObject7 = new JSONObject(str);
                        int optInt2 = jSONObject7.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        // The result object exists before the status test and is discarded unless
                        // the nested object is found.
                        AIRewriteMessage$Result result3 = new AIRewriteMessage$Result();
                        if (optInt2 == 200) {
                            JSONObject optJSONObject12 = jSONObject7.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            if (optJSONObject12 != null) {
                                result3.data = optJSONObject12.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                setResultObject(result3);
                                i9 = 1;
                            }
                        }
                    } catch (JSONException e9) {
                        e9.printStackTrace();
                    }
                }
                return i9;
        }
    }
}
