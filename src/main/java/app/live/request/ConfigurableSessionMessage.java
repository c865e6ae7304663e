/*
 * Implements one session HTTP message whose endpoint, query parameters, form body and response
 * parsing are all chosen by the integer requestType fixed at construction. getBaseUrl,
 * getGetTextParam, getPostTextParam and onRawResultContent each switch on that type, and the
 * public userId and count fields supply the numeric values placed into the query map or the form
 * body. Every type that returns null from getGetTextParam gets a body from getPostTextParam, so
 * each type sends its values one way or the other. Responses are parsed inline or by the private
 * parse methods, and the parsed object is handed to setResultObject.
 */
package app.live.request;

import android.text.TextUtils;

import com.app.KeyedValueHelpers;
import com.app.common.common.CancelableResultCallback;
import com.app.common.common.ResultCallback;
import com.app.letter.message.GoldCustodyReplyMessage$Result;
import com.app.live.StringDecryptor;
import com.app.live.activity.message.InviteWeeklyTopGiftMessage$Result;
import com.app.live.utils.AppHelper;
import com.app.live.utils.ObfuscatedStrings;
import com.app.livesdk.StringDecoder;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountInfoOptional$AccountOptionalRight;
import com.app.user.account.AccountManager2;
import com.app.user.account.Marquee;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.app.user.bag.message.NewBagProductListMessage$Result;
import com.app.user.task.message.TaskDoneMessage;
import com.torrovex.video.chat.UrlQueryBuilder;
import com.torrovex.video.chat.privatepaylive.bean.GuideInviteBean;
import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.immsg.bean.BeanHelper;
import com.app.user.welvilio.WelviLioApi;
import app.log2.DebugLog;
import app.crypto9.StringCrypto;
import blacklist.BlockUserInfo;
import app.request4.RequestParamEncoder;
import app.live.chat.RoomItem;
import app.model.RecordInfoBean;
import chat.model.ChatItem;
import flavor.CommonFlavorHolder;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One instance serves one request type for its whole life, because requestType is final; sending a
 * different kind of request means building a new message rather than changing a field.
 */
public final class ConfigurableSessionMessage extends SessionManager$BaseSessionHttpMsg2
{

    /**
     * Values 0 through 18 each have a branch in every switch below; any other value reaches the
     * default branches, which build the URL with the shared helper, send count and then userId as
     * query parameters, post no body and accept any JSON object as the result.
     */
    public final int requestType;
    /**
     * Sent as a numeric parameter by most types, under a key that differs per type. In getBaseUrl
     * type 3 it is not sent at all but picks the path suffix, where only the value 1 selects the
     * first suffix.
     */
    public int userId;
    /**
     * Second numeric parameter, defaulted to 20 by the type-18 constructor and 30 by the type-11
     * constructor. For type 15 the value 0 is treated as absent and the parameter is left out of
     * the query.
     */
    public int count;

    /**
     * Builds a type-9 request with caller-chosen userId and count. Type 9 sends nothing in the
     * query and posts a body of the flavor lookup value, userId and count, and any non-empty
     * response becomes a stored JSONObject. Unlike the type-11 constructor, this one does not call
     * build().
     */
    public ConfigurableSessionMessage(ResultCallback resultcallback, int i, int j)
    {
        // Passes true to the superclass, the same flag as the type-18 constructor and the opposite
        // of the type-11 one.
        super(true);
        requestType = 9;
        userId = i;
        count = j;
        setCallback(resultcallback);
    }

    /**
     * Builds a type-18 request with a fixed count of 20; its parameters go only into the query
     * map, and its response is handled by parseProductResult.
     */
    public ConfigurableSessionMessage(int i, ResultCallback resultcallback)
    {
        super(true);
        requestType = 18;
        userId = i;
        count = 20;
        setCallback(resultcallback);
    }

    /**
     * Builds a type-11 request with a fixed count of 30 and a cancelable callback. Type 11 has no
     * query map; its body carries userId, count, a flavor lookup pair and the device parameters.
     */
    public ConfigurableSessionMessage(int i, CancelableResultCallback cancelableresultcallback)
    {
        super(false);
        requestType = 11;
        userId = i;
        count = 30;
        setCallback(cancelableresultcallback);
        // build() is the last statement, so it runs only after requestType, userId, count and the
        // callback all hold their values; moving it up would run it with userId and count still at
        // 0.
        build();
    }

    /**
     * General constructor for any request type. userId and count are not assigned here and keep
     * the Java default of 0 until the caller sets the public fields, so a type-15 message built
     * this way with count untouched sends only userId.
     */
    public ConfigurableSessionMessage(boolean flag, int i)
    {
        super(flag);
        requestType = i;
    }

    // ----------------------------------------------------------------------
    // Response parsers for individual request types
    // ----------------------------------------------------------------------

    private final int parseResultList(String response)
    {
        // Starts as the failure code 2, which every early exit and the exception path return; only
        // a fully parsed list replaces it with 1.
        int resultFlag = 2;
        // TextUtils.isEmpty is true for both null and "", so neither reaches the JSONObject
        // constructor.
        if (TextUtils.isEmpty(response))
        {
            return resultFlag;
        }
        try
        {
            JSONObject json = new JSONObject(response);
            // optInt yields 0 for a missing or non-numeric status, so only an explicit 200 goes
            // on; any other status skips the block and ends as 2.
            if (json.optInt(ObfuscatedStrings.KEY_STATUS) == 200)
            {
                // The nested object holding the list; if it is absent the parse fails with 2
                // rather than producing an empty result.
                JSONObject resultJson = json.optJSONObject(StringCrypto.decryptString(
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
                if (resultJson == null)
                {
                    return resultFlag;
                }
                // A missing array fails with 2, while an array of length 0 passes and leads to an
                // empty list reported as success.
                JSONArray array = resultJson.optJSONArray(
                    StringCrypto.decryptString(
                        StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")));
                if (array == null)
                {
                    return resultFlag;
                }
                // Raw ArrayList of RecordInfoBean, one per array element, in array order.
                java.util.ArrayList list = new java.util.ArrayList();
                int index = 0;
                // Each field below looks the element up again with optJSONObject(index); missing
                // keys fall back to the org.json defaults of "" for strings, 0 for ints and false
                // for booleans, so an element with no known keys still yields a record.
                while (index < array.length())
                {
                    RecordInfoBean record = new RecordInfoBean();
                    record.title = array.optJSONObject(index)
                        .optString(StringCrypto.decryptString(
                            StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")));
                    record.subtitle = array.optJSONObject(index)
                        .optString(StringCrypto.decryptString(
                            StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")));
                    record.imageUrl = array.optJSONObject(index)
                        .optString(StringCrypto.decryptString(
                            StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")));
                    record.width = array.optJSONObject(index)
                        .optInt(StringCrypto.decryptString(
                            StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")));
                    array.optJSONObject(index)
                        .optInt(StringCrypto.decryptString(
                            StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")));
                    record.height = array.optJSONObject(index)
                        .optInt(StringCrypto.decryptString(
                            StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")));
                    array.optJSONObject(index)
                        .optBoolean(StringCrypto.decryptString(
                            StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")));
                    record.enabled = array.optJSONObject(index)
                        .optBoolean(StringCrypto.decryptString(
                            StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")));
                    array.optJSONObject(index)
                        .optInt(StringCrypto.decryptString(
                            StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")));
                    record.margin = array.optJSONObject(index)
                        .optInt(StringCrypto.decryptString(
                            StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")));
                    record.label = array.optJSONObject(index)
                        .optString(StringCrypto.decryptString(
                            StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")));
                    record.count = array.optJSONObject(index)
                        .optInt(StringCrypto.decryptString(
                            StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")));
                    list.add(record);
                    index++;
                }
                // The list is handed to setResultObject before success is reported, so a caller
                // seeing 1 always has the list available.
                setResultObject(list);
                return 1;
            }
        }
        catch (JSONException e)
        {
        }
        // A JSONException is dropped without logging and reported as 2, so a malformed body looks
        // the same to the caller as a non-200 status.
        return resultFlag;
    }

    private final int parseInviteList(String response)
    {
        // Failure code returned for empty input, a non-200 status and any exception.
        int resultFlag = 2;
        if (TextUtils.isEmpty(response))
        {
            return resultFlag;
        }
        try
        {
            JSONObject json = new JSONObject(response);
            // Only an explicit 200 status enters the block; optInt returns 0 for a missing status,
            // which fails.
            if (json.optInt(StringDecoder.decode(
                StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""))) == 200)
            {
                JSONArray array = json.optJSONArray(StringDecoder.decode(
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
                // The result is created before the array is checked, so a 200 response with a
                // missing or empty array still succeeds with a result whose mList is left as the
                // result type initialises it.
                InviteWeeklyTopGiftMessage$Result result = new InviteWeeklyTopGiftMessage$Result();
                if (array != null && array.length() > 0)
                {
                    java.util.ArrayList list = new java.util.ArrayList();
                    for (int i = 0; i < array.length(); i++)
                    {
                        GuideInviteBean bean = new GuideInviteBean();
                        // Each element is read as an object and four string fields are copied;
                        // optString returns "" for absent keys, so partial entries are kept rather
                        // than dropped.
                        JSONObject item = array.optJSONObject(i);
                        bean.name = item.optString(StringDecoder.decode(
                            StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")));
                        bean.diamondCount = item.optString(StringDecoder.decode(
                            StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")));
                        bean.avatarUrl = item.optString(StringDecoder.decode(
                            StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")));
                        // The user id is stored as a string exactly as the server sends it, with
                        // no numeric conversion.
                        bean.userId = item.optString(StringDecoder.decode(
                            StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")));
                        list.add(bean);
                    }
                    result.mList = list;
                }
                // Reached for every 200 response, whether or not any invite entries were found.
                setResultObject(result);
                return 1;
            }
        }
        catch (Exception e)
        {
            // Catches Exception rather than only JSONException, so runtime errors while reading
            // entries are printed and reported as 2 instead of escaping.
            e.printStackTrace();
        }
        return resultFlag;
    }

    private final int parseBagResult(String response)
    {
        // Failure code for empty input, a non-200 status, a missing result object or a parse
        // error.
        int resultFlag = 2;
        if (TextUtils.isEmpty(response))
        {
            return resultFlag;
        }
        try
        {
            JSONObject json = new JSONObject(response);
            // getInt, unlike optInt, throws when the status is missing or not numeric; that lands
            // in the catch below and returns 2.
            if (json.getInt(ObfuscatedStrings.KEY_STATUS) == 200)
            {
                JSONObject resultJson = json.optJSONObject(
                    com.app.live.uicommon.StringDecoder.decode(
                        StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")));
                // Without the nested result object the method falls through to 2 even though the
                // status was 200.
                if (resultJson != null)
                {
                    NewBagProductListMessage$Result result = new NewBagProductListMessage$Result();
                    // The flag is true only when the field equals exactly 1; for example a value
                    // of 2 or a missing field gives false.
                    result.hasMoreData = resultJson.optInt(
                        com.app.live.uicommon.StringDecoder.decode(
                            StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", ""))) == 1;
                    JSONArray array = resultJson.optJSONArray(
                        com.app.live.uicommon.StringDecoder.decode(
                            StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")));
                    // The array may be null here if the key is absent; it is passed on to
                    // RoomItem.parseList as is.
                    result.productArrayList = RoomItem.parseList(array);
                    setResultObject(result);
                    return 1;
                }
            }
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }
        return resultFlag;
    }

    private final int parseProductResult(String response)
    {
        // There is no emptiness check; an empty string makes the JSONObject constructor throw
        // JSONException, which is caught below and returns 2.
        try
        {
            JSONObject json = new JSONObject(response);
            // getInt throws on a missing status, also ending in the catch; any present value other
            // than 200 returns 2 at once.
            if (json.getInt(StringDecoder.decode(
                StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""))) != 200)
            {
                return 2;
            }
            JSONObject resultJson = json.optJSONObject(StringDecoder.decode(
                StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")));
            // The nested object and the array are both required; either one missing returns 2.
            if (resultJson == null)
            {
                return 2;
            }
            JSONArray array = resultJson.optJSONArray(StringDecoder.decode(
                StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")));
            if (array == null)
            {
                return 2;
            }
            // The non-null array is required by parseBagItems, which reads its length without a
            // null check; the checks above guarantee it.
            setResultObject(parseBagItems(array));
            return 1;
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }
        return 2;
    }

    // ----------------------------------------------------------------------
    // Static parsing helpers
    // ----------------------------------------------------------------------

    public static TaskDoneMessage.Result parseTaskDone(JSONObject json)
    {
        // A null object yields null instead of an empty result; case 15 of onRawResultContent
        // turns that null into the failure code 2.
        if (json == null)
        {
            return null;
        }
        TaskDoneMessage.Result result = new TaskDoneMessage.Result();
        // All five fields are filled by the same KeyedValueHelpers.optKeyedInt call with a
        // different key each time, so they share whatever default that helper applies to a missing
        // key.
        result.star = KeyedValueHelpers.optKeyedInt(
            "",
            "",
            StringDecryptor.decrypt("", ""),
            json);
        result.addstar = KeyedValueHelpers.optKeyedInt(
            "",
            "",
            StringDecryptor.decrypt("", ""),
            json);
        result.taskid = KeyedValueHelpers.optKeyedInt(
            "",
            "",
            StringDecryptor.decrypt("", ""),
            json);
        result.lightid = KeyedValueHelpers.optKeyedInt(
            "",
            "",
            StringDecryptor.decrypt("", ""),
            json);
        result.islimit = KeyedValueHelpers.optKeyedInt(
            "",
            "",
            StringDecryptor.decrypt("", ""),
            json);
        return result;
    }

    public static java.util.ArrayList parseBagItems(JSONArray items)
    {
        // Entries are added in array order, but only for items that parse completely.
        java.util.ArrayList result = new java.util.ArrayList();
        for (int i = 0; i < items.length(); i++)
        {
            // The try is inside the loop, so one bad item is printed and skipped while earlier and
            // later items are still collected; the partly filled BlockUserInfo of a failed item is
            // discarded.
            try
            {
                // getJSONObject throws for an element that is not an object, which skips that
                // element rather than aborting the list.
                JSONObject item = items.getJSONObject(i);
                BlockUserInfo blackUser = new BlockUserInfo();
                item.optInt(StringDecoder.decode(
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")), 0);
                // uid, nickname and avatarUrl use getString, so an item missing any of them throws
                // and is left out of the result.
                blackUser.uid = item.getString(StringDecoder.decode(
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
                blackUser.nickname = item.getString(StringDecoder.decode(
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
                blackUser.avatarUrl = item.getString(StringDecoder.decode(
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
                // level defaults to 0, gender to -1 and liveState to 0 when absent, so these
                // optional fields never cause an item to be skipped.
                blackUser.level = item.optInt(StringDecoder.decode(
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
                blackUser.gender = item.optInt(StringDecoder.decode(
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")), -1);
                item.optInt(StringDecoder.decode(
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")), -1);
                blackUser.liveState = item.optInt(StringDecoder.decode(
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")), 0);
                result.add(blackUser);
            }
            catch (JSONException e)
            {
                e.printStackTrace();
            }
        }
        return result;
    }

    // ----------------------------------------------------------------------
    // Framework overrides: getBaseUrl / getGetTextParam / getPostTextParam /
    // onRawResultContent dispatch by requestType
    // ----------------------------------------------------------------------

    @Override
    public final String getBaseUrl()
    {
        // Every branch starts from a fresh StringBuilder and returns the string built from it by
        // helper calls; branches differ only in which helper finishes the URL, and type 3
        // additionally appends a suffix.
        switch (requestType)
        {
            case 0:
            {
                StringBuilder url = new StringBuilder();
                return RequestParamEncoder.buildStringParam("", "",
                    androidx.work.impl.workers.a_2.m(url, "", ""), url);
            }
            case 1:
            {
                StringBuilder url = new StringBuilder();
                return RequestParamEncoder.buildStringParam("", "",
                    androidx.work.impl.workers.a_2.m(url, "", ""), url);
            }
            case 2:
            {
                StringBuilder url = new StringBuilder();
                return KeyedValueHelpers.appendKeyedTextReturn("", "",
                    androidx.work.impl.workers.a_2.m(url, "", ""), url);
            }
            case 3:
            {
                StringBuilder url = new StringBuilder();
                String s = androidx.work.impl.workers.a_2.C("", "",
                    androidx.work.impl.workers.a_2.m(url, "", ""), url);
                // Only userId 1 selects PATH_SUFFIX_FIRST; any other value, including the default
                // 0, selects PATH_SUFFIX_DEFAULT. For example a type-3 message with userId 1 and
                // one with userId 5 reach different paths, while count only goes into the body.
                if (userId == 1)
                {
                    return android.support.v4.media.a_2.u(s)
                        .append(ObfuscatedStrings.PATH_SUFFIX_FIRST).toString();
                }
                return android.support.v4.media.a_2.u(s)
                    .append(ObfuscatedStrings.PATH_SUFFIX_DEFAULT).toString();
            }
            case 4:
            {
                StringBuilder url = new StringBuilder();
                return androidx.work.impl.workers.a_2.C("", "",
                    androidx.work.impl.workers.a_2.m(url, "", ""), url);
            }
            case 5:
            {
                StringBuilder url = new StringBuilder();
                return androidx.work.impl.workers.a_2.C("", "",
                    androidx.work.impl.workers.a_2.m(url, "", ""), url);
            }
            case 6:
            {
                StringBuilder url = new StringBuilder();
                return androidx.work.impl.workers.a_2.C("", "",
                    androidx.work.impl.workers.a_2.m(url, "", ""), url);
            }
            case 7:
            {
                boolean customEnv = ObfuscatedStrings.ENV_FLAG;
                StringBuilder url = new StringBuilder();
                return KeyedValueHelpers.appendKeyedTextReturn("", "",
                    androidx.work.impl.workers.a_2.m(url, "", ""), url);
            }
            case 8:
            {
                StringBuilder url = new StringBuilder();
                return androidx.work.impl.workers.a_2.C("", "",
                    androidx.work.impl.workers.a_2.m(url, "", ""), url);
            }
            case 9:
            {
                StringBuilder url = new StringBuilder();
                return androidx.work.impl.workers.a_2.C("", "",
                    androidx.work.impl.workers.a_2.m(url, "", ""), url);
            }
            case 10:
            {
                StringBuilder url = new StringBuilder();
                return RequestParamEncoder.buildStringParam("", "",
                    androidx.work.impl.workers.a_2.m(url, "", ""), url);
            }
            case 11:
            {
                StringBuilder url = new StringBuilder();
                return androidx.work.impl.workers.a_2.C("", "",
                    androidx.work.impl.workers.a_2.m(url, "", ""), url);
            }
            case 12:
            {
                StringBuilder url = new StringBuilder();
                return RequestParamEncoder.buildStringParam("", "",
                    androidx.work.impl.workers.a_2.m(url, "", ""), url);
            }
            case 13:
            {
                StringBuilder url = new StringBuilder();
                return androidx.work.impl.workers.a_2.h("", "",
                    androidx.work.impl.workers.a_2.m(url, "", ""), url);
            }
            case 14:
            {
                StringBuilder url = new StringBuilder();
                return RequestParamEncoder.buildStringParam("", "",
                    androidx.work.impl.workers.a_2.m(url, "", ""), url);
            }
            case 15:
            {
                StringBuilder url = new StringBuilder();
                return androidx.work.impl.workers.a_2.C("", "",
                    androidx.work.impl.workers.a_2.m(url, "", ""), url);
            }
            case 16:
            {
                StringBuilder url = new StringBuilder();
                return androidx.work.impl.workers.a_2.C("", "",
                    androidx.work.impl.workers.a_2.m(url, "", ""), url);
            }
            case 17:
            {
                StringBuilder url = new StringBuilder();
                return RequestParamEncoder.buildStringParam("", "",
                    androidx.work.impl.workers.a_2.m(url, "", ""), url);
            }
            case 18:
            {
                StringBuilder url = new StringBuilder();
                return androidx.work.impl.workers.a_2.C("", "",
                    androidx.work.impl.workers.a_2.m(url, "", ""), url);
            }
            // Reached for any requestType outside 0 through 18, such as a negative value passed to
            // the general constructor.
            default:
            {
                StringBuilder url = new StringBuilder();
                return androidx.work.impl.workers.a_2.C("", "",
                    androidx.work.impl.workers.a_2.m(url, "", ""), url);
            }
        }
    }

    @Override
    public final Map getGetTextParam()
    {
        // Returns the query parameter map, or null for types 2 to 9, 11, 13 and 16, each of which
        // sends its values in the POST body instead. Java matches switch labels by value, so
        // default being listed first does not change which branch runs.
        switch (requestType)
        {
            default:
            {
                // Puts count and then userId under two decoded keys; HashMap keeps no insertion
                // order, so the put order matters only where a later put reuses a key.
                HashMap params = new HashMap();
                String k1 = StringDecoder.decode(
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""));
                androidx.work.impl.workers.a_2.z(new StringBuilder(), count, "", params, k1);
                String k2 = StringDecoder.decode(
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""));
                androidx.work.impl.workers.a_2.z(new StringBuilder(), userId, "", params, k2);
                return params;
            }
            // The value returned by AnchorSubJsonUtils.putAccountAndLookup, which also receives
            // params and AccountManager2.instance, feeds the key used for userId, so that call has
            // to happen before userId is added.
            case 0:
            {
                HashMap params = new HashMap();
                String p1 = com.app.live.uicommon.StringDecoder.decode(
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""));
                String k1 = com.app.live.uicommon.StringDecoder.decode(
                    AnchorSubJsonUtils.putAccountAndLookup(
                        AccountManager2.instance, params, p1, "", ""),
                    StringDecryptor.decrypt("", ""));
                androidx.work.impl.workers.a_2.z(new StringBuilder(), userId, "", params, k1);
                String k2 = com.app.live.uicommon.StringDecoder.decode(
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""));
                androidx.work.impl.workers.a_2.z(new StringBuilder(), count, "", params, k2);
                return params;
            }
            // Uses the same KEY_COUNT and KEY_USER_ID constants as the type-7 body, but here they
            // go into the query string.
            case 1:
            {
                HashMap params = new HashMap();
                String k1 = ObfuscatedStrings.KEY_COUNT;
                androidx.work.impl.workers.a_2.z(new StringBuilder(), count, "", params, k1);
                String k2 = ObfuscatedStrings.KEY_USER_ID;
                androidx.work.impl.workers.a_2.z(new StringBuilder(), userId, "", params, k2);
                return params;
            }
            // Types 2 to 9 carry their parameters in the form body built by getPostTextParam.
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
            // Types 10 and 12 build identical maps: count and userId first, then a value from the
            // call on CommonFlavorHolder.commonFlavor feeds the key decoded for the closing
            // BeanHelper.putString.
            case 10:
            {
                HashMap params = new HashMap();
                String k1 = com.app.live.uicommon.StringDecoder.decode(
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""));
                androidx.work.impl.workers.a_2.z(new StringBuilder(), count, "", params, k1);
                String k2 = com.app.live.uicommon.StringDecoder.decode(
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""));
                androidx.work.impl.workers.a_2.z(new StringBuilder(), userId, "", params, k2);
                String p3 = com.app.live.uicommon.StringDecoder.decode(
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""));
                // This decode depends on the call that is given params and the flavor holder, so
                // the flavor entry cannot be placed before count and userId without changing what
                // that call sees.
                String baseUrl = com.app.live.uicommon.StringDecoder.decode(
                    com.vk.sdk.api.model.b.f(CommonFlavorHolder.commonFlavor,
                        params, p3, "", ""),
                    StringDecryptor.decrypt("", ""));
                BeanHelper.putString("", "",
                    StringDecryptor.decrypt("", ""),
                    params, baseUrl);
                return params;
            }
            case 11:
                return null;
            // Same sequence as type 10; the two types differ only in URL helper and in how the
            // response is accepted.
            case 12:
            {
                HashMap params = new HashMap();
                String k1 = com.app.live.uicommon.StringDecoder.decode(
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""));
                androidx.work.impl.workers.a_2.z(new StringBuilder(), count, "", params, k1);
                String k2 = com.app.live.uicommon.StringDecoder.decode(
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""));
                androidx.work.impl.workers.a_2.z(new StringBuilder(), userId, "", params, k2);
                String p3 = com.app.live.uicommon.StringDecoder.decode(
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""));
                String baseUrl = com.app.live.uicommon.StringDecoder.decode(
                    com.vk.sdk.api.model.b.f(CommonFlavorHolder.commonFlavor,
                        params, p3, "", ""),
                    StringDecryptor.decrypt("", ""));
                BeanHelper.putString("", "",
                    StringDecryptor.decrypt("", ""),
                    params, baseUrl);
                return params;
            }
            case 13:
                return null;
            // The account lookup runs first, then RequestParamEncoder.encodeIntParam adds userId
            // and returns the text used to decode the key for count, which is stored with
            // String.valueOf.
            case 14:
            {
                HashMap params = new HashMap();
                String p1 = com.app.live.uicommon.StringDecoder.decode(
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""));
                String p2 = com.app.live.uicommon.StringDecoder.decode(
                    AnchorSubJsonUtils.putAccountAndLookup(
                        AccountManager2.instance, params, p1, "", ""),
                    StringDecryptor.decrypt("", ""));
                params.put(com.app.live.uicommon.StringDecoder.decode(
                    RequestParamEncoder.encodeIntParam(
                        userId, params, p2, "", ""),
                    StringDecryptor.decrypt("", "")), String.valueOf(count));
                return params;
            }
            // userId is always sent; count is added only when non-zero. With userId 42 and count 0
            // the map has one entry, with count 5 it has two.
            case 15:
            {
                HashMap params = new HashMap();
                String k1 = StringDecoder.decode(
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""));
                androidx.work.impl.workers.a_2.z(new StringBuilder(), userId, "", params, k1);
                if (count != 0)
                {
                    String k2 = StringDecoder.decode(
                        StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", ""));
                    BeanHelper.putIntString(count, "",
                        k2, params);
                }
                return params;
            }
            case 16:
                return null;
            // A chain of RequestParamEncoder.encodeIntParam calls adds userId and then count, each
            // call's return feeding the next key decode, and BeanHelper.putString adds the last
            // entry.
            case 17:
            {
                HashMap params = new HashMap();
                String p1 = com.app.live.uicommon.StringDecoder.decode(
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""));
                String k1 = com.app.live.uicommon.StringDecoder.decode(
                    RequestParamEncoder.encodeIntParam(
                        userId, params, p1, "", ""),
                    StringDecryptor.decrypt("", ""));
                String k2 = com.app.live.uicommon.StringDecoder.decode(
                    RequestParamEncoder.encodeIntParam(
                        count, params, k1, "", ""),
                    StringDecryptor.decrypt("", ""));
                BeanHelper.putString("", "",
                    StringDecryptor.decrypt("", ""),
                    params, k2);
                return params;
            }
            // Same shape as type 0, account lookup then userId then count, but its keys come from
            // StringDecoder rather than the uicommon decoder.
            case 18:
            {
                HashMap params = new HashMap();
                String p1 = StringDecoder.decode(
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""));
                String k1 = StringDecoder.decode(
                    AnchorSubJsonUtils.putAccountAndLookup(
                        AccountManager2.instance, params, p1, "", ""),
                    StringDecryptor.decrypt("", ""));
                androidx.work.impl.workers.a_2.z(new StringBuilder(), userId, "", params, k1);
                String k2 = StringDecoder.decode(
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""));
                androidx.work.impl.workers.a_2.z(new StringBuilder(), count, "", params, k2);
                return params;
            }
        }
    }

    @Override
    public final String getPostTextParam()
    {
        // Returns the form body as a query-style string from UrlQueryBuilder.buildQuery, or null
        // for types that send everything in the URL or query map; type 1 is the only type that
        // sends both a query map and a body.
        switch (requestType)
        {
            default:
                return null;
            case 0:
                return null;
            case 1:
            {
                // The body for type 1 holds only what AppHelper.buildDeviceParams returns; userId
                // and count go into the query map instead.
                HashMap params = new HashMap();
                Map deviceParams = AppHelper.buildDeviceParams();
                params.putAll(deviceParams);
                return UrlQueryBuilder.buildQuery(params);
            }
            case 2:
            {
                // Account lookup first, because its return value decides the key for userId; count
                // follows under its own decoded key.
                HashMap params = new HashMap();
                String p1 = com.app.live.StringDecryptor.decrypt(
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""));
                String k1 = com.app.live.StringDecryptor.decrypt(
                    AnchorSubJsonUtils.putAccountAndLookup(
                        AccountManager2.instance, params, p1, "", ""),
                    StringDecryptor.decrypt("", ""));
                androidx.work.impl.workers.a_2.z(new StringBuilder(), userId, "", params, k1);
                String k2 = com.app.live.StringDecryptor.decrypt(
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""));
                androidx.work.impl.workers.a_2.z(new StringBuilder(), count, "", params, k2);
                return UrlQueryBuilder.buildQuery(params);
            }
            // Only count is posted, under KEY_PRIMARY; userId is not in the body because
            // getBaseUrl uses it to choose the path suffix.
            case 3:
            {
                HashMap params = new HashMap();
                String k1 = ObfuscatedStrings.KEY_PRIMARY;
                androidx.work.impl.workers.a_2.z(new StringBuilder(), count, "", params, k1);
                return UrlQueryBuilder.buildQuery(params);
            }
            case 4:
            {
                HashMap params = new HashMap();
                String k1 = StringDecoder.decode(
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""));
                androidx.work.impl.workers.a_2.z(new StringBuilder(), userId, "", params, k1);
                String k2 = StringDecoder.decode(
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""));
                androidx.work.impl.workers.a_2.z(new StringBuilder(), count, "", params, k2);
                return UrlQueryBuilder.buildQuery(params);
            }
            // Types 5 and 6 build the same body: userId through
            // RequestParamEncoder.encodeIntParam, whose return feeds the next key decode, then a
            // final call given count and params produces the returned string itself.
            case 5:
            {
                HashMap params = new HashMap();
                String p1 = StringDecoder.decode(
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""));
                String k1 = StringDecoder.decode(
                    RequestParamEncoder.encodeIntParam(
                        userId, params, p1, "", ""),
                    StringDecryptor.decrypt("", ""));
                return com.vk.sdk.api.model.b.e(count, params, k1, params);
            }
            case 6:
            {
                HashMap params = new HashMap();
                String p1 = StringDecoder.decode(
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""));
                String k1 = StringDecoder.decode(
                    RequestParamEncoder.encodeIntParam(
                        userId, params, p1, "", ""),
                    StringDecryptor.decrypt("", ""));
                return com.vk.sdk.api.model.b.e(count, params, k1, params);
            }
            // Same count and userId keys as the type-1 query map, followed by the flavor lookup
            // and AnchorSubJsonUtils.putLookupValue, which both receive params.
            case 7:
            {
                HashMap params = new HashMap();
                String k1 = ObfuscatedStrings.KEY_COUNT;
                androidx.work.impl.workers.a_2.z(new StringBuilder(), count, "", params, k1);
                String k2 = ObfuscatedStrings.KEY_USER_ID;
                androidx.work.impl.workers.a_2.z(new StringBuilder(), userId, "", params, k2);
                String p1 = StringDecoder.decode(
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""));
                String k3 = StringDecoder.decode(
                    com.vk.sdk.api.model.b.f(CommonFlavorHolder.commonFlavor,
                        params, p1, "", ""),
                    StringDecryptor.decrypt("", ""));
                AnchorSubJsonUtils.putLookupValue("", "",
                    StringDecryptor.decrypt("", ""),
                    params, k3);
                return UrlQueryBuilder.buildQuery(params);
            }
            case 8:
            {
                HashMap params = new HashMap();
                String k1 = StringDecoder.decode(
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""));
                androidx.work.impl.workers.a_2.z(new StringBuilder(), count, "", params, k1);
                String k2 = StringDecoder.decode(
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""));
                androidx.work.impl.workers.a_2.z(new StringBuilder(), userId, "", params, k2);
                return UrlQueryBuilder.buildQuery(params);
            }
            // The flavor lookup and putLookupValue entries go in before userId and count, the
            // reverse of the type-7 order; since the map is a HashMap this affects only key reuse,
            // not body order.
            case 9:
            {
                HashMap params = new HashMap();
                String p1 = StringDecoder.decode(
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""));
                String k1 = StringDecoder.decode(
                    com.vk.sdk.api.model.b.f(CommonFlavorHolder.commonFlavor,
                        params, p1, "", ""),
                    StringDecryptor.decrypt("", ""));
                AnchorSubJsonUtils.putLookupValue("", "",
                    StringDecryptor.decrypt("", ""),
                    params, k1);
                String k2 = StringDecoder.decode(
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""));
                androidx.work.impl.workers.a_2.z(new StringBuilder(), userId, "", params, k2);
                String k3 = StringDecoder.decode(
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""));
                androidx.work.impl.workers.a_2.z(new StringBuilder(), count, "", params, k3);
                return UrlQueryBuilder.buildQuery(params);
            }
            case 10:
                return null;
            // userId goes under KEY_PRIMARY and count under KEY_SECONDARY, then a decoded key and
            // value pair, then the device parameters.
            case 11:
            {
                HashMap params = new HashMap();
                String k1 = ObfuscatedStrings.KEY_PRIMARY;
                androidx.work.impl.workers.a_2.z(new StringBuilder(), userId, "", params, k1);
                String k2 = ObfuscatedStrings.KEY_SECONDARY;
                androidx.work.impl.workers.a_2.z(new StringBuilder(), count, "", params, k2);
                String p1 = StringDecoder.decode(
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""));
                String k3 = StringDecoder.decode(
                    com.vk.sdk.api.model.b.f(CommonFlavorHolder.commonFlavor,
                        params, p1, "", ""),
                    StringDecryptor.decrypt("", ""));
                String v1 = StringDecoder.decode(
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""));
                params.put(k3, v1);
                Map deviceParams = AppHelper.buildDeviceParams();
                // putAll runs last, so any device parameter sharing a key with an earlier entry
                // replaces it in the posted body.
                params.putAll(deviceParams);
                return UrlQueryBuilder.buildQuery(params);
            }
            case 12:
                return null;
            // Uses StringCrypto for its keys and adds count before userId after the account
            // lookup, unlike type 16 which adds userId first.
            case 13:
            {
                HashMap params = new HashMap();
                String p1 = StringCrypto.decryptString(
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""));
                String k1 = StringCrypto.decryptString(
                    AnchorSubJsonUtils.putAccountAndLookup(
                        AccountManager2.instance, params, p1, "", ""),
                    StringDecryptor.decrypt("", ""));
                androidx.work.impl.workers.a_2.z(new StringBuilder(), count, "", params, k1);
                String k2 = StringCrypto.decryptString(
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""));
                androidx.work.impl.workers.a_2.z(new StringBuilder(), userId, "", params, k2);
                return UrlQueryBuilder.buildQuery(params);
            }
            case 14:
                return null;
            case 15:
                return null;
            // Account lookup, then userId, then count, all under StringDecoder keys.
            case 16:
            {
                HashMap params = new HashMap();
                String p1 = StringDecoder.decode(
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""));
                String k1 = StringDecoder.decode(
                    AnchorSubJsonUtils.putAccountAndLookup(
                        AccountManager2.instance, params, p1, "", ""),
                    StringDecryptor.decrypt("", ""));
                androidx.work.impl.workers.a_2.z(new StringBuilder(), userId, "", params, k1);
                String k2 = StringDecoder.decode(
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""));
                androidx.work.impl.workers.a_2.z(new StringBuilder(), count, "", params, k2);
                return UrlQueryBuilder.buildQuery(params);
            }
            case 17:
                return null;
            case 18:
                return null;
        }
    }

    // ----------------------------------------------------------------------
    // onRawResultContent: dispatch to private parse* methods or inline handling
    // Returns int: 1 = success, 2 = parse error / invalid
    // ----------------------------------------------------------------------

    @Override
    public final int onRawResultContent(String content)
    {
        // Default failure code; each branch returns it for empty content, parse errors or statuses
        // it does not accept.
        int resultFlag = 2;
        // Declared outside the switch so that type 5 can pass it to setResultObject after its try
        // block, even when parsing failed and it is still null.
        JSONObject json = null;

        switch (requestType)
        {
            // Any non-empty content that parses as a JSON object succeeds and is stored whole,
            // with no status check.
            default:
                if (TextUtils.isEmpty(content))
                {
                    return resultFlag;
                }
                try
                {
                    JSONObject obj = new JSONObject(content);
                    setResultObject(obj);
                    return 1;
                }
                catch (JSONException e)
                {
                    e.printStackTrace();
                    return resultFlag;
                }

            // Type 0 has no emptiness check; a status field of 400 fails at once, and a status
            // equal to the decoded expected value succeeds with a null result object.
            case 0:
            {
                try
                {
                    json = new JSONObject(content);
                    if (Integer.parseInt(json.optString(
                        com.app.live.uicommon.StringDecoder.decode(
                            StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")))) == 400)
                    {
                        return resultFlag;
                    }

                    String status = json.getString(
                        com.app.live.uicommon.StringDecoder.decode(
                            StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")));
                    String expected = com.app.live.uicommon.StringDecoder.decode(
                        StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", ""));

                    // This case returns success while storing null, so a type-0 caller has to
                    // treat a null result as valid.
                    if (status.equals(expected))
                    {
                        setResultObject(null);
                        return 1;
                    }

                    java.util.ArrayList list = new java.util.ArrayList();
                    // getJSONArray throws when the array key is missing, which ends in the catch
                    // and returns 2.
                    JSONArray array = json.getJSONArray(
                        com.app.live.uicommon.StringDecoder.decode(
                            StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")));
                    if (array != null)
                    {
                        for (int i = 0; i < array.length(); i++)
                        {
                            JSONObject item = array.getJSONObject(i);
                            ChatItem chat = new ChatItem();
                            chat.content = item.optString(
                                com.app.live.uicommon.StringDecoder.decode(
                                    StringDecryptor.decrypt("", ""),
                                    StringDecryptor.decrypt("", "")));
                            // type defaults to 2 when absent, while the other numeric fields
                            // default to 0.
                            chat.type = item.optInt(
                                com.app.live.uicommon.StringDecoder.decode(
                                    StringDecryptor.decrypt("", ""),
                                    StringDecryptor.decrypt("", "")), 2);
                            chat.time = item.optLong(
                                com.app.live.uicommon.StringDecoder.decode(
                                    StringDecryptor.decrypt("", ""),
                                    StringDecryptor.decrypt("", "")));
                            chat.url = item.optString(
                                com.app.live.uicommon.StringDecoder.decode(
                                    StringDecryptor.decrypt("", ""),
                                    StringDecryptor.decrypt("", "")));
                            chat.title = item.optString(
                                com.app.live.uicommon.StringDecoder.decode(
                                    StringDecryptor.decrypt("", ""),
                                    StringDecryptor.decrypt("", "")));
                            chat.index = item.optInt(
                                com.app.live.uicommon.StringDecoder.decode(
                                    StringDecryptor.decrypt("", ""),
                                    StringDecryptor.decrypt("", "")));
                            chat.name = item.optString(
                                com.app.live.uicommon.StringDecoder.decode(
                                    StringDecryptor.decrypt("", ""),
                                    StringDecryptor.decrypt("", "")));
                            int authCode = item.optInt(
                                com.app.live.uicommon.StringDecoder.decode(
                                    StringDecryptor.decrypt("", ""),
                                    StringDecryptor.decrypt("", "")), 0);
                            // The code maps to a flag: 50001 or 50008 gives count 1, and anything
                            // else, including the default 0 for a missing field, gives 0. For
                            // example authCode 50008 yields 1 and 40000 yields 0.
                            if (50001 != authCode && 50008 != authCode)
                            {
                                chat.count = 0;
                            }
                            else
                            {
                                chat.count = 1;
                            }
                            chat.duration = item.optLong(
                                com.app.live.uicommon.StringDecoder.decode(
                                    StringDecryptor.decrypt("", ""),
                                    StringDecryptor.decrypt("", "")));
                            chat.key = item.optString(
                                com.app.live.uicommon.StringDecoder.decode(
                                    StringDecryptor.decrypt("", ""),
                                    StringDecryptor.decrypt("", "")));
                            Marquee marquee = Marquee.parse(
                                item.optJSONObject(
                                    com.app.live.uicommon.StringDecoder.decode(
                                        StringDecryptor.decrypt("", ""),
                                        StringDecryptor.decrypt("", ""))));
                            list.add(chat);
                        }
                    }
                    // The list of ChatItem objects is stored even when it is empty because the
                    // array had no elements.
                    setResultObject(list);
                    return 1;
                }
                catch (JSONException e)
                {
                    e.printStackTrace();
                }
                return resultFlag;
            }

            case 1:
            {
                // Non-empty content always reports 1 here; if it is not a JSON object the
                // exception is printed and no result object is set, which differs from types 6, 8,
                // 10 and 12, where the same failure returns 2.
                if (TextUtils.isEmpty(content))
                {
                    return resultFlag;
                }
                try
                {
                    json = new JSONObject(content);
                    setResultObject(json);
                }
                catch (JSONException e)
                {
                    e.printStackTrace();
                }
                return 1;
            }

            case 2:
            {
                if (TextUtils.isEmpty(content))
                {
                    return resultFlag;
                }
                try
                {
                    json = new JSONObject(content);
                    // Only a status of 200 yields a result; any other status, or a missing one
                    // read as 0, falls through to 2.
                    int statusCode = json.optInt(ObfuscatedStrings.KEY_STATUS);
                    if (statusCode == 200)
                    {
                        GoldCustodyReplyMessage$Result result = new GoldCustodyReplyMessage$Result();
                        // The result carries the status, which is always 200 at this point.
                        result.setStatus(statusCode);
                        JSONObject dataJson = json.optJSONObject(ObfuscatedStrings.KEY_DATA);
                        if (dataJson != null)
                        {
                            String key = com.app.live.StringDecryptor.decrypt(
                                StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", ""));
                            // When the data object lacks the key the code becomes -1; when the
                            // data object itself is absent the code is not set here at all.
                            result.code = dataJson.optInt(key, -1);
                        }
                        setResultObject(result);
                        return 1;
                    }
                }
                catch (JSONException e)
                {
                    e.printStackTrace();
                }
                return resultFlag;
            }

            case 3:
            {
                try
                {
                    // The raw response is written to the debug log before parsing, so it is logged
                    // even when parsing fails.
                    String tag = StringDecoder.decode(
                        StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", ""));
                    String msg = StringDecoder.decode(
                        StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")) + content;
                    DebugLog.logDebug(tag, msg, true);
                    json = new JSONObject(content);
                    java.util.ArrayList list = new java.util.ArrayList();
                    JSONArray array = json.optJSONArray(
                        StringDecoder.decode(
                            StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")));
                    int statusCode = json.optInt(
                        StringDecoder.decode(
                            StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")));
                    // Both a 200 status and a present array are required; a 200 response without
                    // the array ends as 2, unlike the other list parsers that accept a missing or
                    // empty list.
                    if (statusCode == 200 && array != null)
                    {
                        for (int i = 0; i < array.length(); i++)
                        {
                            JSONObject item = array.optJSONObject(i);
                            AccountInfo info = new AccountInfo();
                            // Several fields use getString or getInt, so one entry missing any of
                            // them throws and the whole response ends as 2, not just that entry.
                            info.userId = item.getString(
                                StringDecoder.decode(
                                    StringDecryptor.decrypt("", ""),
                                    StringDecryptor.decrypt("", "")));
                            info.nickname = item.getString(
                                StringDecoder.decode(
                                    StringDecryptor.decrypt("", ""),
                                    StringDecryptor.decrypt("", "")));
                            info.avatarUrl = item.getString(
                                StringDecoder.decode(
                                    StringDecryptor.decrypt("", ""),
                                    StringDecryptor.decrypt("", "")));
                            info.gender = item.optInt(
                                StringDecoder.decode(
                                    StringDecryptor.decrypt("", ""),
                                    StringDecryptor.decrypt("", "")));
                            info.accountType = item.getInt(
                                StringDecoder.decode(
                                    StringDecryptor.decrypt("", ""),
                                    StringDecryptor.decrypt("", "")));
                            info.level = item.getInt(
                                StringDecoder.decode(
                                    StringDecryptor.decrypt("", ""),
                                    StringDecryptor.decrypt("", "")));
                            info.ageCode = item.getInt(
                                StringDecoder.decode(
                                    StringDecryptor.decrypt("", ""),
                                    StringDecryptor.decrypt("", "")));
                            int code = item.getInt(
                                StringDecoder.decode(
                                    StringDecryptor.decrypt("", ""),
                                    StringDecryptor.decrypt("", "")));
                            // Uses the same two codes as type 0: 50001 or 50008 sets the flag, and
                            // any other value clears it.
                            info.hasPassword = (code == 50001) || (code == 50008);
                            info.muteFlag = item.optInt(
                                StringDecoder.decode(
                                    StringDecryptor.decrypt("", ""),
                                    StringDecryptor.decrypt("", "")));
                            // The marquee is attached through a new optional-right object per
                            // account; Marquee.parse receives null when the entry has no marquee
                            // object.
                            AccountInfoOptional$AccountOptionalRight right =
                                new AccountInfoOptional$AccountOptionalRight();
                            Marquee marquee = Marquee.parse(
                                item.optJSONObject(
                                    StringDecoder.decode(
                                        StringDecryptor.decrypt("", ""),
                                        StringDecryptor.decrypt("", ""))));
                            right.setMarquee(marquee);
                            info.optionalRight = right;
                            list.add(info);
                        }
                        setResultObject(list);
                        return 1;
                    }
                }
                catch (JSONException e)
                {
                    // Parse failures are logged as warnings with the exception text instead of a
                    // stack trace.
                    String tag = StringDecoder.decode(
                        StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", ""));
                    String msg = StringDecoder.decode(
                        StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")) + e;
                    DebugLog.logWarning(tag, msg, true);
                }
                return resultFlag;
            }

            case 4:
            {
                if (TextUtils.isEmpty(content))
                {
                    return resultFlag;
                }
                try
                {
                    json = new JSONObject(content);
                    setResultObject(json);
                }
                catch (JSONException e)
                {
                    e.printStackTrace();
                }
                return 1;
            }

            case 5:
            {
                // Local flag instead of resultFlag, because this case sets the result object on
                // both success and failure.
                int flag = 2;
                if (!TextUtils.isEmpty(content))
                {
                    try
                    {
                        json = new JSONObject(content);
                        // Success requires the data object, the inner key, and that key's value to
                        // be exactly 0; for example a value of 3 leaves the flag at 2.
                        if (json.has(StringDecoder.decode(
                            StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", ""))))
                        {
                            JSONObject dataJson = json.getJSONObject(
                                StringDecoder.decode(
                                    StringDecryptor.decrypt("", ""),
                                    StringDecryptor.decrypt("", "")));
                            if (dataJson.has(
                                StringDecoder.decode(
                                    StringDecryptor.decrypt("", ""),
                                    StringDecryptor.decrypt("", ""))))
                            {
                                int value = dataJson.getInt(
                                    StringDecoder.decode(
                                        StringDecryptor.decrypt("", ""),
                                        StringDecryptor.decrypt("", "")));
                                if (value == 0)
                                {
                                    flag = 1;
                                }
                            }
                        }
                    }
                    catch (JSONException e)
                    {
                        e.printStackTrace();
                    }
                }
                // Runs on every path: json is null if content was empty or not a JSON object,
                // otherwise the parsed object, whatever the flag.
                setResultObject(json);
                return flag;
            }

            // Catches Exception instead of JSONException, and a parse failure returns 2.
            case 6:
            {
                if (TextUtils.isEmpty(content))
                {
                    return resultFlag;
                }
                try
                {
                    json = new JSONObject(content);
                    setResultObject(json);
                    return 1;
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
                return resultFlag;
            }

            // Like type 1, any non-empty content reports 1 even if it could not be parsed.
            case 7:
            {
                if (TextUtils.isEmpty(content))
                {
                    return resultFlag;
                }
                try
                {
                    json = new JSONObject(content);
                    setResultObject(json);
                }
                catch (JSONException e)
                {
                    e.printStackTrace();
                }
                return 1;
            }

            // A parse failure returns 2 here, unlike types 7, 9 and 11.
            case 8:
            {
                if (TextUtils.isEmpty(content))
                {
                    return resultFlag;
                }
                try
                {
                    json = new JSONObject(content);
                    setResultObject(json);
                    return 1;
                }
                catch (JSONException e)
                {
                    e.printStackTrace();
                }
                return resultFlag;
            }

            // Non-empty content reports 1 whether or not it parsed.
            case 9:
            {
                if (TextUtils.isEmpty(content))
                {
                    return resultFlag;
                }
                try
                {
                    json = new JSONObject(content);
                    setResultObject(json);
                }
                catch (JSONException e)
                {
                    e.printStackTrace();
                }
                return 1;
            }

            // Stored as a JSONObject; a parse failure returns 2.
            case 10:
            {
                if (TextUtils.isEmpty(content))
                {
                    return resultFlag;
                }
                try
                {
                    json = new JSONObject(content);
                    setResultObject(json);
                    return 1;
                }
                catch (JSONException e)
                {
                    e.printStackTrace();
                }
                return resultFlag;
            }

            // Non-empty content reports 1 whether or not it parsed.
            case 11:
            {
                if (TextUtils.isEmpty(content))
                {
                    return resultFlag;
                }
                try
                {
                    json = new JSONObject(content);
                    setResultObject(json);
                }
                catch (JSONException e)
                {
                    e.printStackTrace();
                }
                return 1;
            }

            // Same as type 10: success only when the content parses.
            case 12:
            {
                if (TextUtils.isEmpty(content))
                {
                    return resultFlag;
                }
                try
                {
                    json = new JSONObject(content);
                    setResultObject(json);
                    return 1;
                }
                catch (JSONException e)
                {
                    e.printStackTrace();
                }
                return resultFlag;
            }

            case 13:
                // Status 200 with a nested list of records, parsed by parseResultList.
                return parseResultList(content);

            case 14:
            {
                if (TextUtils.isEmpty(content))
                {
                    return resultFlag;
                }
                try
                {
                    json = new JSONObject(content);
                    // getJSONArray throws when the key is absent, so a missing array ends as 2,
                    // while an empty array succeeds with an empty list.
                    JSONArray array = json.getJSONArray(
                        com.app.live.uicommon.StringDecoder.decode(
                            StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")));
                    java.util.ArrayList list = new java.util.ArrayList();
                    if (array != null && array.length() > 0)
                    {
                        for (int i = 0; i < array.length(); i++)
                        {
                            JSONObject item = array.getJSONObject(i);
                            // Each element is converted by WelviLioApi.parseWelviLio; an element
                            // that is not an object throws and fails the whole response, since the
                            // catch is outside the loop.
                            list.add(WelviLioApi.parseWelviLio(item));
                        }
                    }
                    setResultObject(list);
                    return 1;
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
                return resultFlag;
            }

            case 15:
            {
                if (TextUtils.isEmpty(content))
                {
                    return resultFlag;
                }
                try
                {
                    json = new JSONObject(content);
                    // getInt throws on a missing status, which ends as 2.
                    int statusCode = json.getInt(StringDecoder.decode(
                        StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")));
                    // Statuses 4001, 4002 and 4003 succeed at once with a result holding only the
                    // status; for example 4002 gives a result with status 4002 and no task fields.
                    // Any other status, 200 or not, goes on to read the data object.
                    if (statusCode == 4001 || statusCode == 4002 || statusCode == 4003)
                    {
                        TaskDoneMessage.Result result = new TaskDoneMessage.Result();
                        result.status = statusCode;
                        setResultObject(result);
                        return 1;
                    }
                    // getJSONObject throws when data is missing or not an object, so the response
                    // fails with 2 rather than passing null on.
                    JSONObject dataJson = json.getJSONObject(StringDecoder.decode(
                        StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")));
                    // The task fields come from parseTaskDone, which returns null only for a null
                    // object.
                    TaskDoneMessage.Result result = parseTaskDone(dataJson);
                    if (result == null)
                    {
                        return resultFlag;
                    }
                    setResultObject(result);
                    return 1;
                }
                catch (JSONException e)
                {
                    e.printStackTrace();
                }
                return resultFlag;
            }

            case 16:
                // Parsed by parseInviteList, which accepts a 200 status even without invite
                // entries.
                return parseInviteList(content);

            case 17:
                // Parsed by parseBagResult, which needs a 200 status and a nested result object.
                return parseBagResult(content);

            case 18:
                // Parsed by parseProductResult, which turns the nested array into BlockUserInfo
                // entries through parseBagItems.
                return parseProductResult(content);
        }
    }
}
