/*
 * Builds and parses one family of session-based HTTP requests, where the integer type chosen at
 * construction decides every step: getBaseUrl returns that type's endpoint, getGetTextParam or
 * getPostTextParam supplies its parameters, and onRawResultContent turns the reply body into a
 * result stored through setResultObject. The two parameter methods split the types between them:
 * types 7, 16, 19, 24, 25 and 27 get a query map and a null body, while every other type gets a
 * null map and a body string. Most parameter sets centre on targetUid, and several parsers read it
 * back to pick or compare data. Parsers return 1 when the body is accepted and 2 otherwise, and
 * the newcomer parser can also return 13.
 */
package app.dynamic.request;

import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;

import com.zaltemex.net.AICallEndMessage$Result;
import com.app.KeyedValueHelpers;
import com.app.anchor.subscription.bean.AnchorSubBalanceInfo;
import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.anchor.subscription.bean.AnchorSubPayData;
import com.app.common.common.ResultCallback;
import com.app.crash.CrashPaths;
import com.app.dynamic.model.DynamicFeedUserInfo;
import com.app.dynamic.model.SetPayDynamicBean;
import com.app.game.chestrain.MyChestInfoMessage$Result;
import com.app.game.pk.rendabex_team.TeamPKBaseControl;
import com.app.homepage.FondStringCipher;
import com.app.homepage.newcomer.bean.NewcomerAwardInfo;
import com.app.homepage.newcomer.presenter.NewcomerInfoMessage$Result;
import com.app.immsg.bean.ImParamUtils;
import com.app.letter.view.emoji.anchoremoji.AnchorExclusiveEmojiListMessage$Result;
import com.app.letter.view.emoji.roomemoji.RoomEmojiListMessage$Result;
import com.app.live.StringDecryptor;
import com.app.live.activity.dialog.QueryInteractionGiftConfigMessage$InteractionGiftItem;
import com.app.live.activity.dialog.QueryInteractionGiftConfigMessage$Result;
import com.app.live.uicommon.UiStringDecoder;
import com.app.live.utils.AppHelper;
import com.app.live.utils.FeedbackUtils;
import com.app.live.utils.GoodsDetailsMessage$Result;
import com.app.live.utils.ObfuscatedStrings;
import com.app.livesdk.StringDecoder;
import com.app.riskcontrol.RiskChecker;
import com.app.user.account.AccountManager2;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.app.user.account.SessionManager;
import com.app.user.anchor.level.AnchorLevelGrowthMessage$HotList;
import com.app.user.anchor.level.AnchorLevelGrowthMessage$Result;
import com.app.user.guardin.GuardChargeInfo;
import com.app.user.guardin.GuardStage$ChargeStage;
import com.app.user.guardin.GuardStage$GuardSelectTime;
import com.torrovex.video.chat.UrlQueryBuilder;
import app.account.AccountInfo2;
import app.account.RoomInfo;
import app.crypto9.StringCrypto;
import app.exchange.ExchangeItem;
import app.exchange.RoomExchange;
import flavor.CommonFlavorHolder;
import app.crypto2.StringFogCrypto;
import app.AppGlobals;
import codec.KeyCodec;
import app.model7.CommentList;
import app.model7.GameSettings;
import app.model7.Gift;
import app.model7.ProductInfo;
import app.pk2.RendaBexRecommend;
import app.pk2.PkRoomInfo;
import app.request4.RequestParamEncoder;
import app.share2.StatusInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Type values 0 to 28 each have their own branch in every switch below. Any other value reaches
 * the default branches, which send a larger body of session and device values and parse a generic
 * status reply into a StatusInfo.
 */
public final class LiveHttpMessage extends SessionManager$BaseSessionHttpMsg2 {
    /**
     * Subject of the request. Most types send it as their main parameter. Type 19 also uses it as
     * the key that finds the goods entry in the reply, and type 14 compares it with the signed-in
     * user's id. It stays null when the (boolean, int) constructor is used.
     */
    public String targetUid;
    // selects the endpoint, the parameters and the parser used by this message
    public final int type;

    /**
     * Sets only the type and passes the flag straight to the base class. targetUid stays null, and
     * any callback, signature or build step is left to the caller.
     */
    public LiveHttpMessage(boolean z, int i) {
        super(z);
        this.type = i;
    }

    /**
     * The base-class flag is true only for types 10, 18 and 28. Every type gets the callback.
     * Types 10 and 28 also call addSignature, and types 18 and 28 call build before the
     * constructor returns, after type and targetUid are assigned. Type 28 signs before registering
     * the callback, while type 10 signs after.
     */
    public LiveHttpMessage(String str, ResultCallback resultCallback, int i) {
        super((i == 10 || i == 18 || i == 28) ? true : false);
        this.type = i;
        this.targetUid = str;
        switch (i) {
            case 10:
                setCallback(resultCallback);
                addSignature();
                break;
            case 14:
                setCallback(resultCallback);
                break;
            case 18:
                setCallback(resultCallback);
                build();
                break;
            case 28:
                addSignature();
                setCallback(resultCallback);
                build();
                break;
            default:
                setCallback(resultCallback);
        }
    }

    /**
     * Shortcut for type 0 with the base flag true. It signs the message but registers no callback
     * and does not call build.
     */
    public LiveHttpMessage(String str) {
        super(true);
        type = 0;
        targetUid = str;
        addSignature();
    }

    /**
     * Shortcut for type 17 with the base flag false. It registers the callback and builds right
     * away, without a signature.
     */
    public LiveHttpMessage(String str, ResultCallback resultCallback) {
        super(false);
        type = 17;
        targetUid = str;
        setCallback(resultCallback);
        build();
    }

    /**
     * Returns the endpoint for the current type. Most branches create a fresh StringBuilder and
     * pass it, along with fixed pieces, to the helper calls. Types 9 and 12 instead start from the
     * shared host returned by getHost(). Types 14 and 15 go through ImParamUtils.buildUrl, types
     * 19 to 22 through KeyedValueHelpers.buildUrl, and type 24 plus every unknown type through
     * RequestParamEncoder.buildUrl.
     */
    @Override
    public final String getBaseUrl() {
        StringBuilder stringBuilder;
        switch (type) {
            case 0:
                stringBuilder = new StringBuilder();
                // The same StringBuilder instance goes to both the inner and the outer call, so
                // the two share one buffer. A new one is made on every call, so nothing carries
                // over between requests.
                return androidx.work.impl.workers.a_2.C("", "", androidx.work.impl.workers.a_2.m(stringBuilder, "", ""), stringBuilder);
            case 1:
                stringBuilder = new StringBuilder();
                return androidx.work.impl.workers.a_2.h("", "", androidx.work.impl.workers.a_2.m(stringBuilder, "", ""), stringBuilder);
            case 2:
                stringBuilder = new StringBuilder();
                return androidx.work.impl.workers.a_2.C("", "", androidx.work.impl.workers.a_2.m(stringBuilder, "", ""), stringBuilder);
            case 3:
                stringBuilder = new StringBuilder();
                return androidx.work.impl.workers.a_2.C("", "", androidx.work.impl.workers.a_2.m(stringBuilder, "", ""), stringBuilder);
            case 4:
                stringBuilder = new StringBuilder();
                return androidx.work.impl.workers.a_2.C("", "", androidx.work.impl.workers.a_2.m(stringBuilder, "", ""), stringBuilder);
            case 5:
                stringBuilder = new StringBuilder();
                return androidx.work.impl.workers.a_2.C("", "", androidx.work.impl.workers.a_2.m(stringBuilder, "", ""), stringBuilder);
            case 6:
                stringBuilder = new StringBuilder();
                return androidx.work.impl.workers.a_2.C("", "", androidx.work.impl.workers.a_2.m(stringBuilder, "", ""), stringBuilder);
            case 7:
                stringBuilder = new StringBuilder();
                return androidx.work.impl.workers.a_2.C("", "", androidx.work.impl.workers.a_2.m(stringBuilder, "", ""), stringBuilder);
            case 8:
                stringBuilder = new StringBuilder();
                return androidx.work.impl.workers.a_2.C("", "", androidx.work.impl.workers.a_2.m(stringBuilder, "", ""), stringBuilder);
            case 9:
                return android.support.v4.media.a_2.C(ObfuscatedStrings.getHost(), "");
            case 10:
                stringBuilder = new StringBuilder();
                return androidx.work.impl.workers.a_2.C("", "", androidx.work.impl.workers.a_2.m(stringBuilder, "", ""), stringBuilder);
            case 11:
                stringBuilder = new StringBuilder();
                return androidx.work.impl.workers.a_2.C("", "", androidx.work.impl.workers.a_2.m(stringBuilder, "", ""), stringBuilder);
            case 12:
                // Type 12 is the only endpoint joined with plain string concatenation. Its URL is
                // exactly the shared host followed by the newcomer path field.
                return ObfuscatedStrings.getHost() + ObfuscatedStrings.newcomerPath;
            case 13:
                stringBuilder = new StringBuilder();
                return androidx.work.impl.workers.a_2.C("", "", androidx.work.impl.workers.a_2.m(stringBuilder, "", ""), stringBuilder);
            case 14:
                stringBuilder = new StringBuilder();
                return ImParamUtils.buildUrl("", "", androidx.work.impl.workers.a_2.m(stringBuilder, "", ""), stringBuilder);
            case 15:
                stringBuilder = new StringBuilder();
                return ImParamUtils.buildUrl("", "", androidx.work.impl.workers.a_2.m(stringBuilder, "", ""), stringBuilder);
            case 16:
                stringBuilder = new StringBuilder();
                return androidx.work.impl.workers.a_2.C("", "", androidx.work.impl.workers.a_2.m(stringBuilder, "", ""), stringBuilder);
            case 17:
                stringBuilder = new StringBuilder();
                return androidx.work.impl.workers.a_2.C("", "", androidx.work.impl.workers.a_2.m(stringBuilder, "", ""), stringBuilder);
            case 18:
                stringBuilder = new StringBuilder();
                return androidx.work.impl.workers.a_2.C("", "", androidx.work.impl.workers.a_2.m(stringBuilder, "", ""), stringBuilder);
            case 19:
                stringBuilder = new StringBuilder();
                return KeyedValueHelpers.buildUrl("", "", androidx.work.impl.workers.a_2.m(stringBuilder, "", ""), stringBuilder);
            case 20:
                boolean z = ObfuscatedStrings.debugMode;
                stringBuilder = new StringBuilder();
                return KeyedValueHelpers.buildUrl("", "", androidx.work.impl.workers.a_2.m(stringBuilder, "", ""), stringBuilder);
            case 21:
                z = ObfuscatedStrings.debugMode;
                stringBuilder = new StringBuilder();
                return KeyedValueHelpers.buildUrl("", "", androidx.work.impl.workers.a_2.m(stringBuilder, "", ""), stringBuilder);
            case 22:
                z = ObfuscatedStrings.debugMode;
                stringBuilder = new StringBuilder();
                return KeyedValueHelpers.buildUrl("", "", androidx.work.impl.workers.a_2.m(stringBuilder, "", ""), stringBuilder);
            case 23:
                stringBuilder = new StringBuilder();
                return androidx.work.impl.workers.a_2.C("", "", androidx.work.impl.workers.a_2.m(stringBuilder, "", ""), stringBuilder);
            case 24:
                stringBuilder = new StringBuilder();
                return RequestParamEncoder.buildUrl("", "", androidx.work.impl.workers.a_2.m(stringBuilder, "", ""), stringBuilder);
            case 25:
                stringBuilder = new StringBuilder();
                return androidx.work.impl.workers.a_2.C("", "", androidx.work.impl.workers.a_2.m(stringBuilder, "", ""), stringBuilder);
            case 26:
                stringBuilder = new StringBuilder();
                return androidx.work.impl.workers.a_2.C("", "", androidx.work.impl.workers.a_2.m(stringBuilder, "", ""), stringBuilder);
            case 27:
                stringBuilder = new StringBuilder();
                return androidx.work.impl.workers.a_2.C("", "", androidx.work.impl.workers.a_2.m(stringBuilder, "", ""), stringBuilder);
            case 28:
                stringBuilder = new StringBuilder();
                return androidx.work.impl.workers.a_2.C("", "", androidx.work.impl.workers.a_2.m(stringBuilder, "", ""), stringBuilder);
            // Any type outside 0 to 28 lands here and shares the RequestParamEncoder builder with
            // type 24.
            default:
                stringBuilder = new StringBuilder();
                return RequestParamEncoder.buildUrl("", "", androidx.work.impl.workers.a_2.m(stringBuilder, "", ""), stringBuilder);
        }
    }

    /**
     * Supplies query parameters for the six types that send no body: 7, 16, 19, 24, 25 and 27.
     * Every other type returns null here and gets its parameters from getPostTextParam instead. A
     * new HashMap is built on each call, so key order in the map is not fixed.
     */
    @Override
    public final Map getGetTextParam() {
        HashMap hashMap;
        switch (type) {
            case 7:
                hashMap = new HashMap();
                hashMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), targetUid);
                return hashMap;
            case 16:
                hashMap = new HashMap();
                hashMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), targetUid);
                // Type 16 adds a second, fixed pair. The helper below receives the map and this
                // key, so the query carries the target id plus that extra entry.
                String key = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                AnchorSubJsonUtils.putDecodedValue("", "", StringDecryptor.decrypt("", ""), hashMap, key);
                return hashMap;
            case 19:
                hashMap = new HashMap();
                // Type 19 decodes its parameter name with KeyCodec, unlike the other query types.
                hashMap.put(KeyCodec.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), targetUid);
                return hashMap;
            case 24:
                hashMap = new HashMap();
                hashMap.put(UiStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), targetUid);
                // Type 24 also sends the current account's token. It is read from
                // AccountManager2.instance.getCurrentAccount() at the moment the parameters are
                // collected, so it follows whichever account is signed in then.
                hashMap.put(UiStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), AccountManager2.instance.getCurrentAccount().accountToken);
                return hashMap;
            case 25:
                hashMap = new HashMap();
                hashMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), targetUid);
                return hashMap;
            case 27:
                hashMap = new HashMap();
                hashMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), targetUid);
                return hashMap;
            default:
                return null;
        }
    }

    /**
     * Returns the request body for the current type as a query string built from a fresh map.
     * Types whose parameters go in the URL (7, 16, 19, 24, 25, 27) return null. Most branches hold
     * only targetUid under one decoded key. The default branch, used for any type outside 0 to 28,
     * also gathers session, device and app identifiers.
     */
    @Override
    public final String getPostTextParam() {
        String buildQuery;
        HashMap hashMap;
        String key;
        switch (type) {
            case 0:
                hashMap = new HashMap();
                // Type 0, like most of the simple types below, sends only the target id under a
                // single decoded key.
                hashMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), targetUid);
                buildQuery = UrlQueryBuilder.buildQuery(hashMap);
                return buildQuery;
            case 1:
                hashMap = new HashMap();
                // Type 1 decodes its parameter name with StringCrypto, unlike its neighbours.
                hashMap.put(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), targetUid);
                return UrlQueryBuilder.buildQuery(hashMap);
            case 2:
                hashMap = new HashMap();
                hashMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), targetUid);
                return UrlQueryBuilder.buildQuery(hashMap);
            case 3:
                hashMap = new HashMap();
                // The account helper gets the map before targetUid is added, and its return value
                // is decoded into the name under which targetUid goes. So it must run first, and
                // anything it puts into hashMap ends up beside the target id in the body. Types 10
                // and 17 and the default branch use the same pattern.
                key = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                hashMap.put(StringDecoder.decode(AnchorSubJsonUtils.putAccountAndLookup(AccountManager2.instance, hashMap, key, "", ""), StringDecryptor.decrypt("", "")), targetUid);
                return UrlQueryBuilder.buildQuery(hashMap);
            case 4:
                hashMap = new HashMap();
                hashMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), targetUid);
                return UrlQueryBuilder.buildQuery(hashMap);
            case 5:
                hashMap = new HashMap();
                hashMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), targetUid);
                key = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                // Types 5 and 14 return the helper's string directly instead of calling
                // UrlQueryBuilder. By then targetUid is already in the map the helper encodes.
                return AnchorSubJsonUtils.putAccountAndEncode(AccountManager2.instance, hashMap, key, hashMap);
            case 6:
                hashMap = new HashMap();
                hashMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), targetUid);
                // Type 6 adds the alias of the current CommonFlavorHolder.commonFlavor next to the
                // target id.
                hashMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), CommonFlavorHolder.commonFlavor.getAlias());
                return UrlQueryBuilder.buildQuery(hashMap);
            case 7:
                return null;
            case 8:
                hashMap = new HashMap();
                hashMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), targetUid);
                return UrlQueryBuilder.buildQuery(hashMap);
            case 9:
                // A LinkedHashMap keeps entries in insertion order when the query is built. With
                // the single entry here, the output matches what the HashMap branches would give.
                Map linkedHashMap = new LinkedHashMap();
                linkedHashMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), targetUid);
                return UrlQueryBuilder.buildQuery(linkedHashMap);
            case 10:
                hashMap = new HashMap();
                key = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                hashMap.put(StringDecoder.decode(AnchorSubJsonUtils.putAccountAndLookup(AccountManager2.instance, hashMap, key, "", ""), StringDecryptor.decrypt("", "")), targetUid);
                return UrlQueryBuilder.buildQuery(hashMap);
            case 11:
                hashMap = new HashMap();
                key = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                // Type 11 does not store targetUid itself. It hands targetUid, a new StringBuilder
                // and the key to putAppendedValue, so whatever that helper writes into hashMap
                // under key is what the body carries.
                AnchorSubJsonUtils.putAppendedValue(new StringBuilder(), targetUid, "", hashMap, key);
                return UrlQueryBuilder.buildQuery(hashMap);
            case 12:
                hashMap = new HashMap();
                // Types 12 and 20 to 22 decode their parameter names with FondStringCipher. Types
                // 14 and 15 use StringFogCrypto.
                hashMap.put(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), targetUid);
                return UrlQueryBuilder.buildQuery(hashMap);
            case 13:
                hashMap = new HashMap();
                hashMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), targetUid);
                return UrlQueryBuilder.buildQuery(hashMap);
            case 14:
                hashMap = new HashMap();
                hashMap.put(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), targetUid);
                key = StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                return AnchorSubJsonUtils.putAccountAndEncode(AccountManager2.instance, hashMap, key, hashMap);
            case 15:
                hashMap = new HashMap();
                hashMap.put(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), targetUid);
                // Type 15 sends the target id plus one constant pair. Both the key and the value
                // of that pair are decoded on every call.
                hashMap.put(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                return UrlQueryBuilder.buildQuery(hashMap);
            case 16:
                return null;
            case 17:
                hashMap = new HashMap();
                key = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                hashMap.put(StringDecoder.decode(AnchorSubJsonUtils.putAccountAndLookup(AccountManager2.instance, hashMap, key, "", ""), StringDecryptor.decrypt("", "")), targetUid);
                // Type 17 finishes with the same call as the default branch, but with 1 as the
                // first argument, after the account helper has filled the map.
                buildQuery = com.vk.sdk.api.model.b.e(1, hashMap, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), hashMap);
                return buildQuery;
            case 18:
                hashMap = new HashMap();
                String str = targetUid;
                // Type 18 leaves the id out when it is null or empty, so the body may come from an
                // empty map. Every other branch puts targetUid unconditionally.
                if (!TextUtils.isEmpty(str)) {
                    hashMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), str);
                }
                return UrlQueryBuilder.buildQuery(hashMap);
            case 19:
                return null;
            case 20:
                hashMap = new HashMap();
                hashMap.put(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), targetUid);
                buildQuery = UrlQueryBuilder.buildQuery(hashMap);
                return buildQuery;
            case 21:
                hashMap = new HashMap();
                hashMap.put(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), targetUid);
                return UrlQueryBuilder.buildQuery(hashMap);
            case 22:
                hashMap = new HashMap();
                hashMap.put(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), targetUid);
                // Type 22 adds two constant pairs after the target id. Each key and value is
                // decoded on every call.
                hashMap.put(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                hashMap.put(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                return UrlQueryBuilder.buildQuery(hashMap);
            case 23:
                hashMap = new HashMap();
                hashMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), targetUid);
                return UrlQueryBuilder.buildQuery(hashMap);
            case 24:
                return null;
            case 25:
                return null;
            case 26:
                hashMap = new HashMap();
                hashMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), targetUid);
                return UrlQueryBuilder.buildQuery(hashMap);
            case 27:
                return null;
            case 28:
                hashMap = new HashMap();
                hashMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), targetUid);
                buildQuery = UrlQueryBuilder.buildQuery(hashMap);
                return buildQuery;
            default:
                hashMap = new HashMap();
                key = UiStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                // Default branch: the session token from SessionManager.instance goes under the
                // name produced by the account helper, which runs first on the same map. The
                // target id is added right after.
                hashMap.put(UiStringDecoder.decode(AnchorSubJsonUtils.putAccountAndLookup(AccountManager2.instance, hashMap, key, "", ""), StringDecryptor.decrypt("", "")), SessionManager.instance.getToken());
                hashMap.put(UiStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), targetUid);
                key = UiStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                // Each putDecodedValue call puts one constant pair into hashMap under the key
                // decoded just before it.
                ImParamUtils.putDecodedValue("", "", StringDecryptor.decrypt("", ""), hashMap, key);
                key = UiStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                Context applicationContext = AppGlobals.application.getApplicationContext();
                String str2 = FeedbackUtils.appTag;
                // The Android ID is read as a hexadecimal long and cast to int, which keeps only
                // its low 32 bits. For example, "1a2b3c4d5e6f7081" parses, and the int becomes
                // 0x5e6f7081 = 1584361601. A 16-digit id starting with 8 to f is larger than
                // Long.MAX_VALUE, and a null or non-hex id also fails. In those cases the catch
                // leaves i at 0 and the body is still built.
                int i = 0;
                try {
                    i = (int) Long.parseLong(AppHelper.getAndroidId(applicationContext), 16);
                } catch (Exception e) {
                }
                // putIntParam receives that int together with the map and key. Its return value is
                // decoded into the key for the blackbox value added next.
                key = UiStringDecoder.decode(RequestParamEncoder.putIntParam(i, hashMap, key, "", ""), StringDecryptor.decrypt("", ""));
                boolean z = RiskChecker.checking;
                // The blackbox string is read from AppGlobals.commonInfo each time the body is
                // built, not cached in this message.
                hashMap.put(key, AppGlobals.commonInfo.getBlackbox());
                key = UiStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                ImParamUtils.putDecodedValue("", "", StringDecryptor.decrypt("", ""), hashMap, key);
                key = UiStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                // Two more identifiers come from AppGlobals.commonInfo using the application
                // object, each under its own decoded key.
                hashMap.put(key, AppGlobals.commonInfo.getAppsFlyerUID(AppGlobals.application));
                key = UiStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                hashMap.put(key, AppGlobals.commonInfo.getAdjustUID(AppGlobals.application));
                // CrashPaths.basePath is sent as it stands, under its own decoded key.
                hashMap.put(UiStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), CrashPaths.basePath);
                key = UiStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                // This last call receives the completed map and produces the body string returned
                // for all unknown types.
                return com.vk.sdk.api.model.b.e(49252624, hashMap, key, hashMap);
        }
    }

    /**
     * Routes the raw reply body to the parser for the current type and returns its outcome: 1 when
     * accepted, 2 otherwise, and 13 from the newcomer parser in one case. Parsed data is stored
     * through setResultObject, except in the default branch, which assigns mResultObj directly.
     * Types 5 and 13 accept any body without reading it.
     */
    @Override
    public final int onRawResultContent(String str) {
        switch (type) {
            case 0: {
                // i starts at 2, so an empty body, a non-200 status or a JSON error all end as
                // failure. Only a complete parse sets it to 1.
                boolean empty = TextUtils.isEmpty(str);
                int i = 2;
                if (!empty) {
                    try {
                        JSONObject jSONObject = new JSONObject(str);
                        // Success needs the status field to equal 200 and the data object to be
                        // present. A 200 reply without data returns 2 and stores nothing.
                        if (jSONObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) == 200) {
                            JSONObject jSONObject2 = jSONObject.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            if (jSONObject2 != null) {
                                SetPayDynamicBean setPayDynamicBean = new SetPayDynamicBean();
                                setPayDynamicBean.orderId = jSONObject2.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                setPayDynamicBean.payTitle = jSONObject2.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                setPayDynamicBean.payDesc = jSONObject2.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                setPayDynamicBean.videoUrl = jSONObject2.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                setPayDynamicBean.coverUrl = jSONObject2.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                setPayDynamicBean.payTime = jSONObject2.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                setPayDynamicBean.payType = jSONObject2.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                // The amount is read with optInt and then turned into text. A
                                // missing field becomes "0", and a value such as 12.5 becomes
                                // "12".
                                setPayDynamicBean.payAmount = String.valueOf(jSONObject2.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                                setPayDynamicBean.payCurrency = jSONObject2.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                setPayDynamicBean.payRemark = jSONObject2.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                setPayDynamicBean.payStatus = jSONObject2.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                // The user block is optional. Without it the bean is still stored,
                                // with userInfo left unset.
                                JSONObject userObject = jSONObject2.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                if (userObject != null) {
                                    DynamicFeedUserInfo userInfo = new DynamicFeedUserInfo();
                                    userInfo.uid = userObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                    userInfo.nickName = userObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                    userInfo.face = userObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                    // sex is read with optInt, so an absent or non-numeric value
                                    // gives 0, while the other user fields default to empty
                                    // strings.
                                    userInfo.sex = userObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                    setPayDynamicBean.userInfo = userInfo;
                                }
                                setResultObject(setPayDynamicBean);
                                i = 1;
                            }
                        }
                    } catch (JSONException e) {
                        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                        e.getMessage();
                    }
                }
                return i;
            }
            case 1: {
                boolean empty = TextUtils.isEmpty(str);
                int i = 2;
                if (!empty) {
                    try {
                        JSONObject jSONObject = new JSONObject(str);
                        int optInt = jSONObject.optInt(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        // For type 1, a 200 status always stores a result and returns 1, whatever
                        // the inner code. roomid is filled only when that code is 0 and both
                        // nested objects exist; otherwise it keeps its default.
                        AICallEndMessage$Result result = new AICallEndMessage$Result();
                        if (optInt == 200) {
                            JSONObject optJSONObject2 = jSONObject.optJSONObject(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            result.code = jSONObject.optInt(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            if (result.code == 0 && optJSONObject2 != null) {
                                JSONObject optJSONObject3 = optJSONObject2.optJSONObject(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                if (optJSONObject3 != null) {
                                    result.roomid = optJSONObject3.optString(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                }
                            }
                            setResultObject(result);
                            i = 1;
                        }
                    } catch (JSONException e) {
                    }
                }
                return i;
            }
            case 2: {
                boolean empty = TextUtils.isEmpty(str);
                int i = 2;
                if (!empty) {
                    try {
                        // Type 2 only checks the status field and stores no result. Any exception,
                        // including invalid JSON, returns 2.
                        if (new JSONObject(str).optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) == 200) {
                            i = 1;
                        }
                    } catch (Exception e) {
                    }
                }
                return i;
            }
            case 3: {
                boolean empty = TextUtils.isEmpty(str);
                int i = 2;
                if (!empty) {
                    try {
                        JSONObject jSONObject3 = new JSONObject(str);
                        if (jSONObject3.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) == 200) {
                            // Type 3 reads the data object, order id and token with the throwing
                            // getters. A 200 reply missing any of them lands in the catch and
                            // returns 2. The nested product block is optional, and its two codes
                            // default to 0.
                            JSONObject optJSONObject = jSONObject3.getJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            JSONObject jSONObject2 = optJSONObject.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            AnchorSubPayData anchorSubPayData = new AnchorSubPayData();
                            anchorSubPayData.orderId = optJSONObject.getString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            anchorSubPayData.token = optJSONObject.getString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            if (jSONObject2 != null) {
                                anchorSubPayData.productId = jSONObject2.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                JSONObject jSONObject = jSONObject2.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                if (jSONObject != null) {
                                    JSONObject countObject = jSONObject.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                    if (countObject != null) {
                                        anchorSubPayData.code = countObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0);
                                        anchorSubPayData.subCode = countObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0);
                                    }
                                }
                            }
                            setResultObject(anchorSubPayData);
                            i = 1;
                        }
                    } catch (Exception e) {
                    }
                }
                return i;
            }
            case 4: {
                boolean empty = TextUtils.isEmpty(str);
                int i = 2;
                if (!empty) {
                    try {
                        JSONObject jSONObject2 = new JSONObject(str);
                        if (jSONObject2.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) == 200) {
                            JSONObject jSONObject = jSONObject2.getJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            if (jSONObject != null) {
                                // Type 4 succeeds only when this single string field is non-empty,
                                // and it stores that string itself as the result.
                                String value = jSONObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                if (!TextUtils.isEmpty(value)) {
                                    setResultObject(value);
                                    i = 1;
                                }
                            }
                        }
                    } catch (Exception e) {
                    }
                }
                return i;
            }
            // Types 5 and 13 report success without looking at the body, even when it is empty.
            case 5:
                return 1;
            case 6:
                return parseUserInfo(str);
            case 7: {
                boolean empty = TextUtils.isEmpty(str);
                int i = 2;
                if (!empty) {
                    try {
                        // Type 7 skips the status check. A missing data object makes getJSONObject
                        // throw, which is caught and returns 2.
                        JSONObject jSONObject = new JSONObject(str).getJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        MyChestInfoMessage$Result myChestInfoMessage$Result;
                        if (jSONObject == null) {
                            myChestInfoMessage$Result = null;
                        } else {
                            myChestInfoMessage$Result = new MyChestInfoMessage$Result();
                            // An absent coupons field reads as -1, which differs from a real count
                            // of 0.
                            myChestInfoMessage$Result.coupons = jSONObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), -1);
                        }
                        if (myChestInfoMessage$Result != null) {
                            setResultObject(myChestInfoMessage$Result);
                            i = 1;
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                return i;
            }
            case 8: {
                boolean empty = TextUtils.isEmpty(str);
                int i = 2;
                if (!empty) {
                    try {
                        JSONObject jSONObject = new JSONObject(str);
                        // Type 8 succeeds on a 200 status alone and sets no result object.
                        if (jSONObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) == 200) {
                            jSONObject.optJSONObject(ObfuscatedStrings.resultKey);
                            i = 1;
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                return i;
            }
            case 9: {
                // Type 9 checks for null rather than emptiness. A null body stores a null result
                // and returns 1, while an empty or non-JSON body throws and returns 2. get throws
                // when the key is missing, which also ends in 2. When the key is present, its
                // string form goes to RendaBexRecommend.Companion.parseRecommend.
                RendaBexRecommend recommend = null;
                int i = 2;
                try {
                    JSONObject jSONObject;
                    if (str != null) {
                        jSONObject = new JSONObject(str);
                    } else {
                        jSONObject = null;
                    }
                    if (jSONObject != null) {
                        Object obj = jSONObject.get(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        if (obj != null) {
                            recommend = RendaBexRecommend.Companion.parseRecommend(obj.toString());
                        }
                    }
                    setResultObject(recommend);
                    i = 1;
                } catch (Exception e) {
                }
                return i;
            }
            // Types 10 to 28 hand off to the private parsers below, which follow the same 1-or-2
            // convention.
            case 10:
                return parseRoomInfo(str);
            case 11:
                return checkResultCode(str);
            case 12:
                return parseNewcomerInfo(str);
            case 13:
                return 1;
            case 14:
                return parseExclusiveEmojiList(str);
            case 15:
                return parseRoomEmojiList(str);
            case 16:
                return parseNonEmpty(str);
            case 17:
                return parseJsonObject(str);
            case 18:
                return parseInteractionGiftConfig(str);
            case 19:
                return parseGoodsDetails(str);
            case 20:
                return parseGiftPackList(str);
            case 21:
                return parseIntegerListPair(str);
            case 22:
                return parseUserList(str);
            case 23:
                return checkSuccess(str);
            case 24:
                return parseRawString(str);
            case 25:
                return parseMap(str);
            case 26:
                return parseObjectInfo(str);
            case 27:
                return parseAnchorLevelGrowth(str);
            case 28:
                return parseGuardInfo(str);
            default: {
                // Default branch: the stored code is the first field when that equals 200,
                // otherwise the second. For example, a first field of 0 and a second of 4001 gives
                // code 4001 and a return of 2. The message is copied only when the nested flag,
                // which defaults to 1, equals 1.
                int i = 2;
                try {
                    StatusInfo statusInfo = new StatusInfo();
                    JSONObject jSONObject4 = new JSONObject(str);
                    int optInt2 = jSONObject4.optInt(UiStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0);
                    int optInt3 = jSONObject4.optInt(UiStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0);
                    jSONObject4.optString(UiStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "");
                    JSONObject optJSONObject4 = jSONObject4.optJSONObject(UiStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    statusInfo.code = optInt2 == 200 ? optInt2 : optInt3;
                    if (optJSONObject4 != null) {
                        String message = optJSONObject4.optString(UiStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "");
                        if (optJSONObject4.optInt(UiStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 1) == 1) {
                            statusInfo.message = message;
                        }
                    }
                    // The StatusInfo is stored even when the return is 2, so its code and message
                    // are available after a failed request. Only a first field of 200 returns 1.
                    this.mResultObj = statusInfo;
                    if (optInt2 == 200) {
                        i = 1;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return i;
            }
        }
    }

    /**
     * Type 25: any JSON object body is accepted without a status check and converted by
     * AccountInfo2.fromJson. Only a parse error returns 2.
     */
    private int parseMap(String str) {
        if (TextUtils.isEmpty(str)) {
            return 2;
        }
        try {
            setResultObject(AccountInfo2.fromJson(new JSONObject(str)));
            return 1;
        } catch (JSONException e) {
            e.printStackTrace();
            return 2;
        }
    }

    /**
     * Type 24: stores the body string unchanged as the result. Only an empty or null body makes it
     * fail.
     */
    private int parseRawString(String str) {
        if (TextUtils.isEmpty(str)) {
            return 2;
        }
        try {
            setResultObject(str);
            return 1;
        } catch (Exception e) {
            e.printStackTrace();
            return 2;
        }
    }

    /**
     * Type 23: success when the status field is 200, with no result stored. Invalid JSON returns
     * 2.
     */
    private int checkSuccess(String str) {
        if (TextUtils.isEmpty(str)) {
            return 2;
        }
        try {
            if (new JSONObject(str).optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) == 200) {
                return 1;
            }
        } catch (Exception e) {
        }
        return 2;
    }

    /**
     * Type 21: needs status 200 and a data object. It then stores a Pair of one integer field (0
     * when absent) and the list CommentList.fromJsonArray builds from the data's array.
     */
    private int parseIntegerListPair(String str) {
        if (TextUtils.isEmpty(str)) {
            return 2;
        }
        try {
            JSONObject jSONObject = new JSONObject(str);
            JSONObject optJSONObject = jSONObject.optJSONObject(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            if (jSONObject.optInt(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) == 200 && optJSONObject != null) {
                JSONArray optJSONArray = optJSONObject.optJSONArray(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                Integer valueOf = optJSONObject.optInt(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                ArrayList list = CommentList.fromJsonArray(optJSONArray);
                setResultObject(new Pair<>(valueOf, list));
                return 1;
            }
            return 2;
        } catch (JSONException e) {
            e.printStackTrace();
            return 2;
        }
    }

    /**
     * Type 22: under the same rule of status 200 plus a data object, it stores whatever
     * Gift.fromJsonArray returns for the data's array.
     */
    private int parseUserList(String str) {
        if (TextUtils.isEmpty(str)) {
            return 2;
        }
        try {
            JSONObject jSONObject = new JSONObject(str);
            JSONObject optJSONObject = jSONObject.optJSONObject(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            if (jSONObject.optInt(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) == 200 && optJSONObject != null) {
                setResultObject(Gift.fromJsonArray(optJSONObject.optJSONArray(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))));
                return 1;
            }
            return 2;
        } catch (JSONException e) {
            e.printStackTrace();
            return 2;
        }
    }

    /**
     * Type 18: the result object is stored whenever the body parses as JSON, even when the return
     * is 2, so a failed reply still leaves an empty result. Success needs the outer object, a
     * nested status equal to 0 and a data object. The switch value and the gift list are each read
     * only when their keys exist.
     */
    private int parseInteractionGiftConfig(String str) {
        boolean empty = TextUtils.isEmpty(str);
        int i = 2;
        if (!empty) {
            try {
                JSONObject jSONObject = new JSONObject(str);
                QueryInteractionGiftConfigMessage$Result queryInteractionGiftConfigMessage$Result = new QueryInteractionGiftConfigMessage$Result();
                if (jSONObject.has(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))) {
                    JSONObject jSONObject2 = jSONObject.getJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    if (jSONObject2.has(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))
                            && jSONObject2.getInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) == 0
                            && jSONObject2.has(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))) {
                        JSONObject dataObject = jSONObject2.getJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        if (dataObject.has(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))) {
                            queryInteractionGiftConfigMessage$Result.switchValue = dataObject.getInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        }
                        if (dataObject.has(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))) {
                            JSONArray jSONArray = dataObject.getJSONArray(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            queryInteractionGiftConfigMessage$Result.interactionGifts = new ArrayList<>();
                            for (int index = 0; index < jSONArray.length(); index++) {
                                // getJSONObject throws on a non-object entry. That aborts the
                                // whole parse before the result is stored, and the method returns
                                // 2.
                                JSONObject jSONObject3 = jSONArray.getJSONObject(index);
                                QueryInteractionGiftConfigMessage$InteractionGiftItem interactionGiftItem = new QueryInteractionGiftConfigMessage$InteractionGiftItem();
                                interactionGiftItem.id = jSONObject3.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                interactionGiftItem.name = jSONObject3.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                interactionGiftItem.img = jSONObject3.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                interactionGiftItem.giftImg = jSONObject3.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                interactionGiftItem.program = jSONObject3.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                // valid defaults to true when an item leaves it out. The string
                                // fields default to empty.
                                interactionGiftItem.valid = jSONObject3.optBoolean(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), true);
                                queryInteractionGiftConfigMessage$Result.interactionGifts.add(interactionGiftItem);
                            }
                        }
                        i = 1;
                    }
                }
                setResultObject(queryInteractionGiftConfigMessage$Result);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return i;
    }

    /**
     * Type 19: targetUid doubles as the key of the goods entry inside the data object and is
     * copied into the result's id. A 200 reply without that entry returns 2.
     */
    private int parseGoodsDetails(String str) {
        String str2 = this.targetUid;
        if (TextUtils.isEmpty(str)) {
            return 2;
        }
        try {
            JSONObject optJSONObject;
            JSONObject jSONObject = new JSONObject(str);
            if (jSONObject.optInt(KeyCodec.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) == 200) {
                optJSONObject = jSONObject.optJSONObject(KeyCodec.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                if (optJSONObject != null) {
                    optJSONObject = optJSONObject.optJSONObject(str2);
                    if (optJSONObject != null) {
                        GoodsDetailsMessage$Result goodsDetailsMessage$Result = new GoodsDetailsMessage$Result();
                        goodsDetailsMessage$Result.id = str2;
                        goodsDetailsMessage$Result.name = optJSONObject.optString(KeyCodec.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        goodsDetailsMessage$Result.des = optJSONObject.optString(KeyCodec.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        setResultObject(goodsDetailsMessage$Result);
                        return 1;
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return 2;
    }

    /**
     * Type 20: needs status 200 and a data object. It builds a list of GameSettings from the
     * data's array, each with an optional integer list and an optional list of ProductInfo,
     * keeping the array's order.
     */
    private int parseGiftPackList(String str) {
        if (TextUtils.isEmpty(str)) {
            return 2;
        }
        try {
            JSONObject jSONObject = new JSONObject(str);
            JSONObject optJSONObject2 = jSONObject.optJSONObject(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            if (jSONObject.optInt(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) != 200 || optJSONObject2 == null) {
                return 2;
            }
            JSONArray optJSONArray2 = optJSONObject2.optJSONArray(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            if (optJSONArray2 != null) {
                ArrayList arrayList2 = new ArrayList();
                for (int i = 0; i < optJSONArray2.length(); i++) {
                    JSONObject optJSONObject3 = optJSONArray2.optJSONObject(i);
                    GameSettings gameSettings2 = new GameSettings();
                    // Each game entry reads its text fields with optString (empty when absent),
                    // ratio with optDouble (NaN when absent) and the counters with optInt (0 when
                    // absent).
                    gameSettings2.title = optJSONObject3.optString(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    gameSettings2.description = optJSONObject3.optString(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    gameSettings2.iconUrl = optJSONObject3.optString(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    gameSettings2.ratio = optJSONObject3.optDouble(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    gameSettings2.token = optJSONObject3.optString(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    gameSettings2.score = optJSONObject3.optInt(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    gameSettings2.rank = optJSONObject3.optInt(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    gameSettings2.total = optJSONObject3.optInt(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    gameSettings2.level = optJSONObject3.optInt(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    gameSettings2.mode = optJSONObject3.optInt(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    JSONArray optJSONArray3 = optJSONObject3.optJSONArray(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    if (optJSONArray3 != null) {
                        ArrayList arrayList3 = new ArrayList();
                        for (int i2 = 0; i2 < optJSONArray3.length(); i2++) {
                            // optInt returns 0 for a non-numeric element, so the integer list
                            // always matches the array's length.
                            arrayList3.add(Integer.valueOf(optJSONArray3.optInt(i2)));
                        }
                        gameSettings2.items = arrayList3;
                    }
                    JSONArray optJSONArray4 = optJSONObject3.optJSONArray(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    if (optJSONArray4 != null) {
                        ArrayList arrayList = new ArrayList();
                        for (int i3 = 0; i3 < optJSONArray4.length(); i3++) {
                            JSONObject optJSONObject4 = optJSONArray4.optJSONObject(i3);
                            ProductInfo productInfo = new ProductInfo();
                            productInfo.name = optJSONObject4.optString(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            productInfo.brand = optJSONObject4.optString(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            productInfo.category = optJSONObject4.optString(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            // weight falls back to NaN and the integer fields to 0 when absent.
                            // The text fields fall back to empty strings.
                            productInfo.weight = optJSONObject4.optDouble(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            productInfo.amount = optJSONObject4.optInt(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            productInfo.sales = optJSONObject4.optInt(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            productInfo.summary = optJSONObject4.optString(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            productInfo.stock = optJSONObject4.optInt(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            productInfo.total = optJSONObject4.optInt(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            productInfo.code = optJSONObject4.optString(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            arrayList.add(productInfo);
                        }
                        gameSettings2.tags = arrayList;
                    }
                    arrayList2.add(gameSettings2);
                }
                setResultObject(arrayList2);
            }
            return 1;
        } catch (JSONException e) {
            e.printStackTrace();
            return 2;
        }
    }

    /**
     * Type 17: on status 200 the whole parsed JSONObject becomes the result, and the caller reads
     * its fields.
     */
    private int parseJsonObject(String str) {
        if (TextUtils.isEmpty(str)) {
            return 2;
        }
        try {
            JSONObject jSONObject = new JSONObject(str);
            if (jSONObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) == 200) {
                setResultObject(jSONObject);
                return 1;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return 2;
    }

    /**
     * Type 16: any non-empty body counts as success, and no result is stored.
     */
    private int parseNonEmpty(String str) {
        if (TextUtils.isEmpty(str)) {
            return 2;
        }
        return 1;
    }

    /**
     * Type 15: needs status 200 and a data object. It then parses two emoji groups with
     * RoomExchange.parse and stores them together. A 200 reply without data returns 2.
     */
    private int parseRoomEmojiList(String str) {
        if (TextUtils.isEmpty(str)) {
            return 2;
        }
        try {
            JSONObject jSONObject = new JSONObject(str);
            if (jSONObject.optInt(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) == 200) {
                RoomEmojiListMessage$Result roomEmojiListMessage$Result = new RoomEmojiListMessage$Result();
                JSONObject optJSONObject = jSONObject.optJSONObject(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                if (optJSONObject == null) {
                    return 2;
                }
                roomEmojiListMessage$Result.funnyEmj = RoomExchange.parse(optJSONObject.optJSONObject(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                // Both groups are parsed even when one key is missing; whatever RoomExchange.parse
                // returns for a null object becomes that field.
                roomEmojiListMessage$Result.diyEmj = RoomExchange.parse(optJSONObject.optJSONObject(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                setResultObject(roomEmojiListMessage$Result);
                return 1;
            }
        } catch (JSONException e) {
        }
        return 2;
    }

    /**
     * Type 14: reads the subscription flag (true only for 1, with 0 when absent) and two emoji
     * groups. It then marks every item in both groups as selected before storing the result.
     */
    private int parseExclusiveEmojiList(String str) {
        if (TextUtils.isEmpty(str)) {
            return 2;
        }
        try {
            JSONObject jSONObject = new JSONObject(str);
            if (jSONObject.optInt(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) == 200) {
                AnchorExclusiveEmojiListMessage$Result anchorExclusiveEmojiListMessage$Result = new AnchorExclusiveEmojiListMessage$Result();
                JSONObject optJSONObject = jSONObject.optJSONObject(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                if (optJSONObject == null) {
                    return 2;
                }
                anchorExclusiveEmojiListMessage$Result.mIsSubscribe = optJSONObject.optInt(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0) == 1;
                anchorExclusiveEmojiListMessage$Result.funnyEmj = RoomExchange.parse(optJSONObject.optJSONObject(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                anchorExclusiveEmojiListMessage$Result.diyEmj = RoomExchange.parse(optJSONObject.optJSONObject(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                RoomExchange funnyEmj = anchorExclusiveEmojiListMessage$Result.funnyEmj;
                if (funnyEmj != null) {
                    List items = funnyEmj.items;
                    if (items != null) {
                        Iterator iterator = items.iterator();
                        while (iterator.hasNext()) {
                            ((ExchangeItem) iterator.next()).selected = true;
                        }
                    }
                }
                RoomExchange diyEmj = anchorExclusiveEmojiListMessage$Result.diyEmj;
                if (diyEmj != null) {
                    List items = diyEmj.items;
                    if (items != null) {
                        Iterator iterator = items.iterator();
                        while (iterator.hasNext()) {
                            ((ExchangeItem) iterator.next()).selected = true;
                        }
                    }
                }
                // The own-made group is adjusted only when the requested uid equals the signed-in
                // user's id. Each item there that is enabled but not visible gets checked and
                // pinned set to true; the rest keep their parsed values.
                if (TextUtils.equals(this.targetUid, AccountManager2.instance.getUserId())) {
                    RoomExchange ownDiyEmj = anchorExclusiveEmojiListMessage$Result.diyEmj;
                    if (ownDiyEmj != null) {
                        List items = ownDiyEmj.items;
                        if (items != null) {
                            for (ExchangeItem exchangeItem3 : (List<ExchangeItem>) items) {
                                if (!(exchangeItem3.visible || !exchangeItem3.enabled)) {
                                    exchangeItem3.checked = true;
                                    exchangeItem3.pinned = true;
                                }
                            }
                        }
                    }
                }
                setResultObject(anchorExclusiveEmojiListMessage$Result);
                return 1;
            }
        } catch (JSONException e) {
        }
        return 2;
    }

    /**
     * Type 12: on status 200, a zero flag in the data object returns 13 before anything else is
     * read, a third outcome apart from success and failure. Otherwise the award array is required
     * and the letter fields are optional. The result is stored, and 1 returned, only when the
     * award object exists.
     */
    private int parseNewcomerInfo(String str) {
        if (TextUtils.isEmpty(str)) {
            return 2;
        }
        try {
            JSONObject jSONObject = new JSONObject(str);
            if (jSONObject.optInt(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) == 200) {
                JSONObject optJSONObject = jSONObject.optJSONObject(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                if (optJSONObject.optInt(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) == 0) {
                    return 13;
                }
                JSONArray optJSONArray = optJSONObject.optJSONArray(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                JSONObject optJSONObject2 = optJSONObject.optJSONObject(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                if (optJSONArray == null) {
                    return 2;
                }
                NewcomerInfoMessage$Result newcomerInfoMessage$Result = new NewcomerInfoMessage$Result();
                ArrayList<NewcomerAwardInfo> arrayList = new ArrayList<>();
                // Each award entry contributes its image, count and name as strings, so count
                // stays text rather than a number.
                for (int i = 0; i < optJSONArray.length(); i++) {
                    JSONObject optJSONObject3 = optJSONArray.optJSONObject(i);
                    NewcomerAwardInfo newcomerAwardInfo = new NewcomerAwardInfo();
                    newcomerAwardInfo.setImg(optJSONObject3.optString(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                    newcomerAwardInfo.setCount(optJSONObject3.optString(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                    newcomerAwardInfo.setName(optJSONObject3.optString(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                    arrayList.add(newcomerAwardInfo);
                }
                if (optJSONObject2 != null) {
                    newcomerInfoMessage$Result.letterContent = optJSONObject2.optString(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    newcomerInfoMessage$Result.letterBgUrl = optJSONObject2.optString(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    newcomerInfoMessage$Result.letterH5Link = optJSONObject2.optString(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                }
                JSONObject awardObject = optJSONObject.optJSONObject(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                if (awardObject != null) {
                    JSONObject optJSONObject4 = awardObject.optJSONObject(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    if (optJSONObject4 != null) {
                        newcomerInfoMessage$Result.invitationIcon = optJSONObject4.optString(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        newcomerInfoMessage$Result.invitationUid = optJSONObject4.optString(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        newcomerInfoMessage$Result.invitationName = optJSONObject4.optString(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        newcomerInfoMessage$Result.invitationSex = optJSONObject4.optInt(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    }
                    // awardInfos is attached only inside the award-object branch, together with
                    // the award text and the two status values.
                    newcomerInfoMessage$Result.awardInfos = arrayList;
                    newcomerInfoMessage$Result.awardContent = awardObject.optString(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    newcomerInfoMessage$Result.auto_award_status = awardObject.optInt(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    newcomerInfoMessage$Result.apply_status = awardObject.optInt(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    setResultObject(newcomerInfoMessage$Result);
                    return 1;
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return 2;
    }

    /**
     * Type 11: logs a decoded prefix joined with the raw body through TeamPKBaseControl.log before
     * any check. Even a null body is logged, appearing as the text null. After that, success means
     * status 200.
     */
    private int checkResultCode(String str) {
        StringBuilder stringBuilder = new StringBuilder();
        TeamPKBaseControl.log(stringBuilder.append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).append(str).toString());
        if (TextUtils.isEmpty(str)) {
            return 2;
        }
        int optInt;
        try {
            optInt = new JSONObject(str).optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        } catch (JSONException e) {
            e.printStackTrace();
            return 2;
        }
        if (optInt == 200) {
            return 1;
        }
        return 2;
    }

    /**
     * Type 10: on status 200, builds a PkRoomInfo from the object under the shared result key.
     * That object is passed as null when the key is absent.
     */
    private int parseRoomInfo(String str) {
        if (TextUtils.isEmpty(str)) {
            return 2;
        }
        try {
            JSONObject jSONObject = new JSONObject(str);
            if (jSONObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) == 200) {
                JSONObject optJSONObject = jSONObject.optJSONObject(ObfuscatedStrings.resultKey);
                setResultObject(new PkRoomInfo(optJSONObject));
                return 1;
            }
        } catch (JSONException e) {
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            e.toString();
        }
        return 2;
    }

    /**
     * Type 28: several numeric fields arrive as strings and go through Integer.parseInt with a
     * decoded fallback. A non-numeric value raises NumberFormatException, which is caught and
     * returns 2.
     */
    private int parseGuardInfo(String str) {
        if (TextUtils.isEmpty(str)) {
            return 2;
        }
        try {
            JSONObject jSONObject = new JSONObject(str);
            if (jSONObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) == 200) {
                JSONObject optJSONObject = jSONObject.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                if (optJSONObject != null) {
                    GuardChargeInfo guardChargeInfo = new GuardChargeInfo();
                    // coinBalance uses the decoded default when the field is absent, but an
                    // explicit non-numeric value ends the whole parse.
                    guardChargeInfo.coinBalance = Integer.parseInt(optJSONObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                    optJSONObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    Long.parseLong(optJSONObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                    // price is read with optInt directly, giving 0 when absent, unlike the
                    // string-parsed fields around it.
                    guardChargeInfo.price = optJSONObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    int parseInt = Integer.parseInt(optJSONObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                    int i = 0;
                    // hasGuard is true only when that field parses to exactly 1.
                    guardChargeInfo.hasGuard = parseInt == 1;
                    Integer.parseInt(optJSONObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                    guardChargeInfo.guardDuration = Integer.parseInt(optJSONObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                    Integer.parseInt(optJSONObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                    ArrayList arrayList = new ArrayList();
                    // stageList is attached before it is filled, so the stored result holds every
                    // stage the loop adds. Entries that are not objects are skipped.
                    guardChargeInfo.stageList = arrayList;
                    JSONArray optJSONArray = optJSONObject.optJSONArray(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    if (optJSONArray != null) {
                        for (; i < optJSONArray.length(); i++) {
                            JSONObject optJSONObject2 = optJSONArray.optJSONObject(i);
                            if (optJSONObject2 != null) {
                                GuardStage$ChargeStage chargeStage = new GuardStage$ChargeStage();
                                chargeStage.setType(optJSONObject2.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                                // Each stage's options come from parseGuardSelectTimes, which
                                // returns an empty list for a missing array.
                                chargeStage.setList(parseGuardSelectTimes(optJSONObject2.optJSONArray(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))));
                                arrayList.add(chargeStage);
                            }
                        }
                    }
                    setResultObject(guardChargeInfo);
                }
                return 1;
            }
            return 2;
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (NumberFormatException e2) {
            e2.printStackTrace();
        }
        return 2;
    }

    /**
     * Type 27: no status check. The data object goes to parseAnchorLevelGrowthResult, and only a
     * missing data object or invalid JSON returns 2.
     */
    private int parseAnchorLevelGrowth(String str) {
        if (TextUtils.isEmpty(str)) {
            return 2;
        }
        try {
            AnchorLevelGrowthMessage$Result parseResult = parseAnchorLevelGrowthResult(new JSONObject(str).optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
            if (parseResult != null) {
                setResultObject(parseResult);
                return 1;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return 2;
    }

    /**
     * Type 26: status 200 and a data object are required. RoomInfo.parseList converts the object,
     * and its return value becomes the result.
     */
    private int parseObjectInfo(String str) {
        if (TextUtils.isEmpty(str)) {
            return 2;
        }
        try {
            JSONObject jSONObject = new JSONObject(str);
            if (jSONObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) != 200) {
                return 2;
            }
            jSONObject = jSONObject.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            if (jSONObject == null) {
                return 2;
            }
            setResultObject(RoomInfo.parseList(jSONObject));
            return 1;
        } catch (JSONException e) {
            e.printStackTrace();
            return 2;
        }
    }

    /**
     * Type 6: copies count, unit and name from the data object, each defaulting to an empty
     * string. It succeeds only when all three are non-empty, so a missing unit block fails the
     * parse. Any exception returns 2.
     */
    private int parseUserInfo(String str) {
        if (TextUtils.isEmpty(str)) {
            return 2;
        }
        try {
            JSONObject jSONObject = new JSONObject(str);
            if (jSONObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) == 200) {
                JSONObject optJSONObject = jSONObject.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                if (optJSONObject != null) {
                    AnchorSubBalanceInfo anchorSubBalanceInfo = new AnchorSubBalanceInfo();
                    anchorSubBalanceInfo.count = optJSONObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "");
                    jSONObject = optJSONObject.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    if (jSONObject != null) {
                        anchorSubBalanceInfo.unit = jSONObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "");
                    }
                    anchorSubBalanceInfo.name = optJSONObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "");
                    if (TextUtils.isEmpty(anchorSubBalanceInfo.name) || TextUtils.isEmpty(anchorSubBalanceInfo.count) || TextUtils.isEmpty(anchorSubBalanceInfo.unit)) {
                        return 2;
                    }
                    setResultObject(anchorSubBalanceInfo);
                    return 1;
                }
            }
        } catch (Exception e) {
        }
        return 2;
    }

    /**
     * Returns null only for a null input; otherwise the four totals are always filled through the
     * keyed helpers. userList is assigned only when the array is present and non-empty, so an
     * empty array leaves the field at its default.
     */
    public static AnchorLevelGrowthMessage$Result parseAnchorLevelGrowthResult(JSONObject jSONObject) {
        if (jSONObject == null) {
            return null;
        }
        AnchorLevelGrowthMessage$Result anchorLevelGrowthMessage$Result = new AnchorLevelGrowthMessage$Result();
        anchorLevelGrowthMessage$Result.videolength = AnchorSubJsonUtils.getLongValue("", "", StringDecryptor.decrypt("", ""), jSONObject);
        anchorLevelGrowthMessage$Result.gifter = KeyedValueHelpers.optKeyedInt("", "", StringDecryptor.decrypt("", ""), jSONObject);
        anchorLevelGrowthMessage$Result.watchnumpv = KeyedValueHelpers.optKeyedInt("", "", StringDecryptor.decrypt("", ""), jSONObject);
        anchorLevelGrowthMessage$Result.gold = KeyedValueHelpers.optKeyedInt("", "", StringDecryptor.decrypt("", ""), jSONObject);
        JSONArray jsonArray = AnchorSubJsonUtils.getJsonArray("", "", StringDecryptor.decrypt("", ""), jSONObject);
        if (!(jsonArray == null || jsonArray.length() <= 0)) {
            ArrayList<AnchorLevelGrowthMessage$HotList> arrayList = new ArrayList<>();
            for (int i = 0; i < jsonArray.length(); i++) {
                AnchorLevelGrowthMessage$HotList anchorLevelGrowthMessage$HotList;
                // Entries that are not objects produce no item and are dropped, so userList can be
                // shorter than the array.
                JSONObject optJSONObject = jsonArray.optJSONObject(i);
                if (optJSONObject == null) {
                    anchorLevelGrowthMessage$HotList = null;
                } else {
                    anchorLevelGrowthMessage$HotList = new AnchorLevelGrowthMessage$HotList();
                    anchorLevelGrowthMessage$HotList.uid = KeyedValueHelpers.optKeyedString("", "", StringDecryptor.decrypt("", ""), optJSONObject);
                    anchorLevelGrowthMessage$HotList.gold = KeyedValueHelpers.optKeyedInt("", "", StringDecryptor.decrypt("", ""), optJSONObject);
                    anchorLevelGrowthMessage$HotList.uname = KeyedValueHelpers.optKeyedString("", "", StringDecryptor.decrypt("", ""), optJSONObject);
                    anchorLevelGrowthMessage$HotList.face = KeyedValueHelpers.optKeyedString("", "", StringDecryptor.decrypt("", ""), optJSONObject);
                    // is_verified uses optString with a decoded fallback instead of the keyed
                    // helpers used for its neighbours.
                    anchorLevelGrowthMessage$HotList.is_verified = optJSONObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    anchorLevelGrowthMessage$HotList.sex = KeyedValueHelpers.optKeyedString("", "", StringDecryptor.decrypt("", ""), optJSONObject);
                    anchorLevelGrowthMessage$HotList.relation = KeyedValueHelpers.optKeyedString("", "", StringDecryptor.decrypt("", ""), optJSONObject);
                    anchorLevelGrowthMessage$HotList.badgeUrl = KeyedValueHelpers.optKeyedString("", "", StringDecryptor.decrypt("", ""), optJSONObject);
                    // isThanks defaults to 0 when the entry leaves it out.
                    anchorLevelGrowthMessage$HotList.isThanks = KeyedValueHelpers.optKeyedIntOrDefault("", "", StringDecryptor.decrypt("", ""), optJSONObject, 0);
                }
                if (anchorLevelGrowthMessage$HotList != null) {
                    arrayList.add(anchorLevelGrowthMessage$HotList);
                }
            }
            anchorLevelGrowthMessage$Result.userList = arrayList;
        }
        return anchorLevelGrowthMessage$Result;
    }

    /**
     * Never returns null: a null array gives an empty list. Entries that are not objects are
     * skipped, so the list can be shorter than the array. Each item takes type, self-select flag,
     * stage id, stage text, price and discount price, with 0 or an empty string for any missing
     * field.
     */
    public static ArrayList parseGuardSelectTimes(JSONArray jSONArray) {
        ArrayList arrayList = new ArrayList();
        if (jSONArray != null) {
            for (int i = 0; i < jSONArray.length(); i++) {
                JSONObject optJSONObject = jSONArray.optJSONObject(i);
                if (optJSONObject != null) {
                    GuardStage$GuardSelectTime guardSelectTime = new GuardStage$GuardSelectTime();
                    guardSelectTime.setType(optJSONObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                    guardSelectTime.setSelfSelect(optJSONObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                    guardSelectTime.setStageId(optJSONObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                    guardSelectTime.setStage(optJSONObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                    guardSelectTime.setPrice(optJSONObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                    guardSelectTime.setDiscountPrice(optJSONObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                    arrayList.add(guardSelectTime);
                }
            }
        }
        return arrayList;
    }
}
