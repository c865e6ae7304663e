/*
 * Requests a page of dynamics for a user from a caller-chosen URL path and parses the reply into a
 * MyDynamicMessage$Result of DynamicBean items. The main constructor stores the user id and URL,
 * then calls addSignature, setCallback and build in that order. The paging fields cursor and
 * lastId are read only when the POST body is built, so they must be set before then. The body
 * always carries the user id and token, adds cursor and lastId when non-empty, and adds one extra
 * entry when url matches the hot or video dynamic URL constant. Each parsed bean also receives
 * haveVoice and the at-mention maps of its hot comments.
 */
package app.follow.comment;

import android.text.TextUtils;

import com.app.common.common.ResultCallback;
import com.app.follow.bean.DynamicBean;
import com.app.follow.bean.DynamicHotCommentBean;
import com.app.follow.message.DynamicConstant;
import com.app.homepage.FondStringCipher;
import com.app.live.StringDecryptor;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.google.gson.Gson;
import com.torrovex.video.chat.UrlQueryBuilder;
import androidx.work.impl.workers.a_2;
import flavor.CommonFlavorHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import com.app.follow.message.MyDynamicMessage$Result;

public final class MyDynamicListRequest extends SessionManager$BaseSessionHttpMsg2 {

    public String cursor;
    public String lastId;
    public String userId;
    public String token;
    /**
     * Stays null if the constructor receives an empty path. Both getBaseUrl and the equals checks
     * in getPostTextParam use it, so callers are expected to pass a non-empty path.
     */
    public String url;
    public Gson gson;
    /**
     * Never set in this class, so it stays false unless assigned from outside; it is copied onto
     * every parsed bean.
     */
    public boolean haveVoice;

    /**
     * str is the URL path and str2 the user id. token is set to an empty string before
     * addSignature, so every field the body uses is in place before build runs.
     */
    public MyDynamicListRequest(String str, String str2, ResultCallback resultCallback) {
        super(false);
        this.gson = new Gson();
        this.userId = str2;
        if (!TextUtils.isEmpty(str)) {
            this.url = str;
        }
        this.token = "";
        addSignature();
        setCallback(resultCallback);
        build();
    }

    @Override
    public String getBaseUrl() {
        // After the a_2.m and b.r calls on sb, the caller's url is appended and the whole builder
        // becomes the URL.
        StringBuilder sb = new StringBuilder();
        com.vk.sdk.api.model.b.r("", "", a_2.m(sb, "", ""), sb);
        sb.append(this.url);
        return sb.toString();
    }

    @Override
    public Map getGetTextParam() {
        return null;
    }

    @Override
    public String getPostTextParam() {
        HashMap hashMap = new HashMap();
        hashMap.put(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")), String.valueOf(this.userId));
        hashMap.put(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")), this.token);
        String str = this.cursor;
        // Null or empty cursor and lastId are left out, so a request with no paging state sends
        // neither key.
        if (!TextUtils.isEmpty(str)) {
            hashMap.put(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")), str);
        }
        String str2 = this.lastId;
        if (!TextUtils.isEmpty(str2)) {
            hashMap.put(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), str2);
        }
        // Only the hot and video dynamic URLs add the extra entry; any other url sends just the
        // base keys.
        if (this.url.equals(DynamicConstant.HOT_DYNAMIC_URL.getVal())) {
            String str3 = FondStringCipher.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""));
            hashMap.put(FondStringCipher.decrypt(com.vk.sdk.api.model.b.f(CommonFlavorHolder.commonFlavor, hashMap, str3, "", ""),
                            StringDecryptor.decrypt("", "")),
                    FondStringCipher.decrypt(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")));
        } else if (this.url.equals(DynamicConstant.VIDEO_DYNAMIC_URL.getVal())) {
            String str3 = FondStringCipher.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""));
            hashMap.put(FondStringCipher.decrypt(com.vk.sdk.api.model.b.f(CommonFlavorHolder.commonFlavor, hashMap, str3, "", ""),
                            StringDecryptor.decrypt("", "")),
                    FondStringCipher.decrypt(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")));
        }
        return UrlQueryBuilder.buildQuery(hashMap);
    }

    @Override
    public int onRawResultContent(String str) {
        try {
            JSONObject jSONObject = new JSONObject(str);
            // Only status 200 continues. optInt's default of 0 for a missing key sends every other
            // reply to return 2.
            if (jSONObject.optInt(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) == 200) {
                MyDynamicMessage$Result result = new MyDynamicMessage$Result();
                result.hasMore = jSONObject.optInt(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                result.msg = jSONObject.optString(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                result.last_id = jSONObject.optString(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                JSONArray jSONArray = jSONObject.optJSONArray(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                if (jSONArray != null && jSONArray.length() > 0) {
                    if (result.data == null) {
                        result.data = new ArrayList();
                    }
                    for (int i = 0; i < jSONArray.length(); i++) {
                        // Each item is kept as text so that fillOtherData sees the same JSON the
                        // bean was parsed from.
                        String optString = jSONArray.optString(i);
                        DynamicBean dynamicBean = this.gson.fromJson(optString, DynamicBean.class);
                        if (dynamicBean != null) {
                            dynamicBean.setHaveVoice(this.haveVoice);
                            dynamicBean.fillOtherData(optString);
                            // The same item is read again as an object for a nested array. Its
                            // i2-th string goes through DynamicBean.parseAtJson onto the i2-th hot
                            // comment. Extra strings are ignored: three strings and two comments
                            // fill only the first two.
                            JSONArray optJSONArray = jSONArray.optJSONObject(i).optJSONArray(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            if (optJSONArray != null) {
                                for (int i2 = 0; i2 < optJSONArray.length(); i2++) {
                                    String string = optJSONArray.getString(i2);
                                    List<DynamicHotCommentBean> hot_comments = dynamicBean.getHot_comments();
                                    if (hot_comments != null && i2 < hot_comments.size()) {
                                        hot_comments.get(i2).setmAtMap(DynamicBean.parseAtJson(string));
                                    }
                                }
                            }
                            result.data.add(dynamicBean);
                        }
                    }
                    // A missing or empty list publishes nothing and returns 2, the same code as a
                    // parse failure.
                    setResultObject(result);
                    return 1;
                }
            }
        } catch (JSONException e) {
            com.ralviria.recordlib.service.util.ModuleLog.debug(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")), FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
                    + e + FondStringCipher.decrypt(StringDecryptor.decrypt("",
                    ""), StringDecryptor.decrypt("", "")) + str);
        }
        return 2;
    }

    /**
     * Sets only the base flag. gson and url stay null, so both must be assigned before the body is
     * built or a reply is parsed.
     */
    public MyDynamicListRequest(boolean z) {
        super(z);
    }
}
