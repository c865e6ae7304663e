package com.app.live.login.util;

import com.app.live.StringParts;
import com.app.live.login.StringDecryptor;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The login data that LoginSessionCache keeps as JSON in the settings store: the sids that the login
 * SDK hands out (LoginInitSid, written by LoginSessionCache.saveLoginSids) and the session of the
 * last login (LoginInfo, written by AutoLoginManager.finishLogin).
 */
public final class LoginDataHelper {

    private LoginDataHelper() {
    }

    private static String key() {
        return StringDecryptor.decrypt(StringParts.join("", ""), StringParts.join("", ""));
    }

    /** The SDK sids, read in the order saveLoginSids writes them. */
    public static final class LoginInitSid {
        private String regist_sid = "";
        private String regist_sid_sig = "";
        private String third_sid = "";
        private String third_sid_sig = "";
        private String login_sid = "";
        private String login_sid_sig = "";

        public LoginInitSid(String json) {
            try {
                JSONObject jo = new JSONObject(json);
                regist_sid = jo.optString(key());
                regist_sid_sig = jo.optString(key());
                third_sid = jo.optString(key());
                third_sid_sig = jo.optString(key());
                login_sid = jo.optString(key());
                login_sid_sig = jo.optString(key());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        public String getRegist_sid() {
            return regist_sid;
        }

        public String getRegist_sid_sig() {
            return regist_sid_sig;
        }

        public String getThird_sid() {
            return third_sid;
        }

        public String getThird_sid_sig() {
            return third_sid_sig;
        }

        public String getLogin_sid() {
            return login_sid;
        }

        public String getLogin_sid_sig() {
            return login_sid_sig;
        }
    }

    /** The session of the last login: sid, sso token and access token, in the order they are saved. */
    public static final class LoginInfo {
        private String sid = "";
        private String sso_token = "";
        private String accessToken = "";

        public LoginInfo(String json) {
            try {
                JSONObject jo = new JSONObject(json);
                sid = jo.optString(com.app.live.StringDecryptor.decrypt("", ""));
                sso_token = jo.optString(com.app.live.StringDecryptor.decrypt("", ""));
                accessToken = jo.optString(com.app.live.StringDecryptor.decrypt("", ""));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        public String getSid() {
            return sid;
        }

        public String getSso_token() {
            return sso_token;
        }

        public String getAccessToken() {
            return accessToken;
        }
    }
}
