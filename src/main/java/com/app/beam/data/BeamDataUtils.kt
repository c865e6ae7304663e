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

fun startsWithResolved(encrypted: String, key: String, encoded: String, text: String): Boolean {
    val secret = StringDecryptor.decrypt(encrypted, key)
    return text.startsWith(StringDecoder.decode(encoded, secret))
}

fun checkParamNotNull(encrypted: String, key: String, encoded: String, value: String?) {
    val secret = StringDecryptor.decrypt(encrypted, key)
    Intrinsics.checkNotNullParameter(value, StringDecoder.decode(encoded, secret))
}

fun isResolvedEmpty(encrypted: String, key: String, encoded: String, text: String?): Boolean {
    val secret = StringDecryptor.decrypt(encrypted, key)
    // 解密结果未使用
    StringDecoder.decode(encoded, secret)
    return TextUtils.isEmpty(text)
}

fun logWarnResolved(encrypted: String, key: String, encoded: String, message: String) {
    com.ralviria.recordlib.service.util.a_2.b(message, StringDecoder.decode(encoded, StringDecryptor.decrypt(encrypted, key)))
}

fun parseResolvedColor(encrypted: String, key: String, encoded: String): Int {
    val secret = StringDecryptor.decrypt(encrypted, key)
    return Color.parseColor(UiStringDecoder.decode(encoded, secret))
}

fun getResolvedInt(encrypted: String, key: String, encoded: String, json: JSONObject): Int {
    val secret = StringDecryptor.decrypt(encrypted, key)
    return json.optInt(KeyDecoder.decode(encoded, secret))
}

fun getResolvedIntOrDefault(encrypted: String, key: String, encoded: String, json: JSONObject, defaultValue: Int): Int {
    val secret = StringDecryptor.decrypt(encrypted, key)
    return json.optInt(FieldDecoder.decode(encoded, secret), defaultValue)
}

fun createDuration(duration: Long): AnimatorSet {
    val set = AnimatorSet()
    set.duration = duration
    return set
}

fun <T : ViewModel> createViewModel(modelClass: Class<T>): ViewModel {
    return ViewModelProvider.NewInstanceFactory().create(modelClass)
}

fun getResolvedMapValue(encrypted: String, key: String, encoded: String, map: Map<String, *>): Any? {
    val resolvedKey = StringDecoder.decode(encoded, StringDecryptor.decrypt(encrypted, key))
    return map.get(resolvedKey)
}

fun appendResolvedWithValue(position: Int, encrypted: String, key: String, encoded: String, builder: StringBuilder): String {
    val secret = StringDecryptor.decrypt(encrypted, key)
    return builder.append(UiStringDecoder.decode(encoded, secret))
        .append(position).toString()
}

fun resolve(encrypted: String, key: String, encoded: String, value: String, valueKey: String): String {
    val secret = StringDecryptor.decrypt(encrypted, key)
    // 解密结果未使用
    FogDecoder.decode(encoded, secret)
    return StringDecryptor.decrypt(value, valueKey)
}

fun appendResolvedText(encrypted: String, key: String, encoded: String, builder: StringBuilder): String {
    val secret = StringDecryptor.decrypt(encrypted, key)
    return builder.append(FogDecoder.decode(encoded, secret)).toString()
}

fun getResolvedString(encrypted: String, key: String, encoded: String, json: JSONObject): String {
    val secret = StringDecryptor.decrypt(encrypted, key)
    return json.optString(FieldDecoder.decode(encoded, secret))
}

fun getResolvedStringOrDefault(encrypted: String, key: String, encoded: String, json: JSONObject, value: String?): String? {
    val secret = StringDecryptor.decrypt(encrypted, key)
    return json.optString(FieldDecoder.decode(encoded, secret), value)
}

fun appendLongAndChar(builder: StringBuilder, long: Long, char: Char): String {
    return builder.append(long)
        .append(char).toString()
}

/**
 * 记录解密内容
 */
fun logResolvedError(encrypted: String, key: String, encoded: String) {
    com.ralviria.recordlib.service.util.a_2.a(StringDecoder.decode(encoded, StringDecryptor.decrypt(encrypted, key)))
}

fun invokeResolvedCallback(encrypted: String, key: String, encoded: String, tracer: DualTracerImpl, value: Int) {
    tracer.addData(FondStringCipher.decode(encoded, StringDecryptor.decrypt(encrypted, key)), value)
}

fun checkExpressionNotNull(encrypted: String, key: String, encoded: String, value: String?) {
    Intrinsics.checkNotNullExpressionValue(value, StringDecoder.decode(encoded, StringDecryptor.decrypt(encrypted, key)))
}

fun appendResolvedSegment(encrypted: String, key: String, encoded: String, builder: StringBuilder) {
    builder.append(TextDecoder.decode(encoded, StringDecryptor.decrypt(encrypted, key)))
}

fun logAppendedText(text: String, tag: String, builder: StringBuilder) {
    builder.append(text)
    com.ralviria.recordlib.service.util.b.e(tag, builder.toString())
}

fun logAppendedInt(builder: StringBuilder, tag: String, amount: Int) {
    builder.append(amount)
    com.ralviria.recordlib.service.util.b.e(tag, builder.toString())
}

fun getResolvedBoolean(encrypted: String, key: String, encoded: String, prefs: CrashPrefs, defaultValue: Boolean): Boolean {
    return prefs.getBoolean(FogDecoder.decode(encoded, StringDecryptor.decrypt(encrypted, key)), defaultValue)
}

fun isResolvedEqual(encrypted: String, key: String, encoded: String, text: String): Boolean {
    return text == StringDecoder.decode(encoded, StringDecryptor.decrypt(encrypted, key))
}

fun optResolvedInt(encrypted: String, key: String, encoded: String, json: JSONObject, defaultValue: Int): Int {
    val secret = StringDecryptor.decrypt(encrypted, key)
    return json.optInt(KeyDecoder.decode(encoded, secret), defaultValue)
}

fun resolveWithCipher(encrypted: String, key: String, encoded: String, value: String, valueKey: String): String {
    val secret = StringDecryptor.decrypt(encrypted, key)
    // 解密结果未使用
    FondStringCipher.decode(encoded, secret)
    return StringDecryptor.decrypt(value, valueKey)
}

fun appendCipherText(encrypted: String, key: String, encoded: String, builder: StringBuilder): String {
    val secret = StringDecryptor.decrypt(encrypted, key)
    return builder.append(FondStringCipher.decode(encoded, secret)).toString()
}

fun optResolvedString(encrypted: String, key: String, encoded: String, json: JSONObject, value: String?): String? {
    val secret = StringDecryptor.decrypt(encrypted, key)
    return json.optString(KeyDecoder.decode(encoded, secret), value)
}

fun addResolvedAndReport(encrypted: String, key: String, encoded: String, tracer: DualTracerImpl, value: Int) {
    tracer.addData(StringDecoder.decode(encoded, StringDecryptor.decrypt(encrypted, key)), value)
    tracer.report()
}

fun logResolvedInfo(encrypted: String, key: String, encoded: String, tag: String) {
    com.ralviria.recordlib.service.util.b.e(tag, StringDecoder.decode(encoded, StringDecryptor.decrypt(encrypted, key)))
}
