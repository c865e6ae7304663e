/*
 * Builds, sends and parses a family of HTTP session requests, chosen by the integer responseType
 * fixed at construction. Types 0 to 20 each have their own branch, and every other value uses a
 * fallback. For each type, getBaseUrl picks the endpoint and either getPostTextParam or
 * getGetTextParam turns primaryValue and secondaryValue into parameters. onRawResultContent then
 * turns the server's JSON into a bean passed to setResultObject and returns an integer status.
 * Types 6 and 15 send a GET map and have no POST body; every other type sends a POST body.
 * Fallback types use secondaryValue as the whole URL and hand back the raw response text, and
 * longer parsers are split into private helpers plus two static section helpers.
 */
package app.http.response;

import android.os.SystemClock;
import android.text.TextUtils;

import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.common.common.ResultCallback;
import com.app.KeyedValueHelpers;
import com.app.game.newluckyturnplate.bean.ChallengerGiftBean;
import com.app.game.pk.bountygame.message.H2HBountyQuitMessage$Result;
import com.app.game.pk.rendabex_team.TeamPKBaseControl;
import com.app.game.pk.rendabex_team.network.TeamPKAudienceListMessage$Result;
import com.app.immsg.bean.RendaBexUserData;
import com.app.letter.data.UserInfo;
import com.app.letter.note.net.NoteGetInfoMessage$Result;
import com.app.live.activity.sayhi.bean.SayhiTypeInfo;
import com.app.live.StringDecryptor;
import com.app.live.uicommon.UiStringDecoder;
import com.app.live.utils.ApiConfig;
import com.app.live.utils.AppHelper;
import com.app.livesdk.StringDecoder;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.app.user.account.AccountManager2;
import com.torrovex.video.chat.UrlQueryBuilder;
import com.torrovex.video.chat.presenter.aitools.bean.SectionListBean;
import com.torrovex.video.chat.presenter.aitools.bean.NameCountBean;
import com.torrovex.video.chat.presenter.aitools.bean.ActionInfoBean;
import com.torrovex.video.chat.presenter.aitools.bean.ContentGroupBean;
import com.torrovex.video.chat.presenter.aitools.bean.ListWrapperBean;
import com.torrovex.video.chat.presenter.aitools.bean.TextInfoBean;
import com.torrovex.video.chat.presenter.anniversarycake.bean.AnniversaryCakeBean;
import com.torrovex.video.chat.presenter.anniversarycake.bean.TakeAnniversaryCakeBean;
import com.torrovex.video.chat.presenter.norvilor.bean.WeeklyAwardList;
import app.request4.RequestParamEncoder;
import com.app.apollo.KeyDecoder;
import androidx.work.impl.workers.a_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The parse status values follow one pattern across most types: 1 means success and 2 means
 * failure. Types 9 to 11 also return 260 for a non-200 code and 261 for a body that is not valid
 * JSON. Type 2 returns 7 for code 2006, and type 4 returns 40001 itself, so a caller can tell
 * those server answers apart from a plain failure.
 */
public final class MultiTypeResponseMessage extends SessionManager$BaseSessionHttpMsg2 {

    /** Request type selecting URL, parameters and parser. */
    public final int responseType;

    /** First string parameter. */
    public String primaryValue;

    /** Second string parameter; also the URL for types without a fixed one. */
    public String secondaryValue;

    /** Construct without string params. */
    public MultiTypeResponseMessage(boolean buildImmediately, int requestType) {
        // Only this constructor lets the caller choose the superclass flag. It leaves both string
        // parameters null and never calls addSignature or build, unlike the three-argument and
        // four-argument forms.
        super(buildImmediately);
        this.responseType = requestType;
    }

    /** Construct with two string params and auto-sign. */
    public MultiTypeResponseMessage(String first, String second, int requestType) {
        // This form always passes true to the superclass and signs right away, but it attaches no
        // callback and does not call build. The fields are assigned before addSignature runs.
        super(true);
        this.responseType = requestType;
        this.primaryValue = first;
        this.secondaryValue = second;
        addSignature();
    }

    /** Construct with two string params, callback, and optional auto-build. */
    public MultiTypeResponseMessage(String first, String second, ResultCallback callback, int requestType) {
        // The superclass flag is true only for type 4, which is also the only type here that skips
        // addSignature and build. For every other type the flag is false, and the steps run in a
        // fixed order: sign, attach the callback, then build, so the built request already carries
        // both.
        super(requestType == 4);
        this.responseType = requestType;
        this.primaryValue = first;
        this.secondaryValue = second;

        // Type 4 skips signing and build.
        if (requestType == 4) {
            setCallback(callback);
        } else {
            addSignature();
            setCallback(callback);
            build();
        }
    }

    /**
     * Types 0 and 1 join ApiConfig's base URL with a fixed path field. Types 2 to 20 each assemble
     * their URL in a fresh StringBuilder through helper calls: types 3 and 6 finish through
     * RequestParamEncoder.buildStringParam and types 9 to 11 through
     * KeyedValueHelpers.appendKeyedTextReturn. Any other type returns secondaryValue unchanged, so
     * for those types the second constructor argument must be a complete URL, and a null there
     * yields a null URL.
     */
    @Override
    public final String getBaseUrl() {
        switch (responseType) {
            case 0:
                return ApiConfig.getBaseUrl() + ApiConfig.pathPrimary;
            case 1:
                return ApiConfig.getBaseUrl() + ApiConfig.pathSecondary;
            case 2: {
                StringBuilder sb = new StringBuilder();
                return a_2.C("", "", a_2.m(sb, "", ""), sb);
            }
            case 3: {
                StringBuilder sb = new StringBuilder();
                return RequestParamEncoder.buildStringParam("", "", a_2.m(sb, "", ""), sb);
            }
            case 4: {
                StringBuilder sb = new StringBuilder();
                return a_2.C("", "", a_2.m(sb, "", ""), sb);
            }
            case 5: {
                StringBuilder sb = new StringBuilder();
                return a_2.C("", "", a_2.m(sb, "", ""), sb);
            }
            case 6: {
                StringBuilder sb = new StringBuilder();
                return RequestParamEncoder.buildStringParam("", "", a_2.m(sb, "", ""), sb);
            }
            case 7: {
                StringBuilder sb = new StringBuilder();
                return a_2.C("", "", a_2.m(sb, "", ""), sb);
            }
            case 8: {
                StringBuilder sb = new StringBuilder();
                return a_2.C("", "", a_2.m(sb, "", ""), sb);
            }
            case 9: {
                StringBuilder sb = new StringBuilder();
                return KeyedValueHelpers.appendKeyedTextReturn("", "", a_2.m(sb, "", ""), sb);
            }
            case 10: {
                StringBuilder sb = new StringBuilder();
                return KeyedValueHelpers.appendKeyedTextReturn("", "", a_2.m(sb, "", ""), sb);
            }
            case 11: {
                StringBuilder sb = new StringBuilder();
                return KeyedValueHelpers.appendKeyedTextReturn("", "", a_2.m(sb, "", ""), sb);
            }
            case 12: {
                StringBuilder sb = new StringBuilder();
                return a_2.C("", "", a_2.m(sb, "", ""), sb);
            }
            case 13: {
                StringBuilder sb = new StringBuilder();
                return a_2.C("", "", a_2.m(sb, "", ""), sb);
            }
            case 14: {
                StringBuilder sb = new StringBuilder();
                return a_2.C("", "", a_2.m(sb, "", ""), sb);
            }
            case 15: {
                StringBuilder sb = new StringBuilder();
                return a_2.C("", "", a_2.m(sb, "", ""), sb);
            }
            case 16: {
                StringBuilder sb = new StringBuilder();
                return a_2.C("", "", a_2.m(sb, "", ""), sb);
            }
            case 17: {
                StringBuilder sb = new StringBuilder();
                return a_2.C("", "", a_2.m(sb, "", ""), sb);
            }
            case 18: {
                StringBuilder sb = new StringBuilder();
                return a_2.C("", "", a_2.m(sb, "", ""), sb);
            }
            case 19: {
                StringBuilder sb = new StringBuilder();
                return a_2.C("", "", a_2.m(sb, "", ""), sb);
            }
            case 20: {
                StringBuilder sb = new StringBuilder();
                return a_2.C("", "", a_2.m(sb, "", ""), sb);
            }
            // The fallback covers every value outside 0 to 20, including negative ones.
            default:
                return this.secondaryValue;
        }
    }

    /**
     * Each branch puts decoded keys into a new HashMap and turns it into a query string with
     * UrlQueryBuilder.buildQuery. Types 6 and 15 return null here because their parameters travel
     * through getGetTextParam instead. HashMap.put replaces an existing entry, so if two decoded
     * keys coincide the later put wins.
     */
    @Override
    public final String getPostTextParam() {
        switch (responseType) {
            case 0: {
                HashMap params = new HashMap();
                // Types 0, 1, 5, 7, 12 to 14 and 17 to 20 send just the two fields under decoded
                // keys. A null field goes into the map as a null value, and buildQuery decides how
                // it is written.
                params.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), primaryValue);
                params.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), secondaryValue);
                return UrlQueryBuilder.buildQuery(params);
            }
            case 1: {
                HashMap params = new HashMap();
                params.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), primaryValue);
                params.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), secondaryValue);
                return UrlQueryBuilder.buildQuery(params);
            }
            case 2: {
                HashMap params = new HashMap();
                params.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), primaryValue);
                params.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), secondaryValue);
                // Device parameters are merged after the two request values, so a device key equal
                // to a request key replaces that request value.
                params.putAll(AppHelper.buildDeviceParams());
                return UrlQueryBuilder.buildQuery(params);
            }
            case 3: {
                HashMap params = new HashMap();
                // String.valueOf turns a null field into the four-character text "null" rather
                // than putting a null value in the map. The other types put the field as it is.
                params.put(UiStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), String.valueOf(primaryValue));
                params.put(UiStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), String.valueOf(secondaryValue));
                return UrlQueryBuilder.buildQuery(params);
            }
            case 4: {
                HashMap params = new HashMap();
                // Type 4 first puts one entry through AnchorSubJsonUtils.putLookupValue under
                // key0, then the two request values.
                String key0 = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                AnchorSubJsonUtils.putLookupValue("", "", StringDecryptor.decrypt("", ""), params, key0);
                params.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), primaryValue);
                params.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), secondaryValue);
                return UrlQueryBuilder.buildQuery(params);
            }
            case 5: {
                HashMap params = new HashMap();
                params.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), primaryValue);
                params.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), secondaryValue);
                return UrlQueryBuilder.buildQuery(params);
            }
            // Type 6 has no POST body; it sends primaryValue and secondaryValue as GET parameters
            // instead.
            case 6:
                return null;
            case 7: {
                HashMap params = new HashMap();
                params.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), primaryValue);
                params.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), secondaryValue);
                return UrlQueryBuilder.buildQuery(params);
            }
            case 8: {
                HashMap params = new HashMap();
                params.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), primaryValue);
                String key0 = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                AnchorSubJsonUtils.putLookupValue("", "", StringDecryptor.decrypt("", ""), params, key0);
                // secondaryValue is optional for type 8. When it is null or empty, the
                // putLookupMap call is skipped and the body carries only primaryValue and the key0
                // entry.
                String secondVal = secondaryValue;
                if (!TextUtils.isEmpty(secondVal)) {
                    AnchorSubJsonUtils.putLookupMap("", "", StringDecryptor.decrypt("", ""), params, secondVal);
                }
                return UrlQueryBuilder.buildQuery(params);
            }
            case 9: {
                HashMap params = new HashMap();
                String key0 = KeyDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                StringBuilder valueBuilder = new StringBuilder();
                // Types 9 to 11 share one pattern. putAppendedValue puts an entry under key0 using
                // primaryValue and a StringBuilder, and putAccountAndLookup adds an entry taken
                // from AccountManager2.instance. The string that putAccountAndLookup returns is
                // then decoded into the key for secondaryValue, so key2 depends on that returned
                // text rather than on two decrypted constants.
                AnchorSubJsonUtils.putAppendedValue(valueBuilder, primaryValue, "", params, key0);
                String key1 = KeyDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                String lookupVal1 = AnchorSubJsonUtils.putAccountAndLookup(AccountManager2.instance, params, key1, "", "");
                String key2 = KeyDecoder.decode(lookupVal1, StringDecryptor.decrypt("", ""));
                params.put(key2, secondaryValue);
                // Only type 9 adds this fourth pair, whose key and value are both decoded
                // constants.
                String key3 = KeyDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                String val3 = KeyDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                params.put(key3, val3);
                return UrlQueryBuilder.buildQuery(params);
            }
            case 10: {
                HashMap params = new HashMap();
                String key0 = KeyDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                StringBuilder valueBuilder = new StringBuilder();
                AnchorSubJsonUtils.putAppendedValue(valueBuilder, primaryValue, "", params, key0);
                String key1 = KeyDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                String lookupVal1 = AnchorSubJsonUtils.putAccountAndLookup(AccountManager2.instance, params, key1, "", "");
                String key2 = KeyDecoder.decode(lookupVal1, StringDecryptor.decrypt("", ""));
                params.put(key2, secondaryValue);
                return UrlQueryBuilder.buildQuery(params);
            }
            case 11: {
                HashMap params = new HashMap();
                String key0 = KeyDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                StringBuilder valueBuilder = new StringBuilder();
                AnchorSubJsonUtils.putAppendedValue(valueBuilder, primaryValue, "", params, key0);
                String key1 = KeyDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                String lookupVal1 = AnchorSubJsonUtils.putAccountAndLookup(AccountManager2.instance, params, key1, "", "");
                String key2 = KeyDecoder.decode(lookupVal1, StringDecryptor.decrypt("", ""));
                params.put(key2, secondaryValue);
                return UrlQueryBuilder.buildQuery(params);
            }
            case 12: {
                HashMap params = new HashMap();
                params.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), primaryValue);
                params.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), secondaryValue);
                return UrlQueryBuilder.buildQuery(params);
            }
            case 13: {
                HashMap params = new HashMap();
                params.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), primaryValue);
                params.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), secondaryValue);
                return UrlQueryBuilder.buildQuery(params);
            }
            case 14: {
                HashMap params = new HashMap();
                params.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), primaryValue);
                params.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), secondaryValue);
                return UrlQueryBuilder.buildQuery(params);
            }
            // Type 15 has no POST body; its two fields go through getGetTextParam.
            case 15:
                return null;
            case 16: {
                HashMap params = new HashMap();
                params.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), primaryValue);
                params.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), secondaryValue);
                // Type 16 also sends the current account's user ID. Concatenating with the empty
                // string turns whatever getUserId returns into text, and a null becomes "null".
                params.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "" + AccountManager2.instance.getUserId());
                return UrlQueryBuilder.buildQuery(params);
            }
            case 17: {
                HashMap params = new HashMap();
                params.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), primaryValue);
                params.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), secondaryValue);
                return UrlQueryBuilder.buildQuery(params);
            }
            case 18: {
                HashMap params = new HashMap();
                params.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), primaryValue);
                params.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), secondaryValue);
                return UrlQueryBuilder.buildQuery(params);
            }
            case 19: {
                HashMap params = new HashMap();
                params.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), primaryValue);
                params.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), secondaryValue);
                return UrlQueryBuilder.buildQuery(params);
            }
            case 20: {
                HashMap params = new HashMap();
                params.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), primaryValue);
                params.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), secondaryValue);
                return UrlQueryBuilder.buildQuery(params);
            }
            // Fallback types send only primaryValue plus the device parameters. secondaryValue is
            // left out here because getBaseUrl uses it as the URL.
            default: {
                HashMap params = new HashMap();
                params.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), primaryValue);
                params.putAll(AppHelper.buildDeviceParams());
                return UrlQueryBuilder.buildQuery(params);
            }
        }
    }

    /**
     * Returns a parameter map only for types 6 and 15, the two types whose getPostTextParam
     * returns null. Every other type, including the fallback, returns null from this method.
     */
    @Override
    public final Map getGetTextParam() {
        switch (responseType) {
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
            case 6: {
                HashMap params = new HashMap();
                // Type 6 builds its keys with UiStringDecoder, as type 3 does for its POST body.
                // The order of the two puts does not matter because a HashMap keeps no order.
                params.put(UiStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), secondaryValue);
                params.put(UiStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), primaryValue);
                return params;
            }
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
            case 15: {
                HashMap params = new HashMap();
                params.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), primaryValue);
                params.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), secondaryValue);
                return params;
            }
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
            default:
                return null;
        }
    }

    /**
     * Parses the raw body for the current type, stores any parsed bean through setResultObject and
     * returns a status integer. Most branches reject a null or empty body with 2 before building a
     * JSONObject. Types 5, 9, 10 and 11 skip that check, but an empty string still makes the
     * JSONObject constructor throw JSONException, which type 5 maps to 2 and types 9 to 11 map to
     * 261.
     */
    @Override
    public final int onRawResultContent(String response) {
        switch (responseType) {
            case 0: {
                if (TextUtils.isEmpty(response)) {
                    return 2;
                }
                try {
                    JSONObject json = new JSONObject(response);
                    // The status code is read first but only checked at the end. Whenever a data
                    // object exists, the SayhiTypeInfo is stored, even if the code is not 200.
                    // Example: code 500 with a data object sets the result and returns 2, while
                    // code 200 with no data object returns 2 and stores nothing.
                    int code = json.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    JSONObject data = json.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    if (data == null) {
                        return 2;
                    }
                    SayhiTypeInfo info = new SayhiTypeInfo();
                    info.setReguser_invited_count(data.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                    info.setArea_reguser_invite_count(data.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                    setResultObject(info);
                    return code == 200 ? 1 : 2;
                } catch (JSONException e) {
                    return 2;
                }
            }
            case 1: {
                if (TextUtils.isEmpty(response)) {
                    return 2;
                }
                try {
                    JSONObject json = new JSONObject(response);
                    int code = json.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    // Type 1 succeeds only when three conditions hold: code 200, a data object,
                    // and a data string equal to a decoded constant. Only then is another decoded
                    // constant stored as the result; every other path, including a mismatched
                    // string, ends at the final return 2.
                    if (code == 200) {
                        JSONObject data = json.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        if (data == null) {
                            return 2;
                        }
                        String session = data.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        if (TextUtils.equals(session, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))) {
                            setResultObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            return 1;
                        }
                    }
                } catch (JSONException e) {
                    return 2;
                }
                return 2;
            }
            case 2: {
                if (TextUtils.isEmpty(response)) {
                    return 2;
                }
                try {
                    JSONObject json = new JSONObject(response);
                    int code = json.optInt(ApiConfig.CODE_KEY);
                    if (code == 200) {
                        return 1;
                    }
                    // Code 2006 returns 7, while 2005 and every other non-200 code return 2.
                    if (code != 2005 && code == 2006) {
                        return 7;
                    }
                    return 2;
                } catch (JSONException e) {
                    e.printStackTrace();
                    return 2;
                }
            }
            case 3: {
                UiStringDecoder.decode(
                        KeyedValueHelpers.resolvePairAfterUi("", "",
                                StringDecryptor.decrypt("", ""),
                                "",
                                ""),
                        StringDecryptor.decrypt("", ""));
                if (TextUtils.isEmpty(response)) {
                    return 2;
                }
                try {
                    JSONObject json = new JSONObject(response);
                    int code = json.optInt(UiStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    // data is read as an int with a default of 0, so a missing or non-numeric data
                    // field fails the test. Example: code 200 with data 3 stores Boolean.TRUE and
                    // returns 1, while code 200 with data 0 returns 2 and stores nothing.
                    int data = json.optInt(ApiConfig.DATA_KEY, 0);
                    if (code == 200 && data >= 1) {
                        setResultObject(Boolean.TRUE);
                        return 1;
                    }
                    return 2;
                } catch (JSONException e) {
                    e.printStackTrace();
                    return 2;
                }
            }
            case 4: {
                if (TextUtils.isEmpty(response)) {
                    return 2;
                }
                try {
                    JSONObject json = new JSONObject(response);
                    int code = json.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    String message = json.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    // On code 200, success depends only on the data object being present, and
                    // nothing is stored. On code 40001, the server message is stored and 40001
                    // itself is returned, which keeps it distinct from the ordinary failure value
                    // 2.
                    if (code == 200) {
                        JSONObject data = json.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        return data != null ? 1 : 2;
                    }
                    if (code == 40001) {
                        setResultObject(message);
                        return 40001;
                    }
                    return 2;
                } catch (JSONException e) {
                    e.printStackTrace();
                    return 2;
                }
            }
            case 5: {
                // Type 5 has no empty-body check. An empty string makes the constructor throw
                // JSONException, which ends in 2.
                try {
                    JSONObject json = new JSONObject(response);
                    int code = json.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    if (code != 200) {
                        return 2;
                    }
                    JSONObject data = json.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    if (data == null) {
                        return 2;
                    }
                    JSONArray tips = data.optJSONArray(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    ChallengerGiftBean gift = new ChallengerGiftBean();
                    // tips is assigned only when the array has at least one element, so an empty
                    // or missing array leaves the bean's tips at its initial value.
                    if (tips != null && tips.length() > 0) {
                        ArrayList<String> list = new ArrayList<>();
                        for (int i = 0, n = tips.length(); i < n; i++) {
                            list.add(tips.optString(i));
                        }
                        gift.tips = list;
                    }
                    // A missing numeric field reads as 0 and a missing string as empty text, as
                    // optInt and optString default, and the branch still returns 1.
                    gift.currentCount = data.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    gift.targetCount = data.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    gift.title = data.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    gift.iconUrl = data.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    gift.description = data.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    setResultObject(gift);
                    return 1;
                } catch (JSONException e) {
                    e.printStackTrace();
                    return 2;
                }
            }
            case 6: {
                if (TextUtils.isEmpty(response)) {
                    return 2;
                }
                try {
                    JSONObject json = new JSONObject(response);
                    int code = json.optInt(UiStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    return (code == 200) ? 1 : 2;
                } catch (JSONException e) {
                    e.printStackTrace();
                    return 2;
                }
            }
            case 7: {
                if (TextUtils.isEmpty(response)) {
                    return 2;
                }
                try {
                    JSONObject json = new JSONObject(response);
                    int code = json.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    if (code != 200) {
                        return 2;
                    }
                    JSONObject data = json.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    if (data == null) {
                        return 2;
                    }
                    // All six fields fall back to their opt defaults when missing, so a 200
                    // response with any data object always stores a result and returns 1.
                    H2HBountyQuitMessage$Result result = new H2HBountyQuitMessage$Result();
                    String content = data.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    String contentSub = data.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    String explainTxt = data.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    int obsolete = data.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    int shutdownNum = data.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    // needPop is true only for the exact value 1; 0, 2 or a missing field all give
                    // false.
                    boolean needPop = (data.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) == 1);
                    result.content = content;
                    result.contentSub = contentSub;
                    result.explainTxt = explainTxt;
                    result.obsolete = obsolete;
                    result.shutdownNum = shutdownNum;
                    result.needPop = needPop;
                    setResultObject(result);
                    return 1;
                } catch (JSONException e) {
                    return 2;
                }
            }
            case 8: {
                if (TextUtils.isEmpty(response)) {
                    return 2;
                }
                try {
                    JSONObject json = new JSONObject(response);
                    int code = json.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    if (code != 200) {
                        return 2;
                    }
                    JSONObject data = json.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    if (data == null) {
                        return 2;
                    }
                    // The int is boxed to an Integer when stored. A missing field stores 0 and
                    // still returns 1.
                    int value = data.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    setResultObject(value);
                    return 1;
                } catch (JSONException e) {
                    return 2;
                }
            }
            case 9: {
                try {
                    JSONObject json = new JSONObject(response);
                    // Type 9 separates three failures: a non-200 code returns 260, a body that is
                    // not valid JSON returns 261, and a 200 response without a data object returns
                    // 2.
                    int code = json.optInt(ApiConfig.CODE_KEY);
                    if (code == 200) {
                        UserInfo info = new UserInfo();
                        JSONObject data = json.optJSONObject(ApiConfig.DATA_KEY);
                        if (data == null) {
                            return 2;
                        }
                        // When fields are missing, gender and level default to 0 and the three
                        // strings to empty text.
                        info.userId = data.optString(KeyDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        info.nickname = data.optString(KeyDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        info.avatarUrl = data.optString(KeyDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        info.gender = data.optInt(KeyDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        info.level = data.optInt(KeyDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        setResultObject(info);
                        return 1;
                    }
                    return 260;
                } catch (JSONException e) {
                    e.printStackTrace();
                    return 261;
                }
            }
            case 10: {
                // Type 10 delegates to parseNoteChatInfo, which uses the same 260 and 261 scheme
                // as types 9 and 11.
                return parseNoteChatInfo(response);
            }
            case 11: {
                try {
                    JSONObject json = new JSONObject(response);
                    // Type 11 only checks the status and stores nothing: 200 gives 1, any other
                    // code gives 260, and a body that is not valid JSON gives 261.
                    int code = json.optInt(ApiConfig.CODE_KEY);
                    return (code == 200) ? 1 : 260;
                } catch (JSONException e) {
                    e.printStackTrace();
                    return 261;
                }
            }
            case 12: {
                if (TextUtils.isEmpty(response)) {
                    return 2;
                }
                try {
                    JSONObject json = new JSONObject(response);
                    int code = json.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    if (code == 200) {
                        return 1;
                    }
                    // Codes 60003 and 4004 still return failure, but the code is stored as an
                    // Integer result. A caller can tell these two cases from other failures, which
                    // store nothing.
                    if (code == 60003) {
                        setResultObject(code);
                        return 2;
                    }
                    if (code == 4004) {
                        setResultObject(code);
                        return 2;
                    }
                    return 2;
                } catch (JSONException e) {
                    e.printStackTrace();
                    return 2;
                }
            }
            case 13: {
                return parseAiToolsInfo(response);
            }
            case 14: {
                if (TextUtils.isEmpty(response)) {
                    return 2;
                }
                try {
                    JSONObject json = new JSONObject(response);
                    // Type 14 only checks the status: nothing is stored, and the result object
                    // stays whatever it was before.
                    int code = json.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    return (code == 200) ? 1 : 2;
                } catch (JSONException e) {
                    e.printStackTrace();
                    return 2;
                }
            }
            case 15: {
                return parseTeamPkAudienceList(response);
            }
            case 16: {
                // The raw response is logged before the empty check, so null and empty bodies are
                // logged too. String concatenation renders a null body as "null".
                TeamPKBaseControl.log(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + response);
                if (TextUtils.isEmpty(response)) {
                    return 2;
                }
                try {
                    JSONObject json = new JSONObject(response);
                    int code = json.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    return (code == 200) ? 1 : 2;
                } catch (JSONException e) {
                    e.printStackTrace();
                    return 2;
                }
            }
            case 17: {
                return parseAnniversaryCake(response);
            }
            case 18: {
                return parseTakeAnniversaryCake(response);
            }
            case 19: {
                if (TextUtils.isEmpty(response)) {
                    return 2;
                }
                try {
                    JSONObject json = new JSONObject(response);
                    int code = json.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    if (code == 200) {
                        // The data field is read here as an array, not an object. If it is
                        // missing, optJSONArray gives null and that null is passed to
                        // WeeklyAwardList.parseAwards. Type 20 runs the same steps in
                        // parseNorviLor.
                        JSONArray array = json.optJSONArray(ApiConfig.DATA_KEY);
                        WeeklyAwardList awards = new WeeklyAwardList();
                        awards.awards = WeeklyAwardList.parseAwards(array);
                        setResultObject(awards);
                        return 1;
                    }
                    return 2;
                } catch (JSONException e) {
                    return 2;
                }
            }
            case 20: {
                return parseNorviLor(response);
            }
            default: {
                // Fallback types store the raw body unparsed, even when it is null or empty, and
                // always report success.
                setResultObject(response);
                return 1;
            }
        }
    }

    /**
     * Builds a NoteGetInfoMessage$Result from the data object and its nested note, emoji, player
     * and self objects. getInt, unlike optInt, throws JSONException when the code is missing or
     * not numeric, so such a body returns 261 rather than 260. A 200 response returns 1 even when
     * the data object is missing, and in that case no result object is set.
     */
    private final int parseNoteChatInfo(String response) {
        int machineCode;
        try {
            JSONObject json = new JSONObject(response);
            if (json.getInt(ApiConfig.CODE_KEY) == 200) {
                // Nested keys here go through KeyDecoder, the decoder that types 9 and 11 also
                // use, while the status key comes from ApiConfig.CODE_KEY.
                JSONObject data = json.optJSONObject(KeyDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                if (data != null) {
                    NoteGetInfoMessage$Result result = new NoteGetInfoMessage$Result();
                    JSONObject noteChatInfo = data.optJSONObject(KeyDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    // Each nested block is optional. When one is missing, the matching result
                    // fields keep their defaults and parsing carries on.
                    if (noteChatInfo != null) {
                        result.noteChatInfoContent = noteChatInfo.optString(KeyDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        result.noteChatType = noteChatInfo.optInt(KeyDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        result.voiceDuration = noteChatInfo.optInt(KeyDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        // pushTime is read with optLong, so values too large for an int are kept.
                        result.pushTime = noteChatInfo.optLong(KeyDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    }
                    JSONObject emojiInfo = data.optJSONObject(KeyDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    if (emojiInfo != null) {
                        result.emojiID = emojiInfo.optInt(KeyDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        result.emojiImg = emojiInfo.optString(KeyDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        result.emojiText = emojiInfo.optString(KeyDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        JSONArray quickReplies = emojiInfo.optJSONArray(KeyDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        // The quick-reply list is set only when the array exists. An empty array
                        // still gives an empty list rather than leaving the field unset.
                        if (quickReplies != null) {
                            ArrayList<String> list = new ArrayList<>();
                            for (int i = 0; i < quickReplies.length(); i++) {
                                list.add(quickReplies.optString(i));
                            }
                            result.mQuickReplyList = list;
                        }
                    }
                    result.isShowTopTip = (data.optInt(KeyDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) == 1);
                    // isPublic is true only when the field equals 4, not for any other non-zero
                    // value, while identityPublicType keeps the raw number.
                    result.isPublic = (data.optInt(KeyDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) == 4);
                    result.identityPublicType = data.optInt(KeyDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    // The default of 1 means a missing field counts as not timed out; only an
                    // explicit 0 sets isTimeOut.
                    result.isTimeOut = (data.optInt(KeyDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 1) == 0);
                    JSONObject playerInfo = data.optJSONObject(KeyDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    if (playerInfo != null) {
                        result.otherSendMsgNum = playerInfo.optInt(KeyDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        result.otherRealHeadUrl = playerInfo.optString(KeyDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        result.otherRealName = playerInfo.optString(KeyDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    }
                    JSONObject myInfo = data.optJSONObject(KeyDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    if (myInfo != null) {
                        result.myHeadUrl = myInfo.optString(KeyDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        result.mySendMsgNum = myInfo.optInt(KeyDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    }
                    // maxSendMsgNum is read from the data object itself, alongside the two nested
                    // blocks.
                    result.maxSendMsgNum = data.optInt(KeyDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    setResultObject(result);
                }
                return 1;
            }
            machineCode = 260;
            return machineCode;
        } catch (JSONException e) {
            e.printStackTrace();
            machineCode = 261;
            return machineCode;
        }
    }

    /**
     * Walks from data to a player object and then to an AI tools object, returning 2 as soon as
     * any level is missing. A non-200 code skips the whole block and also ends at return 2. From
     * the tools object it builds a sections list, three grouped sections through
     * parseGroupedEntries and a footer list, all stored together in one ContentGroupBean.
     */
    private final int parseAiToolsInfo(String response) {
        if (TextUtils.isEmpty(response)) {
            return 2;
        }
        try {
            JSONObject json = new JSONObject(response);
            int code = json.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            if (code == 200) {
                JSONObject data = json.optJSONObject(ApiConfig.DATA_KEY);
                if (data == null) {
                    return 2;
                }
                JSONObject playerInfo = data.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                if (playerInfo == null) {
                    return 2;
                }
                JSONObject aiTools = playerInfo.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                if (aiTools == null) {
                    return 2;
                }
                ContentGroupBean contentGroup = new ContentGroupBean();

                JSONArray sections = aiTools.optJSONArray(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                // Null entries in the array are skipped, so the list can be shorter than the
                // array. An empty or missing array leaves sections unset.
                if (sections != null && sections.length() > 0) {
                    int size = sections.length();
                    ArrayList<NameCountBean> list = new ArrayList<>();
                    for (int i = 0; i < size; i++) {
                        JSONObject obj = sections.optJSONObject(i);
                        if (obj != null) {
                            NameCountBean bean = new NameCountBean();
                            bean.name = obj.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            obj.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            obj.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            bean.count = obj.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            list.add(bean);
                        }
                    }
                    contentGroup.sections = list;
                }

                JSONObject group1 = aiTools.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                if (group1 != null) {
                    // Each group is passed its own decoded title key, which parseGroupedEntries
                    // uses as the title of every entry in that group.
                    contentGroup.firstSection = parseGroupedEntries(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), group1);
                }
                JSONObject group2 = aiTools.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                if (group2 != null) {
                    contentGroup.secondSection = parseGroupedEntries(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), group2);
                }
                JSONObject group3 = aiTools.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                if (group3 != null) {
                    contentGroup.thirdSection = parseGroupedEntries(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), group3);
                }

                JSONArray footer = aiTools.optJSONArray(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                // Each footer item gives a TextInfoBean with text, hint and a numeric limit. The
                // wrapper is attached to the group only when the array has at least one element.
                if (footer != null && footer.length() > 0) {
                    int size2 = footer.length();
                    ListWrapperBean listWrapper = new ListWrapperBean();
                    ArrayList<TextInfoBean> list2 = new ArrayList<>();
                    for (int i2 = 0; i2 < size2; i2++) {
                        TextInfoBean infoBean = new TextInfoBean();
                        JSONObject item = footer.optJSONObject(i2);
                        infoBean.text = item.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        infoBean.hint = item.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        item.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        infoBean.limit = item.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        list2.add(infoBean);
                        listWrapper.entries = list2;
                    }
                    contentGroup.footer = listWrapper;
                }

                setResultObject(contentGroup);
                return 1;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return 2;
    }

    /**
     * Reads two arrays from the group through AnchorSubJsonUtils.getJsonArray. Each non-null
     * element becomes an ActionInfoBean through parseEntry, with its title taken from titleKey. A
     * list is assigned only when its array has at least one element, so either list may be left
     * unset; the method is static and uses no instance state.
     */
    public static SectionListBean parseGroupedEntries(String titleKey, JSONObject group) {
        SectionListBean sectionListBean = new SectionListBean();
        JSONArray secondary = AnchorSubJsonUtils.getJsonArray("", "", StringDecryptor.decrypt("", ""), group);
        JSONArray primary = AnchorSubJsonUtils.getJsonArray("", "", StringDecryptor.decrypt("", ""), group);

        if (secondary != null && secondary.length() > 0) {
            ArrayList<ActionInfoBean> secondaryList = new ArrayList<>();
            int size = secondary.length();
            for (int i = 0; i < size; i++) {
                JSONObject sub = secondary.optJSONObject(i);
                if (sub != null) {
                    ActionInfoBean infoBean = parseEntry(sub);
                    infoBean.title = sub.optString(titleKey);
                    secondaryList.add(infoBean);
                }
            }
            sectionListBean.secondaryList = secondaryList;
        }

        if (primary != null && primary.length() > 0) {
            ArrayList<ActionInfoBean> primaryList = new ArrayList<>();
            int size = primary.length();
            for (int i = 0; i < size; i++) {
                JSONObject sub = primary.optJSONObject(i);
                if (sub != null) {
                    ActionInfoBean infoBean = parseEntry(sub);
                    infoBean.title = sub.optString(titleKey);
                    primaryList.add(infoBean);
                }
            }
            sectionListBean.primaryList = primaryList;
        }

        return sectionListBean;
    }

    /**
     * Fills link, subtitle, sort and extra through KeyedValueHelpers. The title is left for the
     * caller, and parseGroupedEntries sets it right after this returns.
     */
    public static ActionInfoBean parseEntry(JSONObject item) {
        ActionInfoBean infoBean = new ActionInfoBean();
        infoBean.link = KeyedValueHelpers.optKeyedString("", "", StringDecryptor.decrypt("", ""), item);
        infoBean.subtitle = KeyedValueHelpers.optKeyedString("", "", StringDecryptor.decrypt("", ""), item);
        infoBean.sort = KeyedValueHelpers.optKeyedInt("", "", StringDecryptor.decrypt("", ""), item);
        infoBean.extra = KeyedValueHelpers.optKeyedString("", "", StringDecryptor.decrypt("", ""), item);
        return infoBean;
    }

    /**
     * Checks no status code, so any body that parses as JSON returns 1. The user list is created
     * empty before parsing, so a body without a data object or array still stores a result with an
     * empty list.
     */
    private final int parseTeamPkAudienceList(String response) {
        if (TextUtils.isEmpty(response)) {
            return 2;
        }
        try {
            TeamPKAudienceListMessage$Result result = new TeamPKAudienceListMessage$Result();
            result.mAudiencevCallUserList = new ArrayList<>();
            JSONObject json = new JSONObject(response);
            // If the data object is missing, subType keeps its default and the list stays empty.
            JSONObject data = json.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            if (data != null) {
                result.subType = data.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                JSONArray list = data.optJSONArray(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                // list != null is part of the loop condition, so a missing array just skips the
                // loop. Null entries are skipped and add no user.
                for (int i = 0; list != null && i < list.length(); i++) {
                    JSONObject jo = list.optJSONObject(i);
                    RendaBexUserData user = new RendaBexUserData();
                    if (jo != null) {
                        // This test reads from the top-level response, not from the entry, so it
                        // gives the same answer for every entry of one response. When that value
                        // is 0 or missing, each entry is filled; otherwise each entry is added as
                        // an empty RendaBexUserData.
                        if (json.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0) == 0) {
                            user.userId = jo.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            user.avatarUrl = jo.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            user.nickname = jo.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            user.level = jo.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            user.rank = jo.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            // For every filled entry, charm is fixed at 1 and isLoaded set true,
                            // whatever the response says.
                            user.charm = 1;
                            user.isLoaded = true;
                        }
                        result.mAudiencevCallUserList.add(user);
                    }
                }
            }
            setResultObject(result);
            return 1;
        } catch (JSONException e) {
            e.printStackTrace();
            return 2;
        }
    }

    /**
     * Requires code 200, a data object and a cake object inside it, and returns 2 if any of these
     * is missing. The cake's text, status, level and time fields are copied into one
     * AnniversaryCakeBean.
     */
    private final int parseAnniversaryCake(String response) {
        if (TextUtils.isEmpty(response)) {
            return 2;
        }
        try {
            JSONObject json = new JSONObject(response);
            int code = json.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            if (code != 200) {
                return 2;
            }
            // The status key is decoded, but the data key comes from ApiConfig.DATA_KEY, the same
            // key several other parsers use.
            JSONObject data = json.optJSONObject(ApiConfig.DATA_KEY);
            if (data == null) {
                return 2;
            }
            JSONObject cake = data.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            if (cake == null) {
                return 2;
            }
            AnniversaryCakeBean info = new AnniversaryCakeBean();
            info.name = cake.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            info.status = cake.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            info.level = cake.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            info.iconUrl = cake.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            info.description = cake.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            // SystemClock.uptimeMillis counts from boot and pauses in deep sleep, so updateTime
            // can only be compared with other uptime readings, not with serverTime or expireTime.
            info.expireTime = cake.optLong(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            // Local uptime when the countdown was received.
            info.updateTime = SystemClock.uptimeMillis();
            info.tip = cake.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            info.title = cake.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            info.bonusText = cake.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            info.endTime = cake.optLong(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            info.count = cake.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            info.type = cake.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            info.bonusUrl = cake.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            // beginTime, endTime and serverTime are read with optLong, so values larger than an
            // int can hold are kept.
            info.beginTime = cake.optLong(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            info.serverTime = cake.optLong(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            setResultObject(info);
            return 1;
        } catch (JSONException e) {
            e.printStackTrace();
            return 2;
        }
    }

    /**
     * Requires code 200 and a data object, and returns 2 otherwise. The resultCode stored here
     * comes from inside data and is separate from the top-level status, which has already been
     * checked to be 200.
     */
    private final int parseTakeAnniversaryCake(String response) {
        if (TextUtils.isEmpty(response)) {
            return 2;
        }
        try {
            JSONObject json = new JSONObject(response);
            int code = json.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            if (code != 200) {
                return 2;
            }
            JSONObject data = json.optJSONObject(ApiConfig.DATA_KEY);
            if (data == null) {
                return 2;
            }
            TakeAnniversaryCakeBean result = new TakeAnniversaryCakeBean();
            result.message = data.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            result.resultCode = data.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            result.detail = data.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            setResultObject(result);
            return 1;
        } catch (JSONException e) {
            e.printStackTrace();
            return 2;
        }
    }

    /**
     * Runs the same steps as the type 19 branch in onRawResultContent: on a 200 code, the data
     * array, possibly null, goes to WeeklyAwardList.parseAwards. JSON errors return 2 without
     * printing a stack trace.
     */
    private final int parseNorviLor(String response) {
        if (TextUtils.isEmpty(response)) {
            return 2;
        }
        try {
            JSONObject json = new JSONObject(response);
            int code = json.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            if (code != 200) {
                return 2;
            }
            JSONArray data = json.optJSONArray(ApiConfig.DATA_KEY);
            WeeklyAwardList awards = new WeeklyAwardList();
            awards.awards = WeeklyAwardList.parseAwards(data);
            setResultObject(awards);
            return 1;
        } catch (JSONException e) {
            return 2;
        }
    }
}
