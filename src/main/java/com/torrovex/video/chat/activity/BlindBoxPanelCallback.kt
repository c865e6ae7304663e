/*
 * Routes the two requests of the blind-box buffer dialog back to the chat fragment. One request
 * reopens the gift panel on a chosen tab. The other shows a web page in a bottom-sheet H5 dialog.
 * Both use the ChatFraBase passed in, which supplies the fragment manager and the chat room
 * callback.
 */
package com.torrovex.video.chat.activity

import android.text.TextUtils
import app.AppGlobals
import com.app.ConstantStrings
import com.app.common.util.DisplayUtils
import com.app.live.StringDecryptor
import com.app.livesdk.`GiftSelectedInfo$Builder`
import com.app.livesdk.StringDecoder
import com.app.notification.H5DialogFragment
import com.torrovex.video.chat.gift_v2.giftdialog.BlindBoxBufferDialog

class BlindBoxPanelCallback(private val chatFraBase: ChatFraBase) : BlindBoxBufferDialog.OnOpenGiftPanelListener {
    override fun openGiftPanel(type: Int, url: String?) {
        // Selects tab 1 with type as the second selector and passes null as the second argument of
        // onGiftSelected.
        chatFraBase.onGiftSelected(
            `GiftSelectedInfo$Builder`()
                .selectTab(1, type)
                .build(),
            null
        )
    }

    override fun onOpenH5(str: String?) {
        // Shows nothing when the host activity is gone or the url is null or empty, because
        // TextUtils.isEmpty treats both as empty.
        if (chatFraBase.isActivityAlive && !TextUtils.isEmpty(str)) {
            AppGlobals.application.applicationContext
            val heightPixels = DisplayUtils.metrics.heightPixels
            AppGlobals.application.applicationContext
            val widthPixels = DisplayUtils.metrics.widthPixels
            // The sheet is 70% of the screen height at the full screen width; a 2000-pixel-tall
            // screen gives a height of 1400, and the float result is truncated to an int.
            val build = H5DialogFragment.Size.Builder()
                .setHeight((heightPixels * 0.7f).toInt())
                .setWidth(widthPixels)
                .build()
            val h5DialogFragment = H5DialogFragment(chatFraBase.chatRoomCallBack)
            h5DialogFragment.setUrl(str)
            h5DialogFragment.bottomSheet = true
            h5DialogFragment.cancelOnOutside = true
            h5DialogFragment.setSource(ConstantStrings.defaultSourceTag)
            h5DialogFragment.size = build
            h5DialogFragment.showDialog(
                chatFraBase.childFragmentManager,
                StringDecoder.decode(
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")
                )
            )
        }
    }
}
