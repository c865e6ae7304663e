/*
 * HTTP message that sends a pair of coordinates and a place-name string as POST form text. The
 * caller fills in latitude, longitude and countryAndCity before sending, as ReportRunnable does.
 * No GET parameters are supplied, and the raw response is not parsed.
 */
package com.app.loc;

import com.app.KeyedValueHelpers;
import com.app.live.StringDecryptor;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;

import com.app.livesdk.StringDecoder;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

public final class CountryCityRequest extends SessionManager$BaseSessionHttpMsg2 {
    public double latitude;
    public double longitude;
    public String countryAndCity;

    public CountryCityRequest(boolean addSession) {
        super(addSession);
    }

    @Override
    public final String getBaseUrl() {
        StringBuilder sbUrl = new StringBuilder();
        return KeyedValueHelpers.buildKeyedString("", "",
                androidx.work.impl.workers.a_2.m(sbUrl, "", ""), sbUrl);
    }

    @Override
    public final String getPostTextParam() {
        // Builds the text as longitude, then latitude, then the place name. Each value is
        // URL-encoded with a charset name produced by StringDecoder and is preceded by a decoded
        // literal piece.
        StringBuilder sb = new StringBuilder();
        try {
            sb.append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))
              .append(URLEncoder.encode(longitude + "", StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))))
              .append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))
              .append(URLEncoder.encode(latitude + "", StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))))
              .append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))
              .append(URLEncoder.encode(countryAndCity + "", StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
        } catch (UnsupportedEncodingException e) {
            // If the charset is unsupported, the text appended so far is still returned.
            e.printStackTrace();
        }
        return sb.toString();
    }

    @Override
    public final Map getGetTextParam() {
        return null;
    }

    @Override
    public final int onRawResultContent(String json) {
        // Returns 0 whatever the response content is.
        return 0;
    }
}
