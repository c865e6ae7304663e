/*
 * Sends shop requests through the app's HttpManager. request wraps the caller's params in a
 * ShopRequest. That request copies userId and page, adds the current session token, and posts them
 * form-encoded to the shop URL. onRawResultContent maps the server JSON to a result code: 1, with
 * the raw body set as the result object, when the JSON code is 0, and 2 otherwise.
 */
package com.cmcm.user.shop;

import com.app.common.http.HttpManager;
import com.cmcm.live.utils.ServerAddressUtils;
import com.cmcm.user.account.AsyncActionCallback;
import com.app.user.account.SessionManager;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ShopHttpManager {

    public static class ShopParams {
        public String userId;
        public String token;
        public String page;
    }

    public static void request(ShopParams params, AsyncActionCallback callback) {
        ShopRequest request = new ShopRequest(params, callback);
        HttpManager.getInstance().send(request);
    }

    static final class ShopRequest extends SessionManager$BaseSessionHttpMsg2 {
        @Override
        public final String getBaseUrl() {
            return ServerAddressUtils.SHOP_URL;
        }

        @Override
        public final Map<String, String> getGetTextParam() {
            return null;
        }

        private ShopParams shopParams = null;

        /**
         * With a null params or callback the constructor returns early, so no callback is set, no
         * params are copied and build() is not called.
         */
        ShopRequest(ShopParams params, AsyncActionCallback callback) {
            super(false);
            if (params == null || callback == null) {
                return;
            }
            shopParams = new ShopParams();
            shopParams.userId = params.userId;
            // The token is read when the request is constructed, not when it is sent.
            shopParams.token = SessionManager.instance.getToken();
            shopParams.page = params.page;
            setCallback(callback);
            build();
        }

        @Override
        public final int onRawResultContent(String rs) {
            // Examples: {"code":0} gives 1, {"code":5} gives 2, and a non-JSON body gives 2.
            // Because optInt yields 0 for a missing key, a JSON body without "code" also gives 1.
            int errCode = 2;
            try {
                JSONObject jsonObject = new JSONObject(rs);
                final int code = jsonObject.optInt("code");
                if (code == 0) {
                    setResultObject((Object) rs);
                    errCode = 1;
                }
            } catch (JSONException e) {
                e.printStackTrace();
                errCode = 2;
            }
            return errCode;
        }

        @Override
        public final String getPostTextParam() {
            // Each value passes through String.valueOf, so a null becomes "null", and HashMap
            // iteration fixes no key order. Example: userid "42", token "t", page "shop" give
            // those three pairs joined by "&", such as userid=42&token=t&page=shop.
            Map<String, String> params = new HashMap<String, String>();
            params.put("userid", String.valueOf(shopParams.userId));
            params.put("token", String.valueOf(shopParams.token));
            params.put("page", String.valueOf(shopParams.page));
            StringBuilder sb = new StringBuilder();
            for (String key : params.keySet()) {
                String value = params.get(key);
                sb.append("&");
                sb.append(key);
                sb.append("=");
                sb.append(encodeValue(value));
            }
            // Every pair is written with a leading "&", so the first character is dropped.
            return sb.substring(1).toString();
        }

        private static String encodeValue(String value) {
            try {
                // Every Java platform supports UTF-8, so the fallback to the raw value is only a
                // formality.
                return URLEncoder.encode(value, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                return value;
            }
        }
    }
}
