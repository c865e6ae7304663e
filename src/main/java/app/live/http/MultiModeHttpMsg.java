/*
 * One request class serves two endpoints, chosen by mode: 0 asks for the dynamic video white-list
 * flag, and any other value fetches nobility dialog info. getBaseUrl, getPostTextParam and
 * onRawResultContent each switch on the same final mode, so a message keeps one endpoint, body and
 * parser for its lifetime. Success stores either a DynamicVideoWhiteMessage$Result or a
 * NobilityDialogInfoBean and returns 1; every failure path returns 2.
 */
package app.live.http;

import android.text.TextUtils;

import com.app.dynamic.DynamicVideoWhiteMessage$Result;
import com.app.live.StringDecryptor;
import com.app.live.uicommon.StringDecoder;
import com.app.live.utils.ObfuscatedStrings;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.app.user.nvip.bean.NobilityDialogInfoBean;
import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.user.account.AccountManager2;
import app.request4.RequestParamEncoder;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class MultiModeHttpMsg extends SessionManager$BaseSessionHttpMsg2 {

    /** 0: dynamic video white-list request, any other value: nobility dialog info request. */
    public final int mode;

    public MultiModeHttpMsg(boolean secure, int mode) {
        super(secure);
        this.mode = mode;
    }

    @Override
    public String getBaseUrl() {
        // Mode 0 builds its URL with RequestParamEncoder; every other mode uses a different
        // builder, so negative or large values behave the same as 1.
        switch (mode) {
            case 0: {
                StringBuilder b = new StringBuilder();
                return RequestParamEncoder.buildStringParam("", "", androidx.work.impl.workers.a_2.m(b, "", ""), b);
            }
            default: {
                StringBuilder b = new StringBuilder();
                return androidx.work.impl.workers.a_2.C("", "", androidx.work.impl.workers.a_2.m(b, "", ""), b);
            }
        }
    }

    @Override
    public Map getGetTextParam() {
        return null;
    }

    @Override
    public String getPostTextParam() {
        switch (mode) {
            case 0:
                // Mode 0 sends no fields of its own, only the encoder's empty parameter set.
                return RequestParamEncoder.emptyEncodedParams();
            default: {
                HashMap params = new HashMap();
                String paramKey = com.app.livesdk.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                // The same map is passed twice, together with the account manager and one decoded
                // key; the helper's return value is the encoded body.
                return AnchorSubJsonUtils.putAccountAndEncode(AccountManager2.instance, params, paramKey, params);
            }
        }
    }

    @Override
    public int onRawResultContent(String rawResultContent) {
        switch (mode) {
            case 0: {
                // Only mode 0 checks for empty text before parsing.
                if (TextUtils.isEmpty(rawResultContent)) {
                    return 2;
                }
                try {
                    JSONObject responseObj = new JSONObject(rawResultContent);
                    if (responseObj.optInt(ObfuscatedStrings.codeKey) != 200) {
                        return 2;
                    }
                    JSONObject resultObj = responseObj.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    if (resultObj == null) {
                        return 2;
                    }
                    DynamicVideoWhiteMessage$Result result = new DynamicVideoWhiteMessage$Result();
                    // isWhite keeps the raw integer, and a missing field gives 0.
                    result.isWhite = resultObj.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    setResultObject(result);
                    return 1;
                } catch (JSONException e) {
                    e.printStackTrace();
                    return 2;
                }
            }
            default: {
                try {
                    // There is no empty check here: null or empty text makes the constructor
                    // throw, and the broad catch turns that into 2.
                    JSONObject responseObj = new JSONObject(rawResultContent);
                    if (responseObj.optInt(com.app.livesdk.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) == 200) {
                        JSONObject infoObj = responseObj.optJSONObject(com.app.livesdk.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        if (infoObj != null) {
                            NobilityDialogInfoBean bean = new NobilityDialogInfoBean();
                            bean.content = "";
                            // The timestamp is set one day ahead, since 86400000 ms is 24 hours; a
                            // call at 1,000,000 ms gives 87,400,000.
                            bean.timestamp = System.currentTimeMillis() + 86400000L;
                            bean.nickname = infoObj.optString(com.app.livesdk.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            bean.avatarUrl = infoObj.optString(com.app.livesdk.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            // A missing level reads as 0 and a missing name or avatar as an empty
                            // string; content is always blank here.
                            bean.level = infoObj.optInt(com.app.livesdk.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            setResultObject(bean);
                            return 1;
                        }
                        return 2;
                    }
                    return 2;
                } catch (Exception e) {
                    e.printStackTrace();
                    return 2;
                }
            }
        }
    }
}
