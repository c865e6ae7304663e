/*
 * Reports host connection failures and connection data for host checks. Both entry points first
 * hand the event to the optional HostCheckModuleHolder.module, tagged with reportType as a string.
 * Failure reports go further when CoverTrackHelper has a channel. They build a JSON record of the
 * error, IP, device, app and network details, Base64-encode it, pass it through
 * CoverTrackHelper.encode and append it to a GET URL. The request is not executed here; the built
 * call is handed to CoverTrackHelper.workHandler as message 1, so sending happens wherever that
 * handler runs.
 */
package com.app.http.check

import android.os.Build
import android.os.Message
import android.text.TextUtils
import android.util.Base64
import com.app.game.pk.rendabex.RendaBexUtils
import com.app.live.StringDecryptor
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import org.json.JSONException
import org.json.JSONObject
import java.nio.charset.StandardCharsets
import java.util.Locale
import java.util.concurrent.TimeUnit

class HostCheckReporter {
    companion object {
        @JvmField
        val companion =
            HostCheckConnectReport

        /**
         * Mutable and read on every report, so a change applies to later reports; the value 2
         * reaches the module as the string "2".
         */
        @JvmField
        var reportType = 2

        /**
         * Read once, when the companion object is initialised, not on each access.
         */
        @JvmField
        val lazyValue = HostCheckConnectReport.simInfo

        @JvmStatic
        fun reportConnectFail(
            host: String,
            ip: String,
            cde: Exception,
            timeStamp: Long,
            step: HostCheckConnectReport.HostCheckStep
        ) {
            RendaBexUtils.requireNonNullString(
                "", "",
                StringDecryptor.decrypt("", ""), host
            )
            RendaBexUtils.requireNonNullString(
                "", "",
                StringDecryptor.decrypt("", ""), ip
            )
            // Converted on each call, so both report methods pick up the current reportType.
            val from = reportType.toString()
            // With no module registered, this step is skipped, but the HTTP report below still
            // runs.
            HostCheckModuleHolder.module?.let {
                it.connectReportFail(
                    host,
                    ip,
                    cde,
                    timeStamp,
                    step,
                    from
                )
            }
            // Throwable.toString gives the class name, followed by the message when there is one;
            // this text is what the JSON record carries as the error.
            val errorMsg = cde.toString()
            val channel = CoverTrackHelper.channel
            // An empty or null channel means there is no base URL, so no HTTP report is built at
            // all.
            if (!TextUtils.isEmpty(channel)) {
                var encodedData: String? = null
                // With an empty ip no record is built, so encodedData stays null and the method
                // returns at the emptiness check below; only the module hears of the failure.
                if (!TextUtils.isEmpty(ip)) {
                    var jsonObject: JSONObject? = null
                    try {
                        // The record starts from a decoded JSON template; if parsing fails,
                        // jsonObject stays null and, as with an empty ip, nothing is sent.
                        jsonObject = JSONObject(
                            StringDecoder.decode(
                                StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", "")
                            )
                        )
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    if (jsonObject != null) {
                        var jsonData: String? = null
                        var jsonBytes: ByteArray? = null
                        val model = Build.MODEL
                        val board = Build.BOARD
                        val brand = Build.BRAND
                        val hardware = Build.HARDWARE
                        // Joins model, board, brand, hardware and the default locale's language
                        // code into one device string, with decoded separators between them.
                        val deviceInfo =
                            model +
                                    StringDecoder.decode(
                                        StringDecryptor.decrypt("", ""),
                                        StringDecryptor.decrypt("", "")
                                    ) + board +
                                    StringDecoder.decode(
                                        StringDecryptor.decrypt("", ""),
                                        StringDecryptor.decrypt("", "")
                                    ) + brand +
                                    StringDecoder.decode(
                                        StringDecryptor.decrypt("", ""),
                                        StringDecryptor.decrypt("", "")
                                    ) + hardware +
                                    StringDecoder.decode(
                                        StringDecryptor.decrypt("", ""),
                                        StringDecryptor.decrypt("", "")
                                    ) + Locale.getDefault().language
                        // jsonBytes is assigned only after every put succeeds. An exception from
                        // any put leaves it null and drops the whole report rather than sending a
                        // partial record.
                        try {
                            jsonObject.put(
                                StringDecoder.decode(
                                    StringDecryptor.decrypt("", ""),
                                    StringDecryptor.decrypt("", "")
                                ), CoverTrackHelper.userAgent + ""
                            )
                            jsonObject.put(
                                StringDecoder.decode(
                                    StringDecryptor.decrypt("", ""),
                                    StringDecryptor.decrypt("", "")
                                ), deviceInfo
                            )
                            // An empty packageName counts as not yet loaded: loadVersionInfo is
                            // called, then the field is read again.
                            jsonObject.put(
                                StringDecoder.decode(
                                    StringDecryptor.decrypt("", ""),
                                    StringDecryptor.decrypt("", "")
                                ), (if (TextUtils.isEmpty(CoverTrackHelper.packageName)) {
                                    CoverTrackHelper.loadVersionInfo()
                                    CoverTrackHelper.packageName
                                } else {
                                    CoverTrackHelper.packageName
                                }) + ""
                            )
                            // versionCode -1 is the not-loaded marker and is handled the same way
                            // as an empty package name.
                            jsonObject.put(
                                StringDecoder.decode(
                                    StringDecryptor.decrypt("", ""),
                                    StringDecryptor.decrypt("", "")
                                ), (if (CoverTrackHelper.versionCode == -1) {
                                    CoverTrackHelper.loadVersionInfo()
                                    CoverTrackHelper.versionCode
                                } else {
                                    CoverTrackHelper.versionCode
                                }).toString() + ""
                            )
                            // Combines the numeric SDK level and the release string, for example
                            // 30 and "11", joined by a decoded separator.
                            jsonObject.put(
                                StringDecoder.decode(
                                    StringDecryptor.decrypt("", ""),
                                    StringDecryptor.decrypt("", "")
                                ),
                                Build.VERSION.SDK_INT.toString() +
                                        StringDecoder.decode(
                                            StringDecryptor.decrypt("", ""),
                                            StringDecryptor.decrypt("", "")
                                        ) +
                                        Build.VERSION.RELEASE
                            )
                            jsonObject.put(
                                StringDecoder.decode(
                                    StringDecryptor.decrypt("", ""),
                                    StringDecryptor.decrypt("", "")
                                ),
                                StringDecoder.decode(
                                    StringDecryptor.decrypt("", ""),
                                    StringDecryptor.decrypt("", "")
                                )
                            )
                            jsonObject.put(
                                StringDecoder.decode(
                                    StringDecryptor.decrypt("", ""),
                                    StringDecryptor.decrypt("", "")
                                ), ip + ""
                            )
                            jsonObject.put(
                                StringDecoder.decode(
                                    StringDecryptor.decrypt("", ""),
                                    StringDecryptor.decrypt("", "")
                                ), errorMsg + ""
                            )
                            // The record's time is the moment the record is built, not timeStamp,
                            // which only goes to the module.
                            jsonObject.put(
                                StringDecoder.decode(
                                    StringDecryptor.decrypt("", ""),
                                    StringDecryptor.decrypt("", "")
                                ), System.currentTimeMillis()
                                    .toString() + ""
                            )
                            jsonObject.put(
                                StringDecoder.decode(
                                    StringDecryptor.decrypt("", ""),
                                    StringDecryptor.decrypt("", "")
                                ), CoverTrackHelper.describeNetwork() + ""
                            )
                            jsonData = jsonObject.toString()
                            // These UTF-8 bytes are the input to the Base64 step below.
                            jsonBytes = jsonData.toByteArray(StandardCharsets.UTF_8)
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        if (jsonBytes != null) {
                            // Base64.DEFAULT inserts line breaks into longer output and ends with
                            // a newline; CoverTrackHelper.encode then processes the result
                            // further.
                            val encoded = Base64.encode(jsonBytes, Base64.DEFAULT)
                            if (encoded != null) {
                                var encodedString: String? = null
                                try {
                                    encodedString = String(encoded, StandardCharsets.UTF_8)
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                                // If the encoded bytes could not be turned into a string, the raw
                                // JSON text is passed to CoverTrackHelper.encode instead, so a
                                // record that got this far is still sent.
                                encodedData =
                                    if (TextUtils.isEmpty(encodedString)) CoverTrackHelper.encode(
                                        jsonData!!
                                    ) else CoverTrackHelper.encode(encodedString!!)
                            }
                        }
                    }
                }
                // Every earlier failure path ends here: empty ip, unparsable template, failed put
                // or empty encoding.
                if (TextUtils.isEmpty(encodedData)) return
                // A new client is built for each report, but it shares CoverTrackHelper's
                // connection pool, so connections can be reused between reports.
                val clientBuilder = OkHttpClient.Builder()
                // Connect, read and write may each take up to 10000 ms, ten seconds.
                clientBuilder.connectTimeout(10000L, TimeUnit.MILLISECONDS)
                clientBuilder.readTimeout(10000L, TimeUnit.MILLISECONDS)
                clientBuilder.writeTimeout(10000L, TimeUnit.MILLISECONDS)
                // With no cache, a report is never answered from a stored response.
                clientBuilder.cache(null)
                clientBuilder.connectionPool(CoverTrackHelper.connectionPool)
                clientBuilder.protocols(listOf(Protocol.HTTP_1_1))
                val okHttpClient = clientBuilder.build()
                // The data travels in the URL of a GET: channel, version code, current time, user
                // agent and the encoded record, joined by decoded separators. This time comes from
                // a second currentTimeMillis call, so it can differ by a few milliseconds from the
                // one inside the record.
                val url = channel +
                        StringDecoder.decode(
                            StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")
                        ) + (if (CoverTrackHelper.versionCode == -1) {
                    CoverTrackHelper.loadVersionInfo()
                    CoverTrackHelper.versionCode
                } else {
                    CoverTrackHelper.versionCode
                }) +
                        StringDecoder.decode(
                            StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")
                        ) + System.currentTimeMillis().toString() +
                        StringDecoder.decode(
                            StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")
                        ) + CoverTrackHelper.userAgent +
                        StringDecoder.decode(
                            StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")
                        ) + encodedData
                val requestBuilder = Request.Builder()
                requestBuilder.url(url)
                requestBuilder.get()

                // The call is only created here; executing it is left to the handler.
                val call = okHttpClient.newCall(requestBuilder.build())
                // With no workHandler, the call is dropped. Otherwise message what 1 carries the
                // call to that handler, whose handling of code 1 decides when the request runs.
                CoverTrackHelper.workHandler?.let { handler ->
                    val message = Message.obtain()
                    message.what = 1
                    message.obj = call
                    handler.sendMessage(message)
                }
            }
        }

        /**
         * Forwards successful-connection data to the module only, passing constant 0, empty-string
         * and true values in the slots this method has no data for; no HTTP request is made.
         */
        @JvmStatic
        fun reportConnectData(
            host: String,
            ip: String,
            timeStamp: Long,
            step: HostCheckConnectReport.HostCheckStep
        ) {
            RendaBexUtils.requireNonNullString(
                "", "", StringDecryptor.decrypt(
                    "", ""
                ), host
            )
            RendaBexUtils.requireNonNullString(
                "", "", StringDecryptor.decrypt(
                    "", ""
                ), ip
            )
            val from = reportType.toString()
            // With no module registered, nothing happens beyond the two requireNonNullString calls
            // above.
            HostCheckModuleHolder.module?.let {
                it.connectReportData(
                    host,
                    ip,
                    0,
                    "",
                    true,
                    timeStamp,
                    true,
                    step,
                    0,
                    from
                )
            }
        }
    }
}
