/*
 * Resolves string keys and text at runtime, then uses them to read or write JSON objects, Bundles,
 * Maps, string builders and text or image views. Nearly every helper first decrypts a cipher text
 * with a cipher key using StringDecryptor. It then passes that result, together with a third
 * encoded string, to one decoder. The decoded string becomes the key, the appended text or the
 * compared value. A small core of methods holds the logic, and the many later methods only forward
 * to them, so a change to a core method changes every name that reaches it. No state is kept
 * between calls; builders, maps and bundles passed in are mutated in place.
 */
package com.app.anchor.subscription.bean;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;

import com.app.crash.CrashPrefs;
import com.app.crash.CrashStringDecoder;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.app.user.account.AccountManager2;
import com.app.view.LMCommonImageView;
import com.component.view.textview.LMTextView;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.Showable;
import com.torrovex.video.chat.UrlQueryBuilder;

import java.util.HashMap;
import java.util.Map;

import com.app.apollo.KeyDecoder;
import org.json.JSONArray;
import org.json.JSONObject;
import app.crypto.StringFogHelper;
import codec.TextDecoder;

/**
 * 先解码键名，再读写 JSON、Bundle、Map、StringBuilder 等的辅助方法
 */
public abstract class AnchorSubJsonUtils {

    /**
     * Decrypts cipherText with cipherKey and feeds that result, with encoded, to
     * StringFogHelper.decrypt. It appends the outcome and returns the builder's whole content, not
     * just the new piece: a builder holding "id=" plus a decoded "7" returns "id=7".
     */
    public static String appendPart(String cipherText, String cipherKey, String encoded, StringBuilder builder) {
        builder.append(StringFogHelper.decrypt(encoded, StringDecryptor.decrypt(cipherText, cipherKey)));
        return builder.toString();
    }

    /**
     * Only the map key is derived; the value goes in unchanged. An existing entry under the same
     * derived key is replaced, as Map.put does. This has the same body as putLookupMap further
     * down.
     */
    public static void putWithDecodedKey(String cipherText, String cipherKey, String encoded, Map map, String value) {
        map.put(StringDecoder.decode(encoded, StringDecryptor.decrypt(cipherText, cipherKey)), value);
    }

    /**
     * Tests whether text contains the decoded string. The method is called on text, so a null text
     * throws NullPointerException.
     */
    public static boolean containsLookup(String cipherText, String cipherKey, String encoded, String text) {
        return text.contains(StringDecoder.decode(encoded, StringDecryptor.decrypt(cipherText, cipherKey)));
    }

    /**
     * Same shape as appendPart, but the decoding step is CrashStringDecoder, so the two are not
     * interchangeable even with identical arguments.
     */
    public static String appendLookup(String cipherText, String cipherKey, String encoded, StringBuilder builder) {
        builder.append(CrashStringDecoder.decode(encoded, StringDecryptor.decrypt(cipherText, cipherKey)));
        return builder.toString();
    }

    /**
     * optLong yields 0 when the derived key is absent or its value cannot be turned into a number,
     * so a returned 0 does not tell a missing field from a real zero.
     */
    public static long getLongValue(String cipherText, String cipherKey, String encoded, JSONObject jsonObject) {
        return jsonObject.optLong(StringDecoder.decode(encoded, StringDecryptor.decrypt(cipherText, cipherKey)));
    }

    /**
     * Mutates the passed builder: the content layout is set first, then the cancel flag, then
     * build()'s result is returned. A builder reused afterwards still carries these settings.
     */
    public static Showable buildDialog(LMDialog.Builder builder, int layoutId, boolean cancelable) {
        return builder.setContentView(layoutId).setCancelable(cancelable).build();
    }

    /**
     * Looks up an Android system service by the decoded name. Context.getSystemService returns
     * null for a name it does not know, so callers must check before casting.
     */
    public static Object getSystemServiceByKey(Context context, String cipherText, String cipherKey, String encoded) {
        return context.getSystemService(StringDecoder.decode(encoded, StringDecryptor.decrypt(cipherText, cipherKey)));
    }

    /**
     * Appends the decoded text, then the int in decimal form. A decoded "Lv." with 12 adds "Lv.12"
     * after whatever the builder already held, and the whole content is returned.
     */
    public static String appendIntWithKey(int value, String cipherText, String cipherKey, String encoded, StringBuilder builder) {
        builder.append(StringDecoder.decode(encoded, StringDecryptor.decrypt(cipherText, cipherKey)));
        builder.append(value);
        return builder.toString();
    }

    /**
     * Writes the account's user id under the plain key, with no decoding, before decrypting text.
     * If the decryption throws, the map has already been changed. The returned string does not
     * depend on the map.
     */
    public static String putAccountAndLookup(AccountManager2 account, Map map, String key, String text, String textKey) {
        map.put(key, account.getUserId());
        return StringDecryptor.decrypt(text, textKey);
    }

    /**
     * Updates map first and encodes params only afterwards. When a caller passes the same HashMap
     * for both, the user id entry is part of what UrlQueryBuilder.buildQuery receives.
     */
    public static String putAccountAndEncode(AccountManager2 account, HashMap map, String key, HashMap params) {
        map.put(key, account.getUserId());
        return UrlQueryBuilder.buildQuery(params);
    }

    /**
     * Argument order differs here: the Bundle comes before encoded, unlike most helpers.
     * Bundle.getString returns null when the decoded key is absent.
     */
    public static String getBundleString(String cipherText, String cipherKey, Bundle bundle, String encoded) {
        return bundle.getString(StringDecoder.decode(encoded, StringDecryptor.decrypt(cipherText, cipherKey)));
    }

    /**
     * Returns the decryption of text with textKey. The CrashStringDecoder step runs first, so an
     * exception from it stops the call before any value is returned.
     */
    public static String decodeThenDecrypt(String cipherText, String cipherKey, String encoded, String text, String textKey) {
        CrashStringDecoder.decode(encoded, StringDecryptor.decrypt(cipherText, cipherKey));
        return StringDecryptor.decrypt(text, textKey);
    }

    /**
     * Appends the decoded key text, then the value with no separator, and returns the builder's
     * full content. A null value appends the four characters "null", as StringBuilder.append does.
     */
    public static String appendKeyAndValue(String cipherText, String cipherKey, String encoded, StringBuilder builder, String value) {
        builder.append(StringDecoder.decode(encoded, StringDecryptor.decrypt(cipherText, cipherKey)));
        builder.append(value);
        return builder.toString();
    }

    /**
     * The only helper that decodes with KeyDecoder. optString gives a non-null default for a
     * missing key and turns non-string values into their text form, so a number 5 comes back as
     * "5".
     */
    public static String getJsonString(String cipherText, String cipherKey, String encoded, JSONObject jsonObject) {
        return jsonObject.optString(KeyDecoder.decode(encoded, StringDecryptor.decrypt(cipherText, cipherKey)));
    }

    /**
     * prefs contributes nothing to the result beyond the check inside. The returned builder starts
     * with text, and a null text starts it with the literal "null".
     */
    public static StringBuilder newStringBuilder(CrashPrefs prefs, String text) {
        // 非空检查
        prefs.getClass();
        return new StringBuilder().append(text);
    }

    /**
     * optJSONArray returns null when the key is missing or the value is not an array, so callers
     * get null rather than an exception.
     */
    public static JSONArray getJsonArray(String cipherText, String cipherKey, String encoded, JSONObject jsonObject) {
        return jsonObject.optJSONArray(StringDecoder.decode(encoded, StringDecryptor.decrypt(cipherText, cipherKey)));
    }

    /**
     * Bundle.putString overwrites any earlier value stored under the same decoded key.
     */
    public static void putBundleString(String cipherText, String cipherKey, String encoded, Bundle bundle, String value) {
        bundle.putString(StringDecoder.decode(encoded, StringDecryptor.decrypt(cipherText, cipherKey)), value);
    }

    /**
     * The int passes through unchanged as the first argument of setBorderStyle. The decoded text
     * is parsed as a color for the second argument. Color.parseColor throws
     * IllegalArgumentException for text it does not recognise, and setBorderStyle is then never
     * reached.
     */
    public static void setImageColor(String cipherText, String cipherKey, String encoded, LMCommonImageView view, int value) {
        view.setBorderStyle(value, Color.parseColor(StringDecoder.decode(encoded, StringDecryptor.decrypt(cipherText, cipherKey))));
    }

    /**
     * Passes the decoded string alone to setAppText; no builder is involved.
     */
    public static void setTextFromLookup(String cipherText, String cipherKey, String encoded, LMTextView view) {
        view.setAppText(StringDecoder.decode(encoded, StringDecryptor.decrypt(cipherText, cipherKey)));
    }

    /**
     * StringBuffer counterpart of appendSegment: the same StringDecoder step, but nothing is
     * returned, so callers read the buffer themselves.
     */
    public static void appendLookupBuffer(String cipherText, String cipherKey, String encoded, StringBuffer buffer) {
        buffer.append(StringDecoder.decode(encoded, StringDecryptor.decrypt(cipherText, cipherKey)));
    }

    /**
     * Decodes with TextDecoder, as appendLookupAndSuffix and appendLookupAndReturn below do, and
     * returns nothing.
     */
    public static void appendLookupQ(String cipherText, String cipherKey, String encoded, StringBuilder builder) {
        builder.append(TextDecoder.decode(encoded, StringDecryptor.decrypt(cipherText, cipherKey)));
    }

    /**
     * suffix follows the decoded text directly, with no separator, and nothing is returned.
     */
    public static void appendLookupAndSuffix(String cipherText, String cipherKey, String encoded, StringBuilder builder, String suffix) {
        builder.append(TextDecoder.decode(encoded, StringDecryptor.decrypt(cipherText, cipherKey)));
        builder.append(suffix);
    }

    /**
     * Plain string concatenation, so a null part becomes the text "null": prefix "a" with a null
     * suffix stores "anull". No decoding happens here.
     */
    public static void putConcatValue(String prefix, String suffix, String key, Map map) {
        map.put(key, prefix + suffix);
    }

    /**
     * The reverse of putLookupMap: key is used as given and the decoded string becomes the value.
     */
    public static void putLookupValue(String cipherText, String cipherKey, String encoded, Map map, String key) {
        map.put(key, StringDecoder.decode(encoded, StringDecryptor.decrypt(cipherText, cipherKey)));
    }

    /**
     * The builder keeps the appended number after the call, so reuse accumulates. Starting from
     * "x", calls with 1 and then 2 set "x1" and then "x12".
     */
    public static void setTextFromInt(StringBuilder builder, int value, LMTextView view) {
        builder.append(value);
        view.setAppText(builder.toString());
    }

    /**
     * Appends the number and then the suffix. The view receives the builder's full content,
     * including anything it held before.
     */
    public static void setTextFromIntAndString(StringBuilder builder, int value, String suffix, LMTextView view) {
        builder.append(value);
        builder.append(suffix);
        view.setAppText(builder.toString());
    }

    /**
     * Stores the builder's full content as the value. A builder already holding "k=" with first
     * "a" and second "b" stores "k=ab".
     */
    public static void putAppendedValue(StringBuilder builder, String first, String second, Map map, String key) {
        builder.append(first);
        builder.append(second);
        map.put(key, builder.toString());
    }

    /**
     * Compared as decoded.equals(value), so a null value gives false instead of throwing.
     */
    public static boolean equalsLookup(String cipherText, String cipherKey, String encoded, String value) {
        return StringDecoder.decode(encoded, StringDecryptor.decrypt(cipherText, cipherKey)).equals(value);
    }

    /**
     * Same steps as appendLookupAndSuffix, with the builder's full content returned.
     */
    public static String appendLookupAndReturn(String cipherText, String cipherKey, String encoded, StringBuilder builder, String suffix) {
        builder.append(TextDecoder.decode(encoded, StringDecryptor.decrypt(cipherText, cipherKey)));
        builder.append(suffix);
        return builder.toString();
    }

    /**
     * Color.parseColor throws IllegalArgumentException for unrecognised text before setTextColor
     * runs, so the view keeps its old color in that case.
     */
    public static void setTextColorFromLookup(String cipherText, String cipherKey, String encoded, LMTextView view) {
        view.setTextColor(Color.parseColor(StringDecoder.decode(encoded, StringDecryptor.decrypt(cipherText, cipherKey))));
    }

    // The other names under which callers reach the helpers above.
    public static String appendSegment(String cipherText, String cipherKey, String encoded, StringBuilder builder) {
        // Core of the four-argument StringBuilder forwarders below: decodes with StringDecoder,
        // appends, and returns the builder's whole content.
        builder.append(StringDecoder.decode(encoded, StringDecryptor.decrypt(cipherText, cipherKey)));
        return builder.toString();
    }

    /**
     * The overload chosen decides the behaviour. This four-argument StringBuilder form goes to
     * appendSegment; the StringBuffer form goes to appendLookupBuffer; the five-argument form also
     * appends a value.
     */
    public static String appendDecoded(String cipherText, String cipherKey, String encoded, StringBuilder builder) {
        return appendSegment(cipherText, cipherKey, encoded, builder);
    }

    /**
     * appendParts through appendLabel each forward unchanged to appendSegment. None of them adds
     * separators or decodes differently.
     */
    public static String appendParts(String cipherText, String cipherKey, String encoded, StringBuilder builder) {
        return appendSegment(cipherText, cipherKey, encoded, builder);
    }

    /**
     * appendDecrypted also has a five-argument overload further down that appends a value after
     * the decoded text.
     */
    public static String appendDecrypted(String cipherText, String cipherKey, String encoded, StringBuilder builder) {
        return appendSegment(cipherText, cipherKey, encoded, builder);
    }

    public static String appendKeyPart(String cipherText, String cipherKey, String encoded, StringBuilder builder) {
        return appendSegment(cipherText, cipherKey, encoded, builder);
    }

    /**
     * appendKey has a five-argument overload further down that is routed to appendKeyAndValue.
     */
    public static String appendKey(String cipherText, String cipherKey, String encoded, StringBuilder builder) {
        return appendSegment(cipherText, cipherKey, encoded, builder);
    }

    public static String appendKeyParts(String cipherText, String cipherKey, String encoded, StringBuilder builder) {
        return appendSegment(cipherText, cipherKey, encoded, builder);
    }

    public static String appendLookupKey(String cipherText, String cipherKey, String encoded, StringBuilder builder) {
        return appendSegment(cipherText, cipherKey, encoded, builder);
    }

    public static String appendText(String cipherText, String cipherKey, String encoded, StringBuilder builder) {
        return appendSegment(cipherText, cipherKey, encoded, builder);
    }

    /**
     * The five-argument appendJoined further down appends a trailing value as well.
     */
    public static String appendJoined(String cipherText, String cipherKey, String encoded, StringBuilder builder) {
        return appendSegment(cipherText, cipherKey, encoded, builder);
    }

    public static String appendResolved(String cipherText, String cipherKey, String encoded, StringBuilder builder) {
        return appendSegment(cipherText, cipherKey, encoded, builder);
    }

    public static String appendLabel(String cipherText, String cipherKey, String encoded, StringBuilder builder) {
        return appendSegment(cipherText, cipherKey, encoded, builder);
    }

    /**
     * StringBuffer overload: it resolves to appendLookupBuffer and returns nothing, unlike the
     * StringBuilder overloads of the same name, which return text.
     */
    public static void appendDecoded(String cipherText, String cipherKey, String encoded, StringBuffer buffer) {
        appendLookupBuffer(cipherText, cipherKey, encoded, buffer);
    }

    public static void appendToBuffer(String cipherText, String cipherKey, String encoded, StringBuffer buffer) {
        appendLookupBuffer(cipherText, cipherKey, encoded, buffer);
    }

    public static void appendStrings(String cipherText, String cipherKey, String encoded, StringBuffer buffer) {
        appendLookupBuffer(cipherText, cipherKey, encoded, buffer);
    }

    /**
     * newStringBuilderFrom and the builder factories after it forward to newStringBuilder. Each
     * therefore throws when prefs is null and otherwise ignores it.
     */
    public static StringBuilder newStringBuilderFrom(CrashPrefs prefs, String text) {
        return newStringBuilder(prefs, text);
    }

    public static StringBuilder newKeyBuilder(CrashPrefs prefs, String text) {
        return newStringBuilder(prefs, text);
    }

    public static StringBuilder newBuilder(CrashPrefs prefs, String text) {
        return newStringBuilder(prefs, text);
    }

    public static StringBuilder startKey(CrashPrefs prefs, String text) {
        return newStringBuilder(prefs, text);
    }

    public static StringBuilder startBuilder(CrashPrefs prefs, String text) {
        return newStringBuilder(prefs, text);
    }

    /**
     * appendAndPut, putBuilt and putParam all store the builder's full content under key through
     * putAppendedValue.
     */
    public static void appendAndPut(StringBuilder builder, String first, String second, Map map, String key) {
        putAppendedValue(builder, first, second, map, key);
    }

    public static void putBuilt(StringBuilder builder, String first, String second, Map map, String key) {
        putAppendedValue(builder, first, second, map, key);
    }

    public static void putParam(StringBuilder builder, String first, String second, Map map, String key) {
        putAppendedValue(builder, first, second, map, key);
    }

    /**
     * Text-first overload that appends a string value. The int-first appendAndBuild further down
     * goes to appendIntWithKey instead.
     */
    public static String appendAndBuild(String cipherText, String cipherKey, String encoded, StringBuilder builder, String value) {
        return appendKeyAndValue(cipherText, cipherKey, encoded, builder, value);
    }

    public static String buildKey(String cipherText, String cipherKey, String encoded, StringBuilder builder, String value) {
        return appendKeyAndValue(cipherText, cipherKey, encoded, builder, value);
    }

    public static String buildLogLine(String cipherText, String cipherKey, String encoded, StringBuilder builder, String value) {
        return appendKeyAndValue(cipherText, cipherKey, encoded, builder, value);
    }

    public static String appendEntry(String cipherText, String cipherKey, String encoded, StringBuilder builder, String value) {
        return appendKeyAndValue(cipherText, cipherKey, encoded, builder, value);
    }

    /**
     * Five-argument only: decoded text, then value, then the builder's full content is returned.
     */
    public static String append(String cipherText, String cipherKey, String encoded, StringBuilder builder, String value) {
        return appendKeyAndValue(cipherText, cipherKey, encoded, builder, value);
    }

    public static String appendToString(String cipherText, String cipherKey, String encoded, StringBuilder builder, String value) {
        return appendKeyAndValue(cipherText, cipherKey, encoded, builder, value);
    }

    /** Puts the value into the map under the resolved key. */
    public static void putLookupMap(String cipherText, String cipherKey, String encoded, Map map, String value) {
        map.put(StringDecoder.decode(encoded, StringDecryptor.decrypt(cipherText, cipherKey)), value);
    }

    /**
     * putDecoded, putDecodedValue, putDecrypted and putDecodedKey forward unchanged. The decoded
     * string is the key, not the value.
     */
    public static void putDecoded(String cipherText, String cipherKey, String encoded, Map map, String value) {
        putLookupMap(cipherText, cipherKey, encoded, map, value);
    }

    public static void putDecodedValue(String cipherText, String cipherKey, String encoded, Map map, String value) {
        putLookupMap(cipherText, cipherKey, encoded, map, value);
    }

    public static void putDecrypted(String cipherText, String cipherKey, String encoded, Map map, String value) {
        putLookupMap(cipherText, cipherKey, encoded, map, value);
    }

    public static void putDecodedKey(String cipherText, String cipherKey, String encoded, Map map, String value) {
        putLookupMap(cipherText, cipherKey, encoded, map, value);
    }

    /**
     * Sets only the text color, through setTextColorFromLookup.
     */
    public static void applyStyle(String cipherText, String cipherKey, String encoded, LMTextView view) {
        setTextColorFromLookup(cipherText, cipherKey, encoded, view);
    }

    /**
     * Forwards to setTextFromLookup, as applyText and setDecodedText do.
     */
    public static void setJoinedText(String cipherText, String cipherKey, String encoded, LMTextView view) {
        setTextFromLookup(cipherText, cipherKey, encoded, view);
    }

    public static void applyText(String cipherText, String cipherKey, String encoded, LMTextView view) {
        setTextFromLookup(cipherText, cipherKey, encoded, view);
    }

    /**
     * value reaches setBorderStyle unchanged as its first argument.
     */
    public static void applyImageStyle(String cipherText, String cipherKey, String encoded, LMCommonImageView view, int value) {
        setImageColor(cipherText, cipherKey, encoded, view, value);
    }

    /**
     * formatDecoded through buildLevelText all place the int after the decoded text, never before
     * it.
     */
    public static String formatDecoded(int value, String cipherText, String cipherKey, String encoded, StringBuilder builder) {
        return appendIntWithKey(value, cipherText, cipherKey, encoded, builder);
    }

    public static String buildCountText(int value, String cipherText, String cipherKey, String encoded, StringBuilder builder) {
        return appendIntWithKey(value, cipherText, cipherKey, encoded, builder);
    }

    /**
     * Int-first overload; the text-first appendAndBuild above appends a string value instead.
     */
    public static String appendAndBuild(int value, String cipherText, String cipherKey, String encoded, StringBuilder builder) {
        return appendIntWithKey(value, cipherText, cipherKey, encoded, builder);
    }

    public static String buildWithInt(int value, String cipherText, String cipherKey, String encoded, StringBuilder builder) {
        return appendIntWithKey(value, cipherText, cipherKey, encoded, builder);
    }

    public static String buildLogMessage(int value, String cipherText, String cipherKey, String encoded, StringBuilder builder) {
        return appendIntWithKey(value, cipherText, cipherKey, encoded, builder);
    }

    public static String buildLevelText(int value, String cipherText, String cipherKey, String encoded, StringBuilder builder) {
        return appendIntWithKey(value, cipherText, cipherKey, encoded, builder);
    }

    /**
     * Argument order is prefix, suffix, key, map; swapping prefix and suffix reverses the stored
     * text.
     */
    public static void concatAndPut(String prefix, String suffix, String key, Map map) {
        putConcatValue(prefix, suffix, key, map);
    }

    /**
     * Both forward to putAccountAndLookup: the user id is stored under the plain key and the
     * decrypted text is returned.
     */
    public static String putAccountParam(AccountManager2 account, Map map, String key, String text, String textKey) {
        return putAccountAndLookup(account, map, key, text, textKey);
    }

    public static String putUserId(AccountManager2 account, Map map, String key, String text, String textKey) {
        return putAccountAndLookup(account, map, key, text, textKey);
    }

    /**
     * Same steps as putAccountAndEncode, but any Map is accepted for both arguments.
     */
    public static String putAccountAndJoin(AccountManager2 account, Map map, String key, Map params) {
        map.put(key, account.getUserId());
        return UrlQueryBuilder.buildQuery(params);
    }

    /**
     * lookupAndGetValue, concat and joinParts go through decodeThenDecrypt, so their result comes
     * from text and textKey.
     */
    public static String lookupAndGetValue(String cipherText, String cipherKey, String encoded, String text, String textKey) {
        return decodeThenDecrypt(cipherText, cipherKey, encoded, text, textKey);
    }

    /**
     * This five-String concat is distinct from the StringBuilder and int-first overloads of concat
     * further down. Argument types pick among them.
     */
    public static String concat(String cipherText, String cipherKey, String encoded, String text, String textKey) {
        return decodeThenDecrypt(cipherText, cipherKey, encoded, text, textKey);
    }

    public static String joinParts(String cipherText, String cipherKey, String encoded, String text, String textKey) {
        return decodeThenDecrypt(cipherText, cipherKey, encoded, text, textKey);
    }

    public static boolean contains(String cipherText, String cipherKey, String encoded, String text) {
        return containsLookup(cipherText, cipherKey, encoded, text);
    }

    /**
     * Same as optJSONArray, optJsonArray and readJSONArray: returns null when the decoded key does
     * not hold an array.
     */
    public static JSONArray optDecodedJSONArray(String cipherText, String cipherKey, String encoded, JSONObject jsonObject) {
        return getJsonArray(cipherText, cipherKey, encoded, jsonObject);
    }

    // More names under which callers reach the helpers above.

    public static String appendField(String cipherText, String cipherKey, String encoded, StringBuilder builder, String value) {
        // The methods from here to concatStrings all forward to appendKeyAndValue: decoded text,
        // then value, then the builder's full content is returned.
        return appendKeyAndValue(cipherText, cipherKey, encoded, builder, value);
    }

    public static String appendKey(String cipherText, String cipherKey, String encoded, StringBuilder builder, String value) {
        return appendKeyAndValue(cipherText, cipherKey, encoded, builder, value);
    }

    public static String appendDecodedValue(String cipherText, String cipherKey, String encoded, StringBuilder builder, String value) {
        return appendKeyAndValue(cipherText, cipherKey, encoded, builder, value);
    }

    public static String appendJoined(String cipherText, String cipherKey, String encoded, StringBuilder builder, String value) {
        return appendKeyAndValue(cipherText, cipherKey, encoded, builder, value);
    }

    public static String appendPair(String cipherText, String cipherKey, String encoded, StringBuilder builder, String value) {
        return appendKeyAndValue(cipherText, cipherKey, encoded, builder, value);
    }

    public static String joinDecoded(String cipherText, String cipherKey, String encoded, StringBuilder builder, String value) {
        return appendKeyAndValue(cipherText, cipherKey, encoded, builder, value);
    }

    public static String appendAndJoin(String cipherText, String cipherKey, String encoded, StringBuilder builder, String value) {
        return appendKeyAndValue(cipherText, cipherKey, encoded, builder, value);
    }

    public static String buildWithString(String cipherText, String cipherKey, String encoded, StringBuilder builder, String value) {
        return appendKeyAndValue(cipherText, cipherKey, encoded, builder, value);
    }

    /**
     * StringBuilder-plus-value concat; it reaches appendKeyAndValue, unlike the other two
     * overloads of this name.
     */
    public static String concat(String cipherText, String cipherKey, String encoded, StringBuilder builder, String value) {
        return appendKeyAndValue(cipherText, cipherKey, encoded, builder, value);
    }

    public static String appendPartAndValue(String cipherText, String cipherKey, String encoded, StringBuilder builder, String value) {
        return appendKeyAndValue(cipherText, cipherKey, encoded, builder, value);
    }

    public static String appendPartAndBuild(String cipherText, String cipherKey, String encoded, StringBuilder builder, String value) {
        return appendKeyAndValue(cipherText, cipherKey, encoded, builder, value);
    }

    public static String appendWithValue(String cipherText, String cipherKey, String encoded, StringBuilder builder, String value) {
        return appendKeyAndValue(cipherText, cipherKey, encoded, builder, value);
    }

    public static String joinSegments(String cipherText, String cipherKey, String encoded, StringBuilder builder, String value) {
        return appendKeyAndValue(cipherText, cipherKey, encoded, builder, value);
    }

    public static String appendEntryToString(String cipherText, String cipherKey, String encoded, StringBuilder builder, String value) {
        return appendKeyAndValue(cipherText, cipherKey, encoded, builder, value);
    }

    public static String appendJoinedWithTail(String cipherText, String cipherKey, String encoded, StringBuilder builder, String value) {
        return appendKeyAndValue(cipherText, cipherKey, encoded, builder, value);
    }

    public static String appendResolvedAndValue(String cipherText, String cipherKey, String encoded, StringBuilder builder, String value) {
        return appendKeyAndValue(cipherText, cipherKey, encoded, builder, value);
    }

    public static String appendJoinedAndBuild(String cipherText, String cipherKey, String encoded, StringBuilder builder, String value) {
        return appendKeyAndValue(cipherText, cipherKey, encoded, builder, value);
    }

    public static String appendPairAndGet(String cipherText, String cipherKey, String encoded, StringBuilder builder, String value) {
        return appendKeyAndValue(cipherText, cipherKey, encoded, builder, value);
    }

    public static String buildSuffix(String cipherText, String cipherKey, String encoded, StringBuilder builder, String value) {
        return appendKeyAndValue(cipherText, cipherKey, encoded, builder, value);
    }

    public static String buildParam(String cipherText, String cipherKey, String encoded, StringBuilder builder, String value) {
        return appendKeyAndValue(cipherText, cipherKey, encoded, builder, value);
    }

    public static String buildString(String cipherText, String cipherKey, String encoded, StringBuilder builder, String value) {
        return appendKeyAndValue(cipherText, cipherKey, encoded, builder, value);
    }

    public static String buildText(String cipherText, String cipherKey, String encoded, StringBuilder builder, String value) {
        return appendKeyAndValue(cipherText, cipherKey, encoded, builder, value);
    }

    public static String buildDecoded(String cipherText, String cipherKey, String encoded, StringBuilder builder, String value) {
        return appendKeyAndValue(cipherText, cipherKey, encoded, builder, value);
    }

    public static String appendTagText(String cipherText, String cipherKey, String encoded, StringBuilder builder, String value) {
        return appendKeyAndValue(cipherText, cipherKey, encoded, builder, value);
    }

    public static String appendFieldToString(String cipherText, String cipherKey, String encoded, StringBuilder builder, String value) {
        return appendKeyAndValue(cipherText, cipherKey, encoded, builder, value);
    }

    public static String appendLastFieldToString(String cipherText, String cipherKey, String encoded, StringBuilder builder, String value) {
        return appendKeyAndValue(cipherText, cipherKey, encoded, builder, value);
    }

    public static String buildWithText(String cipherText, String cipherKey, String encoded, StringBuilder builder, String value) {
        return appendKeyAndValue(cipherText, cipherKey, encoded, builder, value);
    }

    public static String appendDecoded(String cipherText, String cipherKey, String encoded, StringBuilder builder, String value) {
        return appendKeyAndValue(cipherText, cipherKey, encoded, builder, value);
    }

    public static String appendDecrypted(String cipherText, String cipherKey, String encoded, StringBuilder builder, String value) {
        return appendKeyAndValue(cipherText, cipherKey, encoded, builder, value);
    }

    public static String joinWith(String cipherText, String cipherKey, String encoded, StringBuilder builder, String value) {
        return appendKeyAndValue(cipherText, cipherKey, encoded, builder, value);
    }

    public static String concatStrings(String cipherText, String cipherKey, String encoded, StringBuilder builder, String value) {
        return appendKeyAndValue(cipherText, cipherKey, encoded, builder, value);
    }

    /**
     * appendAll through appendResolvedText return to the four-argument appendSegment form, with no
     * value appended.
     */
    public static String appendAll(String cipherText, String cipherKey, String encoded, StringBuilder builder) {
        return appendSegment(cipherText, cipherKey, encoded, builder);
    }

    public static String appendTo(String cipherText, String cipherKey, String encoded, StringBuilder builder) {
        return appendSegment(cipherText, cipherKey, encoded, builder);
    }

    public static String appendToBuilder(String cipherText, String cipherKey, String encoded, StringBuilder builder) {
        return appendSegment(cipherText, cipherKey, encoded, builder);
    }

    public static String appendSuffix(String cipherText, String cipherKey, String encoded, StringBuilder builder) {
        return appendSegment(cipherText, cipherKey, encoded, builder);
    }

    public static String appendKeyedText(String cipherText, String cipherKey, String encoded, StringBuilder builder) {
        return appendSegment(cipherText, cipherKey, encoded, builder);
    }

    public static String appendResolvedText(String cipherText, String cipherKey, String encoded, StringBuilder builder) {
        return appendSegment(cipherText, cipherKey, encoded, builder);
    }

    /**
     * Int-first concat: the decoded text is appended, then the number, and the builder's full
     * content is returned.
     */
    public static String concat(int value, String cipherText, String cipherKey, String encoded, StringBuilder builder) {
        return appendIntWithKey(value, cipherText, cipherKey, encoded, builder);
    }

    /**
     * Forwards unchanged to appendIntWithKey and returns the builder's text.
     */
    public static String setString2GbkBytes(int value, String cipherText, String cipherKey, String encoded, StringBuilder builder) {
        return appendIntWithKey(value, cipherText, cipherKey, encoded, builder);
    }

    public static String appendIntAndBuild(int value, String cipherText, String cipherKey, String encoded, StringBuilder builder) {
        return appendIntWithKey(value, cipherText, cipherKey, encoded, builder);
    }

    public static String buildWithNumber(int value, String cipherText, String cipherKey, String encoded, StringBuilder builder) {
        return appendIntWithKey(value, cipherText, cipherKey, encoded, builder);
    }

    public static String buildMessage(int value, String cipherText, String cipherKey, String encoded, StringBuilder builder) {
        return appendIntWithKey(value, cipherText, cipherKey, encoded, builder);
    }

    public static String concatInt(int value, String cipherText, String cipherKey, String encoded, StringBuilder builder) {
        return appendIntWithKey(value, cipherText, cipherKey, encoded, builder);
    }

    public static String appendIntText(int value, String cipherText, String cipherKey, String encoded, StringBuilder builder) {
        return appendIntWithKey(value, cipherText, cipherKey, encoded, builder);
    }

    public static String appendValueAndBuild(int value, String cipherText, String cipherKey, String encoded, StringBuilder builder) {
        return appendIntWithKey(value, cipherText, cipherKey, encoded, builder);
    }

    /**
     * More builder factories forwarding to newStringBuilder; text becomes each builder's first
     * content.
     */
    public static StringBuilder startUserKey(CrashPrefs prefs, String text) {
        return newStringBuilder(prefs, text);
    }

    public static StringBuilder userKeyBuilder(CrashPrefs prefs, String text) {
        return newStringBuilder(prefs, text);
    }

    public static StringBuilder newBuilderWithUser(CrashPrefs prefs, String text) {
        return newStringBuilder(prefs, text);
    }

    public static StringBuilder keyPrefix(CrashPrefs prefs, String text) {
        return newStringBuilder(prefs, text);
    }

    public static StringBuilder createKeyBuilder(CrashPrefs prefs, String text) {
        return newStringBuilder(prefs, text);
    }

    public static StringBuilder builderWith(CrashPrefs prefs, String text) {
        return newStringBuilder(prefs, text);
    }

    public static StringBuilder newUserKeyBuilder(CrashPrefs prefs, String text) {
        return newStringBuilder(prefs, text);
    }

    /**
     * applyTextStyle through styleText only set the text color, and each throws on an unrecognised
     * color string.
     */
    public static void applyTextStyle(String cipherText, String cipherKey, String encoded, LMTextView view) {
        setTextColorFromLookup(cipherText, cipherKey, encoded, view);
    }

    public static void applyTextColor(String cipherText, String cipherKey, String encoded, LMTextView view) {
        setTextColorFromLookup(cipherText, cipherKey, encoded, view);
    }

    public static void setKeyedTextColor(String cipherText, String cipherKey, String encoded, LMTextView view) {
        setTextColorFromLookup(cipherText, cipherKey, encoded, view);
    }

    public static void setParsedTextColor(String cipherText, String cipherKey, String encoded, LMTextView view) {
        setTextColorFromLookup(cipherText, cipherKey, encoded, view);
    }

    public static void styleText(String cipherText, String cipherKey, String encoded, LMTextView view) {
        setTextColorFromLookup(cipherText, cipherKey, encoded, view);
    }

    public static void setDecodedText(String cipherText, String cipherKey, String encoded, LMTextView view) {
        setTextFromLookup(cipherText, cipherKey, encoded, view);
    }

    /**
     * putDecodedString and putKeyedString write to the Bundle through putBundleString, overwriting
     * an earlier value under the same decoded key.
     */
    public static void putDecodedString(String cipherText, String cipherKey, String encoded, Bundle bundle, String value) {
        putBundleString(cipherText, cipherKey, encoded, bundle, value);
    }

    public static void putKeyedString(String cipherText, String cipherKey, String encoded, Bundle bundle, String value) {
        putBundleString(cipherText, cipherKey, encoded, bundle, value);
    }

    /**
     * Keeps getBundleString's order of Bundle before encoded.
     */
    public static String getKeyedString(String cipherText, String cipherKey, Bundle bundle, String encoded) {
        return getBundleString(cipherText, cipherKey, bundle, encoded);
    }

    /**
     * putText through putJoined forward unchanged to putLookupMap: the decoded string is the key
     * and value is stored unchanged.
     */
    public static void putText(String cipherText, String cipherKey, String encoded, Map map, String value) {
        putLookupMap(cipherText, cipherKey, encoded, map, value);
    }

    public static void appendParam(String cipherText, String cipherKey, String encoded, Map map, String value) {
        putLookupMap(cipherText, cipherKey, encoded, map, value);
    }

    public static void putKeyedValue(String cipherText, String cipherKey, String encoded, Map map, String value) {
        putLookupMap(cipherText, cipherKey, encoded, map, value);
    }

    public static void putValue(String cipherText, String cipherKey, String encoded, Map map, String value) {
        putLookupMap(cipherText, cipherKey, encoded, map, value);
    }

    public static void putDecodedParam(String cipherText, String cipherKey, String encoded, Map map, String value) {
        putLookupMap(cipherText, cipherKey, encoded, map, value);
    }

    public static void putJoined(String cipherText, String cipherKey, String encoded, Map map, String value) {
        putLookupMap(cipherText, cipherKey, encoded, map, value);
    }

    /**
     * Both store the builder's full content through putAppendedValue.
     */
    public static void putStringValue(StringBuilder builder, String first, String second, Map map, String key) {
        putAppendedValue(builder, first, second, map, key);
    }

    public static void putBuiltString(StringBuilder builder, String first, String second, Map map, String key) {
        putAppendedValue(builder, first, second, map, key);
    }

    /**
     * Reaches getJsonString, the KeyDecoder path, unlike the StringDecoder-based readers around
     * it.
     */
    public static String optString(String cipherText, String cipherKey, String encoded, JSONObject jsonObject) {
        return getJsonString(cipherText, cipherKey, encoded, jsonObject);
    }

    /**
     * optJsonLong and optLong both yield 0 for a missing or non-numeric field.
     */
    public static long optJsonLong(String cipherText, String cipherKey, String encoded, JSONObject jsonObject) {
        return getLongValue(cipherText, cipherKey, encoded, jsonObject);
    }

    public static long optLong(String cipherText, String cipherKey, String encoded, JSONObject jsonObject) {
        return getLongValue(cipherText, cipherKey, encoded, jsonObject);
    }

    public static JSONArray optJSONArray(String cipherText, String cipherKey, String encoded, JSONObject jsonObject) {
        return getJsonArray(cipherText, cipherKey, encoded, jsonObject);
    }

    public static JSONArray optJsonArray(String cipherText, String cipherKey, String encoded, JSONObject jsonObject) {
        return getJsonArray(cipherText, cipherKey, encoded, jsonObject);
    }

    public static JSONArray readJSONArray(String cipherText, String cipherKey, String encoded, JSONObject jsonObject) {
        return getJsonArray(cipherText, cipherKey, encoded, jsonObject);
    }

    /**
     * Both forward to containsLookup: a substring match on text, not equality.
     */
    public static boolean containsDecoded(String cipherText, String cipherKey, String encoded, String text) {
        return containsLookup(cipherText, cipherKey, encoded, text);
    }

    public static boolean textContains(String cipherText, String cipherKey, String encoded, String text) {
        return containsLookup(cipherText, cipherKey, encoded, text);
    }

    /**
     * keyEquals through matchesDecoded test exact equality through equalsLookup; a null text gives
     * false.
     */
    public static boolean keyEquals(String cipherText, String cipherKey, String encoded, String text) {
        return equalsLookup(cipherText, cipherKey, encoded, text);
    }

    public static boolean matches(String cipherText, String cipherKey, String encoded, String text) {
        return equalsLookup(cipherText, cipherKey, encoded, text);
    }

    public static boolean matchesPageType(String cipherText, String cipherKey, String encoded, String text) {
        return equalsLookup(cipherText, cipherKey, encoded, text);
    }

    public static boolean matchesKey(String cipherText, String cipherKey, String encoded, String text) {
        return equalsLookup(cipherText, cipherKey, encoded, text);
    }

    public static boolean matchesDecoded(String cipherText, String cipherKey, String encoded, String text) {
        return equalsLookup(cipherText, cipherKey, encoded, text);
    }

    /**
     * putUserIdAndDecrypt through putAccountEntry share putAccountAndLookup's order: the map is
     * updated first, then text is decrypted and returned.
     */
    public static String putUserIdAndDecrypt(AccountManager2 account, Map map, String key, String text, String textKey) {
        return putAccountAndLookup(account, map, key, text, textKey);
    }

    public static String putUserIdAndDecode(AccountManager2 account, Map map, String key, String text, String textKey) {
        return putAccountAndLookup(account, map, key, text, textKey);
    }

    public static String appendSessionParam(AccountManager2 account, Map map, String key, String text, String textKey) {
        return putAccountAndLookup(account, map, key, text, textKey);
    }

    public static String addAccountKey(AccountManager2 account, Map map, String key, String text, String textKey) {
        return putAccountAndLookup(account, map, key, text, textKey);
    }

    public static String putThenDecrypt(AccountManager2 account, Map map, String key, String text, String textKey) {
        return putAccountAndLookup(account, map, key, text, textKey);
    }

    public static String putAccountAndDecrypt(AccountManager2 account, Map map, String key, String text, String textKey) {
        return putAccountAndLookup(account, map, key, text, textKey);
    }

    /**
     * Only forwards to putAccountAndLookup; this body does nothing beyond storing the user id and
     * decrypting text.
     */
    public static String addParamsAndSign(AccountManager2 account, Map map, String key, String text, String textKey) {
        return putAccountAndLookup(account, map, key, text, textKey);
    }

    public static String putAccountEntry(AccountManager2 account, Map map, String key, String text, String textKey) {
        return putAccountAndLookup(account, map, key, text, textKey);
    }

    /**
     * Requires HashMap arguments; putAccountAndJoin takes plain Map for the same steps.
     */
    public static String buildAccountQuery(AccountManager2 account, HashMap map, String key, HashMap params) {
        return putAccountAndEncode(account, map, key, params);
    }

    /**
     * Three-argument forms go to setTextFromInt; the four-argument appendAndSetText also adds a
     * suffix.
     */
    public static void appendIntAndSetText(StringBuilder builder, int value, LMTextView view) {
        setTextFromInt(builder, value, view);
    }

    public static void appendAndSetText(StringBuilder builder, int value, LMTextView view) {
        setTextFromInt(builder, value, view);
    }

    public static void appendAndSetText(StringBuilder builder, int value, String suffix, LMTextView view) {
        setTextFromIntAndString(builder, value, suffix, view);
    }

    public static void setNumberText(StringBuilder builder, int value, String suffix, LMTextView view) {
        setTextFromIntAndString(builder, value, suffix, view);
    }

    /**
     * Returns null for an unknown service name, as getSystemServiceByKey does.
     */
    public static Object getSystemService(Context context, String cipherText, String cipherKey, String encoded) {
        return getSystemServiceByKey(context, cipherText, cipherKey, encoded);
    }

    /**
     * StringBuffer overload: it has no suffix parameter and decodes with StringDecoder. The
     * StringBuilder form of this name decodes with TextDecoder and appends a suffix.
     */
    public static void appendLookupAndSuffix(String cipherText, String cipherKey, String encoded, StringBuffer buffer) {
        appendLookupBuffer(cipherText, cipherKey, encoded, buffer);
    }

    public static String appendIntDecoded(int value, String cipherText, String cipherKey, String encoded, StringBuilder builder) {
        return appendIntWithKey(value, cipherText, cipherKey, encoded, builder);
    }

    public static String joinMessage(String cipherText, String cipherKey, String encoded, StringBuilder builder, String value) {
        return appendKeyAndValue(cipherText, cipherKey, encoded, builder, value);
    }

    /**
     * Same prefs check as newStringBuilder; a null prefs throws before the builder is made.
     */
    public static StringBuilder keyBuilder(CrashPrefs prefs, String text) {
        return newStringBuilder(prefs, text);
    }
}
