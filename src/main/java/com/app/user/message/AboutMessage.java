/*
 * A session HTTP message that posts an empty encoded parameter set and sends no GET parameters.
 * Its response handler requires a JSON status of 200, reads a key source and an encrypted payload,
 * and passes both to parseResponseInfo. That method builds two keys from the last five characters
 * of the key source, decrypts the payload with CipherUtil, gunzips the bytes and reads two fields
 * into an AboutMessage$ResponseInfo. onRawResultContent stores that object with setResultObject
 * and returns 1, and returns 2 on every other path.
 */
package com.app.user.message;

import android.text.TextUtils;

import com.app.KeyedValueHelpers;
import com.app.cms_cloud_config.util.CipherUtil;
import com.app.cms_cloud_config.util.CmsConfigLoader;
import com.app.live.StringDecryptor;
import com.app.live.uicommon.StringDecoder;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import androidx.work.impl.workers.a_2;
import app.request4.RequestParamEncoder;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class AboutMessage extends SessionManager$BaseSessionHttpMsg2 {
    static {
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    }

    public AboutMessage(boolean flag) {
        super(flag);
    }

    // Decrypts and unzips the payload with keys built from the last five characters of the key source.
    public static AboutMessage$ResponseInfo parseResponseInfo(String keySource, String payload) {
        // Takes the trailing five characters, so a ten-character source yields indexes 5 through
        // 9; a source shorter than five would make substring throw, which onRawResultContent rules
        // out before calling.
        String suffix = keySource.substring(keySource.length() - 5, keySource.length());
        StringBuilder sb = new StringBuilder();
        // Each key is the shared suffix joined by KeyedValueHelpers.concat after a decrypted
        // prefix; key2 repeats the steps with its own builder.
        String key1 = KeyedValueHelpers.concat("", "", StringDecryptor.decrypt("", ""), sb, suffix);
        StringBuilder sb2 = new StringBuilder();
        String key2 = KeyedValueHelpers.concat("", "", StringDecryptor.decrypt("", ""), sb2, suffix);
        byte[] decrypted = CipherUtil.decrypt(payload, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), key1, key2);
        // A null or empty decryption result skips to the final null return without touching the
        // gzip step.
        if (decrypted != null && decrypted.length > 0) {
            ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(decrypted);
            byte[] unzipped = CmsConfigLoader.gunzip(byteArrayInputStream);
            try {
                // The stream is closed only after gunzip has read it; a close failure is logged
                // and parsing still goes on.
                byteArrayInputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (unzipped != null && unzipped.length > 0) {
                try {
                    String text = new String(unzipped, 0, unzipped.length, StandardCharsets.UTF_8);
                    // optString and optInt return defaults for missing fields, so the returned
                    // info can fail isValid; onRawResultContent stores it without calling isValid.
                    JSONObject json = new JSONObject(text);
                    String ip = json.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    int ipOn = json.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    AboutMessage$ResponseInfo info = new AboutMessage$ResponseInfo();
                    info.setGetip(ip);
                    info.setGetipon(ipOn);
                    return info;
                } catch (JSONException e2) {
                    e2.printStackTrace();
                    return null;
                } catch (Exception e3) {
                    e3.printStackTrace();
                    return null;
                }
            }
        }
        return null;
    }

    @Override
    public final String getBaseUrl() {
        StringBuilder sb = new StringBuilder();
        return RequestParamEncoder.buildUrl("", "", a_2.m(sb, "", ""), sb);
    }

    @Override
    public final Map getGetTextParam() {
        return null;
    }

    @Override
    public final String getPostTextParam() {
        return RequestParamEncoder.emptyEncodedParams();
    }

    @Override
    public final int onRawResultContent(String content) {
        if (TextUtils.isEmpty(content)) {
            return 2;
        }
        try {
            JSONObject json = new JSONObject(content);
            // Only a status of exactly 200 goes on; any other value, including a missing one read
            // as 0, falls through to return 2.
            if (json.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) == 200) {
                String keySource = json.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                String payload = json.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                // This check keeps the five-character substring in parseResponseInfo in range.
                if (TextUtils.isEmpty(keySource) || keySource.length() < 5) {
                    return 2;
                }
                if (TextUtils.isEmpty(payload)) {
                    return 2;
                }
                AboutMessage$ResponseInfo info = parseResponseInfo(keySource, payload);
                if (info != null) {
                    setResultObject(info);
                    return 1;
                }
            }
            return 2;
        } catch (JSONException e) {
            e.printStackTrace();
            return 2;
        }
    }
}
