/*
 * Static helpers that turn keyed arguments into text and feed that text into strings, builders,
 * maps, JSON objects, tracers and views. Most methods resolve their text in two stages:
 * StringDecryptor.decrypt(keyA, keyB) gives an intermediate string, and a second decoder, which
 * differs from method to method, decodes it with keyC. The first block holds the working methods,
 * and the block after it only forwards to them under other names, so changing a working method
 * changes every name that forwards to it. Builder helpers change the caller's StringBuilder in
 * place; some return its whole contents, others return separately decrypted text or nothing. The
 * class has no fields.
 */
package com.app.immsg.bean;

import android.content.Context;
import android.app.Application;
import android.text.TextUtils;

import com.app.live.StringCodec;
import com.app.chat.CipherHelper;
import com.app.common.resource.ResourceManager;
import com.app.crash.CrashPrefs;
import com.app.http.check.CheckPrefs;
import com.app.kewlplayer.PlayerDecoder;
import com.app.live.StringDecryptor;
import com.app.live.uicommon.StringDecoder;
import com.app.livesdk.LiveSdkDecoder;
import com.app.user.personal.bo.ClassifyBo$Builder;
import com.app.util.base.DualTracerImpl;
import com.app.view.ServerFrescoImage;
import com.component.view.textview.LMTextView;
import com.lorbenix.lmdialogcomponent.config.exception.SenceConfigException;
import app.config.remote.RemoteConfig;
import app.crypto9.StringCrypto;
import com.app.apollo.KeyDecoder;
import app.logging5.Logger2;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class BeanHelper {

    public static void logParseError(final String keyA, final String keyB, final String keyC, final JSONException e) {
        StringCrypto.decrypt(keyC, StringDecryptor.decrypt(keyA, keyB));
        e.getMessage();
    }

    /**
     * Compares value with the StringDecoder output for keyC applied to decrypt(keyA, keyB); a null
     * value throws NullPointerException, while a null decoded text just gives false.
     */
    public static boolean equalsString(final String keyA, final String keyB, final String keyC, final String value) {
        return value.equals(StringDecoder.decode(keyC, StringDecryptor.decrypt(keyA, keyB)));
    }

    /**
     * Same decoding as equalsString, but TextUtils.equals accepts nulls: two nulls count as equal,
     * and a null on only one side gives false instead of throwing.
     */
    public static boolean textEquals(final String keyA, final String keyB, final String keyC, final String value) {
        return TextUtils.equals(value, StringDecoder.decode(keyC, StringDecryptor.decrypt(keyA, keyB)));
    }

    public static int indexOfString(final String keyA, final String keyB, final String keyC, final String value) {
        return value.indexOf(LiveSdkDecoder.decode(keyC, StringDecryptor.decrypt(keyA, keyB)));
    }

    /**
     * JSONObject.optInt gives 0 when the decoded key is missing or its value is not numeric, so a
     * stored 0 and a missing key look the same; a string value such as "12" is coerced to 12.
     */
    public static int optIntValue(final String keyA, final String keyB, final String keyC, final JSONObject jsonObject) {
        return jsonObject.optInt(StringCrypto.decrypt(keyC, StringDecryptor.decrypt(keyA, keyB)));
    }

    /**
     * Passes the application context, not the Application itself, to CrashPrefs.getInstance;
     * getCrashPrefs below takes any Context as given.
     */
    public static CrashPrefs initCrashReporter(Application application) {
        return CrashPrefs.getInstance(application.getApplicationContext());
    }

    /**
     * The id goes to the constructor, then requireLive is set through isShow and classify last;
     * for example (7, 2, true) gives a builder for id 7 with isShow(true) and classify(2).
     */
    public static ClassifyBo$Builder createClassifyBuilder(int id, int classify, boolean requireLive) {
        return new ClassifyBo$Builder(id).isShow(requireLive).classify(classify);
    }

    /**
     * Decodes the text with StringCodec and hands it to DualTracerImpl.createSensorsOnly,
     * returning the tracer that call creates.
     */
    public static DualTracerImpl parseBean(String keyA, String keyB, String keyC) {
        return DualTracerImpl.createSensorsOnly(StringCodec.decode(keyC, StringDecryptor.decrypt(keyA, keyB)));
    }

    /**
     * Appends v and then the decrypted pair, and returns the builder's full text: with sb holding
     * "n=" and v = 42 the result is "n=42" followed by the decrypted text, and sb keeps all of it.
     */
    public static String appendLong(long v, final String keyA, final String keyB, final StringBuilder sb) {
        sb.append(v);
        sb.append(StringDecryptor.decrypt(keyA, keyB));
        return sb.toString();
    }

    /**
     * Returns everything the builder holds, not only the resource text just added; the
     * five-argument overload of the same name returns something else.
     */
    public static String appendResourceString(ResourceManager resource, int id, final StringBuilder sb) {
        sb.append(resource.getString(id));
        return sb.toString();
    }

    /**
     * The return value is the decrypted pair, not the builder text; the resource string stays only
     * in sb, so a caller that needs it must read sb itself.
     */
    public static String appendResourceStringAndGet(ResourceManager resource, int id, final StringBuilder sb, final String keyA, final String keyB) {
        sb.append(resource.getString(id));
        return StringDecryptor.decrypt(keyA, keyB);
    }

    /**
     * String.concat puts the decoded text after value and leaves value unchanged; a null value
     * throws NullPointerException.
     */
    public static String concatString(String keyA, String keyB, String keyC, String value) {
        return value.concat(LiveSdkDecoder.decode(keyC, StringDecryptor.decrypt(keyA, keyB)));
    }

    public static String logAndGet(final String keyA, final String keyB, final String keyC, final String keyD, final String keyE) {
        PlayerDecoder.decode(keyC, StringDecryptor.decrypt(keyA, keyB));
        return StringDecryptor.decrypt(keyD, keyE);
    }

    /**
     * Appends StringCrypto-decoded text and returns the whole builder contents, including whatever
     * sb held before.
     */
    public static String appendOptString(final String keyA, final String keyB, final String keyC, final StringBuilder sb) {
        sb.append(StringCrypto.decrypt(keyC, StringDecryptor.decrypt(keyA, keyB)));
        return sb.toString();
    }

    /**
     * Appends System.currentTimeMillis() and then suffix, so repeated calls give different text:
     * with sb holding "t=" and suffix "&" the result is "t=", the current milliseconds, then "&".
     */
    public static String appendCurrentTime(final String suffix, final StringBuilder sb) {
        sb.append(System.currentTimeMillis());
        sb.append(suffix);
        return sb.toString();
    }

    /**
     * Appends what CheckPrefs.getString yields for the encrypted argument, but returns the
     * separately decrypted pair rather than the builder text.
     */
    public static String appendEncoded(String encrypted, StringBuilder sb, String keyA, String keyB) {
        sb.append(CheckPrefs.getString(encrypted));
        return StringDecryptor.decrypt(keyA, keyB);
    }

    /**
     * The decoded text goes first and value after it, so decoded text "x" and value 3 add "x3";
     * nothing is returned, and the appendInt family below adds sb.toString() as the result.
     */
    public static void appendStringAndInt(int value, String keyA, String keyB, String keyC, StringBuilder sb) {
        sb.append(com.app.live.uicommon.StringDecoder.decode(keyC, StringDecryptor.decrypt(keyA, keyB)));
        sb.append(value);
    }

    /**
     * Stores value and suffix joined as one string, so 5 and "px" give "5px"; Map.put replaces any
     * earlier entry under key.
     */
    public static void putIntString(int value, String suffix, String key, Map map) {
        map.put(key, value + suffix);
    }

    /**
     * Resolves the color through the shared ResourceManager.getInstance(), not a caller-supplied
     * manager, before setting it on the view.
     */
    public static void setTextColorRes(LMTextView textView, int resId) {
        textView.setTextColor(ResourceManager.getInstance().getColor(resId));
    }

    /**
     * The SenceConfigException is created but never thrown; it only goes to Logger2.report, so the
     * caller keeps running.
     */
    public static void reportConfigError(String message) {
        SenceConfigException exception = new SenceConfigException(message);
        Logger2.report(exception);
    }

    /**
     * File.exists is true for directories as well as files, so a directory path also gives true;
     * read access is not checked.
     */
    public static boolean fileExists(String filePath) {
        File file = new File(filePath);
        if (file.exists()) {
            return true;
        }
        return false;
    }

    /**
     * The decoded text is the value and key is the name given to tracer.record; addDecodedString
     * at the end swaps these roles.
     */
    public static void putToBean(String keyA, String keyB, String keyC, DualTracerImpl tracer, String key) {
        tracer.record(key, StringDecoder.decode(keyC, StringDecryptor.decrypt(keyA, keyB)));
    }

    /**
     * Passes the decoded text and index to ServerFrescoImage.loadImage.
     */
    public static void setFrescoImage(String keyA, String keyB, String keyC, ServerFrescoImage image, int index) {
        image.loadImage(index, StringDecoder.decode(keyC, StringDecryptor.decrypt(keyA, keyB)));
    }

    /**
     * Appends the CipherHelper-decoded text and then suffix; it returns nothing, and the
     * appendValues family below returns the builder text.
     */
    public static void appendChatString(String keyA, String keyB, String keyC, StringBuilder sb, String suffix) {
        sb.append(CipherHelper.decrypt(keyC, StringDecryptor.decrypt(keyA, keyB)));
        sb.append(suffix);
    }

    /**
     * Puts the decoded text under key in the raw HashMap, replacing any earlier value.
     */
    public static void putString(String keyA, String keyB, String keyC, HashMap map, String key) {
        map.put(key, com.app.live.uicommon.StringDecoder.decode(keyC, StringDecryptor.decrypt(keyA, keyB)));
    }

    public static void logException(final String keyA, final String keyB, final String keyC, final JSONException e) {
        KeyDecoder.decode(keyC, StringDecryptor.decrypt(keyA, keyB));
        e.getMessage();
    }

    /**
     * Appends v as "true" or "false", then the decrypted pair; nothing is returned.
     */
    public static void appendBoolean(String keyA, String keyB, StringBuilder sb, boolean v) {
        sb.append(v);
        sb.append(StringDecryptor.decrypt(keyA, keyB));
    }

    /**
     * Like equalsString, but KeyDecoder is the second stage; a null value throws
     * NullPointerException.
     */
    public static boolean isStringEqual(final String keyA, final String keyB, final String keyC, final String value) {
        return value.equals(KeyDecoder.decode(keyC, StringDecryptor.decrypt(keyA, keyB)));
    }

    /**
     * The decoded text is the middle argument of RemoteConfig.getString, while prefix and suffix
     * pass through unchanged in the outer positions.
     */
    public static String formatString(String keyA, String keyB, String keyC, final String prefix, final String suffix) {
        return RemoteConfig.getString(prefix, KeyDecoder.decode(keyC, StringDecryptor.decrypt(keyA, keyB)), suffix);
    }

    // The names under which callers reach the helpers above.

    public static String appendResString(ResourceManager resource, int id, final StringBuilder sb, final String keyA, final String keyB) {
        // This name and the next three forward unchanged, so each returns the decrypted pair
        // rather than the builder text.
        return appendResourceStringAndGet(resource, id, sb, keyA, keyB);
    }

    public static String appendString(ResourceManager resource, int id, final StringBuilder sb, final String keyA, final String keyB) {
        return appendResourceStringAndGet(resource, id, sb, keyA, keyB);
    }

    public static String appendResource(ResourceManager resource, int id, final StringBuilder sb, final String keyA, final String keyB) {
        return appendResourceStringAndGet(resource, id, sb, keyA, keyB);
    }

    /**
     * Overload of the three-argument appendResourceString; the extra keyA and keyB select this
     * form, which returns the decrypted pair instead of the builder text.
     */
    public static String appendResourceString(ResourceManager resource, int id, final StringBuilder sb, final String keyA, final String keyB) {
        return appendResourceStringAndGet(resource, id, sb, keyA, keyB);
    }

    /**
     * matches, isEqualActionType and matchesCode all reduce to equalsString, so a null value
     * throws in each of them.
     */
    public static boolean matches(final String keyA, final String keyB, final String keyC, final String value) {
        return equalsString(keyA, keyB, keyC, value);
    }

    public static boolean isEqualActionType(final String keyA, final String keyB, final String keyC, final String value) {
        return equalsString(keyA, keyB, keyC, value);
    }

    public static boolean matchesCode(final String keyA, final String keyB, final String keyC, final String value) {
        return equalsString(keyA, keyB, keyC, value);
    }

    /**
     * Reduces to textEquals, so unlike matches it accepts a null value.
     */
    public static boolean textMatches(final String keyA, final String keyB, final String keyC, final String value) {
        return textEquals(keyA, keyB, keyC, value);
    }

    /**
     * Reduces to optIntValue, so a missing key gives 0.
     */
    public static int getInt(final String keyA, final String keyB, final String keyC, final JSONObject jsonObject) {
        return optIntValue(keyA, keyB, keyC, jsonObject);
    }

    public static String buildUrl(final String keyA, final String keyB, final String keyC, final StringBuilder sb) {
        return appendOptString(keyA, keyB, keyC, sb);
    }

    public static String appendToBuilder(final String keyA, final String keyB, final String keyC, final StringBuilder sb) {
        return appendOptString(keyA, keyB, keyC, sb);
    }

    public static String decodeAndConcat(String keyA, String keyB, String keyC, String value) {
        return concatString(keyA, keyB, keyC, value);
    }

    public static void reportError(String message) {
        reportConfigError(message);
    }

    public static void putBeanField(String keyA, String keyB, String keyC, DualTracerImpl tracer, String key) {
        putToBean(keyA, keyB, keyC, tracer, key);
    }

    public static void addTracerParam(String keyA, String keyB, String keyC, DualTracerImpl tracer, String key) {
        putToBean(keyA, keyB, keyC, tracer, key);
    }

    public static void putTraceParam(String keyA, String keyB, String keyC, DualTracerImpl tracer, String key) {
        putToBean(keyA, keyB, keyC, tracer, key);
    }

    /**
     * This method and every other name below that forwards to appendStringAndInt add the decoded
     * text and value to sb, then return the entire builder contents.
     */
    public static String appendInt(int value, String keyA, String keyB, String keyC, StringBuilder sb) {
        appendStringAndInt(value, keyA, keyB, keyC, sb);
        return sb.toString();
    }

    public static String appendParam(int value, String keyA, String keyB, String keyC, StringBuilder sb) {
        appendStringAndInt(value, keyA, keyB, keyC, sb);
        return sb.toString();
    }

    public static String appendCode(int value, String keyA, String keyB, String keyC, StringBuilder sb) {
        appendStringAndInt(value, keyA, keyB, keyC, sb);
        return sb.toString();
    }

    public static String appendIntDecrypted(int value, String keyA, String keyB, String keyC, StringBuilder sb) {
        appendStringAndInt(value, keyA, keyB, keyC, sb);
        return sb.toString();
    }

    public static String appendKeyedInt(int value, String keyA, String keyB, String keyC, StringBuilder sb) {
        appendStringAndInt(value, keyA, keyB, keyC, sb);
        return sb.toString();
    }

    /**
     * The leading int picks this overload over the String-first append further down.
     */
    public static String append(int value, String keyA, String keyB, String keyC, StringBuilder sb) {
        appendStringAndInt(value, keyA, keyB, keyC, sb);
        return sb.toString();
    }

    /**
     * appendValues, appendKeyedValue, appendKeyed, appendDecodedAndValue and the String-first
     * append all run appendChatString and then return the whole builder text.
     */
    public static String appendValues(String keyA, String keyB, String keyC, StringBuilder sb, String suffix) {
        appendChatString(keyA, keyB, keyC, sb, suffix);
        return sb.toString();
    }

    public static String appendKeyedValue(String keyA, String keyB, String keyC, StringBuilder sb, String suffix) {
        appendChatString(keyA, keyB, keyC, sb, suffix);
        return sb.toString();
    }

    public static String appendKeyed(String keyA, String keyB, String keyC, StringBuilder sb, String suffix) {
        appendChatString(keyA, keyB, keyC, sb, suffix);
        return sb.toString();
    }

    public static String appendDecodedAndValue(String keyA, String keyB, String keyC, StringBuilder sb, String suffix) {
        appendChatString(keyA, keyB, keyC, sb, suffix);
        return sb.toString();
    }

    public static String append(String keyA, String keyB, String keyC, StringBuilder sb, String suffix) {
        appendChatString(keyA, keyB, keyC, sb, suffix);
        return sb.toString();
    }

    public static String concat(final String keyA, final String keyB, final String keyC, final String keyD, final String keyE) {
        return logAndGet(keyA, keyB, keyC, keyD, keyE);
    }

    public static void putParam(String keyA, String keyB, String keyC, HashMap map, String key) {
        putString(keyA, keyB, keyC, map, key);
    }

    /**
     * putIntValue, putIntEntry and putInt all store value joined with suffix, as putIntString
     * does.
     */
    public static void putIntValue(int value, String suffix, String key, Map map) {
        putIntString(value, suffix, key, map);
    }

    public static void putIntEntry(int value, String suffix, String key, Map map) {
        putIntString(value, suffix, key, map);
    }

    public static void putInt(int value, String suffix, String key, Map map) {
        putIntString(value, suffix, key, map);
    }

    public static CrashPrefs getPrefs(Application application) {
        return initCrashReporter(application);
    }

    /**
     * Checks existence only, through fileExists.
     */
    public static boolean isPathAccessible(String filePath) {
        return fileExists(filePath);
    }

    public static String getConfigString(String keyA, String keyB, String keyC, final String prefix, final String suffix) {
        return formatString(keyA, keyB, keyC, prefix, suffix);
    }

    public static void displayImage(String keyA, String keyB, String keyC, ServerFrescoImage image, int index) {
        setFrescoImage(keyA, keyB, keyC, image, index);
    }

    public static void logError(final String keyA, final String keyB, final String keyC, final JSONException e) {
        logParseError(keyA, keyB, keyC, e);
    }

    /**
     * Forwards to appendLong unchanged: sb keeps v and the decrypted pair, and its full text is
     * returned.
     */
    public static String appendLongAndClose(long v, final String keyA, final String keyB, final StringBuilder sb) {
        return appendLong(v, keyA, keyB, sb);
    }

    public static String buildString(long v, final String keyA, final String keyB, final StringBuilder sb) {
        return appendLong(v, keyA, keyB, sb);
    }

    /**
     * Each call builds a new tracer through parseBean.
     */
    public static DualTracerImpl newTracer(String keyA, String keyB, String keyC) {
        return parseBean(keyA, keyB, keyC);
    }

    public static void putEntry(String keyA, String keyB, String keyC, DualTracerImpl tracer, String key) {
        putToBean(keyA, keyB, keyC, tracer, key);
    }

    public static String appendEntry(int value, String keyA, String keyB, String keyC, StringBuilder sb) {
        appendStringAndInt(value, keyA, keyB, keyC, sb);
        return sb.toString();
    }

    /** Appends the text and resolves the pair that keys the next part. */
    public static String appendAndDecode(String text, StringBuilder sb, String keyA, String keyB) {
        // Returns the decrypted pair, not the builder text, in the same way as
        // appendResourceStringAndGet.
        sb.append(text);
        return StringDecryptor.decrypt(keyA, keyB);
    }

    /** The remote config text of the section under the keyed name, or the default. */
    public static String joinValues(String keyA, String keyB, String keyC, final String section, final String defaultValue) {
        return formatString(keyA, keyB, keyC, section, defaultValue);
    }

    /**
     * Same result as joinValues: both forward to formatString, with section and defaultValue in
     * the prefix and suffix positions.
     */
    public static String joinStrings(String keyA, String keyB, String keyC, final String section, final String defaultValue) {
        return formatString(keyA, keyB, keyC, section, defaultValue);
    }

    /**
     * Takes the Context as given, whereas initCrashReporter first converts an Application to its
     * application context.
     */
    public static CrashPrefs getCrashPrefs(Context context) {
        return CrashPrefs.getInstance(context);
    }

    /** Puts the value into the tracer under the keyed name. */
    public static void addDecodedString(String keyA, String keyB, String keyC, DualTracerImpl tracer, String value) {
        // Here the decoded text is the key given to tracer.putString and value is stored under it,
        // the reverse of putToBean, which goes through tracer.record.
        tracer.putString(StringDecoder.decode(keyC, StringDecryptor.decrypt(keyA, keyB)), value);
    }
}
