/*
 * Tracks whether a sound pack is on the device and queues its download. startDownload asks
 * isDownloaded, which looks for every name in requiredFiles through findLocalPath, then either
 * sets downloadFlag to true or clears it and queues an unzip job through DownloadUtil. resolvePath
 * builds the pack's remote address from the CheckPrefs resource host, and resolveFileDir and
 * findLocalPath build on it. resolvePath, isDownloaded and setDownloadFlag accept only DEFAULT_KEY
 * and throw for any other key.
 */
package com.app.download

import android.text.TextUtils
import android.util.Log
import com.app.common.download.`DownloadInfo$Builder`
import com.app.common.download.DownloadStateListener
import com.app.common.download.DownloadUtil
import com.app.http.check.CheckConstants
import com.app.http.check.CheckPrefs
import com.app.kotlin.tools.BasePreference
import ea.DecoderHolder
import java.io.File
import java.nio.charset.StandardCharsets

/** XOR-decodes an obfuscated string with a repeating key. */
private fun xorDecode(data: ByteArray, key: ByteArray): String {
    // The key index wraps to 0 at key.size, so a two-byte key is applied as key[0], key[1], key[0]
    // and so on along the data.
    var keyIndex = 0
    for (index in data.indices) {
        if (keyIndex >= key.size) {
            keyIndex = 0
        }
        // This overwrites the caller's array in place before it is read as UTF-8.
        data[index] = (data[index].toInt() xor key[keyIndex].toInt()).toByte()
        keyIndex++
    }
    return String(data, StandardCharsets.UTF_8)
}

object Mp3DownloadMgr : BasePreference(xorDecode(byteArrayOf(), byteArrayOf(80, -66))) {

    val DEFAULT_KEY: String = DecoderHolder.decode(byteArrayOf(), byteArrayOf())

    init {
        DecoderHolder.decode(byteArrayOf(), byteArrayOf())
    }

    /**
     * The property is delegated to bind with a default of false and is written only through
     * setDownloadFlag.
     */
    var downloadFlag: Boolean by bind(DecoderHolder.decode(byteArrayOf(), byteArrayOf()), false)

    val requiredFiles = arrayOf<String>()

    fun startDownload(audioUrl: String) {
        logDebug(DecoderHolder.decode(byteArrayOf(), byteArrayOf()) + audioUrl)
        // If the pack is already present, the flag is set and no job is queued.
        if (isDownloaded(audioUrl)){
            setDownloadFlag(audioUrl, true)
            logDebug(DecoderHolder.decode(byteArrayOf(), byteArrayOf()))
            return
        }
        // The flag is cleared first, so it reads false while the job is pending.
        setDownloadFlag(audioUrl, false)
        // the pack is fetched and unzipped by the app's download queue; the flag is set once it is downloaded
        val job = `DownloadInfo$Builder`(resolvePath(audioUrl))
            .type(DecoderHolder.decode(byteArrayOf(), byteArrayOf()))
            .unzip(true).delZip(true)
            .priority(1)
            .build()
        DownloadUtil.sendTaskMessage(job, DownloadStateListener { task ->
            if (task != null && task.isWaiting) {
                // The flag is only set when the callback gets a non-null task whose isWaiting is
                // true; a null task changes nothing.
                setDownloadFlag(audioUrl, true)
            }
        })
    }

    /** Called once after login: fetches the sound pack unless it is on the device already. */
    @JvmStatic
    fun init() {
        startDownload(DEFAULT_KEY)
    }

    /** The local file [fileName] of the sound pack. */
    fun getFile(fileName: String): File {
        return File(findLocalPath(fileName), fileName)
    }


    /**
     * Any name that resolveFileDir rejects makes this throw before any lookup.
     */
    fun findLocalPath(audioUrl: String): String {
        val mgr = DownloadUtil.getInstance()

        val fileDir = resolveFileDir(audioUrl)
        val fileName = xorDecode(byteArrayOf(), byteArrayOf(-68, 122))
        val found = mgr.resolvePath(fileDir, fileName, false)
        // Prefer an existing file; otherwise fall back to the computed location
        return if (found.first && !TextUtils.isEmpty(found.second)) {
            found.second
        } else {
            DownloadUtil.buildFilePath(fileDir, fileName, false)
        }
    }

    fun resolvePath(audioUrl: String): String {
        if (audioUrl == DEFAULT_KEY) {
            val directory = xorDecode(byteArrayOf(100, 120), byteArrayOf(83, 64))
            val downloadPath = CheckPrefs.getString(CheckConstants.RESOURCE_HOST) + xorDecode(byteArrayOf(), byteArrayOf(60, -70)) + directory + '/' + audioUrl
            return downloadPath
        }
        throw Exception(xorDecode(byteArrayOf(), byteArrayOf(-74, -123)) + audioUrl)
    }

    fun resolveFileDir(audioUrl: String?): String {

        // Names found in requiredFiles all share the directory of resolvePath(DEFAULT_KEY); any
        // other name throws.
        if (requiredFiles.any { it == audioUrl }) {
            return resolvePath(DEFAULT_KEY)
        }
        throw Exception(xorDecode(byteArrayOf(), byteArrayOf(-94, -115)) + audioUrl)
    }

    fun isDownloaded(audioUrl: String): Boolean {
        xorDecode(byteArrayOf(), byteArrayOf(-105, 3))
        if (audioUrl == DEFAULT_KEY) {
            // This is true only if every required file exists, and an empty array gives true.
            return requiredFiles.all { File(findLocalPath(it), it).exists() }
        }
        throw Exception(xorDecode(byteArrayOf(), byteArrayOf(-5, -44)) + audioUrl)
    }

    fun logDebug(message: String): Int {
        // The method returns the result of Log.d unchanged.
        return Log.d(xorDecode(byteArrayOf(), byteArrayOf(-68, 114)), message)
    }

    fun setDownloadFlag(audioUrl: String, flag: Boolean) {
        if (audioUrl == DEFAULT_KEY) {
            downloadFlag = flag
        } else {
            throw Exception(xorDecode(byteArrayOf(), byteArrayOf(24, 41)) + audioUrl)
        }
    }
}
