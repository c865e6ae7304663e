/*
 * Static helpers shared by the PK game and other callers: a bottom web dialog with rounded top
 * corners, home-page list lookups, and many thin wrappers that build strings, read JSON, fill
 * analytics tracers or set view text. Many wrappers take a (head, tail) pair and often a keyName,
 * turn them into a field name or label through keyed or StringDecryptor, and then make one plain
 * call. The many same-shaped aliases delegate unchanged to one base method. String helpers such as
 * appendInt append to the caller's StringBuilder and return its entire contents, so a chain of
 * calls on one builder accumulates.
 */
package com.app.game.pk.rendabex;

import com.app.ConstantStrings;
import com.app.anchor.subscription.bean.StringAppendHelper;
import com.app.common.util.DisplayUtils;
import com.app.crash.CrashPrefs;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.bo.CardDataBO;
import com.app.homepage.presenter.bo.BaseDataConfig;
import com.app.homepage.presenter.bo.DataConfigImpl;
import java.util.HashMap;
import com.app.live.StringDecryptor;
import com.app.live.boost.view.CommonWebViewDialog;
import com.app.livesdk.StringDecoder;
import com.app.util.base.DualTracerImpl;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.view.LMCommonImageView;

import java.util.Calendar;

import org.json.JSONObject;

import java.util.ArrayList;

public final class RendaBexUtils {
    public static final String headerText;
    public static final String footerText;
    public static final float[] cornerRadii;
    public static final String summaryText;

    static {
        // Each text is built once at class load and shared by every caller.
        StringBuilder headerBuilder = new StringBuilder();
        headerText = androidx.work.impl.workers.a_2.C("", "",
                com.vk.sdk.api.model.b.m(headerBuilder, "", ""),
                headerBuilder);
        StringBuilder footerBuilder = new StringBuilder();
        footerText = androidx.work.impl.workers.a_2.C("", "",
                com.vk.sdk.api.model.b.m(footerBuilder, "", ""),
                footerBuilder);
        // 10 dp rounded to pixels, e.g. 30 px at density 3.0; the array holds x/y radius pairs in
        // the order top-left, top-right, bottom-right, bottom-left, as Android path radii expect.
        float radius = DisplayUtils.dipToPxRounded(10.0f);
        // Only the top corners are rounded.
        cornerRadii = new float[]{radius, radius, radius, radius, 0.0f, 0.0f, 0.0f, 0.0f};
        StringBuilder summaryBuilder = new StringBuilder();
        summaryText = androidx.work.impl.workers.a_2.C("", "",
                com.vk.sdk.api.model.b.m(summaryBuilder, "", ""),
                summaryBuilder);
    }

    /**
     * Starts with headerText, then passes the builder to a_2.v with each text and a label pair,
     * then passes the two numbers; the returned string is what appendIntAndBuild gives after the
     * last number.
     */
    public static String buildMessage(int firstNumber, int secondNumber, String firstText, String secondText, String thirdText) {
        StringBuilder builder = new StringBuilder();
        builder.append(RendaBexUtils.headerText);
        androidx.work.impl.workers.a_2.v("", "",
                StringDecryptor.decrypt("", ""), builder, firstText);
        androidx.work.impl.workers.a_2.v("", "",
                StringDecryptor.decrypt("", ""), builder, secondText);
        androidx.work.impl.workers.a_2.v("", "",
                StringDecryptor.decrypt("", ""), builder, thirdText);
        androidx.work.impl.workers.a_2.q(firstNumber, "", "",
                StringDecryptor.decrypt("", ""), builder);
        return StringAppendHelper.appendIntAndBuild(secondNumber, "", "",
                StringDecryptor.decrypt("", ""), builder);
    }

    /**
     * Opens the page in a bottom sheet 480 dp high, e.g. 1440 px at density 3.0, with no top bar,
     * a transparent background and the rounded top corners of cornerRadii; every dialog made here
     * carries the same fixed tag.
     */
    public static CommonWebViewDialog showWebDialog(
            String url, CommonWebViewDialog.WebViewDialogListener listener) {
        CommonWebViewDialog.H5Param.H5ParamBuilder builder = new CommonWebViewDialog.H5Param.H5ParamBuilder();
        builder.url = url;
        builder.showTopBar = false;
        builder.transparentBackground = true;
        builder.height = DisplayUtils.dipToPxRounded(480.0f);
        builder.gravity = CommonWebViewDialog.H5Param.Gravity.BOTTOM;
        builder.radii = RendaBexUtils.cornerRadii;
        builder.tag = "PK_GAME_WEB_DIALOG_ID";
        return CommonWebViewDialog.newInstance(new CommonWebViewDialog.H5Param(builder), listener);
    }

    /** The card at the position of the page's list, or null when the list is shorter. */
    public static Object getHomePageItem(HomePageDataMgr.DataType type, String key, int position) {
        // The list is fetched outside the lock; only the bounds check and read run under the
        // manager's monitor. A negative position also gives null: with three cards, positions 0 to
        // 2 return a card and 3 returns null.
        ArrayList<CardDataBO> cards = HomePageDataMgr.getInstance().getOrCreateCards(type, key);
        synchronized (HomePageDataMgr.getInstance()) {
            return position >= 0 && position < cards.size() ? cards.get(position) : null;
        }
    }

    /** A new, empty data config of the page type, kept in the map under the key. */
    public static BaseDataConfig createDataConfig(String type, HashMap map, String key) {
        // The config goes into the map before it is returned, replacing any earlier entry under
        // the same key.
        DataConfigImpl config = new DataConfigImpl(type);
        map.put(key, config);
        return config;
    }

    // The text helpers its callers share. A keyed text is the hidden keyName resolved through
    // StringDecoder with the pair (head, tail) as key; a label is a pair resolved through
    // StringDecryptor. Both decode nothing.
    private static String keyed(String head, String tail, String keyName) {
        // keyName is the first argument to StringDecoder.decode, and the decrypted pair is the
        // second.
        return StringDecoder.decode(keyName, StringDecryptor.decrypt(head, tail));
    }

    /** Appends the value, the closing character and the label of the next field. */
    public static String appendCharAndKey(StringBuilder builder, String value, char closing, String head, String tail) {
        // Mutates the builder and returns its entire contents, not only the new part: a builder
        // holding "id=" with value "7" and ',' gives "id=7," followed by the label, and the next
        // call continues after that label.
        return builder.append(value).append(closing).append(StringDecryptor.decrypt(head, tail)).toString();
    }

    /**
     * Delegates unchanged to appendCharAndKey, so it also returns the builder's whole text.
     */
    public static String appendString(StringBuilder builder, String value, char closing, String head, String tail) {
        return appendCharAndKey(builder, value, closing, head, tail);
    }

    /**
     * Same result as appendString; both forward every argument unchanged.
     */
    public static String appendField(StringBuilder builder, String value, char closing, String head, String tail) {
        return appendCharAndKey(builder, value, closing, head, tail);
    }

    /** Appends the number and the label of the next field. */
    public static String appendInt(String head, String tail, StringBuilder builder, int value) {
        // The number is written in decimal before the label, e.g. value -12 on "n=" gives "n=-12"
        // plus the label, and the whole builder text is returned.
        return builder.append(value).append(StringDecryptor.decrypt(head, tail)).toString();
    }

    /**
     * This alias and the int aliases below give exactly what appendInt gives.
     */
    public static String appendIntField(String head, String tail, StringBuilder builder, int value) {
        return appendInt(head, tail, builder, value);
    }

    public static String appendField(String head, String tail, StringBuilder builder, int value) {
        return appendInt(head, tail, builder, value);
    }

    public static String appendValue(String head, String tail, StringBuilder builder, int value) {
        return appendInt(head, tail, builder, value);
    }

    public static String appendLabeled(String head, String tail, StringBuilder builder, int value) {
        return appendInt(head, tail, builder, value);
    }

    public static String appendLong(long value, String head, String tail, StringBuilder builder) {
        // Long counterpart of appendInt: the decimal value, then the label, so 9000000000 stays
        // whole instead of overflowing an int.
        return builder.append(value).append(StringDecryptor.decrypt(head, tail)).toString();
    }

    public static String appendValue(long value, String head, String tail, StringBuilder builder) {
        return appendLong(value, head, tail, builder);
    }

    public static String appendLongValue(long value, String head, String tail, StringBuilder builder) {
        return appendLong(value, head, tail, builder);
    }

    /** Appends the keyed text and the value, and returns the whole text. */
    public static String appendStringToBuilder(String head, String tail, String keyName, StringBuilder builder, String value) {
        // Here the keyed text comes before the value, the reverse of appendCharAndKey, where the
        // label follows; a null value is appended as the text null.
        return builder.append(keyed(head, tail, keyName)).append(value).toString();
    }

    public static String appendValueToString(String head, String tail, String keyName, StringBuilder builder, String value) {
        return appendStringToBuilder(head, tail, keyName, builder, value);
    }

    public static String appendAll(String head, String tail, String keyName, StringBuilder builder, String value) {
        return appendStringToBuilder(head, tail, keyName, builder, value);
    }

    public static String joinWithBuilder(String head, String tail, String keyName, StringBuilder builder, String value) {
        return appendStringToBuilder(head, tail, keyName, builder, value);
    }

    public static String appendDecoded(String head, String tail, String keyName, StringBuilder builder, String value) {
        return appendStringToBuilder(head, tail, keyName, builder, value);
    }

    public static String appendBooleanToBuilder(String head, String tail, String keyName, StringBuilder builder, boolean value) {
        // The boolean is written as true or false after the keyed text.
        return builder.append(keyed(head, tail, keyName)).append(value).toString();
    }

    public static String appendBooleanWithKey(String head, String tail, String keyName, StringBuilder builder, boolean value) {
        return appendBooleanToBuilder(head, tail, keyName, builder, value);
    }

    /** The field of the JSON object under the keyed name. */
    public static String optStringFromJson(String head, String tail, String keyName, JSONObject json) {
        // JSONObject.optString gives an empty string when the key is missing, so callers cannot
        // tell a missing field from an empty one.
        return json.optString(keyed(head, tail, keyName));
    }

    public static String readString(String head, String tail, String keyName, JSONObject json) {
        return optStringFromJson(head, tail, keyName, json);
    }

    public static int optIntFromJson(String head, String tail, String keyName, JSONObject json) {
        // optInt gives 0 for a missing field or one that cannot be read as a number; a string such
        // as "12" is converted to 12.
        return json.optInt(keyed(head, tail, keyName));
    }

    public static int readInt(String head, String tail, String keyName, JSONObject json) {
        return optIntFromJson(head, tail, keyName, json);
    }

    /** Whether the text is the keyed text. */
    public static boolean matchesDecoded(String head, String tail, String keyName, String text) {
        // Calling equals on the keyed text means a null text simply yields false.
        return keyed(head, tail, keyName).equals(text);
    }

    public static boolean isValueEqual(String head, String tail, String keyName, String text) {
        return matchesDecoded(head, tail, keyName, text);
    }

    public static boolean equalsDecoded(String head, String tail, String keyName, String text) {
        return matchesDecoded(head, tail, keyName, text);
    }

    /** Fails with the keyed parameter name when a parameter that may not be null is null (the Kotlin callers' check). */
    public static void requireNonNullString(String head, String tail, String keyName, Object value) {
        // Kotlin's check throws when value is null, with the keyed text as the parameter name in
        // the message; the name is resolved on every call, also when value is present.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, keyed(head, tail, keyName));
    }

    public static void requireNonNullCall(String head, String tail, String keyName, Object value) {
        requireNonNullString(head, tail, keyName, value);
    }

    /** A tracer that goes to the analytics channel only, for the keyed event name. */
    public static DualTracerImpl getPrefs(String head, String tail, String keyName) {
        // This and each alias below return whatever createSensorsOnly gives for the keyed name, so
        // they are interchangeable.
        return DualTracerImpl.createSensorsOnly(keyed(head, tail, keyName));
    }

    public static DualTracerImpl createTracer(String head, String tail, String keyName) {
        return getPrefs(head, tail, keyName);
    }

    public static DualTracerImpl createReport(String head, String tail, String keyName) {
        return getPrefs(head, tail, keyName);
    }

    public static DualTracerImpl createTracker(String head, String tail, String keyName) {
        return getPrefs(head, tail, keyName);
    }

    public static DualTracerImpl getPageShowTracer(String head, String tail, String keyName) {
        return getPrefs(head, tail, keyName);
    }

    /** Puts the value into the tracer under the keyed name. */
    public static void putStringValue(String head, String tail, String keyName, DualTracerImpl tracer, String value) {
        // The keyed text is the field name; the value goes in unchanged, and the many put aliases
        // below all end here.
        tracer.putString(keyed(head, tail, keyName), value);
    }

    public static void setStringValue(String head, String tail, String keyName, DualTracerImpl tracer, String value) {
        putStringValue(head, tail, keyName, tracer, value);
    }

    public static void addTrackParam(String head, String tail, String keyName, DualTracerImpl tracer, String value) {
        putStringValue(head, tail, keyName, tracer, value);
    }

    public static void addTraceParam(String head, String tail, String keyName, DualTracerImpl tracer, String value) {
        putStringValue(head, tail, keyName, tracer, value);
    }

    public static void putTraceValue(String head, String tail, String keyName, DualTracerImpl tracer, String value) {
        putStringValue(head, tail, keyName, tracer, value);
    }

    public static void appendParam(String head, String tail, String keyName, DualTracerImpl tracer, String value) {
        putStringValue(head, tail, keyName, tracer, value);
    }

    public static void putParam(String head, String tail, String keyName, DualTracerImpl tracer, String value) {
        putStringValue(head, tail, keyName, tracer, value);
    }

    public static void addParam(String head, String tail, String keyName, DualTracerImpl tracer, String value) {
        putStringValue(head, tail, keyName, tracer, value);
    }

    public static void addStringField(String head, String tail, String keyName, DualTracerImpl tracer, String value) {
        putStringValue(head, tail, keyName, tracer, value);
    }

    public static void putInt(String head, String tail, String keyName, DualTracerImpl tracer, int value) {
        // Integer counterpart of putStringValue, using the tracer's putInt.
        tracer.putInt(keyed(head, tail, keyName), value);
    }

    public static void putDecodedInt(String head, String tail, String keyName, DualTracerImpl tracer, int value) {
        putInt(head, tail, keyName, tracer, value);
    }

    /** Puts the last value into the tracer and sends the report. */
    public static void putStringAndCommit(String head, String tail, String keyName, DualTracerImpl tracer, String value) {
        // The value is put before prepare so the last field is part of what prepare works on;
        // earlier fields go in through putStringValue first.
        putStringValue(head, tail, keyName, tracer, value);
        tracer.prepare();
    }

    public static void putDecodedReport(String head, String tail, String keyName, DualTracerImpl tracer, String value) {
        putStringAndCommit(head, tail, keyName, tracer, value);
    }

    public static void addLastTraceParam(String head, String tail, String keyName, DualTracerImpl tracer, String value) {
        putStringAndCommit(head, tail, keyName, tracer, value);
    }

    public static void putParamAndReport(String head, String tail, String keyName, DualTracerImpl tracer, String value) {
        putStringAndCommit(head, tail, keyName, tracer, value);
    }

    public static void appendLastParam(String head, String tail, String keyName, DualTracerImpl tracer, String value) {
        putStringAndCommit(head, tail, keyName, tracer, value);
    }

    /** Starts the builder of a settings key. */
    public static StringBuilder newKeyBuilder(CrashPrefs prefs) {
        // Returns a fresh empty builder on each call, so keys never share a builder; the aliases
        // below behave the same.
        return new StringBuilder();
    }

    public static StringBuilder newStringBuilder(CrashPrefs prefs) {
        return newKeyBuilder(prefs);
    }

    public static StringBuilder newBuilder(CrashPrefs prefs) {
        return newKeyBuilder(prefs);
    }

    public static StringBuilder keyBuilder(CrashPrefs prefs) {
        return newKeyBuilder(prefs);
    }

    public static StringBuilder createBuilder(CrashPrefs prefs) {
        return newKeyBuilder(prefs);
    }

    public static String appendParts(StringBuilder builder, String value, char closing, String head, String tail) {
        return appendCharAndKey(builder, value, closing, head, tail);
    }

    public static String appendWithLabel(String head, String tail, StringBuilder builder, int value) {
        return appendInt(head, tail, builder, value);
    }

    public static String appendTo(String head, String tail, StringBuilder builder, int value) {
        return appendInt(head, tail, builder, value);
    }

    public static String appendLabeledInt(String head, String tail, StringBuilder builder, int value) {
        return appendInt(head, tail, builder, value);
    }

    public static String appendDecodedWithValueAndBuild(String head, String tail, String keyName, StringBuilder builder, String value) {
        return appendStringToBuilder(head, tail, keyName, builder, value);
    }

    public static String appendLabelValueToString(String head, String tail, String keyName, StringBuilder builder, String value) {
        return appendStringToBuilder(head, tail, keyName, builder, value);
    }

    public static String concatWithBoolean(String head, String tail, String keyName, StringBuilder builder, boolean value) {
        return appendBooleanToBuilder(head, tail, keyName, builder, value);
    }

    public static String getJsonString(String head, String tail, String keyName, JSONObject json) {
        return optStringFromJson(head, tail, keyName, json);
    }

    public static DualTracerImpl newTracer(String head, String tail, String keyName) {
        return getPrefs(head, tail, keyName);
    }

    public static StringBuilder prefsKeyBuilder(CrashPrefs prefs) {
        return newKeyBuilder(prefs);
    }

    /** Ends the part with the value, adds it to the whole text and hands back a new empty part. */
    public static StringBuilder appendAndFlush(StringBuilder part, String value, StringBuilder whole) {
        // The part's text is copied into whole, and callers keep working on the returned empty
        // builder; e.g. part "a", value "b", whole "x" leaves whole as "xab" while the old part
        // still holds "ab".
        whole.append(part.append(value).toString());
        return new StringBuilder();
    }

    public static StringBuilder appendAndNewBuilder(StringBuilder part, String value, StringBuilder whole) {
        return appendAndFlush(part, value, whole);
    }

    public static StringBuilder appendValue(StringBuilder part, String value, StringBuilder whole) {
        return appendAndFlush(part, value, whole);
    }

    /** Appends the value and the suffix, and shows the whole text on the view. */
    public static void appendAndSetText(StringBuilder builder, Object value, String suffix, TextView view) {
        // append(Object) uses String.valueOf, so a null value shows as null; the builder keeps the
        // appended text afterwards.
        view.setText(builder.append(value).append(suffix).toString());
    }

    public static void appendToTextView(StringBuilder builder, Object value, String suffix, TextView view) {
        appendAndSetText(builder, value, suffix, view);
    }

    public static void setIntText(int value, String suffix, TextView view) {
        // Concatenation writes the number in decimal, e.g. 3 with suffix " s" shows "3 s".
        view.setText(value + suffix);
    }

    public static void setCountText(int value, String suffix, TextView view) {
        setIntText(value, suffix, view);
    }

    /** Loads the server image that the keyed tag names into the view. */
    public static void loadImage(String head, String tail, String keyName, LMCommonImageView view) {
        // The keyed text is handed to loadTagImage as the tag.
        view.loadTagImage(keyed(head, tail, keyName));
    }

    public static void displayImage(String head, String tail, String keyName, LMCommonImageView view) {
        loadImage(head, tail, keyName, view);
    }

    /** The two calendar fields joined by the separator (for example the year and the day of the year). */
    public static String formatDate(Calendar calendar, int firstField, StringBuilder builder, String separator, int secondField) {
        // Each field is read with Calendar.get, so MONTH is zero-based and a calendar in the first
        // month gives 0; fields reading 3 and 15 with separator "_" give "3_15".
        return builder.append(calendar.get(firstField)).append(separator).append(calendar.get(secondField)).toString();
    }

    /** The position that many items before the end of the list's adapter (1 is the last item). */
    public static int remainingItemCount(RecyclerView recyclerView, int fromEnd) {
        // fromEnd 0 gives the item count, one past the last index; with 10 items, fromEnd 1 gives
        // 9. An empty adapter with fromEnd 1 gives -1.
        return recyclerView.getAdapter().getItemCount() - fromEnd;
    }

    public static int getItemCountMinus(RecyclerView recyclerView, int fromEnd) {
        return remainingItemCount(recyclerView, fromEnd);
    }

    /** The width of one of the columns that share the screen width less the margin (in dp). */
    public static int calcColumnWidth(float marginDp, int screenWidth, int columns) {
        // Integer division drops the remainder: a 1080 px screen, a 20 dp margin at density 3.0
        // (60 px) and 7 columns give 1020 / 7 = 145, leaving 5 px over; columns must not be 0, or
        // the division throws ArithmeticException.
        return (screenWidth - DisplayUtils.dipToPxRounded(marginDp)) / columns;
    }

    public static void putTraceString(String head, String tail, String keyName, DualTracerImpl tracer, String value) {
        putStringValue(head, tail, keyName, tracer, value);
    }

    public static void putDecoded(String head, String tail, String keyName, DualTracerImpl tracer, String value) {
        putStringValue(head, tail, keyName, tracer, value);
    }

    public static void putTraceStringAndReport(String head, String tail, String keyName, DualTracerImpl tracer, String value) {
        // Put-and-send alias; like reportStringValue it forwards to putStringAndCommit.
        putStringAndCommit(head, tail, keyName, tracer, value);
    }

    public static void reportStringValue(String head, String tail, String keyName, DualTracerImpl tracer, String value) {
        putStringAndCommit(head, tail, keyName, tracer, value);
    }

    public static DualTracerImpl newRecord(String head, String tail, String keyName) {
        return getPrefs(head, tail, keyName);
    }

    public static String appendLongField(long value, String head, String tail, StringBuilder builder) {
        return appendLong(value, head, tail, builder);
    }

    /** The number between the prefix and the suffix (for example a file name with a time in it). */
    public static String buildLongString(long value, String prefix, String suffix) {
        // E.g. prefix "log_", value 42 and suffix ".txt" give "log_42.txt"; a negative value keeps
        // its minus sign.
        return prefix + value + suffix;
    }

    /** Refuses a missing context, naming the keyed parameter. */
    public static void requireContext(Object context, String head, String tail, String keyName) {
        // Unlike requireNonNullString, this resolves the keyed name only when the context is
        // missing, and the failure is always a NullPointerException.
        if (context == null) {
            throw new NullPointerException(keyed(head, tail, keyName));
        }
    }

    /** The time in the date pattern that the pair resolves to. */
    public static String formatTime(long millis, String head, String tail) {
        // A new SimpleDateFormat on each call, because its instances must not be used from several
        // threads at once; Locale.US keeps digits and names fixed whatever the device language,
        // and the device's default time zone applies.
        return new java.text.SimpleDateFormat(StringDecryptor.decrypt(head, tail), java.util.Locale.US).format(new java.util.Date(millis));
    }
}
