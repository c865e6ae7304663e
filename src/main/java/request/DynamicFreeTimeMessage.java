/*
 * Builds a session POST that carries one moment id and turns the server's JSON answer into a
 * purchase bean. The constructor stores the id and then calls addSignature; getPostTextParam
 * form-encodes the id while getGetTextParam sends nothing; onRawResultContent checks the status
 * and data, fills a SetPayDynamicBean with its optional user block and hands it on through
 * setResultObject.
 */
package request;

import android.text.TextUtils;

import com.app.dynamic.model.DynamicFeedUserInfo;
import com.app.dynamic.model.SetPayDynamicBean;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.torrovex.video.chat.UrlQueryBuilder;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import androidx.work.impl.workers.a_2;

/**
 * Opens a paid moment with one of the free views that a subscription to its host gives
 * (BuyPaymentDynamicDialog, for a subscriber with free times left): posts the moment's id; the answer
 * is the purchase as a SetPayDynamicBean, the free times left in payCount.
 */
public final class DynamicFreeTimeMessage extends SessionManager$BaseSessionHttpMsg2 {
    public final String dynamicId;

    public DynamicFreeTimeMessage(String dynamicId) {
        super(true);
        this.dynamicId = dynamicId;
        addSignature();
    }

    @Override
    public final String getBaseUrl() {
        StringBuilder sb = new StringBuilder();
        String processed = a_2.m(sb, "", "");
        return a_2.C("", "", processed, sb);
    }

    // its parameters are posted (getPostTextParam)
    @Override
    public final Map getGetTextParam() {
        return null;
    }

    @Override
    public final String getPostTextParam() {
        HashMap<String, String> params = new HashMap<>();
        params.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), dynamicId);
        return UrlQueryBuilder.buildQuery(params);
    }

    // 1 when the answer holds the purchase, 2 otherwise
    @Override
    public final int onRawResultContent(String content) {
        // A null or empty body fails before any parsing is tried.
        if (TextUtils.isEmpty(content)) {
            return 2;
        }
        try {
            JSONObject response = new JSONObject(content);
            // optInt gives 0 when the status is missing or not a number, so such an answer fails
            // the check below.
            int status = response.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            JSONObject data = response.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            // Both are needed: status 200 with no data object still returns 2 and sets no result.
            if (status != 200 || data == null) {
                return 2;
            }
            // Fields absent from data keep optString's empty string or optInt's 0, so an answer
            // without a count reads as zero free times left.
            SetPayDynamicBean bean = new SetPayDynamicBean();
            bean.orderId = data.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            bean.payType = data.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            bean.payDesc = data.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            bean.payCurrency = data.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            bean.payCount = data.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            // The user block is optional; when it is absent, userInfo is left as the bean's
            // constructor set it.
            JSONObject user = data.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            if (user != null) {
                DynamicFeedUserInfo info = new DynamicFeedUserInfo();
                info.face = user.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                info.uid = user.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                info.nickName = user.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                info.sex = user.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                bean.userInfo = info;
            }
            // The bean is set only on this path, so a result object exists only with code 1.
            setResultObject(bean);
            return 1;
        } catch (JSONException e) {
            e.printStackTrace();
            return 2;
        }
    }
}
