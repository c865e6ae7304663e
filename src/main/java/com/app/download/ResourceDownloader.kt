/*
 * Keeps a downloaded flag for one resource on a shared instance, the flag being delegated to
 * BasePreference.bind. The companion holds the single accepted downloadKey and five fileNames.
 * buildDownloadUrl, isDownloaded and setDownloaded accept only downloadKey and throw for anything
 * else, and getDownloadUrl accepts only the listed names. startDownload sets the flag when every
 * listed file already exists. Otherwise it clears the flag and queues one unzip download, leaving
 * ResourceDownloadListener to set the flag later.
 */
package com.app.download

import com.app.common.download.`DownloadInfo$Builder`

import android.support.v4.media.a_2
import android.text.TextUtils
import com.app.beam.data.BeamDataUtils.checkParamNotNull
import com.app.common.download.DownloadInfo
import com.app.common.download.DownloadUtil
import com.app.http.check.CheckConstants
import com.app.http.check.CheckPrefs
import com.app.kotlin.tools.BasePreference
import com.app.live.StringDecryptor
import com.app.livesdk.StringDecoder
import java.io.File

class ResourceDownloader(name : String) : BasePreference(name){

    companion object {

        /**
         * Companion properties and the init block run in the order written, so downloadKey is set
         * before instance and fileNames, which the static methods read.
         */
        @JvmField
        val downloadKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))

        init {
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
        }

        @JvmField
        val instance : ResourceDownloader = ResourceDownloader(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))
        /**
         * Five names; isDownloaded requires each of them to exist, and getDownloadUrl maps any of
         * them to the single downloadKey URL.
         */
        @JvmField
        val fileNames = arrayOf(
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
        )

        @JvmStatic
        fun buildDownloadUrl(downloadKey: String): String {
            // The parameter shadows the companion's downloadKey, so the qualified name is needed
            // here; without it the parameter would be compared with itself and every key would
            // pass.
            if (downloadKey == ResourceDownloader.Companion.downloadKey) {
                val path = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
                // The URL is the host stored in CheckPrefs under RESOURCE_HOST, then path, then
                // downloadKey.
                return CheckPrefs.getString(CheckConstants.RESOURCE_HOST) + "" + path + "" + downloadKey
            } else {
                // Any other key throws a plain Exception built from that key.
                throw Exception(a_2.l("", downloadKey))
            }
        }

        @JvmStatic
        fun getDownloadUrl(fileName: String): String {
            if (fileName in fileNames) {
                // Every listed name returns the same URL, the one for downloadKey.
                return buildDownloadUrl(downloadKey)
            } else {
                throw Exception(a_2.l("", fileName))
            }
        }

        @JvmStatic
        fun isDownloaded(downloadKey: String): Boolean {
            // Runs checkParamNotNull on downloadKey before the key comparison.
            checkParamNotNull("", "", StringDecryptor.decrypt("", ""), downloadKey)
            if (downloadKey == ResourceDownloader.Companion.downloadKey) {
                // Returns false at the first listed file missing from its download directory; true
                // comes back only when all five exist.
                fileNames.forEach { fileName ->
                    if (!File(getDownloadDir(fileName), fileName).exists()) {
                        return false
                    }
                }
            } else {
                throw Exception(a_2.l("", downloadKey))
            }
            return true
        }

        @JvmStatic
        fun onDownloadStart(string: String) {
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
        }

        @JvmStatic
        fun getDownloadDir(fileName: String): String {
            val downloadDir: String
            val download = DownloadUtil.getInstance()
            // getDownloadUrl throws for a name outside fileNames, so this method and
            // getDownloadFile throw for such names too.
            val downloadFileUrl = getDownloadUrl(fileName)
            val type = DownloadUtil.DOWNLOAD_TYPE
            val pair = download.resolvePath(downloadFileUrl, type, false)
            // Uses the path resolvePath reports when its first element is true and the path is
            // non-empty; otherwise falls back to the path buildFilePath derives from the URL.
            downloadDir = if (pair.first && !TextUtils.isEmpty(pair.second)) {
                pair.second
            } else {
                DownloadUtil.buildFilePath(downloadFileUrl, type, false)
            }

            return downloadDir
        }

        @JvmStatic
        fun getDownloadFile(filePath: String): File {
            val dirFile = getDownloadDir(filePath)
            val zipFile = File(dirFile, filePath)
            // Passes the URL, the type, null and the file's absolute path to saveSourceInfo before
            // returning; no file is created here.
            DownloadUtil.getInstance().saveSourceInfo(getDownloadUrl(filePath), DownloadUtil.DOWNLOAD_TYPE, null, zipFile.absolutePath)
            return zipFile
        }
    }


    /**
     * Bound through bind with default false; setDownloaded is its only writer in this class.
     */
    private var downloaded by bind(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), false)
    fun startDownload(fileName: String) {
        onDownloadStart("" + fileName)
        // The argument goes to isDownloaded and setDownloaded, which both throw unless it equals
        // downloadKey, so only that key starts anything.
        if (ResourceDownloader.Companion.isDownloaded(fileName)) {
            setDownloaded(fileName, true)
            onDownloadStart(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))
        } else {
            // The flag is cleared before the download is queued, so it stays false until the
            // listener sets it.
            setDownloaded(fileName, false)
            // The request targets buildDownloadUrl(fileName), with unzip and delZip set and
            // priority 1.
            val downloadInfo: DownloadInfo = `DownloadInfo$Builder`(ResourceDownloader.Companion.buildDownloadUrl(fileName))
                    .type(DownloadUtil.DOWNLOAD_TYPE)
                    .unzip(true).delZip(true)
                    .priority(1)
                    .build()
            // The listener carries the same key and sets the flag through the shared instance when
            // the task reports isWaiting.
            DownloadUtil.sendTaskMessage(downloadInfo, ResourceDownloadListener(fileName))
        }
    }

    /**
     * Writes the flag only for downloadKey; any other key throws and leaves the flag unchanged.
     */
    fun setDownloaded(downloadKey: String, isDownloaded: Boolean) {
        if (downloadKey == ResourceDownloader.Companion.downloadKey) {
            downloaded = isDownloaded
        } else {
            throw Exception(a_2.l("", downloadKey))
        }
    }

}
