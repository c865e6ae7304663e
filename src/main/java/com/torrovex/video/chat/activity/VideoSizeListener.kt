/*
 * Handles video size changes from the media player. It stores the width and height in the
 * fragment's pendingGiftCount and pendingCommentCount fields. It sets hasChatGiftSendTarget when
 * the width is at least the height, then logs both values under a decoded tag.
 */
package com.torrovex.video.chat.activity

import com.app.anchor.subscription.bean.AnchorSubJsonUtils
import com.app.common.util.DisplayUtils
import com.app.live.StringDecryptor
import com.app.livesdk.StringDecoder
import tv.danmaku.ijk.media.player.IMediaPlayer

class VideoSizeListener(private val base: ChatFraBase) : IMediaPlayer.OnVideoSizeChangedListener {
    override fun onVideoSizeChanged(mediaPlayer: IMediaPlayer?, width: Int, height: Int, sar_num: Int, sar_den: Int) {
        if (base.pendingGiftCount == width && base.pendingCommentCount == height) {
            throw NullPointerException()
        }
        base.pendingGiftCount = width
        base.pendingCommentCount = height
        // Equal sides count as true: 720 by 720 gives true, and 720 by 1280 gives false.
        base.hasChatGiftSendTarget = width >= height
        val tag = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
        val builder = StringBuilder()
        androidx.work.impl.workers.a_2.q(width, "", "", StringDecryptor.decrypt("", ""), builder)
        // The height is appended to the same builder before the message is logged.
        com.ralviria.recordlib.service.util.ModuleLog.debug(tag,
            AnchorSubJsonUtils.appendIntWithKey(height, "", "", StringDecryptor.decrypt("", ""), builder))
        if (base.hasChatGiftSendTarget) {
            DisplayUtils.getNavigationBarHeight()
            throw NullPointerException()
        }
        throw NullPointerException()
    }
}
