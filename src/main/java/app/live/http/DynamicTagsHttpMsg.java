/*
 * Requests the tags for one dynamic post, identified by dynamicId and source, and parses the reply
 * into a GetDynamicTipsMessage$Result. getPostTextParam sends the id, the source and the current
 * account uid as a query string. onRawResultContent checks the code field for 200 and requires the
 * data object, then reads the paging flags and last id and fills tipList with tags. tipList
 * belongs to the message, so result.tips points at that same list.
 */
package app.live.http;

import android.text.TextUtils;

import com.app.dynamic.GetDynamicTipsMessage$Result;
import com.app.follow.bean.DynamicBean;
import com.app.live.StringDecryptor;
import com.app.live.uicommon.StringDecoder;
import com.app.live.utils.ObfuscatedStrings;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.app.user.account.AccountManager2;
import app.request4.RequestParamEncoder;
import com.torrovex.video.chat.UrlQueryBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class DynamicTagsHttpMsg extends SessionManager$BaseSessionHttpMsg2 {
    public final String dynamicId;
    public final String source;

    /**
     * Reused across replies: each non-empty tag array clears it first, and the stored result holds
     * this list itself, not a copy.
     */
    public final ArrayList tipList = new ArrayList();
    public DynamicTagsHttpMsg(String dynamicId, String source) {
        super(true);

        this.dynamicId = dynamicId;
        this.source = source;
        addSignature();
    }

    @Override
    public String getBaseUrl() {
        StringBuilder sbBaseUrl = new StringBuilder();
        return RequestParamEncoder.buildStringParam("", "",
                androidx.work.impl.workers.a_2.m(sbBaseUrl, "", ""), sbBaseUrl);
    }

    @Override
    public Map getGetTextParam() {
        // Returns null rather than an empty map; every parameter here goes in the POST body.
        return null;
    }

    @Override
    public String getPostTextParam() {
        HashMap params = new HashMap();
        params.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.dynamicId);
        params.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.source);
        // The uid is read from the current account when the body is built, not when the message is
        // created.
        params.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), AccountManager2.instance.getCurrentAccount().uid);
        return UrlQueryBuilder.buildQuery(params);
    }

    @Override
    public int onRawResultContent(String rawResultContent) {
        if (TextUtils.isEmpty(rawResultContent)) {
            return 2;
        }
        try {
            JSONObject rootObj = new JSONObject(rawResultContent);
            if (rootObj.optInt(ObfuscatedStrings.codeKey) != 200) {
                return 2;
            }
            JSONObject dataObj = rootObj.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            if (dataObj == null) {
                return 2;
            }
            GetDynamicTipsMessage$Result result = new GetDynamicTipsMessage$Result();
            // Only the value 1 counts as true; 0, any other number or a missing field gives false.
            result.has_more = dataObj.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) == 1;
            result.is_local_search = dataObj.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) == 1;
            result.last_id = dataObj.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            JSONArray tipsArray = dataObj.optJSONArray(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            // When the tag array is missing or empty, tipList is left as it was and result.tips is
            // not set, so the result carries no tags from this reply.
            if (tipsArray != null && tipsArray.length() > 0) {
                ArrayList list = this.tipList;
                if (list == null) {
                    return 2;
                }
                if (list.size() > 0) {
                    this.tipList.clear();
                }
                for (int i = 0; i < tipsArray.length(); i++) {
                    JSONObject tipObj = tipsArray.optJSONObject(i);
                    // Entries that are not objects are skipped, so the list can be shorter than
                    // the array; each added tag has isUnSelec set to true.
                    if (tipObj != null) {
                        DynamicBean.Tags tag = new DynamicBean.Tags();
                        tag.tag_id = tipObj.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        tag.tag_name = tipObj.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        tag.isUnSelec = true;
                        this.tipList.add(tag);
                    }
                }
                result.tips = this.tipList;
            }
            setResultObject(result);
            return 1;
        } catch (JSONException e) {
            e.printStackTrace();
            return 2;
        }
    }
}
