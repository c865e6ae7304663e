/*
 * Receives the video call setting dialog's choices and reports each one through
 * AppGlobals.commonInfo.reportChatCall. Each report carries three decoded string arguments plus
 * the live activity's info JSON as text. Allowing also toggles the host's video call setting
 * before the report; closing only reports.
 */
package com.app.live.activity.fragment

import app.AppGlobals
import com.app.live.StringDecryptor
import com.app.live.activity.dialog.VideoCallSettingDialog
import com.app.livesdk.StringDecoder

internal class ChatCallSettingListener(private val host: UpLivePrepareFragment) : VideoCallSettingDialog.OnSettingChangeListener {
    override fun onAllow() {
        host.toggleVideoCallSetting()
        AppGlobals.commonInfo.reportChatCall(
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            host.liveActivity!!.buildLiveInfoJson().toString()
        )
    }

    override fun onClose() {
        AppGlobals.commonInfo.reportChatCall(
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            host.liveActivity!!.buildLiveInfoJson().toString()
        )
    }
}
