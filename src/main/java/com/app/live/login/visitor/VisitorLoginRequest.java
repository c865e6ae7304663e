/*
 * Visitor-login request that builds a signed form body and turns the JSON reply into result codes.
 * getPostTextParam puts four parameters into a map, then sorts seven values drawn from the map and
 * from global account and device state. It joins them with a separator, runs them through a
 * javax.crypto Mac keyed with AccountManager2.secretInSign, and adds the hashed hex output as the
 * sign parameter. onRawResultContent stores the uid on success and keeps either the raw body or
 * the numeric code as the result object, which parseResultCode can read back. visitorId must be
 * set before the request is sent.
 */
package com.app.live.login.visitor;

import android.text.TextUtils;

import com.app.live.StringCodec;

import com.app.common.util.DigestUtils;
import com.app.common.util.SignatureUtils;
import com.app.live.EncodedStrings;
import com.app.live.login.StringDecryptor;
import com.app.live.utils.AppHelper;
import com.app.live.utils.ObfuscatedStrings;
import com.app.user.account.AccountManager2;
import com.app.user.account.SessionManager;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.ralviria.recordlib.service.util.ModuleLog;
import com.torrovex.video.chat.UrlQueryBuilder;

import app.AppGlobals;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONException;
import org.json.JSONObject;

public final class VisitorLoginRequest extends SessionManager$BaseSessionHttpMsg2 {
    /**
     * Sent as a request parameter and appended to the failure log lines.
     */
    public String visitorId;

    public VisitorLoginRequest(boolean sync) {
        super(sync);
    }

    /**
     * An Integer result object is returned as it is, as stored by onRawResultContent for codes
     * other than 200. A String is parsed as JSON and a code field is read with default 2. Any
     * other type, an empty string or bad JSON gives 2. For example, a stored 12004 returns 12004.
     */
    public static int parseResultCode(Object object) {
        int statuCode = 2;
        if (object instanceof Integer) {
            return ((Integer) object).intValue();
        }
        if (!(object instanceof String)) {
            return 2;
        }
        String content = (String) object;
        if (TextUtils.isEmpty(content)) {
            return 2;
        }
        try {
            return new JSONObject(content).optInt(StringDecryptor.decrypt(EncodedStrings.decode("", ""), EncodedStrings.decode("", "")), 2);
        } catch (JSONException e) {
            e.printStackTrace();
            return statuCode;
        }
    }

    @Override
    public final String getPostTextParam() {
        // Insertion order here does not affect the signature, because the signed values are sorted
        // below.
        Map<String, String> paramsMap = new HashMap();
        paramsMap.put(StringDecryptor.decrypt(EncodedStrings.decode("", ""), EncodedStrings.decode("", "")), this.visitorId);
        paramsMap.put(StringDecryptor.decrypt(EncodedStrings.decode("", ""), EncodedStrings.decode("", "")), SignatureUtils.generateNonce());
        paramsMap.put(StringDecryptor.decrypt(EncodedStrings.decode("", ""), EncodedStrings.decode("", "")), StringDecryptor.decrypt(EncodedStrings.decode("", ""), EncodedStrings.decode("", "")));
        // Unix time in seconds: 1700000000123 ms becomes "1700000000".
        paramsMap.put(StringDecryptor.decrypt(EncodedStrings.decode("", ""), EncodedStrings.decode("", "")), "" + System.currentTimeMillis() / 1000L);
        String field_sign = StringDecryptor.decrypt(EncodedStrings.decode("", ""), EncodedStrings.decode("", ""));
        // Signs values only, not parameter names: client id, encoded device info, a fixed string,
        // three map values and the blackbox. All seven must be non-null, because the comparator
        // calls compareTo on them.
        List<String> sign = new ArrayList<>();
        sign.add(AccountManager2.clientId);
        sign.add(AppHelper.getEncodedDeviceInfo());
        sign.add(StringDecryptor.decrypt(EncodedStrings.decode("", ""), EncodedStrings.decode("", "")));
        sign.add(paramsMap.get(StringDecryptor.decrypt(EncodedStrings.decode("", ""), EncodedStrings.decode("", ""))));
        sign.add(paramsMap.get(StringDecryptor.decrypt(EncodedStrings.decode("", ""), EncodedStrings.decode("", ""))));
        sign.add(paramsMap.get(StringDecryptor.decrypt(EncodedStrings.decode("", ""), EncodedStrings.decode("", ""))));
        sign.add(AppGlobals.commonInfo.getBlackbox());
        // Natural String order by UTF-16 code unit, so uppercase sorts first: "B" comes before
        // "a".
        Collections.sort(sign, new Comparator<String>() {
            @Override
            public int compare(String lhs, String rhs) {
                return lhs.compareTo(rhs);
            }
        });
        String signSb = "";
        // Puts the separator between values but not after the last one: a, b, c becomes
        // a+sep+b+sep+c.
        for (int i = 0; i < sign.size(); i++) {
            signSb = android.support.v4.media.a_2.u(signSb).append(sign.get(i)).toString();
            if (i != sign.size() - 1) {
                signSb = android.support.v4.media.a_2.u(signSb).append(StringDecryptor.decrypt(EncodedStrings.decode("", ""), EncodedStrings.decode("", ""))).toString();
            }
        }
        ModuleLog.debug("", StringDecryptor.decrypt(EncodedStrings.decode("", ""), EncodedStrings.decode("", "")) + signSb);
        String digest = "";
        String secret = AccountManager2.secretInSign;
        char[] hexChars = DigestUtils.HEX_DIGITS;
        try {
            // MAC over the sorted, joined values, hex encoded
            Mac mac = Mac.getInstance(StringCodec.decode(EncodedStrings.decode("", ""), EncodedStrings.decode("", "")));
            mac.init(new SecretKeySpec(secret.getBytes(), StringCodec.decode(EncodedStrings.decode("", ""), EncodedStrings.decode("", ""))));
            byte[] bytes = mac.doFinal(signSb.getBytes());
            StringBuilder hexString = new StringBuilder();
            // Masks each byte to 0..255 and pads it to two digits: -1 becomes "ff" and 10 becomes
            // "0a".
            for (int i = 0; bytes != null && i < bytes.length; i++) {
                String hex = Integer.toHexString(bytes[i] & 255);
                if (hex.length() == 1) {
                    hexString.append('0');
                }
                hexString.append(hex);
            }
            // Integer.toHexString already produces lowercase text.
            digest = hexString.toString().toLowerCase();
            System.out.println(digest);
        } catch (Exception e) {
            System.out.println(StringCodec.decode(EncodedStrings.decode("", ""), EncodedStrings.decode("", "")) + e.getMessage());
        }
        // The sign is the hex MAC passed through a further hash in hashStringToHex.
        paramsMap.put(field_sign, DigestUtils.hashStringToHex(digest));
        return UrlQueryBuilder.buildQuery(paramsMap);
    }

    @Override
    public final int onRawResultContent(String content) {
        if (TextUtils.isEmpty(content)) {
            return 2;
        }
        try {
            JSONObject object = new JSONObject(content);
            int code = object.getInt(StringDecryptor.decrypt(EncodedStrings.decode("", ""), EncodedStrings.decode("", "")));
            String domain = this.visitorId;
            if (code == 200) {
                JSONObject data = object.getJSONObject(ObfuscatedStrings.resultDataKey);
                // If this data field is empty, the result is failure and no result object is
                // stored.
                if (TextUtils.isEmpty(data.optString(StringDecryptor.decrypt(EncodedStrings.decode("", ""), EncodedStrings.decode("", ""))))) {
                    ModuleLog.debug("", StringDecryptor.decrypt(EncodedStrings.decode("", ""), EncodedStrings.decode("", "")) + domain);
                    return 2;
                }
                String user = data.optString(StringDecryptor.decrypt(EncodedStrings.decode("", ""), EncodedStrings.decode("", "")));
                // The uid is updated only when this second field is non-empty; success is returned
                // either way.
                if (!TextUtils.isEmpty(user)) {
                    ModuleLog.debug("", StringDecryptor.decrypt(EncodedStrings.decode("", ""), EncodedStrings.decode("", "")) + user);
                    SessionManager.instance.setUid(user);
                }
                // Keeps the raw body so parseResultCode can re-read its code field.
                setResultObject(content);
                return 1;
            } else if (code == 12004) {
                ModuleLog.debug("", StringDecryptor.decrypt(EncodedStrings.decode("", ""), EncodedStrings.decode("", "")) + domain);
                setResultObject(code);
                return 5;
            } else if (code != 12053) {
                ModuleLog.debug("", StringDecryptor.decrypt(EncodedStrings.decode("", ""), EncodedStrings.decode("", "")) + code + StringDecryptor.decrypt(EncodedStrings.decode("", ""), EncodedStrings.decode("", "")) + domain);
                setResultObject(code);
                return 2;
            } else {
                ModuleLog.debug("", StringDecryptor.decrypt(EncodedStrings.decode("", ""), EncodedStrings.decode("", "")));
                setResultObject(code);
                return 7;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return 2;
        }
    }

    @Override
    public final String getBaseUrl() {
        StringBuilder builder = new StringBuilder();
        return builder.append(StringDecryptor.decrypt(androidx.work.impl.workers.a_2.m(builder, "", ""), EncodedStrings.decode("", ""))).toString();
    }

    @Override
    public final Map getGetTextParam() {
        // Sends no query parameters; all request data goes through getPostTextParam.
        return null;
    }
}
