/*
 * Builds and parses one session HTTP request whose behaviour is picked by the integer type fixed
 * at construction. getBaseUrl, getGetTextParam and getPostTextParam each switch on type to produce
 * the URL and the parameters, and onRawResultContent switches on it again to turn the response
 * text into a status code and an optional result object. Each request carries its target id and
 * the isAlternate flag in fields that those switches read whenever they run. The static parsers
 * and storeUserCredentials are helpers for the paid-live and credential types. Types 0 to 10 have
 * their own branches, and any other type, such as 11, falls to the default branch of every switch.
 */
package app.live.request;

import android.text.TextUtils;

import app.AppGlobals;

import app.crypto8.CipherHelper;

import codec.KeyTextDecoder;

import com.app.anchor.subscription.bean.AnchorSubGearInfo;
import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.common.common.ResultCallback;
import com.app.crash.CrashPrefs;
import com.app.KeyedValueHelpers;
import app.gift.GiftInfo;
import com.app.live.StringDecryptor;
import com.app.live.pay.PaidLiveFetchPrivateKeyRequest$Result;
import com.app.live.pay.PaidLiveFetchRequest$Result;
import com.app.live.uicommon.UiStringDecoder;
import com.app.live.utils.ObfuscatedStrings;
import com.app.livesdk.StringDecoder;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.app.user.account.AccountManager2;
import com.torrovex.video.chat.UrlQueryBuilder;
import com.live.lmaimode.aitext.AIChatRenewMessage$Result;
import com.misatec.net.ChatCallHeartbeatMessage$Result;

import app.crypto9.StringCrypto;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import app.request4.RequestParamEncoder;

import app.room.RoomInfo;

/**
 * Session HTTP request whose URL, parameters and result parsing depend on the request type.
 */
public final class LiveRequestMessage extends SessionManager$BaseSessionHttpMsg2 {
    /**
     * Selects the branch taken in every override and in the four-argument constructor. Because it
     * is final, one instance can never change kind.
     */
    public final int type;
    /**
     * Sent as a parameter by every type's GET map or POST body, under a key that differs by type.
     * The overrides read this mutable field each time they run, so a change made before they are
     * called is picked up.
     */
    public String targetId;
    /**
     * Chooses between two parameter values or URL paths for most types. Type 6 sends it reversed
     * as 0 for true, type 8 as 1 for true, and type 10 as the text of the boolean.
     */
    public boolean isAlternate;

    /**
     * Fixes the type at 0 and passes false to the parent constructor. It stores the fields and
     * callback before build() so that the type-0 URL and POST body can see them, and unlike the
     * four-argument constructor it never calls addSignature().
     */
    public LiveRequestMessage(String targetId, ResultCallback callback, boolean isAlternate) {
        super(false);
        this.type = 0;
        this.targetId = targetId;
        this.isAlternate = isAlternate;
        setCallback(callback);
        build();
    }

    /**
     * Maps a paid-live data object onto a new result. The gold and video type fields are set only
     * when their text is non-empty, so an absent value leaves the result's default. Non-numeric
     * text makes Integer.valueOf throw NumberFormatException out of this method, and the type-3
     * branch of onRawResultContent catches it and returns 2.
     */
    public static PaidLiveFetchRequest$Result parsePaidLiveResult(JSONObject jSONObject) {
        PaidLiveFetchRequest$Result paidLiveFetchRequest$Result = new PaidLiveFetchRequest$Result();
        String description = KeyedValueHelpers.readString("", "", StringDecryptor.decrypt("", ""), jSONObject);
        paidLiveFetchRequest$Result.mDescription = description;
        String password = KeyedValueHelpers.readString("", "", StringDecryptor.decrypt("", ""), jSONObject);
        paidLiveFetchRequest$Result.mPassword = password;
        String goldText = KeyedValueHelpers.readString("", "", StringDecryptor.decrypt("", ""), jSONObject);
        String videoTypeText = KeyedValueHelpers.readString("", "", StringDecryptor.decrypt("", ""), jSONObject);
        // The gold and video type values are read first and converted afterwards, so a number
        // error in either one ends the method before the gift and later fields are filled.
        if (!TextUtils.isEmpty(goldText)) {
            paidLiveFetchRequest$Result.mGold = Integer.valueOf(goldText);
        }
        if (!TextUtils.isEmpty(videoTypeText)) {
            paidLiveFetchRequest$Result.mVideoType = Integer.valueOf(videoTypeText);
        }
        // optJSONObject gives null when the key is absent or not an object, and that null is what
        // GiftInfo.fromJson receives.
        paidLiveFetchRequest$Result.mGift = GiftInfo.fromJson(jSONObject.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
        // The default of 0 makes a missing flag read as not paid, and only the exact value 1
        // counts as paid, so 2 is also false.
        paidLiveFetchRequest$Result.isPay = KeyedValueHelpers.readIntOrDefault("", "", StringDecryptor.decrypt("", ""), jSONObject, 0) == 1;
        paidLiveFetchRequest$Result.mLivebptype = KeyedValueHelpers.readInt("", "", StringDecryptor.decrypt("", ""), jSONObject);
        // Only the value 1 counts as subscribed. Unlike isPay just above, this uses readInt
        // without an explicit default.
        paidLiveFetchRequest$Result.isSubscribe = KeyedValueHelpers.readInt("", "", StringDecryptor.decrypt("", ""), jSONObject) == 1;
        paidLiveFetchRequest$Result.mPayLiveFreeCount = KeyedValueHelpers.readInt("", "", StringDecryptor.decrypt("", ""), jSONObject);
        // Two separately read values are combined into the gear info, with null passed between
        // them.
        paidLiveFetchRequest$Result.mSubGearInfo = AnchorSubGearInfo.create(KeyedValueHelpers.readValue("", "", StringDecryptor.decrypt("", ""), jSONObject), null, KeyedValueHelpers.readValue("", "", StringDecryptor.decrypt("", ""), jSONObject));
        return paidLiveFetchRequest$Result;
    }

    @Override
    public final String getBaseUrl() {
        switch (this.type) {
            case 0: {
                StringBuilder builder = new StringBuilder();
                return RequestParamEncoder.buildStringParam("", "", androidx.work.impl.workers.a_2.m(builder, "", ""), builder);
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
                return androidx.work.impl.workers.a_2.C("", "", androidx.work.impl.workers.a_2.m(builder, "", ""), builder);
            }
            case 5: {
                // The path is picked by isAlternate and then passed through
                // StringCrypto.decryptString with a second value before it is appended to the
                // host.
                StringBuilder sb2 = new StringBuilder().append(ObfuscatedStrings.getHost());
                return sb2.append(StringCrypto.decryptString(this.isAlternate ? StringDecryptor.decrypt("", "") : StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).toString();
            }
            case 6: {
                StringBuilder builder = new StringBuilder();
                return androidx.work.impl.workers.a_2.C("", "", androidx.work.impl.workers.a_2.m(builder, "", ""), builder);
            }
            case 7: {
                StringBuilder builder = new StringBuilder();
                return androidx.work.impl.workers.a_2.C("", "", androidx.work.impl.workers.a_2.m(builder, "", ""), builder);
            }
            case 8: {
                boolean enabled = ObfuscatedStrings.enabled;
                StringBuilder builder = new StringBuilder();
                return KeyedValueHelpers.appendAndBuild("", "", androidx.work.impl.workers.a_2.m(builder, "", ""), builder);
            }
            case 9: {
                StringBuilder builder = new StringBuilder();
                return com.google.android.datatransport.runtime.a_2.o("", "", androidx.work.impl.workers.a_2.m(builder, "", ""), builder);
            }
            case 10: {
                StringBuilder builder = new StringBuilder();
                return RequestParamEncoder.buildStringParam("", "", androidx.work.impl.workers.a_2.m(builder, "", ""), builder);
            }
            // Type 11 and any other value outside 0 to 10 build their URL here.
            default: {
                StringBuilder builder = new StringBuilder();
                return androidx.work.impl.workers.a_2.C("", "", androidx.work.impl.workers.a_2.m(builder, "", ""), builder);
            }
        }
    }

    /**
     * Types 1, 4, 7 and the default return a map here while getPostTextParam returns null for
     * them. Every other type returns null here and supplies a POST body instead, so each type
     * sends its parameters one way only. A new type must fill exactly one of the two.
     */
    @Override
    public final Map getGetTextParam() {
        switch (this.type) {
            case 0:
                // Type 0 sends its parameters through getPostTextParam.
                return null;
            case 1:
                HashMap hashMap = new HashMap();
                hashMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.targetId);
                // The value stored beside targetId is chosen by isAlternate before it is decoded,
                // so both choices share one key.
                hashMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(this.isAlternate ? StringDecryptor.decrypt("", "") : StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                return hashMap;
            case 2:
                return null;
            case 3:
                return null;
            case 4:
                HashMap hashMap2 = new HashMap();
                hashMap2.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.targetId);
                hashMap2.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(this.isAlternate ? StringDecryptor.decrypt("", "") : StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                return hashMap2;
            case 5:
                return null;
            case 6:
                return null;
            case 7:
                HashMap hashMap3 = new HashMap();
                hashMap3.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.targetId);
                hashMap3.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(this.isAlternate ? StringDecryptor.decrypt("", "") : StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                // Type 7 is the only GET branch that also sends the current account's user id,
                // read from AccountManager2 when this method runs.
                hashMap3.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), AccountManager2.instance.getUserId());
                return hashMap3;
            case 8:
                return null;
            case 9:
                return null;
            case 10:
                return null;
            default:
                // The key used for targetId is the return value of
                // AnchorSubJsonUtils.putAccountAndLookup. That call also receives the map itself,
                // so it runs before targetId is put.
                HashMap hashMap4 = new HashMap();
                String decode = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                AccountManager2 accountManager2 = AccountManager2.instance;
                String str = "";
                String str2 = "";
                hashMap4.put(StringDecoder.decode(AnchorSubJsonUtils.putAccountAndLookup(accountManager2, hashMap4, decode, str, str2), StringDecryptor.decrypt("", "")), this.targetId);
                hashMap4.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(this.isAlternate ? StringDecryptor.decrypt("", "") : StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                return hashMap4;
        }
    }

    /**
     * Builds the POST body as a query string from a new HashMap. HashMap does not fix iteration
     * order, so the order of parameters in the body is not guaranteed. Types 1, 4, 7 and the
     * default return null because they use GET parameters.
     */
    @Override
    public final String getPostTextParam() {
        switch (this.type) {
            case 0:
                // Type 0 decodes its keys with UiStringDecoder while most other types use
                // StringDecoder. A key added here should use the same decoder as its neighbours.
                HashMap hashMap = new HashMap();
                String decode = UiStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                AccountManager2 accountManager2 = AccountManager2.instance;
                String str = "";
                String str2 = "";
                hashMap.put(UiStringDecoder.decode(AnchorSubJsonUtils.putAccountAndLookup(accountManager2, hashMap, decode, str, str2), StringDecryptor.decrypt("", "")), this.targetId);
                // This is built the same way as the GET maps of types 1, 4 and 7, but it is sent
                // as a body because type 0 returns null from getGetTextParam.
                hashMap.put(UiStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), UiStringDecoder.decode(this.isAlternate ? StringDecryptor.decrypt("", "") : StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                // UrlQueryBuilder.buildQuery turns the finished map into the body text, so every
                // entry must be in the map before this call.
                return UrlQueryBuilder.buildQuery(hashMap);
            case 1:
                return null;
            case 2:
                // Types 2 and 3 send identical bodies, and only their URLs and response parsing
                // differ.
                HashMap hashMap2 = new HashMap();
                hashMap2.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.targetId);
                // When isAlternate is false the extra entry is left out entirely, not sent with a
                // false value.
                if (this.isAlternate) {
                    AnchorSubJsonUtils.putLookupValue("", "", StringDecryptor.decrypt("", ""), hashMap2, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                }
                return UrlQueryBuilder.buildQuery(hashMap2);
            case 3:
                HashMap hashMap3 = new HashMap();
                hashMap3.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.targetId);
                if (this.isAlternate) {
                    AnchorSubJsonUtils.putLookupValue("", "", StringDecryptor.decrypt("", ""), hashMap3, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                }
                return UrlQueryBuilder.buildQuery(hashMap3);
            case 4:
                return null;
            case 5:
                // Type 5 decodes its only key with StringCrypto, the helper its URL branch also
                // uses.
                HashMap hashMap4 = new HashMap();
                hashMap4.put(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.targetId);
                return UrlQueryBuilder.buildQuery(hashMap4);
            case 6:
                HashMap hashMap5 = new HashMap();
                String decode2 = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                // The flag is reversed, so isAlternate true sends 0 and false sends 1. It then
                // goes to RequestParamEncoder.encodeIntParam together with the map, and the
                // decoded return value of that call becomes the key for targetId.
                int flagValue = this.isAlternate ? 0 : 1;
                String str3 = "";
                String str4 = "";
                hashMap5.put(StringDecoder.decode(RequestParamEncoder.encodeIntParam(flagValue, hashMap5, decode2, str3, str4), StringDecryptor.decrypt("", "")), this.targetId);
                return UrlQueryBuilder.buildQuery(hashMap5);
            case 7:
                return null;
            case 8:
                HashMap hashMap6 = new HashMap();
                hashMap6.put(KeyTextDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.targetId);
                String decoded = KeyTextDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                // Here the mapping is not reversed, so isAlternate true gives 1, the opposite of
                // type 6.
                int alternateValue = this.isAlternate ? 1 : 0;
                String str5 = "";
                androidx.work.impl.workers.a_2.z(new StringBuilder(), alternateValue, str5, hashMap6, decoded);
                return UrlQueryBuilder.buildQuery(hashMap6);
            case 9:
                HashMap hashMap7 = new HashMap();
                // Type 9 decrypts its keys and the isAlternate-chosen value with CipherHelper. The
                // choice is made before decryption, so both values share one key.
                String decrypt2 = CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                String decrypt3 = this.isAlternate ? StringDecryptor.decrypt("", "") : StringDecryptor.decrypt("", "");
                String str7 = "";
                String str8 = "";
                hashMap7.put(decrypt2, CipherHelper.decrypt(decrypt3, StringDecryptor.decrypt(str7, str8)));
                hashMap7.put(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.targetId);
                return UrlQueryBuilder.buildQuery(hashMap7);
            case 10:
                HashMap hashMap8 = new HashMap();
                String decode3 = UiStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                AccountManager2 accountManager22 = AccountManager2.instance;
                String str9 = "";
                String str10 = "";
                hashMap8.put(UiStringDecoder.decode(AnchorSubJsonUtils.putAccountAndLookup(accountManager22, hashMap8, decode3, str9, str10), StringDecryptor.decrypt("", "")), this.targetId);
                // Unlike every other type, isAlternate is sent as the text of the boolean.
                hashMap8.put(UiStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), String.valueOf(this.isAlternate));
                return UrlQueryBuilder.buildQuery(hashMap8);
            // Type 11 and any other value outside 0 to 10 send no body.
            default:
                return null;
        }
    }

    /**
     * Takes the raw response text and stores an int and a string from its data field in
     * CrashPrefs, keyed by the current user id. Empty or null text returns at once, and a
     * JSONException from either parse is printed and nothing is stored. onRawResultContent calls
     * it for type 6 only after the status reads 200.
     */
    public static void storeUserCredentials(String str) {
        if (TextUtils.isEmpty(str)) {
            return;
        }
        try {
            // optString returns the data value as text whether it is a nested object or a JSON
            // string, and that text is parsed a second time just below. A missing data field gives
            // empty text and skips both writes.
            String optString = new JSONObject(str).optString(ObfuscatedStrings.KEY_DATA);
            if (!TextUtils.isEmpty(optString)) {
                JSONObject jSONObject = new JSONObject(optString);
                // optInt and optString fall back to 0 and empty text, so a data object without
                // these fields still writes both entries.
                int optInt = jSONObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                String optString2 = jSONObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                CrashPrefs crashPrefs = CrashPrefs.getInstance(AppGlobals.application);
                AccountManager2 accountManager2 = AccountManager2.instance;
                // The int is written before the string, and both writes use the user id read from
                // AccountManager2 at this moment.
                crashPrefs.putIntPrefixedAlt(optInt, accountManager2.getUserId());
                CrashPrefs.getInstance(AppGlobals.application).putStringPrefixedAlt(accountManager2.getUserId(), optString2);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Only stores the type. No callback, target id, signature or build() call is made, so the
     * caller has to do whatever the request still needs.
     */
    public LiveRequestMessage(boolean sessionFlag, int type) {
        super(sessionFlag);
        this.type = type;
    }

    /**
     * Turns the numeric response code into a private-key result. The codes 801, 9003 and 9004 each
     * return a result with one flag set, even when jSONObject is null. For any other code, a null
     * object gives null, which onRawResultContent reports as 2. For example, code 9004 yields a
     * result whose only set field is mIsPayLiveFreeTimesNotEnough.
     */
    public static PaidLiveFetchPrivateKeyRequest$Result parsePaidLiveKeyResult(int code, JSONObject jSONObject) {
        if (code == 801) {
            PaidLiveFetchPrivateKeyRequest$Result paidLiveFetchPrivateKeyRequest$Result = new PaidLiveFetchPrivateKeyRequest$Result();
            paidLiveFetchPrivateKeyRequest$Result.mIsGoldNotEnough = true;
            return paidLiveFetchPrivateKeyRequest$Result;
        } else if (code == 9003) {
            PaidLiveFetchPrivateKeyRequest$Result paidLiveFetchPrivateKeyRequest$Result2 = new PaidLiveFetchPrivateKeyRequest$Result();
            paidLiveFetchPrivateKeyRequest$Result2.mIsPayLiveNotSubscribe = true;
            return paidLiveFetchPrivateKeyRequest$Result2;
        } else if (code == 9004) {
            PaidLiveFetchPrivateKeyRequest$Result paidLiveFetchPrivateKeyRequest$Result3 = new PaidLiveFetchPrivateKeyRequest$Result();
            paidLiveFetchPrivateKeyRequest$Result3.mIsPayLiveFreeTimesNotEnough = true;
            return paidLiveFetchPrivateKeyRequest$Result3;
        } else if (jSONObject == null) {
            return null;
        } else {
            PaidLiveFetchPrivateKeyRequest$Result paidLiveFetchPrivateKeyRequest$Result4 = new PaidLiveFetchPrivateKeyRequest$Result();
            paidLiveFetchPrivateKeyRequest$Result4.mPassword = KeyedValueHelpers.readString("", "", StringDecryptor.decrypt("", ""), jSONObject);
            String remainGoldText = KeyedValueHelpers.readString("", "", StringDecryptor.decrypt("", ""), jSONObject);
            String paidGoldText = KeyedValueHelpers.readString("", "", StringDecryptor.decrypt("", ""), jSONObject);
            String videoTypeText = KeyedValueHelpers.readString("", "", StringDecryptor.decrypt("", ""), jSONObject);
            // Each number is set only when its text is non-empty. Non-numeric text throws
            // NumberFormatException to the caller, and the type-2 branch catches it and returns 2.
            if (!TextUtils.isEmpty(remainGoldText)) {
                paidLiveFetchPrivateKeyRequest$Result4.mRemainGold = Integer.valueOf(remainGoldText);
            }
            if (!TextUtils.isEmpty(paidGoldText)) {
                paidLiveFetchPrivateKeyRequest$Result4.mPaidGold = Integer.valueOf(paidGoldText);
            }
            if (!TextUtils.isEmpty(videoTypeText)) {
                paidLiveFetchPrivateKeyRequest$Result4.mVideoType = Integer.valueOf(videoTypeText);
            }
            return paidLiveFetchPrivateKeyRequest$Result4;
        }
    }

    /**
     * Passes true to the parent constructor and stores the fields before the switch, so that
     * build() can see them. Types 5 and 11 only set the callback and are neither signed nor built
     * here. Type 7 signs before the callback is set, while the default sets the callback first.
     * Both of those then call build().
     */
    public LiveRequestMessage(String targetId, int type, boolean isAlternate, ResultCallback resultCallback) {
        super(true);
        this.type = type;
        this.targetId = targetId;
        this.isAlternate = isAlternate;
        // Type 11 has its own case here, while every other switch in the class sends it to its
        // default branch.
        switch (type) {
            case 5:
                setCallback(resultCallback);
                return;
            case 7:
                addSignature();
                setCallback(resultCallback);
                build();
                return;
            case 11:
                setCallback(resultCallback);
                return;
            default:
                setCallback(resultCallback);
                addSignature();
                build();
                return;
        }
    }

    /**
     * Parses the raw response text for the current type. Every branch returns 1 where it accepts
     * the response, 2 otherwise, and 16 only for type 9's code 40006. A result object is stored
     * through setResultObject only on the paths that call it, so types 0, 4, 6 and 7 return 1 with
     * no result set.
     */
    @Override
    public final int onRawResultContent(String str) {
        switch (this.type) {
            // Type 0 has no empty-text check. Empty text makes the JSONObject constructor throw
            // JSONException, and that ends in 2.
            case 0:
                try {
                    if (new JSONObject(str).optInt(UiStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) == 200) {
                        return 1;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return 2;
            case 1:
                // The catch covers any Exception, so a type-1 failure in getString or
                // RoomInfo.parse ends in 2, the same as a null room.
                try {
                    JSONObject jSONObject = new JSONObject(str);
                    if (jSONObject.getString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).equals(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))) {
                        RoomInfo parse = RoomInfo.parse(jSONObject.getString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                        if (parse != null) {
                            setResultObject(parse);
                            return 1;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return 2;
            case 2:
                // When isResolvedEmpty reports true for the text, parsing is skipped and the
                // result is 2.
                if (!com.app.beam.data.BeamDataUtils.isResolvedEmpty("", "", StringDecryptor.decrypt("", ""), str)) {
                    try {
                        JSONObject jSONObject2 = new JSONObject(str);
                        // optString gives empty text when the code field is missing, and
                        // Integer.valueOf then throws NumberFormatException, which is caught below
                        // and ends in 2.
                        int intValue = Integer.valueOf(jSONObject2.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))).intValue();
                        // For 801, 9003 and 9004 the data object is never read, so those responses
                        // succeed without one. Any other code reads it with getJSONObject, which
                        // throws JSONException when it is missing and so gives 2.
                        PaidLiveFetchPrivateKeyRequest$Result parsePaidLiveKeyResult = intValue == 801 ? parsePaidLiveKeyResult(intValue, null) : intValue == 9003 ? parsePaidLiveKeyResult(intValue, null) : intValue == 9004 ? parsePaidLiveKeyResult(intValue, null) : parsePaidLiveKeyResult(intValue, jSONObject2.getJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                        if (parsePaidLiveKeyResult != null) {
                            setResultObject(parsePaidLiveKeyResult);
                            return 1;
                        }
                    } catch (JSONException e) {
                        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                        e.toString();
                    } catch (NumberFormatException e) {
                        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                        e.toString();
                    }
                }
                return 2;
            case 3:
                // Type 3 reads its code inside the data object, whereas type 2 reads it at the top
                // level.
                if (!com.app.beam.data.BeamDataUtils.isResolvedEmpty("", "", StringDecryptor.decrypt("", ""), str)) {
                    try {
                        JSONObject jSONObject3 = new JSONObject(str).getJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        // Code 9002 produces a fixed result with mVideoType 1 and mLivebptype 7
                        // without calling parsePaidLiveResult, so no other field of the object is
                        // read.
                        if (jSONObject3.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) == 9002) {
                            PaidLiveFetchRequest$Result paidLiveFetchRequest$Result = new PaidLiveFetchRequest$Result();
                            paidLiveFetchRequest$Result.mVideoType = 1;
                            paidLiveFetchRequest$Result.mLivebptype = 7;
                            setResultObject(paidLiveFetchRequest$Result);
                            return 1;
                        }
                        // A NumberFormatException from parsePaidLiveResult reaches the catch
                        // below, and the result stays unset and 2 is returned.
                        setResultObject(parsePaidLiveResult(jSONObject3));
                        return 1;
                    } catch (JSONException e) {
                        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                        e.toString();
                    } catch (NumberFormatException e) {
                        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                        e.toString();
                    }
                }
                return 2;
            case 4:
                // Type 4 accepts every response without looking at the text.
                return 1;
            case 5:
                // Type 5 returns 2 for a status other than 200. The heartbeat result it builds is
                // stored only on the 200 path.
                if (!TextUtils.isEmpty(str)) {
                    try {
                        JSONObject jSONObject4 = new JSONObject(str);
                        int optInt2 = jSONObject4.optInt(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        ChatCallHeartbeatMessage$Result chatCallHeartbeatMessage$Result = new ChatCallHeartbeatMessage$Result();
                        if (optInt2 == 200) {
                            // The fields come from an object nested two levels under the top,
                            // while code on the next line is copied from the top level.
                            JSONObject optJSONObject = jSONObject4.optJSONObject(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).optJSONObject(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            chatCallHeartbeatMessage$Result.code = jSONObject4.optInt(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            chatCallHeartbeatMessage$Result.acceptTime = optJSONObject.optLong(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            chatCallHeartbeatMessage$Result.countIncome = optJSONObject.optInt(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            chatCallHeartbeatMessage$Result.balance = optJSONObject.optInt(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            chatCallHeartbeatMessage$Result.callStatus = optJSONObject.optInt(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            chatCallHeartbeatMessage$Result.free_type = optJSONObject.optString(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            chatCallHeartbeatMessage$Result.countdown_second = optJSONObject.optInt(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            chatCallHeartbeatMessage$Result.callDuration = optJSONObject.optInt(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            // pullStreamStatus is the only field here given an explicit fallback
                            // of 0.
                            chatCallHeartbeatMessage$Result.pullStreamStatus = optJSONObject.optInt(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0);
                            chatCallHeartbeatMessage$Result.billing_party_total_income = optJSONObject.optInt(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            chatCallHeartbeatMessage$Result.billing_party_call_income = optJSONObject.optInt(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            chatCallHeartbeatMessage$Result.billing_party_gift_income = optJSONObject.optInt(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            setResultObject(chatCallHeartbeatMessage$Result);
                            return 1;
                        }
                    } catch (JSONException e) {
                    }
                }
                return 2;
            case 6:
                if (!TextUtils.isEmpty(str)) {
                    try {
                        if (new JSONObject(str).optInt(ObfuscatedStrings.KEY_STATUS) == 200) {
                            // The credentials are taken by parsing the same raw text again, and no
                            // result object is set for this success.
                            storeUserCredentials(str);
                            return 1;
                        }
                        // On a status other than 200, type 6 stores the raw response text itself
                        // as the result before returning 2.
                        setResultObject(str);
                        return 2;
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                return 2;
            case 7:
                if (!TextUtils.isEmpty(str)) {
                    try {
                        if (new JSONObject(str).optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) == 200) {
                            return 1;
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                return 2;
            case 8:
                if (!TextUtils.isEmpty(str)) {
                    try {
                        JSONObject jSONObject5 = new JSONObject(str);
                        if (jSONObject5.optInt(ObfuscatedStrings.KEY_STATUS) == 200) {
                            return 1;
                        }
                        // On failure, type 8 stores a string taken from a nested object, or empty
                        // text when that object is absent, and returns 2.
                        JSONObject optJSONObject2 = jSONObject5.optJSONObject(KeyTextDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        setResultObject(optJSONObject2 != null ? optJSONObject2.optString(KeyTextDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) : "");
                        return 2;
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                return 2;
            case 9:
                if (!TextUtils.isEmpty(str)) {
                    try {
                        JSONObject jSONObject6 = new JSONObject(str);
                        int optInt3 = jSONObject6.optInt(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        // The code 40006 is checked before the 200 check and is the only path that
                        // returns 16.
                        if (optInt3 == 40006) {
                            return 16;
                        }
                        if (optInt3 != 200) {
                            return 2;
                        }
                        AIChatRenewMessage$Result aIChatRenewMessage$Result = new AIChatRenewMessage$Result();
                        JSONObject optJSONObject3 = jSONObject6.optJSONObject(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        // A 200 response with no data object gets no result and falls through to
                        // 2.
                        if (optJSONObject3 != null) {
                            long optLong = optJSONObject3.optLong(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            int optInt4 = optJSONObject3.optInt(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            aIChatRenewMessage$Result.remainingTime = optLong;
                            aIChatRenewMessage$Result.gold = optInt4;
                            setResultObject(aIChatRenewMessage$Result);
                            return 1;
                        }
                    } catch (JSONException e) {
                    }
                }
                return 2;
            case 10:
                if (!TextUtils.isEmpty(str)) {
                    try {
                        JSONObject jSONObject7 = new JSONObject(str);
                        if (jSONObject7.optInt(UiStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) == 200) {
                            // Type 10 stores the whole parsed response, not a nested part.
                            setResultObject(jSONObject7);
                            return 1;
                        }
                    } catch (JSONException e) {
                    }
                }
                return 2;
            default:
                try {
                    JSONObject jSONObject8 = new JSONObject(str);
                    // getInt and getJSONObject throw JSONException when the field is missing or of
                    // the wrong type, so such responses end in 2. Empty text fails the same way
                    // because this branch has no empty check.
                    if (jSONObject8.getInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) == 200) {
                        JSONObject dataObject = jSONObject8.getJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        if (dataObject != null) {
                            setResultObject(dataObject);
                            return 1;
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return 2;
        }
    }
}
