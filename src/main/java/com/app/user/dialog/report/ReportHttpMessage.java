/*
 * One session HTTP request class serves four kinds of call, chosen by the mode fixed at
 * construction: two report submissions that check a status code, one call whose reply holds a
 * status and a gold balance, and one whose reply holds a rank, a count, a URL and a list of user
 * profiles. Each mode builds its base URL from its own pieces and sends the params map as the post
 * text. onRawResultContent returns 1 for success and 2 for failure, and may store a result through
 * setResultObject.
 */
package com.app.user.dialog.report;

import android.text.TextUtils;

import com.app.common.common.ResultCallback;
import com.app.livesdk.StringDecoder;
import com.app.live.StringDecryptor;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.torrovex.video.chat.UrlQueryBuilder;
import com.torrovex.video.chat.presenter.aitools.dialog.SettingResultCallback;
import app.json.UserProfile;
import androidx.work.impl.workers.a_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import com.app.user.fansTag.message.ChangeMyTagMessage$Result;
import com.app.user.fansTag.message.GetMyFansMessage$Result;

public final class ReportHttpMessage extends SessionManager$BaseSessionHttpMsg2 {
    /**
     * Modes 0 to 3 pick the branch in each switch below; any other value falls into the
     * REPORT_S2_MODE branch where a switch has one.
     */
    private static final int REPORT_MODE = 0;
    private static final int CHANGE_TAG_MODE = 1;
    private static final int FANS_CARD_MODE = 2;
    private static final int REPORT_S2_MODE = 3;

    public final int mode;
    /**
     * Request parameters turned into the post text; both map-taking constructors copy the caller's
     * entries into a new HashMap, so later changes the caller makes to its own map do not reach
     * the request.
     */
    public HashMap params;

    /**
     * First report kind: a null params map leaves params empty instead of failing.
     */
    public ReportHttpMessage(ResultCallback callback, HashMap params) {
        super(true);
        this.mode = REPORT_MODE;
        this.params = new HashMap();
        if (params != null) {
            this.params.putAll(params);
        }
        setCallback(callback);
    }

    /**
     * Sets only the session flag and the mode; params is not set here and stays null until a
     * caller assigns the public field.
     */
    public ReportHttpMessage(boolean needSession, int mode) {
        super(needSession);
        this.mode = mode;
    }

    /**
     * Second report kind: params must not be null, because HashMap.putAll throws
     * NullPointerException on null. addSignature runs last, after the params and the callback are
     * set.
     */
    public ReportHttpMessage(HashMap params, SettingResultCallback callback) {
        super(true);
        this.mode = REPORT_S2_MODE;

        HashMap temp = new HashMap();
        this.params = temp;
        temp.clear();
        temp.putAll(params);
        setCallback(callback);

        addSignature();
    }

    @Override
    public String getBaseUrl() {
        // Each mode builds its URL with the same two helper calls; one StringBuilder is handed to
        // both calls, and the first call's result is passed to the second.
        switch (mode) {
            case REPORT_MODE:
                StringBuilder sb = new StringBuilder();
                return a_2.C("", "", a_2.m(sb, "", ""), sb);
            case CHANGE_TAG_MODE:
                StringBuilder sb1 = new StringBuilder();
                return a_2.C("", "", a_2.m(sb1, "", ""), sb1);
            case FANS_CARD_MODE:
                StringBuilder sb2 = new StringBuilder();
                return a_2.C("", "", a_2.m(sb2, "", ""), sb2);
            case REPORT_S2_MODE:
            default:
                StringBuilder sb3 = new StringBuilder();
                return a_2.C("", "", a_2.m(sb3, "", ""), sb3);
        }
    }

    @Override
    public Map getGetTextParam() {
        // Returns null in every mode; parameters travel only through getPostTextParam.
        switch (mode) {
            case REPORT_MODE:
                return null;
            case CHANGE_TAG_MODE:
                return null;
            case FANS_CARD_MODE:
                return null;
        }
        return null;
    }

    @Override
    public String getPostTextParam() {
        // All four branches return the same query built from params; the switch only follows the
        // mode layout of the other methods.
        switch (mode) {
            case REPORT_MODE:
                return UrlQueryBuilder.buildQuery(params);
            case CHANGE_TAG_MODE:
                return UrlQueryBuilder.buildQuery(params);
            case FANS_CARD_MODE:
                return UrlQueryBuilder.buildQuery(params);
            case REPORT_S2_MODE:
            default:
                return UrlQueryBuilder.buildQuery(params);
        }
    }

    @Override
    public int onRawResultContent(String rawResultContent) {
        // In every mode the result is 1 for success or 2 for failure.
        switch (mode) {
            case REPORT_MODE:
                // Empty or null content and malformed JSON both end in 2, since the catch falls
                // through to the return below.
                if (!TextUtils.isEmpty(rawResultContent)) {
                    try {
                        JSONObject jObject = new JSONObject(rawResultContent);
                        // Only a status of exactly 200 succeeds, and the whole raw string is
                        // stored as the result. A missing field reads as 0 through optInt, so it
                        // returns 2, as does a status of 500.
                        int status = jObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        switch (status) {
                            case 200:
                                setResultObject(rawResultContent);
                                return 1;
                            default:
                                return 2;
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                return 2;
            case CHANGE_TAG_MODE:
                // A missing data object makes the parser throw NullPointerException, which this
                // catch turns into a return of 2.
                try {
                    if (!TextUtils.isEmpty(rawResultContent)) {
                        ChangeMyTagMessage$Result result = parseChangeTagResult(rawResultContent);
                        setResultObject(result);
                        return 1;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return 2;
            case FANS_CARD_MODE:
                try {
                    // Same handling as the previous mode: any exception that escapes
                    // parseFansResult ends in 2.
                    if (!TextUtils.isEmpty(rawResultContent)) {
                        GetMyFansMessage$Result result = parseFansResult(rawResultContent);
                        setResultObject(result);
                        return 1;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return 2;
            case REPORT_S2_MODE:
            default:
                if (!TextUtils.isEmpty(rawResultContent)) {
                    try {
                        JSONObject jObject = new JSONObject(rawResultContent);
                        // Status 200 succeeds without storing a result. 4004 stores the status as
                        // the result object and then falls into the default, so for 4004 the
                        // result is 4004 and the return value is still 2.
                        int status = jObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        switch (status) {
                            case 200:
                                return 1;
                            case 4004:
                                setResultObject(status);
                            default:
                                return 2;
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                return 2;
        }
    }

    /**
     * Reads status and remainGold from the nested data object; each is 0 when absent, through
     * optInt. Returns null on malformed JSON. If the data object is missing, the
     * NullPointerException reaches the caller.
     */
    public static ChangeMyTagMessage$Result parseChangeTagResult(String rawResultContent) {
        try {
            JSONObject jObject = new JSONObject(rawResultContent);
            JSONObject data = jObject.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            ChangeMyTagMessage$Result result = new ChangeMyTagMessage$Result();
            result.status = data.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            result.remainGold = data.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            return result;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static GetMyFansMessage$Result parseFansResult(String rawResultContent) {
        try {
            JSONObject jObject = new JSONObject(rawResultContent);
            JSONObject data = jObject.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            GetMyFansMessage$Result result = new GetMyFansMessage$Result();
            // The array is read before the scalar fields but used only after them; mList stays
            // unset when the array is missing or empty.
            JSONArray fansArray = data.optJSONArray(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));

            result.myRank = data.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            result.fansNum = data.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            result.createTag = data.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            result.fgUrl = data.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));

            if (fansArray != null && fansArray.length() > 0) {
                result.mList = new ArrayList<UserProfile>();
                for (int i = 0; i < fansArray.length(); i ++) {
                    JSONObject fansObj = (JSONObject) fansArray.get(i);
                    UserProfile fan = UserProfile.fromJson(fansObj);
                    // Profiles that UserProfile.fromJson returns as null are skipped, so mList can
                    // be shorter than the array.
                    if (fan != null) {
                        result.mList.add(fan);
                    }
                }
            }

            return result;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

}
