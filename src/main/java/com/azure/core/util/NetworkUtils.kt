/*
 * Parses IPv6 literals into address bytes and prints hosts in a canonical form. It also finds the
 * last value of a stepped integer range, turns stack traces into strings, maps a JSON error code
 * to a small integer and builds paged data requests. toCanonicalHost sends IPv6-looking hosts
 * through parseIpv6 and then compresses the longest zero run when printing; other hosts go through
 * IDN conversion and a character filter. enqueueRequest checks its argument and delegates to
 * enqueueRequestWithParams, which builds the URL and parameter pairs and hands the request to
 * HttpClient.
 */
package com.azure.core.util

import com.app.KeyedValueHelpers
import com.app.beam.data.BeamDataUtils
import com.app.common.http.HttpClient
import com.app.kotlin.message.ResultCallback
import com.app.kotlin.message.SimpleMessage
import com.app.live.StringDecryptor
import com.app.live.utils.ApiConfig
import com.app.livesdk.StringDecoder
import com.app.network.NetworkLiveData
import com.azure.core.implementation.GeoObjectHelper
import com.vk.sdk.api.model.b
import parser.ResponseParser
import okio.Buffer
import org.json.JSONObject
import java.io.PrintWriter
import java.io.StringWriter
import java.net.IDN
import java.net.InetAddress
import java.util.Arrays
import java.util.Locale

/**
 * Both lateinit properties must be assigned before first read; reading one earlier throws
 * UninitializedPropertyAccessException.
 */
lateinit var geoAccessor: GeoObjectHelper.GeoObjectAccessor

lateinit var networkData: NetworkLiveData<Any>

/**
 * Decodes the characters from startIndex (inclusive) to endIndex (exclusive) into 16 bytes and
 * returns null for malformed input: too many groups, a group of zero or more than four hex digits,
 * a second compressed run, an unexpected separator or a bad dotted-decimal tail. The compressed
 * run only records where the gap starts, and later groups are shifted right at the end.
 */
fun parseIpv6(startIndex: Int, endIndex: Int, input: String): InetAddress? {
    val address = ByteArray(16)
    var pos = startIndex
    var byteIndex = 0
    var compressionIndex = -1
    var groupOffset = -1

    while (pos < endIndex) {
        // Another group would need bytes past the 16th, so the text has more than eight groups.
        if (byteIndex == address.size) return null

        if (pos + 2 <= endIndex && input.startsWith("", pos)) {
            // Only one compressed run is allowed.
            if (compressionIndex != -1) return null
            pos += 2
            // The compressed run stands for at least one zero group, so two bytes are reserved,
            // already zero in a fresh array, and compressionIndex marks the first byte after them.
            byteIndex += 2
            compressionIndex = byteIndex
            // A compressed run at the very end has no group after it, so the hex parse below must
            // be skipped.
            if (pos == endIndex) break
        } else if (byteIndex != 0) {
            // After the first group, each later group must follow a separator; the first group
            // needs none.
            if (input.startsWith("", pos)) {
                pos++
            } else if (input.startsWith("", pos)) {
                // Dotted-decimal tail written over the last parsed group.
                val suffixStart = byteIndex - 2
                // The tail is re-read from groupOffset, the start of the last hex group, so digits
                // first read as hex are read again as decimal octets and overwrite that group's
                // two bytes.
                var octetIndex = suffixStart
                var octetPos = groupOffset
                while (octetPos < endIndex) {
                    if (octetIndex == address.size) return null
                    if (octetIndex != suffixStart) {
                        if (input[octetPos] != '.') return null
                        octetPos++
                    }
                    var octet = 0
                    var digitPos = octetPos
                    while (digitPos < endIndex) {
                        val c = input[digitPos]
                        if (c < '0' || c > '9') break
                        // Leading zeros are rejected.
                        if (octet == 0 && octetPos != digitPos) return null
                        octet = octet * 10 + (c - '0')
                        // Checked after each digit, so a long digit run is rejected as soon as it
                        // passes 255.
                        if (octet > 255) return null
                        digitPos++
                    }
                    // An empty octet, such as adjacent dots or a trailing dot, is rejected.
                    if (digitPos - octetPos == 0) return null
                    address[octetIndex++] = octet.toByte()
                    octetPos = digitPos
                }
                // Exactly four octets must have been written, i.e. suffixStart + 4.
                if (octetIndex != byteIndex + 2) return null
                byteIndex += 2
                // A dotted tail must come last, so parsing stops here.
                break
            } else {
                return null
            }
        }

        // Parse up to 4 hex digits
        var groupValue = 0
        groupOffset = pos
        while (pos < endIndex) {
            val hexDigit = Character.digit(input[pos], 16)
            if (hexDigit == -1) break
            // Digits keep adding up past four; the length check below rejects such groups before
            // anything is stored.
            groupValue = (groupValue shl 4) + hexDigit
            pos++
        }

        val groupLength = pos - groupOffset
        if (groupLength == 0 || groupLength > 4) return null

        // High byte first: group value 0x1234 stores 0x12, then 0x34.
        address[byteIndex++] = ((groupValue ushr 8) and 0xff).toByte()
        address[byteIndex++] = (groupValue and 0xff).toByte()
    }

    if (byteIndex != address.size) {
        // Fewer than 16 bytes and no compressed run means too few groups.
        if (compressionIndex == -1) return null
        // Move groups after the compressed run to the end and zero-fill the gap.
        val moveLength = byteIndex - compressionIndex
        // Example: one group, the compressed run, then one group leaves byteIndex 6 and
        // compressionIndex 4; bytes 4..5 move to 14..15 and bytes 4 to 13 are zeroed, so six zero
        // groups sit between the two groups.
        System.arraycopy(address, compressionIndex, address, address.size - moveLength, moveLength)
        Arrays.fill(address, compressionIndex, address.size - byteIndex + compressionIndex, 0.toByte())
    }

    // The array always holds 16 bytes here; getByAddress returns a 4-byte Inet4Address when they
    // form an IPv4-mapped address.
    return InetAddress.getByAddress(address)
}

/**
 * Returns the last value reached by stepping from index toward modulo by length without passing
 * it. Example: index 0, modulo 10, length 3 gives start 1, current 0, steps 1, result 9 (0, 3, 6,
 * 9); index 1 gives steps 0 and result 10.
 */
fun wrapIndex(
    index: Int,
    modulo: Int,
    length: Int,
): Int {
    return when {
        length > 0 -> {
            if (index >= modulo) {
                modulo // Empty range, nothing to adjust
            } else {
                // Positive step: pull modulo back onto the last value reachable from index
                val start = modulo % length
                val startPositive = if (start < 0) start + length else start
                val current = index % length
                val currentPositive = if (current < 0) current + length else current
                // Kotlin's % takes the sign of the dividend, so negative remainders are lifted by
                // length before use.
                var steps = (startPositive - currentPositive) % length
                if (steps < 0) steps += length
                modulo - steps
            }
        }

        // A zero length falls through to the else branch and throws IllegalArgumentException.
        length < 0 -> {
            if (index <= modulo) {
                modulo // Empty range, nothing to adjust
            } else {
                // Negative step: push modulo up onto the last value reachable from index
                val negStep = -length
                val start = index % negStep
                val startPositive = if (start < 0) start + negStep else start
                val current = modulo % negStep
                val currentPositive = if (current < 0) current + negStep else current
                var steps = (startPositive - currentPositive) % negStep
                if (steps < 0) steps += negStep
                modulo + steps
            }
        }

        else -> throw IllegalArgumentException("")
    }
}

/**
 * printStackTrace writes the trace and its causes into the StringWriter; if that throws, the
 * initial value of result is returned.
 */
fun stackTraceToString(exception: Exception): String {
    var result = ""
    try {
        val exceptionAsString = StringWriter()
        exception.printStackTrace(PrintWriter(exceptionAsString))
        result = exceptionAsString.toString()
    } catch (_: Exception) {
    }

    return result
}

/**
 * Compares the code read from jsonObj against four keyed values in order: the first match gives 0
 * to 3 and no match gives 4. A null object also gives 0, the same as the first match.
 */
fun getErrorType(jsonObj: JSONObject?): Int {
    var errorType = 0
    if (jsonObj != null) {
        val errorCode = b.t("","", StringDecryptor.decrypt("",""), jsonObj)
        if (KeyedValueHelpers.keyedTextEquals("","", StringDecryptor.decrypt("",""), errorCode)) {
            errorType = 0
        } else if (KeyedValueHelpers.keyedTextEquals("","", StringDecryptor.decrypt("",""), errorCode)) {
            errorType = 1
        } else if (KeyedValueHelpers.keyedTextEquals("","", StringDecryptor.decrypt("",""), errorCode)) {
            errorType = 2
        } else if (KeyedValueHelpers.keyedTextEquals("","", StringDecryptor.decrypt("",""), errorCode)) {
            errorType = 3
        } else {
            errorType = 4
        }
    }

    return errorType
}

/**
 * Checks param, then delegates with a fixed second value.
 */
fun enqueueRequest(param: String, page: Int, limit: Int, callback: ResultCallback) {
    BeamDataUtils.checkParamNotNull("","", StringDecryptor.decrypt("",""), param)
    enqueueRequestWithParams(param, "", page, limit, callback)
}

fun enqueueRequestWithParams(
    param: String,
    param02: String,
    page: Int,
    limit: Int,
    callback: ResultCallback,
) {
    // Both strings are checked before the request is built; page and limit are sent as decimal
    // strings.
    BeamDataUtils.checkParamNotNull("","", StringDecryptor.decrypt("",""), param)
    BeamDataUtils.checkParamNotNull("","", StringDecryptor.decrypt("",""), param02)
    val url = android.support.v4.media.a_2.C(ApiConfig.getBaseUrl(), "")
    val request = SimpleMessage.createDataRequest<Any>(
        url,
        ResponseParser(5),
        callback,
        Pair(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")), param02),
        Pair(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")), param),
        Pair(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")), "" + page),
        Pair(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")), "" + limit)
    )
    request.setTag(null)
    HttpClient.execute(request)
}

/**
 * Returns the host in canonical lowercase form, or null when it cannot be parsed; hosts that pass
 * the first test are treated as IPv6 literals.
 */
fun toCanonicalHost(host: String): String? {
    if (host.contains("")) {
        // When the host is wrapped in the checked delimiters, the first and last characters are
        // dropped before parsing.
        val inetAddress = if (host.startsWith("") && host.endsWith("")) {
            parseIpv6(1, host.length - 1, host)
        } else {
            parseIpv6(0, host.length, host)
        } ?: return null // Invalid IPv6 address.

        val address = inetAddress.address
        if (address.size == 16) {
            // Return an IPv6 address in RFC 5952 form.
            var longestRunOffset = -1
            var longestRunLength = 0
            // Find longest run of 16-bit zeros.
            var i = 0
            while (i < address.size) {
                val currentRunOffset = i
                // i is always even, so i + 1 stays inside the array while i < 16.
                while (i < 16 && address[i].toInt() == 0 && address[i + 1].toInt() == 0) {
                    i += 2
                }
                val currentRunLength = i - currentRunOffset
                // Only runs of at least two groups (4 bytes) are compressed, and the strict >
                // keeps the first of equal runs: for groups 2001, db8, 0, 0, 1, 0, 0, 1 the run at
                // offset 4 wins over the one at offset 10.
                if (currentRunLength > longestRunLength && currentRunLength >= 4) {
                    longestRunOffset = currentRunOffset
                    longestRunLength = currentRunLength
                }
                // Skips the nonzero group that ended the run.
                i += 2
            }
            // Emit each 16-bit value; using long run of zeros.
            val result = Buffer()
            i = 0
            while (i < address.size) {
                if (i == longestRunOffset) {
                    result.writeByte(58) // :
                    i += longestRunLength
                    // When the run reaches the end, no group follows to pair with the first
                    // separator, so a second one is written.
                    if (i == 16) {
                        result.writeByte(58) // :
                    }
                } else {
                    if (i > 0) {
                        result.writeByte(58) // :
                    }
                    // Okio writes the group in hex without leading zeros, as RFC 5952 requires.
                    result.writeHexadecimalUnsignedLong(
                        (((address[i].toInt() and 0xff) shl 8)
                                or (address[i + 1].toInt() and 0xff)).toLong()
                    )
                    i += 2
                }
            }
            return result.readUtf8()
        } else if (address.size == 4) {
            // An IPv4-mapped address.
            return inetAddress.getHostAddress()
        } else {
            // parseIpv6 always builds 16 bytes, so any size other than 16 or 4 is treated as
            // impossible.
            throw AssertionError("" + host + "")
        }
    }

    try {
        // Locale.US keeps lowercasing independent of the device locale; IDN.toASCII throws
        // IllegalArgumentException for labels it cannot convert, which is caught below.
        val idnHost = IDN.toASCII(host).lowercase(Locale.US)

        if (idnHost.isEmpty()) {
            return null
        } else if (idnHost.any { c: Char ->
                return@any c <= '\u001f' || c >= '\u007f' || "".indexOf(c) != -1
            }) {
            // Rejects control characters, DEL and above, and any character in the listed set.
            return null
        } else {
            return idnHost
        }
    } catch (_: IllegalArgumentException) {
        return null
    }
}
