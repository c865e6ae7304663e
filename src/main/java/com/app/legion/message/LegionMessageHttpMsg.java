/*
 * Builds several kinds of HTTP request on top of the session message base class, with the fixed
 * type code choosing the branch: types 0 through 4 each have their own case and every other value
 * shares the default case. getBaseUrl, getGetTextParam and getPostTextParam each switch on type
 * and read the public index, count and flag fields to produce the URL, the GET parameter map and
 * the POST query string. onRawResultContent switches on type again to turn the response text into
 * a result object. Type 0 parses an array of announcements into a LegionMemberList, while every
 * other type stores the whole response as a JSONObject. Parameter keys and URL parts are decoded
 * at call time through the string helpers, not held as constants.
 */
package com.app.legion.message;

import android.text.TextUtils;

import androidx.work.impl.workers.a_2;

import com.app.CountryCodes;
import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.common.common.ResultCallback;
import com.app.immsg.bean.BeanHelper;
import com.app.legionmodel.LegionAnnouncement;
import com.app.legionmodel.LegionMemberList;
import com.app.live.StringDecryptor;
import com.app.live.uicommon.StringDecoder;
import com.app.livesdk.LiveSdkStringDecoder;
import com.app.user.account.Marquee;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.torrovex.video.chat.UrlQueryBuilder;
import com.vk.sdk.api.model.b;
import flavor.CommonFlavorHolder;
import urls.UrlJoiner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each instance keeps one type for its lifetime, but index, count and flag stay public and mutable
 * and are read anew on every call to the parameter methods, so values assigned after construction
 * still reach the request.
 */
public final class LegionMessageHttpMsg extends SessionManager$BaseSessionHttpMsg2 {
    // Selects which request this message builds (URL, parameters and result parsing).
    public final int type;

    /**
     * Sent as a value by types 0, 1, 2, 3 and the default case; type 4 never sends it and only
     * checks whether it equals 1.
     */
    public int index;
    /**
     * Included in the parameters of every type, in the GET map for types 1 to 3 and in the POST
     * body otherwise.
     */
    public int count;
    /**
     * Sent as a value by types 0, 2, 4 and the default case, but types 1 and 3 only compare it:
     * type 1 adds one more GET entry when it is 1, and type 3 builds a POST body only when it is
     * 2.
     */
    public int flag;

    /**
     * Leaves index, count and flag at 0 and neither attaches a callback nor calls build(), so any
     * nonzero parameter has to be assigned directly.
     */
    public LegionMessageHttpMsg(boolean requireLogin, int type) {
        super(requireLogin);
        this.type = type;
    }

    public LegionMessageHttpMsg(int index, int count, int type, ResultCallback callback) {
        // Only type 5 requires login here; for example type 5 gives requireLogin true and flag 20,
        // while type 2 gives requireLogin false and flag 30.
        super(type == 5 ? true : false);
        this.type = type;
        this.index = index;
        this.count = count;
        if (type == 5) {
            this.flag = 20;
        } else {
            this.flag = 30;
        }
        // setCallback comes before build(), so the callback is already attached by the time
        // build() runs.
        setCallback(callback);
        build();
    }

    /**
     * Always makes a type 0 request that requires login, takes flag as given instead of deriving
     * it from type, and calls addSignature() rather than build() without attaching a callback.
     */
    public LegionMessageHttpMsg(int index, int count, int flag) {
        super(true);
        this.type = 0;
        this.index = index;
        this.count = count;
        this.flag = flag;
        addSignature();
    }

    @Override
    public final String getBaseUrl() {
        // Types 0, 2 and 4 combine the parts with UrlJoiner.join, while types 1, 3 and every other
        // value, negatives included, go through a_2.C; each case creates a fresh StringBuilder and
        // passes it both to a_2.m and as the last argument.
        switch (type) {
            case 0: {
                StringBuilder builder = new StringBuilder();
                return UrlJoiner.join("", "", a_2.m(builder, "", ""), builder);
            }
            case 1: {
                StringBuilder builder = new StringBuilder();
                return a_2.C("", "", a_2.m(builder, "", ""), builder);
            }
            case 2: {
                StringBuilder builder = new StringBuilder();
                return UrlJoiner.join("", "", a_2.m(builder, "", ""), builder);
            }
            case 3: {
                StringBuilder builder = new StringBuilder();
                return a_2.C("", "", a_2.m(builder, "", ""), builder);
            }
            case 4: {
                StringBuilder builder = new StringBuilder();
                return UrlJoiner.join("", "", a_2.m(builder, "", ""), builder);
            }
            default: {
                StringBuilder builder = new StringBuilder();
                return a_2.C("", "", a_2.m(builder, "", ""), builder);
            }
        }
    }

    @Override
    public final Map getGetTextParam() {
        HashMap tmp = new HashMap();
        // Types 1, 2 and 3 return a filled map; types 0 and 4 return null, their parameters being
        // built by getPostTextParam instead.
        switch (type) {
            case 0:
                return null;
            case 1: {
                String countKey = LiveSdkStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                a_2.z(new StringBuilder(), count, "", tmp, countKey);
                String indexKey = LiveSdkStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                a_2.z(new StringBuilder(), index, "", tmp, indexKey);
                String configKey = LiveSdkStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                // lookupKey is decoded from the result of b.f, which receives the current
                // CommonFlavorHolder.commonFlavor together with tmp and configKey.
                String lookupKey = LiveSdkStringDecoder.decode(b.f(CommonFlavorHolder.commonFlavor, tmp, configKey, "", ""), StringDecryptor.decrypt("", ""));
                AnchorSubJsonUtils.putLookupValue("", "", StringDecryptor.decrypt("", ""), tmp, lookupKey);
                // Neither the callback constructor (flag 20 or 30) nor the boolean constructor
                // (flag 0) sets flag to 1, so this entry appears only when flag is assigned
                // directly.
                if (this.flag == 1) {
                    String flagKey = LiveSdkStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    AnchorSubJsonUtils.putLookupValue("", "", StringDecryptor.decrypt("", ""), tmp, flagKey);
                }
                return tmp;
            }
            case 2: {
                String indexKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                a_2.z(new StringBuilder(), index, "", tmp, indexKey);
                String countKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                a_2.z(new StringBuilder(), count, "", tmp, countKey);
                String flagKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                a_2.z(new StringBuilder(), flag, "", tmp, flagKey);
                // Only type 2 sends the country code, taken from CountryCodes at the moment the
                // map is built.
                tmp.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), CountryCodes.getCountryCode());
                String extraKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                BeanHelper.putString("", "", StringDecryptor.decrypt("", ""), tmp, extraKey);
                return tmp;
            }
            case 3: {
                String countKey = LiveSdkStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                a_2.z(new StringBuilder(), count, "", tmp, countKey);
                String indexKey = LiveSdkStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                a_2.z(new StringBuilder(), index, "", tmp, indexKey);
                return tmp;
            }
            case 4:
                return null;
        }
        // Reached for type 5 and any other value outside 0 to 4, so those types send no GET
        // parameters.
        return null;
    }

    @Override
    public final String getPostTextParam() {
        HashMap tmp;
        // Each non-null result is a query string built by UrlQueryBuilder from a fresh map; null
        // means no body, which is always the case for types 1 and 2 and for type 3 unless flag is
        // 2.
        switch (type) {
            case 0: {
                tmp = new HashMap();
                String indexKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                a_2.z(new StringBuilder(), index, "", tmp, indexKey);
                String countKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                a_2.z(new StringBuilder(), count, "", tmp, countKey);
                String flagKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                a_2.z(new StringBuilder(), flag, "", tmp, flagKey);
                String extraKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                BeanHelper.putString("", "", StringDecryptor.decrypt("", ""), tmp, extraKey);
                return UrlQueryBuilder.buildQuery(tmp);
            }
            case 1:
                return null;
            case 2:
                return null;
            case 3: {
                String ret = null;
                // For type 3 with flag 2 the body holds only the lookup entry, since count and
                // index already travel in the GET map.
                if (flag == 2) {
                    tmp = new HashMap();
                    String configKey = LiveSdkStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    String lookupKey = LiveSdkStringDecoder.decode(b.f(CommonFlavorHolder.commonFlavor, tmp, configKey, "", ""), StringDecryptor.decrypt("", ""));
                    AnchorSubJsonUtils.putLookupValue("", "", StringDecryptor.decrypt("", ""), tmp, lookupKey);
                    ret = UrlQueryBuilder.buildQuery(tmp);
                }
                return ret;
            }
            case 4: {
                tmp = new HashMap();
                String countKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                a_2.z(new StringBuilder(), count, "", tmp, countKey);
                String flagKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                a_2.z(new StringBuilder(), flag, "", tmp, flagKey);
                // Type 4 never sends index itself; an index of exactly 1 only decides whether the
                // extra string entry is added.
                if (index == 1) {
                    String extraKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    BeanHelper.putString("", "", StringDecryptor.decrypt("", ""), tmp, extraKey);
                }
                return UrlQueryBuilder.buildQuery(tmp);
            }
            // Serves type 5 from the callback constructor and any unlisted value, sending count,
            // flag, index and the lookup entry; with that constructor flag is 20 here.
            default: {
                tmp = new HashMap();
                String countKey = LiveSdkStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                a_2.z(new StringBuilder(), count, "", tmp, countKey);
                String flagKey = LiveSdkStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                a_2.z(new StringBuilder(), flag, "", tmp, flagKey);
                String indexKey = LiveSdkStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                a_2.z(new StringBuilder(), index, "", tmp, indexKey);
                String configKey = LiveSdkStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                String lookupKey = LiveSdkStringDecoder.decode(b.f(CommonFlavorHolder.commonFlavor, tmp, configKey, "", ""), StringDecryptor.decrypt("", ""));
                AnchorSubJsonUtils.putLookupValue("", "", StringDecryptor.decrypt("", ""), tmp, lookupKey);
                return UrlQueryBuilder.buildQuery(tmp);
            }
        }
    }

    @Override
    public final int onRawResultContent(String content) {
        ArrayList announcelist;
        // Every branch that stores a result with setResultObject returns 1 right after it, and
        // returns 2 for empty content, a missing field or a parse failure.
        switch (type) {
            case 0:
                try {
                    JSONObject jsonObject = new JSONObject(content);
                    int result = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    // Only a status of 200 leads on to parsing; any other value, including a
                    // missing field that optInt reads as 0, ends at return 2.
                    if (result == 200) {
                        JSONObject resultJson = jsonObject.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        // A missing nested object or array also falls through to return 2 without
                        // storing anything.
                        if (resultJson != null) {
                            JSONArray announcements = resultJson.optJSONArray(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            if (announcements != null) {
                                // The holder is a LegionMemberList, but its members list is filled
                                // with LegionAnnouncement objects.
                                LegionMemberList listBean = new LegionMemberList();
                                announcelist = new ArrayList();
                                int i = 0;

                                // Adds one announcement per array element in array order, so an
                                // empty array still stores an empty list and returns 1.
                                while (i < announcements.length()) {
                                    JSONObject announcement = announcements.optJSONObject(i);
                                    LegionAnnouncement announ = new LegionAnnouncement();
                                    String decode = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                                    announ.title = announcement.optString(decode);
                                    announ.content = announcement.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                    announ.author = announcement.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                    // optLong reads a missing start time as 0, and the optString
                                    // and optInt calls give an empty string and 0 for missing
                                    // fields.
                                    announ.startTime = announcement.optLong(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                    announcement.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                    announ.status = announcement.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                    announ.type = announcement.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                    announcement.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                    // Marquee.parse receives whatever optJSONObject returns, which
                                    // is null when the field is missing or not an object.
                                    announ.marquee = Marquee.parse(announcement.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                                    announcelist.add(announ);
                                    i++;
                                }

                                listBean.members = announcelist;
                                this.setResultObject(listBean);
                                return 1;
                            }
                        }
                    }
                } catch (JSONException e) {
                    // A parse failure anywhere in this branch is printed and falls through to
                    // return 2; the partial list is dropped because the result is set only after
                    // the loop.
                    e.printStackTrace();
                }

                return 2;
            case 1:
                // Types 1, 3, 4 and the default case share this shape: null or empty content
                // returns 2, otherwise the whole text must parse as a JSONObject, which becomes
                // the result.
                if (!TextUtils.isEmpty(content)) {
                    try {
                        this.setResultObject(new JSONObject(content));
                        return 1;
                    } catch (JSONException e) {
                        e.printStackTrace();
                        return 2;
                    }
                }

                return 2;
            case 2:
                try {
                    // Type 2 tests for empty content inside the try, but null or empty content
                    // still returns 2 before any parsing.
                    if (TextUtils.isEmpty(content)) {
                        return 2;
                    } else {
                        this.setResultObject(new JSONObject(content));
                        return 1;
                    }
                } catch (JSONException e1) {
                    e1.printStackTrace();
                    return 1;
                }
            case 3:
                if (!TextUtils.isEmpty(content)) {
                    try {
                        this.setResultObject(new JSONObject(content));
                        return 1;
                    } catch (JSONException e) {
                        e.printStackTrace();
                        return 2;
                    }
                }

                return 2;
            case 4:
                if (!TextUtils.isEmpty(content)) {
                    try {
                        this.setResultObject(new JSONObject(content));
                        return 1;
                    } catch (JSONException e) {
                        e.printStackTrace();
                        return 2;
                    }
                }

                return 2;
            default:
                // Reached by type 5 and by any type outside 0 to 4.
                if (!TextUtils.isEmpty(content)) {
                    try {
                        this.setResultObject(new JSONObject(content));
                        return 1;
                    } catch (JSONException e) {
                        e.printStackTrace();
                        return 2;
                    }
                }

                return 2;
        }
    }
}
