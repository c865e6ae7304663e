/*
 * Accepts live SDK result notifications and ignores success, cancel and error alike.
 */
package com.torrovex.video.chat.activity

import com.app.livesdk.SdkResultCallback

internal class LiveSdkResultCallback(private val chatFra: ChatFraBase) : SdkResultCallback {
    override fun onSuccess() {}

    fun onCancel() {}

    override fun onError() {}
}
