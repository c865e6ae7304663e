/*
 * Supplies one-line static helpers that turn a pair of strings into text and then use that text as
 * a JSON key, an Intent extra name, a color string, a comparison value or a piece appended to a
 * StringBuilder. Almost every helper first passes head and tail to StringDecryptor.decrypt, then
 * hands that result with keyName to one of three decoders: StringDecoder, UiStringDecoder or
 * CipherHelper. The helpers share no state. Any StringBuilder passed in is changed in place, and
 * where a String is returned it is the builder's whole content so far. Several helpers run the
 * keyed decode of one pair and then return the plain decrypt of a second pair, and a few only
 * print an exception and hand back an empty builder.
 */
package com.app

import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import com.app.chat.CipherHelper
import com.app.live.StringDecryptor
import com.app.live.uicommon.UiStringDecoder
import kotlin.jvm.internal.Intrinsics
import org.json.JSONObject
import com.app.livesdk.StringDecoder

object KeyedValueHelpers {
    /**
     * Decrypts head and tail, runs the result through CipherHelper with keyName and appends it.
     * Nothing is returned, so the caller reads the builder itself. If either call throws, the
     * builder is left unchanged, because append runs only after both succeed.
     */
    @JvmStatic
    fun appendKeyedValue(head: String, tail: String, keyName: String, builder: StringBuilder) {
        builder.append(CipherHelper.decrypt(keyName, StringDecryptor.decrypt(head, tail)))
    }

    /**
     * Takes two pairs. The first is decrypted and keyed through StringDecoder, the second is only
     * decrypted, and that plain second value is the result. The first step runs in full before the
     * second, so an exception there stops the call before head2 and tail2 are touched.
     */
    @JvmStatic
    fun resolvePairAfterTrack(head: String, tail: String, keyName: String, head2: String, tail2: String): String {
        StringDecoder.decode(keyName, StringDecryptor.decrypt(head, tail))
        return StringDecryptor.decrypt(head2, tail2)
    }

    /**
     * Same flow as appendValue below, with StringDecoder as the keyed step. For a builder holding
     * "id=" and keyed text "7", the builder ends as "id=7".
     */
    @JvmStatic
    fun appendSecondaryValue(head: String, tail: String, keyName: String, builder: StringBuilder) {
        builder.append(StringDecoder.decode(keyName, StringDecryptor.decrypt(head, tail)))
    }

    /**
     * Four-argument overload. The five-argument appendValue further down takes the builder first
     * and never decodes with a key, so argument order selects a very different behavior.
     */
    @JvmStatic
    fun appendValue(head: String, tail: String, keyName: String, builder: StringBuilder) {
        builder.append(StringDecoder.decode(keyName, StringDecryptor.decrypt(head, tail)))
    }

    /**
     * The keyed text must be a form Color.parseColor accepts, such as "#RRGGBB", "#AARRGGBB" or a
     * supported color name. For "#FF0000" it returns the packed ARGB int with alpha 0xFF, and any
     * other text throws IllegalArgumentException to the caller.
     */
    @JvmStatic
    fun parseKeyedColor(head: String, tail: String, keyName: String): Int {
        return Color.parseColor(StringDecoder.decode(keyName, StringDecryptor.decrypt(head, tail)))
    }

    /**
     * JSONObject.optInt yields 0 when the key is missing or its value cannot be read as a number,
     * so a stored 0 and an absent key look the same here. A numeric string such as "12" is coerced
     * to 12.
     */
    @JvmStatic
    fun optKeyedInt(head: String, tail: String, keyName: String, json: JSONObject): Int {
        return json.optInt(StringDecoder.decode(keyName, StringDecryptor.decrypt(head, tail)))
    }

    /**
     * Like optKeyedInt, but an absent or non-numeric entry returns fallback instead of 0. With
     * {"n":"x"} under key n and fallback 5, the result is 5.
     */
    @JvmStatic
    fun optKeyedIntOrDefault(head: String, tail: String, keyName: String, json: JSONObject, fallback: Int): Int {
        return json.optInt(StringDecoder.decode(keyName, StringDecryptor.decrypt(head, tail)), fallback)
    }

    /**
     * Two-pair flow in which the first pair's keyed step goes through UiStringDecoder instead of
     * StringDecoder. The returned value still comes from decrypting head2 and tail2 alone.
     */
    @JvmStatic
    fun resolvePairAfterUi(head: String, tail: String, keyName: String, head2: String, tail2: String): String {
        UiStringDecoder.decode(keyName, StringDecryptor.decrypt(head, tail))
        return StringDecryptor.decrypt(head2, tail2)
    }

    /**
     * The returned String is the builder's full content, not just the new piece. A builder holding
     * "a=" plus keyed text "b" returns "a=b" and still holds it afterwards.
     */
    @JvmStatic
    fun appendKeyedReturn(head: String, tail: String, keyName: String, builder: StringBuilder): String {
        builder.append(StringDecoder.decode(keyName, StringDecryptor.decrypt(head, tail)))
        return builder.toString()
    }

    /**
     * Order is keyed text first, then suffix. With an empty builder, keyed text "x" and suffix
     * "!", the result is "x!". The suffix is appended as given, without any decoding.
     */
    @JvmStatic
    fun appendUiKeyedWithSuffix(head: String, tail: String, keyName: String, builder: StringBuilder, suffix: String): String {
        builder.append(UiStringDecoder.decode(keyName, StringDecryptor.decrypt(head, tail)))
        builder.append(suffix)
        return builder.toString()
    }

    /**
     * optString returns the empty string when the key is absent, and it converts a non-string
     * value to its text form, so a stored number 3 comes back as "3".
     */
    @JvmStatic
    fun optKeyedString(head: String, tail: String, keyName: String, json: JSONObject): String {
        return json.optString(StringDecoder.decode(keyName, StringDecryptor.decrypt(head, tail)))
    }

    /**
     * Appends number and ch to the builder and returns a decrypted value that is not appended.
     * With an empty builder, 42 and ':', the builder becomes "42:" and the returned text is
     * separate from it.
     */
    @JvmStatic
    fun appendIntCharAndResolve(builder: StringBuilder, number: Int, ch: Char, head: String, tail: String): String {
        builder.append(number)
        builder.append(ch)
        return StringDecryptor.decrypt(head, tail)
    }

    /**
     * StringBuilder appends a null text as the four characters null, so null input yields "null"
     * followed by ch rather than ch alone.
     */
    @JvmStatic
    fun appendStringCharAndResolve(builder: StringBuilder, text: String?, ch: Char, head: String, tail: String): String {
        builder.append(text)
        builder.append(ch)
        return StringDecryptor.decrypt(head, tail)
    }

    /**
     * Writes the stack trace to standard error and returns a new empty builder. The exception is
     * not rethrown, so the caller carries on as if it were handled.
     */
    @JvmStatic
    fun printStackAndNewBuilder(e: Exception): StringBuilder {
        e.printStackTrace()
        return StringBuilder()
    }

    /**
     * Returns null both when the key is absent and when its value is not a JSONObject, so callers
     * must null-check before reading nested fields.
     */
    @JvmStatic
    fun optKeyedJsonObject(head: String, tail: String, keyName: String, json: JSONObject): JSONObject? {
        return json.optJSONObject(StringDecoder.decode(keyName, StringDecryptor.decrypt(head, tail)))
    }

    /**
     * The extra name comes from the CipherHelper path and the value is stored as an int extra, so
     * the reader must use getIntExtra with the same name.
     */
    @JvmStatic
    fun putKeyedIntExtra(head: String, tail: String, keyName: String, intent: Intent, value: Int) {
        intent.putExtra(CipherHelper.decrypt(keyName, StringDecryptor.decrypt(head, tail)), value)
    }

    /**
     * String counterpart of putKeyedIntExtra. An extra already stored under the same name is
     * replaced.
     */
    @JvmStatic
    fun putKeyedStringExtra(head: String, tail: String, keyName: String, intent: Intent, value: String) {
        intent.putExtra(CipherHelper.decrypt(keyName, StringDecryptor.decrypt(head, tail)), value)
    }

    /**
     * Intrinsics.checkNotNullParameter throws a NullPointerException when value is null, using the
     * keyed text as the parameter name in its message. The name is computed even when value is
     * non-null, so a decoder failure surfaces either way.
     */
    @JvmStatic
    fun checkKeyedNotNull(head: String, tail: String, keyName: String, value: String?) {
        Intrinsics.checkNotNullParameter(value, UiStringDecoder.decode(keyName, StringDecryptor.decrypt(head, tail)))
    }

    /**
     * UiStringDecoder counterpart of appendKeyedText. It only changes the builder and returns
     * nothing.
     */
    @JvmStatic
    fun appendUiKeyed(head: String, tail: String, keyName: String, builder: StringBuilder) {
        builder.append(UiStringDecoder.decode(keyName, StringDecryptor.decrypt(head, tail)))
    }

    /**
     * Appends the CipherHelper text followed by e.message. An exception without a message appends
     * "null".
     */
    @JvmStatic
    fun appendKeyedWithMessage(head: String, tail: String, keyName: String, builder: StringBuilder, e: Exception) {
        builder.append(CipherHelper.decrypt(keyName, StringDecryptor.decrypt(head, tail)))
        builder.append(e.message)
    }

    /**
     * Only changes the builder. Unlike appendUiKeyedWithSuffix, it uses StringDecoder and returns
     * Unit.
     */
    @JvmStatic
    fun appendKeyedAndSuffix(head: String, tail: String, keyName: String, builder: StringBuilder, suffix: String) {
        builder.append(StringDecoder.decode(keyName, StringDecryptor.decrypt(head, tail)))
        builder.append(suffix)
    }

    /**
     * TextUtils.equals tolerates null and compares by content, with expected as the first
     * argument. A match needs the exact keyed text, including case.
     */
    @JvmStatic
    fun keyedTextEquals(head: String, tail: String, keyName: String, expected: String): Boolean {
        return TextUtils.equals(expected, StringDecoder.decode(keyName, StringDecryptor.decrypt(head, tail)))
    }

    /**
     * Same two-pair flow as resolvePairAfterTrack. The StringDecoder step on head and tail must
     * succeed before the second pair is decrypted and returned.
     */
    @JvmStatic
    fun resolvePairAfterHelper(head: String, tail: String, keyName: String, head2: String, tail2: String): String {
        StringDecoder.decode(keyName, StringDecryptor.decrypt(head, tail))
        return StringDecryptor.decrypt(head2, tail2)
    }

    @JvmStatic
    fun appendKeyedTextReturn(head: String, tail: String, keyName: String, builder: StringBuilder): String {
        builder.append(StringDecoder.decode(keyName, StringDecryptor.decrypt(head, tail)))
        return builder.toString()
    }

    @JvmStatic
    fun appendKeyedText(head: String, tail: String, keyName: String, builder: StringBuilder) {
        builder.append(StringDecoder.decode(keyName, StringDecryptor.decrypt(head, tail)))
    }

    /**
     * Same comparison as keyedTextEquals. It is false when the keyed text differs from expected
     * only by case or whitespace.
     */
    @JvmStatic
    fun keyedJsonTextEquals(head: String, tail: String, keyName: String, expected: String): Boolean {
        return TextUtils.equals(expected, StringDecoder.decode(keyName, StringDecryptor.decrypt(head, tail)))
    }

    /**
     * Another two-pair helper. Its result never contains the keyed text of the first pair.
     */
    @JvmStatic
    fun resolvePairAfterUtil(head: String, tail: String, keyName: String, head2: String, tail2: String): String {
        StringDecoder.decode(keyName, StringDecryptor.decrypt(head, tail))
        return StringDecryptor.decrypt(head2, tail2)
    }

    /**
     * CipherHelper variant that returns the builder content. Apart from this method, only
     * appendKeyedValue, appendKeyedWithMessage and the two extra writers use CipherHelper.
     */
    @JvmStatic
    fun appendChatKeyedReturn(head: String, tail: String, keyName: String, builder: StringBuilder): String {
        builder.append(CipherHelper.decrypt(keyName, StringDecryptor.decrypt(head, tail)))
        return builder.toString()
    }

    @JvmStatic
    fun appendDecryptedText(head: String, tail: String, keyName: String, builder: StringBuilder) {
        builder.append(StringDecoder.decode(keyName, StringDecryptor.decrypt(head, tail)))
    }

    /**
     * Two-pair flow. No JSON is read or produced despite the name.
     */
    @JvmStatic
    fun resolvePairAfterJson(head: String, tail: String, keyName: String, head2: String, tail2: String): String {
        StringDecoder.decode(keyName, StringDecryptor.decrypt(head, tail))
        return StringDecryptor.decrypt(head2, tail2)
    }

    /**
     * Overload of optKeyedInt that takes a fallback. Passing a fallback selects this one, and it
     * behaves exactly like optKeyedIntOrDefault.
     */
    @JvmStatic
    fun optKeyedInt(head: String, tail: String, keyName: String, json: JSONObject, fallback: Int): Int {
        return json.optInt(StringDecoder.decode(keyName, StringDecryptor.decrypt(head, tail)), fallback)
    }

    /**
     * Shares a name with the keyed appendValue, but this overload appends text and ch raw. It
     * returns a plain decrypt of head and tail that never reaches the builder.
     */
    @JvmStatic
    fun appendValue(builder: StringBuilder, text: String?, ch: Char, head: String, tail: String): String {
        builder.append(text)
        builder.append(ch)
        return StringDecryptor.decrypt(head, tail)
    }

    @JvmStatic
    fun appendDecoded(head: String, tail: String, keyName: String, builder: StringBuilder): String {
        builder.append(StringDecoder.decode(keyName, StringDecryptor.decrypt(head, tail)))
        return builder.toString()
    }

    /**
     * This five-string concat does not join its arguments. It follows the two-pair flow and
     * returns only the second pair's decrypt, while the other concat overloads append to a
     * builder.
     */
    @JvmStatic
    fun concat(head: String, tail: String, keyName: String, head2: String, tail2: String): String {
        StringDecoder.decode(keyName, StringDecryptor.decrypt(head, tail))
        return StringDecryptor.decrypt(head2, tail2)
    }

    @JvmStatic
    fun appendLabel(head: String, tail: String, keyName: String, builder: StringBuilder): String {
        builder.append(StringDecoder.decode(keyName, StringDecryptor.decrypt(head, tail)))
        return builder.toString()
    }

    /**
     * No quoting happens unless ch is itself a quote character. For value "v" and ch '"', the
     * builder gains v followed by a quote.
     */
    @JvmStatic
    fun appendQuotedValue(builder: StringBuilder, value: String?, ch: Char, head: String, tail: String): String {
        builder.append(value)
        builder.append(ch)
        return StringDecryptor.decrypt(head, tail)
    }

    @JvmStatic
    fun appendTo(head: String, tail: String, keyName: String, builder: StringBuilder): String {
        builder.append(StringDecoder.decode(keyName, StringDecryptor.decrypt(head, tail)))
        return builder.toString()
    }

    @JvmStatic
    fun appendQuoted(builder: StringBuilder, value: String?, ch: Char, head: String, tail: String): String {
        builder.append(value)
        builder.append(ch)
        return StringDecryptor.decrypt(head, tail)
    }

    /**
     * Despite the name, nothing is joined. The result is the decrypt of head2 and tail2 only.
     */
    @JvmStatic
    fun join(head: String, tail: String, keyName: String, head2: String, tail2: String): String {
        StringDecoder.decode(keyName, StringDecryptor.decrypt(head, tail))
        return StringDecryptor.decrypt(head2, tail2)
    }

    @JvmStatic
    fun appendKeyed(head: String, tail: String, keyName: String, builder: StringBuilder): String {
        builder.append(StringDecoder.decode(keyName, StringDecryptor.decrypt(head, tail)))
        return builder.toString()
    }

    @JvmStatic
    fun appendParts(head: String, tail: String, keyName: String, builder: StringBuilder): String {
        builder.append(StringDecoder.decode(keyName, StringDecryptor.decrypt(head, tail)))
        return builder.toString()
    }

    @JvmStatic
    fun combine(head: String, tail: String, keyName: String, head2: String, tail2: String): String {
        StringDecoder.decode(keyName, StringDecryptor.decrypt(head, tail))
        return StringDecryptor.decrypt(head2, tail2)
    }

    @JvmStatic
    fun appendAll(head: String, tail: String, keyName: String, builder: StringBuilder): String {
        builder.append(StringDecoder.decode(keyName, StringDecryptor.decrypt(head, tail)))
        return builder.toString()
    }

    @JvmStatic
    fun appendPart(head: String, tail: String, keyName: String, builder: StringBuilder): String {
        builder.append(StringDecoder.decode(keyName, StringDecryptor.decrypt(head, tail)))
        return builder.toString()
    }

    @JvmStatic
    fun append(head: String, tail: String, keyName: String, builder: StringBuilder): String {
        builder.append(StringDecoder.decode(keyName, StringDecryptor.decrypt(head, tail)))
        return builder.toString()
    }

    @JvmStatic
    fun appendKeyedTextA(head: String, tail: String, keyName: String, builder: StringBuilder): String {
        builder.append(StringDecoder.decode(keyName, StringDecryptor.decrypt(head, tail)))
        return builder.toString()
    }

    /**
     * Same lookup as optKeyedString. It returns "" for a missing key, never null.
     */
    @JvmStatic
    fun getStringValue(head: String, tail: String, keyName: String, json: JSONObject): String {
        return json.optString(StringDecoder.decode(keyName, StringDecryptor.decrypt(head, tail)))
    }

    @JvmStatic
    fun appendResolved(head: String, tail: String, keyName: String, builder: StringBuilder): String {
        builder.append(StringDecoder.decode(keyName, StringDecryptor.decrypt(head, tail)))
        return builder.toString()
    }

    @JvmStatic
    fun appendText(head: String, tail: String, keyName: String, builder: StringBuilder): String {
        builder.append(StringDecoder.decode(keyName, StringDecryptor.decrypt(head, tail)))
        return builder.toString()
    }

    /**
     * Keyed text goes in before value, so keyed text "name=" and value "bob" leave "name=bob". A
     * null value adds "null".
     */
    @JvmStatic
    fun appendKeyValue(head: String, tail: String, keyName: String, builder: StringBuilder, value: String?): String {
        builder.append(StringDecoder.decode(keyName, StringDecryptor.decrypt(head, tail)))
        builder.append(value)
        return builder.toString()
    }

    @JvmStatic
    fun appendAndBuild(head: String, tail: String, keyName: String, builder: StringBuilder): String {
        builder.append(StringDecoder.decode(keyName, StringDecryptor.decrypt(head, tail)))
        return builder.toString()
    }

    @JvmStatic
    fun getKeyedString(head: String, tail: String, keyName: String, json: JSONObject): String {
        return json.optString(StringDecoder.decode(keyName, StringDecryptor.decrypt(head, tail)))
    }

    @JvmStatic
    fun optString(head: String, tail: String, keyName: String, json: JSONObject): String {
        return json.optString(StringDecoder.decode(keyName, StringDecryptor.decrypt(head, tail)))
    }

    /**
     * No URL encoding is applied. The keyed text is appended verbatim, so any characters that need
     * escaping must already be escaped.
     */
    @JvmStatic
    fun finishUrl(head: String, tail: String, keyName: String, builder: StringBuilder): String {
        builder.append(StringDecoder.decode(keyName, StringDecryptor.decrypt(head, tail)))
        return builder.toString()
    }

    @JvmStatic
    fun joinParts(head: String, tail: String, keyName: String, head2: String, tail2: String): String {
        StringDecoder.decode(keyName, StringDecryptor.decrypt(head, tail))
        return StringDecryptor.decrypt(head2, tail2)
    }

    @JvmStatic
    fun appendDecrypted(head: String, tail: String, keyName: String, builder: StringBuilder): String {
        builder.append(StringDecoder.decode(keyName, StringDecryptor.decrypt(head, tail)))
        return builder.toString()
    }

    /**
     * Missing key or non-numeric value gives 0, as with optKeyedInt.
     */
    @JvmStatic
    fun getIntValue(head: String, tail: String, keyName: String, json: JSONObject): Int {
        return json.optInt(StringDecoder.decode(keyName, StringDecryptor.decrypt(head, tail)))
    }

    @JvmStatic
    fun optInt(head: String, tail: String, keyName: String, json: JSONObject): Int {
        return json.optInt(StringDecoder.decode(keyName, StringDecryptor.decrypt(head, tail)))
    }

    @JvmStatic
    fun appendJoined(head: String, tail: String, keyName: String, builder: StringBuilder): String {
        builder.append(StringDecoder.decode(keyName, StringDecryptor.decrypt(head, tail)))
        return builder.toString()
    }

    @JvmStatic
    fun compose(head: String, tail: String, keyName: String, head2: String, tail2: String): String {
        StringDecoder.decode(keyName, StringDecryptor.decrypt(head, tail))
        return StringDecryptor.decrypt(head2, tail2)
    }

    /**
     * expected may be null. TextUtils.equals then returns true only if the keyed text is also
     * null.
     */
    @JvmStatic
    fun matches(head: String, tail: String, keyName: String, expected: String?): Boolean {
        return TextUtils.equals(expected, StringDecoder.decode(keyName, StringDecryptor.decrypt(head, tail)))
    }

    @JvmStatic
    fun joinValues(head: String, tail: String, keyName: String, head2: String, tail2: String): String {
        StringDecoder.decode(keyName, StringDecryptor.decrypt(head, tail))
        return StringDecryptor.decrypt(head2, tail2)
    }

    @JvmStatic
    fun appendField(head: String, tail: String, keyName: String, builder: StringBuilder): String {
        builder.append(StringDecoder.decode(keyName, StringDecryptor.decrypt(head, tail)))
        return builder.toString()
    }

    @JvmStatic
    fun optDecodedInt(head: String, tail: String, keyName: String, json: JSONObject): Int {
        return json.optInt(StringDecoder.decode(keyName, StringDecryptor.decrypt(head, tail)))
    }

    @JvmStatic
    fun composeText(head: String, tail: String, keyName: String, head2: String, tail2: String): String {
        StringDecoder.decode(keyName, StringDecryptor.decrypt(head, tail))
        return StringDecryptor.decrypt(head2, tail2)
    }

    /**
     * Same null-tolerant content comparison as matches.
     */
    @JvmStatic
    fun valueEquals(head: String, tail: String, keyName: String, expected: String?): Boolean {
        return TextUtils.equals(expected, StringDecoder.decode(keyName, StringDecryptor.decrypt(head, tail)))
    }

    @JvmStatic
    fun getLinkedStr(head: String, tail: String, keyName: String, json: JSONObject): String {
        return json.optString(StringDecoder.decode(keyName, StringDecryptor.decrypt(head, tail)))
    }

    @JvmStatic
    fun joinKeyed(head: String, tail: String, keyName: String, head2: String, tail2: String): String {
        StringDecoder.decode(keyName, StringDecryptor.decrypt(head, tail))
        return StringDecryptor.decrypt(head2, tail2)
    }

    @JvmStatic
    fun appendStringValue(head: String, tail: String, keyName: String, builder: StringBuilder): String {
        builder.append(StringDecoder.decode(keyName, StringDecryptor.decrypt(head, tail)))
        return builder.toString()
    }

    /**
     * Same optString lookup. A key whose value is a nested object returns that object's JSON text.
     */
    @JvmStatic
    fun optDecodedString(head: String, tail: String, keyName: String, json: JSONObject): String {
        return json.optString(StringDecoder.decode(keyName, StringDecryptor.decrypt(head, tail)))
    }

    @JvmStatic
    fun readString(head: String, tail: String, keyName: String, json: JSONObject): String {
        return json.optString(StringDecoder.decode(keyName, StringDecryptor.decrypt(head, tail)))
    }

    @JvmStatic
    fun joinDecoded(head: String, tail: String, keyName: String, head2: String, tail2: String): String {
        StringDecoder.decode(keyName, StringDecryptor.decrypt(head, tail))
        return StringDecryptor.decrypt(head2, tail2)
    }

    @JvmStatic
    fun appendPair(head: String, tail: String, keyName: String, builder: StringBuilder): String {
        builder.append(StringDecoder.decode(keyName, StringDecryptor.decrypt(head, tail)))
        return builder.toString()
    }

    /**
     * Returns null for an absent key or a non-object value, like optKeyedJsonObject.
     */
    @JvmStatic
    fun getKeyedJsonObject(head: String, tail: String, keyName: String, json: JSONObject): JSONObject? {
        return json.optJSONObject(StringDecoder.decode(keyName, StringDecryptor.decrypt(head, tail)))
    }

    @JvmStatic
    fun appendToString(head: String, tail: String, keyName: String, builder: StringBuilder): String {
        builder.append(StringDecoder.decode(keyName, StringDecryptor.decrypt(head, tail)))
        return builder.toString()
    }

    @JvmStatic
    fun buildString(head: String, tail: String, keyName: String, head2: String, tail2: String): String {
        StringDecoder.decode(keyName, StringDecryptor.decrypt(head, tail))
        return StringDecryptor.decrypt(head2, tail2)
    }

    @JvmStatic
    fun keyedConcat(head: String, tail: String, keyName: String, head2: String, tail2: String): String {
        StringDecoder.decode(keyName, StringDecryptor.decrypt(head, tail))
        return StringDecryptor.decrypt(head2, tail2)
    }

    /**
     * Performs no update and touches no collection. It is the two-pair flow, returning the second
     * pair's decrypt.
     */
    @JvmStatic
    fun updateRandomEntry(head: String, tail: String, keyName: String, head2: String, tail2: String): String {
        StringDecoder.decode(keyName, StringDecryptor.decrypt(head, tail))
        return StringDecryptor.decrypt(head2, tail2)
    }

    @JvmStatic
    fun concatKeyed(head: String, tail: String, keyName: String, head2: String, tail2: String): String {
        StringDecoder.decode(keyName, StringDecryptor.decrypt(head, tail))
        return StringDecryptor.decrypt(head2, tail2)
    }

    /**
     * The int is appended in decimal, so -5 with ',' adds "-5,". The returned text is not
     * appended.
     */
    @JvmStatic
    fun appendIntValue(builder: StringBuilder, value: Int, ch: Char, head: String, tail: String): String {
        builder.append(value)
        builder.append(ch)
        return StringDecryptor.decrypt(head, tail)
    }

    /**
     * One of three buildString overloads. This one appends keyed text, the five-String one follows
     * the two-pair flow, and the one with a trailing value also appends that value.
     */
    @JvmStatic
    fun buildString(head: String, tail: String, keyName: String, builder: StringBuilder): String {
        builder.append(StringDecoder.decode(keyName, StringDecryptor.decrypt(head, tail)))
        return builder.toString()
    }

    @JvmStatic
    fun appendDecodedToString(head: String, tail: String, keyName: String, builder: StringBuilder): String {
        builder.append(StringDecoder.decode(keyName, StringDecryptor.decrypt(head, tail)))
        return builder.toString()
    }

    @JvmStatic
    fun appendStrings(head: String, tail: String, keyName: String, builder: StringBuilder): String {
        builder.append(StringDecoder.decode(keyName, StringDecryptor.decrypt(head, tail)))
        return builder.toString()
    }

    @JvmStatic
    fun buildKeyedString(head: String, tail: String, keyName: String, head2: String, tail2: String): String {
        StringDecoder.decode(keyName, StringDecryptor.decrypt(head, tail))
        return StringDecryptor.decrypt(head2, tail2)
    }

    /**
     * Nothing here is optional. A decoder failure propagates, and on success the keyed text is
     * always appended.
     */
    @JvmStatic
    fun resolveOptionalInternal(head: String, tail: String, keyName: String, builder: StringBuilder): String {
        builder.append(StringDecoder.decode(keyName, StringDecryptor.decrypt(head, tail)))
        return builder.toString()
    }

    @JvmStatic
    fun appendKeyedString(head: String, tail: String, keyName: String, builder: StringBuilder): String {
        builder.append(StringDecoder.decode(keyName, StringDecryptor.decrypt(head, tail)))
        return builder.toString()
    }

    @JvmStatic
    fun getKeyedIntValue(head: String, tail: String, keyName: String, json: JSONObject): Int {
        return json.optInt(StringDecoder.decode(keyName, StringDecryptor.decrypt(head, tail)))
    }

    /**
     * Overload chosen by the extra value argument. It appends keyed text then value, so "k=" and
     * "1" give "k=1" at the end of the builder.
     */
    @JvmStatic
    fun appendAndBuild(head: String, tail: String, keyName: String, builder: StringBuilder, value: String?): String {
        builder.append(StringDecoder.decode(keyName, StringDecryptor.decrypt(head, tail)))
        builder.append(value)
        return builder.toString()
    }

    @JvmStatic
    fun joinDecrypted(head: String, tail: String, keyName: String, head2: String, tail2: String): String {
        StringDecoder.decode(keyName, StringDecryptor.decrypt(head, tail))
        return StringDecryptor.decrypt(head2, tail2)
    }

    @JvmStatic
    fun concatParts(head: String, tail: String, keyName: String, head2: String, tail2: String): String {
        StringDecoder.decode(keyName, StringDecryptor.decrypt(head, tail))
        return StringDecryptor.decrypt(head2, tail2)
    }

    @JvmStatic
    fun appendQuotedString(builder: StringBuilder, value: String?, ch: Char, head: String, tail: String): String {
        builder.append(value)
        builder.append(ch)
        return StringDecryptor.decrypt(head, tail)
    }

    @JvmStatic
    fun finishQuery(head: String, tail: String, keyName: String, builder: StringBuilder): String {
        builder.append(StringDecoder.decode(keyName, StringDecryptor.decrypt(head, tail)))
        return builder.toString()
    }

    /**
     * The decrypt runs after both appends, so if StringDecryptor throws, the builder already holds
     * value and ch. The same order holds in every builder-first helper here.
     */
    @JvmStatic
    fun appendValueThenDecode(builder: StringBuilder, value: String?, ch: Char, head: String, tail: String): String {
        builder.append(value)
        builder.append(ch)
        return StringDecryptor.decrypt(head, tail)
    }

    /**
     * optInt with no fallback: absent or unreadable entries give 0.
     */
    @JvmStatic
    fun getInt(head: String, tail: String, keyName: String, json: JSONObject): Int {
        return json.optInt(StringDecoder.decode(keyName, StringDecryptor.decrypt(head, tail)))
    }

    @JvmStatic
    fun appendDecodedAndBuild(head: String, tail: String, keyName: String, builder: StringBuilder): String {
        builder.append(StringDecoder.decode(keyName, StringDecryptor.decrypt(head, tail)))
        return builder.toString()
    }

    /**
     * The keyed text is appended unencoded. The returned String includes every earlier piece in
     * the builder.
     */
    @JvmStatic
    fun buildUrl(head: String, tail: String, keyName: String, builder: StringBuilder): String {
        builder.append(StringDecoder.decode(keyName, StringDecryptor.decrypt(head, tail)))
        return builder.toString()
    }

    @JvmStatic
    fun joinUrl(head: String, tail: String, keyName: String, builder: StringBuilder): String {
        builder.append(StringDecoder.decode(keyName, StringDecryptor.decrypt(head, tail)))
        return builder.toString()
    }

    @JvmStatic
    fun appendKey(head: String, tail: String, keyName: String, builder: StringBuilder): String {
        builder.append(StringDecoder.decode(keyName, StringDecryptor.decrypt(head, tail)))
        return builder.toString()
    }

    @JvmStatic
    fun appendSegments(head: String, tail: String, keyName: String, builder: StringBuilder): String {
        builder.append(StringDecoder.decode(keyName, StringDecryptor.decrypt(head, tail)))
        return builder.toString()
    }

    /**
     * Keyed text first, then value. With keyed text "a" and value null, the builder gains "anull".
     */
    @JvmStatic
    fun concat(head: String, tail: String, keyName: String, builder: StringBuilder, value: String?): String {
        builder.append(StringDecoder.decode(keyName, StringDecryptor.decrypt(head, tail)))
        builder.append(value)
        return builder.toString()
    }

    @JvmStatic
    fun appendKeyedTextAndBuild(head: String, tail: String, keyName: String, builder: StringBuilder): String {
        builder.append(StringDecoder.decode(keyName, StringDecryptor.decrypt(head, tail)))
        return builder.toString()
    }

    @JvmStatic
    fun appendString(head: String, tail: String, keyName: String, builder: StringBuilder): String {
        builder.append(StringDecoder.decode(keyName, StringDecryptor.decrypt(head, tail)))
        return builder.toString()
    }

    @JvmStatic
    fun optJsonString(head: String, tail: String, keyName: String, json: JSONObject): String {
        return json.optString(StringDecoder.decode(keyName, StringDecryptor.decrypt(head, tail)))
    }

    @JvmStatic
    fun appendEntry(head: String, tail: String, keyName: String, builder: StringBuilder): String {
        builder.append(StringDecoder.decode(keyName, StringDecryptor.decrypt(head, tail)))
        return builder.toString()
    }

    /**
     * Same conversion as parseKeyedColor. "#00FF00" gives opaque green, and a malformed string
     * throws IllegalArgumentException.
     */
    @JvmStatic
    fun getColor(head: String, tail: String, keyName: String): Int {
        return Color.parseColor(StringDecoder.decode(keyName, StringDecryptor.decrypt(head, tail)))
    }

    @JvmStatic
    fun appendLabelValue(head: String, tail: String, keyName: String, builder: StringBuilder, value: String?): String {
        builder.append(StringDecoder.decode(keyName, StringDecryptor.decrypt(head, tail)))
        builder.append(value)
        return builder.toString()
    }

    @JvmStatic
    fun joinKey(head: String, tail: String, keyName: String, head2: String, tail2: String): String {
        StringDecoder.decode(keyName, StringDecryptor.decrypt(head, tail))
        return StringDecryptor.decrypt(head2, tail2)
    }

    @JvmStatic
    fun readInt(head: String, tail: String, keyName: String, json: JSONObject): Int {
        return json.optInt(StringDecoder.decode(keyName, StringDecryptor.decrypt(head, tail)))
    }

    /**
     * fallback is returned for an absent key or a non-numeric value. A stored 0 still returns 0.
     */
    @JvmStatic
    fun getKeyedIntValueWithFallback(head: String, tail: String, keyName: String, json: JSONObject, fallback: Int): Int {
        return json.optInt(StringDecoder.decode(keyName, StringDecryptor.decrypt(head, tail)), fallback)
    }

    @JvmStatic
    fun appendStringValue(builder: StringBuilder, value: String?, ch: Char, head: String, tail: String): String {
        builder.append(value)
        builder.append(ch)
        return StringDecryptor.decrypt(head, tail)
    }

    /**
     * Appends keyed text without adding any separator, so a path separator must already be part of
     * the text or the builder.
     */
    @JvmStatic
    fun finishPath(head: String, tail: String, keyName: String, builder: StringBuilder): String {
        builder.append(StringDecoder.decode(keyName, StringDecryptor.decrypt(head, tail)))
        return builder.toString()
    }

    @JvmStatic
    fun joinKeyedText(head: String, tail: String, keyName: String, head2: String, tail2: String): String {
        StringDecoder.decode(keyName, StringDecryptor.decrypt(head, tail))
        return StringDecryptor.decrypt(head2, tail2)
    }

    /**
     * Null when absent or not an object.
     */
    @JvmStatic
    fun optJsonObject(head: String, tail: String, keyName: String, json: JSONObject): JSONObject? {
        return json.optJSONObject(StringDecoder.decode(keyName, StringDecryptor.decrypt(head, tail)))
    }

    @JvmStatic
    fun appendDecodedAndGet(head: String, tail: String, keyName: String, builder: StringBuilder): String {
        builder.append(StringDecoder.decode(keyName, StringDecryptor.decrypt(head, tail)))
        return builder.toString()
    }

    @JvmStatic
    fun build(head: String, tail: String, keyName: String, head2: String, tail2: String): String {
        StringDecoder.decode(keyName, StringDecryptor.decrypt(head, tail))
        return StringDecryptor.decrypt(head2, tail2)
    }

    @JvmStatic
    fun joinSegments(head: String, tail: String, keyName: String, head2: String, tail2: String): String {
        StringDecoder.decode(keyName, StringDecryptor.decrypt(head, tail))
        return StringDecryptor.decrypt(head2, tail2)
    }

    @JvmStatic
    fun joinStrings(head: String, tail: String, keyName: String, head2: String, tail2: String): String {
        StringDecoder.decode(keyName, StringDecryptor.decrypt(head, tail))
        return StringDecryptor.decrypt(head2, tail2)
    }

    /**
     * Reads no package or system state. It returns the second pair's decrypt after the keyed
     * decode of the first pair.
     */
    @JvmStatic
    fun getActivePackageName(head: String, tail: String, keyName: String, head2: String, tail2: String): String {
        StringDecoder.decode(keyName, StringDecryptor.decrypt(head, tail))
        return StringDecryptor.decrypt(head2, tail2)
    }

    @JvmStatic
    fun appendDecodedWithValue(head: String, tail: String, keyName: String, builder: StringBuilder, value: String?): String {
        builder.append(StringDecoder.decode(keyName, StringDecryptor.decrypt(head, tail)))
        builder.append(value)
        return builder.toString()
    }

    /**
     * Two-pair flow. No Context or content provider is involved.
     */
    @JvmStatic
    fun androidContextContent(head: String, tail: String, keyName: String, head2: String, tail2: String): String {
        StringDecoder.decode(keyName, StringDecryptor.decrypt(head, tail))
        return StringDecryptor.decrypt(head2, tail2)
    }

    /**
     * Appends the StringDecoder text then e.message, and returns the whole builder. An exception
     * without a message adds "null".
     */
    @JvmStatic
    fun appendDecodedError(head: String, tail: String, keyName: String, builder: StringBuilder, e: Exception): String {
        builder.append(StringDecoder.decode(keyName, StringDecryptor.decrypt(head, tail)))
        builder.append(e.message)
        return builder.toString()
    }

    @JvmStatic
    fun appendKeyedToString(head: String, tail: String, keyName: String, builder: StringBuilder): String {
        builder.append(StringDecoder.decode(keyName, StringDecryptor.decrypt(head, tail)))
        return builder.toString()
    }

    @JvmStatic
    fun getLinkedInt(head: String, tail: String, keyName: String, json: JSONObject): Int {
        return json.optInt(StringDecoder.decode(keyName, StringDecryptor.decrypt(head, tail)))
    }

    @JvmStatic
    fun readValue(head: String, tail: String, keyName: String, json: JSONObject): String {
        return json.optString(StringDecoder.decode(keyName, StringDecryptor.decrypt(head, tail)))
    }

    /**
     * Four-argument concat. It appends one keyed piece and returns the builder's content.
     */
    @JvmStatic
    fun concat(head: String, tail: String, keyName: String, builder: StringBuilder): String {
        builder.append(StringDecoder.decode(keyName, StringDecryptor.decrypt(head, tail)))
        return builder.toString()
    }

    @JvmStatic
    fun appendPrefix(head: String, tail: String, keyName: String, builder: StringBuilder): String {
        builder.append(StringDecoder.decode(keyName, StringDecryptor.decrypt(head, tail)))
        return builder.toString()
    }

    @JvmStatic
    fun appendStringPart(head: String, tail: String, keyName: String, builder: StringBuilder): String {
        builder.append(StringDecoder.decode(keyName, StringDecryptor.decrypt(head, tail)))
        return builder.toString()
    }

    /**
     * Registers and stores nothing. It appends keyed text and returns the builder content.
     */
    @JvmStatic
    fun resolveWithRegisterAndPut(head: String, tail: String, keyName: String, builder: StringBuilder): String {
        builder.append(StringDecoder.decode(keyName, StringDecryptor.decrypt(head, tail)))
        return builder.toString()
    }

    @JvmStatic
    fun appendAndGet(head: String, tail: String, keyName: String, builder: StringBuilder): String {
        builder.append(StringDecoder.decode(keyName, StringDecryptor.decrypt(head, tail)))
        return builder.toString()
    }

    @JvmStatic
    fun appendResolvedPair(head: String, tail: String, keyName: String, builder: StringBuilder): String {
        builder.append(StringDecoder.decode(keyName, StringDecryptor.decrypt(head, tail)))
        return builder.toString()
    }

    @JvmStatic
    fun optDecodedJSONObject(head: String, tail: String, keyName: String, json: JSONObject): JSONObject? {
        return json.optJSONObject(StringDecoder.decode(keyName, StringDecryptor.decrypt(head, tail)))
    }

    /**
     * Default-taking variant. Pass the value the caller wants for a missing key, since 0 is not
     * implied.
     */
    @JvmStatic
    fun optDecodedIntOrDefault(head: String, tail: String, keyName: String, json: JSONObject, fallback: Int): Int {
        return json.optInt(StringDecoder.decode(keyName, StringDecryptor.decrypt(head, tail)), fallback)
    }

    @JvmStatic
    fun appendQuery(head: String, tail: String, keyName: String, builder: StringBuilder): String {
        builder.append(StringDecoder.decode(keyName, StringDecryptor.decrypt(head, tail)))
        return builder.toString()
    }

    @JvmStatic
    fun parseColor(head: String, tail: String, keyName: String): Int {
        return Color.parseColor(StringDecoder.decode(keyName, StringDecryptor.decrypt(head, tail)))
    }

    @JvmStatic
    fun appendResolvedValue(head: String, tail: String, keyName: String, builder: StringBuilder): String {
        builder.append(StringDecoder.decode(keyName, StringDecryptor.decrypt(head, tail)))
        return builder.toString()
    }

    /**
     * Two-step append with no separator between the keyed text and value.
     */
    @JvmStatic
    fun resolveAndAppend(head: String, tail: String, keyName: String, builder: StringBuilder, value: String?): String {
        builder.append(StringDecoder.decode(keyName, StringDecryptor.decrypt(head, tail)))
        builder.append(value)
        return builder.toString()
    }

    @JvmStatic
    fun concatDecoded(head: String, tail: String, keyName: String, head2: String, tail2: String): String {
        StringDecoder.decode(keyName, StringDecryptor.decrypt(head, tail))
        return StringDecryptor.decrypt(head2, tail2)
    }

    @JvmStatic
    fun buildMessage(head: String, tail: String, keyName: String, builder: StringBuilder): String {
        builder.append(StringDecoder.decode(keyName, StringDecryptor.decrypt(head, tail)))
        return builder.toString()
    }

    @JvmStatic
    fun appendDecodedTo(head: String, tail: String, keyName: String, builder: StringBuilder): String {
        builder.append(StringDecoder.decode(keyName, StringDecryptor.decrypt(head, tail)))
        return builder.toString()
    }

    @JvmStatic
    fun joinKeyedValue(head: String, tail: String, keyName: String, head2: String, tail2: String): String {
        StringDecoder.decode(keyName, StringDecryptor.decrypt(head, tail))
        return StringDecryptor.decrypt(head2, tail2)
    }

    /**
     * Overload selected by the extra value argument. With only four arguments, the keyed-only
     * appendAndGet above runs instead.
     */
    @JvmStatic
    fun appendAndGet(head: String, tail: String, keyName: String, builder: StringBuilder, value: String?): String {
        builder.append(StringDecoder.decode(keyName, StringDecryptor.decrypt(head, tail)))
        builder.append(value)
        return builder.toString()
    }

    @JvmStatic
    fun getJsonObject(head: String, tail: String, keyName: String, json: JSONObject): JSONObject? {
        return json.optJSONObject(StringDecoder.decode(keyName, StringDecryptor.decrypt(head, tail)))
    }

    @JvmStatic
    fun buildKey(head: String, tail: String, keyName: String, head2: String, tail2: String): String {
        StringDecoder.decode(keyName, StringDecryptor.decrypt(head, tail))
        return StringDecryptor.decrypt(head2, tail2)
    }

    @JvmStatic
    fun appendSegment(head: String, tail: String, keyName: String, builder: StringBuilder): String {
        builder.append(StringDecoder.decode(keyName, StringDecryptor.decrypt(head, tail)))
        return builder.toString()
    }

    @JvmStatic
    fun getLinkedJSON(head: String, tail: String, keyName: String, json: JSONObject): JSONObject? {
        return json.optJSONObject(StringDecoder.decode(keyName, StringDecryptor.decrypt(head, tail)))
    }

    /**
     * Same as optKeyedIntOrDefault: a numeric string such as "8" is coerced to 8, and anything
     * unreadable gives fallback.
     */
    @JvmStatic
    fun getJSONPairAsIntOrDefault(head: String, tail: String, keyName: String, json: JSONObject, fallback: Int): Int {
        return json.optInt(StringDecoder.decode(keyName, StringDecryptor.decrypt(head, tail)), fallback)
    }

    @JvmStatic
    fun readIntOrDefault(head: String, tail: String, keyName: String, json: JSONObject, fallback: Int): Int {
        return json.optInt(StringDecoder.decode(keyName, StringDecryptor.decrypt(head, tail)), fallback)
    }

    @JvmStatic
    fun buildKeyedText(head: String, tail: String, keyName: String, head2: String, tail2: String): String {
        StringDecoder.decode(keyName, StringDecryptor.decrypt(head, tail))
        return StringDecryptor.decrypt(head2, tail2)
    }

    @JvmStatic
    fun finishKeyedText(head: String, tail: String, keyName: String, builder: StringBuilder): String {
        builder.append(StringDecoder.decode(keyName, StringDecryptor.decrypt(head, tail)))
        return builder.toString()
    }

    /**
     * Makes no request. It is a content comparison like keyedTextEquals, true when expected equals
     * the keyed text.
     */
    @JvmStatic
    fun getRequestSocial(head: String, tail: String, keyName: String, expected: String?): Boolean {
        return TextUtils.equals(expected, StringDecoder.decode(keyName, StringDecryptor.decrypt(head, tail)))
    }

    /**
     * toIntOrNull accepts only an optional sign and decimal digits, so "42" gives 42, while " 42",
     * "4.2" or a value beyond Int range give 0. That 0 cannot be told apart from a real 0.
     */
    @JvmStatic
    fun getIntFromRequest(head: String, tail: String, keyName: String): Int {
        return StringDecoder.decode(keyName, StringDecryptor.decrypt(head, tail)).toIntOrNull() ?: 0
    }

    /**
     * Same as printStackAndNewBuilder: prints, swallows and returns an empty builder.
     */
    @JvmStatic
    fun builderFor(e: Exception): StringBuilder {
        e.printStackTrace()
        return StringBuilder()
    }

    /**
     * Applies no formatting. Two-pair flow.
     */
    @JvmStatic
    fun format(head: String, tail: String, keyName: String, head2: String, tail2: String): String {
        StringDecoder.decode(keyName, StringDecryptor.decrypt(head, tail))
        return StringDecryptor.decrypt(head2, tail2)
    }

    @JvmStatic
    fun resolvePairBeforeJson(head: String, tail: String, keyName: String, head2: String, tail2: String): String {
        StringDecoder.decode(keyName, StringDecryptor.decrypt(head, tail))
        return StringDecryptor.decrypt(head2, tail2)
    }

    @JvmStatic
    fun appendPartWithValue(head: String, tail: String, keyName: String, builder: StringBuilder, value: String?): String {
        builder.append(StringDecoder.decode(keyName, StringDecryptor.decrypt(head, tail)))
        builder.append(value)
        return builder.toString()
    }

    @JvmStatic
    fun joinPath(head: String, tail: String, keyName: String, builder: StringBuilder): String {
        builder.append(StringDecoder.decode(keyName, StringDecryptor.decrypt(head, tail)))
        return builder.toString()
    }

    @JvmStatic
    fun build(head: String, tail: String, keyName: String, builder: StringBuilder): String {
        builder.append(StringDecoder.decode(keyName, StringDecryptor.decrypt(head, tail)))
        return builder.toString()
    }

    @JvmStatic
    fun resolveAndAppend(head: String, tail: String, keyName: String, builder: StringBuilder): String {
        builder.append(StringDecoder.decode(keyName, StringDecryptor.decrypt(head, tail)))
        return builder.toString()
    }

    /**
     * Another print-and-return-empty-builder helper. The returned builder has no tie to the
     * exception.
     */
    @JvmStatic
    fun startMessage(e: Exception): StringBuilder {
        e.printStackTrace()
        return StringBuilder()
    }

    /**
     * A color parse, not a table lookup. It throws on malformed color text like getColor.
     */
    @JvmStatic
    fun lookup(head: String, tail: String, keyName: String): Int {
        return Color.parseColor(StringDecoder.decode(keyName, StringDecryptor.decrypt(head, tail)))
    }

    @JvmStatic
    fun newLogBuilder(e: Exception): StringBuilder {
        e.printStackTrace()
        return StringBuilder()
    }

    @JvmStatic
    fun appendKeyPrefixed(head: String, tail: String, keyName: String, builder: StringBuilder, value: String?): String {
        builder.append(StringDecoder.decode(keyName, StringDecryptor.decrypt(head, tail)))
        builder.append(value)
        return builder.toString()
    }

    /**
     * Color parse again. The result is a packed ARGB int, not an index.
     */
    @JvmStatic
    fun decodeColor(head: String, tail: String, keyName: String): Int {
        return Color.parseColor(StringDecoder.decode(keyName, StringDecryptor.decrypt(head, tail)))
    }

    @JvmStatic
    fun optJsonInt(head: String, tail: String, keyName: String, json: JSONObject): Int {
        return json.optInt(StringDecoder.decode(keyName, StringDecryptor.decrypt(head, tail)))
    }

    @JvmStatic
    fun buildKeyedString(head: String, tail: String, keyName: String, builder: StringBuilder): String {
        builder.append(StringDecoder.decode(keyName, StringDecryptor.decrypt(head, tail)))
        return builder.toString()
    }

    @JvmStatic
    fun append(head: String, tail: String, keyName: String, builder: StringBuilder, value: String?): String {
        builder.append(StringDecoder.decode(keyName, StringDecryptor.decrypt(head, tail)))
        builder.append(value)
        return builder.toString()
    }

    @JvmStatic
    fun array2string(head: String, tail: String, keyName: String, head2: String, tail2: String): String {
        StringDecoder.decode(keyName, StringDecryptor.decrypt(head, tail))
        return StringDecryptor.decrypt(head2, tail2)
    }

    @JvmStatic
    fun appendSeparator(head: String, tail: String, keyName: String, builder: StringBuilder): String {
        builder.append(StringDecoder.decode(keyName, StringDecryptor.decrypt(head, tail)))
        return builder.toString()
    }

    @JvmStatic
    fun composeDecoded(head: String, tail: String, keyName: String, head2: String, tail2: String): String {
        StringDecoder.decode(keyName, StringDecryptor.decrypt(head, tail))
        return StringDecryptor.decrypt(head2, tail2)
    }

    @JvmStatic
    fun joinWithBuilder(head: String, tail: String, keyName: String, builder: StringBuilder): String {
        builder.append(StringDecoder.decode(keyName, StringDecryptor.decrypt(head, tail)))
        return builder.toString()
    }

    @JvmStatic
    fun appendLogPrefix(head: String, tail: String, keyName: String, builder: StringBuilder): String {
        builder.append(StringDecoder.decode(keyName, StringDecryptor.decrypt(head, tail)))
        return builder.toString()
    }

    /**
     * Writes no log itself. It only builds text from the keyed piece and value.
     */
    @JvmStatic
    fun buildLogMessage(head: String, tail: String, keyName: String, builder: StringBuilder, value: String?): String {
        builder.append(StringDecoder.decode(keyName, StringDecryptor.decrypt(head, tail)))
        builder.append(value)
        return builder.toString()
    }

    @JvmStatic
    fun buildString(head: String, tail: String, keyName: String, builder: StringBuilder, value: String?): String {
        builder.append(StringDecoder.decode(keyName, StringDecryptor.decrypt(head, tail)))
        builder.append(value)
        return builder.toString()
    }

    /**
     * Returns a color from Color.parseColor, not a looked-up integer.
     */
    @JvmStatic
    fun lookupInt(head: String, tail: String, keyName: String): Int {
        return Color.parseColor(StringDecoder.decode(keyName, StringDecryptor.decrypt(head, tail)))
    }

    @JvmStatic
    fun appendLabelToString(head: String, tail: String, keyName: String, builder: StringBuilder): String {
        builder.append(StringDecoder.decode(keyName, StringDecryptor.decrypt(head, tail)))
        return builder.toString()
    }

    @JvmStatic
    fun mergeParts(head: String, tail: String, keyName: String, head2: String, tail2: String): String {
        StringDecoder.decode(keyName, StringDecryptor.decrypt(head, tail))
        return StringDecryptor.decrypt(head2, tail2)
    }

    @JvmStatic
    fun appendWithValue(head: String, tail: String, keyName: String, builder: StringBuilder, value: String?): String {
        builder.append(StringDecoder.decode(keyName, StringDecryptor.decrypt(head, tail)))
        builder.append(value)
        return builder.toString()
    }

    @JvmStatic
    fun resolveField(head: String, tail: String, keyName: String, head2: String, tail2: String): String {
        StringDecoder.decode(keyName, StringDecryptor.decrypt(head, tail))
        return StringDecryptor.decrypt(head2, tail2)
    }

    @JvmStatic
    fun optionalKeyedValue(head: String, tail: String, keyName: String, head2: String, tail2: String): String {
        StringDecoder.decode(keyName, StringDecryptor.decrypt(head, tail))
        return StringDecryptor.decrypt(head2, tail2)
    }

    /**
     * Null-tolerant content comparison. The order of expected and the keyed text does not change
     * the outcome.
     */
    @JvmStatic
    fun isSameValue(head: String, tail: String, keyName: String, expected: String?): Boolean {
        return TextUtils.equals(expected, StringDecoder.decode(keyName, StringDecryptor.decrypt(head, tail)))
    }

    @JvmStatic
    fun optKeyedObject(head: String, tail: String, keyName: String, json: JSONObject): JSONObject? {
        return json.optJSONObject(StringDecoder.decode(keyName, StringDecryptor.decrypt(head, tail)))
    }

    /**
     * Prints the stack trace and returns a fresh builder. The caller fills in any message.
     */
    @JvmStatic
    fun errorMessageBuilder(e: Exception): StringBuilder {
        e.printStackTrace()
        return StringBuilder()
    }

    /**
     * The suffix is the value argument, appended after the keyed text. No separator is inserted,
     * so "a" and "b" give "ab".
     */
    @JvmStatic
    fun resolveAndAppendWithSuffix(head: String, tail: String, keyName: String, builder: StringBuilder, value: String?): String {
        builder.append(StringDecoder.decode(keyName, StringDecryptor.decrypt(head, tail)))
        builder.append(value)
        return builder.toString()
    }
}
