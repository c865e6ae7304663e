/*
 * A signed request with no parameters of its own that fetches gold card status. onRawResultContent
 * reads the reply's status. Only a status of 200 with a data object fills a result with two flags,
 * a remaining time and a gold amount, and returns 1. Every other reply, including an empty or
 * malformed one, returns 2 and sets no result.
 */
package app.chat.request;

import android.text.TextUtils;

import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.app.live.utils.ObfuscatedStrings;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.torrovex.video.chat.request.param.GoldCardStatusMessage$Result;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class GoldCardStatusRequest extends SessionManager$BaseSessionHttpMsg2 {

    public GoldCardStatusRequest() {
        super(true);
        addSignature();
    }

    @Override
    public String getBaseUrl() {
        StringBuilder sb = new StringBuilder();
        return androidx.work.impl.workers.a_2.C("", "", androidx.work.impl.workers.a_2.m(sb, "",
                ""), sb);
    }

    @Override
    public Map getGetTextParam() {
        // Neither parameter getter supplies values; both return null.
        return null;
    }

    @Override
    public String getPostTextParam() {
        return null;
    }

    @Override
    public int onRawResultContent(String s) {
        if (TextUtils.isEmpty(s)) {
            return 2;
        }
        try {
            JSONObject result = new JSONObject(s);
            int status = result.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            if (200 != status) {
                return 2;
            }
            // The data key here comes from a shared constant, unlike the other keys in this
            // method.
            JSONObject dataObj = result.optJSONObject(ObfuscatedStrings.KEY_DATA);
            if (dataObj != null) {
                GoldCardStatusMessage$Result responseData = new GoldCardStatusMessage$Result();
                // A flag is true only when its field is exactly 1. A missing field defaults to 0
                // and reads false, and so does a value such as 2.
                responseData.isShow = dataObj.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0) == 1;
                responseData.hasGoldCard = dataObj.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0) == 1;
                // Missing numeric fields default to 0 rather than failing the parse.
                responseData.leftTime = dataObj.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0);
                responseData.gold = dataObj.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0);
                setResultObject(responseData);
                return 1;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return 2;
    }
}
