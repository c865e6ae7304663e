/*
 * Drops the activity's loadingDialog reference once that dialog is dismissed, so the activity no
 * longer holds a closed dialog.
 */
package com.app.live.activity

import com.cmcm.cmlive.activity.VideoListActivity

import android.content.DialogInterface

/**
 * VideoListActivity 的 DialogInterface.OnDismissListener。
 * 用于 loadingDialog 关闭后清理状态。
 */
internal class LoadingDialogDismissListener(private val activity: VideoListActivity) : DialogInterface.OnDismissListener {
    override fun onDismiss(di: DialogInterface) {
        activity.loadingDialog = null
    }
}
