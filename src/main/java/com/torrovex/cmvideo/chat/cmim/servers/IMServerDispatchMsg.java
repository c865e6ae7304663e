/*
 * Builds the HTTP request that asks the dispatch service for an IM server address, and parses the
 * JSON reply into that address string. The constructor stores the callback and calls build() last,
 * after setCallback. No query or POST parameters are sent, and the parsed address is stored with
 * setResultObject.
 */
package com.torrovex.cmvideo.chat.cmim.servers;

import com.cmcm.user.account.AsyncActionCallback;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 向地址分配服务器获取IM服务器地址的请求
 */
public class IMServerDispatchMsg extends SessionManager$BaseSessionHttpMsg2 {

    public IMServerDispatchMsg(AsyncActionCallback cb) {
        super(false);
        setCallback(cb);
        build();
    }

    @Override
    public final String getBaseUrl() {
        return "https://dispatch.server.example/get";
    }

    @Override
    public final Map<String, String> getGetTextParam() {
        return null;
    }

    @Override
    public final String getPostTextParam() {
        return null;
    }

    // 1: parsed, 2: malformed response
    @Override
    public final int onRawResultContent(String data) {
        // Stays 2 unless parsing reaches the end, so a body without a "data" object throws and is
        // reported as malformed. A missing "addr" inside "data" still counts as parsed and gives
        // an empty string.
        int result = 2;

        try {
            JSONObject jsonResult = new JSONObject(data);
            JSONObject jsonData = jsonResult.getJSONObject("data");
            String addr = jsonData.optString("addr", "");
            setResultObject(addr);
            result = 1;
        } catch (JSONException jse) {
            jse.printStackTrace();
        }

        return result;
    }
}
