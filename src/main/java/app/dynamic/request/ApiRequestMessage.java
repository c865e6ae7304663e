/*
 * Builds one HTTP call to the app's server and parses its reply, with the integer requestType
 * deciding every step: getBaseUrl picks the address, getGetTextParam and getPostTextParam pick
 * query or body parameters, and onRawResultContent picks the parser. Callers set firstValue and
 * secondValue, plus subscriptionId and reason for type 3, before the parameter methods run,
 * because those methods read the fields when called. Most parsers read an integer status from a
 * JSON reply and return 1 when it equals 200 and 2 otherwise. On success they pass a typed model,
 * a JSONObject, the raw string or a Boolean to setResultObject. Each constructor passes a boolean
 * flag to SessionManager$BaseSessionHttpMsg2.
 */
package app.dynamic.request;

import android.text.TextUtils;

import com.app.KeyedValueHelpers;
import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.anchor.subscription.bean.AnchorSubVipInfo;
import com.app.beam.data.BeamDataUtils;
import com.app.chat.CipherHelper;
import com.app.common.common.ResultCallback;
import com.app.dynamic.message.DynamicRewardListMessage$Result;
import com.app.dynamic.model.DynamicRewardListBean;
import com.app.game.pk.rendabex.net.RendaBexRankMessage$RankBean;
import com.app.game.pk.rendabex.net.RendaBexRankMessage$Supporter;
import com.app.game.pk.rendabex_team.TeamPKBaseControl;
import com.app.game.pk.rendabex_team.match.TeamPKInviteUserMessage$Result;
import com.app.homepage.FondStringCipher;
import com.app.immsg.bean.BeanHelper;
import com.app.immsg.bean.RendaBexUserData;
import com.app.legion.RequestResultCallback;
import com.app.legion.message.LegionSearchMessage$LegionSearchResult;
import com.app.legionmodel.LegionBasicInfo;
import com.app.legionmodel.LegionPrivModel;
import com.app.legionmodel.LegionSearchModel;
import com.app.letter.data.UserInfo;
import com.app.letter.message.GroupGetMainExpireMessage$Result;
import com.app.letter.message.SearchGroupMemberMessage$Result;
import com.app.live.StringDecryptor;
import com.app.live.uicommon.UiCommonStringDecoder;
import com.app.live.utils.ObfuscatedStrings;
import com.app.livesdk.StringDecoder;
import com.app.market.message.LMLiveCardGiveMessage$Result;
import com.app.market.model.AnchorExcitationInfoMessage$Result;
import com.app.market.model.AnchorGetRewardMessage$Result;
import com.app.market.model.DailyConsumerInfoMessage$Result;
import com.app.user.account.Marquee;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.torrovex.video.chat.UrlQueryBuilder;
import com.live.imutil.IMBridgeHelper;

import app.crypto9.StringCrypto;
import app.log2.DebugLog;
import app.model7.BannerItem;
import app.model7.ItemInfo;
import app.model7.ListInfo;
import app.model7.ProductEntry;
import app.request4.RequestParamEncoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ApiRequestMessage extends SessionManager$BaseSessionHttpMsg2 {
    // Selects the endpoint, the request parameters and the response parser
    public int requestType;
    /**
     * Second caller-supplied value, usually sent beside firstValue under its own key. The
     * two-argument convenience constructor fills it with the current user id, and type 23 puts it
     * into the body before firstValue.
     */
    public String secondValue;
    /**
     * First caller-supplied value. Type 22 sends it twice, once in the query under a static key
     * and once in the body, while every other type sends it in only one of the two.
     */
    public String firstValue;
    // Type 3 (cancelling an anchor subscription): the subscribed anchor's id and the reason chosen.
    public String subscriptionId;
    public String reason;

    /**
     * Sets only the session flag and the type, so firstValue, secondValue, subscriptionId and
     * reason stay null until assigned. HashMap.put stores a null value as given, so an unset field
     * still becomes a map entry. No constructor sets subscriptionId or reason, so a type 3 request
     * needs direct field writes after this one.
     */
    public ApiRequestMessage(boolean sessionFlag, int requestType) {
        super(sessionFlag);
        this.requestType = requestType;
    }

    /**
     * Always passes true to the parent. addSignature runs after both values are stored, so
     * anything that call reads from this object already sees them. No callback is attached here.
     */
    public ApiRequestMessage(String condition, String extra, int requestType) {
        super(true);
        this.requestType = requestType;
        this.firstValue = condition;
        this.secondValue = extra;
        this.addSignature();
    }

    /**
     * Fixes the type at 15, whose reply goes through parseSuccessData, and attaches a
     * RequestResultCallback rather than a ResultCallback. As in the previous constructor,
     * addSignature follows the value assignments, and setCallback comes last.
     */
    public ApiRequestMessage(String condition, String extra, RequestResultCallback callback) {
        super(true);
        this.requestType = 15;
        this.firstValue = condition;
        this.secondValue = extra;
        this.addSignature();
        this.setCallback(callback);
    }

    /**
     * The parent flag is false only for type 26, the live-card request, and true for any other
     * type: type 9 gives true, type 26 gives false. Unlike the two constructors above, this one
     * never calls addSignature, and it attaches the callback before the values are stored.
     */
    public ApiRequestMessage(String condition, String extra, ResultCallback callback, int requestType) {
        super(requestType != 26);
        this.requestType = requestType;
        this.setCallback(callback);
        this.firstValue = condition;
        this.secondValue = extra;
    }

    /**
     * Shortcut for type 4. The given value becomes firstValue, and the current user id from
     * AccountManager2.instance becomes secondValue. The id is read once here and kept in the
     * field, so a later account change does not reach this request. Type 4's reply is parsed into
     * AnchorSubVipInfo.
     */
    public ApiRequestMessage(String condition, ResultCallback callback) {
        this(condition, com.app.user.account.AccountManager2.instance.getUserId(), callback, 4);
    }

    /**
     * Type 20 parser. It returns 1 when the reply's integer status equals 200, and 2 for empty
     * text, any other status, or text that is not a JSON object. optInt yields 0 for an absent
     * field, so a reply without a status counts as 2. No result object is set in any case.
     */
    private int parseStatusCode(String text) {
        int status = 2;
        if(!TextUtils.isEmpty(text)) {
            try {
                return new JSONObject(text).optInt(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) == 200 ? 1 : 2;
            }
            catch (JSONException e) {
                e.printStackTrace();
            }
        }

        return status;
    }

    /**
     * Type 21 parser. It maps the reply status to four outcomes, checked in this order: 404 gives
     * 4, 1241 gives 8, 200 gives 1, and anything else, empty text or invalid JSON gives 2. Only
     * 1241 stores a result.
     */
    private int parseErrorCodeResult(String text) {
        int status = 2;
        if(!TextUtils.isEmpty(text)) {
            try {
                JSONObject jsonObject = new JSONObject(text);
                int code = jsonObject.optInt(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                if(code == 404) {
                    return 4;
                }

                if(code == 1241) {
                    JSONObject valObj = jsonObject.optJSONObject(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    // For status 1241 the stored result is an Integer read from the nested object,
                    // defaulting to 48. A nested value of 24 stores 24 and returns 8; a nested
                    // object lacking that field stores 48.
                    this.setResultObject(valObj.optInt(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 48));
                    return 8;
                }

                if(code == 200) {
                    return 1;
                }
            }
            catch (JSONException e) {
                e.printStackTrace();
            }
        }

        return status;
    }

    /**
     * Type 23 parser for a group member search. It needs status 200, a nested data object and a
     * non-empty member array. A missing or empty array returns 2 without setting a result, so
     * callers never receive an empty list. There is no empty-text check: empty text makes the
     * JSONObject constructor throw JSONException, which is caught and returns 2.
     */
    private int parseMemberList(String text) {
        int status = 2;
        try {
            JSONObject jsonObject = new JSONObject(text);
            int code = jsonObject.optInt(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            if(code != 200) {
                return status;
            }
            JSONObject valObj = jsonObject.optJSONObject(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            if(valObj != null) {
                JSONArray jsonArray = valObj.optJSONArray(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                SearchGroupMemberMessage$Result result = new SearchGroupMemberMessage$Result();
                ArrayList<UserInfo> ul = new ArrayList<UserInfo>();
                if(jsonArray != null && jsonArray.length() > 0) {
                    // Each field re-reads element i with getJSONObject, which throws JSONException
                    // when the element is not an object. One bad element therefore fails the whole
                    // search with 2 instead of skipping that member. memberType is set to 1 for
                    // every parsed member rather than read from the reply.
                    for(int i = 0; i < jsonArray.length(); ++i) {
                        UserInfo ui = new UserInfo();
                        ui.userId = jsonArray.getJSONObject(i).optString(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        ui.gender = jsonArray.getJSONObject(i).optInt(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        ui.nickname = jsonArray.getJSONObject(i).optString(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        ui.avatarUrl = jsonArray.getJSONObject(i).optString(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        ui.level = jsonArray.getJSONObject(i).optInt(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        ui.groupRole = jsonArray.getJSONObject(i).optInt(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        ui.vipLevel = jsonArray.getJSONObject(i).optInt(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        ui.memberType = 1;
                        ui.verifyType = jsonArray.getJSONObject(i).optInt(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        ui.shortId = jsonArray.getJSONObject(i).optString(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        ui.countryCode = jsonArray.getJSONObject(i).optString(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        ui.frameUrl = jsonArray.getJSONObject(i).optString(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        ui.joinTime = jsonArray.getJSONObject(i).optLong(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        ui.nobleLevel = jsonArray.getJSONObject(i).optInt(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        ui.onlineState = jsonArray.getJSONObject(i).optInt(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        ul.add(ui);
                    }

                    // The list is attached and stored only after every element has parsed, so a
                    // failure partway leaves no partial result behind.
                    result.mList = ul;
                    this.setResultObject(result);
                    return 1;
                }

                return status;
            }
        }
        catch (JSONException e) {
            e.printStackTrace();
        }

        return status;
    }

    /**
     * Type 24 parser. res is set to 1 before parsing so that a successful constructor leaves it at
     * 1, while a JSONException or empty text turns it into 2. setResultObject runs on both paths
     * and receives null on failure, so the stored object is either the parsed reply or null. No
     * status field is checked.
     */
    private int parseJsonObject(String text) {
        int res = 0;
        JSONObject obj = null;
        if(!TextUtils.isEmpty(text)) {
            try {
                res = 1;
                obj = new JSONObject(text);
            }
            catch (JSONException e) {
                res = 2;
            }
        }
        else res = 2;

        this.setResultObject(obj);
        return res;
    }

    /**
     * Type 25 parser. It counts any non-empty reply as 1 without looking inside it, so a body of
     * any content, JSON or not, succeeds. Null or empty text returns 2, and no result object is
     * set.
     */
    private int checkNotEmpty(String text) {
        return TextUtils.isEmpty(text) ? 2 : 1;
    }

    /**
     * Type 26 parser, which builds a live-card result only from a reply with status 200 and a data
     * object. Empty text returns 2 before any parsing.
     */
    private int parseLiveCard(String text) {
        if (TextUtils.isEmpty(text)) {
            return 2;
        }
        try {
            JSONObject result = new JSONObject(text);
            JSONObject obj = result.optJSONObject(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            if (result.optInt(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) == 200 && obj != null) {
                String cardid = obj.optString(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                String staticImage = obj.optString(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                String webpImage = obj.optString(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                String detailUrl = obj.optString(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                // Success also needs a non-empty static image and detail URL, while the card id
                // and webp image may be empty. A 200 reply whose detail URL is empty returns 2 and
                // stores nothing.
                if (TextUtils.isEmpty(staticImage) || TextUtils.isEmpty(detailUrl)) {
                    return 2;
                }
                LMLiveCardGiveMessage$Result result2 = new LMLiveCardGiveMessage$Result();
                result2.cardId = cardid;
                result2.staticImage = staticImage;
                result2.webpImage = webpImage;
                result2.detailUrl = detailUrl;
                setResultObject(result2);
                return 1;
            }
            // A reply without status 200 or without a data object also returns 2, but first stores
            // the raw reply text as the result, so a caller can still inspect it.
            setResultObject(text);
            return 2;
        } catch (JSONException e) {
            // A JSONException is logged through DebugLog.logWarning with the exception message
            // appended to a prefix, then reported as 2.
            DebugLog.logWarning(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + e.getMessage(), true);
            return 2;
        }
    }

    /**
     * Type 27 parser. The getJSONObject, getJSONArray and getString calls are strict: a missing
     * data object, banner array, introduction or reward array throws, and the broad catch returns
     * 2 with nothing stored. The numbers use optInt with defaults, so a reply lacking them still
     * succeeds. liveTiemPre falls back to 1800, liveMax to 6, diamondPre to 50, and liveLength,
     * diamondSum and currentCoupon to 0.
     */
    private int parseExcitationInfo(String text) {
        if (TextUtils.isEmpty(text)) {
            return 2;
        }
        AnchorExcitationInfoMessage$Result anchorExcitationInfoMessage$Result = new AnchorExcitationInfoMessage$Result();
        try {
            JSONObject result = new JSONObject(text);
            result = result.getJSONObject(StringDecryptor.decrypt("", ""));
            JSONArray bannerList = result.getJSONArray(StringDecryptor.decrypt("", ""));
            int i;
            JSONObject obj;
            // An empty banner array leaves bannerList on the result untouched rather than
            // assigning an empty list. Readers of the result must cope with whatever value that
            // field already has.
            if (bannerList != null && bannerList.length() != 0) {
                ArrayList<BannerItem> mList = new ArrayList<>();
                for (i = 0; i < bannerList.length(); i++) {
                    obj = bannerList.getJSONObject(i);
                    BannerItem bannerItem = new BannerItem();
                    bannerItem.imageUrl = obj.optString(StringDecryptor.decrypt("", ""));
                    bannerItem.linkUrl = obj.optString(StringDecryptor.decrypt("", ""));
                    mList.add(bannerItem);
                }
                anchorExcitationInfoMessage$Result.bannerList = mList;
            }
            anchorExcitationInfoMessage$Result.activeCoupon = result.optString(StringDecryptor.decrypt("", ""));
            anchorExcitationInfoMessage$Result.couponName = result.optString(StringDecryptor.decrypt("", ""));
            anchorExcitationInfoMessage$Result.liveTiemPre = result.optInt(StringDecryptor.decrypt("", ""), 1800);
            anchorExcitationInfoMessage$Result.liveMax = result.optInt(StringDecryptor.decrypt("", ""), 6);
            anchorExcitationInfoMessage$Result.liveLength = result.optInt(StringDecryptor.decrypt("", ""), 0);
            anchorExcitationInfoMessage$Result.diamondPre = result.optInt(StringDecryptor.decrypt("", ""), 50);
            anchorExcitationInfoMessage$Result.diamondSum = result.optInt(StringDecryptor.decrypt("", ""), 0);
            anchorExcitationInfoMessage$Result.currentCoupon = result.optInt(StringDecryptor.decrypt("", ""), 0);
            anchorExcitationInfoMessage$Result.introduce = result.getString(StringDecryptor.decrypt("", ""));
            // The banner variable is reused here for the reward array, so from this point it no
            // longer refers to banners. Each reward item's sortOrder defaults to 1 when the reply
            // omits it, while the other integers default to 0.
            bannerList = result.getJSONArray(StringDecryptor.decrypt("", ""));
            if (bannerList != null && bannerList.length() != 0) {
                ArrayList<ItemInfo> mList2 = new ArrayList<>();
                for (i = 0; i < bannerList.length(); i++) {
                    ItemInfo itemInfo = new ItemInfo();
                    obj = bannerList.getJSONObject(i);
                    // Stored under the names the reward list reads: title is the reward's key,
                    // subtitle its icon, height its count, width its coupon cost, sortOrder its status.
                    itemInfo.title = obj.optString(StringDecryptor.decrypt("", ""));
                    obj.optString(StringDecryptor.decrypt("", ""));
                    itemInfo.subtitle = obj.optString(StringDecryptor.decrypt("", ""));
                    obj.optInt(StringDecryptor.decrypt("", ""));
                    itemInfo.height = obj.optInt(StringDecryptor.decrypt("", ""));
                    itemInfo.width = obj.optInt(StringDecryptor.decrypt("", ""));
                    itemInfo.sortOrder = obj.optInt(StringDecryptor.decrypt("", ""), 1);
                    mList2.add(itemInfo);
                }
                anchorExcitationInfoMessage$Result.rewardItemList = mList2;
            }
            setResultObject(anchorExcitationInfoMessage$Result);
            return 1;
        } catch (Exception e) {
            e.printStackTrace();
            return 2;
        }
    }

    /**
     * Type 28 parser. The nested data object is read strictly, so a reply without it fails with 2.
     * getStatus and currentCoupon then default to 0, and id takes optString's empty-string
     * default.
     */
    private int parseRewardResult(String text) {
        if (TextUtils.isEmpty(text)) {
            return 2;
        }
        AnchorGetRewardMessage$Result anchorGetRewardMessage$Result = new AnchorGetRewardMessage$Result();
        // Empty nested loop; it only spends time
        for (int i = 0; i < 10000; i++) {
            for (int j = 0; j < 10000; j++) {}
        }
        try {
            JSONObject result = new JSONObject(text);
            result = result.getJSONObject(StringDecryptor.decrypt("", ""));
            anchorGetRewardMessage$Result.getStatus = result.optInt(StringDecryptor.decrypt("", ""), 0);
            anchorGetRewardMessage$Result.currentCoupon = result.optInt(StringDecryptor.decrypt("", ""), 0);
            anchorGetRewardMessage$Result.id = result.optString(StringDecryptor.decrypt("", ""));
            setResultObject(anchorGetRewardMessage$Result);
            return 1;
        } catch (Exception e) {
            e.printStackTrace();
            return 2;
        }
    }

    /**
     * Type 9 parser. The raw reply is logged through TeamPKBaseControl.log before the empty check,
     * so null or empty text is logged too. Statuses 200, 2001 and 2002 are all accepted and copied
     * into code for the caller to tell apart, while any other status or invalid JSON returns 2.
     */
    private int parseTeamPkInvite(String text) {
        TeamPKBaseControl.log(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + text);
        if (TextUtils.isEmpty(text)) {
            return 2;
        }
        try {
            JSONObject result = new JSONObject(text);
            int code = result.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            if (code != 200 && code != 2001 && code != 2002) {
                return 2;
            }
            TeamPKInviteUserMessage$Result teamPKInviteUserMessage$Result = new TeamPKInviteUserMessage$Result();
            teamPKInviteUserMessage$Result.code = code;
            // Only status 2001 carries a user list. The loop keeps the first entry whose id
            // differs from the current user's id, compared without case, and then stops. With
            // entries for the current user and then user B, B's id, nickname and avatar are taken.
            // If every entry is the current user, an empty RendaBexUserData is attached. The room
            // id comes from the enclosing object, not from the chosen entry.
            if (code == 2001) {
                RendaBexUserData data = new RendaBexUserData();
                JSONObject object = result.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                JSONArray array = object.optJSONArray(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                for (int i = 0; i < array.length(); i++) {
                    JSONObject o = array.optJSONObject(i);
                    String uid = o.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    if (!uid.equalsIgnoreCase(com.app.user.account.AccountManager2.instance.getUserId())) {
                        data.userId = uid;
                        data.nickname = o.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        data.avatarUrl = o.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        data.roomId = object.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        break;
                    }
                }
                teamPKInviteUserMessage$Result.rendaBexUserData = data;
            }
            setResultObject(teamPKInviteUserMessage$Result);
            return 1;
        } catch (JSONException e) {
            e.printStackTrace();
            return 2;
        }
    }

    /**
     * Type 11 parser. A LegionBasicInfo is stored only when the status is 200 and both the data
     * object and the info object inside it exist; otherwise it returns 2. There is no empty-text
     * check, so empty text fails through JSONException.
     */
    private int parseLegionInfo(String text) {
        try {
            JSONObject result = new JSONObject(text);
            int statusCode = result.optInt(UiCommonStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            if (statusCode != 200) {
                return 2;
            }
            JSONObject data = result.optJSONObject(UiCommonStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            if (data != null) {
                LegionBasicInfo basicInfo = new LegionBasicInfo();
                JSONObject infoData = data.optJSONObject(UiCommonStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                if (infoData != null) {
                    basicInfo.level = infoData.optInt(UiCommonStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    basicInfo.notice = infoData.optString(UiCommonStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    basicInfo.memberCount = infoData.optInt(UiCommonStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    basicInfo.maxMemberCount = infoData.optInt(UiCommonStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    basicInfo.slogan = infoData.optString(UiCommonStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    basicInfo.legionId = infoData.optString(UiCommonStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    basicInfo.joinType = infoData.optInt(UiCommonStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    basicInfo.rank = infoData.optInt(UiCommonStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    basicInfo.score = infoData.optInt(UiCommonStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    basicInfo.iconUrl = infoData.optString(UiCommonStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    basicInfo.createTime = infoData.optString(UiCommonStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    basicInfo.name = infoData.optString(UiCommonStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    // The privilege object is optional. When it is absent, privModel stays unset,
                    // and role, owner and status are still read and the result still succeeds.
                    JSONObject privData = infoData.optJSONObject(UiCommonStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    if (privData != null) {
                        LegionPrivModel mData = new LegionPrivModel();
                        mData.privType = privData.optInt(UiCommonStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        mData.privName = privData.optString(UiCommonStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        mData.privIcon = privData.optString(UiCommonStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        mData.expireTime = privData.optLong(UiCommonStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        mData.privLevel = privData.optInt(UiCommonStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        basicInfo.privModel = mData;
                    }
                    basicInfo.role = infoData.optInt(UiCommonStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    basicInfo.ownerId = infoData.optString(UiCommonStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    basicInfo.status = infoData.optInt(UiCommonStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    setResultObject(basicInfo);
                    return 1;
                }
            }
            return 2;
        } catch (JSONException e) {
            e.printStackTrace();
            return 2;
        }
    }

    /**
     * Type 13 parser. It stores the data object itself rather than a model, and returns 1 only
     * when the status is 200 and that object exists. The same logic is written inline for types 10
     * and 12 and again as parseSuccessData for type 15, so a change to one may need copying to the
     * others.
     */
    private int parseDataObject(String text) {
        try {
            JSONObject result = new JSONObject(text);
            int statusCode = result.optInt(UiCommonStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            if (statusCode != 200) {
                return 2;
            }
            JSONObject data = result.optJSONObject(UiCommonStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            if (data != null) {
                setResultObject(data);
                return 1;
            }
            return 2;
        } catch (JSONException e) {
            e.printStackTrace();
            return 2;
        }
    }

    /**
     * Type 14 parser. A missing data object and an empty list both return 2, so an empty search
     * cannot be told apart from a failed one. The list is wrapped in
     * LegionSearchMessage$LegionSearchResult through setSearchList before it is stored.
     */
    private int parseLegionSearchList(String text) {
        try {
            JSONObject result = new JSONObject(text);
            int statusCode = result.optInt(UiCommonStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            if (statusCode != 200) {
                return 2;
            }
            JSONObject data = result.optJSONObject(UiCommonStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            if (data == null) {
                return 2;
            }
            JSONArray array = data.optJSONArray(UiCommonStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            if (array == null || array.length() <= 0) {
                return 2;
            }
            ArrayList<LegionSearchModel> mList = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                LegionSearchModel legionSearchModel = new LegionSearchModel();
                JSONObject legionObj = array.optJSONObject(i);
                legionSearchModel.legionId = legionObj.optString(UiCommonStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                legionSearchModel.name = legionObj.optString(UiCommonStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                legionSearchModel.iconUrl = legionObj.optString(UiCommonStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                legionSearchModel.ownerName = legionObj.optString(UiCommonStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                legionSearchModel.notice = legionObj.optString(UiCommonStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                legionSearchModel.level = legionObj.optInt(UiCommonStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                legionSearchModel.memberCount = legionObj.optInt(UiCommonStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                legionSearchModel.maxMemberCount = legionObj.optInt(UiCommonStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                legionSearchModel.timestamp = legionObj.optLong(UiCommonStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                // applyState defaults to -1 when absent, whereas the other integers here default
                // to 0 and the strings to empty. A legion with no reported apply state therefore
                // reads as -1, not 0.
                legionSearchModel.applyState = legionObj.optInt(UiCommonStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), -1);
                mList.add(legionSearchModel);
            }
            LegionSearchMessage$LegionSearchResult legionSearchResult = new LegionSearchMessage$LegionSearchResult();
            legionSearchResult.setSearchList(mList);
            setResultObject(legionSearchResult);
            return 1;
        } catch (JSONException e) {
            e.printStackTrace();
            return 2;
        }
    }

    /**
     * Type 15 parser with the same outcome as parseDataObject: 1 with the data object stored when
     * the status is 200 and the object exists, and 2 otherwise, including invalid or empty text.
     */
    private int parseSuccessData(String text) {
        try {
            JSONObject result = new JSONObject(text);
            int statusCode = result.optInt(UiCommonStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            if (statusCode == 200) {
                JSONObject data = result.optJSONObject(UiCommonStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                if (data != null) {
                    setResultObject(data);
                    return 1;
                }
            }
            return 2;
        } catch (JSONException e) {
            e.printStackTrace();
            return 2;
        }
    }

    /**
     * Type 17 parser. For empty text, statusCode keeps its starting value 2 and is returned as is.
     * For parsed text, the status is compared with 200 and 1 or 2 is returned, never the raw
     * status.
     */
    private int checkStatusOk(String text) {
        int statusCode = 2;
        if (!TextUtils.isEmpty(text)) {
            try {
                JSONObject result = new JSONObject(text);
                statusCode = result.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                if (statusCode == 200) {
                    return 1;
                }
                return 2;
            } catch (JSONException e) {
                e.printStackTrace();
                return 2;
            }
        }
        return statusCode;
    }

    /**
     * Type 18 parser. Any text that parses as a JSON object succeeds and is stored whole, with no
     * status check, so a reply carrying a non-200 status still returns 1.
     */
    private int parseJsonResult(String text) {
        if (TextUtils.isEmpty(text)) {
            return 2;
        }
        try {
            setResultObject(new JSONObject(text));
            return 1;
        } catch (Exception e) {
            e.printStackTrace();
            return 2;
        }
    }

    /**
     * Type 19 parser. It requires status 200, then reads the nested data object into
     * GroupGetMainExpireMessage$Result. Empty text returns 2 before parsing.
     */
    private int parseMainExpire(String text) {
        if (TextUtils.isEmpty(text)) {
            return 2;
        }
        try {
            JSONObject result = new JSONObject(text);
            int statusCode = result.optInt(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            if (statusCode != 200) {
                return 2;
            }
            JSONObject data = result.optJSONObject(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            // Defaults apply field by field: hour 48, iscan 1 and an empty message. A data object
            // holding only an hour of 72 yields hour 72, iscan 1 and an empty message.
            int hour = data.optInt(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 48);
            int iscan = data.optInt(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 1);
            String message = data.optString(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "");
            GroupGetMainExpireMessage$Result groupGetMainExpireMessage$Result = new GroupGetMainExpireMessage$Result();
            groupGetMainExpireMessage$Result.hour = hour;
            groupGetMainExpireMessage$Result.iscan = iscan;
            groupGetMainExpireMessage$Result.message = message;
            setResultObject(groupGetMainExpireMessage$Result);
            return 1;
        } catch (JSONException e) {
            e.printStackTrace();
            return 2;
        }
    }

    /**
     * Returns the endpoint for requestType. Types 10 to 15 build it through
     * RequestParamEncoder.buildStringParam, types 19 to 21 and 26 through
     * KeyedValueHelpers.appendKeyedReturn, and types 22 and 23 through appendChatKeyedReturn. Each
     * of those, like most remaining types, starts from a fresh StringBuilder. Types 5, 27, 28 and
     * the final branch use getApiHost(). Any type above 28 or below 0 lands in the final branch
     * here, in both parameter methods and in the parser. A new type must therefore be added to all
     * four methods, or it behaves like the daily consumer request.
     */
    @Override
    public final String getBaseUrl() {
        if (this.requestType == 0) {
            StringBuilder builder = new StringBuilder();
            return androidx.work.impl.workers.a_2.C("", "", androidx.work.impl.workers.a_2.m(builder, "", ""), builder);
        } else if (this.requestType == 1) {
            StringBuilder builder = new StringBuilder();
            return androidx.work.impl.workers.a_2.h("", "", androidx.work.impl.workers.a_2.m(builder, "", ""), builder);
        } else if (this.requestType == 2) {
            StringBuilder builder = new StringBuilder();
            return androidx.work.impl.workers.a_2.C("", "", androidx.work.impl.workers.a_2.m(builder, "", ""), builder);
        } else if (this.requestType == 3) {
            StringBuilder builder = new StringBuilder();
            return androidx.work.impl.workers.a_2.C("", "", androidx.work.impl.workers.a_2.m(builder, "", ""), builder);
        } else if (this.requestType == 4) {
            StringBuilder builder = new StringBuilder();
            return androidx.work.impl.workers.a_2.C("", "", androidx.work.impl.workers.a_2.m(builder, "", ""), builder);
        } else if (this.requestType == 5) {
            // Type 5 passes getApiHost() into its address helper directly, without a
            // StringBuilder.
            return android.support.v4.media.a_2.C(ObfuscatedStrings.getApiHost(), "");
        } else if (this.requestType == 6) {
            StringBuilder builder = new StringBuilder();
            return androidx.work.impl.workers.a_2.C("", "", androidx.work.impl.workers.a_2.m(builder, "", ""), builder);
        } else if (this.requestType == 7) {
            StringBuilder builder = new StringBuilder();
            return androidx.work.impl.workers.a_2.C("", "", androidx.work.impl.workers.a_2.m(builder, "", ""), builder);
        } else if (this.requestType == 8) {
            StringBuilder builder = new StringBuilder();
            return androidx.work.impl.workers.a_2.C("", "", androidx.work.impl.workers.a_2.m(builder, "", ""), builder);
        } else if (this.requestType == 9) {
            StringBuilder builder = new StringBuilder();
            return androidx.work.impl.workers.a_2.C("", "", androidx.work.impl.workers.a_2.m(builder, "", ""), builder);
        } else if (this.requestType == 10) {
            StringBuilder builder = new StringBuilder();
            return RequestParamEncoder.buildStringParam("", "", androidx.work.impl.workers.a_2.m(builder, "", ""), builder);
        } else if (this.requestType == 11) {
            StringBuilder builder = new StringBuilder();
            return RequestParamEncoder.buildStringParam("", "", androidx.work.impl.workers.a_2.m(builder, "", ""), builder);
        } else if (this.requestType == 12) {
            StringBuilder builder = new StringBuilder();
            return RequestParamEncoder.buildStringParam("", "", androidx.work.impl.workers.a_2.m(builder, "", ""), builder);
        } else if (this.requestType == 13) {
            StringBuilder builder = new StringBuilder();
            return RequestParamEncoder.buildStringParam("", "", androidx.work.impl.workers.a_2.m(builder, "", ""), builder);
        } else if (this.requestType == 14) {
            StringBuilder builder = new StringBuilder();
            return RequestParamEncoder.buildStringParam("", "", androidx.work.impl.workers.a_2.m(builder, "", ""), builder);
        } else if (this.requestType == 15) {
            StringBuilder builder = new StringBuilder();
            return RequestParamEncoder.buildStringParam("", "", androidx.work.impl.workers.a_2.m(builder, "", ""), builder);
        } else if (this.requestType == 16) {
            StringBuilder builder = new StringBuilder();
            return androidx.work.impl.workers.a_2.C("", "", androidx.work.impl.workers.a_2.m(builder, "", ""), builder);
        } else if (this.requestType == 17) {
            StringBuilder builder = new StringBuilder();
            return androidx.work.impl.workers.a_2.C("", "", androidx.work.impl.workers.a_2.m(builder, "", ""), builder);
        } else if (this.requestType == 18) {
            StringBuilder builder = new StringBuilder();
            return androidx.work.impl.workers.a_2.C("", "", androidx.work.impl.workers.a_2.m(builder, "", ""), builder);
        } else if (this.requestType == 19) {
            // Static flag read; the value is not used
            boolean debug = ObfuscatedStrings.isDebug;
            StringBuilder builder = new StringBuilder();
            return KeyedValueHelpers.appendKeyedReturn("", "", androidx.work.impl.workers.a_2.m(builder, "", ""), builder);
        } else if (this.requestType == 20) {
            boolean debug = ObfuscatedStrings.isDebug;
            StringBuilder builder = new StringBuilder();
            return KeyedValueHelpers.appendKeyedReturn("", "", androidx.work.impl.workers.a_2.m(builder, "", ""), builder);
        } else if (this.requestType == 21) {
            boolean debug = ObfuscatedStrings.isDebug;
            StringBuilder builder = new StringBuilder();
            return KeyedValueHelpers.appendKeyedReturn("", "", androidx.work.impl.workers.a_2.m(builder, "", ""), builder);
        } else if (this.requestType == 22) {
            StringBuilder builder = new StringBuilder();
            return KeyedValueHelpers.appendChatKeyedReturn("", "", androidx.work.impl.workers.a_2.m(builder, "", ""), builder);
        } else if (this.requestType == 23) {
            StringBuilder builder = new StringBuilder();
            return KeyedValueHelpers.appendChatKeyedReturn("", "", androidx.work.impl.workers.a_2.m(builder, "", ""), builder);
        } else if (this.requestType == 24) {
            StringBuilder builder = new StringBuilder();
            return androidx.work.impl.workers.a_2.C("", "", androidx.work.impl.workers.a_2.m(builder, "", ""), builder);
        } else if (this.requestType == 25) {
            StringBuilder builder = new StringBuilder();
            return androidx.work.impl.workers.a_2.C("", "", androidx.work.impl.workers.a_2.m(builder, "", ""), builder);
        } else if (this.requestType == 26) {
            boolean debug = ObfuscatedStrings.isDebug;
            StringBuilder builder = new StringBuilder();
            return KeyedValueHelpers.appendKeyedReturn("", "", androidx.work.impl.workers.a_2.m(builder, "", ""), builder);
        } else if (this.requestType == 27) {
            // Types 27 and 28 and the final branch concatenate a path onto getApiHost().
            // getPostTextParam returns null for them, so their values travel only as query
            // parameters.
            return ObfuscatedStrings.getApiHost() + StringDecryptor.decrypt("", "");
        } else if (this.requestType == 28) {
            return ObfuscatedStrings.getApiHost() + StringDecryptor.decrypt("", "");
        } else {
            return ObfuscatedStrings.getApiHost() + StringDecryptor.decrypt("", "");
        }
    }

    /**
     * Returns query parameters, or null when the type sends none. Ten branches return a map: types
     * 6, 8, 16, 17, 22, 24, 25, 27, 28 and the final branch. Apart from 22, these are exactly the
     * branches whose getPostTextParam returns null. Each type except 22 therefore sends its values
     * either in the query or in the body, and 22 uses both.
     */
    @Override
    public final Map getGetTextParam() {
        if (this.requestType == 0) {
            return null;
        } else if (this.requestType == 1) {
            return null;
        } else if (this.requestType == 2) {
            return null;
        } else if (this.requestType == 3) {
            return null;
        } else if (this.requestType == 4) {
            return null;
        } else if (this.requestType == 5) {
            return null;
        } else if (this.requestType == 6) {
            // Type 6 inserts secondValue before firstValue. A HashMap does not keep insertion
            // order, so only the key each value goes under matters.
            Map params = new HashMap();
            params.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), secondValue);
            params.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), firstValue);
            return params;
        } else if (this.requestType == 7) {
            return null;
        } else if (this.requestType == 8) {
            Map params = new HashMap();
            params.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), firstValue);
            params.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), secondValue);
            return params;
        } else if (this.requestType == 9) {
            return null;
        } else if (this.requestType == 10) {
            return null;
        } else if (this.requestType == 11) {
            return null;
        } else if (this.requestType == 12) {
            return null;
        } else if (this.requestType == 13) {
            return null;
        } else if (this.requestType == 14) {
            return null;
        } else if (this.requestType == 15) {
            return null;
        } else if (this.requestType == 16) {
            Map params = new HashMap();
            params.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), firstValue);
            params.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), secondValue);
            return params;
        } else if (this.requestType == 17) {
            Map params = new HashMap();
            params.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), firstValue);
            params.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), secondValue);
            return params;
        } else if (this.requestType == 18) {
            return null;
        } else if (this.requestType == 19) {
            return null;
        } else if (this.requestType == 20) {
            return null;
        } else if (this.requestType == 21) {
            return null;
        } else if (this.requestType == 22) {
            // Type 22 puts only firstValue in the query, under the static firstParamKey, while its
            // body carries both values under keys computed through CipherHelper.
            Map params = new HashMap();
            params.put(ObfuscatedStrings.firstParamKey, firstValue);
            return params;
        } else if (this.requestType == 23) {
            return null;
        } else if (this.requestType == 24) {
            // Type 24 uses the static firstParamKey and secondParamKey fields as keys. Most other
            // branches compute their keys through a decoding call each time the method runs.
            Map params = new HashMap();
            params.put(ObfuscatedStrings.firstParamKey, firstValue);
            params.put(ObfuscatedStrings.secondParamKey, secondValue);
            return params;
        } else if (this.requestType == 25) {
            Map params = new HashMap();
            params.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), firstValue);
            params.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), secondValue);
            return params;
        } else if (this.requestType == 26) {
            return null;
        } else if (this.requestType == 27) {
            Map params = new HashMap();
            params.put(StringDecryptor.decrypt("", ""), firstValue);
            params.put(StringDecryptor.decrypt("", ""), secondValue);
            return params;
        } else if (this.requestType == 28) {
            Map params = new HashMap();
            params.put(StringDecryptor.decrypt("", ""), firstValue);
            params.put(StringDecryptor.decrypt("", ""), secondValue);
            return params;
        } else {
            Map params = new HashMap();
            params.put(StringDecryptor.decrypt("", ""), firstValue);
            params.put(StringDecryptor.decrypt("", ""), secondValue);
            return params;
        }
    }

    /**
     * Builds the request body for the posting types by filling a map and passing it to
     * UrlQueryBuilder.buildQuery. It returns null for the nine query-only branches. The maps read
     * firstValue, secondValue, subscriptionId and reason when this method runs, so these must be
     * set beforehand.
     */
    @Override
    public final String getPostTextParam() {
        if (this.requestType == 0) {
            // Type 0 adds both values, then passes the map and a third key to
            // AnchorSubJsonUtils.putLookupValue before buildQuery runs. Any entry that call places
            // in the map becomes part of the body.
            HashMap params = new HashMap();
            params.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), secondValue);
            params.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), firstValue);
            String key = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            AnchorSubJsonUtils.putLookupValue("", "", StringDecryptor.decrypt("", ""), params, key);
            return UrlQueryBuilder.buildQuery(params);
        } else if (this.requestType == 1) {
            Map params = new HashMap();
            // Type 1 computes its keys with StringCrypto.decryptString, the same helper its reply
            // parser uses for the status key.
            params.put(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), firstValue);
            params.put(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), secondValue);
            return UrlQueryBuilder.buildQuery(params);
        } else if (this.requestType == 2) {
            Map params = new HashMap();
            params.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), secondValue);
            params.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), firstValue);
            return UrlQueryBuilder.buildQuery(params);
        } else if (this.requestType == 3) {
            // For type 3, putAccountAndLookup receives the account manager, the map and a key, and
            // its return value is decoded into the key under which subscriptionId is stored. Being
            // an argument, that call runs before subscriptionId and reason are put. A null
            // subscriptionId or reason is stored as null.
            HashMap params = new HashMap();
            String key = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            params.put(StringDecoder.decode(AnchorSubJsonUtils.putAccountAndLookup(com.app.user.account.AccountManager2.instance, params, key, "", ""), StringDecryptor.decrypt("", "")), subscriptionId);
            params.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), reason);
            return UrlQueryBuilder.buildQuery(params);
        } else if (this.requestType == 4) {
            Map params = new HashMap();
            params.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), secondValue);
            params.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), firstValue);
            return UrlQueryBuilder.buildQuery(params);
        } else if (this.requestType == 5) {
            // Type 5 alone uses a LinkedHashMap, whose iteration order is insertion order, so
            // firstValue's entry precedes secondValue's. The built string is passed with a key to
            // BeamDataUtils.checkExpressionNotNull and then returned as built.
            Map params = new LinkedHashMap();
            params.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), firstValue);
            params.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), secondValue);
            String ret = UrlQueryBuilder.buildQuery(params);
            BeamDataUtils.checkExpressionNotNull("", "", StringDecryptor.decrypt("", ""), ret);
            return ret;
        } else if (this.requestType == 6) {
            return null;
        } else if (this.requestType == 7) {
            Map params = new HashMap();
            params.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), firstValue);
            params.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), secondValue);
            return UrlQueryBuilder.buildQuery(params);
        } else if (this.requestType == 8) {
            return null;
        } else if (this.requestType == 9) {
            Map params = new HashMap();
            params.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), firstValue);
            params.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), secondValue);
            // Type 9 adds the current user id as a third entry. Concatenating with the empty
            // string turns a null id into the text null rather than storing a null value.
            params.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "" + com.app.user.account.AccountManager2.instance.getUserId());
            return UrlQueryBuilder.buildQuery(params);
        } else if (this.requestType == 10) {
            Map params = new HashMap();
            params.put(UiCommonStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), firstValue);
            params.put(UiCommonStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), secondValue);
            return UrlQueryBuilder.buildQuery(params);
        } else if (this.requestType == 11) {
            Map params = new HashMap();
            params.put(UiCommonStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), firstValue);
            params.put(UiCommonStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), secondValue);
            return UrlQueryBuilder.buildQuery(params);
        } else if (this.requestType == 12) {
            Map params = new HashMap();
            params.put(UiCommonStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), firstValue);
            params.put(UiCommonStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), secondValue);
            return UrlQueryBuilder.buildQuery(params);
        } else if (this.requestType == 13) {
            Map params = new HashMap();
            params.put(UiCommonStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), firstValue);
            params.put(UiCommonStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), secondValue);
            return UrlQueryBuilder.buildQuery(params);
        } else if (this.requestType == 14) {
            // Type 14 passes the map and a third key to BeanHelper.putString before building, so
            // whatever that call puts in the map goes into the body alongside the two values.
            HashMap params = new HashMap();
            params.put(UiCommonStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), firstValue);
            params.put(UiCommonStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), secondValue);
            String key = UiCommonStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            BeanHelper.putString("", "", StringDecryptor.decrypt("", ""), params, key);
            return UrlQueryBuilder.buildQuery(params);
        } else if (this.requestType == 15) {
            Map params = new HashMap();
            params.put(UiCommonStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), firstValue);
            params.put(UiCommonStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), secondValue);
            return UrlQueryBuilder.buildQuery(params);
        } else if (this.requestType == 16) {
            return null;
        } else if (this.requestType == 17) {
            return null;
        } else if (this.requestType == 18) {
            // Type 18 nests two helper calls. putAccountAndLookup receives the map first, and its
            // return value becomes an argument of putLookupValue, which also receives the map.
            // Both run after the two values are in and before buildQuery.
            HashMap params = new HashMap();
            params.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), firstValue);
            params.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), secondValue);
            String key = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            AnchorSubJsonUtils.putLookupValue("", "", AnchorSubJsonUtils.putAccountAndLookup(com.app.user.account.AccountManager2.instance, params, key, "", ""), params, "");
            return UrlQueryBuilder.buildQuery(params);
        } else if (this.requestType == 19) {
            Map params = new HashMap();
            params.put(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), firstValue);
            params.put(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), secondValue);
            return UrlQueryBuilder.buildQuery(params);
        } else if (this.requestType == 20) {
            // Type 20 takes its first key the same way as type 3. IMBridgeHelper's putDeviceInfo
            // then receives the map after both values are in and before the body is built, so
            // anything it adds is sent too.
            HashMap params = new HashMap();
            String key = CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            params.put(CipherHelper.decrypt(AnchorSubJsonUtils.putAccountAndLookup(com.app.user.account.AccountManager2.instance, params, key, "", ""), StringDecryptor.decrypt("", "")), firstValue);
            params.put(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), secondValue);
            IMBridgeHelper.getInstance().putDeviceInfo(params);
            return UrlQueryBuilder.buildQuery(params);
        } else if (this.requestType == 21) {
            Map params = new HashMap();
            params.put(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), firstValue);
            params.put(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), secondValue);
            return UrlQueryBuilder.buildQuery(params);
        } else if (this.requestType == 22) {
            Map params = new HashMap();
            params.put(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), firstValue);
            params.put(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), secondValue);
            return UrlQueryBuilder.buildQuery(params);
        } else if (this.requestType == 23) {
            // Type 23 sends four entries: secondValue, firstValue and two fixed values computed
            // through CipherHelper.decrypt, which do not depend on the caller.
            Map params = new HashMap();
            params.put(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), secondValue);
            params.put(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), firstValue);
            params.put(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            params.put(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            return UrlQueryBuilder.buildQuery(params);
        } else if (this.requestType == 24) {
            return null;
        } else if (this.requestType == 25) {
            return null;
        } else if (this.requestType == 26) {
            // Type 26, the only type given a false parent flag by the four-argument constructor,
            // computes its keys with FondStringCipher, as its parser parseLiveCard does.
            Map params = new HashMap();
            params.put(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), firstValue);
            params.put(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), secondValue);
            return UrlQueryBuilder.buildQuery(params);
        } else if (this.requestType == 27) {
            return null;
        } else if (this.requestType == 28) {
            return null;
        } else {
            return null;
        }
    }

    /**
     * Parses the raw reply according to requestType and returns the code the caller sees. Types 9,
     * 11, 13 to 15, 17 to 21 and 23 to 28 delegate to private parsers, and the rest are handled
     * inline. Every branch returns 1 or 2, except parseErrorCodeResult, which can also return 4 or
     * 8.
     */
    @Override
    public final int onRawResultContent(String text) {
        // Type 0 fills a reward list from the reply. An absent or empty array leaves the list
        // unset but still returns 1 with the last id and has-more flag, so a 200 reply with no
        // rows counts as success.
        if (this.requestType == 0) {
            int statusCode = 2;
            if (!TextUtils.isEmpty(text)) {
                try {
                    JSONObject resultObject = new JSONObject(text);
                    if (resultObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) == 200) {
                        DynamicRewardListMessage$Result result = new DynamicRewardListMessage$Result();
                        JSONArray array = resultObject.optJSONArray(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        if (array != null && array.length() > 0) {
                            int size = array.length();
                            ArrayList<DynamicRewardListBean> rewardBeanList = new ArrayList<>();
                            for (int i = 0; i < size; i++) {
                                DynamicRewardListBean rewardListBean = new DynamicRewardListBean();
                                // Each entry's marquee comes from Marquee.parse on a nested
                                // object; optJSONObject hands it null when an entry has none.
                                JSONObject object = array.optJSONObject(i);
                                rewardListBean.setUid(object.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                                rewardListBean.setFace(object.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                                rewardListBean.setNickName(object.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                                rewardListBean.setSex(object.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                                rewardListBean.setTotalRewardCount(object.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                                rewardListBean.setShortId(object.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                                rewardListBean.setLastUpdateTime(object.optLong(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                                rewardListBean.setMarquee(Marquee.parse(object.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))));
                                rewardBeanList.add(rewardListBean);
                            }
                            result.setList(rewardBeanList);
                        }
                        result.setLastId(resultObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                        // hasMore is true only when the reply's flag equals 1; 0, 2 or an absent
                        // flag all give false.
                        result.setHsaMore(resultObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) == 1);
                        setResultObject(result);
                        return 1;
                    }
                    return 2;
                } catch (JSONException e) {
                    StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    e.getMessage();
                    return statusCode;
                }
            }
            return statusCode;
        } else if (this.requestType == 1) {
            StringCrypto.decryptString(androidx.work.impl.workers.a_2.g("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
            // Type 1 stores the reply text itself, not a parsed object, when its status is 200. A
            // JSONException is swallowed and gives 2.
            int statusCode = 2;
            if (!TextUtils.isEmpty(text)) {
                try {
                    if (new JSONObject(text).optInt(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) == 200) {
                        setResultObject(text);
                        return 1;
                    }
                } catch (JSONException e) {
                }
                return statusCode;
            }
            return statusCode;
        } else if (this.requestType == 2) {
            // Type 2 checks only the status and stores no result. Its catch covers every
            // Exception, not just JSON errors.
            int statusCode = 2;
            if (!TextUtils.isEmpty(text)) {
                try {
                    if (new JSONObject(text).optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) == 200) {
                        return 1;
                    }
                    return 2;
                } catch (Exception e) {
                }
                return statusCode;
            }
            return statusCode;
        } else if (this.requestType == 3) {
            // Type 3 stores Boolean.valueOf(true) as its result on status 200, giving listeners a
            // Boolean to read. Any other outcome stores nothing.
            int statusCode = 2;
            if (!TextUtils.isEmpty(text)) {
                try {
                    if (new JSONObject(text).optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) == 200) {
                        setResultObject(Boolean.valueOf(true));
                        return 1;
                    }
                    return 2;
                } catch (Exception e) {
                }
                return statusCode;
            }
            return statusCode;
        } else if (this.requestType == 4) {
            // Type 4 parses the nested data object into AnchorSubVipInfo. getJSONObject throws
            // when that object is missing, and the broad catch turns that, or any exception from
            // fromJson, into 2.
            int statusCode = 2;
            if (!TextUtils.isEmpty(text)) {
                try {
                    JSONObject obj = new JSONObject(text);
                    if (obj.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) == 200) {
                        setResultObject(AnchorSubVipInfo.fromJson(obj.getJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))));
                        return 1;
                    }
                    return 2;
                } catch (Exception e) {
                }
                return statusCode;
            }
            return statusCode;
        } else if (this.requestType == 5) {
            // Type 5 checks for null rather than for empty text. Empty text reaches the JSONObject
            // constructor, throws, and the catch returns 2, the same outcome as null.
            int statusCode = 2;
            try {
                JSONObject obj = text != null ? new JSONObject(text) : null;
                if (obj != null && obj.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) == 200) {
                    return 1;
                }
                return 2;
            } catch (Exception e) {
            }
            return statusCode;
        } else if (this.requestType == 6) {
            // Type 6 reads two supporter arrays from the data object into mList and otherList.
            // Either array may be absent and then yields an empty list. Entries for which
            // getSupporter returns null are dropped, so list positions need not match the reply's
            // indices.
            if (!TextUtils.isEmpty(text)) {
                try {
                    JSONObject ob = new JSONObject(text);
                    if (ob.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) == 200) {
                        JSONObject resultObject = ob.optJSONObject(ObfuscatedStrings.dataKey);
                        JSONArray leftArray = resultObject.optJSONArray(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        JSONArray rightArray = resultObject.optJSONArray(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        ArrayList<RendaBexRankMessage$Supporter> mList = new ArrayList<>();
                        if (leftArray != null) {
                            for (int i = 0; i < leftArray.length(); i++) {
                                RendaBexRankMessage$Supporter binder = RendaBexRankMessage$Supporter.getSupporter(leftArray.optJSONObject(i));
                                if (binder != null) {
                                    mList.add(binder);
                                }
                            }
                        }
                        ArrayList<RendaBexRankMessage$Supporter> otherList = new ArrayList<>();
                        if (rightArray != null) {
                            for (int i = 0; i < rightArray.length(); i++) {
                                RendaBexRankMessage$Supporter binder = RendaBexRankMessage$Supporter.getSupporter(rightArray.optJSONObject(i));
                                if (binder != null) {
                                    otherList.add(binder);
                                }
                            }
                        }
                        // Both lists are newly created ArrayLists, so after a 200 reply the bean's
                        // lists are never null, only possibly empty.
                        RendaBexRankMessage$RankBean bean = new RendaBexRankMessage$RankBean();
                        bean.mList = mList;
                        bean.otherList = otherList;
                        setResultObject(bean);
                        return 1;
                    }
                    return 2;
                } catch (JSONException e) {
                    e.printStackTrace();
                    return 2;
                }
            }
            return 2;
        } else if (this.requestType == 7) {
            // Type 7 succeeds when a string field of the reply equals a fixed string from the
            // decoder, not when a numeric status is 200.
            if (!TextUtils.isEmpty(text)) {
                try {
                    if (new JSONObject(text).optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).equals(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))) {
                        return 1;
                    }
                    return 2;
                } catch (JSONException e) {
                    e.printStackTrace();
                    return 2;
                }
            }
            return 2;
        } else if (this.requestType == 8) {
            if (!TextUtils.isEmpty(text)) {
                try {
                    // Type 8 sends its values in the query, and its reply is only checked for
                    // status 200, with nothing stored.
                    if (new JSONObject(text).optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) == 200) {
                        return 1;
                    }
                    return 2;
                } catch (JSONException e) {
                    e.printStackTrace();
                    return 2;
                }
            }
            return 2;
        } else if (this.requestType == 9) {
            return parseTeamPkInvite(text);
        } else if (this.requestType == 10) {
            // Types 10 and 12 repeat parseDataObject inline: on status 200 the data object is
            // stored as is, and a missing object gives 2.
            try {
                JSONObject valueEmpty = new JSONObject(text);
                if (valueEmpty.optInt(UiCommonStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) == 200) {
                    JSONObject dataObject = valueEmpty.optJSONObject(UiCommonStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    if (dataObject != null) {
                        setResultObject(dataObject);
                        return 1;
                    }
                    return 2;
                }
                return 2;
            } catch (JSONException e) {
                e.printStackTrace();
                return 2;
            }
        } else if (this.requestType == 11) {
            return parseLegionInfo(text);
        } else if (this.requestType == 12) {
            try {
                JSONObject valueEmpty = new JSONObject(text);
                if (valueEmpty.optInt(UiCommonStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) == 200) {
                    JSONObject dataObject = valueEmpty.optJSONObject(UiCommonStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    if (dataObject != null) {
                        setResultObject(dataObject);
                        return 1;
                    }
                    return 2;
                }
                return 2;
            } catch (JSONException e) {
                e.printStackTrace();
                return 2;
            }
        } else if (this.requestType == 13) {
            return parseDataObject(text);
        } else if (this.requestType == 14) {
            return parseLegionSearchList(text);
        } else if (this.requestType == 15) {
            return parseSuccessData(text);
        } else if (this.requestType == 16) {
            if (!TextUtils.isEmpty(text)) {
                try {
                    // Type 16 behaves like type 8: a status check only, with JSONException
                    // reported as 2.
                    if (new JSONObject(text).optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) == 200) {
                        return 1;
                    }
                    return 2;
                } catch (JSONException e) {
                    e.printStackTrace();
                    return 2;
                }
            }
            return 2;
        } else if (this.requestType == 17) {
            return checkStatusOk(text);
        } else if (this.requestType == 18) {
            return parseJsonResult(text);
        } else if (this.requestType == 19) {
            return parseMainExpire(text);
        } else if (this.requestType == 20) {
            return parseStatusCode(text);
        } else if (this.requestType == 21) {
            return parseErrorCodeResult(text);
        } else if (this.requestType == 22) {
            return 2;
        } else if (this.requestType == 23) {
            return parseMemberList(text);
        } else if (this.requestType == 24) {
            return parseJsonObject(text);
        } else if (this.requestType == 25) {
            return checkNotEmpty(text);
        } else if (this.requestType == 26) {
            return parseLiveCard(text);
        } else if (this.requestType == 27) {
            return parseExcitationInfo(text);
        } else if (this.requestType == 28) {
            return parseRewardResult(text);
        } else {
            // Any other type, including values above 28 and negatives, parses daily consumer info.
            // Unlike type 27, the top-level values use strict getLong, getInt and getString, so a
            // missing left time, show flag, value or introduction fails the whole parse with 2.
            // leftTimeShow is true only for 1.
            int statusCode = 2;
            if (!TextUtils.isEmpty(text)) {
                DailyConsumerInfoMessage$Result result = new DailyConsumerInfoMessage$Result();
                try {
                    JSONObject obj = new JSONObject(text);
                    obj = obj.getJSONObject(StringDecryptor.decrypt("", ""));
                    JSONArray bannerList = obj.getJSONArray(StringDecryptor.decrypt("", ""));
                    if (bannerList != null && bannerList.length() != 0) {
                        ArrayList<BannerItem> mList = new ArrayList<>();
                        for (int i = 0; i < bannerList.length(); i++) {
                            JSONObject object = bannerList.getJSONObject(i);
                            BannerItem bannerItem = new BannerItem();
                            bannerItem.imageUrl = object.optString(StringDecryptor.decrypt("", ""));
                            bannerItem.linkUrl = object.optString(StringDecryptor.decrypt("", ""));
                            mList.add(bannerItem);
                        }
                        result.bannerList = mList;
                    }
                    // leftTime and value are read as longs and stored without conversion, so their
                    // unit is whatever the server sends.
                    result.leftTime = obj.getLong(StringDecryptor.decrypt("", ""));
                    result.leftTimeShow = obj.getInt(StringDecryptor.decrypt("", "")) == 1;
                    result.value = obj.getLong(StringDecryptor.decrypt("", ""));
                    result.introduce = obj.getString(StringDecryptor.decrypt("", ""));
                    bannerList = obj.getJSONArray(StringDecryptor.decrypt("", ""));
                    if (bannerList != null && bannerList.length() != 0) {
                        ArrayList<ListInfo> mList2 = new ArrayList<>();
                        for (int i = 0; i < bannerList.length(); i++) {
                            ListInfo info = new ListInfo();
                            JSONObject object = bannerList.getJSONObject(i);
                            info.label = object.optString(StringDecryptor.decrypt("", ""));
                            info.count = object.optInt(StringDecryptor.decrypt("", ""));
                            object.optInt(StringDecryptor.decrypt("", ""));
                            info.selected = object.optInt(StringDecryptor.decrypt("", "")) == 1;
                            // Each cast entry must carry a product array, because getJSONArray
                            // throws without one and the outer catch drops everything parsed so
                            // far. An empty product array just leaves children unset.
                            JSONArray productArray = object.getJSONArray(StringDecryptor.decrypt("", ""));
                            if (productArray != null && productArray.length() != 0) {
                                ArrayList<ProductEntry> lists = new ArrayList<>();
                                for (int j = 0; j < productArray.length(); j++) {
                                    JSONObject ob = productArray.getJSONObject(j);
                                    ProductEntry productEntry = new ProductEntry();
                                    // Stored under the names the task row reads: imageUrl is the gift's name,
                                    // price its count, status its value, name its icon url, quantity its type.
                                    productEntry.imageUrl = ob.optString(StringDecryptor.decrypt("", ""));
                                    productEntry.price = ob.optInt(StringDecryptor.decrypt("", ""));
                                    productEntry.status = ob.optInt(StringDecryptor.decrypt("", ""));
                                    productEntry.name = ob.optString(StringDecryptor.decrypt("", ""));
                                    productEntry.quantity = ob.optInt(StringDecryptor.decrypt("", ""));
                                    lists.add(productEntry);
                                }
                                info.children = lists;
                            }
                            mList2.add(info);
                        }
                        result.castList = mList2;
                    }
                    setResultObject(result);
                    return 1;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return statusCode;
            }
            return statusCode;
        }
    }

}
