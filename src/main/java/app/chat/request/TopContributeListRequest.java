/*
 * Fetches a top-contributor ranking from a caller-given URL and parses it into a
 * RequestTopContributeList.Result. The caller constructs it with the URL and a callback, may add
 * entries to params, then calls send. send merges device parameters, registers the callback and
 * calls build. The base session message then reads getBaseUrl and getPostTextParam and feeds the
 * reply to onRawResultContent, which delegates to the static parseTopContributeList. Besides
 * filling the result, that parser writes one integer from the reply into CrashPrefs under the
 * current user id.
 */
package app.chat.request;

import android.text.TextUtils;

import com.app.user.account.AccountInfoOptional$AccountOptionalRight;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.app.user.account.AccountManager2;
import com.app.crash.CrashPrefs;
import app.AppGlobals;
import com.app.common.common.ResultCallback;
import com.app.live.utils.AppHelper;
import com.app.livesdk.StringDecoder;
import com.app.live.StringDecryptor;
import com.torrovex.video.chat.UrlQueryBuilder;
import com.torrovex.video.chat.request.param.RequestTopContributeList;
import com.torrovex.video.chat.request.result.IconListResult;
import com.live.immsgmodel.NameTailLightBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class TopContributeListRequest extends SessionManager$BaseSessionHttpMsg2 {
    
    /**
     * Registered with the base message only inside send, so it is not attached until send runs.
     */
    public final ResultCallback callback;
    /**
     * POST parameters; callers may add entries before send, and device parameters merged by send
     * replace any entry with the same key.
     */
    public final HashMap params = new HashMap();
    public final String url;
    
    public TopContributeListRequest(String str, ResultCallback resultCallback) {
        // Always passes true to the base session message, unlike the other requests here, which
        // take it from the caller.
        super(true);
        url = str;
        callback = resultCallback;
    }
    
    /**
     * Builds the result from top-level fields plus one Data entry per array element, kept in array
     * order. Missing numbers default to myRank -1 and to 0 for myContribute, myGap and countdown.
     * A JSONException returns null; any other exception is not caught here and reaches the caller.
     */
    public static RequestTopContributeList.Result parseTopContributeList(String str) {
        try {
            RequestTopContributeList.Result result = new RequestTopContributeList.Result();
            result.data = new ArrayList();
            JSONObject json = new JSONObject(str);
            JSONArray list = json.optJSONArray(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            int optInt = json.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0);
            // Runs before the list is read, so this per-user value is saved even if a later step
            // throws.
            CrashPrefs.getInstance(AppGlobals.application).putIntWithPrefix(optInt, AccountManager2.AccountUtil.getCurrentUid());
            result.timezone = json.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            result.topRewardIcon = json.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            result.topRewardInfo = json.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            result.myRank = json.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), -1);
            result.myContribute = json.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0);
            result.countdown = json.optLong(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0);
            result.myGap = json.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0);
            for (int i = 0; i < list.length(); i++) {
                JSONObject item = list.optJSONObject(i);
                IconListResult.Data data = new IconListResult.Data();
                data.uid = item.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                // The nickname comes from the first key when the item has it, otherwise from the
                // second key.
                if (item.has(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))) {
                    data.nickname = item.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                } else {
                    data.nickname = item.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                }
                data.face = item.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                // type falls back to a default string when absent; one specific value is then
                // swapped for a replacement, and every other value is kept as read.
                String optString = item.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 
                    StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                data.type = optString;
                if (optString.equals(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))) {
                    data.type = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                }
                // verify_type defaults to 2 when missing, and contribute defaults to 0.
                data.verify_type = item.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 2);
                data.contribute = item.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0);
                data.level = item.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 
                    StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                data.badgeUrl = item.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                // The subscription, upgrade and mystery flags are true only when the value is
                // exactly 1.
                data.isSubscribe = item.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0) == 1;
                data.isSubscribeUpgrade = item.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0) == 1;
                // Optional-right and tail-light data come from nested objects; each parser
                // receives null when its object is absent.
                data.mOptionalRight = AccountInfoOptional$AccountOptionalRight.parse(item.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                data.nameTailLightBean = NameTailLightBean.fromJson(item.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                data.isMysterious = item.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0) == 1;
                data.mysteryIdentifier = item.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                result.data.add(data);
            }
            return result;
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }
    
    @Override
    public final String getBaseUrl() {
        return url;
    }
    
    @Override
    public final Map getGetTextParam() {
        // No GET parameters; everything travels in the POST body built from params.
        return null;
    }
    
    @Override
    public final String getPostTextParam() {
        return UrlQueryBuilder.buildQuery(params);
    }
    
    @Override
    public final int onRawResultContent(String str) {
        // A non-empty body stores whatever the parser returns, including null after a JSON error,
        // and returns 1. An empty or null body, or any other exception thrown while parsing, falls
        // through to return 2.
        try {
            if (!TextUtils.isEmpty(str)) {
                setResultObject(parseTopContributeList(str));
                return 1;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 2;
    }
    
    public final void send() {
        // Device parameters are added at send time, on top of any entries already in params.
        HashMap buildDeviceParams = AppHelper.buildDeviceParams();
        params.putAll(buildDeviceParams);
        // The callback is set before build is called, so it is in place whenever build runs.
        setCallback(callback);
        build();
    }
}
