/*
 * Builds one POST request and parses its reply, with behavior picked by the mode fixed at
 * construction. In mode 0 the content field is posted, and on a 200 status one JSON field is
 * turned into a DynamicBean. Any other mode posts content as text and turns a paged JSON list into
 * a NoticeMessage$Result of DynamicNoticeInfo items. getBaseUrl and getPostTextParam supply the
 * request and onRawResultContent reads the reply, reporting through its int return and
 * setResultObject. The public gson and content fields are never assigned here, so they must be set
 * before the request is sent and parsed.
 */
package app.follow.comment;

import com.app.follow.bean.DynamicBean;
import com.app.follow.bean.DynamicNoticeInfo;
import com.app.homepage.FondStringCipher;
import com.app.live.StringDecryptor;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.google.gson.Gson;
import com.torrovex.video.chat.UrlQueryBuilder;
import com.app.beam.data.BeamDataUtils;
import androidx.work.impl.workers.a_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import com.app.follow.message.NoticeMessage$Result;

public final class FollowFeedRequest extends SessionManager$BaseSessionHttpMsg2 {

    /**
     * Dereferenced in both parsing branches but never assigned in this class, so it has to be set
     * before a reply arrives.
     */
    public Gson gson;
    /**
     * Sent as the only POST value. Mode 0 puts it in as is, while other modes pass it through
     * String.valueOf, so a null there becomes the text "null".
     */
    public String content;

    /** 0 loads a single dynamic; any other value loads the notice list. */
    public final int mode;

    /**
     * Only z reaches the base constructor. Unlike the other requests in this package, this
     * constructor does not call addSignature, setCallback or build.
     */
    public FollowFeedRequest(boolean z, int mode) {
        super(z);
        this.mode = mode;
    }

    @Override
    public String getBaseUrl() {
        // Both branches build the URL the same way, from a fresh StringBuilder passed through
        // a_2.m and then to BeamDataUtils.buildUrl.
        switch (mode) {
            case 0: {
                StringBuilder sb = new StringBuilder();
                return BeamDataUtils.buildUrl("", "", a_2.m(sb, "", ""), sb);
            }
            default: {
                StringBuilder sb = new StringBuilder();
                return BeamDataUtils.buildUrl("", "", a_2.m(sb, "", ""), sb);
            }
        }
    }

    @Override
    public Map getGetTextParam() {
        // Neither mode sends query parameters; the single value travels in the POST body.
        switch (mode) {
            case 0:
                return null;
            default:
                return null;
        }
    }

    @Override
    public String getPostTextParam() {
        switch (mode) {
            case 0: {
                // A one-entry map, encoded by UrlQueryBuilder into the form-style body.
                HashMap hashMap = new HashMap();
                hashMap.put(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", "")), content);
                return UrlQueryBuilder.buildQuery(hashMap);
            }
            default: {
                HashMap hashMap = new HashMap();
                hashMap.put(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", "")),
                        String.valueOf(this.content));
                return UrlQueryBuilder.buildQuery(hashMap);
            }
        }
    }

    @Override
    public int onRawResultContent(String str) {
        switch (mode) {
            case 0: {
                try {
                    JSONObject jSONObject = new JSONObject(str);
                    // Only a status of 200 counts as success. optInt yields 0 for a missing or
                    // non-numeric key, so such replies fall through to the failure path below.
                    if (jSONObject.optInt(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""),
                                    StringDecryptor.decrypt("", ""))) == 200) {
                        String jsonString = jSONObject.optString(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        // The bean is parsed from the JSON text of one field, and fillOtherData
                        // gets that same text.
                        DynamicBean dynamicBean = this.gson.fromJson(jsonString, DynamicBean.class);
                        dynamicBean.fillOtherData(jsonString);
                        setResultObject(dynamicBean);
                        // 1 signals success with the DynamicBean as the result object.
                        return 1;
                    }
                } catch (JSONException e) {
                    com.ralviria.recordlib.service.util.ModuleLog.debug(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")), FondStringCipher.decrypt(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")) + e + FondStringCipher.decrypt(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")) + str);
                }
                // Reached on a non-200 status or a JSONException. The raw reply string becomes the
                // result object, and 4 is returned, unlike the 2 used by the list mode.
                setResultObject(str);
                return 4;
            }
            default: {
                try {
                    JSONObject jSONObject = new JSONObject(str);
                    if (jSONObject.optInt(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""),
                                    StringDecryptor.decrypt("", ""))) == 200) {
                        NoticeMessage$Result result = new NoticeMessage$Result();
                        // hasMore, msg and last_id are filled before the list is checked, but the
                        // result is only published when the list has items.
                        result.hasMore = jSONObject.optInt(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        result.msg = jSONObject.optString(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        result.last_id = jSONObject.optString(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        JSONArray jSONArray = jSONObject.optJSONArray(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        // A missing or empty list publishes nothing and falls through to return 2.
                        // An empty page therefore reports the same code as a status or parse
                        // failure.
                        if (jSONArray != null && jSONArray.length() > 0) {
                            if (result.data == null) {
                                result.data = new ArrayList();
                            }
                            for (int i = 0; i < jSONArray.length(); i++) {
                                // Each item is reparsed from its own JSON text. Items that Gson
                                // turns into null are skipped, so data can be shorter than the
                                // array, for example 3 items with 1 null give 2 entries.
                                DynamicNoticeInfo dynamicNoticeInfo = this.gson.fromJson(jSONArray.getString(i), DynamicNoticeInfo.class);
                                if (dynamicNoticeInfo != null) {
                                    result.data.add(dynamicNoticeInfo);
                                }
                            }
                            setResultObject(result);
                            return 1;
                        }
                    }
                } catch (JSONException e2) {
                    com.ralviria.recordlib.service.util.ModuleLog.debug(FondStringCipher.decrypt(StringDecryptor.decrypt("",
                            ""), StringDecryptor.decrypt("", "")),
                            FondStringCipher.decrypt(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")) + e2 + FondStringCipher.decrypt(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")) + str);
                }
                return 2;
            }
        }
    }
}
