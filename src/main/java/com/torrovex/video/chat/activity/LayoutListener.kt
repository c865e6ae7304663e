/*
 * Sizes the chat layout after a global layout pass of the root view. It logs the root height, then
 * passes updateChatLayout the root height minus the top offset and a bottom reserve, with -1 as
 * the margin argument.
 */
package com.torrovex.video.chat.activity

import android.view.ViewTreeObserver
import com.app.common.util.DisplayUtils
import com.app.KeyedValueHelpers
import com.app.live.StringDecryptor
import com.app.livesdk.StringDecoder

class LayoutListener(
    private val base: ChatFraBase,
    private val toRootTop: Int
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        // Removing itself first makes the sizing run once per registration.
        base.rootView.viewTreeObserver.removeOnGlobalLayoutListener(this)
        val tag = StringDecoder.decode(
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", "")
        )
        val builder = StringBuilder()
        KeyedValueHelpers.appendTo("", "", StringDecryptor.decrypt("", ""), builder)
        com.ralviria.recordlib.service.util.ModuleLog.debug(tag, builder.append(base.rootView.getHeight()).toString())

        // Height left below the given top offset, but never less than 70dp
        var result1 = base.rootView.getHeight() - toRootTop - DisplayUtils.dipToPxRounded(
            if (base.isInitialized) 66.0f else 60.0f
        )
        // The reserve is 66dp when isInitialized and 60dp otherwise. For example, at 3x density a
        // 1000 px root with toRootTop 200 and a 66dp reserve of 198 px gives 602 px, and any
        // result below 70dp (210 px) is raised to it.
        if (result1 < DisplayUtils.dipToPxRounded(70.0f)) {
            result1 = DisplayUtils.dipToPxRounded(70.0f)
        }

        base.updateChatLayout(result1, -1)
    }
}
