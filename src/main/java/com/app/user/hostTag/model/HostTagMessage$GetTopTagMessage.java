/*
 * Fetches a host's top tags through the same session-message base class and parses the reply into
 * TagModel objects. The constructor stores muid and the callback and then calls build().
 * getBaseUrl, getGetTextParam and getPostTextParam supply the request pieces, and
 * onRawResultContent returns 1 on success or 2 on failure, leaving the parsed list as the result
 * object.
 */
package com.app.user.hostTag.model;

import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.common.common.ResultCallback;
import com.app.live.StringDecryptor;
import com.app.live.utils.AppHelper;
import com.app.livesdk.StringDecoder;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.app.user.account.AccountManager2;
import com.im.imlogic.utils.Base64Utils;

import androidx.work.impl.workers.a_2;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HostTagMessage$GetTopTagMessage extends SessionManager$BaseSessionHttpMsg2 {
    /**
     * Host id; it is read only by getGetTextParam.
     */
    private String muid;

    public HostTagMessage$GetTopTagMessage(String muid, ResultCallback resultCallback) {
        super(true);
        this.muid = muid;
        setCallback(resultCallback);
        // The assignments come before build() because it is called from the constructor and could
        // reach overrides that read muid.
        build();
    }

    @Override
    public String getBaseUrl() {
        StringBuilder builder = new StringBuilder();
        return a_2.C("", "", a_2.m(builder, "", ""), builder);
    }

    @Override
    public Map<String, String> getGetTextParam() {
        HashMap hashMap = new HashMap();
        // putParam fills the map with muid under a decoded name; no other query parameters are
        // added here.
        AnchorSubJsonUtils.putParam(new StringBuilder(), this.muid, "", hashMap, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        return hashMap;
    }

    @Override
    public String getPostTextParam() {
        try {
            // Body field one is a decoded prefix plus the URL-encoded user id taken from
            // AccountManager2.instance.
            StringBuilder builder = new StringBuilder().append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + URLEncoder.encode(AccountManager2.instance.getUserId() + "", StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
            // Body field two holds the device info bytes in a decoded charset, Base64-encoded and
            // then URL-encoded. It is appended after field one and the joined body is trimmed.
            return builder.append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + URLEncoder.encode(Base64Utils.encode(AppHelper.getEncodedDeviceInfo().getBytes(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))) + "", StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))).toString().trim();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            // An unsupported charset yields an empty body.
            return "";
        }
    }

    @Override
    public int onRawResultContent(String content) {
        JSONArray tagArray;
        try {
            ArrayList arrayList = new ArrayList();
            JSONObject response = new JSONObject(content);
            // optInt returns 0 for a missing status, so anything but an explicit 200 ends here
            // with 2 and no result object.
            if (response.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) != 200) {
                return 2;
            }
            JSONObject data = response.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            // Missing data still counts as success (1) with no result set. A missing array makes
            // getJSONArray throw, which is caught below as 2.
            if (!(data == null || (tagArray = data.getJSONArray(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))) == null)) {
                for (int i = 0; i < tagArray.length(); i++) {
                    TagModel tagModel = new TagModel();
                    JSONObject item = tagArray.getJSONObject(i);
                    tagModel.tagName = item.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    tagModel.tagId = item.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    tagModel.tagColor = item.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    // The order of these reads has no effect. Each optString yields an empty
                    // string for an absent key, and selected keeps its default of false.
                    tagModel.tagDescription = item.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    arrayList.add(tagModel);
                }
                // Example: status 200 and a data object holding three tag objects give a list of
                // three in order, and the method returns 1. A non-JSON body throws in the
                // JSONObject constructor and returns 2.
                setResultObject(arrayList);
            }
            return 1;
        } catch (JSONException e) {
            e.printStackTrace();
            return 2;
        }
    }
}
