/*
 * Reacts to download state changes for one key by setting that key's downloaded flag to true on
 * the shared ResourceDownloader instance once the task reports isWaiting.
 */
package com.app.download

import com.app.common.download.DownloadStateListener
import com.app.common.download.DownloadTask
import com.app.live.StringDecryptor
import com.app.livesdk.StringDecoder

class ResourceDownloadListener(@JvmField val mPrefKey: String) : DownloadStateListener {

    override fun onDownloadStateChanged(downloadTask: DownloadTask?) {

        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))

        // A null task throws; a task that is not waiting leaves the flag unchanged.
        if (downloadTask!!.isWaiting) {
            ResourceDownloader.instance.setDownloaded(mPrefKey, true)
        }
    }
}
