/*
 * Strips a decoded token from the version string and parses what remains with Integer.valueOf. A
 * null version, or text that is not a number, throws inside the try and is caught silently.
 */
package com.torrovex.video.chat.activity

import com.app.live.StringDecryptor
import com.app.livesdk.StringDecoder

class VersionParseTask(
    private val base: ChatFraBase,
    private val version: String?,
) : Runnable {
    override fun run() {
        try {
            val trimmedVersion = version!!.replace(
                StringDecoder.decode(
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")
                ), ""
            )
            Integer.valueOf(trimmedVersion).toInt()
        } catch (e: Exception) {
        }
    }
}
