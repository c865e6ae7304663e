/*
 * Builds the URL and form-encoded POST body for several game-related server calls and turns each
 * raw reply into a status code plus a result object. The final `type` field picks the branch in
 * `getBaseUrl`, `getPostTextParam` and `onRawResultContent`. `payload` holds a String, a
 * three-element String array or a `LiveGame`, depending on that type. Each constructor except the
 * two-argument one stores its fields before calling `addSignature`. `onRawResultContent` mostly
 * returns 1 for success and 2 for failure, and hands any parsed data to `setResultObject`. For
 * type 5, a non-null `anchorId` switches both the body and the parsing to the chest form.
 */
package com.app.game.pk.rendabex.net;

import android.text.TextUtils;
import android.util.Pair;

import codec.TextDecoder;
import app.crypto8.CipherHelper;
import app.model6.LoadRecord;
import app.AppGlobals;
import app.feed.ApiResponse;

import com.app.CheckGameStateMessage$Result;
import com.app.KeyedValueHelpers;
import com.app.common.common.ResultCallback;
import com.app.game.LiveGame;
import app.log2.DebugLog;
import com.app.live.StringDecryptor;
import com.app.live.audio.webgame.AudioWebGameControl;
import com.app.live.boost.uplive.ConsumerResultHandler;
import com.app.live.utils.AppHelper;
import com.app.live.utils.ObfuscatedStrings;
import com.app.livesdk.StringDecoder;
import com.app.user.account.AccountManager2;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.app.util.AppConfig;
import com.lorbenix.captcha.CaptchaKeys;
import com.lorbenix.captcha.reqeust.CaptchaCallback;
import com.lorbenix.captcha.reqeust.CaptchaResponseCode;
import com.torrovex.video.chat.UrlQueryBuilder;
import com.torrovex.video.chat.taskbonus.TaskBonusRewardMessages;
import com.torrovex.video.chat.gamecenter.livesetting.DialogToggleCallback;
import com.live.lmaimode.aiiamge.AIChangeStyleMessage$Result;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Overrides the request hooks of its session base class, and every hook switches on `type` alone.
 * A new type must therefore get matching cases in the URL, body and parse switches, or it falls
 * through to the default branches, which cast `payload` to `LiveGame`.
 */
public final class GameHttpMessage extends SessionManager$BaseSessionHttpMsg2 {
    /**
     * Fixed at construction: the dedicated constructors set 1, 2, 5 or 8, and the other two take
     * it from the caller.
     */
    public final int type;
    /**
     * Its runtime class must match the type: text for types 0 to 5 (JSON text for type 1), a
     * String[3] for 7 and 8, and a `LiveGame` for the default branch. A mismatch fails at the cast
     * in `getPostTextParam`.
     */
    public Object payload;

    /**
     * Sent under its own key in every body except the chest form of type 5; for type 1 it holds
     * the constructor's recommend argument.
     */
    public String account;
    /**
     * For types 0, 1, 2, 4 and 5 it selects which of two encoded values is sent, for type 3 it
     * selects the key the payload goes under, and in the default parse branch it is passed to
     * `checkTypeValid` as its check flag.
     */
    public boolean enabled;

    /** The task bonus chest a viewer opens in a room (ChestDialog, type 5): the viewer, the host, the room and the chest's extra data. */
    public String anchorId;
    public String token;
    public String roomId;
    public String extraParam;

    /**
     * Sets no callback and calls no `addSignature`, so the caller must fill `account`, `payload`
     * and `enabled` itself before the request is built.
     */
    public GameHttpMessage(boolean check, int type)
    {
        super(check);
        this.type = type;
    }

    /**
     * The captcha request: `enabled` is always true here, so the body always carries the first of
     * the two alternative values, and `payload` must be JSON text for the field lookup in
     * `getPostTextParam`.
     */
    public GameHttpMessage(String id, String recommend, CaptchaCallback caller)
    {
        super(true);
        this.type = 1;
        setCallback(caller);
        this.payload = id;
        this.account = recommend;
        this.enabled = true;
        addSignature();
    }

    /**
     * Unlike the other constructors, this one calls `addSignature` before `setCallback`; all
     * request fields are already set by that point.
     */
    public GameHttpMessage(String id, String newPasswd, boolean checkoldpsw, DialogToggleCallback callback)
    {
        super(true);
        this.type = 2;
        this.enabled = checkoldpsw;
        this.account = id;
        this.payload = newPasswd;
        addSignature();
        setCallback(callback);
    }

    /**
     * Leaves `anchorId` null, so unless the chest fields are filled in later, the message sends
     * and parses the account/payload/enabled form of type 5.
     */
    public GameHttpMessage(String id, String newPasswd, boolean checkoldpsw, ConsumerResultHandler callback) {
        super(true);
        this.type = 5;
        setCallback(callback);
        this.account = id;
        this.payload = newPasswd;
        this.enabled = checkoldpsw;
        addSignature();
    }

    /**
     * Asks to start a ranked PK (NortaLioManager): the host, its room, the opponent and the match kind. Accepted,
     * the result is 1 with the seconds of matching after which the waiting toast shows; refused, it is 2.
     */
    public GameHttpMessage(String hostId, String roomId, String opponentId, String kind, ResultCallback callback) {
        super(true);
        this.type = 8;
        this.account = hostId;
        // The order here is what case 8 of `getPostTextParam` reads back as indexes 0, 1 and 2.
        this.payload = new String[]{roomId, opponentId, kind};
        addSignature();
        setCallback(callback);
    }

    /**
     * The lucky turntable's spin with the spinner's info (LuckyTurntableViewModel, type 7): the viewer, the user, the
     * host and the prize group's mode.
     */
    public GameHttpMessage(String account, String userId, String ownerId, String mode, int type) {
        super(true);
        // The type comes from the caller, but only type 7 reads this String[3] payload in
        // `getPostTextParam`. No callback is set here.
        this.type = type;
        this.account = account;
        // Indexes 0, 1 and 2 are read in this order by case 7 of `getPostTextParam`.
        this.payload = new String[]{userId, ownerId, mode};
        addSignature();
    }

    /**
     * Whether a game of the given type is supported; the decision is logged.
     */
    public static boolean checkTypeValid(int type, boolean check)
    {
        // Starts true, so type 1 is always accepted. Type 2 is rejected only when `check` is set
        // and the comparison below does not return exactly 1, and every other type is rejected.
        // For example, (2, false) gives true, and (3, true) gives false.
        boolean flag = true;

        if(type == 2){
            if(check) {
                String configValue = AppConfig.configValue;
                String value = TextDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                // Type 2 stays supported only when this call returns exactly 1; any other return
                // value marks it unsupported.
                if(androidx.work.impl.workers.a_2.a(0, "", "", StringDecryptor.decrypt("", ""), value) != 1){
                    flag = false;
                }
            }
        }
        else if(type != 1)
            flag = false;

        // The log line is built after the decision and includes both the type and the flag; it
        // does not change the returned value.
        StringBuilder builder = new StringBuilder();
        androidx.work.impl.workers.a_2.q(type, "", "", StringDecryptor.decrypt("", ""), builder);
        androidx.work.impl.workers.a_2.w("", "", StringDecryptor.decrypt("", ""), builder, flag);
        AudioWebGameControl.log(builder.append(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""))).toString());
        return flag;
    }

    @Override
    public final String getBaseUrl()
    {
        StringBuilder stringbuilder;
        // Types 0, 2, 4, 7 and the default case build their URL through the same pair of helper
        // calls, types 3 and 5 finish with different helpers, and type 1 returns a fixed captcha
        // address unchanged.
        switch(type)
        {
        case 0:
            stringbuilder = new StringBuilder();
            return androidx.work.impl.workers.a_2.C("", "",
                    androidx.work.impl.workers.a_2.m(stringbuilder, "", ""), stringbuilder);
        case 1:
            return ObfuscatedStrings.captchaUrl;
        case 2:
            stringbuilder = new StringBuilder();
            return androidx.work.impl.workers.a_2.C("", "",
                    androidx.work.impl.workers.a_2.m(stringbuilder, "", ""), stringbuilder);
        case 3:
            stringbuilder = new StringBuilder();
            return com.google.android.datatransport.runtime.a_2.o("", "",
                    androidx.work.impl.workers.a_2.m(stringbuilder, "", ""), stringbuilder);
        case 4:
            stringbuilder = new StringBuilder();
            return androidx.work.impl.workers.a_2.C("", "",
                    androidx.work.impl.workers.a_2.m(stringbuilder, "", ""), stringbuilder);
        case 7:
            stringbuilder = new StringBuilder();
            return androidx.work.impl.workers.a_2.C("", "",
                    androidx.work.impl.workers.a_2.m(stringbuilder, "", ""), stringbuilder);
        case 5:
            boolean flag = ObfuscatedStrings.enabled;
            stringbuilder = new StringBuilder();
            return KeyedValueHelpers.appendKeyedReturn("", "",
                    androidx.work.impl.workers.a_2.m(stringbuilder, "", ""), stringbuilder);
        default:
            stringbuilder = new StringBuilder();
            return androidx.work.impl.workers.a_2.C("", "",
                    androidx.work.impl.workers.a_2.m(stringbuilder, "", ""), stringbuilder);
        }
    }

    @Override
    public final Map getGetTextParam()
    {
        // No query parameters are used; every request field goes into the POST body built below.
        return null;
    }

    @Override
    public final String getPostTextParam()
    {
        // Each branch fills a fresh map and returns it through `UrlQueryBuilder.buildQuery`, so
        // the keys of one type never leak into another.
        switch(type)
        {

        case 0:
            HashMap hashmap;
            hashmap = new HashMap();
            hashmap.put(StringDecoder.decode(
                    StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), account);
            hashmap.put(StringDecoder.decode(
                    StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), (String)payload);
            hashmap.put(StringDecoder.decode(
                    StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), enabled ? StringDecoder.decode(
                    StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) : StringDecoder.decode(
                    StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            return UrlQueryBuilder.buildQuery(hashmap);

        case 1:
            HashMap captchaMap = new HashMap();
            String value = "";
            try
            {
                // The payload is parsed as JSON only to pull out one field. If parsing throws,
                // that key is left out, but the remaining keys are still added and the request is
                // still sent.
                value = (new JSONObject((String)payload)).optString(CaptchaKeys.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                captchaMap.put(CaptchaKeys.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), value);
            }
            catch(JSONException jsonexception)
            {
                jsonexception.printStackTrace();
            }
            captchaMap.put(CaptchaKeys.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), enabled ? CaptchaKeys.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) : CaptchaKeys.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            captchaMap.put(CaptchaKeys.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), account);
            // The login token pair is split: `pair.second` goes in first, then `pair.first`, each
            // under its own key.
            Pair pair = AppGlobals.commonInfo.getLoginToken();
            captchaMap.put(CaptchaKeys.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), (String)pair.second);
            captchaMap.put(CaptchaKeys.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), (String)pair.first);
            return UrlQueryBuilder.buildQuery(captchaMap);

        case 2:
            HashMap openMap = new HashMap();
            openMap.put(StringDecoder.decode(
                    StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), account);
            openMap.put(StringDecoder.decode(
                    StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), (String)payload);
            openMap.put(StringDecoder.decode(
                    StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), enabled ? StringDecoder.decode(
                    StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) : StringDecoder.decode(
                    StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            return UrlQueryBuilder.buildQuery(openMap);

        case 7:
            // Requires the String[3] from the five-argument constructor; a shorter array throws on
            // the index reads.
            String[] spinValues = (String[]) payload;
            HashMap spinMap = new HashMap();
            spinMap.put(StringDecoder.decode(
                    StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), account);
            spinMap.put(StringDecoder.decode(
                    StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), spinValues[0]);
            spinMap.put(StringDecoder.decode(
                    StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), spinValues[1]);
            spinMap.put(StringDecoder.decode(
                    StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), spinValues[2]);
            return UrlQueryBuilder.buildQuery(spinMap);

        case 8:
            // Holds roomId, opponentId and kind in that order, as stored by the match constructor.
            String[] matchValues = (String[]) payload;
            HashMap matchMap = new HashMap();
            matchMap.put(StringDecoder.decode(
                    StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), account);
            matchMap.put(StringDecoder.decode(
                    StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), matchValues[0]);
            matchMap.put(StringDecoder.decode(
                    StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), matchValues[1]);
            matchMap.put(StringDecoder.decode(
                    StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), matchValues[2]);
            return UrlQueryBuilder.buildQuery(matchMap);

        case 5:
            // The chest form sends only the four chest fields, and `account`, `payload` and
            // `enabled` are ignored.
            if (anchorId != null) {
                HashMap chestMap = new HashMap();
                chestMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), anchorId);
                chestMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), token);
                chestMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), roomId);
                chestMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), extraParam);
                return UrlQueryBuilder.buildQuery(chestMap);
            }
            // Used when no chest data is set, for example by the `ConsumerResultHandler`
            // constructor.
            HashMap attentionMap = new HashMap();
            attentionMap.put(StringDecoder.decode(
                    StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), account);
            attentionMap.put(StringDecoder.decode(
                    StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), (String)payload);
            attentionMap.put(StringDecoder.decode(
                    StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                    enabled ? StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")): StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            return UrlQueryBuilder.buildQuery(attentionMap);

        case 4:
            HashMap createMap = new HashMap();
            createMap.put(StringDecoder.decode(
                    StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), account);
            createMap.put(StringDecoder.decode(
                    StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), (String)payload);
            createMap.put(StringDecoder.decode(
                    StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), enabled ? StringDecoder.decode(
                    StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) : StringDecoder.decode(
                    StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            // Device parameters are merged last, so any key they share with the three entries
            // above replaces those values.
            createMap.putAll(AppHelper.buildDeviceParams());
            return UrlQueryBuilder.buildQuery(createMap);

        case 3:
            HashMap styleMap = new HashMap();
            styleMap.put(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), account);
            // Both branches send the same payload value; `enabled` decides only which key carries
            // it.
            if(enabled)
                styleMap.put(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), (String)payload);
            else
                styleMap.put(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), (String)payload);
            return UrlQueryBuilder.buildQuery(styleMap);

        default:
            // Fallback for any type not listed above: the game's name plus the current account id,
            // turned into text by string concatenation.
            HashMap stateMap = new HashMap();
            stateMap.put(StringDecoder.decode(
                    StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), account);
            stateMap.put(StringDecoder.decode(
                    StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), ((LiveGame)payload).getName());
            stateMap.put(StringDecoder.decode(
                    StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "" + AccountManager2.instance.getId());
            return UrlQueryBuilder.buildQuery(stateMap);
        }

    }

    @Override
    public final int onRawResultContent(String s)
    {
        // Returns 1 for success and 2 for failure, except that type 4 can also return 7; parsed
        // data is handed over through `setResultObject`.
        switch(type)
        {

        case 8:
            // Empty or non-200 replies give 2. On a 200 reply the match seconds are stored only if
            // the data object exists, but 1 is returned either way.
            if(TextUtils.isEmpty(s))
                return 2;
            try
            {
                JSONObject matchObject = new JSONObject(s);
                if(matchObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) != 200)
                    return 2;
                JSONObject matchData = matchObject.optJSONObject(ObfuscatedStrings.resultKey);
                if(matchData != null)
                    setResultObject(matchData.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                return 1;
            }
            catch(JSONException jsonexception)
            {
                jsonexception.printStackTrace();
                return 2;
            }

        case 0:
            // The raw reply is logged before any check, so empty replies are logged too.
            DebugLog.logError(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + s);
            boolean notEmpty = !TextUtils.isEmpty(s);
            int ret = 2;
            if(notEmpty)
            {
                JSONObject jsonObject=null;
                try {
                    jsonObject = new JSONObject(s);
                    int code = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    JSONObject dataJsonObject = jsonObject.optJSONObject(ObfuscatedStrings.resultKey);
                    int state = dataJsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));

                    // Both conditions are required: a reply with code 200 but state 0 keeps `ret`
                    // at 2. No result object is set on any path of this type.
                    if(code == 200 && state == 1){
                        ret = 1;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
            return ret;

        case 1:
            // Only the code 200 path returns 1. Any other code still stores the parsed response
            // code, and an empty or malformed reply makes the JSON constructor throw, which stores
            // `CaptchaResponseCode.Unknown`.
            int captchaRet = 2;
            try
            {
                JSONObject captchaObject = new JSONObject(s);
                int code = captchaObject.optInt(CaptchaKeys.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                if(code == 200)
                {
                    setResultObject(CaptchaResponseCode.parse(code, captchaObject, true));
                    return 1;
                }
                setResultObject(CaptchaResponseCode.parse(code, captchaObject, false));
            }
            catch(JSONException jsonexception)
            {
                jsonexception.printStackTrace();
                setResultObject(CaptchaResponseCode.Unknown);
            }
            return captchaRet;

        case 2:
            boolean openEmpty = TextUtils.isEmpty(s);
            int openRet = 2;
            if(openEmpty)
                return openRet;
            try
            {
                JSONObject openObject = new JSONObject(s);
                // `getString` throws if either key is absent, and that path returns 2 without
                // setting a result.
                String status = openObject.getString(StringDecoder.decode(
                        StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                String message = openObject.getString(StringDecoder.decode(
                        StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                // A matching status returns 1 with no result object; otherwise the server's
                // message becomes the result for the caller to show, and 2 is returned.
                if(status.equals(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))))
                    return 1;
                setResultObject(message);
            }
            catch(JSONException jsonexception)
            {
                jsonexception.printStackTrace();
                return openRet;
            }
            return openRet;

        case 3:
            boolean styleEmpty = TextUtils.isEmpty(s);
            int styleRet = 2;
            if(styleEmpty)
                return styleRet;
            try
            {
                JSONObject styleObject = new JSONObject(s);
                // Only code 200 counts as success. The result object is stored even when the data
                // object is missing, in which case `gold` keeps its default value.
                if(styleObject.optInt(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))==200)
                {
                    JSONObject dataObject = styleObject.optJSONObject(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    AIChangeStyleMessage$Result result = new AIChangeStyleMessage$Result();
                    if(dataObject != null)
                    {
                        int gold = dataObject.optInt(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        result.gold = gold;
                    }
                    setResultObject(result);
                    return 1;
                }
                return styleRet;
            }
            catch(JSONException jsonexception)
            {
                return styleRet;
            }

        case 4:
            boolean createEmpty = TextUtils.isEmpty(s);
            int createRet = 2;
            if(createEmpty)
                return createRet;
            try
            {
                JSONObject createObject = new JSONObject(s);
                // Codes map as follows: 200 gives 1, 2005 gives 2, 2006 gives 7, and any other
                // code also gives 1, so a code of 500 returns 1.
                int code = createObject.optInt(ObfuscatedStrings.codeKey);
                int result;
                if( 200 == code)
                    result = 1;
                else
                if( 2005 == code)
                    result = 2;
                else
                if(2006 == code)
                    result = 7;
                else
                    result = 1;
                // Runs for every parsed code, so the caller gets this integer alongside each of
                // the statuses 1, 2 and 7.
                setResultObject(createObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                return result;
            }
            catch(JSONException jsonexception)
            {
                jsonexception.printStackTrace();
            }
            return createRet;

        case 5:
            // Parsing follows the same `anchorId` split as the body, so a chest request is never
            // read as the other type 5 reply.
            if (anchorId != null) {
                return parseChestResult(s);
            }
            // Returns 1 whatever the reply contains; the caller has to inspect the parsed
            // `ApiResponse` to tell success from failure.
            setResultObject(ApiResponse.parse(s));
            return 1;

        case 7:
            setResultObject(ApiResponse.parse(s));
            return 1;

        default:
            // The fallback parse: it logs the raw reply, then on code 200 builds the game state,
            // the tip text and the list of supported games.
            boolean stateEmpty = TextUtils.isEmpty(s);
            int stateRet = 2;
            if(!stateEmpty)
            {
                StringBuilder builder = new StringBuilder();
                androidx.work.impl.workers.a_2.v("", "", StringDecryptor.decrypt("", ""), builder, s);
                AudioWebGameControl.log(builder.append(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", ""))).toString());
                try
                {
                    JSONObject stateObject = new JSONObject(s);
                    if(stateObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) == 200)
                    {
                        JSONObject dataObject = stateObject.optJSONObject(ObfuscatedStrings.resultKey);
                        CheckGameStateMessage$Result result = new CheckGameStateMessage$Result();
                        // A missing data object makes this read throw a `NullPointerException`,
                        // which the JSON catch below does not handle.
                        result.gamestate = dataObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        result.tipContent = dataObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        JSONArray array = dataObject.optJSONArray(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        if(array != null)
                        {
                            // Entries that are not JSON objects are skipped, so the list can be
                            // shorter than the array.
                            for(int index = 0; index < array.length(); index++)
                            {
                                JSONObject gameObject = array.optJSONObject(index);
                                if(gameObject != null)
                                {
                                    LoadRecord game = new LoadRecord();
                                    game.status = gameObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                    game.url = gameObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                    game.title = gameObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                    // Only entries with status 2 carry a count; the others keep
                                    // the default value.
                                    if(game.status == 2)
                                    {
                                        game.count = gameObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                    }
                                    // The filter reuses the request's `enabled` flag. With
                                    // statuses [1, 2, 3] and `enabled` false, entries 1 and 2 are
                                    // kept and 3 is dropped, and each of the three checks writes a
                                    // log line.
                                    if(checkTypeValid(game.status, enabled))
                                    {
                                        result.mSupportGameList.add(game);
                                    }
                                }
                            }
                        }
                        // The result is stored and 1 returned only on code 200. An empty game list
                        // still counts as success.
                        setResultObject(result);
                        stateRet = 1;
                    }
                }
                catch(JSONException jsonexception)
                {
                    jsonexception.printStackTrace();
                }
            }
            return stateRet;
        }

    }

    /** The opened chest's reward (1, with a TaskBonusRewardMessages) when the server answers 200; else 2. */
    private int parseChestResult(String s) {
        // Empty or non-200 replies give 2 with no result object, so the caller must not expect a
        // reward in that case.
        if (TextUtils.isEmpty(s)) {
            return 2;
        }
        try {
            JSONObject chestObject = new JSONObject(s);
            // Looks up the code through the shared code key rather than a locally decoded one, the
            // same lookup type 4 uses.
            if (chestObject.optInt(ObfuscatedStrings.codeKey) != 200) {
                return 2;
            }
            JSONObject data = chestObject.optJSONObject(ObfuscatedStrings.resultKey);
            TaskBonusRewardMessages result = new TaskBonusRewardMessages();
            // A 200 reply with no data object still returns 1, with a reward object whose fields
            // are all left at their defaults.
            if (data != null) {
                result.img = data.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                result.finanType = data.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                result.phase = data.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                result.values = data.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                result.win = data.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                result.task_schedule = data.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                result.is_can_send_gift = data.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                result.num = data.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                result.text = data.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                result.giftId = data.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                result.status = data.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                result.remainGold = data.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                result.box_phase = data.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            }
            setResultObject(result);
            return 1;
        } catch (JSONException e) {
            e.printStackTrace();
            return 2;
        }
    }
}
