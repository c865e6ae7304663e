/*
 * Gathers device, account and network details into an ordered map of form fields, posts a file
 * with them through FileUploader.upload, then records the same fields plus the upload outcome,
 * duration, file size and any error on a DualTracerImpl tracer. buildDeviceInfo packs a JSON
 * string that sendReport nests as one field, using an empty string if it throws. flush walks the
 * crash directory and sends each regular file under its own name, while sendDebugLog flushes the
 * log helper's file handler before sending the path from DebugConfig.getLogDirPath under a
 * time-based id. A report counts as sent only when the server's JSON reply carries the code 200.
 */
package app.log2

import android.os.Build
import android.text.TextUtils
import app.AppContext
import app.AppGlobals
import com.app.common.device.DeviceIdUtils
import com.app.base.crash.CrashHandler2
import com.app.crash.CrashPaths
import com.app.crash.CrashPrefs
import com.app.crash.SystemInfo
import com.app.debug.DebugConfig
import com.app.game.pk.rendabex.RendaBexUtils
import com.app.infoc.InfoKeys
import com.app.live.StringDecryptor
import com.app.live.utils.AppHelper
import com.app.live.utils.ObfuscatedStrings
import com.app.livesdk.StringDecoder
import com.app.user.account.AccountManager2
import com.app.util.ActionReporter
import com.app.util.base.DeviceUtils
import com.app.util.base.DualTracerImpl
import com.ralviria.recordlib.service.util.LogHelper
import com.ralviria.recordlib.service.util.NetworkMonitor
import flavor.CommonFlavorHolder
import java.io.File
import java.util.LinkedHashMap
import org.json.JSONException
import org.json.JSONObject

/**
 * Holds no state of its own; every call reads fresh values from the app context, the account
 * manager, preferences and build constants.
 */
object CrashReporter {
    /**
     * Puts, in order, the launcher label, the flavor's product id, the info key, the SDK level as
     * text, the SIM operator prefix, the build fingerprint, a long read from CrashPrefs under
     * deepConfigKey with 0 as default, and the max memory from AppHelper. JSONObject.put can throw
     * JSONException, which sendReport catches and replaces with an empty string.
     */
    @JvmStatic
    @Throws(JSONException::class)
    fun buildDeviceInfo(): String {
        val json = JSONObject()
        json.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), SystemInfo.getLauncherLabel(AppContext.application.applicationContext))
        json.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), CommonFlavorHolder.commonFlavor.infocProdid)
        json.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), InfoKeys.getInfoKey())
        json.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), Build.VERSION.SDK_INT.toString())
        json.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), DeviceUtils.getSimOperatorPrefix(AppContext.application.applicationContext))
        json.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), Build.FINGERPRINT)
        json.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), CrashPrefs.getInstance(AppContext.application.applicationContext).getLong(0L, CrashPrefs.deepConfigKey))
        json.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), AppHelper.getMaxMemory())
        val res = json.toString()
        return res
    }

    /**
     * Returns true only when the upload completes and the reply's code field parses as 200; any
     * exception from uploading or parsing leaves the flag at 0, keeps the exception text and
     * returns false. The tracing block runs in both cases and swallows its own failures, so it
     * never changes the result. koid becomes the file name in the multipart body.
     */
    @JvmStatic
    fun sendReport(file: File, koid: String, extra: Map<String, String>): Boolean {
        // Stays empty unless the upload block throws; it then holds e.toString() for the tracer.
        var uploadError = ""
        // Set to 1 only after a 200 reply, otherwise 0; it is traced as a number and also turned
        // into the return value.
        var error = 0
        val file_path = file.getAbsolutePath()
        // Start time; the tracer later records the milliseconds since this point, which covers
        // both field gathering and the upload.
        val upload_time = System.currentTimeMillis()

        // LinkedHashMap keeps insertion order, so fields reach the multipart body in the order put
        // here; a later put with an existing key, including one from extra, replaces the value but
        // keeps its original position.
        val mdclog_param = LinkedHashMap<String, String>()
        val accountManager = AccountManager2.instance
        val timestamp = System.currentTimeMillis().toString()
        mdclog_param.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), accountManager.userId)
        mdclog_param.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))
        mdclog_param.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), timestamp)
        mdclog_param.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), CrashPaths.basePath)
        mdclog_param.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), Build.MODEL)
        val inetTypeKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
        val debug = AppGlobals.debug
        val networkType = DeviceIdUtils.getNetworkType()
        // Map the reported network type to its numeric code
        val inetType: Int
        // TextUtils.equals accepts null, so a null network type or one matching none of the four
        // compared strings falls through to code 1; the first match wins.
        if (TextUtils.equals(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), networkType)) {
            inetType = 5
        } else if (TextUtils.equals(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), networkType)) {
            inetType = 2
        } else if (TextUtils.equals(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), networkType)) {
            inetType = 3
        } else if (TextUtils.equals(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), networkType)) {
            inetType = 4
        } else {
            if (NetworkMonitor.isMobile() || NetworkMonitor.isWifi()) {
                NetworkMonitor.isMobile()
            }
            inetType = 1
        }
        mdclog_param.put(inetTypeKey, inetType.toString())
        mdclog_param.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), Build.VERSION.RELEASE)
        mdclog_param.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), accountManager.getCurrentAccount().accountId)
        mdclog_param.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), accountManager.getCurrentAccount().accountType.toString())
        // Building the device JSON inside the map means a failure there yields an empty value
        // instead of aborting the whole report.
        mdclog_param.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), (try {
            buildDeviceInfo()
        } catch (e: Exception) {
            ""
        }))
        // Caller entries go in last, so they override any same-named field set above; flush and
        // sendDebugLog both pass empty maps.
        mdclog_param.putAll(extra)
        mdclog_param.toString()

        var upload_result : String = ""
        try {
            val uploadHost = ActionReporter.buildUploadUrl() + ""
            // An IOException from the connection lands in the catch below; the returned body is
            // kept for tracing even if parsing it then fails.
            val jsonstr = FileUploader.upload(koid, uploadHost, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), file, mdclog_param)
            upload_result = jsonstr
            val jsonobj = JSONObject(jsonstr)
            // getInt throws JSONException when the field is missing or not numeric, which is then
            // treated as a failed upload.
            val err_code = jsonobj.getInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))
            if(err_code == 200){
                error = 1
            }
        } catch(e: Exception) {
            e.printStackTrace()
            uploadError = e.toString()
        }

        try {
            // Every form field is copied onto the tracer; one specific key is stored under another
            // name, all others keep theirs.
            val tracer = DualTracerImpl.createSensorsOnly(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))
            for ((k,v) in mdclog_param) {
                if(TextUtils.equals(k, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))) {
                    tracer.addString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), v)
                }
                else {
                    tracer.addString(k,v)
                }
            }
            tracer.addInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), error)
            // addLong takes the value first and the key second, the reverse of addString and
            // addInt.
            tracer.addLong(System.currentTimeMillis() - upload_time, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))
            tracer.addString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), upload_result)
            tracer.addInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 1)
            tracer.addLong(file.length(), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))
            tracer.addString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), uploadError)

            tracer.prepare()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return error != 0
    }

    /**
     * Sends the crash reports that the crash handler saved (CrashHandler2 writes each crash into its crash directory
     * and keeps the newest five), each under its file name, and deletes each one sent; true when none is left unsent.
     */
    @JvmStatic
    fun flush(): Boolean {
        // listFiles returns null when the path is not a directory or cannot be read, which is
        // treated as nothing left to send.
        val files = File(CrashHandler2.getCrashDirPath()).listFiles() ?: return true
        var allSent = true
        for (file in files) {
            // Subdirectories are skipped and do not count as unsent.
            if (!file.isFile) {
                continue
            }
            if (sendReport(file, file.name, emptyMap())) {
                // The delete result is ignored; a file that stays on disk is listed and sent again
                // on the next flush.
                file.delete()
            } else {
                allSent = false
            }
        }
        return allSent
    }

    /**
     * Returns false when DebugConfig has no log directory path; otherwise it returns sendReport's
     * result for that path, with an id that RendaBexUtils.buildLongString builds from the current
     * time.
     */
    fun sendDebugLog(): Boolean {
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))

        // Flush pending log records before collecting the log directory
        val helper = LogHelper.getInstance()
        // Holding the helper's monitor keeps fileHandler from being swapped or flushed at the same
        // moment by other blocks synchronized on it, so buffered records reach disk before the
        // directory is used below.
        synchronized(helper) {
            val handler = helper.fileHandler
            if (handler != null) {
                handler.flush()
            }
        }
        DebugConfig.collectAndUpload(true, false)
        val path = DebugConfig.getLogDirPath()
        val dir: File?
        dir = if (!TextUtils.isEmpty(path)) {
            // TextUtils.isEmpty is true for null, so the non-null assertion holds in this branch.
            File(path!!)
        } else {
            null
        }
        val success = if (dir != null) {
            val koIdDebug = RendaBexUtils.buildLongString(System.currentTimeMillis(), "", "")
            this.sendReport( dir, koIdDebug, emptyMap())
        }
        else {
            false
        }
        return success
    }
}
