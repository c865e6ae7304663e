/*
 * Signs request parameters and decrypts server payloads, using names, salts and markers that are
 * all decrypted once when the class loads. signParams walks the sorted keys of a Map or Bundle and
 * concatenates each key with its scalar value. It then passes the text and the sign-key value to
 * signContent, which wraps them in the two salts and hashes the result to hex. decryptPayload
 * strips urlPrefix and AES-decrypts the remainder with material derived from the key's last five
 * characters. Both signing methods synchronize on the class.
 */
package app.sign;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;

import com.app.livesdk.StringDecoder;

import com.app.common.util.DigestUtils;
import com.app.common.util.NetworkUtil;
import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.KeyedValueHelpers;
import com.app.live.StringDecryptor;
import com.app.live.utils.ObfuscatedStrings;
import com.app.util.AesCipher;

import java.net.URLDecoder;
import java.util.Date;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public final class SignatureUtil {

    public static final String deviceParamName = StringDecoder.decode(KeyedValueHelpers.resolvePairAfterHelper("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
    public static final String signKeyName = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String versionParamName = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String timestampParamName = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String platformParamName = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String appIdParamName = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String channelParamName = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String userIdParamName = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String roomIdParamName = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String nonceParamName = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String sessionParamName = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String prefixSalt = StringDecoder.decode(ObfuscatedStrings.layoutMode ? StringDecryptor.decrypt("", "") : StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String suffixSalt = StringDecoder.decode(ObfuscatedStrings.layoutMode ? StringDecryptor.decrypt("", "") : StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String tokenParamName = StringDecoder.decode(KeyedValueHelpers.resolvePairAfterHelper("", "", KeyedValueHelpers.resolvePairAfterHelper("", "", StringDecryptor.decrypt("", ""), "", ""), "", ""), StringDecryptor.decrypt("", ""));
    public static final String urlPrefix = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String emptyString = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String emptyPlaceholder = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String fallbackUrl = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String emptyJsonResult = StringDecoder.decode(KeyedValueHelpers.resolvePairAfterHelper("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
    public static String serverKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    /**
     * 对参数报文进行签名
     *
     * @param paramsObj
     * @return
     */
    public synchronized static Pair<String, String> signParams(Object paramsObj) {
        // Any other input, including null, yields a pair of two empty strings and no hash.
        if (!(paramsObj instanceof Map) && !(paramsObj instanceof Bundle)) {
            return new Pair<>("", "");
        }

        // The signature depends on the iteration order of this set, because pairs are appended in
        // that order.
        Set<String> keys = NetworkUtil.sortedLinkedSet((paramsObj instanceof Map ? ((Map) paramsObj).keySet() : (paramsObj instanceof Bundle ? ((Bundle) paramsObj).keySet() : null)));
        StringBuilder sbSign = new StringBuilder();
        String signKey = "";
        Object value;
        for (String key : keys) {
            // Null or empty keys add nothing to the signed text.
            if (TextUtils.isEmpty(key)) {
                continue;
            }

            value = paramsObj instanceof Map ? ((Map) paramsObj).get(key) : (paramsObj instanceof Bundle ? ((Bundle) paramsObj).get(key) : null);
            if (value == null) {
                continue;
            }

            // Only scalar values contribute, so nested maps or lists are left out silently; for
            // example, with keys a="x", b=2 and c=[list] taken in order a, b, c, the text is
            // "axb2".
            if (value instanceof String || value instanceof Boolean || value instanceof Number || value instanceof Date || value instanceof Character) {

                // The first key matching signKeyName, ignoring case, provides signKey, and later
                // matches are ignored; that key and value are still appended like any other pair.
                // A non-String value here makes the cast throw ClassCastException.
                if (key.equalsIgnoreCase(signKeyName)) {
                    if (TextUtils.isEmpty(signKey)) {
                        signKey = (String) value;
                    }
                }

                sbSign.append(key);
                sbSign.append(value.toString());
            }
        }

        String signStr = "";
        // Map text is URL-decoded with the platform default charset, so "%20" or "+" become spaces
        // before hashing; a malformed % escape throws IllegalArgumentException. Bundle text is
        // hashed as built.
        if (paramsObj instanceof Bundle) {
            signStr = sbSign.toString();
        } else {
            signStr = URLDecoder.decode(sbSign.toString());
        }

        // With no sign-key parameter, signKey stays empty and the hash covers only the text and
        // the two salts.
        String signMd5 = signContent(signStr, signKey);
        // The second element repeats the hashed text, with a decrypted separator inserted before
        // each salt and before the key.
        return new Pair<>(signMd5, signStr +
                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + prefixSalt
                + StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + signKey
                + StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + suffixSalt);

    }

    /**
     * Hashes sb followed by prefixSalt, password and suffixSalt; for example, sb "a1" with
     * password "k" hashes "a1" + prefixSalt + "k" + suffixSalt. Empty input only logs a message
     * before hashing proceeds, and a null password is appended as the text "null".
     */
    public synchronized static String signContent(String sb, String password) {
        if (TextUtils.isEmpty(sb)) {
            String message = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            try {
                com.ralviria.recordlib.service.util.RecordLog.logInfo(message);
            } catch (Exception e) {
                // reporting failures are ignored
            }
        }
        String paramsStr = sb + prefixSalt + password + suffixSalt; //拼接密码
        // decoded value is not used
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        // DigestUtils.hashStringToHex turns the joined text into the hex digest that both signing
        // paths return.
        String signMd5 = DigestUtils.hashStringToHex(paramsStr);//签名生成
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        return signMd5;
    }

    /**
     * Decrypts the part of {@code data} after {@link #urlPrefix} with values built from the last
     * five characters of {@code key}, then normalizes the result as JSON where possible.
     */
    public static String decryptPayload(String data, String key) {
        if (TextUtils.isEmpty(data)) {
            return emptyString;
        }
        // Data without the prefix is treated as plain text and returned unchanged, whatever the
        // key.
        if (!data.startsWith(urlPrefix)) {
            return data;
        } else if (TextUtils.isEmpty(key)) {
            return emptyPlaceholder;
        } else if (key.length() < 5) {
            // At least five characters are needed because the salt is the key's last five
            // characters.
            return emptyPlaceholder;
        } else {
            // For example, key "abcdefgh" gives parseSalt "defgh".
            String parseSalt = key.substring(key.length() - 5);
            // Because data starts with urlPrefix, password always equals the prefix itself; data
            // that is only the prefix leaves content empty and returns fallbackUrl.
            String password = data.substring(0, urlPrefix.length());
            String content = data.substring(urlPrefix.length());
            if (!TextUtils.isEmpty(password) && !TextUtils.isEmpty(content)) {
                StringDecoder.decode(KeyedValueHelpers.resolvePairAfterHelper("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));

                if (!TextUtils.isEmpty(content) && !TextUtils.isEmpty(parseSalt)) {
                    StringBuilder passwordSb = new StringBuilder();
                    // Key and IV strings are each built by RendaBexUtils.appendAll into a fresh
                    // builder from a decrypted string and the same salt.
                    String passwordStr = RendaBexUtils.appendAll("", "", StringDecryptor.decrypt("", ""), passwordSb, parseSalt);
                    StringBuilder vectorSb = new StringBuilder();
                    String vectorStr = RendaBexUtils.appendAll("", "", StringDecryptor.decrypt("", ""), vectorSb, parseSalt);
                    try {
                        // On any decryption failure the error is logged and content becomes null,
                        // which skips the JSON step and returns emptyJsonResult.
                        content = new String(AesCipher.decryptAes(content, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), passwordStr, vectorStr));
                    } catch (Exception e) {
                        com.ralviria.recordlib.service.util.RecordLog.logThrowable("", e);
                        content = null;
                    }
                    StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                }
                if (content != null) {
                    try {
                        // Valid JSON object text is re-serialized compactly; text that is not a
                        // JSON object is returned as decrypted, without that step.
                        content = new JSONObject(content).toString();
                    } catch (JSONException e) {
                        e.printStackTrace();
                        return content;
                    }
                }
                return TextUtils.isEmpty(content) ? emptyJsonResult : content;
            } else {
                return fallbackUrl;
            }
        }
    }
}
