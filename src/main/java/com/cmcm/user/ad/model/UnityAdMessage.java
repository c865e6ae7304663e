/*
 * Builds two session HTTP messages, one for URL_START_WATCH_AD and one for URL_END_WATCH_AD that
 * also carries an ad token and an end token. Each constructor assigns its fields and callback
 * before calling prepareRequest last. Both send a form-encoded body with the user id and the
 * Base64-encoded device id. Both parse the JSON reply the same way: status 200 yields 1 and
 * possibly a result object, and anything else yields 2.
 */
package com.cmcm.user.ad.model;

import com.im.imlogic.utils.Base64Utils;
import com.app.live.utils.Commons;
import com.cmcm.live.utils.ServerAddressUtils;
import com.app.user.account.AccountManager2;
import com.cmcm.user.account.AsyncActionCallback;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.cmcm.user.ad.presenter.bo.EndAdBO;
import com.cmcm.user.ad.presenter.bo.StartAdBO;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class UnityAdMessage {
    /**
     * 结束广告请求接口
     */
    public static class EndWatchAdMsg extends SessionManager$BaseSessionHttpMsg2 {
        private String adToken = null;
        private String endToken = null;

        public EndWatchAdMsg(String token, String endToken, AsyncActionCallback callback) {
            super(true);
            this.adToken = token;
            this.endToken = endToken;
            setCallback(callback);
            prepareRequest();
        }

        @Override
        protected final String getBaseUrl() {
            return ServerAddressUtils.URL_END_WATCH_AD;
        }

        @Override
        protected final Map<String, String> getRequestParams() {
            return null;
        }

        @Override
        protected final String getRequestBody() {
            StringBuilder sb = new StringBuilder();
            try {
                // Each value is URL-encoded after string concatenation, so a null token is sent as
                // the literal text null. The device id is first converted to UTF-8 bytes and
                // Base64-encoded, and URL encoding then escapes characters such as plus, slash and
                // equals. Example: tokens A and B give tuid=<uid>&xid=<encoded
                // id>&ad_token=A&end_token=B.
                sb.append("tuid=" + URLEncoder.encode("" + AccountManager2.getInstance().getUid(), "UTF-8"))
                        .append("&xid=" + URLEncoder.encode("" + Base64Utils.encode(Commons.deviceId.getBytes("UTF-8")), "UTF-8"))
                        .append("&ad_token=" + URLEncoder.encode("" + adToken, "UTF-8"))
                        .append("&end_token=" + URLEncoder.encode("" + endToken, "UTF-8"))
                        ;
            } catch (UnsupportedEncodingException e1) {
                // UTF-8 is a charset every Java platform must support, so this branch is not
                // expected to run; if it did, the getter would return an empty body.
                e1.printStackTrace();
                return "";
            }
            return sb.toString().trim();
        }

        @Override
        protected final int parseResult(String s) {
            // Starts as 2, so any status other than 200 returns 2. This includes a JSON parse
            // failure and a missing status, which optInt reads as 0.
            int result = 2;
            try {
                JSONObject obj = new JSONObject(s);
                int status = obj.optInt("status");
                if (status == 200) {
                    JSONObject data = obj.optJSONObject("data");
                    // A 200 reply without a data object still returns 1 but sets no result object,
                    // so callers must allow a null result. Example:
                    // {"status":200,"data":{"userid":"7","coins":30,"num":2}} gives an EndAdBO
                    // with uid 7, coins 30 and num 2.
                    if (data != null) {
                        EndAdBO bo = new EndAdBO();
                        bo.uid = data.optString("userid");
                        bo.coins = data.optInt("coins");
                        bo.num = data.optInt("num");
                        setResultObject(bo);
                    }
                    result = 1;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return result;
        }
    }

    /**
     * 开始广告请求接口
     */
    public static class StartWatchAdMsg extends SessionManager$BaseSessionHttpMsg2 {
        public StartWatchAdMsg(AsyncActionCallback callback) {
            super(true);
            setCallback(callback);
            prepareRequest();
        }

        @Override
        protected final String getBaseUrl() {
            return ServerAddressUtils.URL_START_WATCH_AD;
        }

        @Override
        protected final Map<String, String> getRequestParams() {
            return null;
        }

        @Override
        protected final String getRequestBody() {
            StringBuilder sb = new StringBuilder();
            try {
                sb.append("tuid=" + URLEncoder.encode("" + AccountManager2.getInstance().getUid(), "UTF-8"))
                        .append("&xid=" + URLEncoder.encode("" + Base64Utils.encode(Commons.deviceId.getBytes("UTF-8")), "UTF-8"));
            } catch (UnsupportedEncodingException e1) {
                e1.printStackTrace();
                return "";
            }
            return sb.toString().trim();
        }

        @Override
        protected final int parseResult(String s) {
            int result = 2;
            try {
                JSONObject obj = new JSONObject(s);
                int status = obj.optInt("status");
                if (status == 200) {
                    JSONObject data = obj.optJSONObject("data");
                    if (data != null) {
                        StartAdBO bo = new StartAdBO();
                        // num goes into state, time into duration as a long, and ad_token into
                        // token; missing keys fall back to 0, 0 and an empty string.
                        bo.state = data.optInt("num");
                        bo.duration = data.optLong("time");
                        bo.token = data.optString("ad_token");
                        setResultObject(bo);
                    }
                    result = 1;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            return result;
        }
    }
}
