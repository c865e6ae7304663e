/*
 * Forms one of three session HTTP requests, chosen by type, and turns the reply into a result
 * object plus a status code, 1 on success and 2 on failure. getBaseUrl, getGetTextParam and
 * getPostTextParam supply the request, and onRawResultContent parses the reply. All four switch on
 * the same type field, and audioTopic decides the posted value. Type 0 yields a topic list. Type 1
 * yields a string pair from a reply whose status field is 200. Any other type only checks that the
 * reply parses as a JSON object.
 */
package app.chat.request;

import android.text.TextUtils;
import android.util.Pair;

import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.common.common.ResultCallback;
import com.app.live.StringDecryptor;
import com.app.live.uicommon.StringDecoder;
import com.app.livesdk.SdkStringDecoder;
import com.app.user.account.AccountManager2;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.torrovex.video.chat.UrlQueryBuilder;
import com.torrovex.video.chat.request.result.VideoTopicInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import urls.UrlJoiner;
import com.torrovex.video.chat.request.param.VideoTopicRequest$Result;

public final class VideoTopicListMsg extends SessionManager$BaseSessionHttpMsg2 {
    // Selects which of the three requests this message performs.
    public final int type;
    /**
     * Public and non-final, so it can also be set after construction. It decides which of two
     * values getPostTextParam posts and is copied into the type 0 result. It is false unless it is
     * set.
     */
    public boolean audioTopic;

    /**
     * Unlike the other constructor, this one sets no callback, leaves audioTopic false and does
     * not call build().
     */
    public VideoTopicListMsg(boolean z, int type) {
        super(z);
        this.type = type;
    }

    /**
     * Fixes type 0 and passes false to the super constructor. build() runs only after audioTopic
     * and the callback are set.
     */
    public VideoTopicListMsg(boolean audioTopic, ResultCallback callback) {
        super(false);
        this.type = 0;
        this.audioTopic = audioTopic;
        setCallback(callback);
        build();
    }

    /**
     * Maps each array element to a VideoTopicInfo, using 0 or "" for missing fields. A null or
     * empty array gives an empty list, never null.
     */
    public static ArrayList parseTopicList(JSONArray array) {
        ArrayList list = new ArrayList<>();
        if (array != null && array.length() != 0) {
            // An element that is not an object throws and ends the loop while keeping the items
            // already added. For example, a bad element at index 2 of 5 returns a list of two
            // topics.
            try {
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.getJSONObject(i);
                    VideoTopicInfo tmpTopic = new VideoTopicInfo();
                    tmpTopic.topicId = item.optInt(SdkStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0);
                    tmpTopic.topicName = item.optString(SdkStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "");
                    tmpTopic.topicCover = item.optString(SdkStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "");

                    // split treats the separator as a regular expression. When the field is
                    // missing, "" splits into a one-element array, so extraList gains a single
                    // empty string.
                    String[] extraArray = item.optString(SdkStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "")
                            .split(SdkStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    tmpTopic.extraList.addAll(Arrays.asList(extraArray));
                    // optInt without a default gives 0 when the field is missing or not numeric.
                    tmpTopic.topicType = item.optInt(SdkStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    list.add(tmpTopic);
                }
            } catch (JSONException e) {
                e.toString();
            } catch (Throwable e) {
            }
        }
        return list;
    }

    @Override
    public final String getBaseUrl() {
        // Each branch builds its URL on a fresh StringBuilder. Types 0 and 1 use the same pair of
        // a_2 calls, while other types finish through UrlJoiner.join instead.
        switch (type) {
            case 0: {
                StringBuilder sb = new StringBuilder();
                return androidx.work.impl.workers.a_2.C("", "", androidx.work.impl.workers.a_2.m(sb, "", ""), sb);
            }
            case 1: {
                StringBuilder sb = new StringBuilder();
                return androidx.work.impl.workers.a_2.C("", "", androidx.work.impl.workers.a_2.m(sb, "", ""), sb);
            }
            default: {
                StringBuilder sb = new StringBuilder();
                return UrlJoiner.join("", "", androidx.work.impl.workers.a_2.m(sb, "", ""), sb);
            }
        }
    }

    @Override
    public final Map getGetTextParam() {
        // Every type returns null, so all request values come from getPostTextParam.
        switch (type) {
            case 0:
                return null;
            case 1:
                return null;
            default:
                return null;
        }
    }

    @Override
    public final String getPostTextParam() {
        // Each case fills a map and encodes it with UrlQueryBuilder.buildQuery. Only the first
        // argument differs between the audioTopic branches.
        switch (type) {
            case 0: {
                HashMap params = new HashMap<>();
                String key = SdkStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                String first;
                String second;
                String third;
                if (audioTopic) {
                    first = StringDecryptor.decrypt("", "");
                    second = "";
                    third = "";
                } else {
                    first = StringDecryptor.decrypt("", "");
                    second = "";
                    third = "";
                }
                params.put(key, SdkStringDecoder.decode(first, StringDecryptor.decrypt(second, third)));
                return UrlQueryBuilder.buildQuery(params);
            }
            case 1: {
                HashMap params = new HashMap<>();
                String key = SdkStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                String first;
                String second;
                String third;
                if (audioTopic) {
                    first = StringDecryptor.decrypt("", "");
                    second = "";
                    third = "";
                } else {
                    first = StringDecryptor.decrypt("", "");
                    second = "";
                    third = "";
                }
                params.put(key, SdkStringDecoder.decode(first, StringDecryptor.decrypt(second, third)));
                return UrlQueryBuilder.buildQuery(params);
            }
            default: {
                HashMap params = new HashMap<>();
                // The default case also passes the map and AccountManager2.instance to
                // AnchorSubJsonUtils.putAccountAndLookup. That call's return value is decoded into
                // the key of the entry added below.
                String accountKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                String key = StringDecoder.decode(AnchorSubJsonUtils.putAccountAndLookup(AccountManager2.instance,
                        params, accountKey, "", ""), StringDecryptor.decrypt("", ""));
                String first;
                String second;
                String third;
                if (audioTopic) {
                    first = StringDecryptor.decrypt("", "");
                    second = "";
                    third = "";
                } else {
                    first = StringDecryptor.decrypt("", "");
                    second = "";
                    third = "";
                }
                params.put(key, StringDecoder.decode(first, StringDecryptor.decrypt(second, third)));
                return UrlQueryBuilder.buildQuery(params);
            }
        }
    }

    @Override
    public final int onRawResultContent(String jsonStr) {
        // Every branch returns 1 for success and 2 for failure.
        switch (type) {
            case 0: {
                int result;
                try {
                    // getJSONArray throws when the field is absent or is not an array. The catch
                    // then clears the result object and returns 2.
                    JSONArray array = new JSONObject(jsonStr)
                            .getJSONArray(SdkStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    VideoTopicRequest$Result topic = new VideoTopicRequest$Result();
                    // parseTopicList never throws. An array with some bad elements still gives
                    // result 1 with the items parsed before the first failure.
                    topic.listData = parseTopicList(array);
                    topic.isAudioTopic = audioTopic;
                    setResultObject(topic);
                    result = 1;
                } catch (JSONException e) {
                    setResultObject(null);
                    result = 2;
                }
                return result;
            }
            case 1: {
                // Null or empty text returns 2 without parsing and leaves the result object
                // untouched.
                boolean empty = TextUtils.isEmpty(jsonStr);
                int result = 2;
                if (!empty) {
                    try {
                        JSONObject obj = new JSONObject(jsonStr);
                        // Success needs the status field to be exactly 200 and the nested object
                        // to be present. Any other status, a missing object or a parse error keeps
                        // result 2 and sets no result object.
                        if (obj.optInt(SdkStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) == 200) {
                            JSONObject dObj = obj.optJSONObject(SdkStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            if (dObj != null) {
                                String vaName = dObj.optString(SdkStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                String openId = dObj.optString(SdkStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                // optString returns "" for a missing field, so either string in
                                // the pair may be empty even on success.
                                setResultObject(new Pair<>(vaName, openId));
                                result = 1;
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                return result;
            }
            default: {
                // Null or empty text returns 2 without parsing.
                boolean empty = TextUtils.isEmpty(jsonStr);
                int result = 2;
                if (!empty) {
                    try {
                        // optJSONObject returns null instead of throwing when the field is
                        // missing. Any text that parses as a JSON object therefore returns 1, and
                        // no result object is set.
                        new JSONObject(jsonStr)
                                .optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        result = 1;
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                return result;
            }
        }
    }
}
