/*
 * Passes a successful ContactListBO result to the home fragment's showFollowBubble. The work is
 * posted through the activity's messageHandler and runs on that handler's thread.
 */
package com.app.live.activity

import com.cmcm.cmlive.activity.VideoListActivity

import com.app.common.common.ResultCallback
import com.app.user.HomePageFra
import com.app.user.recommend.presenter.BO.ContactListBO

/**
 * VideoListActivity 的 ResultCallback。
 * 收到 ContactListBO 后，在主线程交给首页 HomePageFra 处理。
 */
internal class VideoListContactCallback(private val activity: VideoListActivity) : ResultCallback {
    override fun onResult(code: Int, `object`: Any?) {
        if (code == 1 && `object` is ContactListBO) {
            activity.messageHandler.post(object : Runnable {
                override fun run() {
                    val fra: HomePageFra? = activity.homePageFragment
                    // The fragment is read when the posted runnable runs, not when the result
                    // arrives. If it is null at that moment, the result is dropped.
                    if (fra != null) {
                        fra.showFollowBubble(`object`)
                    }
                }
            })
        }
    }
}
