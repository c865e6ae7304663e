package com.app.user.dialog.report;

import android.text.TextUtils;

import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Asks the server where an image is to be uploaded. A good answer (code 200) gives a
 * RequestImageUploadAddressMessage$Result with the upload address and the url the image will have;
 * the callers then upload the file there (LiveReportUtil.uploadVideoFile).
 */
public class RequestImageUploadAddressMessage extends SessionManager$BaseSessionHttpMsg2 {

    public RequestImageUploadAddressMessage(boolean useSession) {
        super(useSession);
    }

    @Override
    public String getBaseUrl() {
        StringBuilder builder = new StringBuilder();
        return androidx.work.impl.workers.a_2.C("", "", androidx.work.impl.workers.a_2.m(builder, "", ""), builder);
    }

    // the request carries only the session's own parameters
    @Override
    public Map<String, String> getGetTextParam() {
        return null;
    }

    // the request carries only the session's own parameters
    @Override
    public String getPostTextParam() {
        return null;
    }

    @Override
    public int onRawResultContent(String content) throws JSONException {
        if (TextUtils.isEmpty(content)) {
            return 2;
        }
        JSONObject root = new JSONObject(content);
        if (root.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) != 200) {
            return 2;
        }
        JSONObject data = root.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        if (data == null) {
            return 2;
        }
        RequestImageUploadAddressMessage$Result result = new RequestImageUploadAddressMessage$Result();
        result.uploadUrl = data.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        result.imageUrl = data.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        setResultObject(result);
        return 1;
    }
}
