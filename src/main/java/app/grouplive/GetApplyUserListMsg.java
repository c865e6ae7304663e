/*
 * Requests a list of users for a live session. It sends liveId, userId and applyId as a
 * URL-encoded POST body and parses the JSON reply into an ApplyUserPage, which becomes the result
 * object. The constructor stores the ids, then calls addSignature, setCallback and build in that
 * order. No separate setup step is needed after construction.
 */
package app.grouplive;

import android.text.TextUtils;

import com.app.common.common.ResultCallback;
import com.app.immsg.bean.GroupLiveApplyOrCancelData;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class GetApplyUserListMsg extends SessionManager$BaseSessionHttpMsg2 {
    public final String liveId;
    public final String applyId;
    public final String userId;

    @Override
    public final int onRawResultContent(String result) {
        try {
            JSONObject jso = new JSONObject(result);
            int code = jso.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            if (code == 200) {
                JSONObject jdata = jso.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                if (jdata != null) {
                    ApplyUserPage page = new ApplyUserPage();
                    page.total = jdata.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    page.hasMore = jdata.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    JSONArray juser = jdata.optJSONArray(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    // If the array is absent, users stays null rather than empty, so readers must
                    // check for null.
                    if (juser != null) {
                        page.users = new ArrayList();
                        for (int i = 0; i < juser.length(); ++i) {
                            // Each element is passed as a string, so an object element is handed
                            // over as its JSON text.
                            GroupLiveApplyOrCancelData.ApplyUserInfo apply = GroupLiveApplyOrCancelData.ApplyUserInfo.buildApplyUserInfo(
                                    juser.optString(i));
                            // Entries that fail to build are dropped. Three elements with one
                            // failure give a list of two, which can be smaller than total.
                            if (apply != null) {
                                page.users.add(apply);
                            }
                        }
                    }
                    setResultObject(page);
                }
                return 1;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return 2;
    }

    public GetApplyUserListMsg(String applyId, String liveId, String userId, ResultCallback callback) {
        super(false);

        // The ids are stored before addSignature and build run, so those calls see the final
        // values.
        this.liveId = liveId;
        this.applyId = applyId;
        this.userId = userId;

        addSignature();
        setCallback(callback);
        build();
    }

    @Override
    public final String getPostTextParam() {
        // Each id that is neither null nor empty is appended as its key prefix followed by its
        // URL-encoded value. Missing ids are skipped, not sent empty.
        StringBuilder builder = new StringBuilder();
        try {
            if (!TextUtils.isEmpty(liveId)) {
                builder.append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
                        + URLEncoder.encode(liveId, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
            }
            if (!TextUtils.isEmpty(userId)) {
                builder.append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
                        + URLEncoder.encode(userId, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
            }
            if (!TextUtils.isEmpty(applyId)) {
                builder.append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
                        + URLEncoder.encode(applyId, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            // If encoding fails, the whole body is an empty string instead of a partly built one.
            return "";
        }
        // trim removes only leading and trailing whitespace. Encoded values contain no raw spaces,
        // so their content is unaffected.
        return builder.toString().trim();
    }

    @Override
    public final Map getGetTextParam() {
        // No GET parameters are sent; all ids travel in the POST body.
        return null;
    }

    @Override
    public final String getBaseUrl() {
        StringBuilder builder = new StringBuilder();
        return androidx.work.impl.workers.a_2.C("", "",
                androidx.work.impl.workers.a_2.m(builder, "", ""), builder);
    }
}
