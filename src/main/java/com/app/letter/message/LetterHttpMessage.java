/*
 * Builds and parses every request of one HTTP message class, in which the integer messageType
 * picks the URL, the GET or POST parameters and the way the response body is turned into a result.
 * The constructors fix messageType and usually put a String id into payload; types outside 0 to 19
 * instead expect a GroupDetailBo there. getBaseUrl, getGetTextParam and getPostTextParam read
 * messageType and payload to describe the request. onRawResultContent, or the private parser it
 * hands off to, returns an int code (1 on success, 2 for a general failure, other values for
 * particular server statuses) and passes any parsed object to setResultObject. payload must be set
 * before parameters are built, and the default response branch writes back into that same payload
 * object.
 */
package com.app.letter.message;

import android.text.TextUtils;

import cipher.KeyCipher;
import com.app.KeyedValueHelpers;
import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.beam.data.BeamDataUtils;
import com.app.chat.CipherHelper;
import com.app.common.common.ResultCallback;
import com.app.crash.CrashPrefs;
import com.app.immsg.bean.BeanHelper;
import com.app.letter.message.rong.MessageJsonCodec;
import com.app.letter.util.MessageContentUtil;
import com.app.letter.view.BO.CodeValueBo;
import com.app.letter.view.BO.GroupDetailBo;
import com.app.letter.view.BO.LetterConfig;
import com.app.letter.view.chat.LetterChatResultListener;
import com.app.live.StringDecryptor;
import com.app.live.utils.ObfuscatedStrings;
import com.app.livesdk.StringDecoder;
import com.app.user.account.AccountManager2;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.torrovex.video.chat.UrlQueryBuilder;
import com.live.imutil.IMBridgeHelper;
import crypto.KeyCrypto;
import app.gift.GiftInfo;
import app.AppGlobals;
import app.letter.model.UserProfile;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One instance describes one request. messageType is final, so a given object always uses the same
 * URL, parameter and parsing branch, while payload is public and can still change after
 * construction.
 */
public final class LetterHttpMessage extends SessionManager$BaseSessionHttpMsg2 {
    // Selects the endpoint, the request parameters and the response parser.
    public final int messageType;
    /**
     * Request input read by the parameter builders. Every branch of getGetTextParam and
     * getPostTextParam that reads it casts it to String, except the default branch, which casts it
     * to GroupDetailBo and reads its owner. The default branch of onRawResultContent also writes
     * quota and deadline into it. The (boolean, int) constructor leaves it null, so callers of
     * that constructor must assign it before parameters are built, or the puts receive null and
     * the default branch throws on getOwner().
     */
    public Object payload;

    /**
     * Sets only the base flag and the type. It does not set a callback, add a signature or call
     * build, so all of that, and filling payload, is left to the code that creates the object.
     */
    public LetterHttpMessage(boolean needAuth, int type) {
        super(needAuth);
        this.messageType = type;
    }

    /**
     * Constructor for requests keyed by one id string, stored as payload before any signing or
     * building happens. The base flag is false only for types 6 and 14. Worked cases: type 6 gives
     * super(false), the callback, addSignature and build; type 11 gives super(true), the callback
     * and addSignature only; type 5 gives super(true) and the callback, with no signature and no
     * build.
     */
    public LetterHttpMessage(String groupId, ResultCallback callback, int type) {
        super(type != 6 && type != 14);
        this.messageType = type;
        this.payload = groupId;
        setCallback(callback);
        // setCallback has already run before this switch, so the callback is in place whenever
        // build is called here. Only types 6 and 14 are built inside the constructor.
        switch (type) {
            case 6:
                addSignature();
                build();
                return;
            case 11:
                addSignature();
                return;
            case 14:
                addSignature();
                build();
                return;
            // Every other type returns with the callback set but with no signature added and build
            // not called by this constructor.
            default:
                return;
        }
    }

    /**
     * Always creates a type 9 message with the base flag false. The content string becomes
     * payload, which getPostTextParam sends as the only POST entry for type 9. This constructor
     * adds a signature but does not call build.
     */
    public LetterHttpMessage(String content, LetterChatResultListener listener) {
        super(false);
        this.messageType = 9;
        this.payload = content;
        addSignature();
        setCallback(listener);
    }

    /**
     * Each branch starts a fresh StringBuilder and hands it to a finishing helper along with a
     * path part. Cases 4, 8, 17, 18, 19 and the default first append the HTTP host and take the
     * path from StringDecryptor.decrypt. The others begin with an empty builder and go through
     * a_2.m. The finishing helper is finishQuery for 0, 2, 10, 12 and 14, finishPath for 1, 11 and
     * 15, a_2.C for 13, BeanHelper.buildUrl for 16, and finishUrl for the rest. A new builder per
     * call means repeated calls never pile text onto an earlier URL.
     */
    @Override
    public final String getBaseUrl() {
        switch (this.messageType) {
            case 0: {
                StringBuilder builder = new StringBuilder();
                return KeyedValueHelpers.finishQuery("", "", androidx.work.impl.workers.a_2.m(builder, "", ""), builder);
            }
            case 1: {
                StringBuilder builder = new StringBuilder();
                return KeyedValueHelpers.finishPath("", "", androidx.work.impl.workers.a_2.m(builder, "", ""), builder);
            }
            case 2: {
                StringBuilder builder = new StringBuilder();
                return KeyedValueHelpers.finishQuery("", "", androidx.work.impl.workers.a_2.m(builder, "", ""), builder);
            }
            case 3: {
                boolean configFlag = ObfuscatedStrings.configFlag;
                StringBuilder builder = new StringBuilder();
                return KeyedValueHelpers.finishUrl("", "", androidx.work.impl.workers.a_2.m(builder, "", ""), builder);
            }
            case 4: {
                boolean configFlag = ObfuscatedStrings.configFlag;
                // Here the host is appended before the path, so the finished URL depends on
                // getHttpHost() at the moment this method runs, not when the message was made.
                StringBuilder builder = new StringBuilder().append(ObfuscatedStrings.getHttpHost());
                return KeyedValueHelpers.finishUrl("", "", StringDecryptor.decrypt("", ""), builder);
            }
            case 5: {
                boolean configFlag = ObfuscatedStrings.configFlag;
                StringBuilder builder = new StringBuilder();
                return KeyedValueHelpers.finishUrl("", "", androidx.work.impl.workers.a_2.m(builder, "", ""), builder);
            }
            case 6: {
                boolean configFlag = ObfuscatedStrings.configFlag;
                StringBuilder builder = new StringBuilder();
                return KeyedValueHelpers.finishUrl("", "", androidx.work.impl.workers.a_2.m(builder, "", ""), builder);
            }
            case 7: {
                boolean configFlag = ObfuscatedStrings.configFlag;
                StringBuilder builder = new StringBuilder();
                return KeyedValueHelpers.finishUrl("", "", androidx.work.impl.workers.a_2.m(builder, "", ""), builder);
            }
            case 8: {
                boolean configFlag = ObfuscatedStrings.configFlag;
                StringBuilder builder = new StringBuilder().append(ObfuscatedStrings.getHttpHost());
                return KeyedValueHelpers.finishUrl("", "", StringDecryptor.decrypt("", ""), builder);
            }
            case 9: {
                boolean configFlag = ObfuscatedStrings.configFlag;
                StringBuilder builder = new StringBuilder();
                return KeyedValueHelpers.finishUrl("", "", androidx.work.impl.workers.a_2.m(builder, "", ""), builder);
            }
            case 10: {
                StringBuilder builder = new StringBuilder();
                return KeyedValueHelpers.finishQuery("", "", androidx.work.impl.workers.a_2.m(builder, "", ""), builder);
            }
            case 11: {
                StringBuilder builder = new StringBuilder();
                return KeyedValueHelpers.finishPath("", "", androidx.work.impl.workers.a_2.m(builder, "", ""), builder);
            }
            case 12: {
                StringBuilder builder = new StringBuilder();
                return KeyedValueHelpers.finishQuery("", "", androidx.work.impl.workers.a_2.m(builder, "", ""), builder);
            }
            case 13: {
                StringBuilder builder = new StringBuilder();
                // Type 13 is the only branch finished by a_2.C. Its response is checked by
                // parseErrorCode.
                return androidx.work.impl.workers.a_2.C("", "", androidx.work.impl.workers.a_2.m(builder, "", ""), builder);
            }
            case 14: {
                StringBuilder builder = new StringBuilder();
                return KeyedValueHelpers.finishQuery("", "", androidx.work.impl.workers.a_2.m(builder, "", ""), builder);
            }
            case 15: {
                StringBuilder builder = new StringBuilder();
                return KeyedValueHelpers.finishPath("", "", androidx.work.impl.workers.a_2.m(builder, "", ""), builder);
            }
            case 16: {
                StringBuilder builder = new StringBuilder();
                // Type 16 is the only branch finished by BeanHelper.buildUrl. It is also the only
                // type whose parameter goes through getGetTextParam rather than the POST body.
                return BeanHelper.buildUrl("", "", androidx.work.impl.workers.a_2.m(builder, "", ""), builder);
            }
            case 17: {
                boolean configFlag = ObfuscatedStrings.configFlag;
                StringBuilder builder = new StringBuilder().append(ObfuscatedStrings.getHttpHost());
                return KeyedValueHelpers.finishUrl("", "", StringDecryptor.decrypt("", ""), builder);
            }
            case 18: {
                boolean configFlag = ObfuscatedStrings.configFlag;
                StringBuilder builder = new StringBuilder().append(ObfuscatedStrings.getHttpHost());
                return KeyedValueHelpers.finishUrl("", "", StringDecryptor.decrypt("", ""), builder);
            }
            case 19: {
                boolean configFlag = ObfuscatedStrings.configFlag;
                StringBuilder builder = new StringBuilder().append(ObfuscatedStrings.getHttpHost());
                return KeyedValueHelpers.finishUrl("", "", StringDecryptor.decrypt("", ""), builder);
            }
            default: {
                boolean configFlag = ObfuscatedStrings.configFlag;
                StringBuilder builder = new StringBuilder().append(ObfuscatedStrings.getHttpHost());
                return KeyedValueHelpers.finishUrl("", "", StringDecryptor.decrypt("", ""), builder);
            }
        }
    }

    /**
     * Returns a map only for type 16 and null for every other type, including the default. So type
     * 16 carries its input in the GET parameters, and its POST body is empty.
     */
    @Override
    public final Map getGetTextParam() {
        switch (this.messageType) {
            case 0:
                return null;
            case 1:
                return null;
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
                return null;
            case 8:
                return null;
            case 9:
                return null;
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
                // Example: for type 16 with payload "abc", the map has a single entry whose key
                // comes from KeyCrypto.decrypt and whose value is "abc". A payload that is not a
                // String throws ClassCastException here.
                Map<String, String> params = new HashMap<>();
                params.put(KeyCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), (String) this.payload);
                return params;
            case 17:
                return null;
            case 18:
                return null;
            case 19:
                return null;
            default:
                return null;
        }
    }

    /**
     * Each branch puts payload into a new HashMap under a key from CipherHelper, KeyCipher or
     * StringDecoder, adds extras, and serialises the map. The extras come in three kinds. Account
     * data is added through AnchorSubJsonUtils for types 0, 3, 4, 8 and 10. Device data is added
     * through IMBridgeHelper.putDeviceInfo for 3, 6, 17, 18, 19 and the default. The
     * createUrlParams map is merged for 14 and 15. The rest send payload alone, and type 16 sends
     * an empty body.
     */
    @Override
    public final String getPostTextParam() {
        switch (this.messageType) {
            case 0:
                // Types 0, 4 and 8 share this shape. The body is the string returned by
                // putAccountAndJoin, which receives the account manager, the map (twice) and a
                // second key. UrlQueryBuilder.buildQuery is not used for these types.
                Map<String, String> params = new HashMap<>();
                params.put(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), (String) this.payload);
                String decrypt = CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                return AnchorSubJsonUtils.putAccountAndJoin(AccountManager2.instance, params, decrypt, params);
            case 1:
                Map<String, String> params2 = new HashMap<>();
                params2.put(KeyCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), (String) this.payload);
                return UrlQueryBuilder.buildQuery(params2);
            case 2:
                Map<String, String> params3 = new HashMap<>();
                params3.put(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), (String) this.payload);
                return UrlQueryBuilder.buildQuery(params3);
            case 3:
                Map<String, String> params4 = new HashMap<>();
                String decrypt2 = CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                // Java evaluates the arguments of put before calling it. putAccountAndDecrypt
                // therefore runs first with params4 and decrypt2, and the key for the payload
                // entry is then derived from its return value. Changing what that helper returns
                // changes the name under which payload is sent.
                params4.put(CipherHelper.decrypt(AnchorSubJsonUtils.putAccountAndDecrypt(AccountManager2.instance, params4, decrypt2, "", ""), StringDecryptor.decrypt("", "")), (String) this.payload);
                // getInstance() is called and its result thrown away; putDeviceInfo is then called
                // statically on the map. Every device-info branch in this method keeps this
                // two-step order just before serialising.
                IMBridgeHelper.getInstance().getClass();
                IMBridgeHelper.putDeviceInfo(params4);
                return UrlQueryBuilder.buildQuery(params4);
            case 4:
                Map<String, String> params5 = new HashMap<>();
                params5.put(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), (String) this.payload);
                String decrypt3 = CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                return AnchorSubJsonUtils.putAccountAndJoin(AccountManager2.instance, params5, decrypt3, params5);
            case 5:
                Map<String, String> params6 = new HashMap<>();
                params6.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), (String) this.payload);
                return UrlQueryBuilder.buildQuery(params6);
            case 6:
                Map<String, String> params7 = new HashMap<>();
                params7.put(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), (String) this.payload);
                // Type 6 sends two entries: payload and the current user's id from
                // AccountManager2. The device data is added after both.
                params7.put(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), AccountManager2.instance.getUserId());
                IMBridgeHelper.getInstance().getClass();
                IMBridgeHelper.putDeviceInfo(params7);
                return UrlQueryBuilder.buildQuery(params7);
            case 7:
                Map<String, String> params8 = new HashMap<>();
                params8.put(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), (String) this.payload);
                return UrlQueryBuilder.buildQuery(params8);
            case 8:
                Map<String, String> params9 = new HashMap<>();
                params9.put(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), (String) this.payload);
                String decrypt4 = CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                return AnchorSubJsonUtils.putAccountAndJoin(AccountManager2.instance, params9, decrypt4, params9);
            case 9:
                Map<String, String> params10 = new HashMap<>();
                params10.put(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), (String) this.payload);
                return UrlQueryBuilder.buildQuery(params10);
            case 10:
                Map<String, String> params11 = new HashMap<>();
                // Type 10 does not put payload under its own key. The user id goes in first,
                // turned into a string by concatenation. Payload is then handed to
                // putAppendedValue with a fresh StringBuilder, the map and a second key, so the
                // map is serialised only after that helper has run.
                params11.put(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "" + AccountManager2.instance.getUserId());
                String decrypt5 = CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                AnchorSubJsonUtils.putAppendedValue(new StringBuilder(), (String) this.payload, "", params11, decrypt5);
                return UrlQueryBuilder.buildQuery(params11);
            case 11:
                // A raw HashMap is used here, but the single String entry is serialised by the
                // same buildQuery as in the typed branches.
                HashMap hashMap = new HashMap();
                hashMap.put(KeyCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), (String) this.payload);
                return UrlQueryBuilder.buildQuery(hashMap);
            case 12:
                HashMap hashMap2 = new HashMap();
                hashMap2.put(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), (String) this.payload);
                return UrlQueryBuilder.buildQuery(hashMap2);
            case 13:
                HashMap hashMap3 = new HashMap();
                hashMap3.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), (String) this.payload);
                return UrlQueryBuilder.buildQuery(hashMap3);
            case 14:
                Map<String, String> params12 = new HashMap<>();
                params12.put(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), (String) this.payload);
                // createUrlParams is merged after payload is put. HashMap.putAll replaces existing
                // keys, so if that map holds the same key, its value overwrites payload in the
                // body.
                params12.putAll(MessageContentUtil.createUrlParams());
                return UrlQueryBuilder.buildQuery(params12);
            case 15:
                Map<String, String> params13 = new HashMap<>();
                params13.put(KeyCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), (String) this.payload);
                params13.putAll(MessageContentUtil.createUrlParams());
                return UrlQueryBuilder.buildQuery(params13);
            case 16:
                // The type 16 input is already in getGetTextParam, so the body is left empty.
                return "";
            case 17:
                Map<String, String> params14 = new HashMap<>();
                params14.put(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), (String) this.payload);
                IMBridgeHelper.getInstance().getClass();
                IMBridgeHelper.putDeviceInfo(params14);
                return UrlQueryBuilder.buildQuery(params14);
            case 18:
                Map<String, String> params15 = new HashMap<>();
                params15.put(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), (String) this.payload);
                IMBridgeHelper.getInstance().getClass();
                IMBridgeHelper.putDeviceInfo(params15);
                return UrlQueryBuilder.buildQuery(params15);
            case 19:
                Map<String, String> params16 = new HashMap<>();
                params16.put(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), (String) this.payload);
                IMBridgeHelper.getInstance().getClass();
                IMBridgeHelper.putDeviceInfo(params16);
                return UrlQueryBuilder.buildQuery(params16);
            default:
                Map<String, String> params17 = new HashMap<>();
                // For any type outside 0 to 19, payload must be a GroupDetailBo with a non-null
                // owner. The owner's userId is sent instead of any id string, followed by the
                // device data.
                params17.put(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), ((GroupDetailBo) this.payload).getOwner().userId);
                IMBridgeHelper.getInstance().getClass();
                IMBridgeHelper.putDeviceInfo(params17);
                return UrlQueryBuilder.buildQuery(params17);
        }
    }

    /**
     * Returns the int outcome and reports any parsed object through setResultObject. Types 0 to 10
     * and the default are parsed inline with the same pattern: an empty body gives 2; otherwise
     * the JSON is parsed, a 200 status gives 1, some other statuses map to their own codes, and a
     * JSONException is printed and leaves 2. Types 11 to 19 go to the private parsers below.
     */
    @Override
    public final int onRawResultContent(String responseContent) {
        switch (this.messageType) {
            case 0: {
                // code starts at 2 so that an empty body, malformed JSON and any status not
                // handled below all return 2 without a branch of their own.
                boolean empty = TextUtils.isEmpty(responseContent);
                int code = 2;
                if (!empty) {
                    try {
                        JSONObject json = new JSONObject(responseContent);
                        // Type 0 maps 404 to 4 and 200 to 1. Any other status leaves 2 and sets no
                        // result object.
                        if (json.optInt(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) == 404) {
                            code = 4;
                        } else if (json.optInt(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) == 200) {
                            // The 200 branch expects the data object to be there. Only
                            // JSONException is caught in this case, so a missing data object is
                            // not turned into code 2.
                            JSONObject data = json.optJSONObject(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            KindomToLegionActMessage$Result result = new KindomToLegionActMessage$Result();
                            result.activity_begin_time = data.optLong(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            result.activity_end_expire = data.optLong(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            result.activity_end_time = data.optLong(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            result.activity_over_expire = data.optLong(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            result.activity_over_time = data.optLong(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            result.activity_status = data.optInt(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            result.btn_status = data.optInt(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            result.move_cancel_expire = data.optInt(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            result.move_cancel_time = data.optInt(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            result.move_status = data.optInt(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            // The url is a fixed value, not read from the response.
                            result.url = CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                            // The result object is set only on the 200 path. A 404 returns 4 with
                            // nothing attached.
                            setResultObject(result);
                            code = 1;
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                return code;
            }
            case 1: {
                boolean empty = TextUtils.isEmpty(responseContent);
                int code = 2;
                if (!empty) {
                    try {
                        // Type 1 reads the status with the shared statusKey, not a key from
                        // CipherHelper. Only the returned code tells the caller the outcome: 200
                        // gives 1 and any other value gives 2.
                        int status = new JSONObject(responseContent).optInt(ObfuscatedStrings.statusKey);
                        if (status == 200) {
                            new AnchorTaskAgreeMessage$Result().setStatus(status);
                            code = 1;
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                return code;
            }
            case 2: {
                boolean empty = TextUtils.isEmpty(responseContent);
                int code = 2;
                if (!empty) {
                    try {
                        JSONObject json = new JSONObject(responseContent);
                        if (json.optInt(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) == 200) {
                            // Type 2 hands the raw data JSONObject to setResultObject, or null if
                            // the field is missing, and still returns 1. Callers get plain JSON,
                            // not a bean.
                            setResultObject(json.optJSONObject(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                            code = 1;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return code;
            }
            case 3: {
                boolean empty = TextUtils.isEmpty(responseContent);
                int code = 2;
                if (!empty) {
                    try {
                        int status = new JSONObject(responseContent).optInt(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        // Example: status 12233 attaches the Integer 12233 as the result but keeps
                        // code 2. A caller can only tell it apart from other failures by checking
                        // the result object. Status 200 returns 1 and sets no result.
                        if (status == 12233) {
                            setResultObject(status);
                        } else if (status == 200) {
                            code = 1;
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                return code;
            }
            case 4: {
                boolean empty = TextUtils.isEmpty(responseContent);
                int code = 2;
                if (!empty) {
                    try {
                        JSONObject json = new JSONObject(responseContent);
                        // The status is read again for each comparison with the same key. 403
                        // gives 8, 451 gives 5, 456 gives 4, and 200 gives 1 with a string from
                        // the data object as the result. Example: status 451 returns 5 and sets
                        // nothing.
                        if (json.optInt(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) == 403) {
                            code = 8;
                        } else if (json.optInt(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) == 451) {
                            code = 5;
                        } else if (json.optInt(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) == 456) {
                            code = 4;
                        } else if (json.optInt(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) == 200) {
                            // On 200 the data object must be present. The result is optString on
                            // it, which is an empty string rather than null when that field is
                            // missing.
                            setResultObject(json.optJSONObject(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))
                                    .optString(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                            code = 1;
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                return code;
            }
            case 5: {
                boolean empty = TextUtils.isEmpty(responseContent);
                int code = 2;
                if (!empty) {
                    try {
                        JSONObject json = new JSONObject(responseContent);
                        // Type 5 takes its keys from StringDecoder.decode, not CipherHelper. 404
                        // gives 4. 200 gives 1, and the result is GroupDetailBo.fromJson of the
                        // data object, which is passed in without a null check.
                        if (json.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) == 404) {
                            code = 4;
                        } else if (json.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) == 200) {
                            setResultObject(GroupDetailBo.fromJson(json.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))));
                            code = 1;
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                return code;
            }
            case 6: {
                boolean empty = TextUtils.isEmpty(responseContent);
                int code = 2;
                if (!empty) {
                    try {
                        JSONObject json = new JSONObject(responseContent);
                        if (json.optInt(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) == 404) {
                            code = 4;
                        } else if (json.optInt(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) == 200) {
                            JSONObject data = json.optJSONObject(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            // Unlike type 5, a 200 with no data object still returns 1 but
                            // attaches nothing. Callers must allow a successful type 6 with no
                            // result.
                            if (data != null) {
                                setResultObject(GroupDetailBo.fromJson(data));
                            }
                            code = 1;
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                return code;
            }
            case 7: {
                boolean empty = TextUtils.isEmpty(responseContent);
                int code = 2;
                if (!empty) {
                    try {
                        JSONObject json = new JSONObject(responseContent);
                        if (json.optInt(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) == 200) {
                            // show is true only when the field equals 1. A missing field reads as
                            // 0 through optInt, and any value other than 1 gives false.
                            int show = json.optJSONObject(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))
                                    .optInt(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            GroupTaskStatusMessage$Result result = new GroupTaskStatusMessage$Result();
                            result.show = show == 1;
                            setResultObject(result);
                            code = 1;
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                return code;
            }
            case 8: {
                boolean empty = TextUtils.isEmpty(responseContent);
                int code = 2;
                if (!empty) {
                    try {
                        JSONObject json = new JSONObject(responseContent);
                        // The CodeValueBo is attached whenever the data object exists, whatever
                        // the status. Example: status 500 with data value 3 returns code 2 yet
                        // attaches a bo with code 500 and value 3. A 200 with no data returns 1
                        // with no result.
                        int status = json.optInt(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        JSONObject data = json.optJSONObject(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        if (data != null) {
                            int value = data.optInt(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            CodeValueBo bo = new CodeValueBo();
                            bo.code = status;
                            bo.value = value;
                            setResultObject(bo);
                        }
                        if (status == 200) {
                            code = 1;
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                return code;
            }
            case 9: {
                boolean empty = TextUtils.isEmpty(responseContent);
                int code = 2;
                if (!empty) {
                    try {
                        JSONObject json = new JSONObject(responseContent);
                        // Type 9 succeeds only when the status is 200 and the data object exists.
                        // A 200 without data stays at 2, which differs from type 6.
                        if (json.optInt(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) == 200) {
                            JSONObject data = json.optJSONObject(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            if (data != null) {
                                LegionRewardBoxInfoMessage$Result result = new LegionRewardBoxInfoMessage$Result();
                                result.actId = data.optString(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                result.boxId = data.optString(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                // isOpen is true only for 1. duration is read as a long and keeps
                                // the response's number as it is.
                                result.isOpen = data.optInt(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) == 1;
                                result.duration = data.optLong(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                setResultObject(result);
                                code = 1;
                            }
                        }
                    } catch (JSONException e) {
                        // This handler does not print the stack trace like the other cases do.
                        // code stays 2.
                        CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                        e.getMessage();
                    }
                }
                return code;
            }
            case 10: {
                boolean empty = TextUtils.isEmpty(responseContent);
                int code = 2;
                if (!empty) {
                    try {
                        // Type 10 only checks the status and sets no result object. 200 gives 1
                        // and anything else gives 2.
                        if (new JSONObject(responseContent).optInt(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) == 200) {
                            code = 1;
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                return code;
            }
            // Type 11 goes to parsePaidMessageInfo, 12 to parseRecentList, 13 to parseErrorCode,
            // 14 to parseUserDetail, 15 to parseStatusCode, 16 to parseIntResult, 17 to
            // parseGroupListData, 18 to parseListAndUpdate and 19 to parseGroupList.
            case 11:
                return parsePaidMessageInfo(responseContent);
            case 12:
                return parseRecentList(responseContent);
            case 13:
                return parseErrorCode(responseContent);
            case 14:
                return parseUserDetail(responseContent);
            case 15:
                return parseStatusCode(responseContent);
            case 16:
                return parseIntResult(responseContent);
            case 17:
                return parseGroupListData(responseContent);
            case 18:
                return parseListAndUpdate(responseContent);
            case 19:
                return parseGroupList(responseContent);
            default: {
                boolean empty = TextUtils.isEmpty(responseContent);
                int code = 2;
                if (!empty) {
                    try {
                        JSONObject json = new JSONObject(responseContent);
                        if (json.optInt(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) == 200) {
                            // Two int values are read from the data object. It must be present on
                            // the 200 path, because only JSONException is caught.
                            int quota = json.optJSONObject(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))
                                    .optInt(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            int deadline = json.optJSONObject(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))
                                    .optInt(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            // The default branch does not build a new bean. It writes quota and
                            // deadline into the GroupDetailBo passed in as payload and returns
                            // that same object as the result, so any other holder of that instance
                            // sees the new values too.
                            GroupDetailBo bo = (GroupDetailBo) this.payload;
                            bo.quota = quota;
                            bo.deadline = deadline;
                            setResultObject(bo);
                            code = 1;
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                return code;
            }
        }
    }

    /**
     * Used for type 14. 404 gives 4, any other non-200 status gives 2, and 200 builds a
     * LetterConfig from the data object, together with a GiftInfo when a gift object is present.
     * Any exception, from JSON or number parsing or a missing data object, is caught and gives 2,
     * so a partly parsed config is never attached.
     */
    private final int parseUserDetail(String responseContent) {
        if (TextUtils.isEmpty(responseContent)) {
            return 2;
        }
        try {
            CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            JSONObject jsonObject = new JSONObject(responseContent);
            if (jsonObject.optInt(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) == 404) {
                return 4;
            }
            if (jsonObject.optInt(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) != 200) {
                return 2;
            }
            JSONObject dataObj = jsonObject.optJSONObject(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            JSONObject giftObj = dataObj.optJSONObject(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            // info stays null when the response has no gift object, and config.listener is then
            // null.
            GiftInfo info = null;
            if (giftObj != null) {
                info = new GiftInfo();
                info.giftId = giftObj.optString(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                // The numeric gift fields arrive as strings and are parsed here. optString gives
                // "" for a missing field, and Integer.parseInt("") throws NumberFormatException.
                // Example: a gift object without the numeric id makes the whole response return 2,
                // even if every other field is valid.
                info.numericId = Integer.parseInt(giftObj.optString(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                info.displayName = giftObj.optString(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                info.iconUrl = giftObj.optString(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                info.amount = Double.parseDouble(giftObj.optString(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                info.subtype = Integer.parseInt(giftObj.optString(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
            }
            // Most flags become booleans by comparing with 1: hasMore, loading, selected and
            // visible. enabled and autoRefresh compare with 0 instead. Since optInt gives 0 for
            // missing fields, an absent field leaves those four false but enabled and autoRefresh
            // true. Example: an is_show_time of 1 gives enabled false.
            LetterConfig config = new LetterConfig();
            int index = dataObj.optInt(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            int total = dataObj.optInt(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            int isLast = dataObj.optInt(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            int isViewRiskWarn = dataObj.optInt(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            int isNoviceTask = dataObj.optInt(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            int isBlack = dataObj.optInt(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            int isShowMessage = dataObj.optInt(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            int isNeedUpgrade = dataObj.optInt(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            String offset = dataObj.optString(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            String keyword = dataObj.optString(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            int redIndex = dataObj.optInt(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            dataObj.optString(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            int is_show_time = dataObj.optInt(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            int retry = dataObj.optInt(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            config.gravity = dataObj.optInt(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            config.maxRetry = dataObj.optInt(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            config.pageIndex = index;
            config.total = total;
            config.hasMore = isLast == 1;
            config.loading = isViewRiskWarn == 1;
            // type and position keep the raw int values rather than booleans.
            config.type = isNoviceTask;
            config.selected = isBlack == 1;
            config.visible = isShowMessage == 1;
            config.position = isNeedUpgrade;
            config.enabled = is_show_time == 0;
            // config.keyword is the output of MessageJsonCodec.buildReplyJson on the two strings
            // read into offset and keyword. config.offset receives redIndex, not the offset
            // string.
            config.keyword = MessageJsonCodec.buildReplyJson(offset, keyword);
            config.offset = redIndex;
            config.autoRefresh = dataObj.optInt(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) == 0;
            config.listener = info;
            config.retryCount = retry;
            setResultObject(config);
            return 1;
        } catch (Exception e) {
            e.printStackTrace();
            return 2;
        }
    }

    /**
     * Used for type 12. It needs status 200 and a data object; otherwise it returns 2. It fills
     * two tip strings, a recent list from the first array and a live list from the second, with
     * fields from the third array merged into the live items. A list is created only when its
     * array is present and non-empty, so an empty or missing array leaves that field unassigned
     * here.
     */
    private final int parseRecentList(String responseContent) {
        if (TextUtils.isEmpty(responseContent)) {
            return 2;
        }
        try {
            JSONObject rootObj = new JSONObject(responseContent);
            JSONObject dataObj = rootObj.optJSONObject(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            int statusCode = rootObj.optInt(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            if (statusCode == 200 && dataObj != null) {
                RecentListMessage$Result result = new RecentListMessage$Result();
                result.innerTip = dataObj.optString(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                result.outerTip = dataObj.optString(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                JSONArray array = dataObj.optJSONArray(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                JSONArray liveArray = dataObj.optJSONArray(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                JSONArray statusArray = dataObj.optJSONArray(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                if (array != null && array.length() > 0) {
                    result.recentList = new ArrayList<>();
                    for (int i = 0; i < array.length(); i++) {
                        result.recentList.add(UserProfile.fromJson(array.optJSONObject(i)));
                    }
                }
                if (liveArray != null && liveArray.length() > 0) {
                    result.liveList = new ArrayList<>();
                    for (int i2 = 0; i2 < liveArray.length(); i2++) {
                        // Copy the matching live status entry into the live item before parsing it.
                        if (statusArray != null && statusArray.length() > 0) {
                            // This is a linear scan that stops at the first status entry with the
                            // same non-empty id, so the work grows with live items times status
                            // entries. Example: live items A and B with one status entry for B. A
                            // scans every entry and is left unchanged, and B matches at j = 0 and
                            // gets the two fields.
                            int j = 0;
                            while (true) {
                                if (j >= statusArray.length()) {
                                    break;
                                }
                                String uuid = statusArray.optJSONObject(j).optString(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                String liveUuid = liveArray.optJSONObject(i2).optString(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                // An empty id on either side never matches. Two entries that both
                                // lack an id are therefore not merged together.
                                if (!TextUtils.isEmpty(uuid) && !TextUtils.isEmpty(liveUuid) && uuid.equals(liveUuid)) {
                                    // The two puts change the JSONObject inside liveArray itself.
                                    // That is why the merge must happen before
                                    // UserProfile.fromJson reads the item.
                                    liveArray.optJSONObject(i2).put(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), statusArray.optJSONObject(j).optInt(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                                    liveArray.optJSONObject(i2).put(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), statusArray.optJSONObject(j).optInt(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                                    break;
                                }
                                j++;
                            }
                        }
                        // Every live item is added, matched or not. Unmatched items are parsed
                        // with only their own fields.
                        result.liveList.add(UserProfile.fromJson(liveArray.optJSONObject(i2)));
                    }
                }
                setResultObject(result);
                return 1;
            }
            // A 200 response with no data object ends here with 2.
            return 2;
        } catch (JSONException e) {
            e.printStackTrace();
            return 2;
        }
    }

    /**
     * Used for type 15. It reports only the status, with keys from KeyCipher: 404 gives 4, 200
     * gives 1, and anything else gives 2. No result object is set.
     */
    private final int parseStatusCode(String responseContent) {
        if (TextUtils.isEmpty(responseContent)) {
            return 2;
        }
        try {
            JSONObject json = new JSONObject(responseContent);
            if (json.optInt(KeyCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) == 404) {
                return 4;
            }
            if (json.optInt(KeyCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) != 200) {
                return 2;
            }
            return 1;
        } catch (JSONException e) {
            e.printStackTrace();
            return 2;
        }
    }

    /**
     * Used for type 16. Unlike the other parsers it has no emptiness check and always sets a
     * result, with -1 as the fallback. An empty body makes the JSONObject constructor throw, and
     * getInt throws when the status is missing, so both return 261. Examples: a 200 with a data
     * value of 5 gives result 5 and code 1; a 200 without data gives -1 and 1; a 500 gives -1 and
     * 260.
     */
    private final int parseIntResult(String responseContent) {
        try {
            JSONObject json = new JSONObject(responseContent);
            int code = json.getInt(ObfuscatedStrings.statusKey);
            if (code == 200) {
                JSONObject data = json.optJSONObject(KeyCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                if (data != null) {
                    // optInt with -1 as its default gives -1 when the field is missing or not
                    // numeric, matching the other fallbacks.
                    setResultObject(Integer.valueOf(data.optInt(KeyCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), -1)));
                    return 1;
                }
                setResultObject(-1);
                return 1;
            }
            setResultObject(-1);
            return 260;
        } catch (JSONException e) {
            e.printStackTrace();
            setResultObject(-1);
            return 261;
        }
    }

    /**
     * Used for type 19. Any non-200 status gives 2. A 200 always gives 1, with a result that is
     * null when the data object or its array is missing, an empty list for an empty array, and
     * otherwise one GroupDetailBo per element in order.
     */
    private final int parseGroupList(String jsonString) {
        if (TextUtils.isEmpty(jsonString)) {
            return 2;
        }
        try {
            JSONObject root = new JSONObject(jsonString);
            int status = root.optInt(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            if (status != 200) {
                return 2;
            }
            JSONObject dataObj = root.optJSONObject(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            List<GroupDetailBo> groupList = null;
            if (dataObj != null) {
                JSONArray list = dataObj.optJSONArray(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                if (list != null) {
                    groupList = new ArrayList<>();
                    for (int i = 0; i < list.length(); i++) {
                        GroupDetailBo bo = GroupDetailBo.fromJson(list.optJSONObject(i));
                        groupList.add(bo);
                    }
                }
            }
            // Callers must handle both a null result and an empty list, since both come with code
            // 1.
            setResultObject(groupList);
            return 1;
        } catch (JSONException e) {
            e.printStackTrace();
            return 2;
        }
    }

    /**
     * Used for type 18. It is parseGroupList plus one side effect: an int from the data object is
     * stored through CrashPrefs.putIntWithPrefix together with the current user id. The write
     * happens before the list is read, so it is kept even when the list field is missing.
     */
    private final int parseListAndUpdate(String jsonString) {
        if (TextUtils.isEmpty(jsonString)) {
            return 2;
        }
        try {
            JSONObject root = new JSONObject(jsonString);
            int status = root.optInt(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            if (status != 200) {
                return 2;
            }
            JSONObject dataObj = root.optJSONObject(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            List<GroupDetailBo> groupList = null;
            if (dataObj != null) {
                // The default of 0 means a response without this field still writes 0, replacing
                // any value stored before.
                int roomInterval = dataObj.optInt(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0);
                CrashPrefs.getInstance(AppGlobals.application).putIntWithPrefix(roomInterval, AccountManager2.instance.getUserId());
                JSONArray list = dataObj.optJSONArray(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                if (list != null) {
                    groupList = new ArrayList<>();
                    for (int i = 0; i < list.length(); i++) {
                        GroupDetailBo bo = GroupDetailBo.fromJson(list.optJSONObject(i));
                        groupList.add(bo);
                    }
                }
            }
            setResultObject(groupList);
            return 1;
        } catch (JSONException e) {
            e.printStackTrace();
            return 2;
        }
    }

    /**
     * Used for type 17. Unlike the other two list parsers, it expects both the data object and its
     * array to be present, and only JSONException is caught. On success the result is never null:
     * it is always a list with one GroupDetailBo per element.
     */
    private final int parseGroupListData(String jsonString) {
        if (TextUtils.isEmpty(jsonString)) {
            return 2;
        }
        try {
            JSONObject root = new JSONObject(jsonString);
            int status = root.optInt(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            if (status != 200) {
                return 2;
            }
            JSONObject dataObj = root.optJSONObject(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            JSONArray list = dataObj.optJSONArray(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            List<GroupDetailBo> groupList = new ArrayList<>();
            for (int i = 0; i < list.length(); i++) {
                GroupDetailBo bo = GroupDetailBo.fromJson(list.optJSONObject(i));
                groupList.add(bo);
            }
            setResultObject(groupList);
            return 1;
        } catch (JSONException e) {
            e.printStackTrace();
            return 2;
        }
    }

    /**
     * Used for type 11. The status is read with the shared statusKey and the other keys come from
     * KeyCipher. A 200 with a data object attaches a result: the two flags are true only for 1,
     * and the price is optString, so it is "" when missing. A 200 without data gives 2.
     */
    private final int parsePaidMessageInfo(String responseContent) {
        if (TextUtils.isEmpty(responseContent)) {
            return 2;
        }
        try {
            JSONObject json = new JSONObject(responseContent);
            if (json.optInt(ObfuscatedStrings.statusKey) != 200) {
                return 2;
            }
            JSONObject data = json.optJSONObject(KeyCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            if (data != null) {
                PaidMessageInfoMessage$Result result = new PaidMessageInfoMessage$Result();
                result.setShow(data.optInt(KeyCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) == 1);
                result.setFansMode(data.optInt(KeyCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) == 1);
                result.setPrice(data.optString(KeyCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                setResultObject(result);
                return 1;
            }
            return 2;
        } catch (JSONException e) {
            e.printStackTrace();
            return 2;
        }
    }

    private final int parseErrorCode(String responseContent) {
        // The early exit does not use TextUtils.isEmpty. It asks BeamDataUtils.isResolvedEmpty,
        // passing the pair from resolvePairAfterJson and the raw body, and returns 2 when that
        // check is true.
        if (BeamDataUtils.isResolvedEmpty("", "", KeyedValueHelpers.resolvePairAfterJson("", "", StringDecryptor.decrypt("", ""), "", ""), responseContent)) {
            return 2;
        }
        try {
            JSONObject root = new JSONObject(responseContent);
            // Used for type 13, with keys from StringDecoder. 404 gives 4, 200 gives 1, and any
            // other status or malformed JSON gives 2. No result object is ever set.
            if (root.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) == 404) {
                return 4;
            }
            if (root.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) != 200) {
                return 2;
            }
            return 1;
        } catch (JSONException e) {
            e.printStackTrace();
            return 2;
        }
    }
}
