/*
 * Sends a login request built from an AccountInfo and turns the reply into a
 * LoginManager$ResultStatusAndAccountInfo for the callback. getBaseUrl and getPostTextParam supply
 * the target and the POST body, and onRawResultContent handles the raw reply. A reply is accepted
 * only if loadToken finds status 200 and stores the token in SessionManager. Next the account to
 * report is chosen, a status code and a session-reset flag are read, and both results are passed
 * on through setResultObject. getRefreshParams writes back into the AccountInfo it is given, so
 * building the body changes that account's loginType value, countryName and avatarUrl3.
 */
package com.app.live.login.util;

import android.text.TextUtils;

import com.app.common.common.ResultCallback;
import com.app.crash.CrashPrefs;
import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.live.StringTable;
import com.app.live.activity.LiveStringUtils;
import com.app.live.login.StringDecryptor;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.app.user.account.SessionManager;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;

import java.net.URLEncoder;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import app.AppGlobals;

public class LoginManager$AppLoginMessage extends SessionManager$BaseSessionHttpMsg2 {
    /**
     * The account whose fields fill the POST body, and the account reported when no other account
     * can be found for the result.
     */
    protected AccountInfo mAccountInfo;
    /**
     * When true, onRawResultContent reports the current account from AccountManager2 rather than
     * parsing a new account out of the reply.
     */
    protected boolean mParseTokenOnly;
    protected String mSessionid;

    public LoginManager$AppLoginMessage(AccountInfo accountInfo, boolean parseTokenOnly, ResultCallback cb) {
        // Always passes true, where the sibling message classes pass a canRetry argument chosen by
        // the caller.
        super(true);
        this.mAccountInfo = accountInfo;
        this.mParseTokenOnly = parseTokenOnly;
        setCallback(cb);
    }

    public void setSessionid(String sessionid) {
        this.mSessionid = sessionid;
    }

    @Override // com.app.user.account.SessionManager$BaseSessionHttpMsg2
    public String getBaseUrl() {
        // The helper gets builder before its result is appended, so the URL is any text that call
        // writes into builder, followed by the decoded string.
        StringBuilder builder = new StringBuilder();
        return builder.append(StringDecryptor.decode(androidx.work.impl.workers.a_2.m(builder, "", ""),
                StringTable.lookup("", ""))).toString();
    }

    @Override // com.app.user.account.SessionManager$BaseSessionHttpMsg2
    public Map<String, String> getGetTextParam() {
        return null;
    }

    @Override // com.app.user.account.SessionManager$BaseSessionHttpMsg2
    public String getPostTextParam() {
        // The body is rebuilt on each call, and each call repeats the field changes that
        // getRefreshParams makes on mAccountInfo.
        return getRefreshParams(this.mAccountInfo);
    }

    /**
     * Builds the form body as a run of fields: each field is a prefix written by
     * LiveStringUtils.printRsaParams followed by a value passed through URLEncoder. accountInfo
     * must not be null, because only the weiboName check tests for null and loginType is read
     * right after it.
     */
    public String getRefreshParams(AccountInfo accountInfo) {
        StringBuilder stringBuilder = new StringBuilder();
        StringBuilder stringBuilder2;
        LiveStringUtils.printRsaParams("", "", StringTable.lookup("", ""), stringBuilder);
        if (accountInfo != null && !TextUtils.isEmpty(accountInfo.weiboName)) {
            stringBuilder2 = new StringBuilder();
            LiveStringUtils.printRsaParams("", "", StringTable.lookup("", ""), stringBuilder2);
            stringBuilder.append(stringBuilder2.append(URLEncoder.encode(accountInfo.weiboName)).toString());
        }
        // Third-party logins send thirdId, qqNumber and email, while other logins send only
        // thirdId.
        if (accountInfo.loginType.thirdPartyLogin) {
            stringBuilder2 = new StringBuilder();
            LiveStringUtils.printRsaParams("", "", StringTable.lookup("", ""), stringBuilder2);
            stringBuilder.append(stringBuilder2.append(URLEncoder.encode(accountInfo.thirdId)).toString());
            stringBuilder2 = new StringBuilder();
            LiveStringUtils.printRsaParams("", "", StringTable.lookup("", ""), stringBuilder2);
            stringBuilder.append(stringBuilder2.append(URLEncoder.encode(accountInfo.qqNumber)).toString());
            stringBuilder2 = new StringBuilder();
            LiveStringUtils.printRsaParams("", "", StringTable.lookup("", ""), stringBuilder2);
            stringBuilder.append(stringBuilder2.append(URLEncoder.encode(accountInfo.email)).toString());
        } else {
            stringBuilder2 = new StringBuilder();
            LiveStringUtils.printRsaParams("", "", StringTable.lookup("", ""), stringBuilder2);
            stringBuilder.append(stringBuilder2.append(URLEncoder.encode(accountInfo.thirdId)).toString());
        }
        String prefix = AccountManager2.sessionPrefix;
        LoginDataHelper.LoginInfo loginInfo = LoginSessionCache.instance.getLoginInfo();
        // The sso token field is added only when LoginSessionCache holds login info, so a first
        // login with no cache sends the body without it.
        if (loginInfo != null) {
            stringBuilder.append(StringDecryptor.decode(StringTable.lookup("", ""), StringTable.lookup("", ""))
                    + URLEncoder.encode(loginInfo.getSso_token()));
        }
        stringBuilder2 = new StringBuilder();
        LiveStringUtils.printRsaParams("", "", StringTable.lookup("", ""), stringBuilder2);
        stringBuilder.append(stringBuilder2.append(URLEncoder.encode(accountInfo.userId)).toString());
        stringBuilder2 = new StringBuilder();
        LiveStringUtils.printRsaParams("", "", StringTable.lookup("", ""), stringBuilder2);
        // Non-third-party logins still send these two fields, but with empty values.
        stringBuilder.append(stringBuilder2.append(URLEncoder.encode(accountInfo.loginType.thirdPartyLogin ? accountInfo.accountToken : "")).toString());
        stringBuilder2 = new StringBuilder();
        LiveStringUtils.printRsaParams("", "", StringTable.lookup("", ""), stringBuilder2);
        stringBuilder.append(stringBuilder2.append(URLEncoder.encode(accountInfo.loginType.thirdPartyLogin ? accountInfo.cityName3 : "")).toString());
        // 106/107 are sent as 104, 109 as 108
        if (accountInfo.loginType.value == 107 || accountInfo.loginType.value == 106) {
            // The new value is written into the account's own loginType object, not into a local,
            // so after this call the account itself reports 104 (or 108 below).
            accountInfo.loginType.value = 104;
        }
        if (accountInfo.loginType.value == 109) {
            accountInfo.loginType.value = 108;
        }
        stringBuilder.append(StringDecryptor.decode(StringTable.lookup("", ""), StringTable.lookup("", ""))
                + URLEncoder.encode(accountInfo.loginType.value + ""));
        stringBuilder2 = new StringBuilder();
        LiveStringUtils.printRsaParams("", "", StringTable.lookup("", ""), stringBuilder2);
        // Unlike the other values, encodedKey and accountType (below) are appended without
        // URLEncoder.
        stringBuilder2 = RendaBexUtils.appendAndNewBuilder(stringBuilder2, accountInfo.encodedKey, stringBuilder);
        LiveStringUtils.printRsaParams("", "", StringTable.lookup("", ""), stringBuilder2);
        stringBuilder.append(stringBuilder2.append(accountInfo.accountType).toString());
        stringBuilder2 = new StringBuilder();
        LiveStringUtils.printRsaParams("", "", StringTable.lookup("", ""), stringBuilder2);
        stringBuilder.append(stringBuilder2.append(URLEncoder.encode(accountInfo.defaultAvatar)).toString());
        LiveStringUtils.printRsaParams("", "", StringTable.lookup("", ""), stringBuilder);
        // A null would make URLEncoder.encode throw NullPointerException, so an empty string is
        // stored in the account instead.
        if (accountInfo.countryName == null) {
            accountInfo.countryName = "";
        }
        stringBuilder2 = new StringBuilder();
        LiveStringUtils.printRsaParams("", "", StringTable.lookup("", ""), stringBuilder2);
        stringBuilder.append(stringBuilder2.append(URLEncoder.encode(accountInfo.countryName)).toString());
        // This stores "" in the account, so the concatenation below adds nothing for a missing
        // avatar rather than the text "null".
        if (accountInfo.avatarUrl3 == null) {
            accountInfo.avatarUrl3 = "";
        }
        stringBuilder.append(StringDecryptor.decode(StringTable.lookup("", ""), StringTable.lookup("", ""))
                + URLEncoder.encode(accountInfo.countryCode + accountInfo.avatarUrl3));
        stringBuilder.append(StringDecryptor.decode(StringTable.lookup("", ""), StringTable.lookup("", "")).concat(""));
        return stringBuilder.toString();
    }

    /**
     * Returns true only when the JSON parses, its status field is exactly 200 and the nested
     * object holds the token string. In that case it stores the token in SessionManager. An empty
     * reply, any missing key (getInt, getJSONObject and getString throw) or status 500 gives false
     * and leaves the stored token unchanged.
     */
    private boolean loadToken(String json) {
        com.ralviria.recordlib.service.util.ModuleLog.debug("",
                StringDecryptor.decode(StringTable.lookup("", ""), StringTable.lookup("", "")) + getBaseUrl());
        if (TextUtils.isEmpty(json)) {
            return false;
        }
        try {
            JSONObject jSONObject = new JSONObject(json);
            if (jSONObject.getInt(StringDecryptor.decode(StringTable.lookup("", ""), StringTable.lookup("", ""))) != 200) {
                return false;
            }
            JSONObject jSONObject2 = jSONObject.getJSONObject(StringDecryptor.decode(StringTable.lookup("", ""), StringTable.lookup("", "")));
            String string = jSONObject2.getString(StringDecryptor.decode(StringTable.lookup("", ""), StringTable.lookup("", "")));
            SessionManager.instance.setToken(string);
            return true;
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override // com.app.user.account.SessionManager$BaseSessionHttpMsg2
    public int onRawResultContent(String content) {
        if (!loadToken(content)) {
            log(StringDecryptor.decode(StringTable.lookup("", ""), StringTable.lookup("", "")));
            return 2;
        }
        // the raw response is kept only when this request uses the login URL
        String baseUrl = getBaseUrl();
        // getBaseUrl can be overridden, so a subclass such as LoginManager$SaveUserInfoMessage may
        // give a different URL here and skip this branch.
        StringBuilder urlBuilder = new StringBuilder();
        if (baseUrl.equals(urlBuilder.append(StringDecryptor.decode(androidx.work.impl.workers.a_2.m(urlBuilder, "", ""),
                StringTable.lookup("", ""))).toString())) {
            AccountInfo.logPrefix = content;
        }
        // Either source can give null, which is replaced by mAccountInfo further down.
        AccountInfo parse = this.mParseTokenOnly ? AccountManager2.instance.getCurrentAccount() : AccountInfo.parse(3, content);
        int optInt;
        try {
            // optInt gives 0 when the key is absent, and a parse failure also gives 0, so 0 means
            // no status was found.
            optInt = new JSONObject(content).optInt(StringDecryptor.decode(StringTable.lookup("", ""), StringTable.lookup("", "")));
        } catch (JSONException e) {
            e.printStackTrace();
            optInt = 0;
        }
        String baseUrl2 = getBaseUrl();
        StringBuilder urlBuilder2 = new StringBuilder();
        // The same URL check controls reading backgroundUrl2 from a doubly nested object, with ""
        // used when either level is missing.
        if (baseUrl2.equals(urlBuilder2.append(StringDecryptor.decode(androidx.work.impl.workers.a_2.m(urlBuilder2, "", ""),
                StringTable.lookup("", ""))).toString())) {
            String optString;
            try {
                optString = new JSONObject(content)
                        .getJSONObject(StringDecryptor.decode(StringTable.lookup("", ""), StringTable.lookup("", "")))
                        .getJSONObject(StringDecryptor.decode(StringTable.lookup("", ""), StringTable.lookup("", "")))
                        .optString(StringDecryptor.decode(StringTable.lookup("", ""), StringTable.lookup("", "")));
            } catch (JSONException e) {
                e.printStackTrace();
                optString = "";
            }
            parse.backgroundUrl2 = optString;
        }
        try {
            JSONObject optJSONObject = new JSONObject(content)
                    .optJSONObject(StringDecryptor.decode(StringTable.lookup("", ""), StringTable.lookup("", "")));
            // A flag value of 1 clears the stored uid and records a session reset in CrashPrefs,
            // and the login still goes on to succeed below.
            if (optJSONObject.optInt(StringDecryptor.decode(StringTable.lookup("", ""), StringTable.lookup("", "")), 0) == 1) {
                SessionManager.instance.setUid("");
                CrashPrefs.getInstance(AppGlobals.application).putBooleanAndRecord(CrashPrefs.KEY_SESSION_RESET, true);
                com.ralviria.recordlib.service.util.ModuleLog.debug(StringDecryptor.decode(StringTable.lookup("", ""), StringTable.lookup("", "")),
                        StringDecryptor.decode(StringTable.lookup("", ""), StringTable.lookup("", "")));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (parse == null) {
            // Falls back to the account that built the request, so the callback never gets a null
            // account from this line on.
            parse = this.mAccountInfo;
        }
        LoginManager$ResultStatusAndAccountInfo loginManager$ResultStatusAndAccountInfo = new LoginManager$ResultStatusAndAccountInfo();
        loginManager$ResultStatusAndAccountInfo.accountInfo = parse;
        loginManager$ResultStatusAndAccountInfo.statusCode = optInt;
        setResultObject(loginManager$ResultStatusAndAccountInfo);
        return 1;
    }
}
