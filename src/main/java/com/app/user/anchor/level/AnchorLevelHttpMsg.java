/*
 * Performs one of two session-based HTTP requests, chosen once by the constructor through type and
 * read by every overridden method. Neither request sends GET or POST text parameters, and each
 * builds its URL through helper calls. They differ in how the response is parsed. Request 0 reads
 * a status code from a nested object into an AnchorApplyMsg$Result, while request 1 copies the
 * values of the caller's keys from a nested object into a HashMap. onRawResultContent returns 1
 * for a 200 response code and 2 for anything else.
 */
package com.app.user.anchor.level;

import android.text.TextUtils;

import com.app.common.common.ResultCallback;
import com.app.live.StringDecryptor;
import com.app.live.uicommon.UiStringDecoder;
import com.app.live.utils.ObfuscatedStrings;
import com.app.livesdk.StringDecoder;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import app.request4.RequestParamEncoder;

public final class AnchorLevelHttpMsg extends SessionManager$BaseSessionHttpMsg2 {
    // Selects which of the two requests this message performs.
    public final int type;
    /**
     * Holds the List given to the second constructor; only the type-1 branch of onRawResultContent
     * reads it, casting it back to List, so it stays null for type 0.
     */
    public Object keys;

    /**
     * Passes the session flag through and selects request 0; no callback or keys are set here.
     */
    public AnchorLevelHttpMsg(boolean sessionRequired) {
        super(sessionRequired);
        this.type = 0;
    }

    /**
     * Always requires a session; addSignature runs only after the callback and key list have been
     * stored.
     */
    public AnchorLevelHttpMsg(List list, ResultCallback resultCallback) {
        super(true);
        this.type = 1;
        setCallback(resultCallback);
        this.keys = list;
        addSignature();
    }

    /** One field of the multipart body the host application sends: boundary, field name, value. */
    public static String formField(String first, String second, String third) {
        // The head is a newline, a decoded constant, the first argument and another newline.
        String head = "\n" + UiStringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")) + first + "\n";
        StringBuilder builder = new StringBuilder();
        androidx.work.impl.workers.a_2.D("", "", StringDecryptor.decrypt("", ""), builder, second);
        String middle = builder.append(UiStringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""))).toString();
        String tail = third + "\n";
        // The parts are joined in order, and the third argument is followed by a newline, so the
        // result always ends with one.
        return head + middle + tail;
    }

    @Override
    public final Map getGetTextParam() {
        switch (this.type) {
            case 0:
                return null;
            default:
                return null;
        }
    }

    @Override
    public final String getPostTextParam() {
        switch (this.type) {
            case 0:
                return null;
            default:
                return null;
        }
    }

    @Override
    public final String getBaseUrl() {
        switch (this.type) {
            case 0: {
                StringBuilder builder = new StringBuilder();
                return RequestParamEncoder.buildStringParam("", "", androidx.work.impl.workers.a_2.m(builder, "", ""), builder);
            }
            default: {
                StringBuilder builder = new StringBuilder();
                return androidx.work.impl.workers.a_2.C("", "", androidx.work.impl.workers.a_2.m(builder, "", ""), builder);
            }
        }
    }

    @Override
    public final int onRawResultContent(String str) {
        int i = 2;
        switch (this.type) {
            case 0:
                int i2 = 2;
                try {
                    AnchorApplyMsg$Result result = new AnchorApplyMsg$Result();
                    JSONObject json = new JSONObject(str);
                    // A 200 code counts as success even when the nested object is missing; then no
                    // result object is set but 1 is still returned.
                    if (json.optInt(UiStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) == 200) {
                        JSONObject data = json.optJSONObject(UiStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        if (data != null) {
                            result.setStatusCode(data.optInt(UiStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                            setResultObject(result);
                        }
                        i2 = 1;
                    }
                    return i2;
                } catch (JSONException e) {
                    e.printStackTrace();
                    return 2;
                }
            default:
                List list = (List) this.keys;
                // A null or empty body fails at once without parsing.
                if (!TextUtils.isEmpty(str)) {
                    try {
                        JSONObject json = new JSONObject(str);
                        if (json.optInt(ObfuscatedStrings.RESULT_CODE_KEY) == 200) {
                            JSONObject data = json.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            HashMap hashMap = new HashMap();
                            // Only keys found in the response are copied, so the map may be
                            // smaller than the list: keys [a, b] against a nested object {a:1}
                            // give {a=1}. Each list element is cast to String, so the list must
                            // hold only Strings.
                            for (int i3 = 0; i3 < list.size(); i3++) {
                                Object value = data.opt((String) list.get(i3));
                                if (value != null) {
                                    hashMap.put(list.get(i3), value);
                                }
                            }
                            // The map is set as the result even when no key matched and it is
                            // empty.
                            setResultObject(hashMap);
                            i = 1;
                        }
                        return i;
                    } catch (JSONException e2) {
                        e2.printStackTrace();
                        return 2;
                    }
                }
                return 2;
        }
    }
}
