/*
 * Base class for session HTTP messages with two static helpers for encoding string values, each
 * returning null instead of an empty or failed result.
 */
package app.net;

import android.text.TextUtils;
import android.util.Base64;

import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;

import java.net.URLEncoder;

public abstract class EncodedHttpMsg extends SessionManager$BaseSessionHttpMsg2 {
    public EncodedHttpMsg() {
        super(true);
    }

    public static String base64Encode(String str) {
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        // A charset failure in getBytes is swallowed here, which leaves bytes null so the method
        // returns null.
        byte[] bytes = null;
        try {
            bytes = str.getBytes(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        } catch (Exception e) {
        }
        if (bytes == null || bytes.length <= 0) {
            return null;
        }
        // Flag 0 is Base64.DEFAULT, so the output wraps lines at 76 characters and ends with a
        // newline.
        String encodeToString = Base64.encodeToString(bytes, 0);
        if (TextUtils.isEmpty(encodeToString)) {
            return null;
        }
        return encodeToString;
    }

    public static String urlEncode(String str) {
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        try {
            // URLEncoder turns spaces into '+' rather than %20.
            return URLEncoder.encode(str, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        } catch (Exception e) {
            return null;
        }
    }
}
