/*
 * Static helpers that turn a pair of strings into text with StringDecryptor.decrypt, often
 * followed by a second decode step keyed by a third string. The second step uses
 * LoginStringDecoder, StringCodec, StringFog, UiStringDecoder or StringDecoder. The text is then
 * appended to a StringBuilder, logged, stored in a map, Bundle, list or tracer, used as a color or
 * JSON key, or compared. Most methods after the first group only forward to one of the helpers
 * above them with unchanged arguments, so editing a base helper changes every alias that reaches
 * it. No helper keeps state.
 */
package com.app.live.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.EditText;

import com.app.live.StringCodec;

import com.app.live.StringDecryptor;
import com.app.live.login.LoginStringDecoder;
import com.app.live.uicommon.UiStringDecoder;
import com.app.livesdk.StringDecoder;
import com.app.sdk.loginsdkjar.LiveLoginSdkException;
import com.app.sdk.loginsdkjar.StringFog;
import com.app.user.account.AccountManager2;
import com.app.util.base.DualTracerImpl;
import com.component.livecore.LiveLogger;
import com.component.view.edittext.LMEditText;
import com.component.view.textview.LMTextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import org.json.JSONObject;

import textcodec.TextCodec;

public abstract class LiveStringUtils {
    /**
     * Decrypts str with str2, runs the result through LoginStringDecoder together with str3 and
     * appends it. Nothing is returned, so the caller reads the builder.
     */
    public static void appendLoginText(String str, String str2, String str3, StringBuilder stringBuilder) {
        stringBuilder.append(LoginStringDecoder.decode(str3, StringDecryptor.decrypt(str, str2)));
    }

    /**
     * Logs the whole builder as an error, including whatever the caller put in earlier. The
     * builder keeps the text after logging.
     */
    public static void appendAndLogError(String str, String str2, StringBuilder stringBuilder) {
        stringBuilder.append(StringDecryptor.decrypt(str, str2));
        LiveLogger.error(stringBuilder.toString());
    }

    /**
     * Returns the decryption of str4 with str5, as combine, callWithLoginCheck and checkSdkAndGet
     * do.
     */
    public static String concat(String str, String str2, String str3, String str4, String str5) {
        StringCodec.decode(str3, StringDecryptor.decrypt(str, str2));
        return StringDecryptor.decrypt(str4, str5);
    }

    /**
     * Same shape as appendLoginText, but the second decode step is StringFog.decrypt.
     */
    public static void appendDecrypted(String str, String str2, String str3, StringBuilder stringBuilder) {
        stringBuilder.append(StringFog.decrypt(str3, StringDecryptor.decrypt(str, str2)));
    }

    /**
     * The key is the decoded text. optInt returns the fallback i when the key is absent or its
     * value can't be read as a number.
     */
    public static int optIntParam(String str, String str2, String str3, JSONObject jSONObject, int i) {
        return jSONObject.optInt(UiStringDecoder.decode(str3, StringDecryptor.decrypt(str, str2)), i);
    }

    /**
     * Builds an exception with its return code set to i; it is returned for the caller to throw.
     */
    public static LiveLoginSdkException newLoginException(int i) {
        LiveLoginSdkException exception = new LiveLoginSdkException();
        exception.setExceptionRet(i);
        return exception;
    }

    /**
     * Puts i, boxed as an Integer, into the map under str, replacing any earlier value for that
     * key. It then returns the decryption of str2 with str3.
     */
    public static String putAndGetString(int i, HashMap map, String str, String str2, String str3) {
        map.put(str, i);
        return StringDecryptor.decrypt(str2, str3);
    }

    /**
     * Strips leading and trailing whitespace, so "  abc " becomes "abc".
     */
    public static String getEditTextTrimmed(EditText editText) {
        return editText.getText().toString().trim();
    }

    /**
     * Appends the current user id but only returns the decrypted pair without appending it, so the
     * caller decides where that text goes.
     */
    public static String appendUserIdAndGet(AccountManager2 accountManager, StringBuilder stringBuilder, String str, String str2) {
        stringBuilder.append(accountManager.getUserId());
        return StringDecryptor.decrypt(str, str2);
    }

    /**
     * Trimmed counterpart of getEditTextTrimmed for LMEditText.
     */
    public static String getLMEditTextTrimmed(LMEditText editText) {
        return editText.getText().toString().trim();
    }

    public static String callWithLoginCheck(String str, String str2, String str3, String str4, String str5) {
        LoginStringDecoder.decode(str3, StringDecryptor.decrypt(str, str2));
        return StringDecryptor.decrypt(str4, str5);
    }

    /**
     * Appends the decoded label and then obj, where a null obj appends "null". Returns the full
     * builder text, including earlier contents.
     */
    public static String appendFormatValue(String str, String str2, String str3, StringBuilder stringBuilder, Object obj) {
        stringBuilder.append(UiStringDecoder.decode(str3, StringDecryptor.decrypt(str, str2)));
        stringBuilder.append(obj);
        return stringBuilder.toString();
    }

    /**
     * StringCodec version of the label-plus-value builder; a null str4 also appends "null".
     */
    public static String appendDecodedAndBuild(String str, String str2, String str3, StringBuilder stringBuilder, String str4) {
        stringBuilder.append(StringCodec.decode(str3, StringDecryptor.decrypt(str, str2)));
        stringBuilder.append(str4);
        return stringBuilder.toString();
    }

    /**
     * Each call returns a fresh set. Single calls are synchronized, but iterating over it needs a
     * synchronized block on the set itself.
     */
    public static Set createSyncSet() {
        return Collections.synchronizedSet(new HashSet<>());
    }

    /**
     * Appends the decoded label followed by i in decimal, e.g. the label then 42.
     */
    public static void appendIntValue(int i, String str, String str2, String str3, StringBuilder stringBuilder) {
        stringBuilder.append(StringCodec.decode(str3, StringDecryptor.decrypt(str, str2)));
        stringBuilder.append(i);
    }

    /**
     * No second decode step here: the decrypted label is appended and then j.
     */
    public static void appendLongValue(long j, String str, String str2, StringBuilder stringBuilder) {
        stringBuilder.append(StringDecryptor.decrypt(str, str2));
        stringBuilder.append(j);
    }

    /**
     * Stores str4 in the Bundle under the StringFog-decoded key, replacing an existing entry with
     * that key.
     */
    public static void putFogDecryptedString(String str, String str2, String str3, Bundle bundle, String str4) {
        bundle.putString(StringFog.decrypt(str3, StringDecryptor.decrypt(str, str2)), str4);
    }

    /**
     * Stores i in the tracer under a StringCodec-decoded key.
     */
    public static void putIntInfo(String str, String str2, String str3, DualTracerImpl prefs, int i) {
        prefs.putInt(StringCodec.decode(str3, StringDecryptor.decrypt(str, str2)), i);
    }

    /**
     * Color.parseColor throws IllegalArgumentException unless the decoded text is a color form it
     * accepts, such as "#RRGGBB".
     */
    public static void setTextColorFromConfig(String str, String str2, String str3, LMTextView textView) {
        textView.setTextColor(Color.parseColor(UiStringDecoder.decode(str3, StringDecryptor.decrypt(str, str2))));
    }

    /**
     * Returns everything in the builder, not only the text just appended.
     */
    public static String appendConfigText(String str, String str2, String str3, StringBuilder stringBuilder) {
        stringBuilder.append(StringCodec.decode(str3, StringDecryptor.decrypt(str, str2)));
        return stringBuilder.toString();
    }

    /**
     * Same body as appendDecodedAndBuild.
     */
    public static String appendDecodedWith(String str, String str2, String str3, StringBuilder stringBuilder, String str4) {
        stringBuilder.append(StringCodec.decode(str3, StringDecryptor.decrypt(str, str2)));
        stringBuilder.append(str4);
        return stringBuilder.toString();
    }

    /**
     * Adds the StringDecoder-decoded text as a new element, so duplicates are kept.
     */
    public static void addItem(String str, String str2, String str3, ArrayList arrayList) {
        arrayList.add(StringDecoder.decode(str3, StringDecryptor.decrypt(str, str2)));
    }

    /**
     * Info-level counterpart of appendAndLogError: the whole builder is logged.
     */
    public static void logInfo(String str, String str2, StringBuilder stringBuilder) {
        stringBuilder.append(StringDecryptor.decrypt(str, str2));
        LiveLogger.info(stringBuilder.toString());
    }

    /**
     * Appends the decrypted label followed by "true" or "false".
     */
    public static void appendBoolean(String str, String str2, StringBuilder stringBuilder, boolean z) {
        stringBuilder.append(StringDecryptor.decrypt(str, str2));
        stringBuilder.append(z);
    }

    /**
     * str is appended as given and only the pair str2, str3 is decrypted. The whole builder is
     * then logged as an error.
     */
    public static void appendAndLog(StringBuilder stringBuilder, String str, String str2, String str3) {
        stringBuilder.append(str);
        stringBuilder.append(StringDecryptor.decrypt(str2, str3));
        LiveLogger.error(stringBuilder.toString());
    }

    /**
     * True only when obj is a String with exactly the decoded characters; null or any other type
     * gives false.
     */
    public static boolean tagEquals(String str, String str2, String str3, Object obj) {
        return UiStringDecoder.decode(str3, StringDecryptor.decrypt(str, str2)).equals(obj);
    }

    /**
     * Returns the decryption of str4 with str5, like concat.
     */
    public static String combine(String str, String str2, String str3, String str4, String str5) {
        TextCodec.decode(str3, StringDecryptor.decrypt(str, str2));
        return StringDecryptor.decrypt(str4, str5);
    }

    /**
     * StringDecoder version of appendFormatValue: label, then String.valueOf(obj), then the whole
     * builder text.
     */
    public static String appendLiveSdkValue(String str, String str2, String str3, StringBuilder stringBuilder, Object obj) {
        stringBuilder.append(StringDecoder.decode(str3, StringDecryptor.decrypt(str, str2)));
        stringBuilder.append(obj);
        return stringBuilder.toString();
    }

    /**
     * LoginStringDecoder version of appendIntValue.
     */
    public static void appendLoginIntValue(int i, String str, String str2, String str3, StringBuilder stringBuilder) {
        stringBuilder.append(LoginStringDecoder.decode(str3, StringDecryptor.decrypt(str, str2)));
        stringBuilder.append(i);
    }

    /**
     * LoginStringDecoder version of putIntInfo.
     */
    public static void putLoginInfo(String str, String str2, String str3, DualTracerImpl prefs, int i) {
        prefs.putInt(LoginStringDecoder.decode(str3, StringDecryptor.decrypt(str, str2)), i);
    }

    // The other names under which callers reach the helpers above.
    public static String checkSdkAndGet(String str, String str2, String str3, String str4, String str5) {
        // Has its own body rather than forwarding, and returns the decryption of str4 with str5.
        StringDecoder.decode(str3, StringDecryptor.decrypt(str, str2));
        return StringDecryptor.decrypt(str4, str5);
    }

    public static String decode(String str, String str2, String str3, String str4, String str5) {
        // Forwards to checkSdkAndGet.
        return checkSdkAndGet(str, str2, str3, str4, str5);
    }

    public static String appendDecoded(String str, String str2, String str3, StringBuilder stringBuilder) {
        // appendDecoded, appendTo, append with four arguments and appendText all forward to
        // appendConfigText unchanged.
        return appendConfigText(str, str2, str3, stringBuilder);
    }

    public static String appendTo(String str, String str2, String str3, StringBuilder stringBuilder) {
        return appendConfigText(str, str2, str3, stringBuilder);
    }

    public static String append(String str, String str2, String str3, StringBuilder stringBuilder) {
        return appendConfigText(str, str2, str3, stringBuilder);
    }

    public static String appendText(String str, String str2, String str3, StringBuilder stringBuilder) {
        return appendConfigText(str, str2, str3, stringBuilder);
    }

    public static void appendConfigTextFS(String str, String str2, String str3, StringBuilder stringBuilder) {
        // Forwards to appendDecrypted, the StringFog path, not to appendConfigText, and returns
        // nothing.
        appendDecrypted(str, str2, str3, stringBuilder);
    }

    public static void addToList(String str, String str2, String str3, ArrayList arrayList) {
        // Forwards to addItem.
        addItem(str, str2, str3, arrayList);
    }

    public static void putTracerInt(String str, String str2, String str3, DualTracerImpl prefs, int i) {
        // Goes through putLoginInfo, so the key uses LoginStringDecoder rather than the
        // StringCodec step of putIntInfo.
        putLoginInfo(str, str2, str3, prefs, i);
    }

    public static String appendAndBuild(String str, String str2, String str3, StringBuilder stringBuilder, Object obj) {
        // Forwards to appendLiveSdkValue.
        return appendLiveSdkValue(str, str2, str3, stringBuilder, obj);
    }

    public static String appendTextWithValue(String str, String str2, String str3, StringBuilder stringBuilder, String str4) {
        // appendTextWithValue and appendAll both forward to appendDecodedAndBuild.
        return appendDecodedAndBuild(str, str2, str3, stringBuilder, str4);
    }

    public static String appendAll(String str, String str2, String str3, StringBuilder stringBuilder, String str4) {
        return appendDecodedAndBuild(str, str2, str3, stringBuilder, str4);
    }

    public static void logError(String str, String str2, StringBuilder stringBuilder) {
        // Error level via appendAndLogError.
        appendAndLogError(str, str2, stringBuilder);
    }

    public static void appendAndLog(String str, String str2, StringBuilder stringBuilder) {
        // appendAndLog with three arguments, appendAndLogLive and logLiveMessage all log at info
        // level through logInfo.
        logInfo(str, str2, stringBuilder);
    }

    public static void appendAndLogLive(String str, String str2, StringBuilder stringBuilder) {
        logInfo(str, str2, stringBuilder);
    }

    public static void logLiveMessage(String str, String str2, StringBuilder stringBuilder) {
        logInfo(str, str2, stringBuilder);
    }

    public static void appendValueAndLog(StringBuilder stringBuilder, String str, String str2, String str3) {
        // appendValueAndLog and prependAndLog both reach the four-argument appendAndLog, so str is
        // added after the existing contents and the result is logged as an error.
        appendAndLog(stringBuilder, str, str2, str3);
    }

    public static void prependAndLog(StringBuilder stringBuilder, String str, String str2, String str3) {
        appendAndLog(stringBuilder, str, str2, str3);
    }

    public static void appendAndLogInfo(StringBuilder stringBuilder, String str, String str2, String str3) {
        // Info-level twin of the four-argument appendAndLog, written out rather than forwarded.
        stringBuilder.append(str);
        stringBuilder.append(StringDecryptor.decrypt(str2, str3));
        LiveLogger.info(stringBuilder.toString());
    }

    public static void appendFlag(String str, String str2, StringBuilder stringBuilder, boolean z) {
        // appendFlag and appendBooleanValue both forward to appendBoolean.
        appendBoolean(str, str2, stringBuilder, z);
    }

    public static void appendBooleanValue(String str, String str2, StringBuilder stringBuilder, boolean z) {
        appendBoolean(str, str2, stringBuilder, z);
    }

    public static String getText(EditText editText) {
        // Unlike getEditTextTrimmed, surrounding whitespace is kept.
        return editText.getText().toString();
    }

    public static void appendIntText(int i, String str, String str2, String str3, StringBuilder stringBuilder) {
        // appendIntText, appendCode, appendWithInt and appendDecodedAt all forward to
        // appendIntValue.
        appendIntValue(i, str, str2, str3, stringBuilder);
    }

    public static void appendCode(int i, String str, String str2, String str3, StringBuilder stringBuilder) {
        appendIntValue(i, str, str2, str3, stringBuilder);
    }

    public static void appendWithInt(int i, String str, String str2, String str3, StringBuilder stringBuilder) {
        appendIntValue(i, str, str2, str3, stringBuilder);
    }

    public static void appendDecodedAt(int i, String str, String str2, String str3, StringBuilder stringBuilder) {
        appendIntValue(i, str, str2, str3, stringBuilder);
    }

    public static String appendAccountInfo(AccountManager2 accountManager, StringBuilder stringBuilder, String str, String str2) {
        // Appends the user id and returns the decrypted pair, via appendUserIdAndGet.
        return appendUserIdAndGet(accountManager, stringBuilder, str, str2);
    }

    public static void appendLong(long j, String str, String str2, StringBuilder stringBuilder) {
        // Forwards to appendLongValue.
        appendLongValue(j, str, str2, stringBuilder);
    }

    public static String printRsaParams(String str, String str2, String str3, StringBuilder stringBuilder) {
        // printRsaParams and appendStrings only forward to appendConfigText.
        return appendConfigText(str, str2, str3, stringBuilder);
    }

    public static String appendStrings(String str, String str2, String str3, StringBuilder stringBuilder) {
        return appendConfigText(str, str2, str3, stringBuilder);
    }

    public static String append(String str, String str2, String str3, StringBuilder stringBuilder, String str4) {
        // This five-argument overload reaches appendDecodedAndBuild and also appends str4, while
        // the four-argument append reaches appendConfigText; the argument count decides which one
        // runs.
        return appendDecodedAndBuild(str, str2, str3, stringBuilder, str4);
    }

    public static String appendTextValueString(String str, String str2, String str3, StringBuilder stringBuilder, String str4) {
        // The methods from here through buildMessage are all appendDecodedAndBuild with unchanged
        // arguments.
        return appendDecodedAndBuild(str, str2, str3, stringBuilder, str4);
    }

    public static String appendTextValue(String str, String str2, String str3, StringBuilder stringBuilder, String str4) {
        return appendDecodedAndBuild(str, str2, str3, stringBuilder, str4);
    }

    public static String appendAllToString(String str, String str2, String str3, StringBuilder stringBuilder, String str4) {
        return appendDecodedAndBuild(str, str2, str3, stringBuilder, str4);
    }

    public static String buildDecrypted(String str, String str2, String str3, StringBuilder stringBuilder, String str4) {
        return appendDecodedAndBuild(str, str2, str3, stringBuilder, str4);
    }

    public static String appendDecryptedWith(String str, String str2, String str3, StringBuilder stringBuilder, String str4) {
        return appendDecodedAndBuild(str, str2, str3, stringBuilder, str4);
    }

    public static String appendConfigTextAndSuffix(String str, String str2, String str3, StringBuilder stringBuilder, String str4) {
        return appendDecodedAndBuild(str, str2, str3, stringBuilder, str4);
    }

    public static String appendTextAndBuild(String str, String str2, String str3, StringBuilder stringBuilder, String str4) {
        return appendDecodedAndBuild(str, str2, str3, stringBuilder, str4);
    }

    public static String buildMessage(String str, String str2, String str3, StringBuilder stringBuilder, String str4) {
        return appendDecodedAndBuild(str, str2, str3, stringBuilder, str4);
    }

    public static String appendObjectAndBuild(String str, String str2, String str3, StringBuilder stringBuilder, Object obj) {
        // appendObjectAndBuild and buildKeyedMessage both forward to appendLiveSdkValue.
        return appendLiveSdkValue(str, str2, str3, stringBuilder, obj);
    }

    public static String buildKeyedMessage(String str, String str2, String str3, StringBuilder stringBuilder, Object obj) {
        return appendLiveSdkValue(str, str2, str3, stringBuilder, obj);
    }

    public static void appendTextInt(int i, String str, String str2, String str3, StringBuilder stringBuilder) {
        // appendTextInt and appendWithNumber both forward to appendIntValue.
        appendIntValue(i, str, str2, str3, stringBuilder);
    }

    public static void appendWithNumber(int i, String str, String str2, String str3, StringBuilder stringBuilder) {
        appendIntValue(i, str, str2, str3, stringBuilder);
    }

    public static String decryptConcat(String str, String str2, String str3, String str4, String str5) {
        // Forwards to concat.
        return concat(str, str2, str3, str4, str5);
    }

    public static String appendUserId(AccountManager2 accountManager, StringBuilder stringBuilder, String str, String str2) {
        // appendUserId, buildAccountField, formatAccount and appendUserInfo all forward to
        // appendUserIdAndGet.
        return appendUserIdAndGet(accountManager, stringBuilder, str, str2);
    }

    public static String buildAccountField(AccountManager2 accountManager, StringBuilder stringBuilder, String str, String str2) {
        return appendUserIdAndGet(accountManager, stringBuilder, str, str2);
    }

    public static String formatAccount(AccountManager2 accountManager, StringBuilder stringBuilder, String str, String str2) {
        return appendUserIdAndGet(accountManager, stringBuilder, str, str2);
    }

    public static String appendUserInfo(AccountManager2 accountManager, StringBuilder stringBuilder, String str, String str2) {
        return appendUserIdAndGet(accountManager, stringBuilder, str, str2);
    }

    public static Set newStringSet() {
        // A new synchronized set on every call, from createSyncSet.
        return createSyncSet();
    }

    public static String putTypeAndGetKey(int i, HashMap map, String str, String str2, String str3) {
        // Forwards to putAndGetString, so the map is changed as a side effect.
        return putAndGetString(i, map, str, str2, str3);
    }

    public static void appendRoomInfo(StringBuilder stringBuilder, String str, String str2, String str3) {
        // Same appends as the four-argument appendAndLog, but nothing is logged.
        stringBuilder.append(str);
        stringBuilder.append(StringDecryptor.decrypt(str2, str3));
    }

    public static void logLiveWarning(String str, String str2, StringBuilder stringBuilder) {
        // Warning-level variant: the whole builder is logged.
        stringBuilder.append(StringDecryptor.decrypt(str, str2));
        LiveLogger.warning(stringBuilder.toString());
    }

    public static void appendAndLogFailure(String str, String str2, StringBuilder stringBuilder) {
        // Error level via appendAndLogError.
        appendAndLogError(str, str2, stringBuilder);
    }

    public static void appendLabeled(String str, String str2, StringBuilder stringBuilder, boolean z) {
        // appendLabeled and appendLabeledBoolean both forward to appendBoolean.
        appendBoolean(str, str2, stringBuilder, z);
    }

    public static void appendLabeledBoolean(String str, String str2, StringBuilder stringBuilder, boolean z) {
        appendBoolean(str, str2, stringBuilder, z);
    }

    public static String putIntAndDecode(int i, HashMap map, String str, String str2, String str3) {
        // Forwards to putAndGetString.
        return putAndGetString(i, map, str, str2, str3);
    }

    public static String join(String str, String str2, String str3, String str4, String str5) {
        // Forwards to concat.
        return concat(str, str2, str3, str4, str5);
    }

    public static String appendLine(String str, String str2, String str3, StringBuilder stringBuilder) {
        // Forwards to appendConfigText.
        return appendConfigText(str, str2, str3, stringBuilder);
    }

    public static void appendCodeLine(int i, String str, String str2, String str3, StringBuilder stringBuilder) {
        // Forwards to appendIntValue.
        appendIntValue(i, str, str2, str3, stringBuilder);
    }

    public static int readInt(String str, String str2, String str3, JSONObject jSONObject, int i) {
        // Forwards to optIntParam, so a missing key yields i.
        return optIntParam(str, str2, str3, jSONObject, i);
    }

    public static String buildString(String str, String str2, String str3, StringBuilder stringBuilder, Object obj) {
        // Forwards to appendLiveSdkValue.
        return appendLiveSdkValue(str, str2, str3, stringBuilder, obj);
    }

    public static String textOf(LMEditText editText) {
        // Untrimmed counterpart of getLMEditTextTrimmed.
        return editText.getText().toString();
    }
}
