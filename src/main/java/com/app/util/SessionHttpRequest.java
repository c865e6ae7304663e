/*
 * Builds a session HTTP request from a base URL and a parameter map: beforeRequestStart checks the
 * URL, then puts the parameters into the URL or into the request text depending on the method, and
 * sets the final URL. The static helpers read the inherited callback and result fields, and
 * parseMethod maps a method name to HttpMsg.Method.
 */
package com.app.util;

import android.text.TextUtils;

import com.app.common.common.ResultCallback;
import com.app.common.http.HttpMsg;
import com.app.live.StringDecryptor;
import com.app.live.uicommon.StringDecoder;
import com.app.live.utils.CommonParams;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.torrovex.video.chat.UrlQueryBuilder;

import java.util.HashMap;
import java.util.Map;

public final class SessionHttpRequest extends SessionManager$BaseSessionHttpMsg2 {
    public String baseUrl = "";
    public String postBody = "";
    /**
     * Request parameters; the URL query, the request text and getGetTextParam all draw on this
     * map.
     */
    public final HashMap params = new HashMap<>();

    public SessionHttpRequest() {
        super(true);
    }

    public static ResultCallback getCallback(SessionHttpRequest sessionHttpRequest) {
        // Returns the inherited mCb; the other getCallback helpers return the same field.
        return sessionHttpRequest.mCb;
    }

    public static Object getResultObject(SessionHttpRequest sessionHttpRequest) {
        return sessionHttpRequest.mResultObj;
    }

    public static ResultCallback getCallbackOfRequest(SessionHttpRequest sessionHttpRequest) {
        return sessionHttpRequest.mCb;
    }

    public static ResultCallback getCallbackOfSession(SessionHttpRequest sessionHttpRequest) {
        return sessionHttpRequest.mCb;
    }

    public static ResultCallback getCallbackOfMsg(SessionHttpRequest sessionHttpRequest) {
        return sessionHttpRequest.mCb;
    }

    public static ResultCallback getCallbackOfHttp(SessionHttpRequest sessionHttpRequest) {
        return sessionHttpRequest.mCb;
    }

    /**
     * Compares case-insensitively against four decoded method names; empty or unknown text gives
     * GET.
     */
    public static HttpMsg.Method parseMethod(String str) {
        if (TextUtils.isEmpty(str)) {
            return HttpMsg.Method.GET;
        }
        String getStr = StringDecoder.decode(
            StringDecryptor.decrypt(
                "",
                ""
            ),
            StringDecryptor.decrypt(
                "",
                ""
            )
        );
        if (getStr.equalsIgnoreCase(str)) {
            return HttpMsg.Method.GET;
        }
        String putStr = StringDecoder.decode(
            StringDecryptor.decrypt(
                "",
                ""
            ),
            StringDecryptor.decrypt(
                "",
                ""
            )
        );
        if (putStr.equalsIgnoreCase(str)) {
            return HttpMsg.Method.PUT;
        }
        String postStr = StringDecoder.decode(
            StringDecryptor.decrypt(
                "",
                ""
            ),
            StringDecryptor.decrypt(
                "",
                ""
            )
        );
        if (postStr.equalsIgnoreCase(str)) {
            return HttpMsg.Method.POST;
        }
        String deleteStr = StringDecoder.decode(
            StringDecryptor.decrypt(
                "",
                ""
            ),
            StringDecryptor.decrypt(
                "",
                ""
            )
        );
        if (deleteStr.equalsIgnoreCase(str)) {
            return HttpMsg.Method.DELETE;
        }
        return HttpMsg.Method.GET;
    }

    @Override
    public final boolean beforeRequestStart() {
        String baseUrl = this.baseUrl;
        // An empty base URL stops the request with a NullPointerException carrying a decoded
        // message.
        if (TextUtils.isEmpty(baseUrl)) {
            throw new NullPointerException(StringDecoder.decode(
                    StringDecryptor.decrypt(
                            "",
                            ""
                    ),
                    StringDecryptor.decrypt(
                            "",
                            ""
                    )
            ));
        }
        CommonParams commonParams = new CommonParams(baseUrl, false);
        HttpMsg.Method method = getMethod();
        HashMap params = this.params;
        // The branch follows the enum constant's declaration position: position 0 adds the
        // parameters to the URL, position 1 sends them as the request text, and any other leaves
        // them out, so reordering HttpMsg.Method changes which branch runs.
        switch (method.ordinal()) {
            case 0:
                fillGetParam(commonParams, params);
                break;
            case 1:
                String buildQuery = UrlQueryBuilder.buildQuery(params);
                setReqTextData(buildQuery);
                break;
            default:
                break;
        }
        // The URL is read from commonParams after the parameters were added, so setUrl receives
        // the full address.
        String url = commonParams.toString();
        setUrl(url);
        return true;
    }

    @Override
    public final Map getGetTextParam() {
        return this.params;
    }

    @Override
    public final String getBaseUrl() {
        return this.baseUrl;
    }

    @Override
    public final String getPostTextParam() {
        // Builds the text from params on each call, so later changes to the map are included.
        return UrlQueryBuilder.buildQuery(this.params);
    }

    @Override
    public final int onRawResultContent(String str) {
        // Returns 1 for any content without reading it.
        return 1;
    }
}
