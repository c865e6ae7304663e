/*
 * Defines a session HTTP message that posts account-encoded parameters and turns the JSON reply
 * into a NorviLorInfoMessage$Result. The constructor signs the request, getPostTextParam builds
 * the body, and onRawResultContent parses the response and stores the result through
 * setResultObject.
 */
package app.norvilor;

import android.text.TextUtils;

import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.live.StringDecryptor;
import com.app.live.utils.ObfuscatedStrings;
import com.app.livesdk.StringDecoder;
import com.app.user.account.AccountManager2;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.torrovex.video.chat.presenter.norvilor.bean.NorviLorInfoBean;
import com.torrovex.video.chat.presenter.norvilor.message.NorviLorInfoMessage$Result;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class NorviLorInfoRequest extends SessionManager$BaseSessionHttpMsg2 {

    public NorviLorInfoRequest() {
        super(true);
        addSignature();
    }

    @Override
    public String getBaseUrl() {
        StringBuilder sb = new StringBuilder();
        return androidx.work.impl.workers.a_2.C("", "",
                androidx.work.impl.workers.a_2.m(sb, "", ""), sb);
    }

    @Override
    public Map getGetTextParam() {
        // No GET parameters are supplied, and the request data comes from getPostTextParam.
        return null;
    }

    @Override
    public String getPostTextParam() {
        HashMap map = new HashMap<>();
        // The shared AccountManager2 instance, a decoded string and the new map (passed twice) go
        // to putAccountAndEncode, and the encoded string it returns becomes the POST body.
        return AnchorSubJsonUtils.putAccountAndEncode(AccountManager2.instance, map, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), map);
    }

    @Override
    public int onRawResultContent(String content) {
        // Empty or null content returns 2, the same code as any parse failure, and 1 is returned
        // only on success.
        if (TextUtils.isEmpty(content)) {
            return 2;
        }
        try {
            JSONObject jo = new JSONObject(content);
            // Success needs the decoded status field to equal 200 and a JSON object under
            // ASTRO_EVENT_ID. Otherwise, or on a JSONException, control falls through to return 2.
            if (jo.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) == 200) {
                JSONObject data = jo.optJSONObject(ObfuscatedStrings.ASTRO_EVENT_ID);
                if (data != null) {
                    NorviLorInfoMessage$Result result = new NorviLorInfoMessage$Result();
                    result.mNorviLorInfoBean = NorviLorInfoBean.fromJson(data);
                    setResultObject(result);
                    return 1;
                }
            }
        } catch (JSONException e) {
        }
        return 2;
    }
}
