/*
 * Opens the video call settings on the prepare fragment when the setting view reports a click.
 */
package com.app.live.activity.fragment

import com.app.view.VideoCallSettingView

class VideoCallSettingClickListener(private val fragment: UpLivePrepareFragment) : VideoCallSettingView.OnVideoCallSettingClickListener {

    override fun onVideoCallSettingClick() {
        val unused = UpLivePrepareFragment.LOG_TAG
        fragment.showVideoCallSetting()
    }
}
