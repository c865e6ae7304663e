/*
 * Replays whatever the host queued while the cupid gift dialog was open, once the dialog is
 * dismissed. A pending channelInfo takes priority: it is shown as a file H5 dialog, then cleared
 * along with its update tag. Otherwise, any cached animation messages are played in list order and
 * the cache is emptied.
 */
package com.torrovex.video.chat.activity

import android.content.DialogInterface
import com.app.live.StringDecryptor
import com.app.livesdk.StringDecoder
import com.tellevio.animation.cupid.CupidAnimationInfo
import com.torrovex.video.chat.gift_v2.cupidgift.CupidGiftLog

class CupidGiftDismissListener(private val chatFraBase: ChatFraBase) : DialogInterface.OnDismissListener {
    override fun onDismiss(di: DialogInterface?) {
        CupidGiftLog.log(
            StringDecoder.decode(
                StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")
            )
        )
        val chatFra = chatFraBase
        val channelInfo = chatFra.channelInfo
        // Because of the early return, cached animations wait for a later dismiss whenever a
        // channelInfo was pending.
        if (channelInfo != null) {
            chatFra.showFileH5Dialog(1, channelInfo, chatFra.currentUpdateTag)
            CupidGiftLog.log(
                StringDecoder.decode(
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")
                )
            )
            chatFra.channelInfo = null
            chatFra.currentUpdateTag = ""
            return
        }
        if (chatFra.cachedMessages.size > 0) {
            // Without an animation adapter the method returns before clearing, so the cached
            // messages stay queued.
            val adapter = chatFra.animationAdapter ?: return
            for (info in chatFra.cachedMessages as ArrayList<CupidAnimationInfo>) {
                adapter.animationHost.playResource(info)
            }
            chatFra.cachedMessages.clear()
            CupidGiftLog.log(
                StringDecoder.decode(
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")
                )
            )
        }
    }
}
