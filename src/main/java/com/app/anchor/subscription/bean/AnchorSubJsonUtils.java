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

    public static String appendPart(String cipherText, String cipherKey, String encoded, StringBuilder builder) {
        builder.append(StringFogHelper.decrypt(encoded, StringDecryptor.decrypt(cipherText, cipherKey)));
        return builder.toString();
    }

    public static void putWithDecodedKey(String cipherText, String cipherKey, String encoded, HashMap map, String value) {
        map.put(StringDecoder.decode(encoded, StringDecryptor.decrypt(cipherText, cipherKey)), value);
    }

    public static boolean containsLookup(String cipherText, String cipherKey, String encoded, String text) {
        return text.contains(StringDecoder.decode(encoded, StringDecryptor.decrypt(cipherText, cipherKey)));
    }

    public static String appendLookup(String cipherText, String cipherKey, String encoded, StringBuilder builder) {
        builder.append(CrashStringDecoder.decode(encoded, StringDecryptor.decrypt(cipherText, cipherKey)));
        return builder.toString();
    }

    public static long getLongValue(String cipherText, String cipherKey, String encoded, JSONObject jsonObject) {
        return jsonObject.optLong(StringDecoder.decode(encoded, StringDecryptor.decrypt(cipherText, cipherKey)));
    }

    public static Showable buildDialog(LMDialog.Builder builder, int layoutId, boolean cancelable) {
        return builder.setContentView(layoutId).setCancelable(cancelable).build();
    }

    public static Object getSystemServiceByKey(Context context, String cipherText, String cipherKey, String encoded) {
        return context.getSystemService(StringDecoder.decode(encoded, StringDecryptor.decrypt(cipherText, cipherKey)));
    }

    public static String appendIntWithKey(int value, String cipherText, String cipherKey, String encoded, StringBuilder builder) {
        builder.append(StringDecoder.decode(encoded, StringDecryptor.decrypt(cipherText, cipherKey)));
        builder.append(value);
        return builder.toString();
    }

    public static String putAccountAndLookup(AccountManager2 account, HashMap map, String key, String text, String textKey) {
        map.put(key, account.getUserId());
        return StringDecryptor.decrypt(text, textKey);
    }

    public static String putAccountAndEncode(AccountManager2 account, HashMap map, String key, HashMap params) {
        map.put(key, account.getUserId());
        return UrlQueryBuilder.buildQuery(params);
    }

    public static String getBundleString(String cipherText, String cipherKey, Bundle bundle, String encoded) {
        return bundle.getString(StringDecoder.decode(encoded, StringDecryptor.decrypt(cipherText, cipherKey)));
    }

    public static String decodeThenDecrypt(String cipherText, String cipherKey, String encoded, String text, String textKey) {
        CrashStringDecoder.decode(encoded, StringDecryptor.decrypt(cipherText, cipherKey));
        return StringDecryptor.decrypt(text, textKey);
    }

    public static String appendKeyAndValue(String cipherText, String cipherKey, String encoded, StringBuilder builder, String value) {
        builder.append(StringDecoder.decode(encoded, StringDecryptor.decrypt(cipherText, cipherKey)));
        builder.append(value);
        return builder.toString();
    }

    public static String getJsonString(String cipherText, String cipherKey, String encoded, JSONObject jsonObject) {
        return jsonObject.optString(KeyDecoder.decode(encoded, StringDecryptor.decrypt(cipherText, cipherKey)));
    }

    public static StringBuilder newStringBuilder(CrashPrefs prefs, String text) {
        // 非空检查
        prefs.getClass();
        return new StringBuilder().append(text);
    }

    public static JSONArray getJsonArray(String cipherText, String cipherKey, String encoded, JSONObject jsonObject) {
        return jsonObject.optJSONArray(StringDecoder.decode(encoded, StringDecryptor.decrypt(cipherText, cipherKey)));
    }

    public static void putBundleString(String cipherText, String cipherKey, String encoded, Bundle bundle, String value) {
        bundle.putString(StringDecoder.decode(encoded, StringDecryptor.decrypt(cipherText, cipherKey)), value);
    }

    public static void setImageColor(String cipherText, String cipherKey, String encoded, LMCommonImageView view, int value) {
        view.setBorderStyle(value, Color.parseColor(StringDecoder.decode(encoded, StringDecryptor.decrypt(cipherText, cipherKey))));
    }

    public static void setTextFromLookup(String cipherText, String cipherKey, String encoded, LMTextView view) {
        view.setAppText(StringDecoder.decode(encoded, StringDecryptor.decrypt(cipherText, cipherKey)));
    }

    public static void appendLookupBuffer(String cipherText, String cipherKey, String encoded, StringBuffer buffer) {
        buffer.append(StringDecoder.decode(encoded, StringDecryptor.decrypt(cipherText, cipherKey)));
    }

    public static void appendLookupQ(String cipherText, String cipherKey, String encoded, StringBuilder builder) {
        builder.append(TextDecoder.decode(encoded, StringDecryptor.decrypt(cipherText, cipherKey)));
    }

    public static void appendLookupAndSuffix(String cipherText, String cipherKey, String encoded, StringBuilder builder, String suffix) {
        builder.append(TextDecoder.decode(encoded, StringDecryptor.decrypt(cipherText, cipherKey)));
        builder.append(suffix);
    }

    public static void putConcatValue(String prefix, String suffix, String key, HashMap map) {
        map.put(key, prefix + suffix);
    }

    public static void putLookupValue(String cipherText, String cipherKey, String encoded, HashMap map, String key) {
        map.put(key, StringDecoder.decode(encoded, StringDecryptor.decrypt(cipherText, cipherKey)));
    }

    public static void setTextFromInt(StringBuilder builder, int value, LMTextView view) {
        builder.append(value);
        view.setAppText(builder.toString());
    }

    public static void setTextFromIntAndString(StringBuilder builder, int value, String suffix, LMTextView view) {
        builder.append(value);
        builder.append(suffix);
        view.setAppText(builder.toString());
    }

    public static void putAppendedValue(StringBuilder builder, String first, String second, HashMap map, String key) {
        builder.append(first);
        builder.append(second);
        map.put(key, builder.toString());
    }

    public static boolean equalsLookup(String cipherText, String cipherKey, String encoded, String value) {
        return StringDecoder.decode(encoded, StringDecryptor.decrypt(cipherText, cipherKey)).equals(value);
    }

    public static String appendLookupAndReturn(String cipherText, String cipherKey, String encoded, StringBuilder builder, String suffix) {
        builder.append(TextDecoder.decode(encoded, StringDecryptor.decrypt(cipherText, cipherKey)));
        builder.append(suffix);
        return builder.toString();
    }

    public static void setTextColorFromLookup(String cipherText, String cipherKey, String encoded, LMTextView view) {
        view.setTextColor(Color.parseColor(StringDecoder.decode(encoded, StringDecryptor.decrypt(cipherText, cipherKey))));
    }

    // The other names under which callers reach the helpers above.
    public static String appendSegment(String cipherText, String cipherKey, String encoded, StringBuilder builder) {
        builder.append(StringDecoder.decode(encoded, StringDecryptor.decrypt(cipherText, cipherKey)));
        return builder.toString();
    }

    public static String appendDecoded(String cipherText, String cipherKey, String encoded, StringBuilder builder) {
        return appendSegment(cipherText, cipherKey, encoded, builder);
    }

    public static String appendParts(String cipherText, String cipherKey, String encoded, StringBuilder builder) {
        return appendSegment(cipherText, cipherKey, encoded, builder);
    }

    public static String appendDecrypted(String cipherText, String cipherKey, String encoded, StringBuilder builder) {
        return appendSegment(cipherText, cipherKey, encoded, builder);
    }

    public static String appendKeyPart(String cipherText, String cipherKey, String encoded, StringBuilder builder) {
        return appendSegment(cipherText, cipherKey, encoded, builder);
    }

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

    public static String appendJoined(String cipherText, String cipherKey, String encoded, StringBuilder builder) {
        return appendSegment(cipherText, cipherKey, encoded, builder);
    }

    public static String appendResolved(String cipherText, String cipherKey, String encoded, StringBuilder builder) {
        return appendSegment(cipherText, cipherKey, encoded, builder);
    }

    public static String appendLabel(String cipherText, String cipherKey, String encoded, StringBuilder builder) {
        return appendSegment(cipherText, cipherKey, encoded, builder);
    }

    public static void appendDecoded(String cipherText, String cipherKey, String encoded, StringBuffer buffer) {
        appendLookupBuffer(cipherText, cipherKey, encoded, buffer);
    }

    public static void appendToBuffer(String cipherText, String cipherKey, String encoded, StringBuffer buffer) {
        appendLookupBuffer(cipherText, cipherKey, encoded, buffer);
    }

    public static void appendStrings(String cipherText, String cipherKey, String encoded, StringBuffer buffer) {
        appendLookupBuffer(cipherText, cipherKey, encoded, buffer);
    }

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

    public static void appendAndPut(StringBuilder builder, String first, String second, HashMap map, String key) {
        putAppendedValue(builder, first, second, map, key);
    }

    public static void putBuilt(StringBuilder builder, String first, String second, HashMap map, String key) {
        putAppendedValue(builder, first, second, map, key);
    }

    public static void putParam(StringBuilder builder, String first, String second, HashMap map, String key) {
        putAppendedValue(builder, first, second, map, key);
    }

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

    public static void applyStyle(String cipherText, String cipherKey, String encoded, LMTextView view) {
        setTextColorFromLookup(cipherText, cipherKey, encoded, view);
    }

    public static void setJoinedText(String cipherText, String cipherKey, String encoded, LMTextView view) {
        setTextFromLookup(cipherText, cipherKey, encoded, view);
    }

    public static void applyText(String cipherText, String cipherKey, String encoded, LMTextView view) {
        setTextFromLookup(cipherText, cipherKey, encoded, view);
    }

    public static void applyImageStyle(String cipherText, String cipherKey, String encoded, LMCommonImageView view, int value) {
        setImageColor(cipherText, cipherKey, encoded, view, value);
    }

    public static String formatDecoded(int value, String cipherText, String cipherKey, String encoded, StringBuilder builder) {
        return appendIntWithKey(value, cipherText, cipherKey, encoded, builder);
    }

    public static String buildCountText(int value, String cipherText, String cipherKey, String encoded, StringBuilder builder) {
        return appendIntWithKey(value, cipherText, cipherKey, encoded, builder);
    }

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

    public static void concatAndPut(String prefix, String suffix, String key, HashMap map) {
        putConcatValue(prefix, suffix, key, map);
    }

    public static String putAccountParam(AccountManager2 account, HashMap map, String key, String text, String textKey) {
        return putAccountAndLookup(account, map, key, text, textKey);
    }

    public static String putUserId(AccountManager2 account, HashMap map, String key, String text, String textKey) {
        return putAccountAndLookup(account, map, key, text, textKey);
    }

    public static String putAccountAndJoin(AccountManager2 account, Map map, String key, Map params) {
        map.put(key, account.getUserId());
        return UrlQueryBuilder.buildQuery(params);
    }

    public static String lookupAndGetValue(String cipherText, String cipherKey, String encoded, String text, String textKey) {
        return decodeThenDecrypt(cipherText, cipherKey, encoded, text, textKey);
    }

    public static String concat(String cipherText, String cipherKey, String encoded, String text, String textKey) {
        return decodeThenDecrypt(cipherText, cipherKey, encoded, text, textKey);
    }

    public static String joinParts(String cipherText, String cipherKey, String encoded, String text, String textKey) {
        return decodeThenDecrypt(cipherText, cipherKey, encoded, text, textKey);
    }

    public static boolean contains(String cipherText, String cipherKey, String encoded, String text) {
        return containsLookup(cipherText, cipherKey, encoded, text);
    }

    public static JSONArray optDecodedJSONArray(String cipherText, String cipherKey, String encoded, JSONObject jsonObject) {
        return getJsonArray(cipherText, cipherKey, encoded, jsonObject);
    }
}
