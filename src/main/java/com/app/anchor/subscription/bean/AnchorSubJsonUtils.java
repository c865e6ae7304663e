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

import com.app.apollo.KeyDecoder;
import org.json.JSONArray;
import org.json.JSONObject;
import app.crypto.StringFogHelper;
import codec.TextDecoder;

/**
 * 先解码键名，再读写 JSON、Bundle、Map、StringBuilder 等的辅助方法
 */
public abstract class AnchorSubJsonUtils {

    public static void appendLookupA(String cipherText, String cipherKey, String encoded, StringBuilder builder) {
        builder.append(StringFogHelper.decrypt(encoded, StringDecryptor.decrypt(cipherText, cipherKey)));
    }

    public static void putWithDecodedKey(String cipherText, String cipherKey, String encoded, HashMap map, String value) {
        map.put(StringDecoder.decode(encoded, StringDecryptor.decrypt(cipherText, cipherKey)), value);
    }

    public static boolean containsLookup(String cipherText, String cipherKey, String encoded, String text) {
        return text.contains(StringDecoder.decode(encoded, StringDecryptor.decrypt(cipherText, cipherKey)));
    }

    public static void appendLookupD(String cipherText, String cipherKey, String encoded, StringBuilder builder) {
        builder.append(CrashStringDecoder.decode(encoded, StringDecryptor.decrypt(cipherText, cipherKey)));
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
}
