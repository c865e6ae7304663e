/*
 * Gives the beam classes static helpers that each take an encrypted, key and encoded triple.
 * StringDecryptor.decrypt(encrypted, key) yields a secret, and one of several decoders turns
 * encoded into text with that secret. The text then serves as a JSON or map key, a log message, a
 * color, a tracer name, a null-check label or a piece appended to a caller's StringBuilder. The
 * decoder depends on the helper, so helpers that look alike can resolve the same triple to
 * different text. The object holds no fields; builder helpers append to the caller's builder and
 * return its whole contents, and most later members only forward to an earlier helper.
 */
package com.app.beam.data

import android.animation.AnimatorSet
import android.graphics.Color
import android.text.TextUtils
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import cipher.FieldDecoder
import com.app.apollo.KeyDecoder
import com.app.crash.CrashPrefs
import com.app.homepage.FondStringCipher
import com.app.live.StringDecryptor
import com.app.live.uicommon.UiStringDecoder
import com.app.livesdk.StringDecoder
import com.app.util.base.DualTracerImpl
import fog.FogDecoder
import kotlin.jvm.internal.Intrinsics
import org.json.JSONObject
import codec.TextDecoder

/** The shared helpers the beam data, report and request classes call, as BeamDataUtils.name(...). */
object BeamDataUtils {

/**
 * Decrypts encrypted with key into a secret, decodes encoded with StringDecoder under that secret,
 * and reports whether text begins with the result; startsWith, startsWithDecoded and
 * startsWithForPrivacy forward here.
 */
@JvmStatic fun startsWithResolved(encrypted: String, key: String, encoded: String, text: String): Boolean {
    val secret = StringDecryptor.decrypt(encrypted, key)
    return text.startsWith(StringDecoder.decode(encoded, secret))
}

/**
 * Intrinsics.checkNotNullParameter throws when value is null, with the StringDecoder text of the
 * triple as the parameter name in its message; a non-null value returns with no effect.
 */
@JvmStatic fun checkParamNotNull(encrypted: String, key: String, encoded: String, value: String?) {
    val secret = StringDecryptor.decrypt(encrypted, key)
    Intrinsics.checkNotNullParameter(value, StringDecoder.decode(encoded, secret))
}

@JvmStatic fun isResolvedEmpty(encrypted: String, key: String, encoded: String, text: String?): Boolean {
    val secret = StringDecryptor.decrypt(encrypted, key)
    // 解密结果未使用
    StringDecoder.decode(encoded, secret)
    // The returned answer comes from text alone: TextUtils.isEmpty is true for null and for a
    // zero-length text, so the triple does not change a returned value.
    return TextUtils.isEmpty(text)
}

/**
 * Calls RecordLog.logTagged with message as the first argument and the StringDecoder text of the
 * triple as the second.
 */
@JvmStatic fun logWarnResolved(encrypted: String, key: String, encoded: String, message: String) {
    com.ralviria.recordlib.service.util.RecordLog.logTagged(message, StringDecoder.decode(encoded, StringDecryptor.decrypt(encrypted, key)))
}

/**
 * Decodes the color text with UiStringDecoder, not StringDecoder. Color.parseColor accepts
 * #RRGGBB, #AARRGGBB or a color name and throws IllegalArgumentException for anything else, so a
 * triple resolving to other text throws here.
 */
@JvmStatic fun parseResolvedColor(encrypted: String, key: String, encoded: String): Int {
    val secret = StringDecryptor.decrypt(encrypted, key)
    return Color.parseColor(UiStringDecoder.decode(encoded, secret))
}

/**
 * Looks the field up under the KeyDecoder text of the triple; JSONObject.optInt yields 0 when that
 * name is absent or its value cannot be read as a number.
 */
@JvmStatic fun getResolvedInt(encrypted: String, key: String, encoded: String, json: JSONObject): Int {
    val secret = StringDecryptor.decrypt(encrypted, key)
    return json.optInt(KeyDecoder.decode(encoded, secret))
}

/**
 * Same lookup as getResolvedInt, but the name comes from FieldDecoder, so the same triple can name
 * a different field; a missing or non-numeric field yields defaultValue.
 */
@JvmStatic fun getResolvedIntOrDefault(encrypted: String, key: String, encoded: String, json: JSONObject, defaultValue: Int): Int {
    val secret = StringDecryptor.decrypt(encrypted, key)
    return json.optInt(FieldDecoder.decode(encoded, secret), defaultValue)
}

/**
 * Returns an empty AnimatorSet whose duration applies to each animation later added to it;
 * AnimatorSet.setDuration throws IllegalArgumentException for a negative duration.
 */
@JvmStatic fun createDurationAnimatorSet(duration: Long): AnimatorSet {
    val set = AnimatorSet()
    set.duration = duration
    return set
}

/**
 * NewInstanceFactory builds the model through its no-argument constructor, outside any
 * ViewModelStore, so each call returns a new instance typed as ViewModel that the caller must
 * cast; a class without an accessible no-argument constructor makes create throw.
 */
@JvmStatic fun <T : ViewModel> createViewModel(modelClass: Class<T>): ViewModel {
    return ViewModelProvider.NewInstanceFactory().create(modelClass)
}

/**
 * Returns null both when the StringDecoder text is not a key of map and when that key maps to
 * null.
 */
@JvmStatic fun getResolvedMapValue(encrypted: String, key: String, encoded: String, map: Map<String, *>): Any? {
    val resolvedKey = StringDecoder.decode(encoded, StringDecryptor.decrypt(encrypted, key))
    return map.get(resolvedKey)
}

/**
 * Appends the UiStringDecoder text and then position to the caller's builder and returns its whole
 * contents: a builder holding P, resolved text R and position 7 return P + R + 7, and the builder
 * keeps that text afterwards.
 */
@JvmStatic fun appendResolvedWithValue(position: Int, encrypted: String, key: String, encoded: String, builder: StringBuilder): String {
    val secret = StringDecryptor.decrypt(encrypted, key)
    return builder.append(UiStringDecoder.decode(encoded, secret))
        .append(position).toString()
}

/**
 * Returns StringDecryptor.decrypt(value, valueKey).
 */
@JvmStatic fun resolveAndPair(encrypted: String, key: String, encoded: String, value: String, valueKey: String): String {
    val secret = StringDecryptor.decrypt(encrypted, key)
    // 解密结果未使用
    FogDecoder.decode(encoded, secret)
    return StringDecryptor.decrypt(value, valueKey)
}

/**
 * Appends the FogDecoder text of the triple and returns the builder's whole contents; buildUrl
 * forwards here, so it differs from buildKey, which resolves through StringDecoder.
 */
@JvmStatic fun appendResolvedText(encrypted: String, key: String, encoded: String, builder: StringBuilder): String {
    val secret = StringDecryptor.decrypt(encrypted, key)
    return builder.append(FogDecoder.decode(encoded, secret)).toString()
}

/**
 * Reads the string under the FieldDecoder name; JSONObject.optString returns an empty String when
 * that name is absent. getString and getJsonString forward here.
 */
@JvmStatic fun getResolvedString(encrypted: String, key: String, encoded: String, json: JSONObject): String {
    val secret = StringDecryptor.decrypt(encrypted, key)
    return json.optString(FieldDecoder.decode(encoded, secret))
}

/**
 * Returns value, which may be null, when the FieldDecoder name is absent; optString forwards here.
 */
@JvmStatic fun getResolvedStringOrDefault(encrypted: String, key: String, encoded: String, json: JSONObject, value: String?): String? {
    val secret = StringDecryptor.decrypt(encrypted, key)
    return json.optString(FieldDecoder.decode(encoded, secret), value)
}

/**
 * Appends the number and then the character to the caller's builder and returns its whole
 * contents: a builder holding t with 42 and ',' returns t42, and keeps that text.
 */
@JvmStatic fun appendLongAndChar(builder: StringBuilder, long: Long, char: Char): String {
    return builder.append(long)
        .append(char).toString()
}

/**
 * 记录解密内容
 */
@JvmStatic fun logResolvedError(encrypted: String, key: String, encoded: String) {
    // Passes the StringDecoder text of the triple to RecordLog.logInfo; no tag or other text goes
    // with it.
    com.ralviria.recordlib.service.util.RecordLog.logInfo(StringDecoder.decode(encoded, StringDecryptor.decrypt(encrypted, key)))
}

/**
 * Puts value under the FondStringCipher text of the triple and does not call prepare; addInt and
 * putResolvedInt forward here. invokeResolvedCallbackAndClose resolves the same triple through
 * StringDecoder instead, so the two can put value under different names.
 */
@JvmStatic fun invokeResolvedCallback(encrypted: String, key: String, encoded: String, tracer: DualTracerImpl, value: Int) {
    tracer.putInt(FondStringCipher.decode(encoded, StringDecryptor.decrypt(encrypted, key)), value)
}

/**
 * Intrinsics.checkNotNullExpressionValue throws when value is null, with the StringDecoder text as
 * the expression named in its message.
 */
@JvmStatic fun checkExpressionNotNull(encrypted: String, key: String, encoded: String, value: String?) {
    Intrinsics.checkNotNullExpressionValue(value, StringDecoder.decode(encoded, StringDecryptor.decrypt(encrypted, key)))
}

/**
 * Decodes with TextDecoder and returns nothing, so callers read the builder afterwards to get the
 * text.
 */
@JvmStatic fun appendResolvedSegment(encrypted: String, key: String, encoded: String, builder: StringBuilder) {
    builder.append(TextDecoder.decode(encoded, StringDecryptor.decrypt(encrypted, key)))
}

/**
 * Appends first and logs afterwards, so ModuleLog.debug receives the builder's whole contents,
 * including anything the caller put there before; the builder keeps the appended text.
 */
@JvmStatic fun logAppendedText(text: String, tag: String, builder: StringBuilder) {
    builder.append(text)
    com.ralviria.recordlib.service.util.ModuleLog.debug(tag, builder.toString())
}

/**
 * Like logAppendedText but appends the decimal form of amount: a builder holding n= with amount 5
 * logs n=5 under tag.
 */
@JvmStatic fun logAppendedInt(builder: StringBuilder, tag: String, amount: Int) {
    builder.append(amount)
    com.ralviria.recordlib.service.util.ModuleLog.debug(tag, builder.toString())
}

/**
 * The preference name comes from FogDecoder; the result is whatever prefs.getBoolean returns for
 * that name and defaultValue. getBooleanPref, getConfigBoolean, readFlag and readResolvedBoolean
 * forward here.
 */
@JvmStatic fun getResolvedBoolean(encrypted: String, key: String, encoded: String, prefs: CrashPrefs, defaultValue: Boolean): Boolean {
    return prefs.getBoolean(FogDecoder.decode(encoded, StringDecryptor.decrypt(encrypted, key)), defaultValue)
}

/**
 * Takes a non-null text and compares it with the StringDecoder text by value; stringEquals does
 * the same for a nullable text.
 */
@JvmStatic fun isResolvedEqual(encrypted: String, key: String, encoded: String, text: String): Boolean {
    return text == StringDecoder.decode(encoded, StringDecryptor.decrypt(encrypted, key))
}

/**
 * Same as getResolvedIntOrDefault except that the name comes from KeyDecoder rather than
 * FieldDecoder.
 */
@JvmStatic fun getResolvedIntWithDefault(encrypted: String, key: String, encoded: String, json: JSONObject, defaultValue: Int): Int {
    val secret = StringDecryptor.decrypt(encrypted, key)
    return json.optInt(KeyDecoder.decode(encoded, secret), defaultValue)
}

/**
 * Returns StringDecryptor.decrypt(value, valueKey), the same value resolveAndPair returns for the
 * same value and valueKey.
 */
@JvmStatic fun resolveAndPairAlt(encrypted: String, key: String, encoded: String, value: String, valueKey: String): String {
    val secret = StringDecryptor.decrypt(encrypted, key)
    // 解密结果未使用
    FondStringCipher.decode(encoded, secret)
    return StringDecryptor.decrypt(value, valueKey)
}

/**
 * Appends the FondStringCipher text of the triple and returns the builder's whole contents.
 */
@JvmStatic fun appendResolvedLookup(encrypted: String, key: String, encoded: String, builder: StringBuilder): String {
    val secret = StringDecryptor.decrypt(encrypted, key)
    return builder.append(FondStringCipher.decode(encoded, secret)).toString()
}

/**
 * Same as getResolvedStringOrDefault except that the name comes from KeyDecoder, so a triple meant
 * for one of the two reads a different field in the other.
 */
@JvmStatic fun getResolvedStringAlt(encrypted: String, key: String, encoded: String, json: JSONObject, value: String?): String? {
    val secret = StringDecryptor.decrypt(encrypted, key)
    return json.optString(KeyDecoder.decode(encoded, secret), value)
}

/**
 * Puts value under the StringDecoder text and only then calls tracer.prepare, so the value is in
 * the tracer before prepare runs; putIntAndReport, addIntAndReport and the forms from appendInt to
 * trackValue forward here.
 */
@JvmStatic fun invokeResolvedCallbackAndClose(encrypted: String, key: String, encoded: String, tracer: DualTracerImpl, value: Int) {
    tracer.putInt(StringDecoder.decode(encoded, StringDecryptor.decrypt(encrypted, key)), value)
    tracer.prepare()
}

/**
 * Passes tag and the StringDecoder text to ModuleLog.debug; log, logMessage, printLog, concat with
 * a tag, logDecoded, logI, logInfo, record and the tag form of report forward here.
 */
@JvmStatic fun logResolvedValue(encrypted: String, key: String, encoded: String, tag: String) {
    com.ralviria.recordlib.service.util.ModuleLog.debug(tag, StringDecoder.decode(encoded, StringDecryptor.decrypt(encrypted, key)))
}

private fun decoded(encrypted: String, key: String, encoded: String): String =
    StringDecoder.decode(encoded, StringDecryptor.decrypt(encrypted, key))

/** Appends the resolved text to the builder and returns the whole text (a key, a name, a path). */
@JvmStatic fun buildKey(encrypted: String, key: String, encoded: String, builder: StringBuilder): String =
    builder.append(decoded(encrypted, key, encoded)).toString()

/**
 * finishKey, appendAndBuild and appendParts return what buildKey does: decoded resolves the triple
 * through StringDecoder, the text goes onto the caller's builder, and the builder's whole contents
 * come back.
 */
@JvmStatic fun finishKey(encrypted: String, key: String, encoded: String, builder: StringBuilder): String =
    buildKey(encrypted, key, encoded, builder)

@JvmStatic fun appendAndBuild(encrypted: String, key: String, encoded: String, builder: StringBuilder): String =
    buildKey(encrypted, key, encoded, builder)

@JvmStatic fun appendParts(encrypted: String, key: String, encoded: String, builder: StringBuilder): String =
    buildKey(encrypted, key, encoded, builder)

/** Whether the text is the resolved value. */
@JvmStatic fun stringEquals(encrypted: String, key: String, encoded: String, text: String?): Boolean =
    decoded(encrypted, key, encoded) == text

/**
 * keyedEquals, matches and equalsDecoded forward to stringEquals; because decoded returns a
 * non-null String, a null text gives false.
 */
@JvmStatic fun keyedEquals(encrypted: String, key: String, encoded: String, text: String?): Boolean =
    stringEquals(encrypted, key, encoded, text)

@JvmStatic fun matches(encrypted: String, key: String, encoded: String, text: String?): Boolean =
    stringEquals(encrypted, key, encoded, text)

@JvmStatic fun equalsDecoded(encrypted: String, key: String, encoded: String, text: String?): Boolean =
    stringEquals(encrypted, key, encoded, text)

/**
 * The three appendAndLog overloads are told apart by parameter types: this one takes the builder
 * first and an Int amount last, the next takes the text first and the builder last.
 */
@JvmStatic fun appendAndLog(builder: StringBuilder, tag: String, amount: Int) = logAppendedInt(builder, tag, amount)

@JvmStatic fun appendAndLog(text: String, tag: String, builder: StringBuilder) = logAppendedText(text, tag, builder)

@JvmStatic fun appendIntAndLog(builder: StringBuilder, tag: String, amount: Int) = logAppendedInt(builder, tag, amount)

/**
 * Returns only StringDecryptor.decrypt(value, valueKey) through resolveAndPair; no text is joined
 * to it, whatever the name says.
 */
@JvmStatic fun combine(encrypted: String, key: String, encoded: String, value: String, valueKey: String): String =
    resolveAndPair(encrypted, key, encoded, value, valueKey)

@JvmStatic fun concat(encrypted: String, key: String, encoded: String, value: String, valueKey: String): String =
    resolveAndPair(encrypted, key, encoded, value, valueKey)

/**
 * This buildString overload, with value and valueKey, goes to resolveAndPair; the one taking a
 * StringBuilder goes to buildKey.
 */
@JvmStatic fun buildString(encrypted: String, key: String, encoded: String, value: String, valueKey: String): String =
    resolveAndPair(encrypted, key, encoded, value, valueKey)

@JvmStatic fun buildString(encrypted: String, key: String, encoded: String, builder: StringBuilder): String =
    buildKey(encrypted, key, encoded, builder)

@JvmStatic fun appendToString(encrypted: String, key: String, encoded: String, builder: StringBuilder): String =
    buildKey(encrypted, key, encoded, builder)

/**
 * Resolves through FogDecoder by way of appendResolvedText, unlike the buildKey forms around it
 * that use StringDecoder.
 */
@JvmStatic fun buildUrl(encrypted: String, key: String, encoded: String, builder: StringBuilder): String =
    appendResolvedText(encrypted, key, encoded, builder)

@JvmStatic fun getString(encrypted: String, key: String, encoded: String, json: JSONObject): String =
    getResolvedString(encrypted, key, encoded, json)

/**
 * Uses the FieldDecoder name of getResolvedStringOrDefault, not the KeyDecoder name of
 * getResolvedStringAlt.
 */
@JvmStatic fun optString(encrypted: String, key: String, encoded: String, json: JSONObject, value: String?): String? =
    getResolvedStringOrDefault(encrypted, key, encoded, json, value)

/** Adds the value under the resolved name to the tracer; putIntAndReport also sends it. */
@JvmStatic fun addInt(encrypted: String, key: String, encoded: String, tracer: DualTracerImpl, value: Int) =
    invokeResolvedCallback(encrypted, key, encoded, tracer, value)

/**
 * Resolves the name through StringDecoder and calls prepare after the put, whereas addInt uses
 * FondStringCipher and stops after the put.
 */
@JvmStatic fun putIntAndReport(encrypted: String, key: String, encoded: String, tracer: DualTracerImpl, value: Int) =
    invokeResolvedCallbackAndClose(encrypted, key, encoded, tracer, value)

/** Logs the resolved text under the tag. */
@JvmStatic fun log(encrypted: String, key: String, encoded: String, tag: String) = logResolvedValue(encrypted, key, encoded, tag)

@JvmStatic fun logMessage(encrypted: String, key: String, encoded: String, tag: String) = logResolvedValue(encrypted, key, encoded, tag)

@JvmStatic fun printLog(encrypted: String, key: String, encoded: String, tag: String) = logResolvedValue(encrypted, key, encoded, tag)

// The forms the Java and Kotlin callers call: each does what the helper of the same shape above does.

/** Appends the resolved text to the builder and returns the whole text. */
@JvmStatic fun appendAll(encrypted: String, key: String, encoded: String, builder: StringBuilder): String = buildKey(encrypted, key, encoded, builder)
/**
 * appendAll and each builder form from here to buildText go to buildKey: the StringDecoder text is
 * appended and the whole builder returned.
 */
@JvmStatic fun appendAndToString(encrypted: String, key: String, encoded: String, builder: StringBuilder): String = buildKey(encrypted, key, encoded, builder)
@JvmStatic fun appendDecodedAndBuild(encrypted: String, key: String, encoded: String, builder: StringBuilder): String = buildKey(encrypted, key, encoded, builder)
@JvmStatic fun appendDecryptedToString(encrypted: String, key: String, encoded: String, builder: StringBuilder): String = buildKey(encrypted, key, encoded, builder)
@JvmStatic fun appendResolvedTextAndGet(encrypted: String, key: String, encoded: String, builder: StringBuilder): String = buildKey(encrypted, key, encoded, builder)
@JvmStatic fun appendTextReturn(encrypted: String, key: String, encoded: String, builder: StringBuilder): String = buildKey(encrypted, key, encoded, builder)
@JvmStatic fun appendTo(encrypted: String, key: String, encoded: String, builder: StringBuilder): String = buildKey(encrypted, key, encoded, builder)
@JvmStatic fun buildWithSuffix(encrypted: String, key: String, encoded: String, builder: StringBuilder): String = buildKey(encrypted, key, encoded, builder)
@JvmStatic fun buildText(encrypted: String, key: String, encoded: String, builder: StringBuilder): String = buildKey(encrypted, key, encoded, builder)

/** Appends the resolved text and then the number; returns the whole text. */
@JvmStatic fun append(value: Int, encrypted: String, key: String, encoded: String, builder: StringBuilder): String = appendResolvedWithValue(value, encrypted, key, encoded, builder)
/**
 * append and the Int-led forms from here to formatIndexed go to appendResolvedWithValue, which
 * appends the UiStringDecoder text before the number, whatever each form's name says.
 */
@JvmStatic fun appendIntAndBuild(value: Int, encrypted: String, key: String, encoded: String, builder: StringBuilder): String = appendResolvedWithValue(value, encrypted, key, encoded, builder)
@JvmStatic fun appendNumberAndGet(value: Int, encrypted: String, key: String, encoded: String, builder: StringBuilder): String = appendResolvedWithValue(value, encrypted, key, encoded, builder)
@JvmStatic fun buildLogMessage(value: Int, encrypted: String, key: String, encoded: String, builder: StringBuilder): String = appendResolvedWithValue(value, encrypted, key, encoded, builder)
@JvmStatic fun buildText(value: Int, encrypted: String, key: String, encoded: String, builder: StringBuilder): String = appendResolvedWithValue(value, encrypted, key, encoded, builder)
@JvmStatic fun buildWithCode(value: Int, encrypted: String, key: String, encoded: String, builder: StringBuilder): String = appendResolvedWithValue(value, encrypted, key, encoded, builder)
@JvmStatic fun buildWithInt(value: Int, encrypted: String, key: String, encoded: String, builder: StringBuilder): String = appendResolvedWithValue(value, encrypted, key, encoded, builder)
@JvmStatic fun buildWithNumber(value: Int, encrypted: String, key: String, encoded: String, builder: StringBuilder): String = appendResolvedWithValue(value, encrypted, key, encoded, builder)
@JvmStatic fun formatIndexed(value: Int, encrypted: String, key: String, encoded: String, builder: StringBuilder): String = appendResolvedWithValue(value, encrypted, key, encoded, builder)

/**
 * Forwards to appendLongAndChar: the number and then the character go onto the builder, and its
 * whole contents are returned.
 */
@JvmStatic fun appendAndClose(builder: StringBuilder, long: Long, char: Char): String = appendLongAndChar(builder, long, char)
/**
 * This appendAndBuild overload, led by an Int, goes to appendResolvedWithValue; the one without it
 * goes to buildKey.
 */
@JvmStatic fun appendAndBuild(value: Int, encrypted: String, key: String, encoded: String, builder: StringBuilder): String = appendResolvedWithValue(value, encrypted, key, encoded, builder)

/** Appends the number to the builder and logs the whole under the tag (the number first in this form). */
@JvmStatic fun appendAndLog(value: Int, tag: String, builder: StringBuilder) = logAppendedText(value.toString(), tag, builder)

/** Logs the resolved text under the tag (the upload callbacks' form). */
@JvmStatic fun concat(encrypted: String, key: String, encoded: String, tag: String) = logResolvedValue(encrypted, key, encoded, tag)

/** Appends the text to the builder and logs the whole under the tag. */
@JvmStatic fun appendParam(text: String?, tag: String, builder: StringBuilder) = logAppendedText(text.toString(), tag, builder)
/**
 * Kotlin's toString on a null String gives the word null, so a null text appends those four
 * letters before the whole builder is logged.
 */
@JvmStatic fun appendStringDefault(text: String?, tag: String, builder: StringBuilder) = logAppendedText(text.toString(), tag, builder)
@JvmStatic fun appendTextAndLog(text: String?, tag: String, builder: StringBuilder) = logAppendedText(text.toString(), tag, builder)
/**
 * Takes a non-null text; otherwise the same as appendTextAndLog.
 */
@JvmStatic fun logVisibilityChange(text: String, tag: String, builder: StringBuilder) = logAppendedText(text, tag, builder)

/** Appends the number to the builder and logs the whole under the tag. */
@JvmStatic fun report(builder: StringBuilder, tag: String, amount: Int) = logAppendedInt(builder, tag, amount)
/**
 * Same as report with a builder: the decimal amount is appended and the whole builder logged under
 * tag.
 */
@JvmStatic fun reportResult(builder: StringBuilder, tag: String, amount: Int) = logAppendedInt(builder, tag, amount)

/** The resolved text followed by the given one. */
@JvmStatic fun appendStrings(encrypted: String, key: String, encoded: String, text: String): String = decoded(encrypted, key, encoded) + text

/**
 * Throws from checkNotNullExpressionValue when value is null, naming the StringDecoder text.
 */
@JvmStatic fun checkValue(encrypted: String, key: String, encoded: String, value: String?) = checkExpressionNotNull(encrypted, key, encoded, value)

/**
 * concatParts, join, joinParts, joinResolved and wrap return resolveAndPair's value, the
 * decryption of value with valueKey.
 */
@JvmStatic fun concatParts(encrypted: String, key: String, encoded: String, value: String, valueKey: String): String = resolveAndPair(encrypted, key, encoded, value, valueKey)
@JvmStatic fun join(encrypted: String, key: String, encoded: String, value: String, valueKey: String): String = resolveAndPair(encrypted, key, encoded, value, valueKey)
@JvmStatic fun joinParts(encrypted: String, key: String, encoded: String, value: String, valueKey: String): String = resolveAndPair(encrypted, key, encoded, value, valueKey)
@JvmStatic fun joinResolved(encrypted: String, key: String, encoded: String, value: String, valueKey: String): String = resolveAndPair(encrypted, key, encoded, value, valueKey)
@JvmStatic fun wrap(encrypted: String, key: String, encoded: String, value: String, valueKey: String): String = resolveAndPair(encrypted, key, encoded, value, valueKey)

/** Reads the flag stored under the resolved name. */
@JvmStatic fun getBooleanPref(encrypted: String, key: String, encoded: String, prefs: CrashPrefs, defaultValue: Boolean): Boolean = getResolvedBoolean(encrypted, key, encoded, prefs, defaultValue)
/**
 * These forms read the name through FogDecoder and return what prefs.getBoolean gives for it and
 * defaultValue.
 */
@JvmStatic fun getConfigBoolean(encrypted: String, key: String, encoded: String, prefs: CrashPrefs, defaultValue: Boolean): Boolean = getResolvedBoolean(encrypted, key, encoded, prefs, defaultValue)
@JvmStatic fun readFlag(encrypted: String, key: String, encoded: String, prefs: CrashPrefs, defaultValue: Boolean): Boolean = getResolvedBoolean(encrypted, key, encoded, prefs, defaultValue)
@JvmStatic fun readResolvedBoolean(encrypted: String, key: String, encoded: String, prefs: CrashPrefs, defaultValue: Boolean): Boolean = getResolvedBoolean(encrypted, key, encoded, prefs, defaultValue)

/**
 * The map key comes from StringDecoder; null for an absent key or a null value.
 */
@JvmStatic fun getFromMap(encrypted: String, key: String, encoded: String, map: Map<String, *>): Any? = getResolvedMapValue(encrypted, key, encoded, map)
/**
 * The name comes from FieldDecoder; an empty String when it is absent.
 */
@JvmStatic fun getJsonString(encrypted: String, key: String, encoded: String, json: JSONObject): String = getResolvedString(encrypted, key, encoded, json)
/**
 * FieldDecoder name with defaultValue, unlike getResolvedIntWithDefault, which uses KeyDecoder.
 */
@JvmStatic fun optInt(encrypted: String, key: String, encoded: String, json: JSONObject, defaultValue: Int): Int = getResolvedIntOrDefault(encrypted, key, encoded, json, defaultValue)
/**
 * UiStringDecoder text parsed by Color.parseColor; throws IllegalArgumentException on text it
 * cannot parse.
 */
@JvmStatic fun resolveColor(encrypted: String, key: String, encoded: String): Int = parseResolvedColor(encrypted, key, encoded)

/**
 * Both forms return a new instance from NewInstanceFactory on each call, typed as ViewModel.
 */
@JvmStatic fun <T : ViewModel> getViewModel(modelClass: Class<T>): ViewModel = createViewModel(modelClass)
@JvmStatic fun <T : ViewModel> obtain(modelClass: Class<T>): ViewModel = createViewModel(modelClass)

/** Whether the text is the resolved value. */
@JvmStatic fun isMatch(encrypted: String, key: String, encoded: String, text: String?): Boolean = stringEquals(encrypted, key, encoded, text)
/**
 * Takes a nullable text; a null text gives false.
 */
@JvmStatic fun matchesDecoded(encrypted: String, key: String, encoded: String, text: String?): Boolean = stringEquals(encrypted, key, encoded, text)
@JvmStatic fun matchesKey(encrypted: String, key: String, encoded: String, text: String?): Boolean = stringEquals(encrypted, key, encoded, text)
@JvmStatic fun matchesResolvedValue(encrypted: String, key: String, encoded: String, text: String?): Boolean = stringEquals(encrypted, key, encoded, text)

/** Whether the text starts with the resolved value. */
@JvmStatic fun startsWith(encrypted: String, key: String, encoded: String, text: String): Boolean = startsWithResolved(encrypted, key, encoded, text)
/**
 * Text must be non-null; the prefix is the StringDecoder text.
 */
@JvmStatic fun startsWithDecoded(encrypted: String, key: String, encoded: String, text: String): Boolean = startsWithResolved(encrypted, key, encoded, text)
@JvmStatic fun startsWithForPrivacy(encrypted: String, key: String, encoded: String, text: String): Boolean = startsWithResolved(encrypted, key, encoded, text)

/**
 * Returns TextUtils.isEmpty(text) by way of isResolvedEmpty and logs nothing.
 */
@JvmStatic fun logAndIsEmpty(encrypted: String, key: String, encoded: String, text: String?): Boolean = isResolvedEmpty(encrypted, key, encoded, text)

/** Logs the resolved text under the tag. */
@JvmStatic fun logDecoded(encrypted: String, key: String, encoded: String, tag: String) = logResolvedValue(encrypted, key, encoded, tag)
@JvmStatic fun logI(encrypted: String, key: String, encoded: String, tag: String) = logResolvedValue(encrypted, key, encoded, tag)
@JvmStatic fun logInfo(encrypted: String, key: String, encoded: String, tag: String) = logResolvedValue(encrypted, key, encoded, tag)
@JvmStatic fun record(encrypted: String, key: String, encoded: String, tag: String) = logResolvedValue(encrypted, key, encoded, tag)
/**
 * This report overload takes a tag String and logs the resolved text; the one taking a builder and
 * an Int appends and logs.
 */
@JvmStatic fun report(encrypted: String, key: String, encoded: String, tag: String) = logResolvedValue(encrypted, key, encoded, tag)

/** Adds the value under the resolved name to an event that goes on being filled. */
@JvmStatic fun putResolvedInt(encrypted: String, key: String, encoded: String, tracer: DualTracerImpl, value: Int) = invokeResolvedCallback(encrypted, key, encoded, tracer, value)

/** Adds the last value under the resolved name to the event and sends it (the callers send the event no other way). */
@JvmStatic fun addIntAndReport(encrypted: String, key: String, encoded: String, tracer: DualTracerImpl, value: Int) = invokeResolvedCallbackAndClose(encrypted, key, encoded, tracer, value)
/**
 * appendInt and each form down to trackValue put value under the StringDecoder name and then call
 * prepare, the same as addIntAndReport.
 */
@JvmStatic fun appendInt(encrypted: String, key: String, encoded: String, tracer: DualTracerImpl, value: Int) = invokeResolvedCallbackAndClose(encrypted, key, encoded, tracer, value)
@JvmStatic fun putDecodedInt(encrypted: String, key: String, encoded: String, tracer: DualTracerImpl, value: Int) = invokeResolvedCallbackAndClose(encrypted, key, encoded, tracer, value)
@JvmStatic fun putInt(encrypted: String, key: String, encoded: String, tracer: DualTracerImpl, value: Int) = invokeResolvedCallbackAndClose(encrypted, key, encoded, tracer, value)
@JvmStatic fun putIntAndCommit(encrypted: String, key: String, encoded: String, tracer: DualTracerImpl, value: Int) = invokeResolvedCallbackAndClose(encrypted, key, encoded, tracer, value)
@JvmStatic fun putIntAndSend(encrypted: String, key: String, encoded: String, tracer: DualTracerImpl, value: Int) = invokeResolvedCallbackAndClose(encrypted, key, encoded, tracer, value)
@JvmStatic fun putIntParam(encrypted: String, key: String, encoded: String, tracer: DualTracerImpl, value: Int) = invokeResolvedCallbackAndClose(encrypted, key, encoded, tracer, value)
@JvmStatic fun reportTrace(encrypted: String, key: String, encoded: String, tracer: DualTracerImpl, value: Int) = invokeResolvedCallbackAndClose(encrypted, key, encoded, tracer, value)
@JvmStatic fun trace(encrypted: String, key: String, encoded: String, tracer: DualTracerImpl, value: Int) = invokeResolvedCallbackAndClose(encrypted, key, encoded, tracer, value)
@JvmStatic fun trackValue(encrypted: String, key: String, encoded: String, tracer: DualTracerImpl, value: Int) = invokeResolvedCallbackAndClose(encrypted, key, encoded, tracer, value)
}
