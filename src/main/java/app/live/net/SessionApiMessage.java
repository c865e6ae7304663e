/*
 * Builds and parses one of many session HTTP requests, choosing every behaviour from the integer
 * type given at construction. The callback constructor stores the callback and calls build() for
 * every type except 9; type 10 also calls addSignature() before build(). The base-class hooks
 * getBaseUrl, getGetTextParam and getPostTextParam each switch on type to supply the URL, an
 * optional GET map and an optional encoded POST body, and several bodies add the current account
 * from AccountManager2. onRawResultContent switches on the same type to parse the JSON reply,
 * store a typed result with setResultObject and return a status code. The longer branches are
 * handed to private parse helpers, and a few static parsers are public so other code can reuse
 * them on a JSONObject it has already parsed.
 */
package app.live.net;

import android.graphics.Color;
import android.text.TextUtils;

import app.AppGlobals;

import app.account.CategoryInfo;

import com.app.KeyedValueHelpers;
import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.anchor.subscription.bean.AnchorSubSummary;
import com.app.beam.data.BeamDataUtils;
import com.app.chat.CipherHelper;
import com.app.common.common.ResultCallback;
import com.app.crash.CrashPrefs;
import com.app.filter.message.FilterListMessage$Result;
import com.app.filter.message.SelfMaskListMessage$Result;
import com.app.filter.view.FilterItemData;
import com.app.game.pk.rendabex.PkJsonHelper;
import com.app.game.pk.rendabex.net.RendaBexGetHeadListMessage$Result;
import com.app.game.playground.LiveGameListMessage$Result;
import com.app.game.playground.PlaygroundGame;
import com.app.game.playground.PlaygroundGameBo$GameFriends;
import com.app.game.playground.PlaygroundExtraInfo;
import com.app.homepage.FondStringCipher;
import com.app.immsg.bean.BeanHelper;
import com.app.letter.message.LetterMsgCollectListMessage;
import com.app.letter.view.BO.GroupTagInfo;
import com.app.letter.view.BO.LetterCounter;
import com.app.letter.view.BO.MsgInfo;
import com.app.letter.view.BO.RecommendAnchorsData;
import com.app.letter.view.chat.TagGroup;
import com.app.live.StringDecryptor;
import com.app.live.activity.EmotionInfo;
import com.app.live.activity.PrivateLivePrivilegeResult;
import com.app.live.activity.dialog.QueryInteractionGiftTemplateMessage$GiftItem;
import com.app.live.activity.dialog.QueryInteractionGiftTemplateMessage$Result;
import com.app.live.activity.dialog.QueryInteractionGiftTemplateMessage$TemplateItem;
import com.app.live.activity.model.BuyPrivateLivePrivilegeResult;
import com.app.live.uicommon.UiStringDecoder;
import com.app.live.utils.AppHelper;
import com.app.live.utils.ObfuscatedStrings;
import com.app.livesdk.GetOrderMessage$Result;
import com.app.livesdk.StringDecoder;
import com.app.market.message.LMGoodHomeMessage$Result;
import com.app.market.model.ActivitiesStatesMessage$Result;
import com.app.message.recovery.request.CheckAiBotMessage$Result;
import com.app.message.recovery.request.MessageRecoveryListMessage$GearData;
import com.app.message.recovery.request.MessageRecoveryListMessage$Result;
import com.app.message.recovery.request.MessageRecoveryStatisticsMessage$GroupData;
import com.app.message.recovery.request.MessageRecoveryStatisticsMessage$GroupItemData;
import com.app.message.recovery.request.MessageRecoveryStatisticsMessage$PrivateData;
import com.app.message.recovery.request.MessageRecoveryStatisticsMessage$Result;
import com.app.sticker.view.StickersItem;
import com.app.user.account.AccountManager2;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.torrovex.video.chat.UrlQueryBuilder;
import com.torrovex.video.chat.audio.AudioEmotionListMessage$Result;
import com.torrovex.video.chat.privatepaylive.bean.GuideInviteBean;
import com.torrovex.video.chat.privatepaylive.bean.GuideInviteListBean;
import com.live.imutil.IMBridgeHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import app.gift.GiftInfo;

import app.model7.GameSettings;
import app.model7.GroupInfo;
import app.model7.ProductInfo;
import app.model7.SimpleInfo;
import app.model7.Tag;

import com.app.apollo.KeyDecoder;

import namecodec.FieldNameDecoder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.request4.RequestParamEncoder;

// Session request whose URL, parameters and response parsing depend on {@code type}.
public final class SessionApiMessage extends SessionManager$BaseSessionHttpMsg2 {
    /**
     * Chooses the endpoint, the parameters and the parser together. It is final, so an instance
     * serves a single request kind for its whole life. Types 0 to 28 have their own branches, and
     * any other value falls to the default branch of each switch, so an unknown type still builds
     * and parses as the default shape rather than failing.
     */
    public final int type;

    /**
     * Only passes cancelOnDestroy to the base class and stores type. Unlike the callback
     * constructor it does not set a callback and calls neither build() nor addSignature().
     */
    public SessionApiMessage(boolean cancelOnDestroy, int type) {
        super(cancelOnDestroy);
        this.type = type;
    }

    public SessionApiMessage(ResultCallback callback, int type) {
        // Type 21 is the only type that passes false to the base constructor; every other type
        // passes true.
        super(type != 21);
        this.type = type;
        // The callback is set before any build() call below, so it is already in place when
        // build() runs.
        setCallback(callback);
        switch (type) {
            // Type 9 returns without calling build(); it is the only type in this switch that does
            // so.
            case 9:
                return;
            case 10:
                // addSignature() runs before build(), so what it adds is present when the request
                // is built. Type 10 is the only type that calls it.
                addSignature();
                build();
                return;
            // Type 21 builds the same way as the default branch. Its only difference is the false
            // passed to the base constructor above.
            case 21:
                build();
                return;
            default:
                build();
                return;
        }
    }

    @Override
    public final String getBaseUrl() {
        // Each branch starts a fresh StringBuilder, so no URL text carries over from one call to
        // the next. Most types pass that builder through a_2.m and finish with a_2.C. The other
        // branches change only the final helper, or build the URL from the getHost() value or a
        // getPrefix() concatenation. The URL is recomputed on every call and is not cached.
        switch (this.type) {
            case 0: {
                StringBuilder builder = new StringBuilder();
                // Type 0 passes its new builder to a_2.m and hands both the result and the builder
                // to a_2.C. Types 1 to 6, 16, 18 to 21, 25 to 28 and the default repeat exactly
                // this shape.
                return androidx.work.impl.workers.a_2.C("", "",
                        androidx.work.impl.workers.a_2.m(builder, "", ""), builder);
            }
            case 1: {
                StringBuilder builder = new StringBuilder();
                return androidx.work.impl.workers.a_2.C("", "",
                        androidx.work.impl.workers.a_2.m(builder, "", ""), builder);
            }
            case 2: {
                StringBuilder builder = new StringBuilder();
                return androidx.work.impl.workers.a_2.C("", "",
                        androidx.work.impl.workers.a_2.m(builder, "", ""), builder);
            }
            case 3: {
                StringBuilder builder = new StringBuilder();
                return androidx.work.impl.workers.a_2.C("", "",
                        androidx.work.impl.workers.a_2.m(builder, "", ""), builder);
            }
            case 4: {
                StringBuilder builder = new StringBuilder();
                return androidx.work.impl.workers.a_2.C("", "",
                        androidx.work.impl.workers.a_2.m(builder, "", ""), builder);
            }
            case 5: {
                StringBuilder builder = new StringBuilder();
                return androidx.work.impl.workers.a_2.C("", "",
                        androidx.work.impl.workers.a_2.m(builder, "", ""), builder);
            }
            case 6: {
                StringBuilder builder = new StringBuilder();
                return androidx.work.impl.workers.a_2.C("", "",
                        androidx.work.impl.workers.a_2.m(builder, "", ""), builder);
            }
            case 7: {
                StringBuilder builder = new StringBuilder();
                // Type 7 keeps the a_2.m step but finishes with
                // RequestParamEncoder.buildStringParam instead of a_2.C.
                return RequestParamEncoder.buildStringParam("", "",
                        androidx.work.impl.workers.a_2.m(builder, "", ""), builder);
            }
            case 8:
                // Types 8 and 24 use no StringBuilder and join getPrefix() with a suffix. For type
                // 8 the suffix is the constant PATH_SUFFIX; for type 24 it is a
                // StringDecryptor.decrypt result computed at call time.
                return ObfuscatedStrings.getPrefix() + ObfuscatedStrings.PATH_SUFFIX;
            case 9: {
                StringBuilder builder = new StringBuilder();
                // Types 9 and 14 finish with KeyedValueHelpers.appendKeyedTextReturn on the a_2.m
                // result.
                return KeyedValueHelpers.appendKeyedTextReturn("", "",
                        androidx.work.impl.workers.a_2.m(builder, "", ""), builder);
            }
            case 10: {
                StringBuilder builder = new StringBuilder();
                // Types 10 and 13 share the same finishing helper, appendChatKeyedReturn.
                return KeyedValueHelpers.appendChatKeyedReturn("", "",
                        androidx.work.impl.workers.a_2.m(builder, "", ""), builder);
            }
            case 11: {
                boolean debug = ObfuscatedStrings.DEBUG;
                // Types 11, 12 and 15 seed the builder with getHost() rather than starting empty,
                // and they append a StringDecryptor.decrypt result through appendKeyedReturn
                // instead of going through a_2.m.
                StringBuilder builder = new StringBuilder().append(ObfuscatedStrings.getHost());
                return KeyedValueHelpers.appendKeyedReturn("", "",
                        StringDecryptor.decrypt("", ""), builder);
            }
            case 12: {
                boolean debug = ObfuscatedStrings.DEBUG;
                StringBuilder builder = new StringBuilder().append(ObfuscatedStrings.getHost());
                return KeyedValueHelpers.appendKeyedReturn("", "",
                        StringDecryptor.decrypt("", ""), builder);
            }
            case 13: {
                StringBuilder builder = new StringBuilder();
                return KeyedValueHelpers.appendChatKeyedReturn("", "",
                        androidx.work.impl.workers.a_2.m(builder, "", ""), builder);
            }
            case 14: {
                StringBuilder builder = new StringBuilder();
                return KeyedValueHelpers.appendKeyedTextReturn("", "",
                        androidx.work.impl.workers.a_2.m(builder, "", ""), builder);
            }
            case 15: {
                boolean debug = ObfuscatedStrings.DEBUG;
                StringBuilder builder = new StringBuilder().append(ObfuscatedStrings.getHost());
                return KeyedValueHelpers.appendKeyedReturn("", "",
                        StringDecryptor.decrypt("", ""), builder);
            }
            case 16: {
                StringBuilder builder = new StringBuilder();
                return androidx.work.impl.workers.a_2.C("", "",
                        androidx.work.impl.workers.a_2.m(builder, "", ""), builder);
            }
            case 17: {
                StringBuilder builder = new StringBuilder();
                // Type 17 finishes with BeanHelper.appendOptString.
                return BeanHelper.appendOptString("", "",
                        androidx.work.impl.workers.a_2.m(builder, "", ""), builder);
            }
            case 18: {
                StringBuilder builder = new StringBuilder();
                return androidx.work.impl.workers.a_2.C("", "",
                        androidx.work.impl.workers.a_2.m(builder, "", ""), builder);
            }
            case 19: {
                StringBuilder builder = new StringBuilder();
                return androidx.work.impl.workers.a_2.C("", "",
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
            case 22: {
                boolean debug = ObfuscatedStrings.DEBUG;
                // Types 22 and 23 use appendKeyedReturn like 11, 12 and 15, but on an empty
                // builder passed through a_2.m rather than on one seeded with the host.
                StringBuilder builder = new StringBuilder();
                return KeyedValueHelpers.appendKeyedReturn("", "",
                        androidx.work.impl.workers.a_2.m(builder, "", ""), builder);
            }
            case 23: {
                boolean debug = ObfuscatedStrings.DEBUG;
                StringBuilder builder = new StringBuilder();
                return KeyedValueHelpers.appendKeyedReturn("", "",
                        androidx.work.impl.workers.a_2.m(builder, "", ""), builder);
            }
            case 24:
                // Here the suffix is decrypted on each call, so the URL text is never held in a
                // field.
                return ObfuscatedStrings.getPrefix() + StringDecryptor.decrypt("", "");
            case 25: {
                StringBuilder builder = new StringBuilder();
                return androidx.work.impl.workers.a_2.C("", "",
                        androidx.work.impl.workers.a_2.m(builder, "", ""), builder);
            }
            case 26: {
                StringBuilder builder = new StringBuilder();
                return androidx.work.impl.workers.a_2.C("", "",
                        androidx.work.impl.workers.a_2.m(builder, "", ""), builder);
            }
            case 27: {
                StringBuilder builder = new StringBuilder();
                return androidx.work.impl.workers.a_2.C("", "",
                        androidx.work.impl.workers.a_2.m(builder, "", ""), builder);
            }
            case 28: {
                StringBuilder builder = new StringBuilder();
                return androidx.work.impl.workers.a_2.C("", "",
                        androidx.work.impl.workers.a_2.m(builder, "", ""), builder);
            }
            default: {
                StringBuilder builder = new StringBuilder();
                return androidx.work.impl.workers.a_2.C("", "",
                        androidx.work.impl.workers.a_2.m(builder, "", ""), builder);
            }
        }
    }

    @Override
    public final Map getGetTextParam() {
        // Only types 1, 7 and 21 return a fresh mutable HashMap, and type 9 returns an immutable
        // empty map; every other type returns null. A new map is made on each call, so entries
        // added to one returned map are not seen by the next call.
        switch (this.type) {
            case 0:
                return null;
            case 1:
                return new HashMap();
            case 2:
                return null;
            case 3:
                return null;
            case 4:
                return null;
            case 5:
                return null;
            case 6:
                return null;
            case 7:
                return new HashMap();
            case 8:
                return null;
            case 9:
                // Collections.emptyMap() cannot be modified, and a put on it throws
                // UnsupportedOperationException. The HashMap branches accept additions.
                return Collections.emptyMap();
            case 10:
                return null;
            case 11:
                return null;
            case 12:
                return null;
            case 13:
                return null;
            case 14:
                return null;
            case 15:
                return null;
            case 16:
                return null;
            case 17:
                return null;
            case 18:
                return null;
            case 19:
                return null;
            case 20:
                return null;
            case 21:
                return new HashMap();
            case 22:
                return null;
            case 23:
                return null;
            case 24:
                return null;
            case 25:
                return null;
            case 26:
                return null;
            case 27:
                return null;
            case 28:
                return null;
            default:
                return null;
        }
    }

    @Override
    public final String getPostTextParam() {
        // The bodies come in four shapes. Types 0, 1, 3, 14, 16, 18, 19, 24 to 27 and the default
        // send null. Types 6, 8, 20, 22 and 23 send RequestParamEncoder.emptyEncodedParams().
        // Types 2, 5, 9, 10, 12, 17 and 28 send one account-keyed map through putAccountAndEncode.
        // Types 4, 7, 11, 13, 15 and 21 build a map by hand and serialize it with
        // UrlQueryBuilder.buildQuery. Each call builds a new map, so no state is shared between
        // requests.
        switch (this.type) {
            case 0:
                return null;
            case 1:
                return null;
            case 2:
                HashMap hashMap = new HashMap();
                // The map key is decoded first. The same hashMap is then passed twice to
                // putAccountAndEncode together with AccountManager2.instance, and the String it
                // returns is the POST body.
                String decode = StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", ""));
                return AnchorSubJsonUtils.putAccountAndEncode(
                        AccountManager2.instance, hashMap, decode, hashMap);
            case 3:
                return null;
            case 4:
                HashMap hashMap2 = new HashMap();
                String decode2 = StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", ""));
                // putAccountAndLookup runs as the argument of this decode, so it changes hashMap2
                // before the two putLookupValue calls below. Its return value feeds the key for
                // the first lookup entry.
                String decode3 = StringDecoder.decode(AnchorSubJsonUtils.putAccountAndLookup(
                        AccountManager2.instance, hashMap2, decode2, "", ""), StringDecryptor.decrypt("", ""));
                AnchorSubJsonUtils.putLookupValue("", "", StringDecryptor.decrypt("", ""), hashMap2, decode3);
                String decode4 = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                AnchorSubJsonUtils.putLookupValue("", "", StringDecryptor.decrypt("", ""), hashMap2, decode4);
                // The map is serialized only after all three additions; moving this line earlier
                // would leave the lookup entries out of the body.
                return UrlQueryBuilder.buildQuery(hashMap2);
            case 5:
                HashMap hashMap3 = new HashMap();
                String decode5 = StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", ""));
                return AnchorSubJsonUtils.putAccountAndEncode(
                        AccountManager2.instance, hashMap3, decode5, hashMap3);
            case 6:
                return RequestParamEncoder.emptyEncodedParams();
            case 7:
                HashMap hashMap4 = new HashMap();
                // Type 7's body holds only the entries of AppHelper.buildDeviceParams(). They are
                // copied into a new map with putAll, so the map that call returned is not passed
                // to buildQuery itself.
                hashMap4.putAll(AppHelper.buildDeviceParams());
                return UrlQueryBuilder.buildQuery(hashMap4);
            case 8:
                return RequestParamEncoder.emptyEncodedParams();
            case 9:
                HashMap hashMap5 = new HashMap();
                // Type 9 decodes its account key with KeyDecoder, types 10 and 12 use
                // CipherHelper, type 17 uses FieldNameDecoder and types 2, 5 and 28 use
                // StringDecoder. After the key is decoded, the flow is the same in all seven
                // branches.
                String decrypt = KeyDecoder.decode(
                        StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                return AnchorSubJsonUtils.putAccountAndEncode(
                        AccountManager2.instance, hashMap5, decrypt, hashMap5);
            case 10:
                HashMap hashMap6 = new HashMap();
                String decrypt2 = CipherHelper.decrypt(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", ""));
                return AnchorSubJsonUtils.putAccountAndEncode(
                        AccountManager2.instance, hashMap6, decrypt2, hashMap6);
            case 11:
                HashMap hashMap7 = new HashMap();
                // Types 11 and 15 store the user id exactly as getUserId() returns it, under a key
                // from CipherHelper. IMBridgeHelper.putDeviceInfo then adds its entries to the
                // same map before serialization.
                hashMap7.put(CipherHelper.decrypt(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")), AccountManager2.instance.getUserId());
                IMBridgeHelper.getInstance();
                IMBridgeHelper.putDeviceInfo(hashMap7);
                return UrlQueryBuilder.buildQuery(hashMap7);
            case 12:
                HashMap hashMap8 = new HashMap();
                String decrypt3 = CipherHelper.decrypt(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", ""));
                return AnchorSubJsonUtils.putAccountAndEncode(
                        AccountManager2.instance, hashMap8, decrypt3, hashMap8);
            case 13:
                HashMap hashMap9 = new HashMap();
                // Unlike types 11 and 15, type 13 stores the user id converted to a String by
                // concatenation and adds no device information.
                hashMap9.put(CipherHelper.decrypt(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")), "" + AccountManager2.instance.getUserId());
                return UrlQueryBuilder.buildQuery(hashMap9);
            case 14:
                return null;
            case 15:
                HashMap hashMap10 = new HashMap();
                hashMap10.put(CipherHelper.decrypt(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")), AccountManager2.instance.getUserId());
                IMBridgeHelper.getInstance();
                IMBridgeHelper.putDeviceInfo(hashMap10);
                return UrlQueryBuilder.buildQuery(hashMap10);
            case 16:
                return null;
            case 17:
                HashMap hashMap11 = new HashMap();
                String decrypt4 = FieldNameDecoder.decode(
                        StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                return AnchorSubJsonUtils.putAccountAndEncode(
                        AccountManager2.instance, hashMap11, decrypt4, hashMap11);
            case 18:
                return null;
            case 19:
                return null;
            case 20:
                return RequestParamEncoder.emptyEncodedParams();
            case 21:
                HashMap hashMap12 = new HashMap();
                String decode6 = StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", ""));
                // Type 21 adds two lookup entries like type 4 but adds no account entry.
                AnchorSubJsonUtils.putLookupValue("", "", StringDecryptor.decrypt("", ""), hashMap12, decode6);
                String decode7 = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                AnchorSubJsonUtils.putLookupValue("", "", StringDecryptor.decrypt("", ""), hashMap12, decode7);
                return UrlQueryBuilder.buildQuery(hashMap12);
            case 22:
                return RequestParamEncoder.emptyEncodedParams();
            case 23:
                return RequestParamEncoder.emptyEncodedParams();
            case 24:
                return null;
            case 25:
                return null;
            case 26:
                return null;
            case 27:
                return null;
            case 28:
                HashMap hashMap13 = new HashMap();
                String decode8 = StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", ""));
                return AnchorSubJsonUtils.putAccountAndEncode(
                        AccountManager2.instance, hashMap13, decode8, hashMap13);
            default:
                return null;
        }
    }

    // Returns 1 on success, 2 on failure and 4 where the server answered 404.
    @Override
    public final int onRawResultContent(String content) {
        // Every branch treats a null or empty body as failure before parsing, either here or
        // inside its helper; type 16 uses its own emptiness test instead. Most branches call
        // setResultObject just before returning 1. Types 8 and 14 report success without storing a
        // result. Types 1, 2 and 7 return 1 for any non-empty body even when nothing was stored.
        // Type 12 and the type 18 helper can store a result and still return 2.
        switch (this.type) {
            case 0:
                if (TextUtils.isEmpty(content)) {
                    return 2;
                } else {
                    try {
                        // getJSONObject throws when the data member is missing or is not an
                        // object, and the catch turns that into 2. An emotion list that cannot be
                        // parsed comes back null and also gives 2.
                        AudioEmotionListMessage$Result result = parseAudioEmotionList(
                                new JSONObject(content).getJSONObject(ObfuscatedStrings.DATA_KEY));
                        if (result != null) {
                            setResultObject(result);
                            return 1;
                        } else {
                            return 2;
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        return 2;
                    }
                }
            case 1:
                if (TextUtils.isEmpty(content)) {
                    return 2;
                } else {
                    try {
                        // optJSONArray gives null for a missing key, and parseFilterList then
                        // returns null. A body of just {} therefore stores no result but still
                        // returns 1.
                        JSONArray array = new JSONObject(content)
                                .optJSONArray(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                        StringDecryptor.decrypt("", "")));
                        FilterListMessage$Result result = new FilterListMessage$Result();
                        ArrayList filterItems = parseFilterList(array);
                        result.filterItems = filterItems;
                        // The result is stored only for a non-empty list. Callers get 1 either
                        // way, so they must handle a missing result.
                        if (filterItems != null) {
                            setResultObject(result);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // This line is reached both after success and after a JSONException, so any
                    // non-empty body, even text that is not JSON, reports 1.
                    return 1;
                }
            case 2:
                if (TextUtils.isEmpty(content)) {
                    return 2;
                } else {
                    try {
                        JSONArray array = new JSONObject(content)
                                .optJSONArray(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                        StringDecryptor.decrypt("", "")));
                        SelfMaskListMessage$Result result = new SelfMaskListMessage$Result();
                        // parseStickerList drops entries that lack an id or a url. A non-empty
                        // array whose items all lack them yields an empty list, which is still
                        // stored.
                        ArrayList stickers = parseStickerList(array);
                        result.selfMaskBgList = stickers;
                        if (stickers != null) {
                            setResultObject(result);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    return 1;
                }
            case 3:
                if (TextUtils.isEmpty(content)) {
                    return 2;
                } else {
                    try {
                        JSONObject json = new JSONObject(content);
                        // Only status 200 goes on to parse gifts; any other code falls through to
                        // the final return 2.
                        if (json.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", ""))) == 200) {
                            // optJSONObject may return null, and the chained optJSONArray then
                            // throws NullPointerException. The catch of Exception below turns that
                            // into 2 as well.
                            JSONArray giftArray = json.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                    StringDecryptor.decrypt("", ""))).optJSONArray(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                    StringDecryptor.decrypt("", "")));
                            ArrayList gifts = new ArrayList();
                            // A 200 reply with no gift array, or an empty one, still succeeds with
                            // an empty list.
                            if (giftArray != null && giftArray.length() > 0) {
                                for (int i = 0; i < giftArray.length(); i++) {
                                    gifts.add(GiftInfo.fromJson(giftArray.optJSONObject(i)));
                                }
                            }
                            setResultObject(gifts);
                            return 1;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return 2;
                }
            case 4:
                if (TextUtils.isEmpty(content)) {
                    return 2;
                } else {
                    try {
                        JSONObject json = new JSONObject(content);
                        if (json.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", ""))) == 200) {
                            // The invite array is read from the top level of the reply, not from a
                            // nested data object.
                            JSONArray inviteArray = json.optJSONArray(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                    StringDecryptor.decrypt("", "")));
                            GuideInviteListBean guideInviteListBean = new GuideInviteListBean();
                            ArrayList invites = new ArrayList();
                            if (inviteArray != null && inviteArray.length() > 0) {
                                for (int i = 0; i < inviteArray.length(); i++) {
                                    GuideInviteBean guideInviteBean = new GuideInviteBean();
                                    // A non-object entry gives null here, and the next line
                                    // throws. The silent catch below turns the whole reply into 2
                                    // instead of skipping that entry.
                                    JSONObject inviteJson = inviteArray.optJSONObject(i);
                                    guideInviteBean.avatarUrl = inviteJson.optString(
                                            StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                                    StringDecryptor.decrypt("", "")));
                                    guideInviteBean.name = inviteJson.optString(
                                            StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                                    StringDecryptor.decrypt("", "")));
                                    guideInviteBean.userId = inviteJson.optString(
                                            StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                                    StringDecryptor.decrypt("", "")));
                                    // The diamond count is kept as text from optString and is not
                                    // parsed as a number.
                                    guideInviteBean.diamondCount = inviteJson.optString(
                                            StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                                    StringDecryptor.decrypt("", "")));
                                    invites.add(guideInviteBean);
                                }
                            }
                            guideInviteListBean.invites = invites;
                            setResultObject(guideInviteListBean);
                            return 1;
                        }
                    } catch (Exception e) {
                    }
                    // Reached for codes other than 200 and for any exception, which is dropped
                    // without logging.
                    return 2;
                }
            case 5:
                if (TextUtils.isEmpty(content)) {
                    return 2;
                } else {
                    try {
                        JSONObject json = new JSONObject(content);
                        if (json.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", ""))) == 200) {
                            // getJSONObject throws when the data member is missing, so a 200 reply
                            // without it returns 2 instead of storing a null summary.
                            setResultObject(AnchorSubSummary.fromJson(json.getJSONObject(
                                    StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                            StringDecryptor.decrypt("", "")))));
                            return 1;
                        }
                    } catch (Exception e) {
                    }
                    return 2;
                }
            case 6: {
                if (TextUtils.isEmpty(content)) {
                    return 2;
                } else {
                    // The result is created before parsing but is stored only on the 200 path.
                    RendaBexGetHeadListMessage$Result headListResult = new RendaBexGetHeadListMessage$Result();
                    try {
                        JSONObject json = new JSONObject(content);
                        if (json.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", ""))) == 200) {
                            // This branch catches only JSONException. A 200 reply without the data
                            // object makes the next line throw NullPointerException out of this
                            // method.
                            JSONObject data = json.optJSONObject(ObfuscatedStrings.DATA_KEY);
                            JSONArray headArray = data.optJSONArray(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                    StringDecryptor.decrypt("", "")));
                            if (headArray != null && headArray.length() > 0) {
                                for (int i = 0; i < headArray.length(); i++) {
                                    // optString turns every element into text, so a number in the
                                    // array is kept as its string form.
                                    headListResult.rendaBexHeadList.add(headArray.optString(i));
                                }
                            }
                            JSONArray tipsArray = data.optJSONArray(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                    StringDecryptor.decrypt("", "")));
                            if (tipsArray != null && tipsArray.length() > 0) {
                                for (int i = 0; i < tipsArray.length(); i++) {
                                    headListResult.rendaBexTipsList.add(tipsArray.optString(i));
                                }
                            }
                            setResultObject(headListResult);
                            return 1;
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    return 2;
                }
            }
            case 7:
                if (TextUtils.isEmpty(content)) {
                    return 2;
                } else {
                    try {
                        // This key comes from UiStringDecoder rather than StringDecoder. A missing
                        // object gives null, and parseLiveGameList then returns null.
                        JSONObject gameListJson = new JSONObject(content).optJSONObject(UiStringDecoder.decode(StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", "")));
                        LiveGameListMessage$Result liveGameListResult = new LiveGameListMessage$Result();
                        liveGameListResult.gameBos = parseLiveGameList(gameListJson);
                        // The result is stored even when gameBos is null. Only a JSONException
                        // from the first parse leaves it unstored, and the status is 1 in both
                        // cases.
                        setResultObject(liveGameListResult);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    return 1;
                }
            case 8:
                if (TextUtils.isEmpty(content)) {
                    return 2;
                } else {
                    try {
                        // Type 8 checks only the status code and stores no result, so callers
                        // learn the outcome from the return value alone.
                        return new JSONObject(content).optInt(FondStringCipher.decrypt(
                                StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", ""))) == 200 ? 1 : 2;
                    } catch (JSONException e) {
                        e.printStackTrace();
                        return 2;
                    }
                }
            case 9:
                if (TextUtils.isEmpty(content)) {
                    return 2;
                } else {
                    try {
                        JSONObject json = new JSONObject(content);
                        // Type 9 reads the code under CODE_KEY and needs a non-empty string value.
                        // A 200 reply whose value is missing or empty still fails with 2.
                        if (json.optInt(ObfuscatedStrings.CODE_KEY) == 200) {
                            String value = json.optString(KeyDecoder.decode(
                                    StringDecryptor.decrypt("", ""),
                                    StringDecryptor.decrypt("", "")));
                            if (!TextUtils.isEmpty(value)) {
                                setResultObject(value);
                                return 1;
                            }
                        }
                        return 2;
                    } catch (JSONException e) {
                        e.printStackTrace();
                        return 2;
                    }
                }
            case 10:
                if (TextUtils.isEmpty(content)) {
                    return 2;
                } else {
                    try {
                        // The stored result is a Boolean. optBoolean gives false when the member
                        // is missing, so status 1 alone does not mean the flag is true. A missing
                        // outer object makes the chained call throw NullPointerException, which
                        // this branch does not catch.
                        setResultObject(new JSONObject(content).optJSONObject(
                                CipherHelper.decrypt(StringDecryptor.decrypt("", ""),
                                        StringDecryptor.decrypt("", ""))).optBoolean(
                                CipherHelper.decrypt(StringDecryptor.decrypt("", ""),
                                        StringDecryptor.decrypt("", ""))));
                        return 1;
                    } catch (JSONException e) {
                        e.printStackTrace();
                        return 2;
                    }
                }
            case 11:
                if (TextUtils.isEmpty(content)) {
                    return 2;
                } else {
                    try {
                        JSONObject json = new JSONObject(content);
                        if (json.optInt(CipherHelper.decrypt(StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", ""))) == 200) {
                            ArrayList tagGroups = new ArrayList();
                            // The optJSONObject result is used at once, and groupArray has no null
                            // check. If either is missing, a NullPointerException is thrown that
                            // this branch's JSONException catch does not stop.
                            JSONArray groupArray = json.optJSONObject(CipherHelper.decrypt(StringDecryptor.decrypt("", ""),
                                    StringDecryptor.decrypt("", ""))).optJSONArray(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            for (int i = 0; i < groupArray.length(); i++) {
                                JSONObject groupJson = groupArray.optJSONObject(i);
                                // Entries that are not objects are skipped rather than failing the
                                // reply.
                                if (groupJson != null) {
                                    TagGroup tagGroup = new TagGroup();
                                    tagGroup.tagInfo = GroupTagInfo.fromJson(groupJson.optJSONObject(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                                    JSONArray childArray = groupJson.optJSONArray(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                    tagGroup.children = new ArrayList();
                                    // A group without a child array keeps an empty list, never
                                    // null. Child entries are passed to GroupTagInfo.fromJson as
                                    // they come, including ones that are not objects.
                                    if (childArray != null) {
                                        for (int j = 0; j < childArray.length(); j++) {
                                            tagGroup.children.add(GroupTagInfo.fromJson(childArray.optJSONObject(j)));
                                        }
                                    }
                                    tagGroups.add(tagGroup);
                                }
                            }
                            setResultObject(tagGroups);
                            return 1;
                        }
                        return 2;
                    } catch (JSONException e) {
                        e.printStackTrace();
                        return 2;
                    }
                }
            case 12:
                if (TextUtils.isEmpty(content)) {
                    return 2;
                } else {
                    try {
                        JSONObject json = new JSONObject(content);
                        // The status code is read first because it is also copied into the result
                        // below.
                        int code = json.optInt(CipherHelper.decrypt(StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", "")));
                        JSONObject data = json.optJSONObject(CipherHelper.decrypt(StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", "")));
                        if (data != null) {
                            data.optInt(CipherHelper.decrypt(StringDecryptor.decrypt("", ""),
                                    StringDecryptor.decrypt("", "")));
                            data.optInt(CipherHelper.decrypt(StringDecryptor.decrypt("", ""),
                                    StringDecryptor.decrypt("", "")));
                            data.optInt(CipherHelper.decrypt(StringDecryptor.decrypt("", ""),
                                    StringDecryptor.decrypt("", "")));
                            data.optInt(CipherHelper.decrypt(StringDecryptor.decrypt("", ""),
                                    StringDecryptor.decrypt("", "")));
                            data.optString(CipherHelper.decrypt(StringDecryptor.decrypt("", ""),
                                    StringDecryptor.decrypt("", "")));
                            LetterCounter letterCounter = new LetterCounter();
                            // count receives the reply's status code, not a member of data; a 200
                            // reply gives count 200.
                            letterCounter.count = code;
                            setResultObject(letterCounter);
                        }
                        // The result is stored whenever data is present, whatever the code. A 500
                        // reply with data leaves a LetterCounter with count 500 and returns 2.
                        return code == 200 ? 1 : 2;
                    } catch (JSONException e) {
                        e.printStackTrace();
                        return 2;
                    }
                }
            case 13:
                return parseLetterCollect(content);
            case 14:
                return parseAndApplyConfig(content);
            case 15:
                return parseLetterStats(content);
            case 16: {
                // When isResolvedEmpty returns true, the body is not parsed and the status stays
                // 2.
                boolean skip = BeamDataUtils.isResolvedEmpty("", "",
                        KeyedValueHelpers.resolvePairAfterJson("", "",
                                StringDecryptor.decrypt("", ""), "", ""), content);
                int status = 2;
                if (!skip) {
                    try {
                        JSONObject json = new JSONObject(content);
                        int code = json.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", "")));
                        // 404 maps to 4 and 200 to 1. Any other code, or a JSON error, leaves the
                        // starting value of 2.
                        if (code == 404) {
                            status = 4;
                        } else if (code == 200) {
                            setResultObject(RecommendAnchorsData.fromJson(json.optJSONObject(ObfuscatedStrings.DATA_KEY)));
                            status = 1;
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                return status;
            }
            case 17:
                return parseRawObject(content);
            case 18:
                return parsePrivateLivePrivilegeBuy(content);
            case 19:
                return parsePrivateLivePrivilege(content);
            case 20:
                return parseGiftTemplates(content);
            case 21:
                if (TextUtils.isEmpty(content)) {
                    return 2;
                } else {
                    try {
                        // parseOrder does not check the status code, so any parseable JSON returns
                        // 1 with whatever order id it holds.
                        setResultObject(parseOrder(new JSONObject(content)));
                        return 1;
                    } catch (JSONException e) {
                        e.printStackTrace();
                        return 2;
                    }
                }
            case 22:
                return parseGoodHome(content);
            case 23:
                return parseArrayResult(content);
            case 24:
                return parseActivitiesStates(content);
            case 25:
                return parseCheckAiBot(content);
            case 26:
                return parseMessageRecoveryList(content);
            case 27:
                return parseMessageRecoveryStatistics(content);
            case 28:
                return parseItemList(content);
            default:
                if (TextUtils.isEmpty(content)) {
                    return 2;
                } else {
                    try {
                        JSONObject json = new JSONObject(content);
                        if (json.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", ""))) == 200) {
                            // The default branch expects a top-level array of strings. An empty
                            // array fails with 2, just like a missing one.
                            JSONArray stringArray = json.optJSONArray(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                    StringDecryptor.decrypt("", "")));
                            if (stringArray != null && stringArray.length() > 0) {
                                ArrayList values = new ArrayList();
                                for (int i = 0; i < stringArray.length(); i++) {
                                    // optString converts non-string elements to their text form,
                                    // so a numeric element 7 becomes the string 7.
                                    values.add(stringArray.optString(i));
                                }
                                setResultObject(values);
                                return 1;
                            }
                            return 2;
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    return 2;
                }
        }
    }

    /**
     * Handles type 23. It needs code 200 and a data object, then gives one array member of data to
     * Tag.fromJsonArray.
     */
    private int parseArrayResult(String content) {
        if (TextUtils.isEmpty(content)) {
            return 2;
        } else {
            try {
                JSONObject json = new JSONObject(content);
                JSONObject data = json.optJSONObject(
                        FondStringCipher.decrypt(StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", "")));
                if (json.optInt(FondStringCipher.decrypt(
                        StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) == 200 &&
                        data != null) {
                    // The array member is not checked here, so a missing one reaches
                    // Tag.fromJsonArray as null.
                    setResultObject(Tag.fromJsonArray(data.optJSONArray(
                            FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))));
                    return 1;
                }
                return 2;
            } catch (JSONException e) {
                e.printStackTrace();
                return 2;
            }
        }
    }

    /**
     * Handles type 24 and reads a top-level array with no status-code check. getJSONArray and
     * getJSONObject throw on a missing array or a non-object entry, and the catch of Exception
     * then fails the whole reply with 2 instead of skipping that entry.
     */
    private int parseActivitiesStates(String content) {
        if (TextUtils.isEmpty(content)) {
            return 2;
        } else {
            ArrayList states = new ArrayList();
            try {
                JSONArray stateArray = new JSONObject(content).getJSONArray(StringDecryptor.decrypt("", ""));
                for (int i = 0; i < stateArray.length(); i++) {
                    ActivitiesStatesMessage$Result state = new ActivitiesStatesMessage$Result();
                    JSONObject stateJson = stateArray.getJSONObject(i);
                    // Numeric members fall back to 0 when missing. A state with only an id still
                    // gets type 0, status 0 and zero start and end times.
                    state.id = stateJson.optInt(StringDecryptor.decrypt("", ""));
                    state.activity_id = stateJson.optString(StringDecryptor.decrypt("", ""));
                    state.template_id = stateJson.optString(StringDecryptor.decrypt("", ""));
                    state.area = stateJson.optString(StringDecryptor.decrypt("", ""));
                    state.type = stateJson.optInt(StringDecryptor.decrypt("", ""), 0);
                    state.start_time = stateJson.optLong(StringDecryptor.decrypt("", ""), 0L);
                    state.end_time = stateJson.optLong(StringDecryptor.decrypt("", ""), 0L);
                    state.icon = stateJson.optString(StringDecryptor.decrypt("", ""));
                    state.name = stateJson.optString(StringDecryptor.decrypt("", ""));
                    state.templateType = stateJson.optInt(StringDecryptor.decrypt("", ""), 0);
                    state.status = stateJson.optInt(StringDecryptor.decrypt("", ""), 0);
                    state.url = stateJson.optString(StringDecryptor.decrypt("", ""));
                    states.add(state);
                }
                // An empty array still succeeds with an empty list.
                setResultObject(states);
                return 1;
            } catch (Exception e) {
                e.printStackTrace();
                return 2;
            }
        }
    }

    /**
     * Handles type 25 and needs code 200 and a data object. Each flag is true only when its member
     * equals exactly 1, so a missing member or a value such as 2 counts as false.
     */
    private int parseCheckAiBot(String content) {
        if (TextUtils.isEmpty(content)) {
            return 2;
        }
        try {
            JSONObject json = new JSONObject(content);
            if (json.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""))) == 200) {
                JSONObject data = json.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")));
                if (data != null) {
                    CheckAiBotMessage$Result checkAiBotResult = new CheckAiBotMessage$Result();
                    boolean showChatAngel = data.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", ""))) == 1;
                    checkAiBotResult.setShowChatAngel(showChatAngel);
                    boolean showChatPoc = data.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", ""))) == 1;
                    checkAiBotResult.setShowChatPoc(showChatPoc);
                    String feedBackUrl = data.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")));
                    checkAiBotResult.setFeedBackUrl(feedBackUrl);
                    setResultObject(checkAiBotResult);
                    return 1;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached for codes other than 200, for a missing data object and for any exception.
        return 2;
    }

    /**
     * Handles type 26. Every failure, including a missing data object, a missing gear array or a
     * gear without its id, is caught silently and yields 2, so one malformed gear fails the whole
     * reply.
     */
    private int parseMessageRecoveryList(String content) {
        if (TextUtils.isEmpty(content)) {
            return 2;
        }
        boolean success = false;
        // Starts true and is cleared unless the flag equals 1. A missing flag falls back to 0 and
        // so means not recovering.
        boolean recovering = true;
        try {
            JSONObject json = new JSONObject(content);
            if (json.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""))) == 200) {
                JSONObject data = json.optJSONObject(ObfuscatedStrings.DATA_KEY);
                MessageRecoveryListMessage$Result recoveryListResult = new MessageRecoveryListMessage$Result();
                JSONArray gearArray = data.getJSONArray(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")));
                ArrayList<MessageRecoveryListMessage$GearData> gears = new ArrayList<>();
                for (int i = 0; i < gearArray.length(); i++) {
                    MessageRecoveryListMessage$GearData gear = new MessageRecoveryListMessage$GearData();
                    JSONObject gearJson = gearArray.getJSONObject(i);
                    // getString throws when the gear id is absent, while coin and days fall back
                    // to 0.
                    gear.setGearId(gearJson.getString(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", ""))));
                    gear.setCoin(gearJson.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")), 0));
                    gear.setDays(gearJson.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")), 0));
                    gears.add(gear);
                }
                // The gear list is attached before the flag and times are read, but it only
                // reaches the caller if those later reads do not throw.
                recoveryListResult.setGearDatas(gears);
                if (data.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")), 0) != 1) {
                    recovering = false;
                }
                recoveryListResult.setRecovering(recovering);
                recoveryListResult.setLeftSeconds(data.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")), 0));
                recoveryListResult.setToken(data.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", ""))));
                recoveryListResult.setRecoveringGearId(data.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", ""))));
                // optLong without a fallback gives 0 when a time member is missing.
                recoveryListResult.setRecoveringStartTime(data.optLong(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", ""))));
                recoveryListResult.setRecoveringEndTime(data.optLong(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", ""))));
                setResultObject(recoveryListResult);
                success = true;
            }
        } catch (Exception e) {
        }
        return success ? 1 : 2;
    }

    /**
     * Handles type 27. The recovering flag is decided the same way as in the list reply. When the
     * flag is off, only that flag is set, yet the result is still stored and 1 is returned.
     */
    private int parseMessageRecoveryStatistics(String content) {
        if (TextUtils.isEmpty(content)) {
            return 2;
        }
        boolean success = false;
        boolean recovering = true;
        try {
            JSONObject json = new JSONObject(content);
            if (json.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""))) == 200) {
                JSONObject data = json.optJSONObject(ObfuscatedStrings.DATA_KEY);
                MessageRecoveryStatisticsMessage$Result statisticsResult = new MessageRecoveryStatisticsMessage$Result();
                if (data.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")), 0) != 1) {
                    recovering = false;
                }
                statisticsResult.setRecovering(recovering);
                // Token, times, private data, group data and the overall total are read only while
                // recovering. A reply with the flag off leaves all of them unset on the result.
                if (recovering) {
                    statisticsResult.setToken(data.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", ""))));
                    statisticsResult.setLeftSeconds(data.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")), 0));
                    statisticsResult.setRecoveringGearId(data.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", ""))));
                    statisticsResult.setRecoveringStartTime(data.optLong(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", ""))));
                    statisticsResult.setRecoveringEndTime(data.optLong(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", ""))));
                    JSONObject privateJson = data.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")));
                    if (privateJson != null) {
                        MessageRecoveryStatisticsMessage$PrivateData privateData = new MessageRecoveryStatisticsMessage$PrivateData();
                        // getInt makes a private block without its page total fail the whole
                        // reply.
                        privateData.setTotalPage(privateJson.getInt(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", ""))));
                        statisticsResult.setPrivateData(privateData);
                    }
                    JSONObject groupJson = data.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")));
                    if (groupJson != null) {
                        MessageRecoveryStatisticsMessage$GroupData groupData = new MessageRecoveryStatisticsMessage$GroupData();
                        JSONArray groupItemArray = groupJson.optJSONArray(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", "")));
                        // Group data is attached only when its item array exists; a group object
                        // without one is ignored.
                        if (groupItemArray != null) {
                            ArrayList<MessageRecoveryStatisticsMessage$GroupItemData> groupItems = new ArrayList<>();
                            for (int i = 0; i < groupItemArray.length(); i++) {
                                JSONObject groupItemJson = groupItemArray.getJSONObject(i);
                                MessageRecoveryStatisticsMessage$GroupItemData groupItem = new MessageRecoveryStatisticsMessage$GroupItemData();
                                // getString and getInt make the gid and the page total required
                                // for every group item; one incomplete item fails the reply.
                                groupItem.setGid(groupItemJson.getString(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                        StringDecryptor.decrypt("", ""))));
                                groupItem.setTotalPage(groupItemJson.getInt(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                        StringDecryptor.decrypt("", ""))));
                                groupItems.add(groupItem);
                            }
                            groupData.setItems(groupItems);
                            // The group total is read after the items, so a missing total throws
                            // away items already parsed along with the whole reply.
                            groupData.setTotalPage(groupJson.getInt(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                    StringDecryptor.decrypt("", ""))));
                            statisticsResult.setGroupData(groupData);
                        }
                    }
                    // The overall total is required while recovering. Its absence fails the reply
                    // even after private and group data were filled in.
                    statisticsResult.setTotalPage(data.getInt(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", ""))));
                }
                setResultObject(statisticsResult);
                success = true;
            }
        } catch (Exception e) {
        }
        return success ? 1 : 2;
    }

    /**
     * Handles type 28 and passes three checks in turn: code 200, a data object, and an array
     * inside it. Failing any check returns 2. The array goes to CategoryInfo.parseAll unchanged.
     */
    private int parseItemList(String content) {
        if (TextUtils.isEmpty(content)) {
            return 2;
        } else {
            try {
                JSONObject json = new JSONObject(content);
                if (json.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", ""))) != 200) {
                    return 2;
                } else {
                    JSONObject data = json.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")));
                    if (data == null) {
                        return 2;
                    }
                    JSONArray itemArray = data.optJSONArray(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")));
                    if (itemArray == null) {
                        return 2;
                    }
                    setResultObject(CategoryInfo.parseAll(itemArray));
                    return 1;
                }
            } catch (JSONException e) {
                e.printStackTrace();
                return 2;
            }
        }
    }

    /**
     * Used by type 21 and public for callers that already hold a parsed JSONObject. It makes no
     * null or status check of its own, and the order id is read from the nested object that
     * KeyedValueHelpers.getLinkedJSON returns.
     */
    public static GetOrderMessage$Result parseOrder(JSONObject json) {
        GetOrderMessage$Result orderResult = new GetOrderMessage$Result();
        JSONObject data = KeyedValueHelpers.getLinkedJSON("", "",
                StringDecryptor.decrypt("", ""), json);
        orderResult.orderId = KeyedValueHelpers.getLinkedStr("", "",
                StringDecryptor.decrypt("", ""), data);
        return orderResult;
    }

    /**
     * Returns null for a null object or for any missing member. The int and string members read
     * without being stored must still be present, because getInt and getString throw, so an entry
     * lacking any of them turns the whole list null rather than being skipped. Only the id and the
     * name reach each EmotionInfo.
     */
    public static AudioEmotionListMessage$Result parseAudioEmotionList(JSONObject json) {
        if (json == null) {
            return null;
        }
        AudioEmotionListMessage$Result emotionListResult = new AudioEmotionListMessage$Result();
        try {
            JSONArray emotionArray = json.getJSONArray(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            if (emotionArray == null) {
                return null;
            }
            ArrayList<EmotionInfo> emotions = new ArrayList<>();
            // Entries keep the array order; no filtering or sorting is done.
            for (int i = 0; i < emotionArray.length(); i++) {
                JSONObject emotionJson = emotionArray.getJSONObject(i);
                int id = emotionJson.getInt(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")));
                emotionJson.getInt(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")));
                String name = emotionJson.getString(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")));
                emotionJson.getString(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")));
                emotionJson.getString(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")));
                EmotionInfo emotionInfo = new EmotionInfo();
                emotionInfo.emotionType = id;
                emotionInfo.emotionName = name;
                emotions.add(emotionInfo);
            }
            emotionListResult.models = emotions;
            return emotionListResult;
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Returns null for a null or empty array, and otherwise a list with one FilterItemData per
     * index, in array order. Items are never filtered, so a non-object entry is passed as null to
     * the KeyedValueHelpers readers.
     */
    public static ArrayList parseFilterList(JSONArray jsonArray) {
        if (jsonArray == null || jsonArray.length() <= 0) {
            return null;
        }
        ArrayList filterItems = new ArrayList();
        filterItems.clear();
        int i = 0;
        while (true) {
            int index = i;
            if (index >= jsonArray.length()) {
                return filterItems;
            }
            JSONObject itemJson = jsonArray.optJSONObject(index);
            FilterItemData filterItemData = new FilterItemData();
            // Each field is fetched through KeyedValueHelpers with its own decrypted key. The four
            // strings go to key, label, thumbnail and resource path, and the two ints go to order
            // and required level, as assigned below.
            String linkedStr = KeyedValueHelpers.getLinkedStr("", "", StringDecryptor.decrypt("", ""), itemJson);
            int linkedInt = KeyedValueHelpers.getLinkedInt("", "", StringDecryptor.decrypt("", ""), itemJson);
            String linkedStr2 = KeyedValueHelpers.getLinkedStr("", "", StringDecryptor.decrypt("", ""), itemJson);
            String linkedStr3 = KeyedValueHelpers.getLinkedStr("", "", StringDecryptor.decrypt("", ""), itemJson);
            String linkedStr4 = KeyedValueHelpers.getLinkedStr("", "", StringDecryptor.decrypt("", ""), itemJson);
            int linkedInt2 = KeyedValueHelpers.getLinkedInt("", "", StringDecryptor.decrypt("", ""), itemJson);
            filterItemData.key = linkedStr;
            filterItemData.order = linkedInt;
            filterItemData.label = linkedStr2;
            filterItemData.thumbnail = linkedStr3;
            filterItemData.resourcePath = linkedStr4;
            filterItemData.requiredLevel = linkedInt2;
            // status is set to -1 for every parsed item, whatever the reply holds.
            filterItemData.status = -1;
            filterItems.add(filterItemData);
            i = index + 1;
        }
    }

    /**
     * Returns null for a null object or a missing or empty game array. Otherwise it returns a list
     * that may be empty, because only game types 2, 1001, 6 and 9 are kept; for example, types 2,
     * 5 and 9 give a list of two games.
     */
    public static ArrayList parseLiveGameList(JSONObject json) {
        if (json == null) {
            return null;
        }
        JSONArray gameArray = json.optJSONArray(UiStringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")));
        if (gameArray != null) {
            int length = gameArray.length();
            if (length > 0) {
                // The capacity is the full array length, even though the filter may keep fewer
                // games.
                ArrayList games = new ArrayList(length);
                for (int i = 0; i < length; i++) {
                    JSONObject gameJson = gameArray.optJSONObject(i);
                    PlaygroundGame game;
                    // Entries that are not objects become null and are dropped by the type check
                    // below.
                    if (gameJson == null) {
                        game = null;
                    } else {
                        game = new PlaygroundGame();
                        // The id, type and meal-times ints and the title, icon and jump strings
                        // come from PkJsonHelper, each with its own decrypted key.
                        game.gameId = PkJsonHelper.optIntValue("", "",
                                StringDecryptor.decrypt("", ""), gameJson);
                        game.gameType = PkJsonHelper.optIntValue("", "",
                                StringDecryptor.decrypt("", ""), gameJson);
                        game.title = PkJsonHelper.optStringValue("", "",
                                StringDecryptor.decrypt("", ""), gameJson);
                        game.mealTimes = PkJsonHelper.optIntValue("", "",
                                StringDecryptor.decrypt("", ""), gameJson);
                        game.iconUrl = PkJsonHelper.optStringValue("", "",
                                StringDecryptor.decrypt("", ""), gameJson);
                        game.jumpUrl = PkJsonHelper.optStringValue("", "",
                                StringDecryptor.decrypt("", ""), gameJson);
                        gameJson.optInt(UiStringDecoder.decode(StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", "")));
                        // The friend list is parsed but not kept on the game.
                        JSONArray friendArray = gameJson.optJSONArray(UiStringDecoder.decode(StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", "")));
                        if (friendArray != null && friendArray.length() > 0) {
                            ArrayList friends = new ArrayList();
                            for (int j = 0; j < friendArray.length(); j++) {
                                JSONObject friendJson = friendArray.optJSONObject(j);
                                String friendUid = PkJsonHelper.optStringValue("", "",
                                        StringDecryptor.decrypt("", ""), friendJson);
                                String friendAvatar = PkJsonHelper.optStringValue("", "",
                                        StringDecryptor.decrypt("", ""), friendJson);
                                friends.add(new PlaygroundGameBo$GameFriends(friendUid, friendAvatar));
                            }
                        }
                        try {
                            // Each entry goes through Color.parseColor, which throws
                            // IllegalArgumentException on a colour string it does not recognize.
                            // The catch then leaves the game without this list but keeps the
                            // fields set earlier. The parsed colour ints are stored in
                            // game.friends.
                            JSONArray colorArray = gameJson.optJSONArray(UiStringDecoder.decode(StringDecryptor.decrypt("", ""),
                                    StringDecryptor.decrypt("", "")));
                            if (colorArray != null && colorArray.length() > 0) {
                                ArrayList colors = new ArrayList();
                                for (int j = 0; j < colorArray.length(); j++) {
                                    colors.add(Integer.valueOf(Color.parseColor(colorArray.optString(j))));
                                }
                                game.friends = colors;
                            }
                        } catch (Exception e) {
                        }
                        try {
                            // Each label keeps only one text member; the others are read but not
                            // stored. A label entry that is not an object throws inside the loop,
                            // and the catch drops the whole label list for that game.
                            JSONArray labelArray = gameJson.optJSONArray(UiStringDecoder.decode(StringDecryptor.decrypt("", ""),
                                    StringDecryptor.decrypt("", "")));
                            if (labelArray != null && labelArray.length() > 0) {
                                ArrayList labels = new ArrayList();
                                for (int j = 0; j < labelArray.length(); j++) {
                                    JSONObject labelJson = labelArray.optJSONObject(j);
                                    labelJson.optString(UiStringDecoder.decode(StringDecryptor.decrypt("", ""),
                                            StringDecryptor.decrypt("", "")));
                                    labelJson.optString(UiStringDecoder.decode(StringDecryptor.decrypt("", ""),
                                            StringDecryptor.decrypt("", "")));
                                    labelJson.optString(UiStringDecoder.decode(StringDecryptor.decrypt("", ""),
                                            StringDecryptor.decrypt("", "")));
                                    String labelText = labelJson.optString(UiStringDecoder.decode(StringDecryptor.decrypt("", ""),
                                            StringDecryptor.decrypt("", "")));
                                    labelJson.optString(UiStringDecoder.decode(StringDecryptor.decrypt("", ""),
                                            StringDecryptor.decrypt("", "")));
                                    // Every label is built with the argument 0, and only its text
                                    // is set afterwards.
                                    PlaygroundExtraInfo label = new PlaygroundExtraInfo(0);
                                    label.text = labelText;
                                    labels.add(label);
                                }
                                game.extraList = labels;
                            }
                        } catch (Exception e) {
                        }
                    }
                    if (game != null) {
                        int gameType = game.gameType;
                        // Games of other types are fully parsed and then discarded.
                        if (gameType == 2 || gameType == 1001 || gameType == 6 || gameType == 9) {
                            games.add(game);
                        }
                    }
                }
                return games;
            }
        }
        return null;
    }

    /**
     * Returns null for a null or empty array. Otherwise it returns, in array order, the stickers
     * that have both a non-empty id and a non-empty url; this list may be empty.
     */
    public static ArrayList parseStickerList(JSONArray jsonArray) {
        StickersItem stickersItem;
        if (jsonArray == null || jsonArray.length() <= 0) {
            return null;
        }
        ArrayList stickers = new ArrayList();
        stickers.clear();
        int i = 0;
        while (true) {
            int index = i;
            if (index >= jsonArray.length()) {
                return stickers;
            }
            JSONObject itemJson = jsonArray.optJSONObject(index);
            StickersItem parsedItem = new StickersItem();
            parsedItem.id = KeyedValueHelpers.getLinkedStr("", "", StringDecryptor.decrypt("", ""), itemJson);
            parsedItem.name = KeyedValueHelpers.getLinkedStr("", "", StringDecryptor.decrypt("", ""), itemJson);
            // The bitmap path is read with optString directly under a StringDecoder key, not
            // through KeyedValueHelpers like the other fields.
            parsedItem.setBitmapPath(itemJson.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""))));
            parsedItem.url = KeyedValueHelpers.getLinkedStr("", "", StringDecryptor.decrypt("", ""), itemJson);
            // The anchor level reader receives 0 as its fallback argument.
            parsedItem.setAnchorLevel(KeyedValueHelpers.getJSONPairAsIntOrDefault("", "", StringDecryptor.decrypt("", ""), itemJson, 0));
            parsedItem.type = KeyedValueHelpers.getLinkedStr("", "", StringDecryptor.decrypt("", ""), itemJson);
            // An entry missing its id or its url is dropped rather than failing the list.
            if (TextUtils.isEmpty(parsedItem.id) || TextUtils.isEmpty(parsedItem.url)) {
                stickersItem = null;
            } else {
                stickersItem = parsedItem;
            }
            if (stickersItem != null) {
                stickers.add(stickersItem);
            }
            i = index + 1;
        }
    }

    /**
     * Handles type 13. After the 200 check only JSONException is caught, so a reply without the
     * data object or without the collect array throws NullPointerException to the caller.
     */
    private int parseLetterCollect(String content) {
        if (TextUtils.isEmpty(content)) {
            return 2;
        } else {
            try {
                JSONObject json = new JSONObject(content);
                if (json.optInt(CipherHelper.decrypt(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", ""))) != 200) {
                    return 2;
                } else {
                    LetterMsgCollectListMessage.Result collectListResult = new LetterMsgCollectListMessage.Result();
                    JSONObject data = json.optJSONObject(ObfuscatedStrings.DATA_KEY);
                    ArrayList<LetterMsgCollectListMessage.MsgCollectResult> collects = new ArrayList<>();
                    JSONArray collectArray = data.optJSONArray(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    for (int i = 0; i < collectArray.length(); i++) {
                        JSONObject collectJson = collectArray.optJSONObject(i);
                        LetterMsgCollectListMessage.MsgCollectResult collect = new LetterMsgCollectListMessage.MsgCollectResult();
                        // addtime and source_type fall back to 0 when missing, and the string
                        // members fall back to optString's default.
                        collect.setAddtime(collectJson.optLong(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0L));
                        collect.setCollect_id(collectJson.optString(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                        collect.setUid(collectJson.optString(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                        collect.setSource_type(collectJson.optInt(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0));
                        collect.setSource_id(collectJson.optString(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                        String collectContent = collectJson.optString(CipherHelper.decrypt(StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", "")));
                        String pattern = CipherHelper.decrypt(StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", ""));
                        // The first pattern deletes its matches. If replaceAll throws, for example
                        // PatternSyntaxException for a malformed pattern, the content becomes
                        // empty instead of failing the reply.
                        if (collectContent != null) {
                            try {
                                collectContent = collectContent.replaceAll(pattern, "");
                            } catch (Exception e) {
                                collectContent = "";
                            }
                        }
                        // Three more replaceAll calls run in order, each on the output of the one
                        // before, so text produced by an earlier replacement can be changed by a
                        // later one. These calls are outside the inner try, and an exception from
                        // them is not caught in this method.
                        collect.setContent(collectContent.replaceAll(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).replaceAll(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).replaceAll(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                        collects.add(collect);
                    }
                    collectListResult.arrayList = collects;
                    // allMsg and curMsg come from data, not from the collect array, and fall back
                    // to 0 when missing.
                    collectListResult.allMsg = data.optInt(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    collectListResult.curMsg = data.optInt(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    setResultObject(collectListResult);
                    return 1;
                }
            } catch (JSONException e) {
                e.printStackTrace();
                return 2;
            }
        }
    }

    /**
     * Handles type 14. On 200 it writes the int from data into CrashPrefs for the current user and
     * stores no result; 404 returns 4 and other codes return 2. A 200 reply without the data
     * object throws NullPointerException, which the JSONException catch does not cover.
     */
    private int parseAndApplyConfig(String content) {
        if (TextUtils.isEmpty(content)) {
            return 2;
        } else {
            try {
                JSONObject json = new JSONObject(content);
                int code = json.optInt(KeyDecoder.decode(
                        StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")));
                if (code == 404) {
                    return 4;
                } else if (code == 200) {
                    int value = json.optJSONObject(ObfuscatedStrings.DATA_KEY).optInt(KeyDecoder.decode(
                            StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")));
                    KeyDecoder.decode(
                            StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", ""));
                    KeyDecoder.decode(
                            StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", ""));
                    // The preference is written through the application context from AppGlobals,
                    // keyed by the current user id from AccountManager2. It is written before 1 is
                    // returned and stays written whatever the caller does next.
                    CrashPrefs.getInstance(AppGlobals.application.getApplicationContext()).putIntForUser(value, AccountManager2.instance.getUserId());
                    return 1;
                } else {
                    return 2;
                }
            } catch (JSONException e) {
                e.printStackTrace();
                return 2;
            }
        }
    }

    /**
     * Handles type 15. Every MsgInfo field is read with optInt or optString, so missing members
     * become 0 or the optString default, and userId and time are taken as ints. A 200 reply
     * without the data object throws NullPointerException past the JSONException catch.
     */
    private int parseLetterStats(String content) {
        if (TextUtils.isEmpty(content)) {
            return 2;
        } else {
            try {
                JSONObject json = new JSONObject(content);
                if (json.optInt(CipherHelper.decrypt(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", ""))) != 200) {
                    return 2;
                } else {
                    MsgInfo msgInfo = new MsgInfo();
                    JSONObject data = json.optJSONObject(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    msgInfo.count = data.optInt(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    msgInfo.relation = data.optInt(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    msgInfo.userId = data.optInt(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    msgInfo.time = data.optInt(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    msgInfo.nickname = data.optString(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    msgInfo.level = data.optInt(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    msgInfo.flag = data.optInt(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    msgInfo.status = data.optInt(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    setResultObject(msgInfo);
                    return 1;
                }
            } catch (JSONException e) {
                e.printStackTrace();
                return 2;
            }
        }
    }

    /**
     * Handles type 17. The result is the toString() text of an object nested two levels down, and
     * it needs code 200 with both levels present. JSON errors are dropped without logging.
     */
    private int parseRawObject(String content) {
        if (TextUtils.isEmpty(content)) {
            return 2;
        } else {
            try {
                JSONObject json = new JSONObject(content);
                JSONObject data = json.optJSONObject(
                        FieldNameDecoder.decode(StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", "")));
                int code = json.optInt(FieldNameDecoder.decode(
                        StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")));
                // The inner lookup is guarded, so a missing outer object gives 2 instead of a
                // NullPointerException.
                JSONObject inner = data == null ? null : data.optJSONObject(
                        FieldNameDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                if (code == 200 && inner != null) {
                    setResultObject(inner.toString());
                    return 1;
                }
            } catch (JSONException e) {
            }
            return 2;
        }
    }

    /**
     * Handles type 18. 404 returns 4, and 200 stores BuyPrivateLivePrivilegeResult.fromJson of the
     * data object. For any other code it stores a second object from the reply, possibly null, and
     * still returns 2, so a failed purchase can carry that object to the caller.
     */
    private int parsePrivateLivePrivilegeBuy(String jsonStr) {
        if (TextUtils.isEmpty(jsonStr)) {
            return 2;
        } else {
            try {
                JSONObject obj = new JSONObject(jsonStr);
                int code = obj.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                if (code == 404) {
                    return 4;
                } else if (code == 200) {
                    setResultObject(BuyPrivateLivePrivilegeResult.fromJson(obj.optJSONObject(ObfuscatedStrings.DATA_KEY)));
                    return 1;
                } else {
                    setResultObject(obj.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                    return 2;
                }
            } catch (JSONException e) {
                e.printStackTrace();
                return 2;
            }
        }
    }

    /**
     * Handles type 19 with the same 404, 200 and other-code mapping, but stores nothing on
     * failure.
     */
    private int parsePrivateLivePrivilege(String jsonStr) {
        if (TextUtils.isEmpty(jsonStr)) {
            return 2;
        } else {
            try {
                JSONObject obj = new JSONObject(jsonStr);
                int code = obj.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                if (code == 404) {
                    return 4;
                } else if (code == 200) {
                    PrivateLivePrivilegeResult result = PrivateLivePrivilegeResult.fromJson(obj.optJSONObject(ObfuscatedStrings.DATA_KEY));
                    setResultObject(result);
                    return 1;
                } else {
                    return 2;
                }
            } catch (JSONException e) {
                e.printStackTrace();
                return 2;
            }
        }
    }

    /**
     * Handles type 20. Without the top-level data member it stores an empty result and returns 2,
     * and the same happens when no non-empty template array is found. Callers therefore find a
     * result object in every outcome except a JSONException.
     */
    private int parseGiftTemplates(String content) {
        if (TextUtils.isEmpty(content)) {
            return 2;
        } else {
            try {
                JSONObject json = new JSONObject(content);
                QueryInteractionGiftTemplateMessage$Result result = new QueryInteractionGiftTemplateMessage$Result();
                if (!json.has(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))) {
                    setResultObject(result);
                    return 2;
                }
                JSONObject data = json.getJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                // The template array is found in one of two ways. If data has a code member equal
                // to 0 and a templates member, that member may be the array itself or an object
                // that wraps it under another key. Otherwise a fallback member is read directly as
                // an array. With no code member, the getInt call is never evaluated because of
                // short-circuit evaluation.
                boolean hasCode = data.has(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                JSONArray array = null;
                if (hasCode && data.getInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) == 0
                        && data.has(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))) {
                    Object templates = data.get(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    if (templates instanceof JSONArray) {
                        array = (JSONArray) templates;
                    } else if (templates instanceof JSONObject) {
                        JSONObject jsonObj = (JSONObject) templates;
                        if (jsonObj.has(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))) {
                            array = jsonObj.getJSONArray(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        }
                    }
                } else if (data.has(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))) {
                    array = data.getJSONArray(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                }
                // An empty array is handled like a missing one, with an empty result and 2.
                if (array == null || array.length() <= 0) {
                    setResultObject(result);
                    return 2;
                }
                result.templates = new ArrayList<>();
                for (int i = 0; i < array.length(); ++i) {
                    // getJSONObject makes every template entry required to be an object; one that
                    // is not fails the reply with 2.
                    JSONObject templateObj = array.getJSONObject(i);
                    QueryInteractionGiftTemplateMessage$TemplateItem template = new QueryInteractionGiftTemplateMessage$TemplateItem();
                    template.templateId = templateObj.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    // A template without a gifts member keeps gifts null, while one with an empty
                    // array gets an empty list.
                    if (templateObj.has(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))) {
                        JSONArray giftsArray = templateObj.getJSONArray(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        template.gifts = new ArrayList<>();
                        for (int j = 0; j < giftsArray.length(); ++j) {
                            JSONObject giftObj = giftsArray.getJSONObject(j);
                            QueryInteractionGiftTemplateMessage$GiftItem gift = new QueryInteractionGiftTemplateMessage$GiftItem();
                            if (giftObj.has(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))) {
                                // String.valueOf accepts any JSON value, so a numeric id 123
                                // becomes the text 123, and a JSON null, which arrives as
                                // JSONObject.NULL, becomes the text null. The has check comes
                                // first because get throws when the member is absent.
                                Object idObj = giftObj.get(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                if (idObj != null) {
                                    gift.id = String.valueOf(idObj);
                                } else {
                                    gift.id = "";
                                }
                            } else {
                                gift.id = "";
                            }
                            gift.name = giftObj.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            gift.img = giftObj.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            gift.giftImg = giftObj.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            gift.program = giftObj.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            template.gifts.add(gift);
                        }
                    }
                    result.templates.add(template);
                }
                setResultObject(result);
                return 1;
            } catch (JSONException e) {
                e.printStackTrace();
                return 2;
            }
        }
    }

    /**
     * Handles type 22. It needs code 200 and a data object, then fills tabs and groups
     * independently, each only when its array exists. Tab entries that are not objects are
     * skipped, but a non-object group, item or product entry throws NullPointerException, which
     * the JSONException catch does not cover.
     */
    private int parseGoodHome(String content) {
        if (TextUtils.isEmpty(content)) {
            return 2;
        } else {
            try {
                JSONObject json = new JSONObject(content);
                JSONObject data = json.optJSONObject(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                if (json.optInt(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) == 200 && data != null) {
                    LMGoodHomeMessage$Result goodHomeResult = new LMGoodHomeMessage$Result();
                    JSONArray tabArray = data.optJSONArray(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    if (tabArray != null) {
                        ArrayList<SimpleInfo> tabs = new ArrayList<>();
                        for (int i = 0; i < tabArray.length(); i++) {
                            JSONObject tabJson = tabArray.optJSONObject(i);
                            if (tabJson != null) {
                                SimpleInfo simpleInfo = new SimpleInfo();
                                simpleInfo.title = tabJson.optString(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                simpleInfo.position = tabJson.optInt(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                simpleInfo.subtitle = tabJson.optString(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                simpleInfo.iconUrl = tabJson.optString(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                tabs.add(simpleInfo);
                            }
                        }
                        goodHomeResult.tabs = tabs;
                    }
                    JSONArray groupArray = data.optJSONArray(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    if (groupArray != null) {
                        ArrayList groups = new ArrayList();
                        for (int i2 = 0; i2 < groupArray.length(); i2++) {
                            GroupInfo groupInfo = new GroupInfo();
                            JSONObject groupJson = groupArray.optJSONObject(i2);
                            groupInfo.groupId = groupJson.optString(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            groupInfo.memberCount = groupJson.optInt(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            groupInfo.groupName = groupJson.optString(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            groupJson.optString(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            JSONArray itemArray = groupJson.optJSONArray(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            if (itemArray != null) {
                                ArrayList items = new ArrayList();
                                for (int i3 = 0; i3 < itemArray.length(); i3++) {
                                    JSONObject itemJson = itemArray.optJSONObject(i3);
                                    GameSettings gameSettings = new GameSettings();
                                    gameSettings.title = itemJson.optString(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                    gameSettings.description = itemJson.optString(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                    gameSettings.iconUrl = itemJson.optString(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                    // optDouble without a fallback gives NaN for a missing ratio,
                                    // and every comparison with NaN is false.
                                    gameSettings.ratio = itemJson.optDouble(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                    gameSettings.token = itemJson.optString(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                    gameSettings.score = itemJson.optInt(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                    gameSettings.rank = itemJson.optInt(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                    gameSettings.total = itemJson.optInt(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                    gameSettings.level = itemJson.optInt(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                    gameSettings.mode = itemJson.optInt(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                    JSONArray tagIdArray = itemJson.optJSONArray(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                    if (tagIdArray != null) {
                                        ArrayList tagIds = new ArrayList();
                                        for (int i4 = 0; i4 < tagIdArray.length(); i4++) {
                                            // optInt turns non-numeric entries into 0, so the id
                                            // list keeps the length of the array.
                                            tagIds.add(Integer.valueOf(tagIdArray.optInt(i4)));
                                        }
                                        gameSettings.items = tagIds;
                                    }
                                    JSONArray productArray = itemJson.optJSONArray(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                    if (productArray != null) {
                                        ArrayList products = new ArrayList();
                                        for (int i5 = 0; i5 < productArray.length(); i5++) {
                                            JSONObject productJson = productArray.optJSONObject(i5);
                                            ProductInfo productInfo = new ProductInfo();
                                            productInfo.name = productJson.optString(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                            productInfo.brand = productJson.optString(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                            productInfo.category = productJson.optString(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                            // The weight is NaN when missing, for the same reason
                                            // as ratio above.
                                            productInfo.weight = productJson.optDouble(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                            productInfo.amount = productJson.optInt(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                            productInfo.summary = productJson.optString(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                            productInfo.sales = productJson.optInt(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                            productInfo.stock = productJson.optInt(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                            productInfo.total = productJson.optInt(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                            productInfo.code = productJson.optString(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                            products.add(productInfo);
                                        }
                                        gameSettings.tags = products;
                                    }
                                    items.add(gameSettings);
                                }
                                groupInfo.members = items;
                            }
                            groups.add(groupInfo);
                        }
                        // Groups are appended with addAll in array order, after any items the
                        // result already holds.
                        goodHomeResult.allItems.addAll(groups);
                    }
                    // A 200 reply with neither array still succeeds, with an empty result.
                    setResultObject(goodHomeResult);
                    return 1;
                }
                return 2;
            } catch (JSONException e) {
                e.printStackTrace();
                return 2;
            }
        }
    }
}
