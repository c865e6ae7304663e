/*
 * Small static helpers, each doing one step for Java callers. Most resolve a text by passing
 * StringDecryptor.decrypt(s, s2) with s3 into a second decoder, then append it to a caller-owned
 * StringBuilder. Some also pass the builder's whole contents to a logger or toast, fill a map or
 * set, or format an array. There is no shared state: every builder, map and set comes from the
 * caller and is changed in place. Many members are alternate names that delegate to appendText,
 * appendDouble, logToLiveCore, logToMessageLogger, showLoginToast or getMapValue.
 */
package com.app.show.pages.photo.camera.face

import android.os.Bundle
import android.text.TextUtils
import android.util.ArrayMap
import com.app.common.resource.ResourceManager
import com.app.homepage.FondStringCipher
import com.app.live.StringDecryptor
import com.app.live.login.util.LoginToastUtil
import com.app.livesdk.StringDecoder
import com.app.trtcsdk.StringDecoder as TrtcStringDecoder
import com.app.user.fra.BaseFra
import com.app.util.ActionReporter
import com.applovin.exoplayer2.l.q_2
import com.applovin.impl.mediation.g_2
import com.applovin.impl.sdk.v_2
import com.applovin.mediation.adapters.GoogleMediationAdapter
import com.component.livecore.LiveLogger
import decoderhelper.StringDecoderHelper
import app.crypto6.StringFogDecryptor
import crypto.PairDecryptor
import app.secure.CipherHelper
import java.util.Arrays
import java.util.HashMap
import java.util.HashSet
import java.util.Locale
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

abstract class FaceCameraHelper {

    companion object{
        /**
         * The decrypted (s, s2) text is the second argument to FondStringCipher.decrypt, with s3
         * as the first. The result contains anything already in sb, followed by the new text and
         * the thread tag.
         */
        @JvmStatic
        fun appendWithSuffix(s: String?, s2: String?, s3: String?, sb: StringBuilder): String {
            sb.append(FondStringCipher.decrypt(s3, StringDecryptor.decrypt(s, s2)))
            sb.append(BaseFra.getThreadTag())
            return sb.toString()
        }

        @JvmStatic
        fun cancelRequestPair(s: String?, s2: String?, s3: String?, s4: String?) {
            // (s, s2) and then (s3, s4) are resolved and each is passed to b.b, in that order.
            com.azure.core.http.b.b(StringDecryptor.decrypt(s, s2))
            com.azure.core.http.b.b(StringDecryptor.decrypt(s3, s4))
        }

        @JvmStatic
        fun appendEncoded(s: String?, s2: String?, s3: String?, sb: StringBuilder) {
            // Appends only and returns nothing, unlike appendText.
            sb.append(StringFogDecryptor.decrypt(s3, StringDecryptor.decrypt(s, s2)))
        }

        @JvmStatic
        fun appendTextEncoded(s: String?, s2: String?, s3: String?, sb: StringBuilder) {
            // Same pattern as appendEncoded, but the second decoder is CipherHelper.
            sb.append(CipherHelper.decrypt(s3, StringDecryptor.decrypt(s, s2)))
        }

        @JvmStatic
        fun putResourceValue(resourceManager: ResourceManager?, i: Int, arrayMap: ArrayMap<Any?, Any?>, k: Int?, i2: Int): Int? {
            // A null resourceManager throws NullPointerException before the map is touched.
            // Otherwise the string for resource i is stored under k, replacing any earlier value.
            // i2 is returned unchanged.
            arrayMap[k] = resourceManager!!.getString(i)
            return i2
        }

        @JvmStatic
        fun getMapValue(s: String?, s2: String?, s3: String?, map: Map<*, *>): Any? {
            // The key is resolved from (s, s2, s3) through StringDecoderHelper, and a key that is
            // absent yields null.
            @Suppress("UNCHECKED_CAST")
            return (map as Map<Any?, Any?>)[StringDecoderHelper.decode(s3, StringDecryptor.decrypt(s, s2))]
        }

        @JvmStatic
        fun appendAndGetItem(sb: StringBuilder, str: String?, str2: String?, list: MutableList<Any?>, i: Int): Any? {
            // Both strings are appended before the lookup, so an index outside the list throws
            // with the builder already changed.
            sb.append(str)
            sb.append(str2)
            return list[i]
        }

        @JvmStatic
        fun putAndGetKey(i: Int, hashMap: HashMap<String?, Int?>, str: String?, s: String?, s2: String?): String? {
            // The returned text has no link to the stored entry: i goes under str, and the result
            // comes from (s, s2).
            hashMap[str] = i
            return StringDecryptor.decrypt(s, s2)
        }

        @JvmStatic
        fun appendMediationBundle(mediationInfo: g_2?, sb: StringBuilder, s: String?, s2: String?, extras: Bundle?): String {
            sb.append(g_2.b(mediationInfo))
            sb.append(StringDecryptor.decrypt(s, s2))
            // A null extras bundle appends the text "null".
            sb.append(extras)
            return sb.toString()
        }

        @JvmStatic
        fun formatString(s: String?, str: String?, i: Int, objArr: Array<Any?>): String {
            // Only the first i elements are formatted. For example, an array of 3 with i = 2
            // passes two, and an i larger than the array pads with nulls. A null s throws.
            return String.format(s!!, *Arrays.copyOf(objArr, i))
        }

        @JvmStatic
        fun appendPairText(s: String?, s2: String?, s3: String?, sb: StringBuilder): String {
            sb.append(PairDecryptor.decryptPair(s3, StringDecryptor.decrypt(s, s2)))
            return sb.toString()
        }

        @JvmStatic
        fun appendDouble(sb: StringBuilder, d: Double, str: String?): String {
            sb.append(d)
            sb.append(str)
            return sb.toString()
        }

        @JvmStatic
        fun formatLocalized(objArr: Array<Any?>, i: Int, locale: Locale?, str: String?, str2: String?): String {
            // Same as formatString, but formatted with the given locale.
            return String.format(locale, str!!, *Arrays.copyOf(objArr, i))
        }

        @JvmStatic
        fun createPairMap(s: String?, s2: String?): HashMap<String?, String?> {
            val hashMap = HashMap<String?, String?>()
            hashMap[s] = s2
            return hashMap
        }

        @JvmStatic
        fun createDoublePairMap(s: String?, s2: String?, s3: String?, s4: String?): HashMap<String?, String?> {
            val hashMap = HashMap<String?, String?>()
            hashMap[s] = s2
            // If s3 equals s, the map holds one entry, and s4 replaces s2.
            hashMap[s3] = s4
            return hashMap
        }

        @JvmStatic
        fun showLoginToast(i: Int, loginToastManager: LoginToastUtil, i2: Int) {
            // The code i is wrapped in an ErrData, and the toast shows resource i2 with it.
            val errData = LoginToastUtil.ErrData(i)
            loginToastManager.showToastResource(i2, errData)
        }

        /** The same login error toast, under the names its other callers use. */
        @JvmStatic
        fun showErrorToast(i: Int, loginToastManager: LoginToastUtil, i2: Int) = showLoginToast(i, loginToastManager, i2)

        /**
         * Another name for showLoginToast.
         */
        @JvmStatic
        fun showToast(i: Int, loginToastManager: LoginToastUtil, i2: Int) = showLoginToast(i, loginToastManager, i2)

        @JvmStatic
        fun showToastMessage(i: Int, s: String?, s2: String?, s3: String?) {
            // Passes the resolved text together with the code i to ActionReporter.
            ActionReporter.reportStringWithCode(StringDecoder.decode(s3, StringDecryptor.decrypt(s, s2)), i)
        }

        @JvmStatic
        fun logWithValue(i: Int, s: String?, s2: String?, str: String?, sb: StringBuilder) {
            sb.append(StringDecryptor.decrypt(s, s2))
            sb.append(i)
            // str is the first argument to q_2.c, and the whole builder contents, ending in the
            // decimal i, are the second.
            q_2.c(str, sb.toString())
        }

        @JvmStatic
        fun appendObject(obj: Any?, s: String?, s2: String?, sb: StringBuilder) {
            sb.append(StringDecryptor.decrypt(s, s2))
            // A null obj appends "null"; nothing is returned.
            sb.append(obj)
        }

        @JvmStatic
        fun logConcatenated(s: String?, s2: String?, str: String, str2: String?) {
            // The message is the resolved text followed by str, built without any builder.
            q_2.c(str2, StringDecryptor.decrypt(s, s2).plus(str))
        }

        @JvmStatic
        fun addToSet(s: String?, s2: String?, s3: String?, s4: String?, hashSet: HashSet<String>) {
            // If both pairs resolve to the same text, the set gains only one element.
            hashSet.add(StringDecryptor.decrypt(s, s2))
            hashSet.add(StringDecryptor.decrypt(s3, s4))
        }

        @JvmStatic
        fun appendTrtcText(s: String?, s2: String?, s3: String?, sb: StringBuilder) {
            // Same pattern as appendEncoded, but the second decoder is the trtcsdk StringDecoder.
            sb.append(TrtcStringDecoder.decode(s3, StringDecryptor.decrypt(s, s2)))
        }

        @JvmStatic
        fun logAppended(str: String?, s: String?, str2: String?, sb: StringBuilder, str3: String?) {
            sb.append(StringDecryptor.decrypt(str, s))
            sb.append(str2)
            // str2 is appended after the resolved text, and then the whole builder is passed with
            // str3 to q_2.c.
            q_2.c(str3, sb.toString())
        }

        @JvmStatic
        fun logToLiveCore(s: String?, s2: String?, sb: StringBuilder) {
            sb.append(StringDecryptor.decrypt(s, s2))
            // Writes the builder's entire contents, including any earlier text, as a LiveLogger
            // warning.
            LiveLogger.warning(sb.toString())
        }

        @JvmStatic
        fun appendHex(s: String?, s2: String?, sb: StringBuilder, i: Int) {
            sb.append(StringDecryptor.decrypt(s, s2))
            // The number is written in lower-case hex, with negatives in two's complement, e.g.
            // 255 → "ff" and -1 → "ffffffff".
            sb.append(Integer.toHexString(i))
        }

        @JvmStatic
        fun logToMessageLogger(s: String?, s2: String?, sb: StringBuilder, logger2: v_2, str: String?) {
            sb.append(StringDecryptor.decrypt(s, s2))
            // logger2.b gets str and the whole builder text.
            logger2.b(str, sb.toString())
        }

        @JvmStatic
        fun logMediation(sb: StringBuilder, str: String?, googleMediationAdapter: GoogleMediationAdapter) {
            sb.append(str)
            // The adapter's log gets the builder contents with str at the end.
            googleMediationAdapter.log(sb.toString())
        }

        @JvmStatic
        fun putAtomicFlag(z: Boolean, hashMap: HashMap<Int?, AtomicBoolean?>, num: Int?) {
            // Each call stores a new AtomicBoolean, replacing any earlier flag under num rather
            // than updating it.
            hashMap[num] = AtomicBoolean(z)
        }

        @JvmStatic
        fun textEquals(s: String?, s2: String?, s3: String?, charSequence: CharSequence?): Boolean {
            // TextUtils.equals compares contents and treats a null charSequence as equal only to a
            // null text.
            return TextUtils.equals(charSequence, StringDecoder.decode(s3, StringDecryptor.decrypt(s, s2)))
        }

    
        /**
         * The two-step resolution that appendText and all its alias names share.
         */
        private fun decoded(s: String?, s2: String?, s3: String?): String = StringDecoder.decode(s3, StringDecryptor.decrypt(s, s2))

        /** Appends the resolved text to the builder and returns the whole text. */
        @JvmStatic
        fun appendText(s: String?, s2: String?, s3: String?, sb: StringBuilder): String = sb.append(decoded(s, s2, s3)).toString()

        /**
         * This method and every one-line method down to appendStrings is another name for
         * appendText and gives an identical result.
         */
        @JvmStatic
        fun appendTo(s: String?, s2: String?, s3: String?, sb: StringBuilder): String = appendText(s, s2, s3, sb)

        @JvmStatic
        fun append(s: String?, s2: String?, s3: String?, sb: StringBuilder): String = appendText(s, s2, s3, sb)

        @JvmStatic
        fun appendAndGet(s: String?, s2: String?, s3: String?, sb: StringBuilder): String = appendText(s, s2, s3, sb)

        @JvmStatic
        fun concat(s: String?, s2: String?, s3: String?, sb: StringBuilder): String = appendText(s, s2, s3, sb)

        @JvmStatic
        fun buildString(s: String?, s2: String?, s3: String?, sb: StringBuilder): String = appendText(s, s2, s3, sb)

        @JvmStatic
        fun buildText(s: String?, s2: String?, s3: String?, sb: StringBuilder): String = appendText(s, s2, s3, sb)

        @JvmStatic
        fun buildLogMessage(s: String?, s2: String?, s3: String?, sb: StringBuilder): String = appendText(s, s2, s3, sb)

        @JvmStatic
        fun build(s: String?, s2: String?, s3: String?, sb: StringBuilder): String = appendText(s, s2, s3, sb)

        @JvmStatic
        fun appendDecrypted(s: String?, s2: String?, s3: String?, sb: StringBuilder): String = appendText(s, s2, s3, sb)

        @JvmStatic
        fun appendDecodedAndBuild(s: String?, s2: String?, s3: String?, sb: StringBuilder): String = appendText(s, s2, s3, sb)

        @JvmStatic
        fun appendKbText(s: String?, s2: String?, s3: String?, sb: StringBuilder): String = appendText(s, s2, s3, sb)

        @JvmStatic
        fun appendStrings(s: String?, s2: String?, s3: String?, sb: StringBuilder): String = appendText(s, s2, s3, sb)

        /** Appends the number and then the text; returns the whole text. */
        @JvmStatic
        fun appendToString(sb: StringBuilder, value: Long, str: String?): String = sb.append(value).append(str).toString()

        /**
         * The Double overload matches appendDouble. The Long overload above writes no decimal
         * point, e.g. 3L → "3" and 3.0 → "3.0".
         */
        @JvmStatic
        fun appendToString(sb: StringBuilder, value: Double, str: String?): String = appendDouble(sb, value, str)

        /**
         * A third name for appendDouble.
         */
        @JvmStatic
        fun appendDoubleToString(sb: StringBuilder, value: Double, str: String?): String = appendDouble(sb, value, str)

        /** Appends the resolved text and hands the message to the SDK logger under the tag. */
        @JvmStatic
        fun appendAndLog(s: String?, s2: String?, sb: StringBuilder, logger2: v_2, str: String?) = logToMessageLogger(s, s2, sb, logger2, str)

        /** Appends the resolved text and writes the message to the live core log. */
        @JvmStatic
        fun appendAndLog(s: String?, s2: String?, sb: StringBuilder) = logToLiveCore(s, s2, sb)

        /**
         * The same as the three-argument appendAndLog above.
         */
        @JvmStatic
        fun logMessage(s: String?, s2: String?, sb: StringBuilder) = logToLiveCore(s, s2, sb)

        /**
         * Another name for getMapValue: same key resolution and null when the key is absent.
         */
        @JvmStatic
        fun getBeanByMap(s: String?, s2: String?, s3: String?, map: Map<*, *>): Any? = getMapValue(s, s2, s3, map)

    }
}
