/*
 * Handles the actions of the video-call setting dialog. A change of the radio option is reported
 * with the live info and then sent to the server as a setting request. The request's callback
 * updates the account and shows a toast on success. Closing the dialog only reports.
 */
package com.torrovex.video.chat.activity

import app.AppContext
import com.app.common.http.HttpClient
import com.app.live.StringDecryptor
import com.app.live.activity.UpLiveActivity
import com.app.livesdk.StringDecoder
import com.torrovex.video.chat.view.VideoCallUpliveSetDialog
import com.app.live.utils.SetChatCallSettingRequest

class ChatFraBaseDialogActionListener(val base: ChatFraBase) : VideoCallUpliveSetDialog.OnDialogActionListener {
    override fun onRadioOptionChanged(isOpen: Boolean) {
        // Reporting needs the live info JSON from UpLiveActivity, so it is skipped when the host
        // is any other activity, while the request below is still sent.
        if (base.hostActivity is UpLiveActivity) {
            AppContext.commonInfo.reportChatCall(
                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                if (isOpen) StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) else StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                (base.hostActivity as UpLiveActivity).buildLiveInfoJson().toString()
            )
        }
        HttpClient.getInstance()
        // The setting is encoded as 1 for open and 2 for closed. The callback receives isOpen so
        // it can apply the same value locally once the server accepts.
        HttpClient.send(SetChatCallSettingRequest(if (isOpen) 1 else 2, ChatFraBaseForebiResultCallback(this, isOpen)))
    }

    /**
     * Closing sends no request, so the stored setting stays as it was.
     */
    override fun onCloseClicked() {
        if (base.hostActivity is UpLiveActivity) {
            AppContext.commonInfo.reportChatCall(
                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                (base.hostActivity as UpLiveActivity).buildLiveInfoJson().toString()
            )
        }
    }
}
