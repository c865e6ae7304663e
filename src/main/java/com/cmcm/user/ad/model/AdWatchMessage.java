/*
 * Defines the two HTTP messages of the watch-ad flow, one for starting a watch and one for ending
 * it. Each posts a form-style body with the current uid and a Base64-encoded xid to a path under
 * the API base URL. Each parses the JSON reply into a result object and returns 1 when status is
 * 200 and 2 otherwise. The end message also sends the ad token and end token it was built with.
 * Each constructor sets the callback and any fields before calling build().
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

public class AdWatchMessage {

    public static class StartWatchAdMsg extends SessionManager$BaseSessionHttpMsg2 {
        public StartWatchAdMsg(AsyncActionCallback callback) {
            super(false);
            setCallback(callback);
            // Only the start message is marked batchable; the end message never calls setCanBatch.
            setCanBatch(true);
            build();
        }

        @Override
        public String getBaseUrl() {
            return ServerAddressUtils.getApiBaseUrl() + "/watchAd/startWatchAd";
        }

        @Override
        public Map<String, String> getGetTextParam() {
            // Returning null means no query parameters; everything travels in the POST body.
            return null;
        }

        @Override
        public String getPostTextParam() {
            // Each value is URL-encoded as UTF-8. For uid 123 the body starts "tuid=123&xid=". The
            // xid's UTF-8 bytes are Base64-encoded first, and URL-encoding then escapes any '+',
            // '/' or '=' the Base64 text contains.
            StringBuilder builder = new StringBuilder("");
            try {
                builder.append("tuid=" + URLEncoder.encode(AccountManager2.getInstance().getUid() + "", "UTF-8"));
                builder.append("&xid=" + URLEncoder.encode(Base64Utils.encode(Commons.getXid().getBytes("UTF-8")) + "", "UTF-8"));
                return builder.toString().trim();
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
                return "";
            }
        }

        @Override
        public int onRawResultContent(String rawResultContent) {
            // 2 means failure and 1 means success. {"status":200} with no "data" object returns 1
            // but sets no result object. Any other status, or text that is not valid JSON, returns
            // 2.
            int i = 2;
            try {
                JSONObject object = new JSONObject(rawResultContent);
                if (object.optInt("status") == 200) {
                    i = 1;
                    JSONObject dataJson = object.optJSONObject("data");
                    if (dataJson != null) {
                        StartAdBO bo = new StartAdBO();
                        // The opt* getters give 0 or "" for missing keys. enabled is true only
                        // when no_money is exactly 1.
                        bo.state = dataJson.optInt("num");
                        bo.duration = dataJson.optLong("time");
                        bo.token = dataJson.optString("ad_token");
                        bo.enabled = dataJson.optInt("no_money") == 1;
                        bo.adType = dataJson.optInt("experience");
                        bo.count = dataJson.optInt("star");
                        setResultObject(bo);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
                i = 2;
            }
            return i;
        }
    }

    public static class EndWatchAdMsg extends SessionManager$BaseSessionHttpMsg2 {
        private String adToken = null;
        private String endToken = null;

        public EndWatchAdMsg(String adToken, String endToken, AsyncActionCallback callback) {
            super(true);
            this.adToken = adToken;
            this.endToken = endToken;
            setCallback(callback);
            build();
        }

        @Override
        public String getBaseUrl() {
            return ServerAddressUtils.getApiBaseUrl() + "/watchAd/endWatchAd";
        }

        @Override
        public Map<String, String> getGetTextParam() {
            return null;
        }

        @Override
        public String getPostTextParam() {
            StringBuilder builder = new StringBuilder("");
            try {
                builder.append("tuid=" + URLEncoder.encode(AccountManager2.getInstance().getUid() + "", "UTF-8"));
                builder.append("&xid=" + URLEncoder.encode(Base64Utils.encode(Commons.getXid().getBytes("UTF-8")) + "", "UTF-8"));
                // Concatenating with "" means a null token is sent as the text "null".
                builder.append("&ad_token=" + URLEncoder.encode(this.adToken + "", "UTF-8"));
                builder.append("&end_token=" + URLEncoder.encode(this.endToken + "", "UTF-8"));
                return builder.toString().trim();
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
                return "";
            }
        }

        @Override
        public int onRawResultContent(String rawResultContent) {
            // Uses the same codes as the start reply: a 200 status without "data" still returns 1
            // and leaves no result object.
            int i = 2;
            try {
                JSONObject object = new JSONObject(rawResultContent);
                if (object.optInt("status") == 200) {
                    i = 1;
                    JSONObject dataJson = object.optJSONObject("data");
                    if (dataJson != null) {
                        EndAdBO bo = new EndAdBO();
                        // Missing keys become "" for uid and 0 for coins and num.
                        bo.uid = dataJson.optString("uid");
                        bo.coins = dataJson.optInt("coins");
                        bo.num = dataJson.optInt("num");
                        setResultObject(bo);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
                i = 2;
            }
            return i;
        }
    }
}
