/*
 * Builds a session HTTP request to the URL given at construction, posts the signed device
 * parameters and keeps the raw response text as its result.
 */
package com.torrovex.tasksystem.requst;

import com.cm.common.common.AsyncActionCallback;
import com.app.live.utils.AppHelper;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.torrovex.cmvideo.chat.SignatureGen;

import java.util.HashMap;
import java.util.Map;

public class RequestBannerTask extends SessionManager$BaseSessionHttpMsg2 {

    private String baseUrl;

    /**
     * build() runs last, once baseUrl and the callback are stored.
     */
    public RequestBannerTask(String baseUrl, AsyncActionCallback callback) {
        super(false);
        this.baseUrl = baseUrl;
        setCallback(callback);
        setSenorsReport(true);
        build();
    }

    @Override
    public String getBaseUrl() {
        return baseUrl;
    }

    @Override
    public int onRawResultContent(String str) {
        // The response text is stored unparsed, and 1 is returned for every response, an empty one
        // included.
        setResultObject(str);
        return 1;
    }

    @Override
    public String getPostTextParam() {
        // A fresh map is signed, so the map from buildDeviceParams() itself never reaches sign().
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.putAll(AppHelper.buildDeviceParams());
        return SignatureGen.sign(hashMap);
    }

    @Override
    public Map<String, String> getGetTextParam() {
        // No query parameters are sent; all request data goes in the POST body.
        return null;
    }

}
