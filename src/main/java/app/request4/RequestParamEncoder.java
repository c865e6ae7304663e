/*
 * Static helpers that first resolve a text with StringDecryptor.decrypt(cipher, key). Most then
 * pass it with a base text to a second decoder and use the outcome: appended to a builder, used as
 * a JSON field name, or dropped. The later public methods are aliases that delegate unchanged to
 * the first group. They share no state, and callers pass in the builder, map or JSON object they
 * want affected.
 */
package app.request4;

import android.widget.TextView;

import codec.TextDecoder;
import com.app.chat.CipherHelper;
import com.app.live.StringDecryptor;
import com.app.live.uicommon.StringDecoder;
import com.app.livesdk.SdkKeyDecoder;
import com.torrovex.video.chat.UrlQueryBuilder;

import java.util.HashMap;

import org.json.JSONObject;

public abstract class RequestParamEncoder {
  /**
   * Returns the builder's whole content, not just the appended part. A builder holding "a" plus a
   * decoded "b" yields "ab", and the caller's builder keeps the text.
   */
  public static String buildStringParam(String cipher, String key, String base, StringBuilder builder) {
    builder.append(StringDecoder.decode(base, StringDecryptor.decrypt(cipher, key)));
    return builder.toString();
  }
  
  /**
   * Stores the value as decimal text under name, replacing any earlier entry. For example, 7 is
   * stored as "7". The returned text comes from a separate decryption and is unrelated to the
   * value.
   */
  public static String encodeIntParam(int value, HashMap map, String name, String cipher, String key) {
    map.put(name, String.valueOf(value));
    return StringDecryptor.decrypt(cipher, key);
  }
  
  /**
   * The result of CipherHelper.decrypt is not used; only the text from nextCipher and nextKey is
   * returned.
   */
  public static String encodeTextParam(String cipher, String key, String base, String nextCipher, String nextKey) {
    CipherHelper.decrypt(base, StringDecryptor.decrypt(cipher, key));
    return StringDecryptor.decrypt(nextCipher, nextKey);
  }
  
  public static String emptyEncodedParams() {
    // Gives the query text for an empty map.
    return UrlQueryBuilder.buildQuery(new HashMap());
  }
  
  public static void appendEncodedParam(String cipher, String key, String base, StringBuilder builder) {
    // Same flow as buildStringParam, but decodes with TextDecoder and returns nothing.
    builder.append(TextDecoder.decode(base, StringDecryptor.decrypt(cipher, key)));
  }
  
  /**
   * Shows the builder's full content, not only the number, in the view. As with any TextView
   * change, call it on the UI thread.
   */
  public static void appendIntAndSetText(StringBuilder builder, int value, TextView view) {
    builder.append(value);
    view.setText(builder.toString());
  }
  
  public static void readOptIntParam(String cipher, String key, String base, JSONObject json) {
    json.optInt(SdkKeyDecoder.decode(base, StringDecryptor.decrypt(cipher, key)));
  }

  // The names under which callers reach the helpers above.
  public static String appendAndBuild(String cipher, String key, String base, StringBuilder builder) {
    return buildStringParam(cipher, key, base, builder);
  }

  public static String buildUrl(String cipher, String key, String base, StringBuilder builder) {
    return buildStringParam(cipher, key, base, builder);
  }

  public static String appendUrl(String cipher, String key, String base, StringBuilder builder) {
    return buildStringParam(cipher, key, base, builder);
  }

  public static String appendAndToString(String cipher, String key, String base, StringBuilder builder) {
    return buildStringParam(cipher, key, base, builder);
  }

  public static String buildString(String cipher, String key, String base, StringBuilder builder) {
    return buildStringParam(cipher, key, base, builder);
  }

  public static String encode(String cipher, String key, String base, StringBuilder builder) {
    return buildStringParam(cipher, key, base, builder);
  }

  /**
   * This overload takes two trailing Strings instead of a StringBuilder, and it delegates to
   * encodeTextParam rather than buildStringParam.
   */
  public static String encode(String cipher, String key, String base, String nextCipher, String nextKey) {
    return encodeTextParam(cipher, key, base, nextCipher, nextKey);
  }

  public static String putIntParam(int value, HashMap map, String name, String cipher, String key) {
    return encodeIntParam(value, map, name, cipher, key);
  }

  public static void optIntParam(String cipher, String key, String base, JSONObject json) {
    readOptIntParam(cipher, key, base, json);
  }

  /** The text field of the JSON object under the resolved name. */
  public static String readString(String cipher, String key, String base, JSONObject json) {
    // org.json's optString returns an empty string, not null, when the name is absent.
    return json.optString(SdkKeyDecoder.decode(base, StringDecryptor.decrypt(cipher, key)));
  }

  public static String readDecodedValue(String cipher, String key, String base, JSONObject json) {
    return readString(cipher, key, base, json);
  }

  public static String buildKey(String cipher, String key, String base, String nextCipher, String nextKey) {
    return encodeTextParam(cipher, key, base, nextCipher, nextKey);
  }
}
