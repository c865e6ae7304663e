/*
 * Builds and parses many different session HTTP requests from one class. The final requestType
 * field picks the branch in each overridden hook: getBaseUrl gives the endpoint, getPostTextParam
 * the form body, getGetTextParam the query map, and onRawResultContent the parser for the reply.
 * Constructors set requestType together with the two payload fields value and index, which almost
 * every request-building branch reads; some constructors also attach a callback and call
 * addSignature or build. Parsers store their product with setResultObject and return an int code:
 * 1 on success paths, 2 on failure, plus 4 and 10 in two special cases.
 */
package app.live.net;

import android.text.TextUtils;

import com.app.KeyedValueHelpers;
import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.anchor.subscription.presenter.MultiResultCallback;
import com.app.beam.data.BeamDataUtils;
import com.app.chat.CipherHelper;
import com.app.common.common.ResultCallback;
import com.app.common.http.HttpMsg;
import com.app.common.resource.ResourceManager;
import com.app.game.pk.rendabex_team.TeamPKBaseControl;
import com.app.homepage.FondStringCipher;
import com.app.immsg.bean.BeanHelper;
import com.app.immsg.bean.UserTagInfo;
import com.app.legionmodel.LegionStatsInfo;
import com.app.letter.view.BO.LetterSummary;
import com.app.letter.view.activity.GroupAtMemberResultCallback;
import com.app.live.StringDecryptor;
import com.app.live.activity.model.ExclusiveListMessageResult;
import com.app.live.activity.model.ExclusiveListResult;
import com.app.live.uicommon.UiStringDecoder;
import com.app.live.utils.AppHelper;
import com.app.live.utils.ObfuscatedStrings;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.user.account.AccountManager2;
import com.app.user.account.Marquee;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.torrovex.video.chat.UrlQueryBuilder;
import com.live.imutil.IMBridgeHelper;
import com.misatec.data.PageInfo;

import app.account.Banner;
import codec.ParamKeyDecoder;
import app.crypto9.StringCrypto;
import app.live.items.ItemList;
import app.request4.RequestParamEncoder;
import topic.TopicCollectEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import com.app.follow.message.LikesCommentMessage$Result;
import com.app.legion.message.LegionMemberListMessage$Result;
import com.app.market.model.AnchorGetCouponMessage$Result;
import com.app.user.fansTag.message.ChoseMyFansTagMessage$Result;
import com.app.user.nortavex.message.NortaVexUseMessage$Result;
import com.misatec.net.ChatCallAcceptRejectOrEndMessage$Result;
import com.torrovex.video.chat.gift_v2.giftset.GiftCountDownConfigMessage$Result;
import com.torrovex.video.chat.official.live.msg.OfficialChannelSubcribeMessage$Result;

/**
 * Session HTTP request whose endpoint, parameters and response parsing are selected by {@link #requestType}.
 */
public final class LiveApiRequest extends SessionManager$BaseSessionHttpMsg2 {
    /**
     * Selects the branch taken in every switch of this class. It is final, so a request keeps one
     * endpoint, body layout and parser for its whole life. Values 0 through 28 have their own
     * cases in onRawResultContent, getBaseUrl and getPostTextParam; any other value falls to their
     * default branches, which share one layout.
     */
    public final int requestType;
    /**
     * Integer payload written into the request parameters by most branches, usually as a decimal
     * string. getBaseUrl also reads it for types 13, 22 and 23 to choose between two URLs, and the
     * default parser copies it into TopicCollectEvent.collectState. It is public and not final, so
     * callers of the two-argument constructor can set it after construction.
     */
    public int index;
    /**
     * String payload sent as a request parameter by most branches; type 10 adds it only when it is
     * non-empty. The default parser copies it into TopicCollectEvent.topicId. Like index, it is
     * public and mutable, so it must be set before the request is built.
     */
    public String value;

    /**
     * Creates a type-4 request that needs a session, storing goodsType in value and count in
     * index. addSignature runs before the callback is attached, so signing sees both payload
     * fields already set.
     */
    public LiveApiRequest(String goodsType, int count, GroupAtMemberResultCallback callback) {
        super(true);
        this.requestType = 4;
        this.value = goodsType;
        this.index = count;
        addSignature();
        setCallback(callback);
    }

    /**
     * Creates a type-11 request with index set to count and value to str. Unlike the type-4
     * constructor, it attaches the callback first and signs afterwards; both steps happen after
     * the payload fields are assigned.
     */
    public LiveApiRequest(int count, String str, MultiResultCallback callback) {
        super(true);
        this.requestType = 11;
        this.index = count;
        this.value = str;
        setCallback(callback);
        addSignature();
    }

    /**
     * The string argument becomes value, while requestType is fixed at 17 and index at 7, which
     * getPostTextParam's type-17 branch then sends. This constructor attaches the callback but
     * does not call addSignature.
     */
    public LiveApiRequest(String requestType, ResultCallback callback) {
        super(true);
        this.requestType = 17;
        this.value = requestType;
        this.index = 7;
        setCallback(callback);
    }

    /**
     * Leaves value null and index 0; the caller picks the type and must fill in the public payload
     * fields before the request is built.
     */
    public LiveApiRequest(boolean reqSession, int requestType) {
        super(reqSession);
        this.requestType = requestType;
    }

    /**
     * Same type-4 setup as the callback constructor above (goodsType into value, payType into
     * index, then addSignature), but with no callback attached.
     */
    public LiveApiRequest(String goodsType, int payType) {
        super(true);
        this.requestType = 4;
        this.value = goodsType;
        this.index = payType;
        addSignature();
    }

    /**
     * payMethod doubles as the request type. The session flag passed to super is true only when
     * payMethod is 24, and only then is build() called at once. For example, payMethod 15 gives a
     * type-15 request created with a false session flag and not built here, while payMethod 24
     * gives a type-24 request that is built during construction with value and index already set.
     */
    public LiveApiRequest(String goodsType, int payType, ResultCallback callback, int payMethod) {
        super(payMethod == 24);
        this.requestType = payMethod;
        this.value = goodsType;
        this.index = payType;
        setCallback(callback);
        if (payMethod == 24) {
            build();
        }
    }

    /**
     * Picks the parser for requestType and returns its status code. Most branches treat null or
     * empty text as failure (2), parse the body with org.json, and require a status field equal to
     * 200 before calling setResultObject. JSONException is caught in every branch, so malformed
     * input yields 2 rather than an exception. Types 0, 2, 3, 11 and 13 return a code only and
     * store no result object.
     */
    @Override
    public final int onRawResultContent(String rawContent) {
        // Loop index shared by the type-7 and type-8 branches; the type-9 branch reuses it to hold
        // the status value.
        int i;
        switch (this.requestType) {
            case 0:
                // Type 0 never parses the body; any non-empty text counts as success.
                return !TextUtils.isEmpty(rawContent) ? 1 : 2;
            case 1:
                if (!TextUtils.isEmpty(rawContent)) {
                    try {
                        // Type 1 stores the whole parsed JSONObject; text that is not valid JSON
                        // falls through to 2.
                        setResultObject(new JSONObject(rawContent));
                        return 1;
                    } catch (JSONException e0) {
                        e0.printStackTrace();
                    }
                }
                return 2;
            case 2: {
                String tag = TeamPKBaseControl.TAG;
                // The result of BeamDataUtils.logAndIsEmpty decides whether the body is treated as
                // empty. A non-empty body succeeds only if its status field parses to 200, and
                // nothing is stored as a result.
                if (!BeamDataUtils.logAndIsEmpty("", "", StringDecryptor.decrypt("", ""), rawContent)) {
                    try {
                        if (new JSONObject(rawContent).optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) == 200) {
                            return 1;
                        }
                    } catch (JSONException e1) {
                        e1.printStackTrace();
                    }
                }
                return 2;
            }
            case 3:
                // The raw body is passed to TeamPKBaseControl.log before the emptiness check, so
                // empty or null replies are handed to it too.
                TeamPKBaseControl.log(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + rawContent);
                if (!TextUtils.isEmpty(rawContent)) {
                    try {
                        if (new JSONObject(rawContent).optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) == 200) {
                            return 1;
                        }
                    } catch (JSONException e1) {
                        e1.printStackTrace();
                    }
                }
                return 2;
            case 4:
                try {
                    // Type 4 has no emptiness check; an empty string makes the JSONObject
                    // constructor throw JSONException, which the catch below turns into 2.
                    JSONObject joResult = new JSONObject(rawContent);
                    if (joResult.optInt(UiStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) == 200) {
                        JSONObject joData = joResult.optJSONObject(UiStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        // A 200 reply without the data object still fails, as does one without the
                        // member array below.
                        if (joData == null) {
                            return 2;
                        }
                        JSONArray members = joData.optJSONArray(UiStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        if (members != null) {
                            LegionMemberListMessage$Result rs = new LegionMemberListMessage$Result();
                            ArrayList<LegionStatsInfo> infos = new ArrayList<>();
                            // Each array element becomes one LegionStatsInfo in array order.
                            // Absent keys fall back to optString's empty string or
                            // optInt/optLong's zero, so partly filled members are kept rather than
                            // skipped.
                            for (int j = 0; j < members.length(); j++) {
                                JSONObject memberInfo = members.optJSONObject(j);
                                LegionStatsInfo info = new LegionStatsInfo();
                                info.name = memberInfo.optString(UiStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                info.desc = memberInfo.optString(UiStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                info.level = memberInfo.optInt(UiStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                info.icon = memberInfo.optString(UiStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                info.count = memberInfo.optInt(UiStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                info.exp = memberInfo.optLong(UiStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                info.total = memberInfo.optLong(UiStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                info.rank = memberInfo.optInt(UiStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                info.url = memberInfo.optString(UiStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                infos.add(info);
                            }
                            // An empty member array still succeeds, storing a result whose member
                            // list is empty.
                            rs.setMemberList(infos);
                            setResultObject(rs);
                            return 1;
                        }
                        return 2;
                    }
                    return 2;
                } catch (JSONException e) {
                    e.printStackTrace();
                    return 2;
                }
            case 5:
                // Type 5 stores the raw text unchanged, including null or empty text, and always
                // reports success.
                setResultObject(rawContent);
                return 1;
            case 6:
                if (!TextUtils.isEmpty(rawContent)) {
                    try {
                        ParamKeyDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                        ParamKeyDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                        JSONObject promoResult = new JSONObject(rawContent);
                        int status = promoResult.optInt(ObfuscatedStrings.statusKey);
                        JSONObject promoData = promoResult.optJSONObject(ParamKeyDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        // When the data object is absent, state defaults to 1, so a bare 200 reply
                        // counts as success. Example: status 200 with no data object gives state 1
                        // and returns 1; status 200 with a data object whose state is 0 returns 2.
                        int state = promoData != null
                                ? promoData.optInt(ParamKeyDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) : 1;
                        if (status == 200 && state == 1) {
                            return 1;
                        } else if (status == 4004) {
                            setResultObject(promoResult.optString(ParamKeyDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                        }
                    } catch (JSONException e6) {
                        e6.printStackTrace();
                    }
                }
                return 2;
            case 7:
                if (!TextUtils.isEmpty(rawContent)) {
                    try {
                        JSONObject result = new JSONObject(rawContent);
                        if (result.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) == 200) {
                            // Elements for which LetterSummary.fromJson returns null are skipped.
                            // A 200 reply with no array still succeeds and stores an empty list.
                            List<LetterSummary> summaryList = new ArrayList<>();
                            JSONArray arraySummary = result.optJSONArray(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            if (arraySummary != null) {
                                for (i = 0; i < arraySummary.length(); i++) {
                                    LetterSummary summary = LetterSummary.fromJson(arraySummary.optJSONObject(i));
                                    if (summary != null) {
                                        summaryList.add(summary);
                                    }
                                }
                            }
                            setResultObject(summaryList);
                            return 1;
                        }
                    } catch (JSONException e2) {
                        e2.printStackTrace();
                    }
                }
                return 2;
            case 8:
                if (!TextUtils.isEmpty(rawContent)) {
                    try {
                        List<LetterSummary> letterList = new ArrayList<>();
                        // Type 8 does not check any status field; any parsable JSON object
                        // succeeds. The loop condition tests the array for null before each step,
                        // so a missing array yields an empty list.
                        JSONArray array = new JSONObject(rawContent).optJSONArray(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        for (i = 0; array != null && i < array.length(); i++) {
                            LetterSummary summary2 = LetterSummary.fromJson(array.optJSONObject(i));
                            if (summary2 != null) {
                                letterList.add(summary2);
                            }
                        }
                        setResultObject(letterList);
                        return 1;
                    } catch (JSONException e22) {
                        e22.printStackTrace();
                    }
                }
                return 2;
            case 9:
                if (!TextUtils.isEmpty(rawContent)) {
                    try {
                        JSONObject statusResult = new JSONObject(rawContent);
                        i = statusResult.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        // A 404 status returns 4, a code distinct from the generic failure 2, and
                        // stores no result.
                        if (i == 404) {
                            return 4;
                        }
                        if (i == 200) {
                            String dataKey = ObfuscatedStrings.dataKey;
                            String title = statusResult.optJSONObject(dataKey).optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            ArrayList data = ExclusiveListMessageResult.parseList(statusResult.optJSONObject(dataKey));
                            ExclusiveListResult result2 = new ExclusiveListResult();
                            result2.title = title;
                            result2.list = data;
                            setResultObject(result2);
                            return 1;
                        }
                    } catch (JSONException e222) {
                        e222.printStackTrace();
                    }
                }
                return 2;
            case 10:
                // Type 10 stores resultJson whether or not it succeeds: null when the body is
                // empty or not valid JSON, and otherwise the parsed object even if a later lookup
                // throws.
                JSONObject resultJson = null;
                int hasTen = 2;
                if (!TextUtils.isEmpty(rawContent)) {
                    try {
                        resultJson = new JSONObject(rawContent);
                        if (resultJson.has(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))) {
                            JSONObject status2 = resultJson.getJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            // getJSONObject and getInt throw JSONException when the value has the
                            // wrong type; the catch leaves hasTen at 2. Example: a nested status
                            // object whose checked key holds 0 gives 1, while a value of 3, or the
                            // key missing, leaves 2.
                            if (status2.has(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) && status2.getInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) == 0) {
                                hasTen = 1;
                            }
                        }
                    } catch (JSONException e2222) {
                        e2222.printStackTrace();
                    }
                }
                setResultObject(resultJson);
                return hasTen;
            case 11:
                if (!TextUtils.isEmpty(rawContent)) {
                    try {
                        // This branch catches Exception rather than only JSONException, so any
                        // failure while parsing becomes 2.
                        if (new JSONObject(rawContent).optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) == 200) {
                            return 1;
                        }
                    } catch (Exception e3) {
                        e3.printStackTrace();
                    }
                }
                return 2;
            case 12:
                if (!TextUtils.isEmpty(rawContent)) {
                    AnchorGetCouponMessage$Result coupons = new AnchorGetCouponMessage$Result();
                    try {
                        // getJSONObject throws when the data object is missing, which the broad
                        // catch turns into 2. Each coupon field falls back to 0 when its key is
                        // absent.
                        JSONObject data1 = new JSONObject(rawContent).getJSONObject(StringDecryptor.decrypt("", ""));
                        coupons.getStatus = data1.optInt(StringDecryptor.decrypt("", ""), 0);
                        coupons.liveLength = data1.optInt(StringDecryptor.decrypt("", ""), 0);
                        coupons.diamondSum = data1.optInt(StringDecryptor.decrypt("", ""), 0);
                        coupons.currentCoupon = data1.optInt(StringDecryptor.decrypt("", ""), 0);
                        setResultObject(coupons);
                        return 1;
                    } catch (Exception e4) {
                        e4.printStackTrace();
                    }
                }
                return 2;
            case 13:
                if (!TextUtils.isEmpty(rawContent)) {
                    try {
                        // Type 13 checks only for status 200 and stores nothing; the URL for this
                        // type varies with index in getBaseUrl.
                        if (new JSONObject(rawContent).optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) == 200) {
                            return 1;
                        }
                    } catch (JSONException e22222) {
                        e22222.printStackTrace();
                    }
                }
                return 2;
            case 14:
                if (!TextUtils.isEmpty(rawContent)) {
                    try {
                        JSONObject result3 = new JSONObject(rawContent);
                        if (result3.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) == 200) {
                            // A missing banner object fails even on a 200 reply. Missing string
                            // fields become empty strings, and the marquee comes from
                            // Marquee.parse on the nested object, which may be null.
                            JSONObject bannerObject = result3.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            if (bannerObject == null) {
                                return 2;
                            }
                            Banner banner = new Banner();
                            banner.title = bannerObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            banner.imageUrl = bannerObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            banner.link = bannerObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            banner.marquee = Marquee.parse(bannerObject.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                            setResultObject(banner);
                            return 1;
                        }
                        return 2;
                    } catch (JSONException e5) {
                        // Unlike most branches, a JSON error here returns 2 without printing a
                        // stack trace.
                        return 2;
                    }
                }
                return 2;
            case 15:
                // Types 15 to 17 delegate to the private parsers below, which keep the same 1-or-2
                // convention.
                return parseGiftCountDownConfigs(rawContent);
            case 16:
                return parseOfficialSubscribeResult(rawContent);
            case 17:
                return parseCallAcceptResult(rawContent);
            case 18:
                if (!TextUtils.isEmpty(rawContent)) {
                    try {
                        JSONObject mJsonObjectCallReject = new JSONObject(rawContent);
                        // Type 18 needs status 200 and a data object, which is turned into the
                        // result with PageInfo.parse. JSON errors are swallowed without logging.
                        if (mJsonObjectCallReject.optInt(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) == 200) {
                            JSONObject dataObj2 = mJsonObjectCallReject.optJSONObject(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            if (dataObj2 != null) {
                                setResultObject(PageInfo.parse(dataObj2));
                                return 1;
                            }
                        }
                    } catch (JSONException e52) {
                    }
                }
                return 2;
            case 19:
                return parseCallInfoResult(rawContent);
            case 20:
                return parseCallDataResult(rawContent);
            case 21:
                // Type 21 stores the raw text when it is non-null but reports success even for a
                // null body.
                if (rawContent != null) {
                    setResultObject(rawContent);
                }
                return 1;
            case 22:
                // Type 22 can also return 10 and type 23 can store raw text on failure; see the
                // two parsers below.
                return parseLikesCommentResult(rawContent);
            case 23:
                return parseHomepageResult(rawContent);
            case 24:
                return parseFansTagResult(rawContent);
            case 25:
                return parseNortaVexUseResult(rawContent);
            case 26:
                return parseArrayResult(rawContent);
            case 27:
                return parseOkRawResult(rawContent);
            case 28:
                return parseSuccessRawResult(rawContent);
            default:
                // Default branch, for any requestType outside 0 to 28. On a 200 status it stores
                // the parsed object and posts a TopicCollectEvent carrying value and index on the
                // default greenrobot EventBus. The event is posted only on success, and before the
                // method returns.
                if (!TextUtils.isEmpty(rawContent)) {
                    try {
                        JSONObject result4 = new JSONObject(rawContent);
                        if (result4.optInt(ObfuscatedStrings.statusKey) == 200) {
                            setResultObject(result4);
                            de.greenrobot.event.EventBus eventBus = de.greenrobot.event.EventBus.getDefault();
                            TopicCollectEvent event = new TopicCollectEvent();
                            event.topicId = this.value;
                            event.collectState = this.index;
                            eventBus.post(event);
                            return 1;
                        }
                    } catch (JSONException e222222) {
                        e222222.printStackTrace();
                    }
                }
                return 2;
        }
    }

    /**
     * Parses the type-24 reply. No top-level status check is made: the status and the tag fields
     * are all read from the nested object, and the tag fields fill a new UserTagInfo attached to
     * the result. Every non-empty parsable reply returns 1.
     */
    private int parseFansTagResult(String rawContent) {
        if (TextUtils.isEmpty(rawContent)) {
            return 2;
        }
        try {
            JSONObject result = new JSONObject(rawContent).optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            ChoseMyFansTagMessage$Result rs = new ChoseMyFansTagMessage$Result();
            rs.status = result.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            rs.mBaseTag = new UserTagInfo();
            rs.mBaseTag.uid = result.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            rs.mBaseTag.tagUrl = result.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            rs.mBaseTag.txt = result.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            rs.mBaseTag.level = result.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            setResultObject(rs);
            return 1;
        } catch (JSONException e) {
            e.printStackTrace();
            return 2;
        }
    }

    /**
     * Parses the type-25 reply. It needs status 200 and a result object. useResult falls back to 0
     * when its key is absent, so a 200 reply with an empty result object still succeeds with
     * useResult 0.
     */
    private int parseNortaVexUseResult(String rawContent) {
        if (TextUtils.isEmpty(rawContent)) {
            return 2;
        }
        NortaVexUseMessage$Result rs = new NortaVexUseMessage$Result();
        try {
            JSONObject json = new JSONObject(rawContent);
            if (json.optInt(UiStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) == 200) {
                JSONObject resultjson = json.optJSONObject(UiStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                if (resultjson != null) {
                    rs.useResult = resultjson.optInt(UiStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0);
                    setResultObject(rs);
                    return 1;
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return 2;
    }

    /**
     * Parses the type-26 reply by handing the array to ItemList.parse. A 200 reply without the
     * array, or with a non-array value under that key, returns 2.
     */
    private int parseArrayResult(String rawContent) {
        if (TextUtils.isEmpty(rawContent)) {
            return 2;
        }
        try {
            JSONObject jsonObj = new JSONObject(rawContent);
            if (jsonObj.optInt(UiStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) == 200) {
                JSONArray jsonarray = jsonObj.optJSONArray(UiStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                if (jsonarray != null) {
                    setResultObject(ItemList.parse(jsonarray));
                    return 1;
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return 2;
    }

    /**
     * Parses the type-27 reply. On status 200 it stores the raw text, not the parsed object, so
     * the consumer receives the original string.
     */
    private int parseOkRawResult(String rawContent) {
        if (TextUtils.isEmpty(rawContent)) {
            return 2;
        }
        try {
            if (new JSONObject(rawContent).optInt(UiStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) == 200) {
                setResultObject(rawContent);
                return 1;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return 2;
    }

    /**
     * Parses the type-28 reply with the same logic as the type-27 parser: status 200 stores the
     * raw text and returns 1; anything else returns 2.
     */
    private int parseSuccessRawResult(String rawContent) {
        if (TextUtils.isEmpty(rawContent)) {
            return 2;
        }
        try {
            if (new JSONObject(rawContent).optInt(UiStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) == 200) {
                setResultObject(rawContent);
                return 1;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return 2;
    }

    /**
     * Maps a failure payload to a user-facing string from ResourceManager. Only a String holding
     * JSON is inspected; any other object, or text that does not parse, leaves errcode at 0.
     * Example: a reply whose error code field is 11002 gives the expired QR code string, while
     * code 500 or a non-String argument gives the generic network error string.
     */
    public static String getErrorMessage(Object obj) {
        int errcode = 0;
        if (obj != null && (obj instanceof String)) {
            try {
                errcode = new JSONObject((String) obj).optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (errcode == 11001 || errcode == 11002 || errcode == 11003) {
            return ResourceManager.getInstance().getString(R.string.pc_game_scanning_qr_code_expired);
        }
        return ResourceManager.getInstance().getString(R.string.net_err);
    }

    /**
     * Parses the type-15 reply into a list of gift countdown configs. It needs status 200 and a
     * non-empty array: an empty or missing array falls through to 2 rather than storing an empty
     * list. Array elements that are not objects are skipped.
     */
    private int parseGiftCountDownConfigs(String rawContent) {
        if (TextUtils.isEmpty(rawContent)) {
            return 2;
        }
        try {
            JSONObject jsonObj = new JSONObject(rawContent);
            if (jsonObj.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) != 200) {
                return 2;
            }
            JSONArray datas = jsonObj.optJSONArray(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            if (datas != null && datas.length() > 0) {
                int index;
                JSONObject jo;
                GiftCountDownConfigMessage$Result configRs;
                JSONObject btnImgUrlObj;
                JSONObject jsonDictJsonObject;
                JSONObject coachellaConfigObj;
                Iterator<String> ir;
                String tempKey;
                // The length is read once, before the loop, which only reads the array and never
                // changes it.
                int len = datas.length();
                List<GiftCountDownConfigMessage$Result> list = new ArrayList<>();
                for (index = 0; index < len; index++) {
                    jo = datas.optJSONObject(index);
                    if (jo != null) {
                        configRs = new GiftCountDownConfigMessage$Result();
                        configRs.cycleDuration = jo.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        configRs.lockType = jo.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        // The button image URL is nested one level down; when that object is
                        // absent, btnImgUrl is left as the result class set it.
                        btnImgUrlObj = jo.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        if (btnImgUrlObj != null) {
                            configRs.btnImgUrl = btnImgUrlObj.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        }
                        coachellaConfigObj = jo.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        if (coachellaConfigObj != null) {
                            configRs.mCoachellaConfig.activity = coachellaConfigObj.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            jsonDictJsonObject = coachellaConfigObj.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            if (jsonDictJsonObject != null) {
                                // Every key of the nested dictionary is copied into jsonDict as a
                                // string, with an empty string when the value is null. Key order
                                // follows the JSONObject's own iteration.
                                ir = jsonDictJsonObject.keys();
                                while (ir.hasNext()) {
                                    tempKey = (String) ir.next();
                                    configRs.mCoachellaConfig.jsonDict.put(tempKey, jsonDictJsonObject.optString(tempKey, ""));
                                }
                            }
                        }
                        list.add(configRs);
                    }
                }
                setResultObject(list);
                return 1;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return 2;
    }

    /**
     * Parses the type-16 reply. No status field is checked: success depends only on the data
     * object being present, and follow falls back to 0 when its key is absent.
     */
    private int parseOfficialSubscribeResult(String rawContent) {
        if (TextUtils.isEmpty(rawContent)) {
            return 2;
        }
        OfficialChannelSubcribeMessage$Result rs = null;
        try {
            JSONObject dataObj = new JSONObject(rawContent).optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            if (dataObj != null) {
                rs = new OfficialChannelSubcribeMessage$Result();
                rs.follow = dataObj.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            }
            // rs stays null exactly when the data object was missing, which is the only
            // non-exception failure path here.
            if (rs == null) {
                return 2;
            }
            setResultObject(rs);
            return 1;
        } catch (JSONException e) {
            e.printStackTrace();
            return 2;
        }
    }

    /**
     * Parses the type-17 reply. It fails only on empty text, a JSON error, or a status other than
     * 200. A 200 reply always stores a result and returns 1, even when code is non-zero; roomid is
     * filled only when code is 0 and both the data and room objects exist.
     */
    private int parseCallAcceptResult(String rawContent) {
        if (TextUtils.isEmpty(rawContent)) {
            return 2;
        }
        try {
            JSONObject mJsonObjectCallAccept = new JSONObject(rawContent);
            int status = mJsonObjectCallAccept.optInt(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            ChatCallAcceptRejectOrEndMessage$Result rs = new ChatCallAcceptRejectOrEndMessage$Result();
            if (status != 200) {
                return 2;
            }
            JSONObject dataObj = mJsonObjectCallAccept.optJSONObject(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            // code is read from the top-level object, not from the data object, so the room lookup
            // depends on the outer reply.
            rs.code = mJsonObjectCallAccept.optInt(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            if (rs.code == 0 && dataObj != null) {
                JSONObject roomObj = dataObj.optJSONObject(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                if (roomObj != null) {
                    rs.roomid = roomObj.optString(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                }
            }
            setResultObject(rs);
            return 1;
        } catch (JSONException e) {
            return 2;
        }
    }

    /**
     * Parses the type-19 reply. It needs status 200 and a detail object, which PageInfo.parse
     * turns into the result; JSON errors return 2 without logging.
     */
    private int parseCallInfoResult(String rawContent) {
        if (TextUtils.isEmpty(rawContent)) {
            return 2;
        }
        try {
            JSONObject infoResult = new JSONObject(rawContent);
            if (infoResult.optInt(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) == 200) {
                JSONObject detailObject = infoResult.optJSONObject(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                if (detailObject == null) {
                    return 2;
                }
                setResultObject(PageInfo.parse(detailObject));
                return 1;
            }
            return 2;
        } catch (JSONException e) {
            return 2;
        }
    }

    /**
     * Parses the type-20 reply like the type-19 parser, but builds the result with
     * PageInfo.parseWrapped instead of PageInfo.parse.
     */
    private int parseCallDataResult(String rawContent) {
        if (TextUtils.isEmpty(rawContent)) {
            return 2;
        }
        try {
            JSONObject dataResult = new JSONObject(rawContent);
            if (dataResult.optInt(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) == 200) {
                JSONObject dataObject = dataResult.optJSONObject(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                if (dataObject == null) {
                    return 2;
                }
                setResultObject(PageInfo.parseWrapped(dataObject));
                return 1;
            }
            return 2;
        } catch (JSONException e) {
            return 2;
        }
    }

    /**
     * Parses the type-22 reply. There is no emptiness check, so an empty body reaches the
     * JSONObject constructor, whose exception is logged with the raw text through ModuleLog and
     * gives 2. Status 200 stores an Integer and returns 1; status 400 stores a
     * LikesCommentMessage$Result and returns 10; any other status stores nothing and returns 2.
     */
    private int parseLikesCommentResult(String rawContent) {
        try {
            JSONObject jsonObject = new JSONObject(rawContent);
            int status = jsonObject.optInt(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            if (status == 200) {
                // getJSONObject throws when the data object is missing, so that case leaves
                // through the catch below rather than the null check.
                jsonObject = jsonObject.getJSONObject(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                if (jsonObject == null) {
                    return 2;
                }
                setResultObject(Integer.valueOf(jsonObject.optInt(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))));
                return 1;
            } else if (status == 400) {
                LikesCommentMessage$Result rs = new LikesCommentMessage$Result();
                rs.code = jsonObject.optInt(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                // Only error code 40002 copies a message, taken from the first element of the
                // message array. Other 400 codes return 10 with just the code set.
                if (rs.code == 40002) {
                    JSONArray messages = jsonObject.optJSONArray(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    if (messages.length() > 0) {
                        rs.msg = messages.optString(0);
                    }
                }
                setResultObject(rs);
                return 10;
            }
        } catch (JSONException e) {
            com.ralviria.recordlib.service.util.ModuleLog.debug(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), new StringBuilder(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).append(e).append(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).append(rawContent).toString());
        }
        return 2;
    }

    /**
     * Parses the type-23 reply. The raw text is stored before the status is examined, so every
     * path that does not reach the 200 branch leaves the raw text as the result. Example: status
     * 500 stores the raw text and returns 2; status 200 with a data object replaces it with an
     * Integer and returns 1.
     */
    private int parseHomepageResult(String rawContent) {
        try {
            JSONObject jsonObject = new JSONObject(rawContent);
            int status = jsonObject.optInt(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            setResultObject(rawContent);
            if (status == 200) {
                jsonObject = jsonObject.optJSONObject(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                if (jsonObject == null) {
                    return 2;
                }
                setResultObject(Integer.valueOf(jsonObject.optInt(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))));
                return 1;
            }
        } catch (JSONException e) {
            com.ralviria.recordlib.service.util.ModuleLog.debug(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), new StringBuilder(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).append(e).append(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).append(rawContent).toString());
        }
        // Stores the raw text again so that the exception path and the non-200 path both end with
        // the raw text as the result before returning 2.
        setResultObject(rawContent);
        return 2;
    }

    @Override
    public final String getBaseUrl() {
        switch (this.requestType) {
            case 0: {
                StringBuilder builder = new StringBuilder();
                return androidx.work.impl.workers.a_2.C("", "", androidx.work.impl.workers.a_2.m(builder, "", ""), builder);
            }
            case 1: {
                StringBuilder builder = new StringBuilder();
                return androidx.work.impl.workers.a_2.C("", "", androidx.work.impl.workers.a_2.m(builder, "", ""), builder);
            }
            case 2: {
                StringBuilder builder = new StringBuilder();
                return androidx.work.impl.workers.a_2.C("", "", androidx.work.impl.workers.a_2.m(builder, "", ""), builder);
            }
            case 3: {
                StringBuilder builder = new StringBuilder();
                return androidx.work.impl.workers.a_2.C("", "", androidx.work.impl.workers.a_2.m(builder, "", ""), builder);
            }
            case 4: {
                StringBuilder builder = new StringBuilder();
                return RequestParamEncoder.buildUrl("", "", androidx.work.impl.workers.a_2.m(builder, "", ""), builder);
            }
            case 5: {
                boolean testServer = ObfuscatedStrings.isTestServer;
                StringBuilder builder = new StringBuilder().append(ObfuscatedStrings.getBaseUrlPart());
                return KeyedValueHelpers.finishUrl("", "", StringDecryptor.decrypt("", ""), builder);
            }
            case 6: {
                StringBuilder builder = new StringBuilder();
                return KeyedValueHelpers.joinUrl("", "", androidx.work.impl.workers.a_2.m(builder, "", ""), builder);
            }
            case 7: {
                StringBuilder builder = new StringBuilder();
                return androidx.work.impl.workers.a_2.C("", "", androidx.work.impl.workers.a_2.m(builder, "", ""), builder);
            }
            case 8: {
                StringBuilder builder = new StringBuilder();
                return androidx.work.impl.workers.a_2.C("", "", androidx.work.impl.workers.a_2.m(builder, "", ""), builder);
            }
            case 9: {
                StringBuilder builder = new StringBuilder();
                return androidx.work.impl.workers.a_2.C("", "", androidx.work.impl.workers.a_2.m(builder, "", ""), builder);
            }
            case 10: {
                StringBuilder builder = new StringBuilder();
                return androidx.work.impl.workers.a_2.C("", "", androidx.work.impl.workers.a_2.m(builder, "", ""), builder);
            }
            case 11: {
                StringBuilder builder = new StringBuilder();
                return androidx.work.impl.workers.a_2.C("", "", androidx.work.impl.workers.a_2.m(builder, "", ""), builder);
            }
            case 12:
                return ObfuscatedStrings.getAltBaseUrl() + StringDecryptor.decrypt("", "");
            case 13: {
                String url;
                // For type 13, index 1 selects the first URL and every other index value selects
                // the second.
                if (this.index == 1) {
                    StringBuilder builder = new StringBuilder();
                    url = androidx.work.impl.workers.a_2.C("", "", androidx.work.impl.workers.a_2.m(builder, "", ""), builder);
                } else {
                    StringBuilder builder = new StringBuilder();
                    url = androidx.work.impl.workers.a_2.C("", "", androidx.work.impl.workers.a_2.m(builder, "", ""), builder);
                }
                return url;
            }
            case 14: {
                StringBuilder builder = new StringBuilder();
                return androidx.work.impl.workers.a_2.C("", "", androidx.work.impl.workers.a_2.m(builder, "", ""), builder);
            }
            case 15: {
                StringBuilder builder = new StringBuilder();
                return androidx.work.impl.workers.a_2.C("", "", androidx.work.impl.workers.a_2.m(builder, "", ""), builder);
            }
            case 16: {
                StringBuilder builder = new StringBuilder();
                return androidx.work.impl.workers.a_2.C("", "", androidx.work.impl.workers.a_2.m(builder, "", ""), builder);
            }
            case 17: {
                StringBuilder builder = new StringBuilder();
                // Types 17 to 20 use a different builder method from the one most other types use.
                return androidx.work.impl.workers.a_2.h("", "", androidx.work.impl.workers.a_2.m(builder, "", ""), builder);
            }
            case 18: {
                StringBuilder builder = new StringBuilder();
                return androidx.work.impl.workers.a_2.h("", "", androidx.work.impl.workers.a_2.m(builder, "", ""), builder);
            }
            case 19: {
                StringBuilder builder = new StringBuilder();
                return androidx.work.impl.workers.a_2.h("", "", androidx.work.impl.workers.a_2.m(builder, "", ""), builder);
            }
            case 20: {
                StringBuilder builder = new StringBuilder();
                return androidx.work.impl.workers.a_2.h("", "", androidx.work.impl.workers.a_2.m(builder, "", ""), builder);
            }
            case 21: {
                StringBuilder builder = new StringBuilder();
                return androidx.work.impl.workers.a_2.C("", "", androidx.work.impl.workers.a_2.m(builder, "", ""), builder);
            }
            case 22: {
                String url;
                // Type 22 switches on index 0, while type 23 below switches on index 1; any other
                // value takes the second URL in each case.
                if (this.index == 0) {
                    StringBuilder builder = new StringBuilder();
                    url = BeamDataUtils.buildUrl("", "", androidx.work.impl.workers.a_2.m(builder, "", ""), builder);
                } else {
                    StringBuilder builder = new StringBuilder();
                    url = BeamDataUtils.buildUrl("", "", androidx.work.impl.workers.a_2.m(builder, "", ""), builder);
                }
                return url;
            }
            case 23: {
                String url;
                if (this.index == 1) {
                    StringBuilder builder = new StringBuilder();
                    url = BeamDataUtils.buildUrl("", "", androidx.work.impl.workers.a_2.m(builder, "", ""), builder);
                } else {
                    StringBuilder builder = new StringBuilder();
                    url = BeamDataUtils.buildUrl("", "", androidx.work.impl.workers.a_2.m(builder, "", ""), builder);
                }
                return url;
            }
            case 24: {
                StringBuilder builder = new StringBuilder();
                return androidx.work.impl.workers.a_2.C("", "", androidx.work.impl.workers.a_2.m(builder, "", ""), builder);
            }
            case 25: {
                StringBuilder builder = new StringBuilder();
                return RequestParamEncoder.buildUrl("", "", androidx.work.impl.workers.a_2.m(builder, "", ""), builder);
            }
            case 26: {
                StringBuilder builder = new StringBuilder();
                return RequestParamEncoder.buildUrl("", "", androidx.work.impl.workers.a_2.m(builder, "", ""), builder);
            }
            case 27: {
                StringBuilder builder = new StringBuilder();
                return RequestParamEncoder.buildUrl("", "", androidx.work.impl.workers.a_2.m(builder, "", ""), builder);
            }
            case 28: {
                StringBuilder builder = new StringBuilder();
                return RequestParamEncoder.buildUrl("", "", androidx.work.impl.workers.a_2.m(builder, "", ""), builder);
            }
            default: {
                StringBuilder builder = new StringBuilder();
                return androidx.work.impl.workers.a_2.C("", "", androidx.work.impl.workers.a_2.m(builder, "", ""), builder);
            }
        }
    }

    /**
     * Builds the form body for requestType. Most branches fill a HashMap and encode it with
     * UrlQueryBuilder.buildQuery, so parameter order follows the map and is not fixed. Types 9 and
     * 12 return null because their parameters go in the query map from getGetTextParam instead.
     * Types 6, 14, 26 and 27 finish through com.vk.sdk.api.model.b.e, and type 10 writes its body
     * by hand.
     */
    @Override
    public final String getPostTextParam() {
        switch (this.requestType) {
            case 0: {
                HashMap<String, String> map = new HashMap<>();
                map.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.value);
                String key = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                // The index value is added to the map under the decoded key by this shared helper,
                // which is called the same way in many branches below.
                androidx.work.impl.workers.a_2.z(new StringBuilder(), this.index, "", map, key);
                return UrlQueryBuilder.buildQuery(map);
            }
            case 1: {
                HashMap<String, String> map = new HashMap<>();
                String key = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                // Type 1 adds a looked-up value first, then the index entry, and finally value
                // under its own key.
                AnchorSubJsonUtils.putLookupValue("", "", StringDecryptor.decrypt("", ""), map, key);
                String key2 = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                androidx.work.impl.workers.a_2.z(new StringBuilder(), this.index, "", map, key2);
                map.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.value);
                return UrlQueryBuilder.buildQuery(map);
            }
            case 2: {
                HashMap<String, String> map = new HashMap<>();
                map.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.value);
                String key = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                androidx.work.impl.workers.a_2.z(new StringBuilder(), this.index, "", map, key);
                // Types 2 and 3 also send the current account's user id, read from
                // AccountManager2.instance and turned into a string by concatenation with an empty
                // string.
                map.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "" + AccountManager2.instance.getUserId());
                return UrlQueryBuilder.buildQuery(map);
            }
            case 3: {
                HashMap<String, String> map = new HashMap<>();
                map.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.value);
                String key = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                androidx.work.impl.workers.a_2.z(new StringBuilder(), this.index, "", map, key);
                map.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "" + AccountManager2.instance.getUserId());
                return UrlQueryBuilder.buildQuery(map);
            }
            case 4: {
                HashMap<String, String> map = new HashMap<>();
                map.put(UiStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.value);
                String key = UiStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                androidx.work.impl.workers.a_2.z(new StringBuilder(), this.index, "", map, key);
                String key2 = UiStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                // Type 4 adds a third parameter through BeanHelper.putString after the value and
                // index entries.
                BeanHelper.putString("", "", StringDecryptor.decrypt("", ""), map, key2);
                return UrlQueryBuilder.buildQuery(map);
            }
            case 5: {
                HashMap<String, String> map = new HashMap<>();
                map.put(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.value);
                String key = CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                // The key for the index entry comes from AnchorSubJsonUtils.putAccountAndLookup,
                // which also receives the map, so this call runs before the index entry is added.
                // The device info from IMBridgeHelper is added last.
                map.put(CipherHelper.decrypt(AnchorSubJsonUtils.putAccountAndLookup(AccountManager2.instance, map, key, "", ""), StringDecryptor.decrypt("", "")), "" + this.index);
                IMBridgeHelper.getInstance().putDeviceInfo(map);
                return UrlQueryBuilder.buildQuery(map);
            }
            case 6: {
                HashMap<String, String> map = new HashMap<>();
                String key = ParamKeyDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                // Type 6 keys value through putAccountAndLookup, then hands the index, the map and
                // a second key to com.vk.sdk.api.model.b.e, whose return value is the body.
                map.put(ParamKeyDecoder.decode(AnchorSubJsonUtils.putAccountAndLookup(AccountManager2.instance, map, key, "", ""), StringDecryptor.decrypt("", "")), this.value);
                String key2 = ParamKeyDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                return com.vk.sdk.api.model.b.e(this.index, map, key2, map);
            }
            case 7: {
                HashMap<String, String> map = new HashMap<>();
                map.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.value);
                String key = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                // RequestParamEncoder.encodeIntParam receives index and the map, and its return
                // value is decoded into the key for the looked-up value added next.
                String key2 = StringDecoder.decode(RequestParamEncoder.encodeIntParam(this.index, map, key, "", ""), StringDecryptor.decrypt("", ""));
                AnchorSubJsonUtils.putLookupValue("", "", StringDecryptor.decrypt("", ""), map, key2);
                return UrlQueryBuilder.buildQuery(map);
            }
            case 8: {
                HashMap<String, String> map = new HashMap<>();
                map.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.value);
                map.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), String.valueOf(this.index));
                // Device parameters are merged last with putAll, so a device key equal to an
                // earlier key replaces that entry. Type 24 below does the same.
                map.putAll(AppHelper.buildDeviceParams());
                return UrlQueryBuilder.buildQuery(map);
            }
            case 9:
                return null;
            case 10: {
                HashMap<String, String> map = new HashMap<>();
                String value = this.value;
                if (!TextUtils.isEmpty(value)) {
                    // value is added only when non-empty, so an empty value leaves the map with
                    // just the index entry.
                    AnchorSubJsonUtils.putKeyedValue("", "", StringDecryptor.decrypt("", ""), map, value);
                }
                map.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), String.valueOf(this.index));
                // Form-encoded body: parameters joined by a separator, then the session data.
                Set<Map.Entry<String, String>> entry = map.entrySet();
                StringBuilder sb = new StringBuilder();
                boolean first = true;
                for (Map.Entry<String, String> input : entry) {
                    // The separator from appendSecondaryValue goes only between entries, never
                    // before the first one. With two entries the layout is key, decoded joiner,
                    // value, separator, key, decoded joiner, value.
                    if (!first) {
                        KeyedValueHelpers.appendSecondaryValue("", "", StringDecryptor.decrypt("", ""), sb);
                    }
                    sb.append((String) input.getKey());
                    sb.append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    sb.append((String) input.getValue());
                    first = false;
                }
                String result = getPostSessionData();
                // Session data from getPostSessionData is appended after the parameters, with a
                // separator only when parameters were written first; an empty session string adds
                // nothing.
                if (!TextUtils.isEmpty(result)) {
                    if (sb.length() > 0) {
                        KeyedValueHelpers.appendSecondaryValue("", "", StringDecryptor.decrypt("", ""), sb);
                    }
                    sb.append(result);
                }
                return sb.toString();
            }
            case 11: {
                HashMap<String, String> map = new HashMap<>();
                map.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.value);
                String key = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                androidx.work.impl.workers.a_2.z(new StringBuilder(), this.index, "", map, key);
                return UrlQueryBuilder.buildQuery(map);
            }
            case 12:
                return null;
            case 13: {
                HashMap<String, String> map = new HashMap<>();
                // Type 13 sends only value; the index it stores affects just the URL choice in
                // getBaseUrl.
                map.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.value);
                return UrlQueryBuilder.buildQuery(map);
            }
            case 14: {
                HashMap<String, String> map = new HashMap<>();
                map.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.value);
                String key = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                return com.vk.sdk.api.model.b.e(this.index, map, key, map);
            }
            case 15: {
                HashMap<String, String> map = new HashMap<>();
                String key = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                // Type 15 adds the index entry first and then keys value through
                // putAccountAndLookup.
                androidx.work.impl.workers.a_2.z(new StringBuilder(), this.index, "", map, key);
                String key2 = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                map.put(StringDecoder.decode(AnchorSubJsonUtils.putAccountAndLookup(AccountManager2.instance, map, key2, "", ""), StringDecryptor.decrypt("", "")), this.value);
                return UrlQueryBuilder.buildQuery(map);
            }
            case 16: {
                HashMap<String, String> map = new HashMap<>();
                map.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.value);
                String key = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                androidx.work.impl.workers.a_2.z(new StringBuilder(), this.index, "", map, key);
                return UrlQueryBuilder.buildQuery(map);
            }
            case 17: {
                HashMap<String, String> map = new HashMap<>();
                String str = StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                // Type 17 keys value through putAccountAndLookup and then adds index, which the
                // string constructor sets to 7.
                map.put(StringCrypto.decryptString(AnchorSubJsonUtils.putAccountAndLookup(AccountManager2.instance, map, str, "", ""), StringDecryptor.decrypt("", "")), this.value);
                String str2 = StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                androidx.work.impl.workers.a_2.z(new StringBuilder(), this.index, "", map, str2);
                return UrlQueryBuilder.buildQuery(map);
            }
            case 18: {
                HashMap<String, String> map = new HashMap<>();
                String key = StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                // Types 18 to 20 build identical bodies: encodeIntParam writes index and yields
                // the key for a fixed decoded string, and value goes under a further key.
                map.put(StringCrypto.decryptString(RequestParamEncoder.encodeIntParam(this.index, map, key, "", ""), StringDecryptor.decrypt("", "")),
                        StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                map.put(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.value);
                return UrlQueryBuilder.buildQuery(map);
            }
            case 19: {
                HashMap<String, String> map = new HashMap<>();
                String key = StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                map.put(StringCrypto.decryptString(RequestParamEncoder.encodeIntParam(this.index, map, key, "", ""), StringDecryptor.decrypt("", "")),
                        StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                map.put(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.value);
                return UrlQueryBuilder.buildQuery(map);
            }
            case 20: {
                HashMap<String, String> map = new HashMap<>();
                String key = StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                map.put(StringCrypto.decryptString(RequestParamEncoder.encodeIntParam(this.index, map, key, "", ""), StringDecryptor.decrypt("", "")),
                        StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                map.put(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.value);
                return UrlQueryBuilder.buildQuery(map);
            }
            case 21: {
                HashMap<String, String> map = new HashMap<>();
                map.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.value);
                String key = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                androidx.work.impl.workers.a_2.z(new StringBuilder(), this.index, "", map, key);
                return UrlQueryBuilder.buildQuery(map);
            }
            case 22: {
                HashMap<String, String> map = new HashMap<>();
                // Types 22 and 23 send value alone; their index only picks the URL in getBaseUrl.
                map.put(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.value);
                return UrlQueryBuilder.buildQuery(map);
            }
            case 23: {
                HashMap<String, String> map = new HashMap<>();
                map.put(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.value);
                return UrlQueryBuilder.buildQuery(map);
            }
            case 24: {
                HashMap<String, String> map = new HashMap<>();
                map.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.value);
                map.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "" + this.index);
                map.putAll(AppHelper.buildDeviceParams());
                return UrlQueryBuilder.buildQuery(map);
            }
            case 25: {
                HashMap<String, String> map = new HashMap<>();
                map.put(UiStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.value);
                String key = UiStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                // Type 25 sends value and the index entry, the same layout as types 11, 16 and 21.
                androidx.work.impl.workers.a_2.z(new StringBuilder(), this.index, "", map, key);
                return UrlQueryBuilder.buildQuery(map);
            }
            case 26: {
                HashMap<String, String> map = new HashMap<>();
                String strPid = UiStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                map.put(UiStringDecoder.decode(AnchorSubJsonUtils.putAccountAndLookup(AccountManager2.instance, map, strPid, "", ""), StringDecryptor.decrypt("", "")), this.value);
                String strUid = UiStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                return com.vk.sdk.api.model.b.e(this.index, map, strUid, map);
            }
            case 27: {
                HashMap<String, String> map = new HashMap<>();
                String outerData = UiStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                map.put(UiStringDecoder.decode(AnchorSubJsonUtils.putAccountAndLookup(AccountManager2.instance, map, outerData, "", ""), StringDecryptor.decrypt("", "")), this.value);
                String photoKey = UiStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                return com.vk.sdk.api.model.b.e(this.index, map, photoKey, map);
            }
            case 28: {
                HashMap<String, String> map = new HashMap<>();
                String outerData = UiStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                String longData = UiStringDecoder.decode(AnchorSubJsonUtils.putAccountAndLookup(AccountManager2.instance, map, outerData, "", ""), StringDecryptor.decrypt("", ""));
                // Type 28 chains both helpers: putAccountAndLookup yields the key passed to
                // encodeIntParam with index, and that result becomes the key for value.
                map.put(UiStringDecoder.decode(RequestParamEncoder.encodeIntParam(this.index, map, longData, "", ""), StringDecryptor.decrypt("", "")), this.value);
                return UrlQueryBuilder.buildQuery(map);
            }
            default: {
                HashMap<String, String> map = new HashMap<>();
                // Any requestType outside 0 to 28 sends value and the index entry, matching the
                // default parser that posts both in a TopicCollectEvent.
                map.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.value);
                String key = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                androidx.work.impl.workers.a_2.z(new StringBuilder(), this.index, "", map, key);
                return UrlQueryBuilder.buildQuery(map);
            }
        }
    }

    /**
     * Supplies query parameters only for types 9 and 12, the two types whose getPostTextParam
     * returns null; every other type returns null here and sends its parameters in the body
     * instead.
     */
    @Override
    public final Map getGetTextParam() {
        switch (this.requestType) {
            case 9: {
                HashMap<String, String> postparam = new HashMap<>();
                postparam.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.value);
                String key = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                androidx.work.impl.workers.a_2.z(new StringBuilder(), this.index, "", postparam, key);
                String key2 = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                // Type 9 sends value, index and a looked-up value as query parameters.
                AnchorSubJsonUtils.putLookupValue("", "", StringDecryptor.decrypt("", ""), postparam, key2);
                return postparam;
            }
            case 12: {
                HashMap<String, String> map = new HashMap<>();
                // Type 12 uses keys from StringDecryptor directly, without a second decoding step,
                // matching the way its parser reads the reply.
                map.put(StringDecryptor.decrypt("", ""), this.value);
                String key = StringDecryptor.decrypt("", "");
                androidx.work.impl.workers.a_2.z(new StringBuilder(), this.index, "", map, key);
                return map;
            }
            default:
                return null;
        }
    }

    /**
     * Only type 10 changes the request setup: super.beforeRequestStart runs first, then the method
     * is set to POST, and super's return value is passed through unchanged. Every other type
     * defers entirely to super.
     */
    @Override
    public boolean beforeRequestStart() {
        switch (this.requestType) {
            case 10:
                boolean b = super.beforeRequestStart();
                setMethod(HttpMsg.Method.POST);
                return b;
            default:
                return super.beforeRequestStart();
        }
    }
}
