package com.app

import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import com.app.chat.CipherHelper
import com.app.live.StringDecryptor
import com.app.live.uicommon.UiStringDecoder
import com.app.livesdk.LiveSdkStringDecoder
import crypto2.KeyedCipher
import crypto3.TextDecryptor
import kotlin.jvm.internal.Intrinsics
import org.json.JSONObject
import stringdecode.StringDecoder

object KeyedValueHelpers {
    fun appendKeyedValue(head: String, tail: String, keyName: String, builder: StringBuilder) {
        builder.append(CipherHelper.decrypt(keyName, StringDecryptor.decrypt(head, tail)))
    }

    fun resolvePairAfterTrack(head: String, tail: String, keyName: String, head2: String, tail2: String): String {
        KeyedCipher.decrypt(keyName, StringDecryptor.decrypt(head, tail))
        return StringDecryptor.decrypt(head2, tail2)
    }

    fun appendSecondaryValue(head: String, tail: String, keyName: String, builder: StringBuilder) {
        builder.append(LiveSdkStringDecoder.decode(keyName, StringDecryptor.decrypt(head, tail)))
    }

    fun appendValue(head: String, tail: String, keyName: String, builder: StringBuilder) {
        builder.append(KeyedCipher.decrypt(keyName, StringDecryptor.decrypt(head, tail)))
    }

    fun parseKeyedColor(head: String, tail: String, keyName: String): Int {
        return Color.parseColor(LiveSdkStringDecoder.decode(keyName, StringDecryptor.decrypt(head, tail)))
    }

    fun optKeyedInt(head: String, tail: String, keyName: String, json: JSONObject): Int {
        return json.optInt(LiveSdkStringDecoder.decode(keyName, StringDecryptor.decrypt(head, tail)))
    }

    fun optKeyedIntOrDefault(head: String, tail: String, keyName: String, json: JSONObject, fallback: Int): Int {
        return json.optInt(LiveSdkStringDecoder.decode(keyName, StringDecryptor.decrypt(head, tail)), fallback)
    }

    fun resolvePairAfterUi(head: String, tail: String, keyName: String, head2: String, tail2: String): String {
        UiStringDecoder.decode(keyName, StringDecryptor.decrypt(head, tail))
        return StringDecryptor.decrypt(head2, tail2)
    }

    fun appendKeyedReturn(head: String, tail: String, keyName: String, builder: StringBuilder): String {
        builder.append(StringDecoder.decode(keyName, StringDecryptor.decrypt(head, tail)))
        return builder.toString()
    }

    fun appendUiKeyedWithSuffix(head: String, tail: String, keyName: String, builder: StringBuilder, suffix: String): String {
        builder.append(UiStringDecoder.decode(keyName, StringDecryptor.decrypt(head, tail)))
        builder.append(suffix)
        return builder.toString()
    }

    fun optKeyedString(head: String, tail: String, keyName: String, json: JSONObject): String {
        return json.optString(LiveSdkStringDecoder.decode(keyName, StringDecryptor.decrypt(head, tail)))
    }

    fun appendIntCharAndResolve(builder: StringBuilder, number: Int, ch: Char, head: String, tail: String): String {
        builder.append(number)
        builder.append(ch)
        return StringDecryptor.decrypt(head, tail)
    }

    fun appendStringCharAndResolve(builder: StringBuilder, text: String, ch: Char, head: String, tail: String): String {
        builder.append(text)
        builder.append(ch)
        return StringDecryptor.decrypt(head, tail)
    }

    fun printStackAndNewBuilder(e: Exception): StringBuilder {
        e.printStackTrace()
        return StringBuilder()
    }

    fun optKeyedJsonObject(head: String, tail: String, keyName: String, json: JSONObject): JSONObject? {
        return json.optJSONObject(LiveSdkStringDecoder.decode(keyName, StringDecryptor.decrypt(head, tail)))
    }

    fun putKeyedIntExtra(head: String, tail: String, keyName: String, intent: Intent, value: Int) {
        intent.putExtra(CipherHelper.decrypt(keyName, StringDecryptor.decrypt(head, tail)), value)
    }

    fun putKeyedStringExtra(head: String, tail: String, keyName: String, intent: Intent, value: String) {
        intent.putExtra(CipherHelper.decrypt(keyName, StringDecryptor.decrypt(head, tail)), value)
    }

    fun checkKeyedNotNull(head: String, tail: String, keyName: String, value: String?) {
        Intrinsics.checkNotNullParameter(value, UiStringDecoder.decode(keyName, StringDecryptor.decrypt(head, tail)))
    }

    fun appendUiKeyed(head: String, tail: String, keyName: String, builder: StringBuilder) {
        builder.append(UiStringDecoder.decode(keyName, StringDecryptor.decrypt(head, tail)))
    }

    fun appendKeyedWithMessage(head: String, tail: String, keyName: String, builder: StringBuilder, e: Exception) {
        builder.append(CipherHelper.decrypt(keyName, StringDecryptor.decrypt(head, tail)))
        builder.append(e.message)
    }

    fun appendKeyedAndSuffix(head: String, tail: String, keyName: String, builder: StringBuilder, suffix: String) {
        builder.append(StringDecoder.decode(keyName, StringDecryptor.decrypt(head, tail)))
        builder.append(suffix)
    }

    fun keyedTextEquals(head: String, tail: String, keyName: String, expected: String): Boolean {
        return TextUtils.equals(expected, TextDecryptor.decrypt(keyName, StringDecryptor.decrypt(head, tail)))
    }

    fun resolvePairAfterHelper(head: String, tail: String, keyName: String, head2: String, tail2: String): String {
        StringDecoder.decode(keyName, StringDecryptor.decrypt(head, tail))
        return StringDecryptor.decrypt(head2, tail2)
    }

    fun appendKeyedTextReturn(head: String, tail: String, keyName: String, builder: StringBuilder): String {
        builder.append(TextDecryptor.decrypt(keyName, StringDecryptor.decrypt(head, tail)))
        return builder.toString()
    }

    fun appendKeyedText(head: String, tail: String, keyName: String, builder: StringBuilder) {
        builder.append(StringDecoder.decode(keyName, StringDecryptor.decrypt(head, tail)))
    }

    fun keyedJsonTextEquals(head: String, tail: String, keyName: String, expected: String): Boolean {
        return TextUtils.equals(expected, LiveSdkStringDecoder.decode(keyName, StringDecryptor.decrypt(head, tail)))
    }

    fun resolvePairAfterUtil(head: String, tail: String, keyName: String, head2: String, tail2: String): String {
        TextDecryptor.decrypt(keyName, StringDecryptor.decrypt(head, tail))
        return StringDecryptor.decrypt(head2, tail2)
    }

    fun appendChatKeyedReturn(head: String, tail: String, keyName: String, builder: StringBuilder): String {
        builder.append(CipherHelper.decrypt(keyName, StringDecryptor.decrypt(head, tail)))
        return builder.toString()
    }

    fun appendDecryptedText(head: String, tail: String, keyName: String, builder: StringBuilder) {
        builder.append(TextDecryptor.decrypt(keyName, StringDecryptor.decrypt(head, tail)))
    }

    fun resolvePairAfterJson(head: String, tail: String, keyName: String, head2: String, tail2: String): String {
        LiveSdkStringDecoder.decode(keyName, StringDecryptor.decrypt(head, tail))
        return StringDecryptor.decrypt(head2, tail2)
    }
}
