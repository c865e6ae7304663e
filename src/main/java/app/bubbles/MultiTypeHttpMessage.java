/*
 * Builds and parses many different server requests from one class, with the integer type picking
 * the branch in every method. getBaseUrl builds the request address. getGetTextParam and
 * getPostTextParam supply query and body parameters. onRawResultContent sends the raw response to
 * a per-type parser. Most parsers read a JSON envelope, check a status field for 200, build a
 * bean, pass it to setResultObject and return 1, or return 2 on failure; types 27 and 28 can also
 * return other values. Every JSON key is decoded at the moment of lookup, and the static parsing
 * helpers can be called without an instance.
 */
package app.bubbles;

import com.app.letter.note.net.NoteReceiveNetWorkMessage$ResultObject;

import android.text.TextUtils;

import androidx.work.impl.workers.a_2;

import app.AppGlobals;

import app.crypto8.CipherHelper;

import com.app.CountryCodes;
import com.app.KeyedValueHelpers;
import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.beam.data.BeamDataUtils;
import com.app.common.common.ResultCallback;
import com.app.homepage.FondStringCipher;
import com.app.letter.data.UserInfo;
import com.app.letter.view.BO.LetterSummary;
import com.app.live.StringDecryptor;
import com.app.live.utils.ObfuscatedStrings;
import com.app.livesdk.StringDecoder;
import com.app.stranger.bean.BubbleDetailBean;
import com.app.stranger.bean.BubbleEmojiItemBean;
import com.app.stranger.bean.MyBubbleDetailBean;
import com.app.user.account.AccountManager2;
import com.app.user.account.FirstRechargeInfo;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.app.user.global.presenter.bo.CountryBo;
import com.app.user.task.BaseTask;
import com.app.user.task.message.TaskListMessage;
import com.lorbenix.ads.Decryptor;
import com.torrovex.money.data.RecommendGearInfo;
import com.torrovex.video.chat.UrlQueryBuilder;
import com.torrovex.video.chat.presenter.aitools.bean.AIAssistantConfigBean;

import app.request4.RequestParamEncoder;

import app.flags2.IntPair;

import info.ScoreRecord;

import app.live.items.PkScore;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import app.model.json.LinkInfo;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import parser.ParsedRecord;

import app.request2.ScheduleInfo;
import app.request2.StatusResult;
import app.request2.TimedValue;

import app.subscription.model2.ProductInfo;

import app.model.item.TopicData;

import app.version.VersionInfo;
import com.app.homepage.message.HomePageDialogMessage$Result;
import com.app.paidmessage.message.CheckPaidAuthMessage$Result;
import com.app.user.bag.message.BagTypeMessage$Result;
import com.app.user.bag.message.GameInsuranceCouponMessage$ConfItem;
import com.app.user.bag.message.GameInsuranceCouponMessage$Result;
import com.app.user.firstrecharge.AnchorFirstRechargeStatusMessage$Result;
import com.app.user.topic.message.TopicItemListMessage$Result;
import com.live.lmaimode.aitext.AIChatCancelRenewMessage$Result;
import com.live.lmaimode.aitext.AIChatRenewPanelMessage$Result;
import com.torrovex.money.message.RechargeWhitelistMessage$Result;
import com.torrovex.video.chat.model.AIConfigMessage$Assistant;
import com.torrovex.video.chat.model.AIConfigMessage$BasicConfig;
import com.torrovex.video.chat.model.AIConfigMessage$GiftThankMessage;
import com.torrovex.video.chat.model.AIConfigMessage$HighGiftThankMessage;
import com.torrovex.video.chat.model.AIConfigMessage$NewcomerWelcome;
import com.torrovex.video.chat.model.AIConfigMessage$ProConfig;
import com.torrovex.video.chat.model.AIConfigMessage$Result;
import com.torrovex.video.chat.model.AIConfigMessage$RoomAnnouncement;
import com.torrovex.video.chat.model.AIConfigMessage$ScheduledBroadcasts;
import com.torrovex.video.chat.model.AIConfigMessage$TopFansWelcome;
import com.torrovex.video.chat.model.AIConfigMessage$VipViewGreet;
import com.torrovex.video.chat.youtube.uplive.msg.YVideoCategoryMessage$Result;

/**
 * 按 type 区分请求地址、请求参数与返回解析的 HTTP 消息
 */
public final class MultiTypeHttpMessage extends SessionManager$BaseSessionHttpMsg2 {

    /**
     * Fixed at construction and read by every switch in the class. Values 0 to 28 have their own
     * branches; any other value takes the default or fall-through path in each method, and
     * onRawResultContent then parses it as the AI assistant config.
     */
    public final int type;

    /**
     * Stores the type and passes z to the superclass. Unlike the callback constructor, it neither
     * registers a callback nor calls addSignature, even when the type is 16.
     */
    public MultiTypeHttpMessage(boolean z, int i) {
        super(z);
        this.type = i;
    }

    /**
     * Always passes true to the superclass and registers the callback. The type field must be
     * assigned before the check below, because that check reads the field rather than the
     * parameter.
     */
    public MultiTypeHttpMessage(ResultCallback multiTypeHttpMessage, int i) {
        super(true);
        type = i;
        setCallback(multiTypeHttpMessage);
        // Only type 16 gets addSignature, and only through this constructor. A type 16 message
        // built with the boolean constructor is sent without it.
        if (type == 16) {
            addSignature();
        }
    }

    /**
     * Each case creates its own StringBuilder, passes it to a_2.m with two string arguments, then
     * passes that result and the same builder to a helper that returns the final address. Only the
     * helper differs by type: a_2.C for 0, 1, 3, 6, 7, 8, 10, 12, 14, 15, 18, 21, 23, 24 and the
     * default; RequestParamEncoder.appendAndBuild for 4, 9, 11, 16, 17, 22, 25 and 26;
     * KeyedValueHelpers for 2, 27 and 28; BeamDataUtils for 5; a datatransport helper for 19 and
     * 20; and a Decryptor call for 13.
     */
    @Override
    public final String getBaseUrl() {
        switch (type) {
            case 0: {
                // A new builder on each call means repeated calls to getBaseUrl share no state and
                // do not append onto an earlier address.
                StringBuilder builder = new StringBuilder();
                return a_2.C("", "", a_2.m(builder, "", ""), builder);
            }
            case 1: {
                StringBuilder builder = new StringBuilder();
                return a_2.C("", "", a_2.m(builder, "", ""), builder);
            }
            case 2: {
                StringBuilder builder = new StringBuilder();
                return KeyedValueHelpers.appendAndBuild("", "", a_2.m(builder, "", ""), builder);
            }
            case 3: {
                StringBuilder builder = new StringBuilder();
                return a_2.C("", "", a_2.m(builder, "", ""), builder);
            }
            case 4: {
                StringBuilder builder = new StringBuilder();
                return RequestParamEncoder.appendAndBuild("", "", a_2.m(builder, "", ""), builder);
            }
            case 5: {
                StringBuilder builder = new StringBuilder();
                return BeamDataUtils.appendAndBuild("", "", a_2.m(builder, "", ""), builder);
            }
            case 6: {
                StringBuilder builder = new StringBuilder();
                return a_2.C("", "", a_2.m(builder, "", ""), builder);
            }
            case 7: {
                StringBuilder builder = new StringBuilder();
                return a_2.C("", "", a_2.m(builder, "", ""), builder);
            }
            case 8: {
                StringBuilder builder = new StringBuilder();
                return a_2.C("", "", a_2.m(builder, "", ""), builder);
            }
            case 9: {
                StringBuilder builder = new StringBuilder();
                return RequestParamEncoder.appendAndBuild("", "", a_2.m(builder, "", ""), builder);
            }
            case 10: {
                StringBuilder builder = new StringBuilder();
                return a_2.C("", "", a_2.m(builder, "", ""), builder);
            }
            case 11: {
                StringBuilder builder = new StringBuilder();
                return RequestParamEncoder.appendAndBuild("", "", a_2.m(builder, "", ""), builder);
            }
            case 12: {
                StringBuilder builder = new StringBuilder();
                return a_2.C("", "", a_2.m(builder, "", ""), builder);
            }
            case 13: {
                StringBuilder builder = new StringBuilder();
                // Type 13 has no joining helper. Decryptor.decrypt takes the a_2.m output and a
                // decrypted string, and its return value is appended to the same builder, so the
                // address is whatever the builder holds after that append.
                return builder.append(Decryptor.decrypt(a_2.m(builder, "", ""), StringDecryptor.decrypt("", ""))).toString();
            }
            case 14: {
                StringBuilder builder = new StringBuilder();
                return a_2.C("", "", a_2.m(builder, "", ""), builder);
            }
            case 15: {
                StringBuilder builder = new StringBuilder();
                return a_2.C("", "", a_2.m(builder, "", ""), builder);
            }
            case 16: {
                StringBuilder builder = new StringBuilder();
                return RequestParamEncoder.appendAndBuild("", "", a_2.m(builder, "", ""), builder);
            }
            case 17: {
                StringBuilder builder = new StringBuilder();
                return RequestParamEncoder.appendAndBuild("", "", a_2.m(builder, "", ""), builder);
            }
            case 18: {
                StringBuilder builder = new StringBuilder();
                return a_2.C("", "", a_2.m(builder, "", ""), builder);
            }
            case 19: {
                StringBuilder builder = new StringBuilder();
                // Types 19 and 20 use the fully qualified a_2 from the datatransport runtime
                // package, which is a different class from the androidx a_2 imported at the top.
                return com.google.android.datatransport.runtime.a_2.o("", "", a_2.m(builder, "", ""), builder);
            }
            case 20: {
                StringBuilder builder = new StringBuilder();
                return com.google.android.datatransport.runtime.a_2.o("", "", a_2.m(builder, "", ""), builder);
            }
            case 21: {
                StringBuilder builder = new StringBuilder();
                return a_2.C("", "", a_2.m(builder, "", ""), builder);
            }
            case 22: {
                StringBuilder builder = new StringBuilder();
                return RequestParamEncoder.appendAndBuild("", "", a_2.m(builder, "", ""), builder);
            }
            case 23: {
                StringBuilder builder = new StringBuilder();
                return a_2.C("", "", a_2.m(builder, "", ""), builder);
            }
            case 24: {
                StringBuilder builder = new StringBuilder();
                return a_2.C("", "", a_2.m(builder, "", ""), builder);
            }
            case 25: {
                StringBuilder builder = new StringBuilder();
                return RequestParamEncoder.appendAndBuild("", "", a_2.m(builder, "", ""), builder);
            }
            case 26: {
                StringBuilder builder = new StringBuilder();
                return RequestParamEncoder.appendAndBuild("", "", a_2.m(builder, "", ""), builder);
            }
            case 27: {
                StringBuilder builder = new StringBuilder();
                return KeyedValueHelpers.appendDecodedAndBuild("", "", a_2.m(builder, "", ""), builder);
            }
            case 28: {
                StringBuilder builder = new StringBuilder();
                return KeyedValueHelpers.appendDecodedAndBuild("", "", a_2.m(builder, "", ""), builder);
            }
            // Reached for any type outside 0 to 28, and built the same way as case 0.
            default: {
                StringBuilder builder = new StringBuilder();
                return a_2.C("", "", a_2.m(builder, "", ""), builder);
            }
        }
    }

    /**
     * Only two types supply query parameters. Type 9 gets a one-entry map from a decoded key to
     * the current account's userId, read from AccountManager2 at the moment the request is built.
     * Type 6 gets an empty map. Every other type returns null.
     */
    @Override
    public final Map getGetTextParam() {
        switch (type) {
            case 9:
                HashMap map = new HashMap();
                String key = com.app.live.uicommon.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                // The userId is read when the request is assembled, not when the message is
                // constructed, so an account switch in between changes the value that is sent.
                map.put(key, AccountManager2.INSTANCE.getCurrentAccount().userId);
                return map;
            case 6:
                return new HashMap();
        }
        return null;
    }

    /**
     * Four kinds of body come out of this switch. Types 1–4, 6, 9, 12, 14, 16 and 28 give null.
     * Type 26 gives the literal empty string. Types 8, 11, 15, 17, 18 and 22 get a map that is
     * filled and encoded here. All remaining types, and any type outside 0 to 28, get
     * RequestParamEncoder.emptyEncodedParams().
     */
    @Override
    public final String getPostTextParam() {
        switch (type) {
            case 0:
                return RequestParamEncoder.emptyEncodedParams();
            case 1:
            case 2:
            case 3:
            case 4:
                return null;
            case 5:
                return RequestParamEncoder.emptyEncodedParams();
            case 6:
                return null;
            case 7:
                return RequestParamEncoder.emptyEncodedParams();
            case 8:
                // Type 8 fills a fresh map with account data under a decoded key. The same map is
                // passed to putAccountAndEncode both as the target and as the final argument, and
                // the encoded string it returns becomes the body.
                HashMap params = new HashMap();
                String str = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                return AnchorSubJsonUtils.putAccountAndEncode(AccountManager2.INSTANCE, params, str, params);
            case 9:
                return null;
            case 10:
                return RequestParamEncoder.emptyEncodedParams();
            case 11:
                // Type 11 follows the same account-and-encode pattern as type 8, but its key is
                // decoded with the uicommon StringDecoder instead of the livesdk one.
                HashMap params11 = new HashMap();
                String magicStr11 = com.app.live.uicommon.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                return AnchorSubJsonUtils.putAccountAndEncode(AccountManager2.INSTANCE, params11, magicStr11, params11);
            case 12:
                return null;
            case 13:
                return RequestParamEncoder.emptyEncodedParams();
            case 14:
                return null;
            case 15:
                // Type 15 does not add account data. putLookupValue places a single value under
                // the decoded key, and UrlQueryBuilder.buildQuery then turns the map into the
                // body.
                HashMap params9 = new HashMap();
                String magicStr4 = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                AnchorSubJsonUtils.putLookupValue("", "", StringDecryptor.decrypt("", ""), params9, magicStr4);
                return UrlQueryBuilder.buildQuery(params9);
            case 16:
                return null;
            case 17:
                // Type 17 uses the same account-and-encode pattern as types 8 and 11, with a key
                // from the uicommon decoder.
                HashMap params17 = new HashMap();
                String magicStr17 = com.app.live.uicommon.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                return AnchorSubJsonUtils.putAccountAndEncode(AccountManager2.INSTANCE, params17, magicStr17, params17);
            case 18:
                // Type 18 uses the same account-and-encode pattern, with a key from the livesdk
                // decoder.
                HashMap params16 = new HashMap();
                String magicStr16 = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                return AnchorSubJsonUtils.putAccountAndEncode(AccountManager2.INSTANCE, params16, magicStr16, params16);
            case 19:
                return RequestParamEncoder.emptyEncodedParams();
            case 20:
                return RequestParamEncoder.emptyEncodedParams();
            case 21:
                return RequestParamEncoder.emptyEncodedParams();
            case 22:
                // Type 22 builds its body in two steps. First, putAccountAndLookup fills the map
                // with account data and returns a string; decoding that string gives the key for
                // the locale entry. Then the language tag is stored under that key and the map is
                // turned into a query.
                HashMap params12 = new HashMap();
                String magicStr12 = com.app.live.uicommon.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                String localeKey = com.app.live.uicommon.StringDecoder.decode(AnchorSubJsonUtils.putAccountAndLookup(AccountManager2.INSTANCE, params12, magicStr12, "", ""), StringDecryptor.decrypt("", ""));
                // The locale comes from the application's resource configuration at call time, so
                // a language change in the app shows up on the next request. toLanguageTag gives
                // BCP 47 form, for example "zh-CN" for simplified Chinese in China, or "en-US".
                Locale locale = AppGlobals.application.getResources().getConfiguration().locale;
                params12.put(localeKey, locale.toLanguageTag());
                return UrlQueryBuilder.buildQuery(params12);
            case 23:
                return RequestParamEncoder.emptyEncodedParams();
            case 24:
                return RequestParamEncoder.emptyEncodedParams();
            case 25:
                return RequestParamEncoder.emptyEncodedParams();
            case 26:
                return "";
            case 27:
                return RequestParamEncoder.emptyEncodedParams();
            case 28:
                return null;
        }
        // Any type outside 0 to 28 falls through to the empty encoded parameters, the same result
        // as type 0.
        return RequestParamEncoder.emptyEncodedParams();
    }


    /**
     * 返回解析状态，1 表示成功
     */
    @Override
    public final int onRawResultContent(String content) {
        // Most delegates return 1 for success and 2 for failure. Type 27 can also return 260 or
        // 261, and type 28 can return 4 or 5. Types 1, 3 and 4 are handled inline. Any type not
        // listed falls past the switch to the AI assistant config parse at the end. This local is
        // used only by case 3.
        JSONObject jsonObject = null;
        // The cases are not in numeric order. Their order does not matter, because every branch
        // either returns or ends in its own return.
        switch (type) {
            case 9:
                return parseCountryList(content);
            case 6:
                return parseTaskListMessage(content);
            case 5:
                return parseHomePageMessage(content);
            case 11:
                return parseDetailObject(content);
            case 7:
                return parseSignList(content);
            case 13:
                return parseStringField(content);
            case 15:
                return parseAiConfig(content);
            case 10:
                return parseVideoCategoryList(content);
            case 8:
                return parseMallConfig(content);
            case 14:
                return parseLetterList(content);
            case 0:
                return parseIntResult(content);
            case 21:
                return parseObjectResult(content);
            case 25:
                return parseBagTypes(content);
            case 27:
                return parseBubbleDetail(content);
            case 12:
                return parseTopicItemListMessage(content);
            case 28:
                return parseNoteReceive(content);
            // Type 3 only checks the status. It returns 1 when the code field equals 200 and never
            // calls setResultObject. Empty content, malformed JSON and any other code all end at
            // the return 2 below.
            case 3: {
                if (!TextUtils.isEmpty(content)) {
                    try {
                        jsonObject = new JSONObject(content);
                        // optInt gives 0 when the key is missing or not numeric, so a response
                        // without a code counts as a failure, not an error.
                        if (jsonObject.optInt(ObfuscatedStrings.KEY_CODE) == 200) {
                            return 1;
                        }
                    } catch (JSONException objectE) {
                        objectE.printStackTrace();
                    }
                }
            }
            // Reached only by case 3 when the content is empty, the JSON does not parse, or the
            // code is not 200.
            return 2;
            case 19:
                return parseAiChatCancelRenew(content);
            case 20:
                return parseAiChatRenewPanel(content);
            // Type 4 does not parse anything. Any non-empty content is passed unchanged to
            // setResultObject as a String and counts as success, so the receiver must interpret
            // it.
            case 4: {
                if (TextUtils.isEmpty(content)) {
                    return 2;
                }
                setResultObject(content);
            }
            return 1;
            // Type 1 passes the whole parsed JSONObject to setResultObject and leaves field
            // extraction to the receiver. Empty content returns 2 before any parsing is tried.
            case 1: {
                if (TextUtils.isEmpty(content)) {
                    return 2;
                }
                try {
                    setResultObject(new JSONObject(content));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            return 1;
            case 22:
                return parseStringResult(content);
            case 23:
                return parsePaidAuth(content);
            case 2:
                return parseFirstRecharge(content);
            case 16:
                return parseRechargeWhitelist(content);
            case 17:
                return parseRecommendGear(content);
            case 18:
                return parseIntPair(content);
            case 24:
                return parseBooleanResult(content);
            case 26:
                return parseGameInsuranceCoupon(content);
        }
        // Fallback parse for any type outside 0 to 28. It needs a 200 code and a nested object,
        // which AIAssistantConfigBean.fromJson turns into the result. A missing object, another
        // code, or malformed JSON gives 2.
        if (!TextUtils.isEmpty(content)) {
            try {
                JSONObject object = new JSONObject(content);
                int respondCode = object.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                if (respondCode == 200) {
                    JSONObject obj = object.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    if (obj != null) {
                        AIAssistantConfigBean configBean = AIAssistantConfigBean.fromJson(obj);
                        setResultObject(configBean);
                        return 1;
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return 2;
    }

    /**
     * 获取国家列表
     */
    private int parseCountryList(String content) {
        // Uses getInt and getJSONArray, which throw when the key is missing, so a missing code or
        // list goes to the catch and returns 2. Empty content also fails here, because the
        // JSONObject constructor rejects it.
        try {

            ArrayList<CountryBo> list = new ArrayList<>();
            JSONObject jsonObject = new JSONObject(content);
            int respondCode = jsonObject.getInt(com.app.live.uicommon.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            // This is the only parser that explicitly passes null to setResultObject on a non-200
            // code, so a result from an earlier use of this message is cleared.
            if (respondCode != 200) {
                setResultObject(null);
                return 2;
            }
            // getJSONObject(i) throws if an element is not an object. One bad entry therefore
            // fails the whole list and returns 2; no partial list is set.
            JSONArray country_list = jsonObject.getJSONArray(com.app.live.uicommon.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            for (int i = 0; i < country_list.length(); i++) {
                CountryBo countryBo = new CountryBo();
                JSONObject tempJs = country_list.getJSONObject(i);
                countryBo.setCountryName(tempJs.optString(com.app.live.uicommon.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                countryBo.setCountryCode(tempJs.optString(com.app.live.uicommon.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                countryBo.setLiveNumber(tempJs.optInt(com.app.live.uicommon.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                // The image URL is not read from the response. It is derived from the country code
                // just parsed, through CountryCodes.buildUpperKey, so the code setter must run
                // before this line.
                countryBo.setcountryImgUrl(CountryCodes.buildUpperKey(countryBo.getCountryCode()));
                // optDouble returns NaN when the key is missing or not numeric. Code reading
                // latitude or longitude should allow for NaN rather than 0.
                countryBo.setCountryLat(tempJs.optDouble(com.app.live.uicommon.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                countryBo.setCountryLnt(tempJs.optDouble(com.app.live.uicommon.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                list.add(countryBo);

            }
            setResultObject(list);

            return 1;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return 2;
    }

    /**
     * 视频分类列表
     */
    private int parseVideoCategoryList(String content) {
        // Needs a 200 code and a data object taken from the KEY_DATA constant. Every exception is
        // swallowed without logging, so any failure, including a missing category array, simply
        // returns 2.
        if (!TextUtils.isEmpty(content)) {
            try {
                JSONObject obj = new JSONObject(content);
                int code = obj.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                if (code == 200) {
                    JSONObject o = obj.optJSONObject(ObfuscatedStrings.KEY_DATA);
                    if (o != null) {
                        ArrayList<LinkInfo> videoCategoryBeanList = new ArrayList<>();
                        // getJSONArray throws when the list key is missing, so a data object
                        // without it gives 2, not an empty list.
                        JSONArray category_list = o.getJSONArray(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        for (int i = 0, size = category_list.length(); i < size; i++) {
                            // Entries for which LinkInfo.fromJson returns null are left out. With
                            // three entries of which one is rejected, the result holds two.
                            LinkInfo linkInfo = LinkInfo.fromJson(category_list.optJSONObject(i));
                            if (linkInfo != null) {
                                videoCategoryBeanList.add(linkInfo);
                            }
                        }
                        YVideoCategoryMessage$Result result = new YVideoCategoryMessage$Result();
                        result.videoCategoryBeanList = videoCategoryBeanList;
                        setResultObject(result);
                        return 1;
                    }
                }
            } catch (Exception e) {
            }
        }
        return 2;
    }

    /**
     * 解析商品列表
     */
    private int parseMallConfig(String content) {
        // Success depends on the 200 code alone. A 200 response without the product array still
        // returns 1, but setResultObject is not called, so the receiver must handle a missing
        // result.
        try {
            ArrayList<ProductInfo> products = new ArrayList<>();
            JSONObject jsonObject = new JSONObject(content);
            int respondCode = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            if (respondCode == 200) {
                JSONArray array = jsonObject.optJSONArray(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                if (array != null) {
                    for (int i = 0; i < array.length(); i++) {
                        // Each array position gets one ProductInfo.fromJson call in array order,
                        // so list order follows the server order.
                        ProductInfo productInfo = ProductInfo.fromJson(array.optJSONObject(i));
                        products.add(productInfo);
                    }
                    setResultObject(products);
                }
                return 1;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return 2;
    }

    /**
     * 首充数据
     */
    private int parseFirstRecharge(String content) {
        // No status code is checked here. Success needs only a main object and a non-null result
        // from FirstRechargeInfo.parseBrief. Empty or malformed content throws a JSONException and
        // returns 2.
        try {
            JSONObject jsonObject = new JSONObject(content);
            JSONObject mainObject = jsonObject.optJSONObject(com.app.livesdk.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            if (mainObject != null) {
                FirstRechargeInfo data = FirstRechargeInfo.parseBrief(mainObject);
                if (data != null) {
                    AnchorFirstRechargeStatusMessage$Result result = new AnchorFirstRechargeStatusMessage$Result();
                    result.firstRechargeInfo = data;
                    setResultObject(result);
                    return 1;
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return 2;
    }

    /**
     * 任务列表
     */
    private int parseTaskListMessage(String content) {
        // No status code is read. getJSONObject throws when the data key is missing, so such a
        // response goes to the catch and returns 2. Otherwise the result of the shared static
        // helper is passed on.
        if (!TextUtils.isEmpty(content)) {
            try {
                JSONObject jsonObject = new JSONObject(content);
                JSONObject dataObject = jsonObject.getJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                TaskListMessage.Result parseResult = parseTaskListResult(dataObject);
                if (parseResult != null) {
                    setResultObject(parseResult);
                    return 1;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        return 2;
    }

    /**
     * Needs a 200 code. The whole root object, not a nested data object, goes to
     * parseTopicItemList, which looks up its own data bean inside. That helper never returns null,
     * so a 200 response always gives 1.
     */
    private int parseTopicItemListMessage(String content) {
        if (!TextUtils.isEmpty(content)) {
            try {
                JSONObject jsonObject = new JSONObject(content);
                int respondCode = jsonObject.optInt(ObfuscatedStrings.KEY_CODE);
                if (respondCode == 200) {
                    setResultObject(parseTopicItemList(jsonObject));
                    return 1;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return 2;
    }


    /**
     * Public and static so other messages can reuse it. Null input gives null. Otherwise a result
     * is always returned. Each list is created only when its array is present, and the light
     * number uses whatever optKeyedInt yields when its key is missing.
     */
    public static TaskListMessage.Result parseTaskListResult(JSONObject dataObject) {
        if (dataObject == null) {
            return null;
        }
        TaskListMessage.Result result = new TaskListMessage.Result();
        // The first array fills task_list. Entries for which parseTaskItem returns null, which
        // happens for non-object elements, are skipped.
        JSONArray key_array = AnchorSubJsonUtils.getJsonArray("", "", StringDecryptor.decrypt("", ""), dataObject);
        if (key_array != null) {
            result.task_list = new ArrayList();
            for (int i = 0; i < key_array.length(); i++) {
                JSONObject key_item = key_array.optJSONObject(i);
                BaseTask task = parseTaskItem(key_item);
                // Tasks of type 4 are dropped from task_list only. For example, items with types
                // 1, 4 and 2 give a task_list of two tasks, while the second array below keeps
                // every non-null task whatever its type.
                if (task != null && task.type != 4) {
                    result.task_list.add(task);
                }
            }
        }
        // The second array fills watch_live_list with the same item parser but without the type 4
        // filter.
        JSONArray key_array2 = AnchorSubJsonUtils.getJsonArray("", "", StringDecryptor.decrypt("", ""), dataObject);
        if (key_array2 != null) {
            result.watch_live_list = new ArrayList();
            for (int i2 = 0; i2 < key_array2.length(); i2++) {
                BaseTask task2 = parseTaskItem(key_array2.optJSONObject(i2));
                if (task2 != null) {
                    result.watch_live_list.add(task2);
                }
            }
        }
        result.task_light_number = KeyedValueHelpers.optKeyedInt("", "", StringDecryptor.decrypt("", ""), dataObject);
        return result;
    }

    /**
     * Public and static, and never returns null. The list mixes two element types: a banner String
     * at index 0 when it is non-empty, followed by one TopicData per topic. For example, a banner
     * plus two topics gives three elements, so consumers must check each element's class.
     */
    public static TopicItemListMessage$Result parseTopicItemList(JSONObject dataObject) {
        TopicItemListMessage$Result result = new TopicItemListMessage$Result();
        ArrayList<Object> list = new ArrayList<>();
        JSONObject dataBean = KeyedValueHelpers.optKeyedJsonObject("", "", StringDecryptor.decrypt("", ""), dataObject);

        // Without the data bean, the result keeps an empty list and shareUrl is never assigned.
        if (dataBean != null) {
            String banner = KeyedValueHelpers.optKeyedString("", "", StringDecryptor.decrypt("", ""), dataBean);
            if (!TextUtils.isEmpty(banner)) {
                list.add(banner);
            }
            result.shareUrl = KeyedValueHelpers.optKeyedString("", "", StringDecryptor.decrypt("", ""), dataBean);
            JSONArray topic_list = AnchorSubJsonUtils.getJsonArray("", "", StringDecryptor.decrypt("", ""), dataBean);
            // The null check sits in the loop condition, so a missing topic array simply gives
            // zero iterations, not an exception.
            for (int i = 0; topic_list != null && i < topic_list.length(); i++) {
                JSONObject jsonObject = topic_list.optJSONObject(i);
                // Non-object entries are skipped. An entry that lacks the nested topic object
                // still adds a TopicData, carrying only its images and default fields.
                if (jsonObject != null) {
                    TopicData topicData = new TopicData();
                    JSONObject topic = KeyedValueHelpers.optKeyedJsonObject("", "", StringDecryptor.decrypt("", ""), jsonObject);

                    if (topic != null) {
                        topicData.topicId = KeyedValueHelpers.optKeyedString("", "", StringDecryptor.decrypt("", ""), topic);
                        topicData.topicName = KeyedValueHelpers.optKeyedString("", "", StringDecryptor.decrypt("", ""), topic);
                        topicData.coverUrl = KeyedValueHelpers.optKeyedString("", "", StringDecryptor.decrypt("", ""), topic);
                        topicData.content = KeyedValueHelpers.optKeyedString("", "", StringDecryptor.decrypt("", ""), topic);
                        // liveNum falls back to 0 when the key is missing, while the other topic
                        // fields use optKeyedString.
                        topicData.liveNum = KeyedValueHelpers.optKeyedIntOrDefault("", "", StringDecryptor.decrypt("", ""), topic, 0);
                    }
                    JSONArray jsonArray = AnchorSubJsonUtils.getJsonArray("", "", StringDecryptor.decrypt("", ""), jsonObject);

                    for (int j = 0; jsonArray != null && j < jsonArray.length(); j++) {
                        JSONObject imgObject = jsonArray.optJSONObject(j);
                        if (imgObject != null) {
                            // Each object in the image array adds one string. optString gives ""
                            // when its key is missing, so such entries add an empty string instead
                            // of being skipped.
                            topicData.imageList.add(imgObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                        }
                    }
                    list.add(topicData);
                }
            }
        }

        result.list.addAll(list);
        return result;
    }

    /**
     * Public and static. Null input gives null. Each field is read by key, with absent keys
     * handled by the keyed helpers. The constructor takes status before completeNumber, which is
     * not the order in which they are read, so keep the argument order when editing.
     */
    public static BaseTask parseTaskItem(JSONObject key_item) {
        if (key_item == null) {
            return null;
        }
        int taskId = KeyedValueHelpers.optKeyedInt("", "", StringDecryptor.decrypt("", ""), key_item);
        int awardType = KeyedValueHelpers.optKeyedInt("", "", StringDecryptor.decrypt("", ""), key_item);
        int completeNumber = KeyedValueHelpers.optKeyedInt("", "", StringDecryptor.decrypt("", ""), key_item);
        int status = KeyedValueHelpers.optKeyedInt("", "", StringDecryptor.decrypt("", ""), key_item);
        RequestParamEncoder.readOptIntParam("", "", StringDecryptor.decrypt("", ""), key_item);
        int awardNumber = KeyedValueHelpers.optKeyedInt("", "", StringDecryptor.decrypt("", ""), key_item);
        int action = KeyedValueHelpers.optKeyedInt("", "", StringDecryptor.decrypt("", ""), key_item);
        // The expiry is read as a long through AnchorSubJsonUtils.getLongValue, unlike the other
        // fields, which are read as ints.
        long readDateParam = AnchorSubJsonUtils.getLongValue("", "", StringDecryptor.decrypt("", ""), key_item);
        // Only taskId, awardType, status and completeNumber go through the constructor; the
        // remaining values are assigned to fields afterwards.
        BaseTask task = new BaseTask(taskId, awardType, status, completeNumber);
        task.awardNumber = awardNumber;
        task.action = action;
        task.expiredTime = readDateParam;
        return task;
    }

    /**
     * Success needs the code to be 200 and every nested object to be present: main, sign detail,
     * exchange and money. If any of them is missing, the method returns 2 even though parts of the
     * result were already filled, and nothing is passed to setResultObject.
     */
    private int parseSignList(String content) {
        if (!TextUtils.isEmpty(content)) {
            try {
                JSONObject jsonObject = new JSONObject(content);
                int respondCode = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                JSONObject mainObject = jsonObject.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                if (mainObject != null && respondCode == 200) {
                    StatusResult result = new StatusResult();
                    // enabled is true only when the value is exactly 1. 0, 2 or a missing key all
                    // give false.
                    result.enabled = mainObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) == 1;

                    JSONObject sign_detail = mainObject.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    if (sign_detail != null) {
                        ScheduleInfo detail = new ScheduleInfo();
                        result.detail = detail;
                        // Start and end times are read with optLong, so a missing key gives 0.
                        detail.startTime = sign_detail.optLong(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        detail.endTime = sign_detail.optLong(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        JSONObject exchageJsonObject = sign_detail.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        if (exchageJsonObject != null) {
                            TimedValue exchangeDetailBean = new TimedValue();
                            detail.exchange = exchangeDetailBean;
                            exchangeDetailBean.value = exchageJsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            exchangeDetailBean.time = exchageJsonObject.optLong(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            detail.exchange = exchangeDetailBean;
                            // The money object is looked up on sign_detail, not on the exchange
                            // object, but it is only reached when the exchange object exists.
                            JSONObject moneyJsonObject = sign_detail.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            if (moneyJsonObject != null) {
                                TimedValue remainortDetailBean = new TimedValue();
                                detail.remain = remainortDetailBean;
                                remainortDetailBean.value = moneyJsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                remainortDetailBean.time = moneyJsonObject.optLong(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                // setResultObject is called only at the deepest level, after all
                                // four objects have been read.
                                setResultObject(result);
                                return 1;
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return 2;
    }

    /**
     * 首页弹窗
     */
    private int parseHomePageMessage(String content) {
        // No status code is checked. A response with the data object always gives 1, even when the
        // type is 0 or less and no nested fields are read. Keys here are decoded with
        // FondStringCipher.
        if (!TextUtils.isEmpty(content)) {
            try {
                JSONObject jsonObject = new JSONObject(content);
                JSONObject dataJs = jsonObject.optJSONObject(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                if (dataJs != null) {
                    HomePageDialogMessage$Result result = new HomePageDialogMessage$Result();
                    // type defaults to -1 when missing, which sends it to the no-nested-data path.
                    result.type = dataJs.optInt(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), -1);
                    result.dataStr = dataJs.optString(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    // dataStr holds JSON text and is parsed a second time. If that text is
                    // malformed, the JSONException ends the whole parse with 2, even though type
                    // and dataStr were already read.
                    if (result.type > 0 && !TextUtils.isEmpty(result.dataStr)) {
                        JSONObject dataJs2 = new JSONObject(result.dataStr);
                        result.mBean.mHeadUrl = dataJs2.optString(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        result.mBean.mPageUrl = dataJs2.optString(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    }
                    setResultObject(result);
                    return 1;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        return 2;
    }

    /**
     * 内层返回码非 0 时结果为该返回码，否则为气泡详情
     */
    private int parseIntResult(String content) {
        int status = 2;
        if (!TextUtils.isEmpty(content)) {
            try {
                JSONObject root = new JSONObject(content);
                if (root.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) == 200) {
                    JSONObject obj = root.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    if (obj == null) {
                        return status;
                    }
                    int code = obj.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    if (code != 0) {
                        // The value passed to setResultObject is a boxed Integer, not a bean, so
                        // receivers must check the result's type before casting.
                        setResultObject(code);
                    } else {
                        JSONObject resultJson = obj.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        if (resultJson == null) {
                            return status;
                        }
                        JSONObject vjsondata = resultJson.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        BubbleDetailBean beanDetailBean = new BubbleDetailBean();
                        // myBubble is assigned only when the nested object is present; otherwise
                        // it keeps the default of BubbleDetailBean.
                        if (vjsondata != null) {
                            MyBubbleDetailBean myBean = new MyBubbleDetailBean();
                            myBean.title = vjsondata.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            myBean.iconUrl = vjsondata.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            myBean.description = vjsondata.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            myBean.createTime = vjsondata.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            myBean.count = vjsondata.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            myBean.maxCount = vjsondata.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            beanDetailBean.myBubble = myBean;
                        }
                        JSONArray vArr = resultJson.optJSONArray(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        // A missing or empty emoji array leaves emojiList unassigned instead of
                        // setting an empty list.
                        if (vArr != null && vArr.length() > 0) {
                            int jsonLength = vArr.length();
                            ArrayList<BubbleEmojiItemBean> vlist = new ArrayList<>();
                            for (int i = 0; i < jsonLength; i++) {
                                BubbleEmojiItemBean emojiItemBean = new BubbleEmojiItemBean();
                                JSONObject itemObj = vArr.optJSONObject(i);
                                emojiItemBean.emojiName = itemObj.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                emojiItemBean.emojiUrl = itemObj.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                emojiItemBean.emojiId = itemObj.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                vlist.add(emojiItemBean);
                            }
                            beanDetailBean.emojiList = vlist;
                        }
                        setResultObject(beanDetailBean);
                    }
                    return 1;
                }
            } catch (JSONException objectE) {
                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                objectE.getMessage();
            }
        }
        return status;
    }

    /**
     * 解析Object返回
     */
    private int parseObjectResult(String content) {
        // Needs a 200 code and a body object, which ParsedRecord.parse turns into the result. JSON
        // errors are swallowed without logging and give 2.
        if (!TextUtils.isEmpty(content)) {
            try {
                JSONObject object = new JSONObject(content);
                int respondRet = object.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                if (respondRet == 200) {
                    JSONObject body = object.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    if (body == null) {
                        return 2;
                    }
                    setResultObject(ParsedRecord.parse(body));
                    return 1;
                }
            } catch (JSONException e) {
            }
        }
        return 2;
    }

    /**
     * 解析String返回
     */
    private int parseStringResult(String content) {
        // Needs a 200 code and a body object. optString gives "" when the field is missing, so
        // such a response still passes an empty String and returns 1.
        if (!TextUtils.isEmpty(content)) {
            try {
                JSONObject object = new JSONObject(content);
                int respondRet = object.optInt(com.app.live.uicommon.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                JSONObject body = object.optJSONObject(com.app.live.uicommon.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                if (respondRet == 200 && body != null) {
                    String result = body.optString(com.app.live.uicommon.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    setResultObject(result);
                    return 1;
                }
            } catch (JSONException e) {

            }
        }
        return 2;
    }

    /**
     * Needs a 200 code and a data object. PkScore.parse builds the result from that object alone.
     */
    private int parseDetailObject(String content) {
        if (!TextUtils.isEmpty(content)) {
            try {
                JSONObject object = new JSONObject(content);
                int respondCode = object.optInt(com.app.live.uicommon.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                if (respondCode == 200) {
                    JSONObject jsonObject = object.optJSONObject(com.app.live.uicommon.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    if (jsonObject != null) {
                        setResultObject(PkScore.parse(jsonObject));
                        return 1;
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return 2;
    }

    /**
     * A non-200 code returns 2 at once. Once the code is 200, a missing item array gives an empty
     * list and still returns 1.
     */
    private int parseLetterList(String content) {
        if (!TextUtils.isEmpty(content)) {
            try {
                JSONObject object = new JSONObject(content);
                int respondCode = object.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                if (respondCode != 200) {
                    return 2;
                }
                ArrayList<LetterSummary> lists = new ArrayList<>();
                JSONArray json_items = object.optJSONArray(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                if (json_items != null) {
                    for (int i = 0; i < json_items.length(); i++) {
                        JSONObject jsonInfo = json_items.optJSONObject(i);
                        LetterSummary model = new LetterSummary();
                        model.name = jsonInfo.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        model.iconUrl = jsonInfo.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        model.url = jsonInfo.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        // enabled is true only when the value is exactly 1.
                        model.enabled = jsonInfo.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) == 1 ? true : false;
                        lists.add(model);
                    }
                }
                setResultObject(lists);
                return 1;
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return 2;
    }

    /**
     * 解析AI配置
     */
    private int parseAiConfig(String content) {
        // The result bean is created before the code check but is passed on only when the code is
        // 200 and the body exists. The basic and pro sections, and each subsection in them, are
        // created only when their JSON objects are present, so receivers must handle null
        // sections.
        if (!TextUtils.isEmpty(content)) {
            try {
                JSONObject object = new JSONObject(content);
                int respondCode = object.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                AIConfigMessage$Result result = new AIConfigMessage$Result();
                if (respondCode == 200) {
                    JSONObject body = object.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    if (body != null) {
                        // code here comes from the body, which is a different field from the
                        // envelope code checked above.
                        result.code = body.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        result.isProVersion = body.optBoolean(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        result.proSwitch = body.optBoolean(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));

                        // The basic section reads three subsections: announcement, newcomer
                        // welcome and gift thanks. Each has a switch flag and a text value.
                        JSONObject baseObject = body.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        if (baseObject != null) {
                            result.basic = new AIConfigMessage$BasicConfig();
                            JSONObject announceObject = baseObject.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            if (announceObject != null) {
                                result.basic.roomAnnouncement = new AIConfigMessage$RoomAnnouncement();
                                result.basic.roomAnnouncement.switch_on = announceObject.optBoolean(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                result.basic.roomAnnouncement.value = announceObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            }

                            JSONObject newcomerObject = baseObject.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            if (newcomerObject != null) {
                                result.basic.newcomerWelcome = new AIConfigMessage$NewcomerWelcome();
                                result.basic.newcomerWelcome.switch_on = newcomerObject.optBoolean(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                result.basic.newcomerWelcome.value = newcomerObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            }

                            JSONObject greetingObject = baseObject.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            if (greetingObject != null) {
                                result.basic.giftThankMessage = new AIConfigMessage$GiftThankMessage();
                                result.basic.giftThankMessage.switch_on = greetingObject.optBoolean(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                result.basic.giftThankMessage.value = greetingObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            }
                        }

                        JSONObject proObject = body.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        if (proObject != null) {
                            result.pro = new AIConfigMessage$ProConfig();
                            result.pro.aiSpeechLearnSwitch = proObject.optBoolean(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            result.pro.autoLearnSwitch = proObject.optBoolean(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            result.pro.aiStreamAssistantSwitch = proObject.optBoolean(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            result.pro.assistantName = proObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            // assistant_id falls back to 1 when the key is missing. The other pro
                            // flags fall back to false.
                            result.pro.assistant_id = proObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 1);
                            result.pro.vipEntryAlert = proObject.optBoolean(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));

                            // Non-object entries in the assistant array are skipped, so the list
                            // can be shorter than the JSON array.
                            JSONArray assistantArray = proObject.optJSONArray(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            if (assistantArray != null) {
                                result.pro.assistant = new ArrayList<>();
                                for (int i = 0; i < assistantArray.length(); i++) {
                                    JSONObject assistantObject = assistantArray.optJSONObject(i);
                                    if (assistantObject != null) {
                                        AIConfigMessage$Assistant assistant = new AIConfigMessage$Assistant();
                                        assistant.id = assistantObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                        assistant.name = assistantObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                        assistant.avatar = assistantObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                        assistant.introduction = assistantObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                        result.pro.assistant.add(assistant);
                                    }
                                }
                            }

                            JSONObject announceObject = proObject.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            if (announceObject != null) {
                                result.pro.roomAnnouncement = new AIConfigMessage$RoomAnnouncement();
                                result.pro.roomAnnouncement.switch_on = announceObject.optBoolean(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                result.pro.roomAnnouncement.value = announceObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            }

                            JSONObject broadcastsObject = proObject.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            if (broadcastsObject != null) {
                                result.pro.scheduledBroadcasts = new AIConfigMessage$ScheduledBroadcasts();
                                result.pro.scheduledBroadcasts.switch_on = broadcastsObject.optBoolean(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                // The three broadcast numbers are read with optInt, so each one is
                                // 0 when missing.
                                result.pro.scheduledBroadcasts.scheduleSecond = broadcastsObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                result.pro.scheduledBroadcasts.viewsTriggerCond = broadcastsObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                result.pro.scheduledBroadcasts.broadcastsCondition = broadcastsObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            }

                            JSONObject newcomerObject = proObject.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            if (newcomerObject != null) {
                                result.pro.newcomerWelcome = new AIConfigMessage$NewcomerWelcome();
                                result.pro.newcomerWelcome.switch_on = newcomerObject.optBoolean(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                result.pro.newcomerWelcome.value = newcomerObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            }

                            JSONObject topFansObject = proObject.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            if (topFansObject != null) {
                                result.pro.topFansWelcome = new AIConfigMessage$TopFansWelcome();
                                result.pro.topFansWelcome.switch_on = topFansObject.optBoolean(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                result.pro.topFansWelcome.value = topFansObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            }

                            // For the pro gift-thanks subsection only the switch is read; its
                            // value field is not filled here.
                            JSONObject giftObject = proObject.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            if (giftObject != null) {
                                result.pro.giftThankMessage = new AIConfigMessage$GiftThankMessage();
                                result.pro.giftThankMessage.switch_on = giftObject.optBoolean(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            }

                            JSONObject highGiftObject = proObject.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            if (highGiftObject != null) {
                                // High-gift thanks adds a numeric trigger condition to the usual
                                // switch and text.
                                result.pro.highGiftThankMessage = new AIConfigMessage$HighGiftThankMessage();
                                result.pro.highGiftThankMessage.switch_on = highGiftObject.optBoolean(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                result.pro.highGiftThankMessage.triggerCond = highGiftObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                result.pro.highGiftThankMessage.value = highGiftObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            }

                            JSONObject vipViewGreetObject = proObject.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            if (vipViewGreetObject != null) {
                                // VIP greeting also reads a VIP level condition, which is 0 when
                                // missing.
                                result.pro.vipViewGreet = new AIConfigMessage$VipViewGreet();
                                result.pro.vipViewGreet.switch_on = vipViewGreetObject.optBoolean(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                result.pro.vipViewGreet.value = vipViewGreetObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                result.pro.vipViewGreet.vipLevelCond = vipViewGreetObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            }
                        }
                        setResultObject(result);
                        return 1;
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        return 2;
    }

    /**
     * 查看某人是否在充值白名单中
     */
    private int parseRechargeWhitelist(String content) {
        // Needs a 200 code and a data object from the KEY_DATA constant. isInWhitelist is true
        // only when the flag is exactly 1.
        if (!TextUtils.isEmpty(content)) {
            try {
                JSONObject jsonObject = new JSONObject(content);
                int respondCode = jsonObject.optInt(com.app.live.uicommon.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                if (respondCode == 200) {
                    JSONObject dataObject = jsonObject.optJSONObject(ObfuscatedStrings.KEY_DATA);
                    if (dataObject != null) {
                        RechargeWhitelistMessage$Result result = new RechargeWhitelistMessage$Result();
                        result.isInWhitelist = dataObject.optInt(com.app.live.uicommon.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) == 1;
                        result.jumpUrl = dataObject.optString(com.app.live.uicommon.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        setResultObject(result);
                        return 1;
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        return 2;
    }

    /**
     * 查询推荐档
     */
    private int parseRecommendGear(String content) {
        // Needs a 200 code and an object nested two levels deep, inside the data object. The code
        // check comes after the lookups, so both conditions are tested together. Every exception
        // is swallowed and gives 2.
        if (!TextUtils.isEmpty(content)) {
            try {
                JSONObject jsonObject = new JSONObject(content);
                int respondCode = jsonObject.optInt(com.app.live.uicommon.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                JSONObject dataObject = jsonObject.optJSONObject(com.app.live.uicommon.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                JSONObject object = null;
                if (dataObject != null) {
                    object = dataObject.optJSONObject(com.app.live.uicommon.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                }
                if (object != null && respondCode == 200) {
                    // RecommendGearInfo is built directly from the inner object by its
                    // constructor.
                    RecommendGearInfo info = new RecommendGearInfo(object);
                    setResultObject(info);
                    return 1;
                }
            } catch (Exception e) {
            }
        }
        return 2;
    }

    /**
     * 解析整数对，解析失败时仍返回 1
     */
    private int parseIntPair(String content) {
        // Needs only non-empty content. Both numbers default to 0 when missing, so a body carrying
        // only the first field gives a pair whose second value is 0. A missing body makes
        // getJSONObject throw, and setResultObject is not called.
        if (!TextUtils.isEmpty(content)) {
            try {
                JSONObject object = new JSONObject(content);
                JSONObject body = object.getJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                int key = body.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0);
                int value = body.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0);
                IntPair intPair = new IntPair(key, value);
                setResultObject(intPair);
            } catch (Exception e) {
            }
            return 1;
        }
        return 2;
    }

    /**
     * 取消自动续费
     */
    private int parseAiChatCancelRenew(String content) {
        // Success depends only on a 200 code. A newly created result bean is passed on without any
        // fields read from the response. Keys here are decoded with CipherHelper.
        if (!TextUtils.isEmpty(content)) {
            try {
                JSONObject jsonObject = new JSONObject(content);
                int respondCode = jsonObject.optInt(CipherHelper.decrypt(
                        StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")
                ));
                if (respondCode == 200) {
                    AIChatCancelRenewMessage$Result result = new AIChatCancelRenewMessage$Result();
                    jsonObject.optJSONObject(CipherHelper.decrypt(
                            StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")
                    ));
                    setResultObject(result);
                    return 1;
                }
            } catch (JSONException e) {
            }
        }
        return 2;
    }

    /**
     * 自动续费弹窗信息
     */
    private int parseAiChatRenewPanel(String content) {
        // Needs a 200 code and a data object, which is checked separately and returns 2 early when
        // missing. Remaining days default to 0 and the description to "" when missing.
        if (!TextUtils.isEmpty(content)) {
            try {
                JSONObject object = new JSONObject(content);
                int respondCode = object.optInt(CipherHelper.decrypt(
                        StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")
                ));
                if (respondCode == 200) {
                    AIChatRenewPanelMessage$Result result = new AIChatRenewPanelMessage$Result();
                    JSONObject jsonObject = object.optJSONObject(
                            CipherHelper.decrypt(
                                    StringDecryptor.decrypt("", ""),
                                    StringDecryptor.decrypt("", "")
                            )
                    );
                    if (jsonObject == null) {
                        return 2;
                    }
                    long leftDay = jsonObject.optLong(CipherHelper.decrypt(
                            StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")
                    ));
                    String desc = jsonObject.optString(CipherHelper.decrypt(
                            StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")
                    ));
                    JSONArray items = jsonObject.optJSONArray(CipherHelper.decrypt(
                            StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")
                    ));
                    // Records whose code is empty are not added, so the gear list can be shorter
                    // than the item array.
                    if (items != null && items.length() > 0) {
                        for (int i = 0; i < items.length(); i++) {
                            JSONObject item = items.optJSONObject(i);
                            ScoreRecord record = ScoreRecord.parse(item);
                            if (!TextUtils.isEmpty(record.code)) {
                                result.gearInfos.add(record);
                            }
                        }
                    }
                    // autoRenew is true only when the flag is exactly 1.
                    result.autoRenew = jsonObject.optInt(
                            CipherHelper.decrypt(
                                    StringDecryptor.decrypt("", ""),
                                    StringDecryptor.decrypt("", "")
                            )
                    ) == 1;
                    result.remainingTime = leftDay;
                    result.serviceContent = desc;
                    setResultObject(result);
                    return 1;
                }
            } catch (JSONException e) {
            }
        }
        return 2;
    }

    /**
     * Used by type 13. Needs a 200 code, then reads one string from a nested object and passes it
     * to setResultObject. Keys here are decoded with Decryptor.
     */
    private int parseStringField(String content) {
        if (TextUtils.isEmpty(content)) {
            return 2;
        }
        try {
            JSONObject obj = new JSONObject(content);
            int code = obj.optInt(
                    Decryptor.decrypt(
                            StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")
                    )
            );
            if (code != 200) {
                return 2;
            }
            String value = obj.optJSONObject(
                    Decryptor.decrypt(
                            StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")
                    )
            ).optString(
                    Decryptor.decrypt(
                            StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")
                    )
            );
            setResultObject(value);
            return 1;
        } catch (JSONException e) {
            e.printStackTrace();
            return 2;
        }
    }

    /**
     * 付费消息权限
     */
    private int parsePaidAuth(String content) {
        if (TextUtils.isEmpty(content)) {
            return 2;
        }
        try {
            JSONObject obj = new JSONObject(content);
            int code = obj.optInt(ObfuscatedStrings.KEY_CODE);
            if (code == 200) {
                JSONObject vobj = obj.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                if (vobj != null) {
                    CheckPaidAuthMessage$Result vres = new CheckPaidAuthMessage$Result();
                    vres.setAuth(vobj.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) == 1);
                    vres.setFansModel(vobj.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) == 1);
                    vres.setFollowNum(vobj.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                    setResultObject(vres);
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
     * 解析肯定返回
     */
    private int parseBooleanResult(String content) {
        // Nothing past the code is read. A 200 code passes Boolean true to setResultObject;
        // anything else gives 2.
        if (TextUtils.isEmpty(content)) {
            return 2;
        }
        try {
            JSONObject obj = new JSONObject(content);
            int code = obj.optInt(ObfuscatedStrings.KEY_CODE);
            if (code == 200) {
                setResultObject(true);
                return 1;
            }
            return 2;
        } catch (JSONException e) {
            e.printStackTrace();
            return 2;
        }
    }

    /**
     * getInt throws when the code is missing, so such a response returns 2 through the catch. The
     * tab list must be present and non-empty, or the method returns 2.
     */
    private int parseBagTypes(String content) {
        if (TextUtils.isEmpty(content)) {
            return 2;
        }
        try {
            JSONObject obj = new JSONObject(content);
            int code = obj.getInt(ObfuscatedStrings.KEY_CODE);
            if (code == 200) {
                JSONArray tabList = obj.optJSONArray(com.app.live.uicommon.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                if (tabList != null && tabList.length() > 0) {
                    int size = tabList.length();
                    BagTypeMessage$Result vres = new BagTypeMessage$Result();
                    ArrayList<VersionInfo> listTabs = new ArrayList<>();
                    for (int i = 0; i < size; i++) {
                        JSONObject temp = tabList.optJSONObject(i);
                        VersionInfo tabInfo = new VersionInfo();
                        tabInfo.major = temp.optInt(com.app.live.uicommon.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        // pinned is true when the value is 0, the reverse of the ==1 rule used
                        // elsewhere in this class. A value of 1 gives false.
                        tabInfo.pinned = temp.optInt(com.app.live.uicommon.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) == 0;
                        tabInfo.minor = temp.optInt(com.app.live.uicommon.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        listTabs.add(tabInfo);
                    }
                    vres.tabList = listTabs;
                    setResultObject(vres);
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
     * No status code is checked. Success needs the data object and a non-empty code string in it.
     * Without the code the method returns 2 even if the other fields and the list were filled.
     */
    private int parseGameInsuranceCoupon(String content) {
        if (TextUtils.isEmpty(content)) {
            return 2;
        }
        try {
            JSONObject obj = new JSONObject(content);
            JSONObject vobj = obj.optJSONObject(com.app.live.uicommon.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            if (vobj == null) {
                return 2;
            }
            GameInsuranceCouponMessage$Result vres = new GameInsuranceCouponMessage$Result();
            vres.code = vobj.optString(com.app.live.uicommon.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            vres.using = vobj.optString(com.app.live.uicommon.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            vres.startTime = vobj.optString(com.app.live.uicommon.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            vres.endTime = vobj.optString(com.app.live.uicommon.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));


            JSONArray cobj = vobj.optJSONArray(com.app.live.uicommon.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            // confList is created only for a non-empty array. Null or non-object entries are
            // skipped, so the list can be shorter than the array.
            if (cobj != null && cobj.length() > 0) {
                vres.confList = new ArrayList<>();
                for (int ci = 0; ci < cobj.length(); ci++) {
                    JSONObject itemObj = cobj.optJSONObject(ci);
                    if (itemObj == null) {
                        continue;
                    }
                    GameInsuranceCouponMessage$ConfItem item = new GameInsuranceCouponMessage$ConfItem();
                    item.id = itemObj.optString(com.app.live.uicommon.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    item.min = itemObj.optString(com.app.live.uicommon.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    item.max = itemObj.optString(com.app.live.uicommon.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    item.ratio = itemObj.optString(com.app.live.uicommon.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    vres.confList.add(item);
                }
            }
            if (!TextUtils.isEmpty(vres.code)) {
                setResultObject(vres);
                return 1;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return 2;
    }

    /**
     * Return values differ from the other parsers. A non-200 code gives 260 and any JSON error
     * gives 261, rather than 2. Empty content is not checked first, so it fails in the constructor
     * and gives 261.
     */
    private int parseBubbleDetail(String content) {
        try {
            JSONObject jsonObject = new JSONObject(content);
            int code = jsonObject.getInt(ObfuscatedStrings.KEY_CODE);
            if (code == 200) {
                JSONObject jsonDataObject = jsonObject.getJSONObject(com.app.live.StringDecryptor.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                BubbleDetailBean beanDetailBean = new BubbleDetailBean();
                ArrayList<BubbleEmojiItemBean> vlist = new ArrayList<>();
                // getJSONArray throws when the emoji list is missing, and that path returns 261.
                JSONArray vArr = jsonDataObject.getJSONArray(com.app.live.StringDecryptor.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                for (int i = 0; i < vArr.length(); i++) {
                    JSONObject itemObj = vArr.optJSONObject(i);
                    BubbleEmojiItemBean bean = new BubbleEmojiItemBean();
                    bean.emojiId = itemObj.optInt(com.app.live.StringDecryptor.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    bean.emojiName = itemObj.optString(com.app.live.StringDecryptor.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    bean.emojiUrl = itemObj.optString(com.app.live.StringDecryptor.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    // Only the first emoji is marked selected. With three emojis, index 0 is
                    // selected and indices 1 and 2 keep the default.
                    if (i == 0) {
                        bean.selected = true;
                    }
                    vlist.add(bean);
                }
                beanDetailBean.emojiList = vlist;
                beanDetailBean.type = jsonDataObject.optInt(com.app.live.StringDecryptor.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                beanDetailBean.bubbleId = jsonDataObject.optInt(com.app.live.StringDecryptor.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                beanDetailBean.status = jsonDataObject.optInt(com.app.live.StringDecryptor.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                beanDetailBean.sex = jsonDataObject.optInt(com.app.live.StringDecryptor.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                // myBubble is always a new, empty bean here, so no field of it comes from this
                // response.
                beanDetailBean.myBubble = new MyBubbleDetailBean();
                setResultObject(beanDetailBean);
                return 1;
            }
            return 260;
        } catch (JSONException e) {
            e.printStackTrace();
            return 261;
        }
    }

    /**
     * Maps server codes to more than two results: 7777 gives 4, 9999 gives 5, any other non-200
     * code gives 2, and 200 with a data object gives 1. The mapping is checked in this order
     * before any data is read.
     */
    private int parseNoteReceive(String json) {
        if (TextUtils.isEmpty(json)) return 2;
        try {
            JSONObject object = new JSONObject(json);
            int code = object.optInt(com.app.live.StringDecryptor.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));

            if (code == 7777)
                return 4;
            else if (code == 9999)
                return 5;
            else if (code != 200) return 2;

            JSONObject dataObject = object.optJSONObject(com.app.live.StringDecryptor.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));

            if (dataObject != null) {
                NoteReceiveNetWorkMessage$ResultObject ret = new NoteReceiveNetWorkMessage$ResultObject();
                ret.setContent(dataObject.optString(com.app.live.StringDecryptor.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                ret.setDialoguesID(dataObject.optString(com.app.live.StringDecryptor.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                // The first-out flag and, later, the duration are set through static methods on
                // the result class, which take the result object as their first argument.
                NoteReceiveNetWorkMessage$ResultObject.setHaveFirstOut(ret, dataObject.optInt(com.app.live.StringDecryptor.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) == 1);

                JSONObject sendJsonObject = dataObject.optJSONObject(com.app.live.StringDecryptor.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                if (sendJsonObject != null) {
                    ret.setEmojiID(sendJsonObject.optString(com.app.live.StringDecryptor.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                    ret.setEmojiImg(sendJsonObject.optString(com.app.live.StringDecryptor.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                    ret.setEmojiText(sendJsonObject.optString(com.app.live.StringDecryptor.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));

                    // Quick replies are kept in array order. optString turns a non-string element
                    // into its string form and gives "" for null.
                    JSONArray quickReplyArr = sendJsonObject.optJSONArray(com.app.live.StringDecryptor.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    if (quickReplyArr != null) {
                        ArrayList<String> itemList = new ArrayList<>();
                        for (int j = 0; j < quickReplyArr.length(); j++) {
                            itemList.add(quickReplyArr.optString(j));
                        }
                        ret.setQuickReplyList(itemList);
                    }
                }
                ret.setMsgType(dataObject.optInt(com.app.live.StringDecryptor.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                ret.setNoteID(dataObject.optString(com.app.live.StringDecryptor.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));

                // User info is set only when the user object exists; otherwise setUserInfo is not
                // called.
                JSONObject userJsonObject = dataObject.optJSONObject(com.app.live.StringDecryptor.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                if (userJsonObject != null) {
                    UserInfo userInfo = new UserInfo();
                    userInfo.level = userJsonObject.optInt(com.app.live.StringDecryptor.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    userInfo.gender = userJsonObject.optInt(com.app.live.StringDecryptor.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    userInfo.nickname = userJsonObject.optString(com.app.live.StringDecryptor.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    userInfo.avatarUrl = userJsonObject.optString(com.app.live.StringDecryptor.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));

                    ret.setUserInfo(userInfo);
                }

                // The send time is read as a long and passed to setSendTme, with the name as
                // written.
                ret.setSendTme(dataObject.optLong(com.app.live.StringDecryptor.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                ret.setReceiveFreeNum(dataObject.optInt(com.app.live.StringDecryptor.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                NoteReceiveNetWorkMessage$ResultObject.setDuration(ret, dataObject.optInt(com.app.live.StringDecryptor.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));

                setResultObject(ret);
                return 1;
            } else return 2;

        } catch (JSONException e) {
            e.printStackTrace();
            return 2;
        }
    }
}
