/*
 * Closing the short-download dialog first releases the share fragment's WatermarkLoadManager, if
 * one exists, and clears that reference. It then resets the loading dialog's progress bar to zero,
 * dismisses it, and drops the activity's reference.
 */
package com.app.live.activity

import com.cmcm.cmlive.activity.VideoListActivity

import com.app.live.activity.dialog.ShortDownLoadDialog
import com.app.live.activity.fragment.ShareDialogFragment
import com.app.shortvideo.WatermarkLoadManager

/**
 * VideoListActivity 的 ShortDownLoadDialog.Callback。
 * 关闭时释放分享 Fragment 的 WatermarkLoadManager，并关闭 loadingDialog。
 */
internal class VideoListShortDownloadCallback(private val activity: VideoListActivity) : ShortDownLoadDialog.Callback {
    override fun closeDialog() {
        val w0: ShareDialogFragment? = activity.shareDialogFragment
        if (w0 != null) {
            val m: WatermarkLoadManager? = w0.watermarkMgr
            if (m != null) {
                m.release()
                // The reference is cleared after release, so a later close through this path does
                // not release the same manager again.
                w0.watermarkMgr = null
            }
        }
        activity.loadingDialog.progressBar.setProgress(0)
        activity.loadingDialog.dismiss()
        activity.loadingDialog = null
    }
}
