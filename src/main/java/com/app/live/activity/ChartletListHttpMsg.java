/*
 * Requests one page of chartlet entries and turns the JSON reply into a result object.
 * getGetTextParam sends pageNum and pageSize as decimal strings, so callers set both fields before
 * the request runs. onRawResultContent checks the reply code and hands the data object to
 * parseChartletList. The outcome is stored with setResultObject and reported as 1 on success or 2
 * otherwise. No POST body is sent.
 */
package com.app.live.activity;

import android.text.TextUtils;

import androidx.work.impl.workers.a_2;

import com.app.live.StringDecryptor;
import com.app.live.uicommon.StringDecoder;
import com.app.live.utils.ObfuscatedStrings;
import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import textutil.UrlStringHelper;

public final class ChartletListHttpMsg extends SessionManager$BaseSessionHttpMsg2 {
    public int pageNum;
    public int pageSize;

    @Override
    public final String getBaseUrl() {
        StringBuilder builder = new StringBuilder();
        return UrlStringHelper.appendAndBuild("", "", a_2.m(builder, "", ""), builder);
    }

    @Override
    public final Map getGetTextParam() {
        Map hashMap = new HashMap();
        // Paging values go out as plain decimal strings, e.g. pageNum 3 becomes "3"; no range
        // check is made here, so zero or negative values are sent as given.
        hashMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), Integer.toString(this.pageNum));
        hashMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), Integer.toString(this.pageSize));
        return hashMap;
    }

    @Override
    public final int onRawResultContent(String content) {
        // Starts as failure (2) with a null result. These change only when the code equals 200 and
        // the data object parses. Empty content, malformed JSON, a missing code and a missing data
        // object all end with 2 and null.
        int i = 2;
        Object obj = null;
        if (!TextUtils.isEmpty(content)) {
            try {
                JSONObject jSONObject = new JSONObject(content);
                if (jSONObject.getInt(ObfuscatedStrings.codeKey) == 200) {
                    obj = parseChartletList(jSONObject.getJSONObject(ObfuscatedStrings.dataKey));
                    i = 1;
                }
            } catch (JSONException e) {
            }
        }
        // Called on every path, so a failed reply stores null rather than leaving an earlier
        // result in place.
        setResultObject(obj);
        return i;
    }

    @Override
    public final String getPostTextParam() {
        // Null means this message has no POST text body; its parameters travel only through
        // getGetTextParam.
        return null;
    }

    public final VideoChartletMessage$ChartletListResult parseChartletList(JSONObject jSONObject) {
        JSONArray optJSONArray = jSONObject.optJSONArray(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        VideoChartletMessage$ChartletListResult videoChartletMessage$ChartletListResult = new VideoChartletMessage$ChartletListResult(this);
        // If the array is absent, list stays null rather than empty, so readers must check for
        // null. Array items that are not JSON objects are skipped, so the list can be shorter than
        // the array.
        if (optJSONArray != null) {
            videoChartletMessage$ChartletListResult.list = new ArrayList();
            for (int i = 0; i < optJSONArray.length(); i++) {
                JSONObject optJSONObject = optJSONArray.optJSONObject(i);
                if (optJSONObject != null) {
                    VideoChartletMessage$ChartletInfo videoChartletMessage$ChartletInfo = new VideoChartletMessage$ChartletInfo();
                    videoChartletMessage$ChartletInfo.index = RendaBexUtils.optIntFromJson("", "", StringDecryptor.decrypt("", ""), optJSONObject);
                    videoChartletMessage$ChartletInfo.name = RendaBexUtils.optStringFromJson("", "", StringDecryptor.decrypt("", ""), optJSONObject);
                    videoChartletMessage$ChartletInfo.img = RendaBexUtils.optStringFromJson("", "", StringDecryptor.decrypt("", ""), optJSONObject);
                    videoChartletMessage$ChartletListResult.list.add(videoChartletMessage$ChartletInfo);
                }
            }
        }
        // The has-next value is read even when the array is absent, so paging state comes back
        // with an empty page too.
        videoChartletMessage$ChartletListResult.hasnext = RendaBexUtils.optIntFromJson("", "", StringDecryptor.decrypt("", ""), jSONObject);
        return videoChartletMessage$ChartletListResult;
    }

    public ChartletListHttpMsg(boolean flag) {
        super(flag);
    }
}
