/*
 * Turns a JSON response string into a status code: 1 when the field read by the decoded key holds
 * the text "200", and 2 for any other value, a missing field, malformed JSON or non-numeric text.
 */
package app.checkin2;

import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public final class CheckInCodeParser {
    public static int parseResultCode(String result) {
        boolean hasError = true;
        try {
            JSONObject parsedObject = new JSONObject(result);
            String verification = parsedObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            // optString yields an empty string when the key is absent, so parseInt throws here and
            // hasError stays true.
            int code = Integer.parseInt(verification);
            hasError = code != 200;
        } catch (JSONException | NumberFormatException e) {
            e.printStackTrace();
        }
        return hasError ? 2 : 1;
    }
}
