/*
 * A ResultCallback that accepts any result code and object for VideoListActivity and does nothing
 * with them.
 */
package com.app.live.activity

import com.cmcm.cmlive.activity.VideoListActivity

import com.app.common.common.ResultCallback

/**
 * VideoListActivity 使用的 ResultCallback，不处理结果。
 */
internal class VideoListResultCallback(private val activity: VideoListActivity) : ResultCallback {
    override fun onResult(code: Int, `object`: Any?) {}
}
